package com.brisarix.core.base;

/**
 * Implemented by the generated component to inject BaseFragment's fields.
 */
public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
