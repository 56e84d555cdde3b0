package com.fs.qplteacher;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start (README): the stand-in server, then the app as Android starts it (MyApp, then the launcher
 * activity), under Robolectric. Prints the texts the screen shows and writes target/screenshots/main.png.
 * Run with `mvn -B test -Dtest=AppStart`; the plain test run leaves it out (its name is no test's).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        android.app.Activity a = Robolectric.buildActivity(
                Class.forName(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                        .getComponent().getClassName()).asSubclass(android.app.Activity.class)).setup().get();
        long end = System.currentTimeMillis() + 3000;
        waitUntil("the first answers", () -> System.currentTimeMillis() > end);
        View root = a.getWindow().getDecorView();
        System.out.println("Screen of " + a.getClass().getSimpleName() + ":");
        print(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/main.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Screenshot: " + out.getAbsolutePath());
    }

    private static void print(View v) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i));
        }
    }
}
