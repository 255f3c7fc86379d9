/*
 * Builds the three tabs and shows the first. It reacts to a needChange extra both at creation and
 * when relaunched with a new intent, so a screen that is already open also switches account. Back
 * presses go to DoubleClickExister instead of closing the screen directly. Activity results not
 * meant for a single fragment are copied to every tab fragment that exists.
 */
package com.dalvetor.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.TextView;

import com.dalvetor.R;
import com.dalvetor.mvp.bean.TabItem;
import com.dalvetor.support.DoubleClickExister;
import com.dalvetor.support.dataWarpper.LockerDataWarpper;
import com.dalvetor.support.dataWarpper.LoginDataWarpper;
import com.dalvetor.support.eventbus.LogoutEvent;
import com.dalvetor.ui.gesture.EventCloseForgetLockLoginSuccess;
import com.dalvetor.ui.home.FragmentHome;
import com.dalvetor.ui.home.MoreFragment;
import com.dalvetor.ui.home.MyFragment;
import com.dalvetor.ui.user.LoginStep1Activity;

import de.greenrobot.event.EventBus;

/**
 * Main screen: the tabs 首页, 我的 and 更多 at the bottom switch the fragment shown above them. Each
 * fragment is created the first time its tab is chosen and only hidden afterwards.
 */
public class MainActivity extends BaseActivity {

    /**
     * The titles double as fragment tags; their order must match TAB_IDS and the indices in
     * createFragment.
     */
    private static final TabItem[] TABS = {new TabItem("首页"), new TabItem("我的"), new TabItem("更多")};
    private static final int[] TAB_IDS = {R.id.tv_main_tab_home, R.id.tv_main_tab_my, R.id.tv_main_tab_more};

    private TextView[] tabViews = new TextView[TABS.length];
    /**
     * -1 means no tab is shown yet, so the first selectTab(0) is not skipped by the equality
     * check.
     */
    private int current = -1;
    private DoubleClickExister doubleClickExister = new DoubleClickExister();

    @Override
    protected void onCreate() {
        setContentView(R.layout.activity_main);
        for (int i = 0; i < TABS.length; i++) {
            final int index = i;
            tabViews[i] = (TextView) findViewById(TAB_IDS[i]);
            tabViews[i].setText(TABS[i].getTitle());
            tabViews[i].setOnClickListener(v -> selectTab(index));
        }
        selectTab(0);
        // Runs after the tabs are set up, so the home tab is already in place when the login
        // screen is started on top.
        changeAccount(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent instead of the one that created
        // the activity.
        setIntent(intent);
        changeAccount(intent);
    }

    private void selectTab(int index) {
        if (index == current) return;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < TABS.length; i++) {
            // Fragments are looked up by tag rather than kept in fields, so ones the
            // FragmentManager restored after recreation are reused instead of added twice.
            Fragment fragment = fm.findFragmentByTag(TABS[i].getTitle());
            if (i == index && fragment == null) {
                ft.add(R.id.fl_main_content, createFragment(i), TABS[i].getTitle());
            } else if (i == index) {
                ft.show(fragment);
            } else if (fragment != null) {
                ft.hide(fragment);
            }
            // Every tab label is recoloured on each switch, the chosen one with app_core and the
            // rest with textColor_secondary.
            tabViews[i].setTextColor(getResources().getColor(i == index ? R.color.app_core : R.color.textColor_secondary));
        }
        // commitAllowingStateLoss does not throw when the state is already saved; in that case the
        // switch may be lost on restore.
        ft.commitAllowingStateLoss();
        current = index;
    }

    private Fragment createFragment(int index) {
        if (index == 0) return new FragmentHome();
        return index == 1 ? MyFragment.newInstance() : MoreFragment.newInstance();
    }

    /**
     * "切换账号" on the lock screen: the user is logged out as in the lock screen's "忘记手势密码"
     * (the old account's lock is dropped too), the lock screen below is closed and login opens.
     */
    private void changeAccount(Intent intent) {
        if (!intent.getBooleanExtra("needChange", false)) return;
        // Removed so that the same Intent object cannot trigger a second logout if it is read
        // again.
        intent.removeExtra("needChange");
        LockerDataWarpper.saveLock(this, null);
        LockerDataWarpper.changeNeedLogin(this, true);
        LoginDataWarpper.clearLoginInfo(this);
        LoginDataWarpper.setLoginStatus(this, false);
        EventBus.getDefault().post(new LogoutEvent());
        EventBus.getDefault().post(new EventCloseForgetLockLoginSuccess());
        Intent login = new Intent(this, LoginStep1Activity.class);
        login.putExtra("forget_lockpwd", true);
        startActivity(login);
    }

    @Override
    public void onBackPressed() {
        doubleClickExister.click(this);
    }

    /**
     * Results of requests made through this activity (e.g. by the share SDKs) go to every tab;
     * those a fragment started itself are routed to it by super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Codes with any of the upper 16 bits set come from a fragment's own request and were
        // already routed by super. For example, 0x00010005 returns here, while 5 goes to each tab
        // fragment created so far.
        if ((requestCode & 0xffff0000) != 0) return;
        for (int i = 0; i < TABS.length; i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(TABS[i].getTitle());
            if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
