/*
 * The withNumber overloads store the target and its format (integer, or two decimals with or
 * without grouping), setDuration the time, and start animates from 0 to the target, formatting
 * each value through show. The listener is read when the animation ends, so setOnEnd may come
 * before or after start.
 */
package com.dalvetor.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that counts up from 0 to a number over a duration, then calls its EndListener.
 */
public class RiseNumberTextView extends TextView implements RiseNumberBase {

    public interface EndListener {
        void onEndFinish();
    }

    private float number;
    private boolean isInt;
    private boolean grouped;
    /**
     * Milliseconds; one second unless setDuration changes it.
     */
    private long duration = 1000;
    private EndListener endListener;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shown with two decimals.
     */
    @Override
    public RiseNumberTextView withNumber(float number) {
        return withNumber(number, false);
    }

    @Override
    public RiseNumberTextView withNumber(int number) {
        this.number = number;
        isInt = true;
        // Clears a grouping flag left from an earlier float call.
        grouped = false;
        return this;
    }

    /**
     * Two decimals; flag true groups the thousands with commas (12,345.60).
     */
    @Override
    public RiseNumberTextView withNumber(float number, boolean flag) {
        this.number = number;
        isInt = false;
        grouped = flag;
        return this;
    }

    @Override
    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void start() {
        // Counts from 0 for any target, so a negative number counts down.
        ValueAnimator animator = ValueAnimator.ofFloat(0, number);
        animator.setDuration(duration);
        animator.addUpdateListener(a -> show((Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Shows the exact target once more, so the final text never depends on the last
                // frame's value.
                show(number);
                if (endListener != null) {
                    endListener.onEndFinish();
                }
            }
        });
        animator.start();
    }

    @Override
    public void setOnEnd(EndListener callback) {
        endListener = callback;
    }

    private void show(float value) {
        if (isInt) {
            // The cast drops the fraction, so an intermediate value like 41.8 shows as 41.
            setText(String.valueOf((int) value));
        } else {
            // String.format without a locale uses the default one, which decides the decimal and
            // grouping marks.
            setText(String.format(grouped ? "%,.2f" : "%.2f", value));
        }
    }
}
