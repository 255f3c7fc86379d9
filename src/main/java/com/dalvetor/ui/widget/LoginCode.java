/*
 * Holds a digit array from setCheckNum and redraws it from scratch on every draw: light
 * background, four random lines and forty dots, then each digit in its own equal-width cell with
 * random colour, vertical jitter and tilt. Setting digits does not redraw; invaliChenkNum does.
 */
package com.dalvetor.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

/**
 * Draws the captcha digits given by setCheckNum, each slightly shifted and tilted, over a few
 * noise lines and dots, so the user can type them back.
 */
public class LoginCode extends View {

    private int[] checkNum;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Random random = new Random();

    public LoginCode(Context context) {
        super(context);
    }

    public LoginCode(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCheckNum(int[] checkNum) {
        this.checkNum = checkNum;
    }

    /**
     * Redraws with the current digits (new noise each time).
     */
    public void invaliChenkNum() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        canvas.drawColor(0xfff2f2f2);
        // Random.nextInt needs a positive bound, so a zero size or no digits leaves just the
        // background.
        if (checkNum == null || checkNum.length == 0 || w == 0 || h == 0) {
            return;
        }
        paint.setStrokeWidth(2);
        for (int i = 0; i < 4; i++) {
            paint.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            canvas.drawLine(random.nextInt(w), random.nextInt(h), random.nextInt(w), random.nextInt(h), paint);
        }
        for (int i = 0; i < 40; i++) {
            canvas.drawPoint(random.nextInt(w), random.nextInt(h), paint);
        }
        // Example: width 200 and four digits give cells of 50 and centres at 25, 75, 125 and 175.
        int cell = w / checkNum.length;
        paint.setTextSize(h * 0.6f);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < checkNum.length; i++) {
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            float x = cell * i + cell / 2f;
            // For h 60 the baseline is 42 plus 0..10 minus 5, so 37 to 47; the +1 keeps the bound
            // positive for tiny heights.
            float y = h * 0.7f + random.nextInt(h / 6 + 1) - h / 12f;
            canvas.save();
            // Tilts each digit by -15 to 15 degrees around its own anchor; save and restore keep
            // tilts from adding up.
            canvas.rotate(random.nextInt(31) - 15, x, y);
            canvas.drawText(String.valueOf(checkNum[i]), x, y, paint);
            canvas.restore();
        }
    }
}
