/*
 * Presenters here call only the no-argument showProgressDialog and hideProgressDialog, from their
 * callbacks' onStart and onFinish.
 */
package com.dalvetor.mvp.view;

/**
 * Base of every presenter's view: the progress the presenters show around a request.
 */
public interface MvpView {
    void showProgressDialog();

    void showProgressDialog(String msg);

    void showProgressDialog(boolean cancelOnTouchOutside);

    void hideProgressDialog();
}
