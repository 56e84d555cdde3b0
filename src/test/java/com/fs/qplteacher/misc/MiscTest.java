/*
 * Robolectric tests for the customer-service dialog, the version and settings screens, and the
 * update check that runs when the main screen starts. startMain marks the agreement as accepted in
 * shared preferences before building MainActivity. It then waits until a non-empty base config is
 * stored in the SYSCONFIG preferences, so later taps find the service contact filled in.
 * newerVersionIsOfferedAndDownloaded changes the version the server advertises through admin, and
 * restores version 1 in a finally block, because every other startMain caller expects no update
 * dialog.
 */
package com.fs.qplteacher.misc;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.fs.qplteacher.AppTestCase;
import com.fs.qplteacher.R;
import com.fs.qplteacher.net.RetrofitClient;
import com.fs.qplteacher.app.Constants;
import com.fs.qplteacher.ui.MainActivity;
import com.fs.qplteacher.ui.mine.H5Activity;
import com.fs.qplteacher.ui.mine.MySetActivity;
import com.fs.qplteacher.ui.mine.VersionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class MiscTest extends AppTestCase {

    /** Starts the app as a user who accepted the agreement (so its dialog is not shown); waits for the base config. */
    private static MainActivity startMain() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the flag is stored before the activity reads it during
        // setup.
        app.getSharedPreferences(Constants.AGREEMENT, 0).edit().putBoolean("isAgreement", true).commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The empty-string default makes an absent key count as not loaded, so the wait ends only
        // after a non-empty config has been saved.
        waitUntil("the base config", () -> !app.getSharedPreferences(Constants.SYSCONFIG, 0).getString("baseConfig", "").isEmpty());
        return a;
    }

    @Test
    public void serviceDialogCopiesWeixinAndDials() {
        // before any base config has been cached (the network is down) the dialog opens with empty fields
        Application app = RuntimeEnvironment.getApplication();
        // Removing the cached config first means the offline start cannot show values left by an
        // earlier test.
        app.getSharedPreferences(Constants.SYSCONFIG, 0).edit().remove("baseConfig").commit();
        app.getSharedPreferences(Constants.AGREEMENT, 0).edit().putBoolean("isAgreement", true).commit();
        // The service row is opened while offline, so the dialog is built without a config and its
        // weixin field stays empty.
        offline(() -> {
            MainActivity o = Robolectric.buildActivity(MainActivity.class).setup().get();
            tab(o, 2);
            click(o, R.id.rl_service);
        });
        assertEquals("", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_weixin)).getText().toString());

        // A second start, this time online, loads the config, and the same dialog now shows the
        // contact values.
        MainActivity a = startMain();
        tab(a, 2);
        click(a, R.id.rl_service);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("qpl_service", ((android.widget.TextView) d.findViewById(R.id.tv_weixin)).getText().toString());
        assertEquals("400-800-1234", ((android.widget.TextView) d.findViewById(R.id.tv_mobile)).getText().toString());

        d.findViewById(R.id.rl_tel).performClick();
        // ACTION_DIAL only opens the dialer with the number filled in, and the tel: URI must match
        // the mobile text shown in the dialog.
        Intent dial = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getDataString());

        d.findViewById(R.id.rl_weixin).performClick();
        // idle runs the queued main-looper work, so the clipboard write and the follow-up dialog
        // exist before they are checked.
        idle();
        assertEquals("qpl_service", ((ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        // The copy step shows a support-library AlertDialog rather than a framework one, so it is
        // fetched through ShadowDialog and cast, not through ShadowAlertDialog.
        android.support.v7.app.AlertDialog s = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        s.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button must launch exactly the activity class named here.
        assertEquals("com.tencent.mm.ui.LauncherUI", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void versionScreenShowsVersionAndOpensPages() {
        VersionActivity a = Robolectric.buildActivity(VersionActivity.class).setup().get();
        // The title, the version text and the privacy link are all set up when the screen opens,
        // with no network wait.
        assertEquals("软件版本", text(a, R.id.tv_title));
        assertEquals("V1.0", text(a, R.id.tv_verision));
        click(a, R.id.tv_privacyPolicy);
        Intent i = started(a, H5Activity.class);
        assertEquals(RetrofitClient.baseUrl + "h5/privacyPolicy", i.getStringExtra("url"));
        assertEquals("隐私政策", i.getStringExtra("title"));
    }

    @Test
    public void settingsClearTheCache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A 2048-byte file gives a known size, 2048 / 1024 = 2.00 KB, and placing it in a
        // subfolder checks that clearing reaches nested directories.
        File f = new File(app.getCacheDir(), "img/x.bin");
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[2048]);
        MySetActivity a = Robolectric.buildActivity(MySetActivity.class).setup().get();
        assertEquals("2.00KB", text(a, R.id.tv_clean));
        assertEquals("V1.0", text(a, R.id.tv_version));
        click(a, R.id.ll_clean);
        assertEquals("清除数据完成", toast());
        // After clearing, the size label reads "0K" and the file itself is deleted.
        assertEquals("0K", text(a, R.id.tv_clean));
        assertFalse(f.exists());
        click(a, R.id.ll_version);
        started(a, VersionActivity.class);
    }

    @Test
    public void newerVersionIsOfferedAndDownloaded() throws Exception {
        // The note is URL-encoded because it is non-ASCII text inside a query string.
        admin("version?versionCode=2&versionName=2.0&note=" + java.net.URLEncoder.encode("修复问题", "UTF-8"));
        try {
            startMain();
            // The update dialog opens only after a network reply, so the test polls for it instead
            // of asserting at once.
            waitUntil("the update dialog", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("发现新版本 v2.0", shadowOf(d).getTitle().toString());
            assertEquals("修复问题", shadowOf(d).getMessage().toString());
            d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Application app = RuntimeEnvironment.getApplication();
            // A one-element array lets the lambda store the intent it found, since a lambda can
            // capture only effectively final locals.
            Intent[] install = new Intent[1];
            waitUntil("the installer", () -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
            assertEquals(Intent.ACTION_VIEW, install[0].getAction());
            assertEquals("application/vnd.android.package-archive", install[0].getType());
            File apk = new File(app.getExternalFilesDir(null), "qinpeilian_teacher.apk");
            // The downloaded file in the external files dir must contain exactly the bytes the
            // server serves for version 2.
            assertEquals("PK\3\4 qpl teacher apk v2", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));
        } finally {
            // Restoring version 1 in finally keeps later startMain callers free of the update
            // dialog even when an assertion above fails.
            admin("version?versionCode=1&versionName=1.0");
        }
    }

    @Test
    public void sameVersionIsNotOffered() throws Exception {
        // This first confirms that the server advertises versionCode 1, the state in which no
        // dialog is expected.
        assertEquals(1, api(null, "app/version/getVersion").getAsJsonObject("version").get("versionCode").getAsInt());
        startMain();
        // With no event to wait for, 1.5 seconds are allowed to pass so that a late reply would
        // have had time to open a dialog.
        long end = System.currentTimeMillis() + 1500;
        waitUntil("a moment", () -> System.currentTimeMillis() > end);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
