/*
 * Supplies a TestTyActivity with its MainPresenter through Dagger. It stores one presenter
 * provider and passes it to the base activity's injector on each injectMembers call.
 */
package com.fs.qplteacher.ui.common;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TestTyActivity_MembersInjector implements MembersInjector<TestTyActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  public TestTyActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; without them a null provider is kept.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TestTyActivity> create(
      Provider<MainPresenter> mPresenterProvider) {
    return new TestTyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TestTyActivity instance) {
    // Rejects a null activity at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter field belongs to BaseMvpActivity, so injection goes through that class's
    // injector with the stored provider.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
