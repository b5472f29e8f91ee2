/*
 * Shows restaurant menu items in a RecyclerView grid, binding each item's image, price, stock
 * state, quantity controls, badges and favourite heart, and passing quantity and cart taps to a
 * RestaurantMenuInterface callback. The `items` field is stripped of header entries whenever it is
 * set, and both row count and binding read it rather than the ListAdapter's own current list.
 * Favourites are kept as menu id strings: updateFavorites replaces the whole set, and a heart tap
 * changes it only after the favourite request succeeds. The heart button is disabled while a
 * request is pending and enabled again on every outcome.
 */
package com.brisarix.core;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.squareup.picasso.Picasso;
import com.brisarix.core.adapter.SliderMenuAdapter;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.model.RestaurantCategory;
import com.brisarix.core.model.RestaurantCategoryMenu;
import com.brisarix.core.model.datatransfer.StoreMenuResponse;
import com.brisarix.core.restauranttab.details.adapters.RestaurantMenuInterface;
import com.brisarix.core.translations.TranslationsManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

/**
 * Extends ListAdapter but overrides getItemCount, so only the header-free `items` list decides
 * which rows exist and what they show.
 */
public class RestaurantMenuAdapterGrid extends ListAdapter<RestaurantCategoryMenu, RestaurantMenuAdapterGrid.MenuViewHolder> implements RestaurantDetailsAdapter {
    private final AppCompatActivity activity;
    /**
     * Set in the constructor and in updateItems, each time through removeHiderFromArray, so
     * positions here count only menu rows.
     */
    public ArrayList<RestaurantCategoryMenu> items;
    private final LoginSession loginSession;
    private final ColorHandler colorHandler;
    private final TranslationsManager translationsManager;
    private final RestaurantMenuInterface anInterface;
    /**
     * Holds menu ids as strings. It starts empty, is matched with contains during binding, and is
     * changed in place after successful favourite calls.
     */
    private ArrayList<String> favorites;
    int selected = -1;
    /**
     * Only stored and returned through the pagination getter and setter; nothing in this adapter
     * reads it to decide anything.
     */
    Boolean shouldStopPaginationTmp=false;

    public RestaurantMenuAdapterGrid(AppCompatActivity activity, ArrayList<RestaurantCategoryMenu> items, LoginSession loginSession, ColorHandler colorHandler, TranslationsManager translationsManager, RestaurantMenuInterface callback) {
        // The diff callback is used only by the submitList call in submitLists.
        super(RestaurantCategoryMenuDiffCallback.INSTANCE);
        this.activity = activity;
        this.items = removeHiderFromArray(items);
        this.favorites = new ArrayList<>();
        this.loginSession = loginSession;
        this.colorHandler = colorHandler;
        this.translationsManager = translationsManager;
        this.anInterface = callback;
    }

