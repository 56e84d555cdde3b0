/*
 * Runs the first step of a password reset. The user enters an 11-character mobile number and taps
 * the code label, which asks the presenter to send an SMS code and starts a 60-second countdown on
 * the label. The submit button is enabled only while the code field holds exactly 4 characters.
 * Submitting passes the mobile captured at send time, together with the typed code, to
 * ForgetPwdConfirmActivity and closes this screen. The presenter is injected through initInject,
 * and ButterKnife binds the views in onCreate.
 */
package com.fs.qplteacher.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fs.qplteacher.R;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.contract.ForgetContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.ForgetPresenter;
import com.fs.qplteacher.util.ContentUtils;
import com.fs.qplteacher.util.ToastUtil;
import com.fs.qplteacher.util.Utils;
import com.gyf.barlibrary.ImmersionBar;

public class ForgetPwdActivity extends BaseMvpActivity<ForgetPresenter> implements ForgetContract.View {
    /**
     * Set only when a code request is sent. It keeps the number the code went to even if the field
     * is edited afterwards, and it stays null if no code was requested on this screen.
     */
    String mobile;

    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.et_mobile)
    TextView et_mobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    /**
     * Runs 60000 ms in 1000 ms ticks. Integer division truncates, so 45500 ms remaining shows
     * "45秒".
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            tv_code.setText(millisUntilFinished/1000+"秒");
        }
        @Override
        public void onFinish() {
            // Re-enables the label that the click handler disabled, which is the only way a new
            // code can be requested.
            tv_code.setEnabled(true);
            tv_code.setText("重新获取");
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initView() {
        tv_title.setText("忘记密码");
        ImmersionBar.with(this)
                .statusBarDarkFont(true)        //状态栏字体是深色
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        tv_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the length is checked, so any 11 characters pass, digits or not.
                if(!et_mobile.getText().toString().equals("")&&et_mobile.getText().toString().length()==11){
                    // Disabling the label before sending blocks repeat requests for the whole
                    // countdown, including after a failed request, because only onFinish enables
                    // it again.
                    v.setEnabled(false);
                    timer.start();
                    mobile=et_mobile.getText().toString();
                    mPresenter.sendCodebByMobil(et_mobile.getText().toString());
                } else{
                    ToastUtil.toast(ContentUtils.getContext(),"请输入正确的手机号");
                }
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the latest text so afterTextChanged can test its length.
                temp=s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 4 characters enables submit; 3 or 5 characters disable it.
                if(temp.length()==4){
                    btn_submit.setEnabled(true);
                }else{
                    btn_submit.setEnabled(false);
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
    public void onSendCodebByMobil(BaseEntity baseEntity) {
        // A code of 200 means the SMS was sent; any other code shows the server's message. The
        // countdown keeps running in both cases.
        if(baseEntity.getCode()==200){
            ToastUtil.toast(this,"验证码发送成功");
        }else{
            ToastUtil.toast(this,baseEntity.getMsg());
        }
    }

    @Override
    public void onForgetPwd(BaseEntity baseEntity) {

    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {
        // A network failure only shows a generic toast, and the code label stays disabled until
        // the countdown ends.
        ToastUtil.networkError(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks, so onTick no longer writes to this destroyed screen's
        // label.
        timer.cancel();
        ImmersionBar.with(this).destroy();
    }


    @OnClick(R.id.btn_submit)
    public void next(){
        String code = etCode.getText().toString();
        if(Utils.isEmpty(code)){
            ToastUtil.toast(this,"请输入短信验证码");
        }else{
            Intent intent = new Intent(this,ForgetPwdConfirmActivity.class);
            // Carries the number captured when the code was sent, not the field's current text.
            intent.putExtra("mobile",mobile);
            intent.putExtra("code",code);
            startActivity(intent);
            // Finishing here means Back from the confirm screen skips this step.
            finish();

        }

    }
}
