/*
 * Room queries on the cart_item table fall into three kinds. Suspend calls insert, delete or clear
 * rows. LiveData queries re-emit whenever the table changes. Plain functions run synchronously, so
 * callers must keep them off the main thread.
 */
package com.brisarix.core.database

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.brisarix.core.model.FoodCartItem

@Dao
interface CartItemDao {

    /**
     * REPLACE overwrites a row with the same primary key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCartItem(foodCartItem: FoodCartItem)

    @Delete(entity = FoodCartItem::class)
    suspend fun removeItemCart(foodCartItem: FoodCartItem)


    @Query("SELECT * from cart_item")
    fun getAllCartItems(): LiveData<List<FoodCartItem>>

    /**
     * Returns null when no row has this menuID.
     */
    @Query("SELECT * FROM cart_item WHERE menuID = :menuID ORDER BY menuID ASC LIMIT 1")
    fun getCartItemById(menuID: String?): FoodCartItem?

    @Query("SELECT restaurantID FROM cart_item  LIMIT 1")
    fun getRestId(): String?

    @Query("DELETE FROM cart_item")
    suspend fun removeAll()

    /**
     * SUM over no rows is SQL NULL rather than 0, and the same holds for the two SUM queries
     * below.
     */
    @Query("SELECT SUM(totalPrice) from cart_item")
    fun observeTotalPrice(): LiveData<Double>

    @Query("SELECT SUM(quantity) from cart_item")
    fun getTotalQuantity(): LiveData<Int>

    @Query("SELECT SUM(quantity) from cart_item where menuID =:menuID ")
    fun getTotalMenuQuantityByID(menuID: String?): Int

    /**
     * SQL "=" never matches NULL, so a null addonName or menuSize finds no row. Null when no row
     * matches.
     */
    @Query("SELECT * from cart_item WHERE menuID = :menuID And price=:mPrice And menuAddOnName=:addonName And menuSize=:menuSize")
    fun getCartItem(menuID: String, mPrice: Double, addonName: String?, menuSize: String?): FoodCartItem?


}
