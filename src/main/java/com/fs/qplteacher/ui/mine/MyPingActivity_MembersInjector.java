/*
 * Puts the presenter into a MyPingActivity, taking it from the Provider passed at construction and
 * using the assignment helper shared with BaseMvpActivity. create is a static factory that wraps
 * the same constructor.
 */
package com.fs.qplteacher.ui.mine;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.MyPingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPingActivity_MembersInjector implements MembersInjector<MyPingActivity> {
  private final Provider<MyPingPresenter> mPresenterProvider;

  public MyPingActivity_MembersInjector(Provider<MyPingPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPingActivity> create(
      Provider<MyPingPresenter> mPresenterProvider) {
    return new MyPingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPingActivity instance) {
    // A null activity is rejected with a NullPointerException rather than being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
