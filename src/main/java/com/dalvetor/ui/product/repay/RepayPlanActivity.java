/*
 * Shows a repayment plan screen: a title bar and a non-scrolling list of repayment dates and
 * amounts. onCreate injects the views after the base class's onCreate, and the overridden init
 * runs initView and then initData. getContentRes returns activity_repay_plan as this screen's
 * layout.
 */
package com.dalvetor.ui.product.repay;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.RepayDateBean;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.ui.adapters.RepayDataListAdapter;
import com.dalvetor.ui.widget.NoScrollListview;

import java.util.ArrayList;
import java.util.List;

public class RepayPlanActivity extends ProgressActivity {


    @InjectView(R.id.iv_company_icon)
    ImageView ivCompanyIcon;
    @InjectView(R.id.iv_company_name)
    TextView ivCompanyName;
    @InjectView(R.id.no_scroll_lv)
    NoScrollListview noScrollLv;
    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Nothing in this class sets a content view, so injection only finds the required ids if
        // one is in place by the time super.onCreate returns.
        ButterKnife.inject(this);

    }

    @Override
    protected void init() {
        // initView dereferences the injected fields, so init must run after ButterKnife.inject.
        initView();
        initData();
    }

    private void initData() {

    }

    private void initView() {
        ivCommonTitleBackbutton.setOnClickListener(v->{
           finish();
        });
        tvCommonTitleText.setText("还款计划");
        // Three entries, each with amount "100", are added in the order 10月12日, 10月19日, 10月23日 and
        // passed together with mContext to RepayDataListAdapter.
        RepayDateBean repayDateBean1 = new RepayDateBean();
        repayDateBean1.setData("10月12日");
        repayDateBean1.setMoney("100");
        RepayDateBean repayDateBean2 = new RepayDateBean();
        repayDateBean2.setData("10月19日");
        repayDateBean2.setMoney("100");
        RepayDateBean repayDateBean3 = new RepayDateBean();
        repayDateBean3.setData("10月23日");
        repayDateBean3.setMoney("100");
        List<RepayDateBean> repayDateBeanList = new ArrayList<>();
        repayDateBeanList.add(repayDateBean1);
        repayDateBeanList.add(repayDateBean2);
        repayDateBeanList.add(repayDateBean3);

        RepayDataListAdapter repayDataListAdapter = new RepayDataListAdapter(mContext, repayDateBeanList);
        noScrollLv.setAdapter(repayDataListAdapter);

    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_repay_plan;
    }
}
