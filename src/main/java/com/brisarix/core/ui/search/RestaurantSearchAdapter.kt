/*
 * Shows restaurant search results as cards with a logo, name, estimated time, distance and status
 * badge, and diffs each new list with RestaurantSearchResponseDiffCallback. Each holder reads its
 * labels from translationsManager by key, draws the time as a circular progress, and reports card
 * taps to restaurantSearchReactor.
 */
package com.brisarix.core.ui.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brisarix.core.databinding.CustomRestaurantListBinding
import com.brisarix.core.model.datatransfer.RestaurantSearchResponse
import com.brisarix.core.model.datatransfer.RestaurantSearchResponseDiffCallback
import com.brisarix.core.translations.TranslationsManager

class RestaurantSearchAdapter (private val restaurantSearchReactor: RestaurantSearchReactor, private val translationsManager: TranslationsManager) : ListAdapter<RestaurantSearchResponse.Result.Data, RestaurantSearchAdapter.RestaurantSearchViewHolder>(RestaurantSearchResponseDiffCallback) {

    inner class RestaurantSearchViewHolder(private val binding: CustomRestaurantListBinding, private val restaurantSearchReactor: RestaurantSearchReactor) : RecyclerView.ViewHolder(binding.root) {
        fun bind(restaurantSearchResponse: RestaurantSearchResponse.Result.Data) {
            // estimateTime and toDistance are shown as plain toString output, with no formatting.
            binding.deliveryTime.text = restaurantSearchResponse.estimateTime.toString()
            binding.restaurantNameTextView.text = restaurantSearchResponse.restaurantName
            Glide.with(binding.restaurantImageView.context)
                .load(restaurantSearchResponse.restaurantLogo)
                .into(binding.restaurantImageView)
            // currentStatus is matched against three values, ignoring case, and each has its own
            // translated label. Any other status hides the badge, which has to be reset here
            // because holders are reused.
            if (restaurantSearchResponse.currentStatus.equals("Closed", ignoreCase = true)) {
                binding.closedTextView.visibility = View.VISIBLE
                binding.closedTextView.text = translationsManager.getString("closed")
            } else if (restaurantSearchResponse.currentStatus.equals("PreOrder", ignoreCase = true)) {
                binding.closedTextView.visibility = View.VISIBLE
                binding.closedTextView.text = translationsManager.getString("pre_order")
            } else if (restaurantSearchResponse.currentStatus.equals("Busy", ignoreCase = true)) {
                binding.closedTextView.visibility = View.VISIBLE
                binding.closedTextView.text = translationsManager.getString("busy")
            } else {
                binding.closedTextView.visibility = View.GONE
            }

            // The estimate is measured against 60 as full scale. For example, 45 gives 75 and 30
            // gives 50, while values above 60 give more than 100.
            val progressPercentage = (restaurantSearchResponse.estimateTime/60.0f)*100

            binding.circularProgress.setProgress(progressPercentage)


            // The unit label is read from translationsManager under the key "mins".
            binding.customRestaurantListMinutesTV.text = translationsManager.getString("mins")

            binding.distanceTextView.text = restaurantSearchResponse.toDistance.toString()
            binding.resturantCard.setOnClickListener {
                restaurantSearchReactor.onRestaurantItemClicked(restaurantSearchResponse)
            }

            // The cuisine line is hidden on every bind but keeps its space in the layout.
            binding.restaurantCuisinTextView.visibility = View.INVISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantSearchViewHolder {
        val binding = CustomRestaurantListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RestaurantSearchViewHolder(binding, restaurantSearchReactor)
    }

    /**
     * Passes the item itself to bind, and the click listener keeps that item for when the card is
     * tapped.
     */
    override fun onBindViewHolder(holder: RestaurantSearchViewHolder, position: Int) {
        val currentItem = getItem(position)
        holder.bind(currentItem)
    }
}
