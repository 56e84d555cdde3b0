/*
 * Pages through course orders of one type. initView registers for ShangkeListEvent, builds the
 * list and requests page 1, and getCourseOrder merges each reply into list. onLoadMore, onRefresh
 * and the event handler share currentPage and pageFlag. A refresh or event resets to page 1 and
 * re-enables loading, while a reply with no orders stops further load-more requests. Tapping an
 * order opens ShangkeInfoActivity for statuses 3 and 4, and ShangkeDetailsActivity for any other
 * status.
 */
package com.fs.qplteacher.ui.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.fs.qplteacher.R;
import com.fs.qplteacher.adapter.ShangkeItemAdapter;
import com.fs.qplteacher.base.BaseMvpFragment;
import com.fs.qplteacher.bean.BaseConfigResponseEntity;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.CourseOrderDetailsResponse;
import com.fs.qplteacher.bean.CourseOrderEntity;
import com.fs.qplteacher.bean.CourseOrderResponse;
import com.fs.qplteacher.bean.CourseTopOrderResponse;
import com.fs.qplteacher.contract.HomeContract;
import com.fs.qplteacher.di.component.FragmentComponent;
import com.fs.qplteacher.event.ShangkeListEvent;
import com.fs.qplteacher.presenter.HomePresenter;
import com.fs.qplteacher.util.CommonUtil;
import com.fs.qplteacher.util.Utils;
import com.fs.qplteacher.widget.AutoHeightViewPager;
import com.fs.qplteacher.widget.MyRecycleviewLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShangkeListFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View {
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Sent unchanged with every request, so the host sets it before initView runs.
     */
    public Integer type;
    /**
     * Defaults to 0 and is used only when pager is set.
     */
    public Integer pageIndex = 0;
    public AutoHeightViewPager pager;
    ShangkeItemAdapter adapter;
    List<CourseOrderEntity> list = new ArrayList<>();
    /**
     * The 1-based page number of the most recent request.
     */
    int currentPage = 1;

    public static ShangkeListFragment newInstance() {
        return new ShangkeListFragment();
    }

    @Override
    protected void initInject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        // A host that sets no pager leaves it null, and the height registration is then skipped.
        if (pager!=null){
            pager.setViewForPosition(view, pageIndex);
        }

        adapter = new ShangkeItemAdapter(R.layout.item_shangke, list);
        MyRecycleviewLinearLayout mLinearLayoutManager = new MyRecycleviewLinearLayout(getContext(), LinearLayoutManager.VERTICAL, false);
        // Scrolling is turned off on this layout manager, unlike the info fragment's list.
        mLinearLayoutManager.setScrollEnabled(false);
        rv.setLayoutManager(mLinearLayoutManager);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShangkeItemAdapter.OnItemClickListener() {
            @Override
            public void onShangkeClick(CourseOrderEntity item) {
                // Statuses 3 and 4 open ShangkeInfoActivity; any other status, such as 2, opens
                // ShangkeDetailsActivity. onClick below makes the same choice.
                if (item.getStatus() == 3 || item.getStatus() == 4) {
                    Intent intent = new Intent(getActivity(), ShangkeInfoActivity.class);
                    // The "orderId" key matches the one ShangkeInfoActivity reads with
                    // getLongExtra.
                    intent.putExtra("orderId", item.getOrderId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ShangkeDetailsActivity.class);
                    intent.putExtra("orderId", item.getOrderId());
                    startActivity(intent);
                }
            }

            @Override
            public void onStudentClick(CourseOrderEntity item) {

            }

            @Override
            public void onClick(CourseOrderEntity item) {
                if (item.getStatus() == 3 || item.getStatus() == 4) {
                    Intent intent = new Intent(getActivity(), ShangkeInfoActivity.class);
                    intent.putExtra("orderId", item.getOrderId());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), ShangkeDetailsActivity.class);
                    intent.putExtra("orderId", item.getOrderId());
                    startActivity(intent);
                }
            }
        });
        mPresenter.getCourseOrder(type, currentPage, CommonUtil.getToken(getActivity()));
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shangke_list;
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

    boolean pageFlag = true;

    public void onLoadMore() {
        // After an empty reply, pageFlag stays false and calls do nothing until onRefresh or a
        // ShangkeListEvent resets it.
        if (pageFlag) {
            // The page is advanced before the request is sent; for example, from page 2 the
            // request asks for 3, and currentPage stays at 3 even if that page comes back empty.
            currentPage = currentPage + 1;
            mPresenter.getCourseOrder(type, currentPage, CommonUtil.getToken(getActivity()));
        }
    }

    /**
     * Resets paging and requests page 1. getCourseOrder then clears the old rows before adding the
     * new ones.
     */
    public void onRefresh() {
        pageFlag = true;
        currentPage = 1;
        mPresenter.getCourseOrder(type, currentPage, CommonUtil.getToken(getActivity()));
    }

    @Override
    public void getTopCourseOrder(CourseTopOrderResponse response) {

    }

    @Override
    public void getCourseOrder(CourseOrderResponse responseEntity) {
        // A reply counts as empty when Utils.isEmpty holds for the orders wrapper, or its list is
        // null or of size 0. On page 1 the shown rows are cleared; on later pages existing rows
        // stay. In both cases load-more is stopped.
        if (Utils.isEmpty(responseEntity.getOrders()) || responseEntity.getOrders().getList() == null || responseEntity.getOrders().getList().size() == 0) {
            if (currentPage == 1) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            pageFlag = false;
        } else {
            // Page 1 replaces the rows and later pages append to them; for example, 10 shown plus
            // a page of 10 gives 20.
            if (currentPage == 1) {
                list.clear();
            }
            list.addAll(responseEntity.getOrders().getList());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getCourseOrderDetails(CourseOrderDetailsResponse responseEntity) {

    }

    @Override
    public void reply(BaseEntity entity) {

    }

    @Override
    public void getBaseConfig(BaseConfigResponseEntity responseEntity) {

    }

    /**
     * Does the same reset as onRefresh: back to page 1 with load-more enabled again.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void messageEventBus(ShangkeListEvent event) {
        pageFlag = true;
        currentPage = 1;
        mPresenter.getCourseOrder(type, currentPage, CommonUtil.getToken(getActivity()));
    }
}
