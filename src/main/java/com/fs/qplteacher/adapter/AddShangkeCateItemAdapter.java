/*
 * Binds each InstrumentEntity to a row that shows its name and is styled as selected or unselected
 * according to isChecked. Taps are passed to an optional listener. The adapter never changes the
 * selection itself, so a row's styling changes only after the caller updates isChecked and the row
 * is bound again.
 */
package com.fs.qplteacher.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fs.qplteacher.R;
import com.fs.qplteacher.bean.InstrumentEntity;

import java.util.List;

public class AddShangkeCateItemAdapter extends BaseQuickAdapter<InstrumentEntity, BaseViewHolder> {
    /**
     * Stays null until setOnItemClickListener is called, and taps are ignored while it is null.
     */
    private OnItemClickListener listener;

    public AddShangkeCateItemAdapter(int layoutResId, @Nullable List<InstrumentEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InstrumentEntity item) {
        RelativeLayout rl_body=helper.getView(R.id.rl_body);
        // A new click listener is attached on every bind, so a recycled row reports the item it
        // shows now and not the one it showed before.
        rl_body.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onClick(item);
                }
            }
        });
        TextView title=helper.getView(R.id.tv_cate_name);
        title.setText(item.getInstrumentName());
        // Both branches set the color and the background, because a recycled row otherwise keeps
        // the previous item's styling.
        if(item.isChecked()){
            title.setTextColor(Color.parseColor("#FFFFFF"));
            rl_body.setBackgroundResource(R.drawable.shape_schedule_check);
        }else{
            title.setTextColor(Color.parseColor("#ff565c6a"));
            rl_body.setBackgroundResource(R.drawable.shape_schedule);
        }

    }

    public interface OnItemClickListener {
        void onClick(InstrumentEntity item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
