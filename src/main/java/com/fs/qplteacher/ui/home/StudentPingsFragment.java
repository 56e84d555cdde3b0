/*
 * Displays the fragment_student_pings layout and does nothing else. It overrides the
 * BaseMvpFragment hooks to give its layout and to let FragmentComponent inject the MinePresenter.
 * initView and all MineContract.View callbacks are empty, so loading states, errors and teacher
 * info are ignored.
 */
package com.fs.qplteacher.ui.home;

import android.view.View;

import com.fs.qplteacher.R;
import com.fs.qplteacher.base.BaseMvpFragment;
import com.fs.qplteacher.bean.TeacherResponse;
import com.fs.qplteacher.contract.MineContract;
import com.fs.qplteacher.di.component.FragmentComponent;
import com.fs.qplteacher.presenter.MinePresenter;

/**
 * The "学生评价" tab of StudentDetailsActivity, a plain screen.
 */
public class StudentPingsFragment extends BaseMvpFragment<MinePresenter> implements MineContract.View {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_student_pings;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initInject(FragmentComponent fragmentComponent) {
        // Dagger sets the presenter here, although nothing in this fragment calls it.
        fragmentComponent.inject(this);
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
    public void onGetTeachersInfo(TeacherResponse response) {

    }
}
