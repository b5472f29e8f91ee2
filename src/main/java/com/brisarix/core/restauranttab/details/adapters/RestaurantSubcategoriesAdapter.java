/*
 * Shows subcategory chips from a list the caller owns and keeps changing. The active chip gets a
 * tinted background and main-colour text, others get black text with the background hidden. A tap
 * reports the chip's position and subcategory to a RestaurantSubcategoriesInterface, which can
 * change isActive flags and then notify this adapter.
 */
package com.brisarix.core.restauranttab.details.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.core.R;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.model.RestaurantMenuListResponse;

import java.util.ArrayList;

public class RestaurantSubcategoriesAdapter extends RecyclerView.Adapter<RestaurantSubcategoriesAdapter.SubcategoryViewHolder> {

    /**
     * The same list object the caller passed in, read directly on every bind; after changing it or
     * any isActive flag, the caller must notify the adapter for rows to update.
     */
    public ArrayList<RestaurantMenuListResponse.Subcategory> items;
    private final Context context;
    private final ColorHandler colorHandler;
    private final RestaurantSubcategoriesInterface anInterface;

    public RestaurantSubcategoriesAdapter(Context context, ArrayList<RestaurantMenuListResponse.Subcategory> items, ColorHandler colorHandler, RestaurantSubcategoriesInterface anInterface) {
        this.context = context;
        this.items = items;
        this.colorHandler = colorHandler;
        this.anInterface = anInterface;
    }

    @Override
    public SubcategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new SubcategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_restaurant_details_category, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(SubcategoryViewHolder holder, int position) {
        RestaurantMenuListResponse.Subcategory item = items.get(position);

        holder.name.setText(item.name);
        if (item.isActive) {
            // Only the active row tints and shows its background image; inactive rows hide it with
            // INVISIBLE, so the row keeps its size.
            holder.background.getBackground().setTint(colorHandler.getMainLightColor());
            holder.background.setVisibility(View.VISIBLE);
            holder.name.setTextColor(colorHandler.getMainColor());
        } else {
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.black));
            holder.background.setVisibility(View.INVISIBLE);
        }


        // The listener captures this bind's position and item, which stay as bound until the row
        // is bound again.
        holder.layout.setOnClickListener(v -> anInterface.onSubcategoryClicked(position, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class SubcategoryViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout layout;
        TextView name;
        ImageView background;

        SubcategoryViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.itemCategoryLayout);
            name = itemView.findViewById(R.id.itemCategoryNameTV);
            background = itemView.findViewById(R.id.itemActiveCategoryIV);
        }

    }

}
