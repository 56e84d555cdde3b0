/*
 * Signs a user in with a phone number and a password. The login button is enabled only while the
 * number has 11 characters and the password has 8 to 20. An eye icon switches the password between
 * hidden and shown. A submit tap checks the inputs and the agreement box, shows a wait dialog and
 * calls the presenter. The presenter replies through onLoginByPwd or onError, and both close the
 * dialog. On code 200 the teacher's details are saved, sticky refresh events are posted, the push
 * alias is set and the screen closes.
 */
package com.fs.qplteacher.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.fs.qplteacher.R;
import com.fs.qplteacher.app.Constants;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.LoginResponse;
import com.fs.qplteacher.contract.LoginContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.event.HomeEvent;
import com.fs.qplteacher.event.UserInfoEvent;
import com.fs.qplteacher.net.RetrofitClient;
import com.fs.qplteacher.presenter.LoginPresenter;
import com.fs.qplteacher.ui.mine.H5Activity;
import com.fs.qplteacher.util.ToastUtil;
import com.fs.qplteacher.util.Utils;
import com.gyf.barlibrary.ImmersionBar;
import com.kongzue.dialog.v2.WaitDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * 密码登陆
 */
public class LoginPwdActivity extends BaseMvpActivity<LoginPresenter> implements
        LoginContract.View {
    /**
     * Holds this activity so the anonymous click listener can pass it to Glide.
     */
    Context ctx;
    @BindView(R.id.ckb_argee)
    CheckBox ckb_argee;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.iv_pwd)
    ImageView iv_pwd;

    /**
     * false means the password is masked and the closed-eye icon is shown; each icon tap flips it.
     */
    Boolean pwdFlag = false;//明文标记

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_pwd;
    }

    @Override
    public void initView() {
        //标题栏沉浸
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.colorPrimary)
                .fitsSystemWindows(false)
                .keyboardEnable(false)
                .init();
        ctx = this;
        //密码输入时
        et_password.addTextChangedListener(new TextWatcher() {
            // Holds the latest text from onTextChanged so afterTextChanged can check its length.
            private CharSequence temp;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.temp = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 7 or 21 characters disables login; 8 to 20 enables it only if the phone field
                // has 11 characters.
                if (temp.length() < 8 || temp.length() > 20) {
                    btn_login.setEnabled(false);
                } else {
                    if (et_mobile.getText().length() == 11) {
                        btn_login.setEnabled(true);
                    }
                }
            }
        });
        //手机号输入时
        et_mobile.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                this.temp = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same rule seen from the phone field: 11 characters plus a valid password
                // length enables login, and any other number length disables it.
                if (temp.length() == 11) {
                    if (et_password.getText().length() >= 8 && et_password.getText().length() <= 20) {
                        btn_login.setEnabled(true);
                    }
                } else {
                    btn_login.setEnabled(false);
                }
            }
        });
        tv_title.getPaint().setFakeBoldText(true);
        //密码可见
        iv_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!pwdFlag) {
                    // The visible-password variant shows the characters as typed; the else branch
                    // goes back to the masked variant.
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Glide.with(ctx).load(R.mipmap.zhengyan).into(iv_pwd);
                    pwdFlag = true;
                } else {
                    pwdFlag = false;
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Glide.with(ctx).load(R.mipmap.password_eye_close16).into(iv_pwd);
                }
            }
        });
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        // Closes the dialog opened in submit so it doesn't stay up after a failed request.
        WaitDialog.dismiss();
        ToastUtil.networkError(this);
    }

    @Override
    public void onLoginByMobile(LoginResponse entity) {

    }

    @Override
    public void onSendCodebByMobil(BaseEntity entity) {

    }


    //忘记密码
    @OnClick(R.id.tv_forget)
    public void openForget() {
        // This screen isn't finished, so the user can come back from the reset screen.
        startActivity(new Intent(this, ForgetPwdActivity.class));
    }

    //切换到验证码登陆
    @OnClick(R.id.tv_login)
    public void openLogin() {
        Intent it = new Intent();
        it.setClass(this, LoginActivity.class);
        startActivity(it);
        // Finishes after switching so the two login screens don't pile up.
        finish();
    }

    //提交
    @OnClick(R.id.btn_login)
    public void submit() {
        String account = et_mobile.getText().toString();
        if (Utils.isEmpty(account)) {
            ToastUtil.toast(this, "请输入手机号");
            return;
        }
        String password = et_password.getText().toString();
        if (Utils.isEmpty(password)) {
            ToastUtil.toast(this, "请输入密码");
            return;
        }
        // Login is refused until the agreement box is ticked, before any dialog or request.
        if(!ckb_argee.isChecked()){
            ToastUtil.toast(this, "请同意用户协议与隐私保护");
            return;
        }
        // The dialog stays up until onLoginByPwd or onError dismisses it.
        WaitDialog.show(this,"正在处理...");
        String registrationId = JPushInterface.getRegistrationID(this);
        mPresenter.loginByPwd(registrationId, account, password);
    }

    @Override
    public void onLoginByPwd(LoginResponse bean) {
        // Only code 200 counts as success; otherwise the server's message is shown and the screen
        // stays open.
        if (bean.getCode() == 200) {
            loginSuccess(bean);
        } else {
            ToastUtil.toast(this, bean.getMsg());
        }
        // Dismissed after both branches, so a rejected login also clears the dialog.
        WaitDialog.dismiss();
    }

    @Override
    public void onForgetPwd(BaseEntity entity) {

    }

    /**
     * Stores the same keys as the code-login screen. It needs data and teacher to be present in
     * the response.
     */
    private void loginSuccess(LoginResponse bean) {
        SharedPreferences sp = getSharedPreferences(Constants.SPName, MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("nickName", bean.getData().getTeacher().getNickName());
        edit.putString("phone",bean.getData().getTeacher().getMobile());
        edit.putString("account",bean.getData().getTeacher().getAccount());
        edit.putBoolean("isLogin", true);
        edit.putString("token", bean.getData().getToken());
        edit.putString("photo", bean.getData().getTeacher().getHeadImg());
        // commit writes synchronously, so the stored login state is in place before the events are
        // posted and the screen finishes.
        edit.commit();
        EventBus.getDefault().postSticky(new UserInfoEvent());
        EventBus.getDefault().postSticky(new HomeEvent());
        // Unlike the code-login screen, push isn't initialised here; only the alias "qpl" is set,
        // with sequence 1.
        JPushInterface.setAlias(this,1,"qpl");
        finish();
    }

    //用户协议
    @OnClick(R.id.tv_userAgreement)
    public void userAgreement() {
        Intent intent = new Intent(this, H5Activity.class);
        // Builds the page address from the network client's base URL plus a fixed path.
        intent.putExtra("url", RetrofitClient.baseUrl+"h5/userAgreement");
        intent.putExtra("title","用户协议");
        startActivity(intent);
    }

    //隐私政策
    @OnClick(R.id.tv_privacyPolicy)
    public void privacyPolicy() {
        Intent intent = new Intent(this, H5Activity.class);
        intent.putExtra("url", RetrofitClient.baseUrl+"h5/privacyPolicy");
        intent.putExtra("title","隐私政策");
        startActivity(intent);
    }

}
