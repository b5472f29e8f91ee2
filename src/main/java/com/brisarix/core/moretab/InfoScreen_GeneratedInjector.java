/*
 * Declares a single method for injecting dependencies into an InfoScreen.
 */
package com.brisarix.core.moretab;

public interface InfoScreen_GeneratedInjector {
  void injectInfoScreen(InfoScreen infoScreen);
}
