/*
 * Declares Retrofit endpoints for booking a table, reading booking history and recreating a token.
 * Each parameter is sent as a named form field, and the reply is parsed into the declared response
 * type.
 */
package com.brisarix.core.network

import com.brisarix.core.model.datatransfer.BookTableHistoryResponse
import com.brisarix.core.model.datatransfer.BookTableResponse
import com.brisarix.core.model.datatransfer.RefreshTokenResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ZeewApi {

    /**
     * Because page has a default but booking_email comes after it, a caller must either pass
     * booking_email by name or supply page positionally as well.
     */
    @FormUrlEncoded
    @POST("BookaTable")
    suspend fun bookTable (
        @Field("store_id") store_id: String,
        @Field("booking_phone") booking_phone: String,
        @Field("booking_date") booking_date: String,
        @Field("booking_instruction") booking_instruction: String,
        @Field("guest_count") guest_count: String,
        @Field("customer_id") customer_id: String,
        @Field("customer_name") customer_name: String,
        @Field("booking_time") booking_time: String,
        @Field("page") page: String = "BookaTable",
        @Field("booking_email") booking_email: String,
    ): BookTableResponse

    /**
     * action and page have defaults, so a caller usually passes only customer_id, by name.
     */
    @FormUrlEncoded
    @POST("MyAccount")
    suspend fun bookTableHistory (
        @Field("action") action: String = "MyAccount",
        @Field("customer_id") customer_id: String,
        @Field("page") page: String = "BookingHistory"
    ): BookTableHistoryResponse

    @FormUrlEncoded
    @POST("recreateToken")
    suspend fun refreshToken (
        @Field("customer_id") customerId: String
    ): RefreshTokenResponse

    companion object{
        const val BASE_URL = "https://booking.service.example/v1/"
    }

}
