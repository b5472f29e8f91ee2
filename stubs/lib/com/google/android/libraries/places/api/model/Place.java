// Stand-in for the Places SDK's Place (com.google.android.libraries.places.api.model): only a
// 6.x with another API is served. A place as the stand-in's autocomplete screen returns it: the
// address and coordinates a person entered.
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

import java.io.Serializable;

public final class Place implements Serializable {

    private final String address;
    private final double latitude;
    private final double longitude;

    public Place(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    public enum Field {
        ID,
        ADDRESS,
        LAT_LNG,
        NAME
    }
}
