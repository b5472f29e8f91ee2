/*
 * Builds RefreshTokenWork from the runtime context and worker parameters plus a ZeewApi taken from
 * an injected provider. get asks the provider on every call, so whether workers share one ZeewApi
 * depends on that binding's scope.
 */
package com.brisarix.core.work;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.brisarix.core.network.ZeewApi;

import javax.inject.Provider;

public final class RefreshTokenWork_Factory {
  private final Provider<ZeewApi> zeewApiProvider;

  public RefreshTokenWork_Factory(Provider<ZeewApi> zeewApiProvider) {
    this.zeewApiProvider = zeewApiProvider;
  }

  public RefreshTokenWork get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams, zeewApiProvider.get());
  }

  public static RefreshTokenWork_Factory create(Provider<ZeewApi> zeewApiProvider) {
    return new RefreshTokenWork_Factory(zeewApiProvider);
  }

  /**
   * This static path skips the provider and is for callers that already hold a ZeewApi.
   */
  public static RefreshTokenWork newInstance(Context appContext, WorkerParameters workerParams,
      ZeewApi zeewApi) {
    return new RefreshTokenWork(appContext, workerParams, zeewApi);
  }
}
