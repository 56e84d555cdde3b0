/*
 * Drives the teacher login and account screens under Robolectric: login by SMS code and by
 * password, password reset and change, logout, account cancellation and the privacy dialog. Each
 * test clicks views, follows the intent a screen starts to the next activity with next, and waits
 * for toasts or finishing states that arrive asynchronously. The outcome is then checked on the
 * server through api and admin requests. For example, the token stored in shared preferences after
 * login is sent to the teacher-info endpoint, which must answer code 200.
 */
package com.fs.qplteacher.login;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.fs.qplteacher.AppTestCase;
import com.fs.qplteacher.R;
import com.fs.qplteacher.net.RetrofitClient;
import com.fs.qplteacher.app.Constants;
import com.fs.qplteacher.event.LogoutEvent;
import com.fs.qplteacher.ui.ForgetPwdActivity;
import com.fs.qplteacher.ui.ForgetPwdConfirmActivity;
import com.fs.qplteacher.ui.LoginActivity;
import com.fs.qplteacher.ui.LoginPwdActivity;
import com.fs.qplteacher.ui.MainActivity;
import com.fs.qplteacher.ui.mine.H5Activity;
import com.fs.qplteacher.ui.mine.MyPwdActivity;
import com.fs.qplteacher.ui.mine.MyPwdConfirmActivity;
import com.fs.qplteacher.ui.mine.MySetActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestCase {

    /**
     * The password set through the server and typed into the screens: nine characters of letters
     * and digits, whereas the seven-character "1234567" leaves the reset screen's submit button
     * disabled.
     */
    private static final String PWD = "abcd12345";

    /**
     * Counts toasts before the tap so the wait passes only on a new toast with the success text,
     * not on an older identical one. The code is then read from the admin endpoint instead of an
     * SMS.
     */
    private static String code(Activity a, String mobile) throws Exception {
        int n = ShadowToast.shownToastCount();
        click(a, R.id.tv_code);
        waitUntil("the SMS code", () -> ShadowToast.shownToastCount() > n && "验证码发送成功".equals(toast()));
        assertFalse(a.findViewById(R.id.tv_code).isEnabled());
        return admin("code?mobile=" + mobile).get("smsCode").getAsString();
    }

    /**
     * Returns the server's code field for a teacher-info request with the given token. The tests
     * expect 200 for a live token and 401 once the account is cancelled.
     */
    private static int teacherInfo(String token) throws Exception {
        return api(token, "app/teacher/getTeachersInfo").get("code").getAsInt();
    }

    /** Gives the teacher a password through the server, as the forgotten-password screens would. */
    private static void password(String mobile) throws Exception {
        // The code must be requested first, because forgetPwd needs the smsCode that the admin
        // endpoint reports for this mobile.
        api(null, "app/sendCodebByMobile?mobile=" + mobile);
        api(null, "app/teacher/forgetPwd?mobile=" + mobile + "&password=" + PWD + "&code="
                + admin("code?mobile=" + mobile).get("smsCode").getAsString());
    }

    /**
     * Logs in against the server directly, bypassing the UI, so a reset or changed password can be
     * proven. A result of 200 means it was accepted.
     */
    private static int pwdLogin(String mobile, String pwd) throws Exception {
        return api(null, "app/teacher/loginByPwd?mobile=" + mobile + "&password=" + pwd).get("code").getAsInt();
    }

    /**
     * Presses the positive button of the most recent dialog, which must be an AlertDialog or the
     * cast fails. idle then runs the work the click posted.
     */
    private static void confirm() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void loginByCodeFromAGatedTap() throws Exception {
        MySetActivity set = Robolectric.buildActivity(MySetActivity.class).setup().get();
        click(set, R.id.ll_pwd);
        // The settings row needs a login, so while logged out the tap opens the login screen
        // instead of the password screen.
        LoginActivity a = next(set, LoginActivity.class);
        String m = newMobile();
        type(a, R.id.et_mobile, m);
        type(a, R.id.et_code, code(a, m));
        ((CheckBox) a.findViewById(R.id.ckb_argee)).setChecked(true);
        assertTrue(a.findViewById(R.id.btn_login).isEnabled());
        click(a, R.id.btn_login);
        waitUntil("the login", a::isFinishing);
        assertTrue(sp().getBoolean("isLogin", false));
        assertEquals(m, sp().getString("phone", null));
        // The default nickname is the prefix plus substring(7) of the mobile, so an 11-digit
        // number contributes its last four digits.
        assertEquals("老师" + m.substring(7), sp().getString("nickName", null));
        assertEquals(200, teacherInfo(sp().getString("token", null)));
    }

    @Test
    public void loginChecksInOrderEnablingAndRefusals() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView btn = a.findViewById(R.id.btn_login);
        // Refusals come in a fixed order: no mobile, then a malformed mobile, then no code, then
        // agreement not accepted. Each refusal is checked before the next field is filled in.
        click(a, R.id.btn_login);
        assertEquals("请输入手机号", toast());
        type(a, R.id.et_mobile, "1390000");
        click(a, R.id.tv_code);
        assertEquals("请输入正确的手机号", toast());
        // A malformed number is refused before any request, so the code button stays enabled
        // rather than starting its wait.
        assertTrue(a.findViewById(R.id.tv_code).isEnabled());
        String m = newMobile();
        type(a, R.id.et_mobile, m);
        assertFalse(btn.isEnabled());
        click(a, R.id.btn_login);
        assertEquals("请输入短信验证码", toast());
        // The login button enables only with a valid mobile and a four-digit code: "123" keeps it
        // disabled, "1234" enables it, and dropping one digit of the mobile disables it again.
        type(a, R.id.et_code, "123");
        assertFalse(btn.isEnabled());
        type(a, R.id.et_code, "1234");
        assertTrue(btn.isEnabled());
        type(a, R.id.et_mobile, m.substring(1));
        assertFalse(btn.isEnabled());
        type(a, R.id.et_mobile, m);
        assertTrue(btn.isEnabled());
        click(a, R.id.btn_login);
        assertEquals("请同意用户协议与隐私保护", toast());
        String good = code(a, m);
        // Picks a code guaranteed to differ from the real one: if the server issued "0000", "1111"
        // is typed instead.
        type(a, R.id.et_code, good.equals("0000") ? "1111" : "0000");
        ((CheckBox) a.findViewById(R.id.ckb_argee)).setChecked(true);
        click(a, R.id.btn_login);
        waitUntil("the refusal", () -> "验证码错误".equals(toast()));
        assertFalse(a.isFinishing());
        assertFalse(sp().getBoolean("isLogin", false));
    }

    /** The eye shows the password as plain text that the keyboard still types into. */
    private static void showsPasswordAsText(Activity a) {
        click(a, R.id.iv_pwd);
        // Both flags must be set exactly, so the field stays a text input, now visible, rather
        // than switching to another class.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                ((EditText) a.findViewById(R.id.et_password)).getInputType());
    }

    @Test
    public void loginByPasswordFromTheLoginScreen() throws Exception {
        String m = newMobile();
        password(m);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_pwd_login);
        // The password-login link finishes the code login screen, so going back does not return to
        // it.
        assertTrue(login.isFinishing());
        LoginPwdActivity a = next(login, LoginPwdActivity.class);
        type(a, R.id.et_mobile, m);
        type(a, R.id.et_password, "wrong-pwd");
        ((CheckBox) a.findViewById(R.id.ckb_argee)).setChecked(true);
        click(a, R.id.btn_login);
        // Captures the progress dialog shown by the click before waiting, so its dismissal after
        // the refusal can be checked.
        Dialog wait = ShadowDialog.getLatestDialog();
        waitUntil("the refusal", () -> "账号或密码错误".equals(toast()));
        assertFalse(wait.isShowing());
        type(a, R.id.et_password, PWD);
        showsPasswordAsText(a);
        failsOffline(() -> click(a, R.id.btn_login));
        // A failed request must not leave the wait dialog showing. The next click retries on the
        // same screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(a, R.id.btn_login);
        waitUntil("the login", a::isFinishing);
        assertEquals(m, sp().getString("phone", null));
        assertEquals(200, teacherInfo(sp().getString("token", null)));
    }

    @Test
    public void forgottenPasswordIsReset() throws Exception {
        String m = newMobile();
        LoginPwdActivity pwd = Robolectric.buildActivity(LoginPwdActivity.class).setup().get();
        click(pwd, R.id.tv_forget);
        ForgetPwdActivity a = next(pwd, ForgetPwdActivity.class);
        assertEquals("忘记密码", text(a, R.id.tv_title));
        type(a, R.id.et_mobile, m);
        type(a, R.id.et_code, code(a, m));
        click(a, R.id.btn_submit);
        // Submitting the code finishes this screen at once, before any server answer, and opens
        // the confirm screen.
        assertTrue(a.isFinishing());
        ForgetPwdConfirmActivity c = next(a, ForgetPwdConfirmActivity.class);
        type(c, R.id.et_password, "1234567");
        assertFalse(c.findViewById(R.id.btn_submit).isEnabled());
        type(c, R.id.et_password, PWD);
        showsPasswordAsText(c);
        failsOffline(() -> click(c, R.id.btn_submit));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(c, R.id.btn_submit);
        waitUntil("the reset", c::isFinishing);
        assertEquals("密码设置成功", toast());
        // Proves the reset by logging in with the new password directly on the server.
        assertEquals(200, pwdLogin(m, PWD));
    }

    @Test
    public void passwordIsChangedWhileLoggedIn() throws Exception {
        String m = newMobile();
        login(m);
        MySetActivity set = Robolectric.buildActivity(MySetActivity.class).setup().get();
        click(set, R.id.ll_pwd);
        MyPwdActivity a = next(set, MyPwdActivity.class);
        // While logged in, the screen asks only for the code, since the mobile is already known.
        type(a, R.id.et_code, code(a, m));
        click(a, R.id.btn_submit);
        MyPwdConfirmActivity c = next(a, MyPwdConfirmActivity.class);
        type(c, R.id.et_password, PWD);
        showsPasswordAsText(c);
        failsOffline(() -> click(c, R.id.btn_submit));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A failed request leaves the confirm screen open so the teacher can retry.
        assertFalse(c.isFinishing());
        click(c, R.id.btn_submit);
        waitUntil("the change", c::isFinishing);
        assertEquals("密码设置成功", toast());
        assertEquals(200, pwdLogin(m, PWD));
    }

    @Test
    public void logOut() throws Exception {
        login(newMobile());
        // Clears any sticky LogoutEvent left over, so the check at the end sees only the one this
        // logout posts.
        EventBus.getDefault().removeStickyEvent(LogoutEvent.class);
        MySetActivity a = Robolectric.buildActivity(MySetActivity.class).setup().get();
        click(a, R.id.btn_logout);
        assertEquals("确定退出吗", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        confirm();
        assertTrue(a.isFinishing());
        // Logout removes the token key entirely, not just its value, and clears isLogin.
        assertFalse(sp().contains("token"));
        assertFalse(sp().getBoolean("isLogin", false));
        assertNotNull(EventBus.getDefault().getStickyEvent(LogoutEvent.class));
    }

    @Test
    public void cancelAccount() throws Exception {
        // Keeps the token from login so the server can be shown to reject it once the account is
        // cancelled.
        String token = login(newMobile());
        MySetActivity a = Robolectric.buildActivity(MySetActivity.class).setup().get();
        click(a, R.id.ll_cancel);
        confirm();
        waitUntil("the cancel", () -> "注消成功".equals(toast()));
        waitUntil("the log out", a::isFinishing);
        assertFalse(sp().contains("token"));
        assertEquals(401, teacherInfo(token));
    }

    @Test
    public void privacyNoticeAndAgreementPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A fresh main screen opens with the agreement dialog showing.
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // Declining does not close the dialog, so the app stays unusable until the user agrees.
        d.findViewById(R.id.btn_no_areement).performClick();
        assertEquals("点击同意后我们即可为您提供服务", toast());
        assertTrue(d.isShowing());
        TextView tv = d.findViewById(R.id.tv_agreement);
        ClickableSpan[] spans = ((Spanned) tv.getText()).getSpans(0, tv.length(), ClickableSpan.class);
        // The second clickable span in the agreement text opens the privacy-policy page, which
        // loads baseUrl plus "h5/privacyPolicy".
        spans[1].onClick(tv);
        H5Activity h5 = next(main, H5Activity.class);
        assertEquals("隐私政策", text(h5, R.id.tv_title));
        assertEquals(RetrofitClient.baseUrl + "h5/privacyPolicy",
                shadowOf((WebView) h5.findViewById(R.id.web_view)).getLastLoadedUrl());
        d.findViewById(R.id.btn_areement).performClick();
        assertFalse(d.isShowing());
        // Agreeing closes the dialog and stores isAgreement in the AGREEMENT preferences.
        assertTrue(main.getSharedPreferences(Constants.AGREEMENT, 0).getBoolean("isAgreement", false));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_userAgreement);
        assertEquals("用户协议", text(next(login, H5Activity.class), R.id.tv_title));
    }
}
