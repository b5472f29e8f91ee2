/*
 * Lists restaurant branches in custome_restaurant_list_for_view_all rows and lets the user pick
 * one. onBindViewHolder fills each row from a RestaurantLists entry: name, cuisines, logo, open
 * state, estimated time with a circular progress bar, rating, distance and delivery fee. Tapping a
 * row saves that restaurant's id through PaperManager and stores its coordinates in the
 * LoginSession. It then triggers the activity's back navigation, so the choice is left in that
 * shared storage. The BaseFragment supplies the context, the translations and the activity used
 * throughout.
 */
package com.brisarix.core.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.brisarix.core.AppUtils;
import com.brisarix.core.R;
import com.brisarix.core.base.BaseFragment;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.PaperManager;
import com.brisarix.core.model.RestaurantListResponse;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;

public class BranchesListAdapters extends RecyclerView.Adapter<BranchesListAdapters.Holder> {

    private BaseFragment fragment;
    /**
     * The caller's list reference is kept as given; positions and the count read it directly.
     */
    private ArrayList<RestaurantListResponse.RestaurantLists> originalArrayList;
    /**
     * Receives the chosen branch's coordinates on tap.
     */
    private LoginSession loginSession;


    public BranchesListAdapters(BaseFragment fragment, ArrayList<RestaurantListResponse.RestaurantLists> cuisineSectionsArrayList,
                                LoginSession loginSession) {
        this.fragment = fragment;

        this.originalArrayList = cuisineSectionsArrayList;
        this.loginSession = loginSession;

    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_restaurant_list_for_view_all, parent, false);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, final int position) {
        RestaurantListResponse.RestaurantLists productLists = originalArrayList.get(position);

        holder.restaurantNameTextView.setText(originalArrayList.get(position).restaurant_name);
        if (productLists.cuisineLists != null)
            holder.restaurantCuisinTextView.setText(productLists.cuisineLists.replace(",", " \u2022 "));
        Glide.with(fragment.getContext())
                .load(productLists.restaurant_logo)
                .into(holder.restaurantImageView);


        // "Closed" and "PreOrder", in any case, both show the closed badge, the "closed"
        // translation and the dim overlay. Any other status, or null, hides the badge and the
        // overlay.
        if (productLists.currentStatus != null && productLists.currentStatus.equalsIgnoreCase("Closed")) {
            holder.closedImageView.setVisibility(View.VISIBLE);
            holder.closedTextView.setText(fragment.translationsManager.getString("closed"));
            holder.storeClosedOverlayView.setVisibility(View.VISIBLE);
        } else if (productLists.currentStatus != null && productLists.currentStatus.equalsIgnoreCase("PreOrder")) {
            holder.closedImageView.setVisibility(View.VISIBLE);
            holder.closedTextView.setText(fragment.translationsManager.getString("closed"));
            holder.storeClosedOverlayView.setVisibility(View.VISIBLE);
        } else {
            holder.closedImageView.setVisibility(View.GONE);
            holder.storeClosedOverlayView.setVisibility(View.GONE);
        }
        // estimate_time must parse as a number or this throws. It is shown with no decimals in
        // English digits, so "45" shows "45" and "32.6" shows "33".
        double estTime = Double.parseDouble(productLists.estimate_time);
        holder.deliveryTime.setText(String.format(Locale.ENGLISH, "%.0f", estTime));
        // Progress is the estimate as a percentage of 60. For example, "45" gives 0.75 and a
        // progress of 75, and estimates above 60 give values over 100.
        float estTimeN = Float.parseFloat(productLists.estimate_time.trim()) / 60f;
        float progress = estTimeN * 100;
        ColorHandler colorHandler = ColorHandler.getInstance(LoginSession.getInstance(fragment.getContext()));
        // The bar takes the app's main colour from ColorHandler before its progress is set.
        holder.circularProgressBar.setColor(colorHandler.getMainColor());
        holder.circularProgressBar.setProgress(progress);
        // finalReview is parsed and printed to two decimals only when AppUtils.isEmptyAndNullSafe
        // accepts it; "4.5" shows "4.50" under a dot-decimal default locale. Otherwise the text is
        // blanked, so a recycled row keeps no earlier rating.
        if (AppUtils.isEmptyAndNullSafe(productLists.finalReview)) {
            double finalRatingValue = Double.parseDouble(productLists.finalReview);
            BigDecimal bd = new BigDecimal(finalRatingValue);
            holder.restaurant_ratings.setText(String.format(Locale.getDefault(), "%.2f", bd));
        } else {
            holder.restaurant_ratings.setText("");
        }
        // Distance and fee appear only when both fields pass the check. If either fails, the icon,
        // the distance and the fee are all hidden.
        if (AppUtils.isEmptyAndNullSafe(productLists.delivery_charge) &&
                AppUtils.isEmptyAndNullSafe(productLists.to_distance)) {
            // The raw distance string is shown as given with a " Km" suffix, so "3.2" gives " 3.2
            // Km".
            String km = String.format(Locale.getDefault(), " %s Km", productLists.to_distance);
            holder.toRestaurantDistance.setText(km);
            holder.toRestaurantDistance.setVisibility(View.VISIBLE);
            holder.toRestaurantDistanceIV.setVisibility(View.VISIBLE);
            // getCurrencyCodePlusValue builds the currency-labelled fee, which is then followed by
            // a space and a tab.
            String toRestaurantDeliverFeesNum = LoginSession.getInstance(fragment.getContext())
                    .getCurrencyCodePlusValue(productLists.delivery_charge);
            String toRestaurantDeliverFees = String.format(Locale.getDefault(), "%s \t", toRestaurantDeliverFeesNum);
            holder.toRestaurantDeliveryFeesTV.setText(toRestaurantDeliverFees);
            holder.toRestaurantDeliveryFeesTV.setVisibility(View.VISIBLE);
        } else {
            holder.toRestaurantDistanceIV.setVisibility(View.GONE);
            holder.toRestaurantDistance.setVisibility(View.GONE);
            holder.toRestaurantDeliveryFeesTV.setVisibility(View.GONE);
        }

        holder.selectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time, and the list is indexed with it three
                // times. The restaurant id goes to PaperManager, and the latitude and longitude go
                // to the session, before back navigation leaves this screen.
                new PaperManager(fragment.getContext()).saveRestaurantId(originalArrayList.get(position).id);
                loginSession.setLatLong(originalArrayList.get(position).latitude,
                        originalArrayList.get(position).longitude);
                fragment.getLifecycleActivity().onBackPressed();
            }
        });

    }


    @Override
    public int getItemCount() {
        return originalArrayList.size();
    }


    /**
     * Finds each row view once. closedImageView, storeClosedOverlayView and the distance and fee
     * views are the ones switched between VISIBLE and GONE on bind.
     */
    protected class Holder extends RecyclerView.ViewHolder {

        TextView closedTextView;

        TextView restaurant_ratings;

        TextView restaurantNameTextView;

        TextView restaurantCuisinTextView;

        TextView deliveryTime;

        ImageView restaurantImageView;

        RelativeLayout closedImageView;


        LinearLayout selectLayout;

        LinearLayout bottom_info_section;
        CircularProgressBar circularProgressBar;
        CardView card_restaurant;
        TextView toRestaurantDistance;
        ImageView toRestaurantDistanceIV;
        View storeClosedOverlayView;
        TextView toRestaurantDeliveryFeesTV;

        public Holder(View v) {
            super(v);

            closedTextView = v.findViewById(R.id.closedTextView);
            restaurant_ratings = v.findViewById(R.id.restaurant_ratings);
            restaurantNameTextView = v.findViewById(R.id.restaurantNameTextView);

            restaurantCuisinTextView = v.findViewById(R.id.restaurantCuisinTextView);
            deliveryTime = v.findViewById(R.id.deliveryTime);
            restaurantImageView = v.findViewById(R.id.restaurantImageView);
            closedImageView = v.findViewById(R.id.closedImageView);
            selectLayout = v.findViewById(R.id.selectLayout);
            bottom_info_section = v.findViewById(R.id.bottom_info_section);
            circularProgressBar = v.findViewById(R.id.circular_progress);
            card_restaurant = v.findViewById(R.id.card_restaurant);
            toRestaurantDistance = v.findViewById(R.id.toRestaurantDistanceTV);
            toRestaurantDistanceIV = v.findViewById(R.id.toRestaurantDistanceIV);
            storeClosedOverlayView = v.findViewById(R.id.storeClosedOverlayView);
            toRestaurantDeliveryFeesTV = v.findViewById(R.id.toRestaurantDeliveryFeesTV);
        }
    }




}
