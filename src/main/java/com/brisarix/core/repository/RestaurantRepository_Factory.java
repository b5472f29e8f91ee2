/*
 * Dagger factory that builds a RestaurantRepository from two network clients, NodeApi and ZeewApi,
 * plus an application Context, each taken from its own Provider. create() stores the three
 * providers, and get() resolves all three on each call and passes them to newInstance(), which
 * calls the constructor. Each get() therefore returns a new RestaurantRepository.
 */
package com.brisarix.core.repository;

import android.content.Context;

import com.brisarix.core.network.NodeApi;
import com.brisarix.core.network.ZeewApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestaurantRepository_Factory implements Factory<RestaurantRepository> {
  private final Provider<NodeApi> nodeApiProvider;

  private final Provider<ZeewApi> zeewApiProvider;

  private final Provider<Context> appContextProvider;

  public RestaurantRepository_Factory(Provider<NodeApi> nodeApiProvider,
      Provider<ZeewApi> zeewApiProvider, Provider<Context> appContextProvider) {
    this.nodeApiProvider = nodeApiProvider;
    this.zeewApiProvider = zeewApiProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RestaurantRepository get() {
    // Providers are resolved in the constructor's parameter order, NodeApi, then ZeewApi, then
    // Context, so a change to that constructor signature must be mirrored here and in newInstance.
    return newInstance(nodeApiProvider.get(), zeewApiProvider.get(), appContextProvider.get());
  }

  public static RestaurantRepository_Factory create(Provider<NodeApi> nodeApiProvider,
      Provider<ZeewApi> zeewApiProvider, Provider<Context> appContextProvider) {
    return new RestaurantRepository_Factory(nodeApiProvider, zeewApiProvider, appContextProvider);
  }

  public static RestaurantRepository newInstance(NodeApi nodeApi, ZeewApi zeewApi,
      Context appContext) {
    return new RestaurantRepository(nodeApi, zeewApi, appContext);
  }
}
