/*
 * Loads the cart from CartViewModel's live list and keeps everything shown in step with it. Each
 * change to the cart, the order type or the voucher ends in showTotals(). That method recomputes
 * every money field from the current items and session settings. checkout() then reads those same
 * fields rather than computing again, so they must be fresh before it runs. The voucher check is
 * the only server call; its reply arrives in onSuccess or onFailure.
 */
package com.brisarix.core.baskettab;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.core.account.LoginScreen;
import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.databinding.CartDetailsScreenBinding;
import com.brisarix.core.databinding.CustomCartItemsBinding;
import com.brisarix.core.model.FoodCartItem;
import com.brisarix.core.model.PlaceOrderData;
import com.brisarix.core.model.RestaurantMenuListResponse;
import com.brisarix.core.model.domain.BasketOrderType;
import com.brisarix.core.service.RequestID;
import com.brisarix.core.service.ServerListener;
import com.brisarix.core.service.ServerRequest;
import com.brisarix.core.ui.basket.PickupBottomSheetCallbackListener;
import com.brisarix.core.ui.basket.PickupBottomSheetFragment;
import com.brisarix.core.ui.basket.PickupBottomSheetFragmentKtKt;
import com.brisarix.core.vm.CartViewModel;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The Room cart: quantities and removal, the order type (with car or table details for those
 * pickups), instructions, a voucher and the totals from the saved restaurant details (tax,
 * delivery charge, free delivery, minimum order, offers), then on to CheckoutScreen.
 */
