/*
 * Declares the one method that injects dependencies into a CategoryFragment.
 */
package com.brisarix.core.ui.category;

public interface CategoryFragment_GeneratedInjector {
  void injectCategoryFragment(CategoryFragment categoryFragment);
}
