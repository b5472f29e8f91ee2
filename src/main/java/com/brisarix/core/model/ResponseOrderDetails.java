package com.brisarix.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of MyAccount page OrderDetail, the same reply that OrderViewResponse reads, with the
 * order under the key "OrderDetail".
 */
public class ResponseOrderDetails {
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
        @SerializedName("OrderDetail")
        private Order order;

        public int getSuccess() {
            return success;
        }

        public Order getOrder() {
            return order;
        }
    }
}
