/*
 * Builds a credit-card payment request from card details plus the logged-in user's id and returns
 * a cold flow that posts it through NodeApi and emits the single response.
 */
package com.brisarix.core.repository

import android.content.Context
import com.brisarix.core.common.LoginSession
import com.brisarix.core.model.datatransfer.PaymentAddCardBody
import com.brisarix.core.network.NodeApi
import javax.inject.Inject
import kotlinx.coroutines.flow.flow

class PaymentRepository @Inject constructor(private val nodeApi: NodeApi, appContext: Context) {

    private val loginSession = LoginSession.getInstance(appContext)

    suspend fun getTransactionUrl(
        amount: Double,
        currency: String,
        description: String,
        name: String,
        number: String,
        month: String,
        year: String,
        cvc: String) = flow {
        // The request, including reading the user id, runs only when the flow is collected and
        // again on each collection; a failing call reaches the collector as an exception.
        emit (nodeApi.getTransactionUrl(
            PaymentAddCardBody(
                amount = amount,
                currency = currency,
                customerId = loginSession.getUserId(),
                cvc = cvc,
                description = description,
                domain = "advice",
                metadata = "327687",
                month = month,
                name = name,
                number = number,
                type = "creditcard",
                year = year
            )
        ))
    }
}
