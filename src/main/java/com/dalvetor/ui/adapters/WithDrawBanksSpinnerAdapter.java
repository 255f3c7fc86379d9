/*
 * Reuses the bank-card spinner rows for withdrawal and hides the holder view in each row.
 */
package com.dalvetor.ui.adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.pay.BindCardListEntity;

import java.util.List;

public class WithDrawBanksSpinnerAdapter extends BanksSpinnerAdapter {
  
  public WithDrawBanksSpinnerAdapter(Context context, List<BindCardListEntity> data) {
    super(context, data);
  }
  
  @Override
  public View getItemView(int position, View convertView, ViewHolder holder) {
    // The parent fills icon, name and number first; this only hides the extra view afterwards.
    View v = super.getItemView(position, convertView, holder);
    
    TextView tvBankcard = holder.getView(R.id.iv_bankcard_holder);
    tvBankcard.setVisibility(View.GONE);
    return v;
  }
}
