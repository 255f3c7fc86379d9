/*
 * Shows a progress-query screen: a title bar and a list whose rows open a detail dialog when
 * tapped. onCreate injects the views after the base class's onCreate, and the overridden init sets
 * up the back button and title and builds a three-element list of Integers. initView binds that
 * list through MyAdapter, whose row layout is item_repay_schedule. Tapping any row shows a new
 * ScheduleDetailDialog regardless of position.
 */
package com.dalvetor.ui.product.repay;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.ui.adapters.DefalutBaseAdapter;
import com.dalvetor.ui.dialog.ScheduleDetailDialog;

import java.util.ArrayList;
import java.util.List;

public class RepayScheduleActivity extends ProgressActivity {


    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.list_view)
    ListView listView;
    /**
     * Raw list holding the Integers 1, 2 and 3; MyAdapter receives it through a raw List
     * parameter, so no element type is checked.
     */
    private ArrayList  list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_repay_schedule;
    }

    @Override
    protected void init() {
        initView();
        initData();
    }

    private void initData() {

    }

    private void initView() {
        ivCommonTitleBackbutton.setOnClickListener(v->{
            finish();
        });
        tvCommonTitleText.setText("分8分进度查询");
        list = new ArrayList();
        list.add(1);
        list.add(2);
        list.add(3);

        // Three elements give three rows; getItemView does not read the values themselves.
        listView.setAdapter(new MyAdapter(mContext,list));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ScheduleDetailDialog scheduleDetailDialog = new ScheduleDetailDialog();
                // The class name serves as the fragment tag, and a new dialog instance is created
                // on every tap.
                scheduleDetailDialog.show(getSupportFragmentManager(), ScheduleDetailDialog.class.getName());
            }
        });
    }

    class MyAdapter extends DefalutBaseAdapter<Integer>{

        public MyAdapter(Context context, List data) {
            super(context, data);
        }

        @Override
        public int getItemResource() {
            return R.layout.item_repay_schedule;
        }

        @Override
        public View getItemView(int position, View convertView, ViewHolder holder) {
            ImageView ivCompany = holder.getView(R.id.item_company_icon);
            TextView tvCompany = holder.getView(R.id.item_company_name);
            TextView tvDate = holder.getView(R.id.item_company_date);
            TextView tvStatus = holder.getView(R.id.item_company_type);
            TextView tvTitle = holder.getView(R.id.item_company_status);
            return convertView;
        }
    }
}
