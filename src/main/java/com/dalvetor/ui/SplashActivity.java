/*
 * Fades in a splash image for two seconds, then routes the user by saved login and lock state.
 * onCreate binds views, registers on the default EventBus and starts the fade, and only the
 * animation's end callback chooses the next screen. A RegisteEvent closes the screen early.
 * onDestroy detaches and cancels the animation, unbinds the views and unregisters from the bus.
 */
package com.dalvetor.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.support.dataWarpper.LockerDataWarpper;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.support.eventbus.RegisteEvent;
import com.dalvetor.ui.gesture.LockActivity;
import com.dalvetor.ui.gesture.LockIntent;

import de.greenrobot.event.EventBus;

public class SplashActivity extends BaseActivity {

    private final static long animTime = 2000;


    @InjectView(R.id.splash_bg_iv)
    ImageView splashBgIv;
    private AnimatorSet animationSet;


    @Override
    protected void onCreate() {
        setContentView(R.layout.activity_splash);
        // Binding must come before showAnim, which animates splashBgIv.
        ButterKnife.inject(this);
        // Needed for onEvent to receive RegisteEvent; onDestroy undoes it.
        EventBus.getDefault().register(this);
        showAnim();
    }

    private void showAnim() {
        animationSet = new AnimatorSet();
        // Alpha goes 0.4 to 0.6 to 1, and the accelerating interpolator puts most of the
        // brightening near the end of the two seconds.
        Animator splashBgAnim = ObjectAnimator.ofFloat(splashBgIv, "alpha",
                0.4f, 0.6f, 1f).setDuration(animTime);
        splashBgAnim.setInterpolator(new AccelerateInterpolator());
        animationSet.playTogether(splashBgAnim);
        animationSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                splashBgIv.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Routing happens only in the end callback. onDestroy drops this listener before it
                // cancels, so a screen closed during the fade (back, RegisteEvent) routes nowhere.
                boolean hasLogin = LoginDataWarpper.getLoginStatus(SplashActivity.this);

                // Logged-in users pass through the gesture-lock check; users who need to log in
                // and users who only browse both go to MainActivity.
                if (hasLogin) {
                    enterGestureActivity();
                } else if (LockerDataWarpper.isNeedLogin(SplashActivity.this)) {
                    logIn();
                    finish();
                } else {
                    justSee();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animationSet.start();
    }

    private void enterGestureActivity() {
        // With no gesture lock set, the user goes straight to MainActivity; otherwise LockActivity
        // verifies the gesture first.
        if (!LockerDataWarpper.hasSetLock(SplashActivity.this)) {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(SplashActivity.this, LockActivity.class);
            Bundle b = new Bundle();
            // The lock mode travels as the enum's ordinal inside a nested bundle, so the receiver
            // must read the same two keys and the enum's order must stay stable.
            b.putInt("lockIntent", LockIntent.LAUCH_VERTIFY.ordinal());
            intent.putExtra("lockBoundle", b);
            startActivity(intent);
        }
        finish();
    }

    void logIn() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    void justSee() {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Called by EventBus for any RegisteEvent posted to the default bus while this screen is
     * registered.
     */
    public void onEvent(RegisteEvent registeEvent) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        animationSet.removeAllListeners();
        animationSet.cancel();
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
    }
}
