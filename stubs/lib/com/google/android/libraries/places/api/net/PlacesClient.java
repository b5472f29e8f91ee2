// Stand-in for the Places SDK's PlacesClient (com.google.android.libraries.places.api.net): only
// a 6.x with another API is served. The app only holds one, so it has no members.
package com.google.android.libraries.places.api.net;

public interface PlacesClient {
}
