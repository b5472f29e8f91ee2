/*
 * Registers RestaurantDetailsVM with Hilt's ViewModel factory: BindsModule maps the injected
 * instance as a ViewModel, and KeyModule adds that map's key to the key set.
 */
package com.brisarix.core.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RestaurantDetailsVM_HiltModules {
  private RestaurantDetailsVM_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.brisarix.core.vm.RestaurantDetailsVM")
    @HiltViewModelMap
    public abstract ViewModel binds(RestaurantDetailsVM vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey on binds, the class's full name; with different text the
      // key set and the map would name different entries.
      return "com.brisarix.core.vm.RestaurantDetailsVM";
    }
  }
}
