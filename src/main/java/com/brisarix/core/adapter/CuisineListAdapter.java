/*
 * Binds restaurants from CuisineRestaurantList.Result.Data into rows whose layout depends on
 * isForAll. With isForAll set, rows use the view-all layout and also show distance and delivery
 * fee. Otherwise the compact custome_restaurant_list layout is used and those views are never
 * touched. Every row shows name, logo, closed state and estimated time, and a tap passes the row's
 * Data to the CuisineListListener given at construction.
 */
package com.brisarix.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brisarix.core.AppUtils;
import com.brisarix.core.R;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.Utility;
import com.brisarix.core.model.CuisineRestaurantList;
import com.brisarix.core.translations.TranslationsManager;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class CuisineListAdapter extends RecyclerView.Adapter<CuisineListAdapter.MyViewHolder> {
    private final Context context;
    /**
     * Holds the list returned by Utility.removeDuplicates; positions, the count and tap targets
     * all come from it.
     */
    private ArrayList<CuisineRestaurantList.Result.Data> originalarrayList;

    /**
     * Fixed at construction. It picks the layout in onCreateViewHolder and also decides whether
     * onBindViewHolder fills the distance and fee views, so both decisions always agree.
     */
    private final Boolean isForAll;
    CuisineListListener cuisineListListener;
    private final TranslationsManager translationsManager;


    public CuisineListAdapter(Context context, ArrayList<CuisineRestaurantList.Result.Data> arrayList,
                              boolean isForAll, CuisineListListener cuisineListListener, TranslationsManager translationsManager) {

        this.context = context;
        this.originalarrayList = Utility.removeDuplicates(arrayList);
        this.isForAll = isForAll;
        this.cuisineListListener = cuisineListListener;
        this.translationsManager = translationsManager;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view;
        if (isForAll)
            view =
                    LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custome_restaurant_list_for_view_all, viewGroup, false);
        else
            view =
                    LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.custome_restaurant_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        CuisineRestaurantList.Result.Data productLists = originalarrayList.get(position);

        holder.restaurantNameTextView.setText(productLists.getRestaurantName());
        holder.restaurantCuisinTextView.setVisibility(View.GONE);

        Glide.with(context)
                .load(productLists.getRestaurantLogo())
                .into(holder.restaurantImageView);


        // Both "Closed" and "PreOrder", in any case, show the "closed" translation. Any other
        // status, or null, hides the label so a recycled row does not keep it.
        if (productLists.getCurrentStatus() != null && productLists.getCurrentStatus().equalsIgnoreCase("Closed")) {
            holder.closedTextView.setVisibility(View.VISIBLE);
            holder.closedTextView.setText(translationsManager.getString("closed"));
        } else if (productLists.getCurrentStatus() != null && productLists.getCurrentStatus().equalsIgnoreCase("PreOrder")) {
            holder.closedTextView.setVisibility(View.VISIBLE);
            holder.closedTextView.setText(translationsManager.getString("closed"));
        } else {
            holder.closedTextView.setVisibility(View.GONE);
        }
        // getEstimateTime must give a floating-point value for the %.0f conversion, so 32.6 shows
        // "33". The English locale keeps the digits Western.
        holder.deliveryTime.setText(String.format(Locale.ENGLISH, "%.0f", productLists.getEstimateTime()));

        ColorHandler.getInstance(LoginSession.getInstance(context));

        if (isForAll) {

            // Both values go through String.valueOf before AppUtils.isEmptyAndNullSafe, so the
            // check sees their text form. Distance, icon and fee are shown only when both pass;
            // otherwise all three are hidden.
            if (AppUtils.isEmptyAndNullSafe(String.valueOf(productLists.getDeliveryCharge())) &&
                    AppUtils.isEmptyAndNullSafe(String.valueOf(productLists.getToDistance()))) {
                String km = String.format(Locale.getDefault(), " %s Km", productLists.getToDistance());
                holder.toRestaurantDistance.setText(km);
                holder.toRestaurantDistanceIV.setVisibility(View.VISIBLE);
                holder.toRestaurantDistance.setVisibility(View.VISIBLE);
                String toRestaurantDeliverFeesNum = LoginSession.getInstance(context)
                        .getCurrencyCodePlusValue(Objects.requireNonNull(productLists.getDeliveryCharge()).toString());
                String toRestaurantDeliverFees = String.format(Locale.getDefault(), "%s \t", toRestaurantDeliverFeesNum);
                holder.toRestaurantDeliveryFeesTV.setText(toRestaurantDeliverFees);
                holder.toRestaurantDeliveryFeesTV.setVisibility(View.VISIBLE);
            } else {
                holder.toRestaurantDistanceIV.setVisibility(View.GONE);
                holder.toRestaurantDistance.setVisibility(View.GONE);
                holder.toRestaurantDeliveryFeesTV.setVisibility(View.GONE);
            }
        }
        // The lambda captures this row's Data, so the listener gets the item bound here.
        holder.itemView.setOnClickListener(view -> cuisineListListener.onClick(productLists));
    }


    @Override
    public int getItemCount() {

        return originalarrayList.size();

    }

    /**
     * Item ids are simply positions: they identify slots, not restaurants, and shift when the list
     * order changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Finds each row view once. The distance, icon and fee lookups are read only on the isForAll
     * path, which inflates the view-all layout.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView closedTextView;

        TextView restaurant_ratings;

        TextView restaurantNameTextView;

        TextView restaurantCuisinTextView;

        TextView deliveryTime;

        ImageView restaurantImageView;

        CardView card_restaurant;

        TextView toRestaurantDistance;
        ImageView toRestaurantDistanceIV;
        ImageView verified_restaurant_IV;
        TextView toRestaurantDeliveryFeesTV;

        public MyViewHolder(View v) {
            super(v);
            closedTextView = v.findViewById(R.id.closedTextView);
            restaurant_ratings = v.findViewById(R.id.restaurant_ratings);
            restaurantNameTextView = v.findViewById(R.id.restaurantNameTextView);
            restaurantCuisinTextView = v.findViewById(R.id.restaurantCuisinTextView);
            deliveryTime = v.findViewById(R.id.deliveryTime);
            restaurantImageView = v.findViewById(R.id.restaurantImageView);
            card_restaurant = v.findViewById(R.id.card_restaurant);
            toRestaurantDistance = v.findViewById(R.id.toRestaurantDistanceTV);
            toRestaurantDistanceIV = v.findViewById(R.id.toRestaurantDistanceIV);
            verified_restaurant_IV = v.findViewById(R.id.verified_restaurant_IV);
            toRestaurantDeliveryFeesTV = v.findViewById(R.id.toRestaurantDeliveryFeesTV);
        }
    }


    /**
     * Callback that receives the Data of a tapped row.
     */
    public interface CuisineListListener {
        void onClick(CuisineRestaurantList.Result.Data data);
    }


}
