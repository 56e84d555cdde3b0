/*
 * Supplies a Dagger MembersInjector for MyMsgActivity. Unlike the other screens here, it injects a
 * MainPresenter, handing the provider to BaseMvpActivity_MembersInjector, which sets the presenter
 * field in the base activity.
 */
package com.fs.qplteacher.ui.mine;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMsgActivity_MembersInjector implements MembersInjector<MyMsgActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  public MyMsgActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyMsgActivity> create(Provider<MainPresenter> mPresenterProvider) {
    return new MyMsgActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyMsgActivity instance) {
    // Null instances are refused before delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
