/*
 * Turns a RequestID into one POST on a shared Volley queue and hands the outcome to a
 * ServerListener. ENDPOINTS maps each ID to a URL plus either a Gson model class or a result field
 * name. createRequest looks the ID up, attaches the params and optional token, and queues the
 * call. onResponse then checks result.success and parses, extracts or reports failure, while
 * message and errorMessage pull readable text out of replies and transport errors.
 */
package com.brisarix.core.service;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.brisarix.core.common.Constens;
import com.brisarix.core.model.AddressList;
import com.brisarix.core.model.LoginDetails;
import com.brisarix.core.model.RestaurantListResponse;
import com.brisarix.core.model.SettingsList;
import com.brisarix.core.model.SlidersResponse;
import com.brisarix.core.moretab.OrderViewResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the app's calls to the v1 API: a form-encoded POST of the params, with the token as a
 * Bearer Authorization header when there is one. A reply is a JSON object
 * {"status", "result": {"success", "message", ...}}; result.success == 1 is a success. The listener
 * gets the reply parsed into the request's model class, or the named result field as a String.
 * Anything else ends in onFailure with the server's message.
 */
public class ServerRequest {

    /**
     * One row of the routing table: where to post and how to turn a successful reply into the
     * value the listener gets.
     */
    private static class Endpoint {
        final String url;
        final Class<?> model;
        /**
         * Read only when model is null; every entry below sets exactly one of model and field, and
         * onResponse checks model first.
         */
        final String field;

        Endpoint(String url, Class<?> model, String field) {
            this.url = url;
            this.model = model;
            this.field = field;
        }
    }

    /**
     * Filled once in the static block and only read afterwards, so lookups need no lock; an ID
     * missing here leaves createRequest with a null endpoint and a NullPointerException.
     */
    private static final Map<RequestID, Endpoint> ENDPOINTS = new EnumMap<>(RequestID.class);

