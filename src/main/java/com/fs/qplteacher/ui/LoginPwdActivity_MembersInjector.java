/*
 * Supplies the LoginPresenter to a LoginPwdActivity. It keeps the given Provider, and
 * injectMembers passes the activity and that Provider to the base activity's injector, which fills
 * the presenter field.
 */
package com.fs.qplteacher.ui;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPwdActivity_MembersInjector
    implements MembersInjector<LoginPwdActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public LoginPwdActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginPwdActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new LoginPwdActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginPwdActivity instance) {
    if (instance == null) {
      // Injecting into null fails at once rather than later inside the base injector.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
