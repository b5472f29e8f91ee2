package com.brisarix.core.intro.textorder;

import java.io.Serializable;

/**
 * One line of a text order. It travels as an Intent extra, hence Serializable. The currency
 * is empty until set.
 */
public class TextOrderItem implements Serializable {
    private final String name;
    private final String quantity;
    private final double price;
    private String currency = "";

    public TextOrderItem(String name, String quantity, double price) {
        this.name = name;
        this.quantity = quantity;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public String getQuantity() {
        return quantity;
    }

    public double getPrice() {
        return price;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }
}
