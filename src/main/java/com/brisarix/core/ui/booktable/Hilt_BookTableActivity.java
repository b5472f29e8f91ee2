/*
 * Builds BookTableActivity's Hilt component lazily and uses it to fill BookTableActivity's
 * injected members a single time. The constructor's listener calls inject when the activity gets
 * its context, early in onCreate, so members are set before the subclass's own code after
 * super.onCreate runs. componentManager creates the manager on first use, and generatedComponent
 * asks it for the component.
 */
package com.brisarix.core.ui.booktable;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.brisarix.core.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of BookTableActivity, in the form Hilt 2.37 generates: it injects BookTableActivity
 * once its context is available and gives its view models Hilt's factory.
 */
public abstract class Hilt_BookTableActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so a thread that skips the lock still sees a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject so members are injected at most once per instance.
   */
  private boolean injected = false;

  Hilt_BookTableActivity() {
    super();
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BookTableActivity_GeneratedInjector) generatedComponent()).injectBookTableActivity(UnsafeCasts.<BookTableActivity>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds @HiltViewModel classes; other view models fall back to the default
    // factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
