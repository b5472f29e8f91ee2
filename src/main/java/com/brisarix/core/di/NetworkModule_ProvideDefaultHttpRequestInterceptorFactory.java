/*
 * Supplies an HttpLoggingInterceptor from NetworkModule.INSTANCE, which needs no dependencies. The
 * factory therefore holds no state, and create hands out one shared instance.
 */
package com.brisarix.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideDefaultHttpRequestInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideDefaultHttpRequestInterceptor();
  }

  public static NetworkModule_ProvideDefaultHttpRequestInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideDefaultHttpRequestInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideDefaultHttpRequestInterceptor());
  }

  /**
   * The JVM initializes this holder class on the first call to create, so the single factory is
   * created lazily and thread-safely under the class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_ProvideDefaultHttpRequestInterceptorFactory INSTANCE = new NetworkModule_ProvideDefaultHttpRequestInterceptorFactory();
  }
}
