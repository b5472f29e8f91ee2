package com.brisarix.core.base;

/**
 * Implemented by the generated component to inject NewBaseHomeScreen's fields.
 */
public interface NewBaseHomeScreen_GeneratedInjector {
  void injectNewBaseHomeScreen(NewBaseHomeScreen newBaseHomeScreen);
}
