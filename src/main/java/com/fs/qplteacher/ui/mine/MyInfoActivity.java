/*
 * Shows and edits the teacher's profile. init draws every field from the teacher JSON cached in
 * SharedPreferences, so the screen reflects whatever was stored last. Binding Alipay goes through
 * a dialog and the presenter. Binding WeChat sends an authorization request, waits for a
 * WeixinLoginEvent over EventBus, and then binds the openid. After each bind the activity fetches
 * the teacher info again; getTeachersInfo rewrites the cache and calls init, which redraws the
 * views.
 */
package com.fs.qplteacher.ui.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fs.qplteacher.R;
import com.fs.qplteacher.app.Constants;
import com.fs.qplteacher.app.MyApp;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.TeacherEntity;
import com.fs.qplteacher.bean.TeacherResponse;
import com.fs.qplteacher.contract.MyInfoContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.event.WeixinLoginEvent;
import com.fs.qplteacher.presenter.MyInfoPresenter;
import com.fs.qplteacher.util.CommonUtil;
import com.fs.qplteacher.util.ToastUtil;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.kongzue.dialog.v2.MessageDialog;
import com.kongzue.dialog.v2.SelectDialog;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyInfoActivity extends BaseMvpActivity<MyInfoPresenter> implements MyInfoContract.View {


    /**
     * Kept so the dialog's anonymous listener can pass the activity to getToken, since inside the
     * listener this means the listener itself; set in initView.
     */
    Context ctx;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;

    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;

    @BindView(R.id.tv_birthday)
    TextView tv_birthday;

    @BindView(R.id.tv_sex)
    TextView tv_sex;

    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_audit)
    TextView tv_audit;
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;

    @BindView(R.id.tv_weixin)
    TextView tv_weixin;
    @BindView(R.id.tv_alipay)
    TextView tv_alipay;
    MessageDialog dialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_info;
    }


    @Override
    public void initView() {
        // Registered here so messageEventBus can receive the WeChat result.
        EventBus.getDefault().register(this);
        ctx = this;
        tv_title.setText("我的资料");
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).init();
        init();
    }

    private void init(){
        SharedPreferences sp = getSharedPreferences(Constants.SPName, Context.MODE_PRIVATE); //获取sp的操作对象
        //把json数据转换成teacher对象
        TeacherEntity teacher = new Gson().fromJson(sp.getString("teacher", ""),TeacherEntity.class);

        tv_teacher_name.setText(teacher.getNickName());
        // A missing or empty birthday shows the unknown label; otherwise it is formatted as
        // year-month-day.
        if (teacher.getBirthday()==null|| teacher.getBirthday().equals("")){
            tv_birthday.setText("未知");
        }else {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            String dateString = formatter.format(teacher.getBirthday());
            tv_birthday.setText(dateString);
        }
        if (teacher.getSex()!=null) {
            if (teacher.getSex()==null){
                tv_sex.setText("");
            }
            // Sex codes map 0 to male, 1 to female and 2 to unknown. Any other code, or null,
            // leaves the view's text unchanged.
            if (teacher.getSex()==0) {
                tv_sex.setText("男");
            } else if (teacher.getSex()==1) {
                tv_sex.setText("女");
            }else if (teacher.getSex()==2) {
                tv_sex.setText("未知");
            }
        }
        if (teacher.getLocation()==null||teacher.getLocation().equals("")){
            tv_location.setText("未知");
        }else{
            tv_location.setText(teacher.getLocation());
        }
        // Only 1 counts as verified, and any other value shows the unverified label. The WeChat
        // and Alipay flags below follow the same rule.
        if (teacher.getIsAudit()==1) {
            tv_audit.setText("已认证");
        }else{
            tv_audit.setText("未认证");
        }

        tv_mobile.setText(teacher.getMobile());

        if (teacher.getWxBind()==1){
            tv_weixin.setText("已绑定");
        }else{
            tv_weixin.setText("未绑定");
        }
        if (teacher.getAlipayBind()==1) {
            // When Alipay is bound, the account itself is shown in place of a status label.
            tv_alipay.setText(teacher.getAlipay());
        }else{
            tv_alipay.setText("未绑定");
        }
        // The default head image shows while the real one loads.
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_teacher_head);
        Glide.with(this).load(teacher.getHeadImg()).apply(options).into(iv_head);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ll_alipay)
    public void alipay(){
        // Inflated without a parent because the dialog hosts it.
        View customView = LayoutInflater.from(this)
                .inflate(R.layout.dialog_alipay, null);

        EditText et_alipay_account = customView.findViewById(R.id.et_alipay_account);
        EditText et_alipay_name = customView.findViewById(R.id.et_alipay_name);

        SelectDialog.show(this, "绑定支付宝", null, "提交",  new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // The fields are read when submit is tapped, not when the dialog opens, so they
                // hold what the user typed.
                String account = et_alipay_account.getText().toString();
                String name = et_alipay_name.getText().toString();
                mPresenter.bindAlipay(account,name,CommonUtil.getToken( ctx));
            }
        }).setCustomView(customView);

    }

    @OnClick(R.id.ll_weixin)
    public void wxBind(){
        //发起微信授权请求
        SendAuth.Req req = new SendAuth.Req();
        // Asks WeChat for user-info authorization; the reply reaches this activity as a
        // WeixinLoginEvent.
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        MyApp.mWxApi.sendReq(req);
    }


    //接收微信返回的用户信息，用openId绑定微信
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void messageEventBus(WeixinLoginEvent event) {

        // Runs on the main thread. The openid from the WeChat user info is what gets bound to the
        // teacher's account.
        mPresenter.bindWxUser(event.getUserInfo().getOpenid(),CommonUtil.getToken(this));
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

    }

    @Override
    public void bindWxUser(BaseEntity baseEntity) {
        // Shows the server message, then fetches again so the WeChat status updates.
        ToastUtil.toast(this,baseEntity.getMsg());
        mPresenter.getTeachersInfo(CommonUtil.getToken(this));//刷新信息
    }

    @Override
    public void bindAlipay(BaseEntity baseEntity) {
        ToastUtil.toast(this,baseEntity.getMsg());
        // Same refresh as the WeChat bind, so the Alipay account appears once stored.
        mPresenter.getTeachersInfo(CommonUtil.getToken(this));//刷新信息
    }


    @Override
    public void getTeachersInfo(TeacherResponse response) {

        // Caches the teacher and account as JSON under "teacher" and "account". init reads
        // "teacher" back, so the views are drawn from this stored copy.
        SharedPreferences sp = getSharedPreferences(Constants.SPName, Context.MODE_PRIVATE); //获取sp的操作对象
        SharedPreferences.Editor edit = sp.edit(); //获取编辑器
        //把teacher对象转换成json数据
        String teacherJson = new Gson().toJson(response.getTeacher());
        edit.putString("teacher", teacherJson); //把字符串存进去
        String accountJson = new Gson().toJson(response.getAccount());
        edit.putString("account", accountJson); //把字符串存进去
        // commit finishes writing before init runs and reads the preferences again.
        edit.commit();
        init();

    }
}
