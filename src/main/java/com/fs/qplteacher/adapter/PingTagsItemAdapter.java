/*
 * Shows one tag per TagsEntity by putting its name in the row's text view. The nested tag lists in
 * MyPingItemAdapter and MyFansItemAdapter use it.
 */
package com.fs.qplteacher.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fs.qplteacher.R;
import com.fs.qplteacher.bean.TagsEntity;

import java.util.List;

public class PingTagsItemAdapter extends BaseQuickAdapter<TagsEntity, BaseViewHolder> {

    public PingTagsItemAdapter(int layoutResId, @Nullable List<TagsEntity> data) {
        super(layoutResId, data);

    }

    private OnItemClickListener listener;

    @Override
    protected void convert(BaseViewHolder helper, final TagsEntity item) {
        TextView tv_tag = helper.getView(R.id.tv_tag);
        tv_tag.setText(item.getName());

    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    public interface OnItemClickListener{
        void onClick(TagsEntity item);
    }

}
