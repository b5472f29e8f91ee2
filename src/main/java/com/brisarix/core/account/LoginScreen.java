/*
 * Runs a sign-in screen that logs a user in by email and password, by Facebook, or by Google, then
 * stores the returned session and closes. Each path builds a string map of parameters and passes
 * it to serverRequest.createRequest with this activity as the ServerListener, so every reply comes
 * back to onSuccess or onFailure keyed by its RequestID. A successful login reply carries a JWT
 * whose "data" claim is parsed into loginSession before the activity finishes with a result code
 * for its caller. Google, Facebook and sign-up results arrive through onActivityResult, which
 * routes them by request code. An OTP branch shows a code dialog and, once the code is checked,
 * sends the social login again with a phone number.
 */
package com.brisarix.core.account;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.auth0.android.jwt.JWT;
import com.bumptech.glide.Glide;
import com.chaos.view.PinView;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.brisarix.core.R;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.Utility;
import com.brisarix.core.intro.IntroActivity;
import com.brisarix.core.model.LoginDetails;
import com.brisarix.core.service.RequestID;
import com.brisarix.core.service.ServerListener;
import com.brisarix.core.service.ServerRequest;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ServerListener to receive the reply to each request it starts, and
 * OnConnectionFailedListener because enableAutoManage in onCreate registers this activity for
 * Google API connection failures.
 */
public class LoginScreen extends BaseActivity implements ServerListener, GoogleApiClient.OnConnectionFailedListener {

    LoginButton facebookLginButton;
    LinearLayout fbButton, gplusButton;
    EditText emailEditText;
    EditText passwordEditText;
    Button signinButton;
    TextView signupButton, showHideButton;
    TextView forgotpasswordButton;
    SignInButton googleSigninbutton;
    /**
     * Facebook profile fields are filled by the Graph callback and read again in the REQ_CHECKOTP
     * branch to rebuild the social login, so they must keep their values between the two. Starting
     * as empty strings keeps the map values non-null if that branch runs first.
     */
    String fbFirstName = "";
    String fbLastName = "";
    String fbEmail = "";
    String fbid = "";
    /**
     * Static, so all instances share it and each onCreate replaces it; onActivityResult forwards
     * results that are neither Google nor sign-up results to it, which fires the Facebook callback
     * registered in onCreate.
     */
    public static CallbackManager callbackmanager;
    LoginSession loginSession;
    ColorHandler colorHandler;
    ServerRequest serverRequest;
    Utility utility;
    LottieAnimationView animationView;
    ScrollView scrollView;
    ImageView togglePassword;
    FirebaseMessaging fcm;

    /**
     * Request code for the Google sign-in intent. onActivityResult checks it before
     * IntroActivity.FROM_INTRO, so the two must differ or sign-up results would be read as Google
     * results.
     */
    private static final int RC_SIGN_IN = 7;
    private GoogleApiClient mGoogleApiClient;

    //forgot password
    Dialog forgotPasswordDialog;
    EditText forgotemailEditText;

    //SMS
    Dialog otpDialog;
    /**
     * Holds the code returned by REQ_GENERATEOTP or REQ_RE_GENERATEOTP; the submit handler
     * compares the typed PIN against it before asking the server to check it.
     */
    String responseOTP = "";
    EditText otpEditText;

    //fb Number
    Dialog numberUpdateDialog;
    String token = "";
    /**
     * Sent as phone_number in the OTP requests and the follow-up social login; it starts empty.
     */
    String fbMobile = "";

    private TextView signInTV;
    private TextView doNotHaveAccountTV;
    private TextView signWithFBTV;
    private TextView signWithGoogleTV;

