package com.brisarix.core.webview;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.databinding.ActivityWebViewBinding;

/**
 * Shows the page given in the "URL" extra (terms, privacy policy, banner links) inside the app.
 * The white cover stays until the first page has loaded.
 */
public class WebViewActivity extends BaseActivity {

    private ActivityWebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.getSettings().setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                hideProgressDialog();
                binding.whiteView.setVisibility(View.GONE);
            }
        });

        if (checkInternet()) {
            showProgressDialog();
            binding.webView.loadUrl(getIntent().getStringExtra("URL"));
        } else {
            noInternetAlertDialog();
        }
    }
}
