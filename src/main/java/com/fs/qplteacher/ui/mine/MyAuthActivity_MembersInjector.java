/*
 * Supplies a MyAuthActivity with its MainPresenter. create wraps a Provider<MainPresenter>, and
 * injectMembers passes the activity and that provider to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.fs.qplteacher.ui.mine;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyAuthActivity_MembersInjector implements MembersInjector<MyAuthActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  public MyAuthActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyAuthActivity> create(Provider<MainPresenter> mPresenterProvider) {
    return new MyAuthActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyAuthActivity instance) {
    // A null activity is rejected with a clear message before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
