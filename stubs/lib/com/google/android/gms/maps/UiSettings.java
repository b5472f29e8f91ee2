// Stand-in for Google Maps' UiSettings (com.google.android.gms.maps): the stand-in map draws no
// controls, so the switches the app sets change nothing.
package com.google.android.gms.maps;

public final class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
    }
}
