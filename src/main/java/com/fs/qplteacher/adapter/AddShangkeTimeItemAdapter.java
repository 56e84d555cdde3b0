/*
 * Binds course time slots to rows that show the time range, the duration in minutes and the
 * remaining places. Each bind sets a status tag and recomputes the item's checkEnable flag from
 * the item's counts and status. That flag controls both the selected styling and whether a tap
 * reaches the listener. Because the flag is written back into the entity, the value stays with the
 * data and is still there the next time the row is bound.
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
import com.fs.qplteacher.bean.CourseConfigEntity;

import java.util.List;

public class AddShangkeTimeItemAdapter extends BaseQuickAdapter<CourseConfigEntity, BaseViewHolder> {
    private OnItemClickListener listener;

    public AddShangkeTimeItemAdapter(int layoutResId, @Nullable List<CourseConfigEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseConfigEntity item) {
        RelativeLayout rl_content=helper.getView(R.id.rl_body);
        rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    // This is read when the row is tapped, after the rest of convert has run, so
                    // it sees the checkEnable value set further down in this method.
                    if(item.getCheckEnable()){
                        listener.onClick(item);
                    }
                }
            }
        });
        TextView title=helper.getView(R.id.tv_time);
        title.setText(item.getCourseTimeArea());
        TextView tv_area=helper.getView(R.id.tv_area);
        tv_area.setText(item.getCourseTime()+"分钟");
        TextView tv_count=helper.getView(R.id.tv_count);
        // The remaining count is total minus used, so a total of 5 with 3 used shows 剩余2. The
        // subtraction unboxes both values, and a null in either one throws.
        tv_count.setText("剩余"+(item.getTotalNumber()-item.getUseNumber()));
        TextView tv_tag=helper.getView(R.id.tv_tag);
        // The checkEnable read here is the value left by the data or by an earlier bind. This
        // method only recomputes it further down.
        if(item.getCheck() && item.getCheckEnable()){
            title.setTextColor(Color.parseColor("#FFFFFF"));
            tv_area.setTextColor(Color.parseColor("#FFFFFF"));
            tv_count.setTextColor(Color.parseColor("#FFFFFF"));
            rl_content.setBackgroundResource(R.drawable.shape_schedule_check);
        }else{
            title.setTextColor(Color.parseColor("#ff565c6a"));
            tv_area.setTextColor(Color.parseColor("#ff565c6a"));
            tv_count.setTextColor(Color.parseColor("#ff565c6a"));
            rl_content.setBackgroundResource(R.drawable.shape_schedule);
        }
        // The comparison goes through longValue() so it compares numbers and not boxed references.
        // A total of 5 with 5 used takes this branch, shows 已满 and disables selection.
        if(item.getTotalNumber().longValue()==item.getUseNumber().longValue()){
            tv_tag.setText("已满");
            item.setCheckEnable(false);
            tv_tag.setBackgroundResource(R.drawable.shape_schedule_no_tag);
            // Only the title turns grey here. tv_area and tv_count keep the colors set above.
            title.setTextColor(Color.parseColor("#ffa8abbe"));
        }else{
            // A status of 1 shows 已排课 and blocks selection. Any other status shows 可排课 and allows
            // selection again.
            if(item.getStatus()==1){
                tv_tag.setText("已排课");
                item.setCheckEnable(false);
                tv_tag.setBackgroundResource(R.drawable.shape_schedule_no_tag);
                title.setTextColor(Color.parseColor("#ffa8abbe"));
            }else{
                tv_tag.setText("可排课");
                item.setCheckEnable(true);
                tv_tag.setBackgroundResource(R.drawable.shape_schedule_tag);
            }
        }
    }

    public interface OnItemClickListener {
        void onClick(CourseConfigEntity item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
