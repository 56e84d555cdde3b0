/*
 * Binds one lesson row per CourseOrderEntity: course name in two forms, weekday, short date, time
 * span, and the student's avatar and name. It forwards taps on three regions of the row to an
 * OnItemClickListener: the left block, the student block and the start-lesson text. Each handler
 * captures the bound item and reads the listener only when tapped, so rows bound before
 * setOnItemClickListener still report taps once it is set.
 */
package com.fs.qplteacher.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fs.qplteacher.R;
import com.fs.qplteacher.app.Constants;
import com.fs.qplteacher.bean.CourseOrderEntity;
import com.fs.qplteacher.util.ContentUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public class ShangkeItemAdapter extends BaseQuickAdapter<CourseOrderEntity, BaseViewHolder> {

    public ShangkeItemAdapter(int layoutResId, @Nullable List<CourseOrderEntity> data) {
        super(layoutResId, data);

    }

    private OnItemClickListener listener;

    @Override
    protected void convert(BaseViewHolder helper, final CourseOrderEntity item) {

        // New handlers are installed on each bind, which replaces those from the previous item
        // shown in this recycled view. Until a listener is set, taps do nothing.
        LinearLayout ll_left = helper.getView(R.id.ll_left);
        ll_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onClick(item);
                }
            }
        });
        LinearLayout ll_student = helper.getView(R.id.ll_student);
        ll_student.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onStudentClick(item);
                }
            }
        });
        TextView tv_shangke = helper.getView(R.id.tv_shangke);
        tv_shangke.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onShangkeClick(item);
                }
            }
        });
        TextView tv_course_name = helper.getView(R.id.tv_course_name);
        tv_course_name.setText(item.getCourseName()+"陪练");
        TextView tv_course_name1 = helper.getView(R.id.tv_course_name1);
        tv_course_name1.setText(item.getCourseName());
        // "M/d" gives month and day without leading zeros, so the fifth of March reads "3/5". The
        // formatter is built a few lines below, in the device's default locale and time zone.
        String pat="M/d";
        TextView tv_week = helper.getView(R.id.tv_week);
        // The week value indexes the comma-split Constants.WEEKS. An index outside that array
        // makes the bind throw ArrayIndexOutOfBoundsException.
        String[] weekAttr = Constants.WEEKS.split(",");
        tv_week.setText(weekAttr[item.getWeek()]);
        SimpleDateFormat format = new SimpleDateFormat(pat);
        TextView tv_course_date = helper.getView(R.id.tv_course_date);
        tv_course_date.setText(format.format(item.getCourseDate()));
        TextView tv_time = helper.getView(R.id.tv_time);
        tv_time.setText(item.getCourseTimeArea());
        // The placeholder shows while the student's avatar loads, and both the fetched and the
        // decoded images are cached on disk.
        RequestOptions options=new RequestOptions()
                .placeholder(R.mipmap.ic_teacher_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        CircleImageView iv_member_head = helper.getView(R.id.iv_member_head);
        Glide.with(ContentUtils.getContext()).load(item.getHeadImg()).apply(options).into(iv_member_head);
        TextView tv_member_name = helper.getView(R.id.tv_member_name);
        tv_member_name.setText(item.getNickName());
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    /**
     * onClick answers the left block, onStudentClick the student block and onShangkeClick the
     * start-lesson text. Each receives the bound item.
     */
    public interface OnItemClickListener{
        void onClick(CourseOrderEntity item);
        void onShangkeClick(CourseOrderEntity item);
        void onStudentClick(CourseOrderEntity item);
    }

}
