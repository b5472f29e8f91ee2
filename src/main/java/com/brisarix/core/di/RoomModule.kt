/*
 * Hilt module that opens the cart database once, attaches a callback and exposes its DAO for
 * injection. Dagger supplies the callback to provideDB, which passes it to the builder before
 * build().
 */
package com.brisarix.core.di

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase

import com.brisarix.core.database.CartDB
import com.brisarix.core.database.CartItemDao

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {

    @Singleton
    @Provides
    fun provideDB(
        @ApplicationContext context: Context,
        roomCallback: RoomDatabase.Callback
    ): CartDB =
        run {
            // With no Migration for a version change, Room drops and recreates the tables, so
            // saved cart rows are lost.
            Room.databaseBuilder(context, CartDB::class.java, "food_cart_item")
                .fallbackToDestructiveMigration()
                .addCallback(roomCallback)
                .build()
        }

    @Provides
    fun provideRoomDatabaseCallback(): RoomDatabase.Callback = object : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
        }

        override fun onOpen(db: SupportSQLiteDatabase) {
            super.onOpen(db)
        }
    }


    @Singleton
    @Provides
    fun provideDao(db: CartDB): CartItemDao = db.foodCartDao()
}
