// Stand-in for Play services' fused LocationListener (com.google.android.gms.location): the
// phone's location is served through Play services, which no machine here has.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
