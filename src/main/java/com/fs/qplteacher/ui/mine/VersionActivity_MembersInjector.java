/*
 * Fills in the presenter of a VersionActivity: each injectMembers call asks the shared
 * BaseMvpActivity injector to set mPresenter from the held provider.
 */
package com.fs.qplteacher.ui.mine;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VersionActivity_MembersInjector implements MembersInjector<VersionActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  public VersionActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    // The assert runs only when Java assertions are enabled; otherwise a null provider goes
    // unchecked here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VersionActivity> create(
      Provider<MainPresenter> mPresenterProvider) {
    return new VersionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VersionActivity instance) {
    if (instance == null) {
      // Refuses a null activity before any member is touched.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
