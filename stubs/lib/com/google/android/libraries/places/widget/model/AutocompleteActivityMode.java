// Stand-in for the Places SDK's AutocompleteActivityMode
// (com.google.android.libraries.places.widget.model): only a 6.x with another API is served.
// The one mode the app asks for.
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    FULLSCREEN
}
