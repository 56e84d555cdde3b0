/*
 * Opens four screens directly with Robolectric in a single test, and checks that each one's bound
 * views exist and respond to taps. Each block builds its own activity, so the first failing
 * assertion names the screen whose layout or binding broke.
 */
package com.fs.qplteacher.misc;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.fs.qplteacher.AppTestCase;
import com.fs.qplteacher.R;
import com.fs.qplteacher.ui.RTCActivity;
import com.fs.qplteacher.ui.common.TestTyActivity;
import com.fs.qplteacher.ui.home.StudentDetailsActivity;
import com.fs.qplteacher.ui.home.StudentPingsFragment;
import com.fs.qplteacher.ui.home.StudentRecordFragment;
import com.fs.qplteacher.ui.mine.MyMsgActivity;
import com.fs.qplteacher.widget.TuyaView;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class UnreachedScreensTest extends AppTestCase {

    @Test
    public void eachOpensWithItsBoundViews() {
        RTCActivity rtc = Robolectric.buildActivity(RTCActivity.class).setup().get();
        assertTrue(rtc.findViewById(R.id.ll_title).isShown());
        click(rtc, R.id.trtc_ic_back);
        // The back icon in the title bar must finish the activity.
        assertTrue(rtc.isFinishing());

        // visible() attaches the window and idle runs posted work; after that, the last child of
        // ll_content must be a TuyaView.
        TestTyActivity ty = Robolectric.buildActivity(TestTyActivity.class).setup().visible().get();
        idle();
        ViewGroup pad = ty.findViewById(R.id.ll_content);
        assertTrue(pad.getChildAt(pad.getChildCount() - 1) instanceof TuyaView);
        // Undo, redo and clear run on an empty drawing; the test requires only that they do not
        // throw and that the image stays shown.
        click(ty, R.id.tv_undo);
        click(ty, R.id.tv_redo);
        click(ty, R.id.tv_clear);
        assertTrue(ty.findViewById(R.id.iv_img).isShown());

        StudentDetailsActivity sd = Robolectric.buildActivity(StudentDetailsActivity.class).setup().get();
        TabLayout tabs = sd.findViewById(R.id.xTablayout);
        assertEquals("上课记录", tabs.getTabAt(0).getText().toString());
        assertEquals("学生评价", tabs.getTabAt(1).getText().toString());
        ViewPager page = sd.findViewById(R.id.page);
        idle();
        // Once the pager has idled, the first fragment in the manager must be the first tab's
        // page.
        assertTrue(sd.getSupportFragmentManager().getFragments().get(0) instanceof StudentRecordFragment);
        page.setCurrentItem(1);
        idle();
        // After switching pages, the adapter's item for position 1 must be the second tab's
        // fragment type.
        assertTrue(page.getAdapter().instantiateItem(page, 1) instanceof StudentPingsFragment);

        // This screen is checked only for its bound title.
        assertEquals("我的消息", text(Robolectric.buildActivity(MyMsgActivity.class).setup().get(), R.id.tv_title));
    }
}
