/*
 * Shows each CourseOrderEntity as a page of a ViewPager, made as a course card with name, weekday
 * and date, time span, student avatar and name, and an enter button. The pager asks
 * instantiateItem for each page it needs: the page is inflated fresh, added to the container,
 * filled by bind and returned as its own key. destroyItem later removes the view again.
 */
package com.fs.qplteacher.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fs.qplteacher.R;
import com.fs.qplteacher.app.Constants;
import com.fs.qplteacher.bean.CourseOrderEntity;
import com.fs.qplteacher.util.ContentUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public class ShangkeCardItemAdapter extends PagerAdapter{

    /**
     * The pager reads this public list directly for the page count and for each page's data. After
     * changing it, callers must call notifyDataSetChanged so the pager picks up the change. A null
     * list makes getCount throw.
     */
    public List<CourseOrderEntity> mData;

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener=listener;
    }

    public ShangkeCardItemAdapter(List<CourseOrderEntity> list){
        this.mData = list;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are keyed by their own view, which is the object instantiateItem returns, so
        // identity comparison finds the page.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view is inflated without attaching, so it can be added exactly once by the explicit
        // addView that follows.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_shangke_card, container, false);
        container.addView(view);
        bind(mData.get(position), view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

        container.removeView((View) object);

    }

    private void bind(final CourseOrderEntity item, View view) {
        TextView tv_course_name = view.findViewById(R.id.tv_course_name);
        tv_course_name.setText(item.getCourseName()+"陪练");
        TextView tv_course_date = view.findViewById(R.id.tv_course_date);
        String pat="M月d日";
        SimpleDateFormat format = new SimpleDateFormat(pat);
        String[] weekAttr = Constants.WEEKS.split(",");
        // The text puts the weekday first and then "M月d日". The week value must be a valid index
        // into the comma-split Constants.WEEKS, or this throws.
        tv_course_date.setText(weekAttr[item.getWeek()]+"/"+format.format(item.getCourseDate()));
        TextView tv_course_time = view.findViewById(R.id.tv_course_time);
        tv_course_time.setText(item.getCourseTimeArea());
        RequestOptions options=new RequestOptions()
                .placeholder(R.mipmap.ic_teacher_head)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        CircleImageView iv_member_head = view.findViewById(R.id.iv_member_head);
        Glide.with(ContentUtils.getContext()).load(item.getHeadImg()).apply(options).into(iv_member_head);
        TextView tv_member_name = view.findViewById(R.id.tv_member_name);
        tv_member_name.setText(item.getNickName());
        LinearLayout ll_enter = view.findViewById(R.id.ll_enter);
        // The handler captures this page's item and reads the listener at tap time, so a listener
        // set after the pages are built still receives taps.
        ll_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener!=null){
                    listener.onClick(item);
                }
            }
        });

    }

    public interface OnItemClickListener{
        void onClick(CourseOrderEntity item);
    }
}
