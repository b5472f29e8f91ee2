// Stand-in for Play services' LocationCallback (com.google.android.gms.location): the app's
// receiver of location updates.
package com.google.android.gms.location;

public abstract class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
