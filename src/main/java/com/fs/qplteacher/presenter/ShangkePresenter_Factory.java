/*
 * Creates a ShangkePresenter on each get() through its no-argument constructor, then runs the
 * members injector over it before returning it.
 */
package com.fs.qplteacher.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShangkePresenter_Factory implements Factory<ShangkePresenter> {
  private final MembersInjector<ShangkePresenter> shangkePresenterMembersInjector;

  public ShangkePresenter_Factory(
      MembersInjector<ShangkePresenter> shangkePresenterMembersInjector) {
    // Enforced only when the JVM runs with assertions enabled.
    assert shangkePresenterMembersInjector != null;
    this.shangkePresenterMembersInjector = shangkePresenterMembersInjector;
  }

  @Override
  public ShangkePresenter get() {
    return MembersInjectors.injectMembers(
        shangkePresenterMembersInjector, new ShangkePresenter());
  }

  /**
   * Static factory method that just forwards to the constructor.
   */
  public static Factory<ShangkePresenter> create(
      MembersInjector<ShangkePresenter> shangkePresenterMembersInjector) {
    return new ShangkePresenter_Factory(shangkePresenterMembersInjector);
  }
}
