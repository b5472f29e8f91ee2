/*
 * Gson target for a product's sub-addon list; each ProductAddons carries server strings for name,
 * price and maximum quantity plus a locally held currentAmount.
 */
package com.brisarix.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SubAddonList {
    @SerializedName("status")
    public String status;
    @SerializedName("result")
    public Result result;

    public static class ProductAddons {
        @SerializedName("subaddons_max_quantity")
        public String subaddons_max_quantity;
        @SerializedName("subaddons_price")
        public String subaddons_price;
        @SerializedName("subaddons_name")
        public String subaddons_name;

        /**
         * Has no SerializedName, so Gson fills it only from a key literally named currentAmount;
         * otherwise it starts at 0 and changes only through the setter.
         */
        int currentAmount;

        public int getCurrentAmount() {
            return currentAmount;
        }

        public void setCurrentAmount(int currentAmount) {
            this.currentAmount = currentAmount;
        }
    }

    public static class Result {
        @SerializedName("success")
        public int success;
        @SerializedName("productAddons")
        public ArrayList<SubAddonList.ProductAddons> productAddons;
    }
}
