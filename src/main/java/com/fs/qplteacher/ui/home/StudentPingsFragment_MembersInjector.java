/*
 * Fills StudentPingsFragment's presenter from a MinePresenter provider. create or the constructor
 * stores the provider, and every injectMembers call passes it, with the fragment, to the base
 * fragment injector, which performs the assignment.
 */
package com.fs.qplteacher.ui.home;

import com.fs.qplteacher.base.BaseMvpFragment_MembersInjector;
import com.fs.qplteacher.presenter.MinePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class StudentPingsFragment_MembersInjector
        implements MembersInjector<StudentPingsFragment> {
    private final Provider<MinePresenter> mPresenterProvider;

    public StudentPingsFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
        // This check only fires when JVM assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StudentPingsFragment> create(
            Provider<MinePresenter> mPresenterProvider) {
        return new StudentPingsFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StudentPingsFragment instance) {
        if (instance == null) {
            // A null target is rejected here, before the base injector is reached.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
