/*
 * Supplies VideoPlayActivity with a MainPresenter. It keeps one provider from create or the
 * constructor and, for each activity passed to injectMembers, delegates to the base activity
 * injector to set the presenter field.
 */
package com.fs.qplteacher.ui.home;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class VideoPlayActivity_MembersInjector implements MembersInjector<VideoPlayActivity> {
    private final Provider<MainPresenter> mPresenterProvider;

    public VideoPlayActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider) {
        // The assertion guards against a null provider only when assertions are on.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VideoPlayActivity> create(
            Provider<MainPresenter> mPresenterProvider) {
        return new VideoPlayActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VideoPlayActivity instance) {
        // Null activities are refused before delegation.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    }
}
