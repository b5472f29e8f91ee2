package com.brisarix.core.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Appends the stored login token as a bearer Authorization header to every request made through
 * this client, whenever a token is stored.
 */
class AuthenticationInterceptor(private val appContext: Context): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {

        // The token is read on each request, so one saved after login applies to later calls
        // without rebuilding the client.
        val loginToken = appContext.getSharedPreferences("login", Context.MODE_PRIVATE)
            .getString("loginToken", null)

        val originalRequest = chain.request()

        if (loginToken == null) return chain.proceed(originalRequest)

        val newRequest = originalRequest.newBuilder()
            .addHeader("Authorization", "Bearer $loginToken")
            .build()

        return chain.proceed(newRequest)
    }
}
