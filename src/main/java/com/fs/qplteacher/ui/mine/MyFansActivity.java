/*
 * Shows the teacher's followers in a pull-to-refresh, load-more list whose backing list is given
 * to the adapter. currentPage holds the page last requested: refresh sets it to 1 and load-more
 * adds one before asking the presenter. getMyFans then clears the list for page 1 or appends for
 * later pages. An empty-state view is shown only when the first page comes back empty.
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
import com.fs.qplteacher.adapter.MyFansItemAdapter;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.FollowEntity;
import com.fs.qplteacher.bean.MyFanceResponse;
import com.fs.qplteacher.contract.MyFansContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.MyFansPresenter;
import com.fs.qplteacher.util.CommonUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyFansActivity extends BaseMvpActivity<MyFansPresenter> implements MyFansContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.sr_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    MyFansItemAdapter adapter;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    /**
     * Changed before each request, so getMyFans reads the page that its reply belongs to.
     */
    int currentPage = 1;
    List<FollowEntity> list = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_fans;
    }

    @Override
    public void initView() {
        tv_title.setText("粉丝");
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        adapter = new MyFansItemAdapter(R.layout.item_my_fans, list);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(mLinearLayoutManager);
        rv.setAdapter(adapter);
        // The first page is requested once the adapter is attached.
        mPresenter.getMyFans(currentPage, CommonUtil.getToken(this));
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

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The footer is closed before the request. Example: after pages 1 and 2, a load-more asks
        // for page 3 and its reply is appended.
        refreshLayout.finishLoadMore();
        currentPage++;
        mPresenter.getMyFans(currentPage, CommonUtil.getToken(this));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        // Setting page 1 makes the reply clear the list, so a refresh replaces every loaded page.
        currentPage = 1;
        mPresenter.getMyFans(currentPage, CommonUtil.getToken(this));
    }

    @Override
    public void getMyFans(MyFanceResponse response) {
        if (currentPage == 1) {
            list.clear();
        }
        // Load-more is switched off on the last page and back on by any reply that is not the
        // last, such as a refreshed page 1.
        refreshLayout.setNoMoreData(response.getFans().isLastPage());
        // Only a non-empty page hides the empty view; an empty later page leaves both the view and
        // the list as they were.
        if (response.getFans().getList() != null && response.getFans().getList().size() > 0) {
            list.addAll(response.getFans().getList());
            rl_empty.setVisibility(View.GONE);
        } else if (currentPage == 1) {
            // An empty first page shows the empty view; the list was cleared above, so the notify
            // below shows no rows.
            rl_empty.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }
}
