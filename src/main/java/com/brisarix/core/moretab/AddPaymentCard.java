/*
 * Hosts a web page where the user adds a payment card or loads the wallet through a chosen
 * gateway, and turns the page the flow ends on into an activity result. The start address is built
 * from the Gateway extra and the login token, and is loaded with a bearer header. Each time a page
 * finishes loading, its address is checked for marker substrings: wallet pages return result 3, a
 * card success page returns 2 after clearing the cache, and a card failure page shows a toast and
 * closes without setting a result.
 */
package com.brisarix.core.moretab;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.brisarix.core.R;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.common.LoginSession;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class AddPaymentCard extends BaseActivity {
    Toolbar toolbar;
    ImageView backIcon;
    WebView webView;
    /**
     * Holds the start address until the first page finishes, then the address of the page last
     * completed.
     */
    String URL = "";
    LoginSession loginSession;

    private TextView amountTextView;
    private TextView textCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_payment);
        toolbar = findViewById(R.id.toolbar);
        backIcon = findViewById(R.id.backIcon);
        webView = findViewById(R.id.webView);
        loginSession = LoginSession.getInstance(this);

        showProgressDialog();

        initViews();
        loadTranslations();

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Progress reaches 100 once per page, so the address checks run after every
                // completed page, and the dialog is shown again while the next page loads.
                if (newProgress == 100) {
                    hideProgressDialog();
                    if (webView != null) {
                        URL = webView.getUrl();
                        // query string is left out as it carries the login token
                        Log.e("url2load", Objects.requireNonNull(webView.getUrl()).split("\\?")[0]);

                        // Both wallet markers give result 3, so the calling screen cannot tell
                        // them apart by result code.
                        if (URL.contains("walletLoad")) {
                            setResult(3);
                            finish();
                        } else if (URL.contains("walletNotLoad")) {
                            setResult(3);
                            finish();
                        } else if (URL.contains("cardSuccess")) {
                            // The cache is cleared before returning result 2, so the next visit
                            // fetches the pages again.
                            webView.clearCache(true);
                            setResult(2);
                            finish();
                        } else if (URL.contains("cardFailure")) {

                            String toastString = translationsManager.getString("add_card") + " " + translationsManager.getString("failed");
                            toast(toastString);
                            finish();
                        }
                    }

                } else {

                    try {
                        showProgressDialog();
                    } catch (Exception e) {
                    }
                }
            }
        });

        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setUserAgentString("userAgent");

        // Pages served over https may not load http sub-resources on API 21 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        final Intent intent = getIntent();
        if (intent != null) {
            // The gateway name is URL-encoded; the same login token is also sent in the
            // Authorization header below.
            URL = "https://api.wallet-service.example/v1/addCards?gateway=" + Uri.encode(intent.getStringExtra("Gateway")) + "&token=" + loginSession.getLoginToken();
            if (checkInternet()) {
                Map<String, String> mMap = new HashMap<>();
                mMap.put("Authorization", "Bearer " + loginSession.getLoginToken());
                webView.loadUrl(URL, mMap);
            } else {
                noInternetAlertDialog();
            }
        }

        backIcon.setOnClickListener(v -> onBackPressed());

    }


    @Override
    public void onBackPressed() {
        webView.clearCache(true);
        finish();
    }


    private void initViews() {
        amountTextView = findViewById(R.id.amountTextView);
        textCard = findViewById(R.id.text_card);
    }

    private void loadTranslations() {
        amountTextView.setText(translationsManager.getString("add_card"));
        textCard.setText(translationsManager.getString("add_card"));
    }
}
