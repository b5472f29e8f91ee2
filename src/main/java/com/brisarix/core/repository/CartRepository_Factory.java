/*
 * Dagger factory that builds a CartRepository from a CartItemDao and an application Context, each
 * taken from its own Provider. create() wraps the two providers, and get() asks both for an
 * instance and passes them to newInstance(), which calls the constructor directly. Every get()
 * call builds a fresh CartRepository, because this class caches nothing itself.
 */
package com.brisarix.core.repository;

import android.content.Context;

import com.brisarix.core.database.CartItemDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartRepository_Factory implements Factory<CartRepository> {
  private final Provider<CartItemDao> cartItemDaoProvider;

  private final Provider<Context> appContextProvider;

  public CartRepository_Factory(Provider<CartItemDao> cartItemDaoProvider,
      Provider<Context> appContextProvider) {
    this.cartItemDaoProvider = cartItemDaoProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CartRepository get() {
    // The arguments go in the order the CartRepository constructor declares them: DAO first, then
    // Context.
    return newInstance(cartItemDaoProvider.get(), appContextProvider.get());
  }

  public static CartRepository_Factory create(Provider<CartItemDao> cartItemDaoProvider,
      Provider<Context> appContextProvider) {
    return new CartRepository_Factory(cartItemDaoProvider, appContextProvider);
  }

  public static CartRepository newInstance(CartItemDao cartItemDao, Context appContext) {
    return new CartRepository(cartItemDao, appContext);
  }
}
