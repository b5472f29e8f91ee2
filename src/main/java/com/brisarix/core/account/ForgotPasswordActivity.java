/*
 * Lets a user request a password reset by email. onCreate gets the shared session, color, request
 * and utility instances, binds views, applies translated text and the theme color, then wires the
 * send button. A click checks the email and the connection before calling requestForgotPassword,
 * which sends the request with this activity as listener and shows a progress dialog. Either
 * callback hides that dialog: success shows the server's message in a dialog, and failure shows a
 * toast.
 */
package com.brisarix.core.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.brisarix.core.R;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.Utility;
import com.brisarix.core.service.RequestID;
import com.brisarix.core.service.ServerListener;
import com.brisarix.core.service.ServerRequest;

import java.util.HashMap;
import java.util.Map;

public class ForgotPasswordActivity extends BaseActivity implements ServerListener {

    private TextView forgotTV;
    LoginSession loginSession;
    ColorHandler colorHandler;
    private EditText forgotEmailET;
    private Button forgotBtn;
    ServerRequest serverRequest;
    Utility utility;
    private LottieAnimationView animationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        loginSession = LoginSession.getInstance(this);
        colorHandler = ColorHandler.getInstance(loginSession);
        serverRequest = ServerRequest.getInstance(this);
        utility = Utility.getInstance(this);
        // initViews must run first, because loadTranslations and initColors dereference the view
        // fields it assigns.
        initViews();
        loadTranslations();
        initColors();

        forgotBtn.setOnClickListener(view -> {
            String email = forgotEmailET.getText().toString();
            // The empty check short-circuits, so validEmail only sees non-empty text; bad input
            // marks the field with an error and sends nothing.
            if (email.isEmpty() || !validEmail(email)) {
                forgotEmailET.setError(translationsManager.getString("invalid_email"));
            } else if (!checkInternet()) {
                noInternetAlertDialog();
            } else {
                requestForgotPassword(email);
            }
        });
    }

    /**
     * Shows the server's reply in a custom rounded dialog; tapping its button dismisses the dialog
     * and also finishes this activity.
     */
    private void forgetPasswordDialog(String message) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        View viewInflated = LayoutInflater.from(this).inflate(R.layout.forget_password_dialog, null);
        dialog.setView(viewInflated);
        LinearLayout btn=(LinearLayout) viewInflated.findViewById(R.id.btn_remove);
        TextView msg=(TextView) viewInflated.findViewById(R.id.forgotPasswordDialogMessageTV);
        TextView ok=(TextView) viewInflated.findViewById(R.id.forgotPasswordDialogOkTV);
        msg.setText(message);
        ok.setText(translationsManager.getString("ok"));
        final AlertDialog d = dialog.create();
        // Tints the button's background with the same main color that initColors applies to the
        // animation.
        btn.getBackground().setTint(colorHandler.getMainColor());
        btn.setOnClickListener((view)->{
            d.dismiss();
            finish();
        });
        d.getWindow().setBackgroundDrawableResource(R.drawable.round_corner);
        d.show();
    }

    /**
     * Both callbacks below receive the reply, since this activity is passed as the listener; the
     * progress dialog stays up until one of them hides it.
     */
    private void requestForgotPassword(String email) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "ForgetPassword");
        map.put("username", email);
        serverRequest.createRequest(this, map, RequestID.REQ_FORGOT_PASSWORD, "");
        showProgressDialog();
    }

    @Override
    public void onSuccess(Object response, RequestID requestId) {
        hideProgressDialog();
        // The request id is not checked because this screen issues only the forgot-password
        // request; the whole response is shown as text.
        forgetPasswordDialog(response.toString());
    }

    @Override
    public void onFailure(String errMsg, RequestID requestId) {
        hideProgressDialog();
        // The activity stays open after a failure, so the user can edit the email and send again.
        toast(errMsg);
    }

    private void initViews() {
        forgotTV = findViewById(R.id.forgotPasswordTV);
        forgotEmailET = findViewById(R.id.forgotPasswordEmailET);
        forgotBtn = findViewById(R.id.forgetPasswordBtn);
        animationView = findViewById(R.id.home_animation_view);
    }

    private void loadTranslations() {
        forgotTV.setText(translationsManager.getString("forgot_password"));
        forgotEmailET.setHint(translationsManager.getString("email_address"));
        forgotBtn.setText(translationsManager.getString("send"));
    }

    private void initColors() {
        // The animation view is checked for null before use, unlike the other views, so the layout
        // need not contain it.
        if (animationView != null)
            animationView.setColorFilter(colorHandler.getMainColor());
    }
}
