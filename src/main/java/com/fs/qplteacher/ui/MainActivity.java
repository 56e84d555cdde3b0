/*
 * Hosts the three-tab main screen and checks for an app update at start. initView reuses any
 * fragments the FragmentManager restored under their tags and builds the tab bar from three
 * parallel arrays. It then shows the tab in mCurrIndex through switchFragment, which hides every
 * existing fragment and shows or adds the chosen one in a single transaction. mCurrIndex survives
 * recreation through the saved-state bundle. The presenter's version reply arrives in getVersion,
 * which may offer a forced download of a newer APK.
 */
package com.fs.qplteacher.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.manager.DownloadManager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.fs.qplteacher.R;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.TabEntity;
import com.fs.qplteacher.bean.VersionResponseEntity;
import com.fs.qplteacher.contract.MainContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.event.UserInfoEvent;
import com.fs.qplteacher.presenter.MainPresenter;
import com.fs.qplteacher.ui.home.HomeFragment;
import com.fs.qplteacher.ui.mine.MineFragment;
import com.fs.qplteacher.ui.schedule.ScheduleFragment;
import com.fs.qplteacher.util.CommonUtil;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class MainActivity extends BaseMvpActivity<MainPresenter>
        implements MainContract.View {

    /**
     * Holds this activity so the dialog's click listener can hand it to DownloadManager; it is set
     * in initView.
     */
    Context ctx;

    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;


    private DownloadManager manager;


    /**
     * The three arrays are parallel: index i gives the title, unselected icon and selected icon of
     * tab i. They must keep the same order as the switchFragment cases 0, 1 and 2.
     */
    private String[] mTitles = {"上课", "排课", "我的"};
    private int[] mIconUnSelectIds = {
            R.mipmap.class_default, R.mipmap.schedule_default, R.mipmap.mine_default};
    private int[] mIconSelectIds = {
            R.mipmap.class_click1, R.mipmap.schedule_click1, R.mipmap.mine_click1};
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Index of the tab on screen. It starts at 0 on a fresh launch, is restored in onCreate and is
     * rewritten by every switchFragment call.
     */
    private int mCurrIndex = 0;
    /**
     * Each fragment field stays null until its tab is first chosen or the FragmentManager restores
     * it. Null tells switchFragment that the fragment still has to be added.
     */
    private HomeFragment homeFragment;
    private ScheduleFragment scheduleFragment;
    private MineFragment mineFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {

        ctx=this;
        // After recreation the FragmentManager has already re-added these fragments, so looking
        // them up by tag keeps switchFragment from adding a second copy on top. The tags home,
        // activity and mine must match the ones used in switchFragment.
        homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag("home");
        scheduleFragment = (ScheduleFragment) getSupportFragmentManager().findFragmentByTag("activity");
        mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag("mine");

        initTab();

        // Shows the restored tab, or tab 0 on a fresh launch, both on the tab bar and in the
        // container.
        tabLayout.setCurrentTab(mCurrIndex);
        switchFragment(mCurrIndex);

        // Asks the presenter for the latest version; the answer comes back through getVersion.
        mPresenter.getVersion();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved index is read before super.onCreate runs, so mCurrIndex already holds the
        // restored tab for anything that happens during creation.
        if (savedInstanceState != null) {
            mCurrIndex = savedInstanceState.getInt("currTabIndex");
        }
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // onCreate reads this key back.
        if (tabLayout != null) {
            outState.putInt("currTabIndex", mCurrIndex);
        }
    }

    @Override
    protected void initInject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }


    private void initTab() {

        // The loop bound comes from mTitles, so both icon arrays need at least as many entries.
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnSelectIds[i]));
        }
        tabLayout.setTabData(mTabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // For example, tapping the third tab passes position 2, which shows MineFragment.
                switchFragment(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

    }

    /**
     * 切换Fragment
     * index position的下标
     */
    private void switchFragment(int position) {
        // The hides and the single show or add go into one transaction, which is committed
        // together at the end.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        switch (position) {
            case 0:
                // Each case also restyles the status bar. The first tab gets a transparent bar,
                // the others a solid color, and all three use dark icons.
                ImmersionBar.with(this).statusBarDarkFont(true)
                        .transparentStatusBar()  //透明状态栏，不写默认透明色
                        .init();
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance();
                    transaction.add(R.id.fl_container, homeFragment, "home");
                } else {
                    transaction.show(homeFragment);
                }
                break;
            case 1:
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .statusBarColor(R.color.colorPrimary)
                        .init();
                if (scheduleFragment == null) {
                    scheduleFragment = ScheduleFragment.newInstance();
                    transaction.add(R.id.fl_container, scheduleFragment, "activity");
                } else {
                    transaction.show(scheduleFragment);
                }
                break;
            case 2: {
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .statusBarColor(R.color.colorAccent)
                        .init();
                if (mineFragment == null) {
                    mineFragment = MineFragment.newInstance();
                    transaction.add(R.id.fl_container, mineFragment, "mine");
                } else {
                    // The sticky event is posted only when an existing MineFragment is shown
                    // again; a newly added one gets no post here. A sticky post stays available to
                    // later subscribers.
                    EventBus.getDefault().postSticky(new UserInfoEvent());
                    transaction.show(mineFragment);
                }
                break;
            }
            default:
                // Any other position falls back to the home fragment but keeps the last status bar
                // style. mCurrIndex still records the out-of-range position.
                if (homeFragment == null) {
                    homeFragment = HomeFragment.newInstance();
                    transaction.add(R.id.fl_container, homeFragment, "home");
                } else {
                    transaction.show(homeFragment);
                }
                break;
        }
        mCurrIndex = position;
        tabLayout.setCurrentTab(mCurrIndex);
        // The commit is allowed even after onSaveInstanceState. In that case the switch may be
        // lost if the activity is recreated.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 隐藏Fragment
     */
    private void hideFragments(FragmentTransaction transaction) {
        // The null checks skip fragments that were never added. Hiding all the others leaves
        // exactly one visible once the caller shows its choice.
        if (homeFragment != null) {
            transaction.hide(homeFragment);
        }
        if (scheduleFragment != null) {
            transaction.hide(scheduleFragment);
        }
        if (mineFragment != null) {
            transaction.hide(mineFragment);
        }
    }

    @Override
    public void getVersion(VersionResponseEntity responseEntity) {
        // The dialog appears only when the server's version code is strictly higher. With a local
        // code of 5, a server code of 6 shows it, while 5 shows nothing. Dismissing the dialog
        // starts nothing.
        if (CommonUtil.getVersionCode(this)<responseEntity.getVersion().getVersionCode()){
            // 检查版本
            new AlertDialog.Builder(MainActivity.this).setTitle("发现新版本 v"+responseEntity.getVersion().getVersionName())
                    .setMessage(responseEntity.getVersion().getNote())
                    .setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Sets up a forced upgrade that jumps to the install page after the
                            // download, with a progress notification and logging.
                            UpdateConfiguration configuration = new UpdateConfiguration()
                                    .setEnableLog(true)
                                    .setJumpInstallPage(true)
                                    .setShowNotification(true)
                                    .setForcedUpgrade(true);
                            // Takes the DownloadManager through getInstance and keeps it in
                            // manager. The APK URL is read from the response only when the button
                            // is clicked.
                            manager = DownloadManager.getInstance(ctx);
                            manager.setApkName("qinpeilian_teacher.apk")
                                    .setApkUrl(responseEntity.getVersion().getUrl())
                                    .setConfiguration(configuration)
                                    .setSmallIcon(R.mipmap.ic_launcher)
                                    .download();
                        }
                    }).create().show();
        }
    }
}
