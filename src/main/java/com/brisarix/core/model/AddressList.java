package com.brisarix.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of MyAccount page AddressBookList. id, latitude and longitude are numeric text.
 */
public class AddressList {

    @SerializedName("result")
    public Result result;

    public static class Result {
        @SerializedName("addressBook")
        public ArrayList<AddressBook> addressBook;
    }

    public static class AddressBook {

        @SerializedName("id")
        public String id;

        @SerializedName("title")
        public String title;

        @SerializedName("address")
        public String address;

        @SerializedName("latitude")
        public String latitude;

        @SerializedName("longitude")
        public String longitude;

        @SerializedName("flat_no")
        public String flat_no;

        @SerializedName("postal_code")
        public String postal_code;

        /**
         * "1" when the address is active.
         */
        @SerializedName("status")
        public String status;

        /**
         * "1" for the customer's primary address.
         */
        @SerializedName("primary")
        public String primary;
    }
}
