/*
 * Renders bound cards for card management with the same row layout as the selectable list, turning
 * the last row into an add-card entry. Card rows show icon, name and full stored number. Their
 * right-side image is an arrow rather than a selection mark.
 */
package com.dalvetor.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvetor.R;
import com.dalvetor.constant.BankIconNameValue;
import com.dalvetor.mvp.bean.BindBankCard.InitBindCardListBean;

import java.util.List;

public class BindCardManagerListAdapter extends DefalutBaseAdapter<InitBindCardListBean.DataEntity.BindCardListEntity> {
    public BindCardManagerListAdapter(Context context, List<InitBindCardListBean.DataEntity.BindCardListEntity> data) {
        super(context, data);
    }

    @Override
    public int getItemResource() {
        return R.layout.item_bind_card_list;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        ImageView iv_bind_card_list_item_icon = holder.getView(R.id.iv_bind_card_list_item_icon);
        TextView tv_bind_card_list_item_name = holder.getView(R.id.tv_bind_card_list_item_name);
        TextView tv_bind_card_list_item_number = holder.getView(R.id.tv_bind_card_list_item_number);
        ImageView iv_bind_card_list_item_check = holder.getView(R.id.iv_bind_card_list_item_check);
        TextView tv_bind_card_list_item_add = holder.getView(R.id.tv_bind_card_list_item_add);
        LinearLayout ll_bind_card_list_item_text = holder.getView(R.id.ll_bind_card_list_item_text);

        if (data != null) {
            // The last element of data is always the add row; with two items, only position 0 is a
            // card.
            if (position == data.size() - 1) {
                ll_bind_card_list_item_text.setVisibility(View.GONE);
                iv_bind_card_list_item_check.setVisibility(View.GONE);
                tv_bind_card_list_item_add.setVisibility(View.VISIBLE);
                iv_bind_card_list_item_icon.setImageResource(R.mipmap.card_add);
            } else {
                // Views hidden for the add row are restored here because rows are reused for other
                // positions.
                ll_bind_card_list_item_text.setVisibility(View.VISIBLE);
                iv_bind_card_list_item_check.setVisibility(View.VISIBLE);
                tv_bind_card_list_item_add.setVisibility(View.GONE);
                // The bank name must be a key of the icon map, since the looked-up Integer is
                // unboxed directly.
                iv_bind_card_list_item_icon.setImageResource(BankIconNameValue.map.get(data.get(position).getBankName()));
                tv_bind_card_list_item_number.setText("尾号 " + data.get(position).getBankCardNumber());
                tv_bind_card_list_item_name.setText(data.get(position).getBankName());
                // The check view holds a fixed arrow for every card row.
                iv_bind_card_list_item_check.setImageResource(R.mipmap.right_arrow);

            }
        }
        return convertView;
    }
}
