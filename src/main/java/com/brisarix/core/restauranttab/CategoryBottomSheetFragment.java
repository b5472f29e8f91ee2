/*
 * Bottom sheet that lists categories in one of two modes, chosen by the constructor used. One mode
 * shows StoreCategoryResponse.Category items and reports taps to a CategoryBottomSheetListener;
 * the other shows RestaurantMenuListResponse.MenusDetails items and reports to a
 * StoreCategoryBottomSheetListener. Each constructor sets only its own listener and list and
 * leaves the other pair null. The inner CategoryListAdapter picks the mode by whether categories
 * is non-null and non-empty. onCreate builds a TranslationsManager from the session's localization
 * flag, setupUI later uses it for the title, and the close button dismisses the sheet.
 */
package com.brisarix.core.restauranttab;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brisarix.core.R;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.databinding.FragmentCategoryBottomSheetBinding;
import com.brisarix.core.model.RestaurantMenuListResponse;
import com.brisarix.core.model.datatransfer.StoreCategoryResponse;
import com.brisarix.core.translations.TranslationsManager;

import java.util.ArrayList;

public class CategoryBottomSheetFragment extends BottomSheetDialogFragment {
    FragmentCategoryBottomSheetBinding binding;
    /**
     * Set only by the constructor that takes categories, and null in menus mode.
     */
    CategoryBottomSheetListener categoryBottomSheetListener;
    /**
     * Set only by the constructor that takes menusDetails, and null in categories mode.
     */
    StoreCategoryBottomSheetListener storeCategoryBottomSheetListener;
    ArrayList<StoreCategoryResponse.Category> categories;
    public TranslationsManager translationsManager;
    ArrayList<RestaurantMenuListResponse.MenusDetails>menusDetails;
    public CategoryBottomSheetFragment(StoreCategoryBottomSheetListener categoryBottomSheetListener,ArrayList<RestaurantMenuListResponse.MenusDetails>menusDetails) {
        this.storeCategoryBottomSheetListener = categoryBottomSheetListener;
    this.menusDetails = menusDetails;
    }
    public CategoryBottomSheetFragment(CategoryBottomSheetListener categoryBottomSheetListener,ArrayList<StoreCategoryResponse.Category> categories) {
        this.categoryBottomSheetListener = categoryBottomSheetListener;
    this.categories = categories;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    LoginSession loginSession = LoginSession.getInstance(getContext());
    // onCreate runs before onViewCreated, so translationsManager is ready when setupUI reads it
    // for the title. requireActivity() throws if the sheet is not attached.
    translationsManager = new TranslationsManager(requireActivity(),loginSession.getIsLocalization());
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentCategoryBottomSheetBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupUI();
    }
    private void setupUI() {
        binding.titleTV.setText(translationsManager.getString("choose_category"));
        // Both lists are passed in. The adapter's mode check decides which one is read, so the
        // null one of the pair is never used while categories holds items.
        CategoryListAdapter cuisineListAdapter = new CategoryListAdapter(requireActivity(),menusDetails,categories);
        binding.categoryRV.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
        binding.categoryRV.setAdapter(cuisineListAdapter);
        clickListeners();
    }
    private void clickListeners() {
        binding.closeBottomSheetBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the binding here releases the inflated views once the sheet is destroyed. Any
        // later access through binding would hit null.
        this.binding = null;
    }
    /**
     * The mode rule is applied in the click handler, in the row binding and in getItemCount: a
     * non-null, non-empty categories list wins, and otherwise storeCategories is used.
     */
    public class CategoryListAdapter extends RecyclerView.Adapter<CategoryListAdapter.ViewHolder> {
        Activity activity;
        ArrayList<RestaurantMenuListResponse.MenusDetails>storeCategories ;
        ArrayList<StoreCategoryResponse.Category> categories;
        public CategoryListAdapter(Activity activity,ArrayList<RestaurantMenuListResponse.MenusDetails>storeCategories,ArrayList<StoreCategoryResponse.Category> categories) {
            this.activity = activity;
            this.storeCategories = storeCategories;
            this.categories = categories;
        }
        @NonNull
        @Override
        public CategoryListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(activity).inflate(R.layout.custom_cuisines_list, parent, false);
            return new CategoryListAdapter.ViewHolder(view);
        }
        @Override
        public void onBindViewHolder(@NonNull CategoryListAdapter.ViewHolder holder, int position) {
            
            Log.e("55555","position " + position);
            // The mode is checked again at tap time. For example, tapping row 2 in categories mode
            // passes categories.get(2), 2 and that item's getCategoryId() to the category
            // listener.
            holder.cuisineImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
    
                    if(categories!=null && !categories.isEmpty()) {
                        categoryBottomSheetListener.onCategoryClicked(categories.get(position),position,categories.get(position).getCategoryId());
                    }else {
                        // Store mode passes the item's category_id field as the id argument.
                        storeCategoryBottomSheetListener.onStoreCategoryClicked(storeCategories.get(position),position,storeCategories.get(position).category_id);
                    }
    
    
                }
            });
            // Glide loads the image path into the row's image view, and the name fills the text
            // view, using the same mode rule as the click handler.
            if(categories!=null && !categories.isEmpty()){
            
                Glide.with(activity).load(categories.get(position).getImagePath()).into(holder.cuisineImageView);
                holder.cuisineTextView.setText(categories.get(position).getCategoryName());
            }
            else {
                Glide.with(activity).load(storeCategories.get(position).imagePath).into(holder.cuisineImageView);
                holder.cuisineTextView.setText(storeCategories.get(position).category_name);
            }
            
        }
        @Override
        public int getItemCount() {
            // For example, categories with 5 items gives 5 rows whatever storeCategories holds,
            // while an empty categories list falls through to storeCategories.size().
            if(categories!=null && !categories.isEmpty()){
                return categories.size();
            }
            else {
                // In category mode with an empty categories list, storeCategories is null and no
                // rows are shown.
                return storeCategories != null ? storeCategories.size() : 0;
            }
    
        }
        /**
         * Finds the four child views once per inflated row, so binding a row never searches the
         * view tree again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            RadioButton cuisinesCheckBox;
            TextView cuisineTextView;
            CardView singleCard;
            ImageView cuisineImageView;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                cuisinesCheckBox = (RadioButton) itemView.findViewById(R.id.cuisinesCheckBox);
                cuisineTextView = (TextView) itemView.findViewById(R.id.cuisineTextView);
                cuisineImageView = (ImageView) itemView.findViewById(R.id.cuisineImageView);
                singleCard = (CardView) itemView.findViewById(R.id.singleCard);
            }
        }
    }
}
