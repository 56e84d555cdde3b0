/*
 * Binds one review row per CourseOrderPingsEntity: reviewer avatar and name, review text, time, a
 * row of star icons and a row of tags. The stars and tags are each shown by a nested horizontal
 * RecyclerView, using PingStarItemAdapter and PingTagsItemAdapter. Both nested lists are rebuilt
 * from the item on every bind, so a recycled row never keeps the previous review's stars or tags.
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
import com.fs.qplteacher.bean.CourseOrderPingsEntity;
import com.fs.qplteacher.bean.PingStarEntity;
import com.fs.qplteacher.bean.TagsEntity;
import com.fs.qplteacher.util.ContentUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class MyPingItemAdapter extends BaseQuickAdapter<CourseOrderPingsEntity, BaseViewHolder> {

    public MyPingItemAdapter(int layoutResId, @Nullable List<CourseOrderPingsEntity> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseOrderPingsEntity item) {
        CircleImageView iv_member_head = helper.getView(R.id.iv_member_head);
        RequestOptions options=new RequestOptions()
                .placeholder(R.mipmap.ic_teacher_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(ContentUtils.getContext()).load(item.getMemberHeadImg()).apply(options).into(iv_member_head);
        TextView tv_member_name=helper.getView(R.id.tv_member_name);
        tv_member_name.setText(item.getMemberNickName());
        TextView tv_ping_content=helper.getView(R.id.tv_ping_content);
        tv_ping_content.setText(item.getMemberNickName());
        tv_ping_content.setText(item.getContent());
        // The time is shown as full date and time in the device's default locale and time zone.
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        TextView tv_time=helper.getView(R.id.tv_time);
        tv_time.setText(sdf.format(item.getPingTime()));
        // The first loop adds one filled entry per star in the rating, and the second pads the
        // list with unfilled entries up to five. For a rating of 3, the list is filled 1, 2, 3 and
        // then unfilled 1, 2. The index starts again at 1 for the unfilled run.
        List<PingStarEntity> stars=new ArrayList<>();
        for (int i=0;i<item.getPingStar();i++){
            PingStarEntity pingStarEntity=new PingStarEntity();
            pingStarEntity.setIndex(i+1);
            pingStarEntity.setShow(true);
            stars.add(pingStarEntity);

        }
        // When the rating is above 5 this loop does not run, so the row shows more than five
        // filled stars. A negative rating gives no filled stars and more than five unfilled ones.
        for (int i=0;i<5-item.getPingStar();i++){
            PingStarEntity pingStarEntity=new PingStarEntity();
            pingStarEntity.setIndex(i+1);
            pingStarEntity.setShow(false);
            stars.add(pingStarEntity);

        }
        // A new adapter and layout manager are attached on each bind, which replaces whatever an
        // earlier bind left on this RecyclerView.
        PingStarItemAdapter adapter=new PingStarItemAdapter(R.layout.item_star,stars);
        LinearLayoutManager starsLayout=new LinearLayoutManager(ContentUtils.getContext());
        starsLayout.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerView rv_star=helper.getView(R.id.rv_star);
        rv_star.setLayoutManager(starsLayout);
        rv_star.setAdapter(adapter);
        // Tags arrive as a comma-separated string, one tag per piece. When the string is null, a
        // reused row's tag list is cleared.
        String pingTags = item.getPingTags();
        if(pingTags!=null){
            List<TagsEntity> tags=new ArrayList<>();
            String[] tagArr = pingTags.split(",");
            for (int i=0;i<tagArr.length;i++){
                TagsEntity tagsEntity=new TagsEntity();
                tagsEntity.setName(tagArr[i]);
                tags.add(tagsEntity);
            }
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

}
