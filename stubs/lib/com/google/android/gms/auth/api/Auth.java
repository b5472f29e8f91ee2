// Stand-in for play-services-auth's Auth (com.google.android.gms.auth.api): Google's sign-in
// service is a host. GOOGLE_SIGN_IN_API is an Api that the served GoogleApiClient
// (play-services-base) connects without Play services; GoogleSignInApi opens the stand-in's
// account screen (SignInHubActivity) and reads its result.
package com.google.android.gms.auth.api;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInClient;
import com.google.android.gms.auth.api.signin.internal.SignInService;
import com.google.android.gms.common.api.Api;

public final class Auth {

    public static final Api<GoogleSignInOptions> GOOGLE_SIGN_IN_API =
            new Api<>("Auth.GOOGLE_SIGN_IN_API", new SignInClient.Builder(), SignInClient.KEY);

    public static final GoogleSignInApi GoogleSignInApi = new SignInService();

    private Auth() {
    }
}
