/*
 * Supplies the presenter to a ShangkeInfoActivity. create wraps a provider, and injectMembers
 * passes the activity and that provider to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.fs.qplteacher.ui.home;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.ShangkePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShangkeInfoActivity_MembersInjector implements MembersInjector<ShangkeInfoActivity> {
    private final Provider<ShangkePresenter> mPresenterProvider;

    public ShangkeInfoActivity_MembersInjector(Provider<ShangkePresenter> mPresenterProvider) {
        // The assert only runs when assertions are enabled; without them a null provider is stored
        // as given.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ShangkeInfoActivity> create(Provider<ShangkePresenter> mPresenterProvider) {
        return new ShangkeInfoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ShangkeInfoActivity instance) {
        // A null activity fails here with NullPointerException before the base injector is
        // reached.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseMvpActivity_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
