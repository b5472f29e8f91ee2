/*
 * Declares the hook through which Hilt's component injects RestaurantSearchFragment's fields.
 */
package com.brisarix.core.ui.search;

public interface RestaurantSearchFragment_GeneratedInjector {
  void injectRestaurantSearchFragment(RestaurantSearchFragment fragment);
}
