/*
 * Fetches the booking history from RestaurantRepository and exposes the outcome as LiveData of
 * Resource. getBookTableHistory first posts Loading and then collects the repository flow in
 * viewModelScope. It posts Success for each response whose status isn't "error" and Error
 * otherwise, and any exception thrown while collecting also becomes Error.
 */
package com.brisarix.core.ui.booktable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisarix.core.model.datatransfer.BookTableHistoryResponse
import com.brisarix.core.network.Resource
import com.brisarix.core.repository.RestaurantRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class BookTableHistoryViewModel @Inject constructor(
    private val restaurantRepository: RestaurantRepository
) : ViewModel() {

    /**
     * Internal, so code in the same module can post to it. Observers read it only through
     * bookTableHistoryResponse.
     */
    internal val _bookTableHistoryResponse
            = MutableLiveData<Resource<BookTableHistoryResponse>>()
    val bookTableHistoryResponse: LiveData<Resource<BookTableHistoryResponse>>
        get() = _bookTableHistoryResponse

    fun getBookTableHistory() {
        _bookTableHistoryResponse.postValue(Resource.Loading())
        viewModelScope.launch {
            // The try wraps the whole collect, so a thrown exception ends collection and posts a
            // single Error.
            try {
                restaurantRepository.bookTableHistory()
                    .collect { response ->
                        if (response.status != "error") {
                            _bookTableHistoryResponse.postValue(Resource.Success(response))
                        } else {
                            // An "error" status yields a Throwable with no message, so the
                            // activity's toast gets a null localizedMessage.
                            _bookTableHistoryResponse.postValue(Resource.Error(Throwable()))
                        }
                    }
            } catch (throwable: Throwable) {
                _bookTableHistoryResponse.postValue(Resource.Error(throwable))
            }
        }
    }
}
