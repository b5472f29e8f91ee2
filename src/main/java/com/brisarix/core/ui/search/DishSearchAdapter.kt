/*
 * Shows dish search results grouped under restaurant names, and diffs each new list with
 * DishSearchResponseDiffCallback. onBindViewHolder compares each row's restaurantId with the row
 * above to decide whether the restaurant name shows, and onCurrentListChanged binds every row
 * again so that choice follows list changes. Each holder fills in the dish name, description,
 * prices and image, formats prices through loginSession, and reports card taps to
 * dishSearchReactor.
 */
package com.brisarix.core.ui.search

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brisarix.core.R
import com.brisarix.core.common.LoginSession
import com.brisarix.core.databinding.ItemSearchMenuBinding
import com.brisarix.core.model.datatransfer.DishSearchResponse
import com.brisarix.core.model.datatransfer.DishSearchResponseDiffCallback
import java.util.Locale

class DishSearchAdapter(
    private val dishSearchReactor: DishSearchReactor,
    private val loginSession: LoginSession
) : ListAdapter<DishSearchResponse.Result.Data, DishSearchAdapter.DishSearchViewHolder>(DishSearchResponseDiffCallback) {

    inner class DishSearchViewHolder(private val binding: ItemSearchMenuBinding, private val dishSearchReactor: DishSearchReactor) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(dishSearchResponse: DishSearchResponse.Result.Data, shouldShowMainLayout: Boolean) {
            binding.restaurantNameTextView.text = dishSearchResponse.restaurantName
            binding.restaurantNameTextView.visibility = if (shouldShowMainLayout) View.VISIBLE else View.GONE
            binding.menuNameTextView.text = dishSearchResponse.menuName
            binding.menuDescriptionTextView.text = dishSearchResponse.menuDescription
            // The price is formatted with two decimals in Locale.ENGLISH, so the separator is
            // always a dot whatever the device locale. For example, 12.5 becomes "12.50" before
            // the currency is added.
            binding.menuPriceTextView.text = loginSession.getCurrencyCodePlusValue(String.format(Locale.ENGLISH, "%.2f", dishSearchResponse.price.toFloat()))
            binding.idCard.setOnClickListener {
                dishSearchReactor.onDishItemClicked(dishSearchResponse)
            }

            // The placeholder and error image are both no_image, so a missing or failed image
            // still fills the slot.
            Glide.with(binding.menuType.context)
                .load(dishSearchResponse.menuImage)
                .placeholder(R.drawable.no_image)
                .error(R.drawable.no_image)
                .into(binding.menuType)

            // A non-null productMrp is shown struck through beside the price. Otherwise the view
            // turns INVISIBLE, which keeps its space so the row layout does not shift.
            val mrp = dishSearchResponse.productMrp
            if (mrp != null) {
                binding.menuPriceDiscountTextView.visibility = View.VISIBLE
                binding.menuPriceDiscountTextView.paintFlags =
                    binding.menuPriceDiscountTextView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

                binding.menuPriceDiscountTextView.text = loginSession.getCurrencyCode() + String.format(Locale.ENGLISH, "%.2f", mrp.toDouble())
            } else {
                binding.menuPriceDiscountTextView.visibility = View.INVISIBLE
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DishSearchViewHolder {
        val binding = ItemSearchMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DishSearchViewHolder(binding, dishSearchReactor)
    }

    override fun onBindViewHolder(holder: DishSearchViewHolder, position: Int) {
        val currentItem = getItem(position)
        // For example, restaurantIds 5, 5, 7 show the name at positions 0 and 2 and hide it at 1.
        // Position 0 is checked first, so getItem(-1) is never reached.
        val shouldShowMainLayout = position == 0 || currentItem.restaurantId != getItem(position - 1).restaurantId
        holder.bind(currentItem, shouldShowMainLayout)
    }

    override fun onCurrentListChanged(previousList: MutableList<DishSearchResponse.Result.Data>, currentList: MutableList<DishSearchResponse.Result.Data>) {
        // A row's name depends on the row above, which a new list can change while the row itself
        // stays the same, so every row is bound again.
        notifyItemRangeChanged(0, currentList.size)
    }
}
