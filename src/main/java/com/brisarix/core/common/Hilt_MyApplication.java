/*
 * Builds the app's singleton Dagger component through an ApplicationComponentManager and, in
 * onCreate, injects MyApplication's fields from that component. The supplier below holds the
 * recipe for the component, and the manager asks it for one when generatedComponent needs it.
 * onCreate is the first caller here, and it injects before Application.onCreate runs.
 */
package com.brisarix.core.common;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of MyApplication, in the form Hilt 2.37 generates: it holds the singleton
 * component and injects MyApplication before its onCreate runs.
 */
public abstract class Hilt_MyApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * Creating the supplier only captures the outer instance, while its body runs later, so the
   * application object is complete by the time it becomes the context module.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMyApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MyApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    ((MyApplication_GeneratedInjector) generatedComponent()).injectMyApplication(UnsafeCasts.<MyApplication>unsafeCast(this));
    // Injection runs before this call, so a subclass onCreate that calls super first can use its
    // injected fields as soon as super returns.
    super.onCreate();
  }
}
