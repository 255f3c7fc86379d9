/*
 * Builds one POST per request() call from getPath and the current params, sends it asynchronously
 * through the shared client, and reports back through a main-thread Handler. The reply type is
 * read by reflection from the callback's generic superclass, so the callback must be a subclass
 * that fixes T. request returns a CancelableRequest wrapping the call; once it reports canceled,
 * posted results are dropped.
 */
package com.dalvetor.support.http.repository;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dalvetor.constant.ServerConfig;
import com.dalvetor.support.helper.OkHttpClientManager;
import com.dalvetor.support.http.CancelableRequest;
import com.dalvetor.support.http.callback.ResponseCallBack;
import com.dalvetor.utils.GsonParseUtil;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * POSTs the params bean as JSON to &lt;server&gt;appfrontservice/app/&lt;path&gt; and hands the parsed
 * reply to the callback on the main thread: onStart, then onSuccess(T) for every parsed body
 * whatever its code (or the error processor on a network or parse failure), then onFinish.
 * Subclasses only name their path.
 */
public abstract class BaseRepository<P> {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    protected Context context;
    private P params;

    public BaseRepository(Context context) {
        this.context = context;
    }

    /**
     * @return the action path under appfrontservice/app/, e.g. "user/login"
     */
    protected abstract String getPath();

    public BaseRepository<P> setParams(P params) {
        this.params = params;
        return this;
    }

    @SuppressWarnings("unchecked")
    public CancelableRequest request(final ResponseCallBack callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        // Looked up before anything is sent, so a callback without a type argument throws here
        // synchronously and onStart never runs.
        final Class beanClass = findBeanClass(callback.getClass());
        Request request = new Request.Builder().url(ServerConfig.getServer() + "appfrontservice/app/" + getPath())
                .post(RequestBody.create(JSON, GsonParseUtil.getGson().toJson(params))).build();
        Call call = OkHttpClientManager.getClient().newCall(request);
        final CancelableRequest cancelableRequest = new CancelableRequest(call);
        // On the main thread onStart runs before the call is enqueued. Otherwise it is posted, and
        // because results are posted later to the same main looper, onStart still comes first.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onStart();
        } else {
            handler.post(callback::onStart);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Request r, IOException e) {
                deliver(null, e);
            }

            @Override
            public void onResponse(Response response) {
                try {
                    // A non-2xx status becomes an IOException, so a 500 reply, for example, gets
                    // the connection toast rather than the parse one.
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code());
                    }
                    deliver(GsonParseUtil.parseBeanFromJson(response.body().string(), beanClass), null);
                } catch (Exception e) {
                    deliver(null, e);
                }
            }

            private void deliver(Object bean, Exception error) {
                handler.post(() -> {
                    // Checked on the main thread at delivery time, so a cancel made before the
                    // posted task runs suppresses onSuccess, the error processor and onFinish
                    // alike.
                    if (cancelableRequest.isCanceled()) {
                        return;
                    }
                    try {
                        if (error == null) {
                            callback.onSuccess(bean);
                        } else {
                            callback.getErrorProcesor().onError(error);
                        }
                    } finally {
                        // In finally so that onFinish still runs when onSuccess or the processor
                        // throws.
                        callback.onFinish();
                    }
                });
            }
        });
        return cancelableRequest;
    }

    /**
     * The T of the callback's generic superclass (BaseResponseCallBack&lt;T&gt;).
     */
    private static Class findBeanClass(Class<?> callbackClass) {
        // Walks up from the callback's own class, so both anonymous and named subclasses of a
        // generic base work; the first parameterized superclass wins. Its first argument must be a
        // plain class, or the cast fails. For example, an anonymous subclass of
        // BaseResponseCallBack<X> yields X at the first step.
        for (Class<?> c = callbackClass; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                return (Class) ((ParameterizedType) type).getActualTypeArguments()[0];
            }
        }
        throw new IllegalArgumentException("no response type on " + callbackClass);
    }
}
