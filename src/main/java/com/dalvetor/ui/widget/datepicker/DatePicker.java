/*
 * Wraps a single CalendarView in a vertical LinearLayout at full width and wrap-content height,
 * and passes selection calls and the selection listener straight through to it.
 */
package com.dalvetor.ui.widget.datepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 日期选择控件
 */
public class DatePicker extends LinearLayout {

    private CalendarView mCalendarView;

    private int containDays = 7;

    private String salaryDayExtraRate = "2%";

    public DatePicker(Context context) {
        this(context, null);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        // Wrap-content height lets CalendarView's onMeasure choose the height from the number of
        // used rows.
        LinearLayout.LayoutParams llParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        mCalendarView = new CalendarView(context);
        addView(mCalendarView, llParams);
    }

    /**
     * Forwards to CalendarView.setSelectedDay, which needs the view to be laid out first.
     */
    public void setSelectedDay(String day) {
        mCalendarView.setSelectedDay(day);
    }

    public void setPickerContainDays(int containDays) {
        this.containDays = containDays;
    }

    public CalendarView getmCalendarView() {
        return mCalendarView;
    }

    public void setPickerSalaryDayExtraRate(String salaryDayExtraRate) {
        this.salaryDayExtraRate = salaryDayExtraRate;
    }

    public void setSelectedChangedListener(CalendarView.OnSelectedChangedListener selectedChangedListener) {
        mCalendarView.setSelectedChangedListener(selectedChangedListener);
    }

    public String getDay() {
        return mCalendarView.getSelectedDay();
    }
}
