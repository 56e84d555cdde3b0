/*
 * Supplies StudentDetailsActivity with a MainPresenter: create wraps a Provider, and injectMembers
 * rejects a null activity, then passes the activity and provider to
 * BaseMvpActivity_MembersInjector.injectMPresenter.
 */
package com.fs.qplteacher.ui.home;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StudentDetailsActivity_MembersInjector
    implements MembersInjector<StudentDetailsActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  public StudentDetailsActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    // The assert is checked only when the runtime has assertions enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StudentDetailsActivity> create(
      Provider<MainPresenter> mPresenterProvider) {
    return new StudentDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StudentDetailsActivity instance) {
    if (instance == null) {
      // Injecting into a null activity fails at once with NullPointerException.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
