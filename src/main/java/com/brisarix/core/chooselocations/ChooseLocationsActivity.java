/*
 * Lets the user pick a pickup point on a map and a delivery address from a saved list, prices the
 * trip through a backend call, and passes the result to order confirmation. Startup runs
 * askPermission, which checks location services and then the runtime permission before
 * fetchLocation finds a first position and setupMap hands the map to onMapReady. After that, each
 * camera stop, autocomplete pick or saved-address tap updates sourceLocation or targetLocation and
 * calls getDeliveryCharges, which sets deliveryCharge and isDeliveryChargedCalculated. Submit
 * opens a confirmation dialog whose Yes forwards the data only once that flag is true.
 */
package com.brisarix.core.chooselocations;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.OkHttpResponseAndJSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.brisarix.core.R;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.model.AddressList;
import com.brisarix.core.model.LanguageRoutes;
import com.brisarix.core.moretab.AddAddressScreen;
import com.brisarix.core.orderconfirmation.OrderConfirmationActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import okhttp3.Response;

import org.json.JSONObject;

/**
 * Implements OnMapReadyCallback to receive the map requested in setupMap, and
 * SavedAddressInterface so the saved-address adapter can report the tapped delivery address back
 * through onAddressClicked.
 */
public class ChooseLocationsActivity extends BaseActivity
        implements OnMapReadyCallback, SavedAddressInterface {

    // Request Codes.
    private static final int REQUEST_LOCATION_PERMISSION = 501;
    /**
     * Distinct codes let onActivityResult tell the autocomplete result apart from the return from
     * the location settings screen; the permission code is also reused when the app settings
     * screen is opened, so coming back from it re-checks the permission.
     */
    private static final int AUTOCOMPLETE_REQUEST_CODE = 502;
    private static final int REQUEST_ENABLE_LOCATION = 503;

    // Log Tag.
    private static final String TAG = "ChooseLocations Debug";

    // UI Views.
    private TextView pickUpAddress, deliveryAddress;

    // Map Elements.
    private GoogleMap mMap;
    /**
     * Used for both camera moves: the first fix in onMapReady and an autocomplete pick.
     */
    private static final float DEFAULT_ZOOM = 15f;

    // Address Bottom Sheet.
    private BottomSheetBehavior<ConstraintLayout> savedAddressesBottomSheet;
    private TextView addAddress, savedAddressClientName;
    private RecyclerView savedAddressesRV;

    // Delivery charges.
    private boolean isDeliveryChargedCalculated = false;
    /**
     * Only meaningful while isDeliveryChargedCalculated is true; read from the top-level
     * "deliveryCharge" field of the charge response.
     */
    private double deliveryCharge = 0d;
    /**
     * Pickup point, written by the last-known fix, by live updates, by an autocomplete pick and by
     * every camera stop.
     */
    Location sourceLocation = null;
    /**
     * Delivery point, set only when a saved address is tapped.
     */
    private Location targetLocation = null;
    /**
     * Id of the tapped saved address, parsed from its string id; stays 0 until one is chosen and
     * is what gets forwarded in place of targetLocation.
     */
    private int targetId = 0;

    // Other Reference
    private LoginSession loginSession;
    private Button submitBtn;

    // Restaurant Id.
    private static final int restaurantId = 99999;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_locations);

        // Supplies the user name for the greeting, the user id for the address request and the
        // bearer token for both backend calls.
        loginSession = LoginSession.getInstance(this);

        pickUpAddress = findViewById(R.id.locationsPickUpAddress);
        deliveryAddress = findViewById(R.id.locationsDeliveryAddress);

        savedAddressesBottomSheet = BottomSheetBehavior.from((ConstraintLayout) findViewById(R.id.savedAddressesLayout));
        savedAddressClientName = findViewById(R.id.savedAddressesClientName);
        addAddress = findViewById(R.id.savedAddressesAdd);

        savedAddressesRV = findViewById(R.id.savedAddressesRV);
        savedAddressesRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        submitBtn = findViewById(R.id.textOrderSubmitBtn);

        // loadTranslations writes to all four views found above, so it must run after the
        // findViewById calls, and initListeners needs the same views.
        loadTranslations();
        askPermission();
        initListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so an address added in AddAddressScreen shows up in
        // the sheet without restarting the activity.
        initBottomSheetData();
    }

    @Override
    public void onBackPressed() {

        // Back first collapses an expanded address sheet and leaves the screen only when the sheet
        // is not expanded.
        if (savedAddressesBottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED)
            savedAddressesBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        else
            super.onBackPressed();
    }

    /**
     * Builds the greeting from the translated "good_evening" text plus the user name, or the
     * translated "guest" text when the name is empty, then reloads the saved addresses.
     */
    private void initBottomSheetData() {

        String clientName = loginSession.getUserName();

        if (clientName.isEmpty())
            clientName = translationsManager.getString("good_evening") + ", " + translationsManager.getString("guest");
        else
            clientName = translationsManager.getString("good_evening") + ", " + clientName;

        savedAddressClientName.setText(clientName);
        getUserSavedAddresses();
    }

    /**
     * Posts a MyAccount request for the AddressBookList page and parses the reply into
     * AddressList; the list adapter is replaced only when both result and addressBook are present,
     * so an empty or failed reply leaves the previous list on screen.
     */
    private void getUserSavedAddresses() {

        try {

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("action", "MyAccount");
            jsonObject.put("customer_id", loginSession.getUserId());
            jsonObject.put("page", "AddressBookList");

            Log.d(TAG, "getUserSavedAddresses: " + jsonObject.toString(2));

            // The bearer token from the login session authorizes the request.
            AndroidNetworking.post("https://backend.example/v1/MyAccount")
                    .addHeaders("Authorization", "Bearer " + loginSession.getLoginToken())
                    .addHeaders("Content-Type", "application/json")
                    .addJSONObjectBody(jsonObject)
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsObject(AddressList.class, new ParsedRequestListener<AddressList>() {
                        @Override
                        public void onResponse(AddressList response) {

                            Log.d(TAG, "onResponse: Response: " + response.toString());

                            if (response.result != null) {

                                Log.d(TAG, "onResponse: Result: " + response.result);
                                if (response.result.addressBook != null) {

                                    Log.d(TAG, "onResponse: AddressBook: " + response.result.addressBook);
                                    // The activity is passed as the SavedAddressInterface, so a
                                    // tap on a row lands in onAddressClicked.
                                    SavedAddressesAdapter savedAddressesAdapter = new SavedAddressesAdapter(ChooseLocationsActivity.this,
                                                                                                            response.result.addressBook, ChooseLocationsActivity.this);
                                    savedAddressesRV.setAdapter(savedAddressesAdapter);
                                }
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            // A zero code means no HTTP response came back, so there is no code or
                            // body to log; errors are only logged and the list is left unchanged.
                            if (anError.getErrorCode() != 0) {
                                Log.e(TAG, "onError errorCode : " + anError.getErrorCode());
                                Log.e(TAG, "onError errorBody : " + anError.getErrorBody());
                                Log.e(TAG, "onError errorDetail : " + anError.getErrorDetail());
                            } else {
                                Log.e(TAG, "onError errorDetail : " + anError.getErrorDetail());
                            }
                        }
                    });

        } catch (Exception ex) {
            Log.e(TAG, "getUserSavedAddresses: ", ex);
        }
    }

    private void initListeners() {

        // checkPermission is true when the permission is missing, so a tap without permission
        // restarts the permission flow instead of opening the search.
        pickUpAddress.setOnClickListener(view -> {

            if (checkPermission()) {
                askPermission();
            } else {
                openAutocompleteActivity();
            }
        });

        // The delivery field has no search of its own; the delivery point can only come from the
        // saved address list.
        deliveryAddress.setOnClickListener(view -> savedAddressesBottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED));

        addAddress.setOnClickListener(view -> {

            savedAddressesBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // The address added here reaches the sheet through onResume reloading the list on
            // return.
            Intent addAddress = new Intent(ChooseLocationsActivity.this, AddAddressScreen.class);
            addAddress.putExtra("addressId", "");
            addAddress.putExtra("screen", "Add Address");
            addAddress.putExtra("title", "");
            addAddress.putExtra("phone", "");
            addAddress.putExtra("address", "");

            startActivity(addAddress);
        });

        submitBtn.setOnClickListener(view -> {

            // Both points must be set; a charge that is not yet calculated is handled by the
            // dialog's Yes button rather than here.
            if (sourceLocation == null || targetLocation == null) {
                Toast.makeText(this, translationsManager.getString("please_enter_addresses"), Toast.LENGTH_SHORT).show();
            } else {
                showConfirmationDialog();
            }
        });
    }

    /**
     * Shows a dialog that cannot be cancelled by back or outside taps, so the user must choose Yes
     * or No.
     */
    private void showConfirmationDialog() {

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        View alertDialogView = getLayoutInflater().inflate(R.layout.alert_choose_locations_confirmation, null);
        alertDialog.setView(alertDialogView);
        alertDialog.create();

        AlertDialog dialog = alertDialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Full-width dialog with a transparent window background so only the inflated layout is
        // drawn.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView alertMessageText = dialog.findViewById(R.id.alertMessage);
        TextView alertYesBtn = dialog.findViewById(R.id.alertYes);
        TextView alertNoBtn = dialog.findViewById(R.id.alertNo);

        // Texts are set only when all three views exist in the inflated layout; each button's
        // listener is attached on its own null check below.
        if (alertMessageText != null && alertYesBtn != null && alertNoBtn != null) {

            alertMessageText.setText(translationsManager.getString("are_you_sure_these_locations_are_correct"));
            alertYesBtn.setText(translationsManager.getString("yes"));
            alertNoBtn.setText(translationsManager.getString("no"));
        }

        if (alertYesBtn != null) {

            alertYesBtn.setOnClickListener(view -> {

                // When no charge is known yet, Yes only dismisses and asks for the charge again;
                // the dialog is not reopened when the reply arrives, so the user has to press
                // submit again.
                if (isDeliveryChargedCalculated) {

                    Intent goToOrderConfirmation = new Intent(this, OrderConfirmationActivity.class);
                    // Intent extra keys.
                    String deliveryIntentDataAccessKey = getString(R.string.intent_from_intro_data);
                    String deliveryIntentDataModeAccessKey = getString(R.string.intent_from_intro_data_mode);
                    String deliveryIntentCharge = getString(R.string.intent_from_intro_delivery_charge);
                    String deliveryIntentSourceLocation = getString(R.string.intent_from_intro_source_location);
                    String deliveryIntentSourceAddress = getString(R.string.intent_from_intro_source_address);
                    String deliveryIntentId = getString(R.string.intent_from_intro_delivery_id);

                    // Forward the extras that belong to the received data mode.
                    int modeReceived = getIntent().getIntExtra(deliveryIntentDataModeAccessKey, 1);

                    if (modeReceived == 2) {

                        // Mode 2 forwards the serializable payload under the same key it arrived
                        // with.
                        goToOrderConfirmation.putExtra(deliveryIntentDataAccessKey, getIntent().getSerializableExtra(deliveryIntentDataAccessKey));
                        goToOrderConfirmation.putExtra(deliveryIntentDataModeAccessKey, 2);

                    } else if (modeReceived == 4) {

                        // Modes 3 and 4 forward the same file path and file name extras and differ
                        // only in the mode value they pass on.
                        String intentQRFilePath = getString(R.string.intent_file_path);
                        String intentQRuploadFile = getString(R.string.intent_file_name);

                        goToOrderConfirmation.putExtra(intentQRFilePath, getIntent().getStringExtra(intentQRFilePath));
                        goToOrderConfirmation.putExtra(intentQRuploadFile, getIntent().getStringExtra(intentQRuploadFile));
                        goToOrderConfirmation.putExtra(deliveryIntentDataModeAccessKey, 4);

                    } else if (modeReceived == 3) {

                        String intentUploadFilePathAccessKey = getString(R.string.intent_file_path);
                        String intentUploadFileNameAccessKey = getString(R.string.intent_file_name);

                        goToOrderConfirmation.putExtra(intentUploadFilePathAccessKey, getIntent().getStringExtra(intentUploadFilePathAccessKey));
                        goToOrderConfirmation.putExtra(intentUploadFileNameAccessKey, getIntent().getStringExtra(intentUploadFileNameAccessKey));
                        goToOrderConfirmation.putExtra(deliveryIntentDataModeAccessKey, 3);

                    } else if (modeReceived == 5) {
                        // Mode 5 carries no data of its own, only the mode value.
                        goToOrderConfirmation.putExtra(deliveryIntentDataModeAccessKey, 5);
                    }

                    // Every mode gets the charge, the pickup Location, the pickup text as shown,
                    // and the saved address id; the delivery coordinates themselves are not
                    // forwarded.
                    goToOrderConfirmation.putExtra(deliveryIntentCharge, deliveryCharge);
                    goToOrderConfirmation.putExtra(deliveryIntentSourceLocation, sourceLocation);
                    goToOrderConfirmation.putExtra(deliveryIntentSourceAddress, pickUpAddress.getText().toString());
                    goToOrderConfirmation.putExtra(deliveryIntentId, targetId);

                    startActivity(goToOrderConfirmation);
                    dialog.dismiss();

                } else {

                    dialog.dismiss();
                    getDeliveryCharges();
                }
            });
        }

        if (alertNoBtn != null) {
            alertNoBtn.setOnClickListener(view -> dialog.dismiss());
        }
    }

    /**
     * Opens the full-screen Places search; Places is initialized once with the key from resources,
     * and LAT_LNG must stay in the field list because onActivityResult reads only the coordinates.
     */
    private void openAutocompleteActivity() {

        if (!Places.isInitialized())
            Places.initialize(getApplicationContext(), getResources().getString(R.string.api_google_new));

        // Specify the types of place data to return.
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.ADDRESS, Place.Field.LAT_LNG);

        String countryCode = getString(R.string.countrycode);
        Intent autocompleteIntent;

        if (!countryCode.isEmpty()) {
            // Restrict search to the country provided in the string resource.
            autocompleteIntent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                    .setCountry(countryCode)
                    .build(this);
        } else {
            // Allow search worldwide.
            autocompleteIntent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                    .build(this);
        }

        // Start the autocomplete intent.
        startActivityForResult(autocompleteIntent, AUTOCOMPLETE_REQUEST_CODE);
    }

    // * Fetch the last known location.
    @SuppressLint("MissingPermission")
    private void fetchLocation() {

        // Built before the permission check so both fallback paths share it: 60 s interval, 5 s
        // fastest, high accuracy; only the first update is used because the callback unsubscribes
        // itself.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setInterval(60 * 1000);
        locationRequest.setFastestInterval(5 * 1000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // The permission is re-checked here because the location calls below are annotated to skip
        // the lint check.
        if (checkPermission()) {
            askPermission();
        } else {
            FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(this);
            // Success may deliver a null location; live updates are then requested, as on
            // failure.
            client.getLastLocation()
                    .addOnSuccessListener(location -> {
                        if (location != null) {
                            this.sourceLocation = location;
                            setupMap();
                        } else {
                            requestLiveLocation(locationRequest);
                        }
                    })
                    .addOnFailureListener(e -> requestLiveLocation(locationRequest));
        }
    }

    // Fallback when the last location cannot be read: subscribe to live updates until the first
    // result arrives.
    @SuppressLint("MissingPermission")
    private void requestLiveLocation(LocationRequest locationRequest) {

        // A new callback is made on each call; it removes itself after its first result.
        FusedLocationProviderClient locationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        LocationCallback locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                if (locationResult != null) {
                    // When a result carries several fixes, the last non-null one wins.
                    for (Location location : locationResult.getLocations()) {
                        if (location != null)
                            sourceLocation = location;
                    }
                }

                // Updates stop after the first result, which then sets up the map once.
                locationProviderClient.removeLocationUpdates(this);
                // setupMap runs even if no fix arrived; if sourceLocation is then still null,
                // onMapReady calls askPermission and the fetch starts again.
                setupMap();
            }
        };

        // A null looper makes the callbacks arrive on the calling thread's looper.
        locationProviderClient.requestLocationUpdates(locationRequest, locationCallback, null);
    }

    // * Initialize and setup Google Map.
    final void setupMap() {

        // getMapAsync delivers the map to onMapReady; nothing happens when the fragment is absent.
        // Each call repeats the map setup in onMapReady.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    // * Function to ask or check permissions.
    private void askPermission() {

        // Order matters: location services must be on before the runtime permission is asked, and
        // only with both in place does fetchLocation run.
        if (checkIfLocationIsEnabled()) {

            if (checkPermission()) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            } else {
                Log.d(TAG, "Location Permission Granted!");
                fetchLocation();
            }
        } else {

            // Yes opens the system location settings, whose return is handled under
            // REQUEST_ENABLE_LOCATION; No closes the screen.
            new AlertDialog.Builder(this)
                    .setMessage(translationsManager.getString("location_service_not_enabled"))
                    .setPositiveButton(translationsManager.getString("yes"), (dialogInterface, i) ->
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_ENABLE_LOCATION))
                    .setNegativeButton(translationsManager.getString("no"), (dialogInterface, i) ->
                            closeActivityLocationNotEnabled()).show();
        }
    }

    // * Function to check if location is enabled.
    private boolean checkIfLocationIsEnabled() {

        // Get an instance of location service.
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Flag to check if GPS is enabled.
        boolean isGPSEnabled = false;
        // Flag to check if Network is enabled.
        boolean isNetworkEnabled = false;


        // Either provider being on counts as enabled; a null manager leaves both flags false,
        // which is treated as services off.
        if (locationManager != null) {
            // Check if GPS is enabled.
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        }

        if (locationManager != null) {
            // Check if Network is enabled.
            isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        }

        return isGPSEnabled || isNetworkEnabled;
    }

    // * Function to handle location not enabled.
    private void closeActivityLocationNotEnabled() {
        toast(translationsManager.getString("location_service_error"));
        // Reached when the user declines to turn location services on, or comes back from settings
        // with them still off.
        finish();
    }

    // * Function to check location permission status; true when the permission is missing.
    private boolean checkPermission() {
        return ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }

    // * Get Address of a location from latitude and longitude.
    private String getLocationAddress(Location location) {

        // Returns an empty string on any failure; getFromLocation blocks until it returns and asks
        // for at most one result in the app's current language locale.
        String address = "";

        try {

            Geocoder geocoder = new Geocoder(this, LanguageRoutes.getCurrentLanguageLocale(this));
            List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            // An empty or null result list makes this throw, which the catch below absorbs, so the
            // method returns "".
            Address localAddress = addresses.get(0);
            address = localAddress.getAddressLine(0);

        } catch (Exception ex) {
            Log.e(TAG, "getLocationAddress: ", ex);
        }

        return address;
    }

    // * Get delivery charges.
    private void getDeliveryCharges() {

        try {

            // Returns silently until both points are set, so camera moves before a delivery
            // address is chosen send no request.
            if (targetLocation == null || sourceLocation == null)
                return;

            LoginSession loginSession = LoginSession.getInstance(this);
            String authToken = "Bearer " + loginSession.getLoginToken();

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("sourceLatitude", sourceLocation.getLatitude());
            jsonObject.put("sourceLongitude", sourceLocation.getLongitude());
            jsonObject.put("destinationLatitude", targetLocation.getLatitude());
            jsonObject.put("destinationLongitude", targetLocation.getLongitude());
            // The body holds the pickup and delivery coordinates plus the fixed restaurantId.
            jsonObject.put("restaurantId", restaurantId);

            Log.d(TAG, "getDeliveryCharges: " + jsonObject.toString(2));

            AndroidNetworking.post("https://backend.example/v1/GetDeliveryCharges")
                    .addHeaders("Authorization", authToken)
                    .addHeaders("Content-Type", "application/json")
                    .addJSONObjectBody(jsonObject)
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsOkHttpResponseAndJSONObject(new OkHttpResponseAndJSONObjectRequestListener() {
                        @Override
                        public void onResponse(Response response, JSONObject jsonObject) {

                            int status = response.code();

                            try {

                                // Only a 2xx status is read; any other status clears the flag
                                // without a message.
                                if (status >= 200 && status < 300) {

                                    JSONObject result = jsonObject.getJSONObject("result");
                                    Log.d(TAG, "onResponse: " + result.get("success"));

                                    // A success value of "0" or anything that parses to 0 (e.g.
                                    // "00") means out of delivery range; a non-numeric value other
                                    // than "0" makes parseInt throw, which lands in the catch with
                                    // the processing_data message.
                                    if (result.get("success").toString().equals("0") || Integer.parseInt(result.get("success").toString()) == 0) {
                                        isDeliveryChargedCalculated = false;
                                        Toast.makeText(ChooseLocationsActivity.this, translationsManager.getString("out_of_delivery"), Toast.LENGTH_SHORT).show();
                                    } else {

                                        Log.d(TAG, "onResponse: " + jsonObject.toString(2));
                                        // The charge is read from the top-level object, not from
                                        // "result"; a missing or non-numeric value throws and the
                                        // flag stays false.
                                        deliveryCharge = jsonObject.getDouble("deliveryCharge");
                                        isDeliveryChargedCalculated = true;
                                    }

                                } else {

                                    isDeliveryChargedCalculated = false;
                                }

                            } catch (Exception e) {
                                isDeliveryChargedCalculated = false;
                                Log.e(TAG, "onResponse: ", e);
                                Toast.makeText(ChooseLocationsActivity.this, translationsManager.getString("processing_data"), Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {

                            // Only logs; isDeliveryChargedCalculated keeps whatever value it had
                            // before the call.
                            if (anError.getErrorCode() != 0) {
                                Log.e(TAG, "onError: Code: " + anError.getErrorCode());
                                Log.e(TAG, "onError: Message: " + anError.getMessage());
                                Log.e(TAG, "onError: Body: " + anError.getErrorBody());
                            } else {
                                Log.e(TAG, "onError: Connection: " + anError.getErrorDetail());
                            }
                        }
                    });

        } catch (Exception ex) {
            Log.e(TAG, "getDeliveryCharges: ", ex);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Covers the return from the app settings screen opened after a permanent denial: still
        // missing means request again, granted means start fetching.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {

            if (checkPermission()) {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            } else {
                Log.d(TAG, "Location Permission Granted!");
                fetchLocation();
            }
        }

        // Only a successful pick with returned data is handled; a cancelled search changes
        // nothing.
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {

            try {

                Place place = Autocomplete.getPlaceFromIntent(data);
                LatLng latLng = place.getLatLng();

                if (latLng != null) {

                    // The provider name is left empty; only latitude and longitude are used.
                    Location location = new Location("");
                    location.setLatitude(latLng.latitude);
                    location.setLongitude(latLng.longitude);

                    pickUpAddress.setText(getLocationAddress(location));
                    sourceLocation = location;

                    // Once the camera settles, the camera idle listener fires as well, resetting
                    // the flag and requesting the charge again for the camera centre.
                    mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));

                    getDeliveryCharges();
                }
            } catch (Exception ex) {
                Log.e(TAG, "onActivityResult: ", ex);
            }
        }

        // Returning from location settings restarts the flow if a provider is now on, otherwise
        // the screen closes.
        if (requestCode == REQUEST_ENABLE_LOCATION) {

            if (checkIfLocationIsEnabled()) {
                askPermission();
            } else {
                closeActivityLocationNotEnabled();
            }
        }
    }

    /**
     * Granted leads to fetchLocation; a denial that may still be asked again requests once more; a
     * denial without rationale shows a dialog that either closes the screen or opens the app
     * settings.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == REQUEST_LOCATION_PERMISSION) {

            // If request is cancelled, the result arrays are empty.
            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

                // Permission was granted.
                Log.d(TAG, "Location Permission Granted!");
                fetchLocation();

            } else {

                // Check if we are in a state where the user has denied the permission and
                // selected Don't ask again
                boolean shouldProvideRationale;

                // Before Android 6.0, or when the permissions array is empty, no rationale check
                // is possible, so the denial is handled as permanent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions.length > 0) {

                    shouldProvideRationale = shouldShowRequestPermissionRationale(permissions[0]);

                } else {
                    shouldProvideRationale = false;
                }

                if (shouldProvideRationale) {

                    // Permission denied, but it can still be requested again.
                    if (android.Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[0])) {
                        askPermission();
                    }

                } else {

                    // This is Permanent permission denial, Allow the user to go to the
                    // settings and manually enable permissions for the app.
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);

                    builder.setMessage(translationsManager.getString("location_permission_denied"));
                    builder.setCancelable(false);

                    builder.setNegativeButton(translationsManager.getString("close_screen"), (dialogInterface, i) -> finish());

                    builder.setPositiveButton(translationsManager.getString("open_settings"), (dialogInterface, i) -> {

                        Intent appSettings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        appSettings.setData(Uri.fromParts("package", getPackageName(), null));
                        // The return from the settings screen arrives in onActivityResult under
                        // this code, which re-checks the permission there.
                        startActivityForResult(appSettings, REQUEST_LOCATION_PERMISSION);
                    });

                    builder.show();
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {

        // The permission is re-checked before setMyLocationEnabled, which needs it.
        if (checkPermission()) {
            askPermission();
        } else {

            this.mMap = googleMap;

            mMap.setMyLocationEnabled(true);
            mMap.getUiSettings().setMyLocationButtonEnabled(true);
            mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);

            // The listener is attached before the first camera move, so that move's end also sets
            // the pickup from the camera centre and requests the charge.
            enableMapCameraListener();

            if (sourceLocation == null) {
                // No fix yet means the location chain is started again through askPermission.
                askPermission();
            } else {

                pickUpAddress.setText(getLocationAddress(sourceLocation));
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(sourceLocation.getLatitude(), sourceLocation.getLongitude()),
                        DEFAULT_ZOOM));
            }
        }
    }

    private void enableMapCameraListener() {

        // Every camera stop makes the map centre the pickup point: the text becomes its geocoded
        // address, the old charge is discarded and a new one is requested, which does nothing
        // until a delivery address is chosen.
        mMap.setOnCameraIdleListener(() -> {

            Location location = new Location("");
            location.setLatitude(mMap.getCameraPosition().target.latitude);
            location.setLongitude(mMap.getCameraPosition().target.longitude);

            pickUpAddress.setText(getLocationAddress(location));
            sourceLocation = location;
            isDeliveryChargedCalculated = false;
            getDeliveryCharges();
        });
    }

    @Override
    public void onAddressClicked(AddressList.AddressBook addressBook) {

        // The saved address stores coordinates and id as strings; they must parse as numbers, as
        // no parse failure is caught in this method.
        Location location = new Location("");
        location.setLatitude(Double.parseDouble(addressBook.latitude));
        location.setLongitude(Double.parseDouble(addressBook.longitude));

        targetId = Integer.parseInt(addressBook.id);
        deliveryAddress.setText(addressBook.address);
        targetLocation = location;

        savedAddressesBottomSheet.setState(BottomSheetBehavior.STATE_COLLAPSED);
        // The old charge belongs to the previous delivery point, so it is cleared before the new
        // request.
        isDeliveryChargedCalculated = false;
        getDeliveryCharges();
    }

    private void loadTranslations() {

        // Placeholder texts; the pickup text is replaced as soon as a location is geocoded.
        pickUpAddress.setText(translationsManager.getString("add_address"));
        deliveryAddress.setText(translationsManager.getString("delivery_address"));
        submitBtn.setText(translationsManager.getString("proceed"));
        addAddress.setText(translationsManager.getString("add_address"));
    }
}
