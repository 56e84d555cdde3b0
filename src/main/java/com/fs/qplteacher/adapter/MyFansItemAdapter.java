/*
 * Binds one follower row per FollowEntity: the avatar loaded through Glide, nickname, age worked
 * out from the birthday, booked-course count, and a nested horizontal RecyclerView of instrument
 * tags. Rows are recycled, so convert sets or clears every field on each bind, so that values from
 * an earlier item never linger. The tag list is built by splitting a comma-separated string and
 * handing the pieces to PingTagsItemAdapter.
 */
package com.fs.qplteacher.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fs.qplteacher.R;
import com.fs.qplteacher.bean.FollowEntity;
import com.fs.qplteacher.bean.TagsEntity;
import com.fs.qplteacher.bean.TestEntity;
import com.fs.qplteacher.util.CommonUtil;
import com.fs.qplteacher.util.ContentUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MyFansItemAdapter extends BaseQuickAdapter<FollowEntity, BaseViewHolder> {

    /**
     * Passes the row layout and the starting list, which the annotation allows to be null,
     * straight to BaseQuickAdapter, which inflates that layout for each row.
     */
    public MyFansItemAdapter(int layoutResId, @Nullable List<FollowEntity> data) {
        super(layoutResId, data);

    }

    private OnItemClickListener listener;

    @Override
    protected void convert(BaseViewHolder helper, final FollowEntity item) {
        CircleImageView iv_member_head = helper.getView(R.id.iv_member_head);
        // The placeholder shows while the avatar loads. DiskCacheStrategy.ALL keeps both the
        // fetched and the decoded image on disk. Loading into the same view also cancels any
        // request left over from an earlier bind of that recycled view.
        RequestOptions options=new RequestOptions()
                .placeholder(R.mipmap.ic_teacher_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(ContentUtils.getContext()).load(item.getMemberHeadImg()).apply(options).into(iv_member_head);
        TextView tv_member_name=helper.getView(R.id.tv_member_name);
        tv_member_name.setText(item.getMemberNickName());
        TextView tv_age=helper.getView(R.id.tv_age);
        // Age is shown only when a birthday is present; a reused row is cleared otherwise. If
        // CommonUtil.getAge throws, the row shows 0岁 instead of failing the bind.
        if(item.getMemberBirthday()!=null){
            int age=0;
            try {
                age= CommonUtil.getAge(item.getMemberBirthday());
            } catch (Exception e) {
                e.printStackTrace();
            }
            tv_age.setText(age+"岁");
        }else {
            tv_age.setText("");
        }
        TextView tv_course_count=helper.getView(R.id.tv_course_count);
        // The count sits between fixed prefix and suffix text, so a count of 3 reads as prefix, 3,
        // suffix.
        tv_course_count.setText("约课"+item.getMemberCourseCount()+"次");
        String instruments = item.getMemberInstruments();
        if(instruments!=null){
            List<TagsEntity> tags=new ArrayList<>();
            // Each comma-separated piece becomes one tag. For example, "Guitar,Piano" gives two
            // tags, and a trailing comma adds none because String.split drops trailing empty
            // strings.
            String[] tagArr = instruments.split(",");
            for (int i=0;i<tagArr.length;i++){
                TagsEntity tagsEntity=new TagsEntity();
                tagsEntity.setName(tagArr[i]);
                tags.add(tagsEntity);
            }
            // A new horizontal tag list is built on each bind. When instruments is null, a reused
            // row's tag list is cleared.
            PingTagsItemAdapter pingTagsItemAdapter=new PingTagsItemAdapter(R.layout.item_tags,tags);
            LinearLayoutManager tagsLayout=new LinearLayoutManager(ContentUtils.getContext());
            tagsLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
            RecyclerView rv_tags=helper.getView(R.id.rv_tags);
            rv_tags.setLayoutManager(tagsLayout);
            rv_tags.setAdapter(pingTagsItemAdapter);
        }else {
            ((RecyclerView) helper.getView(R.id.rv_tags)).setAdapter(null);
        }
    }

    /**
     * Stores the callback in the adapter's field; calling this again replaces the previous one.
     */
    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    public interface OnItemClickListener{
        void onClick(TestEntity item);
    }

}
