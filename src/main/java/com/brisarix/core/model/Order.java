/*
 * Read-only Gson mapping of one order with its status, type, timing, pickup and drop-off
 * coordinates and a nested restaurant. No setters exist, so only deserialization fills the fields;
 * each String getter passes its field through AppUtils.nullValueChecker instead of returning it
 * raw, while getId and getRestaurant return the field unchanged. The constants give the literal
 * status and order-type strings for comparison with getStatus and getOrderType.
 */
package com.brisarix.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brisarix.core.AppUtils;

public class Order {
    /**
     * The value contains a space and differs from the constant's name, so compare against the
     * constant rather than retyping the text.
     */
    public static final String COURIER_ACCEPTED = "Driver Accepted";
    public static final String PENDING = "Pending";
    public static final String ACCEPTED = "Accepted";
    public static final String DELETED = "Deleted";
    public static final String COLLECTED = "Collected";
    public static final String DELIVERED = "Delivered";
    public static final String FAILED = "Failed";
    public static final String WAITING = "Waiting";
    /**
     * Order-type values are upper case, status values capitalised words; equals compares
     * case-sensitively, so "Pickup" would not match PICKUP.
     */
    public static final String PICKUP = "PICKUP";
    public static final String DELIVERY = "DELIVERY"; // to be used for delivery orders

    private static final String TAG = "Order Class";


    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("order_type")
    private String orderType;

    @Expose
    @SerializedName("time_to_prepare")
    private String timeToPrepare;

    @Expose
    @SerializedName("accepted_time")
    private String acceptedTime;

    @Expose
    @SerializedName("source_latitude")
    private String sourceLatitude;

    @Expose
    @SerializedName("source_longitude")
    private String sourceLongitude;

    @Expose
    @SerializedName("destination_latitude")
    private String destinationLatitude;

    @Expose
    @SerializedName("destination_longitude")
    private String destinationLongitude;

    @Expose
    @SerializedName("restaurant")
    private Restaurant restaurant;

    public int getId(){
        return id;
    }
    public String getStatus() {
        return AppUtils.nullValueChecker(status);
    }

    public String getOrderType() {
        return AppUtils.nullValueChecker(orderType);
    }

    public String getTimeToPrepare() {
        return AppUtils.nullValueChecker(timeToPrepare);
    }

    public String getAcceptedTime() {
        return AppUtils.nullValueChecker(acceptedTime);
    }

    public String getSourceLatitude() {
        return AppUtils.nullValueChecker(sourceLatitude);
    }

    public String getSourceLongitude() {
        return AppUtils.nullValueChecker(sourceLongitude);
    }

    public String getDestinationLatitude() {
        return AppUtils.nullValueChecker(destinationLatitude);
    }

    public String getDestinationLongitude() {
        return AppUtils.nullValueChecker(destinationLongitude);
    }
    /**
     * Returns the parsed object as is, which is null when the restaurant key was absent.
     */
    public Restaurant getRestaurant() {
        return restaurant;
    }

    public static class Restaurant {
        @Expose
        @SerializedName("restaurant_logo")
        private String logo;

        public String getLogo() {
            return AppUtils.nullValueChecker(logo);
        }
    }
}
