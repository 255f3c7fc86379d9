/*
 * Gives every screen mContext before the subclass's own setup runs, plus a hook that can take over
 * the back key. onClick is an empty default, so subclasses can register this activity as a
 * listener and override only what they need.
 */
package com.dalvetor.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.KeyEvent;
import android.view.View;

/**
 * Base of the screens that pick their own layout: onCreate() runs once mContext is set, and the
 * subclass calls setContentView itself (it may also finish before choosing one).
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        onCreate();
    }

    protected abstract void onCreate();

    @Override
    public void onClick(View v) {
    }

    /**
     * Called when the back key goes down. Return true when the screen has handled closing itself;
     * false lets the key go on to the normal back handling. Not called from finish(), because
     * overrides call finish() themselves.
     */
    protected boolean onActivityFinish() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first down event of a press reaches the hook, so holding back does not call it
        // again and again; a false return falls through to the normal key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && onActivityFinish()) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
