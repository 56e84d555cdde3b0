/*
 * Dagger component that injects each fragment type listed below. FragmentModule supplies the
 * hosting Activity and AppComponent supplies app-level bindings. BaseMvpFragment builds one per
 * fragment, and each subclass calls the inject overload for its own type.
 */
package com.fs.qplteacher.di.component;

import android.app.Activity;

import com.fs.qplteacher.di.module.FragmentModule;
import com.fs.qplteacher.di.scope.FragmentScope;
import com.fs.qplteacher.ui.home.HomeFragment;
import com.fs.qplteacher.ui.home.ShangkeInfoFragment;
import com.fs.qplteacher.ui.home.ShangkeListFragment;
import com.fs.qplteacher.ui.home.ShangkePingsFragment;
import com.fs.qplteacher.ui.home.StudentPingsFragment;
import com.fs.qplteacher.ui.home.StudentRecordFragment;
import com.fs.qplteacher.ui.mine.MineFragment;
import com.fs.qplteacher.ui.schedule.ScheduleFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    /**
     * FragmentScope makes repeated requests on one component return the same Activity instance.
     */
    Activity getActivity();

    void inject(HomeFragment homeFragment);

    void inject(MineFragment mineFragment);

    void inject(ScheduleFragment scheduleFragment);

    void inject(ShangkeListFragment shangkeListFragment);

    void inject(StudentPingsFragment studentPingsFragment);

    void inject(StudentRecordFragment studentRecordFragment);

    void inject(ShangkeInfoFragment shangkeInfoFragment);

    void inject(ShangkePingsFragment shangkePingsFragment);
}
