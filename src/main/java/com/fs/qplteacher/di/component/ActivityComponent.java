/*
 * Declares the Dagger component that fills the injected fields of the app's screens. Dagger
 * generates an implementation from this interface. A screen calls its matching inject method,
 * usually while it is being created, before it uses any injected field. Objects come from
 * ActivityModule, and from AppComponent only through the provision methods AppComponent declares.
 * One component instance serves one screen.
 */
package com.fs.qplteacher.di.component;

import com.fs.qplteacher.di.module.ActivityModule;
import com.fs.qplteacher.di.scope.ActivityScope;
import com.fs.qplteacher.ui.ForgetPwdActivity;
import com.fs.qplteacher.ui.ForgetPwdConfirmActivity;
import com.fs.qplteacher.ui.LoginActivity;
import com.fs.qplteacher.ui.LoginPwdActivity;
import com.fs.qplteacher.ui.MainActivity;
import com.fs.qplteacher.ui.RTCActivity;
import com.fs.qplteacher.ui.common.TestTyActivity;
import com.fs.qplteacher.ui.home.ShangkeActivity;
import com.fs.qplteacher.ui.home.ShangkeDetailsActivity;
import com.fs.qplteacher.ui.home.ShangkeInfoActivity;
import com.fs.qplteacher.ui.home.ShangkeReplyActivity;
import com.fs.qplteacher.ui.home.StudentDetailsActivity;
import com.fs.qplteacher.ui.home.VideoPlayActivity;
import com.fs.qplteacher.ui.mine.H5Activity;
import com.fs.qplteacher.ui.mine.InstrumentSelectActivity;
import com.fs.qplteacher.ui.mine.MsgActivity;
import com.fs.qplteacher.ui.mine.MsgDetailsActivity;
import com.fs.qplteacher.ui.mine.MsgListActivity;
import com.fs.qplteacher.ui.mine.MyAuthActivity;
import com.fs.qplteacher.ui.mine.MyCashActivity;
import com.fs.qplteacher.ui.mine.MyCashLogActivity;
import com.fs.qplteacher.ui.mine.MyCertsActivity;
import com.fs.qplteacher.ui.mine.MyFansActivity;
import com.fs.qplteacher.ui.mine.MyIncomeActivity;
import com.fs.qplteacher.ui.mine.MyInfoActivity;
import com.fs.qplteacher.ui.mine.MyMsgActivity;
import com.fs.qplteacher.ui.mine.MyPingActivity;
import com.fs.qplteacher.ui.mine.MyPwdActivity;
import com.fs.qplteacher.ui.mine.MyPwdConfirmActivity;
import com.fs.qplteacher.ui.mine.MySetActivity;
import com.fs.qplteacher.ui.mine.TeacherAuditActivity;
import com.fs.qplteacher.ui.mine.VersionActivity;
import com.fs.qplteacher.ui.schedule.AddScheduleActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {


    /**
     * Dagger injects members using the declared parameter type. A subclass passed here would have
     * only the fields of LoginActivity and its superclasses filled, not its own.
     */
    void inject(LoginActivity loginActivity);

    void inject(ForgetPwdActivity forgetPwdActivity);

    void inject(ForgetPwdConfirmActivity forgetPwdConfirmActivity);

    void inject(LoginPwdActivity loginPwdActivity);

    void inject(MainActivity mainActivity);

    void inject(RTCActivity rtcActivity);

    void inject(MyInfoActivity myInfoActivity);


    void inject(MySetActivity mySetActivity);

    void inject(MyCashActivity myCashActivity);

    void inject(MyIncomeActivity myIncomeActivity);

    void inject(MyCashLogActivity myCashLogActivity);

    void inject(MyPwdConfirmActivity myPwdConfirmActivity);

    void inject(MyPwdActivity myPwdActivity);

    void inject(MyCertsActivity myCertsActivity);

    void inject(MyAuthActivity myAuthActivity);

    void inject(TeacherAuditActivity teacherAuditActivity);

    void inject(H5Activity h5Activity);

    void inject(MyFansActivity myFansActivity);

    void inject(VersionActivity versionActivity);

    void inject(MyMsgActivity myMsgActivity);
    void inject(MsgListActivity msgListActivity);

    void inject(InstrumentSelectActivity instrumentSelectActivity);
    void inject(MyPingActivity myPingActivity);
    void inject(ShangkeActivity shangkeActivity);
    void inject(ShangkeInfoActivity shangkeInfoActivity);
    void inject(AddScheduleActivity addScheduleActivity);
    void inject(StudentDetailsActivity studentDetailsActivity);


    void inject(VideoPlayActivity videoPlayActivity);
    void inject(MsgActivity msgActivity);
    void inject(MsgDetailsActivity msgDetailsActivity);
    void inject(TestTyActivity testTyActivity);
    void inject(ShangkeDetailsActivity shangkeDetailsActivity);
    /**
     * A new screen that needs injection must get its own inject method with its exact class.
     * Without one, there is no method to call for it, and its fields stay unset.
     */
    void inject(ShangkeReplyActivity shangkeReplyActivity);

}
