/*
 * Dagger factory for the Room CartDB. Each get reads a Context and a RoomDatabase.Callback from
 * their providers and passes them to RoomModule.INSTANCE.provideDB, which holds the building
 * logic.
 */
package com.brisarix.core.di;

import android.content.Context;

import androidx.room.RoomDatabase;

import com.brisarix.core.database.CartDB;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the CartDB from the application Context and the database callback.
 */
public final class RoomModule_ProvideDBFactory implements Factory<CartDB> {
  private final Provider<Context> contextProvider;

  private final Provider<RoomDatabase.Callback> roomCallbackProvider;

  public RoomModule_ProvideDBFactory(Provider<Context> contextProvider,
      Provider<RoomDatabase.Callback> roomCallbackProvider) {
    this.contextProvider = contextProvider;
    this.roomCallbackProvider = roomCallbackProvider;
  }

  @Override
  public CartDB get() {
    // Every get calls the module again, so sharing a single database across the app depends on the
    // module or on the component's scoping.
    return provideDB(contextProvider.get(), roomCallbackProvider.get());
  }

  public static RoomModule_ProvideDBFactory create(Provider<Context> contextProvider,
      Provider<RoomDatabase.Callback> roomCallbackProvider) {
    return new RoomModule_ProvideDBFactory(contextProvider, roomCallbackProvider);
  }

  public static CartDB provideDB(Context context, RoomDatabase.Callback roomCallback) {
    // Throws if the module returns null instead of a database.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideDB(context, roomCallback));
  }
}
