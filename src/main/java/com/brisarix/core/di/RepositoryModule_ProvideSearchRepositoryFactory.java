/*
 * Dagger factory for SearchRepository. Each get reads the application Context and a NodeApi from
 * their providers and passes both to RepositoryModule.INSTANCE.provideSearchRepository. The module
 * is called again on every get, so whether callers share one repository depends on the module or
 * on the component's scoping, not on this class.
 */
package com.brisarix.core.di;

import android.content.Context;

import com.brisarix.core.network.NodeApi;
import com.brisarix.core.repository.SearchRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the SearchRepository from the application Context and NodeApi.
 */
public final class RepositoryModule_ProvideSearchRepositoryFactory implements Factory<SearchRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<NodeApi> nodeApiProvider;

  public RepositoryModule_ProvideSearchRepositoryFactory(Provider<Context> appContextProvider,
      Provider<NodeApi> nodeApiProvider) {
    this.appContextProvider = appContextProvider;
    this.nodeApiProvider = nodeApiProvider;
  }

  @Override
  public SearchRepository get() {
    // The providers are read in the order of the module method's parameters, Context first and
    // NodeApi second.
    return provideSearchRepository(appContextProvider.get(), nodeApiProvider.get());
  }

  public static RepositoryModule_ProvideSearchRepositoryFactory create(
      Provider<Context> appContextProvider, Provider<NodeApi> nodeApiProvider) {
    return new RepositoryModule_ProvideSearchRepositoryFactory(appContextProvider, nodeApiProvider);
  }

  public static SearchRepository provideSearchRepository(Context appContext, NodeApi nodeApi) {
    // A null repository from the module becomes an exception here rather than a null dependency
    // later on.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSearchRepository(appContext, nodeApi));
  }
}
