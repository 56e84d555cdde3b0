/*
 * Shows one star icon per PingStarEntity, choosing between two bundled star drawables by the
 * entry's show flag. The entries come from the list that MyPingItemAdapter builds.
 */
package com.fs.qplteacher.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fs.qplteacher.R;
import com.fs.qplteacher.bean.PingStarEntity;
import com.fs.qplteacher.util.ContentUtils;

import java.util.List;

public class PingStarItemAdapter extends BaseQuickAdapter<PingStarEntity, BaseViewHolder> {

    public PingStarItemAdapter(int layoutResId, @Nullable List<PingStarEntity> data) {
        super(layoutResId, data);

    }

    private OnItemClickListener listener;

    @Override
    protected void convert(BaseViewHolder helper, final PingStarEntity item) {
        ImageView iv_star = helper.getView(R.id.iv_star);
        // The drawable is set on every bind, so a recycled icon always matches its current entry.
        // Glide cancels any earlier load into the same view.
        if(item.getShow()){
            Glide.with(ContentUtils.getContext()).load(R.mipmap.star_hover_icon).into(iv_star);
        }else{
            Glide.with(ContentUtils.getContext()).load(R.mipmap.star_icon).into(iv_star);
        }

    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    public interface OnItemClickListener{
        void onClick(PingStarEntity item);
    }

}
