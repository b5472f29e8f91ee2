// Stand-in for play-services-auth's account chooser (Google's SignInHubActivity): Google's sign-in
// service is a host. A plain screen, built in code: the person types a name and an email and
// presses OK; it returns RESULT_OK with the GoogleSignInAccount (served class of
// play-services-base, made here with its package constructor) and saves it as the signed-in
// account in Storage. Back returns RESULT_CANCELED with status SIGN_IN_CANCELLED.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.auth.api.signin.internal.Storage;
import com.google.android.gms.common.api.Status;

import java.util.Arrays;
import java.util.Locale;

public class SignInHubActivity extends Activity {

    public static final String EXTRA_OPTIONS = "com.google.android.gms.auth.api.signin.OPTIONS";
    public static final String EXTRA_ACCOUNT = "com.google.android.gms.auth.api.signin.ACCOUNT";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.signin.STATUS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra(EXTRA_STATUS, new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        EditText name = new EditText(this);
        name.setHint("Name");
        EditText email = new EditText(this);
        email.setHint("Email");
        email.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        Button ok = new Button(this);
        ok.setText("OK");
        ok.setOnClickListener(view -> {
            String person = name.getText().toString().trim();
            String address = email.getText().toString().trim();
            if (person.isEmpty()) {
                name.setError("Enter your name");
            } else if (!Patterns.EMAIL_ADDRESS.matcher(address).matches()) {
                email.setError("Enter an email address");
            } else {
                GoogleSignInOptions options = getIntent().getParcelableExtra(EXTRA_OPTIONS);
                String id = Integer.toHexString(address.toLowerCase(Locale.ROOT).hashCode());
                int space = person.indexOf(' ');
                GoogleSignInAccount account = new GoogleSignInAccount(3, id, null, address, person, null, null,
                        System.currentTimeMillis() / 1000 + 3600, id,
                        Arrays.asList(options.getScopeArray()),
                        space < 0 ? person : person.substring(0, space), space < 0 ? null : person.substring(space + 1));
                Storage.getInstance(this).saveDefaultGoogleSignInAccount(account, options);
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_ACCOUNT, account));
                finish();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(name);
        layout.addView(email);
        layout.addView(ok);
        setContentView(layout);
    }
}
