/*
 * Dagger members injector that sets a TeacherAuditActivity's presenter from the given Provider by
 * handing the work to the base activity's injector.
 */
package com.fs.qplteacher.ui.mine;

import com.fs.qplteacher.base.BaseMvpActivity_MembersInjector;
import com.fs.qplteacher.presenter.AuditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TeacherAuditActivity_MembersInjector
    implements MembersInjector<TeacherAuditActivity> {
  private final Provider<AuditPresenter> mPresenterProvider;

  public TeacherAuditActivity_MembersInjector(Provider<AuditPresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TeacherAuditActivity> create(Provider<AuditPresenter> mPresenterProvider) {
      return new TeacherAuditActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TeacherAuditActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter field is injected, and BaseMvpActivity_MembersInjector does the
    // assignment.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}
