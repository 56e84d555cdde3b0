/*
 * Supplies MyFansPresenter instances: each get creates a new presenter with the no-argument
 * constructor and runs the stored members injector on it.
 */
package com.fs.qplteacher.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyFansPresenter_Factory implements Factory<MyFansPresenter> {
  private final MembersInjector<MyFansPresenter> myFansPresenterMembersInjector;

  public MyFansPresenter_Factory(MembersInjector<MyFansPresenter> myFansPresenterMembersInjector) {
    // Effective only when assertions are enabled in the JVM.
    assert myFansPresenterMembersInjector != null;
    this.myFansPresenterMembersInjector = myFansPresenterMembersInjector;
  }

  @Override
  public MyFansPresenter get() {
    // Nothing is cached; every call returns a distinct presenter.
    return MembersInjectors.injectMembers(myFansPresenterMembersInjector, new MyFansPresenter());
  }

  /**
   * Equivalent to the constructor, with the same non-null precondition.
   */
  public static Factory<MyFansPresenter> create(
      MembersInjector<MyFansPresenter> myFansPresenterMembersInjector) {
    return new MyFansPresenter_Factory(myFansPresenterMembersInjector);
  }
}
