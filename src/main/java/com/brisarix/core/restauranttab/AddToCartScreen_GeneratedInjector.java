/*
 * Declares one entry point that takes an AddToCartScreen and injects its members.
 */
package com.brisarix.core.restauranttab;

public interface AddToCartScreen_GeneratedInjector {
  void injectAddToCartScreen(AddToCartScreen addToCartScreen);
}
