/*
 * Parses the reward history reply into a Result that wraps a list of RewardHistory rows, one per
 * order. Gson leaves result or the list null when its key is missing, so check both before
 * iterating.
 */
package com.brisarix.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of rewardHistory: the points earned and redeemed per order, newest first.
 */
public class RewardHistoryList {

    @SerializedName("result")
    public Result result;

    public static class Result {
        @SerializedName("rewardHistory")
        public ArrayList<RewardHistory> rewardHistory;
    }

    public static class RewardHistory {

        @SerializedName("order_number")
        public String order_number;

        @SerializedName("restaurant_name")
        public String restaurant_name;

        /**
         * points and total_value are text, so totalling them means parsing each one at the caller.
         */
        @SerializedName("points")
        public String points;

        @SerializedName("total_value")
        public String total_value;

        /**
         * "Earned" or "Redeemed".
         */
        @SerializedName("type")
        public String type;

        @SerializedName("payment_method")
        public String payment_method;

        @SerializedName("created")
        public String created;
    }
}
