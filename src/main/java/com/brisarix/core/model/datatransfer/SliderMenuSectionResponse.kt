/*
 * Holds one menu item that Gson reads from a JSON response, where each @SerializedName maps a
 * snake_case key onto a property. The var properties, unlike the vals, can be changed after
 * parsing, and count and quantity have no annotation, so Gson matches them by their own names.
 */
package com.brisarix.core.model.datatransfer

import com.google.gson.annotations.SerializedName
import com.brisarix.core.model.RestaurantMenuListResponse

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including the
 * mutable count, quantity and isFavourite, so changing those also changes how instances compare.
 */
data class SliderMenuSectionResponse(
    @SerializedName("category_id") val categoryId: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("favourite") var isFavourite: String,
    @SerializedName("in_stock") val inStock: Int,
    @SerializedName("menu_addon") val menuAddon: String,
    @SerializedName("menu_description") val menuDescription: String,
    @SerializedName("menu_image") val menuImage: String,
    @SerializedName("menu_name") val menuName: String,
    @SerializedName("menu_name_ar") val menuNameAr: String,
    @SerializedName("menu_type") val menuType: String,
    @SerializedName("popular_dish") val popularDish: String,
    @SerializedName("price") val price: Double,
    @SerializedName("menu_details") var menu_details: ArrayList<RestaurantMenuListResponse.Menu_details>? = null,
    @SerializedName("price_option") val priceOption: String,
    @SerializedName("restaurant_id") val restaurantId: Int,
    @SerializedName("restaurant_name") val restaurantName: String,
    @SerializedName("spicy_dish") val spicyDish: String,
    var count: Int = 0,
    @SerializedName("product_vat")
    var productVat: String? = "",
    var quantity: Int = 0,
    @SerializedName("menu_qty")
    var menu_qty: Int? = 99999,
    @SerializedName("product_mrp")
    var product_mrp: Int? = 0
) {
}
