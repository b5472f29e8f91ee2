/*
 * Shows the customer's reward point total and the history of points per order. onCreate sends two
 * requests with the same parameters, and onSuccess tells the replies apart by RequestID.
 * REQ_GET_REWARD writes the total, and REQ_REWARD_HISTORY refills the rewards list that
 * RewardAdapter draws. The history ListView is reached through a ButterKnife field, while the rest
 * of the layout goes through view binding.
 */
package com.brisarix.core.moretab;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisarix.core.R;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.databinding.RewardHistoryContentBinding;
import com.brisarix.core.databinding.RewardPonitScreenBinding;
import com.brisarix.core.model.RewardHistoryList;
import com.brisarix.core.service.RequestID;
import com.brisarix.core.service.ServerListener;
import com.brisarix.core.service.ServerRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The customer's reward points: the total and the points earned or redeemed per order.
 */
public class RewardPonitScreen extends BaseActivity implements ServerListener {
    /**
     * Filled by ButterKnife.bind in onCreate; it is null before that call.
     */
    @BindView(R.id.rewardHistoryListView)
    ListView rewardHistoryListView;
    private RewardPonitScreenBinding binding;
    LoginSession loginSession;
    ServerRequest serverRequest;
    /**
     * Cleared and refilled on each history reply; RewardAdapter reads it directly.
     */
    private final ArrayList<RewardHistoryList.RewardHistory> rewards = new ArrayList<>();
    private RewardAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RewardPonitScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After setContentView: the generated binder looks the list up in the decor view.
        ButterKnife.bind(this);

        loginSession = LoginSession.getInstance(this);
        serverRequest = ServerRequest.getInstance(this);

        binding.toolbar.actionBarTitleTextView.setText(translationsManager.getString("reward_points"));
        binding.toolbar.backIconImageView.setOnClickListener(v -> finish());

        adapter = new RewardAdapter();
        rewardHistoryListView.setAdapter(adapter);

        if (checkInternet()) {
            Map<String, String> params = new HashMap<>();
            params.put("customer_id", loginSession.getUserId());
            // One dialog covers both requests, and the first reply of either kind hides it.
            showProgressDialog();
            serverRequest.createRequest(this, params, RequestID.REQ_GET_REWARD, loginSession.getLoginToken());
            // Both requests carry the same map, which holds only customer_id.
            serverRequest.createRequest(this, params, RequestID.REQ_REWARD_HISTORY, loginSession.getLoginToken());
        } else {
            noInternetAlertDialog();
        }
    }

    @Override
    public void onSuccess(Object response, RequestID requestID) {
        hideProgressDialog();
        switch (requestID) {
            case REQ_GET_REWARD:
                // The reward reply is shown through its string form; for example, a response of
                // 120 shows the earned_points label followed by ": 120".
                binding.totalPoints.setText(translationsManager.getString("earned_points") + ": " + response);
                break;
            case REQ_REWARD_HISTORY:
                RewardHistoryList rewardHistoryList = (RewardHistoryList) response;
                rewards.clear();
                // A null history array leaves the list empty instead of failing.
                if (rewardHistoryList.result.rewardHistory != null) {
                    rewards.addAll(rewardHistoryList.result.rewardHistory);
                }
                adapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onFailure(String error, RequestID requestID) {
        hideProgressDialog();
        toast(error);
    }

    private class RewardAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return rewards.size();
        }

        @Override
        public Object getItem(int position) {
            return rewards.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RewardHistoryContentBinding row = convertView == null
                    ? RewardHistoryContentBinding.inflate(getLayoutInflater(), parent, false)
                    : RewardHistoryContentBinding.bind(convertView);
            RewardHistoryList.RewardHistory reward = rewards.get(position);
            row.dateTime.setText(reward.created);
            // The order number and the total get translated labels in front of them; the total
            // also goes through the session's currency formatting.
            row.orderId.setText(translationsManager.getString("order_number") + ": " + reward.order_number);
            row.restaurantname.setText(reward.restaurant_name);
            row.points.setText(reward.points + " " + translationsManager.getString("points"));
            row.totalValue.setText(translationsManager.getString("total") + ": " + loginSession.getCurrencyCodePlusValue(reward.total_value));
            // Only a type equal to Redeemed, in any letter case, shows SPENT; every other type,
            // null included, shows EARNED.
            row.type.setText("Redeemed".equalsIgnoreCase(reward.type) ? translationsManager.getString("SPENT") : translationsManager.getString("EARNED"));
            // cod and wallet, in any letter case, get their own icons; every other payment method,
            // null included, gets the card icon.
            if ("cod".equalsIgnoreCase(reward.payment_method)) {
                row.paymentTypeImageView.setImageResource(R.drawable.cash_icn);
            } else if ("wallet".equalsIgnoreCase(reward.payment_method)) {
                row.paymentTypeImageView.setImageResource(R.drawable.ic_account_balance_wallet_24px);
            } else {
                row.paymentTypeImageView.setImageResource(R.drawable.creditcard_icon);
            }
            return row.getRoot();
        }
    }
}
