/*
 * Shows a list of offer strings in a RecyclerView. Each string gets one inflated offer row, and
 * the row's text view holds the string at that position.
 */
package com.brisarix.core.restauranttab;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.core.R;

import java.util.ArrayList;

public class RestaurantDetailsScreenOffersAdapter extends RecyclerView.Adapter<RestaurantDetailsScreenOffersAdapter.OfferViewHolder> {
    /**
     * Used to get a LayoutInflater each time a new row is created.
     */
    private final Context context;
    /**
     * The caller's list is kept as is, not copied. Later changes to it reach the screen only after
     * the RecyclerView is told of them through the adapter's notify methods.
     */
    private final ArrayList<String> items;

    static class OfferViewHolder extends RecyclerView.ViewHolder {
        private final TextView offer;

        OfferViewHolder(View view) {
            super(view);
            // The view is looked up once per holder, so binding a recycled row only has to set its
            // text.
            this.offer = (TextView) view.findViewById(R.id.itemOfferTV);
        }
    }

    public RestaurantDetailsScreenOffersAdapter(Context context, ArrayList<String> arrayList) {
        this.context = context;
        this.items = arrayList;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public OfferViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false gives the row layout params from the
        // RecyclerView but leaves attaching the row to the RecyclerView itself.
        return new OfferViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_offer, viewGroup, false));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(OfferViewHolder offerViewHolder, int i) {
        // The position comes from the RecyclerView and stays below getItemCount, so it indexes the
        // list directly.
        offerViewHolder.offer.setText(this.items.get(i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.items.size();
    }
}
