/*
 * Supplies ShangkePingsFragment with its ShangkePresenter: create wraps a Provider, and
 * injectMembers rejects a null fragment, then passes the fragment and provider to
 * BaseMvpFragment_MembersInjector.injectMPresenter.
 */
package com.fs.qplteacher.ui.home;

import com.fs.qplteacher.base.BaseMvpFragment_MembersInjector;
import com.fs.qplteacher.presenter.ShangkePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShangkePingsFragment_MembersInjector
    implements MembersInjector<ShangkePingsFragment> {
  private final Provider<ShangkePresenter> mPresenterProvider;

  public ShangkePingsFragment_MembersInjector(Provider<ShangkePresenter> mPresenterProvider) {
    // The assert is checked only when the runtime has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShangkePingsFragment> create(
      Provider<ShangkePresenter> mPresenterProvider) {
    return new ShangkePingsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShangkePingsFragment instance) {
    if (instance == null) {
      // Injecting into a null fragment fails at once with NullPointerException.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
