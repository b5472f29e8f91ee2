// Stand-in for Fast Android Networking's listener
// com.androidnetworking.interfaces.StringRequestListener, which no registry here serves.
// Kept in Java so Kotlin callers may override it with nullable or non-null parameter types.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface StringRequestListener {

    void onResponse(String response);

    void onError(ANError anError);
}
