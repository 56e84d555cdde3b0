/*
 * Shows one message in full. It reads a MsgEntity passed as the "item" intent extra, renders the
 * entity's content as HTML in a WebView, and fills the title and publish-time labels. Views are
 * bound with ButterKnife in onCreate after super.onCreate. The class implements MsgContract.View
 * and receives a MsgPresenter by injection, but every view callback here is empty and no presenter
 * request is made.
 */
package com.fs.qplteacher.ui.mine;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fs.qplteacher.R;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.MsgEntity;
import com.fs.qplteacher.bean.MsgListResponse;
import com.fs.qplteacher.bean.MsgListsResponse;
import com.fs.qplteacher.bean.MsgResponse;
import com.fs.qplteacher.contract.MsgContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.MsgPresenter;
import com.fs.qplteacher.widget.ArticleWebViewClient;
import com.gyf.barlibrary.ImmersionBar;

import java.text.SimpleDateFormat;

public class MsgDetailsActivity extends BaseMvpActivity<MsgPresenter> implements MsgContract.View  {


    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_msg_title)
    TextView tv_msg_title;
    @BindView(R.id.web_view)
    WebView webView;
    Context ctx;

    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_details;
    }

    @Override
    public void initView() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .statusBarColor(R.color.colorPrimary)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .init();

        // tv_title is not declared here; it comes from BaseMvpActivity.
        tv_title.setText("消息详情");

        // The extra must be a serializable MsgEntity under the key "item", which is what
        // MsgListActivity sends for messages whose type is not 1.
        MsgEntity item = (MsgEntity)getIntent().getSerializableExtra("item");

        webView.setWebViewClient(new ArticleWebViewClient());
        // JavaScript is enabled so scripts inside the message HTML can run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        // A null base URL and a null history URL are passed, so the content is loaded as a UTF-8
        // text/html string with no page address.
        webView.loadDataWithBaseURL(null,item.getContent(), "text/html",  "utf-8", null);

        // With the pattern "MM-dd HH-mm", a time of March 5 at 14:07 prints as "03-05 14-07".
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH-mm");

        // SimpleDateFormat.format accepts a Date or a Number holding epoch milliseconds, so
        // getCreateTime must return one of those.
        tv_time.setText("发布时间 "+sdf.format(item.getCreateTime()));
        tv_msg_title.setText(item.getTitle());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Binding happens after super.onCreate, which sets the layout from getLayoutId.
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

    /**
     * The MsgContract.View callbacks below are empty, because this screen only shows data passed
     * in the intent.
     */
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


    @Override
    public void getMsgList(MsgListResponse response) {

    }

    @Override
    public void getMsg(MsgResponse response) {

    }

    @Override
    public void getTopMsgList(MsgListsResponse response) {

    }
}
