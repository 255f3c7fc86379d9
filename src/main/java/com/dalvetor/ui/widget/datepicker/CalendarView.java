/*
 * Draws a month as a 6-by-7 grid of day numbers. On a tap, it highlights the tapped day and the
 * day cells that follow it in reading order, up to seven in all. Taps reach
 * CalendarGestureListener through a GestureDetector, which records the selection in
 * defineContainRegion and then starts a staggered fade: a ValueAnimator starts six CellAnimator
 * objects in turn, and onDraw reads their alpha values for the trailing circles. The hit
 * rectangles in mRegion are built in onSizeChanged, so taps and setSelectedDay need a completed
 * layout. The day grid comes from CalendarBiz, keyed by monthIndex, and a null cell means no day
 * there.
 */
package com.dalvetor.ui.widget.datepicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Region;
import android.text.TextPaint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.dalvetor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CalendarView extends View {
    private static final float RATIO_TEXT_SIZE_GREGORIAN = 0.05F;
    private Paint mPaint;
    private Paint mTextPaint;

    /**
     * Hit and drawing rectangles, one per cell in 6 rows of 7 columns; filled by onSizeChanged and
     * read by tap handling and drawing.
     */
    private Region[][] mRegion = new Region[6][7];
    /**
     * One fade animator per trailing highlighted cell; onDraw uses entry i-1 for the i-th selected
     * region.
     */
    private List<CellAnimator> cellAnimList = new ArrayList<>();
    /**
     * Selected cells per month index; entry 0 is the tapped day and later entries are the
     * following days, at most seven in total.
     */
    private Map<Integer, List<Region>> selectedRegions = new HashMap<>();

    private int sizeBase;
    private int monthIndex;
    private float circleRadius;
    private float textSizeGregorian;
    private static long animDuaration = 500;
    /**
     * Shared by tap handling and throttled invalidation, so the stop flag is set and read under
     * one lock.
     */
    Object aimLocker = new Object();
    /**
     * True between resetAnims and startAnim; while it is set, onDraw skips the trailing circles
     * and invalidateThrottled skips redraws.
     */
    private boolean isAnimShouldStoped = false;
    private String selectedDay;
    private OnSelectedChangedListener selectedChangedListener;

    private CalendarGestureListener gestureListener;
    private GestureDetector mGestureDetector;
    boolean allowClick = true;
    private OnSizeChanged mSizeChanged;
    private int currentYear;
    private int currentMonth;

    private CalendarBiz mCalendarBiz;

    public CalendarView(Context context) {
        super(context);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        mTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        currentYear = 2015;
        currentMonth = 11;
        // drawCalendar builds a grid from the year and month when none is cached under the month
        // index, and stores it there.
        mCalendarBiz = new CalendarBiz(monthIndex, currentYear, currentMonth);
        gestureListener = new CalendarGestureListener();
        mGestureDetector = new GestureDetector(gestureListener);

        // Must run before the first onDraw, which reads the selection list for monthIndex without
        // a null check.
        buildCalendarRegion();
        // Six animators cover the six cells that can follow the tapped one in a seven-day
        // selection.
        for (int i = 0; i < 6; i++) {
            cellAnimList.add(new CellAnimator());
        }
        setBackgroundResource(R.mipmap.calendar_bg);
    }

    private void buildCalendarRegion() {

        // Creates the list only once per index, so an existing selection survives repeated calls.
        if (!selectedRegions.containsKey(monthIndex)) {
            List<Region> regions = new ArrayList<>();
            selectedRegions.put(monthIndex, regions);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When clicks are disallowed the event is still consumed but never reaches the detector,
        // so taps select nothing.
        if (allowClick) {
            mGestureDetector.onTouchEvent(event);
        }
        return true;
    }

    class CalendarGestureListener extends GestureDetector.SimpleOnGestureListener {
        ValueAnimator animator;
        long lastUpdateTime = 0;

        private CalendarGestureListener() {
        }

        @Override
        public boolean onFling(final MotionEvent e1, MotionEvent e2, final float velocityX, float velocityY) {
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            synchronized (aimLocker) {
                // Order matters: old fades are stopped and zeroed before the new selection is
                // computed and drawn, and then the stagger restarts.
                resetAnims();
                defineContainRegion((int) e.getX(), (int) e.getY());
                invalidate();
                startAnim();
                return false;
            }
        }

        private void resetAnims() {
            // Raised first so that updates from fades still running do not redraw the old trailing
            // circles.
            isAnimShouldStoped = true;
            if (animator != null) {
                animator.cancel();
            }
            for (CellAnimator cellAnim : cellAnimList) {
                cellAnim.reset();
            }
        }

        private void startAnim() {

            // Steps from 0 to 6 over 500 ms with ease-in-out; each reported value starts the cell
            // animator with that index, so the six fades begin one after another. Value 6,
            // reported at the end, has no animator and is skipped by the size check.
            animator = ValueAnimator.ofInt(0, 6);
            animator.addUpdateListener(animator -> {
                Integer currentValue = (Integer) animator.getAnimatedValue();
                if (currentValue < cellAnimList.size()) {
                    CellAnimator cellAnim = cellAnimList.get(currentValue);
                    // Each start gets a new listener, but all of them forward to this gesture
                    // listener, so they share one lastUpdateTime and one throttle.
                    cellAnim.setAnimatorUpdateListener(InvalidateThrottledListener.create(CalendarGestureListener.this));
                    cellAnim.startAnim();
                }
            });
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.setDuration(animDuaration);
            animator.start();
            // Cleared only after the start, which lets onDraw show the trailing circles again.
            isAnimShouldStoped = false;
        }

        final void invalidateThrottled(ValueAnimator animation) {
            // Allows at most one invalidate per 15 ms across all cell fades; for example, updates
            // at 0, 8 and 16 ms redraw at 0 and 16 only.
            if (System.currentTimeMillis() - lastUpdateTime >= 15) {
                lastUpdateTime = System.currentTimeMillis();
                synchronized (aimLocker) {
                    if (!isAnimShouldStoped) {
                        invalidate();
                    }
                }
            }
        }
    }

    private Region getSelectedRegion(int x, int y) {
        for (int i = 0; i < mRegion.length; i++) {
            for (int j = 0; j < mRegion[i].length; j++) {
                Region region = mRegion[i][j];
                if (mCalendarBiz.getGregorianCreated().get(monthIndex)[i][j] != null && region.contains(x, y)) {
                    return region;
                }
            }
        }
        return null;
    }

    /**
     * Finds the tapped cell that holds a day, stores its text as selectedDay and notifies the
     * listener. It then refills the month's selection with that cell and the following day cells
     * in row-major order, skipping empty cells, until seven are collected. Example: with full
     * rows, a tap on row 2, column 4 adds columns 4 to 6 (three cells), then row 3 columns 0 to 3,
     * and returns at seven. A tap outside every day cell changes nothing.
     */
    private void defineContainRegion(int x, int y) {
        for (int i = 0; i < mRegion.length; i++) {
            for (int j = 0; j < mRegion[i].length; j++) {
                Region region = mRegion[i][j];
                if (mCalendarBiz.getGregorianCreated().get(monthIndex)[i][j] != null && region.contains(x, y)) {
                    selectedDay = mCalendarBiz.getGregorianCreated().get(monthIndex)[i][j];
                    if (selectedChangedListener != null) {
                        selectedChangedListener.onChanged(selectedDay);
                    }
                    List<Region> regions = selectedRegions.get(monthIndex);
                    regions.clear();
                    int hasSelectedCount = 0;
                    // Rest of the tapped row; only a tap on column 0 of a full row fills all seven
                    // here.
                    for (int cl = j; cl < mRegion[i].length; cl++) {
                        Region regionCl = mRegion[i][cl];
                        if (mCalendarBiz.getGregorianCreated().get(monthIndex)[i][cl] != null) {
                            regions.add(regionCl);
                            ++hasSelectedCount;
                        }
                    }

                    if (hasSelectedCount == 7) {
                        return;
                    }
                    int startLine;
                    // After the last row, the scan continues from the top row.
                    if (i == mRegion.length - 1) {
                        startLine = 0;
                    } else {
                        startLine = i + 1;
                    }
                    for (int m = startLine; m < mRegion.length; m++) {
                        for (int n = 0; n < mRegion[m].length; n++) {
                            Region regionCl = mRegion[m][n];
                            if (mCalendarBiz.getGregorianCreated().get(monthIndex)[m][n] == null) {
                                // Whether the bottom-right cell is empty (here) or holds a day
                                // (below), reaching it restarts the scan at the top-left cell to
                                // fill the remaining count.
                                if (m == mRegion.length - 1 && n == mRegion[m].length - 1) {
                                    for (int mm = 0; mm < mRegion.length; mm++) {
                                        for (int nn = 0; nn < mRegion[mm].length; nn++) {
                                            Region regionCll = mRegion[mm][nn];
                                            if (mCalendarBiz.getGregorianCreated().get(monthIndex)[mm][nn] != null) {
                                                regions.add(regionCll);
                                                ++hasSelectedCount;
                                                if (hasSelectedCount == 7) {
                                                    return;
                                                }

                                            }
                                        }
                                    }
                                }
                            } else {
                                regions.add(regionCl);
                                ++hasSelectedCount;
                                if (hasSelectedCount == 7) {
                                    return;
                                }
                                if (m == mRegion.length - 1 && n == mRegion[m].length - 1) {
                                    for (int mm = 0; mm < mRegion.length; mm++) {
                                        for (int nn = 0; nn < mRegion[mm].length; nn++) {
                                            Region regionCll = mRegion[mm][nn];
                                            if (mCalendarBiz.getGregorianCreated().get(monthIndex)[mm][nn] != null) {
                                                regions.add(regionCll);
                                                ++hasSelectedCount;
                                                if (hasSelectedCount == 7) {
                                                    return;
                                                }

                                            }
                                        }
                                    }
                                }
                            }

                        }
                    }
                    // Reached only when the scans end before seven cells are collected; the list
                    // keeps what was found.
                    return;
                }
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Picks a square side from the offered sizes: in landscape this works out to the larger
        // size and in portrait to the width, while any other orientation leaves 0.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int result = 0;
        String[][] currentGregorian = mCalendarBiz.getGregorianCreated().get(monthIndex);
        Configuration newConfig = getResources().getConfiguration();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            result = Math.max(width, height);
            if (height > width) {
                result = height;
            }
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            result = Math.min(width, height);
            if (width > height) {
                result = width;
            }
        }


        // Height is one seventh of the side per used row plus 20 px, and a row counts as used when
        // its first cell holds a day. For example, side 700 with the sixth row's first cell empty
        // gives 5 × 100 + 20 = 520.
        if (currentGregorian[4][0] == null) {
            setMeasuredDimension(result, (int) (4 * result / 7f) + 20);
        } else if (currentGregorian[5][0] == null) {
            setMeasuredDimension(result, (int) (5 * result / 7f) + 20);
        } else {
            setMeasuredDimension(result, (int) (6 * result / 7f) + 20);
        }

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The view width drives the cell size, the text size and the per-month x offset.
        sizeBase = w;
        if (mSizeChanged != null) {
            mSizeChanged.onSizeChanged(sizeBase);
        }

        // Cells are square: the width minus 60 px on each side, split seven ways and truncated.
        // For example, width 1080 gives 960 / 7 → 137 px cells, radius 68.5 and text size 54.
        int padding = 60;
        int sizeCell = (int) ((sizeBase - 2 * padding) / 7f);
        circleRadius = sizeCell / 2f;
        textSizeGregorian = sizeBase * RATIO_TEXT_SIZE_GREGORIAN;
        mTextPaint.setTextSize(textSizeGregorian);

        for (int i = 0; i < mRegion.length; i++) {
            for (int j = 0; j < mRegion[i].length; j++) {
                Region region = new Region();
                // Rows start 30 px down, so left = 60 + column × cell and top = 30 + row × cell.
                region.set((j * sizeCell) + padding, (i * sizeCell) + 30, padding + sizeCell + (j * sizeCell), sizeCell + 30 + (i * sizeCell));
                mRegion[i][j] = region;
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The tapped day is drawn solid red and the following days in pale pink, with alpha taken
        // from their fade animators, so they appear one after another.
        if (selectedRegions.get(monthIndex).size() > 0) {
            Region firstRegion = selectedRegions.get(monthIndex).get(0);
            mPaint.setColor(0xFFE4514F);
            // Shifted by monthIndex × width, matching the translation in drawCalendar.
            canvas.drawCircle(firstRegion.getBounds().centerX() + (monthIndex * sizeBase), firstRegion.getBounds().centerY(), circleRadius, mPaint);
            if (!isAnimShouldStoped) {
                for (int i = 1; i < selectedRegions.get(monthIndex).size(); i++) {
                    Region region = selectedRegions.get(monthIndex).get(i);
                    mPaint.setColor(Color.argb(cellAnimList.get(i - 1).getAlpha(), 0xff, 0xb5, 0xb5));
                    canvas.drawCircle(region.getBounds().centerX() + (monthIndex * sizeBase), region.getBounds().centerY(), circleRadius, mPaint);
                }
            }
        }
        // Text is drawn after the circles so the numbers stay on top.
        drawCalendar(canvas, monthIndex * sizeBase, currentYear, currentMonth);
    }

    private void drawCalendar(Canvas canvas, float offsetX, int year, int month) {
        canvas.save();
        canvas.translate(offsetX, 0);
        // Recovers the month index from the offset; it is the cache key for the day grid.
        int current = (int) (offsetX / sizeBase);
        mTextPaint.setTextSize(textSizeGregorian);

        mTextPaint.setColor(Color.BLACK);

        String[][] gregorianCurrent = mCalendarBiz.getGregorianCreated().get(current);
        // Builds the grid on a cache miss; the grid is stored back under the same index after
        // drawing.
        if (gregorianCurrent == null) {
            gregorianCurrent = mCalendarBiz.buildGregorian(year, month);
        }

        for (int i = 0; i < gregorianCurrent.length; i++) {
            for (int j = 0; j < gregorianCurrent[i].length; j++) {
                String dayText = gregorianCurrent[i][j];
                // Empty cells draw empty text, so the loop can cover the full grid.
                if (dayText == null) {
                    dayText = "";
                }
                Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
                // Moves the baseline down by half of -(ascent + descent) so the glyphs are centred
                // vertically in the cell.
                canvas.drawText(dayText, mRegion[i][j].getBounds().centerX(),
                        mRegion[i][j].getBounds().centerY() + ((-(fontMetrics.descent + fontMetrics.ascent)) / 2), mTextPaint);
            }
        }


        mCalendarBiz.getGregorianCreated().put(current, gregorianCurrent);

        canvas.restore();
    }

    public void setSelectedChangedListener(OnSelectedChangedListener selectedChangedListener) {
        this.selectedChangedListener = selectedChangedListener;
    }

    /**
     * Maps day n to cell index n − 1 in row-major order (for example, "10" → 9 → row 1, column 2)
     * and taps that cell's centre. The event goes straight to onSingleTapUp, so it works even
     * after disallowClick. It needs layout first, because mRegion is filled in onSizeChanged, and
     * a day from 1 to 42 to stay inside the grid; non-numeric text throws NumberFormatException.
     */
    public void setSelectedDay(String day) {
        Integer dayInt = Integer.valueOf(day);
        dayInt--;
        int i = dayInt / 7;
        int j = dayInt % 7;
        Region region = mRegion[i][j];
        MotionEvent tap = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, region.getBounds().centerX(),
                region.getBounds().centerY(), 0);
        gestureListener.onSingleTapUp(tap);
        // The event came from obtain, so it is returned to the pool once handled.
        tap.recycle();
    }

    /**
     * Touch input is ignored from then on; setSelectedDay still works.
     */
    public void disallowClick() {
        allowClick = false;
    }

    public String getSelectedDay() {
        return selectedDay;
    }

    public interface OnSelectedChangedListener {
        void onChanged(String selectedDay);
    }

    public interface OnSizeChanged {
        void onSizeChanged(int sizeBase);
    }
}
