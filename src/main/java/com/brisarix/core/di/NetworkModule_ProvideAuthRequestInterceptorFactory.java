/*
 * Supplies AuthenticationInterceptor instances to the Dagger graph. On every get call it reads a
 * Context from its provider and passes it to NetworkModule.INSTANCE.provideAuthRequestInterceptor.
 * The static provide method can also be called directly with a Context. Either path throws
 * NullPointerException if the module returns null.
 */
package com.brisarix.core.di;

import android.content.Context;

import com.brisarix.core.network.AuthenticationInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAuthRequestInterceptorFactory implements Factory<AuthenticationInterceptor> {
  private final Provider<Context> appContextProvider;

  public NetworkModule_ProvideAuthRequestInterceptorFactory(
      Provider<Context> appContextProvider) {
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AuthenticationInterceptor get() {
    return provideAuthRequestInterceptor(appContextProvider.get());
  }

  public static NetworkModule_ProvideAuthRequestInterceptorFactory create(
      Provider<Context> appContextProvider) {
    return new NetworkModule_ProvideAuthRequestInterceptorFactory(appContextProvider);
  }

  public static AuthenticationInterceptor provideAuthRequestInterceptor(Context appContext) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthRequestInterceptor(appContext));
  }
}
