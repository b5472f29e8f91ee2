/*
 * Supplies CategoryMenuViewModel, which needs no dependencies. create returns one shared factory,
 * and each get call builds a new view model.
 */
package com.brisarix.core.ui.restaurantdetails;

import dagger.internal.Factory;

public final class CategoryMenuViewModel_Factory implements Factory<CategoryMenuViewModel> {
  @Override
  public CategoryMenuViewModel get() {
    return newInstance();
  }

  public static CategoryMenuViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryMenuViewModel newInstance() {
    return new CategoryMenuViewModel();
  }

  /**
   * The holder class creates the single instance only when create first touches it.
   */
  private static final class InstanceHolder {
    private static final CategoryMenuViewModel_Factory INSTANCE = new CategoryMenuViewModel_Factory();
  }
}
