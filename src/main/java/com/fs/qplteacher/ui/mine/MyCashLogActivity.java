/*
 * Shows the teacher's withdrawal history as a pull-to-refresh, load-more list. currentPage tracks
 * the page last requested: refresh resets it to 1, load-more increments it, and a failed request
 * steps it back. Each reply lands in getWithdrawRecord, which replaces the list on page 1, appends
 * to it otherwise, and tells the refresh layout whether more pages remain. The list given to the
 * adapter is only cleared and appended to, and the adapter is notified after each reply.
 */
package com.fs.qplteacher.ui.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fs.qplteacher.R;
import com.fs.qplteacher.adapter.MyCashLogItemAdapter;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.MyAccountRecordResponse;
import com.fs.qplteacher.bean.MyWithdrawResponse;
import com.fs.qplteacher.bean.TeacherResponse;
import com.fs.qplteacher.bean.TeacherWithdrawEntity;
import com.fs.qplteacher.contract.MyAccountContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.MyAccountPresenter;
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

public class MyCashLogActivity extends BaseMvpActivity<MyAccountPresenter> implements MyAccountContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.sr_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    MyCashLogItemAdapter adapter;
    /**
     * Pages are counted from 1, and a reply for page 1 clears the list.
     */
    int currentPage = 1;
    /**
     * Passed to the adapter in initView; this class only clears it and appends to it.
     */
    List<TeacherWithdrawEntity> list = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_cash_log;
    }

    @Override
    public void initView() {
        tv_title.setText("提现记录");
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        adapter = new MyCashLogItemAdapter(R.layout.item_my_cash_log, list);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(mLinearLayoutManager);
        rv.setAdapter(adapter);
        // The first page is requested after the adapter is attached.
        mPresenter.getWithdrawRecord(currentPage, CommonUtil.getToken(this));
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
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again.
        // Example: loading page 3 fails, currentPage returns to 2, and the next load-more retries
        // 3. A failure on page 1 leaves it at 1.
        if (currentPage > 1) {
            currentPage--;
        }
        ToastUtil.networkError(this);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The footer is closed at once rather than when data arrives; new rows show up later
        // through getWithdrawRecord.
        refreshLayout.finishLoadMore();
        currentPage++;
        mPresenter.getWithdrawRecord(currentPage, CommonUtil.getToken(this));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        // Resetting to 1 makes the reply clear the list instead of appending to it.
        currentPage = 1;
        mPresenter.getWithdrawRecord(currentPage, CommonUtil.getToken(this));
    }

    @Override
    public void onGetTeachersInfo(TeacherResponse response) {

    }

    @Override
    public void getAccountRecord(MyAccountRecordResponse response) {

    }

    @Override
    public void getWithdrawRecord(MyWithdrawResponse response) {
        // The page is read when the reply arrives, so a refresh's page-1 reply replaces every page
        // loaded before it.
        if (currentPage == 1) {
            list.clear();
        }
        // Set on every reply, so load-more stops after the last page and comes back on with any
        // reply that is not the last, such as a refreshed page 1.
        refreshLayout.setNoMoreData(response.getWithdraws().isLastPage());
        // A null or empty page adds nothing. The adapter is still notified, so a cleared page 1
        // shows as an empty list.
        if (response.getWithdraws().getList() != null && response.getWithdraws().getList().size() > 0) {
            list.addAll(response.getWithdraws().getList());
        } else if (currentPage == 1) {
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void withdraw(BaseEntity baseEntity) {

    }
}
