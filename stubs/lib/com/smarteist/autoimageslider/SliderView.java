// Stand-in for autoimageslider's SliderView (com.smarteist.autoimageslider), which no registry
// here serves. A FrameLayout that shows its adapter's first page.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {

    public SliderView(Context context) {
        super(context);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        adapter.sliderView = this;
        adapter.notifyDataSetChanged();
    }
}
