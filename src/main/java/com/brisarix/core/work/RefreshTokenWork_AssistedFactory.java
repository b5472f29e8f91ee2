/*
 * Declares the assisted factory that Hilt's WorkManager support uses to build RefreshTokenWork.
 */
package com.brisarix.core.work;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RefreshTokenWork_AssistedFactory extends WorkerAssistedFactory<RefreshTokenWork> {
}
