/*
 * Assembles the OkHttpClient from two interceptors, an HttpLoggingInterceptor and an
 * AuthenticationInterceptor, each taken from its own provider. These are the types the two
 * NetworkModule interceptor factories in this package produce. The resulting client is the input
 * type of NetworkModule_ProvideDefaultRetrofitFactory. The static provide method accepts both
 * interceptors directly when no providers are at hand.
 */
package com.brisarix.core.di;

import com.brisarix.core.network.AuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The logging provider is read before the authentication provider, in argument order. Both
    // providers are asked again each time a client is built.
    return provideOkHttpClient(httpLoggingInterceptorProvider.get(), authenticationInterceptorProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(httpLoggingInterceptorProvider, authenticationInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor,
      AuthenticationInterceptor authenticationInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(httpLoggingInterceptor, authenticationInterceptor));
  }
}
