/*
 * Drives the teacher's home screen. On first view it shows a consent dialog until the user
 * accepts, then fills a header from the teacher JSON saved in preferences. It also asks the
 * presenter for the top course orders and the base config, and hosts two ShangkeListFragment tabs
 * in an AutoHeightViewPager. Presenter results come back through the HomeContract.View callbacks,
 * which rebuild the card pager or store the config. Pull-to-refresh and load-more go to whichever
 * list tab pageIndex points at, while scrolling moves the tab strip between its in-page row and a
 * pinned bar. A HomeEvent triggers a delayed full reload plus a ShangkeListEvent for the lists.
 */
package com.fs.qplteacher.ui.home;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fs.qplteacher.R;
import com.fs.qplteacher.adapter.FragmentAdapter;
import com.fs.qplteacher.adapter.ShangkeCardItemAdapter;
import com.fs.qplteacher.adapter.TeacherTagsItemAdapter;
import com.fs.qplteacher.app.Constants;
import com.fs.qplteacher.base.BaseMvpFragment;
import com.fs.qplteacher.bean.BaseConfigResponseEntity;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.CourseOrderDetailsResponse;
import com.fs.qplteacher.bean.CourseOrderEntity;
import com.fs.qplteacher.bean.CourseOrderResponse;
import com.fs.qplteacher.bean.CourseTopOrderResponse;
import com.fs.qplteacher.bean.TagsEntity;
import com.fs.qplteacher.bean.TeacherEntity;
import com.fs.qplteacher.contract.HomeContract;
import com.fs.qplteacher.di.component.FragmentComponent;
import com.fs.qplteacher.event.HomeEvent;
import com.fs.qplteacher.event.ShangkeListEvent;
import com.fs.qplteacher.net.RetrofitClient;
import com.fs.qplteacher.presenter.HomePresenter;
import com.fs.qplteacher.ui.mine.H5Activity;
import com.fs.qplteacher.ui.mine.InstrumentSelectActivity;
import com.fs.qplteacher.util.CommonUtil;
import com.fs.qplteacher.util.ContentUtils;
import com.fs.qplteacher.util.DensityUtil;
import com.fs.qplteacher.util.ToastUtil;
import com.fs.qplteacher.widget.AutoHeightViewPager;
import com.fs.qplteacher.widget.MyScrollView;
import com.fs.qplteacher.widget.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.gyf.barlibrary.ImmersionBar;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseMvpFragment<HomePresenter> implements HomeContract.View, MyScrollView.OnScrollListener, OnRefreshListener, OnLoadMoreListener {

    private FragmentAdapter fragmentAdapter;
    private List<Fragment> fragmentList;
    /**
     * Index of the selected list tab, kept up to date by the pager listener in initView; 0 is the
     * waiting list and 1 the finished list, and onRefresh and onLoadMore use it to index
     * fragmentList.
     */
    int pageIndex=0;
    @BindView(R.id.xTablayout)
    XTabLayout xTabLayout;
    /**
     * Card pager for the top course orders; getTopCourseOrder gives it a new adapter on each
     * response.
     */
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    /**
     * Tab titles, filled in initView in the same order as fragmentList so FragmentAdapter can pair
     * title and fragment by position.
     */
    List<String> titles= new ArrayList<>();
    @BindView(R.id.rl_teacher)
    RelativeLayout rl_teacher;
    @BindView(R.id.myscroll)
    MyScrollView myscroll;
    @BindView(R.id.ll_menu)
    LinearLayout ll_menu;
    /**
     * Pinned bar that takes xTabLayout while ll_menu is scrolled under the status bar; onScroll
     * moves the strip between the two parents.
     */
    @BindView(R.id.tabs)
    LinearLayout tabs;
    @BindView(R.id.iv_teacher)
    CircleImageView iv_teacher;
    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;
    @BindView(R.id.tv_course_number)
    TextView tv_course_number;
    @BindView(R.id.tv_fans)
    TextView tv_fans;
    @BindView(R.id.page)
    AutoHeightViewPager pager;
    @BindView(R.id.ll_count)
    LinearLayout ll_count;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.rv_tags)
    RecyclerView rv_tags;
    @BindView(R.id.btn_audit)
    Button btn_audit;
    private ShangkeListFragment shangkeListFragment;
    @BindView(R.id.sr_layout)
    public SmartRefreshLayout refreshLayout;
    Context ctx;
    /**
     * Backing list for the card adapter; it is cleared and refilled in place on each top-order
     * response.
     */
    List<CourseOrderEntity> topOrders=new ArrayList<>();
    List<TagsEntity> tags=new ArrayList<>();
    TeacherTagsItemAdapter adapter;

    /**
     * Parsed from the saved teacher JSON in initTeacherInfo; while it is null, onScroll does
     * nothing.
     */
    TeacherEntity teacherEntity;
    private ShangkeCardItemAdapter shangkeCardItemAdapter;


    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected void initInject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }


    /**
     * 协议
     */
    private void agreement(){
        // The consent flag lives in its own preference file under Constants.AGREEMENT; a missing
        // key counts as not accepted, so the dialog appears each time the view is set up until the
        // accept button stores true.
        SharedPreferences sp = getActivity().getSharedPreferences(Constants.AGREEMENT, Context.MODE_PRIVATE);
        Boolean isAgreement = sp.getBoolean("isAgreement", false);
        if(!isAgreement){
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_agreement, null);
            AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(view).create();
            // Only outside touches are blocked here; the two buttons below are the intended way
            // out of the dialog.
            dialog.setCanceledOnTouchOutside(false);
            //获取窗口的参数
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            //赋值
            dialog.getWindow().setAttributes(params);
            // A transparent window background means only the inflated layout's own background is
            // drawn.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.show();
            TextView tv_agreement = view.findViewById(R.id.tv_agreement);
            String html="亲爱的用户，感谢您对切分音陪练一直以来的信任！我们依据最新的监管要求更新了《用户协议》和《隐私政策》特向您说明如下：\n" +
                    "1.为向您提供相关基本功能，我们会收集、使用必要的信息；\n" +
                    "2.为向您提供上传乐谱、身份认证、用户头像，我们会申请获取相机权限，您有权拒绝或取消授权；\n" +
                    "3.为向您提供上传乐谱图片、身份认证、用户头像，我们会申请获取读写外置存储器权限，您有权拒绝或取消授权；\n" +
                    "4.为向您提供个人信息完善、推送通知，我们会申请获取您的位置信息，您有权拒绝或取消授权；\n" +
                    "5.我们会采取业界先进的安全措施保护您的信息安全；\n" +
                    "6.未经您同意，我们不会从第三方处获取，共享或向其提供您的信息；\n" +
                    "7.您可以查询、更正、删除您的个人信息，我们也提供账户注销的功能";
            CharSequence charSequence =Html.fromHtml(html);
            tv_agreement.setText(charSequence);
            // The spans are placed on the raw string, so character offsets found with indexOf map
            // straight onto this builder.
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(html);

            // The first 《 opens the user-agreement title; a span of 6 characters covers 《, the
            // four-character title and 》.
            int start = html.indexOf("《");
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(getActivity(), H5Activity.class);
                    // Opens H5Activity with a url extra made of RetrofitClient.baseUrl plus the
                    // agreement path, and a title extra.
                    intent.putExtra("url", RetrofitClient.baseUrl + "h5/userAgreement");
                    intent.putExtra("title","用户协议");
                    startActivity(intent);
                }


                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // Link text is drawn in R.color.colorBg with no underline instead of the
                    // default link style.
                    ds.setColor(getActivity().getResources().getColor(R.color.colorBg));
                    ds.setUnderlineText(false);
                }
            }, start, start + 6, 0);


            // lastIndexOf finds the second 《, which opens the privacy-policy title; that span is
            // also 6 characters including both brackets.
            int end = html.lastIndexOf("《");
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent intent = new Intent(getActivity(), H5Activity.class);
                    intent.putExtra("url", RetrofitClient.baseUrl + "h5/privacyPolicy");
                    intent.putExtra("title","隐私政策");
                    startActivity(intent);
                }


                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(getActivity().getResources().getColor(R.color.colorBg));
                    ds.setUnderlineText(false);
                }
            }, end, end + 6, 0);
