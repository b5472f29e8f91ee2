/*
 * Drives account creation from a join-us form through phone verification. A click validates the
 * fields in a fixed order and posts a signup request. Each server reply then arrives in onSuccess,
 * keyed by RequestID, and starts the next request: login with the same email and password, storing
 * the decoded token data in the login session, then an OTP request that opens a PIN dialog. The
 * email, password, phone and country code captured on the signup click are shared fields that
 * every later request reuses, so the steps must run in that order. A successful OTP check either
 * returns a result to the intro screen or opens the home screen on a fresh task.
 */
package com.brisarix.core.account;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import com.chaos.view.PinView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.hbb20.CountryCodePicker;
import com.brisarix.core.R;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.base.NewBaseHomeScreen;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.intro.IntroActivity;
import com.brisarix.core.model.LoginDetails;
import com.brisarix.core.model.PasswordStrength;
import com.brisarix.core.service.RequestID;
import com.brisarix.core.service.ServerListener;
import com.brisarix.core.service.ServerRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Registered as the ServerListener for every request it sends, so all replies and failures for the
 * signup, login and OTP steps come back to onSuccess and onFailure here.
 */
public class SignupScreen extends BaseActivity implements ServerListener {

    Toolbar toolbar;
    TextView actionBarTitle;
    ImageView backIconImageView;
    ImageView backArrowIcon;
    EditText firstNameEditText, lastNameEditText, emailEditText, phoneEditText, passwordEditText, confirmPasswordEditText, referCodeEditText;
    Button signinButton;
    /**
     * Filled from the form on each signup click; the login and OTP requests read these fields
     * rather than the views.
     */
    String firstName, lastName, email, phone, password, cpassword, referCode;
    /**
     * Built on the first REQ_GENERATEOTP reply and reused on later ones, while its buttons get new
     * listeners each time.
     */
    Dialog otpDialog;
    ServerRequest serverRequest;
    /**
     * String form of the latest generate or regenerate reply; the submit button compares the typed
     * PIN against it, ignoring case.
     */
    String responseOTP;
    LoginSession loginSession;
    EditText otpEditText;
    PasswordStrength passwordStrength;
    CountryCodePicker ccp;
    /**
     * Dial prefix built on click, e.g. a picker code of "44" becomes "+44"; sent with every
     * phone-related request.
     */
    String code = "";
    private TextView title;
    private ColorHandler colorHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signup_screen);
        // Singletons are fetched before the views are wired; the color handler is built from the
        // login session, so the session must exist first.
        serverRequest = ServerRequest.getInstance(this);
        loginSession = LoginSession.getInstance(this);
        colorHandler = ColorHandler.getInstance(loginSession);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        actionBarTitle = (TextView) findViewById(R.id.actionBarTitleTextView);
        backIconImageView = (ImageView) findViewById(R.id.backIconImageView);

        backArrowIcon = (ImageView) findViewById(R.id.join_us_back_arrow);
        firstNameEditText = (EditText) findViewById(R.id.firstNameEditText);
        lastNameEditText = (EditText) findViewById(R.id.lastNameEditText);
        emailEditText = (EditText) findViewById(R.id.emailEditText);
        phoneEditText = (EditText) findViewById(R.id.phoneEditText);
        passwordEditText = (EditText) findViewById(R.id.passwordEditText);
        confirmPasswordEditText = (EditText) findViewById(R.id.confirmPasswordEditText);
        referCodeEditText = (EditText) findViewById(R.id.referCodeEditText);
        signinButton = (Button) findViewById(R.id.signinButton);
        // initViews must run before loadTranslations, which sets text on the title view that
        // initViews looks up.
        initViews();
        loadTranslations();
        initColors();

        // The send action on the last field runs the same validation and request as the button;
        // returning true consumes the event, other actions fall through to default handling.
        referCodeEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    signinButton.performClick();
                    return true;
                }
                return false;
            }
        });
        ccp = (CountryCodePicker) findViewById(R.id.ccp);

        actionBarTitle.setText(translationsManager.getString("sign_up"));


        signinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                firstName = firstNameEditText.getText().toString().trim();
                lastName = lastNameEditText.getText().toString().trim();
                email = emailEditText.getText().toString().trim();
                phone = phoneEditText.getText().toString().trim();
                password = passwordEditText.getText().toString().trim();
                cpassword = confirmPasswordEditText.getText().toString().trim();
                referCode = referCodeEditText.getText().toString().trim();

                passwordStrength = PasswordStrength.calculateStrength(password);

                code = "+" + ccp.getSelectedCountryCode();

                Log.d("t", "r");
                // The checks form one else-if chain, so only the first failing field gets an
                // error: an empty first name plus a bad email shows only the first-name error.
                if (firstName.isEmpty()) {
                    firstNameEditText.setError(translationsManager.getString("invalid_name"));
                } else if (lastName.isEmpty()) {
                    lastNameEditText.setError(translationsManager.getString("invalid_name"));
                } else if (email.isEmpty()) {
                    emailEditText.setError(translationsManager.getString("please_enter_your_email"));
                } else if (!validEmail(email)) {
                    emailEditText.setError(translationsManager.getString("invalid_email"));
                } else if (phone.isEmpty()) {
                    phoneEditText.setError(translationsManager.getString("please_enter_phone_number"));
                } else if (phone.length() < 5) {
                    phoneEditText.setError(translationsManager.getString("invalid_phone"));
                } else if (password.isEmpty()) {
                    passwordEditText.setError(translationsManager.getString("please_enter_your_password"));
                } else if (password.length() < 3) {
                    passwordEditText.setError(translationsManager.getString("invalid_password"));
                } else if (cpassword.isEmpty()) {
                    confirmPasswordEditText.setError(translationsManager.getString("confirm_pass_err"));
                } else if (!password.equals(cpassword)) {
                    confirmPasswordEditText.setError(translationsManager.getString("password_mismatch"));
                } else if (!checkInternet()) {
                    noInternetAlertDialog();
                } else {
                    // Drops a single leading zero and stores it back in the field: "0123456"
                    // becomes "123456", while "00123" becomes "0123".
                    phone = phone.startsWith("0") ? phone.substring(1) : phone;
                    Map<String, String> params = new HashMap<>();
                    params.put("first_name", firstName);
                    params.put("last_name", lastName);
                    params.put("password", password);
                    params.put("phone_number", phone);
                    params.put("user_country_code", code);
                    // The email doubles as the username here and again in the login and OTP
                    // requests.
                    params.put("username", email);
                    params.put("referral_code", referCode);

                    showProgressDialog();
                    // An empty token is sent because no login has happened yet; the progress
                    // dialog is hidden in onSuccess or onFailure.
                    serverRequest.createRequest(SignupScreen.this, params, RequestID.REQ_TO_SIGNUP, "");
                }
            }
        });

        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();

            }
        });

        backArrowIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();

            }
        });
    }

    @Override
    public void onSuccess(Object resp, RequestID requestID) {
        // The progress dialog is hidden first on every reply, and the handlers below show it again
        // before any follow-up request.
        hideProgressDialog();
        switch (requestID) {
            case REQ_TO_SIGNUP:
                toast(resp.toString());
                // A successful signup logs in straight away with the credentials just entered.
                callSignIn();
                break;
            case REQ_TO_LOGIN:

                try {
                    // The reply must be LoginDetails; the "data" claim of its token is read as a
                    // Gson object and turned into an org.json object for the session. A malformed
                    // token, a missing claim or a bad cast lands in the catch, which shows a
                    // toast, so no OTP is requested.
                    LoginDetails loginDetails = (LoginDetails) resp;
                    String token = loginDetails.result.token;
                    JWT jwt = new JWT(token);
                    Claim claim = jwt.getClaims().get("data");

                    JsonElement dataElement = claim.asObject(JsonObject.class);
                    JSONObject jsonObject = new JSONObject(dataElement.toString());
                    loginSession.parseLogInData(jsonObject, loginDetails.result.token);

                    Map<String, String> params = new HashMap<>();
                    params.put("action ", "generateOtp");
                    params.put("username", email);
                    params.put("user_country_code", code);
                    params.put("phone_number", phone);
                    // The user id is left empty here, and the session token stored just above
                    // authorizes the request.
                    params.put("user_id", "");

                    showProgressDialog();
                    serverRequest.createRequest(SignupScreen.this, params, RequestID.REQ_GENERATEOTP, loginSession.getLoginToken());
                } catch (Exception e) {
                    toast("Error parsing response data");
                }
                break;
            // A resend only replaces the expected code; the dialog already on screen is left as it
            // is.
            case REQ_RE_GENERATEOTP:
                toast("OTP sent Successfully");
                responseOTP = resp.toString();
                break;
            case REQ_GENERATEOTP:
                toast("OTP sent Successfully");
                responseOTP = resp.toString();
                // Created once with no title bar and full width; the code below restyles it and
                // rebinds its views on every OTP reply.
                if (otpDialog == null) {
                    otpDialog = new Dialog(SignupScreen.this);
                    otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    otpDialog.setContentView(R.layout.custom_otp);
                    otpDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                }
                PinView pinView = otpDialog.findViewById(R.id.firstPinView);
                pinView.setAnimationEnable(true);
                pinView.setCursorVisible(false);
                pinView.setCursorWidth(getResources().getDimensionPixelSize(R.dimen.pv_pin_view_cursor_width));
                pinView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        Log.d("ads", "onTextChanged() called with: start = [" + start + "], before = [" + before + "], count = [" + count + "]");
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });
                pinView.setItemBackgroundColor(Color.BLACK);
                pinView.setItemBackground(getResources().getDrawable(R.drawable.pin_verification));
                pinView.setItemBackgroundResources(R.drawable.pin_verification);
                pinView.setHideLineWhenFilled(false);
                otpDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        otpDialog.cancel();
                    }
                });


                otpEditText = (EditText) otpDialog.findViewById(R.id.otpEditText);

                if (otpEditText.getBackground() != null) {
                    otpEditText.getBackground().setTint(colorHandler.getMainColor());
                }

                ImageView closeIcon = otpDialog.findViewById(R.id.close);
                Button submitButton = otpDialog.findViewById(R.id.submitButton);
                submitButton.getBackground().setTint(colorHandler.getMainColor());
                TextView resendOtpButton = otpDialog.findViewById(R.id.resendOtpButton);
                resendOtpButton.setTextColor(colorHandler.getMainColor());
                TextView title = otpDialog.findViewById(R.id.customOTPTitleTV);
                title.setText(translationsManager.getString("verify_phone_number"));

                submitButton.setText(translationsManager.getString("verify_now"));
                resendOtpButton.setText(translationsManager.getString("resend_confirmation_code"));

                submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Order matters: empty input, then a mismatch with responseOTP, then
                        // connectivity, and only then is the server asked to confirm the code.
                        String otp = pinView.getText().toString().trim();
                        if (otp.isEmpty()) {
                            pinView.setError("Please enter a OTP");
                        } else if (!responseOTP.equalsIgnoreCase(otp)) {
                            pinView.setError("Incorrect OTP");
                        } else if (!checkInternet()) {
                            noInternetAlertDialog();
                        } else {
                            // Runs on the field already stripped at signup, so each pass removes
                            // one more leading zero: "00123" became "0123" at signup and becomes
                            // "123" here.
                            phone = phone.startsWith("0") ? phone.substring(1) : phone;
                            Map<String, String> params = new HashMap<>();
                            params.put("action ", "checkOtp");
                            params.put("otp", otp);
                            params.put("phone_number", phone);
                            params.put("user_country_code", code);
                            // The user id comes from the session data stored during the login
                            // step.
                            params.put("user_id", loginSession.getUserId());

                            Log.e("REQ_CHECKOTP", params.keySet().toString());
                            showProgressDialog();
                            serverRequest.createRequest(SignupScreen.this, params, RequestID.REQ_CHECKOTP, loginSession.getLoginToken());
                        }
                    }
                });
                resendOtpButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same request as the first OTP call but tagged REQ_RE_GENERATEOTP, so the
                        // reply only updates responseOTP.
                        phone = phone.startsWith("0") ? phone.substring(1) : phone;
                        Map<String, String> params = new HashMap<>();
                        params.put("action ", "generateOtp");
                        params.put("username", email);
                        params.put("phone_number", phone);
                        params.put("user_country_code", code);
                        params.put("user_id", "");
                        showProgressDialog();
                        serverRequest.createRequest(SignupScreen.this, params, RequestID.REQ_RE_GENERATEOTP, loginSession.getLoginToken());
                    }
                });
                closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        otpDialog.dismiss();
                    }
                });
                // Not cancelable, so back presses and outside touches leave it open; only the
                // close icon dismisses it.
                otpDialog.setCancelable(false);
                otpDialog.show();
                // With the skip flag at 0 the keyboard opens for manual entry; any other value
                // fills the PIN with the received code and submits at once, which passes the
                // comparison because both strings are the same.
                if (loginSession.getShouldSkipOtp() == 0) {
                    openKeyBoard();
                } else {
                    pinView.setText(responseOTP);
                    submitButton.performClick();
                }
                break;
            case REQ_CHECKOTP:
                toast(resp.toString());
                // When started with the From_Intro extra, the result goes back to the caller
                // instead of opening the home screen.
                if (getIntent().getBooleanExtra("From_Intro", false)) {
                    setResult(IntroActivity.FROM_INTRO);
                } else {
                    Intent intent = new Intent(SignupScreen.this, NewBaseHomeScreen.class);
                    // NEW_TASK with CLEAR_TASK empties the back stack, so back from home cannot
                    // return to signup.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
                // Runs on both branches, closing this screen once verification succeeds.
                finish();
                break;
        }

    }

    @Override
    public void onFailure(String errorMessage, RequestID requestId) {
        // Any failed step ends the chain here; the user must act again (tap join or resend) to
        // retry.
        hideProgressDialog();
        toast(errorMessage);
    }

    /**
     * This method opens the keyboard automatically
     */
    private void openKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED toggling brings up the soft keyboard without focusing a particular view.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }


    /**
     * Logs in with the email and password from the last signup click plus the stored FCM id as the
     * device id; the empty token marks an unauthenticated call.
     */
    private void callSignIn() {
        Map<String, String> params = new HashMap<>();
        params.put("username", email);
        params.put("password", password);
        params.put("device_id", loginSession.getFcmId());
        params.put("device_type", "ANDROID");
        showProgressDialog();
        serverRequest.createRequest(SignupScreen.this, params, RequestID.REQ_TO_LOGIN, "");
    }

    private void initViews() {
        // Looked up apart from the other views, so loadTranslations can label it.
        title = findViewById(R.id.signUpTitleTV);
    }

    private void loadTranslations() {
        // Labels and hints come from the translations manager by key, so the text follows the
        // loaded language.
        title.setText(translationsManager.getString("join_us"));

        firstNameEditText.setHint(translationsManager.getString("first_name"));
        lastNameEditText.setHint(translationsManager.getString("last_name"));
        emailEditText.setHint(translationsManager.getString("email_address"));
        phoneEditText.setHint(translationsManager.getString("phone_number"));
        passwordEditText.setHint(translationsManager.getString("password"));
        confirmPasswordEditText.setHint(translationsManager.getString("confirm_password"));
        referCodeEditText.setHint(translationsManager.getString("referral_code"));
        signinButton.setHint(translationsManager.getString("join_us"));
    }


    private void initColors() {
        // Only the last-name field is tinted; the null check covers an EditText with no background
        // drawable.
        if (lastNameEditText.getBackground() != null) {
            lastNameEditText.getBackground().setTint(colorHandler.getMainColor());
        }
    }
}
