package com.fs.qplteacher;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.CheckBox;
import android.widget.EditText;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fs.qplteacher.app.Constants;
import com.fs.qplteacher.net.APIService;
import com.fs.qplteacher.net.RetrofitClient;
import com.fs.qplteacher.stub.server.StubServer;
import com.fs.qplteacher.ui.LoginActivity;
import com.fs.qplteacher.ui.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: the stand-in server on this machine, its admin calls, and waiting for the app's answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static final int PORT = Integer.getInteger("qpl.port", 8090);

    @BeforeClass
    public static void startServer() throws Exception {
        // Robolectric may load this class once per sandbox; the server is one per JVM.
        if (System.getProperty("qpl.started") == null) {
            StubServer.start(PORT);
            System.setProperty("qpl.started", "true");
        }
    }

    private static int mobiles;

    /** A mobile number no other test has used in this run. */
    protected static String newMobile() {
        return String.format("139%08d", (System.nanoTime() / 1000 + ++mobiles) % 100000000L);
    }

    /** Logs in through the login screen with the SMS code the server sent; returns the stored token. */
    protected static String login(String mobile) throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.et_mobile, mobile);
        int toasts = ShadowToast.shownToastCount();
        click(a, R.id.tv_code);
        waitUntil("the SMS code", () -> ShadowToast.shownToastCount() > toasts && "验证码发送成功".equals(toast()));
        type(a, R.id.et_code, admin("code?mobile=" + mobile).get("smsCode").getAsString());
        ((CheckBox) a.findViewById(R.id.ckb_argee)).setChecked(true);
        click(a, R.id.btn_login);
        waitUntil("the login", a::isFinishing);
        return sp().getString("token", null);
    }

    protected static SharedPreferences sp() {
        return RuntimeEnvironment.getApplication().getSharedPreferences(Constants.SPName, 0);
    }

    /** Calls one of the stand-in server's admin calls (what the student app or the operator would do). */
    protected static JsonObject admin(String pathAndQuery) throws Exception {
        return api(null, "admin/" + pathAndQuery);
    }

    /** Calls the server's HTTP API directly, as the teacher with this token (setup that belongs to other screens). */
    protected static JsonObject api(String token, String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(RetrofitClient.baseUrl + pathAndQuery).openConnection();
        if (token != null) c.setRequestProperty("AppToken", token);
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(s.hasNext() ? s.next() : "{}").getAsJsonObject();
        }
    }

    /** Books a class as a student would (admin/book with this query); returns the order id. */
    protected static String book(String query) throws Exception {
        return admin("book?" + query).getAsJsonObject("order").get("orderId").getAsString();
    }

    /** Starts and ends the booked class as the classroom does; returns its id. */
    protected static String finish(String token, String id) throws Exception {
        api(token, "app/shangke/doShange?orderId=" + id);
        api(token, "app/shangke/finishShange?orderId=" + id);
        return id;
    }

    /** A class of the teacher for today, booked and finished; returns the order id. */
    protected static String finishedClass(String mobile, String token) throws Exception {
        return finish(token, book("mobile=" + mobile));
    }

    /** Runs the steps with the server out of reach, as on a lost network: every call the app makes meanwhile fails. */
    protected static void offline(Runnable steps) {
        RetrofitClient c = RetrofitClient.getInstance();
        Object api = field(c, "apiService");
        setField(c, "apiService", new Retrofit.Builder().baseUrl(HttpUrl.parse(RetrofitClient.baseUrl).newBuilder().port(1).build())
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(APIService.class));
        try {
            steps.run();
        } finally {
            setField(c, "apiService", api);
        }
    }

    /** Runs the step with the server out of reach and waits until the screen says the network failed. */
    protected static void failsOffline(Runnable step) {
        offline(() -> {
            int toasts = ShadowToast.shownToastCount();
            step.run();
            waitUntil("the network error", () -> ShadowToast.shownToastCount() > toasts && "网络异常，请稍后重试".equals(toast()));
        });
    }

    /** Runs the main looper (and its clock) until the condition holds: network answers arrive on other threads. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The text of view id in row pos of the list, as shown (the row is scrolled into view and laid out). */
    protected static String rowText(RecyclerView rv, int pos, int id) {
        rv.scrollToPosition(pos);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return ((TextView) rv.getLayoutManager().findViewByPosition(pos).findViewById(id)).getText().toString();
    }

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        idle();
    }

    protected static void type(Activity a, int id, String s) {
        ((EditText) a.findViewById(id)).setText(s);
    }

    protected static int rows(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    /** Taps tab i of the main screen. */
    protected static void tab(MainActivity a, int i) {
        ((ViewGroup) ((ViewGroup) a.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(i).performClick();
        idle();
    }

    /** The intent the last tap on `from` started, checked to be for this screen. */
    protected static Intent started(Activity from, Class<?> type) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return i;
    }

    /** The screen the last tap on `from` started, checked and set up. */
    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    private static void setField(Object o, String name, Object value) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(o, value);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** A field of the app's code that no view shows (the page a list asked for last, say). */
    protected static Object field(Object o, String name) {
        try {
            java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
