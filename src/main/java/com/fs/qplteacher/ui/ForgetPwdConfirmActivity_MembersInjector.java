/*
 * Dagger members injector for ForgetPwdConfirmActivity. It stores the ForgetPresenter provider
 * given to create or the constructor. injectMembers rejects a null activity with
 * NullPointerException and then delegates to BaseMvpActivity_MembersInjector, which assigns the
 * presenter field. The constructor's null assertion runs only when assertions are enabled.
 */
package com.fs.qplteacher.ui;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.ForgetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetPwdConfirmActivity_MembersInjector implements MembersInjector<ForgetPwdConfirmActivity> {
  private final Provider<ForgetPresenter> mPresenterProvider;

  public ForgetPwdConfirmActivity_MembersInjector(Provider<ForgetPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ForgetPwdConfirmActivity> create(
      Provider<ForgetPresenter> mPresenterProvider) {
    return new ForgetPwdConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetPwdConfirmActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
