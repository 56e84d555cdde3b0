/*
 * Supplies LoginPresenter instances. Each get() takes a BaseMvpActivity from activityProvider,
 * passes it to the presenter's constructor, then runs the members injector over the new object
 * before returning it. Both collaborators are fixed when the factory is constructed.
 */
package com.fs.qplteacher.presenter;

import com.fs.qplteacher.base.BaseMvpActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<BaseMvpActivity> activityProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<BaseMvpActivity> activityProvider) {
    assert loginPresenterMembersInjector != null;
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    // Like the check above, this only runs with assertions enabled; a null provider would
    // otherwise be stored unchecked.
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public LoginPresenter get() {
    // Every call builds a new presenter and calls activityProvider.get() once, so no instance is
    // shared.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector, new LoginPresenter(activityProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<BaseMvpActivity> activityProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, activityProvider);
  }
}
