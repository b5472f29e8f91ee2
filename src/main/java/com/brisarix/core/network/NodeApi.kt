/*
 * Declares the Retrofit endpoints for search, menu categories, card payment and store data, each a
 * suspend POST that sends one request body and returns the reply parsed into the declared response
 * type. Callers suspend until the reply arrives, and failures surface as exceptions from the call.
 * Several endpoints share a path or a response type, so the method chosen, not the path alone,
 * decides how a reply is read.
 */
package com.brisarix.core.network

import com.brisarix.core.model.datatransfer.CategoriesBody
import com.brisarix.core.model.datatransfer.CategoryMenuDetailsResponse
import com.brisarix.core.model.datatransfer.CuisinesSearchResponse
import com.brisarix.core.model.datatransfer.DishSearchResponse
import com.brisarix.core.model.datatransfer.PaymentAddCardBody
import com.brisarix.core.model.datatransfer.PaymentAddCardResponse
import com.brisarix.core.model.datatransfer.RestaurantSearchResponse
import com.brisarix.core.model.datatransfer.SearchBody
import com.brisarix.core.model.datatransfer.SearchCuisineRestaurantBody
import com.brisarix.core.model.datatransfer.StoreCategoryBody
import com.brisarix.core.model.datatransfer.StoreCategoryResponse
import com.brisarix.core.model.datatransfer.StoreDetailsBody
import com.brisarix.core.model.datatransfer.StoreDetailsResponse
import com.brisarix.core.model.datatransfer.StoreFavoritesBody
import com.brisarix.core.model.datatransfer.StoreMenuBody
import com.brisarix.core.model.datatransfer.StoreMenuResponse
import com.brisarix.core.model.datatransfer.StoreSubcategoryBody
import com.brisarix.core.model.datatransfer.StoreSubcategoryResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface NodeApi {

    /**
     * These three methods post the same SearchBody type to one path and differ only in return
     * type, so a caller picks how the same kind of reply is parsed by choosing the method.
     */
    @POST ("account/search")
    suspend fun getSearchRestaurant(@Body searchBody: SearchBody): RestaurantSearchResponse

    @POST ("account/search")
    suspend fun getSearchCuisines(@Body searchBody: SearchBody): CuisinesSearchResponse

    @POST ("account/search")
    suspend fun getSearchDish(@Body searchBody: SearchBody): DishSearchResponse

    /**
     * Takes its own body type but parses into the same RestaurantSearchResponse as
     * getSearchRestaurant, so both results can be handled alike.
     */
    @POST ("account/cuisine_restaurants")
    suspend fun getSearchCuisineRestaurant(@Body searchBody: SearchCuisineRestaurantBody): RestaurantSearchResponse

    @POST ("account/get_menu_details")
    suspend fun getCategories(@Body categoriesBody: CategoriesBody): CategoryMenuDetailsResponse

    @POST ("payment/create_payment_creditcard")
    suspend fun getTransactionUrl(@Body paymentAddCardBody: PaymentAddCardBody): PaymentAddCardResponse

    @POST ("store/details")
    suspend fun getStoreDetails(@Body storeDetailsBody: StoreDetailsBody): StoreDetailsResponse

    /**
     * The favourites reply is read as StoreMenuResponse, the same type that store/menus returns
     * below.
     */
    @POST ("store/favouriteMenus")
    suspend fun getStoreFavorites(@Body storeFavoritesBody: StoreFavoritesBody): StoreMenuResponse

    @POST ("store/categories")
    suspend fun getStoreCategories(@Body storeCategoryBody: StoreCategoryBody): StoreCategoryResponse

    @POST("store/subcategories")
    suspend fun getStoreSubcategories(@Body storeSubcategoryBody: StoreSubcategoryBody): StoreSubcategoryResponse

    @POST("store/menus")
    suspend fun getStoreMenus(@Body storeMenuBody: StoreMenuBody): StoreMenuResponse


    companion object{
        /**
         * Retrofit requires a base URL ending in "/", and the relative paths above are resolved
         * after that slash when this value is used as the base.
         */
        const val BASE_URL = "https://api.service.example/"
    }
}
