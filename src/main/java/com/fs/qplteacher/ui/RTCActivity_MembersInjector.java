/*
 * Supplies an RTCActivity with its MainPresenter through Dagger. It keeps one presenter provider
 * and hands it to the base activity's injector each time members are injected.
 */
package com.fs.qplteacher.ui;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RTCActivity_MembersInjector implements MembersInjector<RTCActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  public RTCActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    // The assert checks only when assertions are enabled; otherwise a null provider is stored as
    // is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RTCActivity> create(
      Provider<MainPresenter> mPresenterProvider) {
    return new RTCActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RTCActivity instance) {
    // A null activity fails at once with a NullPointerException rather than later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field sits in BaseMvpActivity, so the work is delegated to that class's
    // injector with the same provider.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