    static {
        ENDPOINTS.put(RequestID.REQ_TO_LOGIN, new Endpoint(Constens.LOGIN, LoginDetails.class, null));
        ENDPOINTS.put(RequestID.REQ_SOCIAL_LOGIN, new Endpoint(Constens.SOCIAL_LOGIN, LoginDetails.class, null));
        ENDPOINTS.put(RequestID.REQ_TO_SIGNUP, new Endpoint(Constens.SIGNUP, null, "message"));
        ENDPOINTS.put(RequestID.REQ_FORGOT_PASSWORD, new Endpoint(Constens.FORGOT_PASSWORD, null, "message"));
        // The result is the code the user must type back.
        ENDPOINTS.put(RequestID.REQ_GENERATEOTP, new Endpoint(Constens.GENERATE_OTP, null, "otp"));
        // Same URL and result field as REQ_GENERATEOTP; the two differ only in the ID handed back
        // to the listener.
        ENDPOINTS.put(RequestID.REQ_RE_GENERATEOTP, new Endpoint(Constens.GENERATE_OTP, null, "otp"));
        ENDPOINTS.put(RequestID.REQ_CHECKOTP, new Endpoint(Constens.CHECK_OTP, null, "message"));
        ENDPOINTS.put(RequestID.REQ_SETTINGS, new Endpoint(Constens.SETTINGS, SettingsList.class, null));
        ENDPOINTS.put(RequestID.REQ_TO_GET_STORELIST, new Endpoint(Constens.STORE_LIST, RestaurantListResponse.class, null));
        // Constens holds no sliders endpoint.
        ENDPOINTS.put(RequestID.REQ_TO_GET_SLIDERS, new Endpoint(Constens.LIVE_URL + "getSliders", SlidersResponse.class, null));
        // The MyAccount calls name their page in the "page" param.
        ENDPOINTS.put(RequestID.REQ_ORDER_VIEW, new Endpoint(Constens.MY_ACCOUNT, OrderViewResponse.class, null));
        ENDPOINTS.put(RequestID.REQ_ADDRESSLIST_CHECKOUT, new Endpoint(Constens.MY_ACCOUNT, AddressList.class, null));
        // The customer's details as JSON text (ProfileScreen reads them; InfoScreen ignores them).
        ENDPOINTS.put(RequestID.REQ_GET_PROFILE, new Endpoint(Constens.MY_ACCOUNT, null, "CustomerDetails"));
        ENDPOINTS.put(RequestID.REQ_PROFILE_UPADATE, new Endpoint(Constens.MY_ACCOUNT, null, "message"));
        ENDPOINTS.put(RequestID.REQ_UPDATE_IMAGE, new Endpoint(Constens.MY_ACCOUNT, null, "message"));
        ENDPOINTS.put(RequestID.REQ_TO_CHANGE_PASSWORD, new Endpoint(Constens.MY_ACCOUNT, null, "message"));
        ENDPOINTS.put(RequestID.REQ_ADD_ADDRESS, new Endpoint(Constens.MY_ACCOUNT, null, "message"));
        ENDPOINTS.put(RequestID.REQ_EDIT_ADDRESS, new Endpoint(Constens.MY_ACCOUNT, null, "message"));
        ENDPOINTS.put(RequestID.REQ_ADD_WALLET, new Endpoint(Constens.MY_ACCOUNT, null, "message"));
        // Address book, wallet, rewards and referrals (moretab screens).
        ENDPOINTS.put(RequestID.REQ_ADDRESSLIST, new Endpoint(Constens.MY_ACCOUNT, com.brisarix.core.model.AddressList.class, null));
        ENDPOINTS.put(RequestID.REQ_DELETE_ADDRESS, new Endpoint(Constens.MY_ACCOUNT, null, "message"));
        ENDPOINTS.put(RequestID.REQ_ADDRESS_STATUS, new Endpoint(Constens.MY_ACCOUNT, null, "message"));
        ENDPOINTS.put(RequestID.REQ_PRIMARY_ADD, new Endpoint(Constens.MY_ACCOUNT, null, "message"));
        ENDPOINTS.put(RequestID.REQ_GET_WALLETHISTORY, new Endpoint(Constens.MY_ACCOUNT, com.brisarix.core.model.WalletHistoryList.class, null));
        // optString turns a numeric total_points into text, so 120 arrives as "120" and a missing
        // key as an empty string.
        ENDPOINTS.put(RequestID.REQ_GET_REWARD, new Endpoint(Constens.GET_REWARD, null, "total_points"));
        ENDPOINTS.put(RequestID.REQ_REWARD_HISTORY, new Endpoint(Constens.REWARD_HISTORY, com.brisarix.core.model.RewardHistoryList.class, null));
        ENDPOINTS.put(RequestID.REQ_REFER_HISTORY, new Endpoint(Constens.MY_ACCOUNT, com.brisarix.core.model.ReferralHistoryList.class, null));
        // Sizes, add-ons and sub-add-ons of a dish (AddToCartScreen).
        ENDPOINTS.put(RequestID.REQ_ADDON, new Endpoint(Constens.PRODUCTDETAILS, com.brisarix.core.model.AddonList.class, null));
        ENDPOINTS.put(RequestID.REQ_SUBADDON, new Endpoint(Constens.PRODUCTSUBADDON, com.brisarix.core.model.SubAddonList.class, null));
        // The whole reply, as the voucher's mode, percentage and amount are all read (NewCartDetailsScreen).
        ENDPOINTS.put(RequestID.REQ_VOUCHER_CODE, new Endpoint(Constens.MY_ACCOUNT, com.google.gson.JsonObject.class, null));
    }

    /**
     * Created on the first getInstance call and never reset afterwards.
     */
    private static ServerRequest instance;

    private final RequestQueue queue;
    private final Gson gson = new Gson();

