/*
 * Shows the outcome of a repayment or refund request, chosen entirely by the "type" string extra
 * of the launching intent. onCreate sets the layout, binds the view fields through ButterKnife,
 * reads the extra into type, and only then builds the view, because initView picks its branch from
 * type. Each of the four recognised values sets the title, the result icon and the message lines,
 * and decides whether the repay block is shown. Any other value, including a missing extra, leaves
 * the layout as inflated apart from the back button.
 */
package com.dalvetor.ui.product.repay;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.ui.widget.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * 简介<pre>
 * 提前还款结果界面
 * </pre>
 */
public class RepayAdvanceResultActivity extends Activity {


    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.iv_repay_advance_result_icon)
    ImageView ivRepayAdvanceResultIcon;
    @InjectView(R.id.tv_repay_advance_result_text1)
    TextView tvRepayAdvanceResultText1;
    @InjectView(R.id.tv_repay_advance_result_text2)
    TextView tvRepayAdvanceResultText2;
    @InjectView(R.id.tv_repay_advance_new_plan_money)
    TextView tvRepayAdvanceNewPlanMoney;
    @InjectView(R.id.tv_repay_advance_new_plan_except)
    TextView tvRepayAdvanceNewPlanExcept;
    @InjectView(R.id.tv_repay_advance_new_plan_date)
    TextView tvRepayAdvanceNewPlanDate;
    @InjectView(R.id.ll_repay_advance_result_repay)
    LinearLayout llRepayAdvanceResultRepay;
    @InjectView(R.id.tv_repay_advance_text)
    TextView tvRepayAdvanceText;

    private MaterialCalendarView calendarView;

    /**
     * Result kind taken from the intent. It is null when the extra is absent.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.inject, because injection looks views up in it
        // and throws on any id the layout lacks.
        setContentView(R.layout.activity_repay_advance_result);
        ButterKnife.inject(this);
        // initData must run before initView. In the reverse order type would still be null, and no
        // branch would match.
        initData();
        initView();

    }


    private void initView() {
        ivCommonTitleBackbutton.setOnClickListener(v -> finish());
        // Each comparison calls equals on the literal, so a null type fails every test instead of
        // throwing.
        if ("success_allrepay".equals(type)) {
            tvCommonTitleText.setText("提前还款");
            ivRepayAdvanceResultIcon.setImageDrawable(getResources().getDrawable(R.mipmap.repay_result_success));
            tvRepayAdvanceResultText1.setText("您的还款申请已成功扣款，此笔交易已结清。");
            tvRepayAdvanceResultText2.setText("欢迎继续关注和使用示例应用。谢谢！");
            llRepayAdvanceResultRepay.setVisibility(View.GONE);
        } else if ("success_repay".equals(type)) {
            tvCommonTitleText.setText("提前还款");
            ivRepayAdvanceResultIcon.setImageDrawable(getResources().getDrawable(R.mipmap.repay_result_success));
            tvRepayAdvanceResultText2.setText("您的还款申请已成功扣款！");
            tvRepayAdvanceResultText1.setVisibility(View.INVISIBLE);
            llRepayAdvanceResultRepay.setVisibility(View.VISIBLE);
            String str = "可至<font color='#1697eb'>我的 > 应还金额</font>中查看。谢谢！";
            tvRepayAdvanceText.setText(Html.fromHtml(str));
        } else if ("failed".equals(type)) {
            tvCommonTitleText.setText("提前还款");
            ivRepayAdvanceResultIcon.setImageDrawable(getResources().getDrawable(R.mipmap.repay_result_failed));
            tvRepayAdvanceResultText1.setText("您的还款申请扣款失败！");
            String str = "请保证尾号1234的银行卡中余额足够后再申请<font color='#1697eb'>提前还款</font>。谢谢！";
            tvRepayAdvanceResultText2.setText(Html.fromHtml(str));
            llRepayAdvanceResultRepay.setVisibility(View.GONE);
        } else if ("moneyback".equals(type)) {
            tvCommonTitleText.setText("申请退款");
            ivRepayAdvanceResultIcon.setImageDrawable(getResources().getDrawable(R.mipmap.money_back));
            tvRepayAdvanceResultText1.setText("您的退款申请已提交至示例商户。");
            tvRepayAdvanceResultText2.setText("请等待或联系商户确认。谢谢！");
            llRepayAdvanceResultRepay.setVisibility(View.GONE);
        }
    }


    private void initData() {
        // getStringExtra returns null when the launching intent carries no "type" extra.
        type = getIntent().getStringExtra("type");
    }
}
