/*
 * Shows the user's table-booking history in a list. onCreate inflates the layout, attaches a
 * BookTableHistoryAdapter, asks the view model to fetch the history, and then observes the view
 * model's LiveData. Each Resource state drives the screen: Loading shows the progress dialog.
 * Error hides it and toasts the throwable's message. Success hides it, toasts any server message
 * and hands the bookings to the adapter.
 */
package com.brisarix.core.ui.booktable

import android.os.Bundle
import androidx.activity.viewModels
import com.brisarix.core.databinding.ActivityBookTableHistoryBinding
import com.brisarix.core.network.Resource
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookTableHistoryActivity :
    Hilt_BookTableHistoryActivity() {

    private val viewModel: BookTableHistoryViewModel by viewModels()

    private lateinit var adapter: BookTableHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityBookTableHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initViews must run first because the observer calls adapter.submitList and adapter is
        // lateinit. The fetch's Loading value arrives through postValue, and LiveData keeps the
        // latest value, so the observer registered next still receives it.
        initViews(binding)
        initObservers()
    }

    private fun initViews(binding: ActivityBookTableHistoryBinding) {
        adapter = BookTableHistoryAdapter(translationsManager)

        binding.bookTableHistoryRecyclerView.adapter = adapter

        viewModel.getBookTableHistory()
    }

    private fun initObservers() {
        viewModel.bookTableHistoryResponse.observe(this) { resource ->
            when (resource) {
                is Resource.Error -> {
                    hideProgressDialog()
                    toast(resource.throwable?.localizedMessage)
                }
                is Resource.Loading -> {
                    showProgressDialog()
                }
                is Resource.Success -> {
                    hideProgressDialog()
                    // A Success with a null body or result shows no toast. It also passes null to
                    // submitList, which clears the list.
                    resource.data?.result?.message?.let { message ->
                        toast(message)
                    }
                    adapter.submitList(resource.data?.result?.bookings)
                }
            }
        }
    }
}
