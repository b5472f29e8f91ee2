/*
 * Holds the form state for booking a table and submits it to RestaurantRepository. The screen sets
 * the store id, date, time, instruction and guest count, then calls bookTable. If the form is
 * incomplete, bookTable posts a key to validationErrorMessage. Otherwise it posts Loading and then
 * one Resource per response from the repository flow. Responses whose status isn't "error" become
 * Success. Error responses carry the server message in a Throwable, and thrown exceptions are
 * posted as Error too.
 */
package com.brisarix.core.ui.booktable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisarix.core.model.datatransfer.BookTableResponse
import com.brisarix.core.network.Resource
import com.brisarix.core.repository.RestaurantRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BookTableViewModel @Inject constructor(
    private val restaurantRepository: RestaurantRepository
) : ViewModel() {

    /**
     * Stays empty until setStoreId receives a non-null value; bookTable does not check it.
     */
    private var storeId: String = ""

    var selectedDate: String = ""
    var selectedTime: String = ""
    var bookingInstruction: String = ""
    /**
     * Must be above zero for bookTable to submit. It is sent to the repository as a string, so 3
     * becomes "3".
     */
    var guestCount: Int = 0

    private val _validationErrorMessage = MutableLiveData<String>()
    val validationErrorMessage: LiveData<String>
        get() = _validationErrorMessage

    internal val _bookTableResponse = MutableLiveData<Resource<BookTableResponse>>()
    val bookTableResponse: LiveData<Resource<BookTableResponse>>
        get() = _bookTableResponse

    fun bookTable() {
        // All four fields are required. An empty instruction fails the check even when date, time
        // and count are set, and then no request is made.
        if (
            selectedDate.isNotEmpty() &&
            selectedTime.isNotEmpty() &&
            bookingInstruction.isNotEmpty() &&
            guestCount > 0
        ) {
            _bookTableResponse.postValue(Resource.Loading())
            viewModelScope.launch {
                try {
                    // Positional arguments follow the named booking_date, so by Kotlin's rules
                    // each named argument must sit in its own parameter position. Reordering the
                    // parameters would break this call.
                    restaurantRepository.bookTable(
                        storeId,
                        booking_date = selectedDate,
                        bookingInstruction,
                        guestCount.toString(),
                        booking_time = selectedTime
                    ).collect { response ->
                        if (response.status != "error") {
                            _bookTableResponse.postValue(Resource.Success(response))
                        } else {
                            _bookTableResponse.postValue(
                                Resource.Error(
                                    Throwable(
                                        response.message
                                    )
                                )
                            )
                        }
                    }
                } catch (throwable: Throwable) {
                    _bookTableResponse.postValue(Resource.Error(throwable))
                }
            }
        } else {
            // Posts a key-style string instead of sending a request; the loading state is not
            // touched in this branch.
            _validationErrorMessage.postValue("please_complete_book_table_form_data")
        }
    }

    fun setStoreId(storeId: String?) {
        // A null id is ignored, which leaves the previous value in place.
        storeId?.let {
            this.storeId = it
        }
    }
}
