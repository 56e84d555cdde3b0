/*
 * Shows the teacher's course orders for the selected calendar day in a paged list with
 * pull-to-refresh. Picking a day, pulling to refresh, a ScheduleEvent on the event bus and a
 * finished cancel all reset currentPage to 1 and ask the presenter for that day's orders, while
 * loading more asks for the next page. onGetCourseOrder clears the shared data list only for page
 * 1, appends the page and redraws the adapter that shares that list. Editing and adding open
 * AddScheduleActivity when logged in and otherwise start login, and cancelling asks for
 * confirmation first.
 */
package com.fs.qplteacher.ui.schedule;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fs.qplteacher.R;
import com.fs.qplteacher.adapter.ScheduleItemAdapter;
import com.fs.qplteacher.base.BaseMvpFragment;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.CourseConfigResponse;
import com.fs.qplteacher.bean.CourseOrderEntity;
import com.fs.qplteacher.bean.CourseOrderResponse;
import com.fs.qplteacher.bean.MyInstrumentResponse;
import com.fs.qplteacher.contract.CourseOrderContract;
import com.fs.qplteacher.di.component.FragmentComponent;
import com.fs.qplteacher.event.ScheduleEvent;
import com.fs.qplteacher.presenter.CourseOrderPresenter;
import com.fs.qplteacher.util.CommonUtil;
import com.fs.qplteacher.widget.CustomDialog;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.EmuiCalendar;
import com.necer.enumeration.CalendarState;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarMultipleChangedListener;
import com.necer.listener.OnCalendarScrollingListener;
import com.necer.listener.OnCalendarStateChangedListener;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDate;

public class ScheduleFragment extends BaseMvpFragment<CourseOrderPresenter> implements CourseOrderContract.View,OnRefreshListener,OnLoadMoreListener {

    public static ScheduleFragment newInstance() {
        return new ScheduleFragment();
    }

    @Override
    protected void initInject(FragmentComponent fragmentComponent) {
        // Dagger sets mPresenter here, so the presenter is available once initView runs.
        fragmentComponent.inject(this);
    }

    @BindView(R.id.rv_list)
    RecyclerView rv;
    @BindView(R.id.emuiCalendar)
    EmuiCalendar emuiCalendar;
    @BindView(R.id.sr_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_morth)
    TextView tv_morth;
    @BindView(R.id.tv_date)
    TextView tv_date;
    ScheduleItemAdapter adapter;

    /**
     * The adapter is built around this same list instance, so it is changed in place and never
     * reassigned.
     */
    List<CourseOrderEntity> data = new ArrayList<>();

    /**
     * Stays null until the calendar's change listener first runs; it then holds the yyyy-MM-dd
     * text of LocalDate.toString and is the date every order request uses.
     */
    String dateVal;//当前点击的时间

    private String TAG = "----";

    /**
     * One-based page index shared by all loading paths; onGetCourseOrder reads it to choose
     * between replacing and appending.
     */
    int currentPage = 1;

    Context ctx;

