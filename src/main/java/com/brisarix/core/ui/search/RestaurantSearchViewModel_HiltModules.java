/*
 * Registers RestaurantSearchViewModel with Hilt's view-model lookup. BindsModule puts the instance
 * into a map keyed by its fully qualified class name, and KeyModule adds that same name to the key
 * set.
 */
package com.brisarix.core.ui.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RestaurantSearchViewModel_HiltModules {
  private RestaurantSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brisarix.core.ui.search.RestaurantSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RestaurantSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey on BindsModule.binds exactly, or the key set and the map will not
      // pair up.
      return "com.brisarix.core.ui.search.RestaurantSearchViewModel";
    }
  }
}
