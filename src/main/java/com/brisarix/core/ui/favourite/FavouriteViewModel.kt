/*
 * Loads a restaurant's favourite menus from RestaurantRepository and exposes the result as
 * LiveData. onRestaurantIdAvailable posts Loading at once and then collects the repository flow in
 * viewModelScope. Each emitted response becomes Success or Error, and any thrown failure also ends
 * as Error.
 */
package com.brisarix.core.ui.favourite

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brisarix.core.model.datatransfer.StoreMenuResponse
import com.brisarix.core.network.Resource
import com.brisarix.core.repository.RestaurantRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class FavouriteViewModel @Inject constructor(private val restaurantRepository: RestaurantRepository) : ViewModel() {

    private val _categoriesResponse = MutableLiveData<Resource<StoreMenuResponse>>()
    val categoriesResponse: LiveData<Resource<StoreMenuResponse>> get() = _categoriesResponse
    private val _categoriesMenu = MutableLiveData<List<StoreMenuResponse.Menu>>()
    val categoriesMenu: LiveData<List<StoreMenuResponse.Menu>> get() = _categoriesMenu

    fun onRestaurantIdAvailable(restaurantId: Int) {
        // postValue hands values to the main thread, where only the latest is delivered, so quick
        // successive posts may surface only the last.
        _categoriesResponse.postValue(Resource.Loading())
        viewModelScope.launch {
            try {
                val response = restaurantRepository.getStoreFavorites(
                    restaurantId
                )
                // Every emission updates the state, so a flow that emits twice produces two
                // results.
                response.collect {

                    // Responses with any other code end as an Error state.
                    if (it.code == 200) {
                        _categoriesResponse.postValue(Resource.Success(it))
                        // Filled only on code 200, together with the Success state.
                        _categoriesMenu.postValue(it.menus)
                    } else {
                        _categoriesResponse.postValue(Resource.Error(Throwable(it.message)))
                    }
                }
            } catch (exception: Throwable) {
                // Failures thrown while requesting or collecting reach the screen as an Error.
                _categoriesResponse.postValue(Resource.Error(exception))
                Log.e("FavouriteViewModel", exception.message.toString())
            }
        }
    }
}
