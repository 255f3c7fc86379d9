/*
 * Shows the outcome of an installment application, taken from the "result" intent extra, and
 * starts a countdown that navigates when it ends. The handler posts one message per second,
 * relabelling a button until mTime reaches zero. On success the countdown then opens the order
 * query screen and finishes. On failure it only finishes. Either button skips the wait. Navigation
 * drops the handler so it runs once.
 */
package com.dalvetor.ui.product.fenbafen;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.ui.user.QueryOrderActivity;
import com.dalvetor.utils.IntentUtil;

public class ApplyFenBaFenResultActivity extends ProgressActivity {

    @InjectView(R.id.bt_success_to_home)
    Button btSuccessToHome;
    @InjectView(R.id.iv_apply_status)
    ImageView ivApplyStatus;
    @InjectView(R.id.tv_apply_status_text1)
    TextView tvApplyStatusText1;
    @InjectView(R.id.tv_apply_status_text2)
    TextView tvApplyStatusText2;
    @InjectView(R.id.bt_success_to_my_order)
    Button btSuccessToMyOrder;

    private final static int FAILED = 0;
    private final static int SUCCESS = 1;
    /**
     * What codes for the two countdown messages, one per outcome.
     */
    private final static int ORDER = 1234;
    private final static int HOME = 4321;
    /**
     * Only FAILED and SUCCESS are handled; any other value leaves the default layout and starts no
     * countdown.
     */
    private int result;
    // Counts down once per second, updating the button label, then navigates
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case ORDER:
                    if (mTime > 0) {
                        mTime--;
                        if (btSuccessToMyOrder != null) {
                            btSuccessToMyOrder.setText("进入我的分期(" + mTime + "s)");
                        }
                        // Each tick posts a fresh message, so the chain lives only while mTime
                        // stays above zero.
                        Message tempmsg = new Message();
                        tempmsg.what = ORDER;
                        mHandler.sendMessageDelayed(tempmsg, 1000);
                    } else {
                        goToMyOrder();
                    }
                    break;
                case HOME:
                    if (mTime > 0) {
                        mTime--;
                        if (btSuccessToHome != null) {
                            btSuccessToHome.setText("进入我的首页(" + mTime + "s)");
                        }
                        Message tempmsg = new Message();
                        tempmsg.what = HOME;
                        mHandler.sendMessageDelayed(tempmsg, 1000);
                    } else {
                        next();
                    }
                    break;

            }

        }
    };
    /**
     * Shared by both countdowns. From 5, ticks show 4, 3, 2, 1, 0 at seconds one to five, and the
     * sixth-second tick finds 0 and navigates.
     */
    private int mTime = 5;

    @Override
    protected int getContentRes() {
        return R.layout.activity_apply_fen_ba_fen_result;
    }

    @Override
    protected void init() {
        // initView branches on result, so the intent must be read first.
        initDate();
        initView();
    }

    private void initView() {


        if (result == SUCCESS) {

            btSuccessToMyOrder.setVisibility(View.VISIBLE);
            btSuccessToMyOrder.setText("进入我的分期(" + mTime + "s)");
            ivApplyStatus.setImageResource(R.mipmap.apply_success);
            tvApplyStatusText1.setText("您的申请已成功");
            tvApplyStatusText1.setTextColor(getResources().getColor(R.color.app_core));
            tvApplyStatusText2.setText("我们将为您支付此笔款项给商户");

        } else if (result == FAILED) {
            // The failure path hides the order button, so only the home button's label counts
            // down.
            btSuccessToHome.setText("进入我的首页(" + mTime + "s)");
            btSuccessToMyOrder.setVisibility(View.GONE);
            ivApplyStatus.setImageResource(R.mipmap.apply_failed);
            tvApplyStatusText1.setText("很抱歉，您的这笔申请未能通过");
            tvApplyStatusText1.setTextColor(getResources().getColor(R.color.text_black));
            tvApplyStatusText2.setText("请继续关注本产品，谢谢！～");

        }

        btSuccessToHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                next();
            }
        });
        // While hidden on failure, this listener cannot fire.
        btSuccessToMyOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goToMyOrder();
            }
        });

        // The first tick is delayed a full second, so the initial label keeps the starting value
        // for one second.
        if (result == SUCCESS) {
            Message msg = new Message();
            msg.what = ORDER;
            mHandler.sendMessageDelayed(msg, 1000);
        }
        if (result == FAILED) {
            Message msg = new Message();
            msg.what = HOME;
            mHandler.sendMessageDelayed(msg, 1000);
        }


    }

    private void goToMyOrder() {
        // A second tap, or a tap after the countdown got here, finds the handler dropped: the
        // screen is already leaving.
        if (mHandler == null) return;
        // Pending ticks are dropped before leaving, so the countdown cannot navigate a second
        // time.
        mHandler.removeMessages(ORDER);
        mHandler = null;
        IntentUtil.startActivity(mContext, QueryOrderActivity.class);
        finish();
    }

    private void next() {

        if (mHandler == null) return;
        mHandler.removeMessages(HOME);
        // Both codes are cleared because on success the home button can end the order countdown
        // too.
        mHandler.removeMessages(ORDER);
        mHandler = null;
        finish();
    }

    private void initDate() {
        // A missing extra counts as SUCCESS.
        result = getIntent().getIntExtra("result", SUCCESS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed another way (e.g. back) during the countdown: its next tick must not navigate.
        if (mHandler != null) mHandler.removeCallbacksAndMessages(null);
    }

}