    @Override
    public void onBackPressed() {
        // The extra defaults to false when absent, so only callers that set From_Intro take the
        // plain finish() path.
        boolean fromIntro = getIntent().getBooleanExtra("From_Intro", false);
        if (fromIntro) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the Facebook SDK before setContentView so it is ready when the layout's
        // LoginButton is inflated.
        FacebookSdk.sdkInitialize(getApplicationContext());
        setContentView(R.layout.login_screen);
        animationView = findViewById(R.id.login_animation_view);
        scrollView = findViewById(R.id.login_scroll);
        signinButton = findViewById(R.id.signinButton);
        fbButton = findViewById(R.id.fbButton);
        gplusButton = findViewById(R.id.gplusButton);
        emailEditText = findViewById(R.id.emailEditText);
        passwordEditText = findViewById(R.id.passwordEditText);
        signupButton = findViewById(R.id.signupButton);
        forgotpasswordButton = findViewById(R.id.forgotpasswordButton);
        showHideButton = findViewById(R.id.showHideButton);
        facebookLginButton = findViewById(R.id.facebookLginButton);
        googleSigninbutton = findViewById(R.id.googleSigninbutton);
        togglePassword = findViewById(R.id.showhide_password_img);

        // Must exist before registerCallback below and before any activity result is forwarded to
        // it.
        callbackmanager = CallbackManager.Factory.create();
        // Order matters: colorHandler is built from loginSession, and initViews and initColors
        // below read loginSession and colorHandler, so these must all be assigned before those
        // calls.
        loginSession = LoginSession.getInstance(this);
        colorHandler = ColorHandler.getInstance(loginSession);
        serverRequest = ServerRequest.getInstance(this);
        utility = Utility.getInstance(this);
        fcm = FirebaseMessaging.getInstance();

        //initComponents
        initViews();
        //loadTranslations
        loadTranslations();
        //initColors
        initColors();

        // Fetches the Firebase instance token asynchronously and stores it. The listener is bound
        // to this activity. Because the fetch is async, the lines below and the first login
        // attempt may still read the previously stored id.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(this, instanceIdResult -> {
            String newToken = instanceIdResult.getToken();
            Log.e("newToken", newToken);
            loginSession.saveFcmId(newToken);
        });

        // Copies the stored FCM id into both id and token and writes the same value back.
        String id = token = loginSession.getFcmId();
        loginSession.saveFcmId(id);

        // Email scope is requested because handleSignInResult sends acct.getEmail() as the
        // username.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // enableAutoManage ties the client's connect and disconnect to this activity's lifecycle
        // and reports connection failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(LoginScreen.this, LoginScreen.this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();

        googleSigninbutton.setScopes(gso.getScopeArray());
        // When the remember flag is set, the saved email and password are prefilled so the user
        // can sign in with one tap.
        if (loginSession.isRemember()) {
            Log.e("email", loginSession.getRememberEmail());
            emailEditText.setText(loginSession.getRememberEmail());
            passwordEditText.setText(loginSession.getRememberPassword());
        }

        togglePassword.setOnClickListener(view -> {
            // Tells the current state from the transformation method in use: masked text switches
            // to plain, anything else switches back to masked.
            if (passwordEditText.getTransformationMethod() instanceof PasswordTransformationMethod) {
                passwordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                passwordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
        });

        // Checks run in order: empty email, email format, empty password, connectivity. Only the
        // first failure is shown. For example, an email that validEmail rejects shows
        // please_enter_valid_email, and the password is not checked. The request is sent only when
        // every check passes.
        signinButton.setOnClickListener(view -> {
            String email = emailEditText.getText().toString();
            String password = passwordEditText.getText().toString();
            if (email.isEmpty()) {
                emailEditText.setError(translationsManager.getString("please_enter_your_email"));
            } else if (!validEmail(email)) {
                emailEditText.setError(translationsManager.getString("please_enter_valid_email"));
            } else if (password.isEmpty()) {
                passwordEditText.setError(translationsManager.getString("please_enter_your_password"));
            } else if (!checkInternet()) {
                noInternetAlertDialog();
            } else {
                Map<String, String> map = new HashMap<>();
                map.put("username", email);
                map.put("password", password);
                // device_id is whatever FCM id is stored now, which can still be empty if the
                // async fetch in onCreate has not finished.
                map.put("device_id", loginSession.getFcmId());
                map.put("device_type", "ANDROID");
                showProgressDialog();
                // The reply arrives in onSuccess under REQ_TO_LOGIN or in onFailure, and both hide
                // the progress dialog shown here.
                serverRequest.createRequest(this, map, RequestID.REQ_TO_LOGIN, "");
            }
        });
        signupButton.setOnClickListener(view -> {
            // Sign-up is started for a result with the FROM_INTRO request code; if it returns that
            // same code, onActivityResult finishes this screen as well.
            Intent signup = new Intent(LoginScreen.this, SignupScreen.class);
            signup.putExtra("From_Intro", true);
            startActivityForResult(signup, IntroActivity.FROM_INTRO);
        });

        forgotpasswordButton.setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), ForgotPasswordActivity.class)));
        showHideButton.setOnClickListener(view -> {
            // Picks the state by comparing the button's own label with the translated "show" and
            // "hide" strings, so the label must start as one of them. A tap on any other text
            // changes nothing.
            if (showHideButton.getText().toString().equals(translationsManager.getString("show"))) {
                showHideButton.setText(translationsManager.getString("hide"));
                passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else if (showHideButton.getText().toString().equals(translationsManager.getString("hide"))) {
                showHideButton.setText(translationsManager.getString("show"));
                passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });

        // FACEBOOK LOGIN
        List<String> permissions = Arrays.asList(
                "email", "public_profile");
        // email and public_profile are requested so the Graph call below can read the email and
        // the names.
        facebookLginButton.setPermissions(permissions);
        facebookLginButton.registerCallback(callbackmanager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                System.out.println("onSuccess");
                // Asks Graph for the current user's first_name, last_name and email. The lambda
                // runs after executeAsync below completes.
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                        (object, response) -> {
                            Log.e("LoginActivity", response.toString());
                            // A null object means the profile could not be read. Logging out of
                            // Facebook makes the next tap start a fresh login.
                            if (object == null) {
                                LoginManager.getInstance().logOut();
                                toast(translationsManager.getString("fetch_email_failed"));
                                return;
                            }
                            try {
                                // getString throws JSONException if any of these four fields is
                                // missing, for example when email was not granted. The catch block
                                // then logs out and shows fetch_email_failed.
                                fbFirstName = object.getString("first_name");
                                fbLastName = object.getString("last_name");
                                fbEmail = object.getString("email");
                                fbid = object.getString("id");
                                // The Facebook session is ended as soon as the profile is read,
                                // because the app's session comes from the server reply, not the
                                // Facebook token.
                                LoginManager.getInstance().logOut();
                                Map<String, String> map = new HashMap<>();
                                map.put("action", "SocialLogin");
                                map.put("first_name", fbFirstName);
                                map.put("last_name", fbLastName);
                                map.put("username", fbEmail);
                                map.put("device_id", loginSession.getFcmId());
                                map.put("device_name", "ANDROID");
                                Log.e("fb loging", "" + map);
                                showProgressDialog();
                                serverRequest.createRequest(LoginScreen.this, map, RequestID.REQ_SOCIAL_LOGIN, "");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                LoginManager.getInstance().logOut();
                                toast(translationsManager.getString("fetch_email_failed"));
                            }
                        });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "first_name,last_name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                System.out.println("onCancel");
            }

            @Override
            public void onError(FacebookException exception) {
                System.out.println("onError");

                Log.v("LoginActivity", String.valueOf(exception.getCause()));
            }
        });
        // The visible fbButton forwards its tap to the Facebook LoginButton so that button's
        // registered callback handles the result.
        fbButton.setOnClickListener(view -> facebookLginButton.performClick());

        gplusButton.setOnClickListener(view -> {
            try {
                // Clears the previously chosen Google account before starting, so the account
                // picker is offered again. The result returns to onActivityResult under
                // RC_SIGN_IN.
                Auth.GoogleSignInApi.signOut(mGoogleApiClient);
                Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
                startActivityForResult(signInIntent, RC_SIGN_IN);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                toast(translationsManager.getString("error_occured"));
            }

        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-applies the Google and Facebook enabled flags each time the screen becomes visible,
        // so changes to loginSession show on return.
        enable_FaceBook_Google_Login();
    }

    @Override
    public void onSuccess(Object result, RequestID requestID) {
        // Every reply first hides the progress dialog shown before its request was sent.
        hideProgressDialog();
        switch (requestID) {
            case REQ_GENERATEOTP:
                toast("OTP sent Successfully");
                responseOTP = result.toString();
                // The dialog is built once and reused. Each later OTP reply looks up its views
                // again and sets new listeners, which replace the old ones.
                if (otpDialog == null) {
                    otpDialog = new Dialog(this);

                    otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    otpDialog.setContentView(R.layout.custom_otp);
                    otpDialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);
                }
                otpEditText = otpDialog.findViewById(R.id.otpEditText);
                otpEditText.getBackground().setTint(colorHandler.getMainColor());

                ImageView closeButton = otpDialog.findViewById(R.id.close);
                Button submitButton = otpDialog.findViewById(R.id.submitButton);
                submitButton.getBackground().setTint(colorHandler.getMainColor());

                Button resendOtpButton = otpDialog.findViewById(R.id.resendOtpButton);
                resendOtpButton.setTextColor(colorHandler.getMainColor());

                // This listener is replaced by the one set on closeButton below, which is the same
                // view, so a tap on close dismisses the dialog rather than cancelling it.
                otpDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        otpDialog.cancel();
                    }
                });

                PinView pinView = otpDialog.findViewById(R.id.firstPinView);

                TextView customOTPTitleTV = otpDialog.findViewById(R.id.customOTPTitleTV);
                customOTPTitleTV.setText(translationsManager.getString("verify_phone_number"));
                submitButton.setText(translationsManager.getString("verify_now"));
                resendOtpButton.setText(translationsManager.getString("resend_confirmation_code"));

                submitButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The code is read from the PinView; otpEditText is used only to show the
                        // errors.
                        String otpString = pinView.getText().toString().trim();
                        if (otpString.isEmpty()) {
                            otpEditText.setError("Please enter a OTP");
                        } else if (!responseOTP.equalsIgnoreCase(otpString)) {
                            otpEditText.setError("Incorrect OTP");
                        } else if (!checkInternet()) {
                            noInternetAlertDialog();
                        } else {
                            Map<String, String> map = new HashMap<>();
                            map.put("action ", "checkOtp");
                            map.put("otp", otpString);
                            map.put("phone_number", fbMobile);
                            map.put("user_id", "");
                            showProgressDialog();
                            // A success reply comes back as REQ_CHECKOTP, which closes this dialog
                            // and sends the social login with the phone number.
                            serverRequest.createRequest(LoginScreen.this, map, RequestID.REQ_CHECKOTP, "");
                        }
                    }
                });
                resendOtpButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Map<String, String> map = new HashMap<>();
                        map.put("action ", "generateOtp");
                        map.put("username", fbEmail);
                        map.put("phone_number", fbMobile);
                        map.put("user_id", "");
                        showProgressDialog();
                        // Unlike the other requests here, this one passes the stored login token.
                        // The new code replaces responseOTP in the REQ_RE_GENERATEOTP branch.
                        serverRequest.createRequest(LoginScreen.this, map, RequestID.REQ_RE_GENERATEOTP, loginSession.getLoginToken());
                    }
                });
                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        otpDialog.dismiss();
                    }
                });
                // Not cancelable, so only the close and submit buttons can end it.
                otpDialog.setCancelable(false);
                otpDialog.show();
                // When getShouldSkipOtp returns 0, the user types the code with the keyboard
                // forced open. Any other value fills the PIN with the received code and submits at
                // once, which passes the local match and sends REQ_CHECKOTP.
                if (loginSession.getShouldSkipOtp() == 0)
                    openKeyBoard();
                else {
                    pinView.setText(responseOTP);
                    submitButton.performClick();
                }
                break;
            case REQ_RE_GENERATEOTP:
                toast("OTP sent Successfully");
                // Replacing responseOTP means only the newest code matches at submit.
                responseOTP = result.toString();
                break;
            case REQ_CHECKOTP:
                if (otpDialog != null && otpDialog.isShowing())
                    otpDialog.dismiss();
                // Rebuilds the social login from the stored Facebook fields plus fbMobile; the
                // reply is handled under REQ_SOCIAL_LOGIN.
                Map<String, String> map = new HashMap<>();
                map.put("action", "SocialLogin");
                map.put("first_name", fbFirstName);
                map.put("last_name", fbLastName);
                map.put("username", fbEmail);
                map.put("phone_number", fbMobile);
                map.put("device_id", loginSession.getFcmId());
                map.put("device_type", "ANDROID");
                Log.e("fb loging", "" + map);
                showProgressDialog();
                serverRequest.createRequest(LoginScreen.this, map, RequestID.REQ_SOCIAL_LOGIN, "");
                break;
            case REQ_SOCIAL_LOGIN:
                try {
                    // The token is decoded on the device and its "data" claim is turned into a
                    // Gson JsonObject, then re-parsed as an org.json JSONObject for
                    // parseLogInData. A failed cast, a missing claim or a parse error falls into
                    // the catch block and leaves the screen open.
                    LoginDetails loginDetails = (LoginDetails) result;
                    JsonElement data = new JWT(loginDetails.result.token).getClaims().get("data").asObject(JsonObject.class);
                    JSONObject jsonObject = new JSONObject(data.toString());
                    loginSession.parseLogInData(jsonObject, loginDetails.result.token);
                    loginSession.setUserType(loginDetails.result.type);
                    loginSession.setUserTypeState(loginDetails.result.type);
                    toast(loginDetails.result.message);

                    // The result code is FROM_INTRO when launched from the intro, otherwise 11, so
                    // the caller can tell which flow finished.
                    boolean fromIntro = getIntent().getBooleanExtra("From_Intro", false);
                    if (fromIntro) {
                        setResult(IntroActivity.FROM_INTRO);
                    } else {
                        setResult(11);
                    }
                    finish();
                } catch (Exception e) {

                    toast("error parsing response");
                }
                break;
            case REQ_TO_LOGIN:
                try {
                    // Same decoding as the social login branch, but no server message is shown.
                    LoginDetails loginDetails = (LoginDetails) result;
                    JsonElement dataSc = new JWT(loginDetails.result.token).getClaims().get("data").asObject(JsonObject.class);
                    JSONObject jsonObject = new JSONObject(dataSc.toString());
                    loginSession.parseLogInData(jsonObject, loginDetails.result.token);
                    loginSession.setUserType(loginDetails.result.type);
                    loginSession.setUserTypeState(loginDetails.result.type);

                    boolean fromIntro = getIntent().getBooleanExtra("From_Intro", false);
                    if (fromIntro) {
                        setResult(IntroActivity.FROM_INTRO);
                    } else {
                        setResult(11);
                    }
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    toast("error parsing response");
                }
                break;
        }
    }

    @Override
    public void onFailure(String failureMsg, RequestID requestID) {
        hideProgressDialog();
        switch (requestID) {
            case REQ_SOCIAL_LOGIN: {
                toast(failureMsg);
                // A failed social login signs out of both Google and Facebook so the next attempt
                // starts fresh.
                Auth.GoogleSignInApi.signOut(mGoogleApiClient);
                LoginManager.getInstance().logOut();
                break;
            }
            default:toast(failureMsg);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            // Routing: RC_SIGN_IN goes to Google handling, FROM_INTRO is the sign-up return, and
            // any other code goes to the Facebook callback manager. For example, if sign-up
            // returns resultCode FROM_INTRO, this screen passes the same code on and finishes; any
            // other result code leaves it open.
            if (requestCode == RC_SIGN_IN) {
                GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                handleSignInResult(result);
            } else {
                if (requestCode == IntroActivity.FROM_INTRO) {
                    if (resultCode == IntroActivity.FROM_INTRO) {
                        setResult(IntroActivity.FROM_INTRO);
                        finish();
                    }
                } else {
                    callbackmanager.onActivityResult(requestCode, resultCode, data);
                }
            }
        } catch (Exception e) {
            // Any exception in routing or parsing is recorded in Crashlytics and shown as a
            // generic error.
            FirebaseCrashlytics.getInstance().recordException(e);
            toast(translationsManager.getString("error_occured"));
        }
    }


    /**
     * On success, the display name is sent as first_name with an empty last_name and the email as
     * the username. On failure, the status code and message go to the Crashlytics log, and a
     * generic toast is shown.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        try {
            if (result.isSuccess()) {
                GoogleSignInAccount acct = result.getSignInAccount();
                Log.e("", "display name: " + acct.getDisplayName());
                String personName = acct.getDisplayName();
                String email = acct.getEmail();
                Log.e("", "Name: " + personName + ", email: " + email
                        + ", Image: ");
                Map<String, String> map = new HashMap<>();
                map.put("action", "SocialLogin");
                map.put("first_name", personName);
                map.put("last_name", "");
                map.put("username", email);
                map.put("device_id", loginSession.getFcmId());
                map.put("device_name", "ANDROID");
                Log.e("fb loging", "" + map);
                showProgressDialog();
                serverRequest.createRequest(LoginScreen.this, map, RequestID.REQ_SOCIAL_LOGIN, "");
            } else {
                toast(translationsManager.getString("error_occured"));
                int errorCode = result.getStatus().getStatusCode();
                String errorMsg = result.getStatus().getStatusMessage();
                FirebaseCrashlytics.getInstance().log("Google Sign In Error Code: " + errorCode);
                FirebaseCrashlytics.getInstance().log("Google Sign In Error Message: " + errorMsg);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            toast(translationsManager.getString("error_occured"));
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Called by the auto-managed client; it only logs, so the Google button still starts the
        // sign-in intent.
        Log.d("", "onConnectionFailed:" + connectionResult);
    }

    @Override
    public void onResume() {
        super.onResume();
        String fcmId = loginSession.getFcmId();
        Log.e("FCM ID", fcmId);

        // Fallback for the async fetch in onCreate: if no id is stored and the device is online,
        // the token is read directly and saved.
        if (fcmId.isEmpty()) {
            if (!utility.isConnectingToInternet()) {
                utility.noInternetAlertDialog();
            } else {
                String refreshedToken = FirebaseInstanceId.getInstance().getToken();
                loginSession.saveFcmId(refreshedToken);
            }
        }

        // Closes the screen if a session already exists, for example after another screen
        // completed the login.
        if (loginSession.isLoggedIn()) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the Facebook callback so the shared static callbackmanager no longer calls
        // into this destroyed activity.
        if (facebookLginButton != null && callbackmanager != null) {
            facebookLginButton.unregisterCallback(callbackmanager);
        }
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            // Disconnects only if the client is still connected.
            mGoogleApiClient.stopAutoManage(this);
            mGoogleApiClient.disconnect();
        }
    }

    private void openKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput switches the keyboard's state, so it opens the keyboard only when it is
        // currently hidden.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Needs loginSession, so it runs after that is assigned in onCreate. The logo is loaded with
     * Glide only when a non-empty URL is stored; otherwise the layout's image stays.
     */
    private void initViews() {
        signInTV = findViewById(R.id.loginScreenSignInTV);
        doNotHaveAccountTV = findViewById(R.id.loginScreenDoNotHaveAccountTV);
        signWithFBTV = findViewById(R.id.loginScreenSignWithFBTV);
        signWithGoogleTV = findViewById(R.id.loginScreenSignWithGoogleTV);
        ImageView iconLogo = findViewById(R.id.iconLogo);
        String iconUrl = loginSession.getLogo();
        if(!iconUrl.isEmpty()){
            Glide.with(this).load(iconUrl).into(iconLogo);
        }
    }

    /**
     * Must run after initViews, since it sets text on the TextViews that initViews looks up.
     */
    private void loadTranslations() {
        signInTV.setText(translationsManager.getString("sign_in"));
        emailEditText.setHint(translationsManager.getString("email_address"));
        passwordEditText.setHint(translationsManager.getString("password"));
        signinButton.setText(translationsManager.getString("sign_in"));
        doNotHaveAccountTV.setText(translationsManager.getString("dont_have_account"));
        signupButton.setText(translationsManager.getString("sign_up"));
        forgotpasswordButton.setText(translationsManager.getString("forgot_password"));
        signWithFBTV.setText(translationsManager.getString("sign_in_facebook"));
        signWithGoogleTV.setText(translationsManager.getString("sign_in_google"));
    }

    private void initColors() {
        // Only the email field's background is null-checked before the color filter is applied;
        // the calls below use getBackground directly.
        if (emailEditText.getBackground() != null)emailEditText.getBackground().setColorFilter(colorHandler.getMainColor(), PorterDuff.Mode.SRC_ATOP);
        signinButton.getBackground().setTint(colorHandler.getMainColor());
        signupButton.setTextColor(colorHandler.getMainColor());
        forgotpasswordButton.setTextColor(colorHandler.getMainColor());
        animationView.setColorFilter(colorHandler.getMainColor());
    }

    /**
     * Shows or hides each social button from the flags in loginSession. GONE removes the button's
     * space from the layout instead of leaving a gap.
     */
    private void enable_FaceBook_Google_Login() {
        if (loginSession.getGoogleEnabled()) {
            gplusButton.setVisibility(View.VISIBLE);
        } else {
            gplusButton.setVisibility(View.GONE);
        }
        if (loginSession.getFaceBookEnabled()) {
            fbButton.setVisibility(View.VISIBLE);
        } else {
            fbButton.setVisibility(View.GONE);
        }
    }
}
