/*
 * Dagger factory for the Room database callback. create always returns the one InstanceHolder
 * instance, and each get still calls RoomModule.INSTANCE.provideRoomDatabaseCallback anew.
 */
package com.brisarix.core.di;

import androidx.room.RoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Has no dependencies, so one shared factory instance is enough.
 */
public final class RoomModule_ProvideRoomDatabaseCallbackFactory implements Factory<RoomDatabase.Callback> {
  @Override
  public RoomDatabase.Callback get() {
    return provideRoomDatabaseCallback();
  }

  public static RoomModule_ProvideRoomDatabaseCallbackFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RoomDatabase.Callback provideRoomDatabaseCallback() {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideRoomDatabaseCallback());
  }

  /**
   * The holder class initializes on the first create call, and the JVM runs class initialization
   * once, so concurrent first calls get the same instance.
   */
  private static final class InstanceHolder {
    private static final RoomModule_ProvideRoomDatabaseCallbackFactory INSTANCE = new RoomModule_ProvideRoomDatabaseCallbackFactory();
  }
}
