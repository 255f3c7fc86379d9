/*
 * Runs the last page of the application wizard: bind a repayment card, show the instalment plan,
 * confirm the pay password, submit the application and poll for its outcome. The card dialogs call
 * setBankCardInfo, and the server's reply fills cardId. upDateData loads the plan. The next button
 * opens the submit path only when both cardId and plan are present. A first application ("is
 * applied" not "Y") sets the password on SetPayPwdActivity, while a later one checks the typed
 * password. Both paths end in submit, which goes on to step7Success and queryResult. queryAgain
 * repeats queryResult every two seconds until a result callback opens the result screen.
 */
package com.dalvetor.ui.product.fenbafen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.BankCardInfoBean;
import com.dalvetor.mvp.bean.BaseResponseInfo;
import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ApplyStep7RequestBean;
import com.dalvetor.mvp.bean.requestBean.applyRequestBean.PayPwdBean;
import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ResultlRequestBean;
import com.dalvetor.mvp.bean.requestBean.applyRequestBean.ShowApplyPlanRequestBean;
import com.dalvetor.mvp.bean.requestBean.bankCardRequestBean.BankCardRequestbean;
import com.dalvetor.mvp.bean.responseBean.apply.AddCardResponseBean;
import com.dalvetor.mvp.bean.responseBean.apply.ApplyResultBean;
import com.dalvetor.mvp.bean.responseBean.apply.CheckPayPwdResponseBean;
import com.dalvetor.mvp.bean.responseBean.apply.ShowApplyPlanResponseBean;
import com.dalvetor.mvp.presenter.apply.ApplyStep7Presenter;
import com.dalvetor.mvp.presenter.apply.CheckPayPwdPresenter;
import com.dalvetor.mvp.presenter.apply.QueryApplyResultPresenter;
import com.dalvetor.mvp.presenter.apply.ShowApplyPlanPresenter;
import com.dalvetor.mvp.presenter.bank.AddBankCardPresenter;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.support.eventbus.ApplySuccess;
import com.dalvetor.ui.dialog.CommonBankCardDialog;
import com.dalvetor.ui.dialog.CreditBankCardDialog;
import com.dalvetor.ui.dialog.Step4DetailDialog;
import com.dalvetor.ui.setting.SetPayPwdActivity;
import com.dalvetor.utils.BankCardNumUtils;
import com.dalvetor.utils.HideKeyboardUtil;
import com.dalvetor.utils.PointNumUtils;
import com.dalvetor.utils.UIUtils;

import de.greenrobot.event.EventBus;

/**
 * Step 4 page of the 分8分 application: binds the repayment card (added through
 * CommonBankCardDialog / CreditBankCardDialog), shows the instalment plan, takes the pay password
 * (set on SetPayPwdActivity for a first application, checked otherwise), submits the application (step 7) and waits
 * for its result, which opens the result screen.
 */
