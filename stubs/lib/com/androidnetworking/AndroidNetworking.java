// Stand-in for Fast Android Networking's AndroidNetworking (com.androidnetworking), which no
// registry here serves. Written from the app's calls: post(url) and get(url) start a request
// builder; the request itself goes out through OkHttp (see ANRequest).
package com.androidnetworking;

import com.androidnetworking.common.ANRequest;

public class AndroidNetworking {

    private AndroidNetworking() {
    }

    public static ANRequest.PostRequestBuilder post(String url) {
        return new ANRequest.PostRequestBuilder(url);
    }

    public static ANRequest.GetRequestBuilder get(String url) {
        return new ANRequest.GetRequestBuilder(url);
    }
}
