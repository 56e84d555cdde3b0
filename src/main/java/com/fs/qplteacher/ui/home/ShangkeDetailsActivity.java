/*
 * Shows one course order's details and lets the user start the session for it. initView reads the
 * order id from the launching intent and asks the presenter for the details.
 * onGetCourseOrderDetails then stores the returned order and member, and fills the text views, the
 * avatar and the yuepu list. The submit button calls the presenter's doShange only after those
 * details have arrived, and the doShange callback opens ShangkeActivity with ids and names taken
 * from them. A presenter error closes the wait dialog and shows a network error toast. The other
 * contract callbacks do nothing here.
 */
package com.fs.qplteacher.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fs.qplteacher.R;
import com.fs.qplteacher.adapter.ShangkeYuepuItemAdapter;
import com.fs.qplteacher.app.Constants;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.CourseConfigPingsResponse;
import com.fs.qplteacher.bean.CourseOrderDetailsResponse;
import com.fs.qplteacher.bean.CourseOrderEntity;
import com.fs.qplteacher.bean.CourseOrderResponse;
import com.fs.qplteacher.bean.CourseOrderYuepuEntity;
import com.fs.qplteacher.bean.MemberEntity;
import com.fs.qplteacher.bean.PingTagsResponse;
import com.fs.qplteacher.bean.UploadResponseEntity;
import com.fs.qplteacher.contract.ShangkeContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.ShangkePresenter;
import com.fs.qplteacher.util.CommonUtil;
import com.fs.qplteacher.util.ContentUtils;
import com.fs.qplteacher.util.ToastUtil;
import com.fs.qplteacher.widget.MyRecycleviewLinearLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.kongzue.dialog.v2.WaitDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ShangkeDetailsActivity extends BaseMvpActivity<ShangkePresenter> implements ShangkeContract.View {

    @BindView(R.id.tv_course_name)
    TextView tv_course_name;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.iv_member_head)
    CircleImageView iv_member_head;

    @BindView(R.id.tv_member_name)
    TextView tv_member_name;

    @BindView(R.id.tv_desc)
    TextView tv_desc;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.v_title)
    View v_title;


    /**
     * Read from the intent's orderId extra. It is 0 when the extra is missing, and that 0 is still
     * sent in both presenter requests.
     */
    Long orderId;
    /**
     * Shared with the adapter and refilled in place rather than replaced, so the adapter always
     * sees the same list object.
     */
    ArrayList<CourseOrderYuepuEntity> list = new ArrayList<>();
    ShangkeYuepuItemAdapter adapter;
    /**
     * Both stay null until a details response with code 200. enter checks the order before doing
     * anything, and doShange reads both.
     */
    CourseOrderEntity courseOrderEntity;
    MemberEntity memberEntity;

    /**
     * Kept so the anonymous item listener can cast it back to Activity for the picture previewer.
     */
    Context ctx;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shangke_details;
    }

    @Override
    public void initView() {
        ctx = this;
        orderId = getIntent().getLongExtra("orderId", 0);

        // The token comes from CommonUtil and goes with every presenter request on this screen.
        mPresenter.getCourseOrderDetails(orderId, CommonUtil.getToken(this));

        ImmersionBar.with(this)
                .init();

        adapter = new ShangkeYuepuItemAdapter(R.layout.item_shangke_yuepu, list);
        MyRecycleviewLinearLayout mLinearLayoutManager = new MyRecycleviewLinearLayout(this, LinearLayoutManager.VERTICAL, false);
        mLinearLayoutManager.setScrollEnabled(true);
        rv.setLayoutManager(mLinearLayoutManager);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShangkeYuepuItemAdapter.OnItemClickListener() {
            @Override
            public void onClick(CourseOrderYuepuEntity item) {
                // Photos is one comma-separated string. For example, "a.jpg,b.jpg" gives two media
                // entries, and the preview opens at index 0, the first one.
                String[] photo = item.getPhotos().split(",");

                // This local list shadows the field named list, so the adapter's data is not
                // changed by a preview.
                List<LocalMedia> list = new ArrayList<>();
                for (int i = 0; i < photo.length; i++) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(photo[i]);
                    list.add(media);
                }
                PictureSelector.create((Activity) ctx).themeStyle(R.style.picture_default_style).openExternalPreview(0, list);
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields. bind throws if any of those ids is not present in the window
        // at this point.
        ButterKnife.bind(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    /**
     * The wait dialog shown here is dismissed in doShange or onError. Until the details are in,
     * the button does nothing.
     */
    @OnClick(R.id.tv_submit)
    public void enter() {
        if (courseOrderEntity == null) return;
        WaitDialog.show(this, "处理中...");
        // Sends the same orderId and a freshly read token. The reply arrives in doShange, or in
        // onError if the request fails.
        mPresenter.doShange(orderId, CommonUtil.getToken(ShangkeDetailsActivity.this));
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
        // Closes the dialog opened in enter, so a failed request does not leave it on screen.
        WaitDialog.dismiss();
        ToastUtil.networkError(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status bar setup made with ImmersionBar in initView.
        ImmersionBar.with(this).destroy();
    }

    @Override
    public void onGetCourseOrderDetails(CourseOrderDetailsResponse entity) {
        // Only code 200 changes anything. Any other code leaves the fields and views as they were,
        // so enter stays inactive if no order was ever stored.
        if (entity.getCode() == 200) {
            memberEntity = entity.getMember();
            courseOrderEntity = entity.getOrder();
            tv_course_name.setText(entity.getOrder().getCourseName() + "陪练");
            tv_time.setText(entity.getOrder().getCourseTime() + "分钟");

            // M and d print the month and day without leading zeros.
            String pat = "M月d日";
            SimpleDateFormat format = new SimpleDateFormat(pat);
            // WEEKS is split on commas and indexed by the order's week value, so week has to be a
            // valid index into that array. The date text joins the formatted date, the weekday
            // entry and the time area with single spaces.
            String[] weekAttr = Constants.WEEKS.split(",");
            tv_date.setText(format.format(entity.getOrder().getCourseDate()) + " " + weekAttr[entity.getOrder().getWeek().intValue()] + " " + entity.getOrder().getCourseTimeArea());
            // Shows the placeholder until the avatar loads, and caches both the downloaded and the
            // decoded image on disk.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.mipmap.ic_teacher_head)
                    .diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(ContentUtils.getContext())
                    .load(entity.getMember().getHeadImg())
                    .apply(options)
                    .into(iv_member_head);

            tv_member_name.setText(entity.getMember().getNickName());
            tv_desc.setText(entity.getOrder().getCourseDesc());

            // Clearing first means a repeated response replaces the list instead of appending to
            // it.
            list.clear();
            list.addAll(entity.getYuepu());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onReply(BaseEntity requestResult) {

    }

    @Override
    public void onGetMemberCourseOrder(CourseOrderResponse courseOrderResponse) {

    }

    @Override
    public void onGetMemberCourseOrderPings(CourseConfigPingsResponse requestResult) {

    }

    @Override
    public void doShange(BaseEntity requestResult) {
        WaitDialog.dismiss();
        // On success, the session screen receives the order id under both room_id and orderId, and
        // the user id as "t:" followed by the order's tid.
        if (requestResult.getCode() == 200) {
            Intent intent = new Intent(this, ShangkeActivity.class);
            intent.putExtra("room_id", orderId);
            SharedPreferences sharedPreferences = getSharedPreferences(Constants.SPName, Context.MODE_PRIVATE);
            String phone = sharedPreferences.getString("phone", "");
            intent.putExtra("user_id", "t:" + courseOrderEntity.getTid());
            intent.putExtra("memberName", memberEntity.getNickName());
            intent.putExtra("memberHeadImg", memberEntity.getHeadImg());
            intent.putExtra("courseName", courseOrderEntity.getCourseName());
            intent.putExtra("room_id", orderId);
            intent.putExtra("orderId", orderId);

            startActivity(intent);
        } else {
            // Any other code shows the server's message and keeps the user on this screen.
            ToastUtil.toast(this, requestResult.getMsg());
        }
    }

    @Override
    public void getPingTags(PingTagsResponse requestResult) {

    }

    @Override
    public void finishShange(BaseEntity requestResult) {

    }

    @Override
    public void getShangeTime(BaseEntity requestResult) {

    }

    @Override
    public void editYuepu(BaseEntity requestResult) {

    }

    @Override
    public void uploadFile(UploadResponseEntity uploadResponseEntity) {

    }
}
