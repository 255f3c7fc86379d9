package com.dalvetor.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plays a GIF resource as an android.graphics.Movie, scaled to fit and centred. It starts
 * unpaused; setPaused(true) freezes the current frame.
 */
public class GifView extends View {

    private Movie movie;
    private long movieStart;
    private int currentTime;
    private boolean paused;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GifView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Movie cannot be drawn on a hardware canvas.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * The resource must hold the raw GIF bytes. When they cannot be decoded the view stays empty.
     */
    public void setMovieResource(int resId) {
        try {
            movie = Movie.decodeStream(getResources().openRawResource(resId));
        } catch (Throwable e) {
            movie = null;
        }
        movieStart = 0;
        requestLayout();
        invalidate();
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
        // Resuming continues from the frame shown when paused.
        if (!paused) {
            movieStart = SystemClock.uptimeMillis() - currentTime;
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        setMeasuredDimension(resolveSize(movie.width() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(movie.height() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
            return;
        }
        if (!paused) {
            long now = SystemClock.uptimeMillis();
            if (movieStart == 0) {
                movieStart = now;
            }
            int duration = movie.duration() > 0 ? movie.duration() : 1000;
            currentTime = (int) ((now - movieStart) % duration);
        }
        movie.setTime(currentTime);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float scale = Math.min(w / (float) movie.width(), h / (float) movie.height());
        canvas.save();
        canvas.translate(getPaddingLeft() + (w - movie.width() * scale) / 2, getPaddingTop() + (h - movie.height() * scale) / 2);
        canvas.scale(scale, scale);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        if (!paused) {
            postInvalidateOnAnimation();
        }
    }
}
