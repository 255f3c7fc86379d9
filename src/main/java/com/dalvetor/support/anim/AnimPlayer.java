/*
 * with wraps a Techniques value, and playOn loads that value's animation resource with the view's
 * context and starts it on the view, loading it afresh on each call.
 */
package com.dalvetor.support.anim;

import android.view.View;
import android.view.animation.AnimationUtils;

/**
 * 用法：AnimPlayer.with(Techniques.Shake).playOn(view)，播放一次
 */
public class AnimPlayer {
    private final Techniques technique;

    private AnimPlayer(Techniques technique) {
        this.technique = technique;
    }

    public static AnimPlayer with(Techniques technique) {
        return new AnimPlayer(technique);
    }

    public void playOn(View view) {
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), technique.animRes));
    }
}
