/*
 * Fetches restaurant, menu, favorites and table-booking data from two network APIs, and reads cart
 * lines and totals from the local database. Each method returns a cold Flow, so its request or
 * query runs only when the Flow is collected. User details and coordinates come from the
 * LoginSession singleton. The user id is read inside each flow, at collection time, but the store
 * id is captured once when the repository is built. Every Node API request body carries the
 * literal "advice" as its first string field.
 */
package com.brisarix.core.repository

import android.content.Context
import com.brisarix.core.common.LoginSession
import com.brisarix.core.database.DatabaseManager
import com.brisarix.core.model.CartDetails
import com.brisarix.core.model.datatransfer.BookTableHistoryResponse
import com.brisarix.core.model.datatransfer.BookTableResponse
import com.brisarix.core.model.datatransfer.CategoriesBody
import com.brisarix.core.model.datatransfer.CategoryMenuDetailsResponse
import com.brisarix.core.model.datatransfer.StoreCategoryBody
import com.brisarix.core.model.datatransfer.StoreCategoryResponse
import com.brisarix.core.model.datatransfer.StoreDetailsBody
import com.brisarix.core.model.datatransfer.StoreDetailsResponse
import com.brisarix.core.model.datatransfer.StoreFavoritesBody
import com.brisarix.core.model.datatransfer.StoreMenuBody
import com.brisarix.core.model.datatransfer.StoreMenuResponse
import com.brisarix.core.model.datatransfer.StoreSubcategoryBody
import com.brisarix.core.model.datatransfer.StoreSubcategoryResponse
import com.brisarix.core.model.domain.CartRefreshData
import com.brisarix.core.network.NodeApi
import com.brisarix.core.network.ZeewApi
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RestaurantRepository @Inject constructor(
    private val nodeApi: NodeApi,
    private val zeewApi: ZeewApi,
    appContext: Context
) {

    val loginSession = LoginSession.getInstance(appContext)
    private val databaseManager = DatabaseManager.getInstance(appContext)
    /**
     * Read once at construction, so a later change to the session's closest restaurant is not seen
     * here. Where it is forced with !! in a default argument, a null value throws when the method
     * is called. Where it is forced inside a flow, it throws only when that flow is collected.
     */
    private val storeId = loginSession.closestRestaurantId

    suspend fun getCategories(
        restaurantId: Int,
        sourceLatitude: String = loginSession.lat,
        sourceLongitude: String = loginSession.long
    ): Flow<CategoryMenuDetailsResponse> {
        return flow {
            // Read at collection time, so the request uses the user who is logged in when the flow
            // runs.
            val userId = loginSession.userId
            val body = CategoriesBody("advice", restaurantId, userId, sourceLatitude, sourceLongitude)
            emit(nodeApi.getCategories(body))
        }
    }

    suspend fun getStoreDetails(): Flow<StoreDetailsResponse> {
        return flow {
            val body = StoreDetailsBody("advice", storeId!!)
            emit(nodeApi.getStoreDetails(body))
        }
    }

    /**
     * Passing restId explicitly skips the storeId!! default, so this call works even when the
     * session has no closest restaurant.
     */
    suspend fun getStoreCategories(offset: Int? = 0, restId: Int = storeId!!): Flow<StoreCategoryResponse> {
        return flow {
            val body = StoreCategoryBody("advice", offset = offset, storeId = restId)
            emit(nodeApi.getStoreCategories(body))
        }
    }

    suspend fun getStoreSubcategories(categoryId: Int, offset: Int? = 0): Flow<StoreSubcategoryResponse> {
        return flow {
            // Unlike the category and menu calls, this one has no store override, so a null
            // storeId always throws when the flow is collected.
            val body = StoreSubcategoryBody(categoryId, "advice", offset = offset, storeId = storeId!!)
            emit(nodeApi.getStoreSubcategories(body))
        }
    }

    suspend fun getStoreMenu(categoryId: Int, subcategoryId: Int? = 0, offset: Int? = 0, restId: Int = storeId!!): Flow<StoreMenuResponse> {
        return flow {
            val userId = loginSession.userId
            val body = StoreMenuBody(categoryId, "advice", offset = offset, storeId = restId, subcategoryId = subcategoryId, customerId = userId)
            emit(nodeApi.getStoreMenus(body))
        }
    }

    suspend fun getCartItems(): Flow<List<CartDetails>> {
        return flow {
            // The cursor holds every row of the cart table, and each row becomes one CartDetails.
            val cursor = databaseManager.all
            val items = mutableListOf<CartDetails>()

            // Columns are read by their position in the cart table
            if (cursor.moveToFirst()) {
                do {
                    // Column indexes 0, 2, 4 and 11 are never read. If the cart table's column
                    // order changes, these fields will be filled from the wrong columns.
                    val item = CartDetails().apply {
                        menuId = cursor.getString(1)
                        menuName = cursor.getString(3)
                        menuSize = cursor.getString(5)
                        menuPrice = cursor.getString(6)
                        addonName = cursor.getString(7)
                        addonPrice = cursor.getString(8)
                        quantity = cursor.getString(9)
                        totalPrice = cursor.getString(10)
                        productVat = cursor.getString(12)
                    }
                    items.add(item)
                } while (cursor.moveToNext())
            }

            cursor.close()
            emit(items)
        }
    }

    suspend fun getCartRefreshData(): Flow<CartRefreshData> {
        return flow {
            val count = databaseManager.count
            val subTotal = databaseManager.subTotal.toDouble()
            val cartRefreshData = CartRefreshData(count, subTotal)
            emit(cartRefreshData)
        }
    }

    suspend fun getStoreFavorites(resId: Int = storeId!!): Flow<StoreMenuResponse> {
        return flow {
            val userId = loginSession.userId
            // The session user id is converted to Int for this body, while the other requests pass
            // it unchanged.
            val body = StoreFavoritesBody(userId.toInt(), "advice", storeId = resId)
            emit(nodeApi.getStoreFavorites(body))
        }
    }

    suspend fun bookTable(
        store_id: String,
        booking_date: String,
        booking_instruction: String,
        guest_count: String,
        booking_time: String
    ):  Flow<BookTableResponse> {
        return flow {
            val userPhone = loginSession.userPhone
            val userId = loginSession.userId
            val userName = loginSession.userName
            val email = loginSession.email
            // Every argument except booking_email is passed by position, so their order must match
            // the parameter order of ZeewApi.bookTable. The phone, id, name and email all come
            // from the session at collection time.
            emit(
                zeewApi.bookTable(
                    store_id,
                    userPhone,
                    booking_date,
                    booking_instruction,
                    guest_count,
                    userId,
                    userName,
                    booking_time,
                    booking_email = email
                )
            )
        }
    }

    suspend fun bookTableHistory(): Flow<BookTableHistoryResponse> {
        return flow {
            // History is requested only for the session's current user, with no store filter.
            val userId = loginSession.userId
            emit(
                zeewApi.bookTableHistory(
                    customer_id = userId
                )
            )
        }
    }
}
