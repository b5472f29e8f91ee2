/*
 * Loads the wallet balance and its transactions with one REQ_GET_WALLETHISTORY request, sent from
 * onCreate and again when the add-money or voucher screen returns. Each reply stores the balance
 * in LoginSession, shows it, enables the add-money button and refills the histories list that
 * HistoryAdapter draws. Adding money and redeeming a voucher run in their own activities, which
 * are started for a result so that onActivityResult can decide whether to reload.
 */
package com.brisarix.core.moretab;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.databinding.MyWalletCustomBinding;
import com.brisarix.core.databinding.MyWalletScreenBinding;
import com.brisarix.core.model.WalletHistoryList;
import com.brisarix.core.service.RequestID;
import com.brisarix.core.service.ServerListener;
import com.brisarix.core.service.ServerRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The wallet balance and its transactions. The balance is stored for AddMoneyWallet, which is
 * opened only once it is known; a top-up (result code 3) or a voucher reloads the screen.
 */
public class WalletHistoryScreen extends BaseActivity implements ServerListener {
    /**
     * These request codes tell onActivityResult which screen has closed.
     */
    private static final int ADD_MONEY_REQUEST = 1;
    private static final int VOUCHER_REQUEST = 2;
    private MyWalletScreenBinding binding;
    LoginSession loginSession;
    ServerRequest serverRequest;
    /**
     * Backing list of HistoryAdapter; it is refilled in place on each reply.
     */
    private final ArrayList<WalletHistoryList.WalletHistory> histories = new ArrayList<>();
    private HistoryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MyWalletScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loginSession = LoginSession.getInstance(this);
        serverRequest = ServerRequest.getInstance(this);

        binding.myWalletScreenTitleTV.setText(translationsManager.getString("wallet_history"));
        binding.myWalletScreenHaveCouponTV.setText(translationsManager.getString("have_coupon"));

        adapter = new HistoryAdapter();
        binding.mywalletListView.setAdapter(adapter);

        binding.backImageView.setOnClickListener(v -> finish());
        // Enabled once the balance has been stored; AddMoneyWallet parses it on open.
        binding.addWalletMoney.setEnabled(false);
        binding.addWalletMoney.setOnClickListener(v ->
                startActivityForResult(new Intent(this, AddMoneyWallet.class), ADD_MONEY_REQUEST));
        binding.myWalletScreenHaveCouponTV.setOnClickListener(v ->
                startActivityForResult(new Intent(this, AddMoneyByVoucherActivity.class), VOUCHER_REQUEST));

        getWalletHistory();
    }

    /**
     * Called from onCreate and onActivityResult; each call shows the progress dialog again, and
     * the reply closes it.
     */
    private void getWalletHistory() {
        if (checkInternet()) {
            Map<String, String> params = new HashMap<>();
            params.put("action", "MyAccount");
            // Uses the same MyAccount action as the referral history request, with page set to
            // MyWallet.
            params.put("page", "MyWallet");
            params.put("customer_id", loginSession.getUserId());
            showProgressDialog();
            serverRequest.createRequest(this, params, RequestID.REQ_GET_WALLETHISTORY, loginSession.getLoginToken());
        } else {
            noInternetAlertDialog();
        }
    }

    /**
     * AddMoneyWallet ends with result code 3 after a top-up. AddMoneyByVoucherActivity sets no
     * result, so the balance is reloaded whenever it closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 3 reloads whichever request it answers, and a closed voucher screen reloads
        // whatever its result, cancel included. For example, coming back from AddMoneyWallet with
        // RESULT_CANCELED reloads nothing.
        if (resultCode == 3 || requestCode == VOUCHER_REQUEST) {
            getWalletHistory();
        }
    }

    @Override
    public void onSuccess(Object response, RequestID requestID) {
        hideProgressDialog();
        if (requestID == RequestID.REQ_GET_WALLETHISTORY) {
            WalletHistoryList.Result result = ((WalletHistoryList) response).result;
            // The balance is stored before the button is enabled, so AddMoneyWallet can read it as
            // soon as the button works.
            loginSession.setWalletrAmount(result.wallet_amount);
            binding.walletBalanceTextView.setText(loginSession.getCurrencyCodePlusValue(result.wallet_amount));
            binding.addWalletMoney.setEnabled(true);
            histories.clear();
            // A null transaction list leaves the list empty.
            if (result.walletHistories != null) {
                histories.addAll(result.walletHistories);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String error, RequestID requestID) {
        hideProgressDialog();
        toast(error);
    }

    private class HistoryAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return histories.size();
        }

        @Override
        public Object getItem(int position) {
            return histories.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyWalletCustomBinding row = convertView == null
                    ? MyWalletCustomBinding.inflate(getLayoutInflater(), parent, false)
                    : MyWalletCustomBinding.bind(convertView);
            WalletHistoryList.WalletHistory history = histories.get(position);
            // The translated labels are set on every bind, on new rows and reused rows alike.
            row.myWalletAmountTV.setText(translationsManager.getString("amount"));
            row.myWalletDateTV.setText(translationsManager.getString("date"));
            row.myWalletTransactionTypeTV.setText(translationsManager.getString("transaction_type"));
            row.myWalletTransactionDetailsTV.setText(translationsManager.getString("transaction_details"));
            row.purposeText.setText(translationsManager.getString("purpose"));
            // Amounts use the session's currency formatting, just as the balance does.
            row.amountTextView.setText(loginSession.getCurrencyCodePlusValue(history.amount));
            row.dateTextView.setText(history.created);
            row.transactionTypeTextView.setText(history.transaction_type);
            row.transactionDetailsTextView.setText(history.transaction_details);
            row.purposeTextView.setText(history.purpose);
            return row.getRoot();
        }
    }
}
