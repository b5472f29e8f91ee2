/*
 * Turns a latitude and longitude into address text using the Google Geocoding web service, and
 * stores the result in public fields. getData clears the fields and starts an asynchronous
 * request. When a place name is found, the listener fills formattedAddress, postalCode and
 * longName from the first result and then calls onFinished, so callers should read the fields only
 * from that callback.
 */
package com.brisarix.core.common;

import android.content.Context;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.brisarix.core.R;
import com.brisarix.core.model.GoogleGeoAddress;
import com.brisarix.core.model.GoogleGeoCodingInterface;

import java.util.Locale;

public class GoogleGeoCoding {

    private final Context context;
    private final GoogleGeoCodingInterface anInterface;
    /**
     * Holds the locality of the first result or, when there is none, its second-level
     * administrative area.
     */
    public String longName;
    public String formattedAddress;
    public String postalCode = "";

    private static final String BASE_URL = "https://maps.googleapis.com/maps/api/geocode/json?";



    public GoogleGeoCoding(Context context, GoogleGeoCodingInterface anInterface) {
        this.context = context;
        this.anInterface = anInterface;
    }

    public void getData(double lat, double lng) {
        // Locale.US keeps dots in the coordinates, and %f prints six decimals, so 51.5 becomes
        // "51.500000".
        String url = BASE_URL + String.format(Locale.US, "latlng=%f,%f", lat, lng)
                + String.format(Locale.US, "&key=%s", context.getString(R.string.api_google_new));
        // postalCode is reset here and stays empty when the new result has no postal code.
        postalCode = "";
        // Clearing longName and formattedAddress as well keeps an older result from surviving a
        // call whose response never arrives or finds nothing.
        longName = "";
        formattedAddress = "";
        AndroidNetworking.get(url).setPriority(Priority.HIGH).build().getAsObject(GoogleGeoAddress.class,
                new ParsedRequestListener<GoogleGeoAddress>() {
                    @Override
                    public void onResponse(GoogleGeoAddress response) {
                        // A null or empty result list ends here without calling onFinished.
                        if (response.results != null)
                            if (!response.results.isEmpty()) {
                                GoogleGeoAddress.Result result = response.results.get(0);
                                formattedAddress = result.formattedAddress;
                                // The first component typed postal_code wins; a null
                                // addressComponents list would throw here.
                                for (int j = 0; j < result.addressComponents.size(); j++) {
                                    GoogleGeoAddress.AddressComponent component = result.addressComponents.get(j);
                                    if (component.types != null && !component.types.isEmpty() && component.types.contains("postal_code")) {
                                        postalCode = component.longName;
                                        break;
                                    }
                                }

                                int index = -1;
                                for (int i = 0; i < result.addressComponents.size(); i++) {
                                    GoogleGeoAddress.AddressComponent component = result.addressComponents.get(i);
                                    if (component.types != null && !component.types.isEmpty() && component.types.contains("locality")) {
                                        index = i;
                                        break;
                                    }
                                }
                                // onFinished is called only when a locality or, failing that, an
                                // administrative_area_level_2 component exists. Otherwise
                                // formattedAddress and postalCode are filled, but the interface is
                                // never told.
                                if (index != -1) {
                                    longName = result.addressComponents.get(index).longName;
                                    anInterface.onFinished();
                                } else {
                                    int index2 = -1;
                                    for (int i = 0; i < result.addressComponents.size(); i++) {
                                        GoogleGeoAddress.AddressComponent component = result.addressComponents.get(i);
                                        if (component.types != null && !component.types.isEmpty() && component.types.contains("administrative_area_level_2")) {
                                            index2 = i;
                                            break;
                                        }
                                    }
                                    if (index2 != -1) {
                                        longName = result.addressComponents.get(index2).longName;
                                        anInterface.onFinished();
                                    }
                                }
                            }


                    }

                    // Errors are dropped: no callback runs, and the fields stay at their cleared
                    // values.
                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }

}
