/*
 * Lets the user pick a delivery address on a map and save it as a new or edited address-book
 * entry. The map centre is the chosen point: each time the camera settles, its coordinates are
 * stored and reverse-geocoded to fill the address and postal code fields. A Places autocomplete
 * pick fills the address itself and moves the camera, and the location arrow moves the camera to
 * the device's last known position. Launch extras decide the mode: a screen name of "Edit Address"
 * prefills the form and sends an edit request, and anything else sends an add request. Server
 * replies arrive through onSuccess and onFailure, which close the progress dialog shown on submit.
 */
package com.brisarix.core.moretab;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.brisarix.core.R;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.common.EmojiFilter;
import com.brisarix.core.common.GoogleGeoCoding;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.model.GoogleGeoCodingInterface;
import com.brisarix.core.service.RequestID;
import com.brisarix.core.service.ServerListener;
import com.brisarix.core.service.ServerRequest;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own listener for the map, the server requests, the location client and the geocoder,
 * so all of these callbacks share the fields below.
 */
public class AddAddressScreen extends BaseActivity implements OnMapReadyCallback, ServerListener,
        GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
        GoogleMap.OnCameraIdleListener, GoogleGeoCodingInterface {

    private TextView selectDelivery;
    /**
     * Null until onMapReady runs; the camera moves below go through it, so they rely on onMapReady
     * having run first.
     */
    private GoogleMap mMap;
    private EditText addressEditText, doorNumberEditText, addressTitleEditText, postalCodeET;
    private Button submit;
    private Marker cusMarker;
    GoogleApiClient googleApiClient;
    private TextView toolBarTitle;
    private Toolbar toolbar;
    public Location location;
    LoginSession loginSession;
    ServerRequest serverRequest;
    /**
     * Launch extras; when the intent lacks one, getStringExtra replaces these empty defaults with
     * null.
     */
    String addressid, screenName = "", addressTitle = "", addressPhone = "", address = "";
    /**
     * The source coordinates are overwritten on every camera-idle event and by an autocomplete
     * pick, so submit sends the last map centre rather than the values passed in.
     */
    String doorNumber = "", postalCode = "", sourceLatitude = "", sourceLongitude = "";
    ImageView backgroundImage;
    ImageView backIconImageView;
    CardView cardView;
    RelativeLayout address_relative_layout;
    private static final int REQUEST_LOCATION_PERMISSION = 1;
    TextView actionBarTitleTextView;
    /**
     * Read from the "actiontoEdit" extra separately from screenName; it only switches the button
     * label and the initial camera position.
     */
    private boolean actiontoEdit;
    private GoogleGeoCoding geoCoding;
    /**
     * Shared zoom level for every camera move on this screen.
     */
    private final float defaultZoomValue = 17.5f;
    private PlacesClient placesClient;
    /**
     * Tags the autocomplete launch so onActivityResult can tell its result apart.
     */
    private static final int AUTOCOMPLETE_REQUEST_CODE = 1111;

    private FusedLocationProviderClient fusedLocationClient;
    private ImageView arrowIV;
    /**
     * Set to false by an autocomplete pick and back to true at the end of onFinished, so it
     * suppresses at most one geocoded address.
     */
    private boolean shouldUseGeoCoding = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_address_screen);

        geoCoding = new GoogleGeoCoding(this, this);

        // Places must be initialised before a client can be created from it.
        Places.initialize(getApplicationContext(), getResources().getString(R.string.api_google_new));
        placesClient = Places.createClient(getApplicationContext());

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map_adddress);
        // The map is delivered asynchronously to onMapReady.
        supportMapFragment.getMapAsync(this);
        address_relative_layout = findViewById(R.id.address_relative);
        cardView = findViewById(R.id.address_card);
        backgroundImage = findViewById(R.id.address_bg);
        toolbar = findViewById(R.id.toolbar);
        // The toolbar has to be found before initViews, which looks up its title view through it.
        backIconImageView = toolbar.findViewById(R.id.backIconImageView);
        actionBarTitleTextView = (TextView) toolbar.findViewById(R.id.actionBarTitleTextView);
        arrowIV = findViewById(R.id.arrowIV);

        loginSession = LoginSession.getInstance(this);
        serverRequest = ServerRequest.getInstance(this);

        // initViews must run before loadTranslations and before the intent branch below, since
        // both write to its views; toolBarTitle and actionBarTitleTextView point to the same
        // toolbar view, so the later intent branch replaces the title set by loadTranslations.
        initViews();
        loadTranslations();

        // Registers this activity for both connection success and failure; the location API is the
        // only one added.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();

        Intent intent = getIntent();
        if (intent != null) {
            addressid = intent.getStringExtra("addressId");
            screenName = intent.getStringExtra("screen");
            addressTitle = intent.getStringExtra("title");
            addressPhone = intent.getStringExtra("phone");
            address = intent.getStringExtra("address");
            doorNumber = intent.getStringExtra("doorNumber");
            sourceLatitude = intent.getStringExtra("latitude");
            sourceLongitude = intent.getStringExtra("longitude");
            postalCode = intent.getStringExtra("postalCode");
            actiontoEdit = intent.getBooleanExtra("actiontoEdit", false);
            // The match ignores case, so "edit address" also selects edit mode; it needs the
            // "screen" extra to be present.
            if (screenName.equalsIgnoreCase("Edit Address")) {
                addressTitleEditText.setText(addressTitle);
                addressEditText.setText(address);
                doorNumberEditText.setText(doorNumber);
                actionBarTitleTextView.setText(translationsManager.getString("edit_address"));
                postalCodeET.setText(postalCode);
            } else {
                actionBarTitleTextView.setText(translationsManager.getString("add_address"));
            }
        }

        backIconImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs after loadTranslations, so in edit action the "submit" label replaces
        // "add_address".
        if (actiontoEdit) {
            submit.setText(translationsManager.getString("submit"));
        }
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the title is trimmed; the address and door number are sent as typed, so a
                // whitespace-only address passes the empty check.
                final String addressTitle = addressTitleEditText.getText().toString().trim();
                String address = addressEditText.getText().toString();
                doorNumber = doorNumberEditText.getText().toString();
                // The checks run in order, so only the first failing rule shows an error, and no
                // request is sent while offline.
                if (addressTitle.isEmpty()) {
                    addressTitleEditText.setError(translationsManager.getString("fill_required_data"));
                } else if (address.isEmpty()) {
                    Log.e("address", "address");
                    addressEditText.setError(translationsManager.getString("fill_required_data"));
                } else if (!checkInternet()) {
                    noInternetAlertDialog();
                } else {
                    // A blank postal code, e.g. "  " trimmed to "", is sent as "N/A".
                    String pcode = postalCodeET.getText().toString().trim();
                    if (screenName.equalsIgnoreCase("Edit Address")) {
                        // Edit requests carry the existing addressBookId and the AddressBookEdit
                        // action alongside the same fields an add sends.
                        Map<String, String> params = new HashMap<>();
                        params.put("customer_id", loginSession.getUserId());
                        params.put("page", "AddressBook");
                        params.put("action", "MyAccount");
                        params.put("title", addressTitle);
                        params.put("addressBookId", addressid);
                        params.put("address", address);
                        params.put("addressAction", "AddressBookEdit");
                        params.put("flat_no", doorNumber);
                        params.put("sourcelatitude", sourceLatitude);
                        params.put("sourcelongitude", sourceLongitude);
                        params.put("postal_code", pcode.isEmpty() ? "N/A" : pcode);
                        showProgressDialog();
                        serverRequest.createRequest(AddAddressScreen.this, params, RequestID.REQ_EDIT_ADDRESS, loginSession.getLoginToken());
                    } else {
                        Map<String, String> params = new HashMap<>();
                        params.put("action", "MyAccount");
                        params.put("page", "AddressBookAdd");
                        params.put("title", addressTitle);
                        params.put("flat_no", doorNumber);
                        params.put("address", address);
                        params.put("customer_id", loginSession.getUserId());
                        params.put("sourcelatitude", sourceLatitude);
                        params.put("sourcelongitude", sourceLongitude);
                        params.put("postal_code", pcode.isEmpty() ? "N/A" : pcode);
                        showProgressDialog();
                        serverRequest.createRequest(AddAddressScreen.this, params, RequestID.REQ_ADD_ADDRESS, loginSession.getLoginToken());
                    }
                }
            }
        });
        // The card, the address field and the arrow each ask for fine location first; the card and
        // the field then open the autocomplete search, while the arrow recentres on the device.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityCompat.checkSelfPermission(AddAddressScreen.this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AddAddressScreen.this,
                            new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
                } else {
                    openAutocompleteActivity();
                    fusedLocationClient.getLastLocation();
                }
            }
        });

        addressEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityCompat.checkSelfPermission(AddAddressScreen.this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AddAddressScreen.this,
                            new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
                } else {
                    openAutocompleteActivity();
                    fusedLocationClient.getLastLocation();
                }
            }
        });

        arrowIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ActivityCompat.checkSelfPermission(AddAddressScreen.this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(AddAddressScreen.this,
                            new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
                } else {
                    getCurrentLocation();
                }
            }
        });

    }

    /**
     * Result code 1 tells the caller a new address was added; an edit finishes without setting a
     * result.
     */
    @Override
    public void onSuccess(Object response, RequestID requestID) {
        hideProgressDialog();
        switch (requestID) {
            case REQ_ADD_ADDRESS:
                toast(response.toString());

                setResult(1);
                finish();
                break;
            case REQ_EDIT_ADDRESS:
                toast(response.toString());
                finish();
                break;
        }

    }

    /**
     * The form stays open after a failure, so the user can submit again.
     */
    @Override
    public void onFailure(String error, RequestID requestID) {
        hideProgressDialog();
        toast(error);
    }

    /**
     * Requests only the ID, address and coordinates that onActivityResult reads; an empty
     * countrycode resource leaves the search unrestricted, otherwise results are limited to that
     * country.
     */
    private void openAutocompleteActivity() {
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getResources().getString(R.string.api_google_new));
        }
        List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.ADDRESS, Place.Field.LAT_LNG);
        String countryCode = getResources().getString(R.string.countrycode);
        Intent intent;
        if (countryCode.isEmpty()) {
            intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN, fields).build(AddAddressScreen.this);
        } else {
            intent = new Autocomplete.IntentBuilder(
                    AutocompleteActivityMode.FULLSCREEN, fields)
                    .setCountry(countryCode)
                    .build(AddAddressScreen.this);
        }
        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE);
    }

    @Override
    public void onConnected(Bundle bundle) {
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, defaultZoomValue));
    }

    @Override
    public void onConnectionSuspended(int i) {
        // A suspension and a failure are both handled by reconnecting.
        googleApiClient.connect();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        googleApiClient.connect();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE)  {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                addressEditText.setText(String.valueOf(place.getAddress()));
                // The picked place already has an address, so the next geocoding result must not overwrite it
                shouldUseGeoCoding = false;
                // The camera move below ends in onCameraIdle, which refreshes the coordinates and
                // starts geocoding for the picked point.
                mMap.clear();
                sourceLatitude = String.valueOf(place.getLatLng().latitude);
                sourceLongitude = String.valueOf(place.getLatLng().longitude);
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(place.getLatLng().latitude,
                        place.getLatLng().longitude), defaultZoomValue));
                // Moves focus to a placeholder layout and hides the keyboard, so the address field
                // is not left focused after the pick.
                LinearLayout ll = findViewById(R.id.dummyFocusLayout);
                ll.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(ll.getWindowToken(), 0);
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Autocomplete.getStatusFromIntent(data);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            // Only one permission was requested, so exactly one granted result is expected; a
            // denial leaves the screen unchanged.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                        != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                                != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // After a grant the autocomplete search opens, whichever control asked for the
                // permission.
                openAutocompleteActivity();
                fusedLocationClient.getLastLocation();
            }
        }
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        try {
            mMap = googleMap;
            googleMap.setOnCameraIdleListener(this);
            // setMapStyle returns false when the style cannot be parsed, which is logged below; a
            // missing raw resource throws NotFoundException, caught at the end.
            boolean success = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.retro_style));
            // Without either location permission this returns early, which also skips the
            // edit-mode camera move.
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Edit mode centres on the saved address and expects the latitude and longitude extras
            // to be numeric strings.
            if (actiontoEdit) {
                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(Double.parseDouble(sourceLatitude),
                        Double.parseDouble(sourceLongitude)), defaultZoomValue));
            }
            if (!success) {
                Log.e("xyz", "Style parsing failed.");
            }
        } catch (Resources.NotFoundException e) {
            Log.e("xyz", "Can't find style. Error: ", e);
        }
    }

    @Override
    public void onCameraIdle() {
        double addLatitude = mMap.getCameraPosition().target.latitude;
        double addLongitude = mMap.getCameraPosition().target.longitude;
        sourceLatitude = String.valueOf(addLatitude);
        sourceLongitude = String.valueOf(addLongitude);
        geoCoding.getData(addLatitude, addLongitude);
    }

    @Override
    public void onFinished() {
        if (shouldUseGeoCoding) {
            String formattedAddress = geoCoding.formattedAddress;
            addressEditText.setText(formattedAddress);
        }
        if (postalCode != null && !postalCode.isEmpty()) {
            postalCodeET.setText(postalCode);
        } else {
            postalCodeET.setText(geoCoding.postalCode);
        }
        // Resetting here means later camera moves fill the address from geocoding again.
        shouldUseGeoCoding = true;
    }

    private void initViews() {
        selectDelivery = findViewById(R.id.addAddressSelectDeliveryAddressTV);
        addressEditText = findViewById(R.id.addressEditText);
        doorNumberEditText = findViewById(R.id.doorNumberEditText);
        addressTitleEditText = findViewById(R.id.addressTitleEditText);
        postalCodeET = findViewById(R.id.postalCodeET);
        // Only the title field blocks emoji input.
        addressTitleEditText.setFilters(EmojiFilter.getFilter());
        submit = findViewById(R.id.submitButton);
        toolBarTitle = toolbar.findViewById(R.id.actionBarTitleTextView);
    }

    private void loadTranslations() {
        selectDelivery.setText(translationsManager.getString("select_delivery_address"));
        addressEditText.setHint(translationsManager.getString("enter_location"));
        doorNumberEditText.setHint(translationsManager.getString("floor_door_optional"));
        addressTitleEditText.setHint(translationsManager.getString("address_title"));
        postalCodeET.setHint(translationsManager.getString("postal_code"));
        submit.setText(translationsManager.getString("add_address"));
        toolBarTitle.setText(translationsManager.getString("restaurant_list"));
    }

    /**
     * Accepts either fine or coarse permission; the fix arrives asynchronously, a null fix leaves
     * the map where it is, and otherwise the camera move ends in onCameraIdle, which geocodes the
     * new centre into the form.
     */
    private void getCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this,
                android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fusedLocationClient.getLastLocation()
                    .addOnSuccessListener(this, new OnSuccessListener<Location>() {
                        @Override
                        public void onSuccess(Location location) {
                            // Got last known location. In some rare situations this can be null.
                            if (location != null) {
                                mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(),
                                        location.getLongitude()), defaultZoomValue));
                                Log.e("loccc", location.getLatitude() +" - " + location.getLongitude());
                            }
                        }
                    });
        }
    }
}
