/*
 * Exposes KeyModule's BookTableViewModel key string as a stateless Dagger Factory. create() always
 * returns the single instance that the InstanceHolder class builds on first use.
 */
package com.brisarix.core.ui.booktable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookTableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookTableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from provide() makes this call throw rather than return null.
    return Preconditions.checkNotNullFromProvides(BookTableViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final BookTableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookTableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
