/*
 * Qualifier names that pair each @Named Retrofit binding with the API provider that injects it.
 */
@file:JvmName("NetworkModuleKt")

package com.brisarix.core.di

const val DEFAULT_CLIENT = "defaultClient"
const val AUTH_CLIENT = "authClient"
