/*
 * Hilt module that builds the four repositories as app-wide singletons, passing each the
 * application Context plus the DAO or API clients it needs. NodeApi and ZeewApi come from
 * NetworkModule and CartItemDao from RoomModule, so those modules must be installed in the same
 * SingletonComponent.
 */
package com.brisarix.core.di

import android.content.Context

import com.brisarix.core.database.CartItemDao
import com.brisarix.core.network.NodeApi
import com.brisarix.core.network.ZeewApi
import com.brisarix.core.repository.CartRepository
import com.brisarix.core.repository.PaymentRepository
import com.brisarix.core.repository.RestaurantRepository
import com.brisarix.core.repository.SearchRepository

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Provides
    @Singleton
    fun provideSearchRepository(@ApplicationContext appContext: Context, nodeApi: NodeApi) =
        SearchRepository(nodeApi, appContext)

    /**
     * Gets only the DAO and no network API.
     */
    @Provides
    @Singleton
    fun provideCartRepository(@ApplicationContext app: Context, cartItemDao: CartItemDao) =
        CartRepository(cartItemDao, app)


    @Provides
    @Singleton
    fun providePaymentRepository(@ApplicationContext appContext: Context, nodeApi: NodeApi) =
        PaymentRepository(nodeApi, appContext)


    // Restaurant Repository
    @Provides
    @Singleton
    fun provideRestaurantRepository(
        @ApplicationContext appContext: Context,
        nodeApi: NodeApi,zeewApi:ZeewApi
    ) =
        RestaurantRepository(nodeApi,zeewApi, appContext)

}
