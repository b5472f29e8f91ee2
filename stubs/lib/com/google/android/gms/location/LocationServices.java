// Stand-in for Play services' LocationServices (com.google.android.gms.location): the phone's
// location is served through Play services, which no machine here has. Its API connects a
// GoogleApiClient at once without Play services; FusedLocationApi and the fused client answer
// from Android's LocationManager (see FusedLocationProviderClient); SettingsApi answers SUCCESS
// when the GPS or network provider is on, else SETTINGS_CHANGE_UNAVAILABLE (no dialog here turns
// location on). Results are delivered on the main thread.
package com.google.android.gms.location;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class LocationServices {

    private static final Api.ClientKey<PhoneClient> KEY = new Api.ClientKey<>();

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API", new ClientBuilder(), KEY);

    public static final FusedLocationProviderApi FusedLocationApi = new FusedApi();

    /**
     * The request is ignored: only whether GPS or network is on decides, unlike Play services,
     * which checks what each added request needs.
     */
    public static final SettingsApi SettingsApi = (client, request) -> new Done<>(new LocationSettingsResult(new Status(
            FusedLocationProviderClient.locationOn(client.getContext()) ? CommonStatusCodes.SUCCESS
                    : LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    private static final class FusedApi implements FusedLocationProviderApi {

        private final Map<LocationListener, android.location.LocationListener> listening = new HashMap<>();

        @Override
        public Location getLastLocation(GoogleApiClient client) {
            return FusedLocationProviderClient.lastLocation(client.getContext());
        }

        @Override
        public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, LocationListener listener) {
            android.location.LocationListener updates = listener::onLocationChanged;
            listening.put(listener, updates);
            FusedLocationProviderClient.requestUpdates(client.getContext(), request, updates, client.getLooper());
            return new Done<>(new Status(CommonStatusCodes.SUCCESS));
        }

        @Override
        public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, LocationListener listener) {
            android.location.LocationListener updates = listening.remove(listener);
            if (updates != null) {
                FusedLocationProviderClient.manager(client.getContext()).removeUpdates(updates);
            }
            return new Done<>(new Status(CommonStatusCodes.SUCCESS));
        }
    }

    /** A result that is already there; its callback runs on the main thread. */
    private static final class Done<R extends Result> extends PendingResult<R> {

        private final R result;

        Done(R result) {
            this.result = result;
        }

        @Override
        public R await() {
            return result;
        }

        @Override
        public R await(long time, TimeUnit unit) {
            return result;
        }

        /**
         * Cancel does nothing and isCanceled stays false, because the result already exists when
         * the object is made.
         */
        @Override
        public void cancel() {
        }

        @Override
        public boolean isCanceled() {
            return false;
        }

        @Override
        public void setResultCallback(ResultCallback<? super R> callback) {
            // Every callback is posted to the main looper whatever looper the GoogleApiClient
            // uses, unlike Play services, which delivers on the client's looper.
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
        }

        @Override
        public void setResultCallback(ResultCallback<? super R> callback, long time, TimeUnit unit) {
            setResultCallback(callback);
        }
    }

    private static final class ClientBuilder extends Api.AbstractClientBuilder<PhoneClient, Api.ApiOptions.NoOptions> {
        @Override
        public PhoneClient buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                                       ConnectionCallbacks connected, OnConnectionFailedListener failed) {
            return new PhoneClient(looper);
        }
    }

    /** The GoogleApiClient's connection to the phone's location: there at once, no Play services needed. */
    private static final class PhoneClient implements Api.Client {

        private final Handler handler;
        private boolean connected;

        PhoneClient(Looper looper) {
            handler = new Handler(looper);
        }

        /** Reported on the GoogleApiClient's thread, as a bound service reports. */
        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            connected = true;
            // Connected is set before the binding report is posted, so isConnected is true at
            // once, while a Play services client stays false until its service binds.
            handler.post(() -> callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS));
        }

        @Override
        public void disconnect() {
            connected = false;
        }

        @Override
        public void disconnect(String reason) {
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public String getEndpointPackageName() {
            // "android", not the Play services package a real client names.
            return "android";
        }

        @Override
        public String getLastDisconnectMessage() {
            return null;
        }

        @Override
        public Set<Scope> getScopesForConnectionlessNonSignIn() {
            return Collections.emptySet();
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }
    }
}
