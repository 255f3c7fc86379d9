/*
 * Runs a sign-in as a spinning wheel: tapping the indicator spins ivSignTrans for five seconds,
 * and when the spin ends a sign request goes out through UserSignPresenter. A successful reply,
 * through signSuccess, shows a toast and a success dialog and posts a SignSuccess event on the
 * default EventBus. The isFirstSign flag lets only the first completed spin lead to a request;
 * every tap after that on this screen shows the failed result dialog instead.
 */
package com.dalvetor.ui.user;

import android.os.Bundle;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.BaseResponseInfo;
import com.dalvetor.mvp.bean.requestBean.UserSignRequestBean;
import com.dalvetor.mvp.presenter.user.UserSignPresenter;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.support.eventbus.SignSuccess;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.ui.dialog.SignResultDialog;
import com.dalvetor.utils.DateUtilsPro;
import com.dalvetor.utils.PhoneUtils;
import com.dalvetor.utils.UIUtils;

import de.greenrobot.event.EventBus;

public class UserSignActivity extends ProgressActivity implements UserSignPresenter.SignView {


    @InjectView(R.id.iv_sign_trans)
    ImageView ivSignTrans;
    @InjectView(R.id.iv_sign_indicator)
    ImageView ivSignIndicator;
    @InjectView(R.id.sign_back)
    ImageView signBack;
    private static final float START = 0f;
    /**
     * 3570 degrees is nine full turns plus 330, so the wheel stops 30 degrees short of a full turn
     * from where it started.
     */
    private static final float END = 3570f;
    /**
     * SUCCESS and FAILED are the values handed to SignResultDialog.newInstance to choose which
     * result it shows.
     */
    private static final int SUCCESS = 1;
    private static final int FAILED = 0;
    private RotateAnimation rotateAnimation;
    /**
     * Set to false when the spin ends, before the reply is known, and never set back in this
     * class, so even a failed request leaves later taps showing the failed dialog.
     */
    private boolean isFirstSign = true;
    private UserSignPresenter userSignPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    private void initView() {
        ivSignIndicator.setOnClickListener(v -> {
            startAnim();
        });
        signBack.setOnClickListener(v -> {
            finish();
        });
    }

    private void startAnim() {
        if (isFirstSign) {
            initAnimation(this);
            ivSignTrans.startAnimation(rotateAnimation);
        } else {
            SignResultDialog signResultDialog = SignResultDialog.newInstance(FAILED);
            signResultDialog.show(getSupportFragmentManager(), UserSignActivity.class.getName());
        }
    }

    private void initAnimation(UserSignActivity userSignActivity) {
        // Both pivots are half the view's own size, so the image turns about its center.
        rotateAnimation = new RotateAnimation(START, END,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(5000);
        // Fill-after keeps the image at its final angle after the spin instead of snapping back.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Disabling the indicator during the spin stops a second tap from restarting the
                // animation mid-turn.
                ivSignIndicator.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                isFirstSign = false;
                ivSignIndicator.setEnabled(true);
                UserSignRequestBean userSignRequestBean = new UserSignRequestBean();
                userSignRequestBean.setUid(LoginDataWarpper.getuId(mContext));
                userSignRequestBean.setDeviceId(PhoneUtils.getImeiNum(mContext));
                userSignRequestBean.setSignTime(DateUtilsPro.getCurrDateStr());
                // The mark count of 5 matches the 5 points named in the success toast.
                userSignRequestBean.setMarkNum("5");
                userSignRequestBean.setType("sign");
                userSignPresenter = new UserSignPresenter(mContext);
                userSignPresenter.onCreate();
                // The activity comes in as a parameter because inside this anonymous listener,
                // this would refer to the listener, not the activity.
                userSignPresenter.setView(userSignActivity);
                userSignPresenter.userSign(userSignRequestBean);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void initData() {

    }


    @Override
    protected int getContentRes() {
        return R.layout.activity_user_sign;
    }

    @Override
    public void signSuccess(BaseResponseInfo baseResponseInfo) {
        UIUtils.showToastCommon(mContext, "恭喜你获得5个积分～");
        SignResultDialog signResultDialog = SignResultDialog.newInstance(SUCCESS);
        signResultDialog.show(getSupportFragmentManager(), UserSignActivity.class.getName());
        // Posting SignSuccess lets any subscriber on the default bus react to the sign-in without
        // holding a reference to this screen.
        EventBus.getDefault().post(new SignSuccess());
    }
}
