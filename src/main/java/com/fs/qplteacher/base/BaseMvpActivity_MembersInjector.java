/*
 * Fills a BaseMvpActivity's presenter field from a provider. It sits in the same package, so it
 * can write the protected field directly.
 */
package com.fs.qplteacher.base;

import javax.inject.Provider;

public final class BaseMvpActivity_MembersInjector {
  private BaseMvpActivity_MembersInjector() {}

  public static <T extends BasePresenter> void injectMPresenter(
      BaseMvpActivity<T> instance, Provider<T> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
