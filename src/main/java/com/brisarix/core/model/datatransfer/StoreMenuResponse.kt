/*
 * Models a menu-list reply: a status code, a message and a mutable list of Menu rows, plus
 * shouldClearAdapter (true by default) and offset (0 by default), which carry no @Json name. Menu
 * is one dish: ids, names, prices and flags, and for each weekday a status and open and close
 * times for breakfast, lunch and dinner, all kept as nullable text. Only price is a non-null
 * number with no default. menu_qty defaults to 99999, and quantity, which has no @Json name,
 * defaults to 0. Every property is a var, so callers can change rows in place after parsing.
 */
package com.brisarix.core.model.datatransfer

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Reply of store/menus and store/favouriteMenus; code 200 means OK. The view models rewrite
 * menus, offset and shouldClearAdapter while paging.
 */
@JsonClass(generateAdapter = true)
data class StoreMenuResponse(
    @Json(name = "code")
    val code: Int,
    @Json(name = "menu")
    var menus: MutableList<Menu>,
    @Json(name = "message")
    val message: String,
    var shouldClearAdapter: Boolean? = true,
    var offset: Int? = 0
) {
    /**
     * Also parsed by Gson (inside RestaurantMenuListResponse) and stored by Paper, hence both
     * annotations on every key; Serializable because RestaurantMenuListResponse.RestDetails
     * travels as an Intent extra. As a data class, equals covers every property, quantity
     * included.
     */
    @JsonClass(generateAdapter = true)
    data class Menu(
        @SerializedName("id")
        @Json(name = "id")
        var id: Int?,
        @SerializedName("restaurant_id")
        @Json(name = "restaurant_id")
        var restaurantId: Int?,
        @SerializedName("restaurant_name")
        @Json(name = "restaurant_name")
        var restaurantName: String?,
        @SerializedName("category_id")
        @Json(name = "category_id")
        var categoryId: Int?,
        @SerializedName("menu_name")
        @Json(name = "menu_name")
        var menuName: String?,
        @SerializedName("menu_description")
        @Json(name = "menu_description")
        var menuDescription: String?,
        @SerializedName("menu_image")
        @Json(name = "menu_image")
        var menuImage: String?,
        @SerializedName("menu_type")
        @Json(name = "menu_type")
        var menuType: String?,
        @SerializedName("menu_addon")
        @Json(name = "menu_addon")
        var menuAddon: String?,
        @SerializedName("price_option")
        @Json(name = "price_option")
        var priceOption: String?,
        @SerializedName("price")
        @Json(name = "price")
        var orginalPrice: Double,
        @SerializedName("product_mrp")
        @Json(name = "product_mrp")
        var product_mrp: Double?,
        @SerializedName("product_vat")
        @Json(name = "product_vat")
        var productVat: String?,
        @SerializedName("spicy_dish")
        @Json(name = "spicy_dish")
        var spicyDish: String?,
        @SerializedName("popular_dish")
        @Json(name = "popular_dish")
        var popularDish: String?,
        @SerializedName("in_stock")
        @Json(name = "in_stock")
        var inStock: Int?,
        @SerializedName("status")
        @Json(name = "status")
        var status: String?,
        @SerializedName("delete_status")
        @Json(name = "delete_status")
        var deleteStatus: String?,
        @SerializedName("favourite")
        @Json(name = "favourite")
        var isFavourite: String? = null,
        @SerializedName("menu_ingredients")
        @Json(name = "menu_ingredients")
        var menu_ingredients: String?,
        @SerializedName("menu_calories")
        @Json(name = "menu_calories")
        var menu_calories: String?,
        @SerializedName("menu_allergens")
        @Json(name = "menu_allergens")
        var menu_allergens: String?,
        @SerializedName("menu_disclaimer")
        @Json(name = "menu_disclaimer")
        var menu_disclaimer: String?,
        @SerializedName("monday_status")
        @Json(name = "monday_status")
        var monday_status: String?,
        @SerializedName("monday_breakfast_first_opentime")
        @Json(name = "monday_breakfast_first_opentime")
        var monday_breakfast_first_opentime: String?,
        @SerializedName("monday_breakfast_first_closetime")
        @Json(name = "monday_breakfast_first_closetime")
        var monday_breakfast_first_closetime: String?,
        @SerializedName("monday_lunch_first_opentime")
        @Json(name = "monday_lunch_first_opentime")
        var monday_lunch_first_opentime: String?,
        @SerializedName("monday_lunch_first_closetime")
        @Json(name = "monday_lunch_first_closetime")
        var monday_lunch_first_closetime: String?,
        @SerializedName("monday_dinner_first_opentime")
        @Json(name = "monday_dinner_first_opentime")
        var monday_dinner_first_opentime: String?,
        @SerializedName("monday_dinner_first_closetime")
        @Json(name = "monday_dinner_first_closetime")
        var monday_dinner_first_closetime: String?,
        @SerializedName("tuesday_status")
        @Json(name = "tuesday_status")
        var tuesday_status: String?,
        @SerializedName("tuesday_breakfast_first_opentime")
        @Json(name = "tuesday_breakfast_first_opentime")
        var tuesday_breakfast_first_opentime: String?,
        @SerializedName("tuesday_breakfast_first_closetime")
        @Json(name = "tuesday_breakfast_first_closetime")
        var tuesday_breakfast_first_closetime: String?,
        @SerializedName("tuesday_lunch_first_opentime")
        @Json(name = "tuesday_lunch_first_opentime")
        var tuesday_lunch_first_opentime: String?,
        @SerializedName("tuesday_lunch_first_closetime")
        @Json(name = "tuesday_lunch_first_closetime")
        var tuesday_lunch_first_closetime: String?,
        @SerializedName("tuesday_dinner_first_opentime")
        @Json(name = "tuesday_dinner_first_opentime")
        var tuesday_dinner_first_opentime: String?,
        @SerializedName("tuesday_dinner_first_closetime")
        @Json(name = "tuesday_dinner_first_closetime")
        var tuesday_dinner_first_closetime: String?,
        @SerializedName("wednesday_status")
        @Json(name = "wednesday_status")
        var wednesday_status: String?,
        @SerializedName("wednesday_breakfast_first_opentime")
        @Json(name = "wednesday_breakfast_first_opentime")
        var wednesday_breakfast_first_opentime: String?,
        @SerializedName("wednesday_breakfast_first_closetime")
        @Json(name = "wednesday_breakfast_first_closetime")
        var wednesday_breakfast_first_closetime: String?,
        @SerializedName("wednesday_lunch_first_opentime")
        @Json(name = "wednesday_lunch_first_opentime")
        var wednesday_lunch_first_opentime: String?,
        @SerializedName("wednesday_lunch_first_closetime")
        @Json(name = "wednesday_lunch_first_closetime")
        var wednesday_lunch_first_closetime: String?,
        @SerializedName("wednesday_dinner_first_opentime")
        @Json(name = "wednesday_dinner_first_opentime")
        var wednesday_dinner_first_opentime: String?,
        @SerializedName("wednesday_dinner_first_closetime")
        @Json(name = "wednesday_dinner_first_closetime")
        var wednesday_dinner_first_closetime: String?,
        @SerializedName("thursday_status")
        @Json(name = "thursday_status")
        var thursday_status: String?,
        @SerializedName("thursday_breakfast_first_opentime")
        @Json(name = "thursday_breakfast_first_opentime")
        var thursday_breakfast_first_opentime: String?,
        @SerializedName("thursday_breakfast_first_closetime")
        @Json(name = "thursday_breakfast_first_closetime")
        var thursday_breakfast_first_closetime: String?,
        @SerializedName("thursday_lunch_first_opentime")
        @Json(name = "thursday_lunch_first_opentime")
        var thursday_lunch_first_opentime: String?,
        @SerializedName("thursday_lunch_first_closetime")
        @Json(name = "thursday_lunch_first_closetime")
        var thursday_lunch_first_closetime: String?,
        @SerializedName("thursday_dinner_first_opentime")
        @Json(name = "thursday_dinner_first_opentime")
        var thursday_dinner_first_opentime: String?,
        @SerializedName("thursday_dinner_first_closetime")
        @Json(name = "thursday_dinner_first_closetime")
        var thursday_dinner_first_closetime: String?,
        @SerializedName("friday_status")
        @Json(name = "friday_status")
        var friday_status: String?,
        @SerializedName("friday_breakfast_first_opentime")
        @Json(name = "friday_breakfast_first_opentime")
        var friday_breakfast_first_opentime: String?,
        @SerializedName("friday_breakfast_first_closetime")
        @Json(name = "friday_breakfast_first_closetime")
        var friday_breakfast_first_closetime: String?,
        @SerializedName("friday_lunch_first_opentime")
        @Json(name = "friday_lunch_first_opentime")
        var friday_lunch_first_opentime: String?,
        @SerializedName("friday_lunch_first_closetime")
        @Json(name = "friday_lunch_first_closetime")
        var friday_lunch_first_closetime: String?,
        @SerializedName("friday_dinner_first_opentime")
        @Json(name = "friday_dinner_first_opentime")
        var friday_dinner_first_opentime: String?,
        @SerializedName("friday_dinner_first_closetime")
        @Json(name = "friday_dinner_first_closetime")
        var friday_dinner_first_closetime: String?,
        @SerializedName("saturday_status")
        @Json(name = "saturday_status")
        var saturday_status: String?,
        @SerializedName("saturday_breakfast_first_opentime")
        @Json(name = "saturday_breakfast_first_opentime")
        var saturday_breakfast_first_opentime: String?,
        @SerializedName("saturday_breakfast_first_closetime")
        @Json(name = "saturday_breakfast_first_closetime")
        var saturday_breakfast_first_closetime: String?,
        @SerializedName("saturday_lunch_first_opentime")
        @Json(name = "saturday_lunch_first_opentime")
        var saturday_lunch_first_opentime: String?,
        @SerializedName("saturday_lunch_first_closetime")
        @Json(name = "saturday_lunch_first_closetime")
        var saturday_lunch_first_closetime: String?,
        @SerializedName("saturday_dinner_first_opentime")
        @Json(name = "saturday_dinner_first_opentime")
        var saturday_dinner_first_opentime: String?,
        @SerializedName("saturday_dinner_first_closetime")
        @Json(name = "saturday_dinner_first_closetime")
        var saturday_dinner_first_closetime: String?,
        @SerializedName("sunday_status")
        @Json(name = "sunday_status")
        var sunday_status: String?,
        @SerializedName("sunday_breakfast_first_opentime")
        @Json(name = "sunday_breakfast_first_opentime")
        var sunday_breakfast_first_opentime: String?,
        @SerializedName("sunday_breakfast_first_closetime")
        @Json(name = "sunday_breakfast_first_closetime")
        var sunday_breakfast_first_closetime: String?,
        @SerializedName("sunday_lunch_first_opentime")
        @Json(name = "sunday_lunch_first_opentime")
        var sunday_lunch_first_opentime: String?,
        @SerializedName("sunday_lunch_first_closetime")
        @Json(name = "sunday_lunch_first_closetime")
        var sunday_lunch_first_closetime: String?,
        @SerializedName("sunday_dinner_first_opentime")
        @Json(name = "sunday_dinner_first_opentime")
        var sunday_dinner_first_opentime: String?,
        @SerializedName("sunday_dinner_first_closetime")
        @Json(name = "sunday_dinner_first_closetime")
        var sunday_dinner_first_closetime: String?,
        @SerializedName("menu_qty")
        @Json(name = "menu_qty")
        var menu_qty: Int? = 99999,
        var quantity: Int = 0
    ) : Serializable {
        // Holds a single orginal_price text, which takes its Kotlin default when the value is not
        // given. It carries only the Moshi annotation and, unlike Menu, is not Serializable.
        @JsonClass(generateAdapter = true)
        data class MenuDetails(
            @Json(name = "orginal_price")
            var orginal_price: String = ""
        )
    }
}
