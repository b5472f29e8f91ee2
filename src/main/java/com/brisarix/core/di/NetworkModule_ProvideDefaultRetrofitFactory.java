/*
 * Builds the Retrofit instance from an OkHttpClient, the type
 * NetworkModule_ProvideOkHttpClientFactory produces, by calling
 * NetworkModule.INSTANCE.provideDefaultRetrofit. get fetches a client from the provider on each
 * call, so whether clients are shared depends on that provider. A null result from the module
 * throws NullPointerException.
 */
package com.brisarix.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDefaultRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideDefaultRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideDefaultRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideDefaultRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideDefaultRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideDefaultRetrofit(OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDefaultRetrofit(okHttpClient));
  }
}
