/*
 * Shows cuisine search results as rows with a name and a remote image, and uses
 * CuisineNamesDiffUtil to diff each new list. Tapping a row's name passes its cuisine to the
 * itemClick callback given to the constructor.
 */
package com.brisarix.core.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.brisarix.core.adapter.BannersRVAdapter
import com.brisarix.core.databinding.CustomCuisinesListBinding
import com.brisarix.core.model.datatransfer.CuisineNamesDiffUtil
import com.brisarix.core.model.datatransfer.CuisinesSearchResponse

/**
 * RecyclerView Adapter for Cuisines List
 */
class CuisineListAdapter (
    private val itemClick: (cuisineNames: CuisinesSearchResponse.Result.CuisinesName) -> Unit,
) : ListAdapter<CuisinesSearchResponse.Result.CuisinesName, CuisineListAdapter.CuisineViewHolder>(
    CuisineNamesDiffUtil
) {
    inner class CuisineViewHolder(
        private val binding: CustomCuisinesListBinding,
        private val itemClick: (cuisineNames: CuisinesSearchResponse.Result.CuisinesName) -> Unit
    ) : BannersRVAdapter.ViewHolder(binding.root) {

        /**
         * Looks the item up in currentList when binding, so position must still index the
         * submitted list. The click listener is set again on each bind because holders are reused
         * for other rows.
         */
        fun bind(position: Int) {
            val currentData = currentList[position]
                binding.cuisineTextView.text = currentData.name
            Glide.with(binding.root)
                .load(currentData.image )
                .into(binding.cuisineImageView)
            // Only the name text takes taps; tapping the image does nothing.
            binding.cuisineTextView.setOnClickListener {
                itemClick(currentData)
            }
        }


    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CuisineViewHolder {
        val binding =
            CustomCuisinesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CuisineViewHolder(binding, itemClick)
    }

    override fun onBindViewHolder(holder: CuisineViewHolder, position: Int) {
        holder.bind(position)
    }
}
