/*
 * Draws one indicator dot per entity: shape_schedule_check when its select flag is set,
 * shape_schedule otherwise. It never changes the flags, so the caller sets select on the entities
 * and refreshes the adapter to move the highlight.
 */
package com.fs.qplteacher.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fs.qplteacher.R;
import com.fs.qplteacher.bean.VideoYuepuDotEntity;

import java.util.List;

/**
 * One dot per sheet-music page; the selected page's dot is filled.
 */
public class VideoYuepuAdapter extends BaseQuickAdapter<VideoYuepuDotEntity, BaseViewHolder> {

    public VideoYuepuAdapter(int layoutResId, @Nullable List<VideoYuepuDotEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoYuepuDotEntity item) {
        helper.getView(R.id.iv_dot).setBackgroundResource(item.isSelect() ? R.drawable.shape_schedule_check : R.drawable.shape_schedule);
    }
}
