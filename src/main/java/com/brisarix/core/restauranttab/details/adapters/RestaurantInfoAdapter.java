/*
 * Lists a store's opening times, one row per StoreTiming, in rows inflated from
 * item_open_close_time. Each bind picks one of three layouts: a single closed label, two
 * open–close slots, or a first slot with a translated "closed" in place of the second. The choice
 * depends on the second closing time and the status string. A flag given to the constructor can
 * hide the second slot row in every case, and the label text comes from TranslationsManager under
 * the key "closed".
 */
package com.brisarix.core.restauranttab.details.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.core.R;
import com.brisarix.core.restauranttab.details.models.StoreTiming;
import com.brisarix.core.translations.TranslationsManager;

import java.util.ArrayList;

public class RestaurantInfoAdapter extends RecyclerView.Adapter<RestaurantInfoAdapter.InfoViewHolder> {

    private final Context context;
    private final ArrayList<StoreTiming> items;
    /**
     * Fixed for the adapter's lifetime; bind applies it after the branch logic, so it hides the
     * second slot even where a branch made it visible.
     */
    private final boolean isHideTimeSlots2;
    private final TranslationsManager translationsManager;

    public RestaurantInfoAdapter(Context context, ArrayList<StoreTiming> items, boolean isHideTimeSlots, TranslationsManager translationsManager) {
        this.context = context;
        this.items = items;
        this.isHideTimeSlots2 = isHideTimeSlots;
        this.translationsManager = translationsManager;
    }

    @NonNull
    @Override
    public InfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new InfoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_open_close_time, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull InfoViewHolder holder, final int position) {
        StoreTiming timing = items.get(position);
        holder.bind(context, timing, isHideTimeSlots2, translationsManager);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class InfoViewHolder extends RecyclerView.ViewHolder {

        private final TextView itemOpenCloseDayTV, itemOpenCloseClosedTV;
        private final LinearLayout itemOpenCloseFirstSlotLL;
        private final TextView firstOpenTV, firstCloseTV;
        private final LinearLayout itemOpenCloseSecondSlotLL;
        private final TextView secondOpenTV, secondDashTV, secondCloseTV;
        private final ColorStateList secondOpenDefaultColors;

        InfoViewHolder(View view) {
            super(view);
            itemOpenCloseDayTV = view.findViewById(R.id.itemOpenCloseDayTV);
            itemOpenCloseClosedTV = view.findViewById(R.id.itemOpenCloseClosedTV);
            itemOpenCloseFirstSlotLL = view.findViewById(R.id.itemOpenCloseFirstSlotLL);
            firstOpenTV = view.findViewById(R.id.firstOpenTV);
            firstCloseTV = view.findViewById(R.id.firstCloseTV);
            itemOpenCloseSecondSlotLL = view.findViewById(R.id.itemOpenCloseSecondSlotLL);
            secondOpenTV = view.findViewById(R.id.secondOpenTV);
            secondDashTV = view.findViewById(R.id.secondDashTV);
            secondCloseTV = view.findViewById(R.id.secondCloseTV);
            // Saved before any bind, because one branch recolors secondOpenTV with colorPrimary
            // and a recycled holder needs the layout's original colors back.
            secondOpenDefaultColors = secondOpenTV.getTextColors();
        }

        /**
         * getSecondClose and getStatus must be non-null, because equalsIgnoreCase is called on
         * both.
         */
        void bind(Context context, StoreTiming timing, boolean isHideTimeSlots2, TranslationsManager translationsManager) {
            itemOpenCloseDayTV.setText(timing.getDate());
            // A second close of "0:00 AM", compared without case, selects this branch. With status
            // "Open" the first slot shows and the second slot shows only the translated "closed".
            // With any other status the whole day shows as closed.
            if (timing.getSecondClose().equalsIgnoreCase("0:00 AM")) {
                if (timing.getStatus().equalsIgnoreCase("Open")) {
                    itemOpenCloseClosedTV.setVisibility(View.GONE);
                    itemOpenCloseFirstSlotLL.setVisibility(View.VISIBLE);
                    itemOpenCloseSecondSlotLL.setVisibility(View.VISIBLE);
                    firstOpenTV.setText(timing.getFirstOpen());
                    firstCloseTV.setText(timing.getFirstClose());
                    secondOpenTV.setText(translationsManager.getString("closed"));
                    secondOpenTV.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    // Hides the dash and the close time so the second row reads just "closed"; the
                    // two-slot branch makes them visible again for recycled rows.
                    secondCloseTV.setVisibility(View.GONE);
                    secondDashTV.setVisibility(View.GONE);
                } else {
                    itemOpenCloseClosedTV.setVisibility(View.VISIBLE);
                    itemOpenCloseClosedTV.setText(translationsManager.getString("closed"));
                    itemOpenCloseFirstSlotLL.setVisibility(View.GONE);
                    itemOpenCloseSecondSlotLL.setVisibility(View.GONE);
                }
            } else {
                // Otherwise only an empty status shows both slots. For example, second close
                // "10:00 PM" with status "" shows the first open–close pair and the second
                // open–"10:00 PM". Any non-empty status, "Open" included, shows the day as closed.
                if (timing.getStatus().equalsIgnoreCase("")) {
                    itemOpenCloseClosedTV.setVisibility(View.GONE);
                    itemOpenCloseFirstSlotLL.setVisibility(View.VISIBLE);
                    itemOpenCloseSecondSlotLL.setVisibility(View.VISIBLE);
                    firstOpenTV.setText(timing.getFirstOpen());
                    firstCloseTV.setText(timing.getFirstClose());
                    secondOpenTV.setText(timing.getSecondOpen());
                    // Restores the color that an earlier "closed" bind may have changed on this
                    // recycled view.
                    secondOpenTV.setTextColor(secondOpenDefaultColors);
                    secondCloseTV.setText(timing.getSecondClose());
                    secondCloseTV.setVisibility(View.VISIBLE);
                    secondDashTV.setVisibility(View.VISIBLE);
                } else {
                    itemOpenCloseClosedTV.setVisibility(View.VISIBLE);
                    itemOpenCloseClosedTV.setText(translationsManager.getString("closed"));
                    itemOpenCloseFirstSlotLL.setVisibility(View.GONE);
                    itemOpenCloseSecondSlotLL.setVisibility(View.GONE);
                }
            }
            // In the closed branches the container is already gone, so the flag only changes rows
            // that show a second slot.
            if (isHideTimeSlots2) itemOpenCloseSecondSlotLL.setVisibility(View.GONE);
        }
    }
}
