/*
 * Gson-mapped model of an order-view reply: a top-level status plus a result with a success flag
 * and the order detail. The detail nests a driver, a restaurant and a list of cart lines. Almost
 * all values, including money amounts, percentages, coordinates and quantities, are kept as
 * strings that readers must parse. Only success and show_tax are ints. Any key missing from the
 * JSON leaves its field at the Java default: null for strings and objects, 0 for ints.
 */
package com.brisarix.core.moretab;

import com.google.gson.annotations.SerializedName;
import com.brisarix.core.model.Driver;

import java.io.Serializable;
import java.util.ArrayList;

public class OrderViewResponse implements Serializable {

    @SerializedName("status")
    public String status;
    @SerializedName("result")
    public Result result;

    /**
     * The success flag comes through as an int, so it can be compared directly with a number
     * rather than parsed.
     */
    public static class Result {

        @SerializedName("success")
        public int success;

        @SerializedName("OrderDetail")
        public OrderDetail OrderDetail;
    }

    /**
     * All amounts here are strings, so totals, tips and charges must be parsed before any
     * arithmetic; a null means the key was absent.
     */
    public static class OrderDetail {

        @SerializedName("id")
        public String id;

        /**
         * A missing "carts" key leaves this list null rather than empty.
         */
        @SerializedName("carts")
        public ArrayList<Carts> carts;

        @SerializedName("driver")
        public Driver driver;

        @SerializedName("restaurant")
        public Restaurant restaurant;

        @SerializedName("order_number")
        public String order_number;

        @SerializedName("order_type")
        public String order_type;

        @SerializedName("status")
        public String status;

        @SerializedName("payment_status")
        public String payment_status;

        /**
         * The Java name is camelCase while the JSON key is snake_case; the annotation links the
         * two.
         */
        @SerializedName("accepted_time")
        public String acceptedTime;

        @SerializedName("tip_amount")
        public String tip_amount;

        @SerializedName("time_to_prepare")
        public String time_to_prepare;

        @SerializedName("wallet_amount")
        public String wallet_amount;

        @SerializedName("payment_wallet")
        public String payment_wallet;


        @SerializedName("voucher_code")
        public String voucher_code;

        @SerializedName("voucher_amount")
        public String voucher_amount;

        @SerializedName("voucher_mode")
        public String voucher_mode;

        @SerializedName("voucher_percentage")
        public String voucher_percentage;

        @SerializedName("payment_method")
        public String payment_method;

        @SerializedName("order_sub_total")
        public String order_sub_total;

        @SerializedName("order_grand_total")
        public String order_grand_total;

        @SerializedName("assoonas")
        public String assoonas;

        @SerializedName("driver_id")
        public String driver_id;

        /**
         * The coordinates are strings, so they must be converted to doubles before any map or
         * distance use.
         */
        @SerializedName("source_latitude")
        public String source_latitude;

        @SerializedName("source_longitude")
        public String source_longitude;

        @SerializedName("destination_latitude")
        public String destination_latitude;

        @SerializedName("destination_longitude")
        public String destination_longitude;


        /**
         * These fields use camelCase Java names mapped to snake_case keys, unlike the snake_case
         * fields above them.
         */
        @SerializedName("table_number")
        public String tableNumber;
        @SerializedName("vehicle_number")
        public String vehicleNumber;
        @SerializedName("pickup_type")
        public String pickupType;
        @SerializedName("order_surcharge_type")
        public String surchargeType;
        @SerializedName("order_surcharge_amount")
        public String surchargeAmount;
        @SerializedName("order_surcharge_percentage")
        public String surchargePercentage;

        @SerializedName("address")
        public String address;

        @SerializedName("split_payment")
        public String split_payment;

        @SerializedName("offer_amount")
        public String offer_amount;

        @SerializedName("offer_percentage")
        public String offer_percentage;

        @SerializedName("reward_offer")
        public String reward_offer;

        @SerializedName("failed_reason")
        public String failed_reason;

        @SerializedName("delivery_charge")
        public String delivery_charge;

        @SerializedName("tax_amount")
        public String tax_amount;

        @SerializedName("tax_percentage")
        public String tax_percentage;

        @SerializedName("order_description")
        public String order_description;

        @SerializedName("order_point")
        public String orderPoint;

        @SerializedName("delivery_time")
        public String delivery_time;

        @SerializedName("delivery_date")
        public String delivery_date;

    }

    /**
     * Restaurant details inside the order; every field except show_tax is a string.
     */
    public static class Restaurant {
        @SerializedName("id")
        public String id;

        @SerializedName("restaurant_name")
        public String restaurant_name;

        @SerializedName("restaurant_phone")
        public String restaurant_phone;

        @SerializedName("restaurant_logo")
        public String restaurant_logo;

        @SerializedName("contact_address")
        public String contact_address;

        @SerializedName("contact_phone")
        public String contact_phone;

        /**
         * The int flag that tells readers whether to display tax for this restaurant.
         */
        @SerializedName("show_tax")
        public int show_tax;

    }

    /**
     * One ordered menu line. Price, quantity and total_price arrive as strings, so a reader must
     * parse them before checking that the total matches price times quantity.
     */
    public static class Carts {
        @SerializedName("menu_name")
        public String menu_name;

        @SerializedName("menu_price")
        public String menu_price;

        @SerializedName("menu_description")
        public String menu_description;

        @SerializedName("menu_file_path")
        public String menu_file_path;

        @SerializedName("quantity")
        public String quantity;

        @SerializedName("subaddons_name")
        public String subaddons_name;

        @SerializedName("total_price")
        public String total_price;
    }
}
