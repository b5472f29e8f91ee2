/*
 * Binds restaurant rows into a RecyclerView, using either a compact or a view-all layout fixed at
 * construction. The incoming list is deduplicated in both the constructor and
 * updateRestaurantList, and every bind reads only that stored list. Each bind fills the name,
 * cuisines, logo, status overlay, delivery time, rating, distance and fee, and resets visibility
 * in every branch because holders are reused across rows. A tap passes the item at the holder's
 * current position to the RestaurantListener given at construction.
 */
package com.brisarix.core.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brisarix.core.AppUtils;
import com.brisarix.core.R;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.Utility;
import com.brisarix.core.model.RestaurantListResponse.RestaurantLists;
import com.brisarix.core.translations.TranslationsManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;

public class RestaurantListAdapter extends RecyclerView.Adapter<RestaurantListAdapter.MyViewHolder> {
    private final Context context;
    private final TranslationsManager translationsManager;
    /**
     * Called with the tapped item itself rather than its index, so callers need no access to this
     * adapter's list.
     */
    RestaurantListener restaurantListener;
    /**
     * The rows shown, in order; the shown code replaces this list wholesale and never edits it in
     * place.
     */
    private ArrayList<RestaurantLists> originalarrayList;
    /**
     * Picks the layout in onCreateViewHolder and decides whether onBindViewHolder touches the
     * verified badge; being final, it cannot change after construction.
     */
    private final Boolean isForAll;

