/*
 * Shows a restaurant's favourite menus in a list, with a cart summary bar beneath it. onCreate
 * inflates the binding and then chooses a restaurant id and asks FavouriteViewModel for that
 * restaurant's favourites. The request's Loading, Error and Success states drive a progress
 * dialog, a toast, or a new FavouriteAdapter. CartViewModel totals fill in the bar or hide it, and
 * activity results are passed on to the current adapter.
 */
package com.brisarix.core.ui.favourite

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.brisarix.core.common.LoginSession
import com.brisarix.core.databinding.ActivityFavouriteMenuBinding
import com.brisarix.core.network.Resource
import com.brisarix.core.vm.CartViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.math.roundToInt

@AndroidEntryPoint
class FavouriteMenuActivity: Hilt_FavouriteMenuActivity() {

    private var _binding: ActivityFavouriteMenuBinding? = null
    /**
     * Reading this before onCreate inflates the binding, or after onDestroy clears it, throws.
     */
    val binding: ActivityFavouriteMenuBinding get() = _binding!!
    /**
     * Null until the first Success arrives, and replaced by a new adapter on each later Success.
     */
    var adapter: FavouriteAdapter? = null
    private val viewModel: FavouriteViewModel by viewModels()
    val cartViewModel: CartViewModel by viewModels()
    private val loginSession = LoginSession.getInstance(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityFavouriteMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        initObservers()
        initListeners()
    }

    private fun initListeners() {
        binding.backBtn.setOnClickListener {
            onBackPressed()
        }

        binding.favouriteTitleTV.text = translationsManager.getString("Favourites")
    }

    private fun initViews() {

        //get store id/ res id
        val resID = intent.getStringExtra("res_id").toString()

        //check nullability of store id, falling back to the closest restaurant
        val restaurantId: Int = if (resID.isNullOrEmpty() || resID == "null" || resID.toDouble().roundToInt() <= -1) {
            loginSession.closestRestaurantId
        } else {
            resID.toDouble().roundToInt()
        }
        Log.e("ResID", restaurantId.toString())

        viewModel.onRestaurantIdAvailable(restaurantId)
    }

    private fun initObservers() {
        viewModel.categoriesResponse.observe(this) {
            when (it) {
                is Resource.Error -> {
                    hideProgressDialog()
                    toast(it.throwable?.localizedMessage)
                }
                is Resource.Loading -> {
                    showProgressDialog()
                }
                is Resource.Success -> {
                    hideProgressDialog()
                    // A response without menus gives an empty list rather than null.
                    adapter = FavouriteAdapter(this, ArrayList(it.data?.menus.orEmpty()), loginSession)
                    binding.menuItemsRecyclerView.adapter = adapter

                }
            }
        }

        //check price
        cartViewModel.totalPrice.observe(this) {
            if (it != null) {
                binding.bottomCartLayout.visibility = View.VISIBLE
                // Locale.ENGLISH keeps a dot as the decimal separator, so 12.5 becomes "12.50"
                // before the currency is added.
                binding.amountTextView.text = loginSession.getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f", it))
            } else {
                binding.bottomCartLayout.visibility = View.GONE
            }
        }

        // Both totals show or hide the same bar, so whichever emits last decides its visibility.
        cartViewModel.totalCountOfCart.observe(this) {
            if (it != null) {
                binding.bottomCartLayout.visibility = View.VISIBLE
                binding.itemTextView.text = "$it ${translationsManager.getString("item")}"
            } else {
                binding.bottomCartLayout.visibility = View.GONE
            }
        }

        cartViewModel.init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that arrive before any Success have no adapter to receive them, so nothing
        // handles them.
        adapter?.onActivityResultCallback(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }
}
