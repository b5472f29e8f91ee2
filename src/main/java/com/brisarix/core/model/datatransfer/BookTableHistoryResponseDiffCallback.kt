/*
 * Lets DiffUtil pair old and new booking rows, so the RecyclerView list moves, inserts or rebinds
 * only the rows that changed.
 */
package com.brisarix.core.model.datatransfer

import androidx.recyclerview.widget.DiffUtil

/**
 * Items match by id. Contents compare by data-class equality.
 */
public object BookTableHistoryResponseDiffCallback :
    DiffUtil.ItemCallback<BookTableHistoryResponse.Result.Booking>() {
    override fun areItemsTheSame(
        oldItem: BookTableHistoryResponse.Result.Booking,
        newItem: BookTableHistoryResponse.Result.Booking
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: BookTableHistoryResponse.Result.Booking,
        newItem: BookTableHistoryResponse.Result.Booking
    ): Boolean {
        // DiffUtil asks this only for pairs already matched by id. Any other differing property
        // then makes it rebind that row.
        return oldItem == newItem
    }
}
