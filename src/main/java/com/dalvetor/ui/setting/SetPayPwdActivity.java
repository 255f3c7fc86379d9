package com.dalvetor.ui.setting;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.utils.UIUtils;

/**
 * Screen for entering and confirming the transaction password. Its layout comes from
 * getContentRes, and its views are bound in onCreate.
 */
public class SetPayPwdActivity extends ProgressActivity {

    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView  tvCommonTitleText;

    @InjectView(R.id.et_set_pwd_1)
    EditText etSetPwd1;
    @InjectView(R.id.et_set_pwd_2)
    EditText etSetPwd2;
    @InjectView(R.id.bt_set_pwd_next)
    Button btSetPwdNext;


    @Override
    protected int getContentRes() {
        return R.layout.activity_set_pay_pwd;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @InjectView fields. They stay null until this call, so no view may be touched
        // before it.
        ButterKnife.inject(this);
    }

    @Override
    protected void init() {
        initView();
        initData();
    }

    private void initView() {
        // The back arrow only closes the screen and sets no result.
        ivCommonTitleBackbutton.setOnClickListener(v -> finish());
        tvCommonTitleText.setText("设置确认交易密码");
        btSetPwdNext.setOnClickListener(v -> next());
    }

    private void next() {
        UIUtils.showToastCommon(mContext,"设置成功!");
        finish();
    }

    private void initData() {

    }
}
