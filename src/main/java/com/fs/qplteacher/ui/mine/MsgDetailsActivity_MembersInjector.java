/*
 * Supplies a MsgDetailsActivity with its presenter. create wraps a Provider<MsgPresenter>, and
 * injectMembers passes the activity and that provider to
 * BaseMvpActivity_MembersInjector.injectMPresenter, which handles the presenter field declared on
 * the base activity.
 */
package com.fs.qplteacher.ui.mine;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.MsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgDetailsActivity_MembersInjector implements MembersInjector<MsgDetailsActivity> {
  private final Provider<MsgPresenter> mPresenterProvider;

  public MsgDetailsActivity_MembersInjector(Provider<MsgPresenter> mPresenterProvider) {
    // The assert only runs when assertions are enabled; otherwise a null provider is stored
    // unchecked.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MsgDetailsActivity> create(
      Provider<MsgPresenter> mPresenterProvider) {
    return new MsgDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MsgDetailsActivity instance) {
    // The explicit check gives a null activity a clear message before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
