/*
 * Supplies a MyCashActivity with its presenter. It keeps a Provider of MyAccountPresenter and, for
 * each instance it is given, passes that provider to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.fs.qplteacher.ui.mine;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.MyAccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCashActivity_MembersInjector implements MembersInjector<MyCashActivity> {
  private final Provider<MyAccountPresenter> mPresenterProvider;

  public MyCashActivity_MembersInjector(Provider<MyAccountPresenter> mPresenterProvider) {
    // This is only checked when Java assertions are enabled; otherwise a null provider is stored
    // as it is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCashActivity> create(
      Provider<MyAccountPresenter> mPresenterProvider) {
    return new MyCashActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCashActivity instance) {
    if (instance == null) {
      // A null activity is rejected here with a NullPointerException instead of being passed on to
      // the shared injector.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
