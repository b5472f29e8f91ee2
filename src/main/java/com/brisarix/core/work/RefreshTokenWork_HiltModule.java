/*
 * Adds the RefreshTokenWork assisted factory to a string-keyed multibinding map of worker
 * factories.
 */
package com.brisarix.core.work;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RefreshTokenWork_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.brisarix.core.work.RefreshTokenWork")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      RefreshTokenWork_AssistedFactory factory);
}
