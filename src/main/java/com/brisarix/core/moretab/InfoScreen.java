/*
 * Builds the account menu fragment: it inflates the layout, binds each row, fills in translated
 * labels, and shows or hides rows from session flags. It then sends two server requests. The
 * payment-gateway lookup can hide the card management row, and the customer-details fetch keeps
 * the scroll view hidden until its callback arrives. Every row except language goes through one
 * onClick switch to an activity, the Intercom messenger or the logout prompt. A confirmed logout
 * and a failed customer-details request both clear session state and replace the host activity's
 * frame with a LoginFragment.
 */
package com.brisarix.core.moretab;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.brisarix.core.AppUtils;
import com.brisarix.core.R;
import com.brisarix.core.account.LoginFragment;
import com.brisarix.core.account.ProfileScreen;
import com.brisarix.core.base.NewBaseHomeScreen;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.PaperDB;
import com.brisarix.core.common.Utility;
import com.brisarix.core.model.PaymentGateways;
import com.brisarix.core.moretab.language.LanguagesActivity;
import com.brisarix.core.restauranttab.details.RestaurantInfoActivity;
import com.brisarix.core.service.RequestID;
import com.brisarix.core.service.ServerListener;
import com.brisarix.core.service.ServerRequest;
import com.brisarix.core.ui.booktable.BookTableHistoryActivity;
import com.brisarix.core.ui.favourite.FavouriteMenuActivity;
import com.brisarix.core.vm.CartViewModel;
import com.brisarix.core.webview.WebViewActivity;

import dagger.hilt.android.AndroidEntryPoint;

import io.intercom.android.sdk.Intercom;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Hilt entry point that acts as the click listener for the menu rows and as the ServerListener for
 * the profile request sent from getCustomerDetails.
 */
@AndroidEntryPoint
public class InfoScreen extends Hilt_InfoScreen implements View.OnClickListener, ServerListener {
    private static final String TAG = "InfoScreen Debug";
    LoginSession loginSession;
    ServerRequest serverRequest;
    Utility utility;
    NewBaseHomeScreen baseHomeScreen;
    private TextView profileTV, profileSectionTV, addressTV, changePasswordTV, walletTV, favouriteTV, moreScreenRestaurantDetailsTV;
    private TextView cardManagementTV, rewardPointsTV, referFriendTV, liveSupportTV, changeLanguageTV, infoTV, termsTV, privacyPolicyTV;
    private TextView buildNumber, bookTableHistoryTextView;
    private RelativeLayout myAddressButton, changePasswordButton, profileButton, appFeedbackButton, privacyPolicyButton;
    private RelativeLayout liveSupportButton, favouriteButton, restaurantDetailsButton;
    private RelativeLayout referFriendButton, walletButton, cardButton, rewardButton,bookTableHistoryButton;
    private RelativeLayout languageLayout;
    private Button logoutButton;
    private View cardButtonSep;
    private ScrollView scrollView;
    /**
     * Built on first use in showAlertDialog and reused for every later logout prompt in this
     * fragment.
     */
    Dialog alertDialog;
    private View rootView;
    /**
     * Shows the session's user type state, where 2 means checked and 1 means unchecked.
     */
    private SwitchCompat userTypeStateSwitch;

    /**
     * Scoped to this fragment; used only to clear the local cart database on logout or on an
     * unknown-customer failure.
     */
    private CartViewModel cartViewModel;

