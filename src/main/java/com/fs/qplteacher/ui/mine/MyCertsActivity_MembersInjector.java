/*
 * Supplies a MyCertsActivity with its presenter. It holds a Provider of MyCertsPresenter and, for
 * each activity passed in, hands it to BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.fs.qplteacher.ui.mine;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.MyCertsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCertsActivity_MembersInjector implements MembersInjector<MyCertsActivity> {
  private final Provider<MyCertsPresenter> mPresenterProvider;

  public MyCertsActivity_MembersInjector(Provider<MyCertsPresenter> mPresenterProvider) {
    // This is only checked when Java assertions are enabled; otherwise a null provider is kept as
    // it is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyCertsActivity> create(
      Provider<MyCertsPresenter> mPresenterProvider) {
    return new MyCertsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCertsActivity instance) {
    if (instance == null) {
      // A null activity is rejected with a NullPointerException before anything is injected.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
