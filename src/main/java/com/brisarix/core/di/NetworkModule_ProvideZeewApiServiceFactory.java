/*
 * Produces the ZeewApi service from a Retrofit instance via
 * NetworkModule.INSTANCE.provideZeewApiService; it takes the same Retrofit input as the NodeApi
 * factory. Each get asks the provider again. A null from the module raises NullPointerException.
 */
package com.brisarix.core.di;

import com.brisarix.core.network.ZeewApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideZeewApiServiceFactory implements Factory<ZeewApi> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideZeewApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZeewApi get() {
    return provideZeewApiService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideZeewApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideZeewApiServiceFactory(retrofitProvider);
  }

  /**
   * Can be called without a provider once a Retrofit instance exists.
   */
  public static ZeewApi provideZeewApiService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideZeewApiService(retrofit));
  }
}
