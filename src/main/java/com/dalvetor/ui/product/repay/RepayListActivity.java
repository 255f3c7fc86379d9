/*
 * Shows a list of in-repayment entries whose rows slide open to reveal action buttons. onCreate
 * sets the layout, injects the title views and calls initView, which fills mMessageItems with
 * twenty fixed entries and hands them to SlideAdapter. Each row is a SlideView wrapping an
 * inflated item layout, with the activity registered as its slide listener, so onSlide can shrink
 * the previously opened row when another one slides. The action buttons inside a row route back to
 * onClick, while the schedule and plan labels start their own activities.
 */
package com.dalvetor.ui.product.repay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.internal.widget.ListViewCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.ui.widget.scrollitemlistview.SlideView;
import com.dalvetor.utils.IntentUtil;
import com.dalvetor.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 还款中
 */
public class RepayListActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener, SlideView.OnSlideListener {

    private static final String TAG = "RepayListActivity";

    /**
     * Cast to the support ListViewCompat, so the R.id.list view in activity_repay_list must be of
     * that type or the cast in initView throws.
     */
    private ListViewCompat mListView;
    /**
     * Backing data for SlideAdapter, filled once in initView and read by position in getCount,
     * getItem and getView.
     */
    private List<MessageItem> mMessageItems = new ArrayList<>();
    /**
     * The row last reported as SLIDE_STATUS_ON; onSlide shrinks it when a different row slides,
     * and it is replaced only on another ON event.
     */
    private SlideView mLastSlideViewWithStatusOn;
    private SlideAdapter mSlideAdapter;
    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repay_list);
        // Must follow setContentView, since the injector looks the title views up in the
        // activity's content.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        ivCommonTitleBackbutton.setOnClickListener(v->{
           finish();
        });
        tvCommonTitleText.setText("分8分");
        mListView = (ListViewCompat) findViewById(R.id.list);

        // i%3 == 0 picks the first template for i = 0, 3, 6, 9, 12, 15, 18, which is seven of the
        // twenty rows; the other thirteen use the second template.
        for (int i = 0; i < 20; ++i) {
            MessageItem item = new MessageItem();
            if (i%3 == 0) {
                item.iconRes = R.mipmap.bank_icon_bcm_jiaotong;
                item.fenbafen_name = "英孚教育";
                item.fenbafen_date = "15-11-13";
                item.fenbafen_money = "18,000";
                item.fenbafen_qishu = "/12期";
            } else {
                item.iconRes = R.mipmap.bank_icon_zhongxin;
                item.fenbafen_name = "腾讯新闻";
                item.fenbafen_date = "12-11-23";
                item.fenbafen_money = "34,000";
                item.fenbafen_qishu = "/9期";
            }

            mMessageItems.add(item);
        }

        mSlideAdapter = new SlideAdapter();
        mListView.setAdapter(mSlideAdapter);
        // A row click only logs its position; the row's actions live on the buttons inside it.
        mListView.setOnItemClickListener(this);

    }


    /**
     * One row's display data; slideView is overwritten in getView with whatever view last bound
     * this item, so with recycling one SlideView can end up stored in several items.
     */
    public class MessageItem {
        public int iconRes;
        public String fenbafen_name;
        public String fenbafen_date;
        public String fenbafen_money;
        public String fenbafen_qishu;
        public String plan;
        public String schedule;
        public SlideView slideView;
    }

    class SlideAdapter extends BaseAdapter {
        private LayoutInflater mInflater = getLayoutInflater();

        @Override
        public int getCount() {
            return mMessageItems.size();
        }

        @Override
        public Object getItem(int position) {
            return mMessageItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * The cast of convertView holds because every row this adapter creates is a SlideView; a
         * fresh row wraps the inflated item layout and carries its ViewHolder as the tag for later
         * reuse.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            SlideView slideView = (SlideView) convertView;
            ViewHolder holder;
            if (slideView == null) {
                View itemView = mInflater.inflate(R.layout.item_fenbafen, null);
                slideView = new SlideView(RepayListActivity.this);
                slideView.setContentView(itemView);
                holder = new ViewHolder(slideView);
                slideView.setOnSlideListener(RepayListActivity.this);
                slideView.setTag(holder);
            } else {
                holder = (ViewHolder) slideView.getTag();
            }
            MessageItem item = mMessageItems.get(position);
            item.slideView = slideView;
            // Closes the row before binding, so a recycled view that was slid open does not appear
            // open for a different item.
            item.slideView.shrink();

            holder.iv_item_fenbafen_icon.setImageResource(item.iconRes);
            holder.tv_item_fenbafen_name.setText(item.fenbafen_name);
            holder.tv_item_fenbafen_date.setText(item.fenbafen_date);
            holder.tv_item_fenbafen_money.setText(item.fenbafen_money);
            holder.tv_item_fenbafen_qishu.setText(item.fenbafen_qishu);

            // Listeners are reassigned on every bind; the lambdas ignore position, so every row
            // opens the same two screens.
            holder.tv_item_schedule.setOnClickListener((v) -> gotoSchedule());
            holder.tv_item_plan.setOnClickListener((v) -> gotoRepayPlan());

            // The three action buttons share the activity's onClick, which tells them apart by
            // view id.
            holder.back_money.setOnClickListener(RepayListActivity.this);
            holder.repay.setOnClickListener(RepayListActivity.this);
            holder.add_bank_card.setOnClickListener(RepayListActivity.this);

            return slideView;
        }

    }

    private void gotoSchedule(){
        IntentUtil.startActivity(this,RepayScheduleActivity.class);
    }
    private void gotoRepayPlan(){
        IntentUtil.startActivity(this,RepayPlanActivity.class);
    }
    private static class ViewHolder {
        public ImageView iv_item_fenbafen_icon;
        public TextView tv_item_fenbafen_name;
        public TextView tv_item_fenbafen_date;
        public TextView tv_item_schedule;
        public TextView tv_item_plan;
        public TextView tv_item_fenbafen_money;
        public TextView tv_item_fenbafen_qishu;

        public TextView back_money;
        public TextView repay;
        public TextView add_bank_card;

        /**
         * Looks the children up through the SlideView, which holds the item_fenbafen content; an
         * id missing from that layout leaves its field null and the setText in getView then fails.
         */
        ViewHolder(View view) {
            iv_item_fenbafen_icon = (ImageView) view.findViewById(R.id.iv_item_fenbafen_icon);
            tv_item_fenbafen_name = (TextView) view.findViewById(R.id.tv_item_fenbafen_name);
            tv_item_fenbafen_date = (TextView) view.findViewById(R.id.tv_item_fenbafen_date);
            tv_item_schedule = (TextView) view.findViewById(R.id.tv_item_schedule);
            tv_item_plan = (TextView) view.findViewById(R.id.tv_item_plan);
            tv_item_fenbafen_money = (TextView) view.findViewById(R.id.tv_item_fenbafen_money);
            tv_item_fenbafen_qishu = (TextView) view.findViewById(R.id.tv_item_fenbafen_qishu);

            back_money = (TextView) view.findViewById(R.id.back_money);
            repay = (TextView) view.findViewById(R.id.repay);
            add_bank_card = (TextView) view.findViewById(R.id.add_bank_card);
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Log.e(TAG, "onItemClick position=" + position);
    }

    @Override
    public void onSlide(View view, int status) {
        // Shrinks the previous open row only when a different view slides; the same row reporting
        // again is left alone.
        if (mLastSlideViewWithStatusOn != null && mLastSlideViewWithStatusOn != view) {
            mLastSlideViewWithStatusOn.shrink();
        }

        // Other statuses leave the reference in place, so a row that closed itself is shrunk again
        // when the next one slides.
        if (status == SlideView.SLIDE_STATUS_ON) {
            mLastSlideViewWithStatusOn = (SlideView) view;
        }
    }

    @Override
    public void onClick(View v) {
        // The three ids are distinct, so at most one branch runs per click; the first passes type
        // "moneyback" to the result screen.
        if(v.getId() == R.id.back_money){
            Intent intent = new Intent(this, RepayAdvanceResultActivity.class);
            intent.putExtra("type", "moneyback");
            startActivity(intent);
        }
        if(v.getId() == R.id.repay){
            IntentUtil.startActivity(this, RepayAdvanceActivity.class);
        }
        if(v.getId() == R.id.add_bank_card){
            UIUtils.showToastCommon(this, "更换银行卡");
        }

    }
}
