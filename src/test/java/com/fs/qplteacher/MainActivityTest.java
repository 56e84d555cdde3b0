/*
 * Robolectric tests of the main screen. The first test checks that the package's launch intent
 * resolves to MainActivity, that its tab bar has three titled tabs, and that each tab shows the
 * matching fragment. The second test selects the schedule tab and recreates the activity. It then
 * checks that the selected tab and fragment come back, that the fragment from before recreation is
 * no longer on the default EventBus, and that the fragment manager holds the same two fragments
 * instead of re-added copies.
 */
package com.fs.qplteacher;

import android.app.Application;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.fs.qplteacher.app.MyApp;
import com.fs.qplteacher.ui.MainActivity;
import com.fs.qplteacher.ui.home.HomeFragment;
import com.fs.qplteacher.ui.mine.MineFragment;
import com.fs.qplteacher.ui.schedule.ScheduleFragment;
import org.greenrobot.eventbus.EventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class MainActivityTest extends AppTestCase {

    /**
     * Returns the first fragment in the manager that is added and not hidden, or null if there is
     * none. Tab switching hides the other fragments rather than removing them, so the first match
     * is the tab now on screen.
     */
    private static Fragment shown(MainActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f.isAdded() && !f.isHidden()) return f;
        }
        return null;
    }

    @Test
    public void launcherShowsThreeTabsAndEachFragment() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MyApp);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull(launch);
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());

        // setup() takes the activity through create, start and resume with the launch intent, so
        // the tab bar and the first fragment exist before the assertions.
        MainActivity a = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        CommonTabLayout tabs = a.findViewById(R.id.tab_layout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("上课", tabs.getTitleView(0).getText().toString());
        assertEquals("排课", tabs.getTitleView(1).getText().toString());
        assertEquals("我的", tabs.getTitleView(2).getText().toString());
        assertTrue(shown(a) instanceof HomeFragment);

        tab(a, 1);
        assertTrue(shown(a) instanceof ScheduleFragment);
        tab(a, 2);
        assertTrue(shown(a) instanceof MineFragment);
    }

    @Test
    public void currentTabSurvivesRecreationWithoutDuplicates() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        tab(c.get(), 1);
        Fragment old = shown(c.get());
        c.recreate();
        MainActivity a = c.get();
        idle();
        assertEquals(1, ((CommonTabLayout) a.findViewById(R.id.tab_layout)).getCurrentTab());
        assertTrue(shown(a) instanceof ScheduleFragment);
        // The old fragment belonged to the destroyed activity; if it were still registered it
        // would keep receiving events after recreation.
        assertFalse(EventBus.getDefault().isRegistered(old));
        // Only home and schedule were opened before recreation, so there should be two fragments.
        // A third fragment here would mean recreation added new instances instead of reusing the
        // saved ones.
        assertEquals(2, a.getSupportFragmentManager().getFragments().size());
        tab(a, 0);
        assertTrue(shown(a) instanceof HomeFragment);
        // Going back to home must reuse the restored home fragment rather than add another one.
        assertEquals(2, a.getSupportFragmentManager().getFragments().size());
    }
}
