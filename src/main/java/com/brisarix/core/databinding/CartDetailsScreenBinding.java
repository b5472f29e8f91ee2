/*
 * Binds the views of the cart details layout to typed, non-null fields, so callers can reach each
 * widget without their own lookups. Either inflate overload creates the layout and passes its root
 * to bind, or a caller can pass an existing root straight to bind. bind looks up every required ID
 * under that root in a fixed order and stops at the first one that is absent. Otherwise it passes
 * all the found views to the private constructor. The resulting object only holds these references
 * and keeps no other state.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.brisarix.core.R;
import com.brisarix.core.widgets.CustomButton;
import com.brisarix.core.widgets.CustomTextView;

/**
 * Each instance holds references into one inflated view tree. The constructor is private, so bind
 * is the only way to build one, and every field has passed a null check before it is stored.
 */
public final class CartDetailsScreenBinding implements ViewBinding {
    /**
     * Held as a RelativeLayout because bind casts the view it receives to that type. A root of any
     * other class fails there with a ClassCastException before this field is set.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView actionBarTitleTextView;

    @NonNull
    public final ScrollView allContentLayout;

    @NonNull
    public final ImageView backIconImageView;

    @NonNull
    public final TextView cartDetailsOrderSummaryTV;

    @NonNull
    public final TextView cartDetailsRestaurantBillTV;

    @NonNull
    public final TextView cartDetailsSelectYourChoiceTV;

    /**
     * Declared as a plain View, so any widget class under this ID satisfies the lookup. For the
     * other fields, the view found must be of the declared class or a subclass.
     */
    @NonNull
    public final View cartDetailsSideIndicatorView;

    @NonNull
    public final TextView cartDetailsSubTotalTV;

    @NonNull
    public final RecyclerView cartMenuListListView;

    /**
     * Typed as CustomButton. In bind, the assignment from findViewById casts to this type, so a
     * view of another class under this ID throws ClassCastException instead of being reported as
     * missing.
     */
    @NonNull
    public final CustomButton checkoutButton;

    @NonNull
    public final ImageView couponImageView;

    @NonNull
    public final RelativeLayout deliveryChargLayout;

    @NonNull
    public final TextView deliveryChargeTextView;

    @NonNull
    public final RecyclerView deliveryPickupRecyclerView;

    @NonNull
    public final RelativeLayout earnPointsLayout;

    @NonNull
    public final TextView earnPointsTextView;

    /**
     * Typed as CustomTextView rather than TextView, so the view under R.id.grandTotalTextView must
     * be that class or a subclass for bind to succeed.
     */
    @NonNull
    public final CustomTextView grandTotalTextView;

    @NonNull
    public final EditText instructionEditText;

    /**
     * Looked up under R.id.lottie_animation_view. It is the one resource ID in this class whose
     * spelling differs from its field name, so searching the layout for the field name will not
     * find it.
     */
    @NonNull
    public final LottieAnimationView lottieAnimationView;

    @NonNull
    public final ImageView moreOrderImageView;

    @NonNull
    public final RelativeLayout moreOrderLayout;

    @NonNull
    public final TextView moreOrderTextView;

    @NonNull
    public final RelativeLayout offerLayout;

    @NonNull
    public final TextView offerPriceTextView;

    @NonNull
    public final TextView offerpercentTextView;

    @NonNull
    public final TextView redeemAmountTextView;

    @NonNull
    public final RelativeLayout redeemLayout;

    @NonNull
    public final TextView redeemPercentageTextView;

    @NonNull
    public final ImageView removeFreeDeliveryButton;

    @NonNull
    public final ImageView removeVoucherButton;

    @NonNull
    public final TextView restaurantAddressTextView;

    @NonNull
    public final TextView restaurantNameTextView;

    @NonNull
    public final ImageView rewardImageView;

    @NonNull
    public final TextView subTotalTextView;

    @NonNull
    public final TextView taxAmountTextView;

    @NonNull
    public final RelativeLayout taxLayout;

    @NonNull
    public final TextView taxPercentageTextView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView totalPriceTextView;

    @NonNull
    public final TextView totalVatLbl;

    @NonNull
    public final TextView voucehrPriceTextView;

    /**
     * Typed as CustomTextView, so the view under R.id.voucherCheckButton must be a CustomTextView
     * or a subclass of it for bind to succeed.
     */
    @NonNull
    public final CustomTextView voucherCheckButton;

