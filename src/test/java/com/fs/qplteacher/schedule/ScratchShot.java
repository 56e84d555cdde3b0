package com.fs.qplteacher.schedule;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;

import com.fs.qplteacher.AppTestCase;
import com.fs.qplteacher.R;
import com.fs.qplteacher.ui.MainActivity;
import com.fs.qplteacher.ui.schedule.AddScheduleActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScratchShot extends AppTestCase {
    static void shot(Activity a, String f) throws Exception {
        View root = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream os = new FileOutputStream(f)) { b.compress(Bitmap.CompressFormat.PNG, 100, os); }
    }

    @Test
    public void shots() throws Exception {
        String m = newMobile();
        login(m);
        String d = new org.joda.time.LocalDate().toString();
        admin("book?mobile=" + m + "&date=" + d + "&time=09:00-09:45");
        admin("book?mobile=" + m + "&date=" + d + "&time=14:00-14:45");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1).performClick();
        idle();
        long end = System.currentTimeMillis() + 2000;
        waitUntil("rows", () -> System.currentTimeMillis() > end);
        shot(main, "/tmp/sched-list.png");
        main.findViewById(R.id.ll_add).performClick();
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        AddScheduleActivity a = Robolectric.buildActivity(AddScheduleActivity.class, next).setup().get();
        long end2 = System.currentTimeMillis() + 2000;
        waitUntil("slots", () -> System.currentTimeMillis() > end2);
        ((RecyclerView) a.findViewById(R.id.rv_times)).getChildAt(2).performClick();
        idle();
        shot(a, "/tmp/sched-add.png");
    }
}
