/*
 * Gives StudentRecordFragment its MinePresenter through the shared base fragment injector. The
 * provider is fixed at construction, through create or the constructor, and each injectMembers
 * call reuses it, so every fragment injected by one instance draws from the same provider.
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
public final class StudentRecordFragment_MembersInjector
        implements MembersInjector<StudentRecordFragment> {
    private final Provider<MinePresenter> mPresenterProvider;

    public StudentRecordFragment_MembersInjector(Provider<MinePresenter> mPresenterProvider) {
        // The null check on the provider only runs when assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<StudentRecordFragment> create(
            Provider<MinePresenter> mPresenterProvider) {
        return new StudentRecordFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(StudentRecordFragment instance) {
        // A null fragment fails fast with a descriptive exception.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
