/*
 * Lists one kind of the teacher's certificates, chosen by the integer "type" extra of the
 * launching intent. That value sets the title and is sent with the token in the presenter's
 * getCerts request. The reply comes back to getCerts, which fills the list shared with the adapter
 * and shows or hides an empty-state view. The refresh and load-more callbacks are registered but
 * have empty bodies, and currentPage is never changed here, so every reply is handled as page 1.
 */
package com.fs.qplteacher.ui.mine;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fs.qplteacher.R;
import com.fs.qplteacher.adapter.MyCertsAdapter;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.TeacherCertsEntity;
import com.fs.qplteacher.bean.TeacherCertsResponse;
import com.fs.qplteacher.contract.MyCertsContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.MyCertsPresenter;
import com.fs.qplteacher.util.CommonUtil;
import com.fs.qplteacher.util.Utils;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyCertsActivity extends BaseMvpActivity<MyCertsPresenter> implements MyCertsContract.View, OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rl_empty;

    MyCertsAdapter adapter;

    int currentPage = 1;
    /**
     * 0 when the extra is absent; only 1 to 4 get their own titles.
     */
    int type;

    List<TeacherCertsEntity> list = new ArrayList<>();
    boolean pageFlag = true;


    @Override
    public int getLayoutId() {
        return R.layout.activity_my_certs;
    }

    @Override
    public void initView() {
        // Example: type 3 gives the title 教师认证 and requests certificates of type 3. A missing
        // extra gives 0, keeps the default title 证书 and still requests type 0.
        type = getIntent().getIntExtra("type", 0);
        tv_title.setText("证书");
        if (type == 1) {
            tv_title.setText("身份证");
        } else if (type == 2) {
            tv_title.setText("学历认证");
        } else if (type == 3) {
            tv_title.setText("教师认证");
        } else if (type == 4) {
            tv_title.setText("乐器认证");
        }
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.colorPrimary)
                .init();
        mPresenter.getCerts(type, CommonUtil.getToken(this));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setRefreshHeader(new MaterialHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        adapter = new MyCertsAdapter(R.layout.item_my_certs, list);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv.setLayoutManager(mLinearLayoutManager);
        rv.setAdapter(adapter);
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
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void getCerts(TeacherCertsResponse response) {
        if (Utils.isEmpty(response.getCerts()) ||
                response.getCerts() == null ||
                response.getCerts().size() == 0) {
            // Since currentPage stays 1 in this class, any empty reply clears the list, shows
            // rl_empty and refreshes the adapter.
            if (currentPage == 1) {
                list.clear();
                rl_empty.setVisibility(View.VISIBLE);
                adapter.notifyDataSetChanged();
            }
            pageFlag = false;
        } else {
            // A non-empty reply hides the empty view first, so a screen that showed it recovers
            // once certificates arrive.
            rl_empty.setVisibility(View.GONE);
            if (currentPage == 1) {
                // On page 1 the new certificates replace the old ones rather than adding to them.
                list.clear();
            }
            list.addAll(response.getCerts());
            adapter.notifyDataSetChanged();
        }
    }
}
