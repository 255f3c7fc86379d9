/*
 * Forwards each update of a cell fade to the gesture listener's throttled invalidate, so every
 * fade shares one redraw limit.
 */
package com.dalvetor.ui.widget.datepicker;

import android.animation.ValueAnimator;

final class InvalidateThrottledListener implements ValueAnimator.AnimatorUpdateListener {
    private final CalendarView.CalendarGestureListener gestureListener;

    private InvalidateThrottledListener(CalendarView.CalendarGestureListener gestureListener) {
        this.gestureListener = gestureListener;
    }

    /**
     * Returns a new instance on each call; the throttle state lives in the gesture listener, not
     * here.
     */
    public static ValueAnimator.AnimatorUpdateListener create(CalendarView.CalendarGestureListener gestureListener) {

        return new InvalidateThrottledListener(gestureListener);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        gestureListener.invalidateThrottled(animation);
    }
}
