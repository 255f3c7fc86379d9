/*
 * Banner carousel that stacks a ViewPager under a row of indicator dots laid along its bottom
 * edge, and pages it forward on a timer. Styling comes from XML attributes, with resource
 * defaults. Data arrives through one of three setRotateViewPager overloads, and each ends in
 * initRotateViewPager, which builds the adapter, page listener, dots and handler. A Handler
 * message drives each automatic step; touch handling pauses that timer while a finger is down and
 * resumes it on release. Item clicks from the adapter are forwarded to the listener stored by
 * setOnClickListener.
 */
package com.dalvetor.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.RotateDatas;
import com.dalvetor.ui.adapters.RotatePagerAdapter;
import com.dalvetor.utils.GsonUtils;
import com.dalvetor.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RotateViewPager extends RelativeLayout {

    /**
     * Fixed id for the pager, so the overlay can be pinned to the pager's bottom with
     * ALIGN_BOTTOM.
     */
    private static final int VIEWPAGERID = 1932492698;
    private static final int DOTID = 321551543;

    private float mDescTextSize;
    private int mDescTextColor;
    private int mDescTextGravity;
    private float mDotMargin;
    /**
     * Delay in milliseconds before auto-scroll resumes after a touch release.
     */
    private int mTinterval;
    private Drawable mBackground;
    private float mBackgroundAlpha;

    private ViewPager viewPager;
    private LinearLayout dotsView;
    /**
     * Index of the dot that is currently enabled; onPageSelected disables it and enables the new
     * one.
     */
    private int pointIndex = 0;
    private RotatePagerAdapter adapter;

    private RotateDatas mRotateDatas;
    private OnItemClickListener mOnItemClickListener;

    /**
     * When true, a press pauses auto-scroll and the matching release resumes it.
     */
    private boolean stopScrollWhenTouch = true;
    /**
     * 用于判断是否本人手动停止滚动
     */
    private boolean isStopByTouch = false;
    /**
     * 是否自动滚动
     */
    private boolean isAutoScroll = true;
    /**
     * Raw height of the last press, kept for the release that follows it.
     */
    private float yDown = 0.0F;

    /**
     * Created anew in initRotateViewPager and null until data is first set, which is why
     * stopAutoScroll checks it.
     */
    private Handler handler;

    public static final int SCROLL_WHAT = 0x00;

    public RotateViewPager(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        Resources resources = getResources();
        // Resource defaults, each overridden below by the matching styled attribute when the
        // layout supplies one.
        int defaultDescTextSize = (int) resources.getDimension(R.dimen.default_desctext_size);
        int defaultDescTextColor = resources.getColor(R.color.default_desctext_color);
        int defaultDescTextGravity = resources.getInteger(R.integer.default_desctext_gravity);
        float defaultDotMargin = resources.getDimension(R.dimen.default_dot_margin);
        float defaultBackgroundAlpha = resources.getInteger(R.integer.default_Background_alpha);
        int defaulTinterval = resources.getInteger(R.integer.default_interval);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RotateViewPager);

        mDescTextSize = typedArray.getDimensionPixelSize(R.styleable.RotateViewPager_rvp_a_desctext_size,
                defaultDescTextSize);
        mDescTextColor = typedArray.getColor(R.styleable.RotateViewPager_rvp_b_desctext_color,
                defaultDescTextColor);
        mDescTextGravity = typedArray.getInt(R.styleable.RotateViewPager_rvp_c_desctext_gravity,
                defaultDescTextGravity);

        mDotMargin = typedArray.getDimension(R.styleable.RotateViewPager_rvp_d_dot_margin, defaultDotMargin);

        // Optional: without this attribute the overlay gets no background and the alpha is not
        // applied.
        mBackground = typedArray.getDrawable(R.styleable.RotateViewPager_rvp_f_background);
        mBackgroundAlpha = typedArray.getFloat(R.styleable.RotateViewPager_rvp_g_background_alpha, defaultBackgroundAlpha);

        mTinterval = typedArray.getInt(R.styleable.RotateViewPager_rvp_e_interval, defaulTinterval);

        typedArray.recycle();

        initRealView();
    }

    public RotateViewPager(Context context) {
        this(context, null);
    }

    public RotateViewPager(Context context, AttributeSet attrs) {
        // The three-argument constructor reads the attributes and builds the child views, so both
        // shorter constructors route through it.
        this(context, attrs, -1);
    }

    /**
     * initialize some controller
     */
    private void initRealView() {
        viewPager = new ViewPager(getContext());
        viewPager.setId(VIEWPAGERID);
        RelativeLayout.LayoutParams layoutParamsForVP = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(viewPager, layoutParamsForVP);

        RelativeLayout rl = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams layoutParamsForRL = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        layoutParamsForRL.addRule(RelativeLayout.ALIGN_BOTTOM, viewPager.getId());
        if (mBackground != null) {
            // The alpha fraction is scaled to 0–255, so 0.5 gives 127. mutate keeps the change off
            // other users of the same drawable.
            mBackground.mutate().setAlpha((int) (mBackgroundAlpha * 255));
            rl.setBackgroundDrawable(mBackground);
        }
        rl.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(rl, layoutParamsForRL);

        dotsView = new LinearLayout(getContext());
        dotsView.setId(DOTID);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        dotsView.setOrientation(LinearLayout.HORIZONTAL);
        // Dots are centred horizontally inside the overlay, which itself sits on the pager's
        // bottom edge.
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        rl.addView(dotsView, layoutParams);
    }

    /**
     * 设置数据
     *
     * @param datas
     */
    public void setRotateViewPager(List<Map<String, String>> datas) {
        if (datas != null) {
            // Items are appended to any existing list, so a second call adds to the earlier items
            // rather than replacing them.
            if (mRotateDatas == null) {
                mRotateDatas = new RotateDatas();
                mRotateDatas.items = new ArrayList<>();
            }
            for (Map<String, String> map : datas) {
                // Each map supplies its image address under imageURL and its caption under
                // descText; a missing key gives null.
                RotateDatas.ItemDatas data = mRotateDatas.new ItemDatas(map.get("imageURL"), map.get("descText"));
                mRotateDatas.items.add(data);
            }
            initRotateViewPager();
        }
    }

    /**
     * 设置数据
     */
    public void setRotateViewPager(RotateDatas rotateDatas) {
        if (rotateDatas != null) {
            mRotateDatas = rotateDatas;
            initRotateViewPager();
        }
    }

    /**
     * 设置数据
     *
     * @param JsonDatas
     */
    synchronized public void setRotateViewPager(String JsonDatas) {
        if (JsonDatas != null) {
            // Parsed JSON replaces any previous data outright.
            mRotateDatas = GsonUtils.jsonTobean(JsonDatas, RotateDatas.class);
            initRotateViewPager();
        }
    }

    /**
     * 初始化界面数据
     */
    private void initRotateViewPager() {
        // Reset to match the dots, which are rebuilt with the first one enabled.
        pointIndex = 0;

        adapter = new RotatePagerAdapter(getContext(), mRotateDatas);
        // A fresh adapter is built on each data change, so the click relay below is attached again
        // each time.
        viewPager.setAdapter(adapter);

        setViewListner();

        initDots(mRotateDatas.items.size());

        // startAutoScroll uses this handler once mRotateDatas is set (before that it returns at
        // once), so the handler is made before the first start.
        handler = new MyHandler();
        startAutoScroll();
    }

    private void setViewListner() {
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // The position is folded onto the item count: with 3 items, position 7 lights dot
                // 1.
                final int i = position % mRotateDatas.items.size();
                dotsView.getChildAt(i).setEnabled(true);
                dotsView.getChildAt(pointIndex).setEnabled(false);

                pointIndex = i;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The outer listener is read at click time, so one set before or after the data still
        // receives clicks.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(PagerAdapter parent, View view, int virtuallyPosition,
                                    int realPosition) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(parent, view, virtuallyPosition, realPosition);
                }
            }
        });
    }

    /**
     * 初始化滚动点
     *
     * @param size 点的个数
     */
    private void initDots(int size) {
        // Clearing first keeps the dot count equal to the item count when data is set again.
        dotsView.removeAllViews();
        for (int index = 0; index < size; index++) {
            ImageView dot = new ImageView(getContext());
            dot.setBackgroundResource(R.drawable.viewpager_dots_selector);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The right margin from the dot-margin attribute spaces the dots; the bottom margin is
            // fixed at 15 pixels.
            layoutParams.setMargins(0, 0, (int) mDotMargin, 15);
            // Only the first dot starts enabled, matching pointIndex 0.
            if (index == 0) {
                dot.setEnabled(true);
            } else {
                dot.setEnabled(false);
            }
            dotsView.addView(dot, layoutParams);
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before any child sees the event, so the timer pauses even when the pager itself
        // consumes the touch.
        int action = MotionEventCompat.getActionMasked(ev);
        // 开始触摸，如果当前滚动则停止。否则不用处理
        if (stopScrollWhenTouch) {
            if (action == (MotionEvent.ACTION_DOWN) && isAutoScroll) {
                isStopByTouch = true;
                stopAutoScroll();
            } else if (ev.getAction() == MotionEvent.ACTION_UP && isStopByTouch) {
                // 开始自动滚动; only this touch's stop is undone, not a later stopAutoScroll
                isStopByTouch = false;
                startAutoScroll(mTinterval);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Every event asks the parent not to intercept, so an enclosing scroll container does not
        // take the gesture away from the banner.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                yDown = event.getRawY();
                LogUtils.e("yDown:" + yDown);
                break;
            case MotionEvent.ACTION_UP:
                float yUp = event.getRawY();
                // A release less than 30 pixels below the press is consumed here, upward drags
                // included; for example, down at 400 and up at 420 gives 20.
                if ((yUp - yDown) < 30) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float yMove = event.getRawY();
                LogUtils.e("yMove:" + yMove);
                break;
        }
        return super.onTouchEvent(event);
    }

    public void startAutoScroll() {
        int delayTimeInMills = 5000;
        startAutoScroll(delayTimeInMills);
    }

    /**
     * The delay applies to the first step only. Later steps use the handler's fixed 5000 ms. With
     * no data or fewer than two items, isAutoScroll is left unchanged.
     */
    public void startAutoScroll(int delayTimeInMills) {
        // 如果没有数据或图片个数小于2则返回
        if (mRotateDatas == null || mRotateDatas.items.size() <= 1)
            return;
        // Set only when there are at least two items to rotate through.
        isAutoScroll = true;
        sendScrollMessage(delayTimeInMills);
    }

    private void sendScrollMessage(long delayTimeInMills) {
        /** remove messages before, keeps one message is running at most **/
        handler.removeMessages(SCROLL_WHAT);
        handler.sendEmptyMessageDelayed(SCROLL_WHAT, delayTimeInMills);
    }

    /**
     * 停止滚动
     */
    public void stopAutoScroll() {
        // Clearing the flag also keeps a later press from marking the pause as touch-caused, so
        // that press's release does not restart scrolling.
        isAutoScroll = false;
        if (handler != null)
            handler.removeMessages(SCROLL_WHAT);
    }

    public void setOnClickListener(OnItemClickListener l) {
        // Stores the listener that receives the item clicks relayed from the adapter.
        mOnItemClickListener = l;
    }

    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SCROLL_WHAT:
                    // Each step moves one page forward with animation and then queues the next
                    // step, so stepping continues until stopAutoScroll removes the message.
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
                    sendScrollMessage(5000);
                    break;

                default:
                    break;
            }
        }
    }

}
