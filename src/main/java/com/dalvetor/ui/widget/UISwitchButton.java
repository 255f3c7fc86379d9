/*
 * Being clickable lets CompoundButton toggle the checked state on a tap, and onDraw paints only
 * from isChecked, without calling super, so no text or button drawable appears.
 */
package com.dalvetor.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * An on/off switch: a rounded track with a round thumb, toggled by a tap (CompoundButton).
 */
public class UISwitchButton extends CompoundButton {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();

    public UISwitchButton(Context context) {
        this(context, null);
    }

    public UISwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Default 52×30 dp; resolveSize still takes an exact size from the layout.
        setMeasuredDimension(resolveSize((int) (52 * d), widthMeasureSpec), resolveSize((int) (30 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float r = h / 2;
        track.set(0, 0, getWidth(), h);
        paint.setColor(isChecked() ? 0xff4cd964 : 0xffdddddd);
        canvas.drawRoundRect(track, r, r, paint);
        paint.setColor(Color.WHITE);
        // The thumb sits at either end, 2 px inside the track: at height 60 the radius is 30 and
        // the thumb radius 28.
        canvas.drawCircle(isChecked() ? getWidth() - r : r, r, r - 2, paint);
    }
}
