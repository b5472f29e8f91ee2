/*
 * Builds a RestaurantRepository from a Context and both network services, NodeApi and ZeewApi, the
 * types produced by the two API factories of NetworkModule. On each call, get reads the three
 * providers in argument order and passes the results to
 * RepositoryModule.INSTANCE.provideRestaurantRepository. The result is null-checked, so a module
 * that returns null causes a NullPointerException instead of handing back a null dependency.
 */
package com.brisarix.core.di;

import android.content.Context;

import com.brisarix.core.network.NodeApi;
import com.brisarix.core.network.ZeewApi;
import com.brisarix.core.repository.RestaurantRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRestaurantRepositoryFactory implements Factory<RestaurantRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<NodeApi> nodeApiProvider;

  private final Provider<ZeewApi> zeewApiProvider;

  public RepositoryModule_ProvideRestaurantRepositoryFactory(Provider<Context> appContextProvider,
      Provider<NodeApi> nodeApiProvider, Provider<ZeewApi> zeewApiProvider) {
    this.appContextProvider = appContextProvider;
    this.nodeApiProvider = nodeApiProvider;
    this.zeewApiProvider = zeewApiProvider;
  }

  @Override
  public RestaurantRepository get() {
    return provideRestaurantRepository(appContextProvider.get(), nodeApiProvider.get(), zeewApiProvider.get());
  }

  public static RepositoryModule_ProvideRestaurantRepositoryFactory create(
      Provider<Context> appContextProvider, Provider<NodeApi> nodeApiProvider,
      Provider<ZeewApi> zeewApiProvider) {
    return new RepositoryModule_ProvideRestaurantRepositoryFactory(appContextProvider, nodeApiProvider, zeewApiProvider);
  }

  /**
   * Can be called without providers once all three dependencies exist.
   */
  public static RestaurantRepository provideRestaurantRepository(Context appContext, NodeApi nodeApi,
      ZeewApi zeewApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideRestaurantRepository(appContext, nodeApi, zeewApi));
  }
}
