/*
 * Puts the SetPwdPresenter into a MyPwdActivity, taking it from the Provider passed at
 * construction and using the assignment helper shared with BaseMvpActivity. create is a static
 * factory for this injector.
 */
package com.fs.qplteacher.ui.mine;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.SetPwdPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPwdActivity_MembersInjector implements MembersInjector<MyPwdActivity> {
  private final Provider<SetPwdPresenter> mPresenterProvider;

  public MyPwdActivity_MembersInjector(Provider<SetPwdPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPwdActivity> create(Provider<SetPwdPresenter> mPresenterProvider) {
    return new MyPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPwdActivity instance) {
    // A null activity is rejected with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
