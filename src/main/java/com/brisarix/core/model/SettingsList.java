package com.brisarix.core.model;

import com.google.gson.annotations.SerializedName;

/**
 * Reply of siteSettings. The settings have the shape of RestaurantListResponse.SiteSettings.
 */
public class SettingsList {

    @SerializedName("result")
    public Result result;

    public static class Result {
        @SerializedName("sitesettings")
        public RestaurantListResponse.SiteSettings sitesettings;
    }
}
