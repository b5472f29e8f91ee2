// Stand-in for AGIKSwipeButton's OnSwipeCompleteListener (com.agik.AGIKSwipeButton.Controller),
// which no registry here serves. The two callbacks the app overrides.
package com.agik.AGIKSwipeButton.Controller;

import com.agik.AGIKSwipeButton.View.Swipe_Button_View;

public interface OnSwipeCompleteListener {

    void onSwipe_Forward(Swipe_Button_View swipe_button_view);

    void onSwipe_Reverse(Swipe_Button_View swipe_button_view);
}
