/*
 * Supplies a Dagger MembersInjector for MyFansActivity. It keeps a provider of MyFansPresenter,
 * and when asked to inject an activity it hands both to BaseMvpActivity_MembersInjector, which
 * fills the presenter field declared in the shared base activity.
 */
package com.fs.qplteacher.ui.mine;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.MyFansPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFansActivity_MembersInjector implements MembersInjector<MyFansActivity> {
  private final Provider<MyFansPresenter> mPresenterProvider;

  public MyFansActivity_MembersInjector(Provider<MyFansPresenter> mPresenterProvider) {
    // The assert only runs when JVM assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyFansActivity> create(Provider<MyFansPresenter> mPresenterProvider) {
    return new MyFansActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyFansActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Null is rejected first, so the base injector never receives it.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
