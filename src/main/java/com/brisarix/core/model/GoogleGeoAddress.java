/*
 * Gson reads the results array; each Result holds a formatted address and its components, each
 * pairing a long_name with the types labelling it.
 */
package com.brisarix.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Performs the necessary JSON mapping for the Google GeoCoding
 * API response in order to Java Object.
 */
public class GoogleGeoAddress {


    public static class AddressComponent {

        @SerializedName( "long_name" )
        @Expose
        public String longName;

        @SerializedName( "types" )
        @Expose
        public ArrayList< String > types;
    }

    public static class Result {

        @SerializedName( "formatted_address" )
        @Expose
        public String formattedAddress;

        @Expose
        @SerializedName( "address_components" )
        public ArrayList< AddressComponent > addressComponents;
    }

    @SerializedName( "results" )
    @Expose
    public ArrayList< Result > results;
}
