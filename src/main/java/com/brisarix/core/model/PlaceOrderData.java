/*
 * Collects one order's totals, discounts, voucher values, reward values and options into a single
 * object that travels as a Serializable extra. Each setter stores its argument as given and each
 * getter returns it unchanged. Nothing is parsed, checked or computed here, so an amount keeps the
 * caller's exact text: "12.50" and "12.5" stay two different values.
 */
package com.brisarix.core.model;

import java.io.Serializable;

/**
 * Order totals and options handed to CheckoutScreen as an Intent extra. Every value is text.
 */
public class PlaceOrderData implements Serializable {
    /**
     * All eighteen fields are non-transient, so default Java serialization writes every one into
     * the extra. No serialVersionUID is declared, so the runtime derives one from the class shape,
     * and adding, removing or retyping a field changes it.
     */
    private String orderType;
    private String restaurantID;
    /**
     * restaurantStatus, minimumcharge and earnPoints have setters but no getters in this class.
     * Their values are still stored and carried through serialization with the rest.
     */
    private String restaurantStatus;
    private String subTotal;
    private String deliveryCharge;
    private String minimumcharge;
    private String taxAmount;
    private String taxPercentage;
    private String offerAmount;
    private String offerPercentage;
    private String grandTotal;
    private String voucherCodePrice;
    private String voucherCodePercent;
    /**
     * No rule here ties voucherCodeStatus, voucherCodePrice and voucherCodePercent together. Any
     * combination can be set, including a price and a percent at the same time.
     */
    private String voucherCodeStatus;
    private String instruction;
    private String rewardPercentage;
    private String redeemAmount;
    private String earnPoints;

    /**
     * Setters accept null without a guard. A getter whose setter was never called returns null,
     * because String fields start as null; readers must check before parsing an amount.
     */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setRestaurantID(String restaurantID) {
        this.restaurantID = restaurantID;
    }

    public void setRestaurantStatus(String restaurantStatus) {
        this.restaurantStatus = restaurantStatus;
    }

    public void setSubTotal(String subTotal) {
        this.subTotal = subTotal;
    }

    public void setDeliveryCharge(String deliveryCharge) {
        this.deliveryCharge = deliveryCharge;
    }

    public void setMinimumcharge(String minimumcharge) {
        this.minimumcharge = minimumcharge;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public void setTaxPercentage(String taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public void setOfferAmount(String offerAmount) {
        this.offerAmount = offerAmount;
    }

    public void setOfferPercentage(String offerPercentage) {
        this.offerPercentage = offerPercentage;
    }

    public void setGrandTotal(String grandTotal) {
        this.grandTotal = grandTotal;
    }

    public void setVoucherCodePrice(String voucherCodePrice) {
        this.voucherCodePrice = voucherCodePrice;
    }

    public void setVoucherCodePercent(String voucherCodePercent) {
        this.voucherCodePercent = voucherCodePercent;
    }

    public void setVoucherCodeStatus(String voucherCodeStatus) {
        this.voucherCodeStatus = voucherCodeStatus;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setRewardPercentage(String rewardPercentage) {
        this.rewardPercentage = rewardPercentage;
    }

    public String getRedeemAmount() {
        return redeemAmount;
    }

    public void setRedeemAmount(String redeemAmount) {
        this.redeemAmount = redeemAmount;
    }

    public void setEarnPoints(String earnPoints) {
        this.earnPoints = earnPoints;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getRestaurantID() {
        return restaurantID;
    }

    public String getSubTotal() {
        return subTotal;
    }

    public String getDeliveryCharge() {
        return deliveryCharge;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public String getTaxPercentage() {
        return taxPercentage;
    }

    public String getOfferAmount() {
        return offerAmount;
    }

    public String getOfferPercentage() {
        return offerPercentage;
    }

    public String getGrandTotal() {
        return grandTotal;
    }

    public String getVoucherCodePrice() {
        return voucherCodePrice;
    }

    public String getVoucherCodePercent() {
        return voucherCodePercent;
    }

    public String getVoucherCodeStatus() {
        return voucherCodeStatus;
    }

    public String getInstruction() {
        return instruction;
    }

    public String getRewardPercentage() {
        return rewardPercentage;
    }
}
