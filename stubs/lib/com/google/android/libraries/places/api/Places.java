// Stand-in for the Places SDK's Places (com.google.android.libraries.places.api): only a 6.x with
// another API is served. initialize marks the SDK set up; the key is not needed, since the
// stand-in's autocomplete screen asks the person for the place.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {

    private static boolean initialized;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        initialized = true;
    }

    public static synchronized boolean isInitialized() {
        return initialized;
    }

    public static PlacesClient createClient(Context context) {
        return new PlacesClient() {
        };
    }
}
