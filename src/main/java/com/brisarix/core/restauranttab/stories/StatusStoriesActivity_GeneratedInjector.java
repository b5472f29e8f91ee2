/*
 * Declares the Hilt entry point, installed in the activity component, through which the
 * @AndroidEntryPoint StatusStoriesActivity receives its injected members.
 */
package com.brisarix.core.restauranttab.stories;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = StatusStoriesActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface StatusStoriesActivity_GeneratedInjector {
  void injectStatusStoriesActivity(StatusStoriesActivity statusStoriesActivity);
}
