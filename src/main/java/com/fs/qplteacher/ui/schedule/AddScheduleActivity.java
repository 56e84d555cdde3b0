/*
 * Lets a teacher add course time slots, or edit one existing course, for a day picked on a
 * week-view calendar. An optional "order" extra switches the screen to edit mode: the order's
 * instrument and time slot are preselected, and submit sends editCourse with one slot. Add mode
 * allows any number of slots and sends addCourse with their ids joined by commas. The presenter
 * fills two lists, data for the teacher's instruments and configs for the chosen date's slots; the
 * two grid adapters show them and mark the selection through checked flags. After a successful add
 * or edit the screen closes and posts a sticky ScheduleEvent.
 */
package com.fs.qplteacher.ui.schedule;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fs.qplteacher.R;
import com.fs.qplteacher.adapter.AddShangkeCateItemAdapter;
import com.fs.qplteacher.adapter.AddShangkeTimeItemAdapter;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.CourseConfigEntity;
import com.fs.qplteacher.bean.CourseConfigResponse;
import com.fs.qplteacher.bean.CourseOrderEntity;
import com.fs.qplteacher.bean.CourseOrderResponse;
import com.fs.qplteacher.bean.InstrumentEntity;
import com.fs.qplteacher.bean.MyInstrumentResponse;
import com.fs.qplteacher.contract.CourseOrderContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.event.ScheduleEvent;
import com.fs.qplteacher.presenter.CourseOrderPresenter;
import com.fs.qplteacher.util.CommonUtil;
import com.fs.qplteacher.util.ToastUtil;
import com.fs.qplteacher.util.Utils;
import com.fs.qplteacher.widget.MyRecycleviewGridLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.kongzue.dialog.v2.WaitDialog;
import com.necer.calendar.BaseCalendar;
import com.necer.calendar.EmuiCalendar;
import com.necer.enumeration.CalendarState;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarMultipleChangedListener;
import com.necer.listener.OnCalendarScrollingListener;
import com.necer.listener.OnCalendarStateChangedListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.LocalDate;

