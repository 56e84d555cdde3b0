/*
 * First step of changing the password. It sends an SMS code to the phone number stored in shared
 * preferences, then passes that number and the typed code to MyPwdConfirmActivity. A 60-second
 * CountDownTimer is shared by the code button, onError and onDestroy; it keeps the button disabled
 * and shows the seconds left. The submit button is enabled only when the code field holds exactly
 * four characters. next() finishes this screen after starting the next one, so going back skips
 * it.
 */
package com.fs.qplteacher.ui.mine;

import android.content.Intent;
import android.content.Context;
import android.content.SharedPreferences;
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
import com.fs.qplteacher.app.Constants;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.contract.SetPwdContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.SetPwdPresenter;
import com.fs.qplteacher.util.ToastUtil;
import com.fs.qplteacher.util.Utils;
import com.gyf.barlibrary.ImmersionBar;

/**
 * 修改密码获取验证码
 */
public class MyPwdActivity extends BaseMvpActivity<SetPwdPresenter> implements SetPwdContract.View {

    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Phone number read from preferences under the key "phone"; it is an empty string when nothing
     * was stored, and it is sent to the presenter as-is.
     */
    String mobile;

    CountDownTimer timer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, e.g. 45500 ms left shows "45秒".
            tv_code.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // The code button is enabled again only after the countdown ends, which allows one
            // request per 60 seconds, or when sending the code fails.
            tv_code.setEnabled(true);
            tv_code.setText("重新获取");
        }
    };

    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tv_code;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_pwd;
    }

    @Override
    public void initView() {
        tv_title.setText("修改密码");
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        SharedPreferences sp = this.getSharedPreferences(Constants.SPName, Context.MODE_PRIVATE);
        sp.edit();
        mobile = sp.getString("phone", "");
        tv_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling the view before the request keeps a second tap from starting a second
                // countdown and a second code request.
                v.setEnabled(false);
                timer.start();
                mPresenter.sendCodebByMobil(mobile);
            }
        });
        etCode.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the current text so afterTextChanged can check its length; onTextChanged
                // runs before afterTextChanged for each edit, so temp is set by then.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Exactly four characters enable submit; three or five keep it disabled.
                if (temp.length() == 4) {
                    btn_submit.setEnabled(true);
                } else {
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


    @OnClick(R.id.btn_submit)
    public void next() {
        String code = etCode.getText().toString();
        // The button is normally enabled only with four characters, but an empty code is still
        // rejected here with a prompt.
        if (Utils.isEmpty(code)) {
            ToastUtil.toast(this, "请输入短信验证码");
        } else {
            Intent intent = new Intent(this, MyPwdConfirmActivity.class);
            intent.putExtra("mobile", mobile);
            intent.putExtra("code", code);
            startActivity(intent);
            // Finishing here removes this step from the back stack, so the countdown does not
            // continue behind the next screen.
            finish();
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
        // Cancelling stops further ticks, and calling onFinish directly re-enables the code button
        // and shows the retry text at once, without waiting out the countdown.
        timer.cancel();
        timer.onFinish();
        ToastUtil.networkError(this);
    }

    @Override
    public void onSendCodebByMobil(BaseEntity entity) {
        // A code of 200 counts as success; any other code shows the server's own message.
        if (entity.getCode() == 200) {
            ToastUtil.toast(this, "验证码发送成功");

        } else {
            ToastUtil.toast(this, entity.getMsg());
        }
    }

    @Override
    public void onSetPwd(BaseEntity entity) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer keeps later ticks from writing to tv_code after the activity is
        // destroyed.
        timer.cancel();
        ImmersionBar.with(this).destroy();
    }
}
