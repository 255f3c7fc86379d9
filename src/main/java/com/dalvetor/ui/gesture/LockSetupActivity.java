/*
 * Runs gesture setup as a small step machine driven by step and updateView. A first draw of at
 * least four cells is kept and shown in a small preview. The user then draws again, and only a
 * matching second draw is saved as an encoded string. Success posts EventAddLockSuccess and shows
 * a dialog whose OK button closes the page. Leaving by back or through onActivityFinish posts
 * EventAddLockFailed instead.
 */
package com.dalvetor.ui.gesture;

import android.graphics.Color;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.support.dataWarpper.LockerDataWarpper;
import com.dalvetor.ui.BaseActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class LockSetupActivity extends BaseActivity implements LockPatternView.OnPatternListener {

    private static final String TAG = "LockSetupActivity";
    /**
     * Shown in red when a draw has fewer than four cells.
     */
    private static final String tip_setworngCount = "至少选择4个点，请重新绘制";
    private static final String tip_setdiff = "与上次绘制不一致，请重新绘制";
    private static final String tip_setagin = "再次绘制解锁图案";
    private static final String tip_default = "为了您的账户安全，请设置手势密码";
    private static final int STEP_1 = 1;//设置解锁密码
    /**
     * STEP_2 is passed through: updateView moves to STEP_3 after 500 ms.
     */
    private static final int STEP_2 = 2;//记录第一次绘制
    private static final int STEP_3 = 3;//再次绘制解锁图案
    private static final int STEP_4 = 4;//校验两次绘制
    /**
     * Colour of the too-short tip.
     */
    int tip_color_red = 0xffe5514f;
    private LockPatternView lockPatternView;
    private LockPatternView smallLockPatternView;

    /**
     * Null until an accepted first draw; non-null means the next draw is a confirmation.
     */
    private List<LockPatternView.Cell> choosePattern;
    private int step;
    private TextView tipInfo;
    /**
     * Result of comparing the second draw with the first, read in the STEP_4 branch.
     */
    private boolean confirm = false;

    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;

    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;

    @Override
    protected void onCreate() {
        setContentView(R.layout.activity_lock_setup);

        ButterKnife.inject(this);

        lockPatternView = (LockPatternView) findViewById(R.id.lock_pattern);
        lockPatternView.setOnPatternListener(this);

        smallLockPatternView = (LockPatternView) findViewById(R.id.lock_pattern_small);
        smallLockPatternView.setOnPatternListener(new SmallPatternListener());
        // The small view only previews the first draw; input is off and its listener does nothing.
        smallLockPatternView.setEnabled(false);

        tipInfo = (TextView) findViewById(R.id.tv_wrong_count);

        step = STEP_1;

        // Routed through onBackPressed so the failure event is posted.
        ivCommonTitleBackbutton.setOnClickListener(v -> onBackPressed());
        tvCommonTitleText.setText("设置手势密码");

        updateView();
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new EventAddLockFailed());
        finish();
        super.onBackPressed();
    }

    @Override
    protected boolean onActivityFinish() {
        EventBus.getDefault().post(new EventAddLockFailed());
        finish();
        return true;
    }

    /**
     * Updates the views for the current step; STEP_2 sets the next step itself.
     */
    final void updateView() {

        switch (step) {
            case STEP_1: {
                tipInfo.setVisibility(View.VISIBLE);
                tipInfo.setTextColor(Color.BLACK);
                tipInfo.setText(tip_default);

                // Clearing the first draw and confirm makes the next accepted draw count as the
                // first one.
                choosePattern = null;
                confirm = false;

                lockPatternView.clearPattern();
                lockPatternView.enableInput();
            }
            break;

            case STEP_2: {
                lockPatternView.disableInput();
                // Step is set before the delayed call so that the call runs the STEP_3 branch
                // after 500 ms.
                step = STEP_3;
                smallLockPatternView.setPattern(LockPatternView.DisplayMode.Correct, choosePattern);

                Handler handler = new Handler();

                handler.postDelayed(() -> updateView(), 500);
            }
            break;

            case STEP_3: {

                lockPatternView.clearPattern();
                lockPatternView.enableInput();

                smallLockPatternView.setPattern(LockPatternView.DisplayMode.Correct, choosePattern);

                tipInfo.setVisibility(View.VISIBLE);
                tipInfo.setTextColor(Color.BLACK);
                tipInfo.setText(tip_setagin);
            }
            break;

            case STEP_4: {
                // On a mismatch step stays STEP_4 and choosePattern is kept, so every later draw
                // is compared again with the first.
                if (confirm) {
                    lockPatternView.disableInput();

                    setGestureSuccess();
                } else {
                    //错误
                    tipInfo.setVisibility(View.VISIBLE);
                    tipInfo.setTextColor(Color.BLACK);
                    tipInfo.setText(tip_setdiff);

                    Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
                    tipInfo.startAnimation(shake);

                    lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);

                    lockPatternView.clearPattern();
                }
            }
            break;
        }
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
        Log.d(TAG, "onPatternCellAdded");

    }

    @Override
    public void onPatternDetected(List<LockPatternView.Cell> pattern) {
        Log.d(TAG, "onPatternDetected");

        // Short draws change neither step nor choosePattern; e.g. three cells only shows the tip
        // and marks the pattern wrong.
        if (pattern.size() < 4) {

            tipInfo.setVisibility(View.VISIBLE);
            tipInfo.setTextColor(tip_color_red);
            tipInfo.setText(tip_setworngCount);

            lockPatternView.setDisplayMode(LockPatternView.DisplayMode.Wrong);
        } else {

            if (choosePattern == null) {
                // A copy, so the kept first draw is a separate list from the one the view passed
                // in.
                choosePattern = new ArrayList<>(pattern);
                step = STEP_2;
                updateView();
            } else {
                // List equality needs the same cells in the same order; the same cells drawn in
                // reverse is a mismatch.
                if (choosePattern.equals(pattern)) {
                    confirm = true;
                } else {
                    confirm = false;
                }

                step = STEP_4;
                updateView();
            }
        }

    }

    /**
     * No-op listener for the display-only preview view.
     */
    class SmallPatternListener implements LockPatternView.OnPatternListener {

        @Override
        public void onPatternStart() {

        }

        @Override
        public void onPatternCleared() {
        }

        @Override
        public void onPatternCellAdded(List<LockPatternView.Cell> pattern) {
        }

        @Override
        public void onPatternDetected(List<LockPatternView.Cell> pattern) {
        }
    }

    private void setGestureSuccess() {
        // Saved with patternToString; LockActivity reads it back with stringToPattern.
        LockerDataWarpper.saveLock(this, LockPatternView.patternToString(choosePattern));


        //添加手势密码成功
        EventBus.getDefault().post(new EventAddLockSuccess());

        // A custom view shows the success text; cancelable(false) leaves OK as the only way out,
        // and OK closes the page.
        View cv = LayoutInflater.from(this).inflate(R.layout.dialog_takecashrule, null);
        TextView tvTip1 = (TextView) cv.findViewById(R.id.withdrawals_rule);
        tvTip1.setText("手势密码设置成功");

        new MaterialDialog.Builder(mContext).positiveText("确定").positiveColor(Color.parseColor("#4a4a4a")).customView(cv, true)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onNegative(MaterialDialog dialog) {

                    }

                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        finish();
                    }
                }).cancelable(false).show();

    }
}
