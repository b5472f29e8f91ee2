/*
 * Gson target for a paged list of slider sections. Result carries the page count, a success flag
 * and SliderSection entries, where each section's type string tells what kind of items sits in its
 * data list.
 */
package com.brisarix.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SlidersResponse implements Serializable {
    public @SerializedName("status")
    String status;

    public @SerializedName("result")
    Result result;

    public static class Result{
        public @SerializedName("totalPage") int totalPage;
        public @SerializedName("success") int success;
        public @SerializedName("data") ArrayList<SliderSection> data;

    }

    public static class SliderSection{
        /**
         * String values that the type field is expected to take.
         */
        public static final String OFFER = "offer";
        public static final String CATEGORY = "category";
        public static final String CUISINE = "cuisine";
        public static final String PROMO = "promo";
        public static final String MENU = "menu";
        public static final String SEARCH = "search";
        public static final String RESTAURANT = "restaurant";
        public static final String OFFERS_STORIES = "offers_stories";
        public static final String OFFERS_BANNER = "offers_banner";

        public @SerializedName("section") String title;
        public @SerializedName("type") String type;
        /**
         * Declared as ArrayList<?>, so Gson fills it with generic values (maps for objects,
         * doubles for numbers) and callers must convert them according to type.
         */
        public @SerializedName("data") ArrayList<?> data;
    }

}
