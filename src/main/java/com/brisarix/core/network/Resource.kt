/*
 * Wraps a call's state: Success always passes data, Error always passes a throwable, Loading may
 * carry neither.
 */
package com.brisarix.core.network

sealed class Resource<out T>( val data: T? = null, val throwable: Throwable? = null) {
    class Success<out T>(data: T): Resource<T>(data = data)
    class Loading<out T>(data: T? = null): Resource<T>(data = data)
    class Error<out T>(throwable: Throwable, data: T? = null): Resource<T>(data = data, throwable = throwable)
}
