/*
 * Maps one store reply into classes with public fields. The reply has a top-level status and a
 * Result holding the success flag, the store's RestDetails and a list of MenuCategory entries.
 * RestDetails carries the store profile, seven days of opening hours, and lists of offers,
 * reviews, payment methods and menu sections. Each section (MenusDetails) holds its own items and
 * its Subcategory groups, and both are typed as StoreMenuResponse.Menu. The nested Menu class here
 * holds per-day breakfast, lunch and dinner windows and is not the type those lists use.
 */
package com.brisarix.core.model;

import com.google.gson.annotations.SerializedName;
import com.brisarix.core.model.datatransfer.StoreMenuResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Store details with its menus, parsed by Gson through AndroidNetworking. Fields stay null when
 * their keys are absent. RestDetails travels as an Intent extra, so it and everything it holds
 * are Serializable.
 */
public class RestaurantMenuListResponse {

    /**
     * The reply gives both a text status and a numeric result.success. This class does not relate
     * the two, so each caller picks which one to test.
     */
    @SerializedName("status")
    public String status;

    @SerializedName("result")
    public Result result;

    /**
     * Result is not Serializable, so only RestDetails and what it holds can be passed as a
     * Serializable extra. The categories list stays with the parsed reply.
     */
    public static class Result {
        @SerializedName("success")
        public int success;

        /**
         * This is null when the key is absent or its value is JSON null. Check it before reading
         * any store field, or the first access throws NullPointerException.
         */
        @SerializedName("restDetails")
        public RestDetails restDetails;

        /**
         * Gson fills list fields with an ArrayList. An empty JSON array gives an empty list, while
         * a missing key leaves the field null.
         */
        @SerializedName("categories")
        public ArrayList<MenuCategory> categories;
    }

    public static class RestDetails implements Serializable {
        /**
         * Every RestDetails value except the four lists is a String. Gson's string reading also
         * accepts JSON numbers and booleans, so an id sent as 12 arrives as "12" and a flag sent
         * as true arrives as "true".
         */
        @SerializedName("id")
        public String id;

        @SerializedName("restaurant_name")
        public String restaurant_name;

        @SerializedName("restaurant_logo")
        public String restaurant_logo;

        @SerializedName("restaurant_about")
        public String restaurant_about;

        @SerializedName("cuisineLists")
        public String cuisineLists;

        @SerializedName("finalReview")
        public String finalReview;

        @SerializedName("contact_address")
        public String contact_address;

        /**
         * minimum_order, distance, delivery_charge and restaurant_tax are text too, so any
         * arithmetic needs a parse where they are used. An empty or non-numeric value fails at
         * that parse, not while the reply is read.
         */
        @SerializedName("minimum_order")
        public String minimum_order;

        @SerializedName("distance")
        public String distance;

        @SerializedName("delivery_charge")
        public String delivery_charge;

        @SerializedName("free_delivery")
        public String free_delivery;

        @SerializedName("estimate_time")
        public String estimate_time;

        /**
         * currentStatus, is_verify and the text flags that follow, up to reward_text, are kept
         * exactly as sent. This class fixes no allowed values, so every comparison against them
         * lives in the screens.
         */
        @SerializedName("currentStatus")
        public String currentStatus;

        @SerializedName("first_user")
        public String first_user;

        @SerializedName("is_verify")
        public String is_verify;

        @SerializedName("shareUrl")
        public String shareUrl;

        @SerializedName("restaurant_tax")
        public String restaurant_tax;

        @SerializedName("show_tax")
        public String show_tax;

        @SerializedName("restaurant_delivery")
        public String restaurant_delivery;

        @SerializedName("restaurant_pickup")
        public String restaurant_pickup;

        @SerializedName("drive_in")
        public String drive_in;

        @SerializedName("eat_in")
        public String eat_in;

        @SerializedName("restaurant_booktable")
        public String restaurant_booktable;

        @SerializedName("reward_option")
        public String reward_option;

        @SerializedName("reward_text")
        public String reward_text;

        @SerializedName("menu_image_path")
        public String menu_image_path;

