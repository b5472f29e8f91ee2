/*
 * Declares a single method that takes a TrendingScreen instance for dependency injection.
 */
package com.brisarix.core.moretab;

public interface TrendingScreen_GeneratedInjector {
  void injectTrendingScreen(TrendingScreen trendingScreen);
}
