/*
 * One static OkHttpClient is shared by getClient and postAsyn. postAsyn builds a multipart form
 * body from the file and enqueues it. It relays the outcome through a main-looper Handler, so the
 * ResultCallback methods always run on the main thread.
 */
package com.dalvetor.support.helper;

import android.os.Handler;
import android.os.Looper;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.IOException;

/**
 * Holds the app's one OkHttpClient and does the multipart file upload.
 */
public class OkHttpClientManager {
    private static final OkHttpClient client = new OkHttpClient();

    public static OkHttpClient getClient() {
        return client;
    }

    /**
     * Uploads file as the multipart form field fileKey. The callback gets the raw body (or the
     * failure) on the main thread.
     */
    public static void postAsyn(String url, final ResultCallback callback, File file, String fileKey) {
        RequestBody body = new MultipartBuilder().type(MultipartBuilder.FORM)
                .addFormDataPart(fileKey, file.getName(), RequestBody.create(MediaType.parse("application/octet-stream"), file))
                .build();
        final Request request = new Request.Builder().url(url).post(body).build();
        // Bound to the main looper, so postAsyn may be called from any thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Request r, IOException e) {
                handler.post(() -> callback.onError(r, e));
            }

            @Override
            public void onResponse(Response response) {
                try {
                    if (!response.isSuccessful()) {
                        // Non-2xx statuses become an IOException and never reach onResponse. For
                        // example, a 500 reaches onError with the message HTTP 500.
                        throw new IOException("HTTP " + response.code());
                    }
                    // Read in full on OkHttp's background thread; a read failure goes to onError
                    // instead.
                    String result = response.body().string();
                    handler.post(() -> callback.onResponse(result));
                } catch (IOException e) {
                    handler.post(() -> callback.onError(request, e));
                }
            }
        });
    }

    /**
     * postAsyn hands onResponse the raw body String, and onError gets the original request on
     * every failure.
     */
    public static abstract class ResultCallback<T> {
        public abstract void onError(Request request, Exception e);

        public abstract void onResponse(T response);
    }
}
