/*
 * Hilt module that builds one shared OkHttpClient and two Retrofit instances on it, which the
 * DEFAULT_CLIENT and AUTH_CLIENT names tell apart. It then creates NodeApi on the first Retrofit
 * and ZeewApi on the second. The logging interceptor and AuthenticationInterceptor are both added
 * to that one client, so every call through either API passes through both. Each provider is
 * scoped to SingletonComponent, so each object is built once per app process.
 */
package com.brisarix.core.di

import android.content.Context

import com.brisarix.core.network.AuthenticationInterceptor
import com.brisarix.core.network.NodeApi
import com.brisarix.core.network.ZeewApi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Suppress("JoinDeclarationAndAssignment")
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Singleton
    @Provides
    fun provideDefaultHttpRequestInterceptor(): HttpLoggingInterceptor {
        val logging = HttpLoggingInterceptor()
        // NONE keeps request and response headers and bodies out of the device log.
        logging.level = HttpLoggingInterceptor.Level.NONE
        return logging
    }

    @Singleton
    @Provides
    fun provideAuthRequestInterceptor(@ApplicationContext appContext: Context): AuthenticationInterceptor {
        // Given the application Context, so a singleton holding it keeps no Activity alive.
        return AuthenticationInterceptor(appContext)
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        authenticationInterceptor: AuthenticationInterceptor
    ): OkHttpClient {
        val okHttpClient: OkHttpClient

        val builder = OkHttpClient.Builder()

        // Application interceptors run in the order added, so the logger sees each request before
        // AuthenticationInterceptor handles it.
        builder.addInterceptor(httpLoggingInterceptor)
        builder.addInterceptor(authenticationInterceptor)
        okHttpClient = builder.build()

        return okHttpClient
    }


    @Singleton
    @Named(DEFAULT_CLIENT)
    @Provides
    fun provideDefaultRetrofit(okHttpClient: OkHttpClient): Retrofit {
        val retrofit: Retrofit
        val baseUrl: String
        // Retrofit requires a base URL ending in a slash, or baseUrl throws.
        baseUrl = "https://api.delivery.example/"
        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
        return retrofit
    }

    @Singleton
    @Named(AUTH_CLIENT)
    @Provides
    fun provideAuthRetrofit(okHttpClient: OkHttpClient): Retrofit {
        val retrofit: Retrofit
        val authUrl: String
        // Because of the trailing slash, relative paths in ZeewApi resolve under v1/, while a path
        // starting with a slash would drop v1.
        authUrl = "https://auth.delivery.example/v1/"
        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .baseUrl(authUrl)
            .addConverterFactory(MoshiConverterFactory.create())
            .build()
        return retrofit
    }


    // Node Backend API CLIENT
    @Singleton
    @Provides
    fun provideNodeApiService(@Named(DEFAULT_CLIENT) retrofit: Retrofit): NodeApi {
        return retrofit.create(NodeApi::class.java)
    }


    // Auth Backend API CLIENT
    @Singleton
    @Provides
    fun provideZeewApiService(@Named(AUTH_CLIENT) retrofit: Retrofit): ZeewApi {
        return retrofit.create(ZeewApi::class.java)
    }


}
