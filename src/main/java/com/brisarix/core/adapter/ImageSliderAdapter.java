/*
 * Feeds an auto image slider with ImageSliderItem entries, each shown as a Glide-loaded image with
 * a white description over it. The item list can be swapped with renewItems or changed one entry
 * at a time with deleteItem and addItem. Each of these calls notifyDataSetChanged so the slider
 * redraws with the new count from getCount.
 */
package com.brisarix.core.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.brisarix.core.R;
import com.brisarix.core.model.ImageSliderItem;

import java.util.ArrayList;
import java.util.List;

public class ImageSliderAdapter extends SliderViewAdapter<ImageSliderAdapter.SliderAdapterVH> {

    private List<ImageSliderItem> mSliderItems = new ArrayList<>();
    private Context context;

    public ImageSliderAdapter(Context context) {
        this.context = context;
    }

    /**
     * Stores the given list itself, so later deleteItem and addItem calls change the caller's list
     * too.
     */
    public void renewItems(List<ImageSliderItem> sliderItems) {
        this.mSliderItems = sliderItems;
        notifyDataSetChanged();
    }

    /**
     * position must lie within the current list, or remove throws IndexOutOfBoundsException.
     */
    public void deleteItem(int position) {
        this.mSliderItems.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(ImageSliderItem sliderItem) {
        this.mSliderItems.add(sliderItem);
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_slider_layout_item, null);

        return new SliderAdapterVH(inflate);
    }

    @Override
    public void onBindViewHolder(ImageSliderAdapter.SliderAdapterVH viewHolder, final int position) {
        ImageSliderItem sliderItem = mSliderItems.get(position);
        viewHolder.textViewDescription.setText(sliderItem.getDescription());
        // Size is in scaled pixels, the default unit for TextView text size.
        viewHolder.textViewDescription.setTextSize(16);
        viewHolder.textViewDescription.setTextColor(Color.WHITE);
        RequestOptions options = new RequestOptions();

        // no_image shows while the image loads and stays if the load fails.
        options.placeholder(R.drawable.no_image);
        options.error(R.drawable.no_image);

        // The request is tied to the item view's lifecycle, and the image is scaled to fit inside
        // the view.
        Glide.with(viewHolder.itemView)
                .load(sliderItem.getImageUrl())
                .fitCenter().apply(options)
                .into(viewHolder.imageViewBackground);
    }

    @Override
    public int getCount() {
        return mSliderItems.size();
    }

    public class SliderAdapterVH extends SliderViewAdapter.ViewHolder {
        View itemView;
        ImageView imageViewBackground;
        ImageView imageGifContainer;
        TextView textViewDescription;

        /**
         * Looks up the image, GIF container and description views once per inflated item.
         */
        public SliderAdapterVH(View itemView) {
            super(itemView);
            imageViewBackground = itemView.findViewById(R.id.iv_auto_image_slider);
            imageGifContainer = itemView.findViewById(R.id.iv_gif_container);
            textViewDescription = itemView.findViewById(R.id.tv_auto_image_slider);
            this.itemView = itemView;
        }
    }
}
