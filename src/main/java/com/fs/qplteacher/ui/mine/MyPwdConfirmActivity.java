/*
 * Second step of changing the password. It takes the phone number and SMS code passed in by
 * MyPwdActivity, lets the user type a new password and show or hide it, and sends the code, the
 * password and the token through the presenter. The submit button is enabled only for 8 to 20
 * characters. openOk opens a wait dialog, which onSetPwd or onError closes. onSetPwd then finishes
 * the screen whatever message the server returned.
 */
package com.fs.qplteacher.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fs.qplteacher.R;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.contract.SetPwdContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.SetPwdPresenter;
import com.fs.qplteacher.util.CommonUtil;
import com.fs.qplteacher.util.ToastUtil;
import com.fs.qplteacher.util.Utils;
import com.gyf.barlibrary.ImmersionBar;
import com.kongzue.dialog.v2.WaitDialog;

/**
 * 设置新密码
 */
public class MyPwdConfirmActivity extends BaseMvpActivity<SetPwdPresenter> implements SetPwdContract.View {

    String mobile;
    String code;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.iv_pwd)
    ImageView iv_pwd;

    /**
     * False means the password is masked; each tap on the eye icon flips it.
     */
    Boolean pwdFlag = false;
    /**
     * Kept so the anonymous click listener can hand the activity to Glide, because inside the
     * listener this refers to the listener.
     */
    Context ctx;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_pwd_confirm;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        ctx = this;
        tv_title.setText("设置新密码");
        // 手机号和短信验证码
        mobile = getIntent().getStringExtra("mobile");
        code = getIntent().getStringExtra("code");
        et_password.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Bounds are inclusive: 8 or 20 characters enable submit, while 7 or 21 disable
                // it.
                if (temp.length() >= 8 && temp.length() <= 20) {
                    btn_submit.setEnabled(true);
                } else {
                    btn_submit.setEnabled(false);
                }
            }
        });
        iv_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!pwdFlag) {
                    // The visible-password variation shows the characters, and the open-eye image
                    // marks that state.
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Glide.with(ctx).load(R.mipmap.zhengyan).into(iv_pwd);
                    pwdFlag = true;
                } else {
                    pwdFlag = false;
                    // Switching back to the password variation masks the text again, and the
                    // closed-eye image is restored.
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    Glide.with(ctx).load(R.mipmap.password_eye_close16).into(iv_pwd);
                }

            }
        });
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

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable throwable) {
        // Closes the dialog opened in openOk so a network error does not leave it over the screen.
        WaitDialog.dismiss();
        ToastUtil.networkError(this);
    }

    @OnClick(R.id.btn_submit)
    public void openOk() {
        String password = et_password.getText().toString();
        if (Utils.isEmpty(password)) {
            ToastUtil.toast(this, "请输入密码");
        } else {
            // The wait dialog stays open until onSetPwd or onError dismisses it.
            WaitDialog.show(this, "正在处理...");
            // Only the code, password and token are sent; the mobile field read from the intent is
            // not part of this call.
            mPresenter.setPwd(code, password, CommonUtil.getToken(ctx));
        }
    }

    @Override
    public void onSendCodebByMobil(BaseEntity baseEntity) {

    }

    @Override
    public void onSetPwd(BaseEntity baseEntity) {
        // Shows whatever message the server sent, then closes the screen without checking the
        // result code.
        ToastUtil.toast(this, baseEntity.getMsg());
        WaitDialog.dismiss();
        finish();
    }
}
