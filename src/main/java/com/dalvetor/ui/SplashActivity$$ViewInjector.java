/*
 * Binds the splash screen's background image view into SplashActivity; inject must run after the
 * layout is set, and reset clears the reference again.
 */
package com.dalvetor.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.dalvetor.R;

public class SplashActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.dalvetor.ui.SplashActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.splash_bg_iv, "field 'splashBgIv'");
        target.splashBgIv = (ImageView) view;
    }

    public static void reset(com.dalvetor.ui.SplashActivity target) {
        target.splashBgIv = null;
    }
}
