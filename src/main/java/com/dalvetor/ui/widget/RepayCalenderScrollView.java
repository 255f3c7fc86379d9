/*
 * ScrollView subclass that adds no behaviour; its two constructors only pass code-built and
 * XML-inflated creation through to the parent.
 */
package com.dalvetor.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class RepayCalenderScrollView extends ScrollView {
    public RepayCalenderScrollView(Context context) {
        super(context);
    }

    public RepayCalenderScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
