/*
 * Turns a Retrofit instance into the NodeApi service through
 * NetworkModule.INSTANCE.provideNodeApiService. The provider is queried on every get.
 * checkNotNullFromProvides turns a null module result into a NullPointerException instead of
 * returning it.
 */
package com.brisarix.core.di;

import com.brisarix.core.network.NodeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNodeApiServiceFactory implements Factory<NodeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideNodeApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NodeApi get() {
    return provideNodeApiService(retrofitProvider.get());
  }

  /**
   * create only wraps the provider; no Retrofit is fetched until get is called.
   */
  public static NetworkModule_ProvideNodeApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNodeApiServiceFactory(retrofitProvider);
  }

  public static NodeApi provideNodeApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNodeApiService(retrofit));
  }
}
