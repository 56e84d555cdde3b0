/*
 * Supplies HomePresenter instances: get() builds a new presenter with the no-argument constructor
 * and returns it after the stored members injector has run over it. create wraps an injector in a
 * new factory.
 */
package com.fs.qplteacher.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;

  public HomePresenter_Factory(MembersInjector<HomePresenter> homePresenterMembersInjector) {
    assert homePresenterMembersInjector != null;
    this.homePresenterMembersInjector = homePresenterMembersInjector;
  }

  @Override
  public HomePresenter get() {
    return MembersInjectors.injectMembers(homePresenterMembersInjector, new HomePresenter());
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector) {
    return new HomePresenter_Factory(homePresenterMembersInjector);
  }
}
