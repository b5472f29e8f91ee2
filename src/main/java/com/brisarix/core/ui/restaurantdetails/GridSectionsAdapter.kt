/*
 * Shows a restaurant menu as a list of category sections, each row holding its own nested grid
 * adapter of menu items. submitLists turns the flat menu list, where header entries mark
 * categories, into sections and hands them to ListAdapter to diff by category id. Every bind
 * builds a fresh nested adapter, so favorites and layout style are reapplied each time. updateItem
 * reaches into a bound row's nested adapter to change one cell without rebuilding the section.
 */
package com.brisarix.core.ui.restaurantdetails

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.core.R
import com.brisarix.core.RestaurantDetailsAdapter
import com.brisarix.core.RestaurantMenuAdapterGrid
import com.brisarix.core.common.ColorHandler
import com.brisarix.core.common.LoginSession
import com.brisarix.core.model.RestaurantCategory
import com.brisarix.core.model.RestaurantCategoryMenu
import com.brisarix.core.restauranttab.details.adapters.RestaurantMenuInterface
import com.brisarix.core.translations.TranslationsManager

class GridSectionsAdapter(
    private val translationsManager: TranslationsManager,
    private val activity: AppCompatActivity,
    private val loginSession: LoginSession,
    private val colorHandler: ColorHandler,
    private val anInterface: RestaurantMenuInterface,
    private val shouldShowMore: Boolean,
    private val shouldShowInGridStyle: Boolean,
    private val diffUtilCallback: RestaurantCategoryMenuGridDiffCallback = RestaurantCategoryMenuGridDiffCallback,
) : ListAdapter<GridSectionData, RecyclerView.ViewHolder>(diffUtilCallback), RestaurantDetailsAdapter {

    /**
     * Backs shouldStopPagination; nothing else in this class reads it.
     */
    var shouldStopPaginationTmp: Boolean = false
    /**
     * Favorite ids passed to each nested adapter at bind time and replaced wholesale by
     * updateFavorites.
     */
    private var favorites: ArrayList<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category_section, parent, false)
        // There is a single view type, so every row is a MenuSectionViewHolder; onBindViewHolder
        // and updateItem rely on this when they cast.
        return MenuSectionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = getItem(position)
        (holder as MenuSectionViewHolder).bind(section)
    }

    override fun updateItems(
        newItems: ArrayList<RestaurantCategoryMenu>,
        categories: ArrayList<RestaurantCategory>
    ) {
        // The arguments are ignored: this only rebinds rows already in currentList, so new data
        // must come through submitLists.
        notifyDataSetChanged()
    }

    override fun updateItem(
        holder: RecyclerView.ViewHolder,
        position: Int,
        item: RestaurantCategoryMenu
    ) {
        Log.e("update55Item", "${item.categoryId}  ${item.category} ${item.menu.menuName}")
        // Precondition: the holder is a bound section row whose nested adapter holds an entry with
        // the same menu id. That entry is swapped for the new item in place.
        val menu =
            (holder as MenuSectionViewHolder).recyclerView.adapter as RestaurantMenuAdapterGrid
        val find = menu.items.filter { it.menu.id == item.menu.id }
        // For example, the result is 2 when the third cell has this menu id; only that cell is
        // then notified, so the section row and its other cells are not rebound.
        val position =
            (holder.recyclerView.adapter as RestaurantMenuAdapterGrid).items.indexOf(find[0])
        (holder.recyclerView.adapter as RestaurantMenuAdapterGrid).items[position] = item
        (holder.recyclerView.adapter as RestaurantMenuAdapterGrid).notifyItemChanged(
            position,
        )
    }

    override fun getItemCount(): Int = currentList.size

    override fun getItems(): List<GridSectionData> = currentList

    override fun count(): Int = itemCount

    override fun notifyDataSetChanges() {
        notifyDataSetChanged()
    }

    override var shouldStopPagination: Boolean
        get() = shouldStopPaginationTmp
        set(value) {
            shouldStopPaginationTmp = value
        }

    inner class MenuSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val recyclerView: RecyclerView = itemView.findViewById(R.id.categoryMenuSectionRecyclerView)
        val name: TextView = itemView.findViewById(R.id.mainCategoryNameTextView)
        val more: TextView = itemView.findViewById(R.id.mainCategoryNameMoreTextView)
        val description: TextView = itemView.findViewById(R.id.mainCategoryDescriptionTextView)
        val mainLayout: LinearLayout = itemView.findViewById(R.id.mainLayout)

        fun bind(section: GridSectionData) {
            // A new nested adapter on every bind means no cell state carries over from an earlier
            // bind except the favorites passed below.
            val menuAdapter = RestaurantMenuAdapterGrid(
                activity,
                section.menus,
                loginSession,
                colorHandler,
                translationsManager,
                anInterface
            )
            // An empty favorites list skips the call, so an empty list never reaches a nested
            // adapter.
            if (favorites.isNotEmpty()) {
                menuAdapter.updateFavorites(favorites)
            }
            recyclerView.adapter = menuAdapter
            // Two columns in grid style; otherwise no layout manager is set here.
            if (shouldShowInGridStyle) {
                recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 2)
            }

            name.text = section.categoryName
            // A section without a category name hides its header block, and a null or empty
            // description is hidden the same way.
            mainLayout.visibility = if (section.categoryName.isEmpty()) View.GONE else View.VISIBLE
            more.text = translationsManager.getString("more")
            description.visibility =
                if (section.categoryDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
            description.text = section.categoryDescription
            more.visibility = if (shouldShowMore) View.VISIBLE else View.GONE
            more.setOnClickListener {
                val intent = Intent(activity, CategoryMenuActivity::class.java)
                intent.putExtra("category_key", section.categoryId)
                // Forwards the restaurant id from the hosting activity's own extras, or null when
                // that extra is missing.
                intent.putExtra("res_id", activity.intent.extras?.getString("res_id"))
                activity.startActivity(intent)
            }
        }
    }

    override fun submitLists(list: ArrayList<RestaurantCategoryMenu>) {
        submitList(getGridSections(list))
    }

    // Builds one section per header, holding the non-header items up to the next header of another category.
    private fun getGridSections(restaurantMenu: ArrayList<RestaurantCategoryMenu>): ArrayList<GridSectionData> {
        val listOfGridSections: ArrayList<GridSectionData> = ArrayList()
        for (i in restaurantMenu.indices) {
            val item = restaurantMenu[i]
            // A header at the last index is skipped. Example: [header A, m1, m2, header B, m3]
            // gives A with [m1, m2] and B with [m3]. A header directly followed by a header of
            // another category gives an empty section.
            if (item.isHeader && i + 1 < restaurantMenu.size) {
                val menus = ArrayList<RestaurantCategoryMenu>()
                for (j in i until restaurantMenu.size) {
                    val menuItem = restaurantMenu[j]
                    // The inner loop starts at the header itself, which passes this check because
                    // the names match. A later header of the same category, ignoring case, does
                    // not end the section and also starts a section of its own.
                    if (menuItem.isHeader && !item.category.equals(
                            menuItem.category,
                            ignoreCase = true
                        )
                    ) {
                        break
                    }
                    if (!menuItem.isHeader) {
                        menus.add(menuItem)
                    }
                }
                listOfGridSections.add(
                    GridSectionData(
                        item.category, item.categoryId, item.categoryDescription, menus
                    )
                )
            }
        }
        return listOfGridSections
    }

    fun updateFavorites(favoriteItems: ArrayList<String>) {
        favorites = favoriteItems
        // Rebinds every row so that each one builds a new nested adapter carrying these favorites.
        notifyDataSetChanged()
    }


}
