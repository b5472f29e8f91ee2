// Stand-in for AGIKSwipeButton's Swipe_Button_View (com.agik.AGIKSwipeButton.View), which no
// registry here serves. A plain button that shows its text; its "swipe" is a click, which calls
// the listener's onSwipe_Forward.
package com.agik.AGIKSwipeButton.View;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.agik.AGIKSwipeButton.Controller.OnSwipeCompleteListener;

public class Swipe_Button_View extends Button {

    public Swipe_Button_View(Context context) {
        super(context);
    }

    public Swipe_Button_View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSwipeCompleteListener_forward_reverse(OnSwipeCompleteListener listener) {
        setOnClickListener(view -> listener.onSwipe_Forward(this));
    }
}
