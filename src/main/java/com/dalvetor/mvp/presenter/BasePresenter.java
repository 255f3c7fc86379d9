/*
 * Base for presenters that start network requests and must stop them along with their screen. Each
 * subclass builds a request, stores it in request and adds it to the tracked list. It also
 * supplies its reply callback through getCallback. onCreate and onDestory pass those lifecycle
 * steps on to that callback's error processor, and onDestory then cancels the latest request.
 */
package com.dalvetor.mvp.presenter;

import android.content.Context;

import com.dalvetor.support.http.CancelableRequest;
import com.dalvetor.support.http.callback.ResponseCallBack;

import java.util.ArrayList;
import java.util.List;

public abstract class BasePresenter implements ActivityLifecycleCallbacks {

    /**
     * Holds the latest request a subclass started. Each new request overwrites it, so onDestory
     * cancels only this one.
     */
    protected CancelableRequest request;
    private List<CancelableRequest> cancelableRequests = new ArrayList<>();
    protected Context context;

    public BasePresenter(Context context) {
        this.context = context;
    }

    /**
     * Cancels every tracked request but leaves them in the list, so a second call cancels the same
     * requests again.
     */
    public void cancelRequests() {
        for (CancelableRequest request : cancelableRequests) {
            if (request != null)
                request.cancel();

        }
    }

    protected void addCancelableRequest(CancelableRequest request) {
        if (request != null)
            cancelableRequests.add(request);
    }

    @Override
    public void onCreate() {
        if (getCallback() != null) {
            getCallback().getErrorProcesor().onCreate();
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestory() {
        if (getCallback() != null) {
            getCallback().getErrorProcesor().onDestory();
        }
        if (request != null) {
            request.cancel();
        }
    }

    public Context getContext() {
        return context;
    }

    protected abstract ResponseCallBack getCallback();

}
