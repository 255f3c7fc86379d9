/*
 * Shows a help-and-settings screen with the app version, a phone-call entry, about and feedback
 * links, and seven help questions that each open a detail screen. onCreateView inflates the layout
 * and has ButterKnife fill the annotated fields. onViewCreated then reads the package version and
 * wires the click listeners, and onDestroyView clears the fields again. initData must run before
 * initView because initView writes versionName into tvUpdate. The click handlers start other
 * activities or a dialog using getActivity() as context.
 */
package com.dalvetor.ui.home;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.dalvetor.R;
import com.dalvetor.ui.SubWebViewFullActivity;
import com.dalvetor.ui.setting.FeedBackActivity;
import com.dalvetor.ui.setting.HelpDetailActivity;
import com.dalvetor.utils.IntentUtil;

public class MoreFragment extends Fragment {


    /**
     * These fields are filled by ButterKnife.inject and nulled by ButterKnife.reset, so they are
     * valid only between onCreateView and onDestroyView.
     */
    @InjectView(R.id.tv_help_question1)
    TextView tvHelpQuestion1;
    @InjectView(R.id.tv_help_question2)
    TextView tvHelpQuestion2;
    @InjectView(R.id.tv_help_question3)
    TextView tvHelpQuestion3;
    @InjectView(R.id.tv_help_question4)
    TextView tvHelpQuestion4;
    @InjectView(R.id.tv_help_question5)
    TextView tvHelpQuestion5;
    @InjectView(R.id.tv_help_question6)
    TextView tvHelpQuestion6;
    @InjectView(R.id.tv_help_question7)
    TextView tvHelpQuestion7;
    @InjectView(R.id.tv_update)
    TextView tvUpdate;
    @InjectView(R.id.tv_about_us)
    TextView tvAboutUs;
    @InjectView(R.id.tv_feedback)
    TextView tvFeedback;
    /**
     * Set by initData from this app's own package info; versionName becomes tvUpdate's text.
     */
    private String versionName;
    private int versioncode;
    @InjectView(R.id.more_phone)
    LinearLayout morePhone;

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_more, container, false);
        // This must come before any use of the annotated fields, and it throws if the layout lacks
        // one of their ids.
        ButterKnife.inject(this, view);
        return view;
    }

    private void initData() {
        // getPackageInfo with flags 0 returns the basic info for this app's own package name,
        // which is where both version fields come from.
        PackageManager pm = getActivity().getPackageManager();
        PackageInfo pi = null;
        try {
            pi = pm.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        versionName = pi.versionName;
        versioncode = pi.versionCode;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: initView reads versionName, which is still null until initData has run.
        initData();
        initView();
    }

    private void initView() {
        tvUpdate.setText(versionName);

        // Each lambda routes to a private handler. The seven help rows share question() and differ
        // only in the number they pass.
        morePhone.setOnClickListener(v -> phone());

        tvAboutUs.setOnClickListener(v -> about());


        tvFeedback.setOnClickListener(v -> feedback());


        tvUpdate.setOnClickListener(v -> update());

        tvHelpQuestion1.setOnClickListener(v -> question(1));

        tvHelpQuestion2.setOnClickListener(v -> question(2));

        tvHelpQuestion3.setOnClickListener(v -> question(3));

        tvHelpQuestion4.setOnClickListener(v -> question(4));

        tvHelpQuestion5.setOnClickListener(v -> question(5));

        tvHelpQuestion6.setOnClickListener(v -> question(6));

        tvHelpQuestion7.setOnClickListener(v -> question(7));

    }

    /**
     * type selects one of seven fixed question-and-answer pairs, which are put into the Q_title
     * and Q_ans extras. For example, question(3) sends the third row's question about how many
     * instalments are offered. A type outside 1 to 7 matches no case, so HelpDetailActivity starts
     * with neither extra.
     */
    private void question(int type) {
        Intent intent = new Intent(getActivity(), HelpDetailActivity.class);

        switch (type) {
            case 1:
                intent.putExtra("Q_title", "我能申请分期吗？");
                intent.putExtra("Q_ans", "橙掌柜的服务是面向年满18-55周岁的中国大陆居民（不含港澳台地区）。");
                break;
            case 2:
                intent.putExtra("Q_title", "分期需要什么材料？");
                intent.putExtra("Q_ans", "需要您提供个人基本信息和银行卡信息即可办理。");
                break;
            case 3:
                intent.putExtra("Q_title", "可以分几期购买商品？");
                intent.putExtra("Q_ans", "橙掌柜提供最高24期的分期服务，分期期数取决于您购买的商品和商户。");
                break;
            case 4:
                intent.putExtra("Q_title", "需要线下签约吗？");
                intent.putExtra("Q_ans", "橙掌柜分期服务不需要进行线下合同签约，所有资料统一线上审核，无面签，不打扰。");
                break;
            case 5:
                intent.putExtra("Q_title", "申请需要多少时间？");
                intent.putExtra("Q_ans", "用户如果在橙掌柜上填写的资料详细无误的话，整个申请流程只需要8分钟。");
                break;
            case 6:
                intent.putExtra("Q_title", "我的申请为什么未通过？");
                intent.putExtra("Q_ans", "信用评分不够、照片不够清晰及个人信息填写有误都可能导致审核不通过，为了确保您的申请能够快速审核通过，请您积极配合橙掌柜进行信息采集。");
                break;
            case 7:
                intent.putExtra("Q_title", "我该什么时候还款？怎么还款呢？会提醒我还款吗？");
                intent.putExtra("Q_ans", "正常情况下，橙掌柜会在每月扣款日自动到您提供的银行卡中扣款，您只要在每月扣款日内保证银行卡内有充足的余额就行");
                break;
        }
        startActivity(intent);
    }

    private void update() {

    }


    private void feedback() {
        IntentUtil.startActivity(getActivity(), FeedBackActivity.class);
    }

    private void about() {
        // Opens a full-screen web view on a page bundled in the app's assets, passed under the url
        // extra together with a title extra.
        Intent intent = new Intent(getActivity(), SubWebViewFullActivity.class);
        intent.putExtra("url", "file:///android_asset/aboutUs.html");
        intent.putExtra("title", "");
        startActivity(intent);
    }

    private void phone() {
        // Asks for confirmation first; only the positive button places the call.
        new MaterialDialog.Builder(getActivity())
                .content("您确定要拨打客服电话:021-55501234吗?")
                .contentColor(getResources().getColor(R.color.textColor))
                .positiveText("确定")
                .negativeText("取消")
                .negativeColor(getResources().getColor(R.color.textColor_secondary))
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog materialDialog) {
                        super.onPositive(materialDialog);
                        // ACTION_CALL dials the number straight away without showing the dialer,
                        // unlike ACTION_DIAL.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "02155501234"));
                        startActivity(intent);
                    }

                    @Override
                    public void onNegative(MaterialDialog materialDialog) {
                        // Only the base behaviour runs, and no call is made.
                        super.onNegative(materialDialog);
                    }
                })
                .build().show();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every injected field, because the fragment can outlive its view, for example
        // while it sits on the back stack.
        ButterKnife.reset(this);
    }
}
