/*
 * Supplies the HomePresenter to a HomeFragment through Dagger's MembersInjector contract. It holds
 * one provider, and injectMembers passes the fragment and that provider to
 * BaseMvpFragment_MembersInjector.injectMPresenter after rejecting a null fragment.
 */
package com.fs.qplteacher.ui.home;

import com.fs.qplteacher.base.BaseMvpFragment_MembersInjector;
import com.fs.qplteacher.presenter.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<HomePresenter> mPresenterProvider;

  public HomeFragment_MembersInjector(Provider<HomePresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomeFragment> create(Provider<HomePresenter> mPresenterProvider) {
    return new HomeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
