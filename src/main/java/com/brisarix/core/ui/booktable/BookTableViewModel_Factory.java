/*
 * Builds BookTableViewModel instances for Dagger. Each get() asks the held provider for a
 * RestaurantRepository and hands it to newInstance(). The static create() wraps a provider in a
 * new factory, and newInstance() also works directly with a repository already in hand.
 */
package com.brisarix.core.ui.booktable;

import com.brisarix.core.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookTableViewModel_Factory implements Factory<BookTableViewModel> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public BookTableViewModel_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public BookTableViewModel get() {
    // The provider's scope decides whether successive view models share one repository.
    return newInstance(restaurantRepositoryProvider.get());
  }

  public static BookTableViewModel_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new BookTableViewModel_Factory(restaurantRepositoryProvider);
  }

  public static BookTableViewModel newInstance(RestaurantRepository restaurantRepository) {
    return new BookTableViewModel(restaurantRepository);
  }
}
