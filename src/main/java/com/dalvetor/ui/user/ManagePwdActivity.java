/*
 * Shows a password-management screen with a pay-password row and a switch that turns a gesture
 * lock on or off. Turning the switch on or off starts LockSetupActivity or LockActivity. Their
 * results come back as EventBus events that set the switch or save a null lock, and setting the
 * switch runs its listener again. The activity registers on the default bus in onCreate and stays
 * registered until onDestroy, so events posted while a lock screen is in front still reach it.
 */
package com.dalvetor.ui.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.support.dataWarpper.LockerDataWarpper;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.ui.gesture.EventAddLockFailed;
import com.dalvetor.ui.gesture.EventAddLockSuccess;
import com.dalvetor.ui.gesture.EventCloseForgetLockLoginSuccess;
import com.dalvetor.ui.gesture.EventVerfyLockSuccess;
import com.dalvetor.ui.gesture.EventVertifyLockFailed;
import com.dalvetor.ui.gesture.LockActivity;
import com.dalvetor.ui.gesture.LockIntent;
import com.dalvetor.ui.gesture.LockSetupActivity;
import com.dalvetor.ui.setting.ResetPayPwdActivity;
import com.dalvetor.ui.widget.UISwitchButton;
import com.dalvetor.utils.IntentUtil;

import de.greenrobot.event.EventBus;

public class ManagePwdActivity extends ProgressActivity {


    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.tv_manage_pay_pwd)
    TextView tvManagePayPwd;
    @InjectView(R.id.switch1)
    UISwitchButton switch1;
    @InjectView(R.id.tv_manage_modify_shoushi)
    TextView tvManageModifyShoushi;
    @InjectView(R.id.view_line)
    View viewLine;
    @InjectView(R.id.line_modify_pwd)
    View lineModifyPwd;

    private String isApplied;


    @Override
    protected void init() {
        initView();
        initData();
    }

    private void initView() {
        // The pay password row and its divider are shown only when the extra equals "Y"; any other
        // value, or none (MyInfomationActivity, or MyFragment before its info loads), hides both.
        isApplied = getIntent().getStringExtra("is_applied");
        if ("Y".equals(isApplied)) {
            tvManagePayPwd.setVisibility(View.VISIBLE);
            lineModifyPwd.setVisibility(View.VISIBLE);
        } else {
            tvManagePayPwd.setVisibility(View.GONE);
            lineModifyPwd.setVisibility(View.GONE);
        }

        // The back arrow simply finishes this screen, returning to whatever started it.
        ivCommonTitleBackbutton.setOnClickListener(v -> finish());
        tvCommonTitleText.setText("我的密码");


        // The pay-password row opens ResetPayPwdActivity through IntentUtil.
        tvManagePayPwd.setOnClickListener(v -> {
            managePwd();
        });

        tvManageModifyShoushi.setOnClickListener(v -> {
            modifyShoushi();
        });

        // Checking opens lock setup (only if no lock is stored) and shows the modify row.
        // Unchecking hides that row and, if a lock is stored, asks for verification before it is
        // turned off.
        switch1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setShoushi();
                    tvManageModifyShoushi.setVisibility(View.VISIBLE);
                    viewLine.setVisibility(View.VISIBLE);
                } else {
                    tvManageModifyShoushi.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                    closeShoushi();
                }
            }
        });


        // Runs after the switch listener is registered, so the initial setChecked call goes
        // through the listener and sets the modify row's visibility with it.
        initShoushi();
    }


    /**
     * The stored lock decides the switch's starting state. With no lock, the switch is set off and
     * a dialog offers setup.
     */
    private void initShoushi() {
        boolean hasSetLock = LockerDataWarpper.hasSetLock(this);

        if (hasSetLock) {
            switch1.setChecked(true);
        } else {
            switch1.setChecked(false);
            new MaterialDialog.Builder(this)
                    .title("提示")
                    .content("是否设置手势密码?")
                    .contentColor(getResources().getColor(R.color.textColor))
                    .positiveText("去设置")
                    .negativeText("下次再说")
                    .negativeColor(getResources().getColor(R.color.textColor_secondary))
                    .callback(new MaterialDialog.ButtonCallback() {
                        @Override
                        public void onPositive(MaterialDialog dialog) {
                            super.onPositive(dialog);
                            // Opens setup directly, without changing the switch. The switch turns
                            // on only when EventAddLockSuccess arrives.
                            startActivity(new Intent(mContext, LockSetupActivity.class));

                        }

                        @Override
                        public void onNegative(MaterialDialog dialog) {
                            // Declining only dismisses the dialog, which leaves the switch off.
                            super.onNegative(dialog);
                        }
                    })
                    .build().show();

        }
    }

    /**
     * Starts verification in close mode, only if a lock is stored. A success event saves a null
     * lock; a failure event turns the switch back on.
     */
    private void closeShoushi() {
        if (!LockerDataWarpper.hasSetLock(this)) return;
        Intent in_close = new Intent(this, LockActivity.class);
        Bundle bundle_close = new Bundle();
        // The mode travels as the enum ordinal under "lockIntent" inside the "lockBoundle" bundle,
        // so the receiver maps it back by position. Reordering LockIntent constants would change
        // the requested mode.
        bundle_close.putInt("lockIntent", LockIntent.CLOSE_VERTIFY.ordinal());
        in_close.putExtra("lockBoundle", bundle_close);
        startActivity(in_close);
    }

    private void setShoushi() {
        boolean hasSetLock = LockerDataWarpper.hasSetLock(this);
        if (!hasSetLock) {
            // If a lock is already stored, for example when initShoushi checks the switch at
            // startup, nothing is launched and only the modify row is shown.
            startActivity(new Intent(this, LockSetupActivity.class));
        }

    }

    /**
     * Starts verification in edit mode. It runs whatever the switch state is, though the row that
     * calls it is visible only while the switch is on.
     */
    private void modifyShoushi() {
        Intent in_edit = new Intent(this, LockActivity.class);
        Bundle bundle_edit = new Bundle();
        bundle_edit.putInt("lockIntent", LockIntent.EDIT_VERTIFY.ordinal());
        in_edit.putExtra("lockBoundle", bundle_edit);
        startActivity(in_edit);
    }

    private void managePwd() {
        IntentUtil.startActivity(mContext, ResetPayPwdActivity.class);
    }


    private void initData() {


    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_manage_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * EventBus delivers these by parameter type to the public onEvent methods. A successful setup
     * checks the switch, which shows the modify row.
     */
    public void onEvent(EventAddLockSuccess event) {
        switch1.setChecked(true);
    }

    public void onEvent(EventVerfyLockSuccess event) {
        // Saving null is how the lock is cleared after a close verification succeeds. The switch
        // is already off from the user's toggle.
        LockerDataWarpper.saveLock(this, null);
    }

    public void onEvent(EventVertifyLockFailed event) {
        // A failed close verification puts the switch back on. The listener then calls setShoushi,
        // which launches nothing while a lock is still stored.
        switch1.setChecked(true);
    }

    public void onEvent(EventAddLockFailed event) {
        // A failed setup turns the switch off. The listener's closeShoushi then returns early when
        // no lock is stored.
        switch1.setChecked(false);
    }

    public void onEvent(EventCloseForgetLockLoginSuccess event){
        switch1.setChecked(false);
    }
}
