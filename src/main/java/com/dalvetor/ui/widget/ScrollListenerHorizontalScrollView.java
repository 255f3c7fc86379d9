/*
 * Horizontal scroll view that reports finger dragging and the fling after release to a listener.
 * Each move reports TOUCH_SCROLL. On release, a runnable is posted to the handler supplied through
 * setHandler; it polls the scroll offset every scrollDealy milliseconds. It reports FLING with a
 * direction while the offset changes, and IDLE once two polls match. setHandler has to be called
 * before touch events arrive, because onTouchEvent posts to that handler directly.
 */
package com.dalvetor.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import com.dalvetor.utils.LogUtils;

/**
 * 实现滚动监听
 */
public class ScrollListenerHorizontalScrollView extends HorizontalScrollView {

    /**
     * Direction codes passed as the second argument to the listener.
     */
    private static final int STOP = 0;
    private static final int LEFT = 1;
    private static final int RIGHT = 2;
    private static final int MOVE = 3;

    /**
     * 继承HorizontalScrollView后的一个回调接口，用于更新视图
     */
    public interface ScrollViewListener {

        void onScrollChanged(ScrollType scrollType, int direction);

    }

    /**
     * 定义Fling的Handler
     */
    private Handler mHandler;
    /**
     * 定义滚动回调接口
     */
    private ScrollViewListener scrollViewListener;
    /**
     * 记录当前视图滚动的位置
     */
    private int currentX = -9999999;
    /**
     * 定义滚动的类型
     */
    private ScrollType scrollType = ScrollType.IDLE;
    /**
     * 设置定时器的间隔时间
     */
    private int scrollDealy = 50;

    /**
     * 定义滚动方式的枚举
     */
    enum ScrollType {
        /**
         * 闲置
         */
        IDLE,
        /**
         * 触摸滚动
         */
        TOUCH_SCROLL,
        /**
         * 惯性滚动
         */
        FLING;
    }

    /**
     * 定义Fling实现
     */
    private Runnable scrollRunnable = new Runnable() {
        public void run() {
            // 如果视图滚动的位置==当前视图滚动的位置，那么说明视图已经停止了滚动
            if (getScrollX() == currentX) {
                // Two polls scrollDealy apart with the same offset count as stopped, which ends
                // the loop.
                LogUtils.e("停止滚动");
                // 设置类型为闲置，做一些回调监听用来处理。根据情况而定
                scrollType = ScrollType.IDLE;
                if (scrollViewListener != null) {
                    scrollViewListener.onScrollChanged(scrollType, STOP);
                }
                //停止Fling
                mHandler.removeCallbacks(this);
                return;
            }
            // 如果视图滚动的位置!=当前视图滚动的位置，那么说明视图正在滚动
            else {
                // 将currentX设置成当前X轴的位置，再隔{@link scrollDealy}毫秒使用Handler发送一个可执行任务。
                LogUtils.e("Fling。。。。。" + getScrollX() + " + " + currentX);
                // 获取是向右还是向左滚动的
                int direction = (getScrollX() - currentX) > 0 ? LEFT : ((getScrollX() - currentX) < 0 ? RIGHT : STOP);
                // 设置类型为惯性滚动，做一些回调监听用来处理。根据情况而定
                scrollType = ScrollType.FLING;
                // A growing offset reports LEFT and a shrinking one RIGHT: currentX 100 and
                // scrollX 160 give LEFT.
                if (scrollViewListener != null) {
                    scrollViewListener.onScrollChanged(scrollType, direction);
                }
                // 记录当前位置
                currentX = getScrollX();
                // The poll repeats until it finds no change; the next ACTION_MOVE also cancels it.
                mHandler.postDelayed(this, scrollDealy);
            }
        }
    };

    public ScrollListenerHorizontalScrollView(Context context) {
        super(context);
    }

    public ScrollListenerHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollListenerHorizontalScrollView(Context context, AttributeSet attrs,int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Every move reports TOUCH_SCROLL with MOVE and cancels any fling poll still
                // running from an earlier release.
                scrollType = ScrollType.TOUCH_SCROLL;
                if (scrollViewListener != null) {
                    scrollViewListener.onScrollChanged(scrollType, MOVE);
                }
                // 手指滑动中，移除FLING的任务
                mHandler.removeCallbacks(scrollRunnable);
                break;
            case MotionEvent.ACTION_UP:
                // 手松开了，就开始执行Fling的Handler
                mHandler.post(scrollRunnable);
                break;
        }
        // The scroll view itself scrolls and flings with the gesture.
        return super.onTouchEvent(ev);
    }


    /**
     * 设置处理Fling的Handler
     *
     * @param handler 需要处理Fling的Handler
     */
    public void setHandler(Handler handler) {
        // Needed before any touch event, because onTouchEvent and the fling runnable both use this
        // handler directly.
        this.mHandler = handler;
    }

    /**
     * 设置回调接口
     *
     * @param listener 回调接口
     */
    public void setOnScrollStateChangedListener(ScrollViewListener listener) {
        // The listener is optional; every callback site checks it for null before calling.
        scrollViewListener = listener;
    }

}
