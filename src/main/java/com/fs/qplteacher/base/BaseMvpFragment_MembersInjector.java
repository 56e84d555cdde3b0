/*
 * Fills a BaseMvpFragment's presenter field from a provider. It sits in the same package, so it
 * can write the protected field directly.
 */
package com.fs.qplteacher.base;

import javax.inject.Provider;

public final class BaseMvpFragment_MembersInjector {
  private BaseMvpFragment_MembersInjector() {}

  public static <T extends BasePresenter> void injectMPresenter(
      BaseMvpFragment<T> instance, Provider<T> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
