package com.brisarix.core.baskettab;

/**
 * Implemented by the generated component to inject CheckoutScreen's fields.
 */
public interface CheckoutScreen_GeneratedInjector {
  void injectCheckoutScreen(CheckoutScreen checkoutScreen);
}
