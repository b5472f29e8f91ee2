/*
 * Screen that tops up the user's wallet from a saved card. On creation it binds views, fills
 * translated labels, shows the current balance, then posts a request for saved cards and lists
 * them in a RecyclerView. The list adapter reports each tapped card back through
 * onCardSelectPressed, which keeps its id in CARD_ID. The preset amount buttons write a value into
 * the amount field, which the user can also type into. The top-up button checks the amount text
 * and CARD_ID, then sends a request through ServerRequest, whose answer arrives in onSuccess or
 * onFailure; success closes the screen with result code 3.
 */
package com.brisarix.core.moretab;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.brisarix.core.AppUtils;
import com.brisarix.core.R;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.model.SavedCards;
import com.brisarix.core.service.RequestID;
import com.brisarix.core.service.ServerListener;
import com.brisarix.core.service.ServerRequest;

import io.intercom.android.sdk.Intercom;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Implements ServerListener to receive the top-up response, and CardManagementInterface because
 * the card adapter is given this activity as its listener for card taps.
 */
public class AddMoneyWallet extends BaseActivity implements ServerListener, Serializable, CardManagementInterface {
    private static final String TAG = "AddMoneyWallet Debug";
    @BindView(R.id.amountRadioGroup)
    RadioGroup amountRadioGroup;
    @BindView(R.id.amountRadioGroup2)
    RadioGroup amountRadioGroup2;
    @BindView(R.id.backImageView)
    ImageView backImageView;
    LoginSession loginSession;
    ServerRequest serverRequest;
    @BindView(R.id.walletBalanceTextView)
    TextView walletBalanceTextView;
    @BindView(R.id.radio1)
    RadioButton radioBtn1;
    @BindView(R.id.radio2)
    RadioButton radioBtn2;
    @BindView(R.id.radio3)
    RadioButton radioBtn3;
    @BindView(R.id.radio4)
    RadioButton radioBtn4;
    @BindView(R.id.radio5)
    RadioButton radioBtn5;
    /**
     * Amount text as read from the field when top up is pressed; it is sent unchanged as the
     * amount parameter.
     */
    String getAmount = "";
    /**
     * Id of the card last tapped in the list, kept as text. It stays empty until a card is chosen,
     * and while it is empty no top-up request is sent.
     */
    String CARD_ID = "";
    @BindView(R.id.cardsRV)
    RecyclerView cardsRV;
    @BindView(R.id.add_layout)
    LinearLayout address_relative_layout;
    /**
     * Cards from the last successful saved-cards response; each successful load replaces the list
     * rather than merging into it.
     */
    private ArrayList<SavedCards.Result.Card> allCards;
    int selected_position = -1;
    private TextView myWalletBalance;
    private TextView topUpBanner;
    private EditText amountEditText;
    private TextView selectCardBanner;
    private Button addWalletButton;
    private TextView noCardsAvailable;
    private TextView title;
    private TextView addWalletLiveSupport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_money_to_wallet);
        // Must follow setContentView and come before any @BindView field is used, since the
        // binding looks the views up in the inflated layout.
        ButterKnife.bind(this);

        loginSession = LoginSession.getInstance(this);
        serverRequest = ServerRequest.getInstance(this);

        // initViews has to run before loadTranslations, which writes into the views it looks up.
        initViews();
        loadTranslations();

        // The stored wallet amount is a string; it is parsed and reformatted to two decimals with
        // an English locale so the separator is a dot, e.g. "12.5" becomes "12.50", before the
        // currency code is added. Text that does not parse throws here.
        walletBalanceTextView.setText(loginSession.getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f", Double.parseDouble(loginSession.getWalletAmount()))));
        // Only the first three preset buttons get currency-labelled text here, matching the values
        // the first group's listener writes into the amount field.
        radioBtn1.setText(String.format(Locale.getDefault(), "%s", loginSession.getCurrencyCodePlusValue("50")));
        radioBtn2.setText(String.format(Locale.getDefault(), "%s", loginSession.getCurrencyCodePlusValue("100")));
        radioBtn3.setText(String.format(Locale.getDefault(), "%s", loginSession.getCurrencyCodePlusValue("200")));

        // Created before the request starts so the response handler has a list to clear.
        allCards = new ArrayList<>();
        getSavedCards();

        // The five buttons sit in two RadioGroups, so checking one group clears the other.
        // Each branch repaints all five backgrounds so only the pressed button
        // shows the stroke style.
        amountRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is -1 when this group was cleared by the other group's listener;
                // skipping the clear in that case stops the two listeners from clearing each other
                // in turn.
                if (checkedId != -1) amountRadioGroup2.clearCheck();

                // Writes the button's preset value into the amount field; the user can still edit
                // it before pressing top up.
                switch (checkedId) {
                    case R.id.radio1:
                        amountEditText.setText("50");
                        radioBtn1.setBackground(getResources().getDrawable(R.drawable.radio_green_btn_strock));
                        radioBtn2.setBackground(getResources().getDrawable(R.drawable.radio_green_btn));
                        radioBtn3.setBackground(getResources().getDrawable(R.drawable.radio_green_btn));
                        radioBtn4.setBackground(getResources().getDrawable(R.drawable.radio_green_btn));
                        radioBtn5.setBackground(getResources().getDrawable(R.drawable.radio_green_btn));
                        break;
                    case R.id.radio2:
                        amountEditText.setText("100");
                        radioBtn2.setBackground(getResources().getDrawable(R.drawable.radio_green_btn_strock));
                        radioBtn1.setBackground(getResources().getDrawable(R.drawable.radio_green_btn));
                        radioBtn3.setBackground(getResources().getDrawable(R.drawable.radio_green_btn));
                        radioBtn4.setBackground(getResources().getDrawable(R.drawable.radio_green_btn));
                        radioBtn5.setBackground(getResources().getDrawable(R.drawable.radio_green_btn));
                        break;
                    case R.id.radio3:
                        amountEditText.setText("200");
                        radioBtn3.setBackground(getResources().getDrawable(R.drawable.radio_green_btn_strock));
                        radioBtn1.setBackground(getResources().getDrawable(R.drawable.radio_green_btn));
                        radioBtn2.setBackground(getResources().getDrawable(R.drawable.radio_green_btn));
                        radioBtn4.setBackground(getResources().getDrawable(R.drawable.radio_green_btn));
                        radioBtn5.setBackground(getResources().getDrawable(R.drawable.radio_green_btn));
                        break;
                }

            }
        });
        amountRadioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Same -1 guard as the first group, mirrored, so only one of the five buttons
                // stays checked.
                if (checkedId != -1) amountRadioGroup.clearCheck();

                switch (checkedId) {
                    case R.id.radio4:
                        amountEditText.setText("40");
                        radioBtn4.setBackground(getResources().getDrawable(R.drawable.radio_green_btn_strock));
                        radioBtn1.setBackground(getResources().getDrawable(R.drawable.radio_green_btn));
                        radioBtn2.setBackground(getResources().getDrawable(R.drawable.radio_green_btn));
                        radioBtn3.setBackground(getResources().getDrawable(R.drawable.radio_green_btn));
                        radioBtn5.setBackground(getResources().getDrawable(R.drawable.radio_green_btn));
                        break;
                    case R.id.radio5:
                        amountEditText.setText("50");
                        radioBtn5.setBackground(getResources().getDrawable(R.drawable.radio_green_btn_strock));
                        radioBtn1.setBackground(getResources().getDrawable(R.drawable.radio_green_btn));
                        radioBtn2.setBackground(getResources().getDrawable(R.drawable.radio_green_btn));
                        radioBtn3.setBackground(getResources().getDrawable(R.drawable.radio_green_btn));
                        radioBtn4.setBackground(getResources().getDrawable(R.drawable.radio_green_btn));
                        break;
                }
            }
        });
        addWalletButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is read at press time, so a value typed after choosing a preset
                // replaces that preset.
                getAmount = amountEditText.getText().toString();

                // Checks run in order: empty text, then a value that is zero or does not parse,
                // then no card chosen; the request goes out only when all three pass.
                if (getAmount.isEmpty()) {
                    toast(translationsManager.getString("fill_required_data"));


                } else if (parseAmount(getAmount) == 0) {
                    // parseAmount returns 0 for text that is not a number, so both "abc" and
                    // "0.00" land here.
                    toast(translationsManager.getString("enter_amount_greater"));

                } else if (CARD_ID.isEmpty() || CARD_ID.equalsIgnoreCase("")) {
                    toast("Please select a card");

                } else {
                    if (checkInternet()) {
                        // Form fields for the top-up call; the amount is the raw text, e.g.
                        // "12.5", not the parsed number.
                        Map<String, String> params = new HashMap<>();
                        params.put("action", "MyAccount");
                        params.put("page", "MyWalletAddMoney");
                        params.put("customer_id", loginSession.getUserId());
                        params.put("amount", getAmount);
                        params.put("card_id", CARD_ID);

                        // The dialog is hidden again in onSuccess or onFailure.
                        showProgressDialog();
                        // Passing this activity as listener routes the answer to onSuccess or
                        // onFailure tagged REQ_ADD_WALLET.
                        serverRequest.createRequest(AddMoneyWallet.this, params, RequestID.REQ_ADD_WALLET, loginSession.getLoginToken());
                    } else {
                        noInternetAlertDialog();
                    }
                }
            }
        });
        backImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (!AppUtils.isEmptyAndNullSafe(loginSession.getIntercomAppId())) {
            addWalletLiveSupport.setVisibility(View.GONE);
        } else {
            addWalletLiveSupport.setVisibility(View.VISIBLE);
        }


        addWalletLiveSupport.setOnClickListener(view -> Intercom.client().displayMessenger());
    }

    /**
     * Fetches the user's saved cards with a bearer-token POST and fills the list. The card section
     * is hidden while the request runs and shown again on every outcome, either with the list or
     * with the no-cards message. Without a connection only the no-internet dialog is shown and the
     * section is left as it was.
     */
    private void getSavedCards() {
        if (checkInternet()) {
            showProgressDialog();
            address_relative_layout.setVisibility(View.GONE);
            AndroidNetworking.post("https://api.wallet-service.example/v1/getSavedCards")
                    .addHeaders("Authorization", "Bearer " + loginSession.getLoginToken())
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsObject(SavedCards.class, new ParsedRequestListener<SavedCards>() {
                        @Override
                        public void onResponse(SavedCards getSavedCards) {
                            // A response counts only when status is "OK", success is 1 and the
                            // card list is non-empty; each other case falls to
                            // getSavedCardsFailedOrEmpty.
                            if (getSavedCards.getStatus().equals("OK")) {
                                SavedCards.Result result = getSavedCards.getResult();
                                if (result.getSuccess() == 1) {
                                    allCards.clear();
                                    // The list from the response becomes allCards, so the adapter
                                    // built below is handed that same list.
                                    allCards = result.getData();

                                    if (!allCards.isEmpty()) {
                                        hideProgressDialog();
                                        address_relative_layout.setVisibility(View.VISIBLE);
                                        cardsRV.setVisibility(View.VISIBLE);
                                        noCardsAvailable.setVisibility(View.GONE);
                                        // A new layout manager and adapter are set on each
                                        // successful load.
                                        cardsRV.setLayoutManager(new LinearLayoutManager(AddMoneyWallet.this, RecyclerView.VERTICAL, false));
                                        // This activity is passed as the adapter's listener, so
                                        // card taps reach onCardSelectPressed and set CARD_ID.
                                        CardManagementAdapter cardAdapter = new CardManagementAdapter(AddMoneyWallet.this, allCards, true, AddMoneyWallet.this, translationsManager);
                                        cardsRV.setAdapter(cardAdapter);
                                    } else {
                                        getSavedCardsFailedOrEmpty();
                                    }
                                } else {
                                    getSavedCardsFailedOrEmpty();
                                }
                            } else {
                                getSavedCardsFailedOrEmpty();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                            // The screen is reset before logging, so every network or parse error
                            // shows the no-cards message.
                            getSavedCardsFailedOrEmpty();
                            if (anError.getErrorCode() != 0) {
                                // received error from server
                                Log.e(TAG, "getSavedCards onError errorCode : " + anError.getErrorCode());
                                Log.e(TAG, "getSavedCards onError errorBody : " + anError.getErrorBody());
                                Log.e(TAG, "getSavedCards onError errorDetail : " + anError.getErrorDetail());
                            } else {
                                // connection, parse or cancellation error
                                Log.e(TAG, "getSavedCards onError errorDetail : " + anError.getErrorDetail());
                            }
                        }
                    });
        } else {
            noInternetAlertDialog();
        }

    }

    /**
     * Shared end state for an empty list or any failed load: hides the progress dialog and shows
     * the card section with the no-cards message in place of the list. CARD_ID is not cleared.
     */
    private void getSavedCardsFailedOrEmpty() {
        hideProgressDialog();
        address_relative_layout.setVisibility(View.VISIBLE);
        cardsRV.setVisibility(View.GONE);
        noCardsAvailable.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSuccess(Object result, RequestID requestID) {
        hideProgressDialog();
        if (requestID == RequestID.REQ_ADD_WALLET) {
            String response = result.toString();
            toast(response);
            setResult(3);
            finish();
        }
    }

    @Override
    public void onFailure(String errorMessage, RequestID requestID) {
        hideProgressDialog();
        toast(errorMessage);
        address_relative_layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCardSelectPressed(SavedCards.Result.Card card) {
        CARD_ID = String.valueOf(card.getCardId());
    }

    @Override
    public void onCardDeletePressed(int cardId) {

    }

    /**
     * Turns the amount text into a number, returning 0 for text that is not a number so the caller
     * treats it like a zero amount. Example: "50" gives 50.0, while "5,0" throws inside and gives
     * 0.
     */
    private double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void initViews() {
        title = findViewById(R.id.addMoneyToWalletTitle);
        myWalletBalance = findViewById(R.id.addMoneyToWalletMyWalletBalanceTV);
        topUpBanner = findViewById(R.id.addMoneyToWalletBanner1);
        amountEditText = findViewById(R.id.amountEditText);
        selectCardBanner = findViewById(R.id.addMoneyToWalletBanner2);
        noCardsAvailable = findViewById(R.id.noCardsAvailableTV);
        addWalletButton = findViewById(R.id.addWalletButton);
        addWalletLiveSupport = findViewById(R.id.addWalletLiveSupport);
    }

    /**
     * Sets labels and the amount hint from translation keys; the top-up banner and the button
     * share the "top_up" key.
     */
    private void loadTranslations() {
        title.setText(translationsManager.getString("add_wallet"));
        myWalletBalance.setText(translationsManager.getString("my_wallet_balance"));
        topUpBanner.setText(translationsManager.getString("top_up"));
        amountEditText.setHint(translationsManager.getString("other_amount"));
        selectCardBanner.setText(translationsManager.getString("select_card"));
        noCardsAvailable.setText(translationsManager.getString("no_cards"));
        addWalletButton.setText(translationsManager.getString("top_up"));
        addWalletLiveSupport.setText(translationsManager.getString("live_support"));
    }
}
