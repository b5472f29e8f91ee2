/*
 * Map view that stops a scrolling ancestor from taking touch gestures meant for the map. On the
 * first touch it asks a parent to stop intercepting, and on release it allows interception again.
 * The parent used is the one passed to setViewParent, or the direct parent when none was set, so
 * setViewParent should be called before touches arrive if another container must be told.
 */
package com.brisarix.core.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

public class CustomMapView extends MapView {
    private ViewParent mViewParent;

    public CustomMapView(Context context) {
        super(context);
    }

    public CustomMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomMapView(Context context, GoogleMapOptions googleMapOptions) {
        super(context, googleMapOptions);
    }

    /**
     * Lets an outer container further up the hierarchy receive the requests instead of the direct
     * parent; passing null restores the direct parent.
     */
    public void setViewParent(ViewParent viewParent) {
        mViewParent = viewParent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mViewParent == null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                } else {
                    mViewParent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mViewParent == null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    mViewParent.requestDisallowInterceptTouchEvent(false);
                }
                break;
        }

        // The interception decision itself is left to MapView, so the map's own gesture handling
        // is unchanged.
        return super.onInterceptTouchEvent(ev);
    }
}
