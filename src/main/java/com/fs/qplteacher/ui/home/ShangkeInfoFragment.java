/*
 * First tab page of ShangkeInfoActivity. It shows the order's course description above a list of
 * getYuepu entries, and tapping an entry opens a full-screen preview of that entry's photos. The
 * activity assigns pager, pageIndex, list and orderEntity right after construction. initView reads
 * all four, so they must be set before the view is created.
 */
package com.fs.qplteacher.ui.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.fs.qplteacher.R;
import com.fs.qplteacher.adapter.ShangkeYuepuItemAdapter;
import com.fs.qplteacher.base.BaseMvpFragment;
import com.fs.qplteacher.bean.CourseOrderEntity;
import com.fs.qplteacher.bean.CourseOrderYuepuEntity;
import com.fs.qplteacher.bean.VersionResponseEntity;
import com.fs.qplteacher.contract.MainContract;
import com.fs.qplteacher.di.component.FragmentComponent;
import com.fs.qplteacher.presenter.MainPresenter;
import com.fs.qplteacher.widget.AutoHeightViewPager;
import com.fs.qplteacher.widget.MyRecycleviewLinearLayout;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ShangkeInfoFragment extends BaseMvpFragment<MainPresenter> implements MainContract.View {
    public AutoHeightViewPager pager;
    public Integer pageIndex;
    @BindView(R.id.rv)
    RecyclerView rv;
    ShangkeYuepuItemAdapter adapter;
    /**
     * The activity replaces this list wholesale. The adapter wraps whichever list is set when
     * initView runs.
     */
    public List<CourseOrderYuepuEntity> list = new ArrayList<>();
    public CourseOrderEntity orderEntity;
    @BindView(R.id.tv_desc)
    TextView tv_desc;

    public static ShangkeInfoFragment newInstance() {
        return new ShangkeInfoFragment();
    }

    @Override
    protected void initInject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // orderEntity must be non-null by this point, because its description is read directly.
        tv_desc.setText(orderEntity.getCourseDesc());
        // Registers this page's root under pageIndex, so the pager can size itself to this page
        // when it is selected.
        pager.setViewForPosition(view, pageIndex);
        adapter = new ShangkeYuepuItemAdapter(R.layout.item_shangke_yuepu, list);
        MyRecycleviewLinearLayout mLinearLayoutManager = new MyRecycleviewLinearLayout(getContext(), LinearLayoutManager.VERTICAL, false);
        // Scrolling stays on for this list, while ShangkeListFragment turns it off for its own
        // list.
        mLinearLayoutManager.setScrollEnabled(true);
        rv.setLayoutManager(mLinearLayoutManager);
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new ShangkeYuepuItemAdapter.OnItemClickListener() {
            @Override
            public void onClick(CourseOrderYuepuEntity item) {
                // Photos arrive as one comma-separated string; for example, "a.jpg,b.jpg" becomes
                // two preview entries in that order.
                String[] photo=item.getPhotos().split(",");

                List<LocalMedia> images = new ArrayList<>();
                for (int i = 0; i < photo.length; i++) {
                    LocalMedia v=new LocalMedia();
                    v.setPath(photo[i]);
                    images.add(v);
                }
                // The preview always opens at index 0, the first photo of the tapped item.
                PictureSelector.create(getActivity())
                        .themeStyle(R.style.picture_default_style)
                        .openExternalPreview(0, images);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shangke_info;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void getVersion(VersionResponseEntity responseEntity) {

    }
}
