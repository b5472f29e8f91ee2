/*
 * Validates card details typed into a payment form and, when they pass, asks the payment
 * repository for a transaction result, which it publishes as a Resource stream (Loading, then
 * Success or Error). The screen pushes each field in through the onXChanged setters, which only
 * store values; nothing is checked until onAddCartClicked runs every validator. A failed check
 * fires a one-shot LiveEvent per bad field. A successful one starts a coroutine that collects the
 * repository flow through TransactionUrlCollector, which writes back into the internal live data.
 */
package com.brisarix.core.ui.payment.moyaser

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.brisarix.core.model.datatransfer.PaymentAddCardResponse
import com.brisarix.core.network.Resource
import com.brisarix.core.repository.PaymentRepository
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

class AddCardViewModel @Inject constructor(
    private val paymentRepository: PaymentRepository
) : ViewModel() {

    /**
     * Internal rather than private so TransactionUrlCollector, in the same module, can post
     * Success values into it; screens observe only the read-only paymentAddCardResult.
     */
    internal val _paymentAddCardResult = MutableLiveData<Resource<PaymentAddCardResponse>>()

    val paymentAddCardResult: LiveData<Resource<PaymentAddCardResponse>>
        get() = _paymentAddCardResult

    /**
     * Order amount, currency and description are sent as given and are never validated; their
     * defaults of 0.0 and empty strings go out unchanged if the setters are not called first.
     */
    private var orderAmount = 0.0
    private var cardHolderName = ""
    private var cardNumber = ""
    private var cardMonth = ""
    private var cardYear = ""
    private var cardCvc = ""
    private var currency = ""
    private var description = ""

    private fun getTransactionUrl() {
        // Loading is posted before the coroutine starts, so observers see it ahead of any Success
        // or Error from the same request.
        _paymentAddCardResult.postValue(Resource.Loading())
        viewModelScope.launch {
            try {
                // Each value the flow emits becomes a Success post, so a flow that emits twice
                // yields two Success values.
                paymentRepository.getTransactionUrl(
                    orderAmount,
                    currency,
                    description,
                    cardHolderName,
                    cardNumber,
                    cardMonth,
                    cardYear,
                    cardCvc
                ).collect(TransactionUrlCollector(this@AddCardViewModel))
            } catch (e: Throwable) {
                // Any throwable raised while building or collecting the flow ends as a single
                // Error value instead of propagating out of the coroutine.
                _paymentAddCardResult.postValue(Resource.Error(e))
            }
        }
    }

    /**
     * Every validator reads the current field values, so the matching onXChanged calls must come
     * first.
     */
    fun onAddCartClicked() {
        if (isCardHolderNameValid() &&
            isCardNumberValid() &&
            isCardMonthValid() &&
            isCardYearValid() &&
            isCardCvcValid()
        ) {
            getTransactionUrl()
        } else {
            // Validators run again here so only the fields that fail fire their event; errors are
            // only ever set to true and never cleared by this class.
            if (!isCardHolderNameValid()) showCardHolderNameError.value = true
            if (!isCardNumberValid()) showCardNumberError.value = true
            if (!isCardMonthValid()) showCardMonthError.value = true
            if (!isCardYearValid()) showCardYearError.value = true
            if (!isCardCvcValid()) showCardCvcError.value = true
        }
    }

    fun onOrderAmountChanged(orderAmount: Double) {
        this.orderAmount = orderAmount
    }

    fun onCurrencyChanged(currency: String) {
        this.currency = currency
    }

    fun onDescriptionChanged(description: String) {
        this.description = description
    }

    fun onCardHolderNameChanged(cardHolderName: String) {
        this.cardHolderName = cardHolderName
    }

    fun onCardNumberChanged(cardNumber: String) {
        this.cardNumber = cardNumber
    }

    fun onCardMonthChanged(cardMonth: String) {
        this.cardMonth = cardMonth
    }

    fun onCardYearChanged(cardYear: String) {
        this.cardYear = cardYear
    }

    fun onCardCvcChanged(cardCvc: String) {
        this.cardCvc = cardCvc
    }

    private fun isCardHolderNameValid(): Boolean = cardHolderName.isNotEmpty()

    /**
     * Only the length is checked, so any 16 characters pass, digits or not.
     */
    private fun isCardNumberValid(): Boolean = cardNumber.length == 16

    // With a valid year any month 1-12 passes; otherwise it must not be before the current month.
    private fun isCardMonthValid(): Boolean {
        // Calendar.MONTH is zero-based, so the else branch adds one; with the current month as
        // index 3, month "4" or later passes.
        val currentMonth = Calendar.getInstance()[Calendar.MONTH]
        return if (isCardYearValid()) (cardMonth.isNotEmpty()) &&
                (cardMonth.toInt() > 0) &&
                (cardMonth.toInt() < 13)
        else (cardMonth.isNotEmpty()) &&
                (cardMonth.toInt() >= currentMonth + 1)
    }

    private fun isCardYearValid(): Boolean {
        // The year is reduced to its last two digits, so a two-digit entry is compared directly; a
        // four-digit entry such as "2030" is numerically larger than any remainder and always
        // passes.
        val currentYear = Calendar.getInstance()[Calendar.YEAR] % 100
        return (cardYear.isNotEmpty()) &&
                (cardYear.toInt() >= currentYear)
    }

    /**
     * Exactly three characters are required, whatever they are.
     */
    private fun isCardCvcValid(): Boolean = cardCvc.length == 3

    /**
     * These LiveEvent fields deliver each true value once, so an error is not replayed to a newly
     * attached observer.
     */
    val showCardHolderNameError = LiveEvent<Boolean>()

    val showCardNumberError = LiveEvent<Boolean>()

    val showCardMonthError = LiveEvent<Boolean>()

    val showCardYearError = LiveEvent<Boolean>()

    val showCardCvcError = LiveEvent<Boolean>()
}
