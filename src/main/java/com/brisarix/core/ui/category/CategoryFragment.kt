/*
 * Hosts the category screen: a strip of category tabs, a strip of subcategory tabs and a paged
 * menu list, all fed by CategoryViewModel through LiveData. initViews wires end-of-list paging and
 * asks the view model for categories with the preselected id from the arguments. initObservers
 * turns each Resource state into progress dialog, toast and visibility changes. Tab taps go
 * straight to the view model, which is the reactor for both tab adapters, while the bottom sheet
 * reports its choice through onCategoryClicked. Cart items from CartViewModel are kept locally and
 * passed to the menu adapter after each menu update.
 */
package com.brisarix.core.ui.category

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.core.common.LoginSession
import com.brisarix.core.common.Utility
import com.brisarix.core.databinding.FragmentCategoriesBinding
import com.brisarix.core.model.FoodCartItem
import com.brisarix.core.model.datatransfer.StoreCategoryResponse
import com.brisarix.core.model.datatransfer.StoreMenuResponse
import com.brisarix.core.network.Resource
import com.brisarix.core.restauranttab.CategoryBottomSheetFragment
import com.brisarix.core.restauranttab.CategoryBottomSheetListener
import com.brisarix.core.translations.TranslationsManager
import com.brisarix.core.vm.CartViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Argument key holding the categoryId to preselect; the reads in this file use the same literal
 * string.
 */
const val SELECTED_CATEGORY_KEY = "selectedCategoryKey"

