/*
 * Lets the user place an order by photographing it with the device camera. On first start it
 * either launches the camera or asks for CAMERA permission, and a denied request can lead to a
 * dialog that opens the app's system settings. The camera writes the full image into an app-owned
 * file, imageFile, whose path survives activity recreation. When the photo comes back and the user
 * is logged in, the path, name and IMAGE_ORDER mode go to ChooseLocationsActivity; otherwise the
 * login screen is started first. isPictureTaken is set when ChooseLocationsActivity is started, so
 * the next onResume finishes this screen.
 */
package com.brisarix.core.intro.captureorder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.brisarix.core.R;
import com.brisarix.core.account.LoginScreen;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.chooselocations.ChooseLocationsActivity;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.intro.IntroActivity;
import com.brisarix.core.intro.PlaceOrderModes;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/***
 * Order can be captured by taking a photo with the camera.
 *
 * FEATURES:
 * 1. Opening Camera Programmatically
 * 2. Start ChooseLocations Activity on Picture Taken
 **/

public class CaptureOrderActivity extends BaseActivity {
    /**
     * Request code used twice: for the runtime CAMERA permission request and for the app-settings
     * screen opened from the denial dialog. Both results are handled against this one value.
     */
    private static final int CAMERA_PERMISSION = 112;
    /**
     * Request code for the camera app; onActivityResult uses it to tell the photo result apart
     * from login and settings results.
     */
    private static final int CAMERA_RESULT = 113;
    private static final String TAG = "CaptureOrder Debug";
    /**
     * Bundle keys under which onSaveInstanceState stores the photo path and the picture-taken
     * flag, read back in onCreate.
     */
    private static final String STATE_IMAGE_PATH = "state_image_path";
    private static final String STATE_PICTURE_TAKEN = "state_picture_taken";
    /**
     * Target file for the camera output. It is set in dispatchTakePictureIntent before the camera
     * starts, and both result paths read its path and name.
     */
    private File imageFile;
    /**
     * True once ChooseLocationsActivity has been started with the photo. onResume then closes this
     * screen when the user comes back.
     */
    private boolean isPictureTaken = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture_order);
        // The camera is only launched once CAMERA permission is held. Otherwise the request result
        // decides what happens next. A recreated screen that already launched the camera keeps
        // its photo file and waits for the pending result instead.
        String savedPath = savedInstanceState != null ? savedInstanceState.getString(STATE_IMAGE_PATH) : null;
        if (savedPath != null) {
            imageFile = new File(savedPath);
            isPictureTaken = savedInstanceState.getBoolean(STATE_PICTURE_TAKEN, false);
        } else if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            askPermission();
        } else {
            dispatchTakePictureIntent();
        }
    }

    /**
     * Saves the photo path only when a file exists. onCreate treats a restored path as "camera
     * already launched" and skips the permission check.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (imageFile != null) {
            outState.putString(STATE_IMAGE_PATH, imageFile.getPath());
        }
        outState.putBoolean(STATE_PICTURE_TAKEN, isPictureTaken);
    }

    /**
     * Returning from ChooseLocationsActivity after a photo was handed over closes this screen
     * instead of showing its empty layout.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isPictureTaken){
            finish();
        }
    }

    private void dispatchTakePictureIntent() {
        try {
            // Only launches when some app resolves ACTION_IMAGE_CAPTURE. If none does, the user
            // gets an error toast and the screen closes.
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // App-specific Pictures directory, which needs no storage permission. When it is
                // null nothing is launched.
                File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (storageDir != null) {
                    @SuppressLint("SimpleDateFormat") String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                    final String imageFileName = timeStamp + "_";
                    // createTempFile adds its own unique characters between the prefix and suffix,
                    // so two photos in the same second get different files, e.g.
                    // "20240101_120000_" + digits + ".jpg".
                    imageFile = File.createTempFile(imageFileName, ".jpg", storageDir);
                    Log.d(TAG, "dispatchTakePictureIntent: Name: " + imageFile.getName());
                    // The file is shared through the FileProvider authority as a content URI. As
                    // EXTRA_OUTPUT, the camera app writes the full-size image straight into
                    // imageFile.
                    Uri singleImageUri = FileProvider.getUriForFile(this, "com.brisarix.core.fileprovider", imageFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, singleImageUri);
                    startActivityForResult(takePictureIntent, CAMERA_RESULT);
                }
            } else {
                toast(translationsManager.getString("error_occured"));
                finish();
            }
        } catch (Exception e) {
            Log.e(TAG, "dispatchTakePictureIntent: ", e);
            toast(translationsManager.getString("error_occured"));
            finish();
        }
    }

    private void askPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION);
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onActivityResult(final int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This result arrives after the app-settings screen opened from the denial dialog. The
        // permission is checked again and the user is asked once more, or the camera starts if it
        // was granted there.
        if (requestCode == CAMERA_PERMISSION) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION);
            } else {
                dispatchTakePictureIntent();
            }
        }
        // A cancelled or failed capture closes the screen. A successful one hands the file to
        // ChooseLocationsActivity at once if logged in, or sends the user to log in first.
        if (requestCode == CAMERA_RESULT){
            if (resultCode == RESULT_OK){
                try {
                    if (LoginSession.getInstance(this).isLoggedIn()){
                        // Set before starting the next screen so onResume finishes this one when
                        // the user returns.
                        isPictureTaken = true;
                        Intent imageIntent = new Intent(this, ChooseLocationsActivity.class);
                        imageIntent.putExtra(getString(R.string.intent_file_path), imageFile.getPath());
                        imageIntent.putExtra(getString(R.string.intent_file_name), imageFile.getName());
                        imageIntent.putExtra(getString(R.string.intent_from_intro_data_mode), PlaceOrderModes.IMAGE_ORDER);
                        startActivity(imageIntent);
                    } else {
                        Intent loginIntent = new Intent(this, LoginScreen.class);
                        loginIntent.putExtra("From_Intro", true);
                        // The login result comes back under FROM_INTRO and is handled by the
                        // branch below, which reuses the same imageFile.
                        startActivityForResult(loginIntent, IntroActivity.FROM_INTRO);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "onActivityResult: ", e);
                }
            } else {
                finish();
            }
        }
        if (requestCode == IntroActivity.FROM_INTRO) {
            // The login screen reports success with result code FROM_INTRO rather than RESULT_OK. Any
            // other result closes this screen.
            if (resultCode == IntroActivity.FROM_INTRO) {
                if (LoginSession.getInstance(this).isLoggedIn()){
                    isPictureTaken = true;
                    Intent imageIntent = new Intent(this, ChooseLocationsActivity.class);
                    imageIntent.putExtra(getString(R.string.intent_file_path), imageFile.getPath());
                    imageIntent.putExtra(getString(R.string.intent_file_name), imageFile.getName());
                    imageIntent.putExtra(getString(R.string.intent_from_intro_data_mode), PlaceOrderModes.IMAGE_ORDER);
                    startActivity(imageIntent);
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSION) {
            // An empty grantResults array counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "Camera Permission Granted!");
                dispatchTakePictureIntent();
            } else {
                // Defaults to true so devices below Marshmallow, and calls with no permission
                // names, go straight to the settings dialog.
                boolean neverAsk = true;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (permissions.length > 0) {
                        // A false rationale after a denial is taken to mean the user chose not to
                        // be asked again, so only the settings screen can grant it now.
                        neverAsk = !shouldShowRequestPermissionRationale(permissions[0]);
                    }
                }
                if (neverAsk) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage(translationsManager.getString("camera_permission_denied"));
                    // Not cancelable, so the user must either close the screen or open settings.
                    builder.setCancelable(false);
                    builder.setNegativeButton(translationsManager.getString("close_screen"), (dialog, which) -> finish());
                    builder.setPositiveButton(translationsManager.getString("open_settings"), (dialog, which) -> {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                        intent.setData(uri);
                        // Opened with CAMERA_PERMISSION so that coming back from settings goes
                        // through onActivityResult, which checks the permission again.
                        startActivityForResult(intent, CAMERA_PERMISSION);
                    });
                    builder.show();
                } else if (Manifest.permission.CAMERA.equals(permissions[0])) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSION);
                }
            }
        }
    }
}
