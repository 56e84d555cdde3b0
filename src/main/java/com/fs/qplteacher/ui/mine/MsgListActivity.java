/*
 * Lists messages of one type, chosen by the "msgType" extra, in pages. initView sets up
 * pull-to-refresh and load-more on a SmartRefreshLayout, attaches an adapter over the msgEntities
 * list, and asks the presenter for page 1. The presenter answers through getMsgList, which
 * replaces the list on page 1 and appends on later pages. onRefresh and onLoadMore set currentPage
 * and request again, and onError steps the page back. Tapping an entry opens
 * ShangkeDetailsActivity for type-1 messages and MsgDetailsActivity for all others.
 */
package com.fs.qplteacher.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fs.qplteacher.R;
import com.fs.qplteacher.adapter.MsgItemAdapter;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.MsgEntity;
import com.fs.qplteacher.bean.MsgListResponse;
import com.fs.qplteacher.bean.MsgListsResponse;
import com.fs.qplteacher.bean.MsgResponse;
import com.fs.qplteacher.contract.MsgContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.MsgPresenter;
import com.fs.qplteacher.ui.home.ShangkeDetailsActivity;
import com.fs.qplteacher.util.CommonUtil;
import com.fs.qplteacher.util.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MsgListActivity extends BaseMvpActivity<MsgPresenter>
        implements MsgContract.View, OnRefreshListener, OnLoadMoreListener {

    /**
     * The adapter works on this same list object, so changes to msgEntities appear only after
     * notifyDataSetChanged.
     */
    MsgItemAdapter adapter;
    List<MsgEntity> msgEntities = new ArrayList<>();

    @BindView(R.id.sr_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    Context ctx;


    /**
     * The 1-based page of the latest request; getMsgList reads it to decide whether to clear or
     * append.
     */
    int currentPage = 1;
    /**
     * Boxed Integer; comparisons such as msgType == 1 unbox it.
     */
    Integer msgType = 0;

    /**
     * Stays null unless msgType is 1, and is passed to every getMsgList request.
     */
    String token = null;
    @Override
    public int getLayoutId() {
        return R.layout.activity_msg_list;
    }
    @Override
    public void initView() {

        ImmersionBar.with(this)
                .statusBarDarkFont(true,0.2f)
                .statusBarColor(R.color.colorPrimary)
                .fitsSystemWindows(true)
                .keyboardEnable(false)
                .init();

        ctx = this;

        // Defaults to 0 when the extra is absent; then no title is set and the token stays null.
        msgType = getIntent().getIntExtra("msgType",0);

        if (msgType == 1) {
            tv_title.setText("课程消息");
            token = CommonUtil.getToken(this);
        } else if (msgType == 2) {
            tv_title.setText("活动消息");
        } else if (msgType == 3) {
            tv_title.setText("系统消息");
        }

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));


        adapter = new MsgItemAdapter(R.layout.item_msg, msgEntities);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(mLinearLayoutManager);
        rv_list.setAdapter(adapter);

        // The handler reads msgEntities by position, so the list and the adapter must stay in
        // step.
        adapter .setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The tapped message's own type decides the target screen, not the screen's
                // msgType.
                if (msgEntities.get(position).getMsgType() == 1) {

                    Intent intent = new Intent(ctx, ShangkeDetailsActivity.class);
                    // businessId must hold a decimal long, because Long.parseLong throws
                    // NumberFormatException otherwise; for example, "1024" becomes the orderId
                    // 1024L.
                    intent.putExtra("orderId",Long.parseLong(msgEntities.get(position).getBusinessId()));
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(ctx, MsgDetailsActivity.class);
                    // The entity itself is sent as a Serializable extra, and MsgDetailsActivity
                    // reads it under the same "item" key.
                    intent.putExtra("item", msgEntities.get(position));
                    startActivity(intent);
                }

            }
        });

        // The first load uses page 1, so the response clears the list before filling it.
        mPresenter.getMsgList(msgType,currentPage,token);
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {
        // Steps back the page a failed load-more moved forward. For example, a load-more from page
        // 3 sets 4 and fails, which returns the page to 3 so the next load-more asks for 4 again.
        // Page 1 is never decremented.
        if (currentPage > 1) {
            currentPage--;
        }
        ToastUtil.networkError(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The footer is finished at once, before the response arrives, and the page moves forward
        // before the request so getMsgList sees the new number.
        refreshLayout.finishLoadMore();
        currentPage++;
        mPresenter.getMsgList(msgType,currentPage,token);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        // Resetting to 1 makes the next response replace the list instead of appending to it.
        currentPage = 1;
        mPresenter.getMsgList(msgType,currentPage,token);
    }

    @Override
    public void getMsgList(MsgListResponse response) {

        // On page 1 old entries are cleared, so a refresh does not duplicate items.
        if (currentPage == 1) {
            msgEntities.clear();
        }

        // When the server reports the last page, the layout marks that it has no more data.
        refreshLayout.setNoMoreData(response.getMsgs().isLastPage());

        // An empty or null page shows the empty view only on page 1; an empty later page leaves
        // the shown items and the empty view as they are.
        if (response.getMsgs().getList() != null && response.getMsgs().getList().size() > 0) {

            msgEntities.addAll(response.getMsgs().getList());
            rl_empty.setVisibility(View.GONE);
        } else {
            if (currentPage == 1) {
                rl_empty.setVisibility(View.VISIBLE);
            }
        }


        // Notifies on every response, so a clear on page 1 is shown even when no items come back.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getMsg(MsgResponse response) {

    }

    @Override
    public void getTopMsgList(MsgListsResponse response) {

    }
}
