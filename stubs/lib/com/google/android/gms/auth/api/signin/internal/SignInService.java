// Stand-in for play-services-auth's GoogleSignInApi implementation (Auth.GoogleSignInApi): the
// sign-in intent opens the stand-in's account screen (SignInHubActivity); sign-out clears the
// signed-in account the screen saved in Storage (play-services-base); the result intent gives
// the account, or none with the screen's status (cancelled when the person went back).
package com.google.android.gms.auth.api.signin.internal;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.SignInHubActivity;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.PendingResults;
import com.google.android.gms.common.api.Status;

public final class SignInService implements GoogleSignInApi {

    @Override
    public Intent getSignInIntent(GoogleApiClient client) {
        SignInClient signIn = client.getClient(SignInClient.KEY);
        return signIn.getSignInIntent().putExtra(SignInHubActivity.EXTRA_OPTIONS, signIn.options);
    }

    @Override
    public PendingResult<Status> signOut(GoogleApiClient client) {
        Storage.getInstance(client.getClient(SignInClient.KEY).context).clear();
        return PendingResults.immediatePendingResult(Status.RESULT_SUCCESS);
    }

    @Override
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        GoogleSignInAccount account = data == null ? null : data.getParcelableExtra(SignInHubActivity.EXTRA_ACCOUNT);
        if (account != null) return new GoogleSignInResult(account, Status.RESULT_SUCCESS);
        Status status = data == null ? null : data.getParcelableExtra(SignInHubActivity.EXTRA_STATUS);
        return new GoogleSignInResult(null, status != null ? status : new Status(CommonStatusCodes.INTERNAL_ERROR));
    }
}
