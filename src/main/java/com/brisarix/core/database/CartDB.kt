/*
 * Room database with one FoodCartItem table at schema version 1, whose abstract getter Room
 * implements to supply CartItemDao.
 */
package com.brisarix.core.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.brisarix.core.model.FoodCartItem

@Database(entities = [(FoodCartItem::class)], version = 1, exportSchema = false)
abstract class CartDB : RoomDatabase() {
    abstract fun foodCartDao(): CartItemDao
}
