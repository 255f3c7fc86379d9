/*
 * Contract a repository drives for one request; success goes to onSuccess, failures go to the
 * processor from getErrorProcesor, and onFinish closes either path.
 */
package com.dalvetor.support.http.callback;

/**
 * What a repository calls on the main thread: onStart, then onSuccess with the parsed body (any
 * code) or the error processor, then onFinish.
 */
public interface ResponseCallBack<T> {
    void onStart();

    void onSuccess(T t);

    void onFinish();

    /**
     * Never null.
     */
    ErrorProcesor getErrorProcesor();
}
