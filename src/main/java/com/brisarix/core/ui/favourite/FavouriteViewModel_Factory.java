/*
 * Builds FavouriteViewModel instances for Dagger. Each get() asks the held provider for a
 * RestaurantRepository and passes it to newInstance(). The static create() wraps a provider in a
 * new factory, and newInstance() can also be called directly with a ready repository.
 */
package com.brisarix.core.ui.favourite;

import com.brisarix.core.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavouriteViewModel_Factory implements Factory<FavouriteViewModel> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public FavouriteViewModel_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public FavouriteViewModel get() {
    // The provider's scope decides whether repeated view models share one repository.
    return newInstance(restaurantRepositoryProvider.get());
  }

  public static FavouriteViewModel_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new FavouriteViewModel_Factory(restaurantRepositoryProvider);
  }

  public static FavouriteViewModel newInstance(RestaurantRepository restaurantRepository) {
    return new FavouriteViewModel(restaurantRepository);
  }
}
