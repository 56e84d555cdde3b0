/*
 * Supplies InstrumentPresenter instances: every get() builds a new presenter, runs the stored
 * members injector over it and returns it. create is a static shortcut to the constructor.
 */
package com.fs.qplteacher.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class InstrumentPresenter_Factory implements Factory<InstrumentPresenter> {
  private final MembersInjector<InstrumentPresenter> instrumentPresenterMembersInjector;

  public InstrumentPresenter_Factory(
      MembersInjector<InstrumentPresenter> instrumentPresenterMembersInjector) {
    // The assertion only fires when Java assertions are enabled; otherwise a null injector is
    // stored unchecked.
    assert instrumentPresenterMembersInjector != null;
    this.instrumentPresenterMembersInjector = instrumentPresenterMembersInjector;
  }

  @Override
  public InstrumentPresenter get() {
    return MembersInjectors.injectMembers(
        instrumentPresenterMembersInjector, new InstrumentPresenter());
  }

  public static Factory<InstrumentPresenter> create(
      MembersInjector<InstrumentPresenter> instrumentPresenterMembersInjector) {
    return new InstrumentPresenter_Factory(instrumentPresenterMembersInjector);
  }
}
