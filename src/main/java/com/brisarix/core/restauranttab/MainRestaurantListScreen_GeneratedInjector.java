/*
 * Declares one entry point that takes a MainRestaurantListScreen and injects its members.
 */
package com.brisarix.core.restauranttab;

public interface MainRestaurantListScreen_GeneratedInjector {
  void injectMainRestaurantListScreen(MainRestaurantListScreen mainRestaurantListScreen);
}
