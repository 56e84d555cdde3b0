/*
 * Robolectric tests of the income, withdrawal and withdrawal-record screens, run against the
 * server API. Each test creates a new teacher with newMobile and login, then calls finishedClass,
 * which makes every screen show a balance of ￥100.0. Screens are built and then polled with
 * waitUntil until their network data arrives. Withdrawals are checked both on screen and through
 * getTeachersInfo, so a screen that changes without the server changing, or the other way round,
 * fails the test. assertStartsAboveTime checks the first-row layout of both list screens.
 */
package com.fs.qplteacher.money;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fs.qplteacher.AppTestCase;
import com.fs.qplteacher.R;
import com.fs.qplteacher.ui.mine.MyCashActivity;
import com.fs.qplteacher.ui.mine.MyCashLogActivity;
import com.fs.qplteacher.ui.mine.MyIncomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MoneyTest extends AppTestCase {

    /** The first row's description starts at the left, where its time below starts; the amount is on the right. */
    private static void assertStartsAboveTime(RecyclerView rv) {
        // findViewByPosition returns only laid-out rows, so the list must already be filled and
        // measured.
        View row = rv.getLayoutManager().findViewByPosition(0);
        TextView content = row.findViewById(R.id.tv_content), time = row.findViewById(R.id.tv_time);
        assertEquals(time.getLeft(), content.getLeft());
        // The description must end at or above the top of the time, so the two lines never
        // overlap.
        assertTrue(content.getBottom() <= time.getTop());
        assertTrue(row.findViewById(R.id.tv_money).getLeft() >= content.getRight());
    }

    @Test
    public void finishedClassShowsAsIncome() throws Exception {
        String m = newMobile(), tk = login(m);
        finishedClass(m, tk);
        MyIncomeActivity a = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        // The wait checks both the row count and the total, since either one may fill first.
        waitUntil("the income", () -> rows(a, R.id.rv) == 1 && text(a, R.id.tv_total).equals("￥100.0"));
        assertEquals("￥100.0", text(a, R.id.tv_money));
        // One class worth 100 is the only income, so the total, month and week figures all read
        // ￥100.0.
        assertEquals("￥100.0", text(a, R.id.tv_morth));
        assertEquals("￥100.0", text(a, R.id.tv_week));
        RecyclerView rv = a.findViewById(R.id.rv);
        assertEquals("课程收入 钢琴", rowText(rv, 0, R.id.tv_content));
        assertEquals("+100.0", rowText(rv, 0, R.id.tv_money));
        assertStartsAboveTime(rv);
        click(a, R.id.tv_open_settlement);
        started(a, MyCashActivity.class);
    }

    @Test
    public void withdrawalLowersBalanceAndShowsInRecords() throws Exception {
        String m = newMobile(), tk = login(m);
        finishedClass(m, tk);
        // Binding an account here lets the ll_alipay choice below succeed; the refusal test skips
        // this step.
        api(tk, "app/teacher/bindAlipay?alipay=t@qpl.cn&alipayName=t");
        MyCashActivity a = Robolectric.buildActivity(MyCashActivity.class).setup().get();
        waitUntil("the balance", () -> text(a, R.id.tv_money).equals("￥100.0"));
        // tv_all fills in the whole balance as "100.0", and the field is then overwritten with 30.
        click(a, R.id.tv_all);
        assertEquals("100.0", text(a, R.id.et_money));
        type(a, R.id.et_money, "30");
        // The first submit runs with the network failing: the choice dialog must close and the
        // balance must stay at ￥100.0.
        failsOffline(() -> {
            click(a, R.id.btn_submit);
            ShadowDialog.getLatestDialog().findViewById(R.id.ll_alipay).performClick();
        });
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("￥100.0", text(a, R.id.tv_money));
        click(a, R.id.btn_submit);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_alipay).performClick();
        // A real submit lowers the balance by 100 − 30 = 70, both on screen and on the server.
        waitUntil("the withdrawal", () -> "提现申请已提交".equals(toast()) && text(a, R.id.tv_money).equals("￥70.0"));
        assertEquals(70.0, api(tk, "app/teacher/getTeachersInfo").getAsJsonObject("account").get("money").getAsDouble(), 0);

        click(a, R.id.tv_log);
        // The record row shows the withdrawal amount unsigned, unlike the "+100.0" income row.
        MyCashLogActivity l = next(a, MyCashLogActivity.class);
        waitUntil("the records", () -> rows(l, R.id.rv) == 1);
        RecyclerView rv = l.findViewById(R.id.rv);
        assertEquals("提现到支付宝", rowText(rv, 0, R.id.tv_content));
        assertEquals("30.0", rowText(rv, 0, R.id.tv_money));
        assertStartsAboveTime(rv);
    }

    @Test
    public void withdrawalChecksAmountAndShowsServerRefusal() throws Exception {
        String m = newMobile(), tk = login(m);
        finishedClass(m, tk);
        MyCashActivity a = Robolectric.buildActivity(MyCashActivity.class).setup().get();
        waitUntil("the balance", () -> text(a, R.id.tv_money).equals("￥100.0"));
        // An empty field, "0" and "." are each rejected with a toast before any dialog opens,
        // which the null latest dialog confirms.
        click(a, R.id.btn_submit);
        assertEquals("请输入提现金额", toast());
        type(a, R.id.et_money, "0");
        click(a, R.id.btn_submit);
        assertEquals("提现金额不正确", toast());
        type(a, R.id.et_money, ".");
        click(a, R.id.btn_submit);
        assertEquals("提现金额不正确", toast());
        assertNull(ShadowDialog.getLatestDialog());

        type(a, R.id.et_money, "10");
        click(a, R.id.btn_submit);
        Dialog d = ShadowDialog.getLatestDialog();
        // Choosing ll_weixin with no such account bound brings back the server's refusal, and the
        // balance changes neither on screen nor on the server.
        d.findViewById(R.id.ll_weixin).performClick();
        waitUntil("the refusal", () -> "请先绑定微信".equals(toast()));
        assertEquals(100.0, api(tk, "app/teacher/getTeachersInfo").getAsJsonObject("account").get("money").getAsDouble(), 0);
        assertEquals("￥100.0", text(a, R.id.tv_money));
    }

    @Test
    public void incomePagingStopsOnLastPage() throws Exception {
        String m = newMobile(), tk = login(m);
        finishedClass(m, tk);
        api(tk, "app/teacher/bindAlipay?alipay=t@qpl.cn&alipayName=t");
        // One income plus eleven withdrawals of 1.0 make twelve records; with ten per page, page 1
        // holds ten and page 2 holds two.
        for (int i = 0; i < 11; i++) api(tk, "app/teacher/withdraw?type=1&money=1.0");
        MyIncomeActivity a = Robolectric.buildActivity(MyIncomeActivity.class).setup().get();
        RecyclerView rv = a.findViewById(R.id.rv);
        waitUntil("page 1", () -> rows(a, R.id.rv) == 10);
        idle();
        // Scrolling far past the end triggers the next page load.
        rv.scrollBy(0, 100000);
        waitUntil("page 2", () -> rows(a, R.id.rv) == 12);
        assertEquals("课程收入 钢琴", rowText(rv, 11, R.id.tv_content));
        // Scrolling up and back down reaches the end again; currentPage staying at 2 shows that no
        // third page was requested after the short second page.
        rv.scrollBy(0, -300);
        rv.scrollBy(0, 100000);
        idle();
        assertEquals(2, field(a, "currentPage"));
    }
}
