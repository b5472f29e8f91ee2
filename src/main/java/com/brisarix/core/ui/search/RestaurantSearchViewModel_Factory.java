/*
 * Builds RestaurantSearchViewModel objects for Dagger by taking a SearchRepository from the held
 * provider on each get call and passing it to the view model's constructor.
 */
package com.brisarix.core.ui.search;

import com.brisarix.core.repository.SearchRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantSearchViewModel_Factory implements Factory<RestaurantSearchViewModel> {
  private final Provider<SearchRepository> searchRepositoryProvider;

  public RestaurantSearchViewModel_Factory(
      Provider<SearchRepository> searchRepositoryProvider) {
    this.searchRepositoryProvider = searchRepositoryProvider;
  }

  @Override
  public RestaurantSearchViewModel get() {
    // The repository is resolved at get time, so the provider's scope decides whether view models
    // share one repository.
    return newInstance(searchRepositoryProvider.get());
  }

  public static RestaurantSearchViewModel_Factory create(
      Provider<SearchRepository> searchRepositoryProvider) {
    return new RestaurantSearchViewModel_Factory(searchRepositoryProvider);
  }

  public static RestaurantSearchViewModel newInstance(SearchRepository searchRepository) {
    return new RestaurantSearchViewModel(searchRepository);
  }
}
