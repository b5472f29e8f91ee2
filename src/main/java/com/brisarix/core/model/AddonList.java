/*
 * Gson-mapped model of a product-details response: a status string plus a Result that holds an
 * integer success flag and a ProductDetails. ProductDetails groups the item's Details, its image
 * paths, its price variants and its main addon entries. Apart from success, every value, including
 * prices, counts and ids, is kept as the string received. Every nested type implements
 * Serializable, so the whole tree can be written as one Serializable object.
 */
package com.brisarix.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class AddonList implements Serializable {

    /**
     * Gson matches by the annotated key, so a Java field can be renamed freely, but the annotation
     * string must stay exactly as the server sends it.
     */
    @SerializedName("result")
    public Result result;
    @SerializedName("status")
    public String status;

    public static class Variants implements Serializable {

        @SerializedName("id")
        public String id;
        @SerializedName("sub_name")
        public String sub_name;
        /**
         * The key keeps the server's spelling; the price is stored as text and must be parsed
         * before any arithmetic.
         */
        @SerializedName("orginal_price")
        public String orginal_price;
    }

    public static class ProductDetails implements Serializable {

        @SerializedName("Details")
        public Details Details;
        @SerializedName("menuImages")
        public ArrayList<ImagePath> menuImages;
        @SerializedName("variants")
        public ArrayList<Variants> variants;
        /**
         * The field shares its name with the nested type; a missing key leaves the list null
         * rather than empty.
         */
        @SerializedName("MainAddon")
        public ArrayList<MainAddon> MainAddon;
    }

    public static class MainAddon implements Serializable {
        @SerializedName("mainaddons_count")
        public String mainaddons_count;
        @SerializedName("mainaddons_mini_count")
        public String mainaddons_mini_count;
        @SerializedName("mainaddons_name")
        public String mainaddons_name;
        @SerializedName("mainaddons_id")
        public String mainaddons_id;
    }

    public static class Result implements Serializable {

        @SerializedName("productDetails")
        public ProductDetails productDetails;
        @SerializedName("success")
        public int success;
    }

    public static class Details implements Serializable {

        @SerializedName("menu_name")
        public String menu_name;
        @SerializedName("price_option")
        public String price_option;
        @SerializedName("restaurant_id")
        public String restaurant_id;
        @SerializedName("return_policy")
        public String return_policy;
        @SerializedName("menu_image")
        public String menu_image;
        @SerializedName("menu_type")
        public String menu_type;
        @SerializedName("menu_addon")
        public String menu_addon;
        @SerializedName("category_id")
        public String category_id;
        @SerializedName("menu_size")
        public String menu_size;
        @SerializedName("menu_weight")
        public String menu_weight;
        @SerializedName("menu_volume")
        public String menu_volume;
        @SerializedName("menu_length")
        public String menu_length;
        @SerializedName("menu_width")
        public String menu_width;
        @SerializedName("menu_height")
        public String menu_height;

        /**
         * Unlike its siblings, this Java name differs from the JSON key, which the annotation
         * supplies.
         */
        @SerializedName("product_vat")
        public String productVat;
    }

    public static class ImagePath implements Serializable {

        @SerializedName("imgpath")
        public String imgpath;

        /**
         * Lets code build image entries directly, not only through deserialization.
         */
        public ImagePath(String imgpath) {
            this.imgpath = imgpath;
        }

    }
}
