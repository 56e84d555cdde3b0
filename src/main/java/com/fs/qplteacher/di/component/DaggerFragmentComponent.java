/*
 * Builds and holds the object graph that fills the injected presenter fields of eight fragment
 * types. The Builder must be given a FragmentModule before build(). The constructor then runs
 * initialize() once, which creates a cached activity provider, one factory per presenter type and
 * one members injector per fragment type, each wired to the presenter provider it needs. After
 * that, each inject overload hands its fragment to the matching injector, and getActivity() reads
 * the cached activity. Several fragment types share one presenter provider, so their presenters
 * come from the same factory.
 */
package com.fs.qplteacher.di.component;

import android.app.Activity;

import com.fs.qplteacher.di.module.FragmentModule;
import com.fs.qplteacher.di.module.FragmentModule_ProvideActivityFactory;
import com.fs.qplteacher.presenter.CourseOrderPresenter;
import com.fs.qplteacher.presenter.CourseOrderPresenter_Factory;
import com.fs.qplteacher.presenter.HomePresenter;
import com.fs.qplteacher.presenter.HomePresenter_Factory;
import com.fs.qplteacher.presenter.MainPresenter;
import com.fs.qplteacher.presenter.MainPresenter_Factory;
import com.fs.qplteacher.presenter.MinePresenter;
import com.fs.qplteacher.presenter.MinePresenter_Factory;
import com.fs.qplteacher.presenter.ShangkePresenter;
import com.fs.qplteacher.presenter.ShangkePresenter_Factory;
import com.fs.qplteacher.ui.home.HomeFragment;
import com.fs.qplteacher.ui.home.HomeFragment_MembersInjector;
import com.fs.qplteacher.ui.home.ShangkeInfoFragment;
import com.fs.qplteacher.ui.home.ShangkeInfoFragment_MembersInjector;
import com.fs.qplteacher.ui.home.ShangkeListFragment;
import com.fs.qplteacher.ui.home.ShangkeListFragment_MembersInjector;
import com.fs.qplteacher.ui.home.ShangkePingsFragment;
import com.fs.qplteacher.ui.home.ShangkePingsFragment_MembersInjector;
import com.fs.qplteacher.ui.home.StudentPingsFragment;
import com.fs.qplteacher.ui.home.StudentPingsFragment_MembersInjector;
import com.fs.qplteacher.ui.home.StudentRecordFragment;
import com.fs.qplteacher.ui.home.StudentRecordFragment_MembersInjector;
import com.fs.qplteacher.ui.mine.MineFragment;
import com.fs.qplteacher.ui.mine.MineFragment_MembersInjector;
import com.fs.qplteacher.ui.schedule.ScheduleFragment;
import com.fs.qplteacher.ui.schedule.ScheduleFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * Wrapped in DoubleCheck in initialize(), so the module's activity method runs at most once for
   * this component and later calls reuse that result.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Feeds both the HomeFragment and ShangkeListFragment injectors. Unlike the activity provider it
   * is not wrapped in DoubleCheck, so this component does not cache what it returns.
   */
  private Provider<HomePresenter> homePresenterProvider;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  /**
   * Shared by the MineFragment, StudentPingsFragment and StudentRecordFragment injectors.
   */
  private Provider<MinePresenter> minePresenterProvider;

  private MembersInjector<MineFragment> mineFragmentMembersInjector;

  /**
   * Used only by the ScheduleFragment injector.
   */
  private Provider<CourseOrderPresenter> courseOrderPresenterProvider;

  private MembersInjector<ScheduleFragment> scheduleFragmentMembersInjector;

  private MembersInjector<ShangkeListFragment> shangkeListFragmentMembersInjector;

  private MembersInjector<StudentPingsFragment> studentPingsFragmentMembersInjector;

  private MembersInjector<StudentRecordFragment> studentRecordFragmentMembersInjector;

  /**
   * Used only by the ShangkeInfoFragment injector.
   */
  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<ShangkeInfoFragment> shangkeInfoFragmentMembersInjector;

  /**
   * Used only by the ShangkePingsFragment injector.
   */
  private Provider<ShangkePresenter> shangkePresenterProvider;

  private MembersInjector<ShangkePingsFragment> shangkePingsFragmentMembersInjector;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that the
   * module is set. The assert fires only when JVM assertions are enabled.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each presenter provider is assigned before the injector that captures it,
   * because create() receives the field's current value. A later assignment would leave that
   * injector holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideActivityProvider =
        DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    // The no-op members injector means the factory does no field injection on the presenter after
    // constructing it.
    this.homePresenterProvider =
        HomePresenter_Factory.create(MembersInjectors.<HomePresenter>noOp());

    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(homePresenterProvider);

    this.minePresenterProvider =
        MinePresenter_Factory.create(MembersInjectors.<MinePresenter>noOp());

    this.mineFragmentMembersInjector = MineFragment_MembersInjector.create(minePresenterProvider);

    this.courseOrderPresenterProvider =
        CourseOrderPresenter_Factory.create(MembersInjectors.<CourseOrderPresenter>noOp());

    this.scheduleFragmentMembersInjector =
        ScheduleFragment_MembersInjector.create(courseOrderPresenterProvider);

    this.shangkeListFragmentMembersInjector =
        ShangkeListFragment_MembersInjector.create(homePresenterProvider);

    this.studentPingsFragmentMembersInjector =
        StudentPingsFragment_MembersInjector.create(minePresenterProvider);

    this.studentRecordFragmentMembersInjector =
        StudentRecordFragment_MembersInjector.create(minePresenterProvider);

    this.mainPresenterProvider =
        MainPresenter_Factory.create(MembersInjectors.<MainPresenter>noOp());

    this.shangkeInfoFragmentMembersInjector =
        ShangkeInfoFragment_MembersInjector.create(mainPresenterProvider);

    this.shangkePresenterProvider =
        ShangkePresenter_Factory.create(MembersInjectors.<ShangkePresenter>noOp());

    this.shangkePingsFragmentMembersInjector =
        ShangkePingsFragment_MembersInjector.create(shangkePresenterProvider);
  }

  /**
   * The first call invokes the module's provide method through the factory. Later calls return the
   * same cached activity.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(HomeFragment fragment) {
    // The generated injector sets the fragment's injected fields from homePresenterProvider.
    homeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MineFragment fragment) {
    mineFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ScheduleFragment fragment) {
    scheduleFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ShangkeListFragment fragment) {
    shangkeListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(StudentPingsFragment fragment) {
    studentPingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(StudentRecordFragment fragment) {
    studentRecordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ShangkeInfoFragment fragment) {
    shangkeInfoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ShangkePingsFragment fragment) {
    shangkePingsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the component's inputs. build() can be called more than once, and each call produces
   * a separate component with its own cached activity.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;
    private AppComponent appComponent;

    private Builder() {}

    public FragmentComponent build() {
      // FragmentModule is required because the activity provider is built from it, so a missing
      // module fails here rather than at first use.
      if (fragmentModule == null) {
        throw new IllegalStateException(
            FragmentModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Preconditions.checkNotNull rejects null at once with a NullPointerException, so the check
      // in build() only catches a module that was never set.
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
