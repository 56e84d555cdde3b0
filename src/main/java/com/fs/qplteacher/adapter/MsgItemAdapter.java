/*
 * Binds each message's title, description and creation time to a list row.
 */
package com.fs.qplteacher.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fs.qplteacher.R;
import com.fs.qplteacher.bean.MsgEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class MsgItemAdapter extends BaseQuickAdapter<MsgEntity, BaseViewHolder> {
    public MsgItemAdapter(int layoutResId, @Nullable List<MsgEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgEntity item) {
        // The time is formatted as hour and minute only, so the date is dropped and a message sent
        // at 14:05 on any day shows "14:05". The default time zone and locale are used.
        SimpleDateFormat sdf=new SimpleDateFormat("HH:mm");
        TextView tv_time=helper.getView(R.id.tv_time);
        tv_time.setText(sdf.format(item.getCreateTime()));
        helper.setText(R.id.tv_msg_title,item.getTitle());
        helper.setText(R.id.tv_content,item.getDescs());
    }
}
