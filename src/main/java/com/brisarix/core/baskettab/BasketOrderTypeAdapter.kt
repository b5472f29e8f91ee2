/*
 * Shows basket order types as selectable cards and passes taps to a callback. ListAdapter diffs
 * each submitted list with BasketOrderTypeDiffCallback. Each bind sets the icon, translated title
 * and message, then colours the card: a selected card is filled with the main colour and has white
 * content, and any other card is white with black content. The adapter never changes isSelected
 * itself, so a new selection only appears once a list with updated flags is submitted.
 */
package com.brisarix.core.baskettab

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brisarix.core.R
import com.brisarix.core.common.ColorHandler
import com.brisarix.core.databinding.ItemOrderTypeBinding
import com.brisarix.core.model.domain.BasketOrderType
import com.brisarix.core.model.domain.BasketOrderTypeDiffCallback
import com.brisarix.core.translations.TranslationsManager

class BasketOrderTypeAdapter(private val basketOrderTypeAdapterCallback: BasketOrderTypeAdapterCallback, private val colorHandler: ColorHandler, private val translationsManager: TranslationsManager) : ListAdapter<BasketOrderType, BasketOrderTypeAdapter.BasketOrderTypeViewHolder>(BasketOrderTypeDiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasketOrderTypeViewHolder {
        val binding = ItemOrderTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BasketOrderTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BasketOrderTypeViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class BasketOrderTypeViewHolder(private val binding: ItemOrderTypeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(basketOrderType: BasketOrderType) {

            val context = binding.orderTypeLayout.context
            val white = ContextCompat.getColor(context, R.color.white)
            val black = ContextCompat.getColor(context, R.color.black)

            binding.orderTypeImageView.setImageResource(basketOrderType.iconResId)
            binding.orderTypeTitleTextView.text = translationsManager.getString(basketOrderType.title)
            binding.orderTypeMessageTextView.text = translationsManager.getString(basketOrderType.message)
            // The check mark is GONE when the card is unselected, so it takes no space. The border
            // stroke on the next line gets the main colour at 2 px for every item, and its cast
            // requires the border background to be a GradientDrawable.
            binding.orderTypeSelectedImageView.visibility = if (basketOrderType.isSelected)  View.VISIBLE else View.GONE

            (binding.orderTypeBorderLayout.background as GradientDrawable).setStroke(2, colorHandler.getMainColor())

            // Both branches set every colour because holders are recycled; a branch that skipped
            // one would keep the previous item's styling.
            if (basketOrderType.isSelected) {
                binding.orderTypeLayout.setCardBackgroundColor(colorHandler.getMainColor())
                binding.orderTypeImageView.imageTintList = ColorStateList.valueOf(white)
                binding.orderTypeTitleTextView.setTextColor(white)
                binding.orderTypeMessageTextView.setTextColor(white)
            } else {
                binding.orderTypeLayout.setCardBackgroundColor(white)
                binding.orderTypeImageView.imageTintList = ColorStateList.valueOf(black)
                binding.orderTypeTitleTextView.setTextColor(black)
                binding.orderTypeMessageTextView.setTextColor(black)
            }

            // The untranslated title is sent, not the position or the display text, so the
            // callback identifies the type by its translation key.
            binding.orderTypeLayout.setOnClickListener {
                basketOrderTypeAdapterCallback.onOrderTypeSelected(basketOrderType.title)
            }

        }
    }
}