        /**
         * After displayTimeSlots2, each day from Monday to Sunday has five keys in the same order:
         * first open and close times, second open and close times, and a status. Each annotation
         * string must match the server key exactly, or that field silently stays null.
         */
        @SerializedName("displayTimeSlots2")
        public String displayTimeSlots2;

        /**
         * Times stay as the server's text and no format is checked here. An unexpected format only
         * shows up where a screen parses it.
         */
        @SerializedName("monday_first_opentime")
        public String monday_first_opentime;

        @SerializedName("monday_first_closetime")
        public String monday_first_closetime;

        @SerializedName("monday_second_opentime")
        public String monday_second_opentime;

        @SerializedName("monday_second_closetime")
        public String monday_second_closetime;

        @SerializedName("monday_status")
        public String monday_status;

        @SerializedName("tuesday_first_opentime")
        public String tuesday_first_opentime;

        @SerializedName("tuesday_first_closetime")
        public String tuesday_first_closetime;

        @SerializedName("tuesday_second_opentime")
        public String tuesday_second_opentime;

        @SerializedName("tuesday_second_closetime")
        public String tuesday_second_closetime;

        @SerializedName("tuesday_status")
        public String tuesday_status;

        @SerializedName("wednesday_first_opentime")
        public String wednesday_first_opentime;

        @SerializedName("wednesday_first_closetime")
        public String wednesday_first_closetime;

        @SerializedName("wednesday_second_opentime")
        public String wednesday_second_opentime;

        @SerializedName("wednesday_second_closetime")
        public String wednesday_second_closetime;

        @SerializedName("wednesday_status")
        public String wednesday_status;

        @SerializedName("thursday_first_opentime")
        public String thursday_first_opentime;

        @SerializedName("thursday_first_closetime")
        public String thursday_first_closetime;

        @SerializedName("thursday_second_opentime")
        public String thursday_second_opentime;

        @SerializedName("thursday_second_closetime")
        public String thursday_second_closetime;

        @SerializedName("thursday_status")
        public String thursday_status;

        @SerializedName("friday_first_opentime")
        public String friday_first_opentime;

        @SerializedName("friday_first_closetime")
        public String friday_first_closetime;

        @SerializedName("friday_second_opentime")
        public String friday_second_opentime;

        @SerializedName("friday_second_closetime")
        public String friday_second_closetime;

        @SerializedName("friday_status")
        public String friday_status;

        @SerializedName("saturday_first_opentime")
        public String saturday_first_opentime;

        @SerializedName("saturday_first_closetime")
        public String saturday_first_closetime;

        @SerializedName("saturday_second_opentime")
        public String saturday_second_opentime;

        @SerializedName("saturday_second_closetime")
        public String saturday_second_closetime;

        @SerializedName("saturday_status")
        public String saturday_status;

        @SerializedName("sunday_first_opentime")
        public String sunday_first_opentime;

        @SerializedName("sunday_first_closetime")
        public String sunday_first_closetime;

        @SerializedName("sunday_second_opentime")
        public String sunday_second_opentime;

        @SerializedName("sunday_second_closetime")
        public String sunday_second_closetime;

        @SerializedName("sunday_status")
        public String sunday_status;

        /**
         * Each of the four lists is null when its key is absent and an ArrayList otherwise. If an
         * element class below were replaced by a type that is not Serializable, serializing
         * RestDetails would throw NotSerializableException at runtime rather than fail to compile.
         */
        @SerializedName("offers")
        public ArrayList<RestOffers> offers;

        @SerializedName("reviews")
        public ArrayList<Reviews> reviews;

        @SerializedName("restaurant_payments")
        public ArrayList<RestaurantPayments> restaurant_payments;

        @SerializedName("menusDetails")
        public ArrayList<MenusDetails> menusDetails;
    }

    /**
     * Each offer holds a free_ pair and a normal_ group of three values, plus its own status and
     * first_user, all as text. Nothing here combines them or checks them against each other.
     */
    public static class RestOffers implements Serializable {
        @SerializedName("offer_from")
        public String offer_from;

        @SerializedName("offer_to")
        public String offer_to;

        @SerializedName("status")
        public String status;

        @SerializedName("first_user")
        public String first_user;

