/*
 * Shows the app's version number under a fixed title and opens two web pages, the user agreement
 * and the privacy policy, in H5Activity. It is a MainContract.View with an injected MainPresenter.
 * Every presenter callback here is empty and no presenter call is made, so the screen keeps no
 * loaded state.
 */
package com.fs.qplteacher.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fs.qplteacher.R;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.VersionResponseEntity;
import com.fs.qplteacher.contract.MainContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.net.RetrofitClient;
import com.fs.qplteacher.presenter.MainPresenter;
import com.fs.qplteacher.util.CommonUtil;
import com.gyf.barlibrary.ImmersionBar;

public class VersionActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    /**
     * Filled in by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.tv_verision)
    TextView tv_verision;

    @Override
    public int getLayoutId() {
        return R.layout.activity_version;
    }

    @Override
    public void initView() {
        // tv_title is not declared here; it comes from BaseMvpActivity.
        tv_title.setText("软件版本");
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).init();
        // The value from CommonUtil.getVersionName is shown with a "V" in front.
        tv_verision.setText("V" + CommonUtil.getVersionName(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind searches the window's views, so it has to come after the layout is in
        // place.
        ButterKnife.bind(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initInject(ActivityComponent activityComponent) {
        // Lets the component inject this activity's members; VersionActivity_MembersInjector sets
        // mPresenter.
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

    /**
     * Left empty; the version shown comes from CommonUtil, not from this callback.
     */
    @Override
    public void getVersion(VersionResponseEntity responseResultEntity) {

    }

    @OnClick(R.id.tv_userAgreement)
    public void userAgreement() {
        Intent intent = new Intent(this, H5Activity.class);
        // The page address is RetrofitClient.baseUrl followed by a fixed path. It is passed as the
        // "url" extra, and the header text goes in "title".
        intent.putExtra("url", RetrofitClient.baseUrl + "h5/userAgreement");
        intent.putExtra("title", "用户协议");
        startActivity(intent);
    }

    @OnClick(R.id.tv_privacyPolicy)
    public void privacyPolicy() {
        Intent intent = new Intent(this, H5Activity.class);
        // Same pattern as userAgreement, with the privacy policy path and title.
        intent.putExtra("url", RetrofitClient.baseUrl + "h5/privacyPolicy");
        intent.putExtra("title", "隐私政策");
        startActivity(intent);
    }
}
