/*
 * Declares the hook Hilt's component implements to inject AddCardActivity's fields.
 */
package com.brisarix.core.ui.payment.moyaser;

public interface AddCardActivity_GeneratedInjector {
  void injectAddCardActivity(AddCardActivity activity);
}
