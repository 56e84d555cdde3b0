package com.fs.qplteacher;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fs.qplteacher.stub.server.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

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

    /** Calls one of the stand-in server's admin calls (what the student app or the operator would do). */
    protected static JsonObject admin(String pathAndQuery) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/admin/" + pathAndQuery).openConnection();
        try (InputStream in = c.getInputStream(); Scanner s = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JsonParser().parse(s.hasNext() ? s.next() : "{}").getAsJsonObject();
        }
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

    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        v.performClick();
        idle();
    }
}
