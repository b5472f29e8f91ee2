/*
 * Declares the hook through which Hilt's component injects CategoryMenuActivity's fields.
 */
package com.brisarix.core.ui.restaurantdetails;

public interface CategoryMenuActivity_GeneratedInjector {
  void injectCategoryMenuActivity(CategoryMenuActivity activity);
}
