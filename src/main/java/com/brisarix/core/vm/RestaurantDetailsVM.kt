/*
 * Backs a restaurant menu screen by loading a store's categories, loading the menu of the chosen
 * category, and paging more menu items into that same list. Each load posts Loading and then
 * Success or Error to a private MutableLiveData, which the screen reads through a read-only
 * LiveData. Loading categories selects the first one through onCategoryItemClicked, which sets
 * selectedCategory. getStoreCategoryMenuNextPage relies on that field being set and on storeMenus
 * already holding a menu list. A CategoryScrolling listener is told to scroll once a category's
 * menu has arrived.
 */
package com.brisarix.core.vm

import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import com.brisarix.core.model.datatransfer.StoreCategoryResponse
import com.brisarix.core.model.datatransfer.StoreDetailsResponse
import com.brisarix.core.model.datatransfer.StoreMenuResponse
import com.brisarix.core.model.datatransfer.StoreSubcategoryResponse
import com.brisarix.core.network.Resource
import com.brisarix.core.repository.RestaurantRepository
import com.brisarix.core.ui.category.CategoryReactor
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Repository flows are collected in viewModelScope, so every load started here is cancelled when
 * the ViewModel is cleared.
 */
class RestaurantDetailsVM @Inject constructor(
    private val restaurantRepository: RestaurantRepository
) : ViewModel(), CategoryReactor {

    private val _storeDetails = MutableLiveData<Resource<StoreDetailsResponse>>()

    private val _storeCategories = MutableLiveData<Resource<StoreCategoryResponse>>()

    private val _storeSubcategories = MutableLiveData<Resource<StoreSubcategoryResponse>>()

    private val _storeMenus = MutableLiveData<Resource<StoreMenuResponse>>()

    /**
     * Both selection methods and each successful category menu load set this to true, and this
     * class never sets it back to false.
     */
    var alreadyScrolled = false

    /**
     * Posts true when a page comes back empty or with a non-200 code.
     */
    val shouldStopPagination = LiveEvent<Boolean>()

    var categoryScrolling: CategoryScrolling? = null

    val storeDetails: LiveData<Resource<StoreDetailsResponse>>
        get() = _storeDetails
    val storeCategories: LiveData<Resource<StoreCategoryResponse>>
        get() = _storeCategories
    val storeSubcategories: LiveData<Resource<StoreSubcategoryResponse>>
        get() = _storeSubcategories
    val storeMenus: LiveData<Resource<StoreMenuResponse>>
        get() = _storeMenus

    /**
     * Reading this before onCategoryItemClicked or getMenuCategory has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedCategory: StoreCategoryResponse.Category

    /**
     * When non-null, paging reads and advances this subcategory's offset instead of the category's
     * offset, and getMenuCategory sets it back to null.
     */
    private var selectedSubcategory: StoreSubcategoryResponse.Subcategory? = null

    var restId: Int? = null

    init {
        // Menu requests use this value, read once at construction, while getCategories reads the
        // session again each time it is called.
        restId = restaurantRepository.loginSession.closestRestaurantId
    }

    fun getCategories(
        selectedCategoryId: Int? = null,
        storeId: Int = restaurantRepository.loginSession.closestRestaurantId
    ) {
        _storeCategories.postValue(Resource.Loading())

        viewModelScope.launch {
            try {
                restaurantRepository.getStoreCategories(
                    restId = storeId
                ).collect {
                    // A non-200 response posts nothing, so storeCategories stays at Loading. Only
                    // an exception thrown by the flow reaches the catch.
                    if (it.code == 200) {
                        _storeCategories.postValue(Resource.Success(it))

                        // The first category is selected automatically, so its menu loads without
                        // a click. An empty list leaves selectedCategory uninitialized.
                        val firstCategory = it.categories.firstOrNull()

                        if (firstCategory != null) {
                            onCategoryItemClicked(firstCategory)
                        }
                    }
                }
            } catch (e: Throwable) {
                _storeCategories.postValue(Resource.Error(e))
            }
        }
    }

    fun getStoreCategoryMenuNextPage() {

        val previousResource = storeMenus.value
        // Returns without a request while storeMenus holds no data with a menu list, for example
        // before the first menu load has finished.
        val previousList = previousResource?.data?.menus ?: return

        _storeMenus.postValue(Resource.Loading())

        viewModelScope.launch {

            Log.e("Repository", selectedCategory.categoryId.toString())

            try {
                // Offsets step by 10. A category at offset 0 requests offset 10 and stores 10 on
                // success, so the next call requests 20. A null offset stays null and is passed on
                // as null.
                val offset = if (selectedSubcategory != null) {
                    selectedSubcategory?.offset?.plus(10)
                } else {
                    selectedCategory.offset?.plus(10)
                }

                Log.e("Repository", selectedCategory.categoryId.toString())
                restaurantRepository.getStoreMenu(
                    selectedCategory.categoryId,
                    selectedSubcategory?.id ?: 0,
                    offset,
                    restId!!
                ).collect {
                    if (it.code == 200) {

                        // The merged list keeps the previous order and appends only ids not
                        // already present. Previous ids 1,2,3 plus a page of 3,4 give 1,2,3,4.
                        val newList = arrayListOf<StoreMenuResponse.Menu>().apply {
                            addAll(previousList)
                        }

                        _storeMenus.postValue(Resource.Success(it))

                        if (it.menus.isNullOrEmpty()) {
                            shouldStopPagination.postValue(true)
                        } else {
                            for (firstMenu in it.menus) {
                                val found = previousList.find {
                                    it.id == firstMenu.id
                                }

                                if (found == null) {
                                    newList.add(firstMenu)
                                }
                            }

                            // The stored offset advances only when the page had items, so an empty
                            // page leaves it unchanged.
                            if (selectedSubcategory != null) { //Subcategory is selected
                                selectedSubcategory?.offset = offset
                            } else {
                                selectedCategory.offset = offset
                            }

                            it.offset = offset
                        }

                        // The response object is changed in place before it is posted again: it
                        // gets the merged list and shouldClearAdapter is set to false.
                        it.shouldClearAdapter = false
                        it.menus = newList

                        _storeMenus.postValue(Resource.Success(it))
                    } else {
                        // Puts the previous resource back in place of the Loading that was posted
                        // above, so the list already shown is kept.
                        _storeMenus.postValue(previousResource)
                        shouldStopPagination.postValue(true)
                    }
                }
            } catch (e: Throwable) {
                // The Error carries the previous data, so the loaded items stay available to the
                // screen.
                _storeMenus.postValue(Resource.Error(e, previousResource?.data))
            }
        }
    }

    override fun onCategoryItemClicked(category: StoreCategoryResponse.Category) {
        Log.e("onCategoryItemClicked", category.categoryName + "   " + category.categoryId)

        alreadyScrolled = true
        selectedCategory = category
        // Resets paging to the first page. Unlike getMenuCategory, this does not clear
        // selectedSubcategory.
        selectedCategory.offset = 0

        // A category already marked isLoaded sends no request and only scrolls.
        if (!category.isLoaded) {
            //scroll to category

            _storeSubcategories.postValue(Resource.Loading())

            viewModelScope.launch {

                Log.e("Repository", selectedCategory.categoryId.toString())
                _storeMenus.postValue(Resource.Loading())
                try {
                    restaurantRepository.getStoreMenu(
                        category.categoryId,
                        restId = restId!!
                    ).collect {
                        if (it.code == 200) {
                            alreadyScrolled = true
                            _storeMenus.postValue(Resource.Success(it))
                            // The scroll runs on the main looper 300 ms after the menus are
                            // posted. setScrollListener must have been called by then.
                            Handler(Looper.getMainLooper()).postDelayed({
                                categoryScrolling!!.scrollToCategory(category)
                            }, 300)
                        }
                    }
                } catch (e: Throwable) {
                    _storeMenus.postValue(Resource.Error(e))
                }
            }
        } else {
            // The safe call skips the scroll when no listener is set.
            categoryScrolling?.scrollToCategory(category)
        }
    }

    /**
     * Replaces any earlier listener. The ViewModel keeps this reference.
     */
    fun setScrollListener(categoryScrolling: CategoryScrolling) {
        this.categoryScrolling = categoryScrolling
    }

    interface CategoryScrolling {
        fun scrollToCategory(category: StoreCategoryResponse.Category)
    }

    /**
     * Works like onCategoryItemClicked but also clears the subcategory and never scrolls. The
     * inner load is launched in viewModelScope, not as a child, so the returned Job does not wait
     * for it and cancelling the Job does not stop it.
     */
    fun getMenuCategory(category: StoreCategoryResponse.Category): Job = viewModelScope.launch {

        Log.e("getMenuCategory", category.categoryName + "  " + category.categoryId)

        alreadyScrolled = true

        selectedCategory = category

        selectedCategory.offset = 0

        selectedSubcategory = null

        // An already-loaded category posts nothing at all.
        if (!category.isLoaded) {

            _storeSubcategories.postValue(Resource.Loading())

            viewModelScope.launch {


                _storeMenus.postValue(Resource.Loading())
                try {
                    restaurantRepository.getStoreMenu(
                        category.categoryId,
                        restId = restId!!
                    ).collect {
                        // Non-200 responses leave storeMenus at Loading.
                        if (it.code == 200) {
                            alreadyScrolled = true
                            _storeMenus.postValue(Resource.Success(it))
                        }
                    }
                } catch (e: Throwable) {
                    _storeMenus.postValue(Resource.Error(e))
                }
            }
        }
    }
}
