/*
 * Lets the user pick a location in one of two ways: typing a place into the Places autocomplete
 * picker, or tapping the compass to use the device's last known location. The compass path runs
 * through several steps in order: the runtime permission check, then the Play Services check, then
 * buildGoogleApiClient with its location-settings check, then getLocation, then getLatLng. Both
 * paths save the coordinates in LoginSession and start a reverse geocode on the shared
 * GoogleGeoCoding instance. Its result arrives in onFinished, which stores the city and address,
 * opens NewBaseHomeScreen and finishes this activity. Separately, onCreate requests the site
 * settings, and onSuccess stores the currency code they carry.
 */
package com.brisarix.core.base;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.orhanobut.hawk.Hawk;
import com.brisarix.core.R;
import com.brisarix.core.account.LoginScreen;
import com.brisarix.core.account.SignupScreen;
import com.brisarix.core.common.GoogleGeoCoding;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.PaperDB;
import com.brisarix.core.common.Utility;
import com.brisarix.core.common.permisionlib.PermissionHandler;
import com.brisarix.core.common.permisionlib.Permissions;
import com.brisarix.core.model.GoogleGeoCodingInterface;
import com.brisarix.core.model.SettingsList;
import com.brisarix.core.service.RequestID;
import com.brisarix.core.service.ServerListener;
import com.brisarix.core.service.ServerRequest;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as its own listener for the server settings request, the GoogleApiClient connection
 * events, permission results and the geocoding completion callback.
 */
public class NewLocationScreen extends BaseActivity implements ServerListener, GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, ActivityCompat.OnRequestPermissionsResultCallback, GoogleGeoCodingInterface {

    /**
     * Request code given to the Play Services error dialog in checkPlayServices.
     */
    private static final int PLAY_SERVICES_REQUEST = 1000;
    /**
     * Stays null until the first compass tap that gets permission and passes the Play Services
     * check, and is replaced on each later tap.
     */
    private GoogleApiClient mGoogleApiClient;
    /**
     * Last fused location read by getLocation; it is null when no fix is cached.
     */
    private Location mLastLocation;
    Utility utility;
    LoginSession loginSession;
    @BindView(R.id.signinButton)
    Button signinButton;
    @BindView(R.id.signupText)
    TextView signupText;
    /**
     * Request code for the system dialog that asks the user to turn location on; onActivityResult
     * answers a RESULT_OK with a fresh getLocation.
     */
    private static final int REQUEST_CHECK_SETTINGS = 2000;
    boolean bottomOpen = true;
    /**
     * Coordinates sent to the geocoder. They are overwritten only by a non-null fix, so a later
     * tap with no cached fix reuses the previous values.
     */
    double lat = 40.713135,lang = -74.007229;
    ServerRequest createRequest;
    @BindView(R.id.btn_terms_and_condition)
    TextView terms_and_condition;
    private GoogleGeoCoding geoCoding;
    private PlacesClient placesClient;


