/*
 * Gson mapping of a login response: a status string and a nested result with the outcome code,
 * message, customer identity and contact fields, and a token. Every field is a primitive or String
 * and both levels are Serializable, so the object can pass through Java serialization whole.
 */
package com.brisarix.core.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginDetails implements Serializable {

    @SerializedName("status")
    public String status;

    @SerializedName("result")
    public Result result;

    public static class Result implements Serializable {
        @SerializedName("success")
        public int success;

        @SerializedName("message")
        public String message;

        @SerializedName("customerId")
        public String customerId;

        @SerializedName("customerPhone")
        public String customerPhone;

        @SerializedName("type")
        public int type;

        @SerializedName("name")
        public String name;

        @SerializedName("firstName")
        public String firstName;

        @SerializedName("lastName")
        public String lastName;

        @SerializedName("email")
        public String email;

        @SerializedName("first_user")
        public String first_user;

        @SerializedName("token")
        public String token;
    }
}
