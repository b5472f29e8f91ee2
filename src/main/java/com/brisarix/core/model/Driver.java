/*
 * Gson mapping of one driver: keys driver_name and phone_number fill name and phoneNo, and
 * driver_tracking nests the position as two coordinate strings, left unparsed.
 */
package com.brisarix.core.model;

import com.google.gson.annotations.SerializedName;

public class Driver {

    @SerializedName("id")
    public String id;

    @SerializedName("driver_name")
    public String name;

    @SerializedName("phone_number")
    public String phoneNo;

    @SerializedName("driver_tracking")
    public DriverTracking driverTracking;

    public static class DriverTracking {
        @SerializedName("driver_latitude")
        public String driverLatitude;

        @SerializedName("driver_longitude")
        public String driverLongitude;
    }
}
