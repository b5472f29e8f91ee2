/*
 * Declares the one method that injects dependencies into a FavouriteMenuActivity.
 */
package com.brisarix.core.ui.favourite;

public interface FavouriteMenuActivity_GeneratedInjector {
  void injectFavouriteMenuActivity(FavouriteMenuActivity favouriteMenuActivity);
}
