/*
 * Read-only banner model filled by Gson, giving the image, link, headings and related restaurant
 * or category through getters only.
 */
package com.brisarix.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Banner implements Serializable {
    /**
     * With no annotation, Gson matches this field by its own name, type.
     */
    String type;

    @SerializedName("category_id")
    private String category_id;

    @SerializedName("restaurant_id")
    private String restaurantId;

    @SerializedName("banner_image")
    private String bannerImage;

    @SerializedName("banner_link")
    private String bannerLink;

    @SerializedName("heading")
    private String heading;

    @SerializedName("sub_heading")
    private String subHeading;

    public String getCategory_id() {
        return category_id;
    }

    public String getBannerImage() {
        return bannerImage;
    }

    public String getType() {
        return type;
    }

    public String getBannerLink() {
        return bannerLink;
    }

    public String getHeading() {
        return heading;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public String getRestaurantId() {
        return restaurantId;
    }
}
