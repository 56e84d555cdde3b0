/*
 * Supplies MyAccountPresenter instances: each get builds a new presenter with the no-argument
 * constructor and then runs the stored members injector on it before returning it.
 */
package com.fs.qplteacher.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyAccountPresenter_Factory implements Factory<MyAccountPresenter> {
  private final MembersInjector<MyAccountPresenter> myAccountPresenterMembersInjector;

  public MyAccountPresenter_Factory(
      MembersInjector<MyAccountPresenter> myAccountPresenterMembersInjector) {
    // The null check only takes effect when the JVM runs with assertions enabled.
    assert myAccountPresenterMembersInjector != null;
    this.myAccountPresenterMembersInjector = myAccountPresenterMembersInjector;
  }

  @Override
  public MyAccountPresenter get() {
    // No caching is done here: each call yields a separate presenter with its own model.
    return MembersInjectors.injectMembers(
        myAccountPresenterMembersInjector, new MyAccountPresenter());
  }

  /**
   * Same as calling the constructor; the injector must not be null.
   */
  public static Factory<MyAccountPresenter> create(
      MembersInjector<MyAccountPresenter> myAccountPresenterMembersInjector) {
    return new MyAccountPresenter_Factory(myAccountPresenterMembersInjector);
  }
}
