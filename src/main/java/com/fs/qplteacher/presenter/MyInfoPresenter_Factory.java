/*
 * Supplies MyInfoPresenter instances: get builds a new presenter with its no-argument constructor,
 * applies the stored members injector, and returns it.
 */
package com.fs.qplteacher.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyInfoPresenter_Factory implements Factory<MyInfoPresenter> {
  private final MembersInjector<MyInfoPresenter> myInfoPresenterMembersInjector;

  public MyInfoPresenter_Factory(MembersInjector<MyInfoPresenter> myInfoPresenterMembersInjector) {
    // The null check only runs when JVM assertions are enabled.
    assert myInfoPresenterMembersInjector != null;
    this.myInfoPresenterMembersInjector = myInfoPresenterMembersInjector;
  }

  @Override
  public MyInfoPresenter get() {
    // Each call yields a separate presenter, so there is no shared state between screens.
    return MembersInjectors.injectMembers(myInfoPresenterMembersInjector, new MyInfoPresenter());
  }

  /**
   * Same as the constructor; the injector must be non-null.
   */
  public static Factory<MyInfoPresenter> create(
      MembersInjector<MyInfoPresenter> myInfoPresenterMembersInjector) {
    return new MyInfoPresenter_Factory(myInfoPresenterMembersInjector);
  }
}
