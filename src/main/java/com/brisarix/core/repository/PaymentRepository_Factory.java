/*
 * Dagger factory that builds a PaymentRepository from a NodeApi and an application Context, each
 * taken from its own Provider. get() resolves both providers on each call and hands them to
 * newInstance(), which calls the constructor. create() is the static entry point that wraps the
 * providers, and nothing is cached here.
 */
package com.brisarix.core.repository;

import android.content.Context;

import com.brisarix.core.network.NodeApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentRepository_Factory implements Factory<PaymentRepository> {
  private final Provider<NodeApi> nodeApiProvider;

  private final Provider<Context> appContextProvider;

  public PaymentRepository_Factory(Provider<NodeApi> nodeApiProvider,
      Provider<Context> appContextProvider) {
    this.nodeApiProvider = nodeApiProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PaymentRepository get() {
    return newInstance(nodeApiProvider.get(), appContextProvider.get());
  }

  public static PaymentRepository_Factory create(Provider<NodeApi> nodeApiProvider,
      Provider<Context> appContextProvider) {
    return new PaymentRepository_Factory(nodeApiProvider, appContextProvider);
  }

  /**
   * Static so callers that already hold a NodeApi and a Context can build the repository without
   * any providers.
   */
  public static PaymentRepository newInstance(NodeApi nodeApi, Context appContext) {
    return new PaymentRepository(nodeApi, appContext);
  }
}
