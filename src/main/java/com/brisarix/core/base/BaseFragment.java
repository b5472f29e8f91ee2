package com.brisarix.core.base;

import android.content.Context;
import android.util.Log;
import android.util.Patterns;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.androidnetworking.error.ANError;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.Utility;
import com.brisarix.core.translations.TranslationsManager;

/**
 * The Fragment twin of BaseActivity. Texts, toasts, dialogs and the connectivity check work on the
 * host activity, from onAttach on.
 */
public abstract class BaseFragment extends Fragment {

    public TranslationsManager translationsManager;
    private Utility utility;
    private FragmentActivity lifecycleActivity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        translationsManager = new TranslationsManager(context, LoginSession.getInstance(context).getIsLocalization());
        utility = Utility.getInstance(context);
        lifecycleActivity = requireActivity();
    }

    /**
     * The activity that hosted this fragment, kept after it is detached so that replies arriving
     * later still have a context; null before the first attach.
     */
    public FragmentActivity getLifecycleActivity() {
        return lifecycleActivity;
    }

    public void toast(String message) {
        utility.toast(message);
    }

    public boolean validEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public boolean isConnectingToInternet() {
        return utility.isConnectingToInternet();
    }

    public void noInternetAlertDialog() {
        utility.noInternetAlertDialog();
    }

    public void showProgressDialog() {
        utility.showProgressDialog();
    }

    public void hideProgressDialog() {
        utility.hideProgressDialog();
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
