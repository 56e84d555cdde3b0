/*
 * Binds each TagsEntity's name into the tv_tag view of the row layout passed to the constructor;
 * rows have no click handling of their own.
 */
package com.fs.qplteacher.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fs.qplteacher.R;
import com.fs.qplteacher.bean.TagsEntity;

import java.util.List;

/**
 * Shows one of the teacher's instruments as a tag.
 */
public class TeacherTagsItemAdapter extends BaseQuickAdapter<TagsEntity, BaseViewHolder> {

    public TeacherTagsItemAdapter(int layoutResId, @Nullable List<TagsEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TagsEntity item) {
        helper.setText(R.id.tv_tag, item.getName());
    }
}
