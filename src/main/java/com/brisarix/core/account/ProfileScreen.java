/*
 * Every change here is a server round trip: getProfile, updateProfile and onImagePicked each send
 * a request with the customer id and login token and show the progress dialog. The reply comes
 * back in onSuccess or onFailure, and both hide the dialog. onSuccess branches on the RequestID: a
 * profile reply fills the form through showProfile, and an update reply triggers getProfile again.
 * Photos reach onImagePicked from the three result launchers, while the phone dialog calls
 * updateProfile with its own number and country code. When checkInternet fails, each of the three
 * shows the no-internet alert instead.
 */
package com.brisarix.core.account;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.databinding.DialogForChooseimageBinding;
import com.brisarix.core.databinding.PhonenumberUpdateBinding;
import com.brisarix.core.databinding.ProfileScreenBinding;
import com.brisarix.core.service.RequestID;
import com.brisarix.core.service.ServerListener;
import com.brisarix.core.service.ServerRequest;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * The logged-in customer's profile: loads it, saves name and email changes, changes the phone
 * number through its own dialog, and uploads a new photo from the camera or the gallery. Each
 * loaded profile is copied into the session, so the rest of the app sees the current details.
 */
public class ProfileScreen extends BaseActivity implements ServerListener {

    private ProfileScreenBinding binding;
    private LoginSession loginSession;
    private ServerRequest serverRequest;
    /**
     * Built on first use and then reused, unlike the phone dialog, which is rebuilt on each tap.
     */
    private Dialog chooseImageDialog;

