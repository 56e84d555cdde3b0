/*
 * Shows instruments as a multi-select list. Each row has an icon, a name and a checked or
 * unchecked marker. Tapping a row flips isChecked on the entity itself, redraws the whole list and
 * then tells the optional listener, which receives the item with its state already changed. Images
 * are loaded with Glide, using the context from ContentUtils.
 */
package com.fs.qplteacher.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fs.qplteacher.R;
import com.fs.qplteacher.bean.InstrumentEntity;
import com.fs.qplteacher.util.ContentUtils;

import java.util.List;

public class InstrumentItemAdapter extends BaseQuickAdapter<InstrumentEntity, BaseViewHolder> {
    private OnItemClickListener listener;

    public InstrumentItemAdapter(int layoutResId, @Nullable List<InstrumentEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstrumentEntity item) {
        RelativeLayout rl_body=helper.getView(R.id.rl_body);
        rl_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection toggles in place on the shared entity, so the caller's list holds
                // the new state without any copy being made.
                if(item.isChecked()){
                    item.setChecked(false);
                }else{
                    item.setChecked(true);
                }
                // This rebinds every row so the marker image updates. It runs before the listener
                // is called, so the listener sees the list already redrawn.
                notifyDataSetChanged();
                if(listener!=null){
                    listener.onClick(item);
                }
            }
        });
        ImageView iv_check=helper.getView(R.id.iv_check);
        if(item.isChecked()){
            Glide.with(ContentUtils.getContext()).load(R.mipmap.xuanzhong).into(iv_check);
        }else{
            Glide.with(ContentUtils.getContext()).load(R.mipmap.weixuanzhong).into(iv_check);
        }
        ImageView iv_img=helper.getView(R.id.iv_img);
        // The icon is loaded from whatever getIcon() returns for the item.
        Glide.with(ContentUtils.getContext()).load(item.getIcon()).into(iv_img);
        TextView tv_name=helper.getView(R.id.tv_name);
        tv_name.setText(item.getInstrumentName());
    }

    public interface OnItemClickListener {
        void onClick(InstrumentEntity item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
