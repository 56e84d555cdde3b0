/*
 * Injects H5Activity's presenter from a stored MainPresenter provider. The provider is handed over
 * per call to the base activity injector, which does the actual field assignment.
 */
package com.fs.qplteacher.ui.mine;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class H5Activity_MembersInjector implements MembersInjector<H5Activity> {
    private final Provider<MainPresenter> mPresenterProvider;

    public H5Activity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
        // This guard is active only with assertions enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<H5Activity> create(
            Provider<MainPresenter> mPresenterProvider) {
        return new H5Activity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(H5Activity instance) {
        // A null activity stops here with an explicit message rather than reaching the base
        // injector.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
