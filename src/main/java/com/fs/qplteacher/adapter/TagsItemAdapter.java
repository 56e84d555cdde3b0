/*
 * Renders each dictionary label as a tag whose colors follow its checked flag. A tap flips that
 * flag on the entity itself, so the data list holds the selection; then the list is redrawn and
 * the listener gets the entity.
 */
package com.fs.qplteacher.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fs.qplteacher.R;
import com.fs.qplteacher.bean.DictDataEntity;

import java.util.List;

/**
 * Review tags; a tap toggles the tag's checked flag itself, then tells the listener.
 */
public class TagsItemAdapter extends BaseQuickAdapter<DictDataEntity, BaseViewHolder> {
    private OnItemClickListener listener;

    public TagsItemAdapter(int layoutResId, @Nullable List<DictDataEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final DictDataEntity item) {
        TextView tv_tag = helper.getView(R.id.tv_tag);
        tv_tag.setText(item.getDictLabel());
        // Checked tags get white text on shape_schedule_check, others opaque grey text on
        // shape_schedule. Both branches set text color and background, so a recycled view never
        // keeps the other state's look.
        if (item.getChecked()) {
            tv_tag.setTextColor(Color.parseColor("#FFFFFF"));
            tv_tag.setBackgroundResource(R.drawable.shape_schedule_check);
        } else {
            tv_tag.setTextColor(Color.parseColor("#ff565c6a"));
            tv_tag.setBackgroundResource(R.drawable.shape_schedule);
        }
        tv_tag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tags toggle independently, so several can be checked at once. The listener sees
                // the new value: a tag that was false is already true when onClick runs.
                item.setChecked(!item.getChecked());
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onClick(item);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onClick(DictDataEntity item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
