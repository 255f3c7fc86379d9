/*
 * Decodes a GIF resource into a Movie, or into a still Bitmap when that fails, and measures and
 * draws whichever is present. While playing, onDraw derives the frame time from uptime minus
 * movieStart and posts the next draw, so the loop stops by itself when paused or still. setPaused
 * shifts movieStart so playback resumes at the frame shown.
 */
package com.dalvetor.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Plays a GIF resource as an android.graphics.Movie, scaled to fit and centred. It starts
 * unpaused; setPaused(true) freezes the current frame. Where the system cannot play it as a Movie,
 * its first frame is shown still.
 */
public class GifView extends View {

    private Movie movie;
    private Bitmap still;
    /**
     * Uptime at which playback position zero lies; 0 means not started, and the next playing draw
     * sets it to the current uptime.
     */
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
     * The resource must hold the raw GIF bytes.
     */
    public void setMovieResource(int resId) {
        try {
            movie = Movie.decodeStream(getResources().openRawResource(resId));
        } catch (Throwable e) {
            // Catching Throwable also covers decoder errors; the still bitmap path below then
            // takes over.
            movie = null;
        }
        still = movie == null ? BitmapFactory.decodeResource(getResources(), resId) : null;
        // Restarts the new GIF from its beginning at the next playing draw.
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

    private int frameWidth() {
        return movie != null ? movie.width() : still != null ? still.getWidth() : 0;
    }

    private int frameHeight() {
        return movie != null ? movie.height() : still != null ? still.getHeight() : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (frameWidth() <= 0 || frameHeight() <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Asks for the frame's natural size plus padding; resolveSize keeps an exact parent size
        // and caps it by an at-most one.
        setMeasuredDimension(resolveSize(frameWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(frameHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frameWidth() <= 0 || frameHeight() <= 0) {
            return;
        }
        if (movie != null && !paused) {
            long now = SystemClock.uptimeMillis();
            if (movieStart == 0) {
                movieStart = now;
            }
            // A zero duration, as with single-frame GIFs, would make the modulo below throw, so
            // one second is used instead. Example: duration 800 ms and 2100 ms since start give
            // currentTime 500.
            int duration = movie.duration() > 0 ? movie.duration() : 1000;
            currentTime = (int) ((now - movieStart) % duration);
        }
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Fits the frame inside the padded area keeping its aspect ratio and centres it: a 300×200
        // area and a 100×50 frame give scale 3 and a 25 px top offset.
        float scale = Math.min(w / (float) frameWidth(), h / (float) frameHeight());
        canvas.save();
        canvas.translate(getPaddingLeft() + (w - frameWidth() * scale) / 2, getPaddingTop() + (h - frameHeight() * scale) / 2);
        canvas.scale(scale, scale);
        if (movie != null) {
            movie.setTime(currentTime);
            movie.draw(canvas, 0, 0);
        } else {
            canvas.drawBitmap(still, 0, 0, null);
        }
        canvas.restore();
        if (movie != null && !paused) {
            postInvalidateOnAnimation();
        }
    }
}
