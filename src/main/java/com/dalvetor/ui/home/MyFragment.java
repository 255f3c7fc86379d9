/*
 * Shows the logged-in user's account summary on a home tab and sends taps to the matching screens.
 * onCreateView inflates and binds the view, registers for EventBus events and runs initData and
 * initView, and onResume runs initData again. When a login exists, updataInfo fills the name from
 * the stored login bean and asks MyInfoPresenter for the rest. The reply comes back through
 * myInfoSuccess, which fills the amounts, points, card and apply counts, the sign label and the
 * head photo. Login, sign and apply events refresh the same way, a logout event resets the fields
 * to placeholders, and most tap handlers go through isLogin.
 */
package com.dalvetor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.constant.ServerConfig;
import com.dalvetor.mvp.bean.BaseResponseInfo;
import com.dalvetor.mvp.bean.requestBean.UserInfoBean;
import com.dalvetor.mvp.bean.responseBean.user.CheckUserSignBean;
import com.dalvetor.mvp.bean.responseBean.user.LoginSuccessBean;
import com.dalvetor.mvp.bean.responseBean.user.MyInfoBean;
import com.dalvetor.mvp.presenter.user.CheckUserSignPresenter;
import com.dalvetor.mvp.presenter.user.MyInfoPresenter;
import com.dalvetor.mvp.presenter.user.UserSignPresenter;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.support.eventbus.ApplyFinish;
import com.dalvetor.support.eventbus.LoginSuccess;
import com.dalvetor.support.eventbus.LogoutEvent;
import com.dalvetor.support.eventbus.SignSuccess;
import com.dalvetor.support.helper.ImageLoaderUtil;
import com.dalvetor.ui.bankcard.MyBankCardListActivity;
import com.dalvetor.ui.product.repay.RepayCalendarActivity;
import com.dalvetor.ui.user.JifenDetailActivity;
import com.dalvetor.ui.user.LoginStep1Activity;
import com.dalvetor.ui.user.ManagePwdActivity;
import com.dalvetor.ui.user.ModifySalaryActivity;
import com.dalvetor.ui.user.MyInfoDetailActivity;
import com.dalvetor.ui.user.QueryOrderActivity;
import com.dalvetor.ui.user.UserSignActivity;
import com.dalvetor.utils.IntentUtil;
import com.dalvetor.utils.LogUtils;
import com.dalvetor.utils.PhoneNumUtils;
import com.dalvetor.utils.PointNumUtils;
import com.dalvetor.utils.StringUtils;
import com.dalvetor.utils.UIUtils;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * my view
 */

public class MyFragment extends Fragment implements MyInfoPresenter.MyInfoView, UserSignPresenter.SignView, CheckUserSignPresenter.CheckUserSignView {
    private static final int TOTAL_COUNT = 3;
    private String tax;

    public static MyFragment newInstance() {
        return new MyFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        ButterKnife.inject(this, view);
        // Pairs with unregister in onDestroyView, so the onEvent handlers fire only while the view
        // exists and the injected fields are set.
        EventBus.getDefault().register(this);
        // Views are already bound by the line above, which initData needs because updataInfo
        // writes tvMyUserName.
        initData();
        initView();
        return view;
    }

    /**
     * Runs from both onCreateView and onResume, so info is re-requested every time the tab becomes
     * visible. Both presenters are kept once created.
     */
    private void initData() {
        if (myInfoPresenter == null) {
            myInfoPresenter = new MyInfoPresenter(getActivity());
        }
        myInfoPresenter.onCreate();
        myInfoPresenter.setGetInfoView(this);
        if (checkUserSignPresenter == null) {
            checkUserSignPresenter = new CheckUserSignPresenter(getActivity());
        }
        checkUserSignPresenter.onCreate();
        checkUserSignPresenter.setView(this);
        // Only a logged-in user is looked up. Otherwise initView falls back to the placeholders
        // from initItemView.
        if (LoginDataWarpper.getLoginStatus(getActivity())) {
            updataInfo();
        }
    }

    /**
     * Shows the masked phone at once from stored login data, then requests the full info by uid,
     * and the reply arrives in myInfoSuccess. The one userInfoBean is reused, with its uid set
     * again on each call so that a new login's uid is used. Called from initData and from the
     * LoginSuccess, SignSuccess and ApplyFinish events.
     */
    public void updataInfo() {
        upDataView();
        if (userInfoBean == null) {
            userInfoBean = new UserInfoBean();
        }
        userInfoBean.setUid(LoginDataWarpper.getuId(getActivity()));
        myInfoPresenter.myInfo(userInfoBean);
    }

