/*
 * Robolectric tests of the main screen's schedule tab and of AddScheduleActivity, run against the
 * server API. teacher() creates a logged-in teacher with an approved piano certificate and two
 * bookings today. scheduleTab then opens the tab, waits for those two rows and moves the calendar
 * ahead by the given number of weeks. Slots are referred to by their index into TIMES. teacher()
 * and scheduleTab set the shared fields mobile, token and main, which the helpers read. Tests use
 * the API both to set up state and to confirm what the server holds after each screen action.
 */
package com.fs.qplteacher.schedule;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fs.qplteacher.AppTestCase;
import com.fs.qplteacher.R;
import com.fs.qplteacher.ui.LoginActivity;
import com.fs.qplteacher.ui.MainActivity;
import com.fs.qplteacher.ui.schedule.AddScheduleActivity;
import com.fs.qplteacher.ui.schedule.ScheduleFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.joda.time.LocalDate;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** 排课 tab (jobs J19-J22): a day's slots, adding, moving and cancelling slots. */
public class ScheduleTest extends AppTestCase {
    /**
     * Seven daily slots; book and the rv_times row positions use the same indices, so index 6 is
     * the 20:00 slot.
     */
    static final String[] TIMES = {"09:00-09:45", "10:00-10:45", "14:00-14:45", "15:00-15:45", "16:00-16:45", "19:00-19:45", "20:00-20:45"};
    /**
     * teacher() sets these; token stays null in a test that never logs in, and scheduleTab checks
     * for that.
     */
    String mobile, token;
    MainActivity main;

    /** The app's own API as another device of the same teacher would call it. */
    private JsonObject api(String pathAndQuery) throws Exception {
        return api(token, "app/" + pathAndQuery);
    }

    /** Logs in and has the teacher's piano certificate approved, so 钢琴 (id 1) is one of their instruments; two classes are booked today. */
    private void teacher() throws Exception {
        mobile = newMobile();
        token = login(mobile);
        // The returned certificate id is passed to teacherAudit; instrumentId 1 is the value the
        // order checks later expect.
        String cert = api("teacher/addCert?certificateType=4&instrumentId=1&certificateName=c&photo=p").get("id").getAsString();
        api("teacher/teacherAudit?certIds=" + cert);
        // These two bookings today, at slots 5 and 6, are the two rows scheduleTab waits for.
        book(new LocalDate().toString(), 5);
        book(new LocalDate().toString(), 6);
    }

    private long book(String date, int time) throws Exception {
        // The helper's reply is parsed as the order id, which cancelCourse takes later.
        return Long.parseLong(book("mobile=" + mobile + "&date=" + date + "&time=" + TIMES[time]));
    }

    private JsonArray orders(String date) throws Exception {
        // Only page 1 is read, which is enough for the counts of at most six checked here.
        return api("schedule/getCourseOrder?status=0&page=1&dateVal=" + date).getAsJsonObject("orders").getAsJsonArray("list");
    }

    /** Opens the 排课 tab of the main screen and moves its calendar the given number of weeks ahead. */
    private View scheduleTab(int weeks) {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(main, 1);
        View root = null;
        // Every fragment is scanned; the last ScheduleFragment found supplies root.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof ScheduleFragment) root = f.getView();
        // Today's list is asked for at once; let it arrive before another day is picked.
        View r = root;
        // r copies root because the lambda needs an effectively final local; without a token there
        // are no bookings, so the wait is skipped.
        if (token != null) waitUntil("today's list", () -> count(r, R.id.rv_list) == 2);
        for (int i = 0; i < weeks; i++) nextWeek(root);
        return root;
    }

    private static void nextWeek(View root) {
        ((ViewGroup) ((ViewGroup) root.findViewById(R.id.emuiCalendar)).getChildAt(0)).getChildAt(1).performClick();
        idle();
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    private static int count(View root, int id) {
        return list(root, id).getAdapter().getItemCount();
    }

    private static String text(View root, int list, int pos, int id) {
        RecyclerView rv = list(root, list);
        // Scrolling first gives the row a view holder, since findViewHolderForAdapterPosition
        // returns null for rows that are not laid out.
        rv.scrollToPosition(pos);
        idle();
        return ((TextView) rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id)).getText().toString();
    }