    /**
     * Runs setup in a fixed order: inflate rootView, get the session and service singletons, bind
     * views, apply labels, attach listeners, then start both network requests.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Initialises the Facebook SDK with the application context before either logout path
        // calls LoginManager.
        FacebookSdk.sdkInitialize(getLifecycleActivity().getApplicationContext());
        rootView = inflater.inflate(R.layout.more_screen, container, false);
        // Passing this fragment as the owner scopes the CartViewModel to the fragment, not to the
        // activity.
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        loginSession = LoginSession.getInstance(getContext());
        serverRequest = ServerRequest.getInstance(getLifecycleActivity());
        utility = Utility.getInstance(getLifecycleActivity());
        // initViews must come before loadTranslations and the listener wiring, because it assigns
        // every view field they dereference.
        initViews();
        loadTranslations();
        // Runs only for a logged-in session; its callback may later hide cardButton and
        // cardButtonSep, which initViews has already bound.
        getPaymentGateway();
        // Writes to a static field shared through Utility, so other code can see that this screen
        // is the current one.
        Utility.CURRENT_SCREEN = "INFO_SCREEN";
        myAddressButton.setOnClickListener(this);
        changePasswordButton.setOnClickListener(this);
        profileButton.setOnClickListener(this);
        appFeedbackButton.setOnClickListener(this);
        privacyPolicyButton.setOnClickListener(this);
        logoutButton.setOnClickListener(this);
        walletButton.setOnClickListener(this);
        favouriteButton.setOnClickListener(this);
        restaurantDetailsButton.setOnClickListener(this);
        cardButton.setOnClickListener(this);
        rewardButton.setOnClickListener(this);
        referFriendButton.setOnClickListener(this);
        liveSupportButton.setOnClickListener(this);
        bookTableHistoryButton.setOnClickListener(this);

        //Disable Live Chat button if Intercom App Key is configured
        if (!AppUtils.isEmptyAndNullSafe(loginSession.getIntercomAppId())) {
            liveSupportButton.setVisibility(View.GONE);
        }

        // Visibility is set in both branches, so the referral flag alone decides whether the
        // refer-a-friend row shows.
        if (loginSession.getIsReferralEnabled()) {
            referFriendButton.setVisibility(View.VISIBLE);
        } else {
            referFriendButton.setVisibility(View.GONE);
        }
        // The language row gets its own lambda and is not a case in onClick.
        languageLayout.setOnClickListener(view -> startActivity(new Intent(getContext(), LanguagesActivity.class)));
        // Sent last, after all listeners are attached; the scroll view stays hidden until
        // onSuccess or onFailure runs.
        getCustomerDetails();

        return rootView;
    }

    /**
     * Posts to the payments API with the session's bearer token and parses the reply into
     * PaymentGateways. Only a reply with status "OK" and success 1 changes anything. A non-empty
     * gateway name is saved with its WebView flag; a null or empty name hides the card row and its
     * separator. Example: "bluesnap" gives stripeGateway true, so the WebView flag is false and
     * the card row stays. Any other name sets the flag true and hides the row.
     */
    private void getPaymentGateway(){
        if(loginSession.isLoggedIn()) {
            AndroidNetworking.post("https://payments-api.example/v1/getPaymentGateways")
                    .addHeaders("Authorization", "Bearer " + loginSession.getLoginToken())
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsObject(PaymentGateways.class, new ParsedRequestListener<PaymentGateways>() {
                        @Override
                        public void onResponse(PaymentGateways response) {
                            if (response.getStatus().equals("OK")) {
                                PaymentGateways.Result result = response.getResult();
                                if (result.getSuccess() == 1) {
                                    String paymentGateway = result.getData();
                                    if(paymentGateway != null){
                                    if (!paymentGateway.isEmpty()) {
                                        // The gateway name is stored before the WebView flag, and
                                        // both come from the same string.
                                        loginSession.setPaymentGateway(paymentGateway);
                                        // Every gateway other than stripe and bluesnap is handled as a WebView payment
                                        boolean stripeGateway = (paymentGateway.equalsIgnoreCase("stripe") || paymentGateway.equalsIgnoreCase("bluesnap"));
                                        loginSession.setIsPaymentUsingWebView(!stripeGateway);

                                        // Reads back the flag written on the line above, so the
                                        // card row is hidden exactly when the gateway is not one
                                        // of the two names listed.
                                        if (loginSession.getIsPaymentUsingWebView()) {
                                            cardButton.setVisibility(View.GONE);
                                            cardButtonSep.setVisibility(View.GONE);
                                        }
                                    } else {
                                        cardButton.setVisibility(View.GONE);
                                        cardButtonSep.setVisibility(View.GONE);
                                    }
                                }
                                    else {
                                        cardButton.setVisibility(View.GONE);
                                        cardButtonSep.setVisibility(View.GONE);
                                    }
                            }
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            // A network or parse error is only logged, so the card row keeps
                            // whatever visibility it already had.
                            printAndroidNetworkingError(TAG, "getPaymentGateway", anError);
                        }
                    });
        }
    }

    /**
     * Dispatches on the clicked view's id. Most rows start an activity; live support opens the
     * Intercom messenger, and logout only opens the confirmation dialog.
     */
    @Override
    public void onClick(View view) {
        Intent intent;

        switch (view.getId()) {
            case R.id.myAddressButton:
                startActivity(new Intent(getLifecycleActivity(), AddressBookScreen.class));
                break;

            case R.id.liveSupportButton:
                Intercom.client().displayMessenger();
                break;

            case R.id.changePasswordButton:
                startActivity(new Intent(getLifecycleActivity(), ChangePasswordScreen.class));
                break;

            case R.id.appFeedbackButton:

                 // The terms page opens in WebViewActivity, which receives the page address in the
                 // "URL" extra.
                 intent = new Intent(getLifecycleActivity(), WebViewActivity.class);
                 intent.putExtra("URL", "https://shop.example/pages/terms-conditions");
                 startActivity(intent);
                break;

            case R.id.privacyPolicyButton:
                intent = new Intent(getLifecycleActivity(), WebViewActivity.class);
                intent.putExtra("URL", "https://shop.example/pages/privacy-policy");
                startActivity(intent);
                break;
            case R.id.profileButton:
                startActivity(new Intent(getLifecycleActivity(), ProfileScreen.class));
                break;
            case R.id.logoutButton:
                showAlertDialog();
                break;
            case R.id.walletButton:
                startActivity(new Intent(getLifecycleActivity(), WalletHistoryScreen.class));
                break;
            case R.id.favouriteButton:
                startActivity(new Intent(getLifecycleActivity(), FavouriteMenuActivity.class));
                break;
            case R.id.cardButton:
                startActivity(new Intent(getLifecycleActivity(), CardManagementScreen.class));
                break;
            case R.id.rewardButton:
                startActivity(new Intent(getLifecycleActivity(), RewardPonitScreen.class));
                break;
            case R.id.referFriendButton:
                startActivity(new Intent(getLifecycleActivity(), ReferaFriendScreen.class));
                break;
            case R.id.restaurantDetailsButton:
                // initViews hides this row when the store is not single-store or the closest id is
                // -1, so a click only arrives when the row is visible.
                navToStoreInfo(loginSession.getClosestRestaurantId());
                break;
            // This is the id that initViews binds to bookTableHistoryButton.
            case R.id.bookTableButton:
                startActivity(new Intent(getLifecycleActivity(), BookTableHistoryActivity.class));
        }
    }

    /**
     * Sends the restaurant id as a decimal string under "res_id", so -1 would arrive as "-1".
     */
    private void navToStoreInfo(int restaurantId) {
        Intent intent = new Intent(getLifecycleActivity(), RestaurantInfoActivity.class);
        intent.putExtra("res_id", String.valueOf(restaurantId));
        startActivity(intent);
    }


    /**
     * <h2>getCustomerDetails</h2>
     * Requests the details of the logged-in customer from the server.
     * The scroll view stays hidden until the response arrives.
     */
    public void getCustomerDetails() {
        // Without internet, only the no-internet alert is shown: no progress dialog appears and
        // the scroll view keeps its current visibility.
        if (utility.checkInternet()) {
            Map<String, String> requestParams = new HashMap<>();
            requestParams.put("customer_id", loginSession.getUserId());
            requestParams.put("page", "CustomerDetails");
            requestParams.put("action", "MyAccount");
            // The progress dialog and the hidden scroll view are undone by onSuccess or onFailure.
            // Both callbacks hide the dialog and make the scroll view visible again.
            showProgressDialog();
            scrollView.setVisibility(View.GONE);
            // Passes this fragment as the listener, tags the call as REQ_GET_PROFILE and sends the
            // session token.
            serverRequest.createRequest(this, requestParams, RequestID.REQ_GET_PROFILE, loginSession.getLoginToken());
        } else {
            utility.noInternetAlertDialog();
        }
    }


    /**
     * alert dialog
     */
    private void showAlertDialog() {

        // Window setup happens once. Later calls skip it and reuse the same Dialog.
        if (alertDialog == null) {
            alertDialog = new Dialog(getLifecycleActivity());
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.setContentView(R.layout.dialog_for_alert);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        // Views are looked up and labels and listeners set on every call, so the text follows the
        // current translations even when the dialog is reused.
        TextView noView = alertDialog.findViewById(R.id.noTextView);
        TextView yesView = alertDialog.findViewById(R.id.yesTextView);
        TextView alertView = alertDialog.findViewById(R.id.alertTextView);
        TextView secondView = alertDialog.findViewById(R.id.secondText);

        noView.setText(translationsManager.getString("no"));
        yesView.setText(translationsManager.getString("yes"));
        alertView.setText(translationsManager.getString("alert"));
        secondView.setText(translationsManager.getString("exit_app"));

        // No only dismisses the dialog and leaves the session unchanged.
        noView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        yesView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Confirmed logout clears local data first: Paper storage, the cart database, the
                // card count and the saved language status and code.
                new PaperDB( getContext() ).clearAllPaperData();
                cartViewModel.clearDB();

                loginSession.saveCardCount(0);
                loginSession.saveChangeLanguageStatus(0);
                loginSession.saveChangeLanguageCode("");
                alertDialog.dismiss();
                // The Intercom client is logged out only when an app id is configured.
                if(!loginSession.getIntercomAppId().isEmpty()){
                    Intercom.client().logout();
                }
                // Firebase, Facebook and the fragment swap follow after the session logout.
                loginSession.logout();

                // If deleting the Firebase instance id throws IOException, the stack trace is
                // printed and logout continues.
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                LoginManager.getInstance().logOut();
                // The LoginFragment replaces whatever is in the host activity's frameLayout
                // container.
                LoginFragment fragment1 = new LoginFragment();
                FragmentTransaction transaction = getLifecycleActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.frameLayout, fragment1);
                transaction.commit();
                //Clear Cart Count number feature
                NewBaseHomeScreen.cartCountTextView.setVisibility(View.GONE);
            }
        });

        // Back or an outside tap closes the dialog just like No, without logging out.
        alertDialog.setCancelable(true);
        alertDialog.show();
    }


    /**
     * Success method
     *
     * @param data      response object
     * @param requestID requestID
     */
    @Override
    public void onSuccess(Object data, RequestID requestID) {
        // Clears the loading state from getCustomerDetails. The data and request id are not read,
        // since REQ_GET_PROFILE is the only request in this class that names this fragment as
        // listener.
        hideProgressDialog();
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * failure method
     *
     * @param data      response data
     * @param requestID requestID
     */
    @Override
    public void onFailure(String data, RequestID requestID) {
        //Clear Cart Items when there is an Invalid Customer error
        if(data.equalsIgnoreCase("Unknown customer")){
            // The cart database is cleared only when the failure text equals "Unknown customer",
            // ignoring case; any other failure keeps the cart.
            cartViewModel.clearDB();
        }

        // Every failure logs out, but unlike the dialog's Yes path it does not clear Paper data,
        // reset the language or delete the Firebase instance id.
        loginSession.saveCardCount(0);

        if(!loginSession.getIntercomAppId().isEmpty()){
            Intercom.client().logout();
        }

        loginSession.logout();

        LoginManager.getInstance().logOut();
        LoginFragment fragment1 = new LoginFragment();
        FragmentTransaction transaction = getLifecycleActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.frameLayout, fragment1);
        transaction.commit();
        //Clear Cart Count number feature
        NewBaseHomeScreen.cartCountTextView.setVisibility(View.GONE);
        // Restores the scroll view and dismisses the progress dialog, the same as onSuccess, after
        // the login screen has been swapped in.
        hideProgressDialog();
        scrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Binds every view field from rootView, so rootView must be inflated before this runs. It also
     * applies the session-based visibility for the restaurant-details, favourite and user-type
     * rows.
     */
    private void initViews() {
        scrollView = rootView.findViewById(R.id.info_scroll);
        languageLayout = rootView.findViewById(R.id.languageButton);
        myAddressButton = rootView.findViewById(R.id.myAddressButton);
        changePasswordButton = rootView.findViewById(R.id.changePasswordButton);
        profileButton = rootView.findViewById(R.id.profileButton);
        appFeedbackButton = rootView.findViewById(R.id.appFeedbackButton);
        privacyPolicyButton = rootView.findViewById(R.id.privacyPolicyButton);
        walletButton = rootView.findViewById(R.id.walletButton);
        favouriteButton = rootView.findViewById(R.id.favouriteButton);
        restaurantDetailsButton = rootView.findViewById(R.id.restaurantDetailsButton);

        //Hide the Restaurant Details button if its a Multi-Store setup or no closest restaurant is known
        if (!loginSession.getIsSingleStore() || loginSession.getClosestRestaurantId()==-1) {
            restaurantDetailsButton.setVisibility(View.GONE);
        }

        //Hide the Favourite button if its a Multi-Store setup
        //Allow Single store favourite only
        if (!loginSession.getIsSingleStore()) {
            // The favourite row shows only in a single-store setup; unlike the restaurant row, it
            // does not depend on the closest restaurant id.
            favouriteButton.setVisibility(View.GONE);
        }
        // getPaymentGateway always hides cardButton and cardButtonSep together.
        cardButton = rootView.findViewById(R.id.cardButton);
        cardButtonSep = rootView.findViewById(R.id.cardButtonSep);
        rewardButton = rootView.findViewById(R.id.rewardButton);
        referFriendButton = rootView.findViewById(R.id.referFriendButton);
        liveSupportButton = rootView.findViewById(R.id.liveSupportButton);
        bookTableHistoryButton = rootView.findViewById(R.id.bookTableButton);

        profileTV = rootView.findViewById(R.id.moreScreenProfileTV);
        profileSectionTV = rootView.findViewById(R.id.moreScreenProfileSectionTV);
        addressTV = rootView.findViewById(R.id.moreScreenAddressTV);
        changePasswordTV = rootView.findViewById(R.id.moreScreenChangePasswordTV);
        walletTV = rootView.findViewById(R.id.moreScreenWalletTV);
        favouriteTV = rootView.findViewById(R.id.moreScreenFavouriteTV);
        moreScreenRestaurantDetailsTV = rootView.findViewById(R.id.moreScreenRestaurantDetailsTV);
        cardManagementTV = rootView.findViewById(R.id.moreScreenCardManagementTV);
        rewardPointsTV = rootView.findViewById(R.id.moreScreenRewardPointsTV);
        referFriendTV = rootView.findViewById(R.id.moreScreenReferFriendTV);
        liveSupportTV = rootView.findViewById(R.id.moreScreenLiveSupportTV);
        changeLanguageTV = rootView.findViewById(R.id.moreScreenChangeLanguageTV);
        infoTV = rootView.findViewById(R.id.moreScreenInfoTV);
        termsTV = rootView.findViewById(R.id.moreScreenTermsTV);
        privacyPolicyTV = rootView.findViewById(R.id.moreScreenPrivacyPolicyTV);
        buildNumber = rootView.findViewById(R.id.moreScreenBuildNumberTV);
        logoutButton = rootView.findViewById(R.id.logoutButton);
        bookTableHistoryTextView=  rootView.findViewById( R.id.moreScreenBookingHistoryTV );


        userTypeStateSwitch = rootView.findViewById(R.id.userTypeStateSwitch);
        //Only user type 2 gets the user type state switch
        if (loginSession.getUserType() == 2)
            userTypeStateSwitch.setVisibility(View.VISIBLE);
        else
            userTypeStateSwitch.setVisibility(View.GONE);

        // The checked state is set before the listener is attached, so this initial sync does not
        // write back to the session.
        userTypeStateSwitch.setChecked(loginSession.getUserTypeState() == 2);

        // Maps the switch to session state: checked stores 2 and unchecked stores 1.
        userTypeStateSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                loginSession.setUserTypeState(2);
            } else {
                loginSession.setUserTypeState(1);
            }
        });
    }

    /**
     * Fills every label from translationsManager by key, so all TextView fields must already be
     * bound by initViews.
     */
    private void loadTranslations() {
        profileTV.setText(translationsManager.getString("profile"));
        profileSectionTV.setText(translationsManager.getString("profile"));
        addressTV.setText(translationsManager.getString("my_addresses"));
        changePasswordTV.setText(translationsManager.getString("change_password"));
        walletTV.setText(translationsManager.getString("wallet"));
        favouriteTV.setText(translationsManager.getString("Favourites"));
        moreScreenRestaurantDetailsTV.setText(translationsManager.getString("store_details"));
        cardManagementTV.setText(translationsManager.getString("card_management"));
        rewardPointsTV.setText(translationsManager.getString("reward_points"));
        referFriendTV.setText(translationsManager.getString("refer_friend"));
        liveSupportTV.setText(translationsManager.getString("live_support"));
        liveSupportTV.setText(translationsManager.getString("live_support"));
        changeLanguageTV.setText(translationsManager.getString("change_language"));
        infoTV.setText(translationsManager.getString("info"));
        termsTV.setText(translationsManager.getString("terms_conditions"));
        privacyPolicyTV.setText(translationsManager.getString("privacy_policy"));
        logoutButton.setText(translationsManager.getString("logout"));
        bookTableHistoryTextView.setText(translationsManager.getString("booking_history"));

        userTypeStateSwitch.setText(translationsManager.getString("user_type_switch"));
        // The version text is the translated "version" word followed by a fixed version string.
        String versionLabel = translationsManager.getString("version");
        versionLabel += " 1.0.0";

        buildNumber.setText(versionLabel);


    }
}