        @SerializedName("free_percentage")
        public String free_percentage;

        @SerializedName("free_price")
        public String free_price;

        @SerializedName("normal")
        public String normal;

        @SerializedName("normal_percentage")
        public String normal_percentage;

        @SerializedName("normal_price")
        public String normal_price;
    }

    public static class Reviews implements Serializable {
        @SerializedName("firstName")
        public String firstName;

        @SerializedName("message")
        public String message;

        /**
         * rating is text, so averaging it or drawing stars needs a parse. A missing rating is
         * null, not zero.
         */
        @SerializedName("rating")
        public String rating;

        @SerializedName("created")
        public String created;

        @SerializedName("review_type")
        public String review_type;
    }

    public static class RestaurantPayments implements Serializable {
        @SerializedName("payment_method_name")
        public String payment_method_name;

        @SerializedName("payment_slug")
        public String payment_slug;
    }

    public static class MenusDetails implements Serializable {
        /**
         * category_id is an int, so a missing key gives 0, which cannot be told apart from a real
         * id of 0. A quoted number such as "7" still parses, but non-numeric text throws during
         * parsing and fails the whole reply.
         */
        @SerializedName("category_id")
        public int category_id;

        @SerializedName("category_name")
        public String category_name;

        @SerializedName("category_description")
        public String category_description;

        /**
         * The key image_path is read into imagePath here. MenuCategory reads the same key into
         * Image.
         */
        @SerializedName("image_path")
        public String imagePath;

        @SerializedName("status")
        public String status;

        @SerializedName("delete_status")
        public String delete_status;

        /**
         * Items here are StoreMenuResponse.Menu, not the nested Menu class in this file. The two
         * share a simple name, so the import decides which one a caller gets.
         */
        @SerializedName("menu")
        public ArrayList<StoreMenuResponse.Menu> menu;

        /**
         * A section can carry items directly in menu and also inside subcategories. This class
         * does not merge the two lists.
         */
        @SerializedName("subcategories")
        public ArrayList<Subcategory> subcategories;
    }

    /**
     * isActive is screen state, not a server key.
     */
    public static class Subcategory implements Serializable {
        /**
         * subcategoryId and categoryId default to 0 when absent, like category_id in MenusDetails.
         * categoryId reads the same key as the parent section, and nothing checks that the two
         * agree.
         */
        @SerializedName("subcategory_id")
        public int subcategoryId;

        @SerializedName("category_id")
        public int categoryId;

        @SerializedName("name")
        public String name;

        @SerializedName("menu")
        public List<StoreMenuResponse.Menu> menu;

        /**
         * Without an annotation, Gson still maps this field by its own name, so a reply key
         * "isActive" would set it. Otherwise it is false after parsing, and it is carried along
         * whenever RestDetails is serialized.
         */
        public boolean isActive;
    }

    /**
     * MenuCategory backs Result.categories and is not Serializable. It reads three of the keys
     * that MenusDetails reads, under different field names.
     */
    public static class MenuCategory {
        @SerializedName("category_id")
        public int id;

        @SerializedName("category_name")
        public String categoryName;

        @SerializedName("image_path")
        public String Image;
    }

    /**
     * Per-day availability of a menu item.
     */
    public static class Menu {
        /**
         * Unlike the store hours, each day here has one status and a single first window each for
         * breakfast, lunch and dinner. There are no second windows, and all values stay text.
         */
        @SerializedName("monday_status")
        public String monday_status;

        @SerializedName("monday_breakfast_first_opentime")
        public String monday_breakfast_first_opentime;

        @SerializedName("monday_breakfast_first_closetime")
        public String monday_breakfast_first_closetime;

        @SerializedName("monday_lunch_first_opentime")
        public String monday_lunch_first_opentime;

        @SerializedName("monday_lunch_first_closetime")
        public String monday_lunch_first_closetime;

        @SerializedName("monday_dinner_first_opentime")
        public String monday_dinner_first_opentime;

        @SerializedName("monday_dinner_first_closetime")
        public String monday_dinner_first_closetime;

        @SerializedName("tuesday_status")
        public String tuesday_status;

