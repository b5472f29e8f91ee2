/*
 * Shows the signed-in customer's order history as a scrolling list, or a login prompt when no one
 * is signed in. onCreateView binds the views, fetches the shared helpers and sets the translated
 * labels. onResume then picks the login layout or the list layout. When a user is signed in, it
 * posts a form request, and the JSON reply becomes an OrdersAdapter or, when there are no orders,
 * a toast of the server's message. A local broadcast received between onResume and onStop reloads
 * the list when its boolean extra "update" is true, and a completed review reported through
 * onSuccess also reloads it.
 */
package com.brisarix.core.ordertab;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.brisarix.core.R;
import com.brisarix.core.account.LoginScreen;
import com.brisarix.core.base.BaseFragment;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.Utility;
import com.brisarix.core.model.OrderHistoryList;
import com.brisarix.core.service.RequestID;
import com.brisarix.core.service.ServerListener;
import com.brisarix.core.service.ServerRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NewOrderHistoryScreen extends BaseFragment implements ServerListener {

    private View rootView;

    /**
     * These two views are found by id in initViews rather than bound, so they stay null until
     * initViews runs.
     */
    private TextView loginPreviousOrdersTV, pleaseLoginTV;

    @BindView(R.id.orderHistoryListView)
    RecyclerView orderHistoryListView;

    ServerRequest serverRequestHandler;
    Utility utility;

    LoginSession loginSession;

    @BindView(R.id.order_heading)
    TextView order_heading;
    @BindView(R.id.loginLayout)
    RelativeLayout loginLayout;
    @BindView(R.id.loginButton)
    Button loginButton;

    @BindView(R.id.main_layout)
    RelativeLayout relativeLayout;
    @BindView(R.id.order_animation_view)
    LottieAnimationView animationView;

    /**
     * Created in onCreateView, registered for the "pushNotification" action in onResume and
     * unregistered in onStop.
     */
    BroadcastReceiver broadcastReceiver;

    /**
     * The first getOrderList call creates this queue and later calls reuse it. onDestroy stops it
     * and sets it to null, so any call after that builds a new queue.
     */
    private RequestQueue requestQueue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.order_history_screen, container, false);

        // Binding has to come before initViews and loadTranslations, because loadTranslations sets
        // text on the bound loginButton and order_heading.
        ButterKnife.bind(this, rootView);

        loginSession = LoginSession.getInstance(getContext());
        serverRequestHandler = ServerRequest.getInstance(getLifecycleActivity());
        utility = Utility.getInstance(getLifecycleActivity());

        Utility.CURRENT_SCREEN = "ORDER_HISTORY_SCREEN";

        // initViews must run before loadTranslations, because loadTranslations writes to the two
        // text views that initViews looks up.
        initViews();
        loadTranslations();

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // reload the list when a push notification asks for an update
                if (intent.getBooleanExtra("update", false)) {

                    getOrderList();

                }
            }
        };

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getLifecycleActivity(), LoginScreen.class);
                getLifecycleActivity().startActivity(i);
            }
        });

        return rootView;
    }

    /**
     * Shows a progress dialog, posts the order-list request and fills the list from the reply.
     * Both the success listener and the error listener hide the dialog.
     */
    private void getOrderList() {
        utility.showProgressDialog();

        // These values are sent as the form body through getParams. customer_id comes from the
        // current session, and onResume calls this method only when a user is logged in.
        final Map<String, String> params = new HashMap<String, String>();
        params.put("review_type", "restaurant");
        params.put("action", "MyAccount");
        params.put("customer_id", loginSession.getUserId());
        params.put("page", "OrderList");

        StringRequest strReq = new StringRequest(Request.Method.POST, "https://api.orders.example/v1/MyAccount",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("reviewResp", response);
                        utility.hideProgressDialog();

                        OrderHistoryList orderHistoryList = new Gson().fromJson(response, OrderHistoryList.class);

                        // The layout manager is set again on every reply, before the adapter is
                        // chosen.
                        orderHistoryListView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

                        // A non-empty list gets a new adapter. A null or empty list falls back to
                        // reading result.message from the raw JSON and toasting it, and a reply
                        // without that message is only printed as a stack trace.
                        if (orderHistoryList.result.orderLists != null && !orderHistoryList.result.orderLists.isEmpty()) {
                            OrdersAdapter myOrdersListAdapter = new OrdersAdapter(getLifecycleActivity(), getContext(), orderHistoryList.result.orderLists, translationsManager);
                            orderHistoryListView.setAdapter(myOrdersListAdapter);
                        } else {
                            try {
                                JSONObject jsonObject = new JSONObject(response);
                                JSONObject result = jsonObject.getJSONObject("result");
                                String message = result.getString("message");
                                toast(message);
                            } catch (JSONException e) {
                                e.printStackTrace();

                            }

                        }
                        // Both branches reach this point, so the main layout replaces the loading
                        // animation once any reply has been parsed.
                        relativeLayout.setVisibility(View.VISIBLE);
                        animationView.setVisibility(View.GONE);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error only the dialog is hidden; the layout and the animation keep their
                // current visibility.
                utility.hideProgressDialog();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = new HashMap<String, String>();
                // The header value is "bearer " followed by the session token.
                String auth = "bearer " + loginSession.getLoginToken();
                headers.put("Authorization", auth);
                return headers;
            }
        };

        // This policy allows one retry. The first attempt waits 120000 ms, and because Volley
        // grows the timeout by timeout times the 1.0 multiplier, the retry waits 240000 ms.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                120000,
                1,
                1.0f
        ));

        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getLifecycleActivity().getApplicationContext());
        }
        requestQueue.add(strReq);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This static flag is set true here and false again in onStop and onDestroy.
        Utility.update_check = true;
        LocalBroadcastManager.getInstance(getLifecycleActivity()).registerReceiver(broadcastReceiver,
                new IntentFilter("pushNotification"));

        // When logged in, the list is fetched and shown with its heading; when logged out, only
        // the login prompt is shown.
        if (loginSession.isLoggedIn()) {
            getOrderList();

            loginLayout.setVisibility(View.GONE);
            orderHistoryListView.setVisibility(View.VISIBLE);
            order_heading.setVisibility(View.VISIBLE);
        } else {
            loginLayout.setVisibility(View.VISIBLE);
            orderHistoryListView.setVisibility(View.GONE);
            order_heading.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Utility.update_check = false;
        // This matches the registration in onResume, so update broadcasts are no longer received
        // once the screen has stopped.
        LocalBroadcastManager.getInstance(getLifecycleActivity()).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utility.update_check = false;
        // Stopping the queue halts its dispatchers. Setting it to null lets a later getOrderList
        // call create a fresh queue.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
    }

    @Override
    public void onSuccess(Object result, RequestID requestId) {

        // Only REQ_SEND_REVIEW is handled; any other request id is ignored.
        switch (requestId) {

            case REQ_SEND_REVIEW:

                relativeLayout.setVisibility(View.VISIBLE);
                animationView.setVisibility(View.GONE);

                utility.toast(result.toString());

                // Reloads the list so it reflects the review that was just sent.
                getOrderList();

                break;
        }
    }

    @Override
    public void onFailure(String error, RequestID requestId) {
        // Keeps the main layout visible but hides the login prompt, the list and the heading, so
        // only the toast reports the error.
        utility.toast(error);
        relativeLayout.setVisibility(View.VISIBLE);
        animationView.setVisibility(View.GONE);

        loginLayout.setVisibility(View.GONE);
        orderHistoryListView.setVisibility(View.GONE);
        order_heading.setVisibility(View.GONE);
    }

    private void initViews() {
        loginPreviousOrdersTV = rootView.findViewById(R.id.text);
        pleaseLoginTV = rootView.findViewById(R.id.bannerText2);
    }

    /**
     * Uses the inherited translationsManager. All four target views must already be found or bound
     * before this runs.
     */
    private void loadTranslations() {
        loginPreviousOrdersTV.setText(translationsManager.getString("previous_orders"));
        pleaseLoginTV.setText(translationsManager.getString("please_login_or_register"));
        loginButton.setText(translationsManager.getString("login_or_register"));
        order_heading.setText(translationsManager.getString("my_orders"));
    }
}
