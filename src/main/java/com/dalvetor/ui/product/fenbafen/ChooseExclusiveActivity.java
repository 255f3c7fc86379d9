/*
 * Shows a merchant's list of exclusive service staff and returns the one the user taps to the
 * calling screen. On start it reads the merchant id and any earlier choice from the intent, asks
 * GetExclusivePresenter for the staff list, and fills the list view when getMerchantSuccess
 * delivers it. The adapter draws a checked icon only on the row matching selectedPosition, so an
 * earlier choice shows as marked. A tap sends back the chosen row's position, name, phone and
 * mbpid and closes the screen.
 */
package com.dalvetor.ui.product.fenbafen;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.applyRequestBean.GetMerchantDetailRequestBean;
import com.dalvetor.mvp.bean.responseBean.apply.ExclusiveResponseBean;
import com.dalvetor.mvp.presenter.apply.GetExclusivePresenter;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.ui.adapters.DefalutBaseAdapter;
import com.dalvetor.utils.PhoneNumUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseExclusiveActivity extends ProgressActivity implements GetExclusivePresenter.GetExclusiveView {
    /**
     * Result code handed to setResult on a pick; the caller has to compare against this value, not
     * RESULT_OK.
     */
    private static final int EXCLUSIVE = 4444;
    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.list_view)
    ListView listView;
    private MyAdapter adapter;

    @Override
    protected void init() {
        initData();
        initView();
    }
    private List<ExclusiveResponseBean.DataEntity> list;

    private void initView() {
        ivCommonTitleBackbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvCommonTitleText.setText("专属服务人员");
        listView.setDividerHeight(1);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Marks the tapped row right away; notifyDataSetChanged below then redraws the
                // other rows so only this one stays checked.
                ImageView ivStatus = (ImageView) view.findViewById(R.id.iv_status);
                ivStatus.setImageDrawable(getResources().getDrawable(R.mipmap.exclusive_check));
                Intent intent = new Intent();
                // The position goes back with the pick, matching the selectedPosition extra this
                // screen reads on start.
                intent.putExtra("selectedPosition", position);
                selectedPosition = position;
                adapter.notifyDataSetChanged();
                intent.putExtra("name", list.get(position).getName());
                intent.putExtra("phone", list.get(position).getTelphone());
                intent.putExtra("mbpid", list.get(position).getMbpid());
                setResult(EXCLUSIVE, intent);
                finish();
            }
        });

    }


    private int selectedPosition;
    private String mbId;

    private void initData() {
        // Defaults to -1 when no earlier pick was passed; no row has that position, so every row
        // starts unchecked.
        selectedPosition = getIntent().getIntExtra("selectedPosition", -1);
        mbId = getIntent().getStringExtra("merchant_mbid");
        // Empty until the presenter's reply replaces it in getMerchantSuccess.
        list = new ArrayList<>();
        GetMerchantDetailRequestBean getMerchantDetailRequestBean = new GetMerchantDetailRequestBean();
        getMerchantDetailRequestBean.setMbid(mbId);
        getExclusivePresenter = new GetExclusivePresenter(ChooseExclusiveActivity.this);
        getExclusivePresenter.onCreate();
        getExclusivePresenter.setView(this);
        getExclusivePresenter.getExclusive(getMerchantDetailRequestBean);

    }


    private GetExclusivePresenter getExclusivePresenter;

    @Override
    protected int getContentRes() {
        return R.layout.activity_choose_exclusive;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    /**
     * 专属服务人员列表
     */
    @Override
    public void getMerchantSuccess(ExclusiveResponseBean baseResponseInfo) {
        // The adapter is built only here, so list rows and their click handler exist only after a
        // successful reply.
        list = baseResponseInfo.getData();
        adapter = new MyAdapter(mContext, list);
        listView.setAdapter(adapter);
    }

    class MyAdapter extends DefalutBaseAdapter<ExclusiveResponseBean.DataEntity> {

        public MyAdapter(Context contxt, List<ExclusiveResponseBean.DataEntity> datas) {
            super(contxt, datas);
        }

        @Override
        public int getItemResource() {
            return R.layout.item_exclusive;
        }

        @Override
        public View getItemView(int position, View convertView, DefalutBaseAdapter<ExclusiveResponseBean.DataEntity>.ViewHolder holder) {
            ImageView iv_status = holder.getView(R.id.iv_status);
            TextView tv_item_exclusive_info = holder.getView(R.id.tv_item_exclusive_info);
            // Recomputed on each draw so recycled row views do not keep a stale checked icon.
            if (position == selectedPosition) {
                iv_status.setImageDrawable(getResources().getDrawable(R.mipmap.exclusive_check));
            } else {
                iv_status.setImageDrawable(getResources().getDrawable(R.mipmap.exclusive_uncheck));
            }
            // Label reads the name, then the phone number run through PhoneNumUtils.hidePhoneNum
            // after a 手机尾号 (last digits) prefix.
            tv_item_exclusive_info.setText(data.get(position).getName() + "   (手机尾号" + PhoneNumUtils.hidePhoneNum(data.get(position).getTelphone()) + "）");
            return convertView;
        }
    }
}
