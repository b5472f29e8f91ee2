/*
 * Implements the assisted factory by passing each create call to RefreshTokenWork_Factory, which
 * adds the injected ZeewApi.
 */
package com.brisarix.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RefreshTokenWork_AssistedFactory_Impl implements RefreshTokenWork_AssistedFactory {
  private final RefreshTokenWork_Factory delegateFactory;

  RefreshTokenWork_AssistedFactory_Impl(RefreshTokenWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RefreshTokenWork create(Context appContext, WorkerParameters workerParams) {
    // WorkManager supplies the context and parameters at run time, and the delegate fetches
    // ZeewApi from its provider on each call.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<RefreshTokenWork_AssistedFactory> create(
      RefreshTokenWork_Factory delegateFactory) {
    // The implementation is wrapped in an InstanceFactory, so the graph hands out this one
    // instance.
    return InstanceFactory.create(new RefreshTokenWork_AssistedFactory_Impl(delegateFactory));
  }
}
