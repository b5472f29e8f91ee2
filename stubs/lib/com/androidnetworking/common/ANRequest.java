// Stand-in for Fast Android Networking's ANRequest and its Get/Post request builders
// (com.androidnetworking.common), which no registry here serves. Written from the app's calls:
// the request goes out for real through one shared OkHttpClient (OkHttp's own background
// threads), a JSON body is posted as application/json, the answer is parsed with org.json or
// Gson into the class asked for, and the listener is called on the Android main thread.
// A non-2xx answer reaches onError with the HTTP status and the body's text.
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseAndJSONObjectRequestListener;
import com.androidnetworking.interfaces.OkHttpResponseAndParsedRequestListener;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ANRequest {

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build();
    private static final Gson GSON = new Gson();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Request request;

    private ANRequest(Request request) {
        this.request = request;
    }

    public void getAsJSONObject(JSONObjectRequestListener listener) {
        send(new Reply() {
            @Override
            Runnable parse(Response response, String text) throws Exception {
                JSONObject object = new JSONObject(text);
                return () -> listener.onResponse(object);
            }

            @Override
            void onError(ANError error) {
                listener.onError(error);
            }
        });
    }

    public <T> void getAsObject(Class<T> objectClass, ParsedRequestListener<T> listener) {
        send(new Reply() {
            @Override
            Runnable parse(Response response, String text) {
                T object = GSON.fromJson(text, objectClass);
                return () -> listener.onResponse(object);
            }

            @Override
            void onError(ANError error) {
                listener.onError(error);
            }
        });
    }

    public <T> void getAsOkHttpResponseAndObject(Class<T> objectClass,
                                                 OkHttpResponseAndParsedRequestListener<T> listener) {
        send(new Reply() {
            @Override
            Runnable parse(Response response, String text) {
                T object = GSON.fromJson(text, objectClass);
                return () -> listener.onResponse(response, object);
            }

            @Override
            void onError(ANError error) {
                listener.onError(error);
            }
        });
    }

    public void getAsOkHttpResponseAndJSONObject(OkHttpResponseAndJSONObjectRequestListener listener) {
        send(new Reply() {
            @Override
            Runnable parse(Response response, String text) throws Exception {
                JSONObject object = new JSONObject(text);
                return () -> listener.onResponse(response, object);
            }

            @Override
            void onError(ANError error) {
                listener.onError(error);
            }
        });
    }

    public void getAsString(StringRequestListener listener) {
        send(new Reply() {
            @Override
            Runnable parse(Response response, String text) {
                return () -> listener.onResponse(text);
            }

            @Override
            void onError(ANError error) {
                listener.onError(error);
            }
        });
    }

    /** What one kind of getAs* does with a 2xx answer, and where its errors go. */
    private abstract static class Reply {
        abstract Runnable parse(Response response, String text) throws Exception;

        abstract void onError(ANError error);
    }

    private void send(Reply reply) {
        CLIENT.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                ANError error = new ANError(0, null, "connectionError", e);
                onMainThread(() -> reply.onError(error));
            }

            @Override
            public void onResponse(Call call, Response response) {
                String text;
                try (ResponseBody body = response.body()) {
                    text = body.string();
                } catch (IOException e) {
                    ANError error = new ANError(0, null, "connectionError", e);
                    onMainThread(() -> reply.onError(error));
                    return;
                }
                if (!response.isSuccessful()) {
                    ANError error = new ANError(response.code(), text, "responseFromServerError", null);
                    onMainThread(() -> reply.onError(error));
                    return;
                }
                Runnable delivery;
                try {
                    delivery = reply.parse(response, text);
                } catch (Exception e) {
                    ANError error = new ANError(0, text, "parseError", e);
                    delivery = () -> reply.onError(error);
                }
                onMainThread(delivery);
            }
        });
    }

    private static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class GetRequestBuilder {
        private final HttpUrl.Builder url;
        // OkHttp's dispatcher has no priorities; the value is kept only as given.
        private Priority priority;

        public GetRequestBuilder(String url) {
            this.url = HttpUrl.get(url).newBuilder();
        }

        public GetRequestBuilder addQueryParameter(String key, String value) {
            url.addQueryParameter(key, value);
            return this;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public ANRequest build() {
            return new ANRequest(new Request.Builder().url(url.build()).get().build());
        }
    }

    public static class PostRequestBuilder {
        private final HttpUrl.Builder url;
        private final Headers.Builder headers = new Headers.Builder();
        private RequestBody body = RequestBody.create(new byte[0], (MediaType) null);
        // OkHttp's dispatcher has no priorities; the value is kept only as given.
        private Priority priority;

        public PostRequestBuilder(String url) {
            this.url = HttpUrl.get(url).newBuilder();
        }

        public PostRequestBuilder addQueryParameter(String key, String value) {
            url.addQueryParameter(key, value);
            return this;
        }

        public PostRequestBuilder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public PostRequestBuilder addHeaders(String key, String value) {
            headers.add(key, value);
            return this;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            body = RequestBody.create(jsonObject.toString(), JSON);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(new Request.Builder().url(url.build()).headers(headers.build()).post(body).build());
        }
    }
}
