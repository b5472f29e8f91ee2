package com.brisarix.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * One cuisine of a slider "cuisine" section, the same items RestaurantListResponse.AllCuisinesLists
 * reads.
 */
public class CuisinesList {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String cuisineName;

    @SerializedName("image")
    public String image;

    public String getCuisineName() {
        return cuisineName;
    }
}
