/*
 * Builds a PaymentRepository from a Context and the NodeApi service, the type
 * NetworkModule_ProvideNodeApiServiceFactory produces. get reads both providers, context first,
 * and passes them to RepositoryModule.INSTANCE.providePaymentRepository. checkNotNullFromProvides
 * rejects a null result with NullPointerException.
 */
package com.brisarix.core.di;

import android.content.Context;

import com.brisarix.core.network.NodeApi;
import com.brisarix.core.repository.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePaymentRepositoryFactory implements Factory<PaymentRepository> {
  private final Provider<Context> appContextProvider;

  private final Provider<NodeApi> nodeApiProvider;

  public RepositoryModule_ProvidePaymentRepositoryFactory(Provider<Context> appContextProvider,
      Provider<NodeApi> nodeApiProvider) {
    this.appContextProvider = appContextProvider;
    this.nodeApiProvider = nodeApiProvider;
  }

  @Override
  public PaymentRepository get() {
    return providePaymentRepository(appContextProvider.get(), nodeApiProvider.get());
  }

  public static RepositoryModule_ProvidePaymentRepositoryFactory create(
      Provider<Context> appContextProvider, Provider<NodeApi> nodeApiProvider) {
    return new RepositoryModule_ProvidePaymentRepositoryFactory(appContextProvider, nodeApiProvider);
  }

  /**
   * Can be called directly with a Context and a NodeApi, bypassing the providers entirely.
   */
  public static PaymentRepository providePaymentRepository(Context appContext, NodeApi nodeApi) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePaymentRepository(appContext, nodeApi));
  }
}
