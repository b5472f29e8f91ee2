/*
 * Models a saved-cards response that Gson fills: a status string, then a Result with a success
 * flag and a list of Card entries. Card also implements Android's Parcelable so a single card can
 * be passed between components. Its Parcel constructor and writeToParcel must read and write the
 * nine fields in exactly the same order and types. Only getters are exposed, so no caller can
 * change a card after it is built.
 */
package com.brisarix.core.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SavedCards {
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Result.success is an int flag from the server; data stays null when the key is absent.
     */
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
        private int success;
        @SerializedName("data")
        @Expose
        private ArrayList<Card> data;

        public int getSuccess() {
            return success;
        }

        public ArrayList<Card> getData() {
            return data;
        }

        /**
         * Fields are final and the Parcel constructor is the only constructor shown, so a Card is
         * either deserialized or rebuilt from a Parcel.
         */
        public static class Card implements Parcelable{

            @SerializedName("gateway")
            @Expose
            private final String gateway;

            @SerializedName("userId")
            @Expose
            private final int userId;

            @SerializedName("cardId")
            @Expose
            private final int cardId;

            @SerializedName("vaultedShopperId")
            @Expose
            private final int vaultedShopperId;

            @SerializedName("cardType")
            @Expose
            private final String cardType;

            @SerializedName("cardBrand")
            @Expose
            private final String cardBrand;

            @SerializedName("cardExpMonth")
            @Expose
            private final int cardExpMonth;

            @SerializedName("cardExpYear")
            @Expose
            private final int cardExpYear;

            @SerializedName("cardLast4")
            @Expose
            private final String cardLast4;

            /**
             * Reads fields in the order writeToParcel writes them: string, three ints, two
             * strings, two ints, string; reordering one side shifts every later value.
             */
            protected Card(Parcel in) {
                gateway = in.readString();
                userId = in.readInt();
                cardId = in.readInt();
                vaultedShopperId = in.readInt();
                cardType = in.readString();
                cardBrand = in.readString();
                cardExpMonth = in.readInt();
                cardExpYear = in.readInt();
                cardLast4 = in.readString();
            }

            /**
             * CREATOR is the static field Android looks up to rebuild Card objects from a Parcel,
             * one at a time or as an array.
             */
            public static final Creator<Card> CREATOR = new Creator<Card>() {
                @Override
                public Card createFromParcel(Parcel in) {
                    return new Card(in);
                }

                @Override
                public Card[] newArray(int size) {
                    return new Card[size];
                }
            };

            /**
             * flags is ignored; the write order here is the contract the Parcel constructor
             * depends on.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.gateway);
                dest.writeInt(this.userId);
                dest.writeInt(this.cardId);
                dest.writeInt(this.vaultedShopperId);
                dest.writeString(this.cardType);
                dest.writeString(this.cardBrand);
                dest.writeInt(this.cardExpMonth);
                dest.writeInt(this.cardExpYear);
                dest.writeString(this.cardLast4);
            }

            public int getCardId() {
                return cardId;
            }

            public String getCardLast4() {
                return cardLast4;
            }

            public int getCardExpMonth() {
                return cardExpMonth;
            }

            public int getCardExpYear() {
                return cardExpYear;
            }

            public String getGateway() {
                return gateway;
            }

            /**
             * Returns 0 because no file descriptors are written into the Parcel.
             */
            @Override
            public int describeContents() {
                return 0;
            }
        }
    }
}
