/*
 * Declares one hook for each activity lifecycle step, which BasePresenter implements for its
 * subclasses.
 */
package com.dalvetor.mvp.presenter;

/**
 * @subject Activity生命周期回调
 */

public interface ActivityLifecycleCallbacks {
    void onCreate();

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onDestory();
}
