// Stand-in for Google Maps' Marker (com.google.android.gms.maps.model): a marker on the stand-in
// map, drawn by the map as a dot (the view it is given) at its position.
package com.google.android.gms.maps.model;

import android.view.View;

public final class Marker {

    private final View dot;
    private final String title;
    private LatLng position;

    public Marker(MarkerOptions options, View dot) {
        this.dot = dot;
        this.title = options.getTitle();
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng latLng) {
        position = latLng;
        dot.requestLayout();
    }

    public String getTitle() {
        return title;
    }
}
