/*
 * Supplies a ShangkeDetailsActivity with its ShangkePresenter through Dagger's MembersInjector
 * contract. The constructor, or create, keeps the provider. injectMembers passes the activity and
 * that provider to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.fs.qplteacher.ui.home;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.ShangkePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShangkeDetailsActivity_MembersInjector
    implements MembersInjector<ShangkeDetailsActivity> {
  private final Provider<ShangkePresenter> mPresenterProvider;

  public ShangkeDetailsActivity_MembersInjector(Provider<ShangkePresenter> mPresenterProvider) {
    // Java assertions run only when enabled at startup, so this null check is normally skipped and
    // a null provider is kept as given.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShangkeDetailsActivity> create(
      Provider<ShangkePresenter> mPresenterProvider) {
    return new ShangkeDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShangkeDetailsActivity instance) {
    if (instance == null) {
      // A null activity is rejected before the provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
