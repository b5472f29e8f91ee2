package com.brisarix.core.ui.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent
import com.brisarix.core.model.datatransfer.CuisinesSearchResponse
import com.brisarix.core.model.datatransfer.DishSearchResponse
import com.brisarix.core.model.datatransfer.RestaurantSearchResponse
import com.brisarix.core.network.Resource
import com.brisarix.core.repository.SearchRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

const val SEARCH_PAGE_LIMIT = 10
/**
 * Search type identifiers, kept as plain lowercase string values.
 */
const val SEARCH_TYPE_CUISINE = "cuisine"
const val SEARCH_TYPE_DISH = "dish"
const val SEARCH_TYPE_RESTAURANT = "restaurant"

class RestaurantSearchViewModel @Inject constructor(
    private val searchRepository: SearchRepository
) : ViewModel(), RestaurantSearchReactor, DishSearchReactor {

    private val _searchDishResult = MutableLiveData<Resource<DishSearchResponse>>()
    val dishSearchResult: LiveData<Resource<DishSearchResponse>> get() = _searchDishResult
    private var dishSearchBodyPageOffset = 0

    private val _searchRestaurantResult = MutableLiveData<Resource<RestaurantSearchResponse>>()
    private val _searchCuisineRestaurantResult = MutableLiveData<Resource<RestaurantSearchResponse>>()
    val restaurantSearchResult: LiveData<Resource<RestaurantSearchResponse>> get() = _searchRestaurantResult
    val searchCuisineRestaurantResult: LiveData<Resource<RestaurantSearchResponse>> get() = _searchCuisineRestaurantResult

    private val _searchCuisinesResult = MutableLiveData<Resource<CuisinesSearchResponse>>()
    val cuisinesSearchResult: LiveData<Resource<CuisinesSearchResponse>> get() = _searchCuisinesResult

    private var restaurantSearchBodyPageOffset = 0

    private var isDishSearchTypeEmpty = true
    private var isRestaurantSearchTypeEmpty = true

    private var searchText = ""
    private var searchType = "dish"

    /**
     * Navigation is sent through LiveEvent so it is not replayed to an observer that
     * re-subscribes.
     */
    private val navigateToRestaurantScreenEvent = LiveEvent<RestaurantSearchResponse.Result.Data>()
    val navigateToRestaurantScreen: LiveEvent<RestaurantSearchResponse.Result.Data>
        get() = navigateToRestaurantScreenEvent

    private val navigateToDishScreenEvent = LiveEvent<DishSearchResponse.Result.Data>()
    val navigateToDishScreen: LiveEvent<DishSearchResponse.Result.Data>
        get() = navigateToDishScreenEvent

    var cuisineID: Int = -1

    /**
     * Fun call on when searchType is "Restaurant"
     */
    private fun getSearchRestaurant() {
        // Loading is posted before the request starts, so observers see it ahead of any Success or
        // Error.
        _searchRestaurantResult.postValue(Resource.Loading())
        viewModelScope.launch {
            try {
                searchRepository.getSearchRestaurant(searchText, restaurantSearchBodyPageOffset)
                    .collect {
                        // Set from the latest page only, so an empty later page marks the type
                        // empty again.
                        isRestaurantSearchTypeEmpty = it.result.data.isEmpty()
                        _searchRestaurantResult.postValue(Resource.Success(it))
                    }
            } catch (throwable: Throwable) {
                _searchRestaurantResult.postValue(Resource.Error(throwable))
            }
        }
    }

    /**
     * Fun call on when searchType is "Cuisine"
     */

    fun getSearchCuisineRestaurant(cuisineId: Int = cuisineID) {

        // Only a new id resets paging; calling with no argument reuses the stored id, so the
        // next-page path keeps its offset.
        if (cuisineId != cuisineID) {
            restaurantSearchBodyPageOffset = 0
            this.cuisineID = cuisineId
        }

        _searchCuisineRestaurantResult.postValue(Resource.Loading())
        viewModelScope.launch {
            try {
                // The offset is advanced by the caller before this runs: for the same cuisine,
                // pages are requested at 0, 10, 20 and so on.
                searchRepository.getSearchCuisineRestaurant(cuisineId, restaurantSearchBodyPageOffset)
                    .collect {
                        isRestaurantSearchTypeEmpty = it.result.data.isEmpty()
                        _searchCuisineRestaurantResult.postValue(Resource.Success(it))
                    }
            } catch (throwable: Throwable) {
                _searchCuisineRestaurantResult.postValue(Resource.Error(throwable))
            }
        }
    }
    /**
     * Fun call on when searchType is "Cuisine", get all the cuisines
     */
    fun getAllCuisines() {
        _searchCuisinesResult.postValue(Resource.Loading())
        viewModelScope.launch {
            try {
                // The first two repository parameters keep their defaults
                searchRepository.getSearchCuisines(
                    type = "cuisine",
                    limit = 600
                ).collect {
                    _searchCuisinesResult.postValue(Resource.Success(it))
                }
            } catch (throwable: Throwable) {
                _searchCuisinesResult.postValue(Resource.Error(throwable))
            }
        }
    }

    /**
     * Fun call on when searchType is "Dish"
     */
    private fun getSearchDish() {
        _searchDishResult.postValue(Resource.Loading())
        viewModelScope.launch {

            try {
                searchRepository.getSearchDish(searchText, dishSearchBodyPageOffset).collect {

                    isDishSearchTypeEmpty = it.result.data.isEmpty()

                    _searchDishResult.postValue(Resource.Success(it))
                }
            } catch (throwable: Throwable) {
                _searchDishResult.postValue(Resource.Error(throwable))
            }
        }
    }

    /**
     * This function is the callback when any item of restaurant is clicked.
     */
    override fun onRestaurantItemClicked(
        restaurantSearchResponse: RestaurantSearchResponse.Result.Data
    ) {
        // setValue on LiveData must be called on the main thread, which the click callback runs
        // on.
        navigateToRestaurantScreenEvent.value = restaurantSearchResponse
    }

    /**
     * This function is the callback when any item of dish is clicked
     */
    override fun onDishItemClicked(dishSearchResponse: DishSearchResponse.Result.Data) {
        navigateToDishScreenEvent.value = dishSearchResponse
    }

    /**
     * This function gets called when searchType changed between DISH and RESTAURANT.
     * It calls corresponding API of Dish/Restaurant if those are empty.
     */
    fun onSearchTypeChanged(searchType: String) {

        // Stored even when it is neither value, in which case neither this call nor
        // onSearchTextChanged fetches anything.
        this.searchType = searchType

        // A type whose last page had data is not fetched again, so its LiveData keeps showing the
        // earlier result.
        if (searchType == "restaurant") {
            if (isRestaurantSearchTypeEmpty)
                getSearchRestaurant()
        } else if (searchType == "dish") {
            if (isDishSearchTypeEmpty)
                getSearchDish()
        }
    }

    /**
     * This function is called every time when user types something in search view.
     */
    fun onSearchTextChanged(searchText: String) {

        this.searchText = searchText

        restaurantSearchBodyPageOffset = 0
        // Both types are marked empty so that switching type later fetches results for this new
        // text rather than keeping the old ones.
        isRestaurantSearchTypeEmpty = true

        dishSearchBodyPageOffset = 0
        isDishSearchTypeEmpty = true

        // Only the visible type is fetched now; the other is fetched when onSearchTypeChanged
        // selects it.
        if (searchType == "restaurant") {

            getSearchRestaurant()

        } else if (searchType == "dish") {

            getSearchDish()
        }
    }

    /**
     * Updating the PageOffset to load the next page and calls the API.
     *
     * If the restaurant type is "restaurant", then
     *  it calls "getSearchRestaurant" to get all the restaurants
     *
     * If the restaurant type is "cuisine", then
     *  it calls "getSearchCuisineRestaurant" to get the restaurants that are inside the cuisine
     */
    fun getRestaurantSearchNextPage(restaurantType: String) {
        // Each page moves the offset by 10. Any other type leaves the offset unchanged and fetches
        // nothing.
        if (restaurantType == "restaurant") {
            restaurantSearchBodyPageOffset += 10
            getSearchRestaurant()
        } else if (restaurantType == "cuisine") {
            restaurantSearchBodyPageOffset += 10
            getSearchCuisineRestaurant()
        }
    }

    /**
     * Updating the PageOffset to load the next page and calls the API.
     * Calls the dish search API.
     */
    fun getDishSearchNextPage() {
        dishSearchBodyPageOffset += 10
        getSearchDish()
    }
}
