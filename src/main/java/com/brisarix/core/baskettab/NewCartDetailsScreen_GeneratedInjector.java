package com.brisarix.core.baskettab;

/**
 * Implemented by the generated component to inject NewCartDetailsScreen's fields.
 */
public interface NewCartDetailsScreen_GeneratedInjector {
  void injectNewCartDetailsScreen(NewCartDetailsScreen newCartDetailsScreen);
}