    private void initView() {
        // Until myInfoSuccess runs, mTax is still its initial "0", so an unhidden salary shows ¥0
        // until the reply arrives.
        if (LoginDataWarpper.getLoginStatus(getActivity())) {
            LoginSuccessBean loginSuccessBean = LoginDataWarpper.getLoginBean(getActivity());
            tvMyUserName.setText(PhoneNumUtils.changePhoneNum(loginSuccessBean.getData().getUserinfo().getPhone()));
            if (LoginDataWarpper.getIsHideSalary(getActivity())) {
                ivMySalary.setImageDrawable(getResources().getDrawable(R.mipmap.close_eye));
                tvMySalary.setText("¥****");
            } else {
                ivMySalary.setImageDrawable(getResources().getDrawable(R.mipmap.open_eye));
                tvMySalary.setText("¥" + mTax);
            }
        } else {
            initItemView();
        }
        // Listeners are attached whether or not the user is logged in. Each handler decides for
        // itself what a logged-out tap does.
        tvMyUserName.setOnClickListener(v -> userName());
        tvMyAuth.setOnClickListener(v -> auth());
        llMyBill.setOnClickListener(v -> myBill());
        llMyRepayThisMonth.setOnClickListener(v -> repayMonth());
        llMySalary.setOnClickListener(v -> salary());
        llMyJifen.setOnClickListener(v -> jifen());
        llMyBankCard.setOnClickListener(v -> bankCard());
        llMyApply.setOnClickListener(v -> apply());
        llMyResetPwd.setOnClickListener(v -> resetPwd());
        ivMyHead.setOnClickListener(v -> head());
        tvMySign.setOnClickListener(v -> sign());
        ivMySalary.setOnClickListener(v -> hideSalary());
    }

    /**
     * Flips the stored hide flag and shows the opposite state: hidden shows ¥**** with the
     * closed-eye icon, and visible prints mTax with the open-eye icon. The flag is kept in
     * LoginDataWarpper, so it outlasts this fragment and is read again by initView and
     * myInfoSuccess.
     */
    private void hideSalary() {
        if (LoginDataWarpper.getIsHideSalary(getActivity())) {
            LoginDataWarpper.setIsHideSalary(getActivity(), false);
            ivMySalary.setImageDrawable(getResources().getDrawable(R.mipmap.open_eye));
            tvMySalary.setText("¥" + mTax);
        } else {
            LoginDataWarpper.setIsHideSalary(getActivity(), true);
            ivMySalary.setImageDrawable(getResources().getDrawable(R.mipmap.close_eye));
            tvMySalary.setText("¥****");
        }
    }

    /**
     * Acts only while the label holds the not-signed text that initItemView and myInfoSuccess set,
     * so once the label reads as signed, taps do nothing. For a logged-in user,
     * checkUserSignPresenter first checks with the server, and its answer arrives in checkSuccess.
     * A logged-out user goes to the login screen.
     */
    private void sign() {
        if (tvMySign.getText().toString().trim().equals("立即签到")) {
            if (LoginDataWarpper.getLoginStatus(getActivity())) {
                UserInfoBean uerUserSignBean=new UserInfoBean();
                uerUserSignBean.setUid(LoginDataWarpper.getuId(getActivity()));
                checkUserSignPresenter.checkUserSign(uerUserSignBean);
            } else {
                IntentUtil.
                        startActivity(getActivity(), LoginStep1Activity.class);
            }
        }
    }

    private void head() {
        if (isLogin()) {
            IntentUtil.startActivity(getActivity(), MyInfoDetailActivity.class);
        }
    }

    private void repayDate() {
        if (isLogin()) {
            RepayCalendar();
        }
    }

    /**
     * isApply stays null until the first myInfoSuccess stores getIsApplied, so an earlier tap
     * passes a null "is_applied" extra.
     */
    private void resetPwd() {
        if (isLogin()) {
            Intent intent = new Intent(getActivity(), ManagePwdActivity.class);
            intent.putExtra("is_applied", isApply);
            startActivity(intent);
        }
    }

    private void apply() {
        if (isLogin()) {

        }
    }

    private void bankCard() {
        if (isLogin()) {
            IntentUtil.startActivity(getActivity(), MyBankCardListActivity.class);
        }
    }

    private void jifen() {
        if (isLogin()) {
            IntentUtil.startActivity(getActivity(), JifenDetailActivity.class);
        }
    }

    private void overDue() {
        if (isLogin()) {

        }
    }

    /**
     * Sends the current mTax, which is "0" before any info reply, as the "salary" extra.
     */
    private void salary() {
        if (isLogin()) {
            Intent intent = new Intent(getActivity(), ModifySalaryActivity.class);
            intent.putExtra("salary", PointNumUtils.RemovePoint(mTax));
            startActivity(intent);
        }
    }

