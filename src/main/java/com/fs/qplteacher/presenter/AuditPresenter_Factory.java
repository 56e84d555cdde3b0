/*
 * Creates AuditPresenter instances for Dagger. Each get() call builds a new presenter from the
 * activity that activityProvider returns, then lets the members injector fill its injectable
 * members before returning it.
 */
package com.fs.qplteacher.presenter;

import com.fs.qplteacher.base.BaseMvpActivity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuditPresenter_Factory implements Factory<AuditPresenter> {
    private final MembersInjector<AuditPresenter> auditPresenterMembersInjector;
    private final Provider<BaseMvpActivity> activityProvider;

    public AuditPresenter_Factory(
            MembersInjector<AuditPresenter> auditPresenterMembersInjector, Provider<BaseMvpActivity> activityProvider) {
        // These null checks run only when the JVM has assertions enabled. Otherwise a null
        // argument is stored and fails later, inside get().
        assert auditPresenterMembersInjector != null;
        this.auditPresenterMembersInjector = auditPresenterMembersInjector;
        assert activityProvider != null;
        this.activityProvider = activityProvider;
    }

    @Override
    public AuditPresenter get() {
        return MembersInjectors.injectMembers(
                auditPresenterMembersInjector, new AuditPresenter(activityProvider.get()));
    }

    public static Factory<AuditPresenter> create(
            MembersInjector<AuditPresenter> auditPresenterMembersInjector,
            Provider<BaseMvpActivity> activityProvider) {
        return new AuditPresenter_Factory(auditPresenterMembersInjector, activityProvider);
    }

}
