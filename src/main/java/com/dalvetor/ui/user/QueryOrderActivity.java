/*
 * Shows the user's instalment orders on two swipeable pages with tabs: one OrderUnfinishFragment
 * for status "unfinish" and one for "all". The intent extra "flag" is read into repayMonth before
 * the pager adapter is built, and its value decides the order of the pages and their titles. The
 * PagerTab is linked to the ViewPager once the adapter is set in initView.
 */
package com.dalvetor.ui.user;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.ui.widget.PagerTab;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class QueryOrderActivity extends ProgressActivity {
    private static final String UNFINISH = "unfinish";
    private static final String END = "end";
    private static final String ALL = "all";

    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.viewpager)
    ViewPager viewpager;
    @InjectView(R.id.tabs)
    PagerTab tabs;

    private MyAdapter myAdapter;
    private OrderUnfinishFragment orderUnfinishFragment;
    private OrderUnfinishFragment orderAllFragment;
    private String repayMonth = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    private void initData() {
        // May be null when the extra is absent; MyAdapter checks for null before comparing.
        repayMonth = getIntent().getStringExtra("flag");
        LogUtils.e("repayMonth == " + repayMonth);
    }

    private void initView() {
        ivCommonTitleBackbutton.setOnClickListener((View view) -> {
            finish();
        });

        tvCommonTitleText.setText("我的分期");

        // Both fragments must exist before MyAdapter is constructed, because its constructor adds
        // these two fields to its list.
        orderUnfinishFragment = OrderUnfinishFragment.newInstance(UNFINISH);
        orderAllFragment = OrderUnfinishFragment.newInstance(ALL);


        myAdapter = new MyAdapter(getSupportFragmentManager());
        viewpager.setAdapter(myAdapter);
        tabs.setViewPager(viewpager);


    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    class MyAdapter extends FragmentPagerAdapter {

        List<Fragment> mFragments;
        String[] mTabTitles;

        public MyAdapter(FragmentManager fm) {
            super(fm);
            mFragments = new ArrayList<>();
            // With flag "repayMonth", the all-orders page comes first: page 0 is orderAllFragment,
            // titled by the first entry of tab_order_names_reverse. Any other value, or none, puts
            // unfinished orders first.
            if (repayMonth != null && repayMonth.equals("repayMonth")) {
                mTabTitles = UIUtils.getStringArray(R.array.tab_order_names_reverse);
                mFragments.add(orderAllFragment);
                mFragments.add(orderUnfinishFragment);

            } else {
                mTabTitles = UIUtils.getStringArray(R.array.tab_order_names);
                mFragments.add(orderUnfinishFragment);
                mFragments.add(orderAllFragment);
            }
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            // The page count follows the title array, so that array must not be longer than
            // mFragments, which holds two entries, or getItem would index out of range.
            return mTabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTabTitles[position];
        }
    }
}
