/*
 * Shows a menu of four certificate rows. A tap on ll_idcard, ll_edu, ll_teacher or ll_instrument
 * opens MyCertsActivity with a "type" extra of 1 to 4 when the user is logged in, and otherwise
 * starts the login flow through CommonUtil. The rows are wired to openCerts through the @OnClick
 * binding made in onCreate. The class implements MainContract.View with an injected MainPresenter,
 * but its callbacks are empty and it makes no requests.
 */
package com.fs.qplteacher.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fs.qplteacher.R;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.VersionResponseEntity;
import com.fs.qplteacher.contract.MainContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.MainPresenter;
import com.fs.qplteacher.util.CommonUtil;
import com.gyf.barlibrary.ImmersionBar;

public class MyAuthActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_auth;
    }

    @Override
    public void initView() {
        // tv_title is inherited from BaseMvpActivity.
        tv_title.setText("认证");
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Binding after super.onCreate wires the four @OnClick rows to openCerts.
        ButterKnife.bind(this);
    }

    /**
     * One handler serves all four rows, and the clicked view's id chooses the type.
     */
    @OnClick({R.id.ll_idcard,R.id.ll_edu,R.id.ll_teacher,R.id.ll_instrument})
    public void openCerts(View view) {

        // Login is checked on each tap, so it is the state at click time that counts.
        if (CommonUtil.isLogin(this)) {
            Intent intent = new Intent(this, MyCertsActivity.class);
            // Every bound id has a case, so the intent always carries a type; for example, a tap
            // on ll_edu sends type 2.
            switch (view.getId()) {
                case R.id.ll_idcard:
                    intent.putExtra("type",1);
                    break;
                case R.id.ll_edu:
                    intent.putExtra("type",2);
                    break;
                case R.id.ll_teacher:
                    intent.putExtra("type",3);
                    break;
                case R.id.ll_instrument:
                    intent.putExtra("type",4);
                    break;
            }
            startActivity(intent);
        } else {
            // No MyCertsActivity is opened when the user is not logged in.
            CommonUtil.doUserLogin(this);
        }

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initInject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * The MainContract.View callbacks are empty, because this screen only navigates.
     */
    @Override
    public void getVersion(VersionResponseEntity responseEntity) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }




}
