/*
 * Supplies the HomePresenter to a ShangkeListFragment. create wraps a provider, and injectMembers
 * passes the fragment and that provider to BaseMvpFragment_MembersInjector.injectMPresenter.
 */
package com.fs.qplteacher.ui.home;

import com.fs.qplteacher.base.BaseMvpFragment_MembersInjector;
import com.fs.qplteacher.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShangkeListFragment_MembersInjector implements MembersInjector<ShangkeListFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public ShangkeListFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    // The assert only runs when assertions are enabled; without them a null provider is stored.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShangkeListFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new ShangkeListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShangkeListFragment instance) {
    // A null fragment fails with NullPointerException before the base injector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
