/*
 * Gives ResponseCallBack empty onStart and onFinish, so subclasses override only what they need.
 * It owns one ErrorProcesor, which getErrorProcesor returns.
 */
package com.dalvetor.support.http.callback;

import android.content.Context;

/**
 * Subclassed anonymously with a concrete T (e.g. new BaseResponseCallBack&lt;LoginSuccessBean&gt;(context){...}):
 * the repository reads T from the generic superclass to parse the body. Keeps no per-request
 * state, so one instance serves every call of a presenter.
 */
public abstract class BaseResponseCallBack<T> implements ResponseCallBack<T> {
    private final ErrorProcesor errorProcesor;

    /**
     * The ErrorProcesor is created once here from the given context and reused for every request
     * this callback serves.
     */
    public BaseResponseCallBack(Context context) {
        errorProcesor = new ErrorProcesor(context);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public ErrorProcesor getErrorProcesor() {
        return errorProcesor;
    }
}
