package com.dalvetor.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.dalvetor.R;

/**
 * Ring progress bar drawn clockwise from 12 o'clock, with an optional marker line and thumb dot.
 * Progress, colors and visibility survive via a Bundle.
 */
public class HoloCircularProgressBar extends View {

    private Paint mBackgroundColorPaint = new Paint();
    private final RectF mCircleBounds = new RectF();
    private final RectF mSquareRect = new RectF();
    private final RectF mCircleRect = new RectF();

    private final static String INSTANCE_STATE_SAVEDSTATE = "saved_state";
    private final static String INSTANCE_STATE_PROGRESS = "progress";
    private final static String INSTANCE_STATE_MARKER_PROGRESS = "marker_progress";
    private final static String INSTANCE_STATE_PROGRESS_BACKGROUND_COLOR = "progress_background_color";
    private final static String INSTANCE_STATE_PROGRESS_COLOR = "progress_color";
    private final static String INSTANCE_STATE_THUMB_VISIBLE = "thumb_visible";
    private final static String INSTANCE_STATE_MARKER_VISIBLE = "marker_visible";

    @SuppressWarnings("unused")
    private final static String TAG = HoloCircularProgressBar.class.getSimpleName();

    private int mProgressColor;
    private Paint mProgressColorPaint;

    private int mProgressBackgroundColor;
	
    // Progress value shown by the marker
    private float mMarkerProgress = 0.0f;
    private Paint mMarkerColorPaint;

    // Stroke width of the circle in pixels (Default: 10px)
    private int mCircleStrokeWidth = 10;


    // Represents our state (in this case the gravity)
    private int mGravity = Gravity.CENTER;

    // Horizontal offset of the circle, derived from the gravity
    private int mHorizontalInset = 0;

    // True if not all properties are set
    private boolean mIsInitializing = true;

    // Flag if the marker is drawn
    private boolean mIsMarkerEnabled = false;

    // Sets the visibility of the Thumb
    private boolean mIsThumbEnabled = true;

    // Current progress in percent of the circle completed
    private float mProgress = 0.3f;

    private Paint mThumbColorPaint = new Paint();
    
    // Radius of the outer circle in pixels, calculate in onMeasure(...)
    private float mRadius;

    private int mThumbRadius = 20;

    private float mThumbPosX;

    private float mThumbPosY;

    // Translation offset of our circle
    private float mTranslationOffsetX;
    private float mTranslationOffsetY;

    // Vertical offset of the circle, derived from the gravity
    private int mVerticalInset = 0;

    /**
     * True after a progress value above 1. The ring is then drawn fully in the progress color and
     * the background arc is skipped.
     */
    private boolean mOverrdraw = false;
    
    /**
     * Chooses the thumb stroke width. When false, it also adds a dot at the top of the ring.
     */
    private boolean isHomeFlag = true;


    public HoloCircularProgressBar(Context context) {
        this(context, null);
    }

