/*
 * Supplies the presenter to an AddScheduleActivity. injectMembers checks that the activity is not
 * null, then hands it, with the stored provider, to the BaseMvpActivity injector that sets
 * mPresenter.
 */
package com.fs.qplteacher.ui.schedule;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.CourseOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddScheduleActivity_MembersInjector implements MembersInjector<AddScheduleActivity> {
  private final Provider<CourseOrderPresenter> mPresenterProvider;

  public AddScheduleActivity_MembersInjector(Provider<CourseOrderPresenter> mPresenterProvider) {
    // Checked only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddScheduleActivity> create(
      Provider<CourseOrderPresenter> mPresenterProvider) {
    // Static factory that wraps the provider in a new injector.
    return new AddScheduleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddScheduleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
