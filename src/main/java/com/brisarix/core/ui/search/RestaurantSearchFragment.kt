/*
 * Drives a search screen with three lists: a two-column cuisine grid shown when the query is
 * empty, a dish list and a restaurant list behind two selector tabs. Typed text is debounced by a
 * Timer and then passed to RestaurantSearchViewModel, whose LiveData results are merged into the
 * adapters' current lists and sorted. Tapping a cuisine fills the restaurant list instead, and the
 * cuisineSearchActive flag records which source later restaurant pages must come from. A separate
 * CartViewModel feeds the bottom cart bar and the cart snapshot used when a dish is added directly
 * in single-store mode. initViews must run before initObservers, because the observers read
 * adapters that initViews creates.
 */
package com.brisarix.core.ui.search

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.core.R
import com.brisarix.core.baskettab.NewCartDetailsScreen
import com.brisarix.core.common.ColorHandler
import com.brisarix.core.common.LoginSession
import com.brisarix.core.common.MyApplication
import com.brisarix.core.common.Utility
import com.brisarix.core.databinding.FragmentRestaurantSearchBinding
import com.brisarix.core.model.FoodCartItem
import com.brisarix.core.model.datatransfer.DishSearchResponse
import com.brisarix.core.model.datatransfer.RestaurantSearchResponse
import com.brisarix.core.network.Resource
import com.brisarix.core.restauranttab.AddToCartScreen
import com.brisarix.core.restauranttab.details.RestaurantDetailsActivity
import com.brisarix.core.vm.CartViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.Timer
import java.util.TimerTask

@AndroidEntryPoint
@SuppressLint("NotifyDataSetChanged")
class RestaurantSearchFragment : Hilt_RestaurantSearchFragment() {

    /**
     * Internal rather than private so that other classes in this package can reach the view model
     * and the adapters through the fragment.
     */
    internal val viewModel: RestaurantSearchViewModel by viewModels()
    internal lateinit var restaurantSearchAdapter: RestaurantSearchAdapter
    private val cartViewModel: CartViewModel by viewModels()
    private val loginSession = LoginSession.getInstance(MyApplication.getInstance())
    private val colorHandler = ColorHandler.getInstance(loginSession)
    /**
     * Latest cart contents from allCartItems, kept so addItemToCart can look up how many of a dish
     * are already in the cart; empty until the first emission.
     */
    private var cartItemList: List<FoodCartItem> = emptyList()
    /**
     * Replaced on every text change, because a cancelled java.util.Timer cannot schedule again;
     * onDestroyView cancels whichever one is current.
     */
    private var timer: Timer = Timer()
    /**
     * True after a cuisine tap and false after a typed search; it decides whether restaurant
     * paging asks for "cuisine" or "restaurant" pages.
     */
    private var cuisineSearchActive = false
    internal lateinit var dishSearchAdapter: DishSearchAdapter
    private lateinit var cuisineListAdapter: CuisineListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRestaurantSearchBinding.inflate(inflater)

        Utility.CURRENT_SCREEN = "CARTDETAILS_SCREEN"
        // The activity is handed to the cart view model before the observers below subscribe to
        // its LiveData.
        cartViewModel.setActivity(requireActivity())
        // Order matters: initObservers touches dishSearchAdapter, a lateinit field assigned inside
        // initViews, so swapping these calls would throw on first access.
        initViews(binding)
        initObservers(binding)

