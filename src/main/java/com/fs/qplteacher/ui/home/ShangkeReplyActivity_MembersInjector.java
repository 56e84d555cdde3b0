/*
 * Supplies ShangkeReplyActivity with its ShangkePresenter: create wraps a Provider, and
 * injectMembers rejects a null activity, then passes the activity and provider to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.fs.qplteacher.ui.home;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.ShangkePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShangkeReplyActivity_MembersInjector
    implements MembersInjector<ShangkeReplyActivity> {
  private final Provider<ShangkePresenter> mPresenterProvider;

  public ShangkeReplyActivity_MembersInjector(Provider<ShangkePresenter> mPresenterProvider) {
    // The assert is checked only when the runtime has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShangkeReplyActivity> create(
      Provider<ShangkePresenter> mPresenterProvider) {
    return new ShangkeReplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShangkeReplyActivity instance) {
    if (instance == null) {
      // Injecting into a null activity fails at once with NullPointerException.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