    @BindView(R.id.areaNameEditText)
    TextView areaNameEditText;
    @BindView(R.id.compassImage)
    ImageView compassImage;
    /**
     * Tells the Places autocomplete result apart from the settings result in onActivityResult.
     */
    private static final int AUTOCOMPLETE_REQUEST_CODE = 9999;
    private ImageView logo;
    private TextView message,or,discover;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.location_screen);


        Hawk.init(this).build();
        // The activity is passed in twice and implements GoogleGeoCodingInterface, whose
        // onFinished reads the geocoder's longName and formattedAddress fields.
        geoCoding = new GoogleGeoCoding(this, this);
        Places.initialize(getApplicationContext(), getResources().getString(R.string.api_google_new));
        placesClient = Places.createClient(getApplicationContext());
        // Must run before initViews, loadTranslations and the listeners below, because they all
        // dereference the @BindView fields that this call fills through
        // NewLocationScreen_ViewBinding.
        ButterKnife.bind(this);
        loginSession = LoginSession.getInstance(this);
        createRequest = ServerRequest.getInstance(this);
        utility = Utility.getInstance(this);
        // initViews must come first: loadTranslations sets text on message, or and discover, and
        // those fields stay null until initViews looks them up.
        initViews();
        loadTranslations();
        Utility.listResponse = "empty";

        // Hides sign-in and sign-up for a logged-in user; onResume repeats this so the controls
        // also vanish after returning from LoginScreen.
        if (loginSession.isLoggedIn()) {
            signinButton.setVisibility(View.GONE);
            signupText.setVisibility(View.GONE);
        }

        signinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent signinIntent = new Intent(NewLocationScreen.this, LoginScreen.class);
                startActivity(signinIntent);
            }
        });

        signupText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent signupIntent = new Intent(NewLocationScreen.this, SignupScreen.class);
                startActivity(signupIntent);
            }
        });

        // Opens the terms page in whichever app handles ACTION_VIEW; if none exists, the
        // ActivityNotFoundException is caught and a toast is shown instead.
        terms_and_condition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String url = "https://shop.example/pages/terms-conditions";
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(url));
                    startActivity(i);
                } catch (ActivityNotFoundException e) {

                    Toast.makeText(NewLocationScreen.this, "Something went wrong in opening links", Toast.LENGTH_LONG).show();

                }

            }
        });

        areaNameEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled while the picker is open so that repeated taps do not launch a second
                // one. onResume, a successful pick and onFinished each enable it again.
                areaNameEditText.setEnabled(false);
                openAutocompleteActivity();
            }
        });

        compassImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callRunTimePermission();
            }
        });

        // The settings request is sent with an empty parameter map each time the screen is
        // created; without internet only the alert is shown and no currency is stored.
        if (checkInternet()) {
            HashMap<String, String> hashMap = new HashMap<>();
            createRequest.createRequest(this, hashMap, RequestID.REQ_SETTINGS, "");
        } else {
            noInternetAlertDialog();
        }

    }

    @Override
    public void onBackPressed() {
        // When this activity is the only one in its task, back opens the home screen instead of
        // leaving the app.
        if (isTaskRoot()) {
            startActivity(new Intent(this, NewBaseHomeScreen.class));
            finish();
        } else {
            super.onBackPressed();
        }

    }

    private void callRunTimePermission() {
        // Requests coarse and fine location together. Only onGranted is overridden here, so a
        // refusal leaves the screen as it was and no location is fetched.
        Permissions.check(this/*context*/, new String[]
                        {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}/*permissions*/,
                null/*rationale*/, null/*options*/, new PermissionHandler() {
                    @Override
                    public void onGranted() {
                        if (checkPlayServices()) {
                            // Building the GoogleApi client
                            buildGoogleApiClient();
                        }
                    }
                });
    }

    /**
     * Method to verify google play services on the device
     */
    private boolean checkPlayServices() {
        // Returns true only for SUCCESS. A resolvable error shows Google's dialog and returns
        // false, so the user must tap the compass again afterwards. An unresolvable error shows a
        // toast and finishes this activity.
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(this);
        if (result != ConnectionResult.SUCCESS) {
            if (googleAPI.isUserResolvableError(result)) {
                googleAPI.getErrorDialog(this, result,
                        PLAY_SERVICES_REQUEST).show();
            } else {
                Toast.makeText(getApplicationContext(),
                        "This device is not supported.", Toast.LENGTH_LONG)
                        .show();
                finish();
            }
            return false;
        }
        return true;
    }

    /**
     * Creating google api client object
     */
    protected synchronized void buildGoogleApiClient() {
        // Each compass tap builds and connects a new client, and the previous one is disconnected.
        // The SUCCESS branch below reads and geocodes the location once the client is connected.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        mGoogleApiClient.connect();
        // Used only to describe the needs for the settings check: high accuracy with a 10000 ms
        // interval and a 5000 ms fastest interval. No updates are requested, because getLocation
        // reads the last known fix.
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(10000);
        mLocationRequest.setFastestInterval(5000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

// Create LocationSettingsRequest object using location request
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);

// Check whether location settings are satisfied
        PendingResult<LocationSettingsResult> pendingResult = LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());
        // The SUCCESS branch hides this dialog through getLocation. The RESOLUTION_REQUIRED and
        // SETTINGS_CHANGE_UNAVAILABLE branches hide it directly.
        showProgressDialog();
        pendingResult.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult locationSettingsResult1) {

                final Status status = locationSettingsResult1.getStatus();
                switch (status.getStatusCode()) {
                    case CommonStatusCodes.SUCCESS:
                        getLocation();
                        break;
                    case CommonStatusCodes.RESOLUTION_REQUIRED:

                        try {

                            // The user's answer comes back to onActivityResult with
                            // REQUEST_CHECK_SETTINGS; only RESULT_OK leads on to getLocation.
                            status.startResolutionForResult(NewLocationScreen.this, REQUEST_CHECK_SETTINGS);

                        } catch (IntentSender.SendIntentException e) {

                        }
                        hideProgressDialog();

                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:

                        hideProgressDialog();

                        break;
                }
            }
        });

    }


    private void openBaseScreen() {
        Utility.CURRENT_SCREEN = "";
        startActivity(new Intent(this, NewBaseHomeScreen.class));
        finish();
    }

    private void getLatLng(final double latitude, final double longitude) {

            // Starts the reverse geocode and saves both coordinates as strings in the session;
            // onFinished saves the city and address that result from it.
            geoCoding.getData(latitude,longitude);
            loginSession.setLatLong(String.valueOf(latitude), String.valueOf(longitude));

    }

    private void openAutocompleteActivity() {
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getResources().getString(R.string.api_google_new));
        }
        // onActivityResult reads LAT_LNG and ADDRESS from the returned Place, so both must stay in
        // this list.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.ADDRESS, Place.Field.LAT_LNG, Place.Field.NAME);

        // Start the autocomplete intent.
        String countryCode = getResources().getString(R.string.countrycode);
        // An empty countrycode resource leaves predictions unrestricted; otherwise they are
        // limited to that country.
        Intent intent = countryCode.isEmpty() ? new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields).build(this) : new Autocomplete.IntentBuilder(
                AutocompleteActivityMode.FULLSCREEN, fields).setCountry(countryCode).build(this);

        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                // Saves and geocodes the picked place the same way getLatLng does. When onFinished
                // runs, it replaces the shown address and the saved location with the city name.
                Place place = Autocomplete.getPlaceFromIntent(data);
                geoCoding.getData(place.getLatLng().latitude, place.getLatLng().longitude);
                loginSession.setLatLong(String.valueOf(place.getLatLng().latitude), String.valueOf(place.getLatLng().longitude));
                // String.valueOf turns a null address into the text "null", which is then shown
                // and saved.
                String address = String.valueOf(place.getAddress());
                areaNameEditText.setEnabled(true);
                areaNameEditText.setText(address);
                loginSession.saveLocation(address);
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Autocomplete.getStatusFromIntent(data);
            }
        } else if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == RESULT_OK) {
            showProgressDialog();
            getLocation();
        }
    }

    @Override
    protected void onDestroy() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Enables the field again after returning from the autocomplete picker on any result.
        areaNameEditText.setEnabled(true);
        if (loginSession.isLoggedIn()) {
            signinButton.setVisibility(View.GONE);
            signupText.setVisibility(View.GONE);
        }
    }


    @Override
    public void onSuccess(Object response, RequestID requestID) {
        if (requestID == RequestID.REQ_SETTINGS) {
            SettingsList settingsList = (SettingsList) response;
            // Each link of the response chain is null-checked, so a partial response leaves the
            // stored currency code unchanged.
            if (settingsList != null && settingsList.result != null && settingsList.result.sitesettings != null) {
                loginSession.setCurrencyCode(settingsList.result.sitesettings.site_currency);
            }
        }
    }

    @Override
    public void onFailure(String error, RequestID requestID) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Logs the failure code under an empty tag; nothing else is done, and the settings
        // callback decides the rest.
        Log.i("", "Connection failed: ConnectionResult.getErrorCode() = "
                + connectionResult.getErrorCode());
    }

    @Override
    public void onConnected(Bundle bundle) {
        // The location is read from the settings check callback, which runs after connection.
    }

    @Override
    public void onConnectionSuspended(int i) {
        // After a suspension the client reconnects.
        mGoogleApiClient.connect();
    }

    private void getLocation() {
        try {
            // A SecurityException, raised if the permission has been withdrawn, skips getLatLng.
            // The progress dialog is hidden in either case.
            mLastLocation = LocationServices.FusedLocationApi
                    .getLastLocation(mGoogleApiClient);

            if (mLastLocation != null) {
                lat = mLastLocation.getLatitude();
                lang = mLastLocation.getLongitude();

            }
            // Runs even when mLastLocation is null, so the geocode then uses the previous fix, or
            // the initial coordinates if there was none.
            getLatLng(lat, lang);
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        hideProgressDialog();
    }

    @Override
    public void onFinished() {
        // Both location paths end here: the geocoder's city and formatted address are saved. The
        // city is shown and saved as the location, shared static markers are set, PaperDB data is
        // cleared, and control moves to the home screen.
        final String cityName = geoCoding.longName;
        String addressLine = geoCoding.formattedAddress;
        loginSession.saveCityName(cityName);
        loginSession.saveAddressLine(addressLine);
        areaNameEditText.setEnabled(true);
        areaNameEditText.setText(cityName);
        loginSession.saveLocation(cityName);
        Utility.APP_START_FRAGMENT = "restaurantButton";
        Utility.CURRENT_SCREEN = "";
        hideProgressDialog();
        new PaperDB(this).clearAllPaperData();
        startActivity(new Intent(NewLocationScreen.this, NewBaseHomeScreen.class));
        finish();
    }

    private void initViews() {
        message = findViewById(R.id.locationScreenMessageTV);
        or = findViewById(R.id.locationScreenOrTV);
        discover = findViewById(R.id.locationScreenDiscoverTV);
        logo = findViewById(R.id.logo);

        // The logo loads only when the session holds a non-empty image URL; otherwise the
        // ImageView is left as inflated.
        String image = loginSession.getLogo();
        if (!image.isEmpty()){
            Glide.with(this).load(image).into(logo);
        }
    }

    private void loadTranslations(){
        // Replaces the layout's texts with strings looked up by key from translationsManager, a
        // member of BaseActivity.
        message.setText(translationsManager.getString("get_what_you_love"));
        areaNameEditText.setHint(translationsManager.getString("enter_location"));
        or.setText(translationsManager.getString("or"));
        signinButton.setText(translationsManager.getString("sign_in"));
        signupText.setText(translationsManager.getString("dont_have_account"));
        terms_and_condition.setText(translationsManager.getString("by_signing_in_accept_terms"));
        discover.setText(translationsManager.getString("discover"));
    }
}
