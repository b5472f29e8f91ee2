/*
 * Wraps each payment response emitted by a flow in Resource.Success and posts it to the add-card
 * view model's result live data.
 */
package com.brisarix.core.ui.payment.moyaser

import com.brisarix.core.model.datatransfer.PaymentAddCardResponse
import com.brisarix.core.network.Resource
import kotlinx.coroutines.flow.FlowCollector

class TransactionUrlCollector(private val viewModel: AddCardViewModel) :
    FlowCollector<PaymentAddCardResponse> {
    override suspend fun emit(value: PaymentAddCardResponse) {
        viewModel._paymentAddCardResult.postValue(Resource.Success(value))
    }
}
