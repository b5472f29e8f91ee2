/*
 * Holds a language's display name and code, which Gson reads and writes under the keys "name" and
 * "code".
 */
package com.brisarix.core.translations;

import com.google.gson.annotations.SerializedName;

/**
 * One selectable language, stored as JSON by LoginSession.setLanguages.
 */
public class LanguageList {

    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    public LanguageList(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}
