/*
 * Shows one finished course order on a detail screen. initView reads the order id from the
 * launching intent and asks the presenter for that order's details. A successful reply builds two
 * tab pages, course introduction and student ratings, and fills the header with the member's
 * avatar and nickname and the course name, length and date. Any CourseOrderEvent sends the same
 * request again, which rebuilds both pages and the header. The button opens video playback only
 * after a successful reply has stored the order. The other contract callbacks, including loading
 * and error, are empty here.
 */
package com.fs.qplteacher.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fs.qplteacher.R;
import com.fs.qplteacher.adapter.FragmentAdapter;
import com.fs.qplteacher.adapter.ShangkeYuepuItemAdapter;
import com.fs.qplteacher.app.Constants;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.CourseConfigPingsResponse;
import com.fs.qplteacher.bean.CourseOrderDetailsResponse;
import com.fs.qplteacher.bean.CourseOrderEntity;
import com.fs.qplteacher.bean.CourseOrderResponse;
import com.fs.qplteacher.bean.PingTagsResponse;
import com.fs.qplteacher.bean.TestEntity;
import com.fs.qplteacher.bean.UploadResponseEntity;
import com.fs.qplteacher.contract.ShangkeContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.event.CourseOrderEvent;
import com.fs.qplteacher.presenter.ShangkePresenter;
import com.fs.qplteacher.util.CommonUtil;
import com.fs.qplteacher.util.ContentUtils;
import com.fs.qplteacher.widget.AutoHeightViewPager;
import com.fs.qplteacher.widget.xtablayout.XTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShangkeInfoActivity extends BaseMvpActivity<ShangkePresenter> implements ShangkeContract.View {
    /**
     * Assigned by ButterKnife.bind in onCreate. Once setupWithViewPager links it to pager, its tab
     * labels come from titles.
     */
    @BindView(R.id.xTablayout)
    XTabLayout xTabLayout;
    /**
     * Pager whose height is reset to the selected page. Each tab fragment registers its root view
     * with it under its pageIndex.
     */
    @BindView(R.id.page)
    AutoHeightViewPager pager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shangke_info;
    }

    List<TestEntity> list = new ArrayList<TestEntity>();
    /**
     * Tab titles in page order. Entry 0 pairs with the info fragment and entry 1 with the ratings
     * fragment, matching their pageIndex values.
     */
    List<String> titles = new ArrayList<>();

    @Override
    public void initView() {
        // If the extra is missing this yields 0, and 0 is still sent to the presenter as the order
        // id.
        orderId = getIntent().getLongExtra("orderId", 0);
        // Registration lets messageEventBus receive CourseOrderEvent posts on the main thread.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this)
                .init();

        // Both titles are added before any details reply arrives, so the adapter built later has a
        // title for each of its two fragments.
        titles.add("课程介绍");
        titles.add("学生评价");
        // The reply comes back through onGetCourseOrderDetails.
        mPresenter.getCourseOrderDetails(orderId, CommonUtil.getToken(this));
    }

    /**
     * Any CourseOrderEvent repeats the details request with the same orderId and the current
     * token. A successful reply then replaces both tab fragments and rewrites the header.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void messageEventBus(CourseOrderEvent event) {
        //刷新第一个tab和第二个tab的数据
        mPresenter.getCourseOrderDetails(orderId, CommonUtil.getToken(this));
    }

    Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the @BindView fields and the tv_btn click handler through
        // ShangkeInfoActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void initInject(ActivityComponent activityComponent) {
        // Fills mPresenter through ShangkeInfoActivity_MembersInjector. initView and
        // messageEventBus both depend on it.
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

    private FragmentAdapter fragmentAdapter;
    private ShangkeListFragment shangkeListFragment;
    private List<Fragment> fragmentList;
    @BindView(R.id.iv_member_head)
    CircleImageView iv_member_head;
    @BindView(R.id.tv_member_name)
    TextView tv_member_name;
    @BindView(R.id.tv_course_name)
    TextView tv_course_name;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_date)
    TextView tv_date;
    /**
     * Boxed Long, set from the intent in initView. It is reused by every details request and
     * handed to the ratings fragment.
     */
    Long orderId;
    ShangkeYuepuItemAdapter adapter;
    CourseOrderEntity order;

    /**
     * order is assigned only by a details response with code 200. Until one arrives, order is
     * null and the button does nothing.
     */
    @OnClick(R.id.tv_btn)
    public void open() {
        if (order == null) return;
        Intent intent = new Intent(this, VideoPlayActivity.class);
        intent.putExtra("url", order.getVideoUrl());
        startActivity(intent);
    }

    @Override
    public void onReply(BaseEntity entity) {

    }

    @Override
    public void onGetCourseOrderDetails(CourseOrderDetailsResponse response) {
        // Any code other than 200 leaves the current pages, header and order as they were.
        if (response.getCode() == 200) {
            order = response.getOrder();


            // A new fragment list and adapter are built on every successful reply, so a refresh
            // replaces both pages instead of updating them.
            fragmentList = new ArrayList<>();

            ShangkeInfoFragment shangkeInfoFragment = new ShangkeInfoFragment();
            // pageIndex and pager let each fragment register its root with the pager for height
            // sizing. The values 0 and 1 must match the fragments' positions in fragmentList.
            shangkeInfoFragment.pageIndex = 0;
            shangkeInfoFragment.pager = pager;
            // The info page shows the reply's getYuepu entries as its list.
            shangkeInfoFragment.list = response.getYuepu();
            shangkeInfoFragment.orderEntity = response.getOrder();
            fragmentList.add(shangkeInfoFragment);

            ShangkePingsFragment shangkePingsFragment = new ShangkePingsFragment();
            shangkePingsFragment.pageIndex = 1;
            shangkePingsFragment.pager = pager;
            shangkePingsFragment.orderEntity = response.getOrder();
            // The ratings page also receives the order id used for this screen.
            shangkePingsFragment.orderId = orderId;
            fragmentList.add(shangkePingsFragment);

            // Fragments and titles are paired by index: the info page with titles[0], the ratings
            // page with titles[1].
            fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),
                    fragmentList, titles);
            pager.setAdapter(fragmentAdapter);
            xTabLayout.setupWithViewPager(pager);

            pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                // Switching tabs asks the pager to take the height of the page registered at that
                // position.
                @Override
                public void onPageSelected(int position) {
                    //改变Viewpager的高度
                    pager.resetHeight(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // The placeholder shows until the avatar loads. DiskCacheStrategy.ALL keeps both the
            // source and the transformed image on disk.
            RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.ic_teacher_head).diskCacheStrategy(DiskCacheStrategy.ALL);
            // Loading through the application context ties this request to the application's
            // lifetime rather than to this activity.
            Glide.with(ContentUtils.getContext()).load(response.getMember().getHeadImg()).apply(requestOptions).into(iv_member_head);
            tv_member_name.setText(response.getMember().getNickName());
            // Suffixes are appended to the raw values; for example, a course time of 30 is shown
            // as 30分钟.
            tv_course_name.setText(response.getOrder().getCourseName() + "陪练");
            tv_time.setText(response.getOrder().getCourseTime() + "分钟");
            // This pattern prints month and day without leading zeros, so March 5 is formatted as
            // 3月5日 in the default locale.
            String pat = "M月d日";
            SimpleDateFormat format = new SimpleDateFormat(pat);
            // Constants.WEEKS is split on commas and indexed by getWeek(), so getWeek() must be a
            // valid position in that split list. The date, weekday and time area are then joined
            // with single spaces.
            String[] weekAttr = Constants.WEEKS.split(",");
            tv_date.setText(format.format(response.getOrder().getCourseDate()) + " " + weekAttr[response.getOrder().getWeek()] + " " + response.getOrder().getCourseTimeArea());
        }
    }

    @Override
    public void onGetMemberCourseOrder(CourseOrderResponse courseOrderResponse) {

    }

    @Override
    public void onGetMemberCourseOrderPings(CourseConfigPingsResponse response) {

    }

    @Override
    public void doShange(BaseEntity entity) {

    }

    @Override
    public void getPingTags(PingTagsResponse response) {

    }

    @Override
    public void finishShange(BaseEntity entity) {

    }

    @Override
    public void getShangeTime(BaseEntity entity) {

    }

    @Override
    public void editYuepu(BaseEntity baseEntity) {

    }

    @Override
    public void uploadFile(UploadResponseEntity responseEntity) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state set up in initView.
        ImmersionBar.with(this).destroy();
    }
}
