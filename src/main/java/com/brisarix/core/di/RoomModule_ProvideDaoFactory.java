/*
 * Dagger factory for CartItemDao. Each get takes a CartDB from its provider and asks
 * RoomModule.INSTANCE.provideDao for the DAO, so the DAO belongs to whichever database that
 * provider yields.
 */
package com.brisarix.core.di;

import com.brisarix.core.database.CartDB;
import com.brisarix.core.database.CartItemDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Takes the CartItemDao from the CartDB.
 */
public final class RoomModule_ProvideDaoFactory implements Factory<CartItemDao> {
  private final Provider<CartDB> dbProvider;

  public RoomModule_ProvideDaoFactory(Provider<CartDB> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CartItemDao get() {
    return provideDao(dbProvider.get());
  }

  public static RoomModule_ProvideDaoFactory create(Provider<CartDB> dbProvider) {
    return new RoomModule_ProvideDaoFactory(dbProvider);
  }

  public static CartItemDao provideDao(CartDB db) {
    // Throws instead of passing a null DAO on.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideDao(db));
  }
}
