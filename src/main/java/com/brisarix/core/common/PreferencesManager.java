/*
 * A small wrapper over one private SharedPreferences file for string and boolean settings.
 */
package com.brisarix.core.common;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesManager {

    private SharedPreferences sharedPreferences;

    public PreferencesManager(Context context) {
        sharedPreferences = context.getSharedPreferences("ZeewPreference", Context.MODE_PRIVATE);
    }

    public void putBoolean(String key, Boolean value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // A null value throws on unboxing to the primitive boolean.
        editor.putBoolean(key, value);
        // apply() updates memory at once and writes to disk in the background, so getBoolean sees
        // the value right away.
        editor.apply();
    }

    public Boolean getBoolean(String key) {
        // Unset keys read as false.
        return sharedPreferences.getBoolean(key, false);
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public String getString(String key) {
        // Unset keys read as an empty string, not null.
        return sharedPreferences.getString(key, "");
    }
}
