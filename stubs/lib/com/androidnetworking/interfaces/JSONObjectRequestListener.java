// Stand-in for Fast Android Networking's listener
// com.androidnetworking.interfaces.JSONObjectRequestListener, which no registry here serves.
// Kept in Java so Kotlin callers may override it with nullable or non-null parameter types.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;
import org.json.JSONObject;

public interface JSONObjectRequestListener {

    void onResponse(JSONObject response);

    void onError(ANError anError);
}
