/*
 * Robolectric tests that drive the classroom end to end against a test server. Each test books an
 * order through an admin endpoint and connects a Student websocket client under the booked
 * student's id. It then opens the order's details screen, taps start, and builds ShangkeActivity
 * from the intent that tap started. The fields carry the login token, teacher id, student uid,
 * order id, started intent, room controller and student socket from enter() into the test body,
 * and closeStudent closes the socket after each test. Assertions read the activity's views, the
 * messages the student receives, and server state from api() and the admin socket query.
 */
package com.fs.qplteacher.classroom;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fs.qplteacher.AppTestCase;
import com.fs.qplteacher.R;
import com.fs.qplteacher.app.Constants;
import com.fs.qplteacher.event.CourseOrderEvent;
import com.fs.qplteacher.event.ShangkeListEvent;
import com.fs.qplteacher.ui.home.ShangkeActivity;
import com.fs.qplteacher.ui.home.ShangkeDetailsActivity;
import com.fs.qplteacher.widget.TuyaView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The live classroom: start from the order, sheet music and drawing sent to the student, end of class; a websocket client is the student. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClassroomTest extends AppTestCase {

    /**
     * These are the four permissions the classroom requests. enter() grants them before building
     * the room unless a test wants the request flow, and the permission test expects exactly this
     * many.
     */
    private static final String[] PERMS = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Set by enter(). token is used for api calls, tid is the teacher id the server put on the
     * order (its socket id is "t:" + tid), and uid is the generated student id (socket id "u:" +
     * uid).
     */
    private String token, tid, uid;
    private long orderId;
    private Intent started;
    private ActivityController<ShangkeActivity> room;
    private Student student;

    /**
     * Websocket client connected under the student's id. Every text frame is parsed as a JSON
     * object and queued, so tests can poll messages in arrival order. The open, close and error
     * callbacks do nothing, so a dropped connection shows only as no further messages.
     */
    private static class Student extends WebSocketClient {
        final BlockingQueue<JsonObject> got = new LinkedBlockingQueue<>();

        Student(String id) {
            super(URI.create(Constants.WEBSOCKETURL + id));
        }

        public void onOpen(ServerHandshake h) {
        }

        public void onMessage(String m) {
            // A frame that is not a JSON object throws here instead of being queued.
            got.add(JsonParser.parseString(m).getAsJsonObject());
        }

        public void onClose(int code, String reason, boolean remote) {
        }

        public void onError(Exception e) {
        }
    }

    @After
    public void closeStudent() throws Exception {
        // closeBlocking waits for the close handshake, so one test's student socket does not
        // linger into the next. A test that never reaches enter() leaves student null.
        if (student != null) student.closeBlocking();
    }

    private ShangkeActivity enter() throws Exception {
        return enter(true);
    }

    /** A booked order, its details screen's start button, then the classroom it opens (permissions granted or not). */
    private ShangkeActivity enter(boolean granted) throws Exception {
        String mobile = newMobile();
        token = login(mobile);
        // Clock-based uid in 100000..899999. For example, nanoTime 5,000,123,456 gives 5,000,123
        // microseconds; mod 800000 that is 200,123, and adding 100000 gives 300123.
        uid = String.valueOf(100000 + System.nanoTime() / 1000 % 800000);
        JsonObject o = admin("book?mobile=" + mobile + "&uid=" + uid + "&nickName=" + URLEncoder.encode("小明", "UTF-8")).getAsJsonObject("order");
        orderId = o.get("orderId").getAsLong();
        tid = o.get("tid").getAsString();
        // The student is connected before the classroom opens, so it is already listening when the
        // teacher side sends its first messages.
        student = new Student("u:" + uid);
        student.connectBlocking();
        ShangkeDetailsActivity d = Robolectric.buildActivity(ShangkeDetailsActivity.class, new Intent().putExtra("orderId", orderId)).setup().get();
        waitUntil("the order", () -> "小明".equals(text(d, R.id.tv_member_name)));
        click(d, R.id.tv_submit);
        // The start tap is recorded as the next started intent. The loop polls until the details
        // screen has issued it, and the saved intent builds this room (and a second room in the
        // first test).
        waitUntil("the classroom", () -> (started = shadowOf(d).getNextStartedActivity()) != null);
        // Granting on the application before setup means the activity finds the permissions
        // already held. When granted is false, the activity has to request them instead.
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        ShangkeActivity a = (room = Robolectric.buildActivity(ShangkeActivity.class, started).setup()).get();
        // Only a room opened with permissions is expected to load its two pages here; the
        // ungranted test waits for pages after answering the request.
        if (granted) waitUntil("the pages", () -> pager(a).getAdapter().getCount() == 2);
        // Every path waits for at least one heartbeat recorded by the server for the teacher's
        // socket. get() turns socket()'s checked exception into an unchecked one for the lambda.
        waitUntil("the socket", () -> get(() -> socket("").get("beats").getAsInt() >= 1));
        return a;
    }

    private static ViewPager pager(ShangkeActivity a) {
        return (ViewPager) a.findViewById(R.id.viewPager);
    }

    /** Whether the dot of page pos is shown selected. */
    private static boolean dot(ShangkeActivity a, int pos) {
        // The looper is idled so the dot list is laid out first. Drawables inflated from the same
        // resource share one constant state, so comparing identity with shape_schedule_check tells
        // whether the dot shows the selected shape. A position that is not laid out gives a null
        // view and throws.
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.rc_v);
        idle();
        return rv.getLayoutManager().findViewByPosition(pos).findViewById(R.id.iv_dot).getBackground().getConstantState()
                == a.getResources().getDrawable(R.drawable.shape_schedule_check).getConstantState();
    }

    private JsonObject order() throws Exception {
        // Reads the order back through the teacher's own API; tests check its status, yuepu
        // entries and review.
        return api(token, "app/shangke/getCourseOrderDetails?orderId=" + orderId);
    }

    private JsonObject socket(String extra) throws Exception {
        // Queries the server's record of the teacher's socket, "t:" + tid. extra appends admin
        // options such as stall or kick.
        return admin("socket?userId=t:" + tid + extra);
    }

    private JsonObject heard() throws Exception {
        // Blocks until the student has a message and then takes the oldest one, so successive
        // calls consume messages in order.
        waitUntil("a message to the student", () -> !student.got.isEmpty());
        return student.got.poll();
    }

    private static void touch(View v, int action, float x, float y) {
        // Uses the same down time and event time with meta state 0, and dispatches straight to the
        // view.
        v.dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0));
    }

    private static boolean red(Bitmap b) {
        // Samples one pixel on the diagonal that the strokes run along (10,10 to 100,100); red
        // there means the stroke is drawn.
        return b.getPixel(60, 60) == Color.RED;
    }

    private static AlertDialog dialog() {
        // Returns the latest dialog only if it is an AlertDialog that is still showing, so a
        // dismissed dialog or another kind reads as none.
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof AlertDialog && d.isShowing() ? (AlertDialog) d : null;
    }

    @Test
    public void startClassShowsPagesPeopleAndOpensTheSocket() throws Exception {
        ShangkeActivity a = enter();
        // The start tap passes the teacher's socket id, the order id both as the room and as the
        // order, and the names shown in the room's header.
        assertEquals("t:" + tid, started.getStringExtra("user_id"));
        assertEquals(orderId, started.getLongExtra("room_id", 0));
        assertEquals(orderId, started.getLongExtra("orderId", 0));
        assertEquals("小明", started.getStringExtra("memberName"));
        assertEquals("钢琴", started.getStringExtra("courseName"));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rc_v)).getAdapter().getItemCount());
        assertTrue(dot(a, 0));
        assertEquals("钢琴在线陪练", text(a, R.id.tv_title));
        assertEquals("小明学生", text(a, R.id.tv_member_name));
        assertTrue(text(a, R.id.tv_teacher_name).matches("老师\\d{4}老师"));
        // Starting the class moves the order to status 2; the end-class test expects 3 after
        // ending it.
        assertEquals(2, order().getAsJsonObject("order").get("status").getAsInt());
        assertTrue(socket("").get("online").getAsBoolean());
        assertTrue(socket("").get("beats").getAsInt() >= 1);
        // on a slow network the classroom is up, and its first heartbeat passes, before the socket's handshake ends
        socket("&stall=8000");
        // A second room is built from the same intent while the server holds its handshake. Setup
        // must return with the client still closed, two seconds of main-looper time must pass in
        // under four real seconds, and only then does the socket open.
        ShangkeActivity b = Robolectric.buildActivity(ShangkeActivity.class, started).setup().get();
        // Reads the activity's webSocketClient field by name.
        WebSocketClient ws = (WebSocketClient) field(b, "webSocketClient");
        assertFalse(ws.isOpen());
        long t = System.currentTimeMillis();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // If setup or the first heartbeat blocked on the held handshake, idling would take close
        // to the 8000 ms stall, not under 4000.
        assertTrue(System.currentTimeMillis() - t < 4000);
        waitUntil("the socket", ws::isOpen);
    }

    @Test
    public void drawOnTurnedPageAndSendItToTheStudent() throws Exception {
        ShangkeActivity a = enter();
        // Turns to the second page, so the drawing and its upload index 1 belong to that page.
        pager(a).setCurrentItem(1);
        idle();
        assertTrue(dot(a, 1));
        assertFalse(dot(a, 0));
        click(a, R.id.ll_paint);
        ViewGroup ty = (ViewGroup) a.findViewById(R.id.rl_ty);
        assertEquals(View.VISIBLE, ty.getVisibility());
        // The drawing pad is added to rl_ty asynchronously, and exactly one child is expected.
        waitUntil("the drawing pad", () -> ty.getChildCount() == 1);
        TuyaView t = (TuyaView) ty.getChildAt(0);
        touch(t, MotionEvent.ACTION_DOWN, 10, 10);
        touch(t, MotionEvent.ACTION_MOVE, 50, 50);
        touch(t, MotionEvent.ACTION_UP, 100, 100);
        // Checks the order of effects: tv_undo removes the stroke, tv_clear brings it back, and
        // ll_ca wipes the pad.
        assertTrue(red(t.getBitMap()));
        click(a, R.id.tv_undo);
        assertFalse(red(t.getBitMap()));
        click(a, R.id.tv_clear);
        assertTrue(red(t.getBitMap()));
        click(a, R.id.ll_ca);
        assertFalse(red(t.getBitMap()));
        // A second stroke with no move event must still leave (60,60) red, both on the pad and in
        // the uploaded image.
        touch(t, MotionEvent.ACTION_DOWN, 10, 10);
        touch(t, MotionEvent.ACTION_UP, 100, 100);
        // The first save runs offline; it must fail and dismiss its wait dialog before the real
        // save.
        failsOffline(() -> click(a, R.id.tv_save));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        click(a, R.id.tv_save);
        // The save sends updateYuepu from the teacher for page index 1, matching the page turned
        // to earlier.
        JsonObject m = heard();
        assertEquals("updateYuepu", m.get("cmd").getAsString());
        assertEquals("t:" + tid, m.get("userId").getAsString());
        assertEquals(1, m.get("index").getAsInt());
        assertEquals("操作成功", toast());
        assertEquals(View.GONE, ty.getVisibility());
        // The uploaded image URL is stored on the order's second yuepu entry. Downloading it and
        // sampling the pixel shows that the drawing itself reached the server.
        String url = order().getAsJsonArray("yuepu").get(1).getAsJsonObject().get("photos").getAsString();
        assertTrue(url.contains("/files/u"));
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(red(BitmapFactory.decodeStream(in)));
        }
    }

    @Test
    public void endClassMarksItFinishedAndTellsTheStudent() throws Exception {
        ShangkeActivity a = enter();
        // Clears sticky events left by earlier tests, so the two sticky checks below see only what
        // this end of class posted.
        EventBus.getDefault().removeAllStickyEvents();
        click(a, R.id.ll_finish);
        // Confirms the end-of-class AlertDialog; dialog() returns null and this line throws if
        // that dialog is not showing.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the end of class", a::isFinishing);
        JsonObject m = heard();
        assertEquals("finish", m.get("cmd").getAsString());
        // The finish message is addressed to the student's socket id.
        assertEquals("u:" + uid, m.get("toUserId").getAsString());
        assertEquals(3, order().getAsJsonObject("order").get("status").getAsInt());
        assertTrue(EventBus.getDefault().getStickyEvent(ShangkeListEvent.class) != null);
        assertTrue(EventBus.getDefault().getStickyEvent(CourseOrderEvent.class) != null);
        // ended while the socket is down between two heartbeats: the class still ends
        student.closeBlocking();
        ShangkeActivity b = enter();
        int beats = socket("").get("beats").getAsInt();
        // Waits for a heartbeat past the count at entry, so the kick falls between two beats. The
        // next line then waits until the client itself reports closed.
        waitUntil("a heartbeat", () -> get(() -> socket("").get("beats").getAsInt() > beats));
        socket("&kick=1");
        waitUntil("the socket dropped", () -> !((WebSocketClient) field(b, "webSocketClient")).isOpen());
        click(b, R.id.ll_finish);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the end of class", b::isFinishing);
        // The order still reaches status 3 even though the socket was down when the class ended.
        assertEquals(3, order().getAsJsonObject("order").get("status").getAsInt());
    }

    @Test
    public void heartbeatKeepsTheSocketOpen() throws Exception {
        enter();
        int beats = socket("").get("beats").getAsInt();
        // After one more heartbeat the server drops the socket. The test takes no further action,
        // so going offline and then back online shows the client reconnects by itself.
        waitUntil("a heartbeat", () -> get(() -> socket("").get("beats").getAsInt() > beats));
        socket("&kick=1");
        waitUntil("the socket dropped", () -> get(() -> !socket("").get("online").getAsBoolean()));
        waitUntil("the socket back", () -> get(() -> socket("").get("online").getAsBoolean()));
        // leaving the classroom without ending the class closes the socket
        room.pause().stop().destroy();
        waitUntil("the socket closed", () -> get(() -> !socket("").get("online").getAsBoolean()));
    }

    @Test
    public void finishFromTheStudentEndsTheClass() throws Exception {
        ShangkeActivity a = enter();
        EventBus.getDefault().removeAllStickyEvents();
        // Sends a command the classroom does not act on. A full second with no dialog shows that
        // only the finish message that follows triggers the end-of-class dialog.
        student.send("{\"cmd\":\"upateYuepu\",\"toUserId\":\"t:" + tid + "\"}");
        long end = System.currentTimeMillis() + 1000;
        // waitUntil serves as a one-second sleep here, because the condition turns true only once
        // the time has passed.
        waitUntil("a second", () -> System.currentTimeMillis() > end);
        assertNull(dialog());
        student.send("{\"cmd\":\"finish\",\"userId\":\"u:" + uid + "\",\"toUserId\":\"t:" + tid + "\"}");
        waitUntil("the end-of-class dialog", () -> dialog() != null);
        assertEquals("课程已结束", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Confirming the dialog finishes the room and posts the sticky list event.
        assertTrue(a.isFinishing());
        assertTrue(EventBus.getDefault().getStickyEvent(ShangkeListEvent.class) != null);
    }

    @Test
    public void permissionsAreAskedBeforeTheRoomOpens() throws Exception {
        // Built without permissions, so the activity requests all four. The test answers that
        // request itself by calling onRequestPermissionsResult with the same request code.
        ShangkeActivity a = enter(false);
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        assertEquals(4, r.requestedPermissions.length);
        int[] answer = new int[r.requestedPermissions.length];
        java.util.Arrays.fill(answer, PackageManager.PERMISSION_DENIED);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, answer);
        // Denial shows the permission tip, and the empty teacher name shows the room did not load.
        assertEquals(a.getString(R.string.rtc_permisson_error_tip), toast());
        assertEquals("", text(a, R.id.tv_teacher_name));
        // granted: the room opens on the teacher's one socket
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        java.util.Arrays.fill(answer, PackageManager.PERMISSION_GRANTED);
        // Answering again with grants must open the room on that same activity, without rebuilding
        // it.
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, answer);
        waitUntil("the pages", () -> pager(a).getAdapter().getCount() == 2);
        assertTrue(socket("").get("online").getAsBoolean());
        // No socket exists under the user id "null", so the room did not also connect with an
        // unset teacher id.
        assertFalse(admin("socket?userId=null").get("online").getAsBoolean());
    }

    /**
     * Lets the lambdas given to waitUntil throw checked exceptions. get() rethrows them wrapped in
     * RuntimeException, so a failing server call fails the wait instead of reading as false.
     */
    private interface Check {
        boolean run() throws Exception;
    }

    private static boolean get(Check c) {
        try {
            return c.run();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
