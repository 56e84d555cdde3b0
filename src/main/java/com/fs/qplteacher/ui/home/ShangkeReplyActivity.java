/*
 * Lets the user answer a lesson review by choosing a star rating from five slots, checking tags
 * and writing text, then sending it through the presenter. initView reads the member and lesson
 * values that ShangkePingsFragment.ping puts in the Intent, requests the tag choices and builds
 * both rows; getPingTags fills the tag row when the answer arrives. submit checks the stars, the
 * text and at least one checked tag, shows a wait dialog and calls reply. onReply or onError
 * closes the dialog, and on code 200 onReply posts CourseOrderEvent and ShangkePingEvent and
 * closes the screen, so the review page reloads.
 */
package com.fs.qplteacher.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fs.qplteacher.R;
import com.fs.qplteacher.adapter.StarAdapter;
import com.fs.qplteacher.adapter.TagsItemAdapter;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.BaseEntity;
import com.fs.qplteacher.bean.CourseConfigPingsResponse;
import com.fs.qplteacher.bean.CourseOrderDetailsResponse;
import com.fs.qplteacher.bean.CourseOrderResponse;
import com.fs.qplteacher.bean.DictDataEntity;
import com.fs.qplteacher.bean.PingTagsResponse;
import com.fs.qplteacher.bean.StarEntity;
import com.fs.qplteacher.bean.UploadResponseEntity;
import com.fs.qplteacher.contract.ShangkeContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.event.CourseOrderEvent;
import com.fs.qplteacher.event.ShangkePingEvent;
import com.fs.qplteacher.presenter.ShangkePresenter;
import com.fs.qplteacher.util.CommonUtil;
import com.fs.qplteacher.util.ToastUtil;
import com.gyf.barlibrary.ImmersionBar;
import com.kongzue.dialog.v2.WaitDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShangkeReplyActivity extends BaseMvpActivity<ShangkePresenter> implements ShangkeContract.View {
    @BindView(R.id.tv_member_name)
    TextView tv_member_name;
    @BindView(R.id.iv_member_head)
    CircleImageView iv_member_head;
    @BindView(R.id.et_content)
    EditText et_content;
    @BindView(R.id.rv_tag)
    RecyclerView rv_tag;
    @BindView(R.id.rv_star)
    RecyclerView rv_star;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.tv_time)
    TextView tv_time;

    /**
     * Bound to tagsItemAdapter; submit reads each entry's checked state to build the tag string.
     */
    List<DictDataEntity> tags = new ArrayList<>();
    /**
     * Five star slots with ids 0 to 4, created in initView.
     */
    List<StarEntity> stars = new ArrayList<>();
    TagsItemAdapter tagsItemAdapter;
    Long orderId;
    StarAdapter starAdapter;
    /**
     * Rating from the last tapped slot: a tap on id 2 sets 3. A value of 0 means no star has been
     * chosen, and submit refuses it.
     */
    int star = 0;
    Context ctx;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shangke_reply;
    }

    @Override
    public void initView() {
        // Falls back to 0 when the extra is missing.
        orderId = getIntent().getLongExtra("orderId", 0);
        String memberName = getIntent().getStringExtra("memberName");
        String memberHeadImg = getIntent().getStringExtra("memberHeadImg");
        // The age arrives already formatted with its unit by the sender.
        String age = getIntent().getStringExtra("age");
        String startTime = getIntent().getStringExtra("startTime");
        tv_time.setText("上课时间：" + startTime);
        tv_age.setText(age);
        tv_member_name.setText(memberName);
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(this).load(memberHeadImg).apply(options).into(iv_member_head);
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).init();
        // The tag choices arrive in getPingTags, which appends them to tags and refreshes
        // tagsItemAdapter.
        mPresenter.getPingTags(CommonUtil.getToken(this));
        tagsItemAdapter = new TagsItemAdapter(R.layout.item_add_ping_tags, tags);
        LinearLayoutManager tagLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_tag.setLayoutManager(tagLayoutManager);
        rv_tag.setAdapter(tagsItemAdapter);
        tagsItemAdapter.setOnItemClickListener(new TagsItemAdapter.OnItemClickListener() {
            @Override
            public void onClick(DictDataEntity tagsEntity) {

            }
        });
        for (int i = 0; i < 5; i++) {
            stars.add(new StarEntity(i, "", false));
        }
        starAdapter = new StarAdapter(R.layout.item_add_ping_star, stars);
        LinearLayoutManager starLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_star.setLayoutManager(starLayoutManager);
        rv_star.setAdapter(starAdapter);
        starAdapter.setOnItemClickListener(new StarAdapter.OnItemClickListener() {
            @Override
            public void onClick(StarEntity item) {
                // Slot ids 0 to 4 map to ratings 1 to 5.
                star = item.getId() + 1;
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to this activity's views.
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
        // Closes the dialog opened by submit, so the user can try again after a network error.
        WaitDialog.dismiss();
        ToastUtil.networkError(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        ImmersionBar.with(this).destroy();
    }

    @Override
    public void onGetCourseOrderDetails(CourseOrderDetailsResponse response) {

    }

    @Override
    public void onReply(BaseEntity response) {
        WaitDialog.dismiss();
        ToastUtil.toast(this, response.getMsg());
        // Only code 200 counts as success; for any other code the server message is shown and the
        // screen stays open for editing.
        if (response.getCode() == 200) {
            EventBus.getDefault().postSticky(new CourseOrderEvent());
            // ShangkePingsFragment reloads the order details when it receives this event.
            EventBus.getDefault().postSticky(new ShangkePingEvent());
            finish();
        }
    }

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
        // The new entries are appended to the list already bound to tagsItemAdapter, then the
        // adapter is refreshed.
        tags.addAll(response.getTags());
        tagsItemAdapter.notifyDataSetChanged();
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

    @OnClick(R.id.btn_submit)
    public void submit() {
        // The checks run in order: stars, text, then tags. The first one that fails shows a toast
        // and returns before anything is sent.
        if(star<=0){
            ToastUtil.toast(this,"请选择星级");
            return;
        }
        if( et_content.getText().toString()==null || et_content.getText().toString().length()==0){
            ToastUtil.toast(this,"请输入评价内容");
            return;
        }
        // Example: checked labels A and B build "A,B,"; the substring below drops the trailing
        // comma and sends "A,B".
        String tagStr ="";
        for(DictDataEntity t: tags){
            if(t.getChecked()){
                tagStr = tagStr + t.getDictLabel() + ",";
            }
        }
        // An empty string here means no tag is checked; returning also keeps the substring below
        // from getting a negative end index.
        if(tagStr.length()==0){
            ToastUtil.toast(this, "请选择评价标签");
            return;
        }
        // The dialog stays on screen until onReply or onError dismisses it.
        WaitDialog.show(this, "处理中...");
        mPresenter.reply(orderId, et_content.getText().toString(),tagStr.substring(0,tagStr.length()-1), star, CommonUtil.getToken(this));
    }

    @OnClick(R.id.iv_back)
    public void goback(){
        // Closes the screen without sending anything.
        finish();
    }
}