    /**
     * Keeps a reference to the caller's list, not a copy, so later favourite adds and removes
     * change that list too. A null argument throws at the size call in the log line.
     */
    public void updateFavorites(ArrayList<String>favourites){
        this.favorites = new ArrayList<>();
        this.favorites = favourites;
        Log.e("favouriteSize",favourites.size() + "  "+ favorites.size() );
        // Rebinds every row so each heart matches the new set.
        notifyDataSetChanged();
    }

    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because RecyclerView attaches the inflated view itself.
        return new MenuViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_menu_slider, parent, false));
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position) {
        // Header rows bind nothing, so a holder reused for one would keep whatever it last showed.
        if(!items.get(position).isHeader() ){
            final StoreMenuResponse.Menu menu = items.get(position).getMenu();
            holder.menuPriceTextView.setTextColor(colorHandler.getMainColor());

            // Matching ignores case, so "Yes" or "YES" also shows the popular badge.
            if(menu.getPopularDish().equalsIgnoreCase("yes"))
                holder.idPopular.setVisibility(View.VISIBLE);
            else
                holder.idPopular.setVisibility(View.GONE);

            if(menu.getSpicyDish().equalsIgnoreCase("yes"))
                holder.idSpicy.setVisibility(View.VISIBLE);
            else
                holder.idSpicy.setVisibility(View.GONE);

            String menuImage = menu.getMenuImage();
            // An image load is started only for a non-empty URL. Otherwise the placeholder is set
            // directly so a recycled holder does not keep the previous item's picture.
            if (activity != null && menuImage != null && !menuImage.isEmpty()) {
                Picasso.get()
                        .load(menuImage)
                        .placeholder(R.drawable.no_image)
                        .error(R.drawable.no_image)
                        .into(holder.menuType);
            } else {
                holder.menuType.setImageResource(R.drawable.no_image);
            }
            // The item is orderable when the in-stock flag is 1 and the stock quantity is either
            // unknown (null) or above zero. For example, flag 1 with quantity 0 shows the
            // out-of-stock label and disables both the row and the add button.
            if(menu.getInStock() == 1 && (menu.getMenu_qty() == null || menu.getMenu_qty() > 0)) {
                holder.itemStockTV.setVisibility(View.GONE);
                holder.itemView.setEnabled(true);
                holder.addToCartBtn.setEnabled(true);
            } else {
                holder.itemStockTV.setVisibility(View.VISIBLE);
                holder.itemView.setEnabled(false);
                holder.addToCartBtn.setEnabled(false);
            }
            holder.quantityTV.setText(String.valueOf(menu.getQuantity()));
            // Listeners are reattached on every bind and capture this row's menu object, so a
            // recycled holder always reports its current item.
            holder.minusBtn.setOnClickListener(__ -> anInterface.onMenuDecreased(menu));
            holder.addToCartBtn.setOnClickListener(__ -> anInterface.onMenuItemClicked(menu));
            holder.itemView.setOnClickListener(__ -> anInterface.onMenuIncreased(menu));
            // An empty listener makes the image handle its own clicks, so tapping the picture does
            // not reach the row's increase listener.
            holder.menuType.setOnClickListener(__ -> {});

            holder.menuNameTextView.setText(menu.getMenuName());
            // The currency code is placed in front of the price, formatted to two decimals with
            // the English locale so the separator is always a dot. For example, 12.5 with code "$"
            // shows "$12.50".
            holder.menuPriceTextView.setText(loginSession.getCurrencyCode()+String.format(Locale.ENGLISH, "%.2f", Double.valueOf(menu.getOrginalPrice())));
            if(menu.getProduct_mrp() != null) {
                holder.menuPriceDiscountTextView.setVisibility(View.VISIBLE);
                // The strike-through flag is ORed into the existing paint flags so the view's
                // other flags are kept.
                holder.menuPriceDiscountTextView.setPaintFlags(holder.menuPriceDiscountTextView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                holder.menuPriceDiscountTextView.setText(loginSession.getCurrencyCode()+String.format(Locale.ENGLISH, "%.2f", menu.getProduct_mrp()));
            } else {
                // INVISIBLE rather than GONE keeps the layout space, so price rows line up whether
                // or not a discount is shown.
                holder.menuPriceDiscountTextView.setVisibility(View.INVISIBLE);
            }
            holder.quantityTV.setText(String.valueOf(menu.getQuantity()));
            holder.quantityTV.setVisibility(View.VISIBLE);
            holder.minusBtn.setVisibility(View.VISIBLE);
            // A quantity of zero hides the count and the minus button. The icon chosen in this
            // block is always replaced by the check that follows.
            if (menu.getQuantity() != 0)
                holder.minusBtn.setImageResource(R.drawable.ic_minus);
            else {
                holder.quantityTV.setVisibility(View.GONE);
                holder.minusBtn.setVisibility(View.GONE);
                holder.minusBtn.setImageResource(R.drawable.ic_delete_black);
            }

            // At quantity 1 the minus button shows a delete icon, because one more decrease
            // removes the item. At 3 it shows the minus icon, and at 0 it shows minus but stays
            // hidden.
            if(menu.getQuantity() == 1)
                holder.minusBtn.setImageResource(R.drawable.ic_delete_black);
            else
                holder.minusBtn.setImageResource(R.drawable.ic_minus);

            holder.quantityTV.setText(String.valueOf(menu.getQuantity()));
            ColorHandler colorHandler;
            // This local instance, taken from the login session, hides the field of the same name
            // and is used only to tint the heart.
            colorHandler = ColorHandler.getInstance(loginSession);
            holder.menuItemFavButton.setColorFilter(colorHandler.getMainColor(), PorterDuff.Mode.SRC_IN);

            Log.e("Slider", "  "+items.get(position).getMenu().getMenuName()+" "+ favorites.contains(String.valueOf(items.get(position).getMenu().getId()))+" ");

            // The tag stores the drawable id that is currently shown, so the click handler can
            // tell the heart's state without checking the favourites list again.
            if(favorites.contains(String.valueOf(items.get(position).getMenu().getId()))) {
                holder.menuItemFavButton.setImageResource(R.drawable.ic_baseline_favorite_24);
                holder.menuItemFavButton.setTag(R.drawable.ic_baseline_favorite_24);
            } else {
                holder.menuItemFavButton.setImageResource(R.drawable.ic_baseline_favorite_border);
                holder.menuItemFavButton.setTag(R.drawable.ic_baseline_favorite_border);
            }

            // The button is disabled first so repeated taps cannot start overlapping requests. A
            // filled heart sends 0 to unfavourite, and an outlined heart sends 1.
            holder.menuItemFavButton.setOnClickListener(view1 -> {
                setFavouriteBtnAvailability(false, holder);
                if(getDrawableId(holder.menuItemFavButton) == R.drawable.ic_baseline_favorite_24) {
                    setOrRemoveFavourite(0, position, holder);
                }else {
                    setOrRemoveFavourite(1, position, holder);
                }
            });
        }
    }

    @Override
    public void submitLists(ArrayList<RestaurantCategoryMenu> items) {
        // Rows are counted and bound from items, so the submitted list replaces items once the
        // list adapter has taken it.
        submitList(items, () -> updateItems(items, null));
    }

    @Override
    public boolean getShouldStopPagination() {
        return  this.shouldStopPaginationTmp;
    }

    @Override
    public void setShouldStopPagination(boolean stop) {
        this.shouldStopPaginationTmp = stop;
    }

    @Override
    public int count() {
        // Returns the size of the header-free `items` list through the overridden getItemCount.
        return getItemCount();
    }

    /**
     * isFavourite is 1 to mark and 0 to unmark. Every exit path enables the heart button again,
     * either directly on the no-login path or through setFavouriteBtnAvailability.
     */
    private void setOrRemoveFavourite(int isFavourite, int position, MenuViewHolder holder){
        // The activity must be a BaseActivity. This cast sits outside the try, so a
        // ClassCastException here is not caught below.
        Boolean internetCheck =  ((BaseActivity)activity).checkInternet();
        if (internetCheck) {
            try {
                // With no login token, no request is sent, and the button is enabled again at once
                // instead of after the delay.
                if(loginSession.getLoginToken()==null || loginSession.getLoginToken().isEmpty()){
                    holder.menuItemFavButton.setEnabled(true);
                    Toast.makeText(activity, "Please Login before save your favourite", Toast.LENGTH_SHORT).show();
                    return;
                }
                JSONObject jsonObject = new JSONObject();
                // The menu is read when the heart is tapped and captured, so the response updates
                // that same object.
                final StoreMenuResponse.Menu menu = items.get(position).getMenu();
                jsonObject.put("menu_id", menu.getId());
                jsonObject.put("is_favourite", isFavourite);
                jsonObject.put("restaurant_id", menu.getRestaurantId());
                jsonObject.put("user_id", loginSession.getUserId());
                // The JSON body carries the menu, restaurant and user ids, and the login token
                // goes in a bearer Authorization header.
                AndroidNetworking.post("https://backend.example/v1/markItemFavourite")
                        .addJSONObjectBody(jsonObject)
                        .setPriority(Priority.HIGH)
                        .addHeaders("Content-Type", "application/json")
                        .addHeaders("Authorization", "Bearer " + loginSession.getLoginToken())
                        .build().getAsOkHttpResponseAndObject(SliderMenuAdapter.FavouriteResponse.class, new OkHttpResponseAndParsedRequestListener<SliderMenuAdapter.FavouriteResponse>() {
                            @Override
                            public void onResponse(okhttp3.Response response, SliderMenuAdapter.FavouriteResponse userResponse) {
                                // The button is enabled again before the result is checked, so
                                // success and every failure leave it usable.
                                setFavouriteBtnAvailability(true, holder);
                                if (response.isSuccessful()) {
                                    Log.e("Responce##", userResponse.getMessage());
                                    // The request counts as successful only when the HTTP status
                                    // is a success and the body's success field is "1". Anything
                                    // else shows the translated generic error toast.
                                    if (userResponse.getSuccess().equals("1")) {
                                        if(isFavourite == 1) {
                                            menu.setFavourite("Y");
                                            // The contains check keeps the id from being added
                                            // twice when the same item is marked again.
                                            if (!favorites.contains(String.valueOf(menu.getId())))
                                                favorites.add(String.valueOf(menu.getId()));
                                            // The captured holder is updated directly, without a
                                            // notify call, so the heart changes without a rebind.
                                            holder.menuItemFavButton.setImageResource(R.drawable.ic_baseline_favorite_24);
                                            holder.menuItemFavButton.setTag(R.drawable.ic_baseline_favorite_24);
                                        }
                                        else {
                                            menu.setFavourite("N");
                                            // Removes the first matching id string and does
                                            // nothing if the id is absent.
                                            favorites.remove(String.valueOf(menu.getId()));
                                            holder.menuItemFavButton.setImageResource(R.drawable.ic_baseline_favorite_border);
                                            holder.menuItemFavButton.setTag(R.drawable.ic_baseline_favorite_border);
                                        }
                                    } else
                                        ((BaseActivity)activity).toast(( (BaseActivity)activity).translationsManager.getString("error_occured"));
                                } else
                                    ((BaseActivity)activity).toast(( (BaseActivity)activity).translationsManager.getString("error_occured"));
                            }
                            @Override
                            public void onError(ANError error) {
                                setFavouriteBtnAvailability(true, holder);
                                ((BaseActivity)activity).toast(( (BaseActivity)activity).translationsManager.getString("error_occured"));
                            }
                        });
            } catch (Exception e) {
                // Catches failures from building the JSON body or the request, enables the button
                // again, and shows the generic error.
                setFavouriteBtnAvailability(true, holder);
                Log.e("Responce##", e.getMessage());
                Log.e("ContentValues", "getRestaurant: ", e);
                ((BaseActivity)activity).toast(( (BaseActivity)activity).translationsManager.getString("error_occured"));
            }
        } else {
            // When offline, the button is enabled again and the no-internet dialog is shown
            // instead of a request.
            setFavouriteBtnAvailability(true, holder);
            ((BaseActivity)activity).noInternetAlertDialog();
        }
    }

    /**
     * false disables the button at once. true enables it again 100 ms later through a Handler, so
     * the button stays briefly unresponsive after a result.
     */
    private void setFavouriteBtnAvailability(Boolean b, MenuViewHolder holder) {
        if(!b) {
            holder.menuItemFavButton.setEnabled(false);
        } else {
            new Handler().postDelayed(() -> holder.menuItemFavButton.setEnabled(true), 100);
        }
    }

    // The favourite button's tag holds the id of the drawable currently shown.
    private Integer getDrawableId(ImageView imageView)	{
        // onBindViewHolder sets the tag before the click listener is attached, so parseInt turns
        // the stored drawable id back into an int.
        Object id = imageView.getTag();
        return Integer.parseInt(id.toString());
    }

    @Override
    public void updateItem(RecyclerView.ViewHolder holder, int pos, RestaurantCategoryMenu item) {
        // The holder and item arguments are ignored; the row is rebound from `items` at pos.
        this.notifyItemChanged(pos);
    }

    @Override
    public List<RestaurantCategoryMenu> getItems() {
        return items;
    }

    @Override
    public void updateItems(ArrayList<RestaurantCategoryMenu> items, ArrayList<RestaurantCategory> categories) {
        // The categories argument is ignored. The new list is filtered of headers, and every row
        // is rebound.
        this.items = removeHiderFromArray(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Count and binding both read items, which submitLists and updateItems replace; getItems
        // returns items too, while getCurrentList holds only what submitLists last passed in.
        return items.size();
    }

    @Override
    public void notifyDataSetChanges() {
    }

    /**
     * Builds a new list holding only non-header entries in their original order and leaves the
     * input unchanged. For example, [header, a, b, header, c] becomes [a, b, c]. A null input
     * throws.
     */
    private ArrayList<RestaurantCategoryMenu> removeHiderFromArray(ArrayList<RestaurantCategoryMenu> itemss) {
        ArrayList<RestaurantCategoryMenu> itemsTmp = new ArrayList<>();
        for (RestaurantCategoryMenu itm:itemss) {
            if (!itm.isHeader())
                itemsTmp.add(itm);
        }
        return itemsTmp;
    }

    /**
     * Looks up each child view once when the holder is created, so binding only sets values on
     * these cached views.
     */
    class MenuViewHolder extends RecyclerView.ViewHolder {
        private final TextView menuNameTextView;
        private final TextView menuPriceTextView;
        private final ImageView menuType;
        private final ImageView idSpicy;
        private final LinearLayout idPopular;
        private final ImageView addToCartBtn;
        private final TextView quantityTV;
        private final ImageView minusBtn;
        private final View menuItemLayout;
        private final TextView menuPriceDiscountTextView;
        private final TextView itemStockTV;
        private final ImageView menuItemFavButton;

        MenuViewHolder(View itemView) {
            super(itemView);
            menuNameTextView = itemView.findViewById(R.id.item_title_text_view);
            menuPriceTextView = itemView.findViewById(R.id.item_price_text_view);
            menuType = itemView.findViewById(R.id.item_image_view);
            idSpicy = itemView.findViewById(R.id.spicyIV);
            idPopular = itemView.findViewById(R.id.idPopular);
            addToCartBtn = itemView.findViewById(R.id.item_plus_image_view);
            minusBtn = itemView.findViewById(R.id.item_minus_image_view);
            quantityTV = itemView.findViewById(R.id.item_count_text_view);
            menuItemFavButton = itemView.findViewById(R.id.item_favourite_image_view);
            menuItemLayout = itemView.findViewById(R.id.squareMenuItemContainer);
            menuPriceDiscountTextView = itemView.findViewById(R.id.item_discount_price_text_view);
            itemStockTV = itemView.findViewById(R.id.item_out_stock_text_view);
        }

        void bind(
                final int position,
                final String colorString,
                Context mContext,
                LoginSession loginSession,
                ColorHandler colorHandler,
                TranslationsManager translationsManager,
                RestaurantMenuInterface callback
        ) {

        }
    }
}
