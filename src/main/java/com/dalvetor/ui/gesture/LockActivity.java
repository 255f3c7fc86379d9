/*
 * Checks a drawn gesture against the saved one, then acts on the LockIntent read from the
 * launching intent's bundle. A correct draw resets the wrong-attempt count and leads into setup,
 * removes the saved lock, opens MainActivity or only closes, depending on the intent. Each wrong
 * draw lowers the remaining attempts. The count is saved in onPause and read back in onResume. At
 * zero it clears the lock and login data, posts LogoutEvent and opens the login screen. It
 * registers with EventBus in onCreate and unregisters in onDestroy, so it receives
 * EventCloseForgetLockLoginSuccess while alive.
 */
package com.dalvetor.ui.gesture;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.support.DoubleClickExister;
import com.dalvetor.support.dataWarpper.LockerDataWarpper;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.support.eventbus.LogoutEvent;
import com.dalvetor.ui.BaseActivity;
import com.dalvetor.ui.MainActivity;
import com.dalvetor.ui.user.LoginStep1Activity;
import com.dalvetor.utils.LogUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public class LockActivity extends BaseActivity implements LockPatternView.OnPatternListener {

    private static final String TAG = "LockActivity";
    int tip_color_red = 0xffe5514f;
    /**
     * Extra key of the bundle that carries the lock settings; LOCK_ACTION and LOCK_INTENT are int
     * keys inside that bundle holding enum ordinals.
     */
    public static final String LOCK_BUNDLE = "lockBoundle";
    public static final String LOCK_ACTION = "lockAction";
    public static final String LOCK_INTENT = "lockIntent";
    private TextView titleTv;
    private LockPatternView lockPatternView;
    private List<LockPatternView.Cell> lockPattern;
    private TextView tvWrongCount;
    private TextView tvForgetGesturePwd;
    /**
     * Remaining attempts, counted down from MAX_TRY_COUNT; onResume replaces it with the stored
     * value.
     */
    private int wrongCount = LockerDataWarpper.MAX_TRY_COUNT;
    private TextView tvChangeOtherAccount;
    private LockIntent lockIntent;
    private long exitTime = 0;
    /**
     * Handles back presses for the launch and verify-and-close intents, where the page can't
     * simply be dismissed.
     */
    DoubleClickExister doubleClickExister = new DoubleClickExister();

    @Override
    protected void onCreate() {

        EventBus.getDefault().register(this);

        String lpString = LockerDataWarpper.getLock(this);

        // An empty saved lock means no gesture is set, so the page closes without inflating its
        // layout.
        if (TextUtils.isEmpty(lpString)) {
            finish();
        } else {
            lockIntent = getLockIntent(this);
            // A missing bundle gives null here, and the page can't pick an outcome without an
            // intent.
            if (lockIntent == null) {
                throw new RuntimeException("必须传入lockIntent");
            }

            // Decoded once so each attempt is a plain list comparison.
            lockPattern = LockPatternView.stringToPattern(lpString);
            setContentView(R.layout.activity_lock);
            tvWrongCount = (TextView) findViewById(R.id.tv_wrong_count);
            tvForgetGesturePwd = (TextView) findViewById(R.id.tv_forget_gesture_pwd);
            titleTv = (TextView) findViewById(R.id.tv_title);
            lockPatternView = (LockPatternView) findViewById(R.id.lock_pattern);
            tvChangeOtherAccount = (TextView) findViewById(R.id.tv_change_other_account);

            tvForgetGesturePwd.setOnClickListener(this);
            lockPatternView.setOnPatternListener(this);
            tvChangeOtherAccount.setOnClickListener(this);

            //只有修改手势密码的时候才先验证,所以要显示为修改手势密码
            if(lockIntent==LockIntent.EDIT_VERTIFY) titleTv.setText("请输入原手势密码");
        }
    }

    @Override
    public void onClick(View v) {
        if (v == tvForgetGesturePwd) {
            new MaterialDialog.Builder(this).content("忘记手势密码,需要重新登录")
                    .contentColor(getResources().getColor(R.color.text_black)).positiveText("重新登录")
                    .negativeText("取消")
                    .negativeColor(getResources().getColor(R.color.textColor_secondary))
                    .callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            super.onPositive(dialog);

                            //清理手势密码
                            LockerDataWarpper.saveLock(mContext, null);

                            //标记需要登录
                            LockerDataWarpper.changeNeedLogin(mContext, true);

                            //清理登录信息
                            LoginDataWarpper.clearLoginInfo(mContext);

                            //标记登录为否
                            LoginDataWarpper.setLoginStatus(mContext, false);

                            //登出
                            EventBus.getDefault().post(new LogoutEvent());

                            // Same teardown as when attempts run out in judgeAndShowWrongCount;
                            // the login screen is told via forget_lockpwd=true.
                            Intent intent = new Intent(mContext, LoginStep1Activity.class);
                            intent.putExtra("forget_lockpwd", true);
                            startActivity(intent);

                            // Closing here keeps the lock page off the back stack after the lock
                            // was cleared.
                            finish();
                        }

                        @Override
                        public void onNegative(MaterialDialog dialog) {
                            super.onNegative(dialog);
                        }
                    }).build().show();
        }

        //切换账号

        if (v == tvChangeOtherAccount) {
            new MaterialDialog.Builder(this).content("是否切换账号?")
                    .contentColor(getResources().getColor(R.color.textColor)).positiveText("确定").negativeText("取消")
                    .negativeColor(getResources().getColor(R.color.textColor_secondary)).callback(new MaterialDialog.ButtonCallback() {
                @Override
                public void onPositive(MaterialDialog dialog) {
                    super.onPositive(dialog);

                    // Opens MainActivity with needChange=true; unlike the forget path, this page
                    // is not finished.
                    Intent intent = new Intent(mContext, MainActivity.class);

                    intent.putExtra("needChange", true);
                    startActivity(intent);
                }

                @Override
                public void onNegative(MaterialDialog dialog) {
                    super.onNegative(dialog);
                }
            }).build().show();
        }
    }

    @Override
    protected void onResume() {
        // Reading the stored count means leaving and coming back doesn't restore the attempts; a
        // stored value of 0 or less triggers the logout path at once.
        wrongCount = LockerDataWarpper.getLockWrongCount(mContext);
        judgeAndShowWrongCount();
        LogUtils.e("wrongCount == " + wrongCount);
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed;
        // Back is always consumed: edit and close verification report failure and close, launch
        // and verify-and-close go to doubleClickExister, and ADD or a null intent does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (lockIntent == LockIntent.EDIT_VERTIFY) {
                EventBus.getDefault().post(new EventVertifyLockFailed());
                finish();
            }
            else if(lockIntent==LockIntent.CLOSE_VERTIFY)
            {
                EventBus.getDefault().post(new EventVertifyLockFailed());
                finish();
            }
            else if (lockIntent == LockIntent.LAUCH_VERTIFY) {

                doubleClickExister.click(this);
            }
            else if(lockIntent==LockIntent.VERTIFY_AND_CLOSE)
            {
                doubleClickExister.click(this);
            }
            consumed = true;
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    @Override
    public void onPatternStart() {
        Log.d(TAG, "onPatternStart");
    }

    @Override
    public void onPatternCleared() {
        Log.d(TAG, "onPatternCleared");
    }

    @Override
    public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {

        LogUtils.d("onPatternCellAdded");
    }

    @Override
    public void onPatternDetected(List<LockPatternView.Cell> pattern) {

        Log.d(TAG, "onPatternDetected");

        // List equality: same cells in the same order, so the same cells drawn in another order
        // count as wrong.
        if (pattern.equals(lockPattern)) {

            tvWrongCount.setVisibility(View.INVISIBLE);//密码输入正确,把错误提示隐藏

            // Reset both in memory and in storage so onPause and the next onResume agree.
            wrongCount = LockerDataWarpper.MAX_TRY_COUNT;//输入正确,恢复为初始值5

            //保存記錄
            LockerDataWarpper.setLockWrongCount(mContext, LockerDataWarpper.MAX_TRY_COUNT);

            LogUtils.d("密码输入正确");

            // The edit flow hands the same bundle on to LockSetupActivity, which draws the new
            // gesture.
            if (lockIntent == LockIntent.EDIT_VERTIFY) {
                Intent intent = new Intent(mContext, LockSetupActivity.class);
                intent.putExtra(LOCK_BUNDLE, getLockBundle(this));
                startActivity(intent);
            }
            else if(lockIntent==LockIntent.CLOSE_VERTIFY){
                //手势密码验证正确，把手势密码清除
                LockerDataWarpper.saveLock(this, null);
            }
            else if(lockIntent==LockIntent.VERTIFY_AND_CLOSE)
            {
                //只验证,直接关闭页面
            }
            else if (lockIntent == LockIntent.LAUCH_VERTIFY) {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }

            // Every intent ends by closing this page after a correct draw.
            finish();
        } else {

            // Wrong draw: e.g. with 5 left, two misses bring wrongCount to 3 and the tip reads
            // 还有3次机会; a miss at 1 reaches 0 and logs out.
            lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);

            wrongCount--;
            judgeAndShowWrongCount();

            Handler handler = new Handler();
            // The 500 ms delay keeps the red wrong pattern visible before it is cleared.
            handler.postDelayed(() -> lockPatternView.clearPattern(), 500);
        }

    }

    /**
     * Shows the remaining attempts or, at 0 or below, clears the gesture and login state and sends
     * the user to login.
     */
    public void judgeAndShowWrongCount() {
        if (wrongCount <= 0) {

            //清理手势密码
            LockerDataWarpper.saveLock(this, null);

            //标记需要登录
            LockerDataWarpper.changeNeedLogin(this, true);

            //清理登录信息
            LoginDataWarpper.clearLoginInfo(this);

            //标记登录为否
            LoginDataWarpper.setLoginStatus(mContext, false);

            //登出
            EventBus.getDefault().post(new LogoutEvent());

            Intent intent = new Intent(mContext, LoginStep1Activity.class);
            intent.putExtra("forget_lockpwd", true);
            startActivity(intent);

            finish();
        } else {
            // When the count equals the maximum, the tip is shown red but its text is left as set
            // in the layout.
            if (wrongCount != LockerDataWarpper.MAX_TRY_COUNT) {
                tvWrongCount.setVisibility(View.VISIBLE);
                tvWrongCount.setTextColor(Color.RED);
                tvWrongCount.setText("手势密码错误，还有" + wrongCount + "次机会");
            } else {
                tvWrongCount.setVisibility(View.VISIBLE);
                tvWrongCount.setTextColor(Color.RED);
            }
        }
    }

    //登录成功
    public void onEvent(EventCloseForgetLockLoginSuccess event) {
        // Closes the lock page once login after a forgotten gesture has succeeded.
        finish();
    }

    /**
     * Saving here pairs with the read in onResume so misses survive leaving the page.
     */
    @Override
    protected void onPause() {

        //在页面丢失得到后,需要保存错误信息
        LockerDataWarpper.setLockWrongCount(mContext, wrongCount);

        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    public static Bundle getLockBundle(Activity activity) {
        // Null when the launching intent has no LOCK_BUNDLE extra.
        return activity.getIntent().getBundleExtra(LOCK_BUNDLE);
    }

    public static LockAction getLockAction(Activity activity) {
        Bundle bundle = getLockBundle(activity);
        if (bundle == null) return null;
        // Bundle.getInt returns 0 for a missing key, which maps to FORGET_PSW; a stored int
        // outside the enum range throws ArrayIndexOutOfBoundsException.
        return LockAction.values()[bundle.getInt(LOCK_ACTION)];
    }

    public static LockIntent getLockIntent(Activity activity) {
        Bundle bundle = getLockBundle(activity);
        if (bundle == null) return null;
        // Callers store ordinals, e.g. EDIT_VERTIFY as 2; a missing key yields 0 and so
        // LAUCH_VERTIFY.
        return LockIntent.values()[bundle.getInt(LOCK_INTENT)];
    }
}
