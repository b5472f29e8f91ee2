/*
 * Builds CategoryViewModel instances for Dagger. Each get() pulls a RestaurantRepository from the
 * held provider and passes it to newInstance(). The static create() wraps a provider in a new
 * factory, and newInstance() can be called directly with an existing repository.
 */
package com.brisarix.core.ui.category;

import com.brisarix.core.repository.RestaurantRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<RestaurantRepository> restaurantRepositoryProvider;

  public CategoryViewModel_Factory(Provider<RestaurantRepository> restaurantRepositoryProvider) {
    this.restaurantRepositoryProvider = restaurantRepositoryProvider;
  }

  @Override
  public CategoryViewModel get() {
    // The provider's scope determines whether view models share one repository.
    return newInstance(restaurantRepositoryProvider.get());
  }

  public static CategoryViewModel_Factory create(
      Provider<RestaurantRepository> restaurantRepositoryProvider) {
    return new CategoryViewModel_Factory(restaurantRepositoryProvider);
  }

  public static CategoryViewModel newInstance(RestaurantRepository restaurantRepository) {
    return new CategoryViewModel(restaurantRepository);
  }
}
