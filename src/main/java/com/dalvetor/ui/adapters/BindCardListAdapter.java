/*
 * Renders bound cards as a selectable list in which the last row is an add-card entry rather than
 * a card. Card rows show the bank icon, name and number. Each card row also shows a check image
 * that marks the row whose position was passed to the constructor.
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

public class BindCardListAdapter extends DefalutBaseAdapter<InitBindCardListBean.DataEntity.BindCardListEntity> {
    /**
     * Set only at construction, so changing the selection needs a new adapter; a value that
     * matches no card row leaves every row unchecked.
     */
    private int selectedPosition;

    public BindCardListAdapter(Context context, List<InitBindCardListBean.DataEntity.BindCardListEntity> data, int selectedPosition) {
        super(context, data);
        this.selectedPosition = selectedPosition;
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
            // The final element of data is drawn as the add row and its content is ignored; with
            // three items, positions 0 and 1 are cards and 2 is the add row.
            if (position == data.size() - 1) {
                ll_bind_card_list_item_text.setVisibility(View.GONE);
                iv_bind_card_list_item_check.setVisibility(View.GONE);
                tv_bind_card_list_item_add.setVisibility(View.VISIBLE);
                iv_bind_card_list_item_icon.setImageResource(R.mipmap.card_add);
            } else {
                // Every view toggled in the add branch is set back here, since a recycled add row
                // can be reused for a card.
                ll_bind_card_list_item_text.setVisibility(View.VISIBLE);
                iv_bind_card_list_item_check.setVisibility(View.VISIBLE);
                tv_bind_card_list_item_add.setVisibility(View.GONE);
                // The bank name must be a key of the icon map, because the looked-up Integer is
                // unboxed directly.
                iv_bind_card_list_item_icon.setImageResource(BankIconNameValue.map.get(data.get(position).getBankName()));
                // The stored number is shown after the label as given, without cutting it to the
                // last digits.
                tv_bind_card_list_item_number.setText("尾号 "+data.get(position).getBankCardNumber());
                tv_bind_card_list_item_name.setText(data.get(position).getBankName());
                if(selectedPosition == position){
                    iv_bind_card_list_item_check.setImageResource(R.mipmap.card_selected);
                } else{
                    iv_bind_card_list_item_check.setImageResource(R.mipmap.card_unselect);
                }
            }
        }
        return convertView;
    }
}
