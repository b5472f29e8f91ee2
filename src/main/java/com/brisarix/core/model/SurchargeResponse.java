/*
 * Gson target for a surcharge lookup: status, then a Result holding a success code, a message and
 * a Data record with a city's surcharge percentage, type and reason. All fields are private with
 * getters only, so values come solely from deserialization.
 */
package com.brisarix.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SurchargeResponse {
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("result")
    @Expose
    private Result result;

    public String getStatus() {
        return status;
    }

    public Result getResult() {
        return result;
    }

    public static class Result {
        @SerializedName("success")
        @Expose
        private Integer success;
        @SerializedName("message")
        @Expose
        private String message;
        @SerializedName("data")
        @Expose
        private Data data;

        public Integer getSuccess() {
            return success;
        }

        public String getMessage() {
            return message;
        }

        public Data getData() {
            return data;
        }

        /**
         * Data is null when the result carries no data key, so callers of getData should check
         * before reading its fields.
         */
        public static class Data {
            @SerializedName("id")
            @Expose
            private int id;
            @SerializedName("city_id")
            @Expose
            private int cityId;
            /**
             * Held as an int, so a JSON value with a fraction such as 7.5 fails to parse into it.
             */
            @SerializedName("surcharge_percentage")
            @Expose
            private int surchargePercentage;
            @SerializedName("surcharge_type")
            @Expose
            private int surchargeType;
            @SerializedName("surcharge_reason")
            @Expose
            private String surchargeReason;

            public int getId() {
                return id;
            }

            public int getCityId() {
                return cityId;
            }

            public int getSurchargePercentage() {
                return surchargePercentage;
            }

            public int getSurchargeType() {
                return surchargeType;
            }

            public String getSurchargeReason() {
                return surchargeReason;
            }
        }
    }
}
