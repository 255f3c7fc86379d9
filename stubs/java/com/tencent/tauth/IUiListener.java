/*
 * Stand-in for the Tencent QQ Connect SDK (not served by any registry): the listener that
 * receives a QQ login result.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
