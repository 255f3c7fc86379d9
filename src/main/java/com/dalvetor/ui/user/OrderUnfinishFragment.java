/*
 * Lists the signed-in user's instalment orders, filtered by a status string given when the
 * fragment is created, such as "unfinish" or "all". Each time the view is created, it binds views,
 * makes a loading dialog and sends the user id and status through QueryUserOrdersPresenter.
 * querySuccess puts the returned entries into a MyAdapter and keeps them in tempList, so a tapped
 * row can open UserOrderDetailActivity with that order's Txnid. The presenter drives the loading
 * dialog through the show and hide callbacks. onDestroyView tears down what onCreateView built.
 */
package com.dalvetor.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.QueryOrderRequestBean;
import com.dalvetor.mvp.bean.responseBean.user.QueryOrderResponseBean;
import com.dalvetor.mvp.presenter.user.QueryUserOrdersPresenter;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.ui.adapters.DefalutBaseAdapter;
import com.dalvetor.ui.dialog.LoadingDialog;
import com.dalvetor.utils.PointNumUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * OrderUnfinishFragment:订单未完成Fragment
 *
 */
public class OrderUnfinishFragment extends Fragment implements QueryUserOrdersPresenter.QueryOrderView {

    /**
     * Bundle key for the status string; newInstance writes it and onCreate reads it back into
     * mType.
     */
    private static final String ARG_TYPE = "param1";
    @InjectView(R.id.order_list_view)
    ListView orderListView;
    @InjectView(R.id.empty_view)
    ImageView emptyView;

    private static final String UNFINISH = "unfinish";
    private static final String END = "end";
    private static final String ALL = "all";
    private String mType;
    private QueryUserOrdersPresenter queryUserOrdersPresenter;
    private static List<QueryOrderResponseBean.DataEntity> orderList = new ArrayList<>();
    private MyAdapter myAdapter;
    private LoadingDialog loadingDialog;
    private List<QueryOrderResponseBean.DataEntity> tempList;


    /**
     * Stores the status in the fragment's arguments Bundle, which Android restores when it
     * recreates the fragment, instead of passing it through a constructor.
     */
    public static OrderUnfinishFragment newInstance(String type) {
        OrderUnfinishFragment fragment = new OrderUnfinishFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mType stays null and the order request is sent with a null status.
        if (getArguments() != null) {
            mType = getArguments().getString(ARG_TYPE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_unfinish, container, false);
        ButterKnife.inject(this, view);

        loadingDialog = LoadingDialog.createDialog(getActivity());

        initData();

        // The row position indexes tempList, the same list handed to the adapter in querySuccess,
        // so the tapped row and the opened order match.
        orderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getActivity(), UserOrderDetailActivity.class);

                intent.putExtra("Txnid", tempList.get(position).getTxnId());

                startActivity(intent);
            }
        });

        // The list shows emptyView in its place while no adapter is set or the adapter has no
        // rows.
        orderListView.setEmptyView(emptyView);

        return view;
    }

    private void initData() {
        QueryOrderRequestBean bean = new QueryOrderRequestBean();
        bean.setUid(LoginDataWarpper.getuId(getActivity()));
        bean.setStatus(mType);

        queryUserOrdersPresenter = new QueryUserOrdersPresenter(getActivity());
        queryUserOrdersPresenter.onCreate();
        queryUserOrdersPresenter.setView(this);
        queryUserOrdersPresenter.queryOrder(bean);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views; the next onCreateView binds them again, with a new presenter,
        // request and dialog, so this view's are released here.
        ButterKnife.reset(this);
        queryUserOrdersPresenter.onDestory();
        loadingDialog.dismiss();
    }

    @Override
    public void querySuccess(QueryOrderResponseBean baseResponseInfo) {
        tempList = baseResponseInfo.getData();
        // A fresh adapter for each response replaces any earlier rows instead of appending to
        // them.
        myAdapter = new MyAdapter(getActivity(), baseResponseInfo.getData());
        orderListView.setAdapter(myAdapter);
    }

    @Override
    public void showProgressDialog() {
        loadingDialog.show();
    }

    /**
     * This overload and the boolean one do nothing; only the no-argument form and
     * hideProgressDialog touch loadingDialog.
     */
    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void showProgressDialog(boolean cancelOnTouchOutside) {

    }

    @Override
    public void hideProgressDialog() {
        loadingDialog.hide();
    }

    class MyAdapter extends DefalutBaseAdapter<QueryOrderResponseBean.DataEntity> {

        public MyAdapter(Context context, List<QueryOrderResponseBean.DataEntity> data) {
            super(context, data);
        }

        @Override
        public int getItemResource() {
            return R.layout.item_order;
        }

        /**
         * Fills the row's text from the order at position and returns convertView as the row.
         */
        @Override
        public View getItemView(int position, View convertView, ViewHolder holder) {
            ImageView view = holder.getView(R.id.iv_order_icon);

            TextView tv_order_name = holder.getView(R.id.tv_order_name);
            TextView tv_order_rest_info = holder.getView(R.id.tv_order_rest_info);
            TextView tv_order_next_date = holder.getView(R.id.tv_order_next_date);
            TextView tv_order_next_money = holder.getView(R.id.tv_order_next_money);

            tv_order_name.setText(data.get(position).getMerchName());
            // The amount is turned into a string with + "" before PointNum formats it. For
            // example, if PointNum returns "300.00" and 3 periods remain, the row reads
            // "剩余:¥300.00/3期".
            tv_order_rest_info.setText("剩余:¥" + PointNumUtils.PointNum(data.get(position).getSyAmount() + "") + "/" + data.get(position).getSyPeriods() + "期");
            tv_order_next_date.setText("下一扣款日：" + data.get(position).getNextDeductDate());
            // Amount due at the next deduction, formatted the same way as the remaining amount.
            tv_order_next_money.setText("金额：￥" + PointNumUtils.PointNum(data.get(position).getCurrAmount() + ""));

            return convertView;
        }
    }
}
