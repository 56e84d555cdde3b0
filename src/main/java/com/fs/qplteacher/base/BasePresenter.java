/*
 * Keeps its view from attachView until detachView. After detaching, mView is null, so check
 * isViewAttached before using it.
 */
package com.fs.qplteacher.base;

public class BasePresenter<V extends BaseView> {
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
