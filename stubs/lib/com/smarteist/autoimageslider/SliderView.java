// Stand-in for autoimageslider's SliderView (com.smarteist.autoimageslider), which no registry
// here serves. The app only inflates it from a layout and holds it, so it is a plain FrameLayout.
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
}
