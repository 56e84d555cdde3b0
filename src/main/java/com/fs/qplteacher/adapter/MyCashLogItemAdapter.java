/*
 * Binds withdrawal records to rows showing the note, the full creation timestamp and the amount.
 */
package com.fs.qplteacher.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fs.qplteacher.R;
import com.fs.qplteacher.bean.TeacherWithdrawEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyCashLogItemAdapter extends BaseQuickAdapter<TeacherWithdrawEntity, BaseViewHolder> {
    private OnItemClickListener listener;

    public MyCashLogItemAdapter(int layoutResId, @Nullable List<TeacherWithdrawEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TeacherWithdrawEntity item) {
        TextView tv_content=helper.getView(R.id.tv_content);
        tv_content.setText(item.getNote());
        TextView tv_time=helper.getView(R.id.tv_time);
        // HH is the 24-hour clock, so a record made mid-afternoon shows hour 15 and not 3. A new
        // formatter is created for each bind, using the default time zone.
        String strDateFormat = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat format = new SimpleDateFormat(strDateFormat);
        tv_time.setText(format.format(item.getCreateTime()));
        TextView tv_money=helper.getView(R.id.tv_money);
        // The amount is shown exactly as toString() renders it, with no currency sign and no fixed
        // number of decimal places. A null amount throws here.
        tv_money.setText(item.getMoney().toString());
    }

    public interface OnItemClickListener {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
