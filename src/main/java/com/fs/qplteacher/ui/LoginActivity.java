/*
 * Signs a user in with a phone number and an SMS code. The login button is enabled only while the
 * number has 11 characters and the code has 4. Tapping the code label asks the presenter to send a
 * code and starts a 60-second countdown on that label. A login tap checks the inputs and the
 * agreement checkbox, then passes the push registration ID, phone and code to the presenter. The
 * presenter replies through onLoginByMobile, and on code 200 loginSuccess saves the teacher's
 * details, posts sticky refresh events, sets the push alias and closes the screen.
 */
package com.fs.qplteacher.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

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
import com.fs.qplteacher.util.ContentUtils;
import com.fs.qplteacher.util.ToastUtil;
import com.fs.qplteacher.util.Utils;
import com.gyf.barlibrary.ImmersionBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册登录
 */
public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements
        LoginContract.View {
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.ckb_argee)
    CheckBox ckb_argee;
    @BindView(R.id.et_code)
    EditText etCode;
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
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
        tv_title.getPaint().setFakeBoldText(true);
        //验证码点击
        tv_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a number of exactly 11 characters sends a code; a 10-digit entry shows the
                // toast and leaves the label clickable.
                if(!et_mobile.getText().toString().equals("")&& et_mobile.getText().toString().length()==11){
                    // Disabling the label blocks a second request while the countdown runs; the
                    // timer's onFinish enables it again.
                    view.setEnabled(false);
                    // The countdown starts before the request, so the label counts down even if
                    // sending later fails.
                    timer.start();//倒计时
                    mPresenter.sendCodebByMobil(et_mobile.getText().toString());
                }else{
                  ToastUtil.toast(ContentUtils.getContext(),"请输入正确的手机号");
                }
            }
        });
        //填写手机号时
        et_mobile.addTextChangedListener(new TextWatcher() {
            // Holds the text passed to onTextChanged so afterTextChanged can check its length.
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
                // Both fields must be complete to enable login; with an 11-character number but an
                // unfinished code, the button keeps whatever state it had.
                if (temp.length() == 11) {
                    // Reads the other field directly because each watcher only sees its own text.
                    if (etCode.getText().length() == 4) {
                        btn_login.setEnabled(true);
                    }
                } else {
                    btn_login.setEnabled(false);
                }
            }
        });
        //填写验证码时
        etCode.addTextChangedListener(new TextWatcher() {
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
                // Mirrors the phone watcher: a 4-character code enables login only if the number
                // already has 11 characters.
                if (temp.length() == 4) {
                    if (et_mobile.getText().length() == 11) {
                        btn_login.setEnabled(true);
                    }
                } else {
                    btn_login.setEnabled(false);
                }
            }

        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Runs for 60,000 ms in 1,000 ms ticks; the same instance is started on each code request and
     * cancelled in onDestroy.
     */
    CountDownTimer timer = new CountDownTimer(60000, 1000) {
        /**
         *
         * @param millisUntilFinished  以毫秒为单位进行计数
         */
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division drops the remainder, so 59,400 ms left shows "59秒".
            tv_code.setText(millisUntilFinished / 1000 + "秒");
        }


        @Override
        public void onFinish() {
            // 如果计时器正常结束，则执行此代码
            tv_code.setEnabled(true);
            // Shows the retry text once the label has been enabled again.
            tv_code.setText("重新获取");

        }
    };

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
        // Binds the annotated views; the listeners in initView and the click handlers use these
        // fields.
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
        // Any failed request, sending a code or logging in, ends in the same network-error toast.
        ToastUtil.networkError(this);
    }

    @Override
    public void onLoginByPwd(LoginResponse bean) {

    }
    @Override
    public void onForgetPwd(BaseEntity entity) {
    }


    //切换到密码登陆界面
    @OnClick(R.id.tv_pwd_login)
    public void openLoginPwd() {
        Intent it = new Intent();
        it.setClass(this, LoginPwdActivity.class);
        startActivity(it);
        // Finishing avoids leaving this screen under the password screen.
        finish();
    }

    //登陆
    @OnClick(R.id.btn_login)
    public void login() {
        String phoneNum = et_mobile.getText().toString();
        // Empty fields are checked here even though the watchers already gate the button.
        if (Utils.isEmpty(phoneNum)) {
            ToastUtil.toast(this, "请输入手机号");
            return;
        }
        String code = etCode.getText().toString();
        if (Utils.isEmpty(code)) {
            ToastUtil.toast(this, "请输入短信验证码");
            return;
        }
        // Login is refused until the user ticks agreement to the user agreement and privacy
        // policy.
        if(!ckb_argee.isChecked()){
            ToastUtil.toast(this, "请同意用户协议与隐私保护");
            return;
        }
        //获取register_id
        String registrationId = JPushInterface.getRegistrationID(this);
        // The push registration ID goes with the phone and code; the result comes back in
        // onLoginByMobile or onError.
        mPresenter.loginByMobile(registrationId, phoneNum, code);
    }

    //登陆结果
    @Override
    public void onLoginByMobile(LoginResponse entity) {
        //保存用户信息
        if (entity.getCode() == 200) {
            // Only code 200 counts as success; any other code shows the server's message and keeps
            // the screen open.
            loginSuccess(entity);

        } else {
            ToastUtil.toast(this, entity.getMsg());
        }
    }

    /**
     * Writes the teacher's nickname, phone, account, avatar, token and a login flag under fixed
     * keys in the Constants.SPName preferences. It needs a response whose data and teacher are
     * both present.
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
        // commit writes synchronously, so the values are stored before the events below are posted
        // and the screen closes.
        edit.commit();
        //发送消息，更新首页
        EventBus.getDefault().postSticky(new UserInfoEvent());
        EventBus.getDefault().postSticky(new HomeEvent());
        JPushInterface.setDebugMode(false);
        // Push is initialised here after login, then the fixed alias "qpl" is set with sequence
        // number 1.
        JPushInterface.init(this);
        JPushInterface.setAlias(this,1,"qpl");
        finish();
    }

    //发送验证码
    @Override
    public void onSendCodebByMobil(BaseEntity entity) {
        // Reports only whether sending worked; the countdown was already started by the click.
        if (entity.getCode() == 200) {
            ToastUtil.toast(this, "验证码发送成功");
        } else {
            ToastUtil.toast(this, entity.getMsg());
        }
    }

    //activity销毁时调用
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from writing to tv_code after the activity is gone.
        timer.cancel();
        //沉浸式状态栏销毁
        ImmersionBar.with(this).destroy();
    }

    //用户协议
    @OnClick(R.id.tv_userAgreement)
    public void userAgreement() {
        Intent intent = new Intent(this, H5Activity.class);
        // The page address is the network client's base URL plus a fixed path, opened in
        // H5Activity with a title.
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
