/*
 * Runs a four-step application flow in a view pager. It reads merchant and applicant details from
 * the launching intent, builds the four step fragments, and on each page change swaps the progress
 * image and title and scrolls back to the top. nextPage and nextPageIsApplied move the pager
 * forward for callers. Several setters pass data straight on to the step-2 or step-4 fragment.
 * Going back moves one page back, or two from the last page when isApplied is "Y", and the title
 * button closes the screen on the first page. An ApplySuccess event on the default EventBus closes
 * the screen; it is registered in onCreate and unregistered in onDestroy.
 */
package com.dalvetor.ui.product.fenbafen;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.constant.ServerConfig;
import com.dalvetor.mvp.bean.BankCardInfoBean;
import com.dalvetor.mvp.bean.requestBean.FenBaFenStep1Bean;
import com.dalvetor.mvp.bean.responseBean.apply.GetMerchantDetailResultBean;
import com.dalvetor.support.eventbus.ApplySuccess;
import com.dalvetor.support.helper.ImageLoaderUtil;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.ui.adapters.ViewPagerAdapter;
import com.dalvetor.ui.widget.NoScrollViewPager;
import com.dalvetor.utils.LogUtils;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class ApplyFenBaFenActivity extends ProgressActivity {

    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;
    @InjectView(R.id.iv_company_name)
    TextView ivCompanyName;
    @InjectView(R.id.view_pager)
    NoScrollViewPager viewPager;
    @InjectView(R.id.iv_apply_progress)
    ImageView ivApplyProgress;
    @InjectView(R.id.sv_scrollview)
    ScrollView svScrollview;
    @InjectView(R.id.iv_company_icon)
    CircleImageView ivCompanyIcon;

    private String merchant_name;
    private String merchant_shortname;
    private String merchant_higest;
    private String merchant_lowest;
    private String support_period;
    /**
     * Pages in pager order, so a list index equals the position handled in onPageSelected, back
     * and onKeyDown.
     */
    List<Fragment> mFragments = new ArrayList<>();
    private ApplyStep1Fragment applyStep1Fragment;
    private ApplyStep2Fragment applyStep2Fragment;
    private ApplyStep3Fragment applyStep3Fragment;
    private ApplyStep4Fragment applyStep4Fragment;
    private String merchant_icon;
    private String applyId;
    private String mbId;
    /**
     * Period and rate options unwrapped from the intent and handed to the step-1 fragment.
     */
    private List<GetMerchantDetailResultBean.DataEntity.PeriodsAndRatesEntity> merchant_rates_peroids;
    private String applyAutnId;
    private String applyAutnName;
    /**
     * Compared with "Y" in back and onKeyDown by calling equals on it, so it must be non-null once
     * the user can go back.
     */
    private String isApplied;
    private boolean isUpload;
    private FenBaFenStep1Bean fenBaFenStep1Bean;
    private String step1Money;
    /**
     * Product type from the "product_type" extra, 1 when the extra is absent.
     */
    public int type;

    public String getMbId() {
        return mbId;
    }

    public void setMbId(String mbId) {
        this.mbId = mbId;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @InjectView fields through ApplyFenBaFenActivity$$ViewInjector.inject. Any
        // code that touches these views, such as the icon load in initData, needs this binding in
        // place first.
        ButterKnife.inject(this);
        // Lets onEvent(ApplySuccess) receive posts; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_apply_fen_ba_fen;
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    private void initData() {
        type = getIntent().getIntExtra("product_type", 1);
        setType(type);
        merchant_name = getIntent().getStringExtra("merchant_name");
        merchant_shortname = getIntent().getStringExtra("merchant_short_name");
        merchant_higest = getIntent().getStringExtra("perHigestAmount");
        merchant_lowest = getIntent().getStringExtra("perLowestAmount");
        support_period = getIntent().getStringExtra("supportPeriod");
        merchant_icon = getIntent().getStringExtra("merchant_icon");
        // The icon is loaded only when the extra is present. Its URL is the server base plus
        // "fileserver/" plus the icon name, so an icon "a.png" loads from base +
        // "fileserver/a.png".
        if (merchant_icon != null) {
            ImageLoaderUtil.getImageLoader().displayImage(ServerConfig.getServer() + "fileserver/" + merchant_icon, ivCompanyIcon);
        }
        applyId = getIntent().getStringExtra("apply_id");

        mbId = getIntent().getStringExtra("merchant_mbid");

        setMbId(mbId);


        isUpload = getIntent().getBooleanExtra("isUpload", false);

        setIsUpload(isUpload);
        // getExtras() must be non-null and carry "periods_rates". The list is unwrapped with
        // Parcels, and its size() is logged below, which needs a non-null list.
        merchant_rates_peroids = Parcels.unwrap(getIntent().getExtras().getParcelable("periods_rates"));

        applyAutnName = getIntent().getStringExtra("apply_auth_name");
        applyAutnId = getIntent().getStringExtra("apply_auth_id");

        isApplied = getIntent().getStringExtra("is_applied");


        setIsApplied(isApplied);
        LogUtils.e("merchant_rates_peroids size == " + merchant_rates_peroids.size());

        setApplyId(applyId);
    }

    public boolean getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(boolean isUpload) {
        this.isUpload = isUpload;
    }

    public String getIsApplied() {
        return isApplied;
    }

    public void setIsApplied(String isApplied) {
        this.isApplied = isApplied;
    }

    private void initView() {

        ivCommonTitleBackbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        // Page 0's title is set here directly, because the listener below only runs on later page
        // selections.
        tvCommonTitleText.setText("请填写申请金额");

        ivCompanyName.setText(merchant_name);

        // Only step 1 gets arguments (the highest and lowest amounts and the periods); the other
        // steps start empty and get data through the setters and the page-change hooks.
        applyStep1Fragment = ApplyStep1Fragment.newInstance(merchant_higest, merchant_lowest, merchant_rates_peroids);
        applyStep2Fragment = ApplyStep2Fragment.newInstance();
        applyStep3Fragment = ApplyStep3Fragment.newInstance();
        applyStep4Fragment = ApplyStep4Fragment.newInstance();
        mFragments.add(applyStep1Fragment);
        mFragments.add(applyStep2Fragment);
        mFragments.add(applyStep3Fragment);
        mFragments.add(applyStep4Fragment);
        viewPager.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), mFragments));

        // A limit of 3 on each side covers all four pages, so none is destroyed while paging. The
        // fragment fields therefore keep pointing at live fragments.
        viewPager.setOffscreenPageLimit(3);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case sets its own progress image and title and scrolls to the top, so every
                // step starts at the head of the form. Case 1 hands the auth id and name to step 2
                // each time it is shown. Case 3 asks step 4 to refresh its data.
                switch (position) {
                    case 0: {
                        ivApplyProgress.setImageDrawable(getResources().getDrawable(R.mipmap.progress_30));
                        tvCommonTitleText.setText("请填写申请金额");
                        svScrollview.scrollTo(0, 0);
                        break;
                    }
                    case 1: {
                        ivApplyProgress.setImageDrawable(getResources().getDrawable(R.mipmap.progress_50));
                        tvCommonTitleText.setText("请填写个人资料");
                        svScrollview.scrollTo(0, 0);
                        if (applyStep2Fragment != null) {
                            applyStep2Fragment.setApplyAutnId(applyAutnId);
                            applyStep2Fragment.setApplyAutnName(applyAutnName);
                        }
                        break;
                    }
                    case 2: {
                        ivApplyProgress.setImageDrawable(getResources().getDrawable(R.mipmap.progress_80));
                        tvCommonTitleText.setText("反欺诈问题");
                        svScrollview.scrollTo(0, 0);
                        break;
                    }
                    case 3: {
                        ivApplyProgress.setImageDrawable(getResources().getDrawable(R.mipmap.progress_90));
                        tvCommonTitleText.setText("绑定银行卡");
                        svScrollview.scrollTo(0, 0);
                        if (applyStep4Fragment != null) {
                            applyStep4Fragment.upDateData();
                        }
                        break;
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Title-button back: on page 3 with isApplied "Y" it jumps to page 1, skipping step 3.
     * Otherwise it goes 3→2, 2→1, 1→0, and on page 0 it closes the screen.
     */
    private void back() {

        if (isApplied.equals("Y") && viewPager.getCurrentItem() == 3) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 2);
        } else if (viewPager.getCurrentItem() > 0) {
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        } else {
            finish();
        }
    }

    /**
     * Animated move to the given page; nextPageIsApplied below moves without animation.
     */
    public void nextPage(int position) {
        viewPager.setCurrentItem(position, true);
    }

    public void nextPageIsApplied(int position) {
        viewPager.setCurrentItem(position, false);
    }

    /**
     * Called by EventBus when an ApplySuccess is posted, and closes the screen whatever page is
     * showing.
     */
    public void onEvent(ApplySuccess applySuccess) {
        finish();
    }


    /**
     * Only the first press of the hardware back key (repeat count 0) on a page above 0 is
     * consumed, with the same one-or-two-page rule as back. On page 0, on held repeats and for
     * other keys, the call goes to super, so there the default back handling applies.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean consumed;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 && viewPager.getCurrentItem() > 0) {
            if (isApplied.equals("Y") && viewPager.getCurrentItem() == 3) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 2);
            } else {
                viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
            }
            consumed = true;
        } else {
            consumed = super.onKeyDown(keyCode, event);
        }
        return consumed;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This setter and the five that follow forward to the step-2 fragment. That fragment is
     * created in initView, so they are valid only after init has run.
     */
    public void setFamilyAddress(String familyAddress) {
        applyStep2Fragment.setFamilyAddress(familyAddress);

    }

    public void setSchoolOrCompanyAddress(String schoolOrCompanyAddress) {
        applyStep2Fragment.setSchoolOrCompanyAddress(schoolOrCompanyAddress);
    }

    public void setRelation(String relation) {
        applyStep2Fragment.setRelation(relation);
    }

    public void setContactName(String contactNmae) {
        applyStep2Fragment.setContactName(contactNmae);
    }

    public void setContactPhone(String phone) {
        applyStep2Fragment.setContactPhone(phone);
    }

    public void setAddressBookApproved(String addressBook) {
        applyStep2Fragment.setAddressBookApproved(addressBook);
    }

    /**
     * Forwards the card details to the step-4 fragment, created in initView.
     */
    public void setBankCardInfo(BankCardInfoBean bankCardInfoBean) {
        applyStep4Fragment.setBankCardInfo(bankCardInfoBean);
    }

    /**
     * The step-1 bean and step1Money are only stored here for callers to read back; nothing in
     * this class reads them.
     */
    public void setFenBaFenStep1Bean(FenBaFenStep1Bean fenBaFenStep1Bean) {
        this.fenBaFenStep1Bean = fenBaFenStep1Bean;
    }


    public FenBaFenStep1Bean getFenBaFenStep1Bean() {
        return fenBaFenStep1Bean;
    }

    public void setStep1Money(String step1Money) {
        this.step1Money = step1Money;
    }

    public String getStep1Money() {
        return step1Money;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Delegates to the step-2 fragment and returns its result unchanged; like the setters above,
     * it needs initView to have run.
     */
    public boolean checkSame(String name, String num) {
        return applyStep2Fragment.checkSame(name, num);
    }
}
