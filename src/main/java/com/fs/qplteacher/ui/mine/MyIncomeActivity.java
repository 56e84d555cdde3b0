/*
 * Shows a teacher's income screen: headline totals above a paged list of account records. initView
 * wires pull-to-refresh and load-more, binds the adapter to the shared list, then requests page 1
 * of the records and the teacher info. The presenter answers through onGetTeachersInfo and
 * getAccountRecord. currentPage is shared between the scroll callbacks and the response handler,
 * and decides whether a response replaces the list or extends it. Tapping the settlement button
 * opens MyCashActivity, or starts the login flow instead.
 */
package com.fs.qplteacher.ui.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fs.qplteacher.R;
import com.fs.qplteacher.adapter.MyIncomeItemAdapter;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.MyAccountRecordResponse;
import com.fs.qplteacher.bean.MyWithdrawResponse;
import com.fs.qplteacher.bean.TeacherAccountRecordEntity;
import com.fs.qplteacher.bean.TeacherResponse;
import com.fs.qplteacher.contract.MyAccountContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.MyAccountPresenter;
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

public class MyIncomeActivity extends BaseMvpActivity<MyAccountPresenter> implements MyAccountContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.sr_layout)
    SmartRefreshLayout refreshLayout;



    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_morth)
    TextView tv_morth;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_week)
    TextView tv_week;

    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Page number sent with each record request, starting at 1; refresh resets it and load-more
     * increments it.
     */
    int currentPage = 1;
    MyIncomeItemAdapter adapter;
    /**
     * Handed to the adapter by reference, so records are changed here and the adapter is then told
     * through notifyDataSetChanged.
     */
    List<TeacherAccountRecordEntity> list = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_income;
    }

    @Override
    public void initView() {


        tv_title.setText("我的收入");
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).init();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        adapter = new MyIncomeItemAdapter(R.layout.item_my_income, list);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(mLinearLayoutManager);
        rv.setAdapter(adapter);

        // These are two independent requests: page 1 of the records for the list, and the teacher
        // info for the totals.
        mPresenter.getAccountRecord(currentPage, CommonUtil.getToken(this));
        mPresenter.getTeachersInfo(CommonUtil.getToken(this));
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
        // The indicator is closed at once rather than when data arrives. The page is advanced
        // before the request, so after page 1 this asks for page 2.
        refreshLayout.finishLoadMore();
        currentPage++;
        mPresenter.getAccountRecord(currentPage, CommonUtil.getToken(this));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        // Back to page 1, so the next getAccountRecord response clears the list before adding
        // records.
        currentPage = 1;
        mPresenter.getAccountRecord(currentPage, CommonUtil.getToken(this));
    }

    @Override
    public void onGetTeachersInfo(TeacherResponse response) {
        // Totals are drawn only when the account is present; otherwise the views keep their
        // previous text. Each amount gets a currency sign prefix.
        if (response.getAccount()!=null){
            tv_money.setText("￥"+response.getAccount().getMoney());
            tv_total.setText("￥"+response.getAccount().getTotalMoney());
            tv_morth.setText("￥"+response.getAccount().getMonthMoney());
            tv_week.setText("￥"+response.getAccount().getWeekMoney());
        }
    }

    @Override
    public void getAccountRecord(MyAccountRecordResponse response) {

        // A page 1 response replaces the list and later pages append, so loading pages 1 then 2
        // shows both pages' records in order.
        if (currentPage == 1) {
            list.clear();
        }
        // Tells the layout whether more pages exist, so load-more stops once the server reports
        // the last page.
        refreshLayout.setNoMoreData(response.getRecords().isLastPage());
        if (response.getRecords().getList() != null) {
            if (response.getRecords().getList().size() > 0) {
                list.addAll(response.getRecords().getList());
            } else {
                if (currentPage == 1) {

                }
            }
        }
        // The adapter is refreshed even when nothing was added, so a cleared page 1 with no
        // records shows an empty list.
        adapter.notifyDataSetChanged();

    }

    @Override
    public void getWithdrawRecord(MyWithdrawResponse response) {

    }

    @Override
    public void withdraw(BaseEntity baseEntity) {

    }

    @OnClick(R.id.tv_open_settlement)
    public void openCash(){
        // Settlement needs a logged-in user; otherwise the login flow starts instead.
        if (CommonUtil.isLogin(this)) {
            startActivity(new Intent(this, MyCashActivity.class));
        }else{
            CommonUtil.doUserLogin(this);
        }
    }

}
