/*
 * Shows subcategories as tabs and highlights the tapped one, starting with none highlighted. A tap
 * moves the highlight by repainting the old and new rows, resets the subcategory's paging offset
 * and passes it to SubCategoryReactor, which reloads the menu list for it.
 */
package com.brisarix.core.ui.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.core.R
import com.brisarix.core.common.ColorHandler
import com.brisarix.core.common.LoginSession
import com.brisarix.core.databinding.ItemCategoryTabBinding
import com.brisarix.core.model.datatransfer.StoreSubcategoryResponse
import com.brisarix.core.model.datatransfer.StoreSubcategoryResponseDiffCallback

class SubCategoryAdapter(
    private val subCategoryReactor: SubCategoryReactor,
    loginSession: LoginSession
) :
    ListAdapter<StoreSubcategoryResponse.Subcategory, SubCategoryAdapter.SubCategoryViewHolder>(
        StoreSubcategoryResponseDiffCallback) {

    /**
     * -1 matches no position, so no tab is highlighted until one is tapped.
     */
    var selected: Int = -1
    val colorHandler: ColorHandler = ColorHandler.getInstance(loginSession)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubCategoryViewHolder {
        val binding = ItemCategoryTabBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SubCategoryViewHolder(binding, subCategoryReactor)
    }

    override fun onBindViewHolder(holder: SubCategoryViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    inner class SubCategoryViewHolder(
        private val binding: ItemCategoryTabBinding,
        private val subCategoryReactor: SubCategoryReactor
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(subCategory: StoreSubcategoryResponse.Subcategory, position: Int) {
            binding.categoryTitleTextView.text = subCategory.name
            // Every row first gets the rounded background; the else branch then replaces it with
            // plain white.
            binding.categoryLayout.setBackgroundResource(R.drawable.view_round_primary)
            if (position == selected) {
                binding.categoryLayout.setBackgroundResource(R.drawable.view_round_primary)
                binding.categoryTitleTextView.setTextColor(colorHandler.mainColor)
            } else {
                binding.root.resources.getColor(R.color.white)
                    .let { binding.categoryLayout.setBackgroundColor(it) }
                binding.root.resources.getColor(R.color.black)
                    .let {
                        binding.categoryTitleTextView.setTextColor(it)
                    }
            }
            binding.categoryLayout.setOnClickListener {
                // Example: with row 2 highlighted, tapping row 4 sets selected to 4 and rebinds
                // rows 2 and 4. position is the index captured at this bind.
                val selectedOld = selected
                selected = position
                notifyItemChanged(selectedOld)
                notifyItemChanged(selected)
                subCategory.offset = 0
                subCategoryReactor.onSubCategoryItemClicked(subCategory)
            }
        }
    }
}
