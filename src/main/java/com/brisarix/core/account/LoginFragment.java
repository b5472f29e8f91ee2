/*
 * Builds the login screen and carries the user from credentials or a social account to a stored
 * session. Email/password, Facebook and Google each end in a request sent through ServerRequest
 * with this fragment as listener, and onSuccess/onFailure switch on the RequestID to take the next
 * step. The fb* fields and responseOTP are shared across callbacks: the Facebook Graph reply fills
 * the profile fields, the OTP dialog compares input against responseOTP, and the REQ_CHECKOTP
 * reply reuses the profile fields for the social login. Google results return through
 * onActivityResult under RC_SIGN_IN, and every other result code goes to the Facebook
 * CallbackManager. A successful login decodes the JWT "data" claim into LoginSession and replaces
 * the fragment in R.id.frameLayout.
 */
package com.brisarix.core.account;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.airbnb.lottie.LottieAnimationView;
import com.auth0.android.jwt.Claim;
import com.auth0.android.jwt.JWT;
import com.bumptech.glide.Glide;
import com.chaos.view.PinView;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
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
import com.brisarix.core.base.BaseFragment;
import com.brisarix.core.base.NewBaseHomeScreen;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.Utility;
import com.brisarix.core.model.LoginDetails;
import com.brisarix.core.moretab.InfoScreen;
import com.brisarix.core.restauranttab.MainRestaurantListScreen;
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
 * Implements ServerListener to receive every request outcome started here. The
 * OnConnectionFailedListener is required because the Google client is built with enableAutoManage
 * passing this fragment.
 */
