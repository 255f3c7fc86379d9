/*
 * Fills each row of a bank-card list with the bank's icon, background, name, card type and masked
 * card number. The bank name is the key into two lookup maps, one for the icon and one for the
 * background. A bank with no entry in a map gets a fixed fallback.
 */
package com.dalvetor.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvetor.R;
import com.dalvetor.constant.BankIconNameValue;
import com.dalvetor.constant.BankbackgroundNameValue;
import com.dalvetor.mvp.bean.responseBean.bankCard.BankCardInfoListBean;
import com.dalvetor.utils.LogUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class BankListAdapter extends DefalutBaseAdapter<BankCardInfoListBean.DataEntity> {

    public BankListAdapter(Context context, List<BankCardInfoListBean.DataEntity> data) {
        super(context, data);
    }

    @Override
    public int getItemResource() {
        return R.layout.item_bank;
    }

    @Override
    public View getItemView(int position, View convertView, ViewHolder holder) {
        CircleImageView iv_bank_icon_circle = holder.getView(R.id.iv_bank_icon_circle);
        LinearLayout ll_bank_list_bg = holder.getView(R.id.ll_bank_list_bg);
        TextView tv_bank_name = holder.getView(R.id.tv_bank_name);
        TextView tv_bank_type = holder.getView(R.id.tv_bank_type);
        TextView tv_bank_num = holder.getView(R.id.tv_bank_num);
        if (data != null) {
            // Both lookups use the bank name as the key; a name absent from a map yields null and
            // picks the fallback below.
            Integer icon = BankIconNameValue.map.get(data.get(position).getBankName());
            Integer background = BankbackgroundNameValue.map.get(data.get(position).getBankName());
            if (icon != null) {
                LogUtils.e("icon == " + icon + "background == " + background);
                iv_bank_icon_circle.setImageResource(BankIconNameValue.map.get(data.get(position).getBankName()));
            } else {
                iv_bank_icon_circle.setImageResource(R.mipmap.step_icon);
            }
            if (background != null) {
                ll_bank_list_bg.setBackgroundResource(BankbackgroundNameValue.map.get(data.get(position).getBankName()));
            } else {
                ll_bank_list_bg.setBackgroundColor(context.getResources().getColor(R.color.textColor_secondary));
            }

            tv_bank_name.setText(data.get(position).getBankName());
            // D and C select the two card-type labels; any other code leaves the label untouched,
            // and getCardType must not return null.
            if (data.get(position).getCardType().equals("D")) {
                tv_bank_type.setText("储蓄卡");
            } else if (data.get(position).getCardType().equals("C")) {
                tv_bank_type.setText("信用卡");
            }
            String cardNumber = data.get(position).getCardNumber();
            // Only the last four characters are shown, for example 1234567812345678 becomes "****
            // **** **** 5678".
            tv_bank_num.setText("**** **** **** " + cardNumber.substring(cardNumber.length() - 4, cardNumber.length()));
        }
        return convertView;
    }
}
