/*
 * Supplies a ShangkeActivity with its ShangkePresenter through Dagger's MembersInjector contract.
 * The constructor, or create, keeps the provider. injectMembers passes the activity and that
 * provider to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.fs.qplteacher.ui.home;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.ShangkePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShangkeActivity_MembersInjector implements MembersInjector<ShangkeActivity> {
  private final Provider<ShangkePresenter> mPresenterProvider;

  public ShangkeActivity_MembersInjector(Provider<ShangkePresenter> mPresenterProvider) {
    // Java assertions run only when enabled at startup, so this null check is normally skipped.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShangkeActivity> create(
      Provider<ShangkePresenter> mPresenterProvider) {
    return new ShangkeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShangkeActivity instance) {
    if (instance == null) {
      // A null activity is rejected before the provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