    private void repayMonth() {
        if (isLogin()) {
            IntentUtil.startActivity(getActivity(), QueryOrderActivity.class);
        }
    }

    /**
     * Opens the same screen as repayMonth but adds the "flag" extra with "repayMonth". The
     * repayMonth handler opens it with no extra.
     */
    private void myBill() {
        if (isLogin()) {
            Intent intent = new Intent(getActivity(), QueryOrderActivity.class);
            intent.putExtra("flag", "repayMonth");
            startActivity(intent);
        }
    }

    private void auth() {
        if (isLogin()) {

        }
    }

    private void userName() {
        if (isLogin()) {

        }
    }

    /**
     * Returns true when logged in. Otherwise it starts the login screen as a side effect and
     * returns false, so callers simply skip their action.
     */
    private boolean isLogin() {
        boolean isLogin = true;
        if (!LoginDataWarpper.getLoginStatus(getActivity())) {
            IntentUtil.startActivity(getActivity(), LoginStep1Activity.class);
            isLogin = false;
        }
        return isLogin;
    }

    /**
     * Placeholder state for a logged-out user: zero amounts and counts, the not-signed sign label
     * and the default head icon. The salary eye icon is hidden here until myInfoSuccess makes it
     * visible again.
     */
    private void initItemView() {
        tvMyUserName.setText("未登录");
        tvMyAuth.setText("未认证");
        tvMySign.setText("立即签到");
        tvMyMoney.setText("¥0.00");
        tvMyUnit.setText("/0笔");
        tvMyRepayThisMonth.setText("¥0.00");
        tvMySalary.setText("¥0");
        tvMyJifen.setText("0分");
        tvMyBankCard.setText("0张");
        tvMyApply.setText("0次");
        ivMySalary.setVisibility(View.GONE);
        ivMyHead.setImageDrawable(getResources().getDrawable(R.mipmap.my_icon));
    }

    private void RepayCalendar() {
        IntentUtil.startActivity(getActivity(), RepayCalendarActivity.class);
    }

    private void info() {
        IntentUtil.startActivity(getActivity(), MyInfoDetailActivity.class);
    }

    /**
     * Reads the phone from the stored login bean, so that bean and its user info must be present,
     * and shows it masked through PhoneNumUtils.changePhoneNum.
     */
    private void upDataView() {
        LoginSuccessBean loginSuccessBean = LoginDataWarpper.getLoginBean(getActivity());
        tvMyUserName.setText(PhoneNumUtils.changePhoneNum(loginSuccessBean.getData().getUserinfo().getPhone()));
    }

    /**
     * These fields are set by ButterKnife.inject in onCreateView and nulled by ButterKnife.reset
     * in onDestroyView, so they are usable only between those two calls.
     */
    @InjectView(R.id.tv_my_user_name)
    TextView tvMyUserName;
    @InjectView(R.id.tv_my_auth)
    TextView tvMyAuth;
    @InjectView(R.id.tv_my_sign)
    TextView tvMySign;
    @InjectView(R.id.ll_my_bill)
    LinearLayout llMyBill;
    @InjectView(R.id.tv_my_repay_this_month)
    TextView tvMyRepayThisMonth;
    @InjectView(R.id.ll_my_repay_this_month)
    LinearLayout llMyRepayThisMonth;
    @InjectView(R.id.tv_my_salary)
    TextView tvMySalary;
    @InjectView(R.id.ll_my_salary)
    LinearLayout llMySalary;
    @InjectView(R.id.tv_my_jifen)
    TextView tvMyJifen;
    @InjectView(R.id.ll_my_jifen)
    LinearLayout llMyJifen;
    @InjectView(R.id.tv_my_bank_card)
    TextView tvMyBankCard;
    @InjectView(R.id.ll_my_bank_card)
    LinearLayout llMyBankCard;
    @InjectView(R.id.tv_my_apply)
    TextView tvMyApply;
    @InjectView(R.id.ll_my_apply)
    LinearLayout llMyApply;
    @InjectView(R.id.ll_my_reset_pwd)
    LinearLayout llMyResetPwd;
    @InjectView(R.id.tv_my_money)
    TextView tvMyMoney;
    @InjectView(R.id.tv_my_unit)
    TextView tvMyUnit;
    @InjectView(R.id.iv_my_head)
    CircleImageView ivMyHead;
    @InjectView(R.id.iv_my_salary)
    ImageView ivMySalary;
    /**
     * The presenters are created once in initData and kept across onResume calls, and
     * onDestroyView ends both.
     */
    private MyInfoPresenter myInfoPresenter;
    private UserInfoBean userInfoBean;
    private CheckUserSignPresenter checkUserSignPresenter;
    private UserSignPresenter userSignPresenter;

