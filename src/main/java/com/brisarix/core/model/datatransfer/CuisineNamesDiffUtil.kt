/*
 * Lets DiffUtil pair old and new cuisine rows. For example, a cuisine with id 3 whose name changed
 * keeps its place and is rebound, while a new id is inserted.
 */
package com.brisarix.core.model.datatransfer

import androidx.recyclerview.widget.DiffUtil

/**
 * Items match by id. Contents compare by data-class equality.
 */
public object CuisineNamesDiffUtil :
    DiffUtil.ItemCallback<CuisinesSearchResponse.Result.CuisinesName>() {
    override fun areItemsTheSame(
        oldItem: CuisinesSearchResponse.Result.CuisinesName,
        newItem: CuisinesSearchResponse.Result.CuisinesName
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: CuisinesSearchResponse.Result.CuisinesName,
        newItem: CuisinesSearchResponse.Result.CuisinesName
    ): Boolean {
        // This is called only after areItemsTheSame returns true, so it decides between rebinding
        // the row and leaving it as is.
        return oldItem == newItem
    }
}
