/*
 * Read-only Gson mapping of a payment-gateway response: a status plus a result whose success code
 * and single data string are reachable only through getters, so deserialization is the only way to
 * set them.
 */
package com.brisarix.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentGateways {
    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("result")
    private Result result;

    public String getStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }


    public static class Result {
        @Expose
        @SerializedName("success")
        private int success;

        @Expose
        @SerializedName("data")
        private String data;

        public int getSuccess() {
            return success;
        }

        public String getData() {
            return data;
        }
    }
}
