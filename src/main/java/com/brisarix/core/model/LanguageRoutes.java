/*
 * Keeps the chosen language in the private SharedPreferences file "language": getLanguageCode
 * reads languageCode, falling back to defaultLanguageCode and then to "en". The display-name
 * helpers and loadConfiguration first make that locale the JVM default, so names and resources
 * come out in the chosen language.
 */
package com.brisarix.core.model;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import java.util.Locale;

import static android.content.Context.MODE_PRIVATE;

public class LanguageRoutes {
    public static String getLanguageValue(Context context, String languageCode) {
        Locale.setDefault(getCurrentLanguageLocale(context));
        Locale locale = new Locale(languageCode);
        String language = locale.getDisplayLanguage();
        // Capitalises only the first letter, e.g. current code "fr" and code "de" give "allemand",
        // returned as "Allemand"; an empty code yields an empty name and substring then throws.
        return  language.substring(0, 1).toUpperCase() + language.substring(1);
    }

    public static String getLanguageValue(Context context, String languageCode, String defaultValue) {
        Locale.setDefault(getCurrentLanguageLocale(context));
        Locale locale = new Locale(languageCode);
        String language = locale.getDisplayLanguage();
        // getDisplayLanguage returns the code itself when it knows no name, so an unknown code
        // such as "xx" keeps the caller's defaultValue while a known code replaces it.
        if (!language.equalsIgnoreCase(languageCode)) {
            defaultValue = language;
        }
        return  defaultValue.substring(0, 1).toUpperCase() + defaultValue.substring(1);
    }

    public static String getLanguageCode(Context context) {
        SharedPreferences pref = context.getSharedPreferences("language", MODE_PRIVATE);
        return pref.getString("languageCode", getDefaultLanguageCode(context));
    }

    public static void setDefaultLanguage(String code, Context context) {
        // commit writes synchronously, so a read right after sees the new value.
        context.getSharedPreferences("language", MODE_PRIVATE)
                .edit().putString("defaultLanguageCode", code)
                .commit();
    }

    public static String getDefaultLanguageCode(Context context) {

        return context.getSharedPreferences("language", MODE_PRIVATE)
                .getString("defaultLanguageCode", defaultLanguage());
    }
    private static String defaultLanguage() {
        return "en";
    }
    public static Locale getCurrentLanguageLocale(Context context) {
        String code = getLanguageCode(context);
        Log.d("language", code);
        return new Locale(code);
    }

    public static void setCurrentLanguage(String langCode, Context context) {
        context.getSharedPreferences("language", MODE_PRIVATE)
                .edit().putString("languageCode", langCode)
                .commit();
    }

    public static void loadConfiguration(Activity activity){
        Locale locale = getCurrentLanguageLocale(activity);
        Locale.setDefault(locale);
        // A fresh Configuration carries only the locale; updateConfiguration applies it to the
        // base context's resources, affecting lookups made after this call.
        Configuration config = new Configuration();
        config.setLocale(locale);
        Resources resources = activity.getBaseContext().getResources();
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
