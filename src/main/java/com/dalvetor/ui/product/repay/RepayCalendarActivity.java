/*
 * Shows the repayment calendar screen. init fetches the user's unfinished orders, and querySuccess
 * lists each one below the calendar as its monthly day, merchant, next date, amount and remaining
 * periods. The calendar widget is set so that its days cannot be clicked.
 */
package com.dalvetor.ui.product.repay;

import android.widget.TextView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.QueryOrderRequestBean;
import com.dalvetor.mvp.bean.responseBean.user.QueryOrderResponseBean;
import com.dalvetor.mvp.presenter.user.QueryUserOrdersPresenter;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.ui.widget.datepicker.DatePicker;
import com.dalvetor.utils.PointNumUtils;

/**
 * 还款日历: the days of the month, and under them each unfinished order's monthly repayment day,
 * next repayment date and amount.
 */
public class RepayCalendarActivity extends ProgressActivity implements QueryUserOrdersPresenter.QueryOrderView {

    private TextView tvRepayCalendarList;
    private QueryUserOrdersPresenter queryUserOrdersPresenter;

    @Override
    protected int getContentRes() {
        return R.layout.activity_repay_calendar;
    }

    @Override
    protected void init() {
        findViewById(R.id.iv_common_title_backbutton).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_common_title_text)).setText("还款日历");
        ((DatePicker) findViewById(R.id.dp_repay_calendar)).getmCalendarView().disallowClick();
        tvRepayCalendarList = (TextView) findViewById(R.id.tv_repay_calendar_list);
        QueryOrderRequestBean bean = new QueryOrderRequestBean();
        bean.setUid(LoginDataWarpper.getuId(this));
        // Limits the query to unfinished orders, so settled orders never appear in the list.
        bean.setStatus("unfinish");
        queryUserOrdersPresenter = new QueryUserOrdersPresenter(this);
        queryUserOrdersPresenter.onCreate();
        // Registering the presenter with addcancelPresenter hands its cancellation to
        // ProgressActivity.
        addcancelPresenter(queryUserOrdersPresenter);
        // The view is set before queryOrder, so the reply has a view to call back.
        queryUserOrdersPresenter.setView(this);
        queryUserOrdersPresenter.queryOrder(bean);
    }

    @Override
    public void querySuccess(QueryOrderResponseBean queryOrderResponseBean) {
        StringBuilder text = new StringBuilder();
        // Each order adds two lines and a blank line, e.g. "每月15日  <merchant>" and then "下次还款
        // <date>  ¥<amount>  剩余3期".
        for (QueryOrderResponseBean.DataEntity order : queryOrderResponseBean.getData()) {
            text.append("每月").append(order.getDeductDay()).append("日  ").append(order.getMerchName())
                    .append("\n下次还款 ").append(order.getNextDeductDate())
                    .append("  ¥").append(PointNumUtils.PointNum("" + order.getCurrAmount()))
                    .append("  剩余").append(order.getSyPeriods()).append("期\n\n");
        }
        // trim drops the blank lines after the last order; an empty list leaves the builder empty
        // and shows "暂无待还款".
        tvRepayCalendarList.setText(text.length() > 0 ? text.toString().trim() : "暂无待还款");
    }
}
