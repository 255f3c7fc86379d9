/*
 * Fills each spinner row of bound cards with the bank icon, bank name and the card's last four
 * digits; WithDrawBanksSpinnerAdapter builds on it.
 */
package com.dalvetor.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvetor.R;
import com.dalvetor.constant.BankIconNameValue;
import com.dalvetor.mvp.bean.pay.BindCardListEntity;
import com.dalvetor.utils.LogUtils;

import java.util.List;

public class BanksSpinnerAdapter extends DefalutBaseAdapter<BindCardListEntity> {
  
  public BanksSpinnerAdapter(Context context, List<BindCardListEntity> data) {
    super(context, data);
  }
  
  @Override
  public int getItemResource() {
    return R.layout.item_bank_cards;
  }
  
  @Override
  public View getItemView(int position, View convertView, ViewHolder holder) {
    ImageView ivBankcardIcon = holder.getView(R.id.iv_bankcard_icon);
    TextView tvBankcardName = holder.getView(R.id.tv_bankcard_name);
    TextView tvBankcardNumber = holder.getView(R.id.tv_bankcard_number);
    
    String name = data.get(position).getBankName();
    String banks_account = data.get(position).getBankCardNumber();
    
    LogUtils.d(name + "+" + banks_account);
    
    if (BankIconNameValue.map == null) {
      LogUtils.d("map 为空");
    }
    
    // Visibility is reset first, so a recycled row hidden for a null name shows its icon again.
    ivBankcardIcon.setVisibility(View.VISIBLE);
    if (name == null) {
      ivBankcardIcon.setVisibility(View.INVISIBLE);
    } else {
      // A bank missing from the icon map gives null, and unboxing it throws, so the catch clears
      // the icon instead.
      try {
        ivBankcardIcon.setImageResource(BankIconNameValue.map.get(name));
      } catch (Exception e) {
        ivBankcardIcon.setImageDrawable(null);
      }
      
      // Only named cards get a number, shown as the label followed by the last four digits; for
      // example, 1234567812345678 gives 5678.
      tvBankcardNumber.setText("尾号:" + banks_account
              .substring(banks_account.length() - 4,
                      banks_account.length()));
    }
    
    tvBankcardName.setText(name);
    
    return convertView;
  }
}
