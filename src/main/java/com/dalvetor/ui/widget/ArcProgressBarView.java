package com.dalvetor.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalvetor.R;
import com.dalvetor.utils.LogUtils;

/**
 * Draws up to four adjacent arcs of one ring, clockwise from 12 o'clock. Each arc's sweep is its
 * fraction times 360, and each starts where the one before it ends.
 */
public class ArcProgressBarView extends View {

    private Paint mPaint;
    private Paint nPaint;
    private Paint xPaint;
    private Paint yPaint;
    private float mDgree;
    private float nDgree;
    private float xDgree;
    private float yDgree;
    private float nLong;
    private float xLong;
    private float yLong;
    private float mWidthCir;
    private float density;
    private float wheelSize;

    /**
     * Both values must be set before drawing. density scales the fixed 37 inset of the oval's
     * top-left corner, and wheelSize is its bottom-right corner in pixels.
     */
    public void setWheelSize(float size, float density){
        wheelSize = size;
        this.density = density;
    }

    public ArcProgressBarView(Context context) {
        super(context);
    }

    public ArcProgressBarView(Context context, AttributeSet attrs) {
       super(context, attrs);
    }

    public ArcProgressBarView(Context context, AttributeSet attrs, int defStyleAttr){
       super(context, attrs,defStyleAttr);
    }

    public void setmPaint(float mPercentage) {
       mDgree = mPercentage * 360;
    }

    public void setnPaint(float nPercentage) {
        nDgree = nPercentage * 360;
        // The start angle depends on mDgree, so setmPaint must be called first. For example, 0.25
        // then 0.5 gives mDgree 90, nLong 0 and nDgree 180.
        nLong = -90 + mDgree;
    }

    public void setxPaint(float xPercentage) {
        xDgree = xPercentage * 360;
        // This reads nLong and nDgree, so call it after setnPaint; with the example above, xLong
        // is 180.
        xLong = nLong + nDgree;
    }

    public void setyPaint(float yPercentage) {
        yDgree = yPercentage * 360;
        // This reads xLong and xDgree, so call it after setxPaint.
        yLong = xLong + xDgree;
    }

    public void setCircleWidth(float mWidthCir){
        this.mWidthCir = mWidthCir;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint=new Paint();
        mPaint.setAntiAlias(true);// 设置画笔的锯齿效果
        mPaint.setStyle(Paint.Style.STROKE);// 不填充
        mPaint.setStrokeWidth(mWidthCir);// 画笔宽度
        mPaint.setColor(this.getResources().getColor(R.color.progressHuoqi)); // 设置圆弧的颜色
        mPaint.setStrokeJoin(Paint.Join.ROUND); // 设置分隔处的样式
        mPaint.setStrokeCap(Paint.Cap.ROUND); // 设置两端的样式 Cap.SQUARE表示突出核心切线

        // If wheelSize is not larger than density * 37, the oval has no positive area.
        float width = density * 37;
        RectF mBigOval = new RectF(width,width, wheelSize, wheelSize);// 椭圆的外接矩形

        LogUtils.e( "getWidth:" + this.getWidth() );
        // drawArc measures angles clockwise from 3 o'clock, so -90 starts the first arc at the
        // top.
        canvas.drawArc(mBigOval, -90, mDgree, false,mPaint);
        nPaint=new Paint();
        nPaint.setAntiAlias(true);
        nPaint.setStyle(Paint.Style.STROKE);
        nPaint.setStrokeWidth(mWidthCir);
        nPaint.setColor(this.getResources().getColor(R.color.progressBenjin)); // 设置圆弧的颜色
        nPaint.setStrokeJoin(Paint.Join.ROUND);
        nPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(mBigOval, nLong, nDgree, false, nPaint);

        xPaint=new Paint();
        xPaint.setAntiAlias(true);
        xPaint.setStyle(Paint.Style.STROKE);
        xPaint.setStrokeWidth(mWidthCir);
        xPaint.setColor(this.getResources().getColor(R.color.progressDingqi)); // 设置圆弧的颜色
        xPaint.setStrokeJoin(Paint.Join.ROUND);
        xPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(mBigOval, xLong, xDgree, false, xPaint);

        yPaint=new Paint();
        yPaint.setAntiAlias(true);
        yPaint.setStyle(Paint.Style.STROKE);
        yPaint.setStrokeWidth(mWidthCir);
        yPaint.setColor(this.getResources().getColor(R.color.progressReward)); // 设置圆弧的颜色
        yPaint.setStrokeJoin(Paint.Join.ROUND);
        yPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(mBigOval, yLong, yDgree, false, yPaint);
    }

    /**
     * 测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度和宽度一样
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Forces a square view using the smaller size from either spec, whatever the spec modes
        // are.
        int realSize = Math.min(widthSize, heightSize);
        setMeasuredDimension(realSize, realSize);
    }
}
