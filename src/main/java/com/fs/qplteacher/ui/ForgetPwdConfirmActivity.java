/*
 * Runs the second step of a password reset. It reads mobile and code from the launching intent and
 * enables submit only while the new password is 8 to 20 characters long. The eye icon toggles the
 * password between masked and visible. Submitting shows a wait dialog and calls forgetPwd on the
 * presenter. Both result paths dismiss the dialog, and the screen closes only on a 200 result.
 */
package com.fs.qplteacher.ui;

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
import com.fs.qplteacher.contract.ForgetContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.ForgetPresenter;
import com.fs.qplteacher.util.ToastUtil;
import com.fs.qplteacher.util.Utils;
import com.gyf.barlibrary.ImmersionBar;
import com.kongzue.dialog.v2.WaitDialog;

public class ForgetPwdConfirmActivity extends BaseMvpActivity<ForgetPresenter> implements ForgetContract.View {
    /**
     * Holds the activity itself, because inside the anonymous listeners `this` refers to the
     * listener and cannot be passed to Glide.with.
     */
    Context ctx;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    String mobile;
    String code;
    @BindView(R.id.iv_pwd)
    ImageView iv_pwd;
    /**
     * false means the password is masked. The field starts masked, and each icon tap flips the
     * value.
     */
    Boolean pwdFlag=false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd_confirm;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)        //状态栏字体是深色
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        ctx=this;
        tv_title.setText("设置新密码");
        // Both extras come from ForgetPwdActivity; either is null if the screen is opened without
        // them.
        mobile =getIntent().getStringExtra("mobile");
        code =getIntent().getStringExtra("code");
        et_password.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp=s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The range is inclusive: 8 or 20 characters enable submit, while 7 or 21 disable
                // it.
                if(temp.length()>=8&& temp.length()<=20){
                    btn_submit.setEnabled(true);
                }else{
                    btn_submit.setEnabled(false);
                }
            }
        });
        iv_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!pwdFlag){
                    // setInputType replaces the whole type, so the TEXT class has to be combined
                    // with the variation each time.
                    et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    // The icon is swapped in the same branch as the input type, so the image
                    // always matches the current visibility.
                    Glide.with(ctx).load(R.mipmap.zhengyan).into(iv_pwd);
                    pwdFlag=true;
                }else{
                    pwdFlag=false;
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
    public void onError(Throwable e) {
        // A network failure also clears the wait dialog shown by openOk before the generic error
        // toast appears.
        WaitDialog.dismiss();
        ToastUtil.networkError(this);
    }

    @OnClick(R.id.btn_submit)
    public void openOk(){
        String password = et_password.getText().toString();
        if(Utils.isEmpty(password)){
            ToastUtil.toast(this,"请输入密码");
        }else{
            // The dialog stays up until onForgetPwd or onError dismisses it.
            WaitDialog.show(this,"正在处理...");
            // Sends the mobile and code from the first step unchanged, alongside the new password.
            mPresenter.forgetPwd(mobile,code,password);
        }

    }

    /**
     * Left empty because this step sends no codes. It exists only because ForgetContract.View is
     * shared with ForgetPwdActivity.
     */
    @Override
    public void onSendCodebByMobil(BaseEntity baseEntity) {

    }

    @Override
    public void onForgetPwd(BaseEntity baseEntity) {
        // The server message shows on success and failure alike. On any code other than 200 the
        // screen stays open so the user can retry.
        ToastUtil.toast(this,baseEntity.getMsg());
        WaitDialog.dismiss();
        if(baseEntity.getCode()==200){
            this.finish();
        }
    }
}
