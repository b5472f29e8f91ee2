/*
 * Exposes KeyModule's FavouriteViewModel key string as a stateless Dagger Factory. create() always
 * returns the one instance that the InstanceHolder class builds on first use.
 */
package com.brisarix.core.ui.favourite;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavouriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FavouriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This call throws instead of returning null if provide() yields null.
    return Preconditions.checkNotNullFromProvides(FavouriteViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FavouriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FavouriteViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
