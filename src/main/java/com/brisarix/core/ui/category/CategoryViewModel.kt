/*
 * Loads a store's categories, subcategories, menus and favorites from RestaurantRepository and
 * publishes each as a Resource in LiveData that moves from Loading to Success or Error.
 * getCategories selects the requested or first category, which runs onCategoryItemClicked:
 * subcategories, then the category's menu, then favorites. Subcategory taps reload the menu
 * filtered by subcategory, and getStoreCategoryMenuNextPage appends later pages using offsets
 * stored on the selected category or subcategory objects. A category must be selected before
 * either of those two runs, because selectedCategory is lateinit. Responses whose code is not 200
 * never become a new Success.
 */
package com.brisarix.core.ui.category

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.brisarix.core.model.CartDetails
import com.brisarix.core.model.datatransfer.StoreCategoryResponse
import com.brisarix.core.model.datatransfer.StoreDetailsResponse
import com.brisarix.core.model.datatransfer.StoreMenuResponse
import com.brisarix.core.model.datatransfer.StoreSubcategoryResponse
import com.brisarix.core.network.Resource
import com.brisarix.core.repository.RestaurantRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

const val MENU_PAGE_LIMIT = 10

class CategoryViewModel @Inject constructor(
    private val restaurantRepository: RestaurantRepository
) : ViewModel(), CategoryReactor, SubCategoryReactor {

    private val _storeDetails = MutableLiveData<Resource<StoreDetailsResponse>>()
    val storeDetails: LiveData<Resource<StoreDetailsResponse>>
        get() = _storeDetails

    internal val _storeCategories = MutableLiveData<Resource<StoreCategoryResponse>>()
    val storeCategories: LiveData<Resource<StoreCategoryResponse>>
        get() = _storeCategories

    internal val _storeSubcategories = MutableLiveData<Resource<StoreSubcategoryResponse>>()
    val storeSubcategories: LiveData<Resource<StoreSubcategoryResponse>>
        get() = _storeSubcategories

    internal val _storeMenus = MutableLiveData<Resource<StoreMenuResponse>>()
    val storeMenus: LiveData<Resource<StoreMenuResponse>>
        get() = _storeMenus

    internal val _storeFavorites = MutableLiveData<Resource<StoreMenuResponse>>()
    val storeFavorites: LiveData<Resource<StoreMenuResponse>>
        get() = _storeFavorites

    /**
     * Posted true when the next page comes back empty or not 200, telling the fragment to stop
     * paging.
     */
    private val _shouldStopPagination: LiveEvent<Boolean> = LiveEvent()
    val shouldStopPagination: LiveEvent<Boolean>
        get() = _shouldStopPagination

    /**
     * Set by onCategoryItemClicked; onSubCategoryItemClicked and getStoreCategoryMenuNextPage read
     * it, and reading it before any category is selected throws.
     */
    internal lateinit var selectedCategory: StoreCategoryResponse.Category
    /**
     * Null means menus cover the whole category; paging then steps the category's offset instead
     * and sends subcategory id 0.
     */
    internal var selectedSubcategory: StoreSubcategoryResponse.Subcategory? = null

    private val _cartItems = MutableLiveData<List<CartDetails>>()
    val cartItems: LiveData<List<CartDetails>>
        get() = _cartItems



    /**
     * With a null id the first category is selected; an id matching no category selects nothing,
     * so subcategories and menus are not requested. Failures in loading the chosen category's data
     * are reported on their own LiveData, not on storeCategories.
     */
    fun getCategories(selectedCategoryId: Int?) {
        _storeCategories.postValue(Resource.Loading())
        viewModelScope.launch {
            try {
                restaurantRepository.getStoreCategories().collect {
                    // A non-200 response posts nothing, so observers stay on Loading.
                    if (it.code == 200) {
                        _storeCategories.postValue(Resource.Success(it))
                        if (selectedCategoryId != null) {
                            it.categories.firstOrNull { category ->
                                category.categoryId == selectedCategoryId
                            }?.run {
                                onCategoryItemClicked(this)
                            }
                        } else {
                            it.categories.firstOrNull()?.run {
                                onCategoryItemClicked(this)
                            }
                        }
                    }
                }

            } catch (e: Throwable) {
                _storeCategories.postValue(Resource.Error(e))
            }
        }
    }

    /**
     * Resets paging for the new category: offset 0 and no subcategory. Menus load only after
     * subcategories arrive with code 200, and favorites are reloaded after each menu attempt.
     */
    override fun onCategoryItemClicked(category: StoreCategoryResponse.Category) {
        selectedCategory = category
        selectedCategory.offset = 0
        selectedSubcategory = null

        _storeSubcategories.postValue(Resource.Loading())

        viewModelScope.launch {

            Log.e("Repository", "${selectedCategory.categoryId}")

            try {
                restaurantRepository.getStoreSubcategories(category.categoryId).collect {
                    // A non-200 response ends this emission before the menu and favorites loads.
                    if (it.code == 200) {
                        _storeSubcategories.postValue(Resource.Success(it))
                    } else return@collect

                    _storeMenus.postValue(Resource.Loading())
                    try {
                        restaurantRepository.getStoreMenu(category.categoryId).collect {
                            if (it.code == 200) {
                                _storeMenus.postValue(Resource.Success(it))
                            }
                        }
                    } catch (e: Throwable) {
                        // A menu failure is reported on storeMenus while subcategories stay
                        // Success.
                        _storeMenus.postValue(Resource.Error(e))
                    }
                    getFavorites()
                }
            } catch (e: Throwable) {
                _storeSubcategories.postValue(Resource.Error(e))
            }
        }
    }

    /**
     * The request combines the selected category's id with this subcategory's id, and the reset
     * offset makes paging start over.
     */
    override fun onSubCategoryItemClicked(subcategory: StoreSubcategoryResponse.Subcategory) {
        selectedSubcategory = subcategory
        subcategory.offset = 0
        _storeMenus.postValue(Resource.Loading())
        Log.e("Repository", "${selectedCategory.categoryId}")

        viewModelScope.launch {
            try {
                restaurantRepository.getStoreMenu(
                    selectedCategory.categoryId,
                    subcategory.id
                ).collect {
                    if (it.code == 200) {
                        _storeMenus.postValue(Resource.Success(it))
                    }
                }
            } catch (e: Throwable) {
                _storeMenus.postValue(Resource.Error(e))
            }
            getFavorites()
        }
    }

    fun getStoreCategoryMenuNextPage() {

        // There is nothing to append to before a menu list exists.
        if (_storeMenus.value?.data?.menus == null) return
        val previousResource = _storeMenus.value
        val oldMenus = previousResource?.data?.menus!!
        _storeMenus.postValue(Resource.Loading())

        viewModelScope.launch {
            Log.e("Repository", "${selectedCategory.categoryId}")
            try {

                // Example: with the active offset at 0, the request uses offset 10; a null stored
                // offset gives a null request offset.
                val offset = if (selectedSubcategory != null) {
                    selectedSubcategory?.run {
                        this.offset?.plus(10)
                    }
                } else {
                    selectedCategory.offset?.plus(10)
                }

                Log.e("Repository", "${selectedCategory.categoryId}")
                restaurantRepository.getStoreMenu(
                    selectedCategory.categoryId,
                    selectedSubcategory?.id ?: 0,
                    offset
                ).collect {
                    if (it.code == 200) {
                        val stitchedMenuList = ArrayList<StoreMenuResponse.Menu>()
                        stitchedMenuList.addAll(oldMenus)

                        _storeMenus.postValue(Resource.Success(it))


                        // Menus already shown, matched by id, are skipped: if ids 1 to 10 are
                        // shown and the page has 9 to 18, only 11 to 18 are appended. Only a page
                        // with items advances the offset; an empty page leaves it and stops
                        // paging.
                        if (it.menus?.isNotEmpty() == true) {
                            // Append only menus that are not already in the list
                            it.menus?.forEach { menu ->
                                if (!oldMenus.any { oldMenu ->
                                        oldMenu.id == menu.id
                                    }) stitchedMenuList.add(menu)
                            }

                            // The new offset is written to the subcategory or the category, and to
                            // the response so the fragment copies it into the adapter.
                            if (selectedSubcategory != null) {
                                selectedSubcategory?.offset = offset
                            } else selectedCategory.offset = offset
                            it.offset = offset

                        } else _shouldStopPagination.postValue(true)

                        // shouldClearAdapter false tells the fragment to keep its adapter and
                        // submit the stitched list.
                        it.shouldClearAdapter = false
                        it.menus = stitchedMenuList
                        _storeMenus.postValue(Resource.Success(it))
                        getFavorites()
                    } else {
                        // Restores the list as it was before the Loading post and stops paging.
                        _storeMenus.postValue(previousResource)
                        _shouldStopPagination.postValue(true)
                    }
                }
            } catch (e: Throwable) {
                // The Error carries the previous data, so the list shown before the request is
                // still available.
                _storeMenus.postValue(Resource.Error(e, previousResource?.data))
            }
        }
    }


    /**
     * Called after every menu load; a non-200 response leaves storeFavorites on Loading.
     */
    internal fun getFavorites() {
        _storeFavorites.postValue(Resource.Loading())
        viewModelScope.launch {
            try {
                restaurantRepository.getStoreFavorites().collect {
                    if (it.code == 200) {
                        _storeFavorites.postValue(Resource.Success(it))
                    }
                }
            } catch (e: Throwable) {
                _storeFavorites.postValue(Resource.Error(e))
            }
        }
    }
}
