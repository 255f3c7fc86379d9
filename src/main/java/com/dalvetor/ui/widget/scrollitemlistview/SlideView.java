/*
 * The scroll view wraps one horizontal container holding the content view; onMeasure widens the
 * content's first child to the row width so the remaining children sit off screen. Touches scroll
 * it freely, and on release onTouchEvent snaps to fully open or closed and reports the status
 * through OnSlideListener. shrink closes it without reporting.
 */
package com.dalvetor.ui.widget.scrollitemlistview;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * A list row that slides left to reveal its hidden actions. The content view set by
 * setContentView fills the row; everything after its first child (the action buttons of the row
 * layout) lies beyond the right edge until the row is slid open.
 */
public class SlideView extends HorizontalScrollView {

    /**
     * Status codes passed to onSlide.
     */
    public static final int SLIDE_STATUS_OFF = 0;
    public static final int SLIDE_STATUS_START_SCROLL = 1;
    public static final int SLIDE_STATUS_ON = 2;

    public interface OnSlideListener {
        void onSlide(View view, int status);
    }

    private final LinearLayout container;
    private View content;
    private OnSlideListener onSlideListener;
    private float downX;

    public SlideView(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // The container may grow wider than the row; the excess is what can be scrolled into view.
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * A row layout that is a horizontal group is split: its first child becomes the visible part,
     * the other children the hidden actions. Any other view is shown whole.
     */
    public void setContentView(View view) {
        container.removeAllViews();
        content = view;
        container.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnSlideListener(OnSlideListener onSlideListener) {
        this.onSlideListener = onSlideListener;
    }

    /**
     * Closes the row.
     */
    public void shrink() {
        if (getScrollX() != 0) {
            smoothScrollTo(0, 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first part of the content is as wide as the row itself.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0 && width > 0) {
            View main = ((ViewGroup) content).getChildAt(0);
            ViewGroup.LayoutParams lp = main.getLayoutParams();
            // Sets the width only when it differs, since setLayoutParams requests another layout.
            if (lp != null && lp.width != width) {
                lp.width = width;
                main.setLayoutParams(lp);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down also falls through to the scroll view below, so it can track the drag.
                downX = ev.getX();
                if (onSlideListener != null) {
                    onSlideListener.onSlide(this, SLIDE_STATUS_START_SCROLL);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The scroll view handles the release first, then the snap below picks the end
                // position.
                super.onTouchEvent(ev);
                // Width of the hidden actions; zero or less means nothing to reveal, and the row
                // always closes.
                int hidden = container.getWidth() - getWidth();
                // A leftward swipe beyond the touch slop opens on any scroll, otherwise the row
                // must be past half: with 120 px hidden and 50 px scrolled, a swipe opens it and a
                // tap closes it.
                boolean open = hidden > 0 && (downX - ev.getX() > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        ? getScrollX() > 0 : getScrollX() > hidden / 2);
                smoothScrollTo(open ? hidden : 0, 0);
                if (onSlideListener != null) {
                    onSlideListener.onSlide(this, open ? SLIDE_STATUS_ON : SLIDE_STATUS_OFF);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
