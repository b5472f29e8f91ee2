/*
 * Room entity for one row of the cart_item table. Room builds rows through the first constructor,
 * while app code uses the second, which leaves id null so the database assigns it. The matching
 * helpers decide whether a new item is the same cart line as a stored one: checkNullSafety
 * requires the key text fields, and isIdentical compares menu fields plus addon name and size
 * through isEquals.
 */
package com.brisarix.core.model

import android.util.Log
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "cart_item")
class FoodCartItem {
    /**
     * Stays null until the row is inserted, when autoGenerate makes Room supply the key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null

    var menuId: String = ""
        set(value) {
            field = value
        }
        get() {
            return field
        }

    var restaurantId: String = ""
        set(value) {
            field = value
        }
        get() {
            return field
        }
    var categoryId: String = ""
        set(value) {
            field = value
        }
        get() {
            return field
        }

    var menuName: String = ""
        set(value) {
            field = value
        }
        get() {
            return field
        }

    var menuType: String = ""
        set(value) {
            field = value
        }
        get() {
            return field
        }
    var menuSize: String = ""
    var quantity: Int = 0

    /**
     * Stored in the column menuAddOnName, so raw queries must use that name rather than addonName.
     */
    @ColumnInfo(name = "menuAddOnName")
    var addonName: String = ""
    var addonPrice: Double = 0.0
    /**
     * Stored in the column price, so raw queries must refer to price rather than menuPrice.
     */
    @ColumnInfo(name = "price")
    var menuPrice: Double = 0.0
    var productVAT: Double = 0.0
    var totalPrice: Double = 0.0

    /**
     * Reading this before it is set throws, but both constructors assign it.
     */
    lateinit var instruction: String
    var availableQuantity: Int = 0

    constructor(
        id: Int?,
        menuId: String,
        restaurantId: String,
        categoryId: String,
        menuName: String,
        menuType: String,
        menuSize: String = "",
        quantity: Int,
        addonName: String = "",
        addonPrice: Double,
        menuPrice: Double,
        productVAT: Double,
        totalPrice: Double,
        instruction: String,
        availableQuantity: Int
    ) {
        this.id = id
        this.menuId = menuId
        this.restaurantId = restaurantId
        this.categoryId = categoryId
        this.menuName = menuName
        this.menuType = menuType
        this.menuSize = menuSize
        this.quantity = quantity
        this.addonName = addonName
        this.addonPrice = addonPrice
        this.menuPrice = menuPrice
        this.productVAT = productVAT
        this.totalPrice = totalPrice
        this.instruction = instruction
        this.availableQuantity = availableQuantity
    }

    /**
     * Room ignores this constructor. It sets every field except id, so an inserted item gets a
     * generated key.
     */
    @Ignore
    constructor(
        menuId: String?,
        restaurantId: String,
        categoryId: String,
        menuName: String,
        menuType: String,
        menuSize: String = "",
        quantity: Int,
        addonName: String = "",
        addonPrice: Double,
        menuPrice: Double,
        productVAT: Double,
        totalPrice: Double,
        instruction: String,
        availableQuantity: Int
    ) {
        // A null menuId throws NullPointerException here because the property is non-null.
        this.menuId = menuId!!
        this.restaurantId = restaurantId
        this.categoryId = categoryId
        this.menuName = menuName
        this.menuType = menuType
        // addonPrice is a non-null Double, so equals(null) is false, and menuSize, addonName,
        // addonPrice and productVAT keep the values passed in.
        this.menuSize = if (addonPrice.equals(null)) "" else menuSize
        this.quantity = quantity
        this.addonName = if (addonName.equals(null)) "" else addonName
        this.addonPrice = if (addonPrice.equals(null)) 0.0 else addonPrice
        this.menuPrice = menuPrice
        this.productVAT = if (addonPrice.equals(null)) 0.0 else productVAT
        this.totalPrice = totalPrice
        this.instruction = instruction
        this.availableQuantity = availableQuantity
    }

    /**
     * Returns true only when menuId, menuName and restaurantId are all non-empty, so an empty
     * menuName gives false.
     */
    fun checkNullSafety(): Boolean {
        var isExists = false
        Log.e("FoodCartCheckNull", "checkNullSafety")
        if (this != null) {
            Log.e(
                "FoodCartCheckNull",
                "${!this.menuId.isNullOrEmpty()} ${!this.menuName.isNullOrEmpty()} ${true}  ${!this.restaurantId.isNullOrEmpty()}"
            )

            if (!this.menuId.isNullOrEmpty() &&
                !this.menuName.isNullOrEmpty() &&
                !this.restaurantId.isNullOrEmpty()
            ) {
                isExists = true
            }
        }
        return isExists
    }

    /**
     * Two empty strings count as equal, and two non-empty strings are equal only when identical.
     * One empty and one non-empty string never match: ("", "") gives true, ("Large", "Large")
     * gives true, and ("", "Large") gives false.
     */
    private fun isEquals(str1: String?, str2: String?): Boolean {

        Log.e("aaaaa", "$str2 ${str2.equals("")}  $str1 ${str1.equals("")}")
        if (str1.equals("") && str2.equals("")) {
            Log.e("ssssss", "True")
            return true
        } else if (!str1.equals("") && !str2.equals("")) {
            if (str1 == str2) {
                Log.e("dddddd", "True")
                return true
            }
        }
        return false
    }

    /**
     * This item must first pass checkNullSafety; then price, name, type, id, addon name and size
     * must match. restaurantId, categoryId, quantity, instruction and the totals are not compared,
     * so items that differ only in quantity still match.
     */
    fun isIdentical(foodCartItem: FoodCartItem): Boolean {
        Log.e("DBDB", isEquals(foodCartItem.addonName, addonName).toString() + "  " + isEquals(foodCartItem.menuSize, menuSize))
        return (this.checkNullSafety()
                && foodCartItem.menuPrice == menuPrice
                && foodCartItem.menuName == menuName
                && foodCartItem.menuType == menuType
                && foodCartItem.menuId == menuId && isEquals(foodCartItem.addonName, addonName) && isEquals(
            foodCartItem.menuSize, menuSize
        ))
    }
}
