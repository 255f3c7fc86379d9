/*
 * Lists repayment entries with one row per RepayDateBean, showing its date and amount in two text
 * views.
 */
package com.dalvetor.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.RepayDateBean;

import java.util.List;

public class RepayDataListAdapter extends DefalutBaseAdapter<RepayDateBean> {
    private int index;

    public RepayDataListAdapter(Context context, List<RepayDateBean> data) {
        super(context, data);
    }

    @Override
    public int getItemResource() {
        return R.layout.item_repay_date;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        TextView item_repay_date = holder.getView(R.id.item_repay_date);
        TextView item_repay_money = holder.getView(R.id.item_repay_money);

        if (data != null) {
            // The date comes from getData and the amount from getMoney; nothing is written when
            // data is null, and convertView is returned either way.
            item_repay_date.setText(data.get(position).getData());
            item_repay_money.setText(data.get(position).getMoney());
        }

        return convertView;
    }
}
