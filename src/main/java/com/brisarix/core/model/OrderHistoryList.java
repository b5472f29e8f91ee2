/*
 * Gson mapping of an order-history response: status, then a result with a success code and a list
 * of orders. Each order keeps ids, totals, coordinates, rating and payment fields as strings, plus
 * its reviews as ReviewList items.
 */
package com.brisarix.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class OrderHistoryList {

    @SerializedName("status")
    public String status;

    @SerializedName("result")
    public Result result;

    public static class Result{
        @SerializedName("success")
        public int success;

        @SerializedName("orderLists")
        public ArrayList<OrderLists> orderLists;
    }

    public static class OrderLists{

        @SerializedName("id")
        public String id;

        @SerializedName("status")
        public String status;

        @SerializedName("order_number")
        public String order_number;

        @SerializedName("payment_method")
        public String payment_method;

        @SerializedName("source_latitude")
        public String source_latitude;

        @SerializedName("source_longitude")
        public String source_longitude;

        @SerializedName("destination_latitude")
        public String destination_latitude;

        @SerializedName("destination_longitude")
        public String destination_longitude;

        @SerializedName("order_grand_total")
        public String order_grand_total;

        /**
         * Only wallet_amount, split_payment and reviews get Java names different from their keys;
         * the rest reuse the snake_case key.
         */
        @SerializedName("wallet_amount")
        public String walletAmount;

        @SerializedName("split_payment")
        public String splitPayment;

        @SerializedName("reviews")
        public ArrayList<ReviewList> reviewLists;

        @SerializedName("rating")
        public String rating;

        @SerializedName("payment_status")
        public String payment_status;
    }
}
