/*
 * Stand-in for the app's backend: a small working server (JDK com.sun.net.httpserver and fastjson)
 * for every endpoint that com.cyteria.bmark.http.HttpApi and groupchat.http.HttpApi call. It loads
 * its seed (system property bmark.seed, default stubs/server/seed.json) and keeps all later changes
 * in memory. Answers are {"code":0,"success":true,"msg":..,"data":..}; errors are HTTP 400/401/404
 * with {"code":1,"success":false,"msg":..}.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BmarkServer implements HttpHandler {
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==");
    private static final Map<String, String> MIME = new HashMap<>();

    static {
        for (String kv : ("jpg=image/jpeg,jpeg=image/jpeg,png=image/png,gif=image/gif,bmp=image/bmp,webp=image/webp,pdf=application/pdf,"
                + "txt=text/plain,doc=application/msword,xls=application/vnd.ms-excel,zip=application/zip").split(",")) {
            MIME.put(kv.substring(0, kv.indexOf('=')), kv.substring(kv.indexOf('=') + 1));
        }
    }
    private static final HexFormat HEX = HexFormat.of();
    private static final Pattern SEED_DATE = Pattern.compile("\\{m(-?\\d+)\\}-(\\d+)");

    private final JSONObject db;
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, JSONObject> uploads = new LinkedHashMap<>();
    private final List<JSONObject> feedbacks = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int seq = 100;

    public BmarkServer(String seedJson) {
        db = JSON.parseObject(seedJson, Feature.OrderedField);
        for (JSONObject u : rows("users")) if (s(u, "token") != null) tokens.put(s(u, "token"), s(u, "userId"));
        resolveDates("workReports");
        resolveDates("signs");
    }

    /** Starts a server on 127.0.0.1 (port 0 = any free port) and returns the bound port. */
    public static int start(int port) {
        HttpServer server;
        String seed;
        try {
            seed = Files.readString(Paths.get(System.getProperty("bmark.seed", "stubs/server/seed.json")));
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", new BmarkServer(seed));
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "bmark-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        return server.getAddress().getPort();
    }

    public static void main(String[] args) {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("bmark server on http://127.0.0.1:" + port);
    }

    /**
     * A seed date "{mN}-DD" is day DD of the month N months from now. In this month, days from today
     * on move one day later, so today never holds a seed record and a new sign always adds a day.
     */
    private void resolveDates(String key) {
        LocalDate today = LocalDate.now();
        for (JSONObject x : rows(key)) {
            Matcher m = SEED_DATE.matcher(s(x, "date"));
            if (!m.matches()) continue;
            int off = Integer.parseInt(m.group(1)), day = Integer.parseInt(m.group(2));
            if (off == 0 && day >= today.getDayOfMonth()) day++;
            x.put("date", YearMonth.from(today).plusMonths(off).atDay(day).toString());
        }
    }

    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    private record Raw(String type, byte[] bytes) {
    }

    private static final class Req {
        String method, path, base;
        final Map<String, String> query = new HashMap<>();
        byte[] body;
        JSONObject json;
        HttpExchange ex;

        /** A query parameter, else a field of the JSON body; trimmed. */
        String p(String name) {
            String v = query.containsKey(name) ? query.get(name) : json == null ? null : json.getString(name);
            return v == null ? null : v.trim();
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            Req r = new Req();
            r.ex = ex;
            r.method = ex.getRequestMethod();
            r.path = ex.getRequestURI().getPath();
            String host = r.header("Host");
            r.base = "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort());
            String rq = ex.getRequestURI().getRawQuery();
            for (String kv : rq == null ? new String[0] : rq.split("&")) {
                int i = kv.indexOf('=');
                if (i > 0) r.query.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
            r.body = ex.getRequestBody().readAllBytes();
            String ct = r.header("Content-Type");
            if (ct != null && ct.contains("json") && r.body.length > 0) {
                try {
                    r.json = JSON.parseObject(new String(r.body, StandardCharsets.UTF_8));
                } catch (RuntimeException e) {
                    throw bad("请求格式错误");
                }
            }
            synchronized (this) {
                out = route(r);
            }
        } catch (Fail f) {
            status = f.status;
            out = o("code", 1, "success", false, "msg", f.getMessage());
        } catch (RuntimeException e) {
            status = e instanceof NumberFormatException ? 400 : 500;
            out = o("code", 1, "success", false, "msg", status == 400 ? "参数格式错误" : "服务器内部错误：" + e);
        }
        Raw raw = out instanceof Raw ? (Raw) out : new Raw("application/json;charset=UTF-8", JSON.toJSONString(out).getBytes(StandardCharsets.UTF_8));
        ex.getResponseHeaders().set("Content-Type", raw.type());
        ex.sendResponseHeaders(status, raw.bytes().length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.bytes());
        }
    }

    private Object route(Req r) {
        String p = r.path;
        switch (r.method + " " + p) {
            case "GET /admin/mobile/code": {
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes.put(phone(r), code);
                // The code comes back as the answer's msg and is not sent by text message, so a
                // client can sign in without a phone.
                return ok(code, null);
            }
            case "POST /auth/mobile/token/wx": return wxBind(r);
            case "POST /auth/token/logout": user(r); tokens.remove(bearer(r)); return ok("退出成功", null);
            case "GET /mobile/chat/getRongToken": {
                String uid = uid(user(r));
                return ok(null, o("token", "rong-" + uid, "userId", uid));
            }
            case "POST /admin/tenant/create": return createCompany(r);
            case "POST /admin/tenant/join": return joinCompany(r);
            case "PUT /admin/user/password": return updatePwd(r);
            case "GET /mobile/project/current": return currentProjects(r);
            case "GET /mobile/project/process": return currentProcess(r);
            case "GET /mobile/work/current": return currentWork(r);
            case "GET /mobile/work/info": {
                JSONObject pj = project(user(r), r.p("rptDataId")), pr = process(pj, r.p("workId"));
                return ok(null, o("wellTypeName", s(pj, "wellTypeName"), "workContentName", s(pr, "workContentName"),
                        "workTypeName", s(pr, "workTypeName"), "processName", s(pr, "processName")));
            }
            case "GET /mobile/task/count": return taskCount(r);
            case "GET /mobile/report/work": return workReport(r);
            case "GET /mobile/report/sign": return signReport(r);
            case "POST /mobile/sign": return sign(r);
            case "GET /mobile/app/list": user(r); return ok(null, apps(r));
            case "GET /mobile/announcement/page": return announcements(r);
            case "GET /mobile/advert/page": return adverts(r);
            case "GET /mobile/weather": return weather(r);
            case "POST /mobile/file/preUpload": return preUpload(r);
            case "POST /mobile/verify/identity": return verify(r);
            case "POST /mobile/feedback": {
                JSONObject u = user(r);
                if (empty(r.p("content"))) throw bad("反馈内容不能为空");
                JSONObject f = o("feedbackId", "FB" + ++seq, "userId", uid(u), "content", r.p("content"), "createTime", LocalDate.now().toString());
                feedbacks.add(f);
                return ok("提交成功", f);
            }
            case "POST /mobile/project/qryNoteNum.do": {
                String uid = uid(user(r));
                int n = 0;
                for (JSONObject note : rows("notes")) if (uid.equals(s(note, "toUserId")) && !note.getBooleanValue("read")) n++;
                return ok(null, o("noteNum", n));
            }
            case "POST /mobile/chat/qryLinkUsers.do": return linkUsers(r);
            case "GET /project/member/List": return projectMembers(r);
            case "GET /admin/user/info/chat": return companyMembers(r);
            case "GET /mobile/chat/qryChatGroupList": case "POST /mobile/chat/qryChatGroupListByUserId.do": {
                String uid = uid(user(r));
                JSONArray list = new JSONArray();
                for (JSONObject g : rows("groups")) if (g.getJSONArray("members").contains(uid)) list.add(groupView(g));
                return ok(null, list);
            }
            case "POST /mobile/chat/addDiscussion": return addDiscussion(r, false);
            case "POST /mobile/chat/addDiscussionUser.do": return addDiscussion(r, true);
            case "POST /mobile/chat/addDiscussionMember": {
                user(r);
                JSONObject g = group(r.p("discussionId"));
                addMembers(g, r.p("userIds"));
                return ok("添加成功", groupView(g));
            }
            default:
        }
        String[] seg = p.split("/");
        boolean get = r.method.equals("GET");
        if (get && p.startsWith("/admin/tenant/") && seg.length == 4) {
            user(r);
            JSONObject t = find("tenants", "id", seg[3]);
            if (t == null) throw bad("企业不存在");
            return ok(null, o("id", s(t, "id"), "name", s(t, "name"), "code", s(t, "code")));
        }
        if (get && p.startsWith("/admin/user/") && seg.length == 4) {
            user(r);
            JSONObject u = find("users", "userId", seg[3]);
            if (u == null) throw bad("用户不存在");
            return ok(null, member(u));
        }
        if (get && p.startsWith("/mobile/chat/getDiscussionMembers/") && seg.length == 5) {
            user(r);
            return ok(null, groupView(group(seg[4])));
        }
        if (r.method.equals("PUT") && p.startsWith("/oss/upload/") && seg.length == 4) return putUpload(r, uploads.get(seg[3]));
        if (get && p.startsWith("/oss/file/") && seg.length >= 4) {
            JSONObject up = uploads.get(seg[3]);
            if (up == null || up.get("bytes") == null) throw new Fail(404, "文件不存在");
            return new Raw(s(up, "mimeType"), (byte[]) up.get("bytes"));
        }
        // Every /static/ path, whatever icon or advert it names, gets the same embedded PNG. Every
        // /h5/ path gets a page whose only content is its last path segment as a heading.
        if (get && p.startsWith("/static/")) return new Raw("image/png", PNG);
        if (get && p.startsWith("/h5/")) {
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>bmark</title></head><body><h1>" + seg[seg.length - 1] + "</h1></body></html>";
            return new Raw("text/html;charset=UTF-8", html.getBytes(StandardCharsets.UTF_8));
        }
        throw new Fail(404, "接口不存在");
    }

    private Object wxBind(Req r) {
        String phone = phone(r), sms = r.p("smsCode");
        if (sms == null || !sms.equals(smsCodes.get(phone))) throw bad("验证码错误");
        smsCodes.remove(phone);
        JSONObject u = find("users", "phone", phone);
        if (u == null) {
            u = o("userId", String.valueOf(20000 + ++seq), "name", "用户" + phone.substring(7), "phone", phone, "tenantId", "1", "deptId", "0");
            rows("users").add(u);
        }
        if (r.p("code") != null) u.put("wxCode", r.p("code"));
        String token = HEX.formatHex(randomBytes(16));
        tokens.put(token, uid(u));
        JSONObject a = o("user_id", uid(u), "username", s(u, "name"), "dept_id", s(u, "deptId"),
                "access_token", token, "refresh_token", HEX.formatHex(randomBytes(16)), "tenant_id", s(u, "tenantId"));
        a.put("token_type", "bearer");
        return a;
    }

    private Object createCompany(Req r) {
        JSONObject u = user(r);
        String name = r.p("name"), shortName = r.p("shortName");
        if (empty(name)) throw bad("企业名称不能为空");
        if (find("tenants", "name", name) != null) throw bad("企业名称已存在");
        int id = 1000;
        for (JSONObject t : rows("tenants")) id = Math.max(id, Integer.parseInt(s(t, "id")));
        String code;
        do {
            code = String.format("C%05d", random.nextInt(100000));
        } while (find("tenants", "code", code) != null);
        JSONObject t = o("id", String.valueOf(id + 1), "name", name, "shortName", empty(shortName) ? name : shortName, "code", code);
        rows("tenants").add(t);
        u.put("tenantId", s(t, "id"));
        return ok("创建成功", o("user", o("userId", uid(u), "username", s(u, "name"), "tenantId", s(t, "id")), "tenant", t));
    }

    private Object joinCompany(Req r) {
        JSONObject u = user(r);
        if (empty(r.p("code"))) throw bad("请输入企业编码");
        JSONObject t = find("tenants", "code", r.p("code").toUpperCase());
        if (t == null || "1".equals(s(t, "id"))) throw bad("企业编码不存在");
        u.put("tenantId", s(t, "id"));
        return ok("加入成功", o("tenantId", s(t, "id"), "name", s(t, "name"), "code", s(t, "code")));
    }

    private Object updatePwd(Req r) {
        JSONObject u = user(r);
        String neu = r.p("newpassword1");
        if (neu == null || neu.length() < 6) throw bad("新密码不能少于6位");
        if (s(u, "password") != null && !s(u, "password").equals(r.p("password"))) throw bad("原密码错误");
        u.put("password", neu);
        return ok("修改成功", null);
    }

    private List<JSONObject> tenantProjects(JSONObject u, boolean runningOnly) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject pj : rows("projects")) {
            if (s(pj, "tenantId").equals(s(u, "tenantId")) && (!runningOnly || "running".equals(s(pj, "state")))) list.add(pj);
        }
        return list;
    }

    private JSONObject project(JSONObject u, String rptDataId) {
        if (empty(rptDataId)) throw bad("缺少项目编号");
        for (JSONObject pj : tenantProjects(u, false)) if (s(pj, "rptDataId").equalsIgnoreCase(rptDataId)) return pj;
        throw bad("项目不存在");
    }

    private JSONObject process(JSONObject pj, String workId) {
        for (Object x : pj.getJSONArray("processes")) if (s((JSONObject) x, "workId").equals(workId)) return (JSONObject) x;
        throw bad("作业不存在");
    }

    private List<JSONObject> doing(JSONObject pj) {
        List<JSONObject> list = new ArrayList<>();
        for (Object x : pj.getJSONArray("processes")) if ("doing".equals(s((JSONObject) x, "state"))) list.add((JSONObject) x);
        return list;
    }

    private Object currentProjects(Req r) {
        JSONArray records = new JSONArray();
        for (JSONObject pj : tenantProjects(user(r), true)) {
            records.add(o("rptDataId", s(pj, "rptDataId"), "projectId", pj.get("projectId"), "projectName", s(pj, "projectName"), "wellName", s(pj, "wellName")));
        }
        return ok(null, o("records", records, "total", records.size()));
    }

    private Object currentProcess(Req r) {
        JSONObject pj = project(user(r), r.p("rptDataId"));
        JSONArray list = new JSONArray();
        for (JSONObject pr : doing(pj)) list.add(o("rptDataId", s(pj, "rptDataId"), "workId", s(pr, "workId"), "processName", s(pr, "processName")));
        return ok(null, list);
    }

    private Object currentWork(Req r) {
        String area = r.p("workAreaCode");
        JSONArray records = new JSONArray();
        for (JSONObject pj : tenantProjects(user(r), true)) {
            if (!empty(area) && !area.equals(s(pj, "orgCode")) && !area.equals(s(pj, "rptDataId"))) continue;
            for (JSONObject pr : doing(pj)) {
                JSONObject w = o("wellName", s(pj, "wellName"), "orgName", s(pj, "orgName"), "constructionTeamName", s(pj, "constructionTeamName"),
                        "rptDataId", s(pj, "rptDataId"), "workId", s(pr, "workId"));
                w.put("processName", s(pr, "processName"));
                records.add(w);
            }
        }
        return ok(null, o("records", records, "total", records.size()));
    }

    private Object taskCount(Req r) {
        JSONObject pj = project(user(r), r.p("rptDataId"));
        String workId = r.p("workId");
        Map<String, Integer> n = new HashMap<>();
        for (JSONObject t : rows("tasks")) {
            if (s(t, "rptDataId").equals(s(pj, "rptDataId")) && (empty(workId) || workId.equals(s(t, "workId")))) n.merge(s(t, "status"), 1, Integer::sum);
        }
        int todo = n.getOrDefault("todo", 0), done = n.getOrDefault("done", 0), delayed = n.getOrDefault("delayed", 0);
        return ok(null, o("todoCount", todo, "doneCount", done, "delayedCount", delayed, "total", todo + done + delayed));
    }

    private String month(Req r) {
        String m = r.p("month");
        if (m == null || !m.matches("\\d{4}-\\d{2}")) throw bad("月份格式应为 yyyy-MM");
        return m;
    }

    private Object workReport(Req r) {
        JSONObject u = user(r), pj = project(u, r.p("rptDataId"));
        String month = month(r);
        int submitted = 0, scaned = 0, comment = 0, zan = 0;
        for (JSONObject w : rows("workReports")) {
            if (s(w, "userId").equals(uid(u)) && s(w, "rptDataId").equals(s(pj, "rptDataId")) && s(w, "date").startsWith(month)) {
                submitted++;
                scaned += w.getIntValue("scaned");
                comment += w.getIntValue("comment");
                zan += w.getIntValue("zan");
            }
        }
        return ok(null, o("submittedCount", submitted, "scanedCount", scaned, "commentCount", comment, "zanCount", zan));
    }

    /** Per day: a day with any record is a duty day; it is attended unless all its records are "absent". */
    private Object signReport(Req r) {
        String uid = uid(user(r)), month = month(r);
        Set<String> duty = new LinkedHashSet<>(), present = new LinkedHashSet<>(), late = new LinkedHashSet<>(), early = new LinkedHashSet<>();
        for (JSONObject x : rows("signs")) {
            String d = s(x, "date"), st = s(x, "status");
            if (!s(x, "userId").equals(uid) || !d.startsWith(month)) continue;
            duty.add(d);
            if (!"absent".equals(st)) present.add(d);
            if ("late".equals(st)) late.add(d);
            if ("early".equals(st)) early.add(d);
        }
        return ok(null, o("daysOfAttendance", present.size(), "daysOnDuty", duty.size(), "absenceFromDuty", duty.size() - present.size(),
                "late", late.size(), "leaveEarly", early.size()));
    }

    private Object sign(Req r) {
        JSONObject u = user(r), pj = project(u, r.p("rptDataId"));
        String today = LocalDate.now().toString();
        for (JSONObject x : rows("signs")) {
            if (s(x, "userId").equals(uid(u)) && s(x, "rptDataId").equals(s(pj, "rptDataId")) && s(x, "date").equals(today)
                    && !"absent".equals(s(x, "status"))) return ok("今日已签到", x);
        }
        JSONObject x = o("userId", uid(u), "rptDataId", s(pj, "rptDataId"), "date", today, "status", "normal");
        x.put("time", LocalTime.now().withNano(0).toString());
        rows("signs").add(x);
        return ok("签到成功", x);
    }

    private JSONArray apps(Req r) {
        JSONArray types = new JSONArray();
        for (JSONObject t : rows("appTypes")) {
            JSONArray list = new JSONArray();
            for (Object x : t.getJSONArray("apps")) {
                String code = s((JSONObject) x, "appCode");
                list.add(o("appCode", code, "appName", s((JSONObject) x, "appName"),
                        "appIcon", r.base + "/static/icon/" + code + ".png", "appUri", r.base + "/h5/app/" + code));
            }
            types.add(o("appTypeName", s(t, "appTypeName"), "appList", list));
        }
        return types;
    }

    private Object announcements(Req r) {
        user(r);
        List<JSONObject> all = rows("announcements"), records = new ArrayList<>();
        for (JSONObject a : all) {
            records.add(o("announcementId", s(a, "id"), "announcementName", s(a, "name"), "announcementDetail", s(a, "detail"), "countDate", s(a, "date")));
        }
        return page(r, records, 10);
    }

    private Object adverts(Req r) {
        user(r);
        JSONArray records = new JSONArray();
        for (JSONObject a : rows("adverts")) {
            String id = s(a, "advertId");
            records.add(o("advertId", id, "advertName", s(a, "advertName"), "advertImage", r.base + "/static/advert/" + id + ".png", "advertDetail", s(a, "advertDetail")));
        }
        return ok(null, o("records", records, "total", records.size()));
    }

    private Object weather(Req r) {
        String city = r.p("city") == null ? "" : r.p("city").replace("市", "");
        // The weather is the seed's fixed entry for the city, with the one suffix character
        // removed. It is returned as a single day dated today.
        JSONObject w = db.getJSONObject("weather").getJSONObject(city);
        if (w == null) throw bad("暂无该城市的天气");
        JSONArray days = new JSONArray();
        days.add(o("date", LocalDate.now().toString(), "wea", s(w, "wea"), "tem1", s(w, "tem1"), "tem2", s(w, "tem2")));
        JSONObject a = ok(null, days);
        a.put("city", city);
        return a;
    }

    private Object preUpload(Req r) {
        user(r);
        String name = r.p("fileName"), md5 = r.p("md5");
        long size = r.p("fileSize") == null ? -1 : Long.parseLong(r.p("fileSize"));
        if (empty(name) || size <= 0) throw bad("文件名或大小不正确");
        if (empty(r.p("attachmentObjectTypeCode"))) throw bad("缺少附件类型");
        if (md5 == null || !md5.matches("[0-9a-fA-F]{32}")) throw bad("MD5 格式不正确");
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(), id = "F" + ++seq, sig = HEX.formatHex(randomBytes(8));
        String mime = MIME.getOrDefault(ext, "application/octet-stream");
        JSONObject d = o("presignedUploadUrl", r.base + "/oss/upload/" + id + "?signature=" + sig,
                "md5Base64", Base64.getEncoder().encodeToString(HEX.parseHex(md5)), "mimeType", mime,
                "fileUrl", r.base + "/oss/file/" + id + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8).replace("+", "%20"), "attachId", id);
        JSONObject up = new JSONObject(new LinkedHashMap<>(d));
        up.putAll(o("fileSize", size, "md5", md5.toLowerCase(), "signature", sig, "attachmentObjectTypeCode", r.p("attachmentObjectTypeCode")));
        uploads.put(id, up);
        return ok(null, d);
    }

    /** The presigned PUT: the body must match the MD5 announced at preUpload and the Content-MD5 header. */
    private Object putUpload(Req r, JSONObject up) {
        if (up == null || !s(up, "signature").equals(r.p("signature"))) throw bad("上传地址无效");
        String md5 = md5(r.body);
        if (!md5.equals(s(up, "md5")) || !Base64.getEncoder().encodeToString(HEX.parseHex(md5)).equals(r.header("Content-MD5"))) {
            throw bad("文件校验失败");
        }
        up.put("bytes", r.body);
        return ok("上传成功", o("attachId", s(up, "attachId"), "fileUrl", s(up, "fileUrl")));
    }

    /** Passes only for a known type code and a file whose content was uploaded before. */
    private Object verify(Req r) {
        user(r);
        JSONObject type = find("verifyTypes", "code", r.p("verifyTypeCode"));
        if (type == null) throw bad("不支持的核验类型");
        String md5 = md5(r.body), name = s(type, "name");
        for (JSONObject up : uploads.values()) {
            if (r.body.length > 0 && up.get("bytes") != null && md5.equals(s(up, "md5"))) {
                return ok(name + "核验通过", o("verifyTypeCode", s(type, "code"), "verifyTypeName", name, "attachId", s(up, "attachId"), "passed", true));
            }
        }
        throw bad(name + "核验未通过：文件未上传");
    }

    private JSONObject member(JSONObject u) {
        return o("userId", uid(u), "name", s(u, "name"), "phone", s(u, "phone"));
    }

    private List<JSONObject> members(Iterable<Object> ids) {
        List<JSONObject> list = new ArrayList<>();
        for (Object id : ids) {
            JSONObject u = find("users", "userId", (String) id);
            if (u != null) list.add(member(u));
        }
        return list;
    }

    private Object page(Req r, List<JSONObject> all, int defaultSize) {
        int current = intParam(r, "current", 1), size = intParam(r, "size", defaultSize);
        JSONArray records = new JSONArray();
        for (int i = (current - 1) * size; i < Math.min(all.size(), current * size); i++) records.add(all.get(i));
        return ok(null, o("records", records, "total", all.size(), "current", current, "size", size, "pages", (all.size() + size - 1) / size));
    }

    private Object linkUsers(Req r) {
        JSONObject u = user(r);
        for (JSONObject pj : tenantProjects(u, false)) {
            if (!String.valueOf(pj.get("projectId")).equals(r.p("projectId"))) continue;
            List<Object> ids = new ArrayList<>(pj.getJSONArray("members"));
            ids.remove(uid(u));
            return ok(null, members(ids));
        }
        throw bad("项目不存在");
    }

    private Object projectMembers(Req r) {
        JSONObject u = user(r);
        Set<Object> ids = new LinkedHashSet<>();
        for (JSONObject pj : tenantProjects(u, true)) if (pj.getJSONArray("members").contains(uid(u))) ids.addAll(pj.getJSONArray("members"));
        return page(r, members(ids), 20);
    }

    private Object companyMembers(Req r) {
        JSONObject u = user(r);
        String tid = empty(r.p("tenantId")) ? s(u, "tenantId") : r.p("tenantId");
        if (find("tenants", "id", tid) == null) throw bad("企业不存在");
        List<JSONObject> users = new ArrayList<>();
        for (JSONObject x : rows("users")) if (tid.equals(s(x, "tenantId"))) users.add(member(x));
        return page(r, users, 20);
    }

    private JSONObject group(String id) {
        JSONObject g = find("groups", "discussionId", id);
        if (g == null) throw bad("讨论组不存在");
        return g;
    }

    private JSONObject groupView(JSONObject g) {
        List<JSONObject> members = members(g.getJSONArray("members"));
        return o("discussionId", s(g, "discussionId"), "discussionName", s(g, "discussionName"), "projectId", g.get("projectId"),
                "createUserId", s(g, "createUserId"), "memberCount", members.size(), "members", members);
    }

    /** userList: ids split by commas or blanks, or a JSON array of ids or of {"userId":..}. */
    private void addMembers(JSONObject g, String userList) {
        if (empty(userList)) throw bad("请选择成员");
        List<String> ids = new ArrayList<>();
        if (userList.startsWith("[")) {
            for (Object x : JSON.parseArray(userList)) ids.add(x instanceof JSONObject ? s((JSONObject) x, "userId") : String.valueOf(x));
        } else {
            for (String id : userList.split("[,;\\s]+")) if (!id.isEmpty()) ids.add(id);
        }
        for (String id : ids) if (find("users", "userId", id) == null) throw bad("用户不存在：" + id);
        JSONArray members = g.getJSONArray("members");
        for (String id : ids) if (!members.contains(id)) members.add(id);
    }

    /** addDiscussion makes a new group; addDiscussionUser also adds members to an existing one. */
    private Object addDiscussion(Req r, boolean addIfExists) {
        JSONObject u = user(r);
        String id = r.p("discussionId"), users = r.p(addIfExists ? "userList" : "userIdList");
        JSONObject g = empty(id) ? null : find("groups", "discussionId", id);
        if (g != null && !addIfExists) throw bad("讨论组已存在");
        if (g != null) {
            addMembers(g, users);
            return ok("添加成功", groupView(g));
        }
        if (empty(r.p("discussionName"))) throw bad("讨论组名称不能为空");
        JSONArray members = new JSONArray();
        members.add(uid(u));
        g = o("discussionId", empty(id) ? "D" + ++seq : id, "discussionName", r.p("discussionName"),
                "projectId", r.p("projectId") == null ? null : Integer.valueOf(r.p("projectId")), "createUserId", uid(u), "members", members);
        addMembers(g, users);
        rows("groups").add(g);
        return ok("创建成功", groupView(g));
    }

    /** The bearer token of the Authorization header, else the "token" field of a JSON body (.do calls). */
    private String bearer(Req r) {
        String h = r.header("Authorization");
        if (h != null && h.startsWith("Bearer ")) return h.substring(7).trim();
        return r.json == null ? null : r.json.getString("token");
    }

    private JSONObject user(Req r) {
        JSONObject u = find("users", "userId", tokens.get(bearer(r)));
        if (u == null) throw new Fail(401, "登录已失效，请重新登录");
        return u;
    }

    private String phone(Req r) {
        String phone = r.p("mobile");
        if (phone == null || !phone.matches("1\\d{10}")) throw bad("手机号码格式不正确");
        return phone;
    }

    @SuppressWarnings("unchecked")
    private List<JSONObject> rows(String key) {
        if (db.getJSONArray(key) == null) db.put(key, new JSONArray());
        return (List<JSONObject>) (List<?>) db.getJSONArray(key);
    }

    private JSONObject find(String key, String field, String value) {
        for (JSONObject x : rows(key)) if (value != null && value.equals(s(x, field))) return x;
        return null;
    }

    private static String s(JSONObject j, String key) {
        return j.getString(key);
    }

    private static String uid(JSONObject user) {
        return user.getString("userId");
    }

    private static int intParam(Req r, String name, int dflt) {
        int v = r.p(name) == null ? dflt : Integer.parseInt(r.p(name));
        if (v < 1) throw bad(name + " 必须大于 0");
        return v;
    }

    private static Fail bad(String msg) {
        return new Fail(400, msg);
    }

    private static JSONObject ok(String msg, Object data) {
        JSONObject a = o("code", 0, "success", true, "msg", msg == null ? "操作成功" : msg);
        a.put("data", data);
        return a;
    }

    private static JSONObject o(Object... kv) {
        JSONObject j = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) j.put((String) kv[i], kv[i + 1]);
        return j;
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private byte[] randomBytes(int n) {
        byte[] b = new byte[n];
        random.nextBytes(b);
        return b;
    }

    private static String md5(byte[] data) {
        try {
            return HEX.formatHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