@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment(), CategoryBottomSheetListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so reads through binding are only valid in
     * between.
     */
    var _binding: FragmentCategoriesBinding? = null
    /**
     * Throws if read before onCreateView assigns the binding or after onDestroyView clears it.
     */
    val binding get() = _binding!!
    private val viewModel: CategoryViewModel by viewModels()
    private lateinit var categoryAdapter: CategoryAdapter
    /**
     * Nullable so that each view gets its own menu adapter; the storeMenus observer creates one
     * whenever it finds null.
     */
    var categoryMenuAdapter: CategoryMenuAdapter? = null

    private var favoriteItems: List<StoreMenuResponse.Menu>? = null
    val cartViewModel: CartViewModel by viewModels()
    /**
     * Filled from cartViewModel and handed to the menu adapter after each successful menu load.
     */
    private val cartItems: MutableList<FoodCartItem> = mutableListOf()

    private val loginSession = LoginSession.getInstance(context)
    /**
     * Last category list received, used to open the bottom sheet and to find tab indexes by
     * categoryId.
     */
    private var categories = listOf<StoreCategoryResponse.Category>()

    /**
     * Assigned only when the bottom sheet is opened; onCategoryClicked dismisses it, so that
     * callback relies on the sheet having been shown first.
     */
    private lateinit var categoryBottomSheetFragment: CategoryBottomSheetFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentCategoriesBinding.inflate(inflater)
        Utility.CURRENT_SCREEN = "CATEGORY_SCREEN"
        initViews(binding)
        return binding.root
    }

    private fun initViews(binding: FragmentCategoriesBinding) {
        loginSession.closestRestaurantId
        initObservers(binding)

        // Load the next page once the menu list is scrolled to its end
        binding.menuItemsRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // A page is requested once the list cannot scroll further down, has stopped moving
                // and holds at least 10 items, so a first page shorter than 10 never triggers a
                // request.
                categoryMenuAdapter?.let { adapter ->
                    // Check if scrolling is idle and it's the end of the list
                    if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && (adapter.itemCount >= 10)) {
                        // Compared with false explicitly, so paging continues only while the
                        // adapter says it may.
                        if (categoryMenuAdapter?.shouldStopPagination == false){
                            // Call the function when the last element is reached
                            viewModel.getStoreCategoryMenuNextPage()
                        }
                    }
                }
            }
        })



        // getInt on a present bundle gives 0 for a missing key, while no arguments at all gives
        // null, which makes the view model select the first category.
        val selectedCategoryKey = arguments?.getInt("selectedCategoryKey")
        Log.e("Repository", "${selectedCategoryKey}")
        viewModel.getCategories(selectedCategoryKey)
        binding.categoryImageView.setOnClickListener {
            if (categories.isNotEmpty()) {
                // The sheet is only opened when categories have arrived.
                categoryBottomSheetFragment = CategoryBottomSheetFragment(this, categories as ArrayList<StoreCategoryResponse.Category>)
                categoryBottomSheetFragment.show(parentFragmentManager, "CategoryBottomSheetFragment")
            }
        }

    }

    private fun initObservers(binding: FragmentCategoriesBinding) {
        viewModel.storeCategories.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    hideProgressDialog()
                    toast(it.throwable?.localizedMessage)
                    binding.menuItemsRecyclerView.visibility = View.GONE
                    binding.subCategoryRecyclerView.visibility = View.GONE
                }
                is Resource.Loading -> {
                    showProgressDialog()
                    binding.menuItemsRecyclerView.visibility = View.GONE
                    binding.subCategoryRecyclerView.visibility = View.GONE
                }
                is Resource.Success -> {
                    hideProgressDialog()
                    // A new adapter is made on each success, which resets selected to 0 before the
                    // preselection below.
                    categoryAdapter = CategoryAdapter(viewModel, loginSession)
                    binding.categoryRecyclerView.adapter = categoryAdapter
                    categoryAdapter.submitList(it.data?.categories)
                    it.data?.categories?.let { categoryList ->
                        categories = categoryList
                    }

                    // Find the index of the selected category
                    arguments.let { bundle ->
                        if (bundle != null) {
                            val selectedCategoryKey = bundle.getInt("selectedCategoryKey")
                            // indexOfFirst returns -1 when no category has the requested id, in
                            // which case no tab matches selected.
                            val selectedCategoryIndex = it.data?.categories?.indexOfFirst { category ->
                                category.categoryId == selectedCategoryKey
                            }

                            // Update the selected index in the adapter
                            selectedCategoryIndex?.let { index ->
                                categoryAdapter.selected = index
                                categoryAdapter.notifyItemChanged(index)
                            }

                            // Scroll to the selected category position
                            binding.categoryRecyclerView.scrollToPosition(selectedCategoryIndex ?: 0)
                        }
                    }
                    binding.categoryImageView.visibility = View.VISIBLE
                }


                else -> {}
            }
        }

        // Each successful subcategory load replaces the adapter, so the subcategory highlight
        // starts with none selected.
        viewModel.storeSubcategories.observe(viewLifecycleOwner){
            when(it){
                is Resource.Error -> {
                    hideProgressDialog()
                    toast(it.throwable?.localizedMessage)
                    binding.subCategoryRecyclerView.visibility = View.GONE
                }
                is Resource.Loading -> {
                    showProgressDialog()
                    binding.subCategoryRecyclerView.visibility = View.GONE
                    binding.menuItemsRecyclerView.visibility = View.GONE
                }
                is Resource.Success -> {
                    hideProgressDialog()
                    binding.subCategoryRecyclerView.visibility = View.VISIBLE
                    val subCategoryAdapter = SubCategoryAdapter(viewModel, loginSession)
                    binding.subCategoryRecyclerView.adapter = subCategoryAdapter
                    subCategoryAdapter.submitList(it.data?.subcategories)
                }
                else -> {}
            }
        }

        viewModel.storeMenus.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Error -> {
                    hideProgressDialog()
                    toast(it.throwable?.localizedMessage)
                    // Marking the adapter stopped keeps the scroll listener from asking for more
                    // pages after a failed load.
                    categoryMenuAdapter?.shouldStopPagination = true
                }
                is Resource.Loading -> {
                    showProgressDialog()
                }
                is Resource.Success -> {
                    hideProgressDialog()
                    categoryMenuAdapter?.offset = it.data?.offset ?: 0
                    binding.menuItemsRecyclerView.visibility = View.VISIBLE

                    // Rebuilt when none exists or the response asks for clearing; next-page
                    // responses set shouldClearAdapter to false, so the existing adapter receives
                    // the whole stitched list and diffs it against what it shows.
                    if (categoryMenuAdapter == null || it.data?.shouldClearAdapter == true) {
                        categoryMenuAdapter = CategoryMenuAdapter(this@CategoryFragment, loginSession, TranslationsManager(requireContext(), loginSession.isLocalization))
                        binding.menuItemsRecyclerView.adapter = categoryMenuAdapter
                    }

                    categoryMenuAdapter?.submitList(it.data?.menus)
                    // Passes the current cart list to the adapter after each menu update.
                    categoryMenuAdapter?.refreshCartItems(cartItems)
                }
            }
        }

        // Forwards the view model's stop signal, which it posts when a page comes back empty or
        // with a non-200 code.
        viewModel.shouldStopPagination.observe(viewLifecycleOwner) { shouldStopPagination ->
            categoryMenuAdapter?.shouldStopPagination = shouldStopPagination
        }


        viewModel.storeFavorites.observe(viewLifecycleOwner) {
            it?.data?.menus?.let { menus ->
                categoryMenuAdapter?.favoriteItems = menus
                // Favorites can affect any row, so every row is redrawn.
                categoryMenuAdapter?.notifyDataSetChanged()
            }
        }


        // The local list is replaced in full on every change; it reaches the menu adapter only at
        // the next menu update.
        cartViewModel.allCartItems.observe(viewLifecycleOwner) { cartItemList ->

            cartItems.clear()
            cartItems.addAll(cartItemList)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the adapter makes the next view's first menu load build a new one bound to the
        // new RecyclerView.
        categoryMenuAdapter = null
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Called by the bottom sheet; a null category skips reloading but still moves the highlight to
     * the tab with categoryId.
     */
    override fun onCategoryClicked(category: StoreCategoryResponse.Category?, position: Int, categoryId: Int) {
        if (category != null) {
            viewModel.onCategoryItemClicked(category)
        }
        categoryBottomSheetFragment.dismiss()
            val selectedCategoryIndex =
                categories.indexOfFirst { it.categoryId == categoryId }


            // The previous index is read before overwriting, so both the old and the new tab get
            // repainted.
            val priviousSelected = categoryAdapter.selected
            // Update the selected index in the adapter
            categoryAdapter.selected = selectedCategoryIndex
            categoryAdapter.notifyItemChanged(priviousSelected)
            categoryAdapter.notifyItemChanged(selectedCategoryIndex)

        // Scroll to the selected category position
        binding.categoryRecyclerView.scrollToPosition(selectedCategoryIndex)
    }


}