    public RestaurantListAdapter(Context context, ArrayList<RestaurantLists> restaurantListArrayList, boolean isForAll, RestaurantListener restaurantListener, TranslationsManager translationsManager) {
        this.context = context;
        // Only the list returned by Utility.removeDuplicates is kept, so positions index the
        // deduplicated rows, not the caller's list.
        this.originalarrayList = Utility.removeDuplicates(restaurantListArrayList);
        this.isForAll = isForAll;
        this.restaurantListener = restaurantListener;
        this.translationsManager = translationsManager;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Every row uses the same layout: the view-all one when isForAll is set, the compact one
        // otherwise; viewType is not consulted.
        if (isForAll) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_restaurant_list_for_view_all, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_restaurant_list, parent, false);
        }

        return new MyViewHolder(view);
    }

    @SuppressLint({"SetTextI18n", "DefaultLocale"})
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        RestaurantLists restaurantList = originalarrayList.get(position);

        // Only the compact row toggles the badge, and in view-all mode it keeps its inflated
        // state. An is_verify containing "No" hides it and any other value shows it; both branches
        // are needed because a reused holder may still show the last row's badge.
        if (!isForAll) {
            if (restaurantList.is_verify.contains("No")) {
                holder.verified_restaurant_IV.setVisibility(View.GONE);
            } else {
                holder.verified_restaurant_IV.setVisibility(View.VISIBLE);
            }
        }
        holder.restaurantNameTextView.setText(originalarrayList.get(position).restaurant_name);

        if (restaurantList.cuisineLists != null) {
            // Commas become the escaped separator with a space on each side, so "Pizza,Pasta"
            // shows the two names split by that separator.
            String cuisines = restaurantList.cuisineLists.replace(",", " \u2022 ");
            holder.restaurantCuisinTextView.setText(cuisines);
        }
        Glide.with(context)
                .load(restaurantList.restaurant_logo)
                .into(holder.restaurantImageView);

        // Closed, PreOrder and Busy match in any letter case, and each shows the overlay with the
        // label translated from closed, pre_order or busy. A null or any other status hides both
        // views, which clears a reused holder.
        if (restaurantList.currentStatus != null && restaurantList.currentStatus.equalsIgnoreCase("Closed")) {
            holder.closedTextView.setVisibility(View.VISIBLE);
            holder.closedTextView.setText(translationsManager.getString("closed"));
            holder.storeClosedOverlayView.setVisibility(View.VISIBLE);
        } else if (restaurantList.currentStatus != null && restaurantList.currentStatus.equalsIgnoreCase("PreOrder")) {
            holder.closedTextView.setVisibility(View.VISIBLE);
            holder.closedTextView.setText(translationsManager.getString("pre_order"));
            holder.storeClosedOverlayView.setVisibility(View.VISIBLE);
        } else if (restaurantList.currentStatus != null && restaurantList.currentStatus.equalsIgnoreCase("Busy")) {
            holder.closedTextView.setVisibility(View.VISIBLE);
            holder.closedTextView.setText(translationsManager.getString("busy"));
            holder.storeClosedOverlayView.setVisibility(View.VISIBLE);
        } else {
            holder.closedTextView.setVisibility(View.GONE);
            holder.storeClosedOverlayView.setVisibility(View.GONE);
        }

        // estimate_time must hold a number or parseDouble throws; %.0f rounds to a whole number
        // with English digits, so "25.6" shows "26".
        holder.deliveryTime.setText(String.format(Locale.ENGLISH, "%.0f", Double.parseDouble(restaurantList.estimate_time)));

        float delivery_time_float = Float.parseFloat(restaurantList.estimate_time.trim());

        ColorHandler colorHandler = ColorHandler.getInstance(LoginSession.getInstance(context));

        // The rating is parsed only when AppUtils.isEmptyAndNullSafe accepts finalReview.
        // Otherwise the rating text is cleared.
        if (AppUtils.isEmptyAndNullSafe(restaurantList.finalReview)) {
            double finalRatingDouble = Double.parseDouble(restaurantList.finalReview);
            // new BigDecimal keeps the double's exact value and %.1f rounds half up, so "4.25"
            // shows 4.3 after the escaped prefix. The default locale picks the decimal mark, so
            // some locales show "4,3".
            holder.restaurant_ratings.setText(String.format(Locale.getDefault(), "\u2b50\ufe0f " + "%.1f", new BigDecimal(finalRatingDouble)));
        } else {
            holder.restaurant_ratings.setText("");
        }

        // Distance and fee show only when both values pass the check. If either fails, the
        // distance icon, text and fee are hidden. A distance of "3.2" shows " 3.2 Km".
        if (AppUtils.isEmptyAndNullSafe(restaurantList.delivery_charge) && AppUtils.isEmptyAndNullSafe(restaurantList.to_distance)) {
            String distance = String.format(Locale.getDefault(), " %s Km", restaurantList.to_distance);
            holder.toRestaurantDistance.setText(distance);
            holder.toRestaurantDistanceIV.setVisibility(View.VISIBLE);
            holder.toRestaurantDistance.setVisibility(View.VISIBLE);
            // LoginSession turns the raw delivery_charge into the shown fee text, and the format
            // then appends a space and a tab to it.
            String deliveryCharges = LoginSession.getInstance(context).getCurrencyCodePlusValue(restaurantList.delivery_charge);
            String delivery = String.format(Locale.getDefault(), "%s \t", deliveryCharges);
            holder.toRestaurantDeliveryFeesTV.setText(delivery);
            holder.toRestaurantDeliveryFeesTV.setVisibility(View.VISIBLE);

        } else {
            // All three views are hidden, not left as they were, so a reused holder does not show
            // the previous row's distance and fee.
            holder.toRestaurantDistanceIV.setVisibility(View.GONE);
            holder.toRestaurantDistance.setVisibility(View.GONE);
            holder.toRestaurantDeliveryFeesTV.setVisibility(View.GONE);
        }

        // The position is read when the tap happens through getAdapterPosition, not taken from
        // this bind's position argument, so the lookup follows the holder's current slot.
        holder.itemView.setOnClickListener(view -> restaurantListener.onClick(originalarrayList.get(holder.getAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return originalarrayList.size();
    }


    @SuppressLint("NotifyDataSetChanged")
    public void updateRestaurantList(ArrayList<RestaurantLists> arrayList) {
        // Swaps in the deduplicated new list and redraws every row, since no per-item change
        // events are worked out.
        originalarrayList = Utility.removeDuplicates(arrayList);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a slot in the list, not a particular restaurant.
        return position;
    }

    /**
     * Keeps view references found once per inflated row so binds do no lookups; findViewById gives
     * null for any id the inflated layout lacks.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView closedTextView, restaurant_ratings, restaurantNameTextView, restaurantCuisinTextView, deliveryTime, toRestaurantDistance, toRestaurantDeliveryFeesTV;
        ImageView restaurantImageView, toRestaurantDistanceIV, verified_restaurant_IV;
        CardView card_restaurant;
        View storeClosedOverlayView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            closedTextView = itemView.findViewById(R.id.closedTextView);
            restaurant_ratings = itemView.findViewById(R.id.restaurant_ratings);
            restaurantNameTextView = itemView.findViewById(R.id.restaurantNameTextView);
            restaurantCuisinTextView = itemView.findViewById(R.id.restaurantCuisinTextView);
            deliveryTime = itemView.findViewById(R.id.deliveryTime);
            restaurantImageView = itemView.findViewById(R.id.restaurantImageView);
            card_restaurant = itemView.findViewById(R.id.card_restaurant);
            toRestaurantDistance = itemView.findViewById(R.id.toRestaurantDistanceTV);
            // the compact row (custome_restaurant_list) names its distance icon toRestaurantDeliveryIV
            toRestaurantDistanceIV = itemView.findViewById(itemView.findViewById(R.id.toRestaurantDistanceIV) != null ? R.id.toRestaurantDistanceIV : R.id.toRestaurantDeliveryIV);
            verified_restaurant_IV = itemView.findViewById(R.id.verified_restaurant_IV);
            storeClosedOverlayView = itemView.findViewById(R.id.storeClosedOverlayView);
            toRestaurantDeliveryFeesTV = itemView.findViewById(R.id.toRestaurantDeliveryFeesTV);
        }
    }

    /**
     * SectionsRVAdapter hands its own listener of this type to each restaurant and banner row it
     * builds.
     */
    public interface RestaurantListener {
        void onClick(RestaurantLists restaurantClick);
    }

}
