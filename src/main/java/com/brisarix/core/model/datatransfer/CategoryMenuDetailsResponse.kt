/*
 * Describes the JSON shape of a category menu response so Moshi's generated adapters can build
 * nested Kotlin objects from it. The top object holds a Result, which holds RestDetails, whose
 * menusDetails list has one MenusDetail per category. Each category carries dishes in its menu
 * list and, through subcategories, in Subcategory.Menu lists, and each dish has its own list of
 * price details. Only the detail class inside MenusDetail.Menu is Parcelable, and it writes and
 * reads its seven fields in one fixed order. Every property is a var, so decoded objects can be
 * changed in place after parsing.
 */
package com.brisarix.core.model.datatransfer

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * result is non-null with no default, so Moshi's generated adapter throws when it is missing or
 * null. status may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class CategoryMenuDetailsResponse(
    @Json(name = "result")
    var result: Result,
    @Json(name = "status")
    var status: String?
) {
    /**
     * success is a non-null Int with no default, so a response without it fails to parse instead
     * of yielding 0.
     */
    @JsonClass(generateAdapter = true)
    data class Result(
        @Json(name = "restDetails")
        var restDetails: RestDetails,
        @Json(name = "success")
        var success: Int
    ) {
        /**
         * menusDetails is required. An empty JSON array decodes to an empty list.
         */
        @JsonClass(generateAdapter = true)
        data class RestDetails(
            @Json(name = "menusDetails")
            var menusDetails: List<MenusDetail>
        ) {
            /**
             * categoryId, menu and subcategories are required. The menu list is typed as
             * StoreMenuResponse.Menu, so its items decode through that class's adapter, not
             * through the Menu class declared below.
             */
            @JsonClass(generateAdapter = true)
            data class MenusDetail(
                @Json(name = "category_id")
                var categoryId: Int,
                @Json(name = "category_name")
                var categoryName: String?,
                @Json(name = "delete_status")
                var deleteStatus: String?,
                @Json(name = "menu")
                var menu: List<StoreMenuResponse.Menu>,
                @Json(name = "status")
                var status: String?,
                @Json(name = "subcategories")
                var subcategories: List<Subcategory>
            ) {
                @JsonClass(generateAdapter = true)
                class Menu(
                    var restaurantName: String? = "Test Res",
                    @Json(name = "category_id")
                    var categoryId: Int?,
                    @Json(name = "created")
                    var created: String?,
                    @Json(name = "favourite")
                    var isFavourite: String? = null,
                    @Json(name = "delete_status")
                    var deleteStatus: String?,
                    @Json(name = "id")
                    var id: Int?,
                    @Json(name = "in_stock")
                    var inStock: Int?,
                    @Json(name = "menu_addon")
                    var menuAddon: String?,
                    @Json(name = "menu_description")
                    var menuDescription: String?,
                    @Json(name = "menu_details")
                    var menuDetails: List<MenuDetail>?,
                    @SerializedName("menu_image")
                    @Json(name = "menu_image")
                    var menuImage: String?,
                    @Json(name = "menu_image_path")
                    var menu_image_path: String? = "",
                    @SerializedName("menu_name")
                    @Json(name = "menu_name")
                    var menuName: String?,
                    @Json(name = "menu_name_ar")
                    var menuNameAr: String?,
                    @Json(name = "menu_type")
                    var menuType: String?,
                    @Json(name = "modified")
                    var modified: String?,
                    @Json(name = "popular_dish")
                    var popularDish: String?,
                    @Json(name = "price_option")
                    var priceOption: String?,
                    @Json(name = "restaurant_id")
                    var restaurantId: Int?,
                    @Json(name = "sortorder")
                    var sortorder: Int?,
                    @Json(name = "spicy_dish")
                    var spicyDish: String?,
                    @Json(name = "status")
                    var status: String?,
                    var count: Int = 0,
                    @Json(name = "product_vat")
                    var productVat: String? = "",
                    var quantity: Int = 0,
                    @Json(name = "menu_qty")
                    var menu_qty: Int? = 99999,
                ) {
                    // Each field carries matching @SerializedName and @Json names, so Gson and
                    // Moshi read and write the same keys. productMrp is 0.0 when Moshi finds no
                    // product_mrp key.
                    @JsonClass(generateAdapter = true)
                    data class MenuDetail(
                        @SerializedName("created")
                        @Json(name = "created")
                        var created: String?,
                        @SerializedName("id")
                        @Json(name = "id")
                        var id: Int?,
                        @SerializedName("menu_id")
                        @Json(name = "menu_id")
                        var menuId: Int?,
                        @SerializedName("modified")
                        @Json(name = "modified")
                        var modified: String?,
                        @SerializedName("orginal_price")
                        @Json(name = "orginal_price")
                        var orginalPrice: Double?,
                        @SerializedName("product_mrp")
                        @Json(name = "product_mrp")
                        var productMrp: Double? = 0.0,
                        @SerializedName("sub_name")
                        @Json(name = "sub_name")
                        var subName: String?
                    ) : Parcelable {
                        /**
                         * Reads fields in exactly the order writeToParcel writes them: created,
                         * id, menuId, modified, orginalPrice, productMrp, subName. A value written
                         * as null reads back as null, and as? yields null instead of throwing when
                         * the boxed type differs. A new field must go at the same position in both
                         * methods, or every later field is read from the wrong slot.
                         */
                        constructor(parcel: Parcel) : this(
                            parcel.readString(),
                            parcel.readValue(Int::class.java.classLoader) as? Int,
                            parcel.readValue(Int::class.java.classLoader) as? Int,
                            parcel.readString(),
                            parcel.readValue(Double::class.java.classLoader) as? Double,
                            parcel.readValue(Double::class.java.classLoader) as? Double,
                            parcel.readString()
                        )

                        /**
                         * writeValue writes a type tag before the value, so a nullable number
                         * survives the round trip. For example, id = null is written as a null tag
                         * and comes back as null.
                         */
                        override fun writeToParcel(parcel: Parcel, flags: Int) {
                            parcel.writeString(created)
                            parcel.writeValue(id)
                            parcel.writeValue(menuId)
                            parcel.writeString(modified)
                            parcel.writeValue(orginalPrice)
                            parcel.writeValue(productMrp)
                            parcel.writeString(subName)
                        }

                        /**
                         * Returns 0 because no field holds a file descriptor.
                         */
                        override fun describeContents(): Int {
                            return 0
                        }

                        /**
                         * Android looks up a static field named CREATOR, and naming the companion
                         * CREATOR makes Kotlin expose it under that name.
                         */
                        companion object CREATOR : Parcelable.Creator<MenuDetail> {
                            override fun createFromParcel(parcel: Parcel): MenuDetail {
                                return MenuDetail(parcel)
                            }

                            /**
                             * Returns an array of the requested size filled with nulls; for
                             * example, size 3 gives three null slots.
                             */
                            override fun newArray(size: Int): Array<MenuDetail?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }
                }

                /**
                 * categoryId, menu and subcategoryId are required; name is optional. The menu
                 * items decode into the Menu class declared below.
                 */
                @JsonClass(generateAdapter = true)
                data class Subcategory(
                    @Json(name = "category_id")
                    var categoryId: Int,
                    @Json(name = "menu")
                    var menu: List<Menu>,
                    @Json(name = "name")
                    var name: String?,
                    @Json(name = "subcategory_id")
                    var subcategoryId: Int
                ) {
                    @JsonClass(generateAdapter = true)
                    data class Menu(
                        var restaurantName: String? = "Test Res",
                        @Json(name = "category_id")
                        var categoryId: Int?,
                        @Json(name = "created")
                        var created: String?,
                        @Json(name = "favourite")
                        var isFavourite: String? =null,
                        @Json(name = "delete_status")
                        var deleteStatus: String?,
                        @Json(name = "id")
                        var id: Int?,
                        @Json(name = "in_stock")
                        var inStock: Int?,
                        @Json(name = "menu_addon")
                        var menuAddon: String?,
                        @Json(name = "menu_description")
                        var menuDescription: String?,
                        @Json(name = "menu_details")
                        var menuDetails: List<MenuDetail>?,
                        @Json(name = "menu_image")
                        var menuImage: String?,
                        @Json(name = "menu_name")
                        var menuName: String?,
                        @Json(name = "menu_name_ar")
                        var menuNameAr: String?,
                        @Json(name = "menu_type")
                        var menuType: String?,
                        @Json(name = "modified")
                        var modified: String?,
                        @Json(name = "popular_dish")
                        var popularDish: String?,
                        @Json(name = "price_option")
                        var priceOption: String?,
                        @Json(name = "price")
                        var orginalPrice: Double?,
                        @Json(name = "restaurant_id")
                        var restaurantId: Int?,
                        @Json(name = "sortorder")
                        var sortorder: Int?,
                        @Json(name = "spicy_dish")
                        var spicyDish: String?,
                        @Json(name = "status")
                        var status: String?,
                        @Json(name = "menu_image_path")
                        var menu_image_path: String? = "",
                        var count: Int = 0,
                        @Json(name = "product_vat")
                        var productVat: String? = "",
                        var quantity: Int = 0,
                        @Json(name = "menu_qty")
                        var menu_qty: Int? = 99999,
                    ) {
                        // id is non-null here, so a detail without id fails the whole response,
                        // while the Parcelable detail allows null. productMrp is a String here but
                        // a Double there, so values need conversion to move between the two
                        // classes. This class is not Parcelable.
                        @JsonClass(generateAdapter = true)
                        data class MenuDetail(
                            @Json(name = "created")
                            var created: String?,
                            @Json(name = "id")
                            var id: Int,
                            @Json(name = "menu_id")
                            var menuId: Int?,
                            @Json(name = "modified")
                            var modified: String?,
                            @Json(name = "orginal_price")
                            var orginalPrice: Double?,
                            @Json(name = "product_mrp")
                            var productMrp: String?,
                            @Json(name = "sub_name")
                            var subName: String?
                        )
                    }
                }
            }
        }
    }
}
