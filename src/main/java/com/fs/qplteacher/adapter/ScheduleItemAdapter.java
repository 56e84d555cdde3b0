/*
 * Binds one schedule row per CourseOrderEntity: course name, time span, date with weekday, icon
 * and a status label. It also forwards taps on the cancel and edit views to an
 * OnItemClickListener. The listener field is read only when a tap happens, so
 * setOnItemClickListener can be called before or after the rows are bound.
 */
package com.fs.qplteacher.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fs.qplteacher.R;
import com.fs.qplteacher.app.Constants;
import com.fs.qplteacher.bean.CourseOrderEntity;
import com.fs.qplteacher.util.ContentUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public class ScheduleItemAdapter extends BaseQuickAdapter<CourseOrderEntity, BaseViewHolder> {

    public ScheduleItemAdapter(int layoutResId, @Nullable List<CourseOrderEntity> data) {
        super(layoutResId, data);

    }

    private OnItemClickListener listener;

    @Override
    protected void convert(BaseViewHolder helper, final CourseOrderEntity item) {
        ImageView iv_cancel = helper.getView(R.id.iv_cancel);
        // Each bind installs new click handlers that capture this row's item, so a recycled view
        // reports the item it currently shows. Until a listener is set, taps are ignored.
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onCancelClick(item);
                }
            }
        });
        LinearLayout ll_edit = helper.getView(R.id.ll_edit);
        ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onEditClick(item);
                }
            }
        });
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getCourseName());
        TextView tv_course_name = helper.getView(R.id.tv_course_name);
        tv_course_name.setText(item.getCourseName()+"陪练");
        TextView tv_area = helper.getView(R.id.tv_area);
        tv_area.setText(item.getCourseTimeArea());
        String pat="M月d日";
        // "M月d日" gives month and day without leading zeros, in the device's default locale and
        // time zone.
        SimpleDateFormat format = new SimpleDateFormat(pat);
        TextView tv_date = helper.getView(R.id.tv_date);
        // The week value is used as an index into the comma-split Constants.WEEKS. It must fall
        // within that array, or the bind throws ArrayIndexOutOfBoundsException.
        String[] weekAttr = Constants.WEEKS.split(",");
        tv_date.setText(format.format(item.getCourseDate())+" "+weekAttr[item.getWeek()]);
        CircleImageView iv_icon = helper.getView(R.id.iv_icon);
        Glide.with(ContentUtils.getContext()).load(item.getIcon()).into(iv_icon);
        TextView tv_status=helper.getView(R.id.tv_status);
        // Maps status codes -1 and 0 to 4 to fixed labels. Any other code leaves tv_status showing
        // whatever text an earlier bind of this recycled view set.
        if(item.getStatus()==0){
            tv_status.setText("待约课");
        }else if(item.getStatus()==1){
            tv_status.setText("已约课");
        }else if(item.getStatus()==2){
            tv_status.setText("正在上课");
        }else if(item.getStatus()==3){
            tv_status.setText("已完成");
        }else if(item.getStatus()==-1){
            tv_status.setText("已取消");
        }else if(item.getStatus()==4){
            tv_status.setText("已评价");
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    /**
     * Callers get the bound item for a cancel tap or an edit tap, with one method for each
     * clickable view.
     */
    public interface OnItemClickListener{
        void onCancelClick(CourseOrderEntity item);
        void onEditClick(CourseOrderEntity item);
    }

}
