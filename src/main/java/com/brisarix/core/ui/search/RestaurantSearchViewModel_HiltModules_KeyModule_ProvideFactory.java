/*
 * Exposes KeyModule.provide as a Dagger factory that returns the view model's class-name key, and
 * create always hands out one shared instance.
 */
package com.brisarix.core.ui.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RestaurantSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RestaurantSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(RestaurantSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RestaurantSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RestaurantSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
