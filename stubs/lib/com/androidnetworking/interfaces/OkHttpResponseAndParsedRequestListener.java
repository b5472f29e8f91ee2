// Stand-in for Fast Android Networking's listener
// com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener, which no registry here serves.
// Kept in Java so Kotlin callers may override it with nullable or non-null parameter types.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;
import okhttp3.Response;

public interface OkHttpResponseAndParsedRequestListener<T> {

    void onResponse(Response okHttpResponse, T response);

    void onError(ANError anError);
}
