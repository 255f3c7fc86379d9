package com.dalvetor.ui.bankcard;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.support.eventbus.BindCardSuccess;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.utils.UIUtils;

import de.greenrobot.event.EventBus;

public class BindCardCodeActivity extends ProgressActivity  {


    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.et_bank_code)
    EditText etBankCode;
    @InjectView(R.id.et_bank_code_reget)
    TextView etBankCodeReget;
    @InjectView(R.id.bt_bank_code_next)
    Button btBankCodeNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must already be set by this point, because every bound view is required and a
        // missing one throws.
        ButterKnife.inject(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_bind_card_code;
    }

    @Override
    protected void init() {
        initView();
        initData();
    }

    private void initData() {

    }

    private void initView() {
        ivCommonTitleBackbutton.setOnClickListener(v -> finish());
        tvCommonTitleText.setText("添加银行卡");
        btBankCodeNext.setOnClickListener(v -> next());
    }

    private void next() {
        // The event is posted before finish() and carries no data from etBankCode.
        EventBus.getDefault().post(new BindCardSuccess());
        UIUtils.showToastCommon(mContext, "添加成功");
        finish();
    }


}
