/*
 * Sets up process-wide services for the app under Hilt. The superclass's onCreate performs field
 * injection, then onCreate records this object for getInstance and initialises Fresco, the
 * Facebook SDK and Realm. attachBaseContext applies the stored language before any of that runs.
 * WorkManager gets its configuration from getWorkManagerConfiguration, which uses the injected
 * worker factory. Two plain fields carry values between screens in memory.
 */
package com.brisarix.core.common;

import android.content.Context;
import android.util.Log;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.multidex.MultiDex;
import androidx.work.Configuration;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.brisarix.core.model.LanguageRoutes;
import com.brisarix.core.model.LocaleHelper;
import com.brisarix.core.model.RestaurantCategoryMenu;

import dagger.hilt.android.HiltAndroidApp;

import io.intercom.android.sdk.Intercom;
import io.realm.Realm;

import java.util.ArrayList;

import javax.inject.Inject;

@HiltAndroidApp
public class MyApplication extends Hilt_MyApplication implements Configuration.Provider {

    public static String estimateTime = "48";
    /**
     * Filled in during super.onCreate(), so getWorkManagerConfiguration passes null if WorkManager
     * asks for a configuration before that point.
     */
    @Inject
    HiltWorkerFactory workerFactory;
    private static MyApplication INSTANCE;
    /**
     * Held only in memory: null until a setter runs, and gone once the process ends.
     */
    private Object data = null;
    private ArrayList<RestaurantCategoryMenu> restaurantCategoryMenu = null;

    public Object getData() {
        return this.data;
    }

    public void setData(Object value) {
        data = value;
    }

    public ArrayList<RestaurantCategoryMenu> getRestaurantCategoryMenu() {
        return this.restaurantCategoryMenu;
    }

    public void setRestaurantCategoryMenu(ArrayList<RestaurantCategoryMenu> value) {
        restaurantCategoryMenu = value;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before any SDK call so that later getInstance calls return this running
        // application.
        INSTANCE = this;
        Fresco.initialize(this);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        Realm.init(this);
    }

    public static MyApplication getInstance() {
        synchronized (MyApplication.class) {
            synchronized (MyApplication.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MyApplication();
                }
            }
        }
        return INSTANCE;
    }

    @Override
    public void onConfigurationChanged(android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.d("local", newConfig.toString());
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with the saved language code so resources resolve in that locale
        // from the first lookup. MultiDex.install belongs here because secondary dex classes must
        // load before onCreate.
        super.attachBaseContext(LocaleHelper.onAttach(base, LanguageRoutes.getLanguageCode(base)));
        MultiDex.install(this);
    }

    public void initIntercom(String intercomApiKey, String intercomAppId) {
        Intercom.initialize(this, intercomApiKey, intercomAppId);
        // Intercom.client() is usable only after Intercom.initialize, so these three calls must
        // stay in this order.
        Intercom.client().registerUnidentifiedUser();
        Intercom.client().handlePushMessage();
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        // WorkManager calls this on demand. The Hilt worker factory lets it build workers whose
        // constructor dependencies come from the graph.
        return new Configuration.Builder()
                .setWorkerFactory(workerFactory)
                .build();
    }
}
