// Stand-in for Google Maps' OnMapReadyCallback (com.google.android.gms.maps): the map is a
// renderer served through Play services, which no machine here has. Called with the stand-in map.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
