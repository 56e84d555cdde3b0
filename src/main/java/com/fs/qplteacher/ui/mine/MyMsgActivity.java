/*
 * Shows the messages screen with a fixed title and a status bar in the primary color; the
 * presenter's callbacks for loading, errors and version replies are all ignored.
 */
package com.fs.qplteacher.ui.mine;

import com.fs.qplteacher.R;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.VersionResponseEntity;
import com.fs.qplteacher.contract.MainContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.MainPresenter;
import com.gyf.barlibrary.ImmersionBar;

/**
 * Plain screen with its title; nothing opens it.
 */
public class MyMsgActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_msg;
    }

    @Override
    public void initView() {
        tv_title.setText("我的消息");
        // Colors the status bar, uses dark icons on it and pads the content so it starts below the
        // bar.
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).init();
    }

    @Override
    protected void initInject(ActivityComponent activityComponent) {
        // Hands this screen to the component so its injected members are filled.
        activityComponent.inject(this);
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
    public void getVersion(VersionResponseEntity response) {

    }
}
