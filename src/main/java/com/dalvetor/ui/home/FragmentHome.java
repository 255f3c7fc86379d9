/*
 * Home screen fragment that shows a rotating banner, an animated image and invite, sign-in and
 * no-network panels. onViewCreated builds three presenters before wiring any listener, so every
 * tap path has a presenter ready. Tapping the animated image while logged in requests user info,
 * and getSuccess turns the reply into a start-apply request. startApplySuccess then opens either
 * the capture screen or the authentication screen, based on the isApplied value that getSuccess
 * stored. Tapping sign-in checks today's sign state, and checkSuccess either opens the sign screen
 * or shows a dialog.
 */
package com.dalvetor.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.RotateDatas;
import com.dalvetor.mvp.bean.home.HomeInitBean;
import com.dalvetor.mvp.bean.requestBean.UserInfoBean;
import com.dalvetor.mvp.bean.requestBean.applyRequestBean.StartApplyBean;
import com.dalvetor.mvp.bean.responseBean.apply.StartApplyResultBean;
import com.dalvetor.mvp.bean.responseBean.user.CheckUserSignBean;
import com.dalvetor.mvp.bean.responseBean.user.GetUserInfoByUidBean;
import com.dalvetor.mvp.presenter.apply.StartApplyPresenter;
import com.dalvetor.mvp.presenter.user.CheckUserSignPresenter;
import com.dalvetor.mvp.presenter.user.GetUserInfoByUidPresenter;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.support.helper.LocationHelper;
import com.dalvetor.support.helper.LoginChecker;
import com.dalvetor.support.helper.ShareHelper;
import com.dalvetor.ui.SharePopWindow;
import com.dalvetor.ui.SubWebViewFullActivity;
import com.dalvetor.ui.dialog.LoadingDialog;
import com.dalvetor.ui.product.repay.RepayListActivity;
import com.dalvetor.ui.scancode.activity.CaptureActivity;
import com.dalvetor.ui.user.LoginStep1Activity;
import com.dalvetor.ui.user.UserAuthenticationActivity;
import com.dalvetor.ui.user.UserSignActivity;
import com.dalvetor.ui.widget.GifView;
import com.dalvetor.ui.widget.OnItemClickListener;
import com.dalvetor.ui.widget.RotateViewPager;
import com.dalvetor.utils.GsonUtils;
import com.dalvetor.utils.IntentUtil;
import com.dalvetor.utils.NetHelper;
import com.dalvetor.utils.PhoneUtils;
import com.dalvetor.utils.UIUtils;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.List;

public class FragmentHome extends Fragment implements GetUserInfoByUidPresenter.GetInfoView, StartApplyPresenter.StartApplyView, CheckUserSignPresenter.CheckUserSignView {

    /**
     * Looked up with findViewById in initRVP rather than injected, so ButterKnife.reset leaves it
     * set.
     */
    private RotateViewPager rvp;
    /**
     * Kept on the fragment instance, so it outlives a destroyed view; initRVP clears it before
     * refilling so a recreated view still gets exactly two banners.
     */
    private List<HomeInitBean.DataEntity.BannerInfoListEntity> bannerListTemp = new ArrayList<>();
    private HomeInitBean.DataEntity.BannerInfoListEntity banner1;
    private HomeInitBean.DataEntity.BannerInfoListEntity banner2;
    private static final int DURATION = 400;
    /**
     * Created in initViews; the presenters show and hide it through showProgressDialog and
     * hideProgressDialog.
     */
    LoadingDialog loadingDialog;

    private LocationHelper locationHelper;

    /**
     * The injected fields are package-visible so FragmentHome$$ViewInjector can assign them; they
     * are null outside the span from onCreateView to onDestroyView.
     */
    @InjectView(R.id.ll_no_network)
    LinearLayout llNoNetwork;

    @InjectView(R.id.gv)
    GifView gv;

    @InjectView(R.id.ll_home_invite)
    LinearLayout llHomeInvite;

    @InjectView(R.id.ll_home_sign)
    LinearLayout llHomeSign;

    private SsoHandler mSsoHandler;

    private Tencent mTencent;
    private Oauth2AccessToken mAccessToken;

