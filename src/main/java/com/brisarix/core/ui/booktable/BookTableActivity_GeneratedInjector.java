/*
 * Declares the one method that injects dependencies into a BookTableActivity.
 */
package com.brisarix.core.ui.booktable;

public interface BookTableActivity_GeneratedInjector {
  void injectBookTableActivity(BookTableActivity bookTableActivity);
}
