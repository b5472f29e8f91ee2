/*
 * Moshi-generated adapters turn the dish search reply into a Result holding a list of Data rows.
 * Any non-null field that is missing or null in the JSON fails the whole parse, not just its row.
 */
package com.brisarix.core.model.datatransfer

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Reply of the dish search. Only menuImage, productMrp and menuQty may be null or absent.
 */
@JsonClass(generateAdapter = true)
data class DishSearchResponse(
    @Json(name = "result") val result: Result,
    @Json(name = "status") val status: String,
) {
    /**
     * data is required. An empty array gives an empty list, while a missing or null key fails the
     * parse.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "data") val `data`: List<Data>,
        @Json(name = "success") val success: Int,
    ) {
        /**
         * menuQty falls back to 99999 only when its key is absent; an explicit null stays null
         * because the type allows it. quantity falls back to 0 when absent, and an explicit null
         * fails the parse. quantity is the only var, and data-class equality includes it, so two
         * rows with the same id but different quantities count as changed contents.
         */
        @JsonClass(generateAdapter = true)
        data class Data(
            @Json(name = "category_id") val categoryId: Int,
            @Json(name = "currency_symbol") val currencySymbol: String,
            @Json(name = "id") val id: Int,
            @Json(name = "menu_addon") val menuAddon: String,
            @Json(name = "menu_description") val menuDescription: String,
            @Json(name = "menu_image") val menuImage: String?,
            @Json(name = "menu_name") val menuName: String,
            @Json(name = "menu_name_ar") val menuNameAr: String,
            @Json(name = "menu_type") val menuType: String,
            @Json(name = "popular_dish") val popularDish: String,
            @Json(name = "price") val price: Double,
            @Json(name = "price_option") val priceOption: String,
            @Json(name = "restaurant_id") val restaurantId: Int,
            @Json(name = "restaurant_name") val restaurantName: String,
            @Json(name = "spicy_dish") val spicyDish: String,
            @Json(name = "product_mrp") val productMrp: String?,
            @Json(name = "menu_qty") val menuQty: Int? = 99999,
            @Json(name = "quantity") var quantity: Int = 0,
        )
    }
}
