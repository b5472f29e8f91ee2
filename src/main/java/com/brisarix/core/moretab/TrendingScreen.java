/*
 * Shows a vertical list of trending restaurants loaded from Hawk storage under the key "trending",
 * and opens a restaurant's detail screen when a row is tapped. onCreateView initializes Hawk,
 * obtains a CartViewModel, registers observers that keep cartCount and restaurantID current, and
 * only then builds the adapter over popularList. The inner adapter's click handler reads those two
 * fields at tap time. With a cart count of zero, or when the cart's restaurant id matches the
 * tapped row, it opens RestaurantDetailsActivity at once. Otherwise it asks in a dialog before
 * clearing the cart and switching. Display strings come from translationsManager.
 */
package com.brisarix.core.moretab;

import android.annotation.SuppressLint;
import android.content.Context;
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
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.orhanobut.hawk.Hawk;
import com.brisarix.core.R;
import com.brisarix.core.base.NewBaseHomeScreen;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.Utility;
import com.brisarix.core.model.RestaurantListResponse;
import com.brisarix.core.restauranttab.details.RestaurantDetailsActivity;
import com.brisarix.core.vm.CartViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class TrendingScreen extends Hilt_TrendingScreen implements View.OnClickListener{
    private RecyclerView mRecyclerView;
    private RestaurantListAdapter restaurantListAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view=inflater.inflate(R.layout.fragment_trending_screen, container, false);

        // Hawk is initialized before the Hawk.get calls below read the stored trending list.
        Hawk.init(getLifecycleActivity()).build();

        // The ViewModel must be set before initObserver, which registers observers on it.
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        cartViewModel.setActivity(getLifecycleActivity());

        initObserver();

        TextView trendingTitleTV = view.findViewById(R.id.trendingTitleTV);
        trendingTitleTV.setText(translationsManager.getString("trending_near_you"));

        loginSession = LoginSession.getInstance(getContext());
        utility = Utility.getInstance(getLifecycleActivity());
        utility.CURRENT_SCREEN = "TRENDING_SCREEN";

        // When nothing is stored under "trending", popularList keeps its empty default and the
        // list shows no rows.
        if (Hawk.get("trending") != null) {
            popularList = Hawk.get("trending");
        }
        mRecyclerView = view.findViewById(R.id.trending_view_recyclerView);
        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.setHasFixedSize(true);
        // Passing true makes the adapter inflate the view-all row layout and fill the distance and
        // delivery fee instead of the verified badge.
        restaurantListAdapter = new RestaurantListAdapter(getLifecycleActivity(), popularList,true);
        mRecyclerView.setAdapter(restaurantListAdapter);


        return view;
    }

    @Override
    public void onClick(View v)
    {

    }

    /**
     * Registers observers on the view lifecycle, then calls cartViewModel.init(). The values they
     * store are read later by the row click handler, not by any rendering code.
     */
    private void initObserver()
    {
        cartViewModel.getTotalCountOfCart().observe(getViewLifecycleOwner(), integer ->
        {
            // A null total is stored as 0, so the click handler treats it like an empty cart and
            // opens the details screen without a dialog.
            if(integer != null)
            {
                cartCount = integer;
            }
            else
                cartCount = 0;
        });

        cartViewModel.getRestaurantID().observe(getViewLifecycleOwner(), s ->
        {
            // Used only for comparison with a tapped row's id when the cart count is above zero.
            restaurantID = s;
        });

        cartViewModel.init();
    }


    /**
     * Binds RestaurantLists items into rows; isForAll picks both the row layout and which optional
     * fields are filled.
     */
    public class RestaurantListAdapter extends RecyclerView.Adapter<RestaurantListAdapter.MyViewHolder> {
        String mSearchText;
        private final Context context;
        /**
         * originalarrayList is the caller's list itself, so getItemCount and onBindViewHolder see
         * whatever it holds; dummyarrayList is a separate copy filled at construction.
         */
        private final ArrayList<RestaurantListResponse.RestaurantLists> originalarrayList;
        private final ArrayList<RestaurantListResponse.RestaurantLists> dummyarrayList;
        private final Boolean isForAll;

        public RestaurantListAdapter(Context context, ArrayList<RestaurantListResponse.RestaurantLists> arrayList, boolean isforall)
        {
            this.context = context;
            this.originalarrayList = arrayList;
            this.dummyarrayList = new ArrayList<>();
            // arrayList must be non-null, since addAll throws NullPointerException on null.
            this.dummyarrayList.addAll(arrayList);
            this.isForAll=isforall;
        }

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            View v;
            if (isForAll)
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_restaurant_list_for_view_all, parent, false);
            else
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.custome_restaurant_list, parent, false);
            return new MyViewHolder(v);
        }


        @Override
        public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position)
        {
            // Binding calls methods on is_verify, currentStatus, cuisineLists, estimate_time and
            // finalReview without null checks, so each must be present on the item.
            final RestaurantListResponse.RestaurantLists data = originalarrayList.get(position);

            // The verified badge is hidden when is_verify contains "No" anywhere in the string,
            // not only when it equals "No".
            if (!isForAll) {
                if (data.is_verify.contains("No"))
                    holder.verified_restaurant_IV.setVisibility(View.GONE);
                else
                    holder.verified_restaurant_IV.setVisibility(View.VISIBLE);
            } else {

                // For to_distance "2.5" this yields " 2.5 Km", with the leading space kept in the
                // text.
                String distanceString = String.format(Locale.getDefault(), " %s Km", data.to_distance);
                holder.toRestaurantDistanceTV.setText(distanceString);

                String deliveryFeesString = LoginSession.getInstance(context).getCurrencyCodePlusValue(data.delivery_charge);
                // The trailing space and tab only pad the text; the check below trims them before
                // testing for empty or "null".
                String deliveryFeesStringFormat = String.format(Locale.getDefault(), "%s \t", deliveryFeesString);
                holder.toRestaurantDeliveryFeesTV.setText(deliveryFeesStringFormat);
                // The fee view is shown only when the formatted text is non-empty and not the
                // literal "null".
                if (!holder.toRestaurantDeliveryFeesTV.getText().toString().trim().isEmpty()
                        && !holder.toRestaurantDeliveryFeesTV.getText().toString().trim().equalsIgnoreCase("null"))

                    holder.toRestaurantDeliveryFeesTV.setVisibility(View.VISIBLE);
                else
                    holder.toRestaurantDeliveryFeesTV.setVisibility(View.GONE);
            }


            holder.restaurantNameTextView.setText(originalarrayList.get(position).restaurant_name);
            // Commas become bullet separators, so "Pizza,Burger" shows as "Pizza • Burger".
            holder.restaurantCuisinTextView.setText(originalarrayList.get(position).cuisineLists.replace(",", " • "));

            Glide.with(context)
                    .load(originalarrayList.get(position).restaurant_logo)
                    .into(holder.restaurantImageView);
            // Closed and PreOrder both show the overlay with the "closed" label; any other status
            // hides it.
            if (originalarrayList.get(position).currentStatus.equalsIgnoreCase("Closed"))
            {
                holder.closedImageView.setVisibility(View.VISIBLE);
                holder.closedTextView.setText(translationsManager.getString("closed"));
                holder.storeClosedOverlayView.setVisibility(View.VISIBLE);
            }
            else if (originalarrayList.get(position).currentStatus.equalsIgnoreCase("PreOrder"))
            {
                holder.closedImageView.setVisibility(View.VISIBLE);
                holder.closedTextView.setText(translationsManager.getString("closed"));
                holder.storeClosedOverlayView.setVisibility(View.VISIBLE);
            }
            else
            {
                // Hiding here is needed because holders are recycled. Without it, a row bound
                // after a closed restaurant would keep its overlay.
                holder.closedImageView.setVisibility(View.GONE);
                holder.storeClosedOverlayView.setVisibility(View.GONE);
            }

            holder.deliveryTime.setText(originalarrayList.get(position).estimate_time.trim());
            // estimate_time must be a whole number of minutes after trimming. Otherwise
            // Integer.valueOf throws NumberFormatException and binding fails.
            int minutes = Integer.valueOf(originalarrayList.get(position).estimate_time.trim());
            // estimated time shown as a share of one hour
            float progress = ((float) minutes / 60) * 100;
            ColorHandler colorHandler = ColorHandler.getInstance(LoginSession.getInstance(context));
            holder.circularProgressBar.setColor(colorHandler.getMainColor());
            // With 45 minutes the bar shows 75; 90 minutes gives 150, since nothing caps the value
            // here.
            holder.circularProgressBar.setProgress(progress);

            // Either check is true for any non-empty finalReview, so only an empty string leads to
            // the blank rating.
            if (!originalarrayList.get(position).finalReview.isEmpty() ||
                    !originalarrayList.get(position).finalReview.equals("")) {
                double db = Double.parseDouble(originalarrayList.get(position).finalReview);
                // For finalReview "4.5" this shows "4.50". String.format without a locale uses the
                // default locale, so the decimal separator can differ.
                holder.restaurant_ratings.setText(String.format("%.2f", new BigDecimal(db)));
            } else {
                holder.restaurant_ratings.setText("");
            }
            // position is captured when the row is bound, while cartCount and restaurantID are
            // read when the row is tapped.
            holder.selectLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cartCount > 0) {
                        // A match means the cart already belongs to this restaurant, so details
                        // open with the cart kept.
                        if (restaurantID.equalsIgnoreCase(originalarrayList.get(position).id)) {

                            // All three paths build the same extras, and res_verify follows the
                            // same "No" test as the badge.
                            Intent intent = new Intent(getLifecycleActivity(), RestaurantDetailsActivity.class);
                            intent.putExtra("res_id", originalarrayList.get(position).id);
                            intent.putExtra("res_cuisineLists", originalarrayList.get(position).cuisineLists);
                            intent.putExtra("res_deliveryCharge", originalarrayList.get(position).delivery_charge);
                            intent.putExtra("res_distance", originalarrayList.get(position).to_distance);
                            intent.putExtra("rating", originalarrayList.get(position).finalReview);
                            intent.putExtra("symbol", originalarrayList.get(position).currency_symbol);

                            if (originalarrayList.get(position).is_verify.contains("No"))
                                intent.putExtra("res_verify", false);

                            else
                                intent.putExtra("res_verify", true);

                            startActivity(intent);

                        } else {

                            // The cart holds items from another restaurant, so the user is asked
                            // before switching, using the alert_builder layout.
                            final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                            @SuppressLint("InflateParams") View dialogLayout = LayoutInflater.from(getContext()).inflate(R.layout.alert_builder, null);
                            builder.setView(dialogLayout);
                            // The variable yes holds the R.id.no view and no holds R.id.yes, so
                            // yes only dismisses the dialog and no performs the switch.
                            LinearLayout yes = dialogLayout.findViewById(R.id.no);
                            LinearLayout no = dialogLayout.findViewById(R.id.yes);

                            TextView alertTitle = dialogLayout.findViewById(R.id.alertBuilderTitle);
                            TextView alertMessage = dialogLayout.findViewById(R.id.alertBuilderMessage);
                            TextView alertYesTV = dialogLayout.findViewById(R.id.alertBuilderYesTV);
                            TextView alertNoTV = dialogLayout.findViewById(R.id.alertBuilderNoTV);

                            final AlertDialog dialog = builder.create();

                            alertTitle.setText(translationsManager.getString("alert"));
                            alertMessage.setText(translationsManager.getString("change_restaurant"));
                            alertYesTV.setText(translationsManager.getString("yes"));
                            alertNoTV.setText(translationsManager.getString("no"));

                            // Dismisses without touching the cart.
                            yes.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.cancel();
                                }
                            });
                            no.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.cancel();

                                    // Clears the cart through the ViewModel and the session's
                                    // restaurant, and saves a count of 0, before opening the
                                    // tapped restaurant.
                                    cartViewModel.clearDB();

                                    loginSession.clear_restaurant();
                                    dialog.cancel();
                                    loginSession.saveCardCount(0);

                                    Intent intent = new Intent(getLifecycleActivity(), RestaurantDetailsActivity.class);
                                    intent.putExtra("res_id", originalarrayList.get(position).id);
                                    intent.putExtra("res_cuisineLists", originalarrayList.get(position).cuisineLists);
                                    intent.putExtra("res_deliveryCharge", originalarrayList.get(position).delivery_charge);
                                    intent.putExtra("res_distance", originalarrayList.get(position).to_distance);
                                    intent.putExtra("rating", originalarrayList.get(position).finalReview);
                                    intent.putExtra("symbol", originalarrayList.get(position).currency_symbol);

                                    if (originalarrayList.get(position).is_verify.contains("No"))
                                        intent.putExtra("res_verify", false);

                                    else
                                        intent.putExtra("res_verify", true);

                                    startActivity(intent);

                                }
                            });

                            // The window background is set after create and before show, giving
                            // the dialog the round_corner drawable.
                            dialog.getWindow().setBackgroundDrawableResource(R.drawable.round_corner);
                            dialog.show();

                        }
                    } else {

                        // The cart count is zero, so no conflict check is needed.
                        Intent intent = new Intent(getLifecycleActivity(), RestaurantDetailsActivity.class);
                        intent.putExtra("res_id", originalarrayList.get(position).id);
                        intent.putExtra("res_cuisineLists", originalarrayList.get(position).cuisineLists);
                        intent.putExtra("res_deliveryCharge", originalarrayList.get(position).delivery_charge);
                        intent.putExtra("res_distance", originalarrayList.get(position).to_distance);
                        intent.putExtra("rating", originalarrayList.get(position).finalReview);
                        intent.putExtra("symbol", originalarrayList.get(position).currency_symbol);

                        if (originalarrayList.get(position).is_verify.contains("No"))
                            intent.putExtra("res_verify", false);

                        else
                            intent.putExtra("res_verify", true);

                        startActivity(intent);
                    }
                }
            });

        }

        @Override
        public int getItemCount()
        {
            // Counts the same list that onBindViewHolder indexes, keeping positions in range.
            return originalarrayList.size();
        }

        @Override
        public long getItemId(int position)
        {
            // Returns the position itself as the item id.
            return position;
        }

        /**
         * findViewById yields null for an id the inflated layout lacks. onBindViewHolder reads
         * verified_restaurant_IV only in the non-view-all branch, and the distance and fee views
         * only in the view-all branch.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder
        {
            TextView closedTextView, restaurant_ratings, restaurantNameTextView, restaurantCuisinTextView, deliveryTime, toRestaurantDistanceTV,
                    toRestaurantDeliveryFeesTV;
            LinearLayout bottom_info_section, selectLayout;
            ImageView restaurantImageView, verified_restaurant_IV;
            RelativeLayout closedImageView;
            CircularProgressBar circularProgressBar;
            CardView card_restaurant;
            View storeClosedOverlayView;

            public MyViewHolder(View view)
            {
                super(view);
                closedTextView = view.findViewById(R.id.closedTextView);
                restaurant_ratings = view.findViewById(R.id.restaurant_ratings);
                restaurantNameTextView = view.findViewById(R.id.restaurantNameTextView);
                restaurantCuisinTextView = view.findViewById(R.id.restaurantCuisinTextView);
                deliveryTime = view.findViewById(R.id.deliveryTime);
                restaurantImageView = view.findViewById(R.id.restaurantImageView);
                closedImageView = view.findViewById(R.id.closedImageView);
                selectLayout = view.findViewById(R.id.selectLayout);
                bottom_info_section = view.findViewById(R.id.bottom_info_section);
                circularProgressBar = view.findViewById(R.id.circular_progress);
                card_restaurant = view.findViewById(R.id.card_restaurant);
                verified_restaurant_IV = view.findViewById(R.id.verified_restaurant_IV);
                storeClosedOverlayView = view.findViewById(R.id.storeClosedOverlayView);
                toRestaurantDistanceTV = view.findViewById(R.id.toRestaurantDistanceTV);
                toRestaurantDeliveryFeesTV = view.findViewById(R.id.toRestaurantDeliveryFeesTV);

            }
        }

    }

    /**
     * Set in onCreateView. The dialog's switch path uses it to clear the restaurant and reset the
     * saved cart count.
     */
    LoginSession loginSession;
    NewBaseHomeScreen baseHomeScreen;
    Utility utility;
    LinearLayoutManager linearLayoutManager;
    String restaurantID;
    /**
     * Starts empty so the adapter gets a non-null list when Hawk holds nothing under "trending".
     */
    ArrayList<RestaurantListResponse.RestaurantLists> popularList = new ArrayList<>();
    private CartViewModel cartViewModel;
    /**
     * Latest cart total from the ViewModel; it stays 0 until an observed value arrives, or when
     * that value is null.
     */
    int cartCount = 0;
}
