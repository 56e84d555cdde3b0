/*
 * Settings screen that shows the cache size and app version and lets the user change the password,
 * clear the cache, open the version page, log out or cancel the account. Logging out and
 * cancelling both end in loginOut, which posts sticky LogoutEvent and HomeEvent, wipes the
 * Constants.SPName preferences and closes the screen. Cancelling sends the token through
 * mPresenter.cancelAccount, and the presenter answers on cancelAccount(BaseEntity), which runs
 * loginOut after one second.
 */
package com.fs.qplteacher.ui.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fs.qplteacher.R;
import com.fs.qplteacher.app.Constants;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.VersionResponseEntity;
import com.fs.qplteacher.contract.SettingContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.event.HomeEvent;
import com.fs.qplteacher.event.LogoutEvent;
import com.fs.qplteacher.presenter.SettingPresenter;
import com.fs.qplteacher.util.CommonUtil;
import com.fs.qplteacher.util.DataCleanManager;
import com.fs.qplteacher.util.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.kongzue.dialog.v2.SelectDialog;

import org.greenrobot.eventbus.EventBus;

public class MySetActivity extends BaseMvpActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.tv_clean)
    TextView tv_clean;
    @BindView(R.id.tv_version)
    TextView tv_version;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_set;
    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Holds this activity, set in initView, so the anonymous dialog listener in cancelAccount can
     * pass it to CommonUtil.getToken.
     */
    Context ctx;

    @Override
    public void initView() {
        ctx=this;
        tv_title.setText("设置");
        // Computing the cache size can throw; the failure is only logged and tv_clean keeps its
        // layout text.
        try {
            tv_clean.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Shows "V" followed by whatever CommonUtil.getVersionName returns.
        tv_version.setText("V" + CommonUtil.getVersionName(this));

        ImmersionBar.with(this).statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .init();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initInject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.ll_pwd)
    public void openPwd() {
        // The password page opens only for a logged-in user; otherwise CommonUtil.doUserLogin is
        // asked to start the login flow.
        if (CommonUtil.isLogin(this)) {
            startActivity(new Intent(this, MyPwdActivity.class));
        } else {
            CommonUtil.doUserLogin(this);
        }
    }

    @OnClick(R.id.ll_clean)
    public void clean() {
        // The size is read again after clearing so the label shows what is left; if that read
        // throws, the old size stays on screen without any message.
        DataCleanManager.clearAllCache(this);
        ToastUtil.toast(this, "清除数据完成");
        try {
            tv_clean.setText(DataCleanManager.getTotalCacheSize(this));
        } catch (Exception e) {

        }
    }

    @OnClick(R.id.btn_logout)
    public void goLogout() {
        // Logging out needs confirmation: only the first button runs loginOut, and the second
        // listener does nothing, so the dialog just closes.
        SelectDialog.show(this, "提示", "确定退出吗", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                  loginOut();
            }
        },"取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        } );
    }

    /**
     * Shared by manual logout and by the account-cancel callback. The events are sticky, so
     * subscribers that register later still receive them. commit() writes the cleared preferences
     * synchronously, before finish() closes the screen.
     */
    private  void  loginOut(){
        EventBus.getDefault().postSticky(new LogoutEvent());
        EventBus.getDefault().postSticky(new HomeEvent());
        SharedPreferences sp;
        sp = getSharedPreferences(Constants.SPName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.clear().commit();
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getVersion(VersionResponseEntity versionResponseEntity) {

    }

    @OnClick(R.id.ll_version)
    public void openVersion() {
        startActivity(new Intent(this, VersionActivity.class));
    }

    @OnClick(R.id.ll_cancel)
    public void cancelAccount() {
        SelectDialog.show(this, "提示", "确定注消帐号吗,注销后将不能恢复", "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The account is cancelled with the stored token only after the user confirms. The
                // server result comes back on cancelAccount(BaseEntity).
                mPresenter.cancelAccount(CommonUtil.getToken(ctx));
            }
        },"取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        } );
    }

    /**
     * Success callback from the presenter; it shows a toast, then logs out.
     */
    @Override
    public void cancelAccount(BaseEntity baseEntity) {
        Toast.makeText(this,"注消成功",Toast.LENGTH_SHORT).show();
        // Waiting 1000 ms lets the toast show before loginOut wipes the preferences and closes the
        // screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                loginOut();
            }
        },1000);
    }

}
