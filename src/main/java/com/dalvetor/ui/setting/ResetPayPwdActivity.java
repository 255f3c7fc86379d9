/*
 * Entry screen for resetting the payment password, offering two routes: the remembered-password
 * link opens PayPwdInputActivity, the forgotten-password link opens the bank-card list with type
 * reset_paypwd. It registers on the default EventBus in onCreate and unregisters in onDestroy. It
 * closes itself when ResetPwdSuccess or ModifyPwdSuccess is posted, so it leaves the stack once a
 * screen opened from it reports success.
 */
package com.dalvetor.ui.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.support.eventbus.ModifyPwdSuccess;
import com.dalvetor.support.eventbus.ResetPwdSuccess;
import com.dalvetor.ui.bankcard.MyBankCardListActivity;
import com.dalvetor.utils.IntentUtil;
import com.dalvetor.utils.PhoneNumUtils;

import de.greenrobot.event.EventBus;

public class ResetPayPwdActivity extends Activity {
    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.tv_remember_pwd)
    TextView tvRememberPwd;
    @InjectView(R.id.tv_forget_pwd)
    TextView tvForgetPwd;
    @InjectView(R.id.tv_reset_text)
    TextView tvResetText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_pay_pwd);
        ButterKnife.inject(this);
        // Registration precedes any screen this one opens, so their success events are received.
        // The unregister in onDestroy keeps the bus from holding this finished activity.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        ivCommonTitleBackbutton.setOnClickListener(view -> finish());
        tvCommonTitleText.setText("修改米老板交易密码");
        // Puts the logged-in user's phone number, as returned by PhoneNumUtils.changePhoneNum,
        // into the reset prompt.
        tvResetText.setText("您正在为" + PhoneNumUtils.changePhoneNum(LoginDataWarpper.getUserPhone(this)) + "重置交易确认密码");
        tvRememberPwd.setOnClickListener(view -> resetPwd());
        tvForgetPwd.setOnClickListener(view -> fotgetPwd());
    }

    /**
     * Unlike forgetPwd in PayPwdInputActivity, this does not finish, so the screen stays
     * underneath until a success event closes it.
     */
    private void fotgetPwd() {
        Intent intent = new Intent(this, MyBankCardListActivity.class);
        //从重置密码入口进入的银行卡列表界面
        intent.putExtra("type", "reset_paypwd");
        startActivity(intent);
    }

    private void resetPwd() {
        IntentUtil.startActivity(this, PayPwdInputActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus picks a public onEvent method by the event's type. Both handlers only finish this
     * screen.
     */
    public void onEvent(ResetPwdSuccess event) {
        finish();
    }

    public void onEvent(ModifyPwdSuccess event) {
        finish();
    }
}
