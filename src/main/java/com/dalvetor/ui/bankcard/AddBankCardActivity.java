/*
 * Sets up a two-page ViewPager with a PagerTab strip and registers on the default EventBus in
 * init; onDestroy unregisters it. next(), reached from the forms, takes the fields of the visible
 * fragment and checks them in a fixed order. It shows a dialog for the first field that fails.
 * Otherwise it fills a BankCardRequestbean and starts BindCardCodeActivity with it. This activity
 * stays below until onEvent(BindCardSuccess) finishes it.
 */
package com.dalvetor.ui.bankcard;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.bankCardRequestBean.BankCardRequestbean;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.support.eventbus.BindCardSuccess;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.ui.widget.BankCardFormatEditText;
import com.dalvetor.ui.widget.PagerTab;
import com.dalvetor.ui.widget.PhoneNumFormatEditText;
import com.dalvetor.utils.UIUtils;

import de.greenrobot.event.EventBus;

/**
 * 添加银行卡: two tabs, 储蓄卡 (CommonCardFragment) and 信用卡 (CreditCardFragment). Their "next"
 * hands the card of the shown tab to the SMS step (BindCardCodeActivity), which binds it on the
 * server; this screen closes when that posts BindCardSuccess.
 */
public class AddBankCardActivity extends ProgressActivity {

    private static final String[] TITLES = {"储蓄卡", "信用卡"};
    private ViewPager viewPager;
    private CommonCardFragment commonCardFragment;
    private CreditCardFragment creditCardFragment;

    @Override
    protected int getContentRes() {
        return R.layout.activity_add_bank_card;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        findViewById(R.id.iv_common_title_backbutton).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_common_title_text)).setText("添加银行卡");
        // Both fragments are created up front and kept in fields so next() can read their input
        // views; the adapter hands out these same instances.
        commonCardFragment = CommonCardFragment.newInstance();
        creditCardFragment = CreditCardFragment.newInstance();
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Page 0 is the debit form and page 1 the credit form; next() relies on this order
                // through getCurrentItem() == 1.
                return position == 0 ? commonCardFragment : creditCardFragment;
            }

            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        ((PagerTab) findViewById(R.id.tabs)).setViewPager(viewPager);
    }

    /**
     * The forms' "next": checks the shown tab's card and hands it to the SMS step, which binds it.
     */
    void next() {
        // The fields of the shown fragment are read directly, so that fragment's view must already
        // have been created when next() runs.
        boolean credit = viewPager.getCurrentItem() == 1;
        BankCardFormatEditText number = credit ? creditCardFragment.creditCardNumber : commonCardFragment.commonCardNumber;
        PhoneNumFormatEditText phone = credit ? creditCardFragment.creditCardPhone : commonCardFragment.commonCardPhone;
        EditText name = credit ? creditCardFragment.creditCardName : commonCardFragment.commonCardName;
        // The checks stop at the first failure, so only one dialog appears. For example, a blank
        // name hides any card-number error.
        if (text(name).isEmpty()) {
            UIUtils.showDialog(this, "请填写持卡人姓名");
        } else if (!number.isBankCardFormatRight()) {
            UIUtils.showDialog(this, "请输入正确的银行卡号");
        } else if (credit && (text(creditCardFragment.creditCardYear).isEmpty() || text(creditCardFragment.creditCardCvv2).isEmpty())) {
            UIUtils.showDialog(this, "请输入信用卡有效期和CVV2");
        } else if (!phone.isPhoneFormatRight()) {
            UIUtils.showDialog(this, "请输入正确的手机号码");
        } else {
            BankCardRequestbean bean = new BankCardRequestbean();
            bean.setUid(LoginDataWarpper.getuId(this));
            // Card number and phone come from the formatting widgets' own getters; the name and
            // the credit fields are trimmed text.
            bean.setCardNum(number.getBankCardNum());
            bean.setCardPhone(phone.getPhoneNum());
            bean.setCardName(text(name));
            // The card kind sent is "credit" or "common", following the selected tab.
            bean.setCardType(credit ? "credit" : "common");
            if (credit) {
                bean.setTerm(text(creditCardFragment.creditCardYear));
                bean.setCvv2(text(creditCardFragment.creditCardCvv2));
            }
            // This screen stays open underneath; the bean travels as an intent extra, and the
            // binding itself happens in the SMS step.
            startActivity(new Intent(this, BindCardCodeActivity.class).putExtra(BindCardCodeActivity.CARD, bean));
        }
    }

    private static String text(EditText editText) {
        // Trimmed, so a name of only spaces counts as empty.
        return editText.getText().toString().trim();
    }

    /** The card is bound: back to the list, which refreshes itself. */
    public void onEvent(BindCardSuccess event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs the register call in init, so the bus keeps no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
