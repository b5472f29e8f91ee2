/*
 * Gson target for a list of translation languages nested under data.languages; each entry pairs a
 * language value with a display name, read through getters only.
 */
package com.brisarix.core.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TranslationLanguagesResponse {
    @SerializedName("data")
    @Expose
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("languages")
        @Expose
        private ArrayList<TranslationLanguage> languages;

        public ArrayList<TranslationLanguage> getLanguages() {
            return languages;
        }

        public static class TranslationLanguage {
            @SerializedName("language")
            @Expose
            private String language;
            @SerializedName("name")
            @Expose
            private String name;

            public String getName() {
                return name;
            }

            public String getLanguage() {
                return language;
            }
        }
    }
}
