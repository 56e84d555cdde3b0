/*
 * Builds a SetPwdPresenter on each get(): takes an activity from the provider, passes it to the
 * constructor, then applies the members injector to the new instance and returns that same
 * instance.
 */
package com.fs.qplteacher.presenter;

import com.fs.qplteacher.base.BaseMvpActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SetPwdPresenter_Factory implements Factory<SetPwdPresenter> {
  private final MembersInjector<SetPwdPresenter> setPwdPresenterMembersInjector;

  private final Provider<BaseMvpActivity> activityProvider;

  public SetPwdPresenter_Factory(
      MembersInjector<SetPwdPresenter> setPwdPresenterMembersInjector,
      Provider<BaseMvpActivity> activityProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument is
    // stored as is.
    assert setPwdPresenterMembersInjector != null;
    this.setPwdPresenterMembersInjector = setPwdPresenterMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public SetPwdPresenter get() {
    return MembersInjectors.injectMembers(
        setPwdPresenterMembersInjector, new SetPwdPresenter(activityProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor directly.
   */
  public static Factory<SetPwdPresenter> create(
      MembersInjector<SetPwdPresenter> setPwdPresenterMembersInjector,
      Provider<BaseMvpActivity> activityProvider) {
    return new SetPwdPresenter_Factory(setPwdPresenterMembersInjector, activityProvider);
  }
}
