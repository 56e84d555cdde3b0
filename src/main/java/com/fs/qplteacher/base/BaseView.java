/*
 * Contract for a screen: callers get an AutoDispose converter to bind Rx streams to the view,
 * toggle a loading state and report failures through onError.
 */
package com.fs.qplteacher.base;

import com.uber.autodispose.AutoDisposeConverter;

public interface BaseView {
    <T> AutoDisposeConverter<T> bindAutoDispose();

    void showLoading();

    void hideLoading();

    void onError(Throwable e);
}
