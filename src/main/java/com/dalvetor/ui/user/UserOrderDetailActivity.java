/*
 * Shows one order's details: init reads the order id from the launching intent, sends a detail
 * request through OrdersDetailPresenter, and sets up the title bar and the plan link. The
 * presenter reports back through queryDetail, which fills the text views, formats the amounts and
 * reveals at most one credit card and one debit card. Tapping the plan link sends a second request
 * through OrdersPlanPresenter, whose reply comes to queryPlan and opens a dialog with the plan
 * data. This activity is the view for both presenters, and each presenter is handed to
 * addcancelPresenter after it is created.
 */
package com.dalvetor.ui.user;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.OrderDetailRequestBean;
import com.dalvetor.mvp.bean.responseBean.user.OrderDetailResponseBean;
import com.dalvetor.mvp.bean.responseBean.user.OrderPlanResponseBean;
import com.dalvetor.mvp.presenter.user.OrdersDetailPresenter;
import com.dalvetor.mvp.presenter.user.OrdersPlanPresenter;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.ui.dialog.UserOrderPlanDialog;
import com.dalvetor.utils.PointNumUtils;

import java.util.ArrayList;
import java.util.List;

public class UserOrderDetailActivity extends ProgressActivity implements OrdersDetailPresenter.OrderDetailView, OrdersPlanPresenter.OrderPlanView {


    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.iv_order_icon)
    ImageView ivOrderIcon;
    @InjectView(R.id.tv_order_detail_name)
    TextView tvOrderDetailName;
    @InjectView(R.id.tv_order_detail_address)
    TextView tvOrderDetailAddress;
    @InjectView(R.id.tv_order_detail_product_id)
    TextView tvOrderDetailProductId;
    @InjectView(R.id.tv_order_detail_date)
    TextView tvOrderDetailDate;
    @InjectView(R.id.tv_order_detail_plan)
    TextView tvOrderDetailPlan;
    @InjectView(R.id.tv_order_detail_fee)
    TextView tvOrderDetailFee;
    @InjectView(R.id.tv_order_detail_rest)
    TextView tvOrderDetailRest;
    @InjectView(R.id.tv_order_detail_status)
    TextView tvOrderDetailStatus;
    @InjectView(R.id.tv_order_detail_start_and_end)
    TextView tvOrderDetailStartAndEnd;
    @InjectView(R.id.tv_order_detail_cut_date)
    TextView tvOrderDetailCutDate;
    @InjectView(R.id.tv_order_detail_next_money)
    TextView tvOrderDetailNextMoney;
    @InjectView(R.id.tv_order_detail_next_money_detail)
    TextView tvOrderDetailNextMoneyDetail;
    @InjectView(R.id.tv_order_detail_next_date)
    TextView tvOrderDetailNextDate;
    @InjectView(R.id.tv_order_detail_rest_date)
    TextView tvOrderDetailRestDate;
    @InjectView(R.id.tv_order_detail_card1)
    TextView tvOrderDetailCard1;
    @InjectView(R.id.tv_order_detail_card2)
    TextView tvOrderDetailCard2;
    @InjectView(R.id.tv_order_detail_plan_detail)
    TextView tvOrderDetailPlanDetail;
    private OrdersDetailPresenter ordersDetailPresenter;
    /**
     * Order id from the intent extra "Txnid"; both requests send it, and showPlanDetail reads it
     * again from the intent rather than using the stored value.
     */
    private String txnid;
    /**
     * Replaced by a new presenter on every plan tap, so it only refers to the latest one.
     */
    private OrdersPlanPresenter ordersPlanPresenter;


    /**
     * initData runs before initView, so the detail request is already sent when the listeners and
     * title are set; initView needs the injected view fields to be non-null.
     */
    @Override
    protected void init() {
        initData();
        initView();
    }

    private void initData() {
        txnid = getIntent().getStringExtra("Txnid");
        OrderDetailRequestBean orderDetailRequestBean = new OrderDetailRequestBean();
        orderDetailRequestBean.setTxnid(txnid);
        ordersDetailPresenter = new OrdersDetailPresenter(mContext);
        // The presenter is created, registered with addcancelPresenter and given this activity as
        // its view before orderDetail is called, so the reply has a view to report to.
        ordersDetailPresenter.onCreate();
        addcancelPresenter(ordersDetailPresenter);
        ordersDetailPresenter.setView(this);
        ordersDetailPresenter.orderDetail(orderDetailRequestBean);
    }

    private void initView() {
        ivCommonTitleBackbutton.setOnClickListener(v -> {
            finish();
        });
        tvOrderDetailPlanDetail.setOnClickListener(v -> {
            showPlanDetail();
        });
        tvCommonTitleText.setText("详细信息");
        // Both card rows start hidden and only queryDetail can show them, so an order with no card
        // of a type keeps that row gone.
        tvOrderDetailCard1.setVisibility(View.GONE);
        tvOrderDetailCard2.setVisibility(View.GONE);
    }

    /**
     * A new presenter and request are made on every tap, so each tap sends another request and
     * opens another dialog when the reply arrives. Each presenter is destroyed, and its request
     * cancelled, with this screen.
     */
    private void showPlanDetail() {
        txnid = getIntent().getStringExtra("Txnid");
        OrderDetailRequestBean orderDetailRequestBean = new OrderDetailRequestBean();
        orderDetailRequestBean.setTxnid(txnid);
        ordersPlanPresenter = new OrdersPlanPresenter(mContext);
        ordersPlanPresenter.onCreate();
        addcancelPresenter(ordersPlanPresenter);
        ordersPlanPresenter.setView(this);
        ordersPlanPresenter.orderPlan(orderDetailRequestBean);
    }


    @Override
    protected int getContentRes() {
        return R.layout.activity_user_order_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }


    @Override
    public void queryDetail(OrderDetailResponseBean baseResponseInfo) {

        tvOrderDetailName.setText(baseResponseInfo.getData().getMerchName());
        // The address arrives with its parts joined by '|'; each one becomes a space, so "A|B|C"
        // shows as "A B C".
        tvOrderDetailAddress.setText(baseResponseInfo.getData().getMerchAddress().replace("|", " "));
        tvOrderDetailProductId.setText("编号:" + baseResponseInfo.getData().getTxnId());
        tvOrderDetailDate.setText("日期:" + baseResponseInfo.getData().getApplyTime());
        // The amount and the count of periods are wrapped in orange font tags and rendered by
        // Html.fromHtml, so with 12 periods the period part reads "/12期" with 12 in orange; the
        // amount goes through PointNumUtils.PointNum as a string first.
        String plan = "方案:¥<font color='#ff8a00'>" + PointNumUtils.PointNum(baseResponseInfo.getData().getFqAmount() + "") + "</font>/<font color='#ff8a00'>" + baseResponseInfo.getData().getPeriods()
                + "</font>期";
        String rest = "剩余:¥<font color='#ff8a00'>" + PointNumUtils.PointNum(baseResponseInfo.getData().getSyAmount() + "") + "</font>/<font color='#ff8a00'>" + baseResponseInfo.getData().getSyPeriods()
                + "</font>期";
        tvOrderDetailPlan.setText(Html.fromHtml(plan));
        tvOrderDetailFee.setText("手续费:¥" + PointNumUtils.PointNum(baseResponseInfo.getData().getHandFee() + ""));
        tvOrderDetailRest.setText(Html.fromHtml(rest));
        // Only the exact string "0" shows not overdue; any other state value shows overdue.
        if (baseResponseInfo.getData().getOdState().equals("0")) {
            tvOrderDetailStatus.setText("状态: 未逾期");
        } else {
            tvOrderDetailStatus.setText("状态: 逾期");
        }
        tvOrderDetailStartAndEnd.setText("起止日期:" + baseResponseInfo.getData().getStartDate() + "-" + baseResponseInfo.getData().getEndDate());
        tvOrderDetailCutDate.setText("扣款日:" + "每月" + baseResponseInfo.getData().getDeductDay() + "日");
        tvOrderDetailNextMoney.setText(PointNumUtils.PointNum(baseResponseInfo.getData().getCurrAmount() + ""));
        // Principal is derived as the current amount minus all fees: a current amount of 105 with
        // fees of 5 shows principal 100 and fees 5.
        tvOrderDetailNextMoneyDetail.setText(" （含本金¥" + PointNumUtils.PointNum((baseResponseInfo.getData().getCurrAmount() - baseResponseInfo.getData().getAllFee()) + "") + "及费用¥" + PointNumUtils.PointNum(baseResponseInfo.getData().getAllFee() + "") + "） ");
        tvOrderDetailNextDate.setText(baseResponseInfo.getData().getNextDeductDate());
        tvOrderDetailRestDate.setText(baseResponseInfo.getData().getRemainderDays() + "");
        List<OrderDetailResponseBean.DataEntity.BankCardsEntity> allDatas = baseResponseInfo.getData().getBankCards();
        List<OrderDetailResponseBean.DataEntity.BankCardsEntity> data1 = new ArrayList<>();
        List<OrderDetailResponseBean.DataEntity.BankCardsEntity> data2 = new ArrayList<>();
        // "C" = credit card, "D" = debit card
        for (int i = 0; i < allDatas.size(); i++) {
            if (allDatas.get(i).getCardType().equals("C")) {
                data1.add(allDatas.get(i));
            }
            else if (allDatas.get(i).getCardType().equals("D")) {
                data2.add(allDatas.get(i));
            }

        }
        if (data1.size() > 0) {
            tvOrderDetailCard1.setVisibility(View.VISIBLE);
            // Only the first card of each type is shown, masked except for its last four
            // characters: a card number ending in 5678 shows as twelve asterisks and then 5678.
            // The substring needs a card number at least four characters long.
            tvOrderDetailCard1.setText("信用卡:" + data1.get(0).getBankName() + " ************" + data1.get(0).getCardNo().substring(data1.get(0).getCardNo().length() - 4, data1.get(0).getCardNo().length()));

        }
        if (data2.size() > 0) {
            tvOrderDetailCard2.setVisibility(View.VISIBLE);
            tvOrderDetailCard2.setText("储蓄卡:" + data2.get(0).getBankName() + " ************" + data2.get(0).getCardNo().substring(data2.get(0).getCardNo().length() - 4, data2.get(0).getCardNo().length()));
        }

    }

    @Override
    public void queryPlan(OrderPlanResponseBean baseResponseInfo) {
        // The dialog gets only the data part of the reply and is shown with this class's name as
        // its tag.
        UserOrderPlanDialog userOrderPlanDialog = UserOrderPlanDialog.newInstance(baseResponseInfo.getData());
        userOrderPlanDialog.show(getSupportFragmentManager(), UserOrderDetailActivity.class.getName());
    }
}
