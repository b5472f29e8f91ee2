/*
 * Renders categories as tappable tabs from a diffed list and highlights the one at index selected
 * with ColorHandler's theme colors, drawing the others white with black text. A tap repaints the
 * old and new tabs, resets the category's paging offset and hands the category to CategoryReactor,
 * which loads its data.
 */
package com.brisarix.core.ui.category

import android.content.res.ColorStateList
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.core.R
import com.brisarix.core.common.ColorHandler
import com.brisarix.core.common.LoginSession
import com.brisarix.core.databinding.ItemCategoryTabBinding
import com.brisarix.core.model.datatransfer.StoreCategoryResponse
import com.brisarix.core.model.datatransfer.StoreCategoryResponseDiffCallback

class CategoryAdapter(
    private val categoryReactor: CategoryReactor,
    val loginSession: LoginSession,
    val isRestaurantDetailsActivity: Boolean = false
) :
    ListAdapter<StoreCategoryResponse.Category, CategoryAdapter.CategoryViewHolder>(
        StoreCategoryResponseDiffCallback) {

    /**
     * Position of the highlighted tab; 0 by default, so the first tab is highlighted until someone
     * sets it.
     */
    var selected: Int = 0

    val colorHandler: ColorHandler = ColorHandler.getInstance(loginSession)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = ItemCategoryTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CategoryViewHolder(binding, categoryReactor)
    }


    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(getItem(position), position)

    }


     /**
      * Repaints only the two rows whose highlight changed; when both positions match, nothing
      * happens. For example, going from 2 to 5 sets selected to 5 and rebinds rows 2 and 5 so
      * their colors swap.
      */
     fun updateSelectedCategory(oldPosition: Int, newPosition: Int) {
        Log.e("SelectedCategoryIndx", "$oldPosition  new $newPosition")
        if (oldPosition != newPosition) {
            selected = newPosition
            notifyItemChanged(oldPosition)
            notifyItemChanged(newPosition)
        }
    }

    inner class CategoryViewHolder(
        private val binding: ItemCategoryTabBinding,
        private val categoryReactor: CategoryReactor
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(category: StoreCategoryResponse.Category, position: Int) {
            binding.categoryTitleTextView.text = category.categoryName
            if (position == selected) {

                    binding.categoryLayout.backgroundTintList = ColorStateList.valueOf(colorHandler.mainLightColor)
                    binding.categoryTitleTextView.setTextColor(colorHandler.mainColor)
            } else {

                    binding.root.resources.getColor(R.color.white)
                        .let { binding.categoryLayout.backgroundTintList = ColorStateList.valueOf(it) }
                    binding.root.resources.getColor(R.color.black)
                        .let {
                            binding.categoryTitleTextView.setTextColor(it)
                        }
            }

            // position is the index captured at this bind, so the listener reports the row as it
            // was last bound.
            binding.categoryLayout.setOnClickListener {
                updateSelectedCategory(selected, position)
                category.offset = 0
                categoryReactor.onCategoryItemClicked(category)
            }
            // Only in this mode is the tab disabled until category.isLoaded is true; otherwise
            // isEnabled is left as it is.
            if (isRestaurantDetailsActivity) {
                binding.categoryLayout.isEnabled = category.isLoaded
                Log.e("CategoryViewHolder#", category.isLoaded.toString())
            }
        }

    }
}
