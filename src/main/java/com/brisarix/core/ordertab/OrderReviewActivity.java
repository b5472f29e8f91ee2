/*
 * Shows one past order and lets the customer rate its restaurant and courier and report an issue,
 * optionally with a photo. onCreate binds the views, reads the order id from the launching intent
 * and registers the two image launchers. It then starts three requests at once: order details
 * through ServerRequest, whose reply comes back to onSuccess or onFailure tagged REQ_ORDER_VIEW,
 * and two getReviews posts on this screen's Volley queue. The star taps set orderRate and
 * courierRate, which the rate buttons send; imageUri is shared by the launchers, the report dialog
 * and reportIssue. When a review already exists, or a new one is saved with success 1, that
 * section is disabled.
 */
package com.brisarix.core.ordertab;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.brisarix.core.R;
import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.Utility;
import com.brisarix.core.moretab.OrderViewResponse;
import com.brisarix.core.service.RequestID;
import com.brisarix.core.service.ServerListener;
import com.brisarix.core.service.ServerRequest;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderReviewActivity extends BaseActivity implements ServerListener, View.OnClickListener {

    /**
     * Read from the "orderId" intent extra; sent as order_id to the review and report calls and as
     * orderId to the detail call.
     */
    String orderId;
    LoginSession loginSession;
    LinearLayout orderRateLL, courierRateLL;
    ImageButton rateC1, rateC2, rateC3, rateC4, rateC5;
    ImageButton rateR1, rateR2, rateR3, rateR4, rateR5;
    EditText restaurantET, courierET;
    Button restaurantRateBtn, courierRateBtn,reportIssueBtn;
    Utility utility;
    ServerRequest serverRequestHandler;
    RequestQueue requestQueue;
    TextView dateTV, statusTV, restaurantAddress, customerAddress, paymentMethodTV;
    TextView basketChargesTV, deliveryChargesTV, totalPayableTV;
    ImageView backBtn, paymentMethodIV;
    /**
     * Ratings on a 1 to 5 scale; 5 is what the rate buttons send if no star was tapped, and
     * fetched reviews overwrite them.
     */
    int orderRate = 5, courierRate = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_review_activity);
        loginSession = LoginSession.getInstance(this);
        orderRateLL = findViewById(R.id.restaurantRateRB);
        courierRateLL = findViewById(R.id.courierRateRB);
        rateC1 = findViewById(R.id.rateC1IV);
        rateC2 = findViewById(R.id.rateC2IV);
        rateC3 = findViewById(R.id.rateC3IV);
        rateC4 = findViewById(R.id.rateC4IV);
        rateC5 = findViewById(R.id.rateC5IV);
        rateR1 = findViewById(R.id.rateR1IV);
        rateR2 = findViewById(R.id.rateR2IV);
        rateR3 = findViewById(R.id.rateR3IV);
        rateR4 = findViewById(R.id.rateR4IV);
        rateR5 = findViewById(R.id.rateR5IV);
        restaurantET = findViewById(R.id.restaurantRateET);
        courierET = findViewById(R.id.courierRateET);
        restaurantRateBtn = findViewById(R.id.restaurantRateBtn);
        courierRateBtn = findViewById(R.id.courierRateBtn);
        dateTV = findViewById(R.id.deliveryTimeTV);
        statusTV = findViewById(R.id.orderStatusTV);
        restaurantAddress = findViewById(R.id.restaurantAddressTV);
        customerAddress = findViewById(R.id.customerAddressTV);
        basketChargesTV = findViewById(R.id.basketChargesTV);
        deliveryChargesTV = findViewById(R.id.deliveryChargesTV);
        totalPayableTV = findViewById(R.id.totalAmountTV);
        paymentMethodTV = findViewById(R.id.paymentTV);
        paymentMethodIV = findViewById(R.id.paymentIV);
        reportIssueBtn = findViewById(R.id.reportIssueBtn);
        backBtn = findViewById(R.id.backBtn);
        // The detail and review requests in onCreate all read this, so it must be set before they
        // are sent.
        orderId = getIntent().getStringExtra("orderId");
        loginSession = LoginSession.getInstance(this);
        utility = Utility.getInstance(this);
        serverRequestHandler = ServerRequest.getInstance(this);
        // Each request built below is added to this queue, which onDestroy stops.
        requestQueue = Volley.newRequestQueue(this);
        // initViews must run before loadTranslations, which sets text on the label views that
        // initViews finds.
        initViews();
        loadTranslations();

        selectImageIntent = registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) {
                imageUri = uri;
                if (dialogReportIssueImage != null)
                    dialogReportIssueImage.setImageURI(imageUri);
            }
        });
        // TakePicture writes into the uri that launchCaptureImageIntent stored in imageUri just
        // before launching, and reports true when a photo was saved.
        captureImageIntent = registerForActivityResult(new ActivityResultContracts.TakePicture(), result -> {
            // A cancelled capture leaves the temp file empty, so it is not attached.
            if (!result)
                imageUri = null;
            if (dialogReportIssueImage != null)
                dialogReportIssueImage.setImageURI(imageUri);
        });
        restaurantRateBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Sends the current star value and the trimmed text; an empty text is sent as it
                // is.
                rateRestaurant(orderRate, restaurantET.getText().toString().trim());
            }
        });
        courierRateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateCourier(courierRate, courierET.getText().toString().trim());
            }
        });

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        reportIssueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap, and dialogReportIssueImage is pointed at its
                // image view so the launcher callbacks preview into the open dialog.
                AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(OrderReviewActivity.this);
                View dialogView = getLayoutInflater().inflate(R.layout.report_issue_dialog, null);
                alertDialogBuilderUserInput.setView(dialogView);
                AlertDialog dialog = alertDialogBuilderUserInput.create();
                dialog.getWindow().setBackgroundDrawableResource(R.drawable.view_round_white);
                dialog.show();
                TextView issueTitleTV = dialogView.findViewById(R.id.issueTitleTV);
                EditText issueET = dialogView.findViewById(R.id.issueET);
                Button reportIssueBtn2 = dialogView.findViewById(R.id.reportIssueBtn2);
                ImageView captureImageBtn = dialogView.findViewById(R.id.captureImageBtn);
                ImageView selectImageBtn = dialogView.findViewById(R.id.selectImageBtn);
                dialogReportIssueImage = dialogView.findViewById(R.id.selectedImageView);
                imageUri = null;
                issueTitleTV.setText(translationsManager.getString("report_your_issue"));
                issueET.setHint(translationsManager.getString("lets_know_your_issues"));
                reportIssueBtn2.setText(translationsManager.getString("report_issue"));
                reportIssueBtn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The text is sent untrimmed, and the dialog closes as soon as the request
                        // is queued.
                        reportIssue(issueET.getText().toString());
                        dialog.dismiss();
                    }
                });
                captureImageBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        launchCaptureImageIntent();
                    }
                });
                selectImageBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        launchSelectImageIntent();
                    }
                });
                dialog.show();
            }
        });

        // All ten star buttons go to this class's onClick, which tells them apart by view id.
        rateR1.setOnClickListener(this);
        rateR2.setOnClickListener(this);
        rateR3.setOnClickListener(this);
        rateR4.setOnClickListener(this);
        rateR5.setOnClickListener(this);
        rateC1.setOnClickListener(this);
        rateC2.setOnClickListener(this);
        rateC3.setOnClickListener(this);
        rateC4.setOnClickListener(this);
        rateC5.setOnClickListener(this);

        // These three calls don't wait for each other, so their replies can arrive in any order.
        getOrderDetails();
        getRestaurantReview();
        getCourierReview();
    }

    /**
     * Highlights only the star that matches orderRate and clears the other four; for example,
     * orderRate 3 sets the primary background on rateR3 and makes R1, R2, R4 and R5 transparent. A
     * value outside 1 to 5 matches no case and leaves the backgrounds unchanged.
     */
    private void setOrderRating() {
        switch (orderRate) {
            case 1:
                rateR1.setBackgroundResource(R.drawable.view_round_primary);
                rateR2.setBackgroundResource(android.R.color.transparent);
                rateR3.setBackgroundResource(android.R.color.transparent);
                rateR4.setBackgroundResource(android.R.color.transparent);
                rateR5.setBackgroundResource(android.R.color.transparent);
                break;
            case 2:
                rateR2.setBackgroundResource(R.drawable.view_round_primary);
                rateR1.setBackgroundResource(android.R.color.transparent);
                rateR3.setBackgroundResource(android.R.color.transparent);
                rateR4.setBackgroundResource(android.R.color.transparent);
                rateR5.setBackgroundResource(android.R.color.transparent);
                break;
            case 3:
                rateR3.setBackgroundResource(R.drawable.view_round_primary);
                rateR2.setBackgroundResource(android.R.color.transparent);
                rateR1.setBackgroundResource(android.R.color.transparent);
                rateR4.setBackgroundResource(android.R.color.transparent);
                rateR5.setBackgroundResource(android.R.color.transparent);
                break;
            case 4:
                rateR4.setBackgroundResource(R.drawable.view_round_primary);
                rateR2.setBackgroundResource(android.R.color.transparent);
                rateR3.setBackgroundResource(android.R.color.transparent);
                rateR1.setBackgroundResource(android.R.color.transparent);
                rateR5.setBackgroundResource(android.R.color.transparent);
                break;
            case 5:
                rateR5.setBackgroundResource(R.drawable.view_round_primary);
                rateR2.setBackgroundResource(android.R.color.transparent);
                rateR3.setBackgroundResource(android.R.color.transparent);
                rateR4.setBackgroundResource(android.R.color.transparent);
                rateR1.setBackgroundResource(android.R.color.transparent);
                break;
        }
    }

    /**
     * Same highlighting as setOrderRating, for the courier row and courierRate.
     */
    private void setCourierRating() {
        switch (courierRate) {
            case 1:
                rateC1.setBackgroundResource(R.drawable.view_round_primary);
                rateC2.setBackgroundResource(android.R.color.transparent);
                rateC3.setBackgroundResource(android.R.color.transparent);
                rateC4.setBackgroundResource(android.R.color.transparent);
                rateC5.setBackgroundResource(android.R.color.transparent);
                break;
            case 2:
                rateC2.setBackgroundResource(R.drawable.view_round_primary);
                rateC1.setBackgroundResource(android.R.color.transparent);
                rateC3.setBackgroundResource(android.R.color.transparent);
                rateC4.setBackgroundResource(android.R.color.transparent);
                rateC5.setBackgroundResource(android.R.color.transparent);
                break;
            case 3:
                rateC3.setBackgroundResource(R.drawable.view_round_primary);
                rateC2.setBackgroundResource(android.R.color.transparent);
                rateC1.setBackgroundResource(android.R.color.transparent);
                rateC4.setBackgroundResource(android.R.color.transparent);
                rateC5.setBackgroundResource(android.R.color.transparent);
                break;
            case 4:
                rateC4.setBackgroundResource(R.drawable.view_round_primary);
                rateC2.setBackgroundResource(android.R.color.transparent);
                rateC3.setBackgroundResource(android.R.color.transparent);
                rateC1.setBackgroundResource(android.R.color.transparent);
                rateC5.setBackgroundResource(android.R.color.transparent);
                break;
            case 5:
                rateC5.setBackgroundResource(R.drawable.view_round_primary);
                rateC2.setBackgroundResource(android.R.color.transparent);
                rateC3.setBackgroundResource(android.R.color.transparent);
                rateC4.setBackgroundResource(android.R.color.transparent);
                rateC1.setBackgroundResource(android.R.color.transparent);
                break;
        }
    }

    /**
     * Posts the restaurant review as form fields with a bearer token. The reply's result message
     * is shown as a toast, and the section is locked when success is 1. A parse error or network
     * error leaves the inputs enabled, so the user can tap Rate again.
     */
    private void rateRestaurant(int orderRating, String message) {
        utility.showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("action", "MyAccount");
        params.put("page", "OrderReview");
        params.put("customer_id", loginSession.getUserId());
        // Sent as a decimal string; a rating of 4 becomes "4".
        params.put("rating", String.valueOf(orderRating));
        params.put("message", message);
        params.put("order_id", orderId);
        String reviewUrl = "https://api.service.example/v1/MyAccount";
        Log.e("reviewUrl", reviewUrl);
        Log.e("reviewParams", params.toString());
        StringRequest postRequest = new StringRequest(Request.Method.POST, reviewUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("reviewResp", response);
                        utility.hideProgressDialog();
                        try {
                            // Expects a body shaped like {"result":{"message":...,"success":1}}. A
                            // missing message key throws before success is read, so nothing is
                            // locked.
                            JSONObject result = new JSONObject(response).getJSONObject("result");
                            toast(result.getString("message"));
                            if (result.getInt("success") == 1) {
                                lockRestaurantReview();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("reviewResp", String.valueOf(error.getMessage()));
                        utility.hideProgressDialog();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley form-encodes this map as the POST body.
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                // The stored login token, prefixed with "bearer ", authorises the call.
                headers.put("Authorization", "bearer " + loginSession.getLoginToken());
                return headers;
            }
        };
        // The timeout is in milliseconds (120000 is two minutes); retries use Volley's default
        // count and backoff multiplier.
        int socketTimeout = 120000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        postRequest.setRetryPolicy(policy);
        // One queue created in onCreate serves every request on this screen.
        requestQueue.add(postRequest);
    }

    /**
     * Same request as rateRestaurant but with page "CourierReview". Inputs are locked only when
     * success is 1.
     */
    private void rateCourier(int courierRating, String message) {
        utility.showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("action", "MyAccount");
        params.put("page", "CourierReview");
        params.put("customer_id", loginSession.getUserId());
        params.put("rating", String.valueOf(courierRating));
        params.put("message", message);
        params.put("order_id", orderId);
        String reviewUrl = "https://api.service.example/v1/MyAccount";
        Log.e("reviewUrl", reviewUrl);
        Log.e("reviewParams", params.toString());
        StringRequest postRequest = new StringRequest(Request.Method.POST, reviewUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("reviewResp", response);
                        utility.hideProgressDialog();
                        try {
                            JSONObject result = new JSONObject(response).getJSONObject("result");
                            // Unlike rateRestaurant, no toast is shown; only the success flag is
                            // read.
                            if (result.getInt("success") == 1) {
                                lockCourierReview();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Log.d("reviewResp", String.valueOf(error.getMessage()));
                        utility.hideProgressDialog();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", "bearer " + loginSession.getLoginToken());
                return headers;
            }
        };
        int socketTimeout = 120000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        postRequest.setRetryPolicy(policy);
        requestQueue.add(postRequest);
    }

    /**
     * Posts the issue text for this order, plus the photo when one was chosen, to the ReportIssue
     * endpoint. On success 1 the screen closes; a network error shows the translated error toast.
     */
    private void reportIssue(String message) {
        utility.showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("customer_id", loginSession.getUserId());
        params.put("reported_issue", message);
        params.put("order_id", orderId);

        // imageUri is cleared each time the report dialog opens, so only a photo chosen in this
        // dialog is attached here.
        if (imageUri != null) {
            // encodeImage returns its empty starting value if the image can't be read, while
            // fileName is still sent.
            params.put("fileBase64", encodeImage());
            // For a camera photo this is the temp file's name ending in .jpg; for a picked image
            // it is the last segment of the provider's uri.
            params.put("fileName", imageUri.getLastPathSegment());
        }

        String reviewUrl = "https://api.service.example/v1/ReportIssue";
        Log.e("reportUrl", reviewUrl);
        Log.e("reportParams", params.toString());
        StringRequest postRequest = new StringRequest(Request.Method.POST, reviewUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("reportResp", response);
                        utility.hideProgressDialog();
                        try {
                            JSONObject result = new JSONObject(response).getJSONObject("result");
                            toast(result.getString("message"));
                            if (result.getInt("success") == 1) {
                                // Closing the screen on success is the only confirmation besides
                                // the toast.
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        utility.hideProgressDialog();
                        toast(translationsManager.getString("error_occured"));
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", "bearer " + loginSession.getLoginToken());
                return headers;
            }
        };
        int socketTimeout = 120000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        postRequest.setRetryPolicy(policy);
        requestQueue.add(postRequest);
    }

    /**
     * Asks for any saved restaurant review of this order. If one exists, its text and rating fill
     * the inputs and the section is locked. With no review key, the section stays editable.
     */
    private void getRestaurantReview() {
        utility.showProgressDialog();
        Map<String, String> params = new HashMap<>();
        params.put("review_type", "restaurant");
        params.put("order_id", orderId);

        String reviewUrl = "https://api.service.example/v1/getReviews";
        Log.e("reviewUrl", reviewUrl);
        Log.e("reviewParams", params.toString());
        StringRequest postRequest = new StringRequest(Request.Method.POST, reviewUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("reviewResp", response);
                        utility.hideProgressDialog();
                        try {
                            JSONObject result = new JSONObject(response).getJSONObject("result");
                            if (result.getInt("success") == 1 && result.has("review")) {
                                restaurantET.setText(result.getJSONObject("review").getString("message"));
                                // A rating outside 1 to 5 is stored, but setOrderRating then
                                // highlights no star.
                                orderRate = result.getJSONObject("review").getInt("rating");
                                setOrderRating();
                                lockRestaurantReview();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        utility.hideProgressDialog();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", "bearer " + loginSession.getLoginToken());
                return headers;
            }
        };
        int socketTimeout = 120000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        postRequest.setRetryPolicy(policy);
        requestQueue.add(postRequest);
    }

    /**
     * Same flow as getRestaurantReview, for the courier section.
     */
    private void getCourierReview() {
        utility.showProgressDialog();
        Map<String, String> params = new HashMap<>();
        // The server's review type for the courier is "driver".
        params.put("review_type", "driver");
        params.put("order_id", orderId);

        String reviewUrl = "https://api.service.example/v1/getReviews";
        Log.e("reviewUrl", reviewUrl);
        Log.e("reviewParams", params.toString());
        StringRequest postRequest = new StringRequest(Request.Method.POST, reviewUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("reviewResp", response);
                        utility.hideProgressDialog();
                        try {
                            JSONObject result = new JSONObject(response).getJSONObject("result");
                            if (result.getInt("success") == 1 && result.has("review")) {
                                courierET.setText(result.getJSONObject("review").getString("message"));
                                courierRate = result.getJSONObject("review").getInt("rating");
                                setCourierRating();
                                lockCourierReview();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        utility.hideProgressDialog();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                return params;
            }

            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", "bearer " + loginSession.getLoginToken());
                return headers;
            }
        };
        int socketTimeout = 120000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        postRequest.setRetryPolicy(policy);
        requestQueue.add(postRequest);
    }

    /**
     * Unlike the other calls, this one goes through ServerRequest, and the reply is routed to
     * onSuccess or onFailure under REQ_ORDER_VIEW. When offline, no request is made and the
     * no-internet alert is shown.
     */
    private void getOrderDetails() {
        if (utility.isConnectingToInternet()) {
            Map<String, String> params = new HashMap<>();
            params.put("action", "MyAccount");
            params.put("customer_id", loginSession.getUserId());
            params.put("page", "OrderDetail");
            // This call uses the key orderId, while the Volley calls use order_id.
            params.put("orderId", orderId);
            Log.e("orderDetails", params.toString());
            // The progress dialog is shown only when a request is actually sent.
            utility.showProgressDialog();
            serverRequestHandler.createRequest(this, params, RequestID.REQ_ORDER_VIEW, loginSession.getLoginToken());
        } else {
            noInternetAlertDialog();
        }
    }

    @Override
    public void onSuccess(Object object, RequestID requestID) {
        utility.hideProgressDialog();
        if (requestID == RequestID.REQ_ORDER_VIEW) {
            OrderViewResponse response = (OrderViewResponse) object;
            if (response.result.OrderDetail == null) return;
            String date = response.result.OrderDetail.delivery_date;
            // Keeps the text before the first 'T', so a combined date-time value shows just its
            // date part.
            dateTV.setText(date.substring(0, date.indexOf('T')));
            statusTV.setText(response.result.OrderDetail.status);
            String restAddress = response.result.OrderDetail.restaurant.contact_address;
            String custAddress = response.result.OrderDetail.address;
            restaurantAddress.setText(restAddress);
            customerAddress.setText(custAddress);

            // Matching is case-insensitive through toLowerCase, so "PayPal" and "paypal" both
            // match. Any other method name is shown as received, with the cash icon.
            if (response.result.OrderDetail.payment_method.toLowerCase().equals("wallet")) {
                paymentMethodTV.setText(translationsManager.getString("wallet"));
                paymentMethodIV.setImageResource(R.drawable.ic_account_balance_wallet_24px);

            } else if (response.result.OrderDetail.payment_method.toLowerCase().equals("paypal")) {
                paymentMethodTV.setText(translationsManager.getString("paypal"));
                paymentMethodIV.setImageResource(R.drawable.paypal_icon);

            } else if (response.result.OrderDetail.payment_method.toLowerCase().equals("stripe")) {
                paymentMethodTV.setText(translationsManager.getString("stripe"));
                paymentMethodIV.setImageResource(R.drawable.card);

            } else if (response.result.OrderDetail.payment_method.toLowerCase().equals("cod")) {
                paymentMethodTV.setText(translationsManager.getString("cod"));
                paymentMethodIV.setImageResource(R.drawable.cash_icn);
            } else {
                paymentMethodTV.setText(response.result.OrderDetail.payment_method);
                paymentMethodIV.setImageResource(R.drawable.cash_icn);
            }


            // Each amount is formatted with the session's currency code by
            // getCurrencyCodePlusValue.
            basketChargesTV.setText(loginSession.getCurrencyCodePlusValue(response.result.OrderDetail.order_sub_total));
            deliveryChargesTV.setText(loginSession.getCurrencyCodePlusValue(response.result.OrderDetail.delivery_charge));
            totalPayableTV.setText(loginSession.getCurrencyCodePlusValue(response.result.OrderDetail.order_grand_total));
        }
    }

    @Override
    public void onFailure(String errorMessage, RequestID requestID) {
        if (requestID == RequestID.REQ_ORDER_VIEW) {
            utility.hideProgressDialog();
            utility.toast(errorMessage);
        }
    }

    /**
     * A saved restaurant review can't be changed. setEnabled on a ViewGroup does not pass down to
     * its children, so the five rating buttons are disabled one by one.
     */
    private void lockRestaurantReview() {
        restaurantET.setEnabled(false);
        restaurantRateBtn.setEnabled(false);
        orderRateLL.setEnabled(false);
        rateR1.setEnabled(false);
        rateR2.setEnabled(false);
        rateR3.setEnabled(false);
        rateR4.setEnabled(false);
        rateR5.setEnabled(false);
    }

    /** A saved courier review can't be changed; the buttons are disabled as the restaurant's. */
    private void lockCourierReview() {
        courierET.setEnabled(false);
        courierRateBtn.setEnabled(false);
        courierRateLL.setEnabled(false);
        rateC1.setEnabled(false);
        rateC2.setEnabled(false);
        rateC3.setEnabled(false);
        rateC4.setEnabled(false);
        rateC5.setEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's dispatcher threads, so requests still waiting in it are not sent after
        // the screen is gone.
        requestQueue.stop();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rateR1IV:
                orderRate = 1;
                break;
            case R.id.rateR2IV:
                orderRate = 2;
                break;
            case R.id.rateR3IV:
                orderRate = 3;
                break;
            case R.id.rateR4IV:
                orderRate = 4;
                break;
            case R.id.rateR5IV:
                orderRate = 5;
                break;
            case R.id.rateC1IV:
                courierRate = 1;
                break;
            case R.id.rateC2IV:
                courierRate = 2;
                break;
            case R.id.rateC3IV:
                courierRate = 3;
                break;
            case R.id.rateC4IV:
                courierRate = 4;
                break;
            case R.id.rateC5IV:
                courierRate = 5;
                break;

        }
        setCourierRating();
        setOrderRating();
    }

    /**
     * Static labels whose text comes only from loadTranslations.
     */
    private TextView title, rateOrderTitle, rateCourierTitle, paymentTV, billTV, basketTV, deliveryChargeTV, totalTV;

    /**
     * Finds the label views that loadTranslations fills; it is called from onCreate after
     * setContentView.
     */
    private void initViews() {
        title = findViewById(R.id.orderReviewTitleTV);
        rateOrderTitle = findViewById(R.id.rateOrderTitle);
        rateCourierTitle = findViewById(R.id.rateOrderTitle2);
        paymentTV = findViewById(R.id.paymentLbl);
        billTV = findViewById(R.id.totalBillLbl);
        basketTV = findViewById(R.id.basketChargesLbl);
        deliveryChargeTV = findViewById(R.id.deliveryChargesLbl);
        totalTV = findViewById(R.id.totalAmountLbl);
    }

    /**
     * Looks up each label, hint and button text by key in the inherited translationsManager.
     */
    private void loadTranslations() {
        title.setText(translationsManager.getString("review"));
        rateOrderTitle.setText(translationsManager.getString("rate_your_order_please"));
        restaurantET.setHint(translationsManager.getString("type_your_thoughts"));
        restaurantRateBtn.setText(translationsManager.getString("rate"));
        rateCourierTitle.setText(translationsManager.getString("rate_your_courier_please"));
        courierET.setHint(translationsManager.getString("type_your_thoughts"));
        courierRateBtn.setText(translationsManager.getString("rate"));
        paymentTV.setText(translationsManager.getString("payment_method"));
        billTV.setText(translationsManager.getString("total_bill"));
        basketTV.setText(translationsManager.getString("basket_charges"));
        deliveryChargeTV.setText(translationsManager.getString("delivery_charge"));
        totalTV.setText(translationsManager.getString("total_amount_payable"));
        reportIssueBtn.setText(translationsManager.getString("report_your_issue"));
    }

    /**
     * Both launchers are registered in onCreate, as the Activity Result API requires before the
     * activity starts.
     */
    private ActivityResultLauncher<String> selectImageIntent;
    private ActivityResultLauncher<Uri> captureImageIntent;
    /**
     * Points at the image view of the most recently opened report dialog; it stays null until one
     * is opened.
     */
    private ImageView dialogReportIssueImage;
    /**
     * Set by the picker, by the camera launch or cleared when a dialog opens; reportIssue reads it
     * to decide whether to attach a photo.
     */
    private Uri imageUri;

    private void launchSelectImageIntent() { selectImageIntent.launch("image/*"); }

    /**
     * Without the CAMERA permission this only requests it, and onRequestPermissionsResult calls
     * back here when it is granted. With permission, it checks that a camera app exists, creates
     * an empty temp .jpg in the app's external Pictures folder and shares it through the
     * FileProvider authority. It stores that uri in imageUri before launching, so the capture
     * callback can preview it. A null storage folder launches nothing, and any exception is only
     * logged.
     */
    private void launchCaptureImageIntent() {
        try {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
            } else {
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                    // Create the File where the photo should go
                    File photoFile;
                    File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    // Locale.US keeps the timestamp digits in ASCII whatever the device language.
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                    if (storageDir != null) {
                        // createTempFile inserts a unique number between prefix and suffix, so two
                        // photos taken in the same second still get different files.
                        photoFile = File.createTempFile(timeStamp + "_", ".jpg", storageDir);
                        // The authority string must match the FileProvider declared for the app,
                        // or getUriForFile throws and the catch below logs it.
                        imageUri = FileProvider.getUriForFile(this, "com.brisarix.core.fileprovider", photoFile);
                        captureImageIntent.launch(imageUri);
                    }
                } else
                    toast(translationsManager.getString("error_occured"));
            }
        } catch (Exception e) {
            Log.e("launchCaptureImageIntent", e.getMessage());
        }
    }

    /**
     * Decodes the image behind imageUri, re-encodes it as JPEG at quality 50 to shrink the upload,
     * and returns Base64 text. The Base64.DEFAULT flag wraps lines. An IOException is printed and
     * the empty starting value is returned.
     */
    private String encodeImage() {
        String encodedImage = "";
        try (InputStream inputStream = getContentResolver().openInputStream(imageUri)) {

            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream); // can select quality from 0 - 100
            byte[] bytes = byteArrayOutputStream.toByteArray();
            encodedImage = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return encodedImage;
    }

    /**
     * Pairs the permission request in launchCaptureImageIntent with the check in
     * onRequestPermissionsResult.
     */
    private int CAMERA_REQUEST_CODE = 11;

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                launchCaptureImageIntent();
            else
                Toast.makeText(this, translationsManager.getString("camera_permission_denied"), Toast.LENGTH_LONG).show();
        }
    }
}
