/*
 * Redeems a top-up voucher: the entered code and the logged-in customer id are posted as JSON with
 * the session's bearer token. The server's message is shown as a toast, and the screen closes only
 * when result.success equals 1. onCreate finds the views before setting translated texts and
 * listeners, because both of those steps use the views.
 */
package com.brisarix.core.moretab;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.brisarix.core.R;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.common.LoginSession;

import org.json.JSONException;
import org.json.JSONObject;

public class AddMoneyByVoucherActivity extends BaseActivity {
    private ImageView backArrow;
    private TextView title;
    private EditText voucherET;
    private Button apply;
    private LoginSession loginSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_money_by_voucher);

        loginSession = LoginSession.getInstance(this);

        initViews();
        loadTranslations();
        initListeners();
    }

    private void initViews() {
        backArrow = findViewById(R.id.backImageView);
        title = findViewById(R.id.addMoneyVoucherTitleTV);
        voucherET = findViewById(R.id.amountEditText);
        apply = findViewById(R.id.addWalletButton);
    }

    private void loadTranslations() {
        title.setText(translationsManager.getString("add_wallet"));
        voucherET.setHint(translationsManager.getString("voucher"));
        apply.setText(translationsManager.getString("apply"));
    }

    private void initListeners() {
        backArrow.setOnClickListener(v -> onBackPressed());
        apply.setOnClickListener(v -> {
            // Only an empty field is rejected; the code is not trimmed, here or in the request
            // body.
            if (voucherET.getText().toString().isEmpty()) {
                toast(translationsManager.getString("fill_required_data"));
            } else {
                applyVoucher();
            }
        });
    }

    private void applyVoucher() {
        try {
            // Both network callbacks hide this dialog, on a reply and on an error.
            showProgressDialog();
            JSONObject object = new JSONObject();
            object.put("customer_id", loginSession.getUserId());
            object.put("voucher_code", voucherET.getText().toString());

            AndroidNetworking.post("https://api.example/v1/redeemTopupVoucher")
                    .addHeaders("Authorization", "Bearer " + loginSession.getLoginToken())
                    .addJSONObjectBody(object)
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                hideProgressDialog();
                                // Expects a "result" object holding "success" and "message"; a
                                // missing or mistyped key lands in the catch below with a generic
                                // error, after the dialog is already hidden.
                                JSONObject result = response.getJSONObject("result");
                                int success = result.getInt("success");
                                String msg = result.getString("message");
                                // The server's message is shown whatever the outcome, so a
                                // rejected voucher explains itself.
                                toast(msg);

                                // Any success value other than 1 keeps the screen open so the user
                                // can correct the code.
                                if (success == 1) {
                                    finish();
                                }
                            } catch (JSONException e) {
                                toast(translationsManager.getString("error_occured"));
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            hideProgressDialog();
                            // Network or HTTP errors show the same generic message as an
                            // unreadable reply.
                            toast(translationsManager.getString("error_occured"));
                        }
                    });
        } catch (Exception e) {
            // Catches failures while building the JSON body or the request, before any callback
            // can run.
            toast(translationsManager.getString("error_occured"));
        }
    }
}
