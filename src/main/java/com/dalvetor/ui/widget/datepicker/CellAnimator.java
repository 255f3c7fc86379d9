/*
 * Fades one cell from transparent to opaque: an ObjectAnimator drives the "alpha" property from 0
 * to 255 over 200 ms with an accelerating curve through setAlpha, and the owner reads getAlpha
 * when drawing. The update listener must be set before startAnim, because it is attached only when
 * an animation starts.
 */
package com.dalvetor.ui.widget.datepicker;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateInterpolator;

/**
 * 日期的动画
 */

public class CellAnimator {
    private int alpha;
    ObjectAnimator objectAnimator;
    ValueAnimator.AnimatorUpdateListener animatorUpdateListener;

    /**
     * ObjectAnimator calls this through the "alpha" property name, so its name and public access
     * must stay as they are.
     */
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public int getAlpha() {
        return alpha;
    }

    public void startAnim() {
        cancel();
        alpha = 0;
        objectAnimator = ObjectAnimator.ofInt(this, "alpha", 0, 255);
        objectAnimator.setDuration(200);
        objectAnimator.setInterpolator(new AccelerateInterpolator());
        objectAnimator.addUpdateListener(animatorUpdateListener);
        objectAnimator.start();
    }

    public void cancel() {
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    public void reset() {
        cancel();
        alpha = 0;
        objectAnimator = null;
    }

    public void setAnimatorUpdateListener(ValueAnimator.AnimatorUpdateListener animatorUpdateListener) {
        this.animatorUpdateListener = animatorUpdateListener;
    }
}
