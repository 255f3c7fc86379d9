/*
 * Draws up to four stroked arcs on one oval, each a share of a full turn, laid end to end
 * clockwise from the top of the circle. The percentage setters turn fractions into sweep angles
 * and chain each arc's start to the end of the arc before it, so they must run in huoqi, benjin,
 * dingqi, reward order before onDraw reads the results. setWheelSize and setCircleWidth give the
 * oval's corners and the stroke width, and onMeasure keeps the view square.
 */
package com.dalvetor.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.dalvetor.R;
import com.dalvetor.utils.LogUtils;

public class ArcProgressBarView extends View {

    /**
     * Each paint is rebuilt inside onDraw on every pass, so nothing held here carries over from
     * one draw to the next.
     */
    private Paint huoqiPaint;
    private Paint benjinPaint;
    private Paint dingqiPaint;
    private Paint rewardPaint;
    /**
     * Sweep angles in degrees, the fraction times 360, so 0.25 becomes 90. Nothing clamps them, so
     * fractions adding up to more than 1 make the later arcs wrap past the top.
     */
    private float huoqiSweep;
    private float benjinSweep;
    private float dingqiSweep;
    private float rewardSweep;
    /**
     * Start angles of the last three arcs; the first arc's start is fixed at -90, the top of the
     * circle, in onDraw.
     */
    private float benjinStart;
    private float dingqiStart;
    private float rewardStart;
    /**
     * Stroke width shared by all four paints; it stays 0 until setCircleWidth runs, which Paint
     * draws as a hairline.
     */
    private float mWidthCir;
    /**
     * Multiplied by 37 in onDraw to give the oval's left and top edge.
     */
    private float density;
    /**
     * Right and bottom edge of the oval in pixels, not its diameter; see onDraw.
     */
    private float wheelSize;

    /**
     * None of the setters call invalidate, so new values appear only when the view is next drawn.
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

    /**
     * The first arc's start never moves, so only its sweep is stored here.
     */
    public void setHuoqiPercentage(float huoqiPercentage) {
       huoqiSweep = huoqiPercentage * 360;
    }

    public void setBenjinPercentage(float benjinPercentage) {
        benjinSweep = benjinPercentage * 360;
        // The start angle depends on huoqiSweep, so setHuoqiPercentage must be called first. For
        // example, 0.25 then 0.5 gives huoqiSweep 90, benjinStart 0 and benjinSweep 180.
        benjinStart = -90 + huoqiSweep;
    }

    public void setDingqiPercentage(float dingqiPercentage) {
        dingqiSweep = dingqiPercentage * 360;
        // This reads benjinStart and benjinSweep, so call it after setBenjinPercentage; with the
        // example above, dingqiStart is 180.
        dingqiStart = benjinStart + benjinSweep;
    }

    public void setRewardPercentage(float rewardPercentage) {
        rewardSweep = rewardPercentage * 360;
        // This reads dingqiStart and dingqiSweep, so call it after setDingqiPercentage.
        rewardStart = dingqiStart + dingqiSweep;
    }

    public void setCircleWidth(float mWidthCir){
        this.mWidthCir = mWidthCir;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        huoqiPaint=new Paint();
        huoqiPaint.setAntiAlias(true);// 设置画笔的锯齿效果
        huoqiPaint.setStyle(Paint.Style.STROKE);// 不填充
        huoqiPaint.setStrokeWidth(mWidthCir);// 画笔宽度
        huoqiPaint.setColor(this.getResources().getColor(R.color.progressHuoqi)); // 设置圆弧的颜色
        huoqiPaint.setStrokeJoin(Paint.Join.ROUND); // 设置分隔处的样式
        huoqiPaint.setStrokeCap(Paint.Cap.ROUND); // 设置两端的样式 Cap.SQUARE表示突出核心切线

        // With density 3 this is 111, and a wheelSize of 600 then gives a 489-pixel square box
        // running from 111 to 600.
        float width = density * 37;
        RectF mBigOval = new RectF(width,width, wheelSize, wheelSize);// 椭圆的外接矩形

        LogUtils.e( "getWidth:" + this.getWidth() );
        // Arcs are drawn in order, so where the round caps of neighbouring arcs overlap at a
        // joint, the later arc's color shows on top.
        canvas.drawArc(mBigOval, -90, huoqiSweep, false,huoqiPaint);
        benjinPaint=new Paint();
        benjinPaint.setAntiAlias(true);
        benjinPaint.setStyle(Paint.Style.STROKE);
        benjinPaint.setStrokeWidth(mWidthCir);
        benjinPaint.setColor(this.getResources().getColor(R.color.progressBenjin)); // 设置圆弧的颜色
        benjinPaint.setStrokeJoin(Paint.Join.ROUND);
        benjinPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(mBigOval, benjinStart, benjinSweep, false, benjinPaint);

        dingqiPaint=new Paint();
        dingqiPaint.setAntiAlias(true);
        dingqiPaint.setStyle(Paint.Style.STROKE);
        dingqiPaint.setStrokeWidth(mWidthCir);
        dingqiPaint.setColor(this.getResources().getColor(R.color.progressDingqi)); // 设置圆弧的颜色
        dingqiPaint.setStrokeJoin(Paint.Join.ROUND);
        dingqiPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(mBigOval, dingqiStart, dingqiSweep, false, dingqiPaint);

        rewardPaint=new Paint();
        rewardPaint.setAntiAlias(true);
        rewardPaint.setStyle(Paint.Style.STROKE);
        rewardPaint.setStrokeWidth(mWidthCir);
        rewardPaint.setColor(this.getResources().getColor(R.color.progressReward)); // 设置圆弧的颜色
        rewardPaint.setStrokeJoin(Paint.Join.ROUND);
        rewardPaint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawArc(mBigOval, rewardStart, rewardSweep, false, rewardPaint);
    }

    /**
     * 测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 高度和宽度一样
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // The measure spec modes are ignored and the smaller size wins, so specs of 1080 by 600
        // give a 600 by 600 view.
        int realSize = Math.min(widthSize, heightSize);
        setMeasuredDimension(realSize, realSize);
    }
}
