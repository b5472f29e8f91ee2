// Stand-in for Google Maps' GoogleMapOptions (com.google.android.gms.maps): the app only passes
// it on to a MapView's constructor; the stand-in map has no options.
package com.google.android.gms.maps;

public final class GoogleMapOptions {
}
