package com.brisarix.core.base;

/**
 * Implemented by the generated component to inject LaunchScreen's fields.
 */
public interface LaunchScreen_GeneratedInjector {
  void injectLaunchScreen(LaunchScreen launchScreen);
}
