/*
 * Shows the customer's referral code and link together with the friends who were referred, all
 * filled from one REQ_REFER_HISTORY request sent in onCreate. The reply in onSuccess sets
 * referralCode and referralUrl, which every share button reads through shareText() or through the
 * Facebook button's share content. The same reply refills the referrals list that ReferralAdapter
 * draws. Until the reply arrives both strings are empty, so a share made earlier carries no code
 * or link. Share intents go through share(), which turns a missing target app into a toast.
 */
package com.brisarix.core.moretab;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brisarix.core.R;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.databinding.CustomReferdHistoryBinding;
import com.brisarix.core.databinding.ReferaFriendScreenBinding;
import com.brisarix.core.model.ReferralHistoryList;
import com.brisarix.core.service.RequestID;
import com.brisarix.core.service.ServerListener;
import com.brisarix.core.service.ServerRequest;
import com.facebook.share.model.ShareLinkContent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The customer's referral code and link, shared by copy, Facebook, Twitter, WhatsApp, mail or SMS,
 * and the friends who signed up with it. The share and view tabs switch between the two.
 */
public class ReferaFriendScreen extends BaseActivity implements ServerListener {
    private ReferaFriendScreenBinding binding;
    LoginSession loginSession;
    ServerRequest serverRequest;
    /**
     * Backing list of ReferralAdapter; it is refilled in place so the adapter keeps the same list
     * object.
     */
    private final ArrayList<ReferralHistoryList.Referral> referrals = new ArrayList<>();
    private ReferralAdapter adapter;
    /**
     * Both start empty and are set only by the history reply; the copy and share handlers read
     * them at tap time.
     */
    private String referralCode = "", referralUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ReferaFriendScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loginSession = LoginSession.getInstance(this);
        serverRequest = ServerRequest.getInstance(this);

        loadTranslations();

        adapter = new ReferralAdapter();
        binding.referHistoryListView.setAdapter(adapter);

        binding.toolbar.backIconImageView.setOnClickListener(v -> finish());
        // The checked id picks the tab: the share radio button shows the share panel, and any
        // other id shows the history list.
        binding.referMenuGroup.setOnCheckedChangeListener((group, checkedId) -> showTab(checkedId == R.id.shareRadioButton));
        // Checking share here fires the listener set just above, so the share tab is laid out at
        // start; the listener has to be set first.
        binding.shareRadioButton.setChecked(true);

        binding.copyButton.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(translationsManager.getString("referral_code"), referralUrl));
            toast(translationsManager.getString("url_copied_msg"));
        });
        // The visible button forwards its tap to fbShareButton1, whose link content is set by
        // onSuccess.
        binding.fbShareButton.setOnClickListener(v -> binding.fbShareButton1.performClick());
        // Opens Twitter as a web intent URL; Uri.encode escapes the colon, spaces and newline of
        // shareText so that they survive in the query.
        binding.twitterShareButton.setOnClickListener(v ->
                share(new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/intent/tweet?text=" + Uri.encode(shareText())))));
        binding.whatsupShareButton.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            // Pinned to the WhatsApp package; without that app installed, startActivity throws and
            // share() shows the error toast.
            intent.setPackage("com.whatsapp");
            intent.putExtra(Intent.EXTRA_TEXT, shareText());
            share(intent);
        });
        binding.mailShareButton.setOnClickListener(v -> {
            // ACTION_SENDTO with a bare mailto: URI leaves only mail apps as targets.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_SUBJECT, translationsManager.getString("refer_friend"));
            intent.putExtra(Intent.EXTRA_TEXT, shareText());
            share(intent);
        });
        binding.smsShareButton.setOnClickListener(v -> {
            // The sms: URI opens a messaging app, which reads the text from the sms_body extra.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:"));
            intent.putExtra("sms_body", shareText());
            share(intent);
        });

        // Without a connection no request is sent, so the code, the link and the list stay empty.
        if (checkInternet()) {
            Map<String, String> params = new HashMap<>();
            params.put("action", "MyAccount");
            params.put("page", "ReferralHistory");
            params.put("customer_id", loginSession.getUserId());
            showProgressDialog();
            serverRequest.createRequest(this, params, RequestID.REQ_REFER_HISTORY, loginSession.getLoginToken());
        } else {
            noInternetAlertDialog();
        }
    }

    private void loadTranslations() {
        binding.toolbar.actionBarTitleTextView.setText(translationsManager.getString("refer_friend"));
        binding.bannerTextView.setText(translationsManager.getString("invite_your_friend_to") + " " + loginSession.getStoreName(this));
        binding.headerTextView.setText(translationsManager.getString("share_code"));
        binding.yourReferralCodeTV.setText(translationsManager.getString("your_referral_code"));
        binding.copyButton.setText(translationsManager.getString("copy"));
        binding.shareRadioButton.setText(translationsManager.getString("share_referral"));
        binding.viewRadioButton.setText(translationsManager.getString("view_referral"));
    }

    /**
     * Each panel switches together with its tab highlight; the unselected highlight becomes
     * INVISIBLE rather than GONE, so it keeps its space.
     */
    private void showTab(boolean share) {
        binding.referLayout.setVisibility(share ? View.VISIBLE : View.GONE);
        binding.shareRadioButtonBg.setVisibility(share ? View.VISIBLE : View.INVISIBLE);
        binding.referHistoryLayout.setVisibility(share ? View.GONE : View.VISIBLE);
        binding.viewRadioButtonBg.setVisibility(share ? View.INVISIBLE : View.VISIBLE);
    }

    private String shareText() {
        // Example: code AB12 and link L give the referral_code label, then ": AB12", a newline and
        // L.
        return translationsManager.getString("referral_code") + ": " + referralCode + "\n" + referralUrl;
    }

    /**
     * Any intent that no app can handle ends in a toast instead of a crash.
     */
    private void share(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toast(translationsManager.getString("something_wrong"));
        }
    }

    @Override
    public void onSuccess(Object response, RequestID requestID) {
        hideProgressDialog();
        // Only the history request is handled; for any other id the reply just closes the progress
        // dialog.
        if (requestID == RequestID.REQ_REFER_HISTORY) {
            ReferralHistoryList.Result result = ((ReferralHistoryList) response).result;
            referralCode = result.referral_code;
            referralUrl = result.referral_url;
            binding.referCodeTextView.setText(referralCode);
            binding.referCodeUrlEditText.setText(referralUrl);
            // The Facebook button gets the referral URL as its link only here.
            binding.fbShareButton1.setShareContent(new ShareLinkContent.Builder()
                    .setContentUrl(Uri.parse(referralUrl))
                    .build());
            // Clearing before adding makes a repeated reply replace the list; a null referrals
            // array leaves it empty.
            referrals.clear();
            if (result.referrals != null) {
                referrals.addAll(result.referrals);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String error, RequestID requestID) {
        hideProgressDialog();
        toast(error);
    }

    private class ReferralAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return referrals.size();
        }

        @Override
        public Object getItem(int position) {
            return referrals.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is re-bound rather than inflated again.
            CustomReferdHistoryBinding row = convertView == null
                    ? CustomReferdHistoryBinding.inflate(getLayoutInflater(), parent, false)
                    : CustomReferdHistoryBinding.bind(convertView);
            ReferralHistoryList.Referral referral = referrals.get(position);
            row.referralNameTextView.setText(referral.name);
            row.emailTextView.setText(referral.email);
            row.statusTextView.setText(referral.status);
            row.dateTime.setText(referral.created);
            return row.getRoot();
        }
    }
}
