/*
 * Displays a restaurant's menu as one flat list in which each element is either a category header
 * or a dish card, told apart by the element's header flag. Header rows open a category screen for
 * that category, while dish cards show name, price, an optional struck-through MRP, badges, image,
 * stock state and a quantity stepper. Quantity and cart taps go to a RestaurantMenuInterface as
 * adapter positions, and updateItem later refreshes that one card's controls. Tapping the dish
 * image switches a MotionLayout between collapsed and expanded states, and that state decides
 * whether add-to-cart or the stepper shows. Favourite taps post to a web service and change the
 * heart icon only after a success reply.
 */
package com.brisarix.core.restauranttab.details.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.squareup.picasso.Picasso;
import com.brisarix.core.MenuInfoBottomSheet;
import com.brisarix.core.R;
import com.brisarix.core.RestaurantCategoryMenuDiffCallback;
import com.brisarix.core.RestaurantDetailsAdapter;
import com.brisarix.core.adapter.SliderMenuAdapter;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.model.RestaurantCategory;
import com.brisarix.core.model.RestaurantCategoryMenu;
import com.brisarix.core.model.datatransfer.StoreMenuResponse;
import com.brisarix.core.translations.TranslationsManager;
import com.brisarix.core.ui.restaurantdetails.CategoryMenuActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import okhttp3.Response;

import org.json.JSONObject;

public class RestaurantMenuAdapter extends ListAdapter<RestaurantCategoryMenu, RecyclerView.ViewHolder> implements RestaurantDetailsAdapter
{
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder;
     * RestaurantCategoryMenu.isHeader() decides whether a row is a header or a dish card.
     */
    private static final int HEADER = 0;
    private static final int MENU_ITEM = 1;
    private final LoginSession loginSession;
    private final RestaurantMenuInterface anInterface;
    int selected=-1;
    private final AppCompatActivity activity;
    private final String restaurantMenuPath;
    private final ColorHandler colorHandler;
    private final TranslationsManager translationsManager;

    /**
     * Pagination stop flag kept for callers through getShouldStopPagination and
     * setShouldStopPagination; it starts false, so loading continues until a caller sets it.
     */
    Boolean shouldStopPaginationTmp = false;

