/*
 * Dagger members injector for ForgetPwdActivity. It keeps the ForgetPresenter provider passed at
 * creation, and on injectMembers it hands that provider to BaseMvpActivity_MembersInjector, which
 * sets the activity's presenter field. A null activity throws NullPointerException, while the
 * constructor's null assertion runs only with assertions enabled.
 */
package com.fs.qplteacher.ui;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.ForgetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdActivity_MembersInjector implements MembersInjector<ForgetPwdActivity> {
  private final Provider<ForgetPresenter> mPresenterProvider;

  public ForgetPwdActivity_MembersInjector(Provider<ForgetPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPwdActivity> create(Provider<ForgetPresenter> mPresenterProvider) {
    return new ForgetPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
