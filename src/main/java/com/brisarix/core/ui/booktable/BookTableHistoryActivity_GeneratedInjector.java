/*
 * Declares the one method that injects dependencies into a BookTableHistoryActivity.
 */
package com.brisarix.core.ui.booktable;

public interface BookTableHistoryActivity_GeneratedInjector {
  void injectBookTableHistoryActivity(BookTableHistoryActivity bookTableHistoryActivity);
}