    public RestaurantMenuAdapter(AppCompatActivity activity,
                                 String restaurantMenuPath,
                                 LoginSession loginSession,
                                 ColorHandler colorHandler,
                                 TranslationsManager translationsManager,
                                 RestaurantMenuInterface anInterface,
                                 RestaurantCategoryMenuDiffCallback diffCallback)
    {
        // The diff callback lets submitList work out which rows changed against the previous list
        // instead of redrawing every row.
        super(diffCallback);
        this.activity = activity;
        this.restaurantMenuPath = restaurantMenuPath;
        this.loginSession = loginSession;
        this.colorHandler = colorHandler;
        this.translationsManager = translationsManager;
        this.anInterface = anInterface;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == HEADER) {
            return new HeaderViewHolder(LayoutInflater.from(activity).inflate(R.layout.menu_custom_maincategory, parent, false));
        }
        return new MenuViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_restaurant_menu, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads from getCurrentList, the list last committed by submitList, so the position
        // matches the row RecyclerView is showing.
        RestaurantCategoryMenu item = getCurrentList().get(position);
        if(item.isHeader()) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            headerViewHolder.bind(item, translationsManager.getString("more"));
            // The category screen gets this header's category id plus res_id and restaurantName
            // copied from the hosting activity's own intent extras, so that activity must have
            // been started with an extras bundle holding them.
            headerViewHolder.more.setOnClickListener(v -> {

                Intent intent = new Intent(activity, CategoryMenuActivity.class);
                intent.putExtra("category_key", item.getCategoryId());
                intent.putExtra("res_id", activity.getIntent().getExtras().getString("res_id"));
                intent.putExtra("restaurantName", activity.getIntent().getExtras().getString("restaurantName"));
                activity.startActivity(intent);
            });
        } else {
            MenuViewHolder menuViewHolder = (MenuViewHolder) holder;
            StoreMenuResponse.Menu menuObj = item.getMenu();
            // Holders are recycled, so each view state below is set in both branches of its
            // condition; leaving one branch out would carry badges, visibility or overlays over
            // from the previously bound dish.
            menuViewHolder.menuPriceTextView.setTextColor(colorHandler.getMainColor());
            menuViewHolder.popular.setText(translationsManager.getString("popular"));
            menuViewHolder.addToCartBtn.setText(translationsManager.getString("add_to_cart"));

            // Flags arrive as text and match yes in any letter case; the popular badge goes
            // INVISIBLE and keeps its space, whereas the spicy icon goes GONE and frees it.
            if (menuObj.getPopularDish().equalsIgnoreCase("yes")) {
                menuViewHolder.idPopular.setVisibility(View.VISIBLE);
            } else {
                menuViewHolder.idPopular.setVisibility(View.INVISIBLE);
            }

            if (menuObj.getSpicyDish().equalsIgnoreCase("yes")) {
                menuViewHolder.idSpicy.setVisibility(View.VISIBLE);
            } else {
                menuViewHolder.idSpicy.setVisibility(View.GONE);
            }

            if (menuObj.getMenuDescription().isEmpty()) {
                menuViewHolder.menuDescriptionTextView.setVisibility(View.GONE);
            } else {
                menuViewHolder.menuDescriptionTextView.setText(menuObj.getMenuDescription());
                menuViewHolder.menuDescriptionTextView.setText(menuObj.getMenuDescription());
                menuViewHolder.menuDescriptionTextView.setVisibility(View.VISIBLE);
            }

            // A null or empty image URL shows the no_image drawable directly; otherwise Picasso
            // loads the URL, showing the same drawable while loading and on failure.
            String image = menuObj.getMenuImage();
            if(activity != null && image != null && !image.isEmpty()) {
                Picasso.get().load(image).placeholder(R.drawable.no_image).error(R.drawable.no_image).into(menuViewHolder.menuType);
            } else {
                menuViewHolder.menuType.setImageResource(R.drawable.no_image);
            }

            // The stepper starts visible only when this dish already has units in it; updateItem
            // and updateCardTransition adjust it afterwards.
            if (menuObj.getQuantity() > 0) {
                menuViewHolder.quantityCL.setVisibility(View.VISIBLE);
            } else {
                menuViewHolder.quantityCL.setVisibility(View.GONE);
            }

            menuViewHolder.quantityTV.setText(String.valueOf(menuObj.getQuantity()));

            // Each callback gets the holder's position at the time of the tap, not the item itself.
            menuViewHolder.plusBtn.setOnClickListener(v -> {
                anInterface.onMenuIncreased(menuViewHolder.getAdapterPosition());
            });

            menuViewHolder.minusBtn.setOnClickListener(v -> {
                anInterface.onMenuDecreased(menuViewHolder.getAdapterPosition());
            });

            menuViewHolder.addToCartBtn.setOnClickListener(v -> {
                anInterface.onMenuItemClicked(menuViewHolder.getAdapterPosition());
            });

            // Tapping anywhere on the card adds one unit, the same as the plus button.
            menuViewHolder.itemView.setOnClickListener(view -> anInterface.onMenuIncreased(menuViewHolder.getAdapterPosition()));

            // Tapping the image toggles the card between its collapsed and expanded motion states.
            menuViewHolder.menuType.setOnClickListener(v -> updateCardTransition(menuViewHolder, menuViewHolder.getAdapterPosition()));

            menuViewHolder.menuNameTextView.setText(menuObj.getMenuName());

            // The price is the currency code followed directly by the amount fixed to two decimals
            // in English format, e.g. code USD and price 12.5 give USD12.50, with a dot even where
            // the device locale uses a comma.
            menuViewHolder.menuPriceTextView.setText(String.format("%s%s",
                    loginSession.getCurrencyCode(),
                    String.format(Locale.ENGLISH, "%.2f", Double.valueOf(menuObj.getOrginalPrice()))));

            // A non-null MRP is shown next to the price and struck through; OR-ing in the strike
            // flag keeps the view's other paint flags.
            if(menuObj.getProduct_mrp() != null) {
                menuViewHolder.menuPriceDiscountTextView.setVisibility(View.VISIBLE);
                menuViewHolder.menuPriceDiscountTextView.setPaintFlags(menuViewHolder.menuPriceDiscountTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                menuViewHolder.menuPriceDiscountTextView.setText(String.format("%s%s",
                        loginSession.getCurrencyCode(),
                        String.format(Locale.ENGLISH, "%.2f", menuObj.getProduct_mrp())));
            } else {
                menuViewHolder.menuPriceDiscountTextView.setVisibility(View.GONE);
            }

            // The info button shows only when allergens, calories, disclaimer and ingredients are
            // all non-null and all non-empty; any one missing or blank hides it.
            if (menuObj.getMenu_allergens() != null && menuObj.getMenu_calories() != null && menuObj.getMenu_disclaimer() != null && menuObj.getMenu_ingredients() != null) {

                if (menuObj.getMenu_ingredients().isEmpty() || menuObj.getMenu_allergens().isEmpty() || menuObj.getMenu_disclaimer().isEmpty() || menuObj.getMenu_calories().isEmpty()) {

                    menuViewHolder.more_info_btn.setVisibility(View.GONE);

                }

                else{
                    menuViewHolder.more_info_btn.setVisibility(View.VISIBLE);
                    ColorHandler colorHandler = ColorHandler.getInstance(loginSession);
                    menuViewHolder.more_info_btn.setColorFilter(colorHandler.getMainColor(), PorterDuff.Mode.SRC_IN);
                    menuViewHolder.more_info_btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens a bottom sheet with this dish's details, handing it the
                            // session.
                            showBottomSheet(menuObj);

                        }
                    });

                }

            } else {
                menuViewHolder.more_info_btn.setVisibility(View.GONE);
            }

            // favourite option
            ColorHandler colorHandler = ColorHandler.getInstance(loginSession);
            menuViewHolder.addFavourite_btn.setColorFilter(colorHandler.getMainColor(), PorterDuff.Mode.SRC_IN);

            //check liked or not
            menuViewHolder.addFavourite_btn.setVisibility(View.GONE);

            Log.e("Slider", " " + item.getMenu().isFavourite() + " ");

            // The tag records which drawable is shown, since an ImageView cannot report its
            // current resource, and the click handler reads it back through getDrawableId. Only a
            // favourite flag of exactly Y counts as favourited; null or any other value shows the
            // outline.
            if (item.getMenu().isFavourite() != null && Objects.equals(item.getMenu().isFavourite(), "Y")) {
                menuViewHolder.addFavourite_btn.setImageResource(R.drawable.ic_baseline_favorite_24);//favourite is selected
                menuViewHolder.addFavourite_btn.setTag(R.drawable.ic_baseline_favorite_24);

            } else {

                menuViewHolder.addFavourite_btn.setImageResource(R.drawable.ic_baseline_favorite_border);//favourite is not selected
                menuViewHolder.addFavourite_btn.setTag(R.drawable.ic_baseline_favorite_border);

            }

            menuViewHolder.addFavourite_btn.setOnClickListener(v -> {

                // A filled heart sends 0 to remove the favourite and an outline sends 1 to add it;
                // the icon changes only after the server confirms.
                if (getDrawableId(menuViewHolder.addFavourite_btn) == R.drawable.ic_baseline_favorite_24) {

                    setOrRemoveFavourite(0, item, menuViewHolder);

                } else {

                    setOrRemoveFavourite(1, item, menuViewHolder);
                }

            });



            // A dish is out of stock when inStock is 0 or menu_qty is present and 0; a null
            // menu_qty alone does not block it. Out-of-stock cards disable the layout and image
            // under a light_white overlay, and the transparent overlay in the other branch clears
            // that overlay from a recycled holder.
            if (menuObj.getInStock() == 0 || (menuObj.getMenu_qty() != null && menuObj.getMenu_qty() == 0)) {
                menuViewHolder.menuClickLayout.setEnabled(false);
                menuViewHolder.menuType.setEnabled(false);
                menuViewHolder.menuClickLayout.setForeground(new ColorDrawable(ContextCompat.getColor(activity.getBaseContext(), R.color.light_white)));
            } else {
                menuViewHolder.menuClickLayout.setEnabled(true);
                menuViewHolder.menuType.setEnabled(true);
                menuViewHolder.menuClickLayout.setForeground(new ColorDrawable(ContextCompat.getColor(activity.getBaseContext(), R.color.transparent)));
            }

        }
    }

    /**
     * Marks (isFavImage 1) or unmarks (0) the dish as a favourite for the logged-in user, and
     * needs the activity to be a BaseActivity for the internet check, toasts and dialog. Without
     * internet it shows the no-internet dialog, and without a login token it shows a toast and
     * sends nothing.
     */
    private void setOrRemoveFavourite(int isFavImage, RestaurantCategoryMenu menu ,MenuViewHolder holder) {

        if (((BaseActivity) activity).checkInternet())
        {

            try
            {
                if(loginSession.getLoginToken()==null || loginSession.getLoginToken().isEmpty()){

                    Toast.makeText(activity,"Please Login before save your favourite",Toast.LENGTH_SHORT).show();
                    return;
                }

                    // The body carries the menu id, the 0 or 1 flag, the restaurant id and the
                    // user id; the bearer token goes in the Authorization header.
                    JSONObject obj = new JSONObject();
                    obj.put("menu_id", menu.getMenu().getId());
                obj.put("is_favourite", isFavImage);
                obj.put("restaurant_id", menu.getMenu().getRestaurantId());
                obj.put("user_id", loginSession.getUserId());

                AndroidNetworking.post("https://service.example/v1/markItemFavourite")
                        .addJSONObjectBody(obj)
                        .setPriority(Priority.HIGH)
                        .addHeaders("Content-Type", "application/json")
                        .addHeaders("Authorization", "Bearer " + loginSession.getLoginToken())
                        .build()
                        .getAsOkHttpResponseAndObject(SliderMenuAdapter.FavouriteResponse.class, new OkHttpResponseAndParsedRequestListener<SliderMenuAdapter.FavouriteResponse>() {
                            @Override
                            public void onResponse(Response okHttpResponse, SliderMenuAdapter.FavouriteResponse response) {

                                // Only an HTTP success whose success field is 1 updates the heart;
                                // an HTTP failure, any other success value or a network error
                                // shows the translated error toast and leaves the icon as it was.
                                if (okHttpResponse.isSuccessful()) {
                                    Log.e("Responce##", response.getMessage());

                                    if (response.getSuccess().equals("1")) {

                                        // Icon and tag are set to the requested state, so the next
                                        // tap on this card sends the opposite flag.
                                        if (isFavImage == 1) {
                                            holder.addFavourite_btn.setImageResource(R.drawable.ic_baseline_favorite_24);//favourite is selected
                                            holder.addFavourite_btn.setTag(R.drawable.ic_baseline_favorite_24);
                                            //like done now
                                        } else {
                                            holder.addFavourite_btn.setImageResource(R.drawable.ic_baseline_favorite_border);//favourite is not selected
                                            holder.addFavourite_btn.setTag(R.drawable.ic_baseline_favorite_border);
                                            //disLike done now
                                        }
                                    } else {
                                        ((BaseActivity) activity).toast(((BaseActivity) activity).translationsManager.getString("error_occured"));
                                    }

                                } else {
                                    ((BaseActivity) activity).toast(((BaseActivity) activity).translationsManager.getString("error_occured"));
                                }

                            }

                            @Override
                            public void onError(ANError anError) {
                                ((BaseActivity) activity).toast(((BaseActivity) activity).translationsManager.getString("error_occured"));
                            }
                        });

            }
            catch (Exception e)
            {
                // Failures while building the JSON body or setting up the request end here and
                // show the same translated error toast.
                Log.e("Responce##", e.getMessage());
                Log.e("ContentValues", "getRestaurant: ",e );
                ((BaseActivity) activity).toast(((BaseActivity) activity).translationsManager.getString("error_occured"));
            }

        }
        else
        {
            ((BaseActivity) activity).noInternetAlertDialog();
        }
    }

    /**
     * Returns the drawable resource id stored as the view's tag, parsed back from its text form;
     * onBindViewHolder sets the tag before attaching the click listener that calls this.
     */
    private Integer getDrawableId(ImageView imageView)
    {
        return Integer.parseInt(imageView.getTag().toString());
    }

    @Override
    public int getItemViewType(int position) {
        // The header flag chosen here is what onCreateViewHolder and onBindViewHolder rely on when
        // they cast the holder.
        RestaurantCategoryMenu item = getCurrentList().get(position);
        if(item.isHeader()) {
            return HEADER;
        }
        return MENU_ITEM;
    }

    @Override
    public void updateItems(ArrayList<RestaurantCategoryMenu> items, ArrayList<RestaurantCategory> categories) {
        // submitList computes the diff on a background thread and applies it afterwards, so the
        // new rows are not yet on screen when this returns.
        submitList(items);
    }

    @Override
    public ArrayList<RestaurantCategoryMenu> getItems() {
        Log.e("RestaurantCategoryMenu@@", "" + getCurrentList().size());
        // Both branches return a new list, so callers can change it without touching the committed
        // list; changes reach the screen only through submitLists or updateItems.
        if(!getCurrentList().isEmpty()) {
            return new ArrayList<>(getCurrentList());
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public void submitLists(ArrayList<RestaurantCategoryMenu> items) {
        submitList(items);
    }

    @Override
    public void notifyDataSetChanges() {
        // Forces every row to rebind, bypassing the diff.
        notifyDataSetChanged();
    }

    @Override
    public boolean getShouldStopPagination() {
        return shouldStopPaginationTmp;
    }

    @Override
    public void setShouldStopPagination(boolean shouldStopPagination) {
        shouldStopPaginationTmp = shouldStopPagination;
    }

    @Override
    public int count() {
        // Counts header rows and dish rows alike.
        return getItemCount();
    }

    /**
     * Refreshes one dish card after its quantity changed, without a full rebind, reading the
     * quantity from the current list at position. Expanded (end), a positive quantity shows the
     * stepper and hides add-to-cart, and zero does the reverse; collapsed (start), add-to-cart is
     * always hidden. Mid-transition, neither state matches and only the quantity text changes.
     */
    @Override
    public void updateItem(RecyclerView.ViewHolder viewHolder, int position, RestaurantCategoryMenu item) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) viewHolder;
        StoreMenuResponse.Menu menuObj = getCurrentList().get(position).getMenu();
        menuViewHolder.quantityTV.setText(String.valueOf(menuObj.getQuantity()));
        if (menuViewHolder.motionLayout.getCurrentState() == R.id.end) {
            //CARD EXPANDED
            if (menuObj.getQuantity() > 0) {
                menuViewHolder.quantityCL.setVisibility(View.VISIBLE);
                menuViewHolder.addToCartBtn.setVisibility(View.GONE);
            } else {
                menuViewHolder.quantityCL.setVisibility(View.GONE);
                menuViewHolder.addToCartBtn.setVisibility(View.VISIBLE);
            }
        } else if (menuViewHolder.motionLayout.getCurrentState() == R.id.start) {
            //CARD SHRINKED
            if (menuObj.getQuantity() > 0) {
                menuViewHolder.addToCartBtn.setVisibility(View.GONE);
                menuViewHolder.quantityCL.setVisibility(View.VISIBLE);
            } else {
                menuViewHolder.addToCartBtn.setVisibility(View.GONE);
                menuViewHolder.quantityCL.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Toggles a dish card. From expanded it hides add-to-cart and collapses; from collapsed it
     * expands and shows add-to-cart only when the quantity is 0, the stepper otherwise. A tap
     * during a transition matches neither state and does nothing.
     */
    private void updateCardTransition(RecyclerView.ViewHolder viewHolder, int position) {
        MenuViewHolder menuViewHolder = (MenuViewHolder) viewHolder;
        StoreMenuResponse.Menu menuObj = getCurrentList().get(position).getMenu();
        if (menuViewHolder.motionLayout.getCurrentState() == R.id.end) {

            if (menuObj.getQuantity() > 0) {
                menuViewHolder.quantityCL.setVisibility(View.VISIBLE);
            } else {
                menuViewHolder.quantityCL.setVisibility(View.GONE);
            }

            menuViewHolder.addToCartBtn.setVisibility(View.GONE);

            menuViewHolder.motionLayout.transitionToStart();
        } else if (menuViewHolder.motionLayout.getCurrentState() == R.id.start) {

            if (menuObj.getQuantity() > 0) {
                menuViewHolder.addToCartBtn.setVisibility(View.GONE);
                menuViewHolder.quantityCL.setVisibility(View.VISIBLE);
            } else {
                menuViewHolder.addToCartBtn.setVisibility(View.VISIBLE);
                menuViewHolder.quantityCL.setVisibility(View.GONE);
            }

            menuViewHolder.motionLayout.transitionToEnd();
        }
    }

    private void showBottomSheet(StoreMenuResponse.Menu subcategory) {

        MenuInfoBottomSheet menuInfoBottomSheet = new MenuInfoBottomSheet(subcategory, loginSession);
        menuInfoBottomSheet.show(activity.getSupportFragmentManager(), "InfoBottomSheet");

    }

    /**
     * Holds one dish card's views, looked up once when the holder is created so binding does not
     * search the layout again.
     */
    public class MenuViewHolder extends RecyclerView.ViewHolder {

        private final TextView menuNameTextView;
        private final TextView menuDescriptionTextView;
        private final TextView menuPriceTextView;
        private final TextView popular;
        private final ImageView menuType;

        private final LinearLayout menuClickLayout;
        private final ImageView idSpicy;
        private final LinearLayout idPopular;
        private final Button addToCartBtn;
        private final Button plusBtn;
        private final Button minusBtn;
        private final TextView quantityTV;
        private final ConstraintLayout quantityCL;
        /**
         * Its start and end states are the collapsed and expanded card that updateItem and
         * updateCardTransition check.
         */
        private final MotionLayout motionLayout;
        private final ImageView more_info_btn;
        private final ImageView addFavourite_btn;
        private final TextView menuPriceDiscountTextView;

        MenuViewHolder(View itemView) {
            super(itemView);
            menuNameTextView = itemView.findViewById(R.id.menuNameTextView);
            menuDescriptionTextView = itemView.findViewById(R.id.menuDescriptionTextView);
            menuPriceTextView = itemView.findViewById(R.id.menuPriceTextView);
            popular = itemView.findViewById(R.id.restaurantMenuPopularTV);
            menuType = itemView.findViewById(R.id.menuType);
            menuClickLayout = itemView.findViewById(R.id.menuclicklayout);
            idSpicy = itemView.findViewById(R.id.spicyIV);
            idPopular = itemView.findViewById(R.id.idPopular);
            addToCartBtn = itemView.findViewById(R.id.addToCartBtn);
            plusBtn = itemView.findViewById(R.id.plusBtn);
            minusBtn = itemView.findViewById(R.id.minusBtn);
            quantityTV = itemView.findViewById(R.id.quantityTV);
            quantityCL = itemView.findViewById(R.id.quantityCL);
            motionLayout = itemView.findViewById(R.id.motionLayout);
            more_info_btn = itemView.findViewById(R.id.menuItem_more_info_btn);
            addFavourite_btn = itemView.findViewById(R.id.addFavourite_btn);
            menuPriceDiscountTextView = itemView.findViewById(R.id.menuPriceDiscountTextView);
        }

        void bind(int position, String restaurantMenuPath, Context context, LoginSession loginSession, ColorHandler colorHandler, TranslationsManager translationsManager, RestaurantMenuInterface anInterface) {

        }

    }

    /**
     * Holds a category header row: the category name, a more link and an optional description.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {

        private final TextView name;
        private final TextView more;
        private final TextView description;

        HeaderViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.mainCategoryNameTextView);
            more = itemView.findViewById(R.id.mainCategoryNameMoreTextView);
            description = itemView.findViewById(R.id.mainCategoryDescriptionTextView);
        }

        void bind(RestaurantCategoryMenu item, String moreText) {
            name.setText(item.getCategory());
            more.setText(moreText);
            // A null description hides the text view; an empty one keeps it visible but blank.
            if (item.getCategoryDescription() == null) {
                description.setVisibility(View.GONE);
            } else {
                description.setVisibility(View.VISIBLE);
            }
            description.setText(item.getCategoryDescription());
        }

    }
}
