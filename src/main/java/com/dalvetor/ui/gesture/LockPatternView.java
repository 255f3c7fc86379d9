/*
 * Draws a 3x3 dot grid and turns touches into an ordered list of Cell singletons. onTouchEvent
 * resets the grid on ACTION_DOWN and passes every historical and current point of each move
 * through addHit. On ACTION_UP it hands a copy of the pattern to the listener. pattern and
 * selected always change together, so selected[row][column] is true exactly for the cells in the
 * list. Callers can show a stored pattern with setPattern, colour it with setDisplayMode, and
 * block touches while checking. stringToPattern and patternToString convert between a list and its
 * digit string.
 */
package com.dalvetor.ui.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dalvetor.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 3x3 gesture-lock grid. A finger drawn over the dots selects them in order (a dot skipped on a
 * straight line between two selected ones is selected too); lifting the finger reports the
 * pattern. A pattern is stored as the digits 1-9 of its dots, row by row.
 */
public class LockPatternView extends View {

    /**
     * One dot of the grid. There is a single instance per dot, so patterns compare with equals.
     */
    public static class Cell {
        /**
         * Filled once in the static block, so of() returns the same object for a position every
         * time.
         */
        private static final Cell[][] CELLS = new Cell[3][3];

        static {
            for (int row = 0; row < 3; row++) {
                for (int column = 0; column < 3; column++) {
                    CELLS[row][column] = new Cell(row, column);
                }
            }
        }

        final int row;
        final int column;

        private Cell(int row, int column) {
            this.row = row;
            this.column = column;
        }

        static Cell of(int row, int column) {
            return CELLS[row][column];
        }
    }

    public enum DisplayMode {
        Correct, Wrong
    }

    public interface OnPatternListener {
        void onPatternStart();

        void onPatternCleared();

        void onPatternCellAdded(List<Cell> pattern);

        void onPatternDetected(List<Cell> pattern);
    }

    /** Part of a square, around its centre, that a finger must touch to select the dot. */
    private static final float HIT_FACTOR = 0.6f;

    /**
     * Capacity 9: addHit never adds a selected cell twice, so a pattern holds at most nine cells.
     */
    private final ArrayList<Cell> pattern = new ArrayList<>(9);
    /**
     * Mirror of pattern for constant-time "already used" checks in addHit and for colouring dots
     * in onDraw.
     */
    private final boolean[][] selected = new boolean[3][3];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private OnPatternListener onPatternListener;
    private DisplayMode displayMode = DisplayMode.Correct;
    private boolean inputEnabled = true;
    /**
     * True from the first hit until ACTION_UP or a reset; while it is set, onDraw extends the line
     * to the finger.
     */
    private boolean patternInProgress;
    /**
     * Last touch point, -1 before any touch; used as the loose end of the line while drawing.
     */
    private float inProgressX = -1;
    private float inProgressY = -1;
    /**
     * Size of one grid square, set in onSizeChanged from the view size minus padding; it stays 0
     * until the first layout.
     */
    private float squareWidth;
    private float squareHeight;

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static List<Cell> stringToPattern(String string) {
        List<Cell> result = new ArrayList<>();
        if (string == null) return result;
        for (int i = 0; i < string.length(); i++) {
            // Each character maps to index char - '1', so the string must hold only digits 1-9.
            // For example, "753" gives 6 as (2,0), 4 as (1,1) and 2 as (0,2).
            int index = string.charAt(i) - '1';
            result.add(Cell.of(index / 3, index % 3));
        }
        return result;
    }

    public static String patternToString(List<Cell> pattern) {
        StringBuilder sb = new StringBuilder();
        if (pattern == null) return "";
        for (Cell cell : pattern) {
            // Inverse of stringToPattern: row 1, column 2 gives '1' + 5 = '6'.
            sb.append((char) ('1' + cell.row * 3 + cell.column));
        }
        return sb.toString();
    }

    public void setOnPatternListener(OnPatternListener onPatternListener) {
        this.onPatternListener = onPatternListener;
    }

    public void setPattern(DisplayMode displayMode, List<Cell> pattern) {
        // The reset comes first so cells of the previous pattern do not stay selected; these cells
        // are marked without any listener call.
        resetPattern();
        for (Cell cell : pattern) {
            this.pattern.add(cell);
            selected[cell.row][cell.column] = true;
        }
        setDisplayMode(displayMode);
    }

