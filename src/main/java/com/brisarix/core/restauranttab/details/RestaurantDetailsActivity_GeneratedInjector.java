/*
 * Hilt entry point installed in the activity component, declaring the single method through which
 * dependencies are injected into RestaurantDetailsActivity.
 */
package com.brisarix.core.restauranttab.details;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RestaurantDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface RestaurantDetailsActivity_GeneratedInjector {
  void injectRestaurantDetailsActivity(RestaurantDetailsActivity restaurantDetailsActivity);
}
