package com.brisarix.core.testing;

import com.brisarix.core.R;
import com.brisarix.core.account.LoginScreen;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.database.DatabaseManager;
import com.brisarix.core.service.ServerRequest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.impl.WorkManagerImpl;

import com.android.volley.RequestQueue;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.picasso.PicassoProvider;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.BooleanSupplier;

import io.intercom.android.sdk.Intercom;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.StubServer;

/**
 * Test support: the app (and Intercom, Firebase and Play services' clients) keeps singletons bound to the first Application's context,
 * while Robolectric makes a new Application for each test; clearing them gives each test the app as it starts.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static void resetSingletons() {
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        ReflectionHelpers.setStaticField(Intercom.class, "instance", null);
        // Firebase's apps and instance ids, and Play services' messenger client (cloud-messaging's singleton)
        FirebaseApp.clearInstancesForTest();
        FirebaseInstanceId.clearInstancesForTest();
        ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(AppTestSupport.class.getClassLoader(),
                "com.google.android.gms.cloudmessaging.zze"), "zza", null);
        // AsyncTask's backup pool: earlier tests' tasks still running fill its thread pool, and a new process has a fresh one
        ReflectionHelpers.setStaticField(AsyncTask.class, "sBackupExecutor", null);
        // the last test's server requests still in flight: a new process has none, and their replies are not this test's
        ServerRequest requests = ReflectionHelpers.getStaticField(ServerRequest.class, "instance");
        if (requests != null) {
            RequestQueue queue = ReflectionHelpers.getField(requests, "queue");
            queue.cancelAll(request -> true);
            queue.stop();
        }
        for (Class<?> cls : new Class<?>[]{LoginSession.class, ColorHandler.class, ServerRequest.class, DatabaseManager.class}) {
            for (Field field : cls.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()) && field.getType() == cls) {
                    try {
                        field.setAccessible(true);
                        field.set(null, null);
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
        // Picasso's provider, which the phone creates as the app's process starts; Robolectric leaves it to the host
        Robolectric.setupContentProvider(PicassoProvider.class, "com.brisarix.core.com.squareup.picasso");
    }

    /** The stand-in backend, with this JVM pointed at it; stop it after the test. */
    public static StubServer startServer() throws Exception {
        resetSingletons();
        return StubServer.startAndPointJvm();
    }

    /** Runs the main looper, while the app's background replies arrive, until done holds (10 s at most). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** The seeded customer signs in on the app's login screen; the reply may still be on its way. */
    public static LoginScreen signIn(String password) {
        LoginScreen screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        ((EditText) screen.findViewById(R.id.emailEditText)).setText("demo@brisarix.example");
        ((EditText) screen.findViewById(R.id.passwordEditText)).setText(password);
        screen.findViewById(R.id.signinButton).performClick();
        return screen;
    }

    /** signIn, once the app's session holds the login. */
    public static LoginSession logIn(String password) throws InterruptedException {
        LoginSession session = LoginSession.getInstance(signIn(password));
        waitFor(session::isLoggedIn);
        return session;
    }

    /** The seeded customer logged in at the login endpoint, the session kept as the login screen keeps the reply; the token. */
    public static String logInByApi() throws Exception {
        Request login = new Request.Builder().url("https://api.delivery.example/CustomerLogin").post(new FormBody.Builder()
                .add("username", "demo@brisarix.example").add("password", "demo1234").build()).build();
        try (Response response = new OkHttpClient().newCall(login).execute()) {
            JSONObject result = new JSONObject(response.body().string()).getJSONObject("result");
            LoginSession.getInstance(ApplicationProvider.getApplicationContext()).parseLogInData(result, result.getString("token"));
            return result.getString("token");
        }
    }

    /** A person drags the screen's map (the Maps stand-in) until its centre rests on the spot; its idle listener fires. */
    public static void dragMap(Activity screen, double latitude, double longitude) {
        MapView map = mapIn(screen.getWindow().getDecorView());
        map.getMapAsync(google -> google.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude),
                google.getCameraPosition().zoom)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The map view in a screen's view tree (a SupportMapFragment's view or a MapView in a layout). */
    public static MapView mapIn(View view) {
        if (view instanceof MapView) return (MapView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MapView map = mapIn(((ViewGroup) view).getChildAt(i));
                if (map != null) return map;
            }
        }
        return null;
    }

    /**
     * The phone's part of being somewhere: location permission granted (a request the screen has
     * open is answered), the GPS and fused providers on, and each one's fix at the spot.
     */
    public static void phoneAt(Activity screen, double latitude, double longitude) {
        Application app = ApplicationProvider.getApplicationContext();
        String[] location = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        shadowOf(app).grantPermissions(location);
        ShadowLocationManager manager = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.FUSED_PROVIDER}) {
            Location fix = new Location(provider);
            fix.setLatitude(latitude);
            fix.setLongitude(longitude);
            fix.setTime(System.currentTimeMillis());
            manager.setProviderEnabled(provider, true);
            manager.simulateLocation(fix);
        }
        ShadowActivity.PermissionsRequest asked = screen == null ? null : shadowOf(screen).getLastRequestedPermission();
        if (asked != null) {
            int[] granted = new int[asked.requestedPermissions.length];
            java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