    private ServerRequest(Context context) {
        // Application context, so the long-lived queue holds no reference to an activity.
        queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * Only the first caller's context is used; later contexts are ignored once the instance
     * exists.
     */
    public static synchronized ServerRequest getInstance(Context context) {
        if (instance == null) {
            instance = new ServerRequest(context);
        }
        return instance;
    }

    /**
     * The listener is called on the main thread.
     */
    public void createRequest(final ServerListener listener, final Map<String, String> params, final RequestID requestID, final String bearerToken) {
        // The endpoint is captured by the success callback, so the reply is decoded by this ID's
        // model or field.
        final Endpoint endpoint = ENDPOINTS.get(requestID);
        StringRequest request = new StringRequest(Request.Method.POST, endpoint.url,
                response -> onResponse(listener, response, endpoint, requestID),
                error -> listener.onFailure(errorMessage(error), requestID)) {
            @Override
            protected Map<String, String> getParams() {
                // Volley form-encodes this map as the body; a null or empty map sends no body at
                // all.
                return params;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> headers = new HashMap<>();
                // Built fresh for each call; a null or empty token adds no Authorization header,
                // so the call posts with no auth.
                if (bearerToken != null && !bearerToken.isEmpty()) {
                    headers.put("Authorization", "Bearer " + bearerToken);
                }
                return headers;
            }
        };
        // 120000 ms timeout with zero retries, so a slow POST is sent once, never repeated, and
        // fails with a timeout error after two minutes.
        request.setRetryPolicy(new DefaultRetryPolicy(120000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue.add(request);
    }

    private void onResponse(ServerListener listener, String response, Endpoint endpoint, RequestID requestID) {
        JSONObject reply;
        try {
            reply = new JSONObject(response);
        } catch (JSONException e) {
            // A body that is not a JSON object, such as an HTML error page, is passed to onFailure
            // as it stands.
            listener.onFailure(response, requestID);
            return;
        }
        JSONObject result = reply.optJSONObject("result");
        // optInt yields 0 for a missing key and coerces "1" to 1, so {"result":{"success":"1"}}
        // passes and {"result":{}} fails.
        if (result == null || result.optInt("success") != 1) {
            listener.onFailure(message(reply), requestID);
        } else if (endpoint.model != null) {
            Object model;
            try {
                // Gson parses the whole reply, not only result, so model classes mirror the
                // top-level shape; a JsonSyntaxException from a type mismatch is also a
                // JsonParseException and lands in onFailure.
                model = gson.fromJson(response, endpoint.model);
            } catch (JsonParseException e) {
                listener.onFailure(e.getMessage(), requestID);
                return;
            }
            listener.onSuccess(model, requestID);
        } else {
            // optString returns "" when the field is absent, and for a nested object such as
            // CustomerDetails returns its JSON text.
            listener.onSuccess(result.optString(endpoint.field), requestID);
        }
    }

    /**
     * result.message, else a top-level message.
     */
    private static String message(JSONObject reply) {
        JSONObject result = reply.optJSONObject("result");
        // This tests has, not emptiness: {"result":{"message":""},"message":"x"} yields "", and
        // with neither key the result is also "".
        if (result != null && result.has("message")) {
            return result.optString("message");
        }
        return reply.optString("message");
    }

    /**
     * The server's message when it answered with an error status, else the transport error.
     */
    private static String errorMessage(VolleyError error) {
        // networkResponse is set only when the server answered, e.g. a 401 or 500; timeouts and
        // lost connections leave it null.
        if (error.networkResponse != null && error.networkResponse.data != null) {
            String body = new String(error.networkResponse.data, StandardCharsets.UTF_8);
            try {
                return message(new JSONObject(body));
            } catch (JSONException e) {
                return body;
            }
        }
        // Some Volley errors carry no message, such as a bare TimeoutError, so toString gives at
        // least the error class name.
        return error.getMessage() != null ? error.getMessage() : error.toString();
    }
}
