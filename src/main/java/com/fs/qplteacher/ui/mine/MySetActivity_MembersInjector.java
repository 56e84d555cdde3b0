/*
 * Dagger member injector for MySetActivity. It keeps a SettingPresenter provider, and
 * injectMembers hands the instance to BaseMvpActivity_MembersInjector.injectMPresenter, which
 * fills the presenter field.
 */
package com.fs.qplteacher.ui.mine;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.SettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySetActivity_MembersInjector implements MembersInjector<MySetActivity> {
  private final Provider<SettingPresenter> mPresenterProvider;

  public MySetActivity_MembersInjector(Provider<SettingPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MySetActivity> create(Provider<SettingPresenter> mPresenterProvider) {
      return new MySetActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MySetActivity instance) {
    // A null activity fails at once with a clear message instead of later inside the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
