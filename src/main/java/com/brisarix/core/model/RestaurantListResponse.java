/*
 * Gson mapping of a restaurant listing response: a status and a result holding paging, site
 * settings, banners, restaurants and the full cuisine list. Each restaurant nests its menus,
 * offers and promotions, and every class except RestOffers declares Serializable. RestaurantLists
 * and RestOffers also implement Parcelable by hand, writing and reading a fixed sequence of
 * fields; any field left out of that sequence comes back null from a Parcel. Numbers, prices,
 * flags and coordinates stay as the strings received, so they are parsed where used.
 */
package com.brisarix.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class RestaurantListResponse  implements Serializable {

    @SerializedName("status")
    public String status;

    @SerializedName("result")
    public Result result;

    public static class Result implements Serializable {
        @SerializedName("success")
        public int success;

        /**
         * Page count for the listing; an int, so it is 0 when absent.
         */
        @SerializedName("totalPage")
        public int totalPage;

        @SerializedName("siteSettings")
        public SiteSettings siteSettings;

        /**
         * Java name differs from the key here: bannerLists fills bannerArrayList.
         */
        @SerializedName("bannerLists")
        public ArrayList<Banner> bannerArrayList;

        @SerializedName("restaurantLists")
        public ArrayList<RestaurantLists> restaurantLists;

        @SerializedName("allCuisinesLists")
        public ArrayList<AllCuisinesLists> allCuisinesLists;
    }

    /**
     * Currency and offline status are kept as raw strings; their allowed values are not checked
     * here.
     */
    public static class SiteSettings implements Serializable {
        @SerializedName("site_currency")
        public String site_currency;

        @SerializedName("offline_status")
        public String offline_status;
    }

    public static class AllCuisinesLists implements Serializable {
        @SerializedName("id")
        public String id;

        @SerializedName("name")
        public String name;

        @SerializedName("image")
        public String image;
    }

    /**
     * Both Serializable and Parcelable, and the two paths carry different amounts of data:
     * Serializable covers every field, while the Parcel holds only the strings listed in
     * writeToParcel.
     */
    public static class RestaurantLists implements Parcelable, Serializable {

        @SerializedName("id")
        public String id;

        @SerializedName("restaurant_name")
        public String restaurant_name;

        @SerializedName("logo_name")
        public String logo_name;

        @SerializedName("restaurant_pickup")
        public String restaurant_pickup;

        @SerializedName("restaurant_delivery")
        public String restaurant_delivery;

        @SerializedName("estimate_time")
        public String estimate_time;

        @SerializedName("minimum_order")
        public String minimum_order;

        @SerializedName("free_delivery")
        public String free_delivery;

        @SerializedName("restaurant_logo")
        public String restaurant_logo;

        @SerializedName("to_distance")
        public String to_distance;

        /**
         * The Parcel constructor overwrites this initial empty string with whatever was written,
         * null included.
         */
        @SerializedName("cuisineLists")
        public String cuisineLists = "";

        @SerializedName("delivery_charge")
        public String delivery_charge = "0";

        @SerializedName("finalReview")
        public String finalReview;

        @SerializedName("currentStatus")
        public String currentStatus;

        /**
         * Filled from restaurant_menus; like restOffers, promotions, latitude, longitude and
         * is_verify, it is not written to a Parcel and is null after a Parcel round trip.
         */
        @SerializedName("restaurant_menus")
        public ArrayList<RestaurantMenu> menu;

        @SerializedName("restOffers")
        public ArrayList<RestOffers> restOffers;

        @SerializedName("promotions")
        public ArrayList<Promotions> promotions;

        @SerializedName("reward_option")
        public String reward_option;

        @SerializedName("longitude")
        public String longitude;

        @SerializedName("latitude")
        public String latitude;

        @SerializedName("is_popular")
        public String is_popular;

        @SerializedName("is_verify")
        public String is_verify;

        @SerializedName("currency_symbol")
        public String currency_symbol;

        /**
         * Reads the 17 strings in exactly the order writeToParcel writes them; a Parcel has no
         * field names, so adding, removing or reordering a field in one method without the other
         * shifts every later value.
         */
        protected RestaurantLists(Parcel in) {
            id = in.readString();
            restaurant_name = in.readString();
            restaurant_pickup = in.readString();
            restaurant_delivery = in.readString();
            estimate_time = in.readString();
            minimum_order = in.readString();
            free_delivery = in.readString();
            restaurant_logo = in.readString();
            logo_name = in.readString();
            to_distance = in.readString();
            cuisineLists = in.readString();
            delivery_charge = in.readString();
            finalReview = in.readString();
            currentStatus = in.readString();
            reward_option = in.readString();
            is_popular = in.readString();
            currency_symbol = in.readString();
        }

        /**
         * Android finds this creator through the public static field named CREATOR when
         * unparcelling, e.g. via readParcelable in RestOffers.
         */
        public static final Creator<RestaurantLists> CREATOR = new Creator<RestaurantLists>() {
            @Override
            public RestaurantLists createFromParcel(Parcel in) {
                return new RestaurantLists(in);
            }

            @Override
            public RestaurantLists[] newArray(int size) {
                // Returns an array of nulls of the requested size, used by Parcel when reading
                // typed arrays.
                return new RestaurantLists[size];
            }
        };

        /**
         * Returns 0 because no file descriptors are written.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order here defines the layout the Parcel constructor must mirror: id first,
         * currency_symbol seventeenth.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(restaurant_name);
            dest.writeString(restaurant_pickup);
            dest.writeString(restaurant_delivery);
            dest.writeString(estimate_time);
            dest.writeString(minimum_order);
            dest.writeString(free_delivery);
            dest.writeString(restaurant_logo);
            dest.writeString(logo_name);
            dest.writeString(to_distance);
            dest.writeString(cuisineLists);
            dest.writeString(delivery_charge);
            dest.writeString(finalReview);
            dest.writeString(currentStatus);
            dest.writeString(reward_option);
            dest.writeString(is_popular);
            dest.writeString(currency_symbol);
        }
    }

    /**
     * Not Parcelable, so menus travel only through Serializable; its menu_details reuse the item
     * type from RestaurantMenuListResponse.
     */
    public static class RestaurantMenu implements Serializable {
        @SerializedName("id")
        public String id;

        @SerializedName("restaurant_id")
        public String restaurant_id;

        @SerializedName("delete_status")
        public String delete_status;

        @SerializedName("status")
        public String status;

        @SerializedName("menu_image")
        public String menu_image;

        @SerializedName("menu_name")
        public String menu_name;

        @SerializedName("in_stock")
        public String in_stock;

        @SerializedName("menu_description")
        public String menu_description;

        @SerializedName("menu_details")
        public ArrayList<RestaurantMenuListResponse.Menu_details> menu_details;
    }

    /**
     * Parcels only the fields declared here plus the nested restaurant; nothing inherited from
     * Banner is written, so those values are not restored from a Parcel.
     */
    public static class RestOffers extends Banner implements Parcelable {

        @SerializedName("id")
        public String id;

        @SerializedName("first_user")
        public String first_user;

        /**
         * Free, normal and offer pairs each hold a percentage and a price as unparsed strings;
         * this class does not choose which of each pair applies.
         */
        @SerializedName("free_percentage")
        public String free_percentage;

        @SerializedName("free_price")
        public String free_price;

        @SerializedName("normal_percentage")
        public String normal_percentage;

        @SerializedName("normal_price")
        public String normal_price;

        @SerializedName("offer_percentage")
        public String offer_percentage;

        @SerializedName("offer_price")
        public String offer_price;

        /**
         * Offer window bounds are kept as the strings sent; no date parsing happens here.
         */
        @SerializedName("offer_from")
        public String offer_from;

        @SerializedName("offer_to")
        public String offer_to;

        @SerializedName("status")
        public String status;

        @SerializedName("created")
        public String created;

        @SerializedName("modified")
        public String modified;

        /**
         * Filled from the restaurant key; when parcelled it goes through
         * RestaurantLists.writeToParcel, so only that class's 17 strings survive.
         */
        @SerializedName("restaurant")
        public RestaurantLists restaurantLists;

        protected RestOffers(Parcel in) {
            id = in.readString();
            first_user = in.readString();
            free_percentage = in.readString();
            free_price = in.readString();
            normal_percentage = in.readString();
            normal_price = in.readString();
            offer_percentage = in.readString();
            offer_price = in.readString();
            offer_from = in.readString();
            offer_to = in.readString();
            status = in.readString();
            created = in.readString();
            modified = in.readString();
            // Uses RestaurantLists' class loader so the CREATOR lookup can resolve the class; a
            // null restaurant written by writeParcelable reads back as null.
            restaurantLists = in.readParcelable(RestaurantLists.class.getClassLoader());
        }

        public static final Creator<RestOffers> CREATOR = new Creator<RestOffers>() {
            @Override
            public RestOffers createFromParcel(Parcel in) {
                return new RestOffers(in);
            }

            @Override
            public RestOffers[] newArray(int size) {
                return new RestOffers[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(first_user);
            dest.writeString(free_percentage);
            dest.writeString(free_price);
            dest.writeString(normal_percentage);
            dest.writeString(normal_price);
            dest.writeString(offer_percentage);
            dest.writeString(offer_price);
            dest.writeString(offer_from);
            dest.writeString(offer_to);
            dest.writeString(status);
            dest.writeString(created);
            dest.writeString(modified);
            // Written last to match the read in the Parcel constructor; flags pass through to the
            // nested write.
            dest.writeParcelable(restaurantLists, flags);
        }
    }

    /**
     * Not Parcelable, so it travels only through Serializable. promo_image and
     * promo_image_url are separate keys kept exactly as sent.
     */
    public static class Promotions implements Serializable {
        @SerializedName("id")
        public String id;

        @SerializedName("restaurant_id")
        public String restaurant_id;

        @SerializedName("promo_image")
        public String promo_image;

        @SerializedName("promo_image_url")
        public String promo_image_url;

        /**
         * The key is the singular cuisineList, unlike cuisineLists on RestaurantLists.
         */
        @SerializedName("cuisineList")
        public String cuisineList;

        @SerializedName("to_distance")
        public String to_distance;

        @SerializedName("delivery_charge")
        public String delivery_charge;
    }
}
