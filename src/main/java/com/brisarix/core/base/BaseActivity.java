/*
 * Gives every subclass a localized context and shared helpers. attachBaseContext applies the
 * stored language before any resources load, onCreate then sets translationsManager, and the
 * network helpers delegate to Utility.
 */
package com.brisarix.core.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Patterns;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.error.ANError;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.Utility;
import com.brisarix.core.model.LanguageRoutes;
import com.brisarix.core.model.LocaleHelper;
import com.brisarix.core.translations.TranslationsManager;

/**
 * Base of the app's activities: the chosen app language, translated texts, toasts, the
 * connectivity check and the progress dialog.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public TranslationsManager translationsManager;
    protected Dialog progressdialog;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The language code from LanguageRoutes is applied to the base context, so resources
        // resolve in that language.
        super.attachBaseContext(LocaleHelper.onAttach(newBase, LanguageRoutes.getLanguageCode(newBase)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so fragments restored there find it.
        translationsManager = new TranslationsManager(this, LoginSession.getInstance(this).getIsLocalization());
        super.onCreate(savedInstanceState);
    }

    public void toast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public boolean validEmail(String email) {
        // Uses Android's built-in email pattern, and the whole string must match.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public boolean checkInternet() {
        return Utility.getInstance(this).checkInternet();
    }

    public void noInternetAlertDialog() {
        Utility.getInstance(this).noInternetAlertDialog();
    }

    public void showProgressDialog() {
        // Built once per activity and reused afterwards.
        if (progressdialog == null) {
            progressdialog = Utility.progressDialog(this);
        }
        // Shown only when hidden, so overlapping requests share one dialog, and the first hide
        // closes it for all of them.
        if (!progressdialog.isShowing()) {
            progressdialog.show();
        }
    }

    public void hideProgressDialog() {
        // Does nothing if the dialog was never built or is already closed.
        if (progressdialog != null && progressdialog.isShowing()) {
            progressdialog.dismiss();
        }
    }

    /**
     * Logs a failed AndroidNetworking call; where names the call. The code and body are there only
     * when the server answered.
     */
    public void printAndroidNetworkingError(String tag, String where, ANError error) {
        if (error.getErrorCode() != 0) {
            Log.e(tag, where + " errorCode : " + error.getErrorCode());
            Log.e(tag, where + " errorBody : " + error.getErrorBody());
        }
        Log.e(tag, where + " errorDetail : " + error.getErrorDetail());
    }
}
