/*
 * Draws each star as filled or empty from its select flag. On a tap it rewrites the flag of every
 * star in the adapter's data, redraws the list, then reports the tapped star.
 */
package com.fs.qplteacher.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fs.qplteacher.R;
import com.fs.qplteacher.bean.StarEntity;

import java.util.List;

/**
 * Rating stars: a tap on star n fills stars 0..n, then tells the listener.
 */
public class StarAdapter extends BaseQuickAdapter<StarEntity, BaseViewHolder> {
    private OnItemClickListener listener;

    public StarAdapter(int layoutResId, @Nullable List<StarEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final StarEntity item) {
        ImageView iv_star = helper.getView(R.id.iv_star);
        iv_star.setImageResource(item.isSelect() ? R.mipmap.star_hover_icon : R.mipmap.star_icon);
        iv_star.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (StarEntity s : mData) {
                    // Comparison is by id, not list position. With ids 1 to 5, tapping id 3
                    // selects 1, 2 and 3 and clears 4 and 5, so ids must rise with position for a
                    // left-to-right fill.
                    s.setSelect(s.getId() <= item.getId());
                }
                // A full refresh is needed because stars other than the tapped one change too.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onClick(item);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onClick(StarEntity item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
