/*
 * Fills RecyclerView rows with restaurant reviews. onCreateViewHolder inflates a review row with
 * the adapter's context. onBindViewHolder passes the review at each position to the holder's bind,
 * which writes the name, message, star rating and a reformatted creation time. The adapter keeps a
 * reference to the list it was given and reads it on every call, so the RecyclerView must be
 * notified when that list changes.
 */
package com.brisarix.core.restauranttab.details.adapters;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.core.R;
import com.brisarix.core.model.RestaurantMenuListResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.ReviewViewHolder> {

    private final Context context;
    private final ArrayList<RestaurantMenuListResponse.Reviews> items;

    public ReviewsAdapter(Context context, ArrayList<RestaurantMenuListResponse.Reviews> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ReviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so that the RecyclerView, not the inflater, adds the row. The
        // parent is still passed so the row's layout params resolve against it.
        return new ReviewViewHolder(LayoutInflater.from(context).inflate(R.layout.custom_review_fragment_screen,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ReviewViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ReviewViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleTV;
        private final TextView descriptionTV;
        private final TextView reviewDateTV;
        private final RatingBar ratingBar;

        /**
         * Looks up the four row views once per holder, so each later bind of a recycled row reuses
         * them.
         */
        ReviewViewHolder(View itemView) {
            super(itemView);

            titleTV = itemView.findViewById(R.id.titleTV);
            descriptionTV = itemView.findViewById(R.id.descriptionTV);
            reviewDateTV = itemView.findViewById(R.id.reviewDateTV);
            ratingBar = itemView.findViewById(R.id.ratingBar);

        }

        void bind(RestaurantMenuListResponse.Reviews item) {

            // A null name clears the title, so a recycled row does not keep the title it last showed.
            if (item.firstName != null) {
                titleTV.setText(item.firstName);
            } else {
                titleTV.setText("");
            }

            descriptionTV.setText(item.message);

            // A null or non-numeric rating shows as an empty rating bar.
            try {
                // For example, a rating of "4.5" sets the bar to 4.5.
                ratingBar.setRating(Float.parseFloat(item.rating));
            } catch (NumberFormatException | NullPointerException e) {
                ratingBar.setRating(0f);
            }

            // Stays empty if parsing fails, so a missing or malformed created value clears the
            // date instead of leaving the one a recycled row last showed.
            String formattedDate = "";

            try {

                String dateInString = item.created;
                // Reads the server's year-month-day 'T' time pattern and rewrites it as
                // abbreviated month, day, year and 12-hour time with AM/PM. Locale.US fixes the
                // month names and markers. A null created value makes parse throw, and the catch
                // below absorbs it.
                SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
                SimpleDateFormat sdf3 = new SimpleDateFormat("MMM dd, yyyy h:mm a", Locale.US);
                Date date = sdf2.parse(dateInString);
                Log.e("dateintial", date.toString());
                Log.e("date", sdf3.format(date));
                formattedDate = sdf3.format(date);

            } catch (Exception e) {
                e.getStackTrace();
            }

            reviewDateTV.setText(formattedDate);

        }

    }

}