public class AddScheduleActivity extends BaseMvpActivity<CourseOrderPresenter> implements CourseOrderContract.View {
    /**
     * Shows data as a three-column grid of instruments; the next adapter does the same for
     * configs.
     */
    AddShangkeCateItemAdapter addShangkeCateItemAdapter;
    AddShangkeTimeItemAdapter addShangkeTimeItemAdapter;
    @BindView(R.id.emuiCalendar)
    EmuiCalendar emuiCalendar;
    @BindView(R.id.rv_cate)
    RecyclerView rv_cate;
    @BindView(R.id.rv_times)
    RecyclerView rv_times;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_morth)
    TextView tv_morth;
    @BindView(R.id.ckb_all)
    CheckBox ckb_all;
    /**
     * The date picked on the calendar, in the yyyy-MM-dd form that Joda's LocalDate.toString
     * produces.
     */
    String dateVal;

    /**
     * Filled by onGetMyInstrument and changed in place; each change is followed by
     * notifyDataSetChanged on its adapter.
     */
    List<InstrumentEntity> data = new ArrayList<>();
    /**
     * Slots for the current date, cleared and refilled on every onGetCourseConfig; the checked
     * flag on each entry records the selection.
     */
    List<CourseConfigEntity> configs = new ArrayList<>();
    Context ctx;
    /**
     * The selected instrument. In add mode it stays null until one is tapped, and submit will not
     * proceed while it is empty.
     */
    Long instrumentId;

    /**
     * Used only in edit mode, as the single selected slot; add mode reads the checked flags in
     * configs instead.
     */
    Long configId;

    /**
     * Non-null exactly in edit mode; the branches below that test it switch to edit behaviour.
     */
    CourseOrderEntity order;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_schedule;
    }

    @Override
    public void initView() {
        // A missing extra yields null, which keeps the screen in add mode.
        order = (CourseOrderEntity) getIntent().getSerializableExtra("order");
        if (order != null) {
            tv_title.setText("编辑课程");
            instrumentId = order.getInstrumentId();
            configId = order.getConfigId();
        } else {
            tv_title.setText("添加课程");
        }
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).init();
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH counts from zero, hence the +1: in March it returns 2 and the text shows
        // 3月.
        tv_date.setText("今天是" + (cal.get(Calendar.MONTH) + 1) + "月" + cal.get(Calendar.DAY_OF_MONTH) + "日");

        ctx = this;

        // The calendar starts in week view.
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
                // Every date change reloads the slots. onGetCourseConfig or onError closes this dialog.
                WaitDialog.show(ctx, "加载中...");
                mPresenter.getCourseConfig(dateVal, CommonUtil.getToken(ctx));
            }
        });

        emuiCalendar.setOnCalendarMultipleChangedListener(new OnCalendarMultipleChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int i, int i1, List<LocalDate> list, List<LocalDate> list1) {

            }
        });

        emuiCalendar.setOnCalendarScrollingListener(new OnCalendarScrollingListener() {
            @Override
            public void onCalendarScrolling(int i) {
                //日历正在滚动
            }
        });
        /*......................乐器分类适配器*/
        addShangkeCateItemAdapter = new AddShangkeCateItemAdapter(R.layout.item_schedule_cate, data);
        MyRecycleviewGridLayout cateGridLayout = new MyRecycleviewGridLayout(ctx, 3);
        cateGridLayout.setScrollEnabled(false);
        rv_cate.setLayoutManager(cateGridLayout);
        rv_cate.setAdapter(addShangkeCateItemAdapter);
        // Single selection: every instrument is unchecked, then the tapped one is checked and its
        // id becomes instrumentId.
        addShangkeCateItemAdapter.setOnItemClickListener(new AddShangkeCateItemAdapter.OnItemClickListener() {
            @Override
            public void onClick(InstrumentEntity item) {
                for (InstrumentEntity entity : data) {
                    entity.setChecked(false);
                }
                instrumentId = item.getInstrumentId();
                item.setChecked(true);
                addShangkeCateItemAdapter.notifyDataSetChanged();
            }
        });
        //... 获取我的乐器
        mPresenter.getMyInstrument(CommonUtil.getToken(this));
        /*......................时间段适配器*/
        addShangkeTimeItemAdapter = new AddShangkeTimeItemAdapter(R.layout.item_schedule_time, configs);
        MyRecycleviewGridLayout timesGridLayout = new MyRecycleviewGridLayout(ctx, 3);
        timesGridLayout.setScrollEnabled(false);
        rv_times.setLayoutManager(timesGridLayout);
        rv_times.setAdapter(addShangkeTimeItemAdapter);
        // In edit mode the slots act as a single choice stored in configId. In add mode each tap
        // toggles that slot, and several may stay checked.
        addShangkeTimeItemAdapter.setOnItemClickListener(new AddShangkeTimeItemAdapter.OnItemClickListener() {
            @Override
            public void onClick(CourseConfigEntity item) {
                if (order != null) {
                    for (CourseConfigEntity i : configs) {
                        i.setCheck(false);
                    }
                    configId = item.getConfigId();
                    item.setCheck(true);
                } else {
                    // Flips the flag: a checked slot becomes unchecked, and the reverse.
                    item.setCheck(item.getCheck() ? false : true);
                }
                addShangkeTimeItemAdapter.notifyDataSetChanged();
            }
        });

        // In edit mode the slots for the order's own date are fetched at once, formatted
        // yyyy-MM-dd like the calendar's dates.
        if (order != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            mPresenter.getCourseConfig(sdf.format(order.getCourseDate()), CommonUtil.getToken(ctx));
        }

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
    public void onError(Throwable e) {
        // Closes any wait dialog opened by a date change or a submit before reporting the network
        // error.
        WaitDialog.dismiss();
        ToastUtil.networkError(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

    @Override
    public void onGetMyInstrument(MyInstrumentResponse responseResultEntity) {
        // Appends rather than replaces. In edit mode the instrument whose id equals the order's is
        // then marked checked, matching the instrumentId set in initView.
        data.addAll(responseResultEntity.getInstruments());
        if (order != null) {
            for (InstrumentEntity i : data) {
                if (order.getInstrumentId().equals(i.getInstrumentId())) {
                    i.setChecked(true);
                }
            }
        }
        addShangkeCateItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetCourseConfig(CourseConfigResponse courseConfigResponse) {
        WaitDialog.dismiss();
        configs.clear();
        configs.addAll(courseConfigResponse.getCourseConfig());
        if (order != null) {
            // Reset first, so if no slot on this date has the order's time area, nothing stays
            // selected and submit asks for a slot. If several slots match, the last one wins.
            configId = null;
            for (CourseConfigEntity i : configs) {
                // In edit mode, each reload re-checks the slot whose time area matches the
                // order's, and submit sends that slot of the shown date.
                if (order.getCourseTimeArea().equals(i.getCourseTimeArea())) {
                    i.setCheck(true);
                    configId = i.getConfigId();
                }
            }
        }
        addShangkeTimeItemAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetCourseOrder(CourseOrderResponse courseOrderResponse) {

    }

    @Override
    public void onAddCourse(BaseEntity baseEntity) {
        WaitDialog.dismiss();
        ToastUtil.toast(this, baseEntity.getMsg());
        // Only code 200 closes the screen; any other code shows the message and leaves the form
        // open for another try.
        if (baseEntity.getCode() == 200) {
            finish();
            // postSticky keeps the event, so a subscriber that registers later still receives it.
            EventBus.getDefault().postSticky(new ScheduleEvent());
        }
    }

    @Override
    public void onCancelCourse(BaseEntity baseEntity) {

    }

    @Override
    public void onEditCourse(BaseEntity baseEntity) {
        // Same outcome handling as onAddCourse.
        ToastUtil.toast(this, baseEntity.getMsg());
        if (baseEntity.getCode() == 200) {
            finish();
            EventBus.getDefault().postSticky(new ScheduleEvent());
        }
    }

    @OnClick(R.id.ckb_all)
    public void checkAll() {
        // With an empty list there is nothing to mark, and the adapter is not refreshed.
        if (configs != null && configs.size() > 0) {
            for (CourseConfigEntity i : configs) {
                // By the time the click handler runs, the box has already toggled, so each slot
                // takes the box's new state.
                if (!ckb_all.isChecked()) {
                    i.setCheck(false);
                } else {
                    i.setCheck(true);
                }
            }
            addShangkeTimeItemAdapter.notifyDataSetChanged();
        }
    }

    @OnClick(R.id.tv_submit)
    public void submit() {
        // Both modes need an instrument first.
        if (Utils.isEmpty(instrumentId)) {
            ToastUtil.toast(this, "请选择乐器");
        } else {
            if (order != null) {
                // Edit mode sends the one slot in configId together with the order id.
                if (Utils.isEmpty(configId)) {
                    ToastUtil.toast(this, "请选择时段");
                } else {
                    mPresenter.editCourse(order.getOrderId(),configId, instrumentId, CommonUtil.getToken(this));
                }
            } else {
                // Builds the id list with a trailing comma: checked slots 3 and 7 give "3,7,", and
                // the substring below drops the last comma to send "3,7".
                String ids = "";
                for (CourseConfigEntity i : configs) {
                    if (i.getCheck()) {
                        ids += i.getConfigId() + ",";
                    }
                }
                // Covers the case where no slot was checked, so nothing was appended.
                if (Utils.isEmpty(ids)) {
                    ToastUtil.toast(this, "请选择时段");
                } else {
                    // The dialog stays up until onAddCourse or onError dismisses it.
                    WaitDialog.show(this, "加载中...");
                    mPresenter.addCourse(ids.substring(0, ids.length() - 1), instrumentId, CommonUtil.getToken(this));
                }
            }
        }
    }
}
