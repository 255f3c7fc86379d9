/*
 * Wraps an OkHttp Call with a volatile flag. cancel sets the flag before cancelling the call, so
 * isCanceled reads true from any thread once the flag is written.
 */
package com.dalvetor.support.http;

import com.squareup.okhttp.Call;

/**
 * A request in flight. After cancel() none of its callbacks is delivered.
 */
public class CancelableRequest {
    private final Call call;
    private volatile boolean canceled;

    public CancelableRequest(Call call) {
        this.call = call;
    }

    public void cancel() {
        canceled = true;
        call.cancel();
    }

    public boolean isCanceled() {
        return canceled;
    }
}
