/*
 * Shows a tab strip over an AutoHeightViewPager with two pages, a class-record fragment and a
 * reviews fragment. initView builds the fragment list and a matching title list, hands both to
 * FragmentAdapter, and then links the XTabLayout to the pager. The MainContract.View callbacks are
 * empty, so presenter results do nothing here.
 */
package com.fs.qplteacher.ui.home;

import android.support.v4.app.Fragment;

import butterknife.BindView;

import com.fs.qplteacher.R;
import com.fs.qplteacher.adapter.FragmentAdapter;
import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.bean.VersionResponseEntity;
import com.fs.qplteacher.contract.MainContract;
import com.fs.qplteacher.di.component.ActivityComponent;
import com.fs.qplteacher.presenter.MainPresenter;
import com.fs.qplteacher.widget.AutoHeightViewPager;
import com.fs.qplteacher.widget.xtablayout.XTabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Tab strip over a pager holding the student's class record and reviews; nothing opens it.
 */
public class StudentDetailsActivity extends BaseMvpActivity<MainPresenter> implements MainContract.View {

    @BindView(R.id.xTablayout)
    XTabLayout xTabLayout;
    @BindView(R.id.page)
    AutoHeightViewPager pager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_student_details;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(R.color.colorPrimary).init();
        // Each initView call creates new fragment instances; the order here sets the page order.
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new StudentRecordFragment());
        fragmentList.add(new StudentPingsFragment());
        // Titles must match the fragment list by index: index 0 is 上课记录 for StudentRecordFragment
        // and index 1 is 学生评价 for StudentPingsFragment.
        List<String> titles = new ArrayList<>();
        titles.add("上课记录");
        titles.add("学生评价");
        // The adapter takes the support fragment manager, so the pages are managed as this
        // activity's fragments.
        pager.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragmentList, titles));
        // The tabs are linked only after the adapter is set, so the tab strip has pages to read.
        xTabLayout.setupWithViewPager(pager);
    }

    @Override
    protected void initInject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void getVersion(VersionResponseEntity response) {

    }
}
