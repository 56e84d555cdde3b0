/*
 * Connects presenters to activity screens for the graph that ActivityComponent declares. The
 * Builder must receive an ActivityModule before build(). The private constructor then runs
 * initialize once, which creates one Provider per presenter type and one MembersInjector per
 * screen. Each injector holds the presenter provider it draws from. After that, each inject
 * overload only forwards the given activity to its prepared injector, so all graph setup is paid
 * at build time. The only provider wrapped for caching is the one for the module's
 * BaseMvpActivity, which presenters that need an activity all receive.
 */
package com.fs.qplteacher.di.component;

import com.fs.qplteacher.base.BaseMvpActivity;
import com.fs.qplteacher.di.module.ActivityModule;
import com.fs.qplteacher.di.module.ActivityModule_ProvideActivityFactory;
import com.fs.qplteacher.presenter.AuditPresenter;
import com.fs.qplteacher.presenter.AuditPresenter_Factory;
import com.fs.qplteacher.presenter.CourseOrderPresenter;
import com.fs.qplteacher.presenter.CourseOrderPresenter_Factory;
import com.fs.qplteacher.presenter.ForgetPresenter;
import com.fs.qplteacher.presenter.ForgetPresenter_Factory;
import com.fs.qplteacher.presenter.InstrumentPresenter;
import com.fs.qplteacher.presenter.InstrumentPresenter_Factory;
import com.fs.qplteacher.presenter.LoginPresenter;
import com.fs.qplteacher.presenter.LoginPresenter_Factory;
import com.fs.qplteacher.presenter.MainPresenter;
import com.fs.qplteacher.presenter.MainPresenter_Factory;
import com.fs.qplteacher.presenter.MsgPresenter;
import com.fs.qplteacher.presenter.MsgPresenter_Factory;
import com.fs.qplteacher.presenter.MyAccountPresenter;
import com.fs.qplteacher.presenter.MyAccountPresenter_Factory;
import com.fs.qplteacher.presenter.MyCertsPresenter;
import com.fs.qplteacher.presenter.MyCertsPresenter_Factory;
import com.fs.qplteacher.presenter.MyFansPresenter;
import com.fs.qplteacher.presenter.MyFansPresenter_Factory;
import com.fs.qplteacher.presenter.MyInfoPresenter;
import com.fs.qplteacher.presenter.MyInfoPresenter_Factory;
import com.fs.qplteacher.presenter.MyPingPresenter;
import com.fs.qplteacher.presenter.MyPingPresenter_Factory;
import com.fs.qplteacher.presenter.SetPwdPresenter;
import com.fs.qplteacher.presenter.SetPwdPresenter_Factory;
import com.fs.qplteacher.presenter.SettingPresenter;
import com.fs.qplteacher.presenter.SettingPresenter_Factory;
import com.fs.qplteacher.presenter.ShangkePresenter;
import com.fs.qplteacher.presenter.ShangkePresenter_Factory;
import com.fs.qplteacher.ui.ForgetPwdActivity;
import com.fs.qplteacher.ui.ForgetPwdActivity_MembersInjector;
import com.fs.qplteacher.ui.ForgetPwdConfirmActivity;
import com.fs.qplteacher.ui.ForgetPwdConfirmActivity_MembersInjector;
import com.fs.qplteacher.ui.LoginActivity;
import com.fs.qplteacher.ui.LoginActivity_MembersInjector;
import com.fs.qplteacher.ui.LoginPwdActivity;
import com.fs.qplteacher.ui.LoginPwdActivity_MembersInjector;
import com.fs.qplteacher.ui.MainActivity;
import com.fs.qplteacher.ui.MainActivity_MembersInjector;
import com.fs.qplteacher.ui.RTCActivity;
import com.fs.qplteacher.ui.RTCActivity_MembersInjector;
import com.fs.qplteacher.ui.common.TestTyActivity;
import com.fs.qplteacher.ui.common.TestTyActivity_MembersInjector;
import com.fs.qplteacher.ui.home.ShangkeActivity;
import com.fs.qplteacher.ui.home.ShangkeActivity_MembersInjector;
import com.fs.qplteacher.ui.home.ShangkeDetailsActivity;
import com.fs.qplteacher.ui.home.ShangkeDetailsActivity_MembersInjector;
import com.fs.qplteacher.ui.home.ShangkeInfoActivity;
import com.fs.qplteacher.ui.home.ShangkeInfoActivity_MembersInjector;
import com.fs.qplteacher.ui.home.ShangkeReplyActivity;
import com.fs.qplteacher.ui.home.ShangkeReplyActivity_MembersInjector;
import com.fs.qplteacher.ui.home.StudentDetailsActivity;
import com.fs.qplteacher.ui.home.StudentDetailsActivity_MembersInjector;
import com.fs.qplteacher.ui.home.VideoPlayActivity;
import com.fs.qplteacher.ui.home.VideoPlayActivity_MembersInjector;
import com.fs.qplteacher.ui.mine.H5Activity;
import com.fs.qplteacher.ui.mine.H5Activity_MembersInjector;
import com.fs.qplteacher.ui.mine.InstrumentSelectActivity;
import com.fs.qplteacher.ui.mine.InstrumentSelectActivity_MembersInjector;
import com.fs.qplteacher.ui.mine.MsgActivity;
import com.fs.qplteacher.ui.mine.MsgActivity_MembersInjector;
import com.fs.qplteacher.ui.mine.MsgDetailsActivity;
import com.fs.qplteacher.ui.mine.MsgDetailsActivity_MembersInjector;
import com.fs.qplteacher.ui.mine.MsgListActivity;
import com.fs.qplteacher.ui.mine.MsgListActivity_MembersInjector;
import com.fs.qplteacher.ui.mine.MyAuthActivity;
import com.fs.qplteacher.ui.mine.MyAuthActivity_MembersInjector;
import com.fs.qplteacher.ui.mine.MyCashActivity;
import com.fs.qplteacher.ui.mine.MyCashActivity_MembersInjector;
import com.fs.qplteacher.ui.mine.MyCashLogActivity;
import com.fs.qplteacher.ui.mine.MyCashLogActivity_MembersInjector;
import com.fs.qplteacher.ui.mine.MyCertsActivity;
import com.fs.qplteacher.ui.mine.MyCertsActivity_MembersInjector;
import com.fs.qplteacher.ui.mine.MyFansActivity;
import com.fs.qplteacher.ui.mine.MyFansActivity_MembersInjector;
import com.fs.qplteacher.ui.mine.MyIncomeActivity;
import com.fs.qplteacher.ui.mine.MyIncomeActivity_MembersInjector;
import com.fs.qplteacher.ui.mine.MyInfoActivity;
import com.fs.qplteacher.ui.mine.MyInfoActivity_MembersInjector;
import com.fs.qplteacher.ui.mine.MyMsgActivity;
import com.fs.qplteacher.ui.mine.MyMsgActivity_MembersInjector;
import com.fs.qplteacher.ui.mine.MyPingActivity;
import com.fs.qplteacher.ui.mine.MyPingActivity_MembersInjector;
import com.fs.qplteacher.ui.mine.MyPwdActivity;
import com.fs.qplteacher.ui.mine.MyPwdActivity_MembersInjector;
import com.fs.qplteacher.ui.mine.MyPwdConfirmActivity;
import com.fs.qplteacher.ui.mine.MyPwdConfirmActivity_MembersInjector;
import com.fs.qplteacher.ui.mine.MySetActivity;
import com.fs.qplteacher.ui.mine.MySetActivity_MembersInjector;
import com.fs.qplteacher.ui.mine.TeacherAuditActivity;
import com.fs.qplteacher.ui.mine.TeacherAuditActivity_MembersInjector;
import com.fs.qplteacher.ui.mine.VersionActivity;
import com.fs.qplteacher.ui.mine.VersionActivity_MembersInjector;
import com.fs.qplteacher.ui.schedule.AddScheduleActivity;
import com.fs.qplteacher.ui.schedule.AddScheduleActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Shared by nine screen injectors: MainActivity, StudentDetailsActivity, VersionActivity,
   * MyAuthActivity, MyMsgActivity, RTCActivity, VideoPlayActivity, H5Activity and TestTyActivity.
   * Changing this provider's type or arguments affects all of them.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * Holds the module's BaseMvpActivity behind DoubleCheck. The first get() asks ActivityModule,
   * and later calls on this component instance return that same object.
   */
  private Provider<BaseMvpActivity> provideActivityProvider;

  /**
   * Also backs LoginPwdActivity, so both login screens draw from one presenter factory.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private Provider<CourseOrderPresenter> courseOrderPresenterProvider;

  private MembersInjector<AddScheduleActivity> addScheduleActivityMembersInjector;

  /**
   * Serves four screens: ShangkeDetailsActivity, ShangkeInfoActivity, ShangkeReplyActivity and
   * ShangkeActivity.
   */
  private Provider<ShangkePresenter> shangkePresenterProvider;

  private MembersInjector<ShangkeDetailsActivity> shangkeDetailsActivityMembersInjector;

  private MembersInjector<StudentDetailsActivity> studentDetailsActivityMembersInjector;

  private MembersInjector<ShangkeInfoActivity> shangkeInfoActivityMembersInjector;

  private MembersInjector<VersionActivity> versionActivityMembersInjector;

  private Provider<MyPingPresenter> myPingPresenterProvider;

  private MembersInjector<MyPingActivity> myPingActivityMembersInjector;

  private Provider<MyFansPresenter> myFansPresenterProvider;

  private MembersInjector<MyFansActivity> myFansActivityMembersInjector;

  private MembersInjector<MyAuthActivity> myAuthActivityMembersInjector;

  /**
   * Serves MyIncomeActivity, MyCashActivity and MyCashLogActivity. No separate provider exists per
   * screen.
   */
  private Provider<MyAccountPresenter> myAccountPresenterProvider;

  private MembersInjector<MyIncomeActivity> myIncomeActivityMembersInjector;

  private MembersInjector<MyMsgActivity> myMsgActivityMembersInjector;

  private Provider<SettingPresenter> settingPresenterProvider;

  private MembersInjector<MySetActivity> mySetActivityMembersInjector;

  /**
   * Both password screens, MyPwdActivity and MyPwdConfirmActivity, use this provider. Its factory
   * also takes the shared activity provider.
   */
  private Provider<SetPwdPresenter> setPwdPresenterProvider;

  private MembersInjector<MyPwdActivity> myPwdActivityMembersInjector;

  private MembersInjector<MyPwdConfirmActivity> myPwdConfirmActivityMembersInjector;

  private Provider<MyInfoPresenter> myInfoPresenterProvider;

  private MembersInjector<MyInfoActivity> myInfoActivityMembersInjector;

  private MembersInjector<MyCashActivity> myCashActivityMembersInjector;

  private MembersInjector<MyCashLogActivity> myCashLogActivityMembersInjector;

  private MembersInjector<LoginPwdActivity> loginPwdActivityMembersInjector;

  /**
   * Both forget-password screens draw from this one provider, which also takes the activity
   * provider.
   */
  private Provider<ForgetPresenter> forgetPresenterProvider;

  private MembersInjector<ForgetPwdActivity> forgetPwdActivityMembersInjector;

  private MembersInjector<ForgetPwdConfirmActivity> forgetPwdConfirmActivityMembersInjector;

  private Provider<AuditPresenter> auditPresenterProvider;

  private MembersInjector<TeacherAuditActivity> teacherAuditActivityMembersInjector;

  private Provider<InstrumentPresenter> instrumentPresenterProvider;

  private MembersInjector<InstrumentSelectActivity> instrumentSelectActivityMembersInjector;

  private MembersInjector<RTCActivity> rTCActivityMembersInjector;

  private MembersInjector<ShangkeReplyActivity> shangkeReplyActivityMembersInjector;

  private Provider<MyCertsPresenter> myCertsPresenterProvider;

  private MembersInjector<MyCertsActivity> myCertsActivityMembersInjector;

  private MembersInjector<VideoPlayActivity> videoPlayActivityMembersInjector;

  private MembersInjector<H5Activity> h5ActivityMembersInjector;

  /**
   * Backs MsgListActivity, MsgActivity and MsgDetailsActivity.
   */
  private Provider<MsgPresenter> msgPresenterProvider;

  private MembersInjector<MsgListActivity> msgListActivityMembersInjector;

  private MembersInjector<MsgActivity> msgActivityMembersInjector;

  private MembersInjector<MsgDetailsActivity> msgDetailsActivityMembersInjector;

  private MembersInjector<ShangkeActivity> shangkeActivityMembersInjector;

  private MembersInjector<TestTyActivity> testTyActivityMembersInjector;

  /**
   * Reached only from Builder.build, which has already rejected a missing ActivityModule. The
   * assert is evaluated only when the JVM runs with assertions enabled.
   */
  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * The only way to create a component. Set a module on the returned Builder, then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here because each create call captures a field's current value, not a later one.
   * A provider must be assigned before any injector or factory that takes it. For example,
   * provideActivityProvider is set before loginPresenterProvider. Moving an injector above its
   * presenter provider would pass null into that injector.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Every presenter factory here gets a no-op members injector. The only dependencies handed to
    // a presenter are therefore the factory arguments listed: none for MainPresenter. This
    // provider is not wrapped in DoubleCheck, so no caching is added at this level.
    this.mainPresenterProvider =
        MainPresenter_Factory.create(
            MembersInjectors.<MainPresenter>noOp());

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(mainPresenterProvider);

    // builder.activityModule is non-null here because build() checks it. Of all providers in this
    // method, only this one is wrapped in DoubleCheck. As a result, LoginPresenter,
    // SetPwdPresenter, ForgetPresenter, AuditPresenter and MyCertsPresenter all receive the same
    // activity within one component.
    this.provideActivityProvider =
        DoubleCheck.provider(
            ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // The first of five presenter factories that take the activity provider. It depends on
    // provideActivityProvider already being assigned.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(), provideActivityProvider);

    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider);

    // Within this component, CourseOrderPresenter is consumed only by AddScheduleActivity's
    // injector.
    this.courseOrderPresenterProvider =
        CourseOrderPresenter_Factory.create(
            MembersInjectors.<CourseOrderPresenter>noOp());

    this.addScheduleActivityMembersInjector =
        AddScheduleActivity_MembersInjector.create(courseOrderPresenterProvider);

    this.shangkePresenterProvider =
        ShangkePresenter_Factory.create(
            MembersInjectors.<ShangkePresenter>noOp());

    this.shangkeDetailsActivityMembersInjector =
        ShangkeDetailsActivity_MembersInjector.create(shangkePresenterProvider);

    // StudentDetailsActivity draws from mainPresenterProvider rather than a provider of its own.
    this.studentDetailsActivityMembersInjector =
        StudentDetailsActivity_MembersInjector.create(mainPresenterProvider);

    this.shangkeInfoActivityMembersInjector =
        ShangkeInfoActivity_MembersInjector.create(shangkePresenterProvider);

    // VersionActivity likewise reuses mainPresenterProvider, created at the top of this method.
    this.versionActivityMembersInjector =
        VersionActivity_MembersInjector.create(mainPresenterProvider);

    // A presenter with no arguments besides the no-op injector, used only by MyPingActivity.
    this.myPingPresenterProvider =
        MyPingPresenter_Factory.create(
            MembersInjectors.<MyPingPresenter>noOp());

    this.myPingActivityMembersInjector =
        MyPingActivity_MembersInjector.create(myPingPresenterProvider);

    this.myFansPresenterProvider =
        MyFansPresenter_Factory.create(
            MembersInjectors.<MyFansPresenter>noOp());

    this.myFansActivityMembersInjector =
        MyFansActivity_MembersInjector.create(myFansPresenterProvider);

    // MyAuthActivity shares mainPresenterProvider, as does MyMsgActivity below.
    this.myAuthActivityMembersInjector =
        MyAuthActivity_MembersInjector.create(mainPresenterProvider);

    this.myAccountPresenterProvider =
        MyAccountPresenter_Factory.create(
            MembersInjectors.<MyAccountPresenter>noOp());

    this.myIncomeActivityMembersInjector =
        MyIncomeActivity_MembersInjector.create(myAccountPresenterProvider);

    this.myMsgActivityMembersInjector =
        MyMsgActivity_MembersInjector.create(mainPresenterProvider);

    this.settingPresenterProvider =
        SettingPresenter_Factory.create(
            MembersInjectors.<SettingPresenter>noOp());

    this.mySetActivityMembersInjector =
        MySetActivity_MembersInjector.create(settingPresenterProvider);

    // The second factory to take the activity provider. The presenter can therefore reach the same
    // BaseMvpActivity the module supplied.
    this.setPwdPresenterProvider =
        SetPwdPresenter_Factory.create(
            MembersInjectors.<SetPwdPresenter>noOp(), provideActivityProvider);

    this.myPwdActivityMembersInjector =
        MyPwdActivity_MembersInjector.create(setPwdPresenterProvider);

    // Shares setPwdPresenterProvider with MyPwdActivity.
    this.myPwdConfirmActivityMembersInjector =
        MyPwdConfirmActivity_MembersInjector.create(setPwdPresenterProvider);

    this.myInfoPresenterProvider =
        MyInfoPresenter_Factory.create(
            MembersInjectors.<MyInfoPresenter>noOp());

    this.myInfoActivityMembersInjector =
        MyInfoActivity_MembersInjector.create(myInfoPresenterProvider);

    this.myCashActivityMembersInjector =
        MyCashActivity_MembersInjector.create(myAccountPresenterProvider);

    this.myCashLogActivityMembersInjector =
        MyCashLogActivity_MembersInjector.create(myAccountPresenterProvider);

    this.loginPwdActivityMembersInjector =
        LoginPwdActivity_MembersInjector.create(loginPresenterProvider);

    // The third activity-aware factory. Both forget-password injectors below read it.
    this.forgetPresenterProvider =
        ForgetPresenter_Factory.create(
            MembersInjectors.<ForgetPresenter>noOp(), provideActivityProvider);

    this.forgetPwdActivityMembersInjector =
        ForgetPwdActivity_MembersInjector.create(forgetPresenterProvider);

    this.forgetPwdConfirmActivityMembersInjector =
        ForgetPwdConfirmActivity_MembersInjector.create(forgetPresenterProvider);

    // The fourth activity-aware factory, used only by TeacherAuditActivity.
    this.auditPresenterProvider =
        AuditPresenter_Factory.create(
            MembersInjectors.<AuditPresenter>noOp(), provideActivityProvider);

    this.teacherAuditActivityMembersInjector =
        TeacherAuditActivity_MembersInjector.create(auditPresenterProvider);

    this.instrumentPresenterProvider =
        InstrumentPresenter_Factory.create(
            MembersInjectors.<InstrumentPresenter>noOp());

    this.instrumentSelectActivityMembersInjector =
        InstrumentSelectActivity_MembersInjector.create(instrumentPresenterProvider);

    // RTCActivity also draws from mainPresenterProvider.
    this.rTCActivityMembersInjector =
        RTCActivity_MembersInjector.create(mainPresenterProvider);

    this.shangkeReplyActivityMembersInjector =
        ShangkeReplyActivity_MembersInjector.create(shangkePresenterProvider);

    // The fifth and last factory given provideActivityProvider.
    this.myCertsPresenterProvider =
        MyCertsPresenter_Factory.create(
            MembersInjectors.<MyCertsPresenter>noOp(), provideActivityProvider);

    this.myCertsActivityMembersInjector =
        MyCertsActivity_MembersInjector.create(myCertsPresenterProvider);

    this.videoPlayActivityMembersInjector =
        VideoPlayActivity_MembersInjector.create(mainPresenterProvider);

    this.h5ActivityMembersInjector =
        H5Activity_MembersInjector.create(mainPresenterProvider);

    // Must precede the three message-screen injectors that capture it.
    this.msgPresenterProvider =
        MsgPresenter_Factory.create(
            MembersInjectors.<MsgPresenter>noOp());

    this.msgListActivityMembersInjector =
        MsgListActivity_MembersInjector.create(msgPresenterProvider);

    this.msgActivityMembersInjector =
        MsgActivity_MembersInjector.create(msgPresenterProvider);

    this.msgDetailsActivityMembersInjector =
        MsgDetailsActivity_MembersInjector.create(msgPresenterProvider);

    this.shangkeActivityMembersInjector =
        ShangkeActivity_MembersInjector.create(shangkePresenterProvider);

    // The last assignment. Once initialize returns, every injector field is non-null, and each
    // inject overload relies on that.
    this.testTyActivityMembersInjector =
        TestTyActivity_MembersInjector.create(mainPresenterProvider);
  }

  /**
   * Each inject overload forwards the activity to the injector built in initialize. Here the
   * presenter comes from mainPresenterProvider.
   */
  @Override
  public void inject(MainActivity activity) {
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(AddScheduleActivity activity) {
    addScheduleActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShangkeDetailsActivity activity) {
    shangkeDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(StudentDetailsActivity activity) {
    studentDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShangkeInfoActivity activity) {
    shangkeInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VersionActivity activity) {
    versionActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyPingActivity activity) {
    myPingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyFansActivity activity) {
    myFansActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyAuthActivity activity) {
    myAuthActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyIncomeActivity activity) {
    myIncomeActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyMsgActivity activity) {
    myMsgActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MySetActivity activity) {
    mySetActivityMembersInjector.injectMembers(activity);
  }

  /**
   * MyPwdActivity and the confirm screen below both get presenters from setPwdPresenterProvider.
   */
  @Override
  public void inject(MyPwdActivity activity) {
    myPwdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyPwdConfirmActivity activity) {
    myPwdConfirmActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyInfoActivity activity) {
    myInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyCashActivity activity) {
    myCashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyCashLogActivity activity) {
    myCashLogActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginPwdActivity activity) {
    // Goes through the same login presenter provider as LoginActivity.
    loginPwdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgetPwdActivity activity) {
    forgetPwdActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ForgetPwdConfirmActivity activity) {
    forgetPwdConfirmActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(TeacherAuditActivity activity) {
    // The presenter supplied here was built with the shared activity provider.
    teacherAuditActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(InstrumentSelectActivity activity) {
    instrumentSelectActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RTCActivity activity) {
    rTCActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShangkeReplyActivity activity) {
    shangkeReplyActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyCertsActivity activity) {
    // The presenter for this screen is also built with the shared activity provider.
    myCertsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(VideoPlayActivity activity) {
    videoPlayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(H5Activity activity) {
    h5ActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MsgListActivity activity) {
    // This and the next two overloads share msgPresenterProvider.
    msgListActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MsgActivity activity) {
    msgActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MsgDetailsActivity activity) {
    msgDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ShangkeActivity activity) {
    shangkeActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Like MainActivity, this screen gets its presenter from mainPresenterProvider.
   */
  @Override
  public void inject(TestTyActivity activity) {
    testTyActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Collects modules for a new component. Only activityModule is required by build(); appComponent
   * may be left unset.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    /**
     * Stored when given, but build() does not check it, so a component can be built without it.
     */
    private AppComponent appComponent;

    private Builder() {}

    /**
     * The only check is on activityModule. A missing one fails with an IllegalStateException
     * naming ActivityModule's canonical class name, before any provider is created. Callers
     * receive the ActivityComponent interface, not this class.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejects null immediately with a NullPointerException, so a bad argument fails here rather
      // than later in build(). Returns this so calls can be chained.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected the same way as for the module. A second call replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
