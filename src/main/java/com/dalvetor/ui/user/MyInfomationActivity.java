/*
 * Shows the signed-in user's personal information menu: a title bar, entries that open the
 * profile, password, points and bank card screens, and a points total filled in from the server.
 * On setup it builds a request holding the stored user id and hands it to GetUserJifenPresenter,
 * which reports back through getJifenSuccess. It also listens on the default EventBus for a
 * LogoutEvent and closes itself when one arrives. It registers for events in onCreate and
 * unregisters in onDestroy.
 */
package com.dalvetor.ui.user;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.requestBean.UserInfoBean;
import com.dalvetor.mvp.bean.responseBean.user.UserJifenResponseBean;
import com.dalvetor.mvp.presenter.user.GetUserJifenPresenter;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.support.eventbus.LogoutEvent;
import com.dalvetor.ui.ProgressActivity;
import com.dalvetor.ui.bankcard.MyBankCardListActivity;
import com.dalvetor.utils.IntentUtil;

import de.greenrobot.event.EventBus;

/**
 * MyInfomationActivity:我的信息
 *
 */
public class MyInfomationActivity extends ProgressActivity implements GetUserJifenPresenter.GetUserJifenView{

    @InjectView(R.id.iv_common_title_backbutton)
    ImageView ivCommonTitleBackbutton;
    @InjectView(R.id.tv_common_title_text)
    TextView tvCommonTitleText;

    private GetUserJifenPresenter getUserJifenPresenter;
    @InjectView(R.id.tv_info_myinfo)
    TextView tvInfoMyinfo;
    @InjectView(R.id.tv_info_pwd)
    TextView tvInfoPwd;
    @InjectView(R.id.ll_info_jifen)
    LinearLayout llInfoJifen;
    @InjectView(R.id.tv_info_bankcard)
    TextView tvInfoBankcard;
    @InjectView(R.id.tv_info_jifen)
    TextView tvInfoJifen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @InjectView fields from the content view; any listener or text set on those
        // fields before this would hit null.
        ButterKnife.inject(this);
        // Registration makes greenrobot EventBus call onEvent whenever a LogoutEvent is posted,
        // until the matching unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getContentRes() {
        return R.layout.activity_my_infomation;
    }

    @Override
    protected void init() {
        initData();
        initView();
    }

    private void initData() {
        UserInfoBean bean=new UserInfoBean();
        bean.setUid(LoginDataWarpper.getuId(mContext));
        // The presenter gets onCreate and this view before getJifen is called, so the result has a
        // view to reach through getJifenSuccess.
        getUserJifenPresenter = new GetUserJifenPresenter(mContext);
        getUserJifenPresenter.onCreate();
        getUserJifenPresenter.setView(this);
        getUserJifenPresenter.getJifen(bean);
    }

    private void initView() {
        ivCommonTitleBackbutton.setOnClickListener((View view) -> {finish();});

        tvCommonTitleText.setText("个人信息");

        tvInfoMyinfo.setOnClickListener((View view)->{
            myInfo();
        });

        tvInfoPwd.setOnClickListener((View view)->{
            managePwd();
        });

        llInfoJifen.setOnClickListener((View view)->{
            jifen();
        });

        tvInfoBankcard.setOnClickListener((View view) ->{
            bankCard();
        });
    }

    private void bankCard() {
        IntentUtil.startActivity(mContext, MyBankCardListActivity.class);
    }

    private void jifen() {
        IntentUtil.startActivity(mContext, JifenDetailActivity.class);
    }

    private void managePwd() {
        IntentUtil.startActivity(mContext, ManagePwdActivity.class);
    }

    private void myInfo() {
        IntentUtil.startActivity(mContext, MyInfoDetailActivity.class);
    }

    @Override
    public void getJifenSuccess(UserJifenResponseBean baseResponseInfo) {
        // Shows the total points followed by the unit 分; for example, a total of 120 shows as
        // "120分".
        tvInfoJifen.setText(baseResponseInfo.getData().getTotalPoint() + "分");
    }

    /**
     * EventBus calls this when a LogoutEvent is posted, so logging out from another screen also
     * closes this one.
     */
    public void onEvent(LogoutEvent event){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
