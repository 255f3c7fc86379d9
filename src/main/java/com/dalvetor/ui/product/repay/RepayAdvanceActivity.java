/*
 * Shows the early-repayment form. The user picks full or partial repayment, drags a seek bar to
 * choose an amount, and taps next to open RepayAdvanceResultActivity. onCreate binds the annotated
 * fields through ButterKnife after the superclass setup. init wires the back button, the title,
 * the radio colouring, the amount label and the next button. The chosen repayment kind is read
 * only when next is tapped. It is kept in type and passed on as the "type" extra, which the result
 * screen matches against the same fixed strings.
 */
package com.dalvetor.ui.product.repay;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.utils.LogUtils;

/**
 * 简介<pre>
 * 提前还款页面
 * </pre>
 */
public class RepayAdvanceActivity extends ProgressActivity {


    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.tv_)
    TextView tv;
    @InjectView(R.id.rb_repay_advance_all)
    RadioButton rbRepayAdvanceAll;
    @InjectView(R.id.rb_repay_advance_part)
    RadioButton rbRepayAdvancePart;
    @InjectView(R.id.rg_repay_advance)
    RadioGroup rgRepayAdvance;
    @InjectView(R.id.tv_repay_advance_money)
    TextView tvRepayAdvanceMoney;
    @InjectView(R.id.sb_repay_advance_money)
    SeekBar sbRepayAdvanceMoney;
    @InjectView(R.id.tv_repay_advance_fee)
    TextView tvRepayAdvanceFee;
    @InjectView(R.id.rb_repay_advance_type1)
    RadioButton rbRepayAdvanceType1;
    @InjectView(R.id.rb_repay_advance_type2)
    RadioButton rbRepayAdvanceType2;
    @InjectView(R.id.rg_repay_advance_type)
    RadioGroup rgRepayAdvanceType;
    @InjectView(R.id.bt_repay_advance_next)
    Button btRepayAdvanceNext;

    /**
     * Repayment kind last read by getRepaytype. It is null until next runs for the first time.
     */
    private String type;

    @Override
    protected int getContentRes() {
        return R.layout.activity_repay_advance;
    }


    @Override
    protected void init() {
        initView();
        initData();
    }

    private void initData() {

    }

    private void initView() {
        ivCommonTitleBackbutton.setOnClickListener(v -> {
            finish();
        });
        tvCommonTitleText.setText("提前还款");

        initRadioGroup();
        setSeekBar();

        btRepayAdvanceNext.setOnClickListener(v -> {
            next();
        });
    }

    /**
     * 下一步
     */
    private void next() {
        // type has to be refreshed before the intent is built, because the extra carries whatever
        // type holds at this moment.
        getRepaytype();
        Intent intent = new Intent(mContext, RepayAdvanceResultActivity.class);
        intent.putExtra("type", type);
        startActivity(intent);
    }

    /**
     * 判断还款类型
     */
    private void getRepaytype() {
        // The full-repayment button is tested first. If neither button is checked, type keeps the
        // value from an earlier tap, which is null on the first tap.
        if (rbRepayAdvanceAll.isChecked()) {
            type = "success_allrepay";
        } else if (rbRepayAdvancePart.isChecked()) {
            type = "success_repay";
        }
    }

    //设置还款金额，手动滑动
    private void setSeekBar() {
        sbRepayAdvanceMoney.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                //金额为进度乘以1000
                LogUtils.e("progress == " + progress + "====" + progress * 1000);
                // The shown amount is progress times 1000. For example, progress 7 gives 7000
                // inside the coloured font span, followed by the 元 unit. The amount is only
                // displayed and is not stored or put into the intent.
                String str = "<font color='#f4b400'>" + progress * 1000 + "</font>";
                tvRepayAdvanceMoney.setText(Html.fromHtml(str + "元"));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    //选择还款类型
    private void initRadioGroup() {
        rgRepayAdvance.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked option gets white text and the other option returns to the normal
                // text colour. A checkedId that matches neither case leaves both colours
                // unchanged.
                switch (checkedId) {
                    case R.id.rb_repay_advance_all:
                        rbRepayAdvanceAll.setTextColor(getResources().getColor(R.color.white));
                        rbRepayAdvancePart.setTextColor(getResources().getColor(R.color.textColor));
                        break;
                    case R.id.rb_repay_advance_part:
                        rbRepayAdvanceAll.setTextColor(getResources().getColor(R.color.textColor));
                        rbRepayAdvancePart.setTextColor(getResources().getColor(R.color.white));
                        break;
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The annotated view fields stay null until ButterKnife.inject returns here, after
        // super.onCreate has finished.
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }
}
