/*
 * Supplies CourseOrderPresenter instances: each get() builds a new presenter with its no-argument
 * constructor, runs the stored members injector over it, and returns that same object. Nothing is
 * cached, so every call yields a distinct presenter.
 */
package com.fs.qplteacher.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CourseOrderPresenter_Factory implements Factory<CourseOrderPresenter> {
  private final MembersInjector<CourseOrderPresenter> courseOrderPresenterMembersInjector;

  public CourseOrderPresenter_Factory(
      MembersInjector<CourseOrderPresenter> courseOrderPresenterMembersInjector) {
    // This null check runs only when Java assertions are enabled; otherwise a null injector is
    // stored as is.
    assert courseOrderPresenterMembersInjector != null;
    this.courseOrderPresenterMembersInjector = courseOrderPresenterMembersInjector;
  }

  @Override
  public CourseOrderPresenter get() {
    return MembersInjectors.injectMembers(
        courseOrderPresenterMembersInjector, new CourseOrderPresenter());
  }

  public static Factory<CourseOrderPresenter> create(
      MembersInjector<CourseOrderPresenter> courseOrderPresenterMembersInjector) {
    return new CourseOrderPresenter_Factory(courseOrderPresenterMembersInjector);
  }
}
