/*
 * Binds a list of restaurant categories to rows inflated from item_restaurant_details_category,
 * and highlights active categories with colors from ColorHandler. Rows read the list directly by
 * position, so each row shows whatever list was passed to the constructor or to updateItems. A tap
 * on a row is forwarded to the RestaurantCategoriesInterface callback with the row's position and
 * the category's name, id and description. The adapter itself never changes which category is
 * active; only a new list or a notify call changes what is drawn.
 */
package com.brisarix.core.restauranttab.details.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.core.R;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.model.RestaurantCategory;

import java.util.ArrayList;

public class RestaurantCategoriesAdapter extends RecyclerView.Adapter<RestaurantCategoriesAdapter.CategoryViewHolder> {

    private final Context context;
    /**
     * Public and stored by reference without a copy, so changes made through this field by other
     * code only appear after a notify call.
     */
    public ArrayList<RestaurantCategory> items;
    private final ColorHandler colorHandler;
    private final RestaurantCategoriesInterface anInterface;

    public RestaurantCategoriesAdapter(Context context, ArrayList<RestaurantCategory> items, ColorHandler colorHandler, RestaurantCategoriesInterface anInterface) {
        this.context = context;
        this.items = items;
        this.colorHandler = colorHandler;
        this.anInterface = anInterface;
    }

    /**
     * Replaces the list reference and redraws every row, because no per-item change information is
     * available here.
     */
    public void updateItems(ArrayList<RestaurantCategory> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_restaurant_details_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
        RestaurantCategory category = items.get(position);
        holder.name.setText(category.getName());
        // Both branches set the text color and the image visibility, so a recycled row never keeps
        // the previous category's highlight.
        if (category.isActive()) {
            holder.background.getBackground().setTint(colorHandler.getMainLightColor());
            holder.background.setVisibility(View.VISIBLE);
            holder.name.setTextColor(colorHandler.getMainColor());
        } else {
            holder.name.setTextColor(ContextCompat.getColor(context, R.color.black));
            // INVISIBLE, unlike GONE, keeps the image's space in the layout.
            holder.background.setVisibility(View.INVISIBLE);
        }
        // The listener captures the position and category at bind time; tapping the row bound at
        // position 2 reports 2 with that category's name, id and description.
        holder.layout.setOnClickListener(v -> anInterface.onCategoryClicked(position, category.getName(),
                category.getCategoryId(), category.getCategoryDescription()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout layout;
        TextView name;
        ImageView background;

        CategoryViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.itemCategoryLayout);
            name = view.findViewById(R.id.itemCategoryNameTV);
            background = view.findViewById(R.id.itemActiveCategoryIV);
        }
    }
}
