/*
 * Puts menus in the order their categories are listed, using one stateless helper function.
 */
package com.brisarix.core.common

import com.brisarix.core.common.Utility.removeDuplicates
import com.brisarix.core.model.RestaurantCategoryMenu
import com.brisarix.core.model.datatransfer.StoreCategoryResponse

import java.util.stream.Collectors

object KotlinHelper {

    fun sortMenusBasedOnCategories(
        menuList: ArrayList<RestaurantCategoryMenu>,
        categoryList: List<StoreCategoryResponse.Category>
    ): ArrayList<RestaurantCategoryMenu> {
        val tempList = ArrayList<RestaurantCategoryMenu>()
        // Menus whose categoryId matches no listed category are left out, and a category listed
        // twice adds its menus twice before removeDuplicates runs.
        categoryList.forEach { category ->
            val filteredMenuList =
                menuList.stream().filter { menu -> menu.categoryId == category.categoryId }
                    .collect(Collectors.toList())
            tempList.addAll(filteredMenuList)
        }
        return removeDuplicates(tempList)
    }
}
