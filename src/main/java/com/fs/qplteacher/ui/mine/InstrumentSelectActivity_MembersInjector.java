/*
 * Injects InstrumentSelectActivity's InstrumentPresenter, the presenter its initView uses to
 * request instruments. One provider is stored at construction, and each injectMembers call passes
 * it, with the activity, to the base activity injector, which assigns the presenter field.
 */
package com.fs.qplteacher.ui.mine;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.InstrumentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class InstrumentSelectActivity_MembersInjector
        implements MembersInjector<InstrumentSelectActivity> {
    private final Provider<InstrumentPresenter> mPresenterProvider;

    public InstrumentSelectActivity_MembersInjector(
            Provider<InstrumentPresenter> mPresenterProvider) {
        // The provider null check is skipped unless assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<InstrumentSelectActivity> create(
            Provider<InstrumentPresenter> mPresenterProvider) {
        return new InstrumentSelectActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(InstrumentSelectActivity instance) {
        // A null activity is rejected with an explicit exception before delegation.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
