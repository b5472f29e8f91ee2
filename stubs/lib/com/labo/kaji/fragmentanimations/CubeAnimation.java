// Stand-in for fragmentanimations' CubeAnimation (com.labo.kaji.fragmentanimations), which no
// registry here serves. create(direction, enter, duration) gives a plain animation of that
// duration that slides the fragment's view in (enter) or out along the direction: 1 up, 2 down,
// 3 left, 4 right.
package com.labo.kaji.fragmentanimations;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CubeAnimation extends Animation {

    private final int direction;
    private final boolean enter;
    private int width;
    private int height;

    private CubeAnimation(int direction, boolean enter) {
        this.direction = direction;
        this.enter = enter;
    }

    public static CubeAnimation create(int direction, boolean enter, long duration) {
        CubeAnimation animation = new CubeAnimation(direction, enter);
        animation.setDuration(duration);
        return animation;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        this.width = width;
        this.height = height;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // An entering view moves from one size away to its place, a leaving one from its place to
        // one size away, both the same way.
        float progress = enter ? interpolatedTime - 1 : interpolatedTime;
        switch (direction) {
            case 1:
                t.getMatrix().setTranslate(0, -height * progress);
                break;
            case 2:
                t.getMatrix().setTranslate(0, height * progress);
                break;
            case 3:
                t.getMatrix().setTranslate(-width * progress, 0);
                break;
            case 4:
                t.getMatrix().setTranslate(width * progress, 0);
                break;
        }
    }
}
