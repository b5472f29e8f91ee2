/*
 * Shows a strip of story items, one per restaurant offer once duplicates are removed, each with
 * the restaurant's logo and name. A ring around the logo shows whether the session has recorded
 * the offer as seen. Tapping an item opens StatusStoriesActivity with the whole offer list and the
 * tapped index, so the stories screen can start at that offer.
 */
package com.brisarix.core.adapter;

import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brisarix.core.AppUtils;
import com.brisarix.core.R;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.Utility;
import com.brisarix.core.model.RestaurantListResponse;
import com.brisarix.core.restauranttab.stories.StatusStoriesActivity;

import java.util.ArrayList;

public class StoriesRVAdapter extends RecyclerView.Adapter<StoriesRVAdapter.ViewHolder> {

    ArrayList<RestaurantListResponse.RestOffers> offersArrayList;
    Context context;
    LoginSession loginSession;
    ColorHandler colorHandler;

    public StoriesRVAdapter(Context context, ArrayList<RestaurantListResponse.RestOffers> offersArrayList) {
        this.context = context;
        // The list is stored after Utility.removeDuplicates, and all positions below refer to that
        // result.
        this.offersArrayList = Utility.removeDuplicates(offersArrayList);
        this.loginSession = LoginSession.getInstance(context);
        this.colorHandler = ColorHandler.getInstance(loginSession);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(parent.getContext()).inflate(R.layout.story_slider_item, parent, false);
        return new ViewHolder(mView);
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String logo = offersArrayList.get(position).restaurantLists.restaurant_logo;
        // Without a logo URL, the placeholder drawable is shown.
        if (logo != null && !logo.isEmpty())
            Glide.with(context).load(logo).into(holder.storyIV);
        else holder.storyIV.setImageResource(R.drawable.all_cusines);

        // mutate() gives this view its own drawable state, so changing the stroke does not alter
        // other items that share the same background. The background must be a GradientDrawable.
        GradientDrawable img = (GradientDrawable) holder.storyIV.getBackground().mutate();
        // An offer with a seen value of 0 gets a 2.5 dp ring in the main color. Any other value
        // gets a 1 dp grey ring.
        if (loginSession.getSeenOffer(offersArrayList.get(position).id) == 0) {
            img.setStroke((int) AppUtils.convertDpToPixel(2.5f, context), colorHandler.getMainColor());
        } else {
            img.setStroke((int) AppUtils.convertDpToPixel(1, context), context.getResources().getColor(R.color.grey));
        }

        holder.storyTV.setText(offersArrayList.get(position).restaurantLists.restaurant_name);

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, StatusStoriesActivity.class);
            intent.putExtra("offers", offersArrayList);
            // The position is read at tap time, so it matches the item's current place even after
            // the list shifts.
            intent.putExtra("index", holder.getAdapterPosition());
            // The new activity scales up from a 70 by 70 pixel rectangle at offset 35,35 inside
            // the tapped item.
            context.startActivity(intent, ActivityOptions.makeScaleUpAnimation(holder.itemView, 35, 35, 70, 70).toBundle());
        });
    }

    @Override
    public int getItemCount() {
        return offersArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView storyTV;
        ImageView storyIV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            storyTV = itemView.findViewById(R.id.storyTV);
            storyIV = itemView.findViewById(R.id.storyIV);
        }
    }
}
