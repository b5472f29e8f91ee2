package com.brisarix.core.model.domain

import androidx.recyclerview.widget.DiffUtil

/**
 * Items match by title, the order type key. Contents compare by data-class equality.
 */
public object BasketOrderTypeDiffCallback :
    DiffUtil.ItemCallback<BasketOrderType>() {
    override fun areItemsTheSame(
        oldItem: BasketOrderType,
        newItem: BasketOrderType
    ): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(
        oldItem: BasketOrderType,
        newItem: BasketOrderType
    ): Boolean {
        return oldItem == newItem
    }
}
