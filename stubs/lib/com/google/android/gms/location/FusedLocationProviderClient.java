// Stand-in for Play services' FusedLocationProviderClient (com.google.android.gms.location): the
// phone's location is served through Play services, which no machine here has. This client
// answers from Android's own LocationManager: the newest last-known fix of the enabled providers
// (null when the phone has none), and updates from those providers.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {

    /** Each callback's listener, so that removing the callback stops its updates. */
    private final Map<LocationCallback, android.location.LocationListener> listening = new HashMap<>();

    private final Context context;

    FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    public Task<Location> getLastLocation() {
        try {
            return Tasks.forResult(lastLocation(context));
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        try {
            android.location.LocationListener updates = location ->
                    callback.onLocationResult(new LocationResult(Collections.singletonList(location)));
            listening.put(callback, updates);
            requestUpdates(context, request, updates, looper);
            return Tasks.forResult(null);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        android.location.LocationListener updates = listening.remove(callback);
        if (updates != null) {
            manager(context).removeUpdates(updates);
        }
        return Tasks.forResult(null);
    }

    static Location lastLocation(Context context) {
        LocationManager manager = manager(context);
        Location newest = null;
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) newest = location;
        }
        return newest;
    }

    static void requestUpdates(Context context, LocationRequest request, android.location.LocationListener listener, Looper looper) {
        LocationManager manager = manager(context);
        for (String provider : manager.getProviders(true)) {
            manager.requestLocationUpdates(provider, request.interval, 0, listener, looper == null ? Looper.getMainLooper() : looper);
        }
    }

    /** The phone's one LocationManager (an activity's own instance would not share its fixes). */
    static LocationManager manager(Context context) {
        return (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    static boolean locationOn(Context context) {
        LocationManager manager = manager(context);
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
