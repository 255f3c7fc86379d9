/*
 * A bare View with only the standard constructors, so it draws nothing and gets its size from its
 * layout parameters through default View measuring.
 */
package com.dalvetor.ui.widget.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Calendar view slot of the early-repayment result screen; it only holds a place there.
 */
public class MaterialCalendarView extends View {

    public MaterialCalendarView(Context context) {
        super(context);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