@AndroidEntryPoint
public class NewCartDetailsScreen extends Hilt_NewCartDetailsScreen implements ServerListener,
        BasketOrderTypeAdapterCallback, PickupBottomSheetCallbackListener {

    /**
     * The mode CheckoutScreen gets for an order of the cart; the others are the intro orders'.
     */
    private static final int CART_ORDER = 1;

    private CartDetailsScreenBinding binding;
    private LoginSession loginSession;
    private ServerRequest serverRequest;
    private CartViewModel cartViewModel;
    private BasketOrderTypeAdapter orderTypeAdapter;
    private final CartAdapter cartAdapter = new CartAdapter();

    /**
     * Replaced with a new list on each cart emission. CartAdapter reads this field directly, so
     * the observer must notify the adapter after reassigning it.
     */
    private List<FoodCartItem> cartItems = new ArrayList<>();
    /**
     * "delivery" or "pickup", as CheckoutScreen sends it; car and table pickups are pickups whose
     * number and remark go with the instructions.
     */
    private String orderType = "";
    /**
     * Label and number of a car or table pickup, plus any remark, placed ahead of the instructions
     * at checkout. It stays empty for plain delivery or pickup.
     */
    private String pickupDetails = "";
    /** The car or table pickup (PickupBottomSheetFragment's type) and the number given, sent with the order. */
    private String pickupType = "", pickupNumber = "";

    /**
     * Written only by showTotals(), and read by checkout() and the voucher request, so they
     * reflect the last recomputation.
     */
    private double subTotal, deliveryCharge, taxPercentage, taxAmount, offerPercentage, offerAmount, grandTotal;
    /**
     * An empty voucherCode means no voucher is applied. It is set only by a successful voucher
     * reply and cleared by the remove button.
     */
    private String voucherCode = "", voucherMode = "";
    /**
     * voucherPercentage and voucherAmount come from the server. voucherDiscount is derived from
     * them in showTotals().
     */
    private double voucherPercentage, voucherAmount, voucherDiscount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CartDetailsScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loginSession = LoginSession.getInstance(this);
        serverRequest = ServerRequest.getInstance(this);
        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        cartViewModel.setActivity(this);

        binding.cartMenuListListView.setLayoutManager(new LinearLayoutManager(this));
        binding.cartMenuListListView.setAdapter(cartAdapter);
        orderTypeAdapter = new BasketOrderTypeAdapter(this, ColorHandler.getInstance(loginSession), translationsManager);
        binding.deliveryPickupRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.deliveryPickupRecyclerView.setAdapter(orderTypeAdapter);

        binding.restaurantNameTextView.setText(loginSession.getResName());
        binding.restaurantAddressTextView.setText(loginSession.getResAddress());
        // The reward sections are never shown here. The voucher detail appears only after a
        // successful check.
        binding.redeemLayout.setVisibility(View.GONE);
        binding.earnPointsLayout.setVisibility(View.GONE);
        binding.removeFreeDeliveryButton.setVisibility(View.GONE);
        binding.voucherDetailLayout.setVisibility(View.GONE);
        ColorHandler.getInstance(loginSession).setLottieColor(binding.lottieAnimationView);

        // initOrderTypes() must run after orderTypeAdapter is created above, since it submits its
        // list to that adapter.
        loadTranslations();
        initOrderTypes();
        initListeners();

        // Runs on every cart change and rebuilds the visible list from it.
        cartViewModel.getAllCartItems().observe(this, items -> {
            cartItems = new ArrayList<>();
            for (FoodCartItem item : items) {
                // A decrement leaves a row at quantity 0; it goes here as in the menu screens.
                if (item.getQuantity() == 0) {
                    cartViewModel.finallyRemoveItem(item);
                } else {
                    cartItems.add(item);
                }
            }
            cartAdapter.notifyDataSetChanged();
            // An empty cart shows only the animation and hides the content and the checkout
            // button.
            boolean empty = cartItems.isEmpty();
            binding.lottieAnimationView.setVisibility(empty ? View.VISIBLE : View.GONE);
            binding.allContentLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
            binding.checkoutButton.setVisibility(empty ? View.GONE : View.VISIBLE);
            // Totals depend on the items, so they are recomputed after every cart change.
            showTotals();
        });
    }

    private void loadTranslations() {
        binding.actionBarTitleTextView.setText(translationsManager.getString("basket"));
        binding.cartDetailsSelectYourChoiceTV.setText(translationsManager.getString("how_you_want_your_order"));
        binding.cartDetailsOrderSummaryTV.setText(translationsManager.getString("order_summary"));
        binding.cartDetailsRestaurantBillTV.setText(translationsManager.getString("restaurant_bill"));
        binding.cartDetailsSubTotalTV.setText(translationsManager.getString("subtotal"));
        binding.totalVatLbl.setText(translationsManager.getString("total"));
        binding.moreOrderTextView.setText(translationsManager.getString("more"));
        binding.instructionEditText.setHint(translationsManager.getString("add_your_instructions"));
        binding.voucherCodeEditText.setHint(translationsManager.getString("enter_voucher_code"));
        binding.voucherCheckButton.setText(translationsManager.getString("apply"));
        binding.checkoutButton.setText(translationsManager.getString("proceed_to_checkout"));
    }

    /**
     * The order types the restaurant offers; delivery is chosen first when it has it, else pickup.
     */
    private void initOrderTypes() {
        // BasketOrderType keeps its flags in a companion object that outlives this screen, so
        // earlier selections are cleared before the restaurant's options are applied.
        BasketOrderType.Companion.clearData();
        boolean delivery = isYes(loginSession.getResDelivery());
        boolean pickup = isYes(loginSession.getResPickup());
        BasketOrderType.Companion.setDeliveryEnabled(delivery);
        BasketOrderType.Companion.setPickupEnabled(pickup);
        BasketOrderType.Companion.setCarPickupEnabled(isYes(loginSession.getResPickupDriveIn()));
        BasketOrderType.Companion.setTablePickupEnabled(isYes(loginSession.getResPickupEatIn()));
        // If the restaurant offers neither delivery nor pickup, orderType stays empty. checkout()
        // then refuses until the user picks a type.
        if (delivery) {
            BasketOrderType.Companion.setDeliverySelected(true);
            orderType = "delivery";
        } else if (pickup) {
            BasketOrderType.Companion.setPickupSelected(true);
            orderType = "pickup";
        }
        orderTypeAdapter.submitList(BasketOrderType.Companion.getBasketOrderTypes());
    }

    private static boolean isYes(String value) {
        // Matches "Yes" in any case. A null setting gives false because equalsIgnoreCase returns
        // false for null.
        return "Yes".equalsIgnoreCase(value);
    }

    private void initListeners() {
        binding.backIconImageView.setOnClickListener(v -> onBackPressed());
        // Back to the menu for more dishes.
        binding.moreOrderLayout.setOnClickListener(v -> finish());

        binding.voucherCheckButton.setOnClickListener(v -> checkVoucher());
        // Clearing voucherCode is enough to drop the discount, because showTotals() resets
        // voucherDiscount to 0 when the code is empty. The stored mode and amounts are left as
        // they were.
        binding.removeVoucherButton.setOnClickListener(v -> {
            voucherCode = "";
            binding.voucherCodeEditText.setText("");
            binding.voucherDetailLayout.setVisibility(View.GONE);
            showTotals();
        });

        binding.checkoutButton.setOnClickListener(v -> checkout());
    }

    @Override
    public void onOrderTypeSelected(@NonNull String type) {
        // Delivery and pickup take effect at once. Car and table options only open the sheet and
        // leave orderType unchanged until onPickupDataReady. Any unknown type is ignored.
        switch (type) {
            case "delivery":
                BasketOrderType.Companion.setDeliverySelected(true);
                break;
            case "pickup":
                BasketOrderType.Companion.setPickupSelected(true);
                break;
            case "pickup_car":
                // The sheet reports back in onPickupDataReady; the type is its own key, not ours.
                new PickupBottomSheetFragment(PickupBottomSheetFragmentKtKt.PICKUP_CAR_TYPE, this, loginSession, translationsManager)
                        .show(getSupportFragmentManager(), "pickup");
                return;
            case "pickup_table":
                new PickupBottomSheetFragment(PickupBottomSheetFragmentKtKt.PICKUP_EAT_IN_TYPE, this, loginSession, translationsManager)
                        .show(getSupportFragmentManager(), "pickup");
                return;
            default:
                return;
        }
        // A plain delivery or pickup choice drops earlier car or table details, so they reach
        // neither the instructions nor the checkout extras.
        orderType = type;
        pickupDetails = "";
        pickupType = pickupNumber = "";
        // Resubmitting the list lets the adapter show the new selection.
        orderTypeAdapter.submitList(BasketOrderType.Companion.getBasketOrderTypes());
        showTotals();
    }

    @Override
    public void onPickupDataReady(@NonNull String data, @NonNull String remark, @NonNull String pickupType) {
        // Example: car type, data "AB12", remark " blue " gives the car-number label followed by
        // ": AB12, blue".
        this.pickupType = pickupType;
        pickupNumber = data;
        // Any type other than the car type is treated as a table pickup.
        if (PickupBottomSheetFragmentKtKt.PICKUP_CAR_TYPE.equals(pickupType)) {
            BasketOrderType.Companion.setCarPickupSelected(true);
            pickupDetails = translationsManager.getString("pickup_car_number") + ": " + data;
        } else {
            BasketOrderType.Companion.setTablePickupSelected(true);
            pickupDetails = translationsManager.getString("pickup_table_number") + ": " + data;
        }
        if (!remark.trim().isEmpty()) {
            pickupDetails += ", " + remark.trim();
        }
        // Car and table pickups both travel as "pickup"; pickupType tells them apart in the
        // checkout extras.
        orderType = "pickup";
        orderTypeAdapter.submitList(BasketOrderType.Companion.getBasketOrderTypes());
        showTotals();
    }

    @Override
    public void onPickupCanceled() {
        // The order type chosen before stays.
    }

    private void showTotals() {
        subTotal = 0;
        // The subtotal is the sum of each row's total price. Tax, offers and percentage vouchers
        // are all based on it.
        for (FoodCartItem item : cartItems) {
            subTotal += item.getTotalPrice();
        }

        deliveryCharge = 0;
        boolean isDelivery = "delivery".equals(orderType);
        if (isDelivery) {
            double freeDelivery = parse(loginSession.getFreeDelivery());
            // An order above the free-delivery amount (when there is one) pays no delivery.
            deliveryCharge = freeDelivery > 0 && subTotal >= freeDelivery ? 0 : parse(loginSession.getDeliveryCharge());
        }
        binding.deliveryChargLayout.setVisibility(isDelivery ? View.VISIBLE : View.GONE);
        // Any zero charge, including a restaurant charge of 0, shows the free-delivery text.
        binding.deliveryChargeTextView.setText(deliveryCharge == 0
                ? translationsManager.getString("free_delivery") : money(deliveryCharge));

        taxPercentage = parse(loginSession.getResTax());
        // Tax applies to the subtotal only, not to delivery. Example: a subtotal of 20 at 5% gives
        // 1.00.
        taxAmount = subTotal * taxPercentage / 100;
        binding.taxLayout.setVisibility(taxPercentage > 0 ? View.VISIBLE : View.GONE);
        binding.taxPercentageTextView.setText(translationsManager.getString("tax") + " (" + format(taxPercentage) + "%)");
        binding.taxAmountTextView.setText(money(taxAmount));

        offerPercentage = offerPercentage();
        offerAmount = subTotal * offerPercentage / 100;
        binding.offerLayout.setVisibility(offerAmount > 0 ? View.VISIBLE : View.GONE);
        binding.offerpercentTextView.setText(translationsManager.getString("offer") + " (" + format(offerPercentage) + "%)");
        binding.offerPriceTextView.setText("-" + money(offerAmount));

        voucherDiscount = 0;
        if (!voucherCode.isEmpty()) {
            // A percentage voucher follows the current subtotal (10% of 40 is 4). A fixed voucher
            // gives the same amount whatever the subtotal.
            voucherDiscount = "percentage".equals(voucherMode) ? subTotal * voucherPercentage / 100 : voucherAmount;
            binding.voucherTextView.setText(translationsManager.getString("voucher") + " (" + voucherCode + ")");
            binding.voucehrPriceTextView.setText("-" + money(voucherDiscount));
        }

        // Example: 40 + 2 tax + 3 delivery − 4 offer − 5 voucher gives 36. Discounts larger than
        // the sum clamp the total to 0.
        grandTotal = Math.max(0, subTotal + taxAmount + deliveryCharge - offerAmount - voucherDiscount);
        binding.subTotalTextView.setText(money(subTotal));
        binding.grandTotalTextView.setText(money(grandTotal));
        binding.totalPriceTextView.setText(money(grandTotal));
    }

    /**
     * The discount of the restaurant's running offers: a first order above free_price gets
     * free_percentage, any order above normal_price gets normal_percentage; the larger applies.
     */
    private double offerPercentage() {
        ArrayList<RestaurantMenuListResponse.RestOffers> offers = loginSession.getRestaurantOffers();
        double percentage = 0;
        // With no offers saved, the discount is 0.
        if (offers == null) return percentage;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date now = new Date();
        boolean firstOrder = "Y".equalsIgnoreCase(loginSession.getFirstUser());
        for (RestaurantMenuListResponse.RestOffers offer : offers) {
            try {
                // An offer counts only if its status is "1" and today falls between offer_from and
                // offer_to. Now is compared with offer_from parsed to midnight, and the end check
                // uses today's date without the time, so the whole end day still counts.
                if (!"1".equals(offer.status) || now.before(dateFormat.parse(offer.offer_from))
                        || dateFormat.parse(dateFormat.format(now)).after(dateFormat.parse(offer.offer_to))) continue;
            } catch (ParseException | NullPointerException e) {
                continue;
            }
            // Example: a first order of 35, with a 15% first-order offer above 20 and a 10% normal
            // offer above 30, gets 15%. Percentages are never added together.
            if (firstOrder && "Y".equalsIgnoreCase(offer.first_user) && subTotal >= parse(offer.free_price)) {
                percentage = Math.max(percentage, parse(offer.free_percentage));
            }
            if ("Y".equalsIgnoreCase(offer.normal) && subTotal >= parse(offer.normal_price)) {
                percentage = Math.max(percentage, parse(offer.normal_percentage));
            }
        }
        return percentage;
    }

    private void checkVoucher() {
        String code = binding.voucherCodeEditText.getText().toString().trim();
        if (code.isEmpty()) {
            toast(translationsManager.getString("enter_voucher_code"));
            return;
        }
        // The request carries the customer id, so a guest is stopped before any network call.
        if (!loginSession.isLoggedIn()) {
            toast(translationsManager.getString("please_login_or_register"));
            return;
        }
        if (!checkInternet()) {
            noInternetAlertDialog();
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("page", "VoucherCode");
        params.put("customer_id", loginSession.getUserId());
        params.put("voucher_code", code);
        params.put("order_sub_total", String.valueOf(subTotal));
        showProgressDialog();
        // The reply comes back in onSuccess or onFailure, and each one hides the progress dialog
        // started here.
        serverRequest.createRequest(this, params, RequestID.REQ_VOUCHER_CODE, loginSession.getLoginToken());
    }

    @Override
    public void onSuccess(Object result, RequestID reqId) {
        hideProgressDialog();
        if (reqId == RequestID.REQ_VOUCHER_CODE) {
            // Fields missing from the "result" object default to an empty mode or 0 amounts.
            JsonObject voucher = ((JsonObject) result).getAsJsonObject("result");
            voucherCode = binding.voucherCodeEditText.getText().toString().trim();
            voucherMode = voucher.has("voucher_mode") ? voucher.get("voucher_mode").getAsString() : "";
            voucherPercentage = voucher.has("voucher_percentage") ? voucher.get("voucher_percentage").getAsDouble() : 0;
            voucherAmount = voucher.has("voucher_amount") ? voucher.get("voucher_amount").getAsDouble() : 0;
            binding.voucherDetailLayout.setVisibility(View.VISIBLE);
            showTotals();
        }
    }

    @Override
    public void onFailure(String message, RequestID reqId) {
        // Any failure, whatever the request, shows the server message, or the invalid-voucher text
        // when the message is empty. An applied voucher stays as it was.
        hideProgressDialog();
        toast(message.isEmpty() ? translationsManager.getString("invalid_voucher") : message);
    }

    private void checkout() {
        // Checks run in this order: items, order type, minimum order, then login. A guest
        // therefore sees the other problems before being sent to log in.
        if (cartItems.isEmpty()) {
            toast(translationsManager.getString("please_add_items"));
            return;
        }
        if (orderType.isEmpty()) {
            toast(translationsManager.getString("please_select_delivery_method"));
            return;
        }
        double minimumOrder = parse(loginSession.getMinOrder());
        // Uses the subtotal from the last showTotals(). Example: a minimum of 15 with a subtotal
        // of 12 stops checkout. A missing minimum parses to 0 and always passes.
        if (subTotal < minimumOrder) {
            toast(translationsManager.getString("restaurant_min_order") + " " + money(minimumOrder));
            return;
        }
        if (!loginSession.isLoggedIn()) {
            toast(translationsManager.getString("please_login_or_register"));
            // Opens the login screen while this one stays underneath.
            startActivity(new Intent(this, LoginScreen.class));
            return;
        }

        String instruction = binding.instructionEditText.getText().toString().trim();
        if (!pickupDetails.isEmpty()) {
            // Example: pickup details "Table: 4" and the instruction "no onions" give "Table:
            // 4\nno onions".
            instruction = instruction.isEmpty() ? pickupDetails : pickupDetails + "\n" + instruction;
        }

        PlaceOrderData placeOrderData = new PlaceOrderData();
        placeOrderData.setOrderType(orderType);
        // The restaurant id is taken from the first row; the empty check above guarantees that row
        // exists.
        placeOrderData.setRestaurantID(cartItems.get(0).getRestaurantId());
        placeOrderData.setRestaurantStatus(loginSession.getStatus());
        placeOrderData.setSubTotal(String.valueOf(subTotal));
        placeOrderData.setDeliveryCharge(String.valueOf(deliveryCharge));
        placeOrderData.setMinimumcharge(String.valueOf(minimumOrder));
        placeOrderData.setTaxAmount(String.valueOf(taxAmount));
        placeOrderData.setTaxPercentage(String.valueOf(taxPercentage));
        placeOrderData.setOfferAmount(String.valueOf(offerAmount));
        placeOrderData.setOfferPercentage(String.valueOf(offerPercentage));
        // Only the grand total is rounded to two decimals, with a "." as separator. The other
        // amounts go out at full double precision.
        placeOrderData.setGrandTotal(String.format(Locale.ENGLISH, "%.2f", grandTotal));
        placeOrderData.setVoucherCodePrice(String.valueOf(voucherDiscount));
        // The percentage is sent only for an applied percentage voucher; otherwise it is 0.
        placeOrderData.setVoucherCodePercent(String.valueOf("percentage".equals(voucherMode) && !voucherCode.isEmpty() ? voucherPercentage : 0));
        placeOrderData.setVoucherCodeStatus(voucherCode);
        placeOrderData.setInstruction(instruction);
        // Rewards are sent as zero, matching the hidden redeem and earn sections.
        placeOrderData.setRewardPercentage(String.valueOf(0));
        placeOrderData.setRedeemAmount(String.valueOf(0));
        placeOrderData.setEarnPoints(String.valueOf(0));

        Intent next = new Intent(this, CheckoutScreen.class);
        next.putExtra("placeOrderData", placeOrderData);
        next.putExtra("mode", CART_ORDER);
        // Both are empty unless a car or table pickup was confirmed.
        next.putExtra("pickup_type", pickupType);
        next.putExtra("pickup_number", pickupNumber);
        startActivity(next);
    }

    private String money(double value) {
        // Always two decimals with a "." (3.5 becomes "3.50") before the session adds the
        // currency.
        return loginSession.getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f", value));
    }

    private static String format(double value) {
        // Whole values lose their ".0": 5.0 shows as "5", while 7.5 stays "7.5".
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static double parse(String value) {
        try {
            // A null or non-numeric setting gives 0, so a missing setting means no charge, tax or
            // minimum.
            return Double.parseDouble(value);
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Binds rows straight from the outer cartItems list. Each button acts through CartViewModel,
     * and the resulting cart change comes back through the observer.
     */
    private class CartAdapter extends RecyclerView.Adapter<CartAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(CustomCartItemsBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            FoodCartItem item = cartItems.get(position);
            CustomCartItemsBinding row = holder.row;
            row.menuNameTextView.setText(item.getMenuName());
            String options = item.getMenuSize();
            if (!item.getAddonName().isEmpty()) {
                options = options.isEmpty() ? item.getAddonName() : options + ", " + item.getAddonName();
            }
            row.subAddonTextView.setText(options);
            row.subAddonTextView.setVisibility(options.isEmpty() ? View.GONE : View.VISIBLE);
            row.menuPriceTextView.setText(money(item.getTotalPrice()));
            row.cartItemmenuQtyEditText.setText(String.valueOf(item.getQuantity()));
            // The divider is hidden on the last row.
            row.ndBar.setVisibility(position == cartItems.size() - 1 ? View.GONE : View.VISIBLE);

            row.plusButton.setOnClickListener(v -> {
                // Quantities are counted across every row with the same menu id, so different
                // sizes or add-ons share one stock limit. Example: with 5 available and rows of 2
                // and 3, plus is refused. An available quantity of 0 or less means no limit.
                int inCart = 0;
                for (FoodCartItem line : cartItems) {
                    if (line.getMenuId().equals(item.getMenuId())) inCart += line.getQuantity();
                }
                if (item.getAvailableQuantity() > 0 && inCart >= item.getAvailableQuantity()) {
                    toast(translationsManager.getString("maximum_available_quantity") + item.getAvailableQuantity());
                    return;
                }
                // One more of the same line: the cart adds it to the matching row.
                cartViewModel.insertItemInCart(new FoodCartItem(item.getMenuId(), item.getRestaurantId(), item.getCategoryId(),
                        item.getMenuName(), item.getMenuType(), item.getMenuSize(), 1, item.getAddonName(), item.getAddonPrice(),
                        item.getMenuPrice(), item.getProductVAT(), 0.0, item.getInstruction(), item.getAvailableQuantity()));
            });
            row.minusButton.setOnClickListener(v -> cartViewModel.decrementMenuItem(item));
            // Removes the whole row, whatever its quantity.
            row.menuDeleteButton.setOnClickListener(v -> cartViewModel.finallyRemoveItem(item));
        }

        @Override
        public int getItemCount() {
            return cartItems.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final CustomCartItemsBinding row;

            ViewHolder(CustomCartItemsBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }
    }
}
