/*
 * Shows an order's plan entries, each row holding a deduct date and an amount after a ¥ sign, in a
 * MaterialDialog. It reuses the step-four detail layouts and sets the title text to the fixed
 * "分期计划". newInstance stores a copy of the list in the arguments, onCreate reads it into planList,
 * and onCreateDialog inflates the layout, injects the views and fills them in initView. onResume
 * clears the window background and sizes the window from the screen and the list length, and
 * onDestroyView releases the injected views.
 */
package com.dalvetor.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.mvp.bean.responseBean.user.OrderPlanResponseBean;
import com.dalvetor.ui.adapters.DefalutBaseAdapter;
import com.dalvetor.utils.PointNumUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单分期计划
 */
public class UserOrderPlanDialog extends DialogFragment {

    @InjectView(R.id.list_view_step4_detail)
    ListView listViewStep4Detail;
    @InjectView(R.id.tv_detail_dialog)
    TextView tvDetailDialog;
    private MaterialDialog dialog;
    /**
     * This instance's list, read back from its arguments in onCreate, so a fragment the system
     * rebuilds shows the same list.
     */
    private List<OrderPlanResponseBean.DataEntity> planList = new ArrayList<>();

    /**
     * The list goes into the fragment's arguments.
     */
    public static UserOrderPlanDialog newInstance(List<OrderPlanResponseBean.DataEntity> planEntities) {
        UserOrderPlanDialog fragment = new UserOrderPlanDialog();
        Bundle args = new Bundle();
        // ArrayList is serializable, so the copy can go into the Bundle whatever list type the
        // caller passes.
        args.putSerializable("planList", new ArrayList<>(planEntities));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateDialog, so initView sees the arguments' list rather than the empty
        // default.
        initData();
    }

    @SuppressWarnings("unchecked")
    private void initData() {
        planList = (List<OrderPlanResponseBean.DataEntity>) getArguments().getSerializable("planList");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_step4_detail, null);
        // Has to come before initView, which writes to both injected fields.
        ButterKnife.inject(this, contentView);
        initView();
        // The false passed to customView keeps the layout out of a scroll wrapper, so the ListView
        // scrolls itself. autoDismiss(false) stops the library from closing the dialog on its own
        // button presses.
        dialog = new MaterialDialog.Builder(getActivity()).customView(contentView, false).autoDismiss(false)
                .callback(null).build();
        // A tap outside the dialog closes it.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    private void initView() {
        tvDetailDialog.setText("分期计划");
        listViewStep4Detail.setAdapter(new MyAdapter(getActivity(), planList));
    }

    @Override
    public void onResume() {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

        WindowManager.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // Width is the screen width minus 100 px, e.g. 1080 gives 980. Height becomes the screen
        // height minus 500 px, e.g. 1920 gives 1420, when there are 9 or more entries, and the
        // screen height minus 100 px, e.g. 480 gives 380, when the screen is at most 600 px tall.
        layoutParams.width = dm.widthPixels - 100;
        if(planList.size() >= 9){
            layoutParams.height = dm.heightPixels - 500;
        }
        // This check runs after the entry-count check and overrides it when both hold: a 600 px
        // screen with 9 entries gets 100 and then 500. With fewer entries on a taller screen, the
        // window keeps its own height.
        if(dm.heightPixels <= 600){
            layoutParams.height = dm.heightPixels - 100;
        }
        getDialog().getWindow().setAttributes(layoutParams);

        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls both injected fields through the generated reset.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Defers to the default; the dialog's content comes from onCreateDialog.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * 分期列表
     */
    class MyAdapter extends DefalutBaseAdapter<OrderPlanResponseBean.DataEntity> {

        public MyAdapter(Context context, List<OrderPlanResponseBean.DataEntity> data) {
            super(context, data);
        }

        @Override
        public int getItemResource() {
            return R.layout.item_step4_detail;
        }

        @Override
        public View getItemView(int position, View convertView, ViewHolder holder) {
            TextView tv_step4_detail_date = holder.getView(R.id.tv_step4_detail_date);
            TextView tv_step4_detail_money = holder.getView(R.id.tv_step4_detail_money);

            tv_step4_detail_date.setText(data.get(position).getDeductDate());
            // The amount is turned into a string, passed through PointNumUtils.PointNum and shown
            // after a ¥ sign.
            tv_step4_detail_money.setText("¥" + PointNumUtils.PointNum(data.get(position).getDeductSum() + ""));
            // Returns the convertView it was given, now holding this entry's date and amount.
            return convertView;
        }
    }
}
