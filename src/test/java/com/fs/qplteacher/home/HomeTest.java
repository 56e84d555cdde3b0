/*
 * Robolectric tests of the 上课 home tab and the class screens it opens, each run against the test
 * server. A fresh teacher mobile is logged in, approved and given bookings through admin
 * endpoints. MainActivity's home fragment is then refreshed by dragging, and its card pager and
 * its two class lists, pending and finished, are read. Tapped rows and buttons are checked through
 * the intent recorded as next started, and the details, finished-class, reply and video screens
 * are built from those intents. Several tests run an action offline first to check the failure
 * path before the real call.
 */
package com.fs.qplteacher.home;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.VideoView;

import com.fs.qplteacher.AppTestCase;
import com.fs.qplteacher.R;
import com.fs.qplteacher.adapter.FragmentAdapter;
import com.fs.qplteacher.event.HomeEvent;
import com.fs.qplteacher.ui.LoginActivity;
import com.fs.qplteacher.ui.MainActivity;
import com.fs.qplteacher.ui.home.HomeFragment;
import com.fs.qplteacher.ui.home.ShangkeDetailsActivity;
import com.fs.qplteacher.ui.home.ShangkeInfoActivity;
import com.fs.qplteacher.ui.home.ShangkeReplyActivity;
import com.fs.qplteacher.ui.home.VideoPlayActivity;
import com.fs.qplteacher.ui.mine.InstrumentSelectActivity;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeTest extends AppTestCase {

    private static String day(int plus) {
        // Formats today plus `plus` days as yyyy-MM-dd in the default time zone. The 86400000L
        // literal makes plus times one day a long multiplication, so large offsets do not overflow
        // int.
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + plus * 86400000L));
    }

    private static String book(String mobile, int plus, String time) throws Exception {
        // Books for student uid 7001, nickname Amy, which later assertions read back from rows and
        // details. The returned string is the order id the server assigns.
        return book("uid=7001&nickName=Amy&mobile=" + mobile + "&date=" + day(plus) + "&time=" + time);
    }

    /** Logs in, then lets the reload the login posts (HomeEvent) run out on screens of earlier tests. */
    private static String signIn(String mobile) throws Exception {
        String token = login(mobile);
        // Three seconds of looper time covers the two-second wait before the reload that the
        // header test describes.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return token;
    }

    private static HomeFragment home(MainActivity a) {
        // Finds the home fragment by the tag "home"; it is null if MainActivity has not added it,
        // and drag would then throw.
        return (HomeFragment) a.getSupportFragmentManager().findFragmentByTag("home");
    }

    private static RecyclerView list(MainActivity a, int i) {
        // Returns list i from the fragment adapter of pager R.id.page; the status test uses 0 as
        // the pending list and 1 as the finished list. getView() is null until the fragment has
        // created its view.
        return ((FragmentAdapter) ((ViewPager) a.findViewById(R.id.page)).getAdapter()).getItem(i).getView().findViewById(R.id.rv);
    }

    /** Drags a finger dy pixels over 上课: down from the top pulls to refresh, up from the bottom scrolls and loads more. */
    private static void drag(MainActivity a, int dy) {
        View v = home(a).refreshLayout;
        long t = SystemClock.uptimeMillis();
        // The gesture starts 10 px inside the edge it moves away from: y = 10 for a downward pull,
        // and height - 10 for an upward drag.
        float x = v.getWidth() / 2f, y = dy > 0 ? 10 : v.getHeight() - 10;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of dy/10, 10 ms apart. With dy 400, y runs 50, 90, …, 410, and the UP at 110
        // ms ends at 410.
        for (int s = 1; s <= 10; s++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + s * 10, MotionEvent.ACTION_MOVE, x, y + dy * s / 10f, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + dy, 0));
        // One second of looper time lets the callbacks posted by the gesture run before the caller
        // reads the screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Opens 我的 (it stores the teacher the server sends), waits for `teacher`, back on 上课 pulls to refresh. */
    private static void refreshHome(MainActivity a, String teacher) {
        tab(a, 2);
        // sp() is read on each poll, so the wait ends as soon as the stored teacher text contains
        // the given string, such as the mobile or "isAudit":1.
        waitUntil("the teacher", () -> sp().getString("teacher", "").contains(teacher));
        tab(a, 0);
        drag(a, 400);
    }

    private static int rows(RecyclerView rv) {
        return rv.getAdapter().getItemCount();
    }

    private static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** What a tap on the view starts. */
    private static Intent opens(View v) {
        while (next() != null) ;
        // With recorded intents drained first, a null result means the tap started nothing.
        v.performClick();
        idle();
        return next();
    }

    private static Intent tapRow(RecyclerView rv, int pos, int id) {
        // Scrolls, then lets layout run for 100 ms so findViewByPosition returns the row's view
        // instead of null.
        rv.scrollToPosition(pos);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return opens(rv.getLayoutManager().findViewByPosition(pos).findViewById(id));
    }

    @Test
    public void headerAndAuditGateFollowTheTeacher() throws Exception {
        // Opened before this test signs in. After a pull and a drag, the header shows the generic
        // greeting, the menu is hidden and the audit button opens LoginActivity.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        drag(a, 400);
        drag(a, -400);
        assertEquals("欢迎，老师！", text(a, R.id.tv_teacher_name));
        assertEquals("去认证", text(a, R.id.btn_audit));
        assertEquals(View.GONE, a.findViewById(R.id.ll_menu).getVisibility());
        assertEquals(LoginActivity.class.getName(), opens(a.findViewById(R.id.btn_audit)).getComponent().getClassName());
        // a home event, then the screen closed within the two seconds before its reload
        ActivityController<MainActivity> gone = Robolectric.buildActivity(MainActivity.class).setup();
        // The posted HomeEvent schedules a reload, and the activity is destroyed first. Idling
        // three seconds makes that reload fire after destruction, where it must not fail the test.
        EventBus.getDefault().post(new HomeEvent());
        gone.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        String m = newMobile();
        signIn(m);
        // refreshHome on a throwaway activity stores the new teacher in preferences for the next
        // activity to read.
        refreshHome(Robolectric.buildActivity(MainActivity.class).setup().get(), m);
        // opened again with the pending teacher cached: the class lists were never shown
        a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The greeting takes the mobile from index 7 on; for a mobile 12345678901 that slice is
        // 8901.
        assertEquals("欢迎，老师" + m.substring(7) + "老师！", text(a, R.id.tv_teacher_name));
        assertEquals("上课0", text(a, R.id.tv_course_number));
        drag(a, 400);
        drag(a, -400);
        // An unapproved teacher has zero classes, sees the empty view, and the audit button now
        // leads to instrument selection instead of login.
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_menu).getVisibility());
        assertEquals("去认证", text(a, R.id.btn_audit));
        assertEquals(InstrumentSelectActivity.class.getName(), opens(a.findViewById(R.id.btn_audit)).getComponent().getClassName());
        drag(a, 400); // back to the top

        // Approval and one booking, followed by a refresh that waits for "isAudit":1 in the stored
        // teacher, switch the home tab to the menu and class lists.
        admin("approve?mobile=" + m);
        book(m, 1, "09:00-09:45");
        refreshHome(a, "\"isAudit\":1");
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_menu).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.ll_empty).getVisibility());
        RecyclerView pending = list(a, 0);
        waitUntil("the pending row", () -> rows(pending) == 1);
        assertEquals("Amy", rowText(pending, 0, R.id.tv_member_name));
    }

    @Test
    public void bookingShowsAsCardAndInPendingList() throws Exception {
        String m = newMobile();
        signIn(m);
        admin("approve?mobile=" + m);
        // id is the order id, compared later with the card intent's orderId extra.
        String id = book(m, 1, "09:00-09:45");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        refreshHome(a, "\"isAudit\":1");
        ViewPager cards = a.findViewById(R.id.viewPager);
        // The card pager's adapter may be set only after the response arrives, so it is
        // null-checked on each poll.
        waitUntil("the card", () -> cards.getAdapter() != null && cards.getAdapter().getCount() == 1);
        // Idling lets the pager lay out its page, so child 0 is the single card.
        idle();
        View card = cards.getChildAt(0);
        assertEquals("钢琴陪练", ((android.widget.TextView) card.findViewById(R.id.tv_course_name)).getText().toString());
        assertEquals("Amy", ((android.widget.TextView) card.findViewById(R.id.tv_member_name)).getText().toString());
        Intent i = opens(card.findViewById(R.id.ll_enter));
        assertEquals(ShangkeDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(Long.parseLong(id), i.getLongExtra("orderId", 0));

        RecyclerView pending = list(a, 0);
        waitUntil("the pending row", () -> rows(pending) == 1);
        assertEquals("09:00-09:45", rowText(pending, 0, R.id.tv_time));
        assertEquals("Amy", rowText(pending, 0, R.id.tv_member_name));
    }

    @Test
    public void statusThreeAndFourOpenTheFinishedClassOthersTheDetails() throws Exception {
        String m = newMobile();
        String tk = signIn(m);
        admin("approve?mobile=" + m);
        // Three orders on the same day: one left pending and two finished through finish(). The
        // admin ping then adds a student review to the third.
        String pending = book(m, 1, "09:00-09:45"), done = finish(tk, book(m, 1, "10:00-10:45")), pinged = finish(tk, book(m, 1, "14:00-14:45"));
        admin("ping?orderId=" + pinged);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        refreshHome(a, "\"isAudit\":1");
        RecyclerView todo = list(a, 0), past = list(a, 1);
        // One pending row and two finished rows; both finished orders, with and without a review,
        // go to list 1.
        waitUntil("both lists", () -> rows(todo) == 1 && rows(past) == 2);
        Intent i = tapRow(todo, 0, R.id.tv_shangke);
        assertEquals(ShangkeDetailsActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(pending, "" + i.getLongExtra("orderId", 0));
        String seen = "";
        for (int p = 0; p < 2; p++) {
            // Row 0 is tapped on tv_shangke and row 1 on ll_left, so both tap targets are covered,
            // and each must open ShangkeInfoActivity.
            i = tapRow(past, p, p == 0 ? R.id.tv_shangke : R.id.ll_left);
            assertEquals(ShangkeInfoActivity.class.getName(), i.getComponent().getClassName());
            seen += i.getLongExtra("orderId", 0) + ",";
        }
        // The orderId extras, joined with trailing commas, fix the finished list's order: pinged
        // first, then done.
        assertEquals(pinged + "," + done + ",", seen);
    }

    @Test
    public void pagingStopsOnAnEmptyPageUntilRefresh() throws Exception {
        String m = newMobile();
        signIn(m);
        admin("approve?mobile=" + m);
        String[] times = {"09:00-09:45", "10:00-10:45", "14:00-14:45", "15:00-15:45", "16:00-16:45", "19:00-19:45", "20:00-20:45"};
        // Eleven bookings: n / 7 puts n = 0..6 on day 1 and n = 7..10 on day 2, using times[0..3].
        // Page 1 then shows 10 rows and page 2 the eleventh.
        for (int n = 0; n < 11; n++) book(m, 1 + n / 7, times[n % 7]);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        refreshHome(a, "\"isAudit\":1");
        HomeFragment h = home(a);
        RecyclerView rv = list(a, 0);
        // f is the fragment behind list 0; its pageFlag and currentPage fields are read by name.
        Object f = ((FragmentAdapter) ((ViewPager) a.findViewById(R.id.page)).getAdapter()).getItem(0);
        // Requiring at least one second keeps an early count of 10 from ending the wait before the
        // second page-1 answer has also arrived.
        long t0 = System.currentTimeMillis() + 1000;
        // the screen's own first load and the refresh both answer page 1
        waitUntil("page 1", () -> System.currentTimeMillis() > t0 && rows(rv) == 10);
        h.onLoadMore(h.refreshLayout);
        waitUntil("page 2", () -> rows(rv) == 11);
        h.onLoadMore(h.refreshLayout);
        // The empty third page sets pageFlag to false.
        waitUntil("the empty page 3", () -> Boolean.FALSE.equals(field(f, "pageFlag")));
        // A twelfth booking: times[4], 16:00-16:45, on day 2.
        book(m, 2, times[4]);
        h.onLoadMore(h.refreshLayout);
        // With pageFlag false, load-more sends no request. currentPage stays 3 and the list stays
        // at 11 rows, even though a new class exists.
        assertEquals(3, field(f, "currentPage"));
        assertEquals(11, rows(rv));
        // Refresh starts again from page 1 (10 rows), so the next load-more fetches page 2 with
        // both day-2 extras: 12 rows.
        h.onRefresh(h.refreshLayout);
        waitUntil("page 1 again", () -> rows(rv) == 10);
        h.onLoadMore(h.refreshLayout);
        waitUntil("page 2 with the new class", () -> rows(rv) == 12);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void detailsShowTheClassAndPreviewItsSheetMusic() throws Exception {
        String m = newMobile();
        String tk = signIn(m);
        String id = book(m, 1, "14:00-14:45");
        ShangkeDetailsActivity d = Robolectric.buildActivity(ShangkeDetailsActivity.class,
                new Intent().putExtra("orderId", Long.parseLong(id))).setup().get();
        waitUntil("the details", () -> "Amy".equals(text(d, R.id.tv_member_name)));
        assertEquals("钢琴陪练", text(d, R.id.tv_course_name));
        assertEquals("45分钟", text(d, R.id.tv_time));
        assertTrue(text(d, R.id.tv_date).endsWith(" 14:00-14:45"));
        assertEquals("钢琴一对一陪练课", text(d, R.id.tv_desc));
        RecyclerView rv = d.findViewById(R.id.rv);
        // There are two sheet-music rows. Tapping the first opens a dialog whose content's first
        // child is a ViewPager with one page.
        assertEquals(2, rows(rv));
        assertEquals("第1页", rowText(rv, 0, R.id.tv_name));
        tapRow(rv, 0, R.id.ll_body);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ViewPager preview = (ViewPager) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(1, preview.getAdapter().getCount());
        // the start button: a network failure closes the wait dialog and says so
        failsOffline(() -> click(d, R.id.tv_submit));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // before the details are in (they failed) it starts nothing
        ShangkeDetailsActivity[] early = new ShangkeDetailsActivity[1];
        // offline() builds the screen while requests fail, so its details never load. The start
        // tap must then start nothing.
        offline(() -> early[0] = Robolectric.buildActivity(ShangkeDetailsActivity.class,
                new Intent().putExtra("orderId", Long.parseLong(id))).setup().get());
        click(early[0], R.id.tv_submit);
        long end = System.currentTimeMillis() + 1000;
        waitUntil("a second", () -> System.currentTimeMillis() > end);
        assertNull(shadowOf(early[0]).getNextStartedActivity());
        // The order stays at status 1, since no attempt started the class; the classroom test sees
        // 2 after a start.
        assertEquals(1, api(tk, "app/shangke/getCourseOrderDetails?orderId=" + id).getAsJsonObject("order").get("status").getAsInt());
    }

    @Test
    public void finishedClassShowsAndPlaysItsRecording() throws Exception {
        String m = newMobile();
        String tk = signIn(m);
        // The id that finish returns is used as the finished order's id.
        String id = finish(tk, book(m, 1, "09:00-09:45"));
        ShangkeInfoActivity a = Robolectric.buildActivity(ShangkeInfoActivity.class,
                new Intent().putExtra("orderId", Long.parseLong(id))).setup().get();
        waitUntil("the class", () -> "45分钟".equals(text(a, R.id.tv_time)));
        assertEquals("钢琴陪练", text(a, R.id.tv_course_name));
        idle();
        assertEquals("钢琴一对一陪练课", text(a, R.id.tv_desc));
        Intent i = opens(a.findViewById(R.id.tv_btn));
        assertEquals(VideoPlayActivity.class.getName(), i.getComponent().getClassName());
        String url = api(tk, "app/shangke/getCourseOrderDetails?orderId=" + id).getAsJsonObject("order").get("videoUrl").getAsString();
        // The intent must carry the server's videoUrl unchanged, and the player must load that
        // exact URI and be playing after setup.
        assertEquals(url, i.getStringExtra("url"));
        VideoView v = Robolectric.buildActivity(VideoPlayActivity.class, i).setup().get().findViewById(R.id.video_view);
        assertEquals(url, shadowOf(v).getVideoURIString());
        assertTrue(v.isPlaying());
        // before the class's details are in (they failed) the button does nothing
        ShangkeInfoActivity[] early = new ShangkeInfoActivity[1];
        offline(() -> early[0] = Robolectric.buildActivity(ShangkeInfoActivity.class,
                new Intent().putExtra("orderId", Long.parseLong(id))).setup().get());
        // opens() returns null: with the details never loaded, the button started nothing.
        assertNull(opens(early[0].findViewById(R.id.tv_btn)));
    }

    @Test
    public void replyNeedsStarTextAndTagThenReachesTheServer() throws Exception {
        String m = newMobile();
        String tk = signIn(m);
        String id = finish(tk, book(m, 1, "09:00-09:45"));
        // Seeds a student review with 4 stars and the text "good", so the info screen shows review
        // text and a reply button.
        admin("ping?star=4&content=good&orderId=" + id);
        ShangkeInfoActivity info = Robolectric.buildActivity(ShangkeInfoActivity.class,
                new Intent().putExtra("orderId", Long.parseLong(id))).setup().get();
        // tv_ping_content is null-checked because the review views may exist only once the review
        // has loaded.
        waitUntil("the review", () -> info.findViewById(R.id.tv_ping_content) != null && "good".equals(text(info, R.id.tv_ping_content)));
        Intent i = opens(info.findViewById(R.id.btn_ping));
        assertEquals(ShangkeReplyActivity.class.getName(), i.getComponent().getClassName());
        ShangkeReplyActivity r = Robolectric.buildActivity(ShangkeReplyActivity.class, i).setup().get();
        assertEquals("Amy", text(r, R.id.tv_member_name));
        RecyclerView tags = r.findViewById(R.id.rv_tag), stars = r.findViewById(R.id.rv_star);
        waitUntil("the tags", () -> rows(tags) == 6);
        // Submit validates in order: star, then text, then tag. Each toast names the first thing
        // missing.
        click(r, R.id.btn_submit);
        assertEquals("请选择星级", toast());
        idle();
        // The star at position 2, the third one, is saved later as replyStar 3.
        stars.getLayoutManager().findViewByPosition(2).findViewById(R.id.iv_star).performClick();
        click(r, R.id.btn_submit);
        assertEquals("请输入评价内容", toast());
        ((EditText) r.findViewById(R.id.et_content)).setText("keep going");
        click(r, R.id.btn_submit);
        assertEquals("请选择评价标签", toast());
        // Tapping tag 1, then 0, then 1 again toggles tag 1 off, leaving one tag selected, the one
        // saved as 认真.
        for (int p : new int[]{1, 0, 1}) {
            rowText(tags, p, R.id.tv_tag);
            tags.getLayoutManager().findViewByPosition(p).findViewById(R.id.tv_tag).performClick();
        }
        // The offline submit must fail and dismiss its wait dialog; the online submit then
        // finishes the screen.
        failsOffline(() -> click(r, R.id.btn_submit));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(r, R.id.btn_submit);
        waitUntil("the reply", r::isFinishing);
        assertEquals("评价成功", toast());
        JsonObject ping = api(tk, "app/shangke/getCourseOrderDetails?orderId=" + id).getAsJsonObject("pings");
        assertEquals("keep going", ping.get("replyContent").getAsString());
        assertEquals("认真", ping.get("replyTags").getAsString());
        assertEquals(3, ping.get("replyStar").getAsInt());
        // The info screen, still open, shows the reply with the 回复: prefix and hides its reply
        // button without being rebuilt.
        waitUntil("the reply shown", () -> "回复:keep going".equals(text(info, R.id.tv_reply)));
        assertEquals(View.GONE, info.findViewById(R.id.btn_ping).getVisibility());
    }

    @Test
    public void pushOpensTheClassDetails() throws Exception {
        String m = newMobile();
        signIn(m);
        String id = book(m, 1, "15:00-15:45");
        Application app = RuntimeEnvironment.getApplication();
        // A notification-opened broadcast aimed at this app's package. The extra is JSON whose
        // msgData carries the order id.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED").addCategory(app.getPackageName())
                .putExtra("cn.jpush.android.EXTRA", "{\"msgtype\":\"4\",\"msgData\":\"" + id + "\"}");
        while (next() != null) ;
        // A push with msgtype 4 must start nothing.
        app.sendBroadcast(push);
        idle();
        assertNull(next());
        app.sendBroadcast(push.putExtra("cn.jpush.android.EXTRA", "{\"msgtype\":\"1\",\"msgData\":\"" + id + "\"}"));
        idle();
        Intent i = next();
        assertEquals(ShangkeDetailsActivity.class.getName(), i.getComponent().getClassName());
        // A push with msgtype 1 opens the details with FLAG_ACTIVITY_NEW_TASK, which Android
        // requires when an activity is started from a non-activity context.
        assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        ShangkeDetailsActivity d = Robolectric.buildActivity(ShangkeDetailsActivity.class, i).setup().get();
        // The details screen built from the push intent loads the booked 15:00 slot, showing that
        // the order id was passed through.
        waitUntil("the details", () -> text(d, R.id.tv_date).endsWith(" 15:00-15:45"));
    }
}
