/*
 * Supplies MsgPresenter instances through the Factory interface: each get builds a fresh presenter
 * with its no-argument constructor, then runs the stored members injector on it.
 */
package com.fs.qplteacher.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MsgPresenter_Factory implements Factory<MsgPresenter> {
  private final MembersInjector<MsgPresenter> msgPresenterMembersInjector;

  public MsgPresenter_Factory(MembersInjector<MsgPresenter> msgPresenterMembersInjector) {
    // The null check only runs when the JVM has assertions enabled; otherwise a null injector
    // fails later, inside get.
    assert msgPresenterMembersInjector != null;
    this.msgPresenterMembersInjector = msgPresenterMembersInjector;
  }

  @Override
  public MsgPresenter get() {
    // Each call returns a new presenter, so this factory never shares or caches one.
    return MembersInjectors.injectMembers(msgPresenterMembersInjector, new MsgPresenter());
  }

  /**
   * Static alternative to the constructor, with the same null precondition.
   */
  public static Factory<MsgPresenter> create(
      MembersInjector<MsgPresenter> msgPresenterMembersInjector) {
    return new MsgPresenter_Factory(msgPresenterMembersInjector);
  }
}
