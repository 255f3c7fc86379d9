/*
 * Lists the signed-in user's bank cards, and the "type" extra decides what tapping a card does:
 * delete it, start a pay-password reset for it, or return it to the calling screen. init registers
 * with EventBus, reads the extras, starts the card query and sets up the title bar. The query
 * presenter answers through queryBankCardSuccess, which picks the cards to show and builds the
 * adapter. A delete goes through a confirmation dialog to the delete presenter, whose success
 * callback runs the query again, as a bind event does. A password-reset event closes the screen.
 */
package com.dalvetor.ui.bankcard;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.mvp.bean.BindBankCard.BankListBean;
import com.dalvetor.mvp.bean.requestBean.UserInfoBean;
import com.dalvetor.mvp.bean.requestBean.bankCardRequestBean.BankCardRequestbean;
import com.dalvetor.mvp.bean.responseBean.bankCard.BankCardInfoListBean;
import com.dalvetor.mvp.presenter.bank.DeleteBankCardPresenter;
import com.dalvetor.mvp.presenter.bank.QueryBankCardPresenter;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.support.eventbus.BindCardSuccess;
import com.dalvetor.support.eventbus.ResetPwdSuccess;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.ui.adapters.BankListAdapter;
import com.dalvetor.ui.setting.SetBankCardInfoActivity;
import com.dalvetor.utils.IntentUtil;
import com.dalvetor.utils.UIUtils;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class MyBankCardListActivity extends ProgressActivity implements QueryBankCardPresenter.QueryBankView,
        DeleteBankCardPresenter.DeleteBankView {

    /**
     * CREDIT and COMMON are compared with the cardType extra to pick which filtered list is shown
     * in choose_card mode.
     */
    private static final String CREDIT = "credit";
    private static final String COMMON = "common";

    @InjectView(R.id.bankcard_title_left)
    ImageView bankcardTitleLeft;
    @InjectView(R.id.bankcard_title)
    TextView bankcardTitle;
    @InjectView(R.id.bankcard_title_right)
    ImageView bankcardTitleRight;
    @InjectView(R.id.list_view)
    ListView listView;
    @InjectView(R.id.tv_reset_pwd)
    TextView tvResetPwd;
    /**
     * null, "reset_paypwd" or "choose_card" select the mode; it is read once in initData and
     * checked in initView, the item click handler and queryBankCardSuccess.
     */
    private String type;



    private List<BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity> templist = new ArrayList<BankListBean.DataEntity.LimitExplainEntity.QuickRechargeEntity>();
    private QueryBankCardPresenter queryBankCardPresenter;
    private DeleteBankCardPresenter deleteBankCardPresenter;
    /**
     * commonList collects cards whose type is "D", and creditList collects every other card; both
     * are filled only in choose_card mode.
     */
    private List<BankCardInfoListBean.DataEntity> commonList = new ArrayList<BankCardInfoListBean.DataEntity>();
    private List<BankCardInfoListBean.DataEntity> creditList = new ArrayList<BankCardInfoListBean.DataEntity>();
    private String cardType;
    /**
     * Used as the result code passed to setResult, not as a request code.
     */
    private static final int CHOOSE_CARD = 8888;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.inject(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_my_bank_card_list;
    }

    @Override
    protected void init() {
        EventBus.getDefault().register(this);
        // initData must run before initView, because initView reads the type it sets.
        initData();
        initView();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // An absent extra gives null, which selects the plain card-management mode.
        type = getIntent().getStringExtra("type");
        cardType = getIntent().getStringExtra("cardType");
        UserInfoBean bean = new UserInfoBean();
        bean.setUid(LoginDataWarpper.getuId(mContext));
        // The query presenter gets its view before queryBank is called; the result comes back in
        // queryBankCardSuccess.
        queryBankCardPresenter = new QueryBankCardPresenter(this);
        queryBankCardPresenter.onCreate();
        queryBankCardPresenter.setView(this);
        queryBankCardPresenter.queryBank(bean);
        deleteBankCardPresenter = new DeleteBankCardPresenter(this);
        deleteBankCardPresenter.onCreate();
        deleteBankCardPresenter.setView(this);
        addcancelPresenter(deleteBankCardPresenter);
    }

    /**
     * 初始化View
     */
    private void initView() {
        // A null type shows the add icon and hides the reset hint; reset_paypwd shows the hint and
        // hides the icon; any other type hides both.
        if (type == null) {
            bankcardTitle.setText("我的银行卡");
            tvResetPwd.setVisibility(View.GONE);
            bankcardTitleRight.setVisibility(View.VISIBLE);
        } else if (type.equals("reset_paypwd")) {
            bankcardTitle.setText("忘记密码");
            tvResetPwd.setVisibility(View.VISIBLE);
            // INVISIBLE keeps the icon's space in the title bar, whereas GONE in the last
            // branch removes it.
            bankcardTitleRight.setVisibility(View.INVISIBLE);
        } else {
            bankcardTitle.setText("我的银行卡");
            tvResetPwd.setVisibility(View.GONE);
            bankcardTitleRight.setVisibility(View.GONE);
        }
        bankcardTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bankcardTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addBankCard();
            }
        });
    }


    /**
     * Each call replaces the adapter and listener, and the listener captures dataList, so a
     * position always indexes the list currently shown.
     */
    private void setListView(final List<BankCardInfoListBean.DataEntity> dataList) {
        BankListAdapter adapter = new BankListAdapter(mContext, dataList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type != null && type.equals("reset_paypwd")) {
                    Intent intent = new Intent(mContext, SetBankCardInfoActivity.class);
                    // "D" becomes "common" and "C" becomes "credit"; any other code sends no
                    // card_type extra.
                    if (dataList.get(position).getCardType().equals("D")) {
                        intent.putExtra("card_type", "common");
                    } else if (dataList.get(position).getCardType().equals("C")) {
                        intent.putExtra("card_type", "credit");
                    }
                    String cardNumber = dataList.get(position).getCardNumber();
                    // Masks the number: for "6222001234567890" the extra is twelve asterisks
                    // followed by "7890".
                    intent.putExtra("card_form", "************" + cardNumber.substring(cardNumber.length() - 4, cardNumber.length()));
                    intent.putExtra("card_id", dataList.get(position).getId());
                    startActivity(intent);
                } else if (type != null && type.equals("choose_card")) {
                    Intent intent = new Intent();
                    intent.putExtra("bankcard_num", dataList.get(position).getCardNumber());
                    intent.putExtra("bankcard_type", dataList.get(position).getCardType());
                    intent.putExtra("bankcard_name", dataList.get(position).getCardName());
                    intent.putExtra("bank_name", dataList.get(position).getBankName());
                    setResult(CHOOSE_CARD, intent);
                    finish();
                } else {
                    // Any other mode, including a null type, offers to delete the tapped card.
                    showDeleteDialog(dataList.get(position).getId());
                }
            }
        });
    }

    /**
     * 弹出对话框
     */
    private void showDeleteDialog(String cardId) {
        // Cancel only dismisses the dialog. Confirm sends a delete request with the card id and
        // the current uid, and its result arrives in deleteBankCardSuccess.
        new MaterialDialog.Builder(mContext)
                .titleColor(Color.BLACK)
                .title("提示")
                .backgroundColor(getResources().getColor(R.color.white))
                .positiveText("确定")
                .positiveColor(Color.argb(0xff, 0x23, 0x9f, 0xf2))
                .negativeText("取消")
                .negativeColor(Color.argb(0xde, 0, 0, 0))
                .content("确定要删除改银行卡吗?")
                .contentColor(getResources().getColor(R.color.textColor))
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onNegative(MaterialDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        BankCardRequestbean bean = new BankCardRequestbean();
                        bean.setId(cardId);
                        bean.setUid(LoginDataWarpper.getuId(mContext));
                        deleteBankCardPresenter.deleteBank(bean);
                        dialog.dismiss();
                    }
                })
                .cancelable(true)
                .show();
    }

    private void addBankCard() {
        IntentUtil.startActivity(mContext, AddBankCardActivity.class);
    }


    /**
     * In null and reset_paypwd modes every returned card is shown; in choose_card mode the cards
     * are split by type and only the kind named by cardType is shown.
     */
    @Override
    public void queryBankCardSuccess(BankCardInfoListBean baseResponseInfo) {
        // For an unrecognised type no adapter is set, so the list stays empty.
        if (type == null || type.equals("reset_paypwd")) {
            setListView(baseResponseInfo.getData());
        } else if (type != null && type.equals("choose_card")) {

            // Unlike the click handler, this loop counts any code other than "D" as credit: codes
            // D, C, D give two common cards and one credit card.
            for (int i = 0; i < baseResponseInfo.getData().size(); i++) {
                if (baseResponseInfo.getData().get(i).getCardType().equals("D")) {
                    commonList.add(baseResponseInfo.getData().get(i));
                } else {
                    creditList.add(baseResponseInfo.getData().get(i));
                }
            }
            // A cardType other than "credit" or "common" sets no adapter.
            if (cardType.equals(CREDIT)) {
                setListView(creditList);
            } else if (cardType.equals(COMMON)) {
                setListView(commonList);
            }

        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in init, so the onEvent methods stop receiving
        // events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * On a ResetPwdSuccess event this screen closes.
     */
    public void onEvent(ResetPwdSuccess event) {
        finish();
    }

    /** A card was bound (BindCardCodeActivity): the list is queried again. */
    public void onEvent(BindCardSuccess event) {
        queryBank();
    }

    @Override
    public void deleteBankCardSuccess() {
        // After the toast, the list is queried again so the deleted card drops out when
        // queryBankCardSuccess rebuilds the adapter.
        UIUtils.showToastCommon(mContext, "删除成功");
        queryBank();
    }

    /**
     * Repeats initData's query with the current uid, reusing the existing presenter.
     */
    private void queryBank() {
        UserInfoBean bean = new UserInfoBean();
        bean.setUid(LoginDataWarpper.getuId(mContext));
        queryBankCardPresenter.queryBank(bean);
    }
}
