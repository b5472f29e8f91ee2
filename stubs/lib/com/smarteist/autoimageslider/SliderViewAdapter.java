// Stand-in for autoimageslider's SliderViewAdapter (com.smarteist.autoimageslider), which no
// registry here serves. The members the app's ImageSliderAdapter overrides and calls.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public abstract int getCount();

    SliderView sliderView;

    public void notifyDataSetChanged() {
        if (sliderView == null) return;
        sliderView.removeAllViews();
        if (getCount() == 0) return;
        VH holder = onCreateViewHolder(sliderView);
        onBindViewHolder(holder, 0);
        sliderView.addView(holder.itemView);
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
