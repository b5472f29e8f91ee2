/*
 * Gson mapping that decodes orderLists into Order objects under a result with a success code.
 */
package com.brisarix.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseUserOrders {
    @Expose
    @SerializedName("result")
    private Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        @Expose
        @SerializedName("success")
        private int success;

        @Expose
        @SerializedName("orderLists")
        private ArrayList<Order> userOrders;

        public int getSuccess() {
            return success;
        }

        /**
         * A missing list gives a new, unstored empty list: loops need no null check, but additions
         * to it are lost.
         */
        public ArrayList<Order> getUserOrders() {
            return userOrders == null ? new ArrayList<>() : userOrders;
        }
    }

}
