/*
 * Feeds a RecyclerView for one section's view-all screen. The type string given at construction
 * picks a single row kind for the whole list: restaurant cards, offer or promo banners, or cuisine
 * tiles. onCreateViewHolder and onBindViewHolder both switch on that same type, so the list passed
 * to updateList must hold matching elements or the casts in the bind methods fail. Bound rows
 * report taps through SectionsViewAllInterface, except plain banners, which either open
 * CategoryFragment in the host activity's frame or launch WebViewActivity on the banner link. The
 * host MainRestaurantListScreen supplies the context for image loading, session and color lookups.
 */
package com.brisarix.core.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.squareup.picasso.Picasso;
import com.brisarix.core.AppUtils;
import com.brisarix.core.R;
import com.brisarix.core.base.NewBaseHomeScreen;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.model.Banner;
import com.brisarix.core.model.CuisinesList;
import com.brisarix.core.model.RestaurantListResponse;
import com.brisarix.core.restauranttab.MainRestaurantListScreen;
import com.brisarix.core.translations.TranslationsManager;
import com.brisarix.core.ui.category.CategoryFragment;
import com.brisarix.core.webview.WebViewActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;

public class SectionsViewAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final MainRestaurantListScreen mainRestaurantListScreen;
    /**
     * Holds whatever list was last passed to updateList, by reference. It is empty until then, so
     * the list shows no rows before the first update.
     */
    private ArrayList<?> originalArrayList;
    /**
     * Fixed in the constructor: "restaurant", "offer" and "cuisine" each select a row kind, and
     * any other value gets restaurant rows.
     */
    private final String type;
    private final TranslationsManager translationsManager;
    private final SectionsViewAllInterface anInterface;

    public SectionsViewAllAdapter(MainRestaurantListScreen mainRestaurantListScreen, String type, TranslationsManager translationsManager, SectionsViewAllInterface anInterface) {
        this.originalArrayList = new ArrayList<>();
        this.mainRestaurantListScreen = mainRestaurantListScreen;
        this.type = type;
        this.translationsManager = translationsManager;
        this.anInterface = anInterface;
    }


    /**
     * The viewType argument is ignored: every row gets the layout picked by type, and an unknown
     * type falls back to the restaurant card.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View mView;

        switch (type) {
            case "restaurant":
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_restaurant_list_for_view_all, parent, false);
                viewHolder = new RestaurantViewHolder(mView);
                break;
            case "offer":
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_item, parent, false);
                viewHolder = new BannerViewHolder(mView);
                break;
            case "cuisine":
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cuisine_item_vertical, parent, false);
                viewHolder = new CuisineViewHolder(mView);
                break;
            default:
                mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_restaurant_list_for_view_all, parent, false);
                viewHolder = new RestaurantViewHolder(mView);
                break;
        }
        return viewHolder;
    }

    /**
     * There is no default branch, so for a type other than the three names rows are created but
     * left unbound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case "restaurant":
                bindRestaurantData((RestaurantViewHolder) holder, position);
                break;
            case "offer":
                bindBannerData((BannerViewHolder) holder, position);
                break;
            case "cuisine":
                bindCuisineData((CuisineViewHolder) holder, position);
                break;
        }
    }

    /**
     * Fills a restaurant card from a RestaurantLists element. Views whose state differs between
     * items are set on every call, in both branches, because recycled holders keep the previous
     * row's state.
     */
    private void bindRestaurantData(RestaurantViewHolder mainHolder, int pos) {

        RestaurantListResponse.RestaurantLists restaurantList = (RestaurantListResponse.RestaurantLists) originalArrayList.get(pos);
        mainHolder.restaurantNameTextView.setText(restaurantList.restaurant_name);
        if (restaurantList.cuisineLists != null) {
            // A comma list such as "Pizza,Burger" shows as "Pizza • Burger".
            mainHolder.restaurantCuisineTextView.setText(restaurantList.cuisineLists.replace(",", " • "));
        } else {
            mainHolder.restaurantCuisineTextView.setText("");
        }
        Glide.with(mainRestaurantListScreen).load(restaurantList.restaurant_logo).into(mainHolder.restaurantImageView);

        // A "Closed" or "PreOrder" status, in any letter case, shows the closed badge, the
        // "closed" text and the overlay. Any other status, or null, hides the badge and the
        // overlay.
        if (restaurantList.currentStatus != null && restaurantList.currentStatus.equalsIgnoreCase("Closed")) {
            mainHolder.closedImageView.setVisibility(View.VISIBLE);
            mainHolder.closedTextView.setText(translationsManager.getString("closed"));
            mainHolder.storeClosedOverlayView.setVisibility(View.VISIBLE);
        } else if (restaurantList.currentStatus != null && restaurantList.currentStatus.equalsIgnoreCase("PreOrder")) {
            mainHolder.closedImageView.setVisibility(View.VISIBLE);
            mainHolder.closedTextView.setText(translationsManager.getString("closed"));
            mainHolder.storeClosedOverlayView.setVisibility(View.VISIBLE);
        } else {
            mainHolder.closedImageView.setVisibility(View.GONE);
            mainHolder.storeClosedOverlayView.setVisibility(View.GONE);
        }

        // estimate_time must parse as a number, or an exception is thrown. It is shown rounded to
        // whole minutes, so "42.6" gives "43".
        double dv = Double.parseDouble(restaurantList.estimate_time);
        String deliveryTimeValue = String.format(Locale.ENGLISH, "%.0f", dv);
        mainHolder.deliveryTime.setText(deliveryTimeValue);

        // The ring shows the time as a share of 60: "45" gives 45 / 60 * 100 = 75, and "30" gives
        // 50.
        float value = (Float.parseFloat(restaurantList.estimate_time.trim())) / 60;
        value = value * 100;

        final ColorHandler colorHandler = ColorHandler.getInstance(LoginSession.getInstance(mainRestaurantListScreen.getContext()));
        mainHolder.circularProgressBar.setColor(colorHandler.getMainColor());
        mainHolder.circularProgressBar.setProgress(value);

        // The rating is printed with two decimals in the device locale, so "4.5" shows as "4.50".
        // Otherwise the field is cleared.
        if (AppUtils.isEmptyAndNullSafe(restaurantList.finalReview)) {
            double d = Double.parseDouble(restaurantList.finalReview);
            mainHolder.restaurant_ratings.setText(String.format(Locale.getDefault(), "%.2f", new BigDecimal(d)));
        } else {
            mainHolder.restaurant_ratings.setText("");
        }

        // Distance and fee are filled only when both fields pass the check. Otherwise the distance
        // and fee views are hidden.
        if (AppUtils.isEmptyAndNullSafe(restaurantList.delivery_charge) && AppUtils.isEmptyAndNullSafe(restaurantList.to_distance)) {
            String x = String.format(Locale.getDefault(), " %s Km", restaurantList.to_distance);
            mainHolder.toRestaurantDistance.setText(x);
            mainHolder.toRestaurantDistanceIV.setVisibility(View.VISIBLE);
            mainHolder.toRestaurantDistance.setVisibility(View.VISIBLE);

            // The fee goes through the session's currency formatter before the trailing tab is
            // added.
            String deliveryChargesAndCurrency = LoginSession.getInstance(mainRestaurantListScreen.requireContext()).getCurrencyCodePlusValue(restaurantList.delivery_charge);
            String y = String.format(Locale.getDefault(), "%s \t", deliveryChargesAndCurrency);
            mainHolder.toRestaurantDeliveryFeesTV.setText(y);
            mainHolder.toRestaurantDeliveryFeesTV.setVisibility(View.VISIBLE);
        } else {
            mainHolder.toRestaurantDistanceIV.setVisibility(View.GONE);
            mainHolder.toRestaurantDistance.setVisibility(View.GONE);
            mainHolder.toRestaurantDeliveryFeesTV.setVisibility(View.GONE);
        }

        // The listener is set again on each bind, so a recycled row reports its current item.
        mainHolder.selectLayout.setOnClickListener(v -> anInterface.onRestaurantClicked(restaurantList));

    }

    private void bindCuisineData(CuisineViewHolder holder, int pos) {
        // Every element must be a CuisinesList. Without an image URL the placeholder picture is
        // shown instead.
        CuisinesList cuisinesList = (CuisinesList) originalArrayList.get(pos);
        if (cuisinesList.image != null && !cuisinesList.image.isEmpty())
            Picasso.get().load(cuisinesList.image).placeholder(R.drawable.all_cusines).into(holder.cuisineImageView);
        else {
            Picasso.get().cancelRequest(holder.cuisineImageView);
            holder.cuisineImageView.setImageResource(R.drawable.all_cusines);
        }
        holder.cuisineTextView.setText(cuisinesList.getCuisineName());
        holder.cuisineImageView.setOnClickListener(v -> anInterface.onCuisineClicked(cuisinesList));
    }

    /**
     * Each element is first read as a Banner to get its type. When that type is "offer", the same
     * element is read as RestOffers and shown as a discount line with the restaurant's name and
     * logo, and a tap reports that restaurant. Other banners show their heading, subheading and an
     * image whose URL is a fixed upload folder plus the stored file name.
     */
    private void bindBannerData(BannerViewHolder holder, int pos) {
        String purposeType = ((Banner) originalArrayList.get(pos)).getType();
        if (purposeType != null && purposeType.equals("offer")) {
            RestaurantListResponse.RestOffers restOffer = (RestaurantListResponse.RestOffers) originalArrayList.get(pos);
            // With normal_price "200" and normal_percentage "10" this gives "<make_order_above>
            // 200 <get_discount> 10%". Both fields must parse as floats.
            String priceLimit = String.format(Locale.getDefault(), "%s %.0f %s %.0f%%",
                    translationsManager.getString("make_order_above"),
                    Float.parseFloat(restOffer.normal_price),
                    translationsManager.getString("get_discount"),
                    Float.parseFloat(restOffer.normal_percentage));
            holder.titleTV.setText(priceLimit);
            holder.subtitleTV.setText(restOffer.restaurantLists.restaurant_name);
            holder.subtitleTV.setVisibility(View.VISIBLE);
            Picasso.get().load(restOffer.restaurantLists.restaurant_logo).into(holder.bannerIV);
            holder.itemView.setOnClickListener(v -> anInterface.onRestaurantClicked(restOffer.restaurantLists));
        } else {
            Banner banner = (Banner) originalArrayList.get(pos);
            String url = banner.getBannerImage();
            if (url != null && !url.isEmpty()) {
                String baseURl = "https://assets-cdn.example/uploads/promoBanner/";
                url = baseURl + url;
                Picasso.get().load(url).into(holder.bannerIV);
            } else {
                // Cancelling the pending load keeps a recycled row from receiving the previous
                // banner's image.
                Picasso.get().cancelRequest(holder.bannerIV);
                holder.bannerIV.setImageDrawable(null);
            }

            holder.titleTV.setText(banner.getHeading());
            holder.subtitleTV.setText(banner.getSubHeading());
            holder.subtitleTV.setVisibility(View.VISIBLE);

            // The category id takes priority over the link. An id that is empty or the text "null"
            // is skipped; any other id must parse as an int. An empty link or "#" makes the tap do
            // nothing.
            holder.layout.setOnClickListener(v -> {
                if (banner.getCategory_id() != null && !banner.getCategory_id().isEmpty() && !banner.getCategory_id().equalsIgnoreCase("null")) {
                    navToCategory(Integer.parseInt(banner.getCategory_id()));
                } else if (banner.getBannerLink() != null && !banner.getBannerLink().isEmpty() && !banner.getBannerLink().equals("#")) {
                    // Opens WebViewActivity with the link under the "URL" extra, with the new-task
                    // flag added to the intent.
                    Intent intent = new Intent(mainRestaurantListScreen.getContext(), WebViewActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("URL", banner.getBannerLink());
                    mainRestaurantListScreen.startActivity(intent);
                }
            });
        }
    }

    /**
     * Replaces the content of R.id.frameLayout in the host activity with a CategoryFragment. The
     * fragment receives the id under "selectedCategoryKey", and the category tab is then marked
     * active. The host activity must be a NewBaseHomeScreen, or the final cast fails.
     */
    private void navToCategory(int categoryId) {
        Bundle args = new Bundle();
        args.putInt("selectedCategoryKey", categoryId);

        Fragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        FragmentManager fragmentManager = mainRestaurantListScreen.getLifecycleActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, fragment);
        fragmentTransaction.commit();

        ((NewBaseHomeScreen) mainRestaurantListScreen.getLifecycleActivity()).setCategoryActive();
    }

    @Override
    public int getItemCount() {
        return this.originalArrayList.size();
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show only
     * after another notify. Every row is rebound.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateList(ArrayList<?> arrayList) {
        this.originalArrayList = arrayList;
        notifyDataSetChanged();
    }

    /**
     * The id is the row position, so an item's id changes whenever items move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the views of one restaurant card, looked up once when the holder is created.
     */
    public static class RestaurantViewHolder extends RecyclerView.ViewHolder {

        TextView restaurant_ratings, restaurantNameTextView, restaurantCuisineTextView, deliveryTime, closedTextView, toRestaurantDistance, toRestaurantDeliveryFeesTV;
        ImageView restaurantImageView, toRestaurantDistanceIV;
        RelativeLayout closedImageView;
        LinearLayout bottom_info_section, selectLayout;
        CircularProgressBar circularProgressBar;
        CardView card_restaurant;
        View storeClosedOverlayView;


        public RestaurantViewHolder(View itemView) {
            super(itemView);
            closedTextView = itemView.findViewById(R.id.closedTextView);
            restaurant_ratings = itemView.findViewById(R.id.restaurant_ratings);
            restaurantNameTextView = itemView.findViewById(R.id.restaurantNameTextView);
            restaurantCuisineTextView = itemView.findViewById(R.id.restaurantCuisinTextView);
            deliveryTime = itemView.findViewById(R.id.deliveryTime);
            restaurantImageView = itemView.findViewById(R.id.restaurantImageView);
            closedImageView = itemView.findViewById(R.id.closedImageView);
            selectLayout = itemView.findViewById(R.id.selectLayout);
            bottom_info_section = itemView.findViewById(R.id.bottom_info_section);
            circularProgressBar = itemView.findViewById(R.id.circular_progress);
            card_restaurant = itemView.findViewById(R.id.card_restaurant);
            toRestaurantDistance = itemView.findViewById(R.id.toRestaurantDistanceTV);
            toRestaurantDistanceIV = itemView.findViewById(R.id.toRestaurantDistanceIV);

            //Store Closed section
            storeClosedOverlayView = itemView.findViewById(R.id.storeClosedOverlayView);
            toRestaurantDeliveryFeesTV = itemView.findViewById(R.id.toRestaurantDeliveryFeesTV);
        }
    }

    public static class CuisineViewHolder extends RecyclerView.ViewHolder {
        TextView cuisineTextView;
        ImageView cuisineImageView;

        public CuisineViewHolder(@NonNull View itemView) {
            super(itemView);
            cuisineTextView = itemView.findViewById(R.id.cuisineTV);
            cuisineImageView = itemView.findViewById(R.id.cuisineIV);
        }
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout layout;
        ImageView bannerIV;
        TextView titleTV, subtitleTV;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.itemBannerLayout);
            bannerIV = itemView.findViewById(R.id.bannerIV);
            titleTV = itemView.findViewById(R.id.titleTV);
            subtitleTV = itemView.findViewById(R.id.subtitleTV);
        }
    }
}
