/*
 * Shows a list of slider categories as image-and-title cells and reports taps to a listener. Each
 * cell inflates item_category_slider, loads the category image with Glide, and on click passes
 * only the categoryId to SliderCategoryListener.
 */
package com.brisarix.core.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.brisarix.core.R
import com.brisarix.core.common.LoginSession
import com.brisarix.core.model.datatransfer.SliderCategorySectionResponse

/**
 * Cells are read from categories by position, and the size of that list is the item count.
 */
class SliderCategoryAdapter(private val categories: List<SliderCategorySectionResponse>, private val loginSession: LoginSession, private val sliderCategoryListener: SliderCategoryListener) : RecyclerView.Adapter<SliderCategoryAdapter.CategoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category_slider, parent, false)

        return CategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val category = categories[position]
        holder.categoryTitleTextView.text = category.categoryName
        // The all_cusines drawable shows while the image loads and also when imagePath fails to
        // load, so a cell always shows some image.
        Glide.with(holder.categoryImageView.context)
            .load(category.imagePath)
            .placeholder(R.drawable.all_cusines)
            .error(R.drawable.all_cusines)
            .into(holder.categoryImageView)
        // A new listener is set on every bind and captures this category, so a recycled holder
        // reports the item it now shows.
        holder.categoryLayout.setOnClickListener {
            sliderCategoryListener.onCategorySelected(category.categoryId, )
        }
    }

    override fun getItemCount() = categories.size

    /**
     * The three views are looked up once per holder, so later binds reuse them instead of
     * searching the view tree again.
     */
    inner class CategoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val categoryImageView: ImageView = itemView.findViewById(R.id.item_category_image_view)
        val categoryTitleTextView: TextView = itemView.findViewById(R.id.item_category_text_view)
        val categoryLayout: View = itemView.findViewById(R.id.item_category_layout)
    }
}
