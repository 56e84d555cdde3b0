/*
 * Builds MyCertsPresenter instances. On each get it takes an activity from the stored provider,
 * passes it to the presenter's constructor, and then runs the members injector on the new
 * presenter.
 */
package com.fs.qplteacher.presenter;

import com.fs.qplteacher.base.BaseMvpActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MyCertsPresenter_Factory implements Factory<MyCertsPresenter> {
  private final MembersInjector<MyCertsPresenter> myCertsPresenterMembersInjector;

  /**
   * Asked once per get call, so the presenter receives whatever activity the provider returns at
   * that moment.
   */
  private final Provider<BaseMvpActivity> activityProvider;

  public MyCertsPresenter_Factory(
      MembersInjector<MyCertsPresenter> myCertsPresenterMembersInjector,
      Provider<BaseMvpActivity> activityProvider) {
    // Both null checks run only with JVM assertions enabled; otherwise a null dependency fails
    // later, inside get.
    assert myCertsPresenterMembersInjector != null;
    this.myCertsPresenterMembersInjector = myCertsPresenterMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public MyCertsPresenter get() {
    // A fresh presenter is made on every call, so no instance is shared.
    return MembersInjectors.injectMembers(
        myCertsPresenterMembersInjector, new MyCertsPresenter(activityProvider.get()));
  }

  /**
   * Static alternative to the constructor, with the same two non-null preconditions.
   */
  public static Factory<MyCertsPresenter> create(
      MembersInjector<MyCertsPresenter> myCertsPresenterMembersInjector,
      Provider<BaseMvpActivity> activityProvider) {
    return new MyCertsPresenter_Factory(myCertsPresenterMembersInjector, activityProvider);
  }
}
