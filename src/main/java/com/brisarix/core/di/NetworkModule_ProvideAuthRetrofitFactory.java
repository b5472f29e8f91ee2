/*
 * Dagger factory for the auth Retrofit. Each get pulls an OkHttpClient from its provider and hands
 * it to NetworkModule.INSTANCE.provideAuthRetrofit, which holds the building logic. create wraps a
 * provider, and the static provideAuthRetrofit lets callers skip the factory object.
 */
package com.brisarix.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the auth Retrofit instance on top of the supplied OkHttpClient.
 */
public final class NetworkModule_ProvideAuthRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideAuthRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideAuthRetrofit(okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideAuthRetrofitFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideAuthRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit provideAuthRetrofit(OkHttpClient okHttpClient) {
    // A null from the module throws here instead of reaching whoever asked for the Retrofit.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthRetrofit(okHttpClient));
  }
}
