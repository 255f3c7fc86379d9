/*
 * setViewPager builds one equal-width TextView tab per adapter page and registers a page listener
 * that shares two fields with onDraw: selected, the page left of the current scroll, and offset,
 * how far toward the next page it is. onDraw turns them into the sliding underline, while tab
 * colours change only when a page is selected.
 */
package com.dalvetor.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvetor.R;

/**
 * Tab strip over a ViewPager: one tab per page titled by the adapter's getPageTitle, a tap
 * switches the page, and the selected tab is highlighted and underlined.
 */
public class PagerTab extends LinearLayout {

    private ViewPager viewPager;
    private int selected;
    private float offset;
    private final Paint paint = new Paint();

    public PagerTab(Context context) {
        this(context, null);
    }

    public PagerTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // LinearLayout skips onDraw by default; the underline needs it.
        setWillNotDraw(false);
        paint.setColor(getResources().getColor(R.color.app_core));
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        removeAllViews();
        PagerAdapter adapter = pager.getAdapter();
        // Call this after the pager has its adapter; without one no tabs are built.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            // A final copy of i for the click lambda, which cannot capture the changing loop
            // variable.
            final int index = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(15);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                selected = position;
                offset = positionOffset;
                invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                selected = position;
                offset = 0;
                // Colours follow the settled page, not the scroll.
                updateTabs();
            }
        });
        selected = pager.getCurrentItem();
        updateTabs();
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(getResources().getColor(i == selected ? R.color.app_core : R.color.textColor));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getChildCount() == 0) {
            return;
        }
        float w = getWidth() / (float) getChildCount();
        // Example: three tabs on 360 px give w 120; page 0 halfway to page 1 (offset 0.5) puts the
        // underline at 60..180.
        float left = (selected + offset) * w;
        // The underline is 3 dp, converted to pixels by density.
        float lineHeight = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(left, getHeight() - lineHeight, left + w, getHeight(), paint);
    }
}
