package com.brisarix.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of MyAccount page ReferralHistory: the customer's referral code and link, and the friends
 * who signed up with it.
 */
public class ReferralHistoryList {

    @SerializedName("result")
    public Result result;

    public static class Result {
        @SerializedName("referral_code")
        public String referral_code;

        @SerializedName("referral_url")
        public String referral_url;

        @SerializedName("referrals")
        public ArrayList<Referral> referrals;
    }

    public static class Referral {

        @SerializedName("name")
        public String name;

        @SerializedName("email")
        public String email;

        @SerializedName("status")
        public String status;

        @SerializedName("created")
        public String created;
    }
}
