/*
 * Rotates ViewPager2 pages about a vertical axis, so neighbouring pages turn like the faces of a
 * cube.
 */
package com.brisarix.core.common;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class CubePageTransformer implements ViewPager2.PageTransformer {


    public CubePageTransformer() {
    }

    public void transformPage(@NonNull View page, float position) {
        // Pages at or left of centre hinge on their right edge, others on their left; position
        // -0.5 gives a rotation of -45 degrees.
        page.setPivotX(position <= 0.0F ? page.getWidth() : 0.0F);
        page.setPivotY(page.getHeight() * 0.5F);
        page.setRotationY(position * 90.0F);
    }
}
