/*
 * Asks the fragment's view model for the next page of dish results once the list has settled with
 * no room to scroll down and the dish adapter holds at least ten items.
 */
package com.brisarix.core.ui.search

import androidx.recyclerview.widget.RecyclerView

class DishSearchScrollListener(private val fragment: RestaurantSearchFragment) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE && fragment.dishSearchAdapter.itemCount >= 10) {
            fragment.viewModel.getDishSearchNextPage()
        }
    }

}
