/*
 * Renders each booking from the history response as one row, with every field except the id shown
 * after a label looked up in TranslationsManager. ListAdapter diffs each new list against the old
 * one with BookTableHistoryResponseDiffCallback, so only changed rows are rebound.
 * onCreateViewHolder inflates a row binding, and onBindViewHolder passes the booking at that
 * position to the holder's bind.
 */
package com.brisarix.core.ui.booktable

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.core.databinding.ItemBookTableHistoryBinding
import com.brisarix.core.model.datatransfer.BookTableHistoryResponse
import com.brisarix.core.model.datatransfer.BookTableHistoryResponseDiffCallback
import com.brisarix.core.translations.TranslationsManager

class BookTableHistoryAdapter(
    private val translationsManager: TranslationsManager,
) : ListAdapter<BookTableHistoryResponse.Result.Booking, BookTableHistoryAdapter.BookTableHistoryViewHolder>(
    BookTableHistoryResponseDiffCallback
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BookTableHistoryViewHolder {
        val binding = ItemBookTableHistoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BookTableHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BookTableHistoryViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Declared inner so that bind can reach the adapter's translationsManager.
     */
    inner class BookTableHistoryViewHolder(
        private val binding: ItemBookTableHistoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each label is fetched by key and joined to the value with ": ". For example, guestCount
         * 4 shows the guestCount label followed by ": 4". If a field is null, the string template
         * prints the word null.
         */
        fun bind(booking: BookTableHistoryResponse.Result.Booking) {
            binding.bookingIdTextView.text = booking.bookingId

            binding.bookingRestaurantNameTextView.text =
                "${translationsManager.getString("restaurant_name")}: ${booking.storeName}"
            binding.bookingDateTextView.text =
                "${translationsManager.getString("dateName")}: ${booking.bookingDate}"
            binding.bookingTimeTextView.text =
                "${translationsManager.getString("time_name")}: ${booking.bookingTime}"
            binding.bookingInstructionsTextView.text =
                "${translationsManager.getString("booking_instructions")}: ${booking.bookingInstruction}"
            binding.bookingGuestCountTextView.text =
                "${translationsManager.getString("guestCount")}: ${booking.guestCount}"
        }
    }
}