    @Override
    protected void initView(View view) {
        // Registration lets messageEventBus receive ScheduleEvent posts.
        EventBus.getDefault().register(this);
        //刷新
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        //加载更多
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));


        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the +1: in March it returns 2 and the label shows
        // 3.
        tv_date.setText("今天是" + (cal.get(Calendar.MONTH) + 1) + "月" + cal.get(Calendar.DAY_OF_MONTH) + "日");

        ctx= getActivity();
        adapter = new ScheduleItemAdapter(R.layout.item_schedule, data);
        rv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ScheduleItemAdapter.OnItemClickListener() {
            @Override
            public void onEditClick(CourseOrderEntity entity) {
                if (CommonUtil.isLogin(getActivity())){
                //跳转到编辑
                    Intent intent=new Intent(getActivity(),AddScheduleActivity.class);
                    // The tapped order goes in under the key "order"; openAdd starts the same
                    // activity without that extra.
                    intent.putExtra("order",entity);
                    startActivity(intent);
                }else {
                    CommonUtil.doUserLogin(getActivity());
                }

            }

            @Override
            public void onCancelClick(CourseOrderEntity entity) {
                //取消排课
                cancelDialog(entity);
            }
        });


        // Starts collapsed to a single week.
        emuiCalendar.setCalendarState(CalendarState.WEEK);
        emuiCalendar.setOnCalendarStateChangedListener(new OnCalendarStateChangedListener() {
            @Override
            public void onCalendarStateChange(CalendarState calendarState) {
            }
        });

        emuiCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate) {

                tv_morth.setText(year + "年" + month + "月");
                dateVal = localDate.toString();
                currentPage = 1;
                // The third argument is 0 in every request this fragment makes.
                mPresenter.getCourseOrder(dateVal, currentPage, 0, CommonUtil.getToken(getActivity()));
            }
        });

        emuiCalendar.setOnCalendarMultipleChangedListener(new OnCalendarMultipleChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, List<LocalDate> currectSelectList, List<LocalDate> allSelectList) {
            }
        });
        emuiCalendar.setOnCalendarScrollingListener(new OnCalendarScrollingListener() {
            @Override
            public void onCalendarScrolling(int distance) {

                Log.d(TAG, "onCalendarScrolling：：" + distance);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_schedule;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onGetMyInstrument(MyInstrumentResponse response) {

    }

    @Override
    public void onGetCourseConfig(CourseConfigResponse response) {

    }

    @Override
    public void onAddCourse(BaseEntity response) {

    }

    @Override
    public void onGetCourseOrder(CourseOrderResponse response) {
        // Page 1 replaces the list; later pages append to it.
        if (currentPage == 1) {
            data.clear();
        }
        // The last-page flag stops the footer from offering further loads once the server reports
        // no more pages.
        refreshLayout.setNoMoreData(response.getOrders().isLastPage());
        // A null or empty page adds nothing, so an empty first page leaves the list empty after
        // the clear above.
        if (response.getOrders().getList() != null && response.getOrders().getList().size() > 0) {
            data.addAll(response.getOrders().getList());
        } else {
            if (currentPage == 1) {
                //当前也是第一次
            }
        }
        // A full redraw covers both the clear and the append.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCancelCourse(BaseEntity response) {
        //取消排课回调
        Toast.makeText(ctx, response.getMsg(), Toast.LENGTH_SHORT).show();
            // Reloads page 1 of the current day so the list reflects the cancellation.
            currentPage = 1;
            mPresenter.getCourseOrder(dateVal, currentPage, 0, CommonUtil.getToken(getActivity()));
    }

    @OnClick(R.id.ll_add)
    public void openAdd(){
        if (CommonUtil.isLogin(getActivity())){
            Intent intent=new Intent(getActivity(),AddScheduleActivity.class);
            startActivity(intent);
        }else {
            CommonUtil.doUserLogin(getActivity());
        }
    }

    @Override
    public void onEditCourse(BaseEntity response) {
    }

    /**
     * 加载更多
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The loading animation ends at once, before the request returns; new rows appear only
        // when onGetCourseOrder runs.
        refreshLayout.finishLoadMore();

        // For example, after page 1 this becomes 2, so onGetCourseOrder skips the clear and
        // appends the second page.
        currentPage+=1;
        mPresenter.getCourseOrder(dateVal,currentPage,0, CommonUtil.getToken(getActivity()));
    }

    /**
     * 刷新
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // As with load more, the spinner stops immediately and page 1 then replaces the list when
        // it arrives.
        refreshLayout.finishRefresh();

        currentPage=1;
        mPresenter.getCourseOrder(dateVal,currentPage,0, CommonUtil.getToken(getActivity()));
    }
    /**
     * Non-sticky, so only events posted after registration arrive; MAIN delivers them on the UI
     * thread, where the request and later list updates start.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void messageEventBus(ScheduleEvent event) {

        currentPage = 1;
        mPresenter.getCourseOrder(dateVal, currentPage, 0, CommonUtil.getToken(getActivity()));

    }
    public void cancelDialog(CourseOrderEntity orderEntity) {
        CustomDialog customDialog = new CustomDialog(getContext());
        customDialog.setTitle("是否取消本次排课？");
        customDialog.setMessage("取消排课");
        // A fully transparent window background, so only the dialog's own layout is drawn.
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The cancel button's listener has an empty body.
        customDialog.setCancel("取消", new CustomDialog.IOnCancelListener() {
            @Override
            public void onCancel(CustomDialog dialog) {
            }
        });
        customDialog.setConfirm("提交", new CustomDialog.IOnConfirmListener() {
            @Override
            public void onConfirm(CustomDialog dialog) {
                //取消排课
                mPresenter.cancelCourse(orderEntity.getOrderId(), CommonUtil.getToken(ctx));

            }
        });
        customDialog.show();
    }
}
