/*
 * Shows the user's saved payment cards fetched from a remote endpoint, lets them delete one after
 * a confirmation dialog, and in checkout mode lets them pick one and hand it back to the caller.
 * onCreate wires the views, reads the "Checkout" extra and the stored payment gateway, but the
 * list itself is loaded in onResume, so it reloads each time the screen comes back to the
 * foreground. The adapter is given this activity as its CardManagementInterface, so delete and
 * select taps come back to onCardDeletePressed and onCardSelectPressed. A successful delete
 * reloads the list through getSavedCards, and selectedCard holds the last picked card until the
 * select button returns it.
 */
package com.brisarix.core.moretab;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.brisarix.core.R;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.Utility;
import com.brisarix.core.model.SavedCards;
import com.brisarix.core.service.ServerRequest;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CardManagementScreen extends BaseActivity implements CardManagementInterface {
    private static final String TAG = "CardManagementScreen";
    //views
    RecyclerView cardsRV;
    Toolbar toolbar;
    ImageView backIconImageView, addAddressImageView;
    RelativeLayout no_card_layout;
    TextView actionBarTitleTextView;
    //common
    Utility utility;
    LoginSession loginSession;
    ServerRequest serverRequest;
    //vars
    private ArrayList<SavedCards.Result.Card> allCards;
    private String gateway;
    /**
     * isPaymentGatewaysLoaded gates the add-card button; isCheckout switches the title and the
     * select button's visibility.
     */
    private boolean isPaymentGatewaysLoaded = false, isCheckout = false;
    private TextView title, noCards;
    private Button selectCardBtn;
    /**
     * Set only by onCardSelectPressed; later selections replace the earlier one.
     */
    private SavedCards.Result.Card selectedCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.card_management);

        cardsRV = findViewById(R.id.cardsRV);
        toolbar = findViewById(R.id.toolbar);
        backIconImageView = findViewById(R.id.backImageView);
        actionBarTitleTextView = toolbar.findViewById(R.id.actionBarTitleTextView);
        addAddressImageView = findViewById(R.id.addCardImageView);
        no_card_layout = findViewById(R.id.no_card_layout);

        utility = Utility.getInstance(this);
        loginSession = LoginSession.getInstance(this);
        serverRequest = ServerRequest.getInstance(this);
        // The extra defaults to false, so a caller that sends nothing gets plain management mode.
        isCheckout = getIntent().getBooleanExtra("Checkout", false);

        // initViews must run before loadTranslations and before selectCardBtn is used below,
        // otherwise those fields are still null.
        initViews();
        loadTranslations();

        addAddressImageView.setVisibility(View.VISIBLE);
        if (isCheckout) {
            actionBarTitleTextView.setText(translationsManager.getString("select_card"));
            selectCardBtn.setVisibility(View.VISIBLE);
        } else {
            actionBarTitleTextView.setText(translationsManager.getString("card_management"));
            selectCardBtn.setVisibility(View.GONE);
        }

        allCards = new ArrayList<>();

        // The gateway is read once here, not on resume, so a gateway stored while this screen is
        // open is not seen until it is recreated.
        getPaymentGateway();

        addAddressImageView.setOnClickListener(v -> {
            // With no gateway known, the tap is ignored silently and AddPaymentCard is never
            // opened.
            if (isPaymentGatewaysLoaded) {
                Intent intent = new Intent(CardManagementScreen.this, AddPaymentCard.class);
                intent.putExtra("Gateway", gateway);
                startActivity(intent);
            }
        });

        selectCardBtn.setOnClickListener(v -> {
            // The chosen card goes back under the "Card" extra with RESULT_OK, and finish closes
            // the screen.
            Intent intent = new Intent();
            intent.putExtra("Card", selectedCard);
            setResult(Activity.RESULT_OK, intent);
            finish();
        });

        backIconImageView.setOnClickListener(v -> finish());
    }

    //read the stored payment gateway; adding cards is only allowed once one is known
    private void getPaymentGateway() {
        String gateway = loginSession.getPaymentGateway();
        if (gateway.isEmpty()) {
            isPaymentGatewaysLoaded = false;
        } else {
            this.gateway = gateway;
            isPaymentGatewaysLoaded = true;
        }
    }

    /**
     * The list is shown only when status is "OK", success is 1 and the data list is non-empty.
     * Every other outcome, including a network error, goes to getSavedCardsFailedOrEmpty. With no
     * connection nothing is requested and only the no-internet dialog appears.
     */
    final void getSavedCards() {
        if (utility.isConnectingToInternet()) {
            utility.showProgressDialog();
            AndroidNetworking.post("https://api.cardservice.example/v1/getSavedCards")
                    .addHeaders("Authorization", "Bearer " + loginSession.getLoginToken())
                    .setPriority(Priority.MEDIUM)
                    .build()
                    .getAsObject(SavedCards.class, new ParsedRequestListener<SavedCards>() {
                        @Override
                        public void onResponse(SavedCards savedCards) {
                            if (savedCards.getStatus().equals("OK")) {
                                SavedCards.Result result = savedCards.getResult();
                                if (result.getSuccess() == 1) {
                                    allCards.clear();
                                    // After this line allCards is the response's own list, and
                                    // that list is what the new adapter receives.
                                    allCards = result.getData();
                                    if (!allCards.isEmpty()) {
                                        utility.hideProgressDialog();
                                        cardsRV.setVisibility(View.VISIBLE);
                                        no_card_layout.setVisibility(View.GONE);
                                        // A fresh layout manager and adapter are built on every
                                        // successful load instead of updating the existing
                                        // adapter.
                                        cardsRV.setLayoutManager(new LinearLayoutManager(CardManagementScreen.this, RecyclerView.VERTICAL, false));
                                        CardManagementAdapter cardManagementAdapter = new CardManagementAdapter(CardManagementScreen.this, allCards, isCheckout, CardManagementScreen.this, translationsManager);
                                        cardsRV.setAdapter(cardManagementAdapter);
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
                            // A failed request shows the same empty state and toast as an account
                            // with no cards.
                            getSavedCardsFailedOrEmpty();
                            printAndroidNetworkingError(TAG, "getSavedCards", anError);
                        }
                    });
        } else utility.noInternetAlertDialog();
    }

    /**
     * Hides the progress dialog opened by getSavedCards and switches the screen to the no-cards
     * layout.
     */
    private void getSavedCardsFailedOrEmpty() {
        utility.hideProgressDialog();
        cardsRV.setVisibility(View.GONE);
        no_card_layout.setVisibility(View.VISIBLE);
        utility.toast(translationsManager.getString("no_cards"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading here, not in onCreate, means the list is also fetched on first display and after
        // returning from AddPaymentCard.
        getSavedCards();
    }

    @Override
    public void onCardDeletePressed(int cardId) {
        // Deletion happens only when the user confirms with the positive button; the negative
        // button just closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(CardManagementScreen.this);
        builder.setTitle(translationsManager.getString("delete_card_confirm"));
        builder.setPositiveButton(translationsManager.getString("yes"), (dialog, which) -> {
            dialog.cancel();
            if (utility.isConnectingToInternet()) {
                try {
                    showProgressDialog();
                    // The body repeats page and action alongside customer_id, the gateway read in
                    // onCreate, and the card id received from the adapter.
                    JSONObject objectToSend = new JSONObject();
                    objectToSend.put("page", "deleteCard");
                    objectToSend.put("action", "MyAccount");
                    objectToSend.put("customer_id", loginSession.getUserId());
                    objectToSend.put("gateway", gateway);
                    objectToSend.put("cardId", cardId);
                    AndroidNetworking.post("https://api.cardservice.example/v1/MyAccount?page=deleteCard")
                            .addHeaders("Authorization", "Bearer " + loginSession.getLoginToken())
                            .addJSONObjectBody(objectToSend)
                            .setPriority(Priority.MEDIUM)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {
                                        Log.d(TAG, "onResponse: " + response.toString(2));
                                        // Shows the server's result.message as a toast, then
                                        // reloads so the deleted card disappears from the list.
                                        toast(response.getJSONObject("result").getString("message"));
                                        getSavedCards();
                                        hideProgressDialog();
                                    } catch (JSONException e) {
                                        Log.e(TAG, "onResponse: ", e);
                                        getSavedCards();
                                        hideProgressDialog();
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {
                                    // On a failed request the list is not reloaded and stays as it
                                    // was.
                                    printAndroidNetworkingError(TAG, "DeleteCard", anError);
                                    hideProgressDialog();
                                }
                            });
                } catch (Exception e) {
                    Log.e(TAG, "getView: ", e);
                    hideProgressDialog();
                }
            } else utility.noInternetAlertDialog();
        });
        builder.setNegativeButton(translationsManager.getString("no"), (dialog, which) -> dialog.cancel());
        builder.show();
    }

    @Override
    public void onCardSelectPressed(SavedCards.Result.Card card) {
        selectedCard = card;
        // Alpha 1 and enabled together make the button usable once any card has been picked.
        selectCardBtn.setAlpha(1);
        selectCardBtn.setEnabled(true);
    }

    private void initViews() {
        title = findViewById(R.id.text_card);
        noCards = findViewById(R.id.cardsManagementNoCardsTV);
        selectCardBtn = findViewById(R.id.cardManagementSelectBtn);
    }

    /**
     * Depends on initViews having run; sets the title, the no-cards text and the button label from
     * translationsManager.
     */
    private void loadTranslations() {
        title.setText(translationsManager.getString("card_management"));
        noCards.setText(translationsManager.getString("no_cards"));
        selectCardBtn.setText(translationsManager.getString("select"));
    }
}
