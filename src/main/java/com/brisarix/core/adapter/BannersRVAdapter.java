/*
 * Binds promotional banners into banner_item rows and sends taps to a restaurant, its details
 * screen or a category. Each position takes one of two paths in onBindViewHolder. Offer entries
 * are drawn from their restaurant data with Picasso and handed to restaurantListener on tap. Plain
 * banners load their image with Glide, and a tap either opens CategoryFragment through
 * navToCategory or starts RestaurantDetailsActivity. The host MainRestaurantListScreen supplies
 * the context, the login session and the fragment manager used by those taps, and
 * restaurantListener must be set through its generated setter before an offer row is tapped.
 */
package com.brisarix.core.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.squareup.picasso.Picasso;
import com.brisarix.core.R;
import com.brisarix.core.base.NewBaseHomeScreen;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.Utility;
import com.brisarix.core.model.Banner;
import com.brisarix.core.model.RestaurantListResponse;
import com.brisarix.core.restauranttab.MainRestaurantListScreen;
import com.brisarix.core.restauranttab.details.RestaurantDetailsActivity;
import com.brisarix.core.translations.TranslationsManager;
import com.brisarix.core.ui.category.CategoryFragment;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import lombok.Setter;

public class BannersRVAdapter extends RecyclerView.Adapter<BannersRVAdapter.ViewHolder> {

    @Setter
    RestaurantListAdapter.RestaurantListener restaurantListener;
    /**
     * Supplies the Context for the session lookup and the activity start, and the lifecycle
     * activity whose fragment manager navToCategory uses.
     */
    MainRestaurantListScreen mainRestaurantListScreen;
    ArrayList<? extends Banner> bannerArrayList;
    private final TranslationsManager translationsManager;

    public BannersRVAdapter(MainRestaurantListScreen mainRestaurantListScreen, ArrayList<? extends Banner> arrayList, TranslationsManager translationsManager) {
        this.mainRestaurantListScreen = mainRestaurantListScreen;
        // Positions and the item count come from the list returned by Utility.removeDuplicates,
        // not from arrayList directly.
        this.bannerArrayList = Utility.removeDuplicates(arrayList);
        this.translationsManager = translationsManager;
    }

    @NonNull
    @Override
    public BannersRVAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannersRVAdapter.ViewHolder holder, int position) {
        String bannerType = bannerArrayList.get(position).getType();
        // An item takes the offer path when its type is exactly "offer" (case-sensitive and
        // null-safe) or when it is a RestOffers instance; the cast below expects the latter.
        if ((bannerType != null && bannerType.equals("offer")) ||
                (bannerArrayList.get(position) instanceof RestaurantListResponse.RestOffers)) {
            RestaurantListResponse.RestOffers offer = (RestaurantListResponse.RestOffers) bannerArrayList.get(position);
            // Both numbers are parsed from strings and printed with no decimals. For example,
            // normal_price "150" and normal_percentage "10" give "<make_order_above> 150
            // <get_discount> 10%". A value that does not parse as a float throws here.
            holder.titleTV.setText(String.format(Locale.getDefault(), "%s %.0f %s %.0f%%",
                    translationsManager.getString("make_order_above"),
                    Float.parseFloat(offer.normal_price),
                    translationsManager.getString("get_discount"),
                    Float.parseFloat(offer.normal_percentage)
            ));
            holder.subtitleTV.setText(offer.restaurantLists.restaurant_name);
            holder.subtitleTV.setVisibility(View.VISIBLE);
            Picasso.get().load(offer.restaurantLists.restaurant_logo).into(holder.bannerIV);
            // The offer row's tap goes on itemView, while plain banners attach theirs to
            // holder.layout.
            holder.itemView.setOnClickListener(v -> restaurantListener.onClick(offer.restaurantLists));
        } else {
            Banner banner = bannerArrayList.get(position);
            String bannerImg = banner.getBannerImage();
            // With a null or empty image name no load starts, and the view is cleared.
            if (Objects.nonNull(bannerImg) && !bannerImg.isEmpty()) {
                String urlString = "https://cdn.example/uploads/promoBanner/" + bannerImg;
                Context mContext = holder.bannerIV.getContext();
                // Only names ending in ".gif" are decoded as an animated GIF.
                if (bannerImg.endsWith(".gif")) {
                    Glide.with(mContext)
                            .asGif()
                            .load(urlString)
                            .into(holder.bannerIV);
                } else {
                    Glide.with(mContext)
                            .load(urlString)
                            .into(holder.bannerIV);
                }
            } else {
                // The offer path loads with Picasso and the banner path with Glide, so a recycled
                // holder cancels both before clearing. This stops an earlier load from filling the
                // now empty image.
                Picasso.get().cancelRequest(holder.bannerIV);
                Glide.with(holder.bannerIV.getContext()).clear(holder.bannerIV);
                holder.bannerIV.setImageDrawable(null);
            }
            holder.titleTV.setText(banner.getHeading());
            holder.subtitleTV.setText(banner.getSubHeading());
            holder.subtitleTV.setVisibility(View.VISIBLE);
            // Read at bind time; the single-store flag inside it is checked only when the banner
            // is tapped.
            LoginSession loginSession = LoginSession.getInstance(mainRestaurantListScreen.getContext());
            holder.layout.setOnClickListener(view -> {
                // Single-store apps open the banner's category, otherwise the restaurant details
                if (Objects.nonNull(banner.getCategory_id()) && !banner.getCategory_id().isEmpty() && !banner.getCategory_id().equalsIgnoreCase("null") && loginSession.getIsSingleStore()) {
                    // The category path needs a non-empty id that is not the literal text "null".
                    // Integer.parseInt then throws if the id is not a whole number.
                    navToCategory(Integer.parseInt(banner.getCategory_id()));
                } else {
                    Intent intent2 = new Intent(mainRestaurantListScreen.getContext(), RestaurantDetailsActivity.class);
                    // The restaurant id travels under the "res_id" extra for
                    // RestaurantDetailsActivity to read.
                    intent2.putExtra("res_id", banner.getRestaurantId());
                    mainRestaurantListScreen.getContext().startActivity(intent2);
                }
            });
        }

    }

    /**
     * Replaces whatever fills R.id.frameLayout with a CategoryFragment whose arguments carry the
     * id under "selectedCategoryKey", commits, then marks the category tab active. The host
     * activity must be a NewBaseHomeScreen, or the cast throws ClassCastException.
     */
    private void navToCategory(int category_id) {
        Bundle bundle = new Bundle();
        bundle.putInt("selectedCategoryKey", category_id);
        CategoryFragment categoryFragment = new CategoryFragment();
        categoryFragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = mainRestaurantListScreen.getLifecycleActivity()
                .getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.frameLayout, categoryFragment);
        fragmentTransaction.commit();
        ((NewBaseHomeScreen) mainRestaurantListScreen.getLifecycleActivity()).setCategoryActive();
    }

    @Override
    public int getItemCount() {
        return bannerArrayList.size();
    }

    /**
     * Looks up the four views once per inflated banner_item so each bind reuses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView bannerIV;
        TextView titleTV;
        TextView subtitleTV;
        ConstraintLayout layout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.itemBannerLayout);
            bannerIV = itemView.findViewById(R.id.bannerIV);
            titleTV = itemView.findViewById(R.id.titleTV);
            subtitleTV = itemView.findViewById(R.id.subtitleTV);
        }
    }
}
