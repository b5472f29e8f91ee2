/*
 * Shows cuisines as image-and-name tiles in cuisine_item rows, loading each image with Picasso. A
 * tap on a tile's image reports that tile's CuisinesList entry to the CuisineListener given at
 * construction.
 */
package com.brisarix.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.brisarix.core.R;
import com.brisarix.core.common.Utility;
import com.brisarix.core.model.CuisinesList;

import java.util.ArrayList;

public class CuisinesRVAdapter extends RecyclerView.Adapter<CuisinesRVAdapter.ViewHolder> {

    Context activity;
    ArrayList<CuisinesList> cuisinesLists;

    CuisineListener cuisineListener;

    public CuisinesRVAdapter(Context activity, ArrayList<CuisinesList> cuisinesLists, CuisineListener cuisineListener) {
        this.activity = activity;
        // Binding and the count read the list returned by Utility.removeDuplicates.
        this.cuisinesLists = Utility.removeDuplicates(cuisinesLists);
        this.cuisineListener = cuisineListener;
    }

    @NonNull
    @Override
    public CuisinesRVAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cuisine_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CuisinesRVAdapter.ViewHolder holder, int position) {
        String img = cuisinesLists.get(position).image;
        // A null or empty image URL skips loading and shows all_cusines instead.
        // all_cusines is displayed while a load is in progress.
        if (img != null && !img.isEmpty()) {
            Picasso.get()
                    .load(cuisinesLists.get(position).image)
                    .placeholder(R.drawable.all_cusines)
                    .into(holder.cuisineImageView);
        } else {
            // Cancelling first stops an earlier Picasso load on this recycled view from replacing
            // the default drawable set next.
            Picasso.get().cancelRequest(holder.cuisineImageView);
            holder.cuisineImageView.setImageResource(R.drawable.all_cusines);
        }

        holder.cuisineTextView.setText(cuisinesLists.get(position).getCuisineName());
        // Only the image takes taps; the lambda looks the entry up again by the position bound
        // here.
        holder.cuisineImageView.setOnClickListener(view -> cuisineListener.onClick(cuisinesLists.get(position)));
    }

    @Override
    public int getItemCount() {
        return cuisinesLists.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView cuisineTextView;
        ImageView cuisineImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            cuisineTextView = itemView.findViewById(R.id.cuisineTV);
            cuisineImageView = itemView.findViewById(R.id.cuisineIV);
        }
    }

    /**
     * Receives the CuisinesList entry of a tapped tile.
     */
    public interface CuisineListener {
        void onClick(CuisinesList cuisinesList);
    }
}
