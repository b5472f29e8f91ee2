/*
 * Refreshes a customer's login token in the background through WorkManager.
 * enqueueRefreshTokenWorker builds a one-time request that waits for a network connection, carries
 * the customer id as input and is named per customer. doWork then reads that id, calls
 * zeewApi.refreshToken and saves the returned token in the "login" preferences when the result
 * reports success.
 */
package com.brisarix.core.work

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.brisarix.core.network.ZeewApi
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

const val CUSTOMER_ID_KEY = "customerId"

@HiltWorker
class RefreshTokenWork @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted workerParams: WorkerParameters,
    private val zeewApi: ZeewApi,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        // A missing id ends the work as success, so WorkManager never retries it.
        val customerId = inputData.getString(CUSTOMER_ID_KEY) ?: return Result.success()
        try {
            // make the api call
            val response = zeewApi.refreshToken(customerId)

            // save the token only if the refresh succeeded
            if (response.result.success == 1) {
                val sp = appContext.getSharedPreferences("login", Context.MODE_PRIVATE)
                sp.edit().putString("loginToken", response.result.token).apply()
            }
        } catch (ex: Throwable) {
            // Any throwable from the call or the save asks WorkManager to run the work again
            // later.
            return Result.retry()
        }
        // Also reached when the response reports failure, so that case is not retried.
        return Result.success()
    }

    companion object {
        fun enqueueRefreshTokenWorker(context: Context, customerId: String) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val inputData = Data.Builder()
                .put(CUSTOMER_ID_KEY, customerId)
                .build()

            val workRequest = OneTimeWorkRequestBuilder<RefreshTokenWork>()
                .setConstraints(constraints)
                .setInputData(inputData)
                .build()

            // With KEEP, a new request is dropped while work under this customer's name is still
            // pending or running.
            WorkManager.getInstance(context)
                .enqueueUniqueWork(
                    "RefreshTokenWorker${customerId}",
                    ExistingWorkPolicy.KEEP,
                    workRequest,
                )
        }
    }
}
