// Stand-in for the app's backend: HTTP API, files, h5 pages, WeChat sign-in, classroom websocket and admin calls for tests.
package com.fs.qplteacher.stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.java_websocket.WebSocket;
import org.java_websocket.drafts.Draft;
import org.java_websocket.exceptions.InvalidDataException;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.handshake.ServerHandshakeBuilder;
import org.java_websocket.server.WebSocketServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public class StubServer implements HttpHandler {
    static class Teacher { Long tid; String nickName, mobile, account, headImg; Integer sex; Date birthday; String location;
        Integer isAudit = 0, fans = 0, courseNumber = 0; String instrumentNames; Integer wxBind = 0, alipayBind = 0; String alipay;
        transient String password; transient double money; transient List<Long> instruments = new ArrayList<>(); }
    static class Account { Double money, totalMoney, monthMoney, weekMoney; }
    static class Order { Long orderId, tid, uid, configId, instrumentId; String courseName, courseDesc, icon; Date courseDate; Integer week;
        String courseTimeArea; Integer courseTime, status = 0; String headImg, nickName; Date startTime; String videoUrl; }
    static class Member { Long uid; String nickName, headImg; Date birthday; }
    static class Yuepu { Long orderYuepuId, orderId; Integer yuepuType = 1; Long yuepuId, yuepuItemId; String yuepuItemTitle, photos; }
    static class Ping { Long pingId, orderId, uid, tid; String pingTags; Integer pingStar; String content; Date pingTime; Integer isAnonymous;
        String replyContent, replyTags; Integer replyStar; Date replyTime; String memberNickName, memberHeadImg, teacherNickName, teacherHeadImg; }
    static class Config { Long configId; Date courseDate; String courseTimeArea; Long courseTime = 45L; Integer week; Long totalNumber = 10L, useNumber = 0L;
        Integer isDel = 0; int status; }
    static class Instrument { Long instrumentId; String instrumentName, icon; }
    static class Cert { Long certId; Integer certificateType; String certificateName, photo; Long instrumentId; transient Long tid; transient boolean linked; }
    static class Follow { Long followId, uid, tid; String memberHeadImg, memberNickName, memberInstruments; Integer memberCourseCount; Date memberBirthday;
        String teacherHeadImg, teacherNickName, teacherNote; }
    static class Record { Long recordId; String content; Double number; Integer sign; Date createTime; transient Long tid; }
    static class Withdraw { Long withdrawId; Double money; Integer type; String note; Integer status = 0; Date createTime; transient Long tid; }
    static class Msg { Long msgId; Integer msgType; String title, descs, content, businessId; Date createTime; transient Long tid; }
    static class Tag { Long dictCode; String dictLabel, dictValue; Boolean checked = false; }
    static class Version { Integer versionCode; String versionName, note, url; }
    static class Fail extends RuntimeException { int code; Fail(int c, String m) { super(m); code = c; } }

    static final String[] TIMES = {"09:00-09:45", "10:00-10:45", "14:00-14:45", "15:00-15:45", "16:00-16:45", "19:00-19:45", "20:00-20:45"};
    static final String[] EMPTY = ("app/teacher/getMyFans fans P,app/teacher/getWithdrawRecord withdraws P,app/teacher/getAccountRecord records P,"
            + "app/shangke/getCourseOrder orders P,app/schedule/getCourseOrder orders P,app/shangke/getMemberCourseOrder orders P,"
            + "app/teacher/getMyCourseOrderPings pings P,app/shangke/getMemberCourseOrderPings pings P,app/msg/getMsgList msgs P,"
            + "app/schedule/getCourseConfig courseConfig L,app/shangke/getTopCourseOrder orders L,app/instrument/getInstrument instrument L,"
            + "app/instrument/getMyInstrument instruments L,app/shangke/getPingTags tags L,app/teacher/getCerts certs L,app/msg/getTopMsgList msgs L,"
            + "app/shangke/getCourseOrderDetails yuepu L").split(",");
    static final Comparator<Order> BY_TIME = Comparator.comparing((Order o) -> o.courseDate).thenComparing(o -> o.courseTimeArea);
    final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").disableHtmlEscaping().create();
    final Random rnd = new Random();
    final String base;
    HttpServer http;
    WebSocketServer ws;
    final Map<String, WebSocket> socks = new ConcurrentHashMap<>();
    final Map<String, Integer> beats = new ConcurrentHashMap<>();
    final Map<String, Long> stalls = new ConcurrentHashMap<>();
    long seq;
    final List<Teacher> teachers = new ArrayList<>();
    final Map<String, Teacher> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final List<Instrument> instruments = new ArrayList<>();
    final Map<String, List<Config>> configs = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    final Map<Long, Member> members = new HashMap<>();
    final List<Yuepu> yuepus = new ArrayList<>();
    final List<Ping> pings = new ArrayList<>();
    final List<Cert> certs = new ArrayList<>();
    final List<Follow> follows = new ArrayList<>();
    final List<Record> records = new ArrayList<>();
    final List<Withdraw> withdraws = new ArrayList<>();
    final List<Msg> msgs = new ArrayList<>();
    final List<Tag> tags = new ArrayList<>();
    final Map<String, String> config = new LinkedHashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    Version version = new Version();
    Map<String, String> q;
    String path, upName;
    byte[] upData;
    HttpExchange ex;
    Teacher T;

    StubServer(int port) throws IOException {
        base = "http://" + System.getProperty("qpl.host", "127.0.0.1") + ":" + port + "/";
        String[] ins = {"钢琴", "小提琴", "古筝", "吉他", "长笛"};
        for (int i = 0; i < ins.length; i++) {
            Instrument n = new Instrument(); n.instrumentId = ++seq; n.instrumentName = ins[i]; n.icon = base + "files/i" + seq + ".png";
            files.put("i" + seq + ".png", png(96, 96, i)); instruments.add(n);
        }
        for (String s : "认真,进步快,专注,有耐心,基础扎实,需多练习".split(",")) {
            Tag t = new Tag(); t.dictCode = ++seq; t.dictLabel = t.dictValue = s; tags.add(t);
        }
        files.put("avatar.png", png(120, 120, 7));
        files.put("yuepu1.png", png(600, 800, 1));
        files.put("yuepu2.png", png(600, 800, 2));
        config.put("hotSearch", "钢琴,小提琴");
        config.put("userAgreement", base + "h5/userAgreement");
        config.put("privacyPolicy", base + "h5/privacyPolicy");
        config.put("serviceMobile", "400-800-1234");
        config.put("qq", "800012345");
        config.put("weixin", "qpl_service");
        config.put("courseMoney", "100");
        publish(1, "1.0", "首个版本");
    }

    public static StubServer start(int port) throws Exception {
        final StubServer s = new StubServer(port);
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s);
        s.http.start();
        final CountDownLatch up = new CountDownLatch(1);
        s.ws = new WebSocketServer(new InetSocketAddress("127.0.0.1", port + 1)) {
            public ServerHandshakeBuilder onWebsocketHandshakeReceivedAsServer(WebSocket c, Draft d, ClientHandshake h) throws InvalidDataException {
                Long ms = s.stalls.remove(h.getResourceDescriptor().substring(1));
                try {
                    if (ms != null) Thread.sleep(ms); // a slow network: the handshake answers late
                } catch (InterruptedException ignored) {
                }
                return super.onWebsocketHandshakeReceivedAsServer(c, d, h);
            }
            public void onOpen(WebSocket c, ClientHandshake h) {
                String id = h.getResourceDescriptor().substring(1);
                c.setAttachment(id);
                s.socks.put(id, c);
            }
            public void onClose(WebSocket c, int code, String reason, boolean remote) {
                if (c.getAttachment() != null) s.socks.remove(c.<String>getAttachment(), c);
            }
            public void onMessage(WebSocket c, String m) {
                try {
                    com.google.gson.JsonObject o = JsonParser.parseString(m).getAsJsonObject();
                    JsonElement to = o.get("toUserId"), cmd = o.get("cmd");
                    if (cmd != null && "heartbeat".equals(cmd.getAsString())) s.beats.merge(c.<String>getAttachment(), 1, Integer::sum);
                    WebSocket w = to == null || to.isJsonNull() ? null : s.socks.get(to.getAsString());
                    if (w != null && w.isOpen()) w.send(m);
                } catch (Exception e) {
                    System.out.println("[stub] bad ws message: " + m);
                }
            }
            public void onError(WebSocket c, Exception e) { e.printStackTrace(); }
            public void onStart() { up.countDown(); }
        };
        s.ws.setReuseAddr(true);
        s.ws.start();
        up.await(5, TimeUnit.SECONDS);
        return s;
    }

    public void stop() {
        http.stop(0);
        try {
            ws.stop(1000);
        } catch (InterruptedException ignored) {
        }
    }

    public static void main(String[] args) throws Exception {
        int p = Integer.getInteger("qpl.port", 8090);
        start(p);
        System.out.println("StubServer listening: http://127.0.0.1:" + p + "/  websocket ws://127.0.0.1:" + (p + 1) + "/<userId>");
    }

    public synchronized void handle(HttpExchange x) throws IOException {
        ex = x; T = null; upName = null; upData = null; q = new HashMap<>();
        path = x.getRequestURI().getPath().substring(1);
        Map<String, Object> r;
        try {
            form(x.getRequestURI().getRawQuery());
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            InputStream in = x.getRequestBody();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
            String ct = x.getRequestHeaders().getFirst("Content-Type");
            if (ct != null && ct.startsWith("multipart/")) multipart(b.toByteArray(), ct.substring(ct.indexOf("boundary=") + 9));
            else form(new String(b.toByteArray(), UTF_8));
            if (path.startsWith("files/")) {
                byte[] f = files.get(path.substring(6));
                send(f == null ? 404 : 200, path.endsWith(".png") ? "image/png" : path.endsWith(".apk") ? "application/vnd.android.package-archive"
                        : "application/octet-stream", f == null ? new byte[0] : f);
                return;
            }
            if (path.equals("h5/userAgreement") || path.equals("h5/privacyPolicy")) {
                String t = path.endsWith("Policy") ? "隐私政策" : "用户协议";
                send(200, "text/html;charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + t + "</title></head><body><h3>" + t
                        + "</h3><p>欢迎使用本平台。本" + t + "说明平台与老师之间的权利义务，请仔细阅读。</p></body></html>").getBytes(UTF_8));
                return;
            }
            r = api();
        } catch (Exception e) {
            if (!(e instanceof Fail)) e.printStackTrace();
            r = new LinkedHashMap<>();
            r.put("code", e instanceof Fail ? ((Fail) e).code : 500);
            r.put("msg", e instanceof Fail ? e.getMessage() : "参数错误");
            for (String s : EMPTY) {
                String[] p = s.split(" ");
                if (p[0].equals(path)) r.put(p[1], p[2].equals("P") ? page(new ArrayList<>()) : new ArrayList<>());
            }
        }
        send(r == null ? 404 : 200, "application/json;charset=utf-8", gson.toJson(r == null ? map("code", 404, "msg", "接口不存在") : r).getBytes(UTF_8));
    }

    Map<String, Object> api() throws IOException {
        switch (path) {
            case "app/version/getVersion": return ok("version", version);
            case "app/config/getBaseConfig": return ok("config", config);
            case "app/sendCodebByMobile": {
                String m = q.get("mobile");
                if (m == null || !m.matches("\\d{11}")) throw fail("请输入正确的手机号");
                String c = String.format("%04d", rnd.nextInt(10000));
                codes.put(m, c);
                System.out.println("[stub] SMS code for " + m + ": " + c);
                return ok("msg", "发送成功");
            }
            case "app/teacher/login": {
                String m = q.get("mobile");
                code(m, q.get("code"));
                Teacher t = byMobile(m);
                return login(t == null ? register(m) : t);
            }
            case "app/teacher/loginByPwd": {
                Teacher t = byMobile(q.get("mobile"));
                if (t == null || t.password == null || !t.password.equals(q.get("password"))) throw fail("账号或密码错误");
                return login(t);
            }
            case "app/teacher/forgetPwd": {
                String m = q.get("mobile");
                if (m == null) throw fail("请先获取验证码");
                pwd();
                code(m, q.get("code"));
                Teacher t = byMobile(m);
                (t == null ? register(m) : t).password = q.get("password");
                return ok("msg", "密码设置成功");
            }
            case "app/teacher/setPwd": {
                Teacher t = me();
                pwd();
                code(t.mobile, q.get("code"));
                t.password = q.get("password");
                return ok("msg", "密码设置成功");
            }
            case "app/user/cancelAccount": {
                Teacher t = me();
                teachers.remove(t);
                tokens.values().removeIf(x -> x == t);
                return ok("msg", "账号已注销");
            }
            case "app/teacher/getTeachersInfo": {
                Teacher t = me();
                Account a = new Account();
                a.money = t.money; a.totalMoney = 0.0; a.monthMoney = 0.0; a.weekMoney = 0.0;
                long month = since(true), week = since(false);
                for (Record r : records) {
                    if (!t.tid.equals(r.tid) || r.sign != 1) continue;
                    a.totalMoney += r.number;
                    if (r.createTime.getTime() >= month) a.monthMoney += r.number;
                    if (r.createTime.getTime() >= week) a.weekMoney += r.number;
                }
                return ok("teacher", t, "account", a);
            }
            case "app/instrument/getInstrument": return ok("instrument", instruments);
            case "app/instrument/getMyInstrument": me(); return ok("instruments", where(instruments, i -> T.instruments.contains(i.instrumentId)));
            case "app/uploadOSS": {
                me();
                if (upData == null) throw fail("请选择文件");
                String ext = upName != null && upName.lastIndexOf('.') > 0 ? upName.substring(upName.lastIndexOf('.')).toLowerCase() : ".jpg";
                String n = "u" + (++seq) + ext;
                files.put(n, upData);
                return ok("url", base + "files/" + n);
            }
            case "app/teacher/addCert": {
                Cert c = new Cert();
                c.tid = me().tid; c.certId = ++seq; c.certificateType = Integer.valueOf(q.get("certificateType"));
                c.certificateName = q.get("certificateName"); c.photo = q.get("photo");
                c.instrumentId = q.get("instrumentId") == null ? null : Long.valueOf(q.get("instrumentId"));
                certs.add(c);
                return ok("id", String.valueOf(c.certId), "certificateType", c.certificateType, "instrumentId", String.valueOf(q.get("instrumentId")));
            }
            case "app/teacher/teacherAudit": {
                Teacher t = me();
                List<Cert> cs = new ArrayList<>();
                for (String s : q.getOrDefault("certIds", "").split(",")) {
                    if (s.isEmpty()) continue;
                    Cert c = first(certs, x -> String.valueOf(x.certId).equals(s) && t.tid.equals(x.tid));
                    if (c == null) throw fail("证书不存在");
                    cs.add(c);
                }
                for (Cert c : certs) if (t.tid.equals(c.tid)) c.linked = false;
                t.instruments = new ArrayList<>();
                List<String> names = new ArrayList<>();
                for (Cert c : cs) {
                    c.linked = true;
                    if (c.certificateType == 4 && c.instrumentId != null && !t.instruments.contains(c.instrumentId)) {
                        t.instruments.add(c.instrumentId);
                        names.add(instrument(c.instrumentId).instrumentName);
                    }
                }
                t.instrumentNames = names.isEmpty() ? null : String.join(",", names);
                t.nickName = q.getOrDefault("teacherName", t.nickName);
                t.headImg = q.getOrDefault("headImg", t.headImg);
                t.sex = q.get("sex") == null ? t.sex : Integer.valueOf(q.get("sex"));
                t.birthday = q.get("birthday") == null ? null : day(q.get("birthday"));
                t.location = q.get("location");
                t.isAudit = -1;
                return ok("msg", "提交成功，请等待审核");
            }
            case "app/teacher/getCerts": me(); return ok("certs", where(certs, c -> T.tid.equals(c.tid) && c.linked && c.certificateType == num("type", 0)));
            case "app/teacher/bindAlipay": {
                Teacher t = me();
                if (empty("alipay") || empty("alipayName")) throw fail("请填写支付宝账号和姓名");
                t.alipay = q.get("alipay"); t.alipayBind = 1;
                return ok("msg", "绑定成功");
            }
            case "app/teacher/bindWxUser": {
                Teacher t = me();
                if (empty("openId")) throw fail("微信授权失败");
                t.wxBind = 1;
                return ok("msg", "绑定成功");
            }
            case "app/teacher/getAccountRecord": me(); return ok("records", page(where(records, r -> T.tid.equals(r.tid))));
            case "app/teacher/getWithdrawRecord": me(); return ok("withdraws", page(where(withdraws, w -> T.tid.equals(w.tid))));
            case "app/teacher/withdraw": {
                Teacher t = me();
                double m = Double.parseDouble(q.get("money"));
                int type = num("type", 0);
                if (m <= 0 || m > t.money) throw fail("提现金额不正确");
                if (type == 1 ? t.alipayBind != 1 : type == 2 ? t.wxBind != 1 : true) throw fail(type == 2 ? "请先绑定微信" : "请先绑定支付宝");
                t.money -= m;
                Withdraw w = new Withdraw();
                w.withdrawId = ++seq; w.tid = t.tid; w.money = m; w.type = type; w.note = type == 1 ? "提现到支付宝" : "提现到微信"; w.createTime = new Date();
                withdraws.add(0, w);
                record(t, "提现", m, -1);
                return ok("msg", "提现申请已提交");
            }
            case "app/schedule/getCourseConfig": {
                me();
                List<Config> cs = slots(q.getOrDefault("dateVal", ymd(new Date())));
                for (Config c : cs) {
                    c.useNumber = (long) live(c.configId, null).size();
                    c.status = live(c.configId, T.tid).isEmpty() ? 0 : 1;
                }
                return ok("courseConfig", cs);
            }
            case "app/schedule/getCourseOrder": {
                me();
                String d = q.getOrDefault("dateVal", ymd(new Date()));
                int st = num("status", 0);
                List<Order> l = where(orders, o -> T.tid.equals(o.tid) && ymd(o.courseDate).equals(d) && (st == 0 || o.status == st));
                l.sort(BY_TIME);
                return ok("orders", page(l));
            }
            case "app/schedule/addCourse": {
                me();
                Instrument i = mine(lng("instrumentId"));
                List<Config> cs = new ArrayList<>();
                for (String s : q.getOrDefault("configIds", "").split(",")) {
                    if (s.isEmpty()) continue;
                    Config c = config(Long.parseLong(s));
                    free(c);
                    cs.add(c);
                }
                if (cs.isEmpty()) throw fail("请选择时段");
                for (Config c : cs) {
                    Order o = new Order();
                    o.orderId = ++seq; o.tid = T.tid;
                    place(o, c, i);
                    orders.add(o);
                }
                return ok("msg", "排课成功");
            }
            case "app/schedule/editCourse": {
                Order o = order("orderId");
                if (o.status != 0) throw fail("该课程不可调整");
                Instrument i = mine(lng("instrumentId"));
                Config c = config(lng("configId"));
                if (!c.configId.equals(o.configId)) free(c);
                place(o, c, i);
                return ok("msg", "调课成功");
            }
            case "app/schedule/cancelCourse": {
                Order o = order("orderID");
                if (o.status != 0 && o.status != 1) throw fail("该课程不可取消");
                o.status = -1;
                return ok("msg", "取消成功");
            }
            case "app/shangke/getTopCourseOrder": {
                me();
                String today = ymd(new Date());
                List<Order> l = where(orders, o -> T.tid.equals(o.tid) && (o.status == 1 || o.status == 2) && ymd(o.courseDate).compareTo(today) >= 0);
                l.sort(BY_TIME);
                return ok("orders", l.size() > 5 ? new ArrayList<>(l.subList(0, 5)) : l);
            }
            case "app/shangke/getCourseOrder": {
                me();
                boolean done = num("type", 1) == 2;
                List<Order> l = where(orders, o -> T.tid.equals(o.tid) && (done ? o.status == 3 || o.status == 4 : o.status == 1 || o.status == 2));
                l.sort(done ? BY_TIME.reversed() : BY_TIME);
                return ok("orders", page(l));
            }
            case "app/shangke/getCourseOrderDetails": {
                Order o = order("orderId");
                Member m = o.uid == null ? null : members.get(o.uid);
                return ok("order", o, "member", m == null ? new Member() : m, "yuepu", where(yuepus, y -> y.orderId.equals(o.orderId)),
                        "pings", first(pings, p -> p.orderId.equals(o.orderId)));
            }
            case "app/shangke/doShange": {
                Order o = order("orderId");
                if (o.status != 1 && o.status != 2) throw fail(o.status == 0 ? "该课程还没有学员预约" : "该课程不可上课");
                o.status = 2;
                if (o.startTime == null) o.startTime = new Date();
                return ok("msg", "开始上课");
            }
            case "app/shangke/finishShange": {
                Order o = order("orderId");
                if (o.status != 2) throw fail("该课程不在上课中");
                o.status = 3; o.videoUrl = base + "files/video" + o.orderId + ".mp4";
                T.courseNumber++;
                double fee = Double.parseDouble(config.get("courseMoney"));
                T.money += fee;
                record(T, "课程收入 " + o.courseName, fee, 1);
                msg(1, T.tid, "课程已完成", "您的" + o.courseName + "课程已完成，收入" + fee + "元", null, String.valueOf(o.orderId));
                return ok("msg", "下课成功");
            }
            case "app/shangke/getShangeTime": {
                Order o = order("orderId");
                long used = o.startTime == null ? 0 : (new Date().getTime() - o.startTime.getTime()) / 60000;
                return ok("msg", String.valueOf(o.courseTime - used));
            }
            case "app/shangke/editYuepu": {
                me();
                Yuepu y = first(yuepus, x -> String.valueOf(x.orderYuepuId).equals(q.get("orderYuepuId")));
                Order o = y == null ? null : first(orders, x -> x.orderId.equals(y.orderId) && T.tid.equals(x.tid));
                if (o == null) throw fail("乐谱不存在");
                if (empty("imgUrl")) throw fail("请上传图片");
                int c = y.photos.indexOf(',');
                y.photos = q.get("imgUrl") + (c < 0 ? "" : y.photos.substring(c));
                return ok();
            }
            case "app/shangke/getPingTags": me(); return ok("tags", tags);
            case "app/shangke/reply": {
                Order o = order("orderId");
                Ping p = first(pings, x -> x.orderId.equals(o.orderId));
                if (p == null) throw fail("学员还未评价");
                p.replyContent = q.get("content"); p.replyTags = q.get("tags"); p.replyStar = num("star", 5); p.replyTime = new Date();
                return ok("msg", "评价成功");
            }
            case "app/shangke/getMemberCourseOrder": {
                long uid = lng("uid");
                List<Order> l = where(orders, o -> o.uid != null && o.uid == uid);
                l.sort(BY_TIME.reversed());
                return ok("orders", page(l));
            }
            case "app/teacher/getMyCourseOrderPings": me(); return ok("pings", page(where(pings, p -> T.tid.equals(p.tid))));
            case "app/shangke/getMemberCourseOrderPings": { long uid = lng("uid"); return ok("pings", page(where(pings, p -> p.uid == uid))); }
            case "app/teacher/getMyFans": me(); return ok("fans", page(where(follows, f -> T.tid.equals(f.tid))));
            case "app/msg/getTopMsgList": {
                me();
                List<Msg> l = new ArrayList<>();
                for (int i = 1; i <= 3; i++) {
                    int type = i;
                    Msg m = first(msgs, x -> x.msgType == type && (type != 1 || T.tid.equals(x.tid)));
                    if (m != null) l.add(m);
                }
                return ok("msgs", l);
            }
            case "app/msg/getMsgList": {
                int type = num("msgType", 1);
                if (type == 1) me();
                return ok("msgs", page(where(msgs, x -> x.msgType == type && (type != 1 || T.tid.equals(x.tid)))));
            }
            case "app/msg/getMsg": {
                Msg m = first(msgs, x -> String.valueOf(x.msgId).equals(q.get("msgId")));
                if (m == null) throw fail("消息不存在");
                return ok("msgDetails", m);
            }
            case "sns/oauth2/access_token": {
                // Any code, even an empty one, gets an answer here, made from the code's hash with
                // no call to WeChat; WeChat's sns/oauth2/access_token also needs appid, secret and
                // grant_type, answers a bad code with errcode and errmsg, and adds expires_in,
                // refresh_token and scope, which this answer leaves out.
                String c = q.getOrDefault("code", "");
                String h = Integer.toHexString(c.hashCode());
                return map("access_token", "at" + h, "openid", "o" + h, "unionid", "u" + h);
            }
            case "admin/code": return ok("smsCode", codes.get(q.get("mobile")));
            case "admin/book": {
                Order o;
                if (q.containsKey("orderId")) o = first(orders, x -> String.valueOf(x.orderId).equals(q.get("orderId")));
                else {
                    Teacher t = who();
                    String time = q.getOrDefault("time", TIMES[0]);
                    Config c = first(slots(q.getOrDefault("date", ymd(new Date()))), x -> x.courseTimeArea.equals(time));
                    if (c == null) throw fail("时段不存在");
                    o = first(live(c.configId, t.tid), x -> true);
                    if (o == null) {
                        o = new Order();
                        o.orderId = ++seq; o.tid = t.tid;
                        place(o, c, instrument(q.containsKey("instrumentId") ? lng("instrumentId")
                                : t.instruments.isEmpty() ? instruments.get(0).instrumentId : t.instruments.get(0)));
                        orders.add(o);
                    }
                }
                if (o == null || o.status != 0) throw fail("该课程不可预约");
                Member m = member();
                o.uid = m.uid; o.nickName = m.nickName; o.headImg = m.headImg; o.status = 1;
                String[] ps = q.containsKey("photos") ? q.get("photos").split(",") : new String[]{base + "files/yuepu1.png", base + "files/yuepu2.png"};
                for (int i = 0; i < ps.length; i++) {
                    Yuepu y = new Yuepu();
                    y.orderYuepuId = ++seq; y.orderId = o.orderId; y.yuepuId = o.orderId; y.yuepuItemId = (long) i + 1;
                    y.yuepuItemTitle = "第" + (i + 1) + "页"; y.photos = ps[i];
                    yuepus.add(y);
                }
                msg(1, o.tid, "新的约课", m.nickName + "预约了" + ymd(o.courseDate) + " " + o.courseTimeArea + "的" + o.courseName + "课程", null, String.valueOf(o.orderId));
                return ok("order", o);
            }
            case "admin/ping": {
                Order o = first(orders, x -> String.valueOf(x.orderId).equals(q.get("orderId")));
                if (o == null || o.status != 3 || first(pings, x -> x.orderId.equals(o.orderId)) != null) throw fail("该课程不可评价");
                Teacher t = first(teachers, x -> x.tid.equals(o.tid));
                Member m = members.get(o.uid);
                Ping p = new Ping();
                p.pingId = ++seq; p.orderId = o.orderId; p.uid = o.uid; p.tid = o.tid; p.pingTags = q.getOrDefault("tags", "认真,进步快");
                p.pingStar = num("star", 5); p.content = q.getOrDefault("content", "老师讲得很好"); p.pingTime = new Date(); p.isAnonymous = num("anonymous", 0);
                p.memberNickName = m.nickName; p.memberHeadImg = m.headImg;
                if (t != null) { p.teacherNickName = t.nickName; p.teacherHeadImg = t.headImg; }
                pings.add(0, p);
                o.status = 4;
                return ok("ping", p);
            }
            case "admin/follow": {
                Teacher t = who();
                Member m = member();
                Follow f = new Follow();
                f.followId = ++seq; f.uid = m.uid; f.tid = t.tid; f.memberHeadImg = m.headImg; f.memberNickName = m.nickName;
                f.memberInstruments = q.getOrDefault("instruments", "钢琴"); f.memberBirthday = m.birthday;
                f.memberCourseCount = where(orders, o -> m.uid.equals(o.uid) && o.status >= 3).size();
                f.teacherHeadImg = t.headImg; f.teacherNickName = t.nickName; f.teacherNote = t.instrumentNames;
                follows.add(0, f);
                t.fans++;
                return ok("follow", f);
            }
            case "admin/msg": {
                int type = num("msgType", 3);
                Long tid = null;
                if (type == 1) {
                    Order o = first(orders, x -> String.valueOf(x.orderId).equals(q.get("businessId")));
                    if (o == null) throw fail("订单不存在");
                    tid = o.tid;
                }
                return ok("message", msg(type, tid, q.getOrDefault("title", "通知"), q.getOrDefault("descs", ""), q.get("content"), q.get("businessId")));
            }
            case "admin/socket": {
                WebSocket w = socks.get(q.getOrDefault("userId", ""));
                if (w != null && q.containsKey("kick")) w.close();
                if (q.containsKey("stall")) stalls.put(q.get("userId"), Long.valueOf(q.get("stall")));
                return ok("online", w != null && w.isOpen(), "beats", beats.getOrDefault(q.getOrDefault("userId", ""), 0));
            }
            case "admin/approve": who().isAudit = num("isAudit", 1); return ok();
            case "admin/version": publish(num("versionCode", version.versionCode + 1), q.get("versionName"), q.get("note")); return ok("version", version);
            default: return null;
        }
    }

    void publish(int code, String name, String note) {
        version = new Version();
        version.versionCode = code; version.versionName = name == null ? code + ".0" : name; version.note = note == null ? "修复已知问题" : note;
        version.url = base + "files/qpl-" + code + ".apk";
        files.put("qpl-" + code + ".apk", ("PK\3\4 qpl teacher apk v" + code).getBytes(UTF_8));
    }

    Map<String, Object> login(Teacher t) {
        String tk = UUID.randomUUID().toString().replace("-", "");
        tokens.put(tk, t);
        return ok("msg", "登录成功", "data", map("token", tk, "teacher", t));
    }

    Teacher register(String m) {
        Teacher t = new Teacher();
        t.tid = ++seq; t.mobile = t.account = m; t.nickName = "老师" + m.substring(m.length() - 4); t.headImg = base + "files/avatar.png";
        teachers.add(t);
        return t;
    }

    void code(String m, String c) {
        if (c == null || !c.equals(codes.get(m))) throw fail("验证码错误");
        codes.remove(m);
    }

    void pwd() {
        String p = q.get("password");
        if (p == null || p.length() < 8 || p.length() > 20) throw fail("密码长度为8-20位");
    }

    Teacher me() {
        String tk = ex.getRequestHeaders().getFirst("AppToken");
        T = tk == null ? null : tokens.get(tk);
        if (T == null) throw new Fail(401, "请先登录");
        return T;
    }

    Teacher byMobile(String m) { return first(teachers, t -> t.mobile.equals(m)); }

    Teacher who() {
        Teacher t = q.containsKey("tid") ? first(teachers, x -> String.valueOf(x.tid).equals(q.get("tid"))) : byMobile(q.get("mobile"));
        if (t == null) throw fail("老师不存在");
        return t;
    }

    Member member() {
        long uid = num("uid", 1001);
        return members.computeIfAbsent(uid, k -> {
            Member m = new Member();
            m.uid = k; m.nickName = q.getOrDefault("nickName", "学员" + k); m.headImg = q.getOrDefault("headImg", base + "files/avatar.png");
            m.birthday = q.get("birthday") == null ? null : day(q.get("birthday"));
            return m;
        });
    }

    Order order(String k) {
        me();
        Order o = first(orders, x -> String.valueOf(x.orderId).equals(q.get(k)) && T.tid.equals(x.tid));
        if (o == null) throw fail("订单不存在");
        return o;
    }

    Instrument instrument(long id) {
        Instrument i = first(instruments, x -> x.instrumentId == id);
        if (i == null) throw fail("乐器不存在");
        return i;
    }

    Instrument mine(long id) {
        if (!T.instruments.contains(id)) throw fail("请选择已认证的乐器");
        return instrument(id);
    }

    List<Config> slots(String date) {
        return configs.computeIfAbsent(date, d -> {
            List<Config> l = new ArrayList<>();
            for (String t : TIMES) {
                Config c = new Config();
                c.configId = ++seq; c.courseDate = day(d); c.courseTimeArea = t;
                Calendar cal = Calendar.getInstance();
                cal.setTime(c.courseDate);
                c.week = cal.get(Calendar.DAY_OF_WEEK) - 1;
                l.add(c);
            }
            return l;
        });
    }

    Config config(long id) {
        for (List<Config> l : configs.values()) for (Config c : l) if (c.configId == id) return c;
        throw fail("时段不存在");
    }

    List<Order> live(Long configId, Long tid) {
        return where(orders, o -> o.configId.equals(configId) && o.status != -1 && (tid == null || tid.equals(o.tid)));
    }

    void free(Config c) {
        if (live(c.configId, null).size() >= c.totalNumber) throw fail(c.courseTimeArea + " 已约满");
        if (!live(c.configId, T.tid).isEmpty()) throw fail(c.courseTimeArea + " 已排课");
    }

    void place(Order o, Config c, Instrument i) {
        o.configId = c.configId; o.courseDate = c.courseDate; o.week = c.week; o.courseTimeArea = c.courseTimeArea; o.courseTime = c.courseTime.intValue();
        o.instrumentId = i.instrumentId; o.courseName = i.instrumentName; o.icon = i.icon; o.courseDesc = i.instrumentName + "一对一陪练课";
    }

    void record(Teacher t, String content, double n, int sign) {
        Record r = new Record();
        r.recordId = ++seq; r.tid = t.tid; r.content = content; r.number = n; r.sign = sign; r.createTime = new Date();
        records.add(0, r);
    }

    Msg msg(int type, Long tid, String title, String descs, String content, String businessId) {
        Msg m = new Msg();
        m.msgId = ++seq; m.msgType = type; m.tid = tid; m.title = title; m.descs = descs; m.businessId = businessId; m.createTime = new Date();
        m.content = content == null ? "<p>" + descs + "</p>" : content;
        msgs.add(0, m);
        return m;
    }

    static long since(boolean month) {
        Calendar c = Calendar.getInstance();
        c.setFirstDayOfWeek(Calendar.MONDAY);
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        if (month) c.set(Calendar.DAY_OF_MONTH, 1);
        else c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7));
        return c.getTimeInMillis();
    }

    Map<String, Object> page(List<?> all) {
        int n = Math.max(1, num("page", 1)), size = 10, pages = (all.size() + size - 1) / size;
        boolean last = n >= pages;
        Map<String, Object> p = map("list", new ArrayList<>(all.subList(Math.min(all.size(), (n - 1) * size), Math.min(all.size(), n * size))),
                "isLastPage", last, "lastPage", last);
        p.put("pageNum", n); p.put("pageSize", size); p.put("total", all.size()); p.put("pages", pages);
        return p;
    }

    static <X> List<X> where(List<X> l, Predicate<X> p) {
        List<X> r = new ArrayList<>();
        for (X x : l) if (p.test(x)) r.add(x);
        return r;
    }

    static <X> X first(List<X> l, Predicate<X> p) {
        for (X x : l) if (p.test(x)) return x;
        return null;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> m = map("code", 200, "msg", "操作成功");
        m.putAll(map(kv));
        return m;
    }

    static Fail fail(String m) { return new Fail(500, m); }

    boolean empty(String k) { return q.get(k) == null || q.get(k).trim().isEmpty(); }

    int num(String k, int def) { return empty(k) ? def : Integer.parseInt(q.get(k).trim()); }

    long lng(String k) { return Long.parseLong(q.get(k)); }

    static Date day(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd").parse(s);
        } catch (Exception e) {
            throw fail("日期格式错误");
        }
    }

    static String ymd(Date d) { return new SimpleDateFormat("yyyy-MM-dd").format(d); }

    void form(String s) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int e = kv.indexOf('=');
            if (e > 0) q.put(URLDecoder.decode(kv.substring(0, e), "UTF-8"), URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
        }
    }

    void multipart(byte[] b, String boundary) {
        for (String part : new String(b, ISO_8859_1).split(Pattern.quote("--" + boundary.replace("\"", "")))) {
            int e = part.indexOf("\r\n\r\n");
            if (e < 0) continue;
            String fn = attr(part.substring(0, e), "filename");
            if (fn != null) { upName = fn; upData = part.substring(e + 4, Math.max(e + 4, part.length() - 2)).getBytes(ISO_8859_1); }
        }
    }

    static String attr(String h, String k) {
        Matcher m = Pattern.compile("[; ]" + k + "=\"([^\"]*)\"").matcher(h);
        return m.find() ? m.group(1) : null;
    }

    void send(int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(b); }
        ex.close();
    }

    static byte[] png(int w, int h, int seed) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int r = y % 60;
                raw.write(r >= 10 && r <= 42 && r % 8 == 2 || (x + seed * 37) % 97 == 0 && r > 8 && r < 44 ? 0 : 255 - seed * 8);
            }
        }
        ByteArrayOutputStream o = new ByteArrayOutputStream(), z = new ByteArrayOutputStream();
        o.write(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(o, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).array());
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw.toByteArray()); }
        chunk(o, "IDAT", z.toByteArray());
        chunk(o, "IEND", new byte[0]);
        return o.toByteArray();
    }

    static void chunk(ByteArrayOutputStream o, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(o);
        byte[] t = type.getBytes(ISO_8859_1);
        CRC32 c = new CRC32();
        c.update(t); c.update(data);
        d.writeInt(data.length); d.write(t); d.write(data); d.writeInt((int) c.getValue());
    }
}
