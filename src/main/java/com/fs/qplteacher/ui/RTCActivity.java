/*
 * Shows the activity_rtc layout under a status bar tinted with colorPrimary, and finishes when the
 * back icon is tapped. getLayoutId, initInject and initView are the hooks it overrides from
 * BaseMvpActivity. initInject asks the ActivityComponent to inject this activity. The
 * MainContract.View callbacks are empty, so loading state, errors and version results have no
 * effect on this screen.
 */
package com.fs.qplteacher.ui;

import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.fs.qplteacher.R;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.VersionResponseEntity;
import com.fs.qplteacher.contract.MainContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.MainPresenter;
import com.gyf.barlibrary.ImmersionBar;

/**
 * Title bar with a back button; nothing opens it.
 */
public class RTCActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.ll_title)
    LinearLayout ll_title;

    @Override
    public int getLayoutId() {
        return R.layout.activity_rtc;
    }

    @Override
    public void initView() {
        // Dark status-bar icons keep them readable on colorPrimary, and fitsSystemWindows stops
        // the content from sliding under the status bar.
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).init();
    }

    @OnClick(R.id.trtc_ic_back)
    public void goback() {
        // Only finishes this activity and sets no result for the caller.
        finish();
    }

    @Override
    protected void initInject(ActivityComponent activityComponent) {
        // Dagger fills the presenter field here, so the presenter is set only after this hook
        // runs.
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
