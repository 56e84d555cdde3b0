/*
 * Supplies ForgetPresenter instances. Each get() asks activityProvider for a BaseMvpActivity,
 * passes it to the constructor, then runs the members injector over the new presenter and returns
 * it. Both collaborators are fixed once the factory is constructed, and create is a static
 * shortcut to that constructor.
 */
package com.fs.qplteacher.presenter;

import com.fs.qplteacher.base.BaseMvpActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgetPresenter_Factory implements Factory<ForgetPresenter> {
  private final MembersInjector<ForgetPresenter> forgetPresenterMembersInjector;

  private final Provider<BaseMvpActivity> activityProvider;

  public ForgetPresenter_Factory(
      MembersInjector<ForgetPresenter> forgetPresenterMembersInjector,
      Provider<BaseMvpActivity> activityProvider) {
    assert forgetPresenterMembersInjector != null;
    this.forgetPresenterMembersInjector = forgetPresenterMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public ForgetPresenter get() {
    // A fresh presenter and one activityProvider.get() call per request; no instance is shared
    // between calls.
    return MembersInjectors.injectMembers(
        forgetPresenterMembersInjector, new ForgetPresenter(activityProvider.get()));
  }

  public static Factory<ForgetPresenter> create(
      MembersInjector<ForgetPresenter> forgetPresenterMembersInjector,
      Provider<BaseMvpActivity> activityProvider) {
    return new ForgetPresenter_Factory(forgetPresenterMembersInjector, activityProvider);
  }
}
