/*
 * Supplies the MainPresenter to a ShangkeInfoFragment. create wraps a provider, and injectMembers
 * passes the fragment and that provider to BaseMvpFragment_MembersInjector.injectMPresenter.
 */
package com.fs.qplteacher.ui.home;

import com.fs.qplteacher.base.BaseMvpFragment_MembersInjector;
import com.fs.qplteacher.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShangkeInfoFragment_MembersInjector implements MembersInjector<ShangkeInfoFragment> {
    private final Provider<MainPresenter> mPresenterProvider;

    public ShangkeInfoFragment_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
        // The assert only runs when assertions are enabled; without them a null provider is
        // stored.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ShangkeInfoFragment> create(Provider<MainPresenter> mPresenterProvider) {
        return new ShangkeInfoFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ShangkeInfoFragment instance) {
        // A null fragment fails here with NullPointerException before the base injector is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            BaseMvpFragment_MembersInjector.injectMPresenter(instance, this.mPresenterProvider);
        }
    }
}
