/*
 * Shows a message overview with one row per message type (1, 2 and 3), each row holding the latest
 * title and time. initView styles the status bar, sets the screen title and asks the presenter for
 * the top messages using the stored token. The reply arrives in getTopMsgList, which fills the
 * rows. Tapping a row opens MsgListActivity with that row's number as the msgType extra.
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
import com.fs.qplteacher.bean.MsgEntity;
import com.fs.qplteacher.bean.MsgListResponse;
import com.fs.qplteacher.bean.MsgListsResponse;
import com.fs.qplteacher.bean.MsgResponse;
import com.fs.qplteacher.contract.MsgContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.MsgPresenter;
import com.fs.qplteacher.util.CommonUtil;
import com.gyf.barlibrary.ImmersionBar;

import java.text.SimpleDateFormat;

/**
 * 消息界面
 */
public class MsgActivity extends BaseMvpActivity<MsgPresenter> implements MsgContract.View {

    @BindView(R.id.tv_msgtype1_title)
    TextView tv_msgtype1_title;
    @BindView(R.id.tv_msgtype1_time)
    TextView tv_msgtype1_time;
    @BindView(R.id.tv_msgtype2_title)
    TextView tv_msgtype2_title;
    @BindView(R.id.tv_msgtype2_time)
    TextView tv_msgtype2_time;
    @BindView(R.id.tv_msgtype3_title)
    TextView tv_msgtype3_title;
    @BindView(R.id.tv_msgtype3_time)
    TextView tv_msgtype3_time;


    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.colorPrimary)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .init();
        tv_title.setText("消息");

        // The result is delivered back to this activity through getTopMsgList.
        mPresenter.getTopMsgList(CommonUtil.getToken(this));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields marked @BindView stay null until this call returns.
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

    }

    @OnClick(R.id.ll_msg1)
    public void openOrderMsgList() {
        Intent intent = new Intent(this, MsgListActivity.class);
        // This extra uses the same numbering that getTopMsgList checks: 1 for this row, 2 and 3
        // for the next two.
        intent.putExtra("msgType", 1);
        startActivity(intent);

    }

    @OnClick(R.id.ll_msg2)
    public void openHdMsgList() {
        Intent intent = new Intent(this, MsgListActivity.class);
        intent.putExtra("msgType", 2);
        startActivity(intent);

    }

    @OnClick(R.id.ll_msg3)
    public void openSysMsgList() {
        Intent intent = new Intent(this, MsgListActivity.class);
        intent.putExtra("msgType", 3);
        startActivity(intent);

    }

    @Override
    public void getMsgList(MsgListResponse response) {

    }

    @Override
    public void getMsg(MsgResponse response) {

    }

    @Override
    public void getTopMsgList(MsgListsResponse response) {
        // Times show only hour and minute, for example 14:05, with no date.
        // SimpleDateFormat.format accepts only a Date or a Number here.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        // A null or empty list leaves all three rows as laid out.
        if (response.getMsgs() != null && response.getMsgs().size() > 0)
            for (MsgEntity m : response.getMsgs()) {
                // Null entries are skipped and types other than 1 to 3 are ignored. When several
                // messages share a type, each one overwrites the row, so the last one in the list
                // is shown.
                if (m != null) {
                    if (m.getMsgType() == 1) {
                        tv_msgtype1_title.setText(m.getTitle());
                        tv_msgtype1_time.setText(sdf.format(m.getCreateTime()));
                    }
                    if (m.getMsgType() == 2) {
                        tv_msgtype2_title.setText(m.getTitle());
                        tv_msgtype2_time.setText(sdf.format(m.getCreateTime()));
                    }
                    if (m.getMsgType() == 3) {
                        tv_msgtype3_title.setText(m.getTitle());
                        tv_msgtype3_time.setText(sdf.format(m.getCreateTime()));
                    }
                }
            }

    }

}
