/*
 * The button's click handler reads the three fields, runs the local checks in a fixed order and
 * sends the change-password request only if all of them pass. The result comes back through
 * onSuccess, which closes the screen, or onFailure, which leaves it open. Texts come from
 * translationsManager, and the button's tint comes from the main color in ColorHandler.
 */
package com.brisarix.core.moretab;

import android.os.Bundle;

import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.databinding.ChangePasswordScreenBinding;
import com.brisarix.core.service.RequestID;
import com.brisarix.core.service.ServerListener;
import com.brisarix.core.service.ServerRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Changes the logged-in customer's password: the old one, the new one and its confirmation are
 * checked here, the old one by the server. The screen closes once the server accepts.
 */
public class ChangePasswordScreen extends BaseActivity implements ServerListener {

    private ChangePasswordScreenBinding binding;
    private LoginSession loginSession;
    private ServerRequest serverRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChangePasswordScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loginSession = LoginSession.getInstance(this);
        serverRequest = ServerRequest.getInstance(this);
        loadTranslations();
        // The button's background is tinted with the main color from ColorHandler, taken through
        // the login session.
        binding.changePassButton.getBackground().setTint(ColorHandler.getInstance(loginSession).getMainColor());

        // The icon and the arrow both act as back.
        binding.backIconImageView.setOnClickListener(v -> onBackPressed());
        binding.backArrowProfile.setOnClickListener(v -> onBackPressed());

        binding.changePassButton.setOnClickListener(v -> {
            // Trimming means input made only of spaces counts as empty, and spaces around a
            // password are not sent.
            String oldPassword = binding.oldpasswordEditText.getText().toString().trim();
            String password = binding.passwordEditText.getText().toString().trim();
            String confirmPassword = binding.confirmPasswordEditText.getText().toString().trim();

            // Only the first check that fails shows an error on its field, and nothing is sent.
            // Example: old "abc", new "abc" stops at repeated_password, before the confirmation is
            // looked at.
            if (oldPassword.isEmpty()) {
                binding.oldpasswordEditText.setError(translationsManager.getString("enter_old_password"));
            } else if (password.isEmpty()) {
                binding.passwordEditText.setError(translationsManager.getString("enter_new_password"));
            } else if (password.equals(oldPassword)) {
                binding.passwordEditText.setError(translationsManager.getString("repeated_password"));
            } else if (confirmPassword.isEmpty()) {
                binding.confirmPasswordEditText.setError(translationsManager.getString("confirm_pass_err"));
            } else if (!password.equals(confirmPassword)) {
                binding.confirmPasswordEditText.setError(translationsManager.getString("password_mismatch"));
            } else if (!checkInternet()) {
                noInternetAlertDialog();
            } else {
                Map<String, String> params = new HashMap<>();
                params.put("customer_id", loginSession.getUserId());
                params.put("page", "ChangePassword");
                params.put("action", "MyAccount");
                params.put("oldpassword", oldPassword);
                params.put("password", password);
                // The confirmation is sent too, although it has already been matched against the
                // new password here.
                params.put("confirm_password", confirmPassword);
                showProgressDialog();
                serverRequest.createRequest(this, params, RequestID.REQ_TO_CHANGE_PASSWORD, loginSession.getLoginToken());
            }
        });
    }

    /**
     * Any success shows the server's text and closes the screen, whatever the request id.
     */
    @Override
    public void onSuccess(Object response, RequestID requestID) {
        hideProgressDialog();
        toast(response.toString());
        finish();
    }

    /**
     * The screen stays open with the fields still filled, so the user can change them and try
     * again.
     */
    @Override
    public void onFailure(String message, RequestID requestID) {
        hideProgressDialog();
        toast(message);
    }

    /**
     * Runs in onCreate before the click handlers are set; the button label reuses the title key.
     */
    private void loadTranslations() {
        binding.actionBarTitleTextView.setText(translationsManager.getString("change_password"));
        binding.changePasswordChangeTV.setText(translationsManager.getString("change_password"));
        binding.oldpasswordEditText.setHint(translationsManager.getString("old_password"));
        binding.passwordEditText.setHint(translationsManager.getString("new_password"));
        binding.confirmPasswordEditText.setHint(translationsManager.getString("confirm_password"));
        binding.changePassButton.setText(translationsManager.getString("change_password"));
    }
}
