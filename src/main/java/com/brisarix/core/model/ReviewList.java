/*
 * Gson maps a review JSON object onto these public fields by the key in each SerializedName
 * annotation.
 */
package com.brisarix.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class ReviewList {

    @SerializedName("created")
    public Date created;
    @SerializedName("customer_id")
    public int customer_id;
    @SerializedName("driver_id")
    public int driver_id;
    @SerializedName("message")
    public String message;
    @SerializedName("modified")
    public Date modified;
    @SerializedName("order_id")
    public int order_id;
    /**
     * Absent keys leave the int fields at 0, so a missing rating reads as 0.
     */
    @SerializedName("rating")
    public int rating;
    @SerializedName("review_type")
    public String review_type;
}
