/*
 * Lets the user type an order item by item, each with a name, an optional quantity and an optional
 * price, and shows the items in a list backed by TextOrderAdapter. The add control validates the
 * fields, builds an item and resets the inputs. The submit control sends the adapter's item list
 * with the TEXT_ORDER mode to ChooseLocationsActivity for a logged-in user, or opens the login
 * screen for a guest. onCreate must bind the views before the translations, the list and the
 * listeners use them.
 */
package com.brisarix.core.intro.textorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.core.R;
import com.brisarix.core.account.LoginScreen;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.chooselocations.ChooseLocationsActivity;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.intro.IntroActivity;
import com.brisarix.core.intro.PlaceOrderModes;

/***
 * Text based orders are managed by this activity.
 * 1. Allows you to add items to list
 * 2. Has option to enter items one by one
 * 3. Has features to enter items and price
 * 4. Orders List is passed to the ChooseLocations Activity
 **/

public class TextOrderActivity extends BaseActivity {

    /**
     * Log tag for the price-parse and keyboard-hiding failures caught below.
     */
    private static final String TAG = "TextOrder Debug";

    //Declare views
    private TextView addItem;
    private TextView itemName;
    private TextView itemPrice;
    private TextView itemQuantity;
    private TextView title;
    private Button submitBtn;

    //Declare adapter
    private TextOrderAdapter adapter;

    //Declare object
    private LoginSession loginSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_order);
        loginSession = LoginSession.getInstance(this);
        initViews();
        loadTranslations();
        // The adapter must exist before initListeners, because both click handlers use it.
        initRV();
        initListeners();
    }

    private void initRV() {
        adapter = new TextOrderAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        RecyclerView orders = findViewById(R.id.textOrderRV);
        orders.setLayoutManager(layoutManager);
        orders.setAdapter(adapter);
    }

    private void initListeners() {
        addItem.setOnClickListener(v -> {
            // A name is required. Quantity and price are optional, and the four branches below
            // differ only in which defaults fill the empty fields.
            if (itemName.getText().toString().trim().isEmpty()){
                Toast.makeText(TextOrderActivity.this, translationsManager.getString("please_enter_item_name"), Toast.LENGTH_SHORT).show();
            } else {
                if (itemQuantity.getText().toString().trim().isEmpty()){
                    if (itemPrice.getText().toString().trim().isEmpty()){
                        // With no quantity and no price the item gets quantity "1", price 0 and no
                        // currency.
                        addItem(itemName.getText().toString().trim(), "1", 0, "");
                    } else {
                        String tempCurrency = loginSession.getCurrencyCode();
                        // A session currency that is empty or the text "null" falls back to "$".
                        // For example, name "Milk", empty quantity, price "2.5" and an empty code
                        // give addItem("Milk", "1", 2.5, "$").
                        String currency = (tempCurrency.equals("null") || tempCurrency.isEmpty()) ? "$" : tempCurrency;
                        String tempPrice = itemPrice.getText().toString().trim();
                        try {
                            addItem(itemName.getText().toString().trim(), "1", Double.parseDouble(tempPrice), currency);
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "initListeners: ", e);
                        }
                    }
                } else {
                    if (itemPrice.getText().toString().trim().isEmpty()){
                        // The quantity is passed on exactly as typed, without a numeric check
                        // here.
                        addItem(itemName.getText().toString().trim(), itemQuantity.getText().toString().trim(), 0, "");
                    } else {
                        String tempCurrency = loginSession.getCurrencyCode();
                        String currency = (tempCurrency.equals("null") || tempCurrency.isEmpty()) ? "$" : tempCurrency;
                        String tempPrice = itemPrice.getText().toString().trim();
                        try {
                            addItem(itemName.getText().toString().trim(), itemQuantity.getText().toString().trim(), Double.parseDouble(tempPrice), currency);
                        } catch (NumberFormatException e) {
                            Log.e(TAG, "initListeners: ", e);
                        }
                    }
                }
            }
        });

        submitBtn.setOnClickListener(v -> {
            // Submitting an empty list shows a toast instead of leaving the screen.
            if (adapter.getItemCount() > 0){
                if (loginSession.isLoggedIn()){
                    Intent intent = new Intent(this, ChooseLocationsActivity.class);
                    // The adapter's own item list is sent under the "Data" key, and
                    // ChooseLocationsActivity is told it is a text order.
                    intent.putExtra("Data", adapter.getItems());
                    intent.putExtra(getString(R.string.intent_from_intro_data_mode), PlaceOrderModes.TEXT_ORDER);
                    startActivity(intent);
                } else {
                    Intent loginIntent = new Intent(this, LoginScreen.class);
                    loginIntent.putExtra("From_Intro", true);
                    // Guests log in first. The result comes back with request code FROM_INTRO.
                    startActivityForResult(loginIntent, IntroActivity.FROM_INTRO);
                }
            } else {
                Toast.makeText(this, translationsManager.getString("please_add_items"), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Adds one item to the list, then hides the keyboard and clears the input fields for the next
     * entry.
     */
    private void addItem(final String name, final String quantity, final double price, final String currency) {
        TextOrderItem item = new TextOrderItem(name, quantity, price);
        // An empty currency, used when no price was given, leaves the item's currency unset.
        if (!currency.isEmpty()){
            item.setCurrency(currency);
        }
        adapter.addItem(item);
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            View v = getCurrentFocus();
            // hideSoftInputFromWindow needs a view for its window token. A fresh View stands in
            // when nothing has focus.
            if (v == null){
                v = new View(this);
            }
            if (imm != null){
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } catch (Exception e) {
            Log.e(TAG, "initListeners: ", e);
        }
        // Focus is cleared before the text is reset so no field keeps the cursor after an item is
        // added.
        if (itemName.hasFocus()){
            itemName.clearFocus();
        }
        if (itemQuantity.hasFocus()){
            itemQuantity.clearFocus();
        }
        if (itemPrice.hasFocus()){
            itemPrice.clearFocus();
        }
        itemName.setText(""); itemQuantity.setText(""); itemPrice.setText("");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == IntroActivity.FROM_INTRO) {
            if (resultCode == IntroActivity.FROM_INTRO) {
                if (loginSession.isLoggedIn()){
                }
            }
        }
    }

    /**
     * Binds the title, the three input fields and the two buttons from activity_text_order.
     * Everything else in this class depends on these fields.
     */
    private void initViews() {
        title = findViewById(R.id.textOrderTitle);
        itemName = findViewById(R.id.textOrderItem);
        itemPrice = findViewById(R.id.textOrderPrice);
        itemQuantity = findViewById(R.id.textOrderQuantity);
        addItem = findViewById(R.id.textOrderAdd);
        submitBtn = findViewById(R.id.textOrderSubmitBtn);
    }

    /**
     * Sets every visible label and input hint from translationsManager keys rather than from
     * layout strings.
     */
    private void loadTranslations(){
        title.setText(translationsManager.getString("write_order"));
        itemName.setHint(translationsManager.getString("write_your_item_here"));
        itemPrice.setHint(translationsManager.getString("price"));
        itemQuantity.setHint(translationsManager.getString("qty"));
        addItem.setText(translationsManager.getString("add"));
        submitBtn.setText(translationsManager.getString("submit_order"));
    }
}
