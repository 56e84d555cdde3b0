/*
 * Shows one lesson order's review inside a page of an AutoHeightViewPager: the member's avatar and
 * nickname, the review text and time, a row of five star slots, the review tags and any reply.
 * initView registers the page with the pager, requests the order details and subscribes to
 * EventBus. The first load and every ShangkePingEvent both end in onGetCourseOrderDetails, which
 * stores the order, review and member and calls initData to redraw. The reply button appears only
 * while the review has no reply, and tapping it opens ShangkeReplyActivity with values taken from
 * the stored member and order.
 */
package com.fs.qplteacher.ui.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fs.qplteacher.R;
import com.fs.qplteacher.adapter.PingStarItemAdapter;
import com.fs.qplteacher.adapter.PingTagsItemAdapter;
import com.fs.qplteacher.base.BaseMvpFragment;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.CourseConfigPingsResponse;
import com.fs.qplteacher.bean.CourseOrderDetailsResponse;
import com.fs.qplteacher.bean.CourseOrderEntity;
import com.fs.qplteacher.bean.CourseOrderPingsEntity;
import com.fs.qplteacher.bean.CourseOrderResponse;
import com.fs.qplteacher.bean.MemberEntity;
import com.fs.qplteacher.bean.PingStarEntity;
import com.fs.qplteacher.bean.PingTagsResponse;
import com.fs.qplteacher.bean.TagsEntity;
import com.fs.qplteacher.bean.UploadResponseEntity;
import com.fs.qplteacher.contract.ShangkeContract;
import com.fs.qplteacher.di.component.FragmentComponent;
import com.fs.qplteacher.event.ShangkePingEvent;
import com.fs.qplteacher.presenter.ShangkePresenter;
import com.fs.qplteacher.util.CommonUtil;
import com.fs.qplteacher.util.ContentUtils;
import com.fs.qplteacher.util.Utils;
import com.fs.qplteacher.widget.AutoHeightViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShangkePingsFragment extends BaseMvpFragment<ShangkePresenter> implements ShangkeContract.View {

    @BindView(R.id.tv_ping_content)
    TextView tv_ping_content;
    @BindView(R.id.tv_member_name)
    TextView tv_member_name;
    @BindView(R.id.iv_member_head)
    CircleImageView iv_member_head;
    @BindView(R.id.tv_ping_time)
    TextView tv_ping_time;
    @BindView(R.id.tv_reply)
    TextView tv_reply;
    @BindView(R.id.ll_body)
    LinearLayout ll_body;
    @BindView(R.id.rv_star)
    RecyclerView rv_star;
    @BindView(R.id.rv_tags)
    RecyclerView rv_tags;
    /**
     * Star slots shown in rv_star, rebuilt by initData on each load: filled slots first, then
     * unfilled ones up to five.
     */
    List<PingStarEntity> list = new ArrayList<>();
    /**
     * One entry per comma-separated piece of the review's tag string, rebuilt by initData on each
     * load.
     */
    List<TagsEntity> tags = new ArrayList<>();
    @BindView(R.id.btn_ping)
    Button btn_ping;
    PingStarItemAdapter adapter;
    PingTagsItemAdapter pingTagsItemAdapter;

    /**
     * The stored entities are filled only from a details response that has an order, and are read
     * by initData and ping.
     */
    public MemberEntity memberEntity;
    public CourseOrderEntity orderEntity;
    public CourseOrderPingsEntity pingsEntity;
    /**
     * Sent with every details request and passed on to the reply screen under the extra "orderId".
     */
    public Long orderId;
    /**
     * initView calls setViewForPosition on this, so it needs a value before the fragment's view is
     * built.
     */
    public AutoHeightViewPager pager;
    /**
     * Position under which this page's view is registered with the pager.
     */
    public Integer pageIndex;

    /**
     * Returns an instance with no public fields set; orderId, pager and pageIndex are read in
     * initView, so they need values before the view is created.
     */
    public static ShangkePingsFragment newInstance() {
        return new ShangkePingsFragment();
    }

    @Override
    protected void initInject(FragmentComponent mFragmentComponent) {
        // The component injects the presenter through ShangkePingsFragment_MembersInjector, so
        // mPresenter is available by the time initView runs.
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // Registers this page's view with the pager at pageIndex before any data arrives.
        pager.setViewForPosition(view, pageIndex);
        // First load of the order details; the result is handled in onGetCourseOrderDetails.
        mPresenter.getCourseOrderDetails(orderId, CommonUtil.getToken(getActivity()));
        // Registration lets the ShangkePingEvent posted by ShangkeReplyActivity.onReply after a
        // successful reply trigger a reload here.
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread; it repeats the request from initView so the reply text and
     * button state match the server after a reply.
     */
    @Subscribe(sticky = false, threadMode = ThreadMode.MAIN)
    public void messageEventBus(ShangkePingEvent event) {
        mPresenter.getCourseOrderDetails(orderId, CommonUtil.getToken(getActivity()));
    }

    /**
     * Redraws every view from memberEntity and pingsEntity and can be called repeatedly, because
     * the lists are cleared and the adapters rebuilt on each call.
     */
    public void initData() {
        // Without a member, the avatar and name keep whatever they showed before.
        if (memberEntity != null) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_teacher_head)
                    .diskCacheStrategy(DiskCacheStrategy.ALL );
            Glide.with(ContentUtils.getContext()).load(memberEntity.getHeadImg()).apply(options).into(iv_member_head);
            tv_member_name.setText(memberEntity.getNickName());
        }
        // The button is hidden first and shown again only for a review without reply content, so
        // it stays hidden when there is no review.
        btn_ping.setVisibility(View.GONE);
        if (pingsEntity != null) {
            ll_body.setVisibility(View.VISIBLE);
            if(Utils.isEmpty(pingsEntity.getReplyContent())){
                btn_ping.setVisibility(View.VISIBLE);
            }
            // The reply line is shown only for a non-null, non-empty reply, with a fixed prefix
            // before the text.
            if (pingsEntity.getReplyContent() !=null && pingsEntity.getReplyContent().length() > 0) {
                tv_reply.setText("回复:" + pingsEntity.getReplyContent());
                tv_reply.setVisibility(View.VISIBLE);
            } else {
                tv_reply.setVisibility(View.GONE);
            }
            tv_ping_content.setText(pingsEntity.getContent());
            // The review time is formatted with a 24-hour pattern down to seconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            tv_ping_time.setText(sdf.format(pingsEntity.getPingTime()));
            // data is reloaded on every refresh event, so start from empty lists
            list.clear();
            tags.clear();
            // Example: getPingStar() of 3 adds three shown slots with indexes 1 to 3, then the
            // next loop adds two hidden slots with indexes 1 and 2, five slots in all; a value of
            // 0 gives five hidden slots.
            for (int i = 0; i < pingsEntity.getPingStar(); i++) {
                PingStarEntity pingStarEntity = new PingStarEntity();
                pingStarEntity.setIndex(i + 1);
                pingStarEntity.setShow(true);
                list.add(pingStarEntity);
            }
            for (int i = 0; i < 5 - pingsEntity.getPingStar(); i++) {
                PingStarEntity pingStarEntity = new PingStarEntity();
                pingStarEntity.setIndex(i + 1);
                pingStarEntity.setShow(false);
                list.add(pingStarEntity);
            }
            // A new adapter and a horizontal layout manager are created on every call and replace
            // the previous ones.
            adapter = new PingStarItemAdapter(R.layout.item_star, list);
            LinearLayoutManager layout = new LinearLayoutManager(getContext());
            layout.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_star.setLayoutManager(layout);
            rv_star.setAdapter(adapter);
            // The tag string is split on commas, so "a,b,c" gives three tags; the tags row is
            // rebuilt only when the string is non-null.
            if(pingsEntity.getPingTags() !=null){
                String[] tagArr = pingsEntity.getPingTags().split(",");
                for(int i=0;i<tagArr.length;i++){
                    TagsEntity tagsEntity = new TagsEntity();
                    tagsEntity.setName(tagArr[i]);
                    tags.add(tagsEntity);
                }
                pingTagsItemAdapter = new PingTagsItemAdapter(R.layout.item_tags, tags);
                LinearLayoutManager layout1 = new LinearLayoutManager(getContext());
                layout1.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv_tags.setLayoutManager(layout1);
                rv_tags.setAdapter(pingTagsItemAdapter);
            }

        } else {
            // With no review, the whole body is hidden.
            ll_body.setVisibility(View.GONE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shangke_pings;
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Load errors are ignored here, so a failed request leaves the page showing its previous
     * content.
     */
    @Override
    public void onError(Throwable e) {

    }

    @OnClick(R.id.btn_ping)
    public void ping() {
        if (CommonUtil.isLogin(getActivity())) {
            if (pingsEntity != null) {
                Intent intent = new Intent(getActivity(), ShangkeReplyActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("memberName", memberEntity.getNickName());
                intent.putExtra("memberHeadImg", memberEntity.getHeadImg());
                // Age stays 0 when the birthday is missing or getAge throws, so the reply screen
                // then shows 0 followed by the age unit.
                int age = 0;
                if (memberEntity.getBirthday() != null) {
                    try {
                        age = CommonUtil.getAge(memberEntity.getBirthday());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                intent.putExtra("age", age + "岁");
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // The lesson start time uses the same pattern as the review time and is shown as
                // text on the reply screen.
                intent.putExtra("startTime", sdf.format(orderEntity.getStartTime()));
                startActivity(intent);
            }
        } else {
            CommonUtil.doUserLogin(getActivity());
        }

    }


    @Override
    public void onGetCourseOrderDetails(CourseOrderDetailsResponse response) {
        // A response without an order is ignored, so the page keeps its previous content.
        if (response.getOrder() != null) {
            orderEntity = response.getOrder();
            // pingsEntity and memberEntity may be null here; initData checks each before use.
            pingsEntity = response.getPings();
            memberEntity = response.getMember();
            initData();
        }
    }

    @Override
    public void onReply(BaseEntity response) {

    }

    /**
     * The ShangkeContract.View callbacks from here to the end are not used by this page and are
     * left empty.
     */
    @Override
    public void onGetMemberCourseOrder(CourseOrderResponse response) {

    }

    @Override
    public void onGetMemberCourseOrderPings(CourseConfigPingsResponse response) {

    }

    @Override
    public void doShange(BaseEntity response) {

    }

    @Override
    public void getPingTags(PingTagsResponse response) {

    }

    @Override
    public void finishShange(BaseEntity response) {

    }

    @Override
    public void getShangeTime(BaseEntity response) {

    }

    @Override
    public void editYuepu(BaseEntity response) {

    }

    @Override
    public void uploadFile(UploadResponseEntity response) {

    }



}
