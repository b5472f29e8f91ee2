/*
 * Shows a bottom-sheet dialog with one restaurant's summary (name, cuisines, logo, closed label,
 * delivery time, rating) and a button that opens its details screen. The restaurant comes in
 * through the one-argument constructor, which also stores it as the serializable "restaurant"
 * argument. When the field is null, onCreate reads it back from the arguments, then builds the
 * translations manager that setupUI uses. onCreateView inflates the binding and onViewCreated
 * fills it, so setupUI relies on both having run first.
 */
package com.brisarix.core;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.databinding.FragmentBottomSheetRestaurantCustomizedMapBinding;
import com.brisarix.core.model.RestaurantListResponse;
import com.brisarix.core.restauranttab.details.RestaurantDetailsActivity;
import com.brisarix.core.translations.TranslationsManager;

import java.math.BigDecimal;
import java.util.Locale;

public class BottomSheetFragmentRestaurantCustomizedMap extends BottomSheetDialogFragment {

    public TranslationsManager translationsManager;
    FragmentBottomSheetRestaurantCustomizedMapBinding binding;
    private RestaurantListResponse.RestaurantLists restaurantList;
    private LoginSession loginSession;

    /**
     * The framework re-creates the sheet (rotation, process restore) through this constructor;
     * the store then comes back from the arguments.
     */
    public BottomSheetFragmentRestaurantCustomizedMap() {
    }

    /**
     * Keeps the restaurant in the field for immediate use and in the arguments bundle, so a
     * re-creation through the empty constructor can still find it.
     */
    public BottomSheetFragmentRestaurantCustomizedMap(RestaurantListResponse.RestaurantLists items) {
        this.restaurantList = items;
        loginSession = LoginSession.getInstance(getContext());
        Bundle arguments = new Bundle();
        arguments.putSerializable("restaurant", items);
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The field is null only after the empty constructor ran; both the restaurant and the
        // session are then recovered here, once the fragment is attached and requireContext
        // succeeds.
        if (restaurantList == null) {
            restaurantList = (RestaurantListResponse.RestaurantLists) requireArguments().getSerializable("restaurant");
            loginSession = LoginSession.getInstance(requireContext());
        }
        // Must be built before setupUI, which reads the translated closed label through it.
        translationsManager = new TranslationsManager(getActivity(), loginSession.getIsLocalization());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentBottomSheetRestaurantCustomizedMapBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupUI();
    }

    private void setupUI() {
        binding.restaurantNameTextView.setText(restaurantList.restaurant_name);
        if (restaurantList.cuisineLists != null) {
            // Turns the comma-separated cuisine list into bullets, e.g. "Pizza,Pasta" becomes
            // "Pizza • Pasta".
            binding.restaurantCuisinTextView.setText(restaurantList.cuisineLists.replace(",", " \u2022 "));
        }
        Glide.with(getContext()).load(restaurantList.restaurant_logo).into(binding.BottomSheetRestaurantIV);
        // "Closed" and "PreOrder", in any letter case, both show the same translated "closed"
        // label; any other status, or none, hides the label.
        if (restaurantList.currentStatus != null && restaurantList.currentStatus.equalsIgnoreCase("Closed")) {
            binding.closedTextView.setVisibility(View.VISIBLE);
            binding.closedTextView.setText(translationsManager.getString("closed"));
        } else if (restaurantList.currentStatus != null && restaurantList.currentStatus.equalsIgnoreCase("PreOrder")) {
            binding.closedTextView.setVisibility(View.VISIBLE);
            binding.closedTextView.setText(translationsManager.getString("closed"));
        } else {
            binding.closedTextView.setVisibility(View.GONE);
        }

        // Rounds the estimate to a whole number, e.g. "25.6" shows "26"; the value must parse as a
        // number, or parseDouble throws.
        binding.deliveryTime.setText(String.format(Locale.ENGLISH, "%.0f", Double.parseDouble(restaurantList.estimate_time)));

        // Skips the rating when it is null, empty or the text "null", so the view keeps its layout
        // default.
        if (AppUtils.isEmptyAndNullSafe(restaurantList.finalReview)) {
            String rating = restaurantList.finalReview;
            double rate = Double.parseDouble(rating);
            BigDecimal bh = new BigDecimal(rate);
            // Formats one decimal place in the device locale, e.g. "4.66" shows "⭐️ 4.7".
            binding.restaurantRatings.setText(String.format(Locale.getDefault(),"⭐️ %.1f", bh));
        }

        binding.BottomSheetOpenRestaurantBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the sheet, then starts the details activity with the restaurant's id,
                // cuisines, delivery charge, distance, rating and currency symbol as extras.
                dismiss();
                Intent intent = new Intent(requireActivity(), RestaurantDetailsActivity.class);
                intent.putExtra("res_id", restaurantList.id);
                intent.putExtra("res_cuisineLists", restaurantList.cuisineLists);
                intent.putExtra("res_deliveryCharge", restaurantList.delivery_charge);
                intent.putExtra("res_distance", restaurantList.to_distance);
                intent.putExtra("rating", restaurantList.finalReview);
                intent.putExtra("symbol", restaurantList.currency_symbol);
                startActivity(intent);
            }
        });
    }

    @Override
    public int getTheme() {
        // Applies the app's bottom-sheet dialog style in place of the default theme.
        return R.style.AppBottomSheetDialogTheme;
    }
}
