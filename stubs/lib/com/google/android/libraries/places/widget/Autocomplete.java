// Stand-in for the Places SDK's Autocomplete (com.google.android.libraries.places.widget): only a
// 6.x with another API is served. IntentBuilder's intent opens the stand-in's AutocompleteActivity,
// whose result intent carries the entered Place (or, on RESULT_ERROR, a Status).
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {

    static final String EXTRA_PLACE = "com.google.android.libraries.places.widget.PLACE";
    static final String EXTRA_STATUS = "com.google.android.libraries.places.widget.STATUS";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return (Place) intent.getSerializableExtra(EXTRA_PLACE);
    }

    public static Status getStatusFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_STATUS);
    }

    public static class IntentBuilder {

        // The screen always asks for the address and the coordinates, whatever the mode and
        // fields.
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
        }

        // A place typed in by hand has nothing to restrict, so the country is not used.
        public IntentBuilder setCountry(String country) {
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class);
        }
    }
}
