/*
 * Supplies ScheduleFragment's presenter through Dagger. create wraps a provider, and injectMembers
 * passes that provider to the base fragment's injector, which sets mPresenter; a null fragment is
 * rejected with a NullPointerException.
 */
package com.fs.qplteacher.ui.schedule;

import com.fs.qplteacher.base.BaseMvpFragment_MembersInjector;
import com.fs.qplteacher.presenter.CourseOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  private final Provider<CourseOrderPresenter> mPresenterProvider;

  public ScheduleFragment_MembersInjector(Provider<CourseOrderPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled, so otherwise a null provider is accepted
    // here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScheduleFragment> create(Provider<CourseOrderPresenter> mPresenterProvider) {
    return new ScheduleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScheduleFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    
  }

}