        @SerializedName("tuesday_breakfast_first_opentime")
        public String tuesday_breakfast_first_opentime;

        @SerializedName("tuesday_breakfast_first_closetime")
        public String tuesday_breakfast_first_closetime;

        @SerializedName("tuesday_lunch_first_opentime")
        public String tuesday_lunch_first_opentime;

        @SerializedName("tuesday_lunch_first_closetime")
        public String tuesday_lunch_first_closetime;

        @SerializedName("tuesday_dinner_first_opentime")
        public String tuesday_dinner_first_opentime;

        @SerializedName("tuesday_dinner_first_closetime")
        public String tuesday_dinner_first_closetime;

        @SerializedName("wednesday_status")
        public String wednesday_status;

        @SerializedName("wednesday_breakfast_first_opentime")
        public String wednesday_breakfast_first_opentime;

        @SerializedName("wednesday_breakfast_first_closetime")
        public String wednesday_breakfast_first_closetime;

        @SerializedName("wednesday_lunch_first_opentime")
        public String wednesday_lunch_first_opentime;

        @SerializedName("wednesday_lunch_first_closetime")
        public String wednesday_lunch_first_closetime;

        @SerializedName("wednesday_dinner_first_opentime")
        public String wednesday_dinner_first_opentime;

        @SerializedName("wednesday_dinner_first_closetime")
        public String wednesday_dinner_first_closetime;

        @SerializedName("thursday_status")
        public String thursday_status;

        @SerializedName("thursday_breakfast_first_opentime")
        public String thursday_breakfast_first_opentime;

        @SerializedName("thursday_breakfast_first_closetime")
        public String thursday_breakfast_first_closetime;

        @SerializedName("thursday_lunch_first_opentime")
        public String thursday_lunch_first_opentime;

        @SerializedName("thursday_lunch_first_closetime")
        public String thursday_lunch_first_closetime;

        @SerializedName("thursday_dinner_first_opentime")
        public String thursday_dinner_first_opentime;

        @SerializedName("thursday_dinner_first_closetime")
        public String thursday_dinner_first_closetime;

        @SerializedName("friday_status")
        public String friday_status;

        @SerializedName("friday_breakfast_first_opentime")
        public String friday_breakfast_first_opentime;

        @SerializedName("friday_breakfast_first_closetime")
        public String friday_breakfast_first_closetime;

        @SerializedName("friday_lunch_first_opentime")
        public String friday_lunch_first_opentime;

        @SerializedName("friday_lunch_first_closetime")
        public String friday_lunch_first_closetime;

        @SerializedName("friday_dinner_first_opentime")
        public String friday_dinner_first_opentime;

        @SerializedName("friday_dinner_first_closetime")
        public String friday_dinner_first_closetime;

        @SerializedName("saturday_status")
        public String saturday_status;

        @SerializedName("saturday_breakfast_first_opentime")
        public String saturday_breakfast_first_opentime;

        @SerializedName("saturday_breakfast_first_closetime")
        public String saturday_breakfast_first_closetime;

        @SerializedName("saturday_lunch_first_opentime")
        public String saturday_lunch_first_opentime;

        @SerializedName("saturday_lunch_first_closetime")
        public String saturday_lunch_first_closetime;

        @SerializedName("saturday_dinner_first_opentime")
        public String saturday_dinner_first_opentime;

        @SerializedName("saturday_dinner_first_closetime")
        public String saturday_dinner_first_closetime;

        @SerializedName("sunday_status")
        public String sunday_status;

        @SerializedName("sunday_breakfast_first_opentime")
        public String sunday_breakfast_first_opentime;

        @SerializedName("sunday_breakfast_first_closetime")
        public String sunday_breakfast_first_closetime;

        @SerializedName("sunday_lunch_first_opentime")
        public String sunday_lunch_first_opentime;

        @SerializedName("sunday_lunch_first_closetime")
        public String sunday_lunch_first_closetime;

        @SerializedName("sunday_dinner_first_opentime")
        public String sunday_dinner_first_opentime;

        @SerializedName("sunday_dinner_first_closetime")
        public String sunday_dinner_first_closetime;
    }

    public static class Menu_details implements Serializable {
    }
}
