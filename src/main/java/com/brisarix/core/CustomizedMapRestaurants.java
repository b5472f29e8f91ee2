/*
 * Shows every restaurant stored in the local PaperDB cache as a custom marker on a Google map and
 * opens a bottom sheet for the tapped one. onCreate asks for fine-location permission and requests
 * the map asynchronously. onMapReady then configures the map, builds the location client and adds
 * the markers. Each marker is drawn from an inflated layout tinted with the session's main colour,
 * with the restaurant logo fetched by Glide. A tap on a marker is matched back to its list entry
 * by coordinates. The location client keeps only the first fix it receives in mLastLocation and
 * then stops updates.
 */
package com.brisarix.core;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.maps.android.ui.IconGenerator;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.PaperDB;
import com.brisarix.core.databinding.ActivityCustomizedMapRestaurantsBinding;
import com.brisarix.core.model.RestaurantListResponse;
import com.brisarix.core.widgets.CustomMapView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class CustomizedMapRestaurants extends AppCompatActivity implements OnMapReadyCallback, GoogleApiClient.ConnectionCallbacks, LocationListener, GoogleApiClient.OnConnectionFailedListener {
    private ActivityCustomizedMapRestaurantsBinding binding;
    /**
     * Set by onLocationChanged from the first fix after the client connects; it stays null until
     * then.
     */
    Location mLastLocation;
    /**
     * Rebuilt by buildGoogleApiClient and disconnected in onDestroy; null until the first build.
     */
    GoogleApiClient mGoogleApiClient;
    LocationRequest mLocationRequest;
    private GoogleMap mMap;
    private LoginSession loginSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runtime permission prompts exist only from API 23, so older devices skip the request;
        // the result arrives later in onRequestPermissionsResult with request code 99.
        if (Build.VERSION.SDK_INT >= 23) {
            checkLocationPermission();
        }
        binding = ActivityCustomizedMapRestaurantsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.customizedMap);
        // The map is delivered asynchronously to onMapReady, so mMap is null until then;
        // onRequestPermissionsResult checks for that before using it.
        mapFragment.getMapAsync(this);
        loginSession = LoginSession.getInstance(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;
        // Configuration runs before the markers are added, so the location client and style are
        // set up first.
        setpMap(mMap);
        displayAllRestaurantsMarkers(mMap);
    }

    private void setpMap(GoogleMap googleMap) {
        mMap = googleMap;
        mMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        mMap.getUiSettings().setZoomControlsEnabled(true);
        // Looks up a view with id map, casts it to CustomMapView and then searches it for a child
        // whose id is the literal 1; if either lookup returns null, the repositioning is skipped.
        @SuppressLint("ResourceType") View mapView = findViewById(R.id.map);
        if (mapView != null) {
            mapView = ((CustomMapView) mapView).findViewById(1);
        }
        if (mapView != null &&
                mapView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            // pin the map's child view with id 1 to the top right corner
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                    mapView.getLayoutParams();
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            // Converts 10 dp to pixels for the current screen; at a display density of 3.0 this
            // gives a 30 px margin on every side.
            final int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, this.getResources().getDisplayMetrics());
            layoutParams.setMargins(margin, margin, margin, margin);
        }
        // Any exception from the client build or the styling is logged and swallowed, so the map
        // still shows with default styling.
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                // On API 23 and above, the client and the raw style are applied only when fine
                // location is already granted. Otherwise onRequestPermissionsResult builds the
                // client later, but it does not apply the style.
                if (ContextCompat.checkSelfPermission(this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    buildGoogleApiClient();
                    try {
                        boolean success = mMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.style_json));
                        // setMapStyle returns false when the JSON cannot be parsed; the map then
                        // keeps its default look.
                        if (!success) {
                            Log.e("xyz", "Style parsing failed.");
                        }
                    } catch (Resources.NotFoundException e) {
                        Log.e("xyz", "Can't find style. Error: ", e);
                    }
                }
            } else {
                // Below API 23, permissions are granted at install time, so the client is built
                // directly, but the custom style is not loaded on this path.
                buildGoogleApiClient();
            }
        } catch (Exception e) {
            Log.e("OrderViewScreen", "onMapReady: ", e);
        }


    }

    public void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 99);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 99: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // The permission is checked again so that the permission-guarded
                    // setMyLocationEnabled call below is allowed. The client is built only if
                    // setpMap has not already built one.
                    if (ContextCompat.checkSelfPermission(this,
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            == PackageManager.PERMISSION_GRANTED) {


                        if (mGoogleApiClient == null) {
                            buildGoogleApiClient();
                        }
                        if (mMap != null) {
                            mMap.setMyLocationEnabled(true);
                        }
                    }

                } else {

                    Toast.makeText(this, "permission denied", Toast.LENGTH_LONG).show();
                }
                break;
            }
        }
        // Passes the result on so that fragments or other handlers also receive it, including for
        // request codes other than 99.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Any previous client is disconnected before it is replaced, so repeated calls do not leave
     * two clients requesting location. connect is asynchronous and ends in onConnected or
     * onConnectionFailed.
     */
    protected synchronized void buildGoogleApiClient() {
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
        mGoogleApiClient.connect();
    }

    private void displayAllRestaurantsMarkers(GoogleMap googleMap) {
        // Reads the cached restaurant list; an empty list adds no markers and leaves the camera
        // where it is.
        ArrayList<RestaurantListResponse.RestaurantLists> restaurantListsArrayList = new PaperDB(
                getApplicationContext()).getRestaurantList();
        for (RestaurantListResponse.RestaurantLists res : restaurantListsArrayList) {
            displayMarker(googleMap, res, restaurantListsArrayList);
        }
        if (restaurantListsArrayList.isEmpty()) {
            return;
        }
        // Centres on the first restaurant in the list at zoom 14. The coordinates are stored as
        // strings, so a non-numeric value makes parseDouble throw NumberFormatException.
        LatLng loc = new LatLng(
                Double.parseDouble(restaurantListsArrayList.get(0).latitude),
                Double.parseDouble(restaurantListsArrayList.get(0).longitude));
        Log.e("MapLong", restaurantListsArrayList.get(0).latitude + "  " +
                Double.parseDouble(restaurantListsArrayList.get(0).longitude));
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(loc, 14));

    }

    private void displayMarker(GoogleMap googleMap, RestaurantListResponse.RestaurantLists res, ArrayList<RestaurantListResponse.RestaurantLists> restaurantListsArrayList) {
        // Each restaurant gets its own generator and a freshly inflated view, so logos loading at
        // the same time do not overwrite each other's marker layout.
        IconGenerator iconGenerator = new IconGenerator(getApplicationContext());
        View markerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.cutom_map_marker, null);
        ImageView customMarker = (ImageView) markerView.findViewById(R.id.customMarkerContainer);
        ImageView customMarkerPlaceHolderIV = (ImageView) markerView.findViewById(R.id.placeholderIV);
        CircleImageView logoImage = (CircleImageView) markerView.findViewById(R.id.customMarkerLogo);
        customMarker.setImageResource(R.drawable.ic_custom_location_marker);
        ColorHandler colorHandler = ColorHandler.getInstance(loginSession);
        // SRC_IN keeps the pin's shape and fills it with the main colour, so the marker follows
        // the colour from ColorHandler.
        customMarker.setColorFilter(colorHandler.getMainColor(), PorterDuff.Mode.SRC_IN);
        customMarkerPlaceHolderIV.setColorFilter(colorHandler.getMainColor(), PorterDuff.Mode.SRC_IN);

        // The logo is requested with a fixed browser-style User-Agent header; the request waits up
        // to 60000 ms and is sized to 320 by 480 px with no animation or transformation.
        GlideUrl glideUrl = new GlideUrl(
                res.restaurant_logo,
                new LazyHeaders.Builder()
                        .addHeader("User-Agent", "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/88.0.4324.181 Mobile Safari/537.36")
                        .build());
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .dontTransform();
        Glide.with(this.getApplicationContext())
                .applyDefaultRequestOptions(options).load(glideUrl).timeout(60000).override(320, 480)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        logoImage.setImageDrawable(getApplicationContext().getDrawable(R.drawable.all_cusines));
                        iconGenerator.setContentView(markerView);
                        iconGenerator.setBackground(null);
                        // makeIcon renders the inflated view as a bitmap with the restaurant name
                        // as its label text.
                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(res.restaurant_name));
                        LatLng loc = new LatLng(Double.parseDouble(res.latitude), Double.parseDouble(res.longitude));
                        googleMap.addMarker(new MarkerOptions().position(loc).title(res.restaurant_name).icon(bitmapDescriptor));
                        Log.e("MapLong1", res.latitude + " " + res.longitude);
                        // GoogleMap keeps a single marker click listener, so each marker added
                        // replaces it. All of these closures search the same full list, so the
                        // last one registered resolves taps on any marker.
                        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                            @Override
                            public boolean onMarkerClick(Marker marker) {
                                showBottomSheet(searchClickedRestaurant(restaurantListsArrayList, marker));
                                return true;
                            }
                        });
                        // Returning false lets Glide continue its normal failure handling for the
                        // target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets the drawable reach the SimpleTarget below, which
                        // builds the marker.
                        return false;
                    }
                })
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                        // On success, the marker is built from the loaded logo. Markers therefore
                        // appear in the order their logos finish loading, not in list order.
                        logoImage.setImageDrawable(drawable);
                        iconGenerator.setContentView(markerView);
                        iconGenerator.setBackground(null);
                        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(res.restaurant_name));
                        LatLng loc = new LatLng(Double.parseDouble(res.latitude), Double.parseDouble(res.longitude));
                        googleMap.addMarker(new MarkerOptions().position(loc).title(res.restaurant_name).icon(bitmapDescriptor));
                        Log.e("MapLong1", res.latitude + " " + res.longitude);
                        googleMap.setOnMarkerClickListener(new GoogleMap.OnMarkerClickListener() {
                            @Override
                            public boolean onMarkerClick(Marker marker) {
                                showBottomSheet(searchClickedRestaurant(restaurantListsArrayList, marker));
                                return true;
                            }
                        });
                    }
                });
    }

    private void showBottomSheet(RestaurantListResponse.RestaurantLists restaurantData) {
        BottomSheetFragmentRestaurantCustomizedMap bottomSheetDialogFragment = new
                BottomSheetFragmentRestaurantCustomizedMap(restaurantData);
        bottomSheetDialogFragment.show(getSupportFragmentManager(), "RestaurantBottomSheet");
    }

    /**
     * Finds the entry by exact double equality between the marker position and the parsed latitude
     * and longitude strings. The first match wins, so restaurants sharing coordinates resolve to
     * the earliest one. With no match, the first entry is returned.
     */
    private RestaurantListResponse.RestaurantLists searchClickedRestaurant(ArrayList<RestaurantListResponse.RestaurantLists> arrayList, Marker marker) {
        for (RestaurantListResponse.RestaurantLists data : arrayList) {
            if (marker.getPosition().latitude == Double.parseDouble(data.latitude) &&
                    marker.getPosition().longitude == Double.parseDouble(data.longitude)) {
                return data;
            }
        }
        return arrayList.get(0);
    }


    /**
     * Builds a labelled marker bitmap in the same tinted layout that displayMarker uses. The logo
     * is fetched asynchronously into logoImage, while makeIcon draws the view at the moment it is
     * called.
     */
    public Bitmap getMarkerIconWithLabel(Context context, RestaurantListResponse.RestaurantLists res) {
        IconGenerator iconGenerator = new IconGenerator(context);
        View markerView = LayoutInflater.from(context).inflate(R.layout.cutom_map_marker, null);
        ImageView customMarker = (ImageView) markerView.findViewById(R.id.customMarkerContainer);
        ImageView customMarkerPlaceHolderIV = (ImageView) markerView.findViewById(R.id.placeholderIV);
        CircleImageView logoImage = (CircleImageView) markerView.findViewById(R.id.customMarkerLogo);
        customMarker.setImageResource(R.drawable.ic_custom_location_marker);
        ColorHandler colorHandler = ColorHandler.getInstance(loginSession);
        customMarker.setColorFilter(colorHandler.getMainColor(), PorterDuff.Mode.SRC_IN);
        customMarkerPlaceHolderIV.setColorFilter(colorHandler.getMainColor(), PorterDuff.Mode.SRC_IN);


        GlideUrl glideUrl = new GlideUrl(
                res.restaurant_logo,
                new LazyHeaders.Builder()
                        .addHeader("User-Agent", "Mozilla/5.0 (Linux; Android 11) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/88.0.4324.181 Mobile Safari/537.36")
                        .build());
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .dontTransform();
        Glide.with(this.getApplicationContext())
                .applyDefaultRequestOptions(options).load(glideUrl).timeout(60000).override(320, 480)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                        logoImage.setImageDrawable(drawable);
                    }
                });
        iconGenerator.setContentView(markerView);
        iconGenerator.setBackground(null);
        return iconGenerator.makeIcon(res.restaurant_name);


    }

    public String modifyDropboxUrl(String originalUrl) {
        return originalUrl.replace("www.dropbox.", "dl.dropboxusercontent.").replace("dropbox.", "dl.dropboxusercontent.");
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Asks for updates every 1000 ms at balanced-power accuracy; onLocationChanged removes
        // them after the first fix.
        mLocationRequest = new LocationRequest();
        mLocationRequest.setInterval(1000);
        mLocationRequest.setFastestInterval(1000);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // requestLocationUpdates requires fine-location permission at runtime, so the request is
        // made only when it is granted.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            LocationServices.FusedLocationApi.requestLocationUpdates(mGoogleApiClient, mLocationRequest, this);
        }

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onLocationChanged(@NonNull Location location) {
        // Only the first delivered location is kept, because updates are removed right after it is
        // stored.
        mLastLocation = location;
        if (mGoogleApiClient != null) {
            LocationServices.FusedLocationApi.removeLocationUpdates(mGoogleApiClient, this);
        }

    }

    private void loadGlidImage(String imageUrl, CircleImageView imageView) {
    }

    @Override
    protected void onDestroy() {
        // Disconnects the client so location updates stop with the activity.
        if (mGoogleApiClient != null) {
            mGoogleApiClient.disconnect();
        }
        super.onDestroy();
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }
}
