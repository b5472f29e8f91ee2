// Stand-in for play-services-auth's GoogleSignInStatusCodes (com.google.android.gms.auth.api.signin):
// the status of a sign-in the person cancelled on the account screen.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class GoogleSignInStatusCodes extends CommonStatusCodes {

    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignInStatusCodes() {
    }
}