    /**
     * Registered as field initializers, since result launchers must be registered before the
     * activity is started; a cancelled capture hands null to onImagePicked, which ignores it.
     */
    private final ActivityResultLauncher<Void> takePicture =
            registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), this::onImagePicked);

    /**
     * On grant the camera opens at once; on refusal nothing happens.
     */
    private final ActivityResultLauncher<String> cameraPermission =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
                if (granted) {
                    takePicture.launch(null);
                }
            });

    /**
     * A cancelled pick gives a null Uri and is ignored; otherwise the decoded bitmap, possibly
     * null, takes the same path as a camera result.
     */
    private final ActivityResultLauncher<String> chooseImage =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) {
                    onImagePicked(decodeImage(uri));
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity.onCreate creates translationsManager, so loadTranslations and the dialogs
        // can use it only after this call.
        super.onCreate(savedInstanceState);
        binding = ProfileScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loginSession = LoginSession.getInstance(this);
        serverRequest = ServerRequest.getInstance(this);
        loadTranslations();
        binding.updateButton.getBackground().setTint(ColorHandler.getInstance(loginSession).getMainColor());

        // The number is changed only through the phone dialog.
        binding.phoneEditText.setFocusable(false);
        binding.phoneEditText.setOnClickListener(v -> showPhoneDialog());
        binding.changePhoto.setOnClickListener(v -> showChooseImageDialog());
        binding.backArrowProfile.setOnClickListener(v -> onBackPressed());

        // Checks run in order and stop at the first failure, so at most one field shows an error
        // per tap: an empty last name together with a bad email flags only the last name.
        binding.updateButton.setOnClickListener(v -> {
            String firstName = binding.nameEditText.getText().toString().trim();
            String lastName = binding.lastEditText.getText().toString().trim();
            String email = binding.emailAddressEditText.getText().toString().trim();
            if (firstName.isEmpty()) {
                binding.nameEditText.setError(translationsManager.getString("invalid_name"));
            } else if (lastName.isEmpty()) {
                binding.lastEditText.setError(translationsManager.getString("invalid_name"));
            } else if (email.isEmpty()) {
                binding.emailAddressEditText.setError(translationsManager.getString("please_enter_your_email"));
            } else if (!validEmail(email)) {
                binding.emailAddressEditText.setError(translationsManager.getString("invalid_email"));
            } else {
                // Sends the number shown in the form with the main picker's code, so code 91 is
                // sent as "+91".
                updateProfile(binding.phoneEditText.getText().toString().trim(), "+" + binding.ccp.getSelectedCountryCode());
            }
        });

        // Runs on every creation, recreation included, so the form is refilled from the server
        // each time.
        getProfile();
    }

    private void getProfile() {
        // With no connection, no request is sent and no progress dialog appears.
        if (checkInternet()) {
            Map<String, String> params = new HashMap<>();
            params.put("customer_id", loginSession.getUserId());
            params.put("page", "CustomerDetails");
            params.put("action", "MyAccount");
            showProgressDialog();
            // The reply arrives in onSuccess under REQ_GET_PROFILE, where showProfile fills the
            // form.
            serverRequest.createRequest(this, params, RequestID.REQ_GET_PROFILE, loginSession.getLoginToken());
        } else {
            noInternetAlertDialog();
        }
    }

    /**
     * Sends the names and email from the form with the given number; both the update button and
     * the phone dialog end here.
     */
    private void updateProfile(String phone, String countryCode) {
        if (checkInternet()) {
            Map<String, String> params = new HashMap<>();
            params.put("customer_id", loginSession.getUserId());
            params.put("page", "CustomerDetailsUpdate");
            params.put("action", "MyAccount");
            params.put("first_name", binding.nameEditText.getText().toString().trim());
            params.put("last_name", binding.lastEditText.getText().toString().trim());
            params.put("email", binding.emailAddressEditText.getText().toString().trim());
            // phone and countryCode come from the caller, but names and email are read from the
            // form, so the phone dialog also sends any unsaved name or email edits.
            params.put("phone_number", phone);
            params.put("user_country_code", countryCode);
            showProgressDialog();
            // A successful reply shows the server's text and then reloads the profile.
            serverRequest.createRequest(this, params, RequestID.REQ_PROFILE_UPADATE, loginSession.getLoginToken());
        } else {
            noInternetAlertDialog();
        }
    }

    private void showPhoneDialog() {
        // A fresh dialog and binding on each tap, so nothing typed in an earlier dialog carries
        // over.
        Dialog phoneDialog = new Dialog(this);
        phoneDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        PhonenumberUpdateBinding phoneBinding = PhonenumberUpdateBinding.inflate(getLayoutInflater());
        phoneDialog.setContentView(phoneBinding.getRoot());
        phoneDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        phoneBinding.alertTextView.setText(translationsManager.getString("phone_number"));
        // Shows the current number behind the main picker's code, for example "+91 98765".
        phoneBinding.PhoneNo.setText("+" + binding.ccp.getSelectedCountryCode() + " " + binding.phoneEditText.getText());
        phoneBinding.secondText.setHint(translationsManager.getString("phone_number"));
        phoneBinding.updatePhone.setText(translationsManager.getString("submit"));
        phoneBinding.updatePhone.setTextColor(ColorHandler.getInstance(loginSession).getMainColor());
        phoneBinding.updatePhone.setOnClickListener(v -> {
            String phone = phoneBinding.secondText.getText().toString().trim();
            // Anything under five characters is rejected, so "1234" fails and "12345" passes; no
            // other format check is made.
            if (phone.isEmpty()) {
                phoneBinding.secondText.setError(translationsManager.getString("please_enter_phone_number"));
            } else if (phone.length() < 5) {
                phoneBinding.secondText.setError(translationsManager.getString("invalid_phone"));
            } else {
                phoneDialog.dismiss();
                // Uses the dialog's own country picker, not the one on the main form.
                updateProfile(phone, "+" + phoneBinding.ccp.getSelectedCountryCode());
            }
        });
        phoneDialog.show();
    }

    private void showChooseImageDialog() {
        // Both buttons close the dialog before launching, so it is gone when the camera or gallery
        // returns.
        if (chooseImageDialog == null) {
            chooseImageDialog = new Dialog(this);
            chooseImageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            DialogForChooseimageBinding dialogBinding = DialogForChooseimageBinding.inflate(getLayoutInflater());
            chooseImageDialog.setContentView(dialogBinding.getRoot());
            dialogBinding.buttonTakePicture.setText(translationsManager.getString("take_photo"));
            dialogBinding.buttonChooseImage.setText(translationsManager.getString("from_gallery"));
            dialogBinding.buttonTakePicture.setOnClickListener(v -> {
                chooseImageDialog.dismiss();
                // If the permission is already held, the camera opens directly; otherwise
                // cameraPermission asks first and opens the camera on grant.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    takePicture.launch(null);
                } else {
                    cameraPermission.launch(Manifest.permission.CAMERA);
                }
            });
            dialogBinding.buttonChooseImage.setOnClickListener(v -> {
                chooseImageDialog.dismiss();
                // Any image MIME type may be picked.
                chooseImage.launch("image/*");
            });
        }
        chooseImageDialog.show();
    }

    /**
     * Gives null when the stream can't be opened or read, or when BitmapFactory can't decode the
     * data, and onImagePicked then ignores the pick.
     */
    private Bitmap decodeImage(Uri uri) {
        try (InputStream input = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(input);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Shows the picture and uploads it as Base64 JPEG. A cancelled or unreadable pick is ignored.
     */
    private void onImagePicked(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // The photo is shown before the upload and stays shown when there is no connection or the
        // upload fails.
        binding.profileImageView.setImageBitmap(bitmap);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG at quality 50 on the 0 to 100 scale.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        if (checkInternet()) {
            Map<String, String> params = new HashMap<>();
            params.put("customer_id", loginSession.getUserId());
            params.put("page", "UpdateImage");
            params.put("action", "MyAccount");
            // Base64.DEFAULT wraps lines, so the sent string contains newline characters.
            params.put("image", Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT));
            showProgressDialog();
            serverRequest.createRequest(this, params, RequestID.REQ_UPDATE_IMAGE, loginSession.getLoginToken());
        } else {
            noInternetAlertDialog();
        }
    }

    @Override
    public void onSuccess(Object response, RequestID requestID) {
        // Hidden first, for every request type.
        hideProgressDialog();
        switch (requestID) {
            case REQ_GET_PROFILE:
                try {
                    // The reply text is parsed as a JSON object; text that isn't one shows the
                    // generic error toast.
                    showProfile(new JSONObject(response.toString()));
                } catch (JSONException e) {
                    toast(translationsManager.getString("something_wrong"));
                }
                break;
            case REQ_PROFILE_UPADATE:
                // The server's reply text is shown as is, then the profile is fetched again so the
                // form and session match what the server stored.
                toast(response.toString());
                getProfile();
                break;
            // The image reply is only shown and no reload follows; any other request ID is
            // ignored.
            case REQ_UPDATE_IMAGE:
                toast(response.toString());
                break;
        }
    }

    @Override
    public void onFailure(String message, RequestID requestID) {
        hideProgressDialog();
        // One handler serves all three requests, and the message is shown whichever call failed.
        toast(message);
    }

    private void showProfile(JSONObject details) {
        // optString gives an empty string for a missing key, and the empty checks below rely on
        // that.
        String firstName = details.optString("first_name");
        String lastName = details.optString("last_name");
        String email = details.optString("email");
        String phone = details.optString("phone_number");
        String countryCode = details.optString("user_country_code");
        String image = details.optString("image");

        binding.nameEditText.setText(firstName);
        binding.lastEditText.setText(lastName);
        binding.emailAddressEditText.setText(email);
        binding.phoneEditText.setText(phone);
        // Accounts made by social login have no country code yet.
        if (!countryCode.isEmpty()) {
            // A leading + is removed before parsing, so "+91" becomes 91.
            binding.ccp.setCountryForPhoneCode(Integer.parseInt(countryCode.replace("+", "")));
        }
        if (!image.isEmpty()) {
            // Without an image value, the picture already shown stays.
            Glide.with(this).load(image).into(binding.profileImageView);
        }
        // Keeps the stored user id and first-user value, and stores the names, email, phone and
        // image just loaded.
        loginSession.saveLogInStore(loginSession.getUserId(), loginSession.getFirstUser(), firstName, lastName, email, phone, image, "1");
    }

    private void loadTranslations() {
        // Every text here comes from translationsManager by key, not from Android string
        // resources.
        binding.profileScreenTitle.setText(translationsManager.getString("edit_profile"));
        binding.nameEditText.setHint(translationsManager.getString("first_name"));
        binding.lastEditText.setHint(translationsManager.getString("last_name"));
        binding.emailAddressEditText.setHint(translationsManager.getString("email_address"));
        binding.phoneEditText.setHint(translationsManager.getString("phone_number"));
        binding.changePhoto.setText(translationsManager.getString("change"));
        binding.updateButton.setText(translationsManager.getString("update_profile"));
    }
}
