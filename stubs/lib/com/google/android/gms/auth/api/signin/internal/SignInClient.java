// Stand-in for play-services-auth's sign-in client behind Auth.GOOGLE_SIGN_IN_API: the client the
// served GoogleApiClient (play-services-base) builds and connects for that Api. Google's sign-in
// service is a host, so it needs no Play services: connect() reports the binding and the
// connection on the client's looper (as the GoogleApiClient asks). It keeps the context and the GoogleSignInOptions the app
// built, for the sign-in intent.
package com.google.android.gms.auth.api.signin.internal;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

/**
 * Nothing is bound: connect only posts the binding report and onConnected to the client's looper,
 * so connected becomes true only when that post runs.
 */
public final class SignInClient implements Api.Client {

    public static final Api.ClientKey<SignInClient> KEY = new Api.ClientKey<>();

    final Context context;
    final GoogleSignInOptions options;
    private final Handler handler;
    private final GoogleApiClient.ConnectionCallbacks callbacks;
    private boolean connected;

    SignInClient(Context context, Looper looper, GoogleSignInOptions options, GoogleApiClient.ConnectionCallbacks callbacks) {
        this.context = context;
        this.handler = new Handler(looper);
        this.callbacks = callbacks;
        this.options = options != null ? options : GoogleSignInOptions.DEFAULT_SIGN_IN;
    }

    public static final class Builder extends Api.AbstractClientBuilder<SignInClient, GoogleSignInOptions> {
        @Override
        public SignInClient buildClient(Context context, Looper looper, ClientSettings settings, GoogleSignInOptions options,
                                        GoogleApiClient.ConnectionCallbacks callbacks,
                                        GoogleApiClient.OnConnectionFailedListener failed) {
            return new SignInClient(context, looper, options, callbacks);
        }
    }

    @Override
    public void connect(BaseGmsClient.ConnectionProgressReportCallbacks progress) {
        handler.post(() -> {
            connected = true;
            progress.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
            callbacks.onConnected(null);
        });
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
        // Always false, even while the posted connect is still waiting, unlike a Play services
        // client, which reports connecting while it binds.
        return false;
    }

    @Override
    public boolean requiresGooglePlayServices() {
        // False, unlike the real sign-in client, which needs Play services on the phone.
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
    public Intent getSignInIntent() {
        return new Intent(context, com.google.android.gms.auth.api.signin.SignInHubActivity.class);
    }

    @Override
    public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
        // Only the account saved in Storage is cleared, and completion is reported at once, with
        // no call to Play services.
        Storage.getInstance(context).clear();
        callbacks.onSignOutComplete();
    }

    @Override
    public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) {
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    public IBinder getServiceBrokerBinder() {
        return null;
    }

    @Override
    public String getEndpointPackageName() {
        // The app's own package, not the Play services package a real client names.
        return context.getPackageName();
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
    public Feature[] getAvailableFeatures() {
        return new Feature[0];
    }

    @Override
    public Feature[] getRequiredFeatures() {
        return new Feature[0];
    }

    @Override
    public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
    }
}
