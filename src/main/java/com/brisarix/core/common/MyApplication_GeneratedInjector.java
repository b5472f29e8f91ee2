/*
 * Declares the method that injects MyApplication's @Inject fields; SingletonC implements it.
 */
package com.brisarix.core.common;

public interface MyApplication_GeneratedInjector {
  void injectMyApplication(MyApplication myApplication);
}
