/*
 * Binds each sheet-music entity into a row. The title goes to a text view, and Glide loads the
 * first comma-separated photo URL. A click on the row body passes the bound entity to an optional
 * listener.
 */
package com.fs.qplteacher.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fs.qplteacher.R;
import com.fs.qplteacher.bean.CourseOrderYuepuEntity;
import com.fs.qplteacher.util.ContentUtils;

import java.util.List;

/**
 * One sheet-music row: title and first photo; a tap hands the row to the listener.
 */
public class ShangkeYuepuItemAdapter extends BaseQuickAdapter<CourseOrderYuepuEntity, BaseViewHolder> {
    private OnItemClickListener listener;

    public ShangkeYuepuItemAdapter(int layoutResId, @Nullable List<CourseOrderYuepuEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CourseOrderYuepuEntity item) {
        helper.setText(R.id.tv_name, item.getYuepuItemTitle());
        ImageView iv_img = helper.getView(R.id.iv_img);
        // Only the part before the first comma is loaded, so "a.jpg,b.jpg" loads "a.jpg", and a
        // value with no comma is used whole. The context comes from ContentUtils, which
        // MyApp.onCreate initializes.
        Glide.with(ContentUtils.getContext()).load(item.getPhotos().split(",")[0]).into(iv_img);
        helper.getView(R.id.ll_body).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after the rows were
                // bound still gets clicks. With none set, the tap does nothing.
                if (listener != null) {
                    listener.onClick(item);
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onClick(CourseOrderYuepuEntity item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
