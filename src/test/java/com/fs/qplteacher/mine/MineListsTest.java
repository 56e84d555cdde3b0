/*
 * Checks the mine section's list screens (fans, reviews and messages) against data seeded through
 * admin requests. Each test logs in a new teacher, seeds server data, opens the activity, waits
 * until the RecyclerView has the expected row count, and then reads views inside rows with
 * rowText. Two tests change the activity's backing list through field(a, "list") and call
 * notifyDataSetChanged. This proves that a row rebound for an item without tags or age clears what
 * it showed before.
 */
package com.fs.qplteacher.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.fs.qplteacher.AppTestCase;
import com.fs.qplteacher.R;
import com.fs.qplteacher.bean.CourseOrderPingsEntity;
import com.fs.qplteacher.bean.FollowEntity;
import com.fs.qplteacher.bean.MsgEntity;
import com.fs.qplteacher.ui.mine.MsgActivity;
import com.fs.qplteacher.ui.mine.MsgDetailsActivity;
import com.fs.qplteacher.ui.mine.MsgListActivity;
import com.fs.qplteacher.ui.mine.MyFansActivity;
import com.fs.qplteacher.ui.mine.MyPingActivity;
import com.fs.qplteacher.ui.home.ShangkeDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.net.URLEncoder;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class MineListsTest extends AppTestCase {

    /** How many tags row pos of the list shows (the row is scrolled into view). */
    private static int tags(RecyclerView rv, int pos) {
        // The rowText call brings row pos on screen. Without it, findViewByPosition returns null
        // for an off-screen row and the next call fails.
        rowText(rv, pos, R.id.tv_member_name);
        RecyclerView t = rv.getLayoutManager().findViewByPosition(pos).findViewById(R.id.rv_tags);
        return t.getAdapter() == null ? 0 : t.getAdapter().getItemCount();
    }

    @Test
    public void fansShowEmptyThenTheFollower() throws Exception {
        String m = newMobile();
        login(m);
        MyFansActivity e = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        // A teacher with no followers shows the empty view.
        waitUntil("the empty list", () -> e.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE);

        for (int n = 1; n <= 8; n++) {
            // Seeds eight fans named fan1 to fan8, each with a distinct uid made from part of the
            // mobile plus n.
            admin("follow?mobile=" + m + "&uid=" + m.substring(4) + n + "&nickName=fan" + n);
        }
        // The last fan seeded has a birthday and instruments. The rows below expect it first, so
        // the list puts the newest follower on top.
        admin("follow?mobile=" + m + "&uid=" + m.substring(4) + "&nickName=" + URLEncoder.encode("小明", "UTF-8") + "&birthday=2000-01-01");
        MyFansActivity a = Robolectric.buildActivity(MyFansActivity.class).setup().get();
        waitUntil("the fans", () -> rows(a, R.id.rv) == 9);
        assertEquals(View.GONE, a.findViewById(R.id.rl_empty).getVisibility());
        RecyclerView rv = a.findViewById(R.id.rv);
        List<FollowEntity> fans = (List<FollowEntity>) field(a, "list");
        // Removes instruments from every fan except row 0, so those rows must render zero tags
        // after rebinding.
        for (int p = 1; p < 9; p++) fans.get(p).setMemberInstruments(null);
        rv.getAdapter().notifyDataSetChanged();
        assertEquals("小明", rowText(rv, 0, R.id.tv_member_name));
        assertEquals(1, tags(rv, 0));
        // The age is the current year minus the birth year 2000, followed by the age suffix.
        assertEquals((Calendar.getInstance().get(Calendar.YEAR) - 2000) + "岁", rowText(rv, 0, R.id.tv_age));
        assertEquals("约课0次", rowText(rv, 0, R.id.tv_course_count));
        // rows scrolled into view reuse 小明's: the fans without a birthday or instruments show no age or tags
        for (int p = 1; p < 9; p++) {
            // Newest first means row p shows fan(9 - p): row 1 is fan8 and row 8 is fan1.
            assertEquals("fan" + (9 - p), rowText(rv, p, R.id.tv_member_name));
            assertEquals("", rowText(rv, p, R.id.tv_age));
            assertEquals(0, tags(rv, p));
        }
    }

    @Test
    public void reviewOfFinishedClassShows() throws Exception {
        String m = newMobile(), tk = login(m);
        // finishedClass returns the id of an order whose class is over, which the admin request
        // can attach a review to.
        String order = finishedClass(m, tk);
        String who = admin("ping?orderId=" + order + "&star=4&content=" + URLEncoder.encode("节奏感好", "UTF-8"))
                .getAsJsonObject("ping").get("memberNickName").getAsString();
        MyPingActivity a = Robolectric.buildActivity(MyPingActivity.class).setup().get();
        waitUntil("the review", () -> rows(a, R.id.rv) == 1);
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals("节奏感好", rowText(rv, 0, R.id.tv_ping_content));
        assertEquals(who, rowText(rv, 0, R.id.tv_member_name));
        RecyclerView stars = rv.getLayoutManager().findViewByPosition(0).findViewById(R.id.rv_star);
        // The star list always has five slots; the review's four stars do not change the count.
        assertEquals(5, stars.getAdapter().getItemCount());
        assertEquals(2, tags(rv, 0));
        // the row bound again for a review without tags shows none
        ((List<CourseOrderPingsEntity>) field(a, "list")).get(0).setPingTags(null);
        rv.getAdapter().notifyDataSetChanged();
        assertEquals(0, tags(rv, 0));
    }

    @Test
    public void messagesOpenTheirListsDetailsAndClass() throws Exception {
        String m = newMobile(), tk = login(m);
        String order = book("mobile=" + m);
        String title = "系统维护" + m;
        // Ten system messages plus the titled one make eleven, one more than a ten-row first page,
        // so page 2 exists for the load-more check.
        for (int i = 0; i < 10; i++) admin("msg?msgType=3&title=t" + i);
        admin("msg?msgType=3&title=" + URLEncoder.encode(title, "UTF-8") + "&descs=d" + m + "&content=" + URLEncoder.encode("<p>今晚维护</p>", "UTF-8"));
        MsgActivity hub = Robolectric.buildActivity(MsgActivity.class).setup().get();
        // The hub shows the newest message of each type: the titled system message, and for type 1
        // the booking made above.
        waitUntil("the newest messages", () -> text(hub, R.id.tv_msgtype3_title).equals(title));
        assertEquals("新的约课", text(hub, R.id.tv_msgtype1_title));
        assertTrue(text(hub, R.id.tv_msgtype3_time).matches("\\d\\d:\\d\\d"));

        click(hub, R.id.ll_msg_sys);
        MsgListActivity sys = next(hub, MsgListActivity.class);
        assertEquals("系统消息", text(sys, R.id.tv_title));
        waitUntil("the system messages", () -> rows(sys, R.id.rv_list) > 0);
        RecyclerView rv = sys.findViewById(R.id.rv_list);
        assertEquals("d" + m, rowText(rv, 0, R.id.tv_content));
        // Row 0 is the newest system message, the titled one, and tapping it opens its details
        // with the entity passed as the "item" extra.
        rv.getLayoutManager().findViewByPosition(0).performClick();
        MsgDetailsActivity d = next(sys, MsgDetailsActivity.class);
        assertEquals(title, ((MsgEntity) d.getIntent().getSerializableExtra("item")).getTitle());
        assertEquals(title, text(d, R.id.tv_msg_title));
        assertTrue(text(d, R.id.tv_time).matches("发布时间 \\d\\d-\\d\\d \\d\\d-\\d\\d"));
        // a failed load-more says so and asks for the same page next time
        failsOffline(() -> rv.scrollBy(0, 100000));
        assertEquals(1, field(sys, "currentPage"));
        // After the failed attempt the list is already at its end, so it is scrolled back a little
        // for the next scroll to reach the bottom again and trigger another load.
        rv.scrollBy(0, -300);
        rv.scrollBy(0, 100000);
        waitUntil("page 2", () -> rows(sys, R.id.rv_list) > 10);
        assertEquals(2, field(sys, "currentPage"));

        // Settles pending work from the system list before the hub is tapped again.
        idle();
        click(hub, R.id.ll_msg_order);
        MsgListActivity course = next(hub, MsgListActivity.class);
        assertEquals("课程消息", text(course, R.id.tv_title));
        waitUntil("the course message", () -> rows(course, R.id.rv_list) == 1);
        RecyclerView crv = course.findViewById(R.id.rv_list);
        assertEquals("新的约课", rowText(crv, 0, R.id.tv_msg_title));
        crv.getLayoutManager().findViewByPosition(0).performClick();
        // A course message row opens the class details for the booked order, passing its id as a
        // long "orderId" extra.
        assertEquals(Long.parseLong(order), started(course, ShangkeDetailsActivity.class).getLongExtra("orderId", 0));
    }
}
