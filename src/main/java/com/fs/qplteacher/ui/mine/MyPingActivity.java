/*
 * Shows a paged list of CourseOrderPingsEntity items with pull-to-refresh and load-more, under the
 * title "评价". initView connects the refresh layout and adapter to the shared list and then
 * requests page 1. onRefresh resets currentPage to 1 and onLoadMore increases it, and each then
 * asks the injected presenter for that page with the user's token. The presenter answers through
 * getMyCourseOrderPings, which replaces or extends list depending on currentPage, or through
 * onError, which rolls the page number back.
 */
package com.fs.qplteacher.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fs.qplteacher.R;
import com.fs.qplteacher.adapter.MyPingItemAdapter;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.CourseConfigPingsResponse;
import com.fs.qplteacher.bean.CourseOrderPingsEntity;
import com.fs.qplteacher.contract.MyPingContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.MyPingPresenter;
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

public class MyPingActivity extends BaseMvpActivity<MyPingPresenter> implements OnRefreshListener, OnLoadMoreListener, MyPingContract.View {

    @BindView(R.id.rv)
    RecyclerView rv;

    MyPingItemAdapter adapter;

    @BindView(R.id.sr_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * Page number of the latest request, starting at 1; getMyCourseOrderPings reads it to decide
     * between replacing and appending.
     */
    int currentPage = 1;
    /**
     * The adapter is given this same list, so it is changed in place and never reassigned;
     * replacing it would leave the adapter showing the old list.
     */
    List<CourseOrderPingsEntity> list = new ArrayList<>();
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_ping;
    }

    @Override
    public void initView() {
        tv_title.setText("评价");
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        adapter = new MyPingItemAdapter(R.layout.item_my_ping, list);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(mLinearLayoutManager);
        rv.setAdapter(adapter);
        // Initial load of page 1; every request also carries the token read through CommonUtil.
        mPresenter.getMyCourseOrderPings(currentPage, CommonUtil.getToken(this));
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
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again,
        // e.g. failing page 3 leaves currentPage at 2; a failed page-1 load stays at 1.
        if (currentPage > 1) {
            currentPage--;
        }
        ToastUtil.networkError(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The footer is closed at once instead of when data arrives; the result comes later
        // through getMyCourseOrderPings or onError.
        refreshLayout.finishLoadMore();
        currentPage++;
        mPresenter.getMyCourseOrderPings(currentPage,CommonUtil.getToken(this));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        // Going back to page 1 makes the response handler clear the list before adding the fresh
        // first page.
        currentPage = 1;
        mPresenter.getMyCourseOrderPings(currentPage,CommonUtil.getToken(this));
    }

    @Override
    public void getMyCourseOrderPings(CourseConfigPingsResponse response) {
        // Page 1 replaces the content; any later page is appended after the existing items.
        if (currentPage == 1) {
            list.clear();
        }
        // When the server reports the last page, the layout stops offering load-more until a
        // refresh reports otherwise.
        refreshLayout.setNoMoreData(response.getPings().isLastPage());
        if (response.getPings().getList()!=null && response.getPings().getList().size()>0) {
            list.addAll(response.getPings().getList());
            rl_empty.setVisibility(View.GONE);
        } else {
            // An empty later page leaves the existing items and the hidden placeholder as they
            // are; only an empty first page shows the placeholder.
            if(currentPage == 1){
                rl_empty.setVisibility(View.VISIBLE);
            }
        }
        // Needed on every path, because the adapter holds the list that was just cleared or
        // extended.
        adapter.notifyDataSetChanged();
    }
}