    /**
     * Undoes onCreateView. ButterKnife.reset nulls every bound view, and unregistering stops the
     * onEvent handlers, which write to those views. Both presenters are then ended, matching the
     * onCreate calls in initData.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
        EventBus.getDefault().unregister(this);
        myInfoPresenter.onDestory();
        checkUserSignPresenter.onDestory();
    }

    /**
     * EventBus delivers each posted event to the onEvent overload whose parameter type matches,
     * and only while this fragment is registered.
     */
    public void onEvent(LoginSuccess loginSuccess) {
        updataInfo();
        LogUtils.e("登录更新。。。。。");
    }

    /**
     * A logout only resets the views to placeholders. mTax and isApply keep their last values.
     */
    public void onEvent(LogoutEvent logoutEvent) {
        initItemView();
    }

    public void onEvent(SignSuccess signSuccess) {
        updataInfo();
        LogUtils.e("签到。。。。。");
    }
    /**
     * isApply holds the apply state from the last info reply and is forwarded by resetPwd. mTax is
     * the salary figure that is shown and sent to ModifySalaryActivity; it starts as "0" and is
     * replaced by each reply.
     */
    private String isApply;
    private String mTax="0";
    @Override
    public void myInfoSuccess(MyInfoBean baseResponseInfo) {
        ivMySalary.setVisibility(View.VISIBLE);
        if (baseResponseInfo.getData().getIsSigned().equals("0")) {
            tvMySign.setText("立即签到");
            tvMySign.setTextColor(getResources().getColor(R.color.text_black));
        } else {
            tvMySign.setText("已签到");
            tvMySign.setTextColor(getResources().getColor(R.color.textColor_secondary));
        }
        if (StringUtils.isBlank(baseResponseInfo.getData().getAfterTaxIn())){
            tax="0";
        }else {
            tax=baseResponseInfo.getData().getAfterTaxIn();
        }
        mTax=PointNumUtils.RemovePoint(tax);
        // This text is replaced right away by the branch below, which applies the stored hide
        // flag.
        tvMySalary.setText("¥" +mTax);
        if (LoginDataWarpper.getIsHideSalary(getActivity())) {
            ivMySalary.setImageDrawable(getResources().getDrawable(R.mipmap.close_eye));
            tvMySalary.setText("¥****");
        } else {
            ivMySalary.setImageDrawable(getResources().getDrawable(R.mipmap.open_eye));
            tvMySalary.setText("¥" + mTax);
        }
        // Numeric fields are turned into strings with + "" before PointNum formats them, while the
        // counts just get their unit suffix appended.
        tvMyRepayThisMonth.setText("¥" + PointNumUtils.PointNum(baseResponseInfo.getData().getCurrRepayAmount() + ""));
        tvMyJifen.setText(baseResponseInfo.getData().getTotalPoint() + "分");
        tvMyBankCard.setText(baseResponseInfo.getData().getBankCardNum() + "张");
        tvMyApply.setText(baseResponseInfo.getData().getApplyNum() + "次");
        tvMyMoney.setText("¥" + PointNumUtils.PointNum(baseResponseInfo.getData().getRemainDebtTotalAmount() + ""));
        tvMyUnit.setText("/" + baseResponseInfo.getData().getRemainApplyNum() + "笔");
        isApply = baseResponseInfo.getData().getIsApplied();
        // The photo URL is the server base, then "fileserver/", then the stored path. With no
        // path, the current image is kept.
        if (baseResponseInfo.getData().getHeadPhoto() != null) {
            String imgUrl = ServerConfig.getServer() + "fileserver/" + baseResponseInfo.getData().getHeadPhoto();
            ImageLoaderUtil.getImageLoader().displayImage(imgUrl, ivMyHead);
        }


    }


    @Override
    public void showProgressDialog() {

    }

    @Override
    public void showProgressDialog(String msg) {

    }

    @Override
    public void showProgressDialog(boolean cancelOnTouchOutside) {

    }

    @Override
    public void hideProgressDialog() {

    }

    @Override
    public void signSuccess(BaseResponseInfo baseResponseInfo) {
        UIUtils.showToastCommon(getActivity(), "签到成功");
        tvMySign.setText("已签到");
        tvMySign.setTextColor(getResources().getColor(R.color.textColor_secondary));
    }

    @Override
    public void checkSuccess(CheckUserSignBean baseResponseInfo) {
        if("0".equals(baseResponseInfo.getData().getIsMarked())){
            IntentUtil.startActivity(getActivity(), UserSignActivity.class);
        }else {
            UIUtils.showDialog(getActivity(),"亲，一天只能签到一次哦，明天再来哈～");
        }
    }
    public void onEvent(ApplyFinish event) {
        updataInfo();
        LogUtils.e("ApplyFinish。。。。。");
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }
}