public class LoginFragment extends BaseFragment implements ServerListener,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Static, but replaced with a new instance on each onCreateView. onActivityResult forwards
     * non-Google results to it, and onDestroy unregisters it from the Facebook button.
     */
    public static CallbackManager callbackmanager;
    EditText emailEditText;
    EditText passwordEditText;
    Button signinButton;
    LoginButton facebookLginButton;
    LinearLayout gplusButton;
    ScrollView scrollView;
    LottieAnimationView animationView;
    EditText forgotemailEditText;
    TextView forgotpasswordButton;
    Dialog forgotPasswordDialog;
    EditText otpEditText;

    LoginSession loginSession;
    private GoogleApiClient mGoogleApiClient;
    ServerRequest serverRequest;
    ColorHandler colorHandler;
    FirebaseMessaging fcm;
    /**
     * The profile fields start as "" so the request maps built later never receive null from them
     * before the Graph callback runs. responseOTP keeps the text of the latest OTP reply and is
     * read when submit is clicked.
     */
    String fbFirstName = "", fbLastName = "", fbEmail = "", fbMobile = "", fbid = "", responseOTP = "", token = "", gplus = "0";
    ImageView _showhide_password_img;
    TextView signupButton, showHideButton;
    LinearLayout fbButton;
    SignInButton googleSigninbutton;
    private View rootView;
    /**
     * Tracks only the eye-image toggle. The text toggle on showHideButton keeps its own state in
     * its label.
     */
    private Boolean showPassword = false;
    /**
     * Request code that marks a Google sign-in result in onActivityResult. Any other code is
     * treated as a Facebook result.
     */
    private static final int RC_SIGN_IN = 7;

    Dialog otpDialog;
    Dialog numberUpdateDialog;

    private TextView signInTV;
    private TextView doNotHaveAccountTV;
    private TextView signWithFBTV;
    private TextView signWithGoogleTV;

    /**
     * Inflates the layout, binds views, resolves the shared singletons, then wires every login
     * path. The order matters: the helpers called at 136-138 read fields that are assigned above
     * them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.login_screen, container, false);
        animationView = rootView.findViewById(R.id.login_animation_view);
        scrollView = rootView.findViewById(R.id.login_scroll);
        emailEditText = rootView.findViewById(R.id.emailEditText);
        passwordEditText = rootView.findViewById(R.id.passwordEditText);
        signinButton = rootView.findViewById(R.id.signinButton);
        signupButton = rootView.findViewById(R.id.signupButton);
        fbButton = rootView.findViewById(R.id.fbButton);
        gplusButton = rootView.findViewById(R.id.gplusButton);
        forgotpasswordButton = rootView.findViewById(R.id.forgotpasswordButton);
        showHideButton = rootView.findViewById(R.id.showHideButton);
        facebookLginButton = rootView.findViewById(R.id.facebookLginButton);
        googleSigninbutton = rootView.findViewById(R.id.googleSigninbutton);
        _showhide_password_img = rootView.findViewById(R.id.showhide_password_img);

        // Must exist before registerCallback below and before any result reaches onActivityResult.
        callbackmanager = CallbackManager.Factory.create();
        loginSession = LoginSession.getInstance(getContext());
        colorHandler = ColorHandler.getInstance(loginSession);
        serverRequest = ServerRequest.getInstance(getLifecycleActivity());
        fcm = FirebaseMessaging.getInstance();

        initViews();
        loadTranslations();
        initColors();

        Utility.getInstance(getLifecycleActivity());
        Utility.CURRENT_SCREEN = "INFO_SCREEN";
        token = FirebaseInstanceId.getInstance().getToken();

        // The value passed to saveFcmId is the "regId" entry of the "ah_firebase" preferences.
        // getString returns null when that key has never been written.
        token = FacebookSdk.getApplicationContext()
                .getSharedPreferences("ah_firebase", Context.MODE_PRIVATE)
                .getString("regId", null);
        loginSession.saveFcmId(token);
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(
                GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail()
                .build();
        // Build a GoogleApiClient with access to the Google Sign-In API
        mGoogleApiClient = new GoogleApiClient.Builder(getLifecycleActivity())
                .enableAutoManage(getLifecycleActivity(), this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();
        // Gives the Google button the same scopes as the options object, which includes email
        // because of requestEmail().
        googleSigninbutton.setScopes(gso.getScopeArray());
        // When remember is on, both fields are prefilled, so a single tap on sign-in sends the
        // stored credentials.
        if (loginSession.isRemember()) {
            emailEditText.setText(loginSession.getRememberEmail());
            passwordEditText.setText(loginSession.getRememberPassword());
        }
        // Checks run in order and stop at the first failure, so only one error shows. For example,
        // with both fields empty only the email field gets an error, and the password check runs
        // only after the email passes validEmail.
        signinButton.setOnClickListener(view -> {
            String email = emailEditText.getText().toString();
            String password = passwordEditText.getText().toString();

            if (email.isEmpty()) {
                emailEditText.setError(translationsManager.getString("please_enter_your_email"));
            } else if (!validEmail(email)) {
                emailEditText.setError(translationsManager.getString("please_enter_valid_email"));
            } else if (password.isEmpty()) {
                passwordEditText.setError(translationsManager.getString("please_enter_your_password"));
            } else {
                // Connectivity is checked before the progress dialog appears, so an offline tap
                // shows the alert instead of a dialog that no callback would hide.
                if (isConnectingToInternet()) {
                    Map<String, String> params = new HashMap<>();
                    params.put("username", email);
                    params.put("password", password);
                    // device_id is the FCM id saved to the session in onCreateView or onResume.
                    params.put("device_id", (loginSession.getFcmId()));
                    params.put("device_type", "ANDROID");

                    // Shown before the request. Both onSuccess and onFailure hide it as their
                    // first step.
                    showProgressDialog();
                    serverRequest.createRequest(this, params,
                            RequestID.REQ_TO_LOGIN, "");
                } else {
                    noInternetAlertDialog();
                }
            }
        });

        signupButton.setOnClickListener(view -> startActivity(new Intent(getLifecycleActivity(),
                SignupScreen.class)));

        // Switching the input type between the password and visible-password variations is enough
        // to mask or reveal the text. showPassword records which one is active.
        _showhide_password_img.setOnClickListener(view -> {
            if (showPassword) {
                showPassword = false;
                passwordEditText
                        .setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            } else {
                showPassword = true;
                passwordEditText
                        .setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            }
        });

        // Builds the Google sign-in intent and launches it under RC_SIGN_IN. Any exception is
        // reported to Crashlytics and shown as a generic error toast.
        googleSigninbutton.setOnClickListener(v -> {
            try {
                gplus = "GPlus";
                Intent signInIntent;
                signInIntent = Auth.GoogleSignInApi
                        .getSignInIntent(mGoogleApiClient);
                startActivityForResult(signInIntent, RC_SIGN_IN);

            } catch (Exception e) {

                FirebaseCrashlytics.getInstance().recordException(
                        e);
                toast(translationsManager.getString("error_occured"));
            }
        });

        forgotpasswordButton
                .setOnClickListener(view -> startActivity(new Intent(FacebookSdk.getApplicationContext(),
                        ForgotPasswordActivity.class)));

        // The label is compared against the translated "show" and "hide" strings. If it matches
        // neither, for example before a translation is set, a tap does nothing.
        showHideButton.setOnClickListener(view -> {
            if (showHideButton.getText().toString().equals(translationsManager.getString("show"))) {
                showHideButton.setText(translationsManager.getString("hide"));
                passwordEditText
                        .setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else if (showHideButton.getText().toString().equals(translationsManager.getString("hide"))) {
                showHideButton.setText(translationsManager.getString("show"));
                passwordEditText
                        .setInputType(InputType.TYPE_CLASS_TEXT
                                | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });

        // "email" must be granted for the Graph request below to return the email field.
        List<String> permissionNeeds = Arrays.asList("email", "public_profile");
        facebookLginButton.setPermissions(permissionNeeds);

        // Binding to the fragment sends the login result to this fragment's onActivityResult,
        // which forwards it to callbackmanager.
        facebookLginButton.setFragment(this);
        facebookLginButton.registerCallback(callbackmanager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {
                        System.out.println("onSuccess");

                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object,
                                                            GraphResponse response) {
                                        Log.e("LoginActivity",
                                                response.toString());
                                        // A null object means the Graph call failed. Logging out
                                        // of Facebook lets the next attempt start over.
                                        if (object == null) {
                                            LoginManager.getInstance()
                                                    .logOut();
                                            toast(translationsManager.getString("fetch_email_failed"));
                                            return;
                                        }
                                        // getString throws JSONException when a field is missing,
                                        // for example if email was not granted. The catch then
                                        // logs out and shows the same toast.
                                        try {
                                            fbFirstName = object
                                                    .getString("first_name");
                                            fbLastName = object
                                                    .getString("last_name");
                                            fbEmail = object
                                                    .getString("email");
                                            fbid = object.getString("id");
                                            // Once the fields are copied, the Facebook session is
                                            // ended. The server login relies only on the copied
                                            // fields.
                                            LoginManager.getInstance()
                                                    .logOut();
                                            Map<String, String> params = new HashMap<String, String>();
                                            params.put("action",
                                                    "SocialLogin");
                                            params.put("first_name",
                                                    fbFirstName);
                                            params.put("last_name",
                                                    fbLastName);
                                            params.put("username",
                                                    fbEmail);
                                            params.put("device_id", loginSession.getFcmId());
                                            params.put("device_name",
                                                    "ANDROID");
                                            Log.e("fb loging", ""
                                                    + params);

                                            showProgressDialog();
                                            serverRequest.createRequest(
                                                    LoginFragment.this,
                                                    params,
                                                    RequestID.REQ_SOCIAL_LOGIN, "");

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            LoginManager.getInstance()
                                                    .logOut();
                                            toast(translationsManager.getString("fetch_email_failed"));
                                        }
                                    }
                                });
                        Bundle parameters = new Bundle();
                        parameters
                                .putString("fields",
                                        "first_name,last_name,email");
                        request.setParameters(parameters);

                        request.executeAsync();
                    }

                    // On cancel, the Google client is connected again, since onPause may have
                    // disconnected it.
                    @Override
                    public void onCancel() {
                        System.out.println("onCancel");
                        mGoogleApiClient.connect();
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        System.out.println("onError");
                        Log.v("LoginActivity", String.valueOf(exception.getCause()));
                    }
                });

        // The visible custom button only forwards the tap to the Facebook LoginButton, so the
        // callback registered above handles the result.
        fbButton.setOnClickListener(v -> facebookLginButton.performClick());

        // connect() is asynchronous, so isConnected() right after it is true only if the client
        // was already connected. In that case signOut clears the previous account so the account
        // picker shows again.
        gplusButton.setOnClickListener(v -> {

            try {
                mGoogleApiClient.connect();
                if (mGoogleApiClient.isConnected()) {

                    Auth.GoogleSignInApi.signOut(mGoogleApiClient);
                }
                Intent signInIntent = Auth.GoogleSignInApi
                        .getSignInIntent(mGoogleApiClient);
                startActivityForResult(
                        signInIntent,
                        RC_SIGN_IN);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance()
                        .recordException(e);
                toast(translationsManager.getString("fetch_email_failed"));
            }
        });

        enable_FaceBook_Google_Login();
        return rootView;
    }

    /**
     * Hides the progress dialog first, then continues the flow that matches the finished request.
     */
    @Override
    public void onSuccess(Object data, RequestID requestID) {
        hideProgressDialog();

        switch (requestID) {

            // Decodes the returned JWT, takes its "data" claim as a Gson object, and converts it
            // to org.json through its string form for parseLogInData. For a payload
            // {"data":{"id":5}}, userDetails is {"id":5}. A failed cast, a missing claim or a
            // malformed token is caught, and the user stays on this screen with a toast.
            case REQ_TO_LOGIN:
                try {
                    LoginDetails loginDetailResponse = (LoginDetails) data;
                    JWT jwt = new JWT(loginDetailResponse.result.token);
                    Claim data1 = jwt.getClaims().get("data");
                    JsonElement jsonObject = data1.asObject(JsonObject.class);
                    JSONObject userDetails = new JSONObject(jsonObject.toString());
                    loginSession.parseLogInData(userDetails, loginDetailResponse.result.token);
                    loginSession.setUserType(loginDetailResponse.result.type);
                    loginSession.setUserTypeState(loginDetailResponse.result.type);
                    // Email login leads to InfoScreen, while social login leads to
                    // MainRestaurantListScreen.
                    InfoScreen infoFragment = new InfoScreen();
                    FragmentTransaction transaction = getLifecycleActivity().getSupportFragmentManager()
                            .beginTransaction();
                    transaction.replace(R.id.frameLayout, infoFragment);
                    transaction.commit();
                } catch (Exception e) {
                    toast("Error parsing server response");
                }
                break;

            // Only the stored code changes. The open dialog's submit listener reads responseOTP at
            // click time, so it checks against the resent code.
            case REQ_RE_GENERATEOTP:
                toast("OTP sent Successfully");
                responseOTP = data.toString();
                break;

            case REQ_GENERATEOTP:
                toast("OTP sent Successfully");

                responseOTP = data.toString();

                // The dialog is created once and reused. The lines below reattach listeners on
                // each REQ_GENERATEOTP reply, and each new listener replaces the previous one.
                if (otpDialog == null) {
                    otpDialog = new Dialog(getLifecycleActivity());
                    otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    otpDialog.setContentView(R.layout.custom_otp);
                    otpDialog.getWindow().setLayout(
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            WindowManager.LayoutParams.WRAP_CONTENT);
                }

                // This field is used only to display errors. The entered code is read from the
                // PinView.
                otpEditText = otpDialog.findViewById(R.id.otpEditText);
                otpEditText.getBackground().setTint(colorHandler.getMainColor());
                ImageView btnClose = otpDialog.findViewById(R.id.close);
                Button submitButton = otpDialog.findViewById(R.id.submitButton);
                submitButton.getBackground().setTint(colorHandler.getMainColor());
                Button resendOtpButton = otpDialog.findViewById(R.id.resendOtpButton);
                resendOtpButton.setTextColor(colorHandler.getMainColor());
                otpDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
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
                    public void onClick(View v) {

                        // The entered code is trimmed and compared to responseOTP ignoring case,
                        // so "a1b2" matches a reply of "A1B2". Only a match reaches the network
                        // request.
                        String otp = pinView.getText().toString().trim();
                        if (otp.isEmpty()) {
                            otpEditText.setError("Please enter a OTP");
                        } else if (!responseOTP.equalsIgnoreCase(otp)) {
                            otpEditText.setError("Incorrect OTP");
                        } else {
                            if (isConnectingToInternet()) {

                                Map<String, String> params = new HashMap<String, String>();
                                params.put("action ", "checkOtp");
                                params.put("otp", otp);
                                params.put("phone_number", fbMobile);
                                params.put("user_id", "");

                                showProgressDialog();

                                serverRequest.createRequest(LoginFragment.this, params,
                                        RequestID.REQ_CHECKOTP, "");

                            } else {
                                noInternetAlertDialog();
                            }
                        }

                    }
                });

                // Asks for a new code. Unlike the other requests in this file, it passes the
                // session login token as the last argument, and the reply lands in
                // REQ_RE_GENERATEOTP.
                resendOtpButton.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        Map<String, String> params = new HashMap<String, String>();
                        params.put("action ", "generateOtp");
                        params.put("username", fbEmail);
                        params.put("phone_number", fbMobile);
                        params.put("user_id", "");

                        showProgressDialog();

                        serverRequest.createRequest(LoginFragment.this, params,
                                RequestID.REQ_RE_GENERATEOTP, loginSession.getLoginToken());

                    }
                });

                btnClose.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        otpDialog.dismiss();
                    }
                });

                // Back presses and outside touches do not close the dialog, so the close button is
                // the only way out besides a successful check.
                otpDialog.setCancelable(false);
                otpDialog.show();
                // With a skip flag of 0, the keyboard opens for manual entry. Any other value
                // copies responseOTP into the PinView and clicks submit, so the comparison passes
                // and REQ_CHECKOTP is sent at once.
                if (loginSession.getShouldSkipOtp() == 0) {
                    openKeyBoard();
                } else {
                    pinView.setText(responseOTP);
                    submitButton.performClick();
                }
                break;

            // After the code is confirmed, the dialog is closed if open, and a social login is
            // sent with the profile fields plus fbMobile.
            case REQ_CHECKOTP:
                if (otpDialog != null) {
                    if (otpDialog.isShowing()) {
                        otpDialog.dismiss();
                    }
                }

                Map<String, String> params = new HashMap<String, String>();
                params.put("action", "SocialLogin");
                params.put("first_name", fbFirstName);
                params.put("last_name", fbLastName);
                params.put("username", fbEmail);
                params.put("phone_number", fbMobile);
                params.put("device_id", loginSession.getFcmId());
                params.put("device_type", "ANDROID");
                Log.e("fb loging", "" + params);

                showProgressDialog();
                serverRequest.createRequest(LoginFragment.this, params,
                        RequestID.REQ_SOCIAL_LOGIN, "");
                break;

            // Same token handling as REQ_TO_LOGIN, but it opens the restaurant list and marks the
            // home tab active on the host activity.
            case REQ_SOCIAL_LOGIN:
                try {
                    LoginDetails loginDetailResponse = (LoginDetails) data;
                    JWT jwt = new JWT(loginDetailResponse.result.token);
                    Claim data1 = jwt.getClaims().get("data");
                    JsonElement jsonObject = data1.asObject(JsonObject.class);
                    JSONObject userDetails = new JSONObject(jsonObject.toString());
                    loginSession.parseLogInData(userDetails, loginDetailResponse.result.token);
                    loginSession.setUserType(loginDetailResponse.result.type);
                    loginSession.setUserTypeState(loginDetailResponse.result.type);
                    MainRestaurantListScreen infoFragment = new MainRestaurantListScreen();
                    FragmentTransaction transaction = getLifecycleActivity().getSupportFragmentManager()
                            .beginTransaction();
                    transaction.replace(R.id.frameLayout, infoFragment);
                    transaction.commit();
                    // Requires the host activity to be a NewBaseHomeScreen. Otherwise the cast
                    // throws, and the catch shows its toast after the transaction has already been
                    // committed.
                    NewBaseHomeScreen baseActivity = (NewBaseHomeScreen) getLifecycleActivity();
                    baseActivity.setHomeActive();
                } catch (Exception e) {
                    toast("Error parsing response");
                }
                break;
        }
    }

    /**
     * Hides the progress dialog, then handles the failure by request type.
     */
    @Override
    public void onFailure(String error, RequestID requestID) {
        hideProgressDialog();

        switch (requestID) {

            // A failed social login signs out of both Google and Facebook, so the next attempt
            // shows the provider's account choice again.
            case REQ_SOCIAL_LOGIN:
                toast(error);
                Auth.GoogleSignInApi.signOut(mGoogleApiClient);
                LoginManager.getInstance().logOut();
                break;
            // A REQ_SETTINGS failure does not show an error and still moves on to InfoScreen.
            case REQ_SETTINGS:

                InfoScreen infoFragment = new InfoScreen();
                FragmentTransaction transaction = getLifecycleActivity().getSupportFragmentManager()
                        .beginTransaction();
                transaction.replace(R.id.frameLayout, infoFragment);
                transaction.commit();

                break;
            default:
                toast(error);
                break;
        }
    }

    /**
     * Routes results by request code. RC_SIGN_IN is parsed as a Google result, and everything else
     * goes to the Facebook callback manager. Exceptions from either path are reported and shown as
     * a generic error.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        try {
            if (requestCode == RC_SIGN_IN) {

                GoogleSignInResult result = Auth.GoogleSignInApi
                        .getSignInResultFromIntent(data);
                handleSignInResult(result);
            } else {
                callbackmanager.onActivityResult(requestCode, resultCode, data);

            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            toast(translationsManager.getString("error_occured"));
        }

    }

    /**
     * Acts only when sign-in succeeded. A failed or cancelled Google result does nothing here.
     */
    private void handleSignInResult(GoogleSignInResult result) {
        try {

            GoogleSignInAccount acct;
            String personName = "", email = "", personPhotoUrl = "";
            if (result.isSuccess()) {
                // Signed in successfully, log in to the server with the Google account.
                acct = result.getSignInAccount();
                Log.e("", "display name: " + acct.getDisplayName());

                // The whole display name becomes first_name and last_name is sent empty. For
                // example, "Ana Lima" becomes first_name "Ana Lima" and last_name "".
                // personPhotoUrl stays "" and is only logged.
                personName = acct.getDisplayName();
                String firstname = personName;

                email = acct.getEmail();
                Log.e("",
                        "Name: " + personName + ", email: " + email
                                + ", Image: " + personPhotoUrl);

                String first_name = firstname;
                String last_name = "";

                String login_type = "SocialLogin";

                Map<String, String> params = new HashMap<String, String>();
                params.put("action", login_type);
                params.put("first_name", first_name);
                params.put("last_name", last_name);
                params.put("username", email);
                params.put("device_id", loginSession.getFcmId());
                params.put("device_name", "ANDROID");
                Log.e("fb loging", "" + params);

                showProgressDialog();
                serverRequest.createRequest(LoginFragment.this, params,
                        RequestID.REQ_SOCIAL_LOGIN, "");
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance()
                    .recordException(e);
            toast(translationsManager.getString("error_occured"));
        }
    }

    /**
     * Runs on every return to this screen, including coming back from SignupScreen or
     * ForgotPasswordActivity.
     */
    @Override
    public void onResume() {
        super.onResume();

        // An existing session skips the login screen and shows InfoScreen instead.
        if (loginSession.isLoggedIn()) {
            InfoScreen infoScreen = new InfoScreen();
            FragmentTransaction transaction = getLifecycleActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.frameLayout, infoScreen);
            transaction.commit();
        } else {
            String gcmId = loginSession.getFcmId();
            Log.e("GCM ID", gcmId);
            // Fetches and stores a token only when no FCM id is saved and the device is online.
            // Offline, the no-internet alert is shown instead.
            if (gcmId.isEmpty()) {
                if (isConnectingToInternet()) {
                    try {
                        String token = FirebaseInstanceId
                                .getInstance().getToken();
                        loginSession.saveFcmId(token);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    noInternetAlertDialog();
                }
            }
        }
    }

    /**
     * Unregisters the Facebook callback and disconnects the Google client if it is still
     * connected, so neither keeps a reference to this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (facebookLginButton != null && callbackmanager != null) {
            facebookLginButton.unregisterCallback(callbackmanager);
        }
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            mGoogleApiClient.stopAutoManage(getLifecycleActivity());
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Required by enableAutoManage. Connection failures are not handled here.
     */
    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Forces the soft keyboard open so the OTP can be typed as soon as the dialog appears.
     */
    private void openKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getLifecycleActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    /**
     * Runs on every pause. After this, the Google client is no longer auto-managed, and only the
     * explicit connect() calls on the Google button and in the Facebook onCancel reconnect it.
     */
    @Override
    public void onPause() {

        super.onPause();
        if (mGoogleApiClient != null) {

            mGoogleApiClient.stopAutoManage(getLifecycleActivity());
            mGoogleApiClient.disconnect();
        }
    }

    /**
     * Binds the text views used by loadTranslations. The logo is loaded only when the session
     * holds a non-empty value; otherwise the layout's own image stays.
     */
    private void initViews(){
        signInTV = rootView.findViewById(R.id.loginScreenSignInTV);
        doNotHaveAccountTV = rootView.findViewById(R.id.loginScreenDoNotHaveAccountTV);
        signWithFBTV = rootView.findViewById(R.id.loginScreenSignWithFBTV);
        signWithGoogleTV = rootView.findViewById(R.id.loginScreenSignWithGoogleTV);

        ImageView iconLogo = rootView.findViewById(R.id.iconLogo);
        String logo = loginSession.getLogo();
        if (!logo.isEmpty()){
            Glide.with(this).load(logo).into(iconLogo);
        }
    }

    /**
     * Sets every visible label and hint from translationsManager. It must run after initViews has
     * bound the text views.
     */
    private void loadTranslations(){
        signInTV.setText(translationsManager.getString("sign_in"));
        emailEditText.setHint(translationsManager.getString("email_address"));;
        passwordEditText.setHint(translationsManager.getString("password"));
        signinButton.setText(translationsManager.getString("sign_in"));
        doNotHaveAccountTV.setText(translationsManager.getString("dont_have_account"));
        signupButton.setText(translationsManager.getString("sign_up"));
        forgotpasswordButton.setText(translationsManager.getString("forgot_password"));
        signWithFBTV.setText(translationsManager.getString("sign_in_facebook"));
        signWithGoogleTV.setText(translationsManager.getString("sign_in_google"));
    }

    /**
     * Applies the session's main color. The email background is null-checked, while the sign-in
     * button background is tinted without a check.
     */
    private void initColors(){
        if (emailEditText.getBackground() != null){
            emailEditText.getBackground().setColorFilter(colorHandler.getMainColor(), PorterDuff.Mode.SRC_ATOP);
        }
        signinButton.getBackground().setTint(colorHandler.getMainColor());
        signupButton.setTextColor(colorHandler.getMainColor());
        forgotpasswordButton.setTextColor(colorHandler.getMainColor());
        animationView.setColorFilter(colorHandler.getMainColor());
    }

    /**
     * Shows each social button only when the session flag enables it. GONE also removes the
     * button's space from the layout.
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
