/*
 * Paints the splash from the colours and logo LoginSession already holds, then, when the device is
 * online, posts to the settings endpoint and copies the site's currency, colours, logo, store
 * name, feature flags, Intercom id and language list into that session before opening
 * IntroActivity. initColors runs before the request, so the splash always shows the values stored
 * on an earlier launch, and fresh values only reach later screens. When offline, no request is
 * made and only the no-internet dialog is shown; the intro is not opened from here.
 */
package com.brisarix.core.base;

import android.content.Intent;
import android.os.Bundle;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.Constens;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.MyApplication;
import com.brisarix.core.databinding.LaunchScreenBinding;
import com.brisarix.core.intro.IntroActivity;
import com.brisarix.core.translations.LanguageList;

import org.json.JSONObject;

import java.util.ArrayList;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Launcher. Shows the splash in the stored colours and logo, stores the site settings (colours,
 * logo, feature flags, languages) in the session, then opens the intro.
 */
@AndroidEntryPoint
public class LaunchScreen extends Hilt_LaunchScreen {
    private static final String TAG = "LaunchScreen";
    private LoginSession loginSession;
    private LaunchScreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LaunchScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initColors reads this session and saveSettings writes it, so it must be set before
        // either runs.
        loginSession = LoginSession.getInstance(this);
        initColors();

        // Offline, neither getSettings nor openIntro runs from this method.
        if (checkInternet()) {
            getSettings();
        } else {
            noInternetAlertDialog();
        }
    }

    private void initColors() {
        // The handler takes its colours from the session, so this reads what an earlier
        // saveSettings stored.
        ColorHandler colorHandler = ColorHandler.getInstance(loginSession);
        binding.backgroundSplash.setBackgroundColor(colorHandler.getSplashColor());
        colorHandler.setLottieColor(binding.animationView);
        String logo = loginSession.getLogo();
        // An empty stored logo skips Glide and leaves the layout's own image.
        if (!logo.isEmpty()) {
            Glide.with(this).load(logo).into(binding.zeewLogo);
        }
    }

    /**
     * The intro opens whether or not the settings arrive; without them the stored or default
     * values stay.
     */
    private void getSettings() {
        AndroidNetworking.post(Constens.SETTINGS)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        JSONObject result = response.optJSONObject("result");
                        // Any reply other than success 1 leaves the session as it was, but the
                        // intro still opens.
                        if (result != null && result.optInt("success") == 1) {
                            saveSettings(result);
                        }
                        openIntro();
                    }

                    @Override
                    public void onError(ANError anError) {
                        printAndroidNetworkingError(TAG, "getSettings", anError);
                        openIntro();
                    }
                });
    }

    private void saveSettings(JSONObject result) {
        JSONObject settings = result.optJSONObject("sitesettings");
        // optString gives "" for a missing key, so an absent colour, logo or name overwrites the
        // stored value with an empty string; initColors then skips the logo.
        loginSession.setCurrencyCode(settings.optString("site_currency"));
        loginSession.setMainColor(settings.optString("primary_color"));
        loginSession.setSecondaryColor(settings.optString("secondary_color"));
        loginSession.setSplashColor(settings.optString("splash_color"));
        loginSession.setLogo(settings.optString("site_logo"));
        loginSession.setStoreName(settings.optString("store_name"));
        loginSession.setIntercomAppId(settings.optString("intercom_app_id"));
        // The id is stored first so the getter returns the new value; Intercom is started only
        // when that id is non-empty, with the API key taken from the same settings object.
        if (!loginSession.getIntercomAppId().isEmpty()) ((MyApplication) getApplication()).initIntercom(settings.optString("intercom_api_key"), loginSession.getIntercomAppId());
        // optInt gives 0 for a missing or non-numeric flag, so only an exact 1 turns a feature on;
        // anything else stores false.
        loginSession.setIsSingleStore(settings.optInt("is_single_store") == 1);
        loginSession.setIsVoiceOrdering(settings.optInt("is_voice_ordering") == 1);
        loginSession.setIsTextOrdering(settings.optInt("is_text_ordering") == 1);
        loginSession.setIsImageOrdering(settings.optInt("is_image_ordering") == 1);
        loginSession.setIsRequestCourier(settings.optInt("is_request_courier") == 1);
        loginSession.setIsLocalization(settings.optInt("is_localization") == 1);
        loginSession.setIsMobileSlider(settings.optInt("is_mobile_slider") == 1);
        loginSession.setIsVOIP(settings.optInt("is_voip") == 1);
        loginSession.setIsSubscribed(settings.optInt("is_client_android") == 1);
        loginSession.setIsGoogleLoginEnabled(settings.optInt("google_login_enabled") == 1);
        loginSession.setIsFacebookLoginEnabled(settings.optInt("facebook_login_enabled") == 1);
        loginSession.setGridViewManagement(settings.optInt("gridView_enabled") == 1);
        loginSession.setMapViewManagement(settings.optInt("mapView_enabled") == 1);
        // Unlike the other flags, this one is stored as the raw int instead of a boolean.
        loginSession.setShouldSkipOtp(settings.optInt("shouldSkipOtp"));
        loginSession.setIsReferralEnabled(settings.optInt("referral_option") == 1);
        // An absent list is stored as null, and getLanguages then gives its built-in list.
        ArrayList<LanguageList> languages = new Gson().fromJson(result.optString("languages"),
                new TypeToken<ArrayList<LanguageList>>(){}.getType());
        loginSession.setLanguages(languages);
    }

    private void openIntro() {
        startActivity(new Intent(this, IntroActivity.class));
        // Finishing removes the launch screen from the back stack, so back from the intro does not
        // return here.
        finish();
    }
}