//给我们的TextView控件 设置一下
            tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
            // Setting the spannable text replaces the fromHtml text set above; the
            // LinkMovementMethod set just before is what lets taps reach the ClickableSpan onClick
            // methods.
            tv_agreement.setText(ssb, TextView.BufferType.SPANNABLE);

            Button btn_no_areement = view.findViewById(R.id.btn_no_areement);
            btn_no_areement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Declining only shows a toast; the dialog stays open and no flag is written.
                    ToastUtil.toast(ctx,"点击同意后我们即可为您提供服务");
                }
            });
            Button btn_areement =view.findViewById(R.id.btn_areement);
            btn_areement.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // commit writes synchronously, so the flag is stored before the dialog hides;
                    // the next agreement() call reads true and skips the dialog.
                    SharedPreferences.Editor edit = sp.edit();
                    edit.putBoolean("isAgreement",true);
                    edit.commit();
                    dialog.hide();
                }
            });

        }
    }

    @Override
    protected void initView(View view) {
        // show() does not block, so the rest of the setup runs underneath the consent dialog.
        agreement();
        EventBus.getDefault().register(this);
        // ctx is the context the decline button's toast uses later.
        ctx = getActivity();
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        refreshLayout.setRefreshHeader(new MaterialHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        myscroll.setOnScrollListener(this);
        //顶部订单
        mPresenter.getTopCourseOrder(CommonUtil.getToken(getActivity()));
        // Titles must line up with the fragments added below: index 0 is the waiting tab and index
        // 1 the finished tab.
        titles.add("待上课");
        titles.add("已上课");

        fragmentList=new ArrayList<>();
        // Each list is given its tab index, a type (1 for the first tab, 2 for the second) and the
        // shared pager before it is added.
        ShangkeListFragment waitingListFragment = new ShangkeListFragment();
        waitingListFragment.pageIndex = 0;
        waitingListFragment.type = 1;
        waitingListFragment.pager = pager;
        fragmentList.add(waitingListFragment);
        ShangkeListFragment finishedListFragment = new ShangkeListFragment();
        finishedListFragment.pageIndex = 1;
        finishedListFragment.pager = pager;
        finishedListFragment.type = 2;
        fragmentList.add(finishedListFragment);
        // The child fragment manager makes the list fragments belong to this fragment rather than
        // to the activity.
        fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), fragmentList, titles);
        pager.setAdapter(fragmentAdapter);

        // setupWithViewPager builds the tab labels from the adapter's titles.
        xTabLayout.setupWithViewPager(pager);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }
            @Override
            public void onPageSelected(int i) {
                // Records the selected tab for refresh and load-more, and calls resetHeight with
                // the new page index.
                pageIndex=i;
                pager.resetHeight(i);
            }
            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        // The header is filled from stored data right away; the base-config result arrives later
        // through getBaseConfig(BaseConfigResponseEntity).
        initTeacherInfo();
        //基础信息
        mPresenter.getBaseConfig();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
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
    public void onScroll(int scrollY) {
        if (teacherEntity!=null) {
            // Only audited teachers see ll_menu, so the tab strip is only moved for them.
            if (teacherEntity.getIsAudit() == 1) {
                int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
                int[] location = new int[2];
                ll_menu.getLocationOnScreen(location);
                // menuTop is the row's y position on screen; for example, with a 72 px status bar
                // and menuTop 40, the strip moves into the pinned bar, and at menuTop 100 it goes
                // back to index 0 of ll_menu.
                int menuTop = location[1];
                Log.i("--------", statusBarHeight + "");
                Log.i("++++++++", menuTop + "");
                if (menuTop < ImmersionBar.getStatusBarHeight(getActivity())) {
                    // The parent check means views are moved and the status bar restyled only when
                    // the threshold is crossed, not on every scroll event.
                    if (xTabLayout.getParent() != tabs) {
                        ll_menu.removeView(xTabLayout);
                        tabs.addView(xTabLayout);
                        tabs.setVisibility(View.VISIBLE);
                        // Pinned state: dark status-bar icons over colorPrimaryDark.
                        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.colorPrimaryDark).init();
                    }
                } else {
                    if (xTabLayout.getParent() != ll_menu) {
                        tabs.removeView(xTabLayout);
                        ll_menu.addView(xTabLayout, 0);
                        // INVISIBLE rather than GONE keeps the pinned bar's space in the layout.
                        tabs.setVisibility(View.INVISIBLE);
                        ImmersionBar.with(this).statusBarDarkFont(true).transparentStatusBar().init();

                    }
                }
            }
        }
    }

    private void initTeacherInfo() {
        SharedPreferences sp =getActivity().getSharedPreferences(Constants.SPName,Context.MODE_PRIVATE);
        // Any exception from parsing or view updates is caught and ignored, so the header keeps
        // whatever was set before the failure.
        try {
            if(CommonUtil.isLogin(getActivity())){
                String teacher = sp.getString("teacher","");
                // An empty stored string makes Gson return null, so the next line throws and the
                // catch ends the update.
                teacherEntity = new Gson().fromJson(teacher, TeacherEntity.class);
                tv_teacher_name.setText("欢迎，" + teacherEntity.getNickName() + "老师！");
                tv_course_number.setText("上课" + teacherEntity.getCourseNumber());
                tv_fans.setText("粉丝" + teacherEntity.getFans());
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_teacher_head).diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(ContentUtils.getContext()).load(teacherEntity.getHeadImg()).apply(options).into(iv_teacher);
                if(teacherEntity.getInstrumentNames()!=null){
                    // A new list and adapter are made on each call, so refreshes replace the tags
                    // rather than append; "a,b" splits into two tags.
                    tags=new ArrayList<>();
                    String[] tagArr = teacherEntity.getInstrumentNames().split(",");
                    for (int i = 0; i <tagArr.length;i++) {
                        TagsEntity tagsEntity=new TagsEntity();
                        tagsEntity.setName(tagArr[i]);
                        tags.add(tagsEntity);
                    }
                    adapter=new TeacherTagsItemAdapter(R.layout.item_teacher_tags,tags);
                    LinearLayoutManager layout = new LinearLayoutManager(ContentUtils.getContext());
                    layout.setOrientation(LinearLayoutManager.HORIZONTAL);
                    rv_tags.setLayoutManager(layout);
                    rv_tags.setAdapter(adapter);
                }
                // An isAudit value of 1 shows the tab menu with its lists; any other value shows
                // ll_empty instead.
                if(teacherEntity.getIsAudit()==1){
                    ll_menu.setVisibility(View.VISIBLE);
                    ll_empty.setVisibility(View.GONE);
                }else {
                    ll_menu.setVisibility(View.GONE);
                    ll_empty.setVisibility(View.VISIBLE);

                }

            }else {
                tv_teacher_name.setText("欢迎，老师！");
                tv_course_number.setText("上课0");
                tv_fans.setText("粉丝0");
                RequestOptions options = new RequestOptions().placeholder(R.mipmap.ic_teacher_head).diskCacheStrategy(DiskCacheStrategy.ALL);
                Glide.with(ContentUtils.getContext()).load(R.mipmap.ic_teacher_head).apply(options).into(iv_teacher);
                ll_menu.setVisibility(View.GONE);
                ll_empty.setVisibility(View.VISIBLE);
                // When logged out, the tag list is emptied in place so the existing adapter shows
                // nothing.
                tags.clear();
                adapter.notifyDataSetChanged();
            }



        } catch (Exception e) {

        }

    }
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Reloads the same three sources as initView; finishRefresh is called straight away,
        // without waiting for the presenter responses.
        mPresenter.getTopCourseOrder(CommonUtil.getToken(getActivity()));
        initTeacherInfo();
        //基础信息
        mPresenter.getBaseConfig();
        refreshlayout.finishRefresh();
        // pageIndex follows the selected tab, so only the visible list reloads. It must stay a
        // valid index into fragmentList. While ll_menu is hidden the lists are not added yet; they
        // load their page 1 when they are.
        ShangkeListFragment f = (ShangkeListFragment) fragmentList.get(pageIndex);
        if (f.isAdded()) {
            f.onRefresh();
        }

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The footer is closed and the no-more-data state cleared before delegating; the list
        // fragment does the actual paging.
        refreshLayout.finishLoadMore();
        refreshLayout.setNoMoreData(false);
        ShangkeListFragment f = (ShangkeListFragment) fragmentList.get(pageIndex);
        if (f.isAdded()) {
            f.onLoadMore();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void getTopCourseOrder(CourseTopOrderResponse response) {
        // A null orders list leaves topOrders empty, so the card pager shows no pages.
        topOrders.clear();
        if(response.getOrders()!=null){
            topOrders.addAll(response.getOrders());
        }
        // A new adapter over the same topOrders list is set on each response.
        shangkeCardItemAdapter = new ShangkeCardItemAdapter(topOrders);
        shangkeCardItemAdapter.setOnItemClickListener(new ShangkeCardItemAdapter.OnItemClickListener() {
            @Override
            public void onClick(CourseOrderEntity item) {
                // Status 3 or 4 opens ShangkeInfoActivity and any other status opens
                // ShangkeDetailsActivity; both receive the order id.
                if (item.getStatus()==3||item.getStatus()==4){
                    Intent intent =new Intent(getActivity(),ShangkeInfoActivity.class);
                    intent.putExtra("orderId",item.getOrderId());
                    startActivity(intent);
                }else {
                    Intent intent =new Intent(getActivity(),ShangkeDetailsActivity.class);
                    intent.putExtra("orderId",item.getOrderId());
                    startActivity(intent);
                }
            }
        });
        mViewPager.setAdapter(shangkeCardItemAdapter);
        mViewPager.setPageMargin(DensityUtil.dip2px(getContext(), 15));
        // An offscreen limit of 99 keeps up to 99 pages on each side alive, so cards are created
        // once and not rebuilt while swiping.
        mViewPager.setOffscreenPageLimit(99);
        mViewPager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void getCourseOrder(CourseOrderResponse response) {

    }

    @Override
    public void getCourseOrderDetails(CourseOrderDetailsResponse response) {

    }

    @Override
    public void reply(BaseEntity response) {

    }

    @Override
    public void getBaseConfig(BaseConfigResponseEntity responseEntity) {
        // Stores only the config part of the response as JSON under "baseConfig" in
        // Constants.SYSCONFIG, overwriting the previous value; commit writes synchronously.
        SharedPreferences sp =getActivity().getSharedPreferences(Constants.SYSCONFIG,Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        String jsonString = new Gson().toJson(responseEntity.getConfig());
        edit.putString("baseConfig",jsonString);
        edit.commit();
    }
    /**
     * A logged-in user goes to instrument selection; anyone else is sent to the login flow
     * instead.
     */
    @OnClick({R.id.btn_audit})
    public void openAudit(){
        if(CommonUtil.isLogin(getActivity())){
            startActivity(new Intent(getActivity(), InstrumentSelectActivity.class));
        }else{
            CommonUtil.doUserLogin(getActivity());
        }

    }
    /**
     * Not sticky, so a HomeEvent posted before initView registers this fragment is not delivered
     * to it.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void messageEventBus(HomeEvent event) {
        // The reload runs 2000 ms after the event, on the main thread's looper because the
        // subscriber runs on MAIN. It is skipped if the screen has gone by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity() == null) return;
                // Same reload as onRefresh: top orders, base config and the header.
                mPresenter.getTopCourseOrder(CommonUtil.getToken(getActivity()));
                mPresenter.getBaseConfig();
                initTeacherInfo();

                // Posted sticky, so EventBus keeps the latest ShangkeListEvent for sticky
                // subscribers that register afterwards.
                EventBus.getDefault().postSticky(new ShangkeListEvent());
            }
        }, 2000);

    }
}