    @NonNull
    public final EditText voucherCodeEditText;

    @NonNull
    public final RelativeLayout voucherDetailLayout;

    @NonNull
    public final RelativeLayout voucherLayout;

    @NonNull
    public final TextView voucherTextView;

    /**
     * Stores each argument unchanged and checks none of them for null. It relies on bind having
     * checked every view, which is why it stays private.
     */
    private CartDetailsScreenBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView actionBarTitleTextView,
            @NonNull ScrollView allContentLayout,
            @NonNull ImageView backIconImageView,
            @NonNull TextView cartDetailsOrderSummaryTV,
            @NonNull TextView cartDetailsRestaurantBillTV,
            @NonNull TextView cartDetailsSelectYourChoiceTV,
            @NonNull View cartDetailsSideIndicatorView,
            @NonNull TextView cartDetailsSubTotalTV,
            @NonNull RecyclerView cartMenuListListView,
            @NonNull CustomButton checkoutButton,
            @NonNull ImageView couponImageView,
            @NonNull RelativeLayout deliveryChargLayout,
            @NonNull TextView deliveryChargeTextView,
            @NonNull RecyclerView deliveryPickupRecyclerView,
            @NonNull RelativeLayout earnPointsLayout,
            @NonNull TextView earnPointsTextView,
            @NonNull CustomTextView grandTotalTextView,
            @NonNull EditText instructionEditText,
            @NonNull LottieAnimationView lottieAnimationView,
            @NonNull ImageView moreOrderImageView,
            @NonNull RelativeLayout moreOrderLayout,
            @NonNull TextView moreOrderTextView,
            @NonNull RelativeLayout offerLayout,
            @NonNull TextView offerPriceTextView,
            @NonNull TextView offerpercentTextView,
            @NonNull TextView redeemAmountTextView,
            @NonNull RelativeLayout redeemLayout,
            @NonNull TextView redeemPercentageTextView,
            @NonNull ImageView removeFreeDeliveryButton,
            @NonNull ImageView removeVoucherButton,
            @NonNull TextView restaurantAddressTextView,
            @NonNull TextView restaurantNameTextView,
            @NonNull ImageView rewardImageView,
            @NonNull TextView subTotalTextView,
            @NonNull TextView taxAmountTextView,
            @NonNull RelativeLayout taxLayout,
            @NonNull TextView taxPercentageTextView,
            @NonNull Toolbar toolbar,
            @NonNull TextView totalPriceTextView,
            @NonNull TextView totalVatLbl,
            @NonNull TextView voucehrPriceTextView,
            @NonNull CustomTextView voucherCheckButton,
            @NonNull EditText voucherCodeEditText,
            @NonNull RelativeLayout voucherDetailLayout,
            @NonNull RelativeLayout voucherLayout,
            @NonNull TextView voucherTextView) {
        this.rootView = rootView;
        this.actionBarTitleTextView = actionBarTitleTextView;
        this.allContentLayout = allContentLayout;
        this.backIconImageView = backIconImageView;
        this.cartDetailsOrderSummaryTV = cartDetailsOrderSummaryTV;
        this.cartDetailsRestaurantBillTV = cartDetailsRestaurantBillTV;
        this.cartDetailsSelectYourChoiceTV = cartDetailsSelectYourChoiceTV;
        this.cartDetailsSideIndicatorView = cartDetailsSideIndicatorView;
        this.cartDetailsSubTotalTV = cartDetailsSubTotalTV;
        this.cartMenuListListView = cartMenuListListView;
        this.checkoutButton = checkoutButton;
        this.couponImageView = couponImageView;
        this.deliveryChargLayout = deliveryChargLayout;
        this.deliveryChargeTextView = deliveryChargeTextView;
        this.deliveryPickupRecyclerView = deliveryPickupRecyclerView;
        this.earnPointsLayout = earnPointsLayout;
        this.earnPointsTextView = earnPointsTextView;
        this.grandTotalTextView = grandTotalTextView;
        this.instructionEditText = instructionEditText;
        this.lottieAnimationView = lottieAnimationView;
        this.moreOrderImageView = moreOrderImageView;
        this.moreOrderLayout = moreOrderLayout;
        this.moreOrderTextView = moreOrderTextView;
        this.offerLayout = offerLayout;
        this.offerPriceTextView = offerPriceTextView;
        this.offerpercentTextView = offerpercentTextView;
        this.redeemAmountTextView = redeemAmountTextView;
        this.redeemLayout = redeemLayout;
        this.redeemPercentageTextView = redeemPercentageTextView;
        this.removeFreeDeliveryButton = removeFreeDeliveryButton;
        this.removeVoucherButton = removeVoucherButton;
        this.restaurantAddressTextView = restaurantAddressTextView;
        this.restaurantNameTextView = restaurantNameTextView;
        this.rewardImageView = rewardImageView;
        this.subTotalTextView = subTotalTextView;
        this.taxAmountTextView = taxAmountTextView;
        this.taxLayout = taxLayout;
        this.taxPercentageTextView = taxPercentageTextView;
        this.toolbar = toolbar;
        this.totalPriceTextView = totalPriceTextView;
        this.totalVatLbl = totalVatLbl;
        this.voucehrPriceTextView = voucehrPriceTextView;
        this.voucherCheckButton = voucherCheckButton;
        this.voucherCodeEditText = voucherCodeEditText;
        this.voucherDetailLayout = voucherDetailLayout;
        this.voucherLayout = voucherLayout;
        this.voucherTextView = voucherTextView;
    }

    /**
     * Returns the same root that bind received, as the ViewBinding interface requires. When
     * inflated with attachToParent false, this view has no parent yet, and the caller must add it
     * to a hierarchy.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching. The root therefore gets no layout
     * params from a parent and stays detached until the caller adds it somewhere.
     */
    @NonNull
    public static CartDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when attachToParent is true, parent must be non-null, because the code calls
     * parent.addView on it. Passing null together with true throws a NullPointerException.
     */
    @NonNull
    public static CartDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that suit
        // that parent. It still returns the layout's own root rather than the parent, which is the
        // view bind needs to search and cast.
        View root = inflater.inflate(R.layout.cart_details_screen, parent, false);
        // Attaching happens here, after inflation, so the view passed to bind is always the layout
        // root itself, whatever value attachToParent has.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a view is missing, bind throws. Because addView ran first, the inflated view may
        // already sit inside parent when that exception leaves this method.
        return bind(root);
    }

    /**
     * Accepts a root inflated anywhere. findViewById searches the root and all of its descendants,
     * so the required views may sit at any depth. The root itself must be a RelativeLayout for the
     * final cast to succeed.
     */
    @NonNull
    public static CartDetailsScreenBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        // The labelled block sends every failed lookup to one shared error path below it. Control
        // only leaves the block through a break, because its last statement returns.
        missingId: {
            // id is set before each lookup, so at any break it holds exactly the ID that was not
            // found. If the assignment came after the lookup, the error would name the previous
            // view instead of the missing one.
            id = R.id.actionBarTitleTextView;
            // The generic findViewById casts its result to the declared local type. A view of the
            // wrong class therefore fails here with ClassCastException rather than taking the
            // missing-view path.
            TextView actionBarTitleTextView = rootView.findViewById(id);
            // Lookups run in field order, so when several views are absent only the first one is
            // reported. For example, if both backIconImageView and toolbar are missing, id still
            // holds R.id.backIconImageView at the break, and the message names that view alone.
            if (actionBarTitleTextView == null) {
                break missingId;
            }

            id = R.id.allContentLayout;
            ScrollView allContentLayout = rootView.findViewById(id);
            if (allContentLayout == null) {
                break missingId;
            }

            id = R.id.backIconImageView;
            ImageView backIconImageView = rootView.findViewById(id);
            if (backIconImageView == null) {
                break missingId;
            }

            id = R.id.cartDetailsOrderSummaryTV;
            TextView cartDetailsOrderSummaryTV = rootView.findViewById(id);
            if (cartDetailsOrderSummaryTV == null) {
                break missingId;
            }

            id = R.id.cartDetailsRestaurantBillTV;
            TextView cartDetailsRestaurantBillTV = rootView.findViewById(id);
            if (cartDetailsRestaurantBillTV == null) {
                break missingId;
            }

            id = R.id.cartDetailsSelectYourChoiceTV;
            TextView cartDetailsSelectYourChoiceTV = rootView.findViewById(id);
            if (cartDetailsSelectYourChoiceTV == null) {
                break missingId;
            }

            id = R.id.cartDetailsSideIndicatorView;
            View cartDetailsSideIndicatorView = rootView.findViewById(id);
            if (cartDetailsSideIndicatorView == null) {
                break missingId;
            }

            id = R.id.cartDetailsSubTotalTV;
            TextView cartDetailsSubTotalTV = rootView.findViewById(id);
            if (cartDetailsSubTotalTV == null) {
                break missingId;
            }

            id = R.id.cartMenuListListView;
            RecyclerView cartMenuListListView = rootView.findViewById(id);
            if (cartMenuListListView == null) {
                break missingId;
            }

            id = R.id.checkoutButton;
            CustomButton checkoutButton = rootView.findViewById(id);
            if (checkoutButton == null) {
                break missingId;
            }

            id = R.id.couponImageView;
            ImageView couponImageView = rootView.findViewById(id);
            if (couponImageView == null) {
                break missingId;
            }

            id = R.id.deliveryChargLayout;
            RelativeLayout deliveryChargLayout = rootView.findViewById(id);
            if (deliveryChargLayout == null) {
                break missingId;
            }

            id = R.id.deliveryChargeTextView;
            TextView deliveryChargeTextView = rootView.findViewById(id);
            if (deliveryChargeTextView == null) {
                break missingId;
            }

            id = R.id.deliveryPickupRecyclerView;
            RecyclerView deliveryPickupRecyclerView = rootView.findViewById(id);
            if (deliveryPickupRecyclerView == null) {
                break missingId;
            }

            id = R.id.earnPointsLayout;
            RelativeLayout earnPointsLayout = rootView.findViewById(id);
            if (earnPointsLayout == null) {
                break missingId;
            }

            id = R.id.earnPointsTextView;
            TextView earnPointsTextView = rootView.findViewById(id);
            if (earnPointsTextView == null) {
                break missingId;
            }

            id = R.id.grandTotalTextView;
            CustomTextView grandTotalTextView = rootView.findViewById(id);
            if (grandTotalTextView == null) {
                break missingId;
            }

            id = R.id.instructionEditText;
            EditText instructionEditText = rootView.findViewById(id);
            if (instructionEditText == null) {
                break missingId;
            }

            // The ID constant here is the snake-case R.id.lottie_animation_view. It is stored in
            // id like the others, so a missing animation view is reported under that name.
            id = R.id.lottie_animation_view;
            LottieAnimationView lottieAnimationView = rootView.findViewById(id);
            if (lottieAnimationView == null) {
                break missingId;
            }

            id = R.id.moreOrderImageView;
            ImageView moreOrderImageView = rootView.findViewById(id);
            if (moreOrderImageView == null) {
                break missingId;
            }

            id = R.id.moreOrderLayout;
            RelativeLayout moreOrderLayout = rootView.findViewById(id);
            if (moreOrderLayout == null) {
                break missingId;
            }

            id = R.id.moreOrderTextView;
            TextView moreOrderTextView = rootView.findViewById(id);
            if (moreOrderTextView == null) {
                break missingId;
            }

            id = R.id.offerLayout;
            RelativeLayout offerLayout = rootView.findViewById(id);
            if (offerLayout == null) {
                break missingId;
            }

            id = R.id.offerPriceTextView;
            TextView offerPriceTextView = rootView.findViewById(id);
            if (offerPriceTextView == null) {
                break missingId;
            }

            id = R.id.offerpercentTextView;
            TextView offerpercentTextView = rootView.findViewById(id);
            if (offerpercentTextView == null) {
                break missingId;
            }

            id = R.id.redeemAmountTextView;
            TextView redeemAmountTextView = rootView.findViewById(id);
            if (redeemAmountTextView == null) {
                break missingId;
            }

            id = R.id.redeemLayout;
            RelativeLayout redeemLayout = rootView.findViewById(id);
            if (redeemLayout == null) {
                break missingId;
            }

            id = R.id.redeemPercentageTextView;
            TextView redeemPercentageTextView = rootView.findViewById(id);
            if (redeemPercentageTextView == null) {
                break missingId;
            }

            id = R.id.removeFreeDeliveryButton;
            ImageView removeFreeDeliveryButton = rootView.findViewById(id);
            if (removeFreeDeliveryButton == null) {
                break missingId;
            }

            id = R.id.removeVoucherButton;
            ImageView removeVoucherButton = rootView.findViewById(id);
            if (removeVoucherButton == null) {
                break missingId;
            }

            id = R.id.restaurantAddressTextView;
            TextView restaurantAddressTextView = rootView.findViewById(id);
            if (restaurantAddressTextView == null) {
                break missingId;
            }

            id = R.id.restaurantNameTextView;
            TextView restaurantNameTextView = rootView.findViewById(id);
            if (restaurantNameTextView == null) {
                break missingId;
            }

            id = R.id.rewardImageView;
            ImageView rewardImageView = rootView.findViewById(id);
            if (rewardImageView == null) {
                break missingId;
            }

            id = R.id.subTotalTextView;
            TextView subTotalTextView = rootView.findViewById(id);
            if (subTotalTextView == null) {
                break missingId;
            }

            id = R.id.taxAmountTextView;
            TextView taxAmountTextView = rootView.findViewById(id);
            if (taxAmountTextView == null) {
                break missingId;
            }

            id = R.id.taxLayout;
            RelativeLayout taxLayout = rootView.findViewById(id);
            if (taxLayout == null) {
                break missingId;
            }

            id = R.id.taxPercentageTextView;
            TextView taxPercentageTextView = rootView.findViewById(id);
            if (taxPercentageTextView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.totalPriceTextView;
            TextView totalPriceTextView = rootView.findViewById(id);
            if (totalPriceTextView == null) {
                break missingId;
            }

            id = R.id.totalVatLbl;
            TextView totalVatLbl = rootView.findViewById(id);
            if (totalVatLbl == null) {
                break missingId;
            }

            id = R.id.voucehrPriceTextView;
            TextView voucehrPriceTextView = rootView.findViewById(id);
            if (voucehrPriceTextView == null) {
                break missingId;
            }

            id = R.id.voucherCheckButton;
            CustomTextView voucherCheckButton = rootView.findViewById(id);
            if (voucherCheckButton == null) {
                break missingId;
            }

            id = R.id.voucherCodeEditText;
            EditText voucherCodeEditText = rootView.findViewById(id);
            if (voucherCodeEditText == null) {
                break missingId;
            }

            id = R.id.voucherDetailLayout;
            RelativeLayout voucherDetailLayout = rootView.findViewById(id);
            if (voucherDetailLayout == null) {
                break missingId;
            }

            id = R.id.voucherLayout;
            RelativeLayout voucherLayout = rootView.findViewById(id);
            if (voucherLayout == null) {
                break missingId;
            }

            id = R.id.voucherTextView;
            TextView voucherTextView = rootView.findViewById(id);
            if (voucherTextView == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. The cast of rootView to
            // RelativeLayout happens here, after all the lookups, so a root of the wrong class is
            // detected only once all its children were found. Many arguments share the TextView
            // type, so the compiler will not catch two of them being swapped; they must stay in
            // the constructor's parameter order.
            return new CartDetailsScreenBinding((RelativeLayout) rootView, actionBarTitleTextView,
                    allContentLayout, backIconImageView, cartDetailsOrderSummaryTV,
                    cartDetailsRestaurantBillTV, cartDetailsSelectYourChoiceTV,
                    cartDetailsSideIndicatorView, cartDetailsSubTotalTV, cartMenuListListView,
                    checkoutButton, couponImageView, deliveryChargLayout, deliveryChargeTextView,
                    deliveryPickupRecyclerView, earnPointsLayout, earnPointsTextView,
                    grandTotalTextView, instructionEditText, lottieAnimationView, moreOrderImageView,
                    moreOrderLayout, moreOrderTextView, offerLayout, offerPriceTextView,
                    offerpercentTextView, redeemAmountTextView, redeemLayout, redeemPercentageTextView,
                    removeFreeDeliveryButton, removeVoucherButton, restaurantAddressTextView,
                    restaurantNameTextView, rewardImageView, subTotalTextView, taxAmountTextView,
                    taxLayout, taxPercentageTextView, toolbar, totalPriceTextView, totalVatLbl,
                    voucehrPriceTextView, voucherCheckButton, voucherCodeEditText, voucherDetailLayout,
                    voucherLayout, voucherTextView);
        }
        // getResourceName turns the numeric ID into a name in package:type/entry form. For
        // example, the name ends in id/toolbar when the toolbar lookup failed, so the message
        // names the view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so neither inflate nor bind ever yields a binding with
        // a missing view. A caller that must cope with a layout lacking one of these IDs has to
        // catch this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
