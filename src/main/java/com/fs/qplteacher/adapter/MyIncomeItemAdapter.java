/*
 * Binds one income record per TeacherAccountRecordEntity: its description, its creation time as
 * full date and time, and its amount prefixed with a sign.
 */
package com.fs.qplteacher.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fs.qplteacher.R;
import com.fs.qplteacher.bean.TeacherAccountEntity;
import com.fs.qplteacher.bean.TeacherAccountRecordEntity;

import java.text.SimpleDateFormat;
import java.util.List;

public class MyIncomeItemAdapter extends BaseQuickAdapter<TeacherAccountRecordEntity, BaseViewHolder> {

    public MyIncomeItemAdapter(int layoutResId, @Nullable List<TeacherAccountRecordEntity> data) {
        super(layoutResId, data);

    }

    private OnItemClickListener listener;

    @Override
    protected void convert(BaseViewHolder helper, final TeacherAccountRecordEntity item) {
        TextView tv_content = helper.getView(R.id.tv_content);
        tv_content.setText(item.getContent());
        TextView tv_time = helper.getView(R.id.tv_time);
        String strDateFormat = "yyyy-MM-dd HH:mm:ss";
        // A new formatter is made on each bind and uses the device's default locale and time zone.
        // A null creation time makes the bind throw.
        SimpleDateFormat format = new SimpleDateFormat(strDateFormat);
        tv_time.setText(format.format(item.getCreateTime()));
        TextView tv_money = helper.getView(R.id.tv_money);
        // Only a sign of -1 gives "-"; any other value gives "+". For example, sign -1 and number
        // 50 show "-50".
        tv_money.setText((item.getSign()==-1?"-":"+")+item.getNumber());

    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    public interface OnItemClickListener{
        void onClick(TeacherAccountEntity item);
    }

}
