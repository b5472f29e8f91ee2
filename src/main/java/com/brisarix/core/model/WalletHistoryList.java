/*
 * Parses the wallet reply into a Result holding the balance text and a list of WalletHistory rows.
 * Amounts, transaction types and dates stay as the server's text.
 */
package com.brisarix.core.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of MyAccount page MyWallet: the balance and the wallet transactions, newest first.
 */
public class WalletHistoryList {

    @SerializedName("result")
    public Result result;

    public static class Result {
        /**
         * The balance is taken as sent and is not recomputed from the rows below. A missing key
         * leaves it null rather than empty.
         */
        @SerializedName("wallet_amount")
        public String wallet_amount;

        @SerializedName("walletHistories")
        public ArrayList<WalletHistory> walletHistories;
    }

    public static class WalletHistory {

        @SerializedName("amount")
        public String amount;

        @SerializedName("transaction_type")
        public String transaction_type;

        @SerializedName("transaction_details")
        public String transaction_details;

        @SerializedName("purpose")
        public String purpose;

        @SerializedName("created")
        public String created;
    }
}