    public HoloCircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.circularProgressBarStyle);
    }

    public HoloCircularProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.HoloCircularProgressBar, defStyle, 0);

        if (styledAttributes != null) {
            // Retrieve the values from the TypedArray and store into
            try {
                setProgressColor(styledAttributes.getColor(R.styleable.HoloCircularProgressBar_hcpb_d_progress_color, Color.CYAN));
                setProgressBackgroundColor(styledAttributes.getColor(R.styleable.HoloCircularProgressBar_hcpb_e_progress_background_color, Color.GREEN));
                setProgress(styledAttributes.getFloat(R.styleable.HoloCircularProgressBar_hcpb_b_progress, 0.0f));
                // setMarkerProgress always enables the marker, so setMarkerEnabled must run after
                // it for the attribute to take effect.
                setMarkerProgress(styledAttributes.getFloat(R.styleable.HoloCircularProgressBar_hcpb_c_marker_progress, 0.0f));
                setWheelSize((int) styledAttributes.getDimension(R.styleable.HoloCircularProgressBar_hcpb_a_stroke_width, 10), true);
                setThumbEnabled(styledAttributes.getBoolean(R.styleable.HoloCircularProgressBar_hcpb_f_thumb_visible, true));
                setMarkerEnabled(styledAttributes.getBoolean(R.styleable.HoloCircularProgressBar_hcpb_g_marker_visible, true));
                mGravity = styledAttributes.getInt(R.styleable.HoloCircularProgressBar_android_gravity, Gravity.CENTER);
            } finally {
                // make sure recycle is always called.
                styledAttributes.recycle();
            }
        }

        // The thumb size follows the stroke width read from the attributes, so this must run after
        // them.
        mThumbRadius = mCircleStrokeWidth;

        updateBackgroundColor();
        updateMarkerColor();
        updateProgressColor();

        // Until this is cleared, setProgress does not invalidate.
        mIsInitializing = false;
    }

    @Override
	protected void onDraw(Canvas canvas) {
        // 绘制移动位置，开始
    	if(!isHomeFlag)
    		canvas.drawCircle(mTranslationOffsetX, mTranslationOffsetY - mRadius , 3, mThumbColorPaint);
        // 绘制移动位置，结束

        // All of our positions are using our internal coordinate system.
        // Instead of translating
        // them we let Canvas do the work for us.
        canvas.translate(mTranslationOffsetX, mTranslationOffsetY);

        final float progressRotation = getCurrentRotation();


        if(!mOverrdraw) {
            // Draw the background.
            canvas.drawArc(mCircleBounds, 270, -(360 - progressRotation), false, mBackgroundColorPaint);
        }

        // Draw the progress or a full circle if overdraw is true.
        canvas.drawArc(mCircleBounds, 270, mOverrdraw ? 360 : progressRotation, false, mProgressColorPaint);

        if (mIsMarkerEnabled) {
            final float markerRotation = getMarkerRotation();
            canvas.save();
            // The thumb and marker points sit at 3 o'clock (angle 0), so subtracting 90 makes zero
            // progress point to the top. mThumbRadius / 2 is integer division: a radius of 15
            // gives 7 * 1.4 = 9.8.
            canvas.rotate(markerRotation - 90);
            
            // Draw the marker - a simple line through the ring
            canvas.drawLine((float) (mThumbPosX + mThumbRadius / 2 * 1.4), 
            		mThumbPosY, 
            		(float) (mThumbPosX - mThumbRadius / 2 * 1.4), 
            		mThumbPosY, 
            		mMarkerColorPaint);
            canvas.restore();
        }

        // Draw the thumb nail
        if (isThumbEnabled()) {
            canvas.save();
            canvas.rotate(progressRotation - 90);
            canvas.rotate(45, mThumbPosX, mThumbPosY);
            canvas.drawCircle(mThumbPosX, mThumbPosY, 3, mThumbColorPaint);
            canvas.restore();
        }
    }

    /**
     * 测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Try for a width based on our minimum
        final int minw = getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth();
        int w = getDefaultSize(minw, widthMeasureSpec);

        // Try for a height based on our minimum
        final int minh = getPaddingTop() + getPaddingBottom() + getSuggestedMinimumHeight();
        int h = getDefaultSize(minh, heightMeasureSpec);

        int size;
        // A spec equal to 0 is UNSPECIFIED with size 0, so the other dimension alone decides the
        // size.
        if (heightMeasureSpec == 0) {
            size = w;
            computeInsets(0, 0);
        } else if (widthMeasureSpec == 0) {
            size = h;
            computeInsets(0, 0);
        } else {
            size = Math.min(w, h);
            computeInsets(w - size, h - size);
        }

        setMeasuredDimension(size, size);

        // Account for the stroke width
        final float halfWidth = size * 0.5f;
        
        float drawedWith = 0;
        
        // 整体往里缩
        if (isThumbEnabled()) {
            // This pulls the ring inward so the thumb, marker or stroke is not clipped. At size
            // 200 with a thumb radius of 12, mRadius is 100 - 10 - 8 = 82.
            drawedWith = mThumbRadius*0.8333333f;
        } else if (isMarkerEnabled()) {
            drawedWith = mCircleStrokeWidth*1.4f;
        } else {
            drawedWith = mCircleStrokeWidth/2.0f;
        }

        mRadius = halfWidth - drawedWith - 8;

        mCircleBounds.set(-mRadius, -mRadius, mRadius, mRadius);

        // cos(0) = 1 and sin(0) = 0, so the unrotated thumb is at (mRadius, 0).
        mThumbPosX = (float) (mRadius * Math.cos(0));
        mThumbPosY = (float) (mRadius * Math.sin(0));

        // The insets from computeInsets place the square circle within a larger measured area.
        mTranslationOffsetX = mHorizontalInset + halfWidth;
        mTranslationOffsetY = mVerticalInset + halfWidth;

    }

    
    /**
     * 重新实例化state
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // Only Bundles built by onSaveInstanceState are unpacked; any other state goes straight to
        // the superclass.
        if (state instanceof Bundle) {
            final Bundle bundle = (Bundle) state;
            setProgress(bundle.getFloat(INSTANCE_STATE_PROGRESS));
            setMarkerProgress(bundle.getFloat(INSTANCE_STATE_MARKER_PROGRESS));
            final int progressColor = bundle.getInt(INSTANCE_STATE_PROGRESS_COLOR);
            // Paints are rebuilt only when the restored color differs.
            if (progressColor != mProgressColor) {
                this.mProgressColor = progressColor;
                updateProgressColor();
            }
            final int progressBackgroundColor = bundle.getInt(INSTANCE_STATE_PROGRESS_BACKGROUND_COLOR);
            if (progressBackgroundColor != mProgressBackgroundColor) {
                this.mProgressBackgroundColor = progressBackgroundColor;
                // The marker paint also uses the background color.
                updateMarkerColor();
                updateBackgroundColor();
            }
            this.mIsThumbEnabled = bundle.getBoolean(INSTANCE_STATE_THUMB_VISIBLE);
            this.mIsMarkerEnabled = bundle.getBoolean(INSTANCE_STATE_MARKER_VISIBLE);
            // The superclass gets back exactly the state it saved, not the wrapping Bundle.
            super.onRestoreInstanceState(bundle.getParcelable(INSTANCE_STATE_SAVEDSTATE));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * 获取当前state
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        // These keys must match the ones read in onRestoreInstanceState.
        bundle.putParcelable(INSTANCE_STATE_SAVEDSTATE, super.onSaveInstanceState());
        // With overdraw the whole turn is added back, so setProgress restores the full ring.
        bundle.putFloat(INSTANCE_STATE_PROGRESS, mOverrdraw ? this.mProgress + 1 : this.mProgress);
        bundle.putFloat(INSTANCE_STATE_MARKER_PROGRESS, this.mMarkerProgress);
        bundle.putInt(INSTANCE_STATE_PROGRESS_COLOR, this.mProgressColor);
        bundle.putInt(INSTANCE_STATE_PROGRESS_BACKGROUND_COLOR, this.mProgressBackgroundColor);
        bundle.putBoolean(INSTANCE_STATE_THUMB_VISIBLE, this.mIsThumbEnabled);
        bundle.putBoolean(INSTANCE_STATE_MARKER_VISIBLE, this.mIsMarkerEnabled);
        return bundle;
    }

    /*
     * Public stuff
     */

    public int getCircleStrokeWidth() {
        return mCircleStrokeWidth;
    }

    public float getMarkerProgress() {
        return mMarkerProgress;
    }


    public float getProgress() {
        return mProgress;
    }

    public int getProgressColor() {
        return mProgressColor;
    }

    public boolean isMarkerEnabled() {
        return mIsMarkerEnabled;
    }

    public boolean isThumbEnabled() {
        return mIsThumbEnabled;
    }

    public void setMarkerEnabled(boolean enabled) {
        mIsMarkerEnabled = enabled;
    }

    /**
     * Any marker progress also turns the marker on. No invalidate happens here.
     */
    public void setMarkerProgress(float progress) {
        mIsMarkerEnabled = true;
        mMarkerProgress = progress;
    }

    /**
     * Set the progress to a specific value,
     * the bar will be set instantly to that value
     *
     * @param progress the new progress, between 0 and 1
     */
    public void setProgress(float progress) {    	
    	// Progress equal to the current value, with the same overdraw, is ignored. Exactly 1 shows
    	// a full ring without overdraw. Above 1, only the fractional part is kept and overdraw is
    	// set: 1.25 stores 0.25.
    	if(progress != mProgress || mOverrdraw != progress > 1){
	        if (progress == 1) {
	            mOverrdraw = false;
	            mProgress = (progress == 1) ? 1 : progress % 1;
	        } else if(progress >= 1) {
	        	mOverrdraw = true;
	        	mProgress = progress % 1;
	        } else {
	        	mOverrdraw = false;
	            mProgress = progress % 1;
            }
	
	        if (!mIsInitializing) {
	            invalidate();
	        }
    	}
    }

    /**
     * Set the background color of the progress View.
     *
     * @param color the progress color
     */
    public void setProgressBackgroundColor(int color) {
        mProgressBackgroundColor = color;
        // The marker paint also uses the background color, so it is rebuilt too.
        updateMarkerColor();
        updateBackgroundColor();
    }

    /**
     * Set the progress color of the circle
     *
     * @param color the progress color
     */
    public void setProgressColor(int color) {
        mProgressColor = color;
        updateProgressColor();
    }

    /**
     * Set if the thumbs on the end of the bar is visible or not
     * @param isEnabled
     */
    public void setThumbEnabled(boolean isEnabled) {
        mIsThumbEnabled = isEnabled;
    }

    /**
     * All paints are rebuilt so the new stroke width applies; isHome also picks the thumb stroke
     * width.
     */
    public void setWheelSize(int wheelSize, boolean isHome) {
        mCircleStrokeWidth = wheelSize;
        if (isHome) {
        	isHomeFlag = true;
        } else {
        	isHomeFlag = false;
        }
        updateBackgroundColor();
        updateMarkerColor();
        updateProgressColor();
    }

    /*
     * Private
     */
    @SuppressLint("NewApi")
	private void computeInsets(int dx, int dy) {
        int absoluteGravity = mGravity;
        // On API 17 and later, START/END gravity is resolved against the layout direction; earlier
        // versions, which lack both methods, use the raw gravity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            absoluteGravity = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection());
        }

        // dx and dy are the space left over beyond the square. At width 300 and height 200, dx is
        // 100, and centered gravity gives an inset of 50.
        switch (absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.LEFT:
                mHorizontalInset = 0;
                break;
            case Gravity.RIGHT:
                mHorizontalInset = dx;
                break;
            case Gravity.CENTER_HORIZONTAL:
            default:
                mHorizontalInset = dx / 2;
                break;
        }
        switch (absoluteGravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                mVerticalInset = 0;
                break;
            case Gravity.BOTTOM:
                mVerticalInset = dy;
                break;
            case Gravity.CENTER_VERTICAL:
            default:
                mVerticalInset = dy / 2;
                break;
        }
    }

    //starts the rotation from top
    private float getCurrentRotation() {
        // Fraction to degrees: 0.3 gives 108.
        return 360 * mProgress;
    }

    //starts the rotation from top
    private float getMarkerRotation() {
        return 360 * mMarkerProgress;
    }

    /**
     * Change the color of the background progress color
     */
    private void updateBackgroundColor() {
    	mBackgroundColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    	mBackgroundColorPaint.setColor(mProgressBackgroundColor);
    	mBackgroundColorPaint.setStyle(Paint.Style.STROKE);
    	mBackgroundColorPaint.setStrokeWidth(mCircleStrokeWidth);

        invalidate();
    }

    private void updateMarkerColor() {
    	mMarkerColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    	mMarkerColorPaint.setColor(mProgressBackgroundColor);
    	mMarkerColorPaint.setStyle(Paint.Style.STROKE);
    	// Integer division: a stroke of 11 gives a marker width of 5.
    	mMarkerColorPaint.setStrokeWidth(mCircleStrokeWidth/2);

        invalidate();
    }


    private void updateProgressColor() {
        mProgressColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    	mProgressColorPaint.setColor(mProgressColor);
    	mProgressColorPaint.setStyle(Paint.Style.STROKE);
    	mProgressColorPaint.setStrokeWidth(mCircleStrokeWidth);
    	
    	mThumbColorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    	mThumbColorPaint.setColor(mProgressColor);
    	mThumbColorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
    	if (isHomeFlag) {
    		mThumbColorPaint.setStrokeWidth(mCircleStrokeWidth);
    	} else {
    		// Integer arithmetic: a stroke of 10 gives 10 * 3 / 4 = 7.
    		mThumbColorPaint.setStrokeWidth(mCircleStrokeWidth*3/4);
    	}
    	
        invalidate();
    }
}
