/*
 * Builds BookTableHistoryViewModel instances for Dagger. Each get() asks the held provider for a
 * RestaurantRepository and passes it to newInstance(). The static create() wraps a provider in a
 * new factory, and newInstance() can also be called directly with a ready repository.
 */
package com.brisarix.core.ui.booktable;

import com.brisarix.core.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookTableHistoryViewModel_Factory implements Factory<BookTableHistoryViewModel> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public BookTableHistoryViewModel_Factory(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public BookTableHistoryViewModel get() {
    // Whether repeated get() calls share one repository depends on the provider's scope, not on
    // this factory.
    return newInstance(restaurantRepositoryProvider.get());
  }

  public static BookTableHistoryViewModel_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new BookTableHistoryViewModel_Factory(restaurantRepositoryProvider);
  }

  public static BookTableHistoryViewModel newInstance(RestaurantRepository restaurantRepository) {
    return new BookTableHistoryViewModel(restaurantRepository);
  }
}
