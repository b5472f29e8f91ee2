// Stand-in for autoimageslider's SliderViewAdapter (com.smarteist.autoimageslider), which no
// registry here serves. The members the app's ImageSliderAdapter overrides and calls.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public abstract int getCount();

    public void notifyDataSetChanged() {
        // Nothing in the app hands this adapter to a SliderView, so there is no view to redraw.
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