    private GetUserInfoByUidPresenter getUserInfoByUidPresenter;
    private StartApplyPresenter startApplyPresenter;
    private CheckUserSignPresenter checkUserSignPresenter;
    /**
     * Written as "Y" or "N" in getSuccess and read in startApplySuccess, so an apply result is
     * only handled correctly after a user-info reply has set it.
     */
    private String isApplied;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.fragment_home, container, false);
        // Fills the four @InjectView fields; initViews runs later and dereferences all of them.
        ButterKnife.inject(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Presenters and the location helper must exist before initViews attaches listeners that
        // call them, and before onResume starts location.
        initData();
        initViews(view);
    }

    private void initViews(View contentView) {
        initShareSdk();
        initRVP(contentView);
        initGif();

        loadingDialog = LoadingDialog.createDialog(getActivity());
        llNoNetwork.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel hides only when a connection is detected; otherwise the tap leaves it
                // visible.
                if (NetHelper.IsHaveInternet(getActivity())) {
                    llNoNetwork.setVisibility(View.GONE);
                }
            }
        });
        llHomeInvite.setOnClickListener(v -> showShareBoard());
        llHomeSign.setOnClickListener(v -> {
            sign();
        });
    }

    /**
     * A logged-in user's uid goes to the sign-check presenter, whose reply arrives in
     * checkSuccess; anyone else is sent to the first login screen.
     */
    private void sign() {
        if (LoginDataWarpper.getLoginStatus(getActivity())) {
            UserInfoBean bean = new UserInfoBean();
            bean.setUid(LoginDataWarpper.getuId(getActivity()));
            checkUserSignPresenter.checkUserSign(bean);
        } else {
            IntentUtil.startActivity(getActivity(), LoginStep1Activity.class);
        }
    }

    private void repay() {
        IntentUtil.startActivity(getActivity(), RepayListActivity.class);
    }

    /**
     * The popup is anchored at the bottom of the host activity's decor view with no offset.
     */
    private void showShareBoard() {
        SharePopWindow shareBoard = new SharePopWindow(getActivity(), getFragmentManager(), null);
        shareBoard.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }


    /**
     * 初始化分享平台
     */
    private void initShareSdk() {
        new ShareHelper().configPlatforms(getActivity());
    }


    private void initGif() {
        // Starts playback, then unpauses in case the view was left paused.
        gv.setMovieResource(R.mipmap.home_center_gif);
        if (gv.isPaused()) {
            gv.setPaused(false);
        }
        gv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the apply flow; the user-info reply comes back through getSuccess.
                if (LoginChecker.hasLogined(getActivity())) {
                    UserInfoBean userInfoBean = new UserInfoBean();
                    userInfoBean.setUid(LoginDataWarpper.getuId(getActivity()));
                    getUserInfoByUidPresenter.getInfo(userInfoBean);
                } else {
                    IntentUtil.startActivity(getActivity(), LoginStep1Activity.class);
                }
            }
        });
    }


    /**
     * Builds two fixed banners from bundled asset images, with no news URL set, and hands them to
     * fillRotateViewPager. The item listener ignores the adapter position and uses realPosition.
     */
    private void initRVP(View contentView) {
        rvp = (RotateViewPager) contentView.findViewById(R.id.rvp);
        rvp.setOnClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(PagerAdapter parent, View view, int position, int realPosition) {
                // Only the second banner opens the local ad page. Taps on the other do nothing.
                if (realPosition == 1) {
                    Intent intent = new Intent(getActivity(), SubWebViewFullActivity.class);
                    intent.putExtra("url", "file:///android_asset/home_ad1.html");
                    intent.putExtra("title", "");
                    startActivity(intent);
                }
            }
        });

        banner1 = new HomeInitBean.DataEntity.BannerInfoListEntity();
        banner1.setImageUrl("assets://banner1.png");
        banner2 = new HomeInitBean.DataEntity.BannerInfoListEntity();
        banner2.setImageUrl("assets://banner2.png");
        bannerListTemp.clear();
        bannerListTemp.add(banner1);
        bannerListTemp.add(banner2);
        fillRotateViewPager(bannerListTemp);
    }

    /**
     * Each presenter is constructed, given onCreate, then handed this fragment as its view for
     * callbacks.
     */
    private void initData() {
        getUserInfoByUidPresenter = new GetUserInfoByUidPresenter(getActivity());
        getUserInfoByUidPresenter.onCreate();
        getUserInfoByUidPresenter.setGetInfoView(this);

        startApplyPresenter = new StartApplyPresenter(getActivity());
        startApplyPresenter.onCreate();
        startApplyPresenter.setView(this);

        checkUserSignPresenter = new CheckUserSignPresenter(getActivity());
        checkUserSignPresenter.onCreate();
        checkUserSignPresenter.setView(this);

        locationHelper = new LocationHelper(getActivity());

    }

    @Override
    public void onResume() {
        super.onResume();
        if (gv.isPaused()) {
            gv.setPaused(false);
        }
        // Restarted on every resume; getSuccess reads the apply city and device position from this
        // helper.
        locationHelper.startLocation();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the animation while the fragment is not in the foreground; onResume undoes this.
        if (!gv.isPaused()) {
            gv.setPaused(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four injected fields; the next onCreateView injects them again.
        ButterKnife.reset(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.reset(this);
    }

    /**
     * 首页轮播图
     */
    private void fillRotateViewPager(List<HomeInitBean.DataEntity.BannerInfoListEntity> bannerList) {
        // Each banner becomes an ItemDatas of image URL and news URL, in list order, so the two
        // fixed banners give two items. The whole object is serialized to JSON with GsonUtils, and
        // the pager receives that string.
        RotateDatas mRotateDatas = new  RotateDatas();
        mRotateDatas.items = new ArrayList<>();
        mRotateDatas.items.clear();
        for (HomeInitBean.DataEntity.BannerInfoListEntity bannerInfoListEntity : bannerList) {
            mRotateDatas.items.add(mRotateDatas.new ItemDatas(bannerInfoListEntity.getImageUrl(), bannerInfoListEntity.getNewsUrl()));
        }
        rvp.setRotateViewPager(GsonUtils.beanTojson(mRotateDatas));
    }

    @Override
    public void getSuccess(GetUserInfoByUidBean baseResponseInfo) {
        LoginDataWarpper.getLoginBean(getActivity());
        StartApplyBean bean = new StartApplyBean();
        // Only an exact "Y" from the server counts as applied; null, "y" or any other value
        // becomes "N". getData() must not be null, since it is dereferenced without a check.
        if (baseResponseInfo.getData().getIsApplied() != null && baseResponseInfo.getData().getIsApplied().equals("Y")) {
            isApplied = "Y";
        } else {
            isApplied = "N";
        }
        bean.setIsApplied(isApplied);
        // uid and phone are read from stored login data before the last two lines overwrite them. The
        // apply request therefore carries the previously stored values, and the server's values
        // apply only to later requests.
        bean.setUid(LoginDataWarpper.getuId(getActivity()));
        // Product code is fixed; device id is the phone's IMEI from PhoneUtils.
        bean.setProdCode("FQB");
        bean.setApplyCity(locationHelper.getApplyCity());
        bean.setDevice(PhoneUtils.getImeiNum(getActivity()));
        bean.setDevicePosition(locationHelper.getDevicePosition());
        bean.setMobileNo(LoginDataWarpper.getUserPhone(getActivity()));
        startApplyPresenter.startApply(bean);
        LoginDataWarpper.setuId(getActivity(), baseResponseInfo.getData().getUid());
        LoginDataWarpper.setUserPhone(getActivity(), baseResponseInfo.getData().getPhone());
    }

    @Override
    public void showProgressDialog() {
        // Only this overload shows the dialog; the message and touch-outside overloads do nothing.
        loadingDialog.show();
    }

    @Override
    public void showProgressDialog(String msg) {
    }

    @Override
    public void showProgressDialog(boolean cancelOnTouchOutside) {
    }

    @Override
    public void hideProgressDialog() {
        loadingDialog.dismiss();
    }

    @Override
    public void startApplySuccess(StartApplyResultBean startApplyResultBean) {
        // With "Y" the capture screen gets the new apply id, the flag, empty auth name and id, and
        // isUpload false. Any other value opens authentication with the apply id, the flag and
        // isUpload false.
        if (isApplied.equals("Y")) {
            Intent intent = new Intent(getActivity(), CaptureActivity.class);
            intent.putExtra("apply_id", startApplyResultBean.getData().getApplyId());
            intent.putExtra("is_applied", isApplied);
            intent.putExtra("apply_auth_name", "");
            intent.putExtra("apply_auth_id", "");
            intent.putExtra("isUpload", false);
            startActivity(intent);
        } else {
            Intent intent = new Intent(getActivity(), UserAuthenticationActivity.class);
            intent.putExtra("apply_id", startApplyResultBean.getData().getApplyId());
            intent.putExtra("is_applied", isApplied);
            intent.putExtra("isUpload", false);
            startActivity(intent);
        }

    }

    @Override
    public void checkSuccess(CheckUserSignBean baseResponseInfo) {
        // "0".equals keeps a null isMarked from throwing, so null or any value other than "0"
        // shows the dialog saying sign-in is limited to once a day.
        if ("0".equals(baseResponseInfo.getData().getIsMarked())) {
            IntentUtil.startActivity(getActivity(), UserSignActivity.class);
        } else {
            UIUtils.showDialog(getActivity(), "亲，一天只能签到一次哦，明天再来哈～");
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes results straight to the superclass with no handling here.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
