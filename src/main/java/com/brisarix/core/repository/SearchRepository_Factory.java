/*
 * Dagger factory that builds a SearchRepository from a NodeApi and an application Context, each
 * taken from its own Provider. get() resolves both providers and calls newInstance(), which
 * invokes the constructor, so every call yields a new repository. create() is the static way to
 * wrap the providers.
 */
package com.brisarix.core.repository;

import android.content.Context;

import com.brisarix.core.network.NodeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<NodeApi> nodeApiProvider;

  private final Provider<Context> appContextProvider;

  public SearchRepository_Factory(Provider<NodeApi> nodeApiProvider,
      Provider<Context> appContextProvider) {
    this.nodeApiProvider = nodeApiProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SearchRepository get() {
    return newInstance(nodeApiProvider.get(), appContextProvider.get());
  }

  public static SearchRepository_Factory create(Provider<NodeApi> nodeApiProvider,
      Provider<Context> appContextProvider) {
    return new SearchRepository_Factory(nodeApiProvider, appContextProvider);
  }

  /**
   * Builds the repository from values the caller already holds, with no providers involved.
   */
  public static SearchRepository newInstance(NodeApi nodeApi, Context appContext) {
    return new SearchRepository(nodeApi, appContext);
  }
}
