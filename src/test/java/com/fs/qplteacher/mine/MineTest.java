/*
 * Drives the 我的 tab and the profile screens: tab summary, instrument selection, the two-step
 * teacher audit with photo and certificate uploads, and personal info with Alipay and WeChat
 * binding. mine opens a fresh main screen on tab 2 once new teacher info has been stored. mv finds
 * views only inside MineFragment, because the home tab reuses some ids. photo answers the gallery
 * intent with a temporary file and waits for the upload dialog to close, and cert fills a
 * certificate dialog with it. Approval is done through the admin endpoint, and the result is
 * checked by reopening screens.
 */
package com.fs.qplteacher.mine;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.fs.qplteacher.AppTestCase;
import com.fs.qplteacher.R;
import com.fs.qplteacher.bean.InstrumentEntity;
import com.fs.qplteacher.ui.MainActivity;
import com.fs.qplteacher.ui.mine.InstrumentSelectActivity;
import com.fs.qplteacher.ui.mine.MineFragment;
import com.fs.qplteacher.ui.mine.MyAuthActivity;
import com.fs.qplteacher.ui.mine.MyCertsActivity;
import com.fs.qplteacher.ui.mine.MyInfoActivity;
import com.fs.qplteacher.ui.mine.TeacherAuditActivity;
import com.fs.qplteacher.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppTestCase {

    /** The 我的 tab of a freshly started main screen, once the teacher's info has arrived. */
    private static MainActivity mine() {
        // Removes the cached teacher so the wait below passes only once newly fetched info has
        // been stored.
        sp().edit().remove("teacher").commit();
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(a, 2);
        waitUntil("the teacher's info", () -> sp().contains("teacher"));
        return a;
    }

    /** A view of the 我的 tab (the home tab carries some of the same ids). */
    private static android.view.View mv(MainActivity a, int id) {
        // Returns null when no MineFragment is attached, and mt or mclick would then throw.
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) return f.getView().findViewById(id);
        }
        return null;
    }

    private static String mt(MainActivity a, int id) {
        return ((TextView) mv(a, id)).getText().toString();
    }

    private static void mclick(MainActivity a, int id) {
        mv(a, id).performClick();
        idle();
    }

    private static void rowClick(Activity a, int rv, int pos, int id) {
        RecyclerView r = a.findViewById(rv);
        // findViewHolderForAdapterPosition is null until the row is bound, so the wait requires
        // both enough items and a bound holder.
        waitUntil("row " + pos, () -> r.getAdapter().getItemCount() > pos && r.findViewHolderForAdapterPosition(pos) != null);
        r.findViewHolderForAdapterPosition(pos).itemView.findViewById(id).performClick();
        idle();
    }

    private static void menu(int index) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, index, 0);
        idle();
    }

    /** Picks a picture from the gallery for the menu just opened and waits for its upload. */
    private static void photo(Activity a) throws Exception {
        // Index 1 of the image menu is the gallery choice, as the ACTION_GET_CONTENT intent it
        // starts shows.
        menu(1);
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File f = File.createTempFile("pic", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        // The latest dialog after the result is the upload wait, and the upload is done once it
        // closes.
        Dialog wait = ShadowDialog.getLatestDialog();
        waitUntil("the upload", () -> !wait.isShowing());
    }

    /** Step 1 with the first instrument checked, then step 2 as the app opens it. */
    private static TeacherAuditActivity audit() {
        InstrumentSelectActivity s = Robolectric.buildActivity(InstrumentSelectActivity.class).setup().get();
        rowClick(s, R.id.rv, 0, R.id.rl_body);
        click(s, R.id.btn_submit);
        return next(s, TeacherAuditActivity.class);
    }

    /**
     * Fills a certificate dialog in the order it expects: image first, then text, then submit. The
     * dialog closes only when accepted.
     */
    private static void cert(Dialog d, int img, int et, String value, Activity a) throws Exception {
        d.findViewById(img).performClick();
        idle();
        photo(a);
        ((EditText) d.findViewById(et)).setText(value);
        d.findViewById(R.id.tv_submit).performClick();
        waitUntil("the certificate", () -> !d.isShowing());
    }

    @Test
    public void mineTabShowsProfileBalanceAndLogsOutOnRefusal() throws Exception {
        String mobile = newMobile();
        login(mobile);
        // One follower is seeded, so the tab reads "1粉丝"; a new teacher has no classes and a
        // balance of "0.0".
        admin("follow?mobile=" + mobile);
        MainActivity a = mine();
        assertEquals("老师" + mobile.substring(7), mt(a, R.id.tv_teacher_name));
        assertEquals("未认证", mt(a, R.id.tv_audit));
        assertEquals("1粉丝", mt(a, R.id.tv_fans));
        assertEquals("0课", mt(a, R.id.tv_count));
        assertEquals("0.0", mt(a, R.id.tv_money));
        mclick(a, R.id.ll_auth);
        // An unaudited teacher's auth row opens instrument selection.
        started(a, InstrumentSelectActivity.class);

        // a token the server no longer knows: placeholders, and the stored login is gone
        sp().edit().putString("token", "gone").commit();
        MainActivity b = Robolectric.buildActivity(MainActivity.class).setup().get();
        tab(b, 2);
        waitUntil("the refusal", () -> "请登录".equals(mt(b, R.id.tv_teacher_name)));
        assertEquals("0.00", mt(b, R.id.tv_money));
        assertNull(sp().getString("token", null));
    }

    @Test
    public void instrumentSelectionEnablesSubmitAndPassesTheChecked() throws Exception {
        login(newMobile());
        InstrumentSelectActivity s = Robolectric.buildActivity(InstrumentSelectActivity.class).setup().get();
        assertEquals("选择乐器", text(s, R.id.tv_title));
        click(s, R.id.btn_submit);
        assertEquals("请选择要认证的乐器", toast());
        // Tapping a row toggles it: one tap enables submit, a second disables it again.
        rowClick(s, R.id.rv, 1, R.id.rl_body);
        assertTrue(s.findViewById(R.id.btn_submit).isEnabled());
        rowClick(s, R.id.rv, 1, R.id.rl_body);
        assertFalse(s.findViewById(R.id.btn_submit).isEnabled());
        rowClick(s, R.id.rv, 1, R.id.rl_body);
        rowClick(s, R.id.rv, 2, R.id.rl_body);
        click(s, R.id.btn_submit);
        // The checked instruments are passed in row order as the "checkInstrument" extra, and the
        // selection screen stays open.
        List<InstrumentEntity> checked = (List<InstrumentEntity>) shadowOf(s).getNextStartedActivity().getSerializableExtra("checkInstrument");
        assertEquals(2, checked.size());
        assertEquals("小提琴", checked.get(0).getInstrumentName());
        assertEquals("古筝", checked.get(1).getInstrumentName());
        assertFalse(s.isFinishing());
    }

    @Test
    public void auditWithPhotosAndCertificatesIsApprovedAndListed() throws Exception {
        String mobile = newMobile();
        login(mobile);
        TeacherAuditActivity a = audit();
        assertEquals("完善资料", text(a, R.id.tv_title));
        type(a, R.id.et_nickName, "王老师");
        click(a, R.id.ll_head);
        photo(a);
        click(a, R.id.ll_sex);
        menu(1);
        click(a, R.id.ll_birthday);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at zero, so month 4 is shown as May: "1990-05-03".
        date.updateDate(1990, 4, 3);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(a, R.id.ll_area);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("女", text(a, R.id.tv_sex));
        assertEquals("1990-05-03", text(a, R.id.tv_birthday));
        assertEquals("北京市-东城区", text(a, R.id.tv_area));
        click(a, R.id.ll_idcard);
        cert(ShadowDialog.getLatestDialog(), R.id.tv_idcard, R.id.et_idcard, "110101199005030028", a);
        // Tapping the instrument chosen in step 1 opens its certificate dialog.
        rowClick(a, R.id.rv, 0, R.id.ll_body);
        cert(ShadowDialog.getLatestDialog(), R.id.tv_img, R.id.et_name, "十级", a);
        click(a, R.id.btn_submit);
        waitUntil("the audit", a::isFinishing);
        assertEquals("提交成功，请等待审核", toast());

        mclick(mine(), R.id.ll_auth);
        // While the audit is pending, the auth row only shows the "认证中" toast.
        assertEquals("认证中", toast());
        admin("approve?mobile=" + mobile);
        MainActivity m = mine();
        assertEquals("已认证", mt(m, R.id.tv_audit));
        assertEquals("王老师", mt(m, R.id.tv_teacher_name));
        // One tag, for the single instrument that was certified.
        assertEquals(1, ((RecyclerView) mv(m, R.id.rv_tags)).getAdapter().getItemCount());
        mclick(m, R.id.ll_auth);
        MyAuthActivity auth = next(m, MyAuthActivity.class);
        click(auth, R.id.ll_instrument);
        MyCertsActivity certs = next(auth, MyCertsActivity.class);
        assertEquals("乐器认证", text(certs, R.id.tv_title));
        RecyclerView rv = certs.findViewById(R.id.rv);
        waitUntil("the certificates", () -> rv.getAdapter().getItemCount() == 1 && rv.findViewHolderForAdapterPosition(0) != null);
        assertEquals("十级", ((TextView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_val)).getText().toString());
        click(auth, R.id.ll_idcard);
        // The ID-card row opens the same certificate activity, listing the single ID card.
        MyCertsActivity ids = next(auth, MyCertsActivity.class);
        waitUntil("the ID card", () -> rows(ids, R.id.rv) == 1);
        mclick(m, R.id.rl_info);
        MyInfoActivity info = next(m, MyInfoActivity.class);
        assertEquals("女", text(info, R.id.tv_sex));
        assertEquals("1990-05-03", text(info, R.id.tv_birthday));
        assertEquals("北京市-东城区", text(info, R.id.tv_location));
        assertEquals("已认证", text(info, R.id.tv_audit));
    }

    @Test
    public void auditChecksInOrderAndIdCardNeedsImageAnd18Characters() throws Exception {
        login(newMobile());
        TeacherAuditActivity a = audit();
        click(a, R.id.btn_submit);
        assertEquals("请输入姓名", toast());
        type(a, R.id.et_nickName, "李老师");
        click(a, R.id.btn_submit);
        assertEquals("请上传头像", toast());
        // photo throws checked exceptions, which the lambda must wrap to run offline.
        offline(() -> {
            click(a, R.id.ll_head);
            try {
                photo(a);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals("网络异常，请稍后重试", toast());
        click(a, R.id.btn_submit);
        // A failed upload leaves the avatar missing, so submit refuses again.
        assertEquals("请上传头像", toast());
        click(a, R.id.ll_head);
        photo(a);
        click(a, R.id.btn_submit);
        assertEquals("请选择性别", toast());
        click(a, R.id.ll_sex);
        menu(0);
        click(a, R.id.btn_submit);
        assertEquals("请上传乐器证书", toast());

        click(a, R.id.ll_idcard);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_idcard)).setText("110101199005030028");
        d.findViewById(R.id.tv_submit).performClick();
        // Without an image the ID card is refused before its number is checked.
        assertEquals("请上传身份证", toast());
        d.findViewById(R.id.tv_idcard).performClick();
        idle();
        photo(a);
        ((EditText) d.findViewById(R.id.et_idcard)).setText("11010119900503002");
        d.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入身份证号", toast());
        assertTrue(d.isShowing());
    }

    @Test
    public void myInfoShowsProfileAndBindsAlipay() throws Exception {
        String mobile = newMobile();
        login(mobile);
        MainActivity m = mine();
        mclick(m, R.id.rl_info);
        MyInfoActivity a = next(m, MyInfoActivity.class);
        assertEquals("我的资料", text(a, R.id.tv_title));
        assertEquals(mobile, text(a, R.id.tv_mobile));
        assertEquals("未知", text(a, R.id.tv_birthday));
        assertEquals("未知", text(a, R.id.tv_location));
        assertEquals("未认证", text(a, R.id.tv_audit));
        assertEquals("未绑定", text(a, R.id.tv_weixin));
        assertEquals("未绑定", text(a, R.id.tv_alipay));

        click(a, R.id.ll_alipay);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming empty fields is refused, and the row stays unbound.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the refusal", () -> "请填写支付宝账号和姓名".equals(toast()));
        assertEquals("未绑定", text(a, R.id.tv_alipay));
        click(a, R.id.ll_alipay);
        d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_alipay_account)).setText("wang@alipay.com");
        ((EditText) d.findViewById(R.id.et_alipay_name)).setText("王五");
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil("the binding", () -> "wang@alipay.com".equals(text(a, R.id.tv_alipay)));
        assertEquals("绑定成功", toast());
    }

    @Test
    public void weChatAnswerBindsWeChat() throws Exception {
        login(newMobile());
        MainActivity m = mine();
        mclick(m, R.id.rl_info);
        MyInfoActivity a = next(m, MyInfoActivity.class);
        click(a, R.id.ll_weixin);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "c1";
        resp.state = "diandi_wx_login";
        Bundle b = new Bundle();
        resp.toBundle(b);
        // The authorisation response is serialised into the extras of the intent that starts
        // WXEntryActivity.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(b);
        i.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        i.putExtra("_mmessage_appPackage", "com.tencent.mm");
        i.putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(null, 0, "com.tencent.mm"));
        WXEntryActivity wx = Robolectric.buildActivity(WXEntryActivity.class, i).setup().get();
        waitUntil("the binding", () -> "已绑定".equals(text(a, R.id.tv_weixin)));
        assertEquals("绑定成功", toast());
        // The entry activity finishes itself once it has handled the response.
        assertTrue(wx.isFinishing());
    }
}
