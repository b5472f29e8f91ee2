/*
 * Wires CategoryFragment into Hilt: onAttach first builds a context wrapper around the host
 * context, then injects the fragment's members once from a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out wrappers bound to this
 * fragment, so anything resolved through that context or inflated by that inflater can reach the
 * fragment's component.
 */
package com.brisarix.core.ui.category;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.brisarix.core.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * The Hilt base of CategoryFragment, in the form Hilt 2.37 generates: it injects CategoryFragment
 * in onAttach and hands out a context, a layout inflater and a view model factory that reach the
 * fragment's component.
 */
public abstract class Hilt_CategoryFragment extends BaseFragment implements GeneratedComponentManagerHolder {
  /**
   * Created once on first attach and never cleared, so getContext keeps returning it after detach.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CategoryFragment() {
    super();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach because the wrapper is built from super.getContext(), which is
    // null until the fragment is attached; injection follows.
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach both are null and null is returned, matching plain Fragment
    // behaviour.
    if (super.getContext() == null && componentContext == null) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper on each call, made from the inflater's own context rather than from
    // componentContext.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    // At most one injection per instance, even if the fragment is attached again.
    if (!injected) {
      injected = true;
      ((CategoryFragment_GeneratedInjector) generatedComponent()).injectCategoryFragment(UnsafeCasts.<CategoryFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