public class ApplyStep4Fragment extends Fragment implements AddBankCardPresenter.AddBankView,
        ShowApplyPlanPresenter.ShowPlanView, CheckPayPwdPresenter.CheckPwdView,
        ApplyStep7Presenter.ApplyStep7View, QueryApplyResultPresenter.QueryApplyResultView {

    /**
     * Delay in milliseconds between result polls, passed to Handler.postDelayed in queryAgain.
     */
    private static final int QUERY_INTERVAL = 2000;
    /**
     * Request code for SetPayPwdActivity, matched in onActivityResult so that only that screen's
     * result can trigger submit.
     */
    private static final int SET_PAY_PWD = 1;

    private TextView tvCard;
    private TextView tvPlan;
    private EditText etPwd;

    private AddBankCardPresenter addBankCardPresenter;
    private ShowApplyPlanPresenter showApplyPlanPresenter;
    private CheckPayPwdPresenter checkPayPwdPresenter;
    private ApplyStep7Presenter applyStep7Presenter;
    private QueryApplyResultPresenter queryApplyResultPresenter;
    /**
     * Holds the delayed result polls; onDestroyView clears it so that no poll fires after the view
     * and presenters are gone.
     */
    private final Handler handler = new Handler();

    /**
     * The card as the user entered it, kept so that addBankCardSuccess can label it once the
     * server accepts it.
     */
    private BankCardInfoBean bankCardInfo;
    /**
     * Server key of the bound card; null means no accepted card, and next refuses to go on while
     * it is null.
     */
    private String cardId;
    /**
     * Null until showPlanSuccess; next and the plan-detail click both check it before using it.
     */
    private ShowApplyPlanResponseBean.DataEntity plan;

    public static ApplyStep4Fragment newInstance() {
        return new ApplyStep4Fragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_apply_step4, container, false);
        tvCard = (TextView) view.findViewById(R.id.tv_step4_card);
        tvPlan = (TextView) view.findViewById(R.id.tv_step4_plan);
        etPwd = (EditText) view.findViewById(R.id.et_step4_pay_pwd);
        // A first application sets the pay password on SetPayPwdActivity; a later one enters it.
        etPwd.setVisibility(isApplied() ? View.VISIBLE : View.GONE);

        // Each presenter gets this fragment as its view and is then created; all five are released
        // together in onDestroyView.
        addBankCardPresenter = new AddBankCardPresenter(getActivity());
        addBankCardPresenter.setView(this);
        showApplyPlanPresenter = new ShowApplyPlanPresenter(getActivity());
        showApplyPlanPresenter.setView(this);
        checkPayPwdPresenter = new CheckPayPwdPresenter(getActivity());
        checkPayPwdPresenter.setView(this);
        applyStep7Presenter = new ApplyStep7Presenter(getActivity());
        applyStep7Presenter.setView(this);
        queryApplyResultPresenter = new QueryApplyResultPresenter(getActivity());
        queryApplyResultPresenter.setView(this);
        addBankCardPresenter.onCreate();
        showApplyPlanPresenter.onCreate();
        checkPayPwdPresenter.onCreate();
        applyStep7Presenter.onCreate();
        queryApplyResultPresenter.onCreate();

        // Both card dialogs use the same tag, and whichever one the user completes reports back
        // through setBankCardInfo.
        view.findViewById(R.id.tv_step4_common_card).setOnClickListener(v -> CommonBankCardDialog.newInstance().show(getFragmentManager(), "card"));
        view.findViewById(R.id.tv_step4_credit_card).setOnClickListener(v -> CreditBankCardDialog.newInstance().show(getFragmentManager(), "card"));
        view.findViewById(R.id.tv_step4_plan_detail).setOnClickListener(v -> {
            // A click before the plan has loaded, or on a plan without detail rows, does nothing.
            if (plan != null && plan.getPlan() != null) {
                Step4DetailDialog.newInstance(plan.getPlan()).show(getFragmentManager(), "plan");
            }
        });
        view.findViewById(R.id.bt_step4_next).setOnClickListener(this::next);
        return view;
    }

    /**
     * Casts the host, so this fragment works only inside ApplyFenBaFenActivity; any other host
     * throws ClassCastException, and a detached fragment gets null.
     */
    private ApplyFenBaFenActivity host() {
        return (ApplyFenBaFenActivity) getActivity();
    }

    private boolean isApplied() {
        // Only the exact string "Y" counts as applied; null, "N" or any other value is treated as
        // a first application.
        return "Y".equals(host().getIsApplied());
    }

    /**
     * Called each time the page is entered: asks for the plan of the amount and periods stored in
     * step 1.
     */
    public void upDateData() {
        // Without step 1 data no request is sent, so plan stays null and next will call this
        // method again.
        if (host().getFenBaFenStep1Bean() == null) {
            return;
        }
        ShowApplyPlanRequestBean bean = new ShowApplyPlanRequestBean();
        // The request carries only the application id.
        bean.setApplyId(host().getApplyId());
        showApplyPlanPresenter.showApplyPlan(bean);
    }

    @Override
    public void showPlanSuccess(ShowApplyPlanResponseBean planResponse) {
        // Keeps the whole entity, because the detail dialog later reads its plan list; e.g. amount
        // 3000 over 6 periods produces the first line "申请金额 ¥3000，分6期".
        plan = planResponse.getData();
        tvPlan.setText("申请金额 ¥" + plan.getApplyAmount() + "，分" + plan.getPeriods() + "期\n每期还款 ¥"
                + PointNumUtils.PointNum("" + plan.getTimesAmount()) + "，手续费 ¥" + PointNumUtils.PointNum("" + plan.getFee())
                + "\n每月" + plan.getDeductDate() + "日还款");
    }

    /**
     * From the card dialogs: the card is stored on the server under the user and this application.
     */
    public void setBankCardInfo(BankCardInfoBean bankCardInfoBean) {
        bankCardInfo = bankCardInfoBean;
        // Cleared before the request, so a card that the server rejects leaves no older card id
        // behind and next asks for a card again.
        cardId = null;
        BankCardRequestbean bean = new BankCardRequestbean();
        bean.setUid(LoginDataWarpper.getuId(getActivity()));
        bean.setApplyId(host().getApplyId());
        bean.setCardNum(bankCardInfoBean.getCardNum());
        bean.setCardPhone(bankCardInfoBean.getCardPhone());
        bean.setCardType(bankCardInfoBean.getCardType());
        bean.setCardName(bankCardInfoBean.getCardName());
        bean.setBankName(bankCardInfoBean.getBankName());
        bean.setBankCode(bankCardInfoBean.getBankCode());
        bean.setCvv2(bankCardInfoBean.getCvv2());
        bean.setTerm(bankCardInfoBean.getTerm());
        // The reply arrives in addBankCardSuccess, which is what makes the card usable.
        addBankCardPresenter.addBank(bean);
    }

    @Override
    public void addBankCardSuccess(AddCardResponseBean responseBean) {
        // The server key becomes the card id that unlocks next.
        cardId = responseBean.getKeyId();
        // Adds the bank name and a trailing space only when a name is present, so a card without a
        // bank name gets no leading space.
        String bank = bankCardInfo.getBankName() == null ? "" : bankCardInfo.getBankName() + " ";
        // Only a card type of exactly "credit" is labelled 信用卡; every other type, including null,
        // shows as 储蓄卡.
        tvCard.setText(bank + ("credit".equals(bankCardInfo.getCardType()) ? "信用卡" : "储蓄卡")
                + " 尾号" + BankCardNumUtils.hideBankNum(bankCardInfo.getCardNum()));
    }

    /**
     * The checks run in a fixed order: card, then plan, then first or later application, then
     * password length. A missing plan silently triggers a reload, so the user must tap again. A
     * first application goes to SetPayPwdActivity and ignores the hidden password field.
     */
    private void next(View v) {
        HideKeyboardUtil.hide(getActivity(), v);
        String pwd = etPwd.getText().toString().trim();
        if (cardId == null) {
            UIUtils.showToastCommon(getActivity(), "请添加银行卡");
        } else if (plan == null) {
            upDateData();
        } else if (!isApplied()) {
            startActivityForResult(new Intent(getActivity(), SetPayPwdActivity.class), SET_PAY_PWD);
        } else if (pwd.length() != 6) {
            UIUtils.showToastCommon(getActivity(), "请输入6位交易密码");
        } else {
            PayPwdBean bean = new PayPwdBean();
            bean.setUid(LoginDataWarpper.getuId(getActivity()));
            bean.setPwd(pwd);
            checkPayPwdPresenter.checkPwd(bean);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling SetPayPwdActivity, or any result other than RESULT_OK, leaves the page
        // unchanged with nothing submitted.
        if (requestCode == SET_PAY_PWD && resultCode == Activity.RESULT_OK) {
            submit();
        }
    }

    @Override
    public void checkSuccess(CheckPayPwdResponseBean baseResponseInfo) {
        // A correct password leads to the same submit as a newly set one.
        submit();
    }

    private void submit() {
        ApplyStep7RequestBean bean = new ApplyStep7RequestBean();
        bean.setApplyId(host().getApplyId());
        // Sends the stored applied flag unchanged, so the server sees the same value that chose
        // the password path.
        bean.setIsApplied(host().getIsApplied());
        applyStep7Presenter.apply7(bean);
    }

    @Override
    public void step7Success(BaseResponseInfo baseResponseInfo) {
        // A successful submit only starts polling; the outcome comes later through showResult or
        // resultFailed.
        queryResult();
    }

    @Override
    public void step7Failed() {
        UIUtils.showDialog(getActivity(), "提交申请失败，请稍后再试");
    }

    private void queryResult() {
        ResultlRequestBean bean = new ResultlRequestBean();
        bean.setApplyId(host().getApplyId());
        queryApplyResultPresenter.queryApplyResult(bean);
    }

    @Override
    public void queryAgain() {
        // Hides the progress dialog between polls, then schedules the next query on the handler.
        hideProgressDialog();
        handler.postDelayed(this::queryResult, QUERY_INTERVAL);
    }

    @Override
    public void showResult(ApplyResultBean applyResult) {
        // An approved result passes 1 to the result screen, and a refused one passes 0 from
        // resultFailed.
        showResultPage(1);
    }

    @Override
    public void resultFailed(ApplyResultBean applyResult) {
        showResultPage(0);
    }

    /**
     * 1 approved, 0 refused. ApplySuccess closes the application screens behind it.
     */
    private void showResultPage(int result) {
        hideProgressDialog();
        startActivity(new Intent(getActivity(), ApplyFenBaFenResultActivity.class).putExtra("result", result));
        // Posted after the result screen starts, so subscribers that close the wizard leave the
        // result screen on top.
        EventBus.getDefault().post(new ApplySuccess());
    }

    @Override
    public void showProgressDialog() {
        // All progress dialogs belong to the host activity, so every presenter shares one dialog.
        host().showProgressDialog();
    }

    @Override
    public void showProgressDialog(String msg) {
        host().showProgressDialog(msg);
    }

    @Override
    public void showProgressDialog(boolean cancelOnTouchOutside) {
        host().showProgressDialog(cancelOnTouchOutside);
    }

    @Override
    public void hideProgressDialog() {
        // Once detached, getActivity is null and host() would give null; the check skips hiding
        // instead of throwing.
        if (getActivity() != null) {
            host().hideProgressDialog();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes pending polls before the presenters are destroyed, so no queryResult runs
        // against a destroyed presenter.
        handler.removeCallbacksAndMessages(null);
        addBankCardPresenter.onDestory();
        showApplyPlanPresenter.onDestory();
        checkPayPwdPresenter.onDestory();
        applyStep7Presenter.onDestory();
        queryApplyResultPresenter.onDestory();
    }
}
