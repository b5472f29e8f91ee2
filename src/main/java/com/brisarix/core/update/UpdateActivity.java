/*
 * Shows a branded waiting screen and drives an immediate in-app update through the Play Core
 * update manager. onCreate creates the manager, tints the progress bar and loads the logo from the
 * login session, and prepares an install-state listener. onResume registers that listener and
 * queries update info. checkUpdate starts the immediate flow when an update is offered or already
 * in progress, and it completes an install that has finished downloading. A result other than OK
 * triggers another check, which reopens the flow while the update is still offered.
 */
package com.brisarix.core.update;

import android.content.Intent;
import android.content.IntentSender;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.squareup.picasso.Picasso;
import com.brisarix.core.AppUtils;
import com.brisarix.core.R;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;

public class UpdateActivity extends AppCompatActivity {
    private AppUpdateManager appUpdateManager;
    /**
     * Ties the result that onActivityResult receives back to the flow that startUpdateFlow starts.
     */
    private static final int REQUEST_UPDATE = 333;
    private InstallStateUpdatedListener listener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        appUpdateManager = AppUpdateManagerFactory.create(this);

        LoginSession loginSession = LoginSession.getInstance(this);
        ColorHandler colorHandler = ColorHandler.getInstance(loginSession);

        ImageView logo = findViewById(R.id.updateLogoIV);
        ProgressBar progressBar = findViewById(R.id.updatePB);
        progressBar.setProgressTintList(ColorStateList.valueOf(colorHandler.getMainColor()));

        if (AppUtils.isEmptyAndNullSafe(loginSession.getLogo())) {
            Picasso.get().load(loginSession.getLogo()).into(logo);
        }

        // Completes the update once the install state reports downloaded or installed; the manager
        // calls this only while the listener is registered.
        listener = state -> {
            if (state.installStatus() == InstallStatus.DOWNLOADED || state.installStatus() == InstallStatus.INSTALLED) {
                appUpdateManager.completeUpdate();
            }
        };
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-checking on every resume lets the screen pick up again an update the user left or one
        // still running.
        appUpdateManager.registerListener(listener);
        checkUpdate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        appUpdateManager.unregisterListener(listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or failure result leads to a fresh check, which starts the immediate flow again
        // if the update is still available.
        if (requestCode == REQUEST_UPDATE && resultCode != RESULT_OK) {
            checkUpdate();
        }
    }

    private void checkUpdate() {
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            // An immediate update started earlier is still in progress, so the flow is reopened to
            // resume it.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                startUpdateFlow(appUpdateInfo);
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                    && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                startUpdateFlow(appUpdateInfo);
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED || appUpdateInfo.installStatus() == InstallStatus.INSTALLED) {
                appUpdateManager.completeUpdate();
            }
        });
    }

    private void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, this, REQUEST_UPDATE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }
}
