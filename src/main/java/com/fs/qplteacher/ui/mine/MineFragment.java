/*
 * Shows the teacher's profile page: name, avatar, audit state, fan and course counts, balance and
 * instrument tags, plus rows that open other screens. initView registers on the EventBus, paints
 * the cached nickname and photo from the SPName preferences through bindData, then asks the
 * presenter for fresh data with the stored token. The reply lands in onGetTeachersInfo, which
 * fills the views and writes the teacher and account JSON back to SPName. A UserInfoEvent repeats
 * the request. A LogoutEvent, like a reply whose code is not 200, calls resetToLoggedOut.
 * teacherEntity and tags are state shared by the reply handler, the reset and the click handlers.
 */
package com.fs.qplteacher.ui.mine;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fs.qplteacher.R;
import com.fs.qplteacher.adapter.TeacherTagsItemAdapter;
import com.fs.qplteacher.app.Constants;
import com.fs.qplteacher.base.BaseMvpFragment;
import com.fs.qplteacher.bean.BaseConfigEntity;
import com.fs.qplteacher.bean.TagsEntity;
import com.fs.qplteacher.bean.TeacherAccountEntity;
import com.fs.qplteacher.bean.TeacherEntity;
import com.fs.qplteacher.bean.TeacherResponse;
import com.fs.qplteacher.contract.MineContract;
import com.fs.qplteacher.di.component.FragmentComponent;
import com.fs.qplteacher.event.LogoutEvent;
import com.fs.qplteacher.event.UserInfoEvent;
import com.fs.qplteacher.presenter.MinePresenter;
import com.fs.qplteacher.util.CommonUtil;
import com.fs.qplteacher.util.ContentUtils;
import com.fs.qplteacher.util.ToastUtil;
import com.google.gson.Gson;
import com.kongzue.dialog.v2.SelectDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View {

    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;
    @BindView(R.id.tv_audit)
    TextView tv_audit;
    @BindView(R.id.tv_fans)
    TextView tv_fans;
    @BindView(R.id.tv_count)
    TextView tv_count;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.rv_tags)
    RecyclerView rv_tags;
    /**
     * Set only by a reply with code 200 and null before that. openAuth reads it to choose which
     * screen to open.
     */
    TeacherEntity teacherEntity;
    /**
     * A new adapter is built by each successful reply that carries instrument names. It stays null
     * until then, which is why the reply handler and the reset check it before
     * notifyDataSetChanged.
     */
    TeacherTagsItemAdapter adapter;

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected void initInject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    /**
     * Backing list for the tag RecyclerView. The same instance is cleared and refilled, so
     * whichever adapter holds it sees the change once notified.
     */
    List<TagsEntity> tags = new ArrayList<>();

    @Override
    protected void initView(View view) {
        // Registration must come before any UserInfoEvent or LogoutEvent this page should react
        // to. Both subscribers run on the main thread, so they can touch views directly.
        EventBus.getDefault().register(this);
        tv_teacher_name.getPaint().setFakeBoldText(true);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


            }
        }, 1000);
        // Cached values are drawn first so the header is not blank while the request started by
        // getData is pending.
        this.bindData();
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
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

    @OnClick(R.id.rl_service)
    public void openService() {
        // The service dialog is filled from the base config JSON cached in the SYSCONFIG
        // preferences under "baseConfig", not from a fresh request. Before any is cached the
        // dialog shows empty fields.
        SharedPreferences sp = getActivity().getSharedPreferences(Constants.SYSCONFIG, Context.MODE_PRIVATE);
        String config = sp.getString("baseConfig", "{}");
        // Fields absent from the cached JSON, including the whole object when the "{}" default is
        // used, are covered by the null checks on the text setters below.
        BaseConfigEntity configEntity = new Gson().fromJson(config, BaseConfigEntity.class);
        final View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_service, null);
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(view).create();
        dialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        //这里就是设置Dialog的大小了。注意下单位是px哦
        lp.width = 288; //宽度
        lp.height = 188; //高度
        dialogWindow.setAttributes(lp);
        // A transparent background drops the default dialog frame so only the inflated layout
        // shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();

        TextView tv_weixin = view.findViewById(R.id.tv_weixin);
        tv_weixin.setText(configEntity.getWeixin() == null ? "" : configEntity.getWeixin());
        RelativeLayout weixin = view.findViewById(R.id.rl_weixin);
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(configEntity.getWeixin());
                // The confirm button tries to start the launcher activity of the package named in
                // the ComponentName. If that app is not installed, startActivity throws
                // ActivityNotFoundException and a toast is shown instead. The second button only
                // closes the dialog.
                SelectDialog.show(getActivity(), "提示", "微信号已复制\n请前往微信搜索并关注:" + configEntity.getWeixin(), "去关注", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_MAIN);
                            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                            intent.addCategory(Intent.CATEGORY_LAUNCHER);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setComponent(cmp);
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            ToastUtil.toast(getActivity(), "检查到您手机没有安装微信，请安装后使用该功能");
                        }
                    }
                }, "稍后再去", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
            }
        });
        TextView tv_mobile = view.findViewById(R.id.tv_mobile);
        tv_mobile.setText(configEntity.getServiceMobile() == null ? "" : configEntity.getServiceMobile());
        RelativeLayout tel = view.findViewById(R.id.rl_tel);
        tel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is read back from the TextView, so an empty config value produces the
                // URI "tel:" with no digits.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tv_mobile.getText())));
            }
        });
    }

    @OnClick(R.id.rl_version)
    public void openVersion() {
        startActivity(new Intent(getActivity(), VersionActivity.class));
    }

    @OnClick(R.id.ll_pings)
    public void openPings() {
        // Every protected entry below follows this pattern: open the target screen when logged in,
        // otherwise hand off to the login flow.
        if (CommonUtil.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), MyPingActivity.class));
        } else {
            CommonUtil.doUserLogin(getActivity());
        }

    }

    @OnClick(R.id.ll_fans)
    public void openFans() {
        if (CommonUtil.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), MyFansActivity.class));
        } else {
            CommonUtil.doUserLogin(getActivity());
        }

    }

    @OnClick(R.id.ll_auth)
    public void openAuth() {
        if (CommonUtil.isLogin(getActivity())) {
            // Until a teacher reply has arrived, a tap from a logged-in user does nothing.
            if (teacherEntity != null) {
                // An isAudit value of 1 opens MyAuthActivity and -1 shows the in-progress toast.
                // Any other value, for example 0, opens InstrumentSelectActivity.
                if (teacherEntity.getIsAudit() == 1) {
                    startActivity(new Intent(getActivity(), MyAuthActivity.class));
                } else if (teacherEntity.getIsAudit() == -1) {
                    ToastUtil.toast(getActivity(), "认证中");
                } else {
                    startActivity(new Intent(getActivity(), InstrumentSelectActivity.class));
                }
            }
        } else {
            CommonUtil.doUserLogin(getActivity());
        }
    }

    @OnClick(R.id.rl_money)
    public void openMoney() {
        if (CommonUtil.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), MyIncomeActivity.class));
        } else {
            CommonUtil.doUserLogin(getActivity());
        }
    }

    @OnClick(R.id.iv_msg)
    public void openMsg() {
        if (CommonUtil.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), MsgActivity.class));
        } else {
            CommonUtil.doUserLogin(getActivity());
        }
    }

    @OnClick(R.id.rl_set)
    public void openSet() {
        if (CommonUtil.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), MySetActivity.class));
        } else {
            CommonUtil.doUserLogin(getActivity());
        }
    }

    @OnClick(R.id.rl_info)
    public void openInfo() {
        if (CommonUtil.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), MyInfoActivity.class));
        } else {
            CommonUtil.doUserLogin(getActivity());
        }

    }

    @OnClick(R.id.tv_cash)
    public void openCash() {
        if (CommonUtil.isLogin(getActivity())) {
            startActivity(new Intent(getActivity(), MyCashActivity.class));
        } else {
            CommonUtil.doUserLogin(getActivity());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onGetTeachersInfo(TeacherResponse response) {
        // Only code 200 is treated as success. Any other code resets the page to the logged-out
        // state through resetToLoggedOut(), which also clears the SPName preferences.
        if (response.getCode() == 200) {
            // With code 200, getTeacher and getAccount are expected to be non-null, because both
            // are dereferenced right away.
            teacherEntity = response.getTeacher();
            TeacherAccountEntity teacherAccountEntity = response.getAccount();
            tv_teacher_name.setText(teacherEntity.getNickName());
            // This is the same three-way mapping as openAuth: 1, -1, and everything else.
            if (teacherEntity.getIsAudit() == 1) {
                tv_audit.setText("已认证");
            } else if (teacherEntity.getIsAudit() == -1) {
                tv_audit.setText("认证中");
            } else {
                tv_audit.setText("未认证");
            }
            // Each count is joined with a unit suffix. For example, 12 fans shows as "12" followed
            // by the fans label.
            tv_fans.setText(teacherEntity.getFans() + "粉丝");
            tv_count.setText(teacherEntity.getCourseNumber() + "课");
            tv_money.setText(teacherAccountEntity.getMoney().toString());

            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_teacher_head)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(this).load(teacherEntity.getHeadImg()).apply(options).into(iv_head);


            // Old tags are cleared and any existing adapter is notified first. When the new reply
            // has no instrument names, the list therefore empties instead of keeping stale tags.
            tags.clear();
            if (adapter != null)
                adapter.notifyDataSetChanged();
            if (teacherEntity.getInstrumentNames() != null) {
                // A value such as "A,B" becomes two tags. An empty string still gives one tag with
                // an empty name, because split returns a single element.
                String[] tagArr = teacherEntity.getInstrumentNames().split(",");

                for (int i = 0; i < tagArr.length; i++) {
                    TagsEntity tagsEntity = new TagsEntity();
                    tagsEntity.setName(tagArr[i]);
                    tags.add(tagsEntity);
                }
                // Every reply with names installs a new adapter and a horizontal layout manager,
                // replacing the earlier ones.
                adapter = new TeacherTagsItemAdapter(R.layout.item_teacher_tags, tags);
                LinearLayoutManager layoutManager = new LinearLayoutManager(ContentUtils.getContext());
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_tags.setLayoutManager(layoutManager);
                rv_tags.setAdapter(adapter);
            }
            // The full teacher and account objects are cached as JSON under "teacher" and
            // "account". commit writes synchronously on this main thread.
            SharedPreferences sp = getActivity().getSharedPreferences(Constants.SPName, Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sp.edit();
            String teacherJson = new Gson().toJson(response.getTeacher());
            edit.putString("teacher", teacherJson);
            String accountJson = new Gson().toJson(response.getAccount());
            edit.putString("account", accountJson);
            edit.commit();
        } else {
            resetToLoggedOut();
        }
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void messageEventBus(UserInfoEvent event) {

        // Re-fetches with whatever token is stored now, so a profile change or a new login
        // refreshes the page.
        getData();
    }

    private void getData() {
        // The reply comes back through onGetTeachersInfo on this view.
        mPresenter.getTeachersInfo(CommonUtil.getToken(getActivity()));
    }

    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void messageEventBus(LogoutEvent event) {

        resetToLoggedOut();
    }

    private void resetToLoggedOut() {
        Glide.with(this).load(R.mipmap.ic_teacher_head).into(iv_head);
        tv_teacher_name.setText("请登录");
        SharedPreferences sp = getActivity().getSharedPreferences(Constants.SPName, Context.MODE_PRIVATE);
        // Clearing wipes the whole SPName file, including the nickName and photo keys that
        // bindData reads, so a later bindData shows an empty name.
        sp.edit().clear().commit();
        tv_money.setText("0.00");
        tv_fans.setText("0粉丝");
        tv_count.setText("0课");
        tv_audit.setText("未认证");
        // The shared tag list is emptied and the adapter, if one exists, is told so that the
        // RecyclerView matches.
        tags.clear();
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    private void bindData() {
        SharedPreferences sp = getActivity().getSharedPreferences(Constants.SPName, Context.MODE_PRIVATE);
        // Empty defaults mean that with nothing cached, the name is blank and the avatar is loaded
        // from an empty photo string.
        tv_teacher_name.setText(sp.getString("nickName", ""));
        RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_teacher_head).
                diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(sp.getString("photo", "")).apply(options).into(iv_head);
    }
}