    private static void tap(View root, int list, int pos, int id) {
        RecyclerView rv = list(root, list);
        rv.scrollToPosition(pos);
        idle();
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id).performClick();
        idle();
    }

    /** A tap on a view with a ButterKnife click: idle lets its once-per-frame guard open again. */
    private static void press(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    private static boolean waiting() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A showing dialog is read as the loading indicator, so waiting() turns false once the
        // request has finished.
        return d != null && d.isShowing();
    }

    /**
     * Starts the add/edit screen the way the last tap asked for, and waits for its instruments and slots: in edit mode
     * both the order's date and the calendar's first day load, so a second passes for both answers to arrive.
     */
    private AddScheduleActivity opened() {
        AddScheduleActivity a = next(main, AddScheduleActivity.class);
        View root = a.getWindow().getDecorView();
        long settled = System.currentTimeMillis() + 1000;
        // Seven rv_times rows means one row for each TIMES entry.
        waitUntil("instruments and slots", () -> System.currentTimeMillis() > settled
                && count(root, R.id.rv_cate) > 0 && count(root, R.id.rv_times) == 7 && !waiting());
        return a;
    }

    private static void slotsOf(AddScheduleActivity a, String tag, int pos) {
        nextWeek(a.getWindow().getDecorView());
        // Waiting for the expected tag at pos confirms that the new date's slots replaced the old
        // ones, not merely that loading ended.
        waitUntil("the slots of the new date", () -> !waiting() && tag.equals(text(a.getWindow().getDecorView(), R.id.rv_times, pos, R.id.tv_tag)));
    }

    @Test
    public void pickedDayShowsItsSlotsPageByPage() throws Exception {
        teacher();
        String d = new LocalDate().plusWeeks(1).toString();
        long[] live = new long[7];
        // Eleven bookings go into seven slots; from i = 7 each slot's earlier order is cancelled
        // first, leaving 7 live and 4 cancelled orders: 11 in all, or pages of 10 and 1.
        for (int i = 0; i < 11; i++) {
            if (i >= 7) api("schedule/cancelCourse?orderID=" + live[i % 7]);
            live[i % 7] = book(d, i % 7);
        }
        View root = scheduleTab(0);
        LocalDate day = new LocalDate();
        // One week ahead lands on today's weekday, the date d where the bookings were made.
        nextWeek(root);
        waitUntil("the first page", () -> count(root, R.id.rv_list) == 10);
        day = day.plusWeeks(1);
        assertEquals(day.getYear() + "年" + day.getMonthOfYear() + "月", ((TextView) root.findViewById(R.id.tv_morth)).getText().toString());
        assertEquals("已取消", text(root, R.id.rv_list, 0, R.id.tv_status));
        assertEquals("已约课", text(root, R.id.rv_list, 1, R.id.tv_status));
        assertEquals(TIMES[0], text(root, R.id.rv_list, 1, R.id.tv_area));
        assertEquals("钢琴陪练", text(root, R.id.rv_list, 1, R.id.tv_course_name));
        // Joda's getDayOfWeek runs from 1 (Monday) to 7 (Sunday); % 7 maps Sunday to 0, which
        // matches the array that starts with 周日.
        assertEquals(day.getMonthOfYear() + "月" + day.getDayOfMonth() + "日 " + "周日,周一,周二,周三,周四,周五,周六".split(",")[day.getDayOfWeek() % 7],
                text(root, R.id.rv_list, 1, R.id.tv_date));

        RecyclerView rv = list(root, R.id.rv_list);
        rv.scrollBy(0, 100000);
        waitUntil("the second page", () -> count(root, R.id.rv_list) == 11);
        // The second page was the last: a third page that appears later is not asked for.
        for (int i = 11; i < 21; i++) {
            // Ten more cancel-and-book rounds raise the day to 21 orders, enough for a third page
            // on the server.
            api("schedule/cancelCourse?orderID=" + live[i % 7]);
            live[i % 7] = book(d, i % 7);
        }
        rv.scrollBy(0, -300);
        rv.scrollBy(0, 100000);
        long end = System.currentTimeMillis() + 1000;
        waitUntil("a while", () -> System.currentTimeMillis() > end);
        // The count staying at 11 shows that nothing was fetched after the short page.
        assertEquals(11, count(root, R.id.rv_list));
    }

    @Test
    public void addedSlotsShowInThatDaysList() throws Exception {
        teacher();
        String d = new LocalDate().plusWeeks(1).toString();
        View root = scheduleTab(1);
        // The calendar is a week ahead, so the add screen opens for date d.
        press(root, R.id.ll_add);
        AddScheduleActivity a = opened();
        View s = a.getWindow().getDecorView();
        assertEquals("添加课程", text(a, R.id.tv_title));
        // "可排课" on slot 0 means the new date is free for this teacher.
        slotsOf(a, "可排课", 0);
        tap(s, R.id.rv_cate, 0, R.id.rl_body);
        // ckb_all selects all seven slots and tapping slot 1 then clears it, so slots 0 and 2–6
        // are sent: six orders, and the list's first two rows are TIMES[0] and TIMES[2].
        press(s, R.id.ckb_all);
        tap(s, R.id.rv_times, 1, R.id.rl_body);
        press(s, R.id.tv_submit);
        waitUntil("the slots added", a::isFinishing);
        assertEquals("排课成功", toast());
        waitUntil("the day's list", () -> count(root, R.id.rv_list) == 6);
        assertEquals(TIMES[0], text(root, R.id.rv_list, 0, R.id.tv_area));
        assertEquals(TIMES[2], text(root, R.id.rv_list, 1, R.id.tv_area));
        assertEquals("待约课", text(root, R.id.rv_list, 1, R.id.tv_status));
        assertEquals(6, orders(d).size());
        // The first instrument tapped is id 1, the one whose certificate was approved.
        assertEquals(1, orders(d).get(0).getAsJsonObject().get("instrumentId").getAsLong());
    }

    @Test
    public void submitNeedsInstrumentAndSlotAndSkipsFullOrScheduledSlots() throws Exception {
        String d = new LocalDate().plusWeeks(2).toString();
        // Ten other teachers fill the 20:00 slot.
        for (int i = 0; i < 10; i++) {
            String m = newMobile();
            api("sendCodebByMobile?mobile=" + m);
            // Each of these teachers logs in with the code read back through admin before booking
            // the 20:00 slot.
            api("teacher/login?mobile=" + m + "&code=" + admin("code?mobile=" + m).get("smsCode").getAsString());
            admin("book?mobile=" + m + "&date=" + d + "&time=" + TIMES[6]);
        }
        teacher();
        // The teacher's own slot-0 booking makes slot 0 read "已排课" on that date.
        book(d, 0);
        // The add screen opens on today; the date two weeks away is reached through two nextWeek
        // calls, one while offline and one inside slotsOf.
        press(scheduleTab(0), R.id.ll_add);
        AddScheduleActivity a = opened();
        View s = a.getWindow().getDecorView();
        failsOffline(() -> nextWeek(s));
        // The failed load must not leave the loading dialog showing.
        assertFalse(waiting());
        slotsOf(a, "已排课", 0);
        assertEquals("已满", text(s, R.id.rv_times, 6, R.id.tv_tag));
        press(s, R.id.tv_submit);
        assertEquals("请选择乐器", toast());
        tap(s, R.id.rv_cate, 0, R.id.rl_body);
        // Taps on the scheduled slot 0 and the full slot 6 select nothing, so the submit below
        // still asks for a slot.
        tap(s, R.id.rv_times, 0, R.id.rl_body);
        tap(s, R.id.rv_times, 6, R.id.rl_body);
        press(s, R.id.tv_submit);
        assertEquals("请选择时段", toast());
        // Select-all takes the full and scheduled slots too, and the server's refusal is shown.
        press(s, R.id.ckb_all);
        press(s, R.id.tv_submit);
        waitUntil("the refusal", () -> (TIMES[0] + " 已排课").equals(toast()) && !waiting());
        // The screen stays open, and the server still holds only the single order booked earlier.
        assertFalse(a.isFinishing());
        assertEquals(1, orders(d).size());
    }

    @Test
    public void addNeedsLogin() {
        // teacher() is never called here, so the token is null and tapping add leads to
        // LoginActivity.
        press(scheduleTab(0), R.id.ll_add);
        started(main, LoginActivity.class);
    }

    @Test
    public void movedSlotShowsAtItsNewTime() throws Exception {
        teacher();
        String d = new LocalDate().plusWeeks(1).toString();
        // One course is added at the first slot configuration the server lists for d, with
        // instrument 1.
        api("schedule/addCourse?instrumentId=1&configIds="
                + api("schedule/getCourseConfig?dateVal=" + d).getAsJsonArray("courseConfig").get(0).getAsJsonObject().get("configId"));
        View root = scheduleTab(1);
        waitUntil("the day's list", () -> count(root, R.id.rv_list) == 1);
        // ll_edit opens AddScheduleActivity in edit mode for that order.
        tap(root, R.id.rv_list, 0, R.id.ll_edit);
        AddScheduleActivity a = opened();
        assertEquals("编辑课程", text(a, R.id.tv_title));
        slotsOf(a, "已排课", 0);
        // Tapping slot 2 moves the order from 09:00 to 14:00 on the same date.
        tap(a.getWindow().getDecorView(), R.id.rv_times, 2, R.id.rl_body);
        press(a.getWindow().getDecorView(), R.id.tv_submit);
        waitUntil("the move", a::isFinishing);
        assertEquals("调课成功", toast());
        waitUntil("the day's list", () -> TIMES[2].equals(text(root, R.id.rv_list, 0, R.id.tv_area)));
        assertEquals(1, count(root, R.id.rv_list));
        assertEquals(TIMES[2], orders(d).get(0).getAsJsonObject().get("courseTimeArea").getAsString());

        // Another date picked and no slot tapped: the slot shown checked there is the one sent.
        tap(root, R.id.rv_list, 0, R.id.ll_edit);
        AddScheduleActivity b = opened();
        // Each slotsOf call moves the calendar one more week: first to d, where slot 2 now reads
        // "已排课", then to two weeks ahead, where it reads "可排课". The submit with nothing tapped
        // moves the order off d.
        slotsOf(b, "已排课", 2);
        slotsOf(b, "可排课", 2);
        press(b.getWindow().getDecorView(), R.id.tv_submit);
        waitUntil("the second move", b::isFinishing);
        assertEquals(0, orders(d).size());
        assertEquals(TIMES[2], orders(new LocalDate().plusWeeks(2).toString()).get(0).getAsJsonObject().get("courseTimeArea").getAsString());
    }

    @Test
    public void cancelledSlotIsCancelledOnlyAfterConfirming() throws Exception {
        teacher();
        String d = new LocalDate().plusWeeks(1).toString();
        book(d, 3);
        View root = scheduleTab(1);
        waitUntil("the day's list", () -> count(root, R.id.rv_list) == 1);
        tap(root, R.id.rv_list, 0, R.id.iv_cancel);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否取消本次排课？", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        // tv_cancel only closes the dialog, so the order keeps status 1.
        dialog.findViewById(R.id.tv_cancel).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals(1, orders(d).get(0).getAsJsonObject().get("status").getAsInt());

        tap(root, R.id.rv_list, 0, R.id.iv_cancel);
        // Confirming cancels on the server, which sets status to -1 and makes the row read "已取消".
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        waitUntil("the cancel", () -> "取消成功".equals(toast()));
        waitUntil("the day's list", () -> "已取消".equals(text(root, R.id.rv_list, 0, R.id.tv_status)));
        assertEquals(-1, orders(d).get(0).getAsJsonObject().get("status").getAsInt());
    }
}
