/*
 * Runnable holding one debounce step of the search box: it trims the Editable's text when it runs.
 * For an empty query it only clears focus and hides the close button; otherwise it shows the close
 * button and tab selector, empties both result adapters and sends the query to the fragment's view
 * model.
 */
package com.brisarix.core.ui.search

import android.text.Editable
import android.view.View.GONE
import android.view.View.VISIBLE
import com.brisarix.core.databinding.FragmentRestaurantSearchBinding

internal class SearchTextUpdateRunnable(
    private val editable: Editable,
    private val binding: FragmentRestaurantSearchBinding,
    private val fragment: RestaurantSearchFragment
) : Runnable {

    override fun run() {
        val query = editable.toString().trim()
        if (query.isEmpty()) {
            binding.apply {
                restaurantSearchEditText.clearFocus()
                closeImageView.visibility = GONE
            }
        } else {
            binding.apply {
                closeImageView.visibility = VISIBLE
                restaurantSearchSelector.visibility = VISIBLE
            }
            fragment.restaurantSearchAdapter.submitList(null)
            fragment.dishSearchAdapter.submitList(null)
            fragment.viewModel.onSearchTextChanged(query)
        }
    }

}
