/*
 * The constructor seeds the map with one grid; buildGregorian only builds and never stores, so any
 * further month is in the map only if a caller puts it there.
 */
package com.dalvetor.ui.widget.datepicker;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the 6×7 day grids of CalendarView: days 1..n of a month fill the cells row by row from
 * [0][0] (no weekday offset), empty cells are null. Grids are cached per month index.
 */
public class CalendarBiz {

    private final Map<Integer, String[][]> gregorianCreated = new HashMap<>();

    /**
     * month runs 1..12 (CalendarView's 11 is November 2015). The grid of monthIndex is built at
     * once, because CalendarView measures from it before its first draw.
     */
    public CalendarBiz(int monthIndex, int year, int month) {
        gregorianCreated.put(monthIndex, buildGregorian(year, month));
    }

    public Map<Integer, String[][]> getGregorianCreated() {
        return gregorianCreated;
    }

    public String[][] buildGregorian(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // Clears the time fields so only the given date is set; Calendar months are 0-based, hence
        // month - 1.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        String[][] grid = new String[6][7];
        for (int day = 1; day <= days; day++) {
            // Day d goes to row (d-1)/7, column (d-1)%7: day 31 lands at [4][2], so row 5 always
            // stays null.
            grid[(day - 1) / 7][(day - 1) % 7] = String.valueOf(day);
        }
        return grid;
    }
}
