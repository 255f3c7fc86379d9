/*
 * Shows the outcome of registration from the int "result" extra. A value of 1, or a missing extra,
 * gives the success title and icon, and any other value gives the failure ones. init reads the
 * extra before initView builds the screen from it, and the buttons only close the screen.
 */
package com.dalvetor.ui.user;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.ui.ProgressActivity;

/**
 * 注册结果
 */
public class RegisterResultActivity extends ProgressActivity {

    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.tv_result)
    TextView tvResult;
    @InjectView(R.id.tv_result_text)
    TextView tvResultText;
    @InjectView(R.id.bt_result_back)
    Button btResultBack;
    @InjectView(R.id.bt_result_right_button)
    Button btResultRightButton;
    @InjectView(R.id.iv_result_icon)
    ImageView ivResultIcon;
    private int result;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_register_result;
    }

    private void initData() {
        // A missing extra defaults to 1, so starting this screen without the extra shows success.
        result = getIntent().getIntExtra("result", 1);//默认成功
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    private void initView() {
        ivCommonTitleBackbutton.setOnClickListener(v -> finish());
        // Only exactly 1 counts as success; for example, a value of 0 shows "注册失败" with the
        // failure icon.
        if (result ==1){
            tvCommonTitleText.setText("注册成功");
            ivResultIcon.setImageDrawable(getResources().getDrawable(R.mipmap.register_success_icon));
        }else{
            tvCommonTitleText.setText("注册失败");
            ivResultIcon.setImageDrawable(getResources().getDrawable(R.mipmap.register_failed_icon));
        }
        // The back button closes the screen only when result is 1 and does nothing otherwise,
        // while the right button and the title arrow always close it.
        btResultBack.setOnClickListener(v -> backButtonClick());
        btResultRightButton.setOnClickListener(v -> finish());
    }

    private void backButtonClick() {
        if (result == 1) {
            finish();
        }
    }
}
