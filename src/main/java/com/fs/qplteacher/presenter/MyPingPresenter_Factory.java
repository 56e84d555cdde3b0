/*
 * Supplies MyPingPresenter instances: each get creates a fresh presenter with the no-argument
 * constructor and runs the stored members injector on it.
 */
package com.fs.qplteacher.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyPingPresenter_Factory implements Factory<MyPingPresenter> {
  private final MembersInjector<MyPingPresenter> myPingPresenterMembersInjector;

  public MyPingPresenter_Factory(MembersInjector<MyPingPresenter> myPingPresenterMembersInjector) {
    // Enforced only when assertions are enabled in the JVM.
    assert myPingPresenterMembersInjector != null;
    this.myPingPresenterMembersInjector = myPingPresenterMembersInjector;
  }

  @Override
  public MyPingPresenter get() {
    // Nothing is cached; each call returns a new presenter with its own model.
    return MembersInjectors.injectMembers(myPingPresenterMembersInjector, new MyPingPresenter());
  }

  /**
   * Static alternative to the constructor, with the same non-null requirement.
   */
  public static Factory<MyPingPresenter> create(
      MembersInjector<MyPingPresenter> myPingPresenterMembersInjector) {
    return new MyPingPresenter_Factory(myPingPresenterMembersInjector);
  }
}