    public void setDisplayMode(DisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    public void clearPattern() {
        resetPattern();
    }

    public void enableInput() {
        inputEnabled = true;
    }

    public void disableInput() {
        inputEnabled = false;
    }

    private void resetPattern() {
        // Clears the list and the flags together and returns to Correct, not in progress, then
        // redraws; the listener is not told.
        pattern.clear();
        for (boolean[] row : selected) {
            Arrays.fill(row, false);
        }
        displayMode = DisplayMode.Correct;
        patternInProgress = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Square: the smaller side wins; a side left open (e.g. in a scroll view) takes the other.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) width = height;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) height = width;
        // For example, an exact width of 1080 and a height of at most 1500 give a 1080 x 1080
        // view.
        int side = Math.min(width, height);
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // For example, a width of 1080 with 60 padding on each side gives squares 320 wide.
        squareWidth = (w - getPaddingLeft() - getPaddingRight()) / 3f;
        squareHeight = (h - getPaddingTop() - getPaddingBottom()) / 3f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false while disabled leaves the touch to other views and keeps the shown
        // pattern.
        if (!inputEnabled || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Every new touch starts from an empty grid, even while a result pattern is still
                // shown.
                resetPattern();
                addHit(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // A move event batches the points passed since the last one; checking them all
                // keeps a fast swipe from skipping a dot.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addHit(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                addHit(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                // A touch that hit no dot reports nothing.
                if (!pattern.isEmpty()) {
                    patternInProgress = false;
                    if (onPatternListener != null) {
                        onPatternListener.onPatternDetected(new ArrayList<>(pattern));
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel clears instead of reporting, and tells the listener the pattern is gone.
                resetPattern();
                if (onPatternListener != null) {
                    onPatternListener.onPatternCleared();
                }
                break;
        }
        // Recorded for every action so onDraw can draw the line to the finger.
        inProgressX = event.getX();
        inProgressY = event.getY();
        invalidate();
        return true;
    }

    /**
     * Selects the dot under (x, y) if it is not selected yet, first selecting the dot passed over
     * on the way from the last one. The first dot starts the pattern.
     */
    private void addHit(float x, float y) {
        int row = hitIndex(y - getPaddingTop(), squareHeight);
        int column = hitIndex(x - getPaddingLeft(), squareWidth);
        // Points in the gaps between hit areas, or on a dot already used, change nothing.
        if (row < 0 || column < 0 || selected[row][column]) {
            return;
        }
        if (!patternInProgress) {
            patternInProgress = true;
            if (onPatternListener != null) {
                onPatternListener.onPatternStart();
            }
        }
        if (!pattern.isEmpty()) {
            Cell last = pattern.get(pattern.size() - 1);
            int dRow = row - last.row;
            int dColumn = column - last.column;
            // Both deltas in {-2, 0, 2} means a dot lies exactly halfway; they cannot both be 0,
            // because the target dot is unselected. For example, from (0,0) to (2,2) the middle is
            // (1,1), and from (0,0) to (0,2) it is (0,1). A jump such as (0,0) to (1,2) has no
            // middle dot.
            if ((Math.abs(dRow) == 2 || dRow == 0) && (Math.abs(dColumn) == 2 || dColumn == 0)) {
                int middleRow = last.row + dRow / 2;
                int middleColumn = last.column + dColumn / 2;
                // A middle dot that is already used is not added again, so each cell appears only
                // once.
                if (!selected[middleRow][middleColumn]) {
                    addCell(Cell.of(middleRow, middleColumn));
                }
            }
        }
        addCell(Cell.of(row, column));
    }

    private void addCell(Cell cell) {
        selected[cell.row][cell.column] = true;
        pattern.add(cell);
        if (onPatternListener != null) {
            // The listener gets a copy, so it cannot change the internal list, and later additions
            // do not change what it holds.
            onPatternListener.onPatternCellAdded(new ArrayList<>(pattern));
        }
    }

    private static int hitIndex(float offset, float square) {
        // With squares 320 wide the hit band is 192 wide and centred. For i = 1 it runs from 320 +
        // 64 = 384 to 576. An offset outside all three bands gives -1.
        float hitSize = square * HIT_FACTOR;
        for (int i = 0; i < 3; i++) {
            float start = i * square + (square - hitSize) / 2f;
            if (offset >= start && offset <= start + hitSize) {
                return i;
            }
        }
        return -1;
    }

    private float centerX(int column) {
        return getPaddingLeft() + column * squareWidth + squareWidth / 2f;
    }

    private float centerY(int row) {
        return getPaddingTop() + row * squareHeight + squareHeight / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The dot radius is 30% of the smaller square side, so rings of neighbouring dots (60% of
        // a square together) never touch.
        float radius = Math.min(squareWidth, squareHeight) * 0.3f;
        // Wrong mode uses its own fixed colour; otherwise the app_core colour is used.
        int color = displayMode == DisplayMode.Wrong ? 0xffe5514f : getResources().getColor(R.color.app_core);

        if (pattern.size() > 0) {
            // rewind empties the reused path while keeping its storage, since onDraw runs on every
            // touch event.
            path.rewind();
            for (int i = 0; i < pattern.size(); i++) {
                Cell cell = pattern.get(i);
                if (i == 0) {
                    path.moveTo(centerX(cell.column), centerY(cell.row));
                } else {
                    path.lineTo(centerX(cell.column), centerY(cell.row));
                }
            }
            if (patternInProgress) {
                // Only while the finger is down does the line run on to it; after ACTION_UP it
                // ends at the last dot.
                path.lineTo(inProgressX, inProgressY);
            }
            paint.setStyle(Paint.Style.STROKE);
            // The line width scales with the dot size: 15% of the radius.
            paint.setStrokeWidth(radius * 0.15f);
            paint.setColor(color);
            canvas.drawPath(path, paint);
        }

        // The ring outline is 8% of the radius, but never thinner than 1 pixel.
        paint.setStrokeWidth(Math.max(1f, radius * 0.08f));
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                paint.setStyle(Paint.Style.STROKE);
                // Unselected rings use a fixed grey; selected rings take the mode colour and get a
                // filled centre of 35% of the radius.
                paint.setColor(selected[row][column] ? color : 0xffcccccc);
                canvas.drawCircle(centerX(column), centerY(row), radius, paint);
                if (selected[row][column]) {
                    paint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(centerX(column), centerY(row), radius * 0.35f, paint);
                }
            }
        }
    }
}
