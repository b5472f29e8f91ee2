/*
 * Creates a CartRepository from a Context and a CartItemDao. On every get it reads both providers
 * and passes the values to RepositoryModule.INSTANCE.provideCartRepository. Unlike the payment and
 * restaurant factories, it takes no network API, only the DAO. A null from the module becomes a
 * NullPointerException.
 */
package com.brisarix.core.di;

import android.content.Context;

import com.brisarix.core.database.CartItemDao;
import com.brisarix.core.repository.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCartRepositoryFactory implements Factory<CartRepository> {
  private final Provider<Context> appProvider;

  private final Provider<CartItemDao> cartItemDaoProvider;

  public RepositoryModule_ProvideCartRepositoryFactory(Provider<Context> appProvider,
      Provider<CartItemDao> cartItemDaoProvider) {
    this.appProvider = appProvider;
    this.cartItemDaoProvider = cartItemDaoProvider;
  }

  @Override
  public CartRepository get() {
    return provideCartRepository(appProvider.get(), cartItemDaoProvider.get());
  }

  /**
   * create only stores the providers; neither is read until get.
   */
  public static RepositoryModule_ProvideCartRepositoryFactory create(Provider<Context> appProvider,
      Provider<CartItemDao> cartItemDaoProvider) {
    return new RepositoryModule_ProvideCartRepositoryFactory(appProvider, cartItemDaoProvider);
  }

  public static CartRepository provideCartRepository(Context app, CartItemDao cartItemDao) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCartRepository(app, cartItemDao));
  }
}
