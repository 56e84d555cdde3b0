/*
 * Renders instrument names as menu rows separated by divider lines and passes row taps to an
 * optional listener.
 */
package com.fs.qplteacher.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fs.qplteacher.R;
import com.fs.qplteacher.bean.InstrumentEntity;

import java.util.List;

public class InstrumentMenuItemAdapter extends BaseQuickAdapter<InstrumentEntity, BaseViewHolder> {
    private OnItemClickListener listener;

    public InstrumentMenuItemAdapter(int layoutResId, @Nullable List<InstrumentEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstrumentEntity item) {
        View line=helper.getView(R.id.v_line);
        // The divider is hidden based on the entity's isLast flag, not on the row's position. It
        // therefore looks right only if the data marks its final item, and a wrong flag will leave
        // the divider showing or hide it too early.
        if(item.isLast()){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }

        LinearLayout ll_body=helper.getView(R.id.ll_body);
        // The listener is read at tap time, so one set after binding still receives taps. When it
        // is null, taps do nothing.
        ll_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onClick(item);
                }
            }
        });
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