        return binding.root
    }

    override fun onDestroyView() {
        // Stops a pending debounced search from running after the view, and the binding it
        // captured, are gone.
        timer.cancel()
        super.onDestroyView()
    }

    private fun initViews(binding: FragmentRestaurantSearchBinding) {
        // The click lambda uses restaurantSearchAdapter before that field is assigned further
        // down; this is fine only because the lambda runs on a tap, after initViews has finished.
        cuisineListAdapter = CuisineListAdapter { cuisineItem ->
            binding.cuisineSearchRecyclerView.visibility = GONE
            binding.restaurantSearchRecyclerView.visibility = VISIBLE
            binding.dishSearchRecyclerView.visibility = GONE
            // Clearing the list first matters because updateRestaurantSearchList merges new
            // results into whatever the adapter still holds.
            restaurantSearchAdapter.submitList(null)
            cuisineSearchActive = true
            viewModel.getSearchCuisineRestaurant(cuisineItem.id)
        }
        binding.run {
            bottomCartLayout.background.setTint(colorHandler.getMainColor())
            resDetailViewCartTV.text = translationsManager.getString("next")
            bottomCartLayout.setOnClickListener {
                val intent = Intent(requireContext(), NewCartDetailsScreen::class.java)
                startActivity(intent)
            }

            // In single-store mode the restaurant tab is hidden, so the dish tab set up just below
            // is the only one shown.
            if (loginSession.isSingleStore) {
                restaurantSearchSelectorTextView.visibility = GONE
            }

            // Initial state selects the dish tab: it gets the selected background tinted with the
            // main color and white text, and only the dish list is visible.
            context?.let {
                dishSearchSelectorTextView.background = ContextCompat.getDrawable(it, R.drawable.bg_selected_tab)
                dishSearchSelectorTextView.backgroundTintList = ColorStateList.valueOf(colorHandler.getMainColor())
                dishSearchSelectorTextView.setTextColor(ContextCompat.getColor(it, R.color.white))
                restaurantSearchSelectorTextView.background = ContextCompat.getDrawable(it, R.drawable.bg_un_selected_tab)
                restaurantSearchSelectorTextView.backgroundTintList = null
                restaurantSearchSelectorTextView.setTextColor(ContextCompat.getColor(it, R.color.black))
                dishSearchRecyclerView.visibility = VISIBLE
                restaurantSearchRecyclerView.visibility = GONE
            }

            restaurantSearchTitleTextView.text = translationsManager.getString("search_restaurants")
            closeImageView.setOnClickListener {
                closeImageView.visibility = GONE
                // Setting the text to null fires afterTextChanged, so the debounce path below then
                // restores the cuisine grid for the empty query.
                restaurantSearchEditText.text = null
            }
            restaurantSearchEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) {
                    // Debounce: the search runs one second after typing stops
                    timer.cancel()
                    timer = Timer()
                    timer.schedule(object : TimerTask() {
                        override fun run() {
                            // TimerTask.run executes on the timer's background thread, so view
                            // changes are posted to the UI thread; if the fragment is no longer
                            // attached to an activity, nothing runs.
                            lifecycleActivity?.runOnUiThread {
                                // The query is read from the live Editable when the task fires,
                                // not when it was scheduled, so it is always the latest text.
                                val query = editable.toString().trim()
                                // A blank or whitespace-only query brings back the cuisine grid
                                // and hides both result lists and the tab selector, without
                                // calling the view model.
                                if (query.isEmpty()) {
                                    restaurantSearchEditText.clearFocus()
                                    closeImageView.visibility = GONE
                                    cuisineSearchRecyclerView.visibility = VISIBLE
                                    dishSearchRecyclerView.visibility = GONE
                                    restaurantSearchRecyclerView.visibility = GONE
                                    restaurantSearchSelector.visibility = GONE

                                } else {
                                    cuisineSearchRecyclerView.visibility = GONE
                                    closeImageView.visibility = VISIBLE
                                    restaurantSearchSelector.visibility = VISIBLE
                                    // Both adapters are emptied so the merging in
                                    // updateRestaurantSearchList and updateDishSearchList starts
                                    // from nothing for the new query, and restaurant paging
                                    // switches back to text-search pages.
                                    restaurantSearchAdapter.submitList(null)
                                    dishSearchAdapter.submitList(null)
                                    cuisineSearchActive = false
                                    viewModel.onSearchTextChanged(query)
                                }
                            }
                        }
                    }, 1000)

                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            })
            restaurantSearchSelectorTextView.apply {
                text = translationsManager.getString("restaurants")
                setOnClickListener {
                    this@RestaurantSearchFragment.context?.let {
                        background = ContextCompat.getDrawable(it, R.drawable.bg_selected_tab)
                        backgroundTintList = ColorStateList.valueOf(colorHandler.getMainColor())
                        setTextColor(ContextCompat.getColor(it, R.color.white))
                        dishSearchSelectorTextView.background = ContextCompat.getDrawable(it, R.drawable.bg_un_selected_tab)
                        dishSearchSelectorTextView.backgroundTintList = null
                        dishSearchSelectorTextView.setTextColor(ContextCompat.getColor(it, R.color.black))
                        restaurantSearchRecyclerView.visibility = VISIBLE
                        dishSearchRecyclerView.visibility = GONE

                        // Only visibility and styling change here; the lists keep their content,
                        // and the view model is told which search type is now selected.
                        viewModel.onSearchTypeChanged("restaurant")
                    }
                }
            }
            dishSearchSelectorTextView.apply {
                text = translationsManager.getString("dishes")
                setOnClickListener {
                    this@RestaurantSearchFragment.context?.let {
                        background = ContextCompat.getDrawable(it, R.drawable.bg_selected_tab)
                        backgroundTintList = ColorStateList.valueOf(colorHandler.getMainColor())
                        setTextColor(ContextCompat.getColor(it, R.color.white))
                        restaurantSearchSelectorTextView.background = ContextCompat.getDrawable(it, R.drawable.bg_un_selected_tab)
                        restaurantSearchSelectorTextView.backgroundTintList = null
                        restaurantSearchSelectorTextView.setTextColor(ContextCompat.getColor(it, R.color.black))
                        dishSearchRecyclerView.visibility = VISIBLE
                        restaurantSearchRecyclerView.visibility = GONE

                        viewModel.onSearchTypeChanged("dish")
                    }
                }

            }

            dishSearchAdapter = DishSearchAdapter(viewModel, loginSession)
            dishSearchRecyclerView.apply {
                adapter = dishSearchAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Paging fires only when the list cannot scroll further down and has
                        // stopped moving, and only once at least ten dishes are shown; for
                        // example, with eight results scrolled to the end, no request is made.
                        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && dishSearchAdapter.itemCount >= 10) {
                            viewModel.getDishSearchNextPage()
                        }
                    }
                })
            }
            restaurantSearchAdapter = RestaurantSearchAdapter(viewModel, translationsManager)
            restaurantSearchRecyclerView.apply {
                adapter = restaurantSearchAdapter
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Same bottom-and-idle check as the dish list, with the same ten-item
                        // minimum.
                        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && restaurantSearchAdapter.itemCount >= 10) {
                            // The kind of page is chosen from whether the list was last
                            // filled by a cuisine tap.
                            if (cuisineSearchActive) {
                                viewModel.getRestaurantSearchNextPage("cuisine")
                            } else {
                                viewModel.getRestaurantSearchNextPage("restaurant")
                            }
                        }
                    }
                })
            }
            cuisineSearchRecyclerView.apply {
                layoutManager = GridLayoutManager(this@RestaurantSearchFragment.context, 2) // Two columns
                adapter = cuisineListAdapter
            }
        }
    }

    private fun initObservers(binding: FragmentRestaurantSearchBinding) {
        viewModel.restaurantSearchResult.observe(viewLifecycleOwner) { it ->
            it ?: return@observe
            when (it) {
                is Resource.Error -> {
                    hideProgressDialog()
                    toast(it.throwable?.localizedMessage)
                }

                is Resource.Loading -> {
                    showProgressDialog()
                }

                is Resource.Success -> {
                    val data = it.data ?: return@observe
                    updateRestaurantSearchList(data)
                }
            }
        }
        // Cuisine results share updateRestaurantSearchList with text results, so both end up in
        // the same restaurant list.
        viewModel.searchCuisineRestaurantResult.observe(viewLifecycleOwner) { it ->
            it ?: return@observe
            when (it) {
                is Resource.Error -> {
                    hideProgressDialog()
                    toast(it.throwable?.localizedMessage)
                }

                is Resource.Loading -> {
                    showProgressDialog()
                }

                is Resource.Success -> {
                    val data = it.data ?: return@observe
                    updateRestaurantSearchList(data)
                }
            }
        }
        viewModel.cuisinesSearchResult.observe(viewLifecycleOwner) { it ->
            it ?: return@observe
            when (it) {
                is Resource.Error -> {
                    hideProgressDialog()
                    toast(it.throwable?.localizedMessage)
                }

                is Resource.Loading -> {
                    showProgressDialog()
                }

                is Resource.Success -> {
                    val data = it.data ?: return@observe
                    // A successful cuisine load puts the screen back in its empty-query state:
                    // cuisine grid visible, result lists and tab selector hidden.
                    binding.apply {
                        restaurantSearchEditText.clearFocus()
                        closeImageView.visibility = GONE
                        cuisineSearchRecyclerView.visibility = VISIBLE
                        dishSearchRecyclerView.visibility = GONE
                        restaurantSearchRecyclerView.visibility = GONE
                        restaurantSearchSelector.visibility = GONE
                    }
                    hideProgressDialog()
                    cuisineListAdapter.submitList(data.result.data)
                }
            }
        }
        // Called only after the cuisine observer is registered above, so its Loading and Success
        // states reach this fragment.
        viewModel.getAllCuisines()

        viewModel.dishSearchResult.observe(viewLifecycleOwner) { it ->
            it ?: return@observe
            when (it) {
                is Resource.Error -> {
                    hideProgressDialog()
                    toast(it.throwable?.localizedMessage)
                }

                is Resource.Loading -> {
                    showProgressDialog()
                }

                is Resource.Success -> {
                    val data = it.data ?: return@observe
                    updateDishSearchList(data)
                }
            }
        }
        viewModel.navigateToRestaurantScreen.observe(viewLifecycleOwner) { restaurantSearchResponse ->
            navigateToRestaurantDetailsActivity(restaurantSearchResponse)
        }
        viewModel.navigateToDishScreen.observe(viewLifecycleOwner) { dishSearchResponse ->
            navigateToDishDetailsActivity(dishSearchResponse)
        }

        // Storing the list lets addItemToCart see current quantities; notifyDataSetChanged then
        // rebinds every dish row.
        cartViewModel.allCartItems.observe(viewLifecycleOwner) {
            it ?: return@observe
            cartItemList = it
            dishSearchAdapter.notifyDataSetChanged()
        }
        // Both this observer and the count observer below toggle the same cart bar, so whichever
        // of the two emits last decides its visibility.
        cartViewModel.totalPrice.observe(viewLifecycleOwner) { price ->
            val totalPriceValue = price ?: return@observe
            binding.apply {
                if (totalPriceValue > 0.0) {
                    bottomCartLayout.visibility = VISIBLE
                    // Formatting with Locale.ENGLISH and "%.2f" always gives a dot and two
                    // decimals, e.g. 12.5 becomes "12.50" whatever the device locale is.
                    amountTextView.text = loginSession.getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f", totalPriceValue))
                } else {
                    bottomCartLayout.visibility = GONE
                }
            }
        }
        cartViewModel.totalCountOfCart.observe(viewLifecycleOwner) { count ->
            val totalCountOfCartValue = count ?: return@observe
            binding.apply {
                if (totalCountOfCartValue > 0) {
                    bottomCartLayout.visibility = VISIBLE
                    // The count is followed by a space and the translated "item" label, e.g. 3
                    // gives "3 " plus that label.
                    itemTextView.text = "$totalCountOfCartValue " + translationsManager.getString("item")
                } else {
                    bottomCartLayout.visibility = GONE
                }
            }
        }
    }

    /**
     * New results are placed before the current list, and the combined list is sorted by id, so
     * pages arriving in any order still show in ascending id order; e.g. current ids [3, 5] plus
     * new [4] give [3, 4, 5]. Items with the same id are not removed.
     */
    private fun updateRestaurantSearchList(data: RestaurantSearchResponse) {
        hideProgressDialog()
        val newItems = data.result.data
        val mergedList = newItems + restaurantSearchAdapter.currentList
        val sortedList = mergedList.sortedBy { it.id }
        restaurantSearchAdapter.submitList(sortedList)
    }

    private fun updateDishSearchList(data: DishSearchResponse) {
        hideProgressDialog()
        val newItems = data.result.data
        val mergedList = newItems + dishSearchAdapter.currentList
        // Dishes are grouped by restaurantId and then ordered by id within each restaurant; e.g.
        // (r2, 7), (r1, 9), (r1, 4) become (r1, 4), (r1, 9), (r2, 7).
        val sortedList = mergedList.sortedWith(compareBy({ it.restaurantId }, { it.id }))
        dishSearchAdapter.submitList(sortedList)
    }

    private fun navigateToRestaurantDetailsActivity(restaurantSearchResponse: RestaurantSearchResponse.Result.Data) {
        val intent = Intent(lifecycleActivity, RestaurantDetailsActivity::class.java)
        intent.run {
            // All numeric extras are passed as strings, so the receiving activity must read them
            // with getStringExtra.
            putExtra("res_id", restaurantSearchResponse.id.toString())
            putExtra("res_deliveryCharge", restaurantSearchResponse.deliveryCharge.toString())
            putExtra("res_distance", restaurantSearchResponse.toDistance.toString())
            putExtra("symbol", restaurantSearchResponse.currencySymbol)
        }
        startActivity(intent)
    }

    private fun navigateToDishDetailsActivity(dishSearchResponse: DishSearchResponse.Result.Data) {
        // A single store has no restaurant screen to pick from, so a dish tap tries to add the
        // dish to the cart at once; otherwise the restaurant details open with the tapped menu
        // item passed along.
        if (loginSession.isSingleStore) {
            addItemToCart(dishSearchResponse)
        } else {
            val intent = Intent(lifecycleActivity, RestaurantDetailsActivity::class.java)
            intent.run {
                putExtra("res_id", dishSearchResponse.restaurantId.toString())
                putExtra("clicked_menu_id", dishSearchResponse.id.toString())
            }
            startActivity(intent)
        }
    }

    private fun addItemToCart(dishSearchResponse: DishSearchResponse.Result.Data) {
        // The cart quantity is matched by comparing menuId with the dish id as a string, and it is
        // written onto the response object itself; a dish not in the cart keeps whatever quantity
        // it already had.
        cartItemList.firstOrNull { it.menuId == dishSearchResponse.id.toString() }
            ?.let { dishSearchResponse.quantity = it.quantity }

        // When menuQty is null the limit becomes 0, so any quantity hits it and the toast is
        // shown. Otherwise, for example, 3 in the cart with menuQty 3 is blocked, while 2 of 3
        // proceeds.
        if (dishSearchResponse.quantity >= (dishSearchResponse.menuQty ?: 0)) {
            toast(translationsManager.getString("maximum_available_quantity") + dishSearchResponse.menuQty)
            return
        }

        // Only a dish with no add-ons and a single price option goes straight into the cart; any
        // other dish opens AddToCartScreen so options can be chosen there.
        if (dishSearchResponse.menuAddon.equals("No", ignoreCase = true) && dishSearchResponse.priceOption.equals("single", ignoreCase = true)) {
            val item = FoodCartItem(
                dishSearchResponse.id.toString(),
                dishSearchResponse.restaurantId.toString(),
                dishSearchResponse.categoryId.toString(),
                dishSearchResponse.menuName,
                dishSearchResponse.menuType,
                "",
                1,
                "",
                0.0,
                dishSearchResponse.price,
                0.0,
                0.0,
                "",
                dishSearchResponse.menuQty ?: 0
            )
            cartViewModel.insertItemInCart(item)
        } else {
            val intent = Intent(lifecycleActivity, AddToCartScreen::class.java)
            intent.run {
                putExtra("productid", dishSearchResponse.id.toString())
                putExtra("productname", dishSearchResponse.menuName)
                putExtra("productimg", dishSearchResponse.menuImage)
                putExtra("productdesc", dishSearchResponse.menuDescription)
                putExtra("restaurantName", dishSearchResponse.restaurantName)
                putExtra("restaurantId", dishSearchResponse.restaurantId.toString())
                putExtra("ItemPrice", dishSearchResponse.price.toString())
                // Unlike the other extras, menu_qty is put as a nullable Int, so readers must not
                // expect a string here.
                putExtra("menu_qty", dishSearchResponse.menuQty)
                putExtra("dbRestaurantID", dishSearchResponse.restaurantId.toString())
            }
            startActivity(intent)
        }
    }
}
