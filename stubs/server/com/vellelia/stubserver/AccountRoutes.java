// Stand-in for the company's backend (not available): log in and out, password change, version check and the
// app's package download, the network-signal settings and the log/signal uploads of the server stand-in.
package com.vellelia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static com.vellelia.stubserver.StubServer.NEW;
import static com.vellelia.stubserver.StubServer.OPEN;
import static com.vellelia.stubserver.Store.s;

final class AccountRoutes {

    static void register(StubServer server) {
        Store st = server.store;
        server.path("/sys/oauth/login", OPEN, r -> login(st, r));
        server.path("/sys/logout", 0, r -> {
            st.logout(r.token());
            return null;
        });
        server.path("/oauth/edit", 0, r -> changePassword(r));
        server.path("/version/lastversion", OPEN, r -> lastVersion(st, r));
        server.path("/homepigeon/sys/config/list", NEW, r -> {
            StubServer.Paged page = Store.page(st.rows("signalConfigs"), r.i("page", 1), r.i("limit", 10));
            JsonObject o = new JsonObject();
            o.addProperty("total", page.total);
            o.addProperty("limit", r.i("limit", 10));
            o.add("data", page.rows);
            return o;
        });
        server.path("/homepigeon/sys/gather/add", NEW, r -> addRow(st.table("signalGathers"), r, "userAccount", "sysType", "internetType", "wideBandType", "gainInternetValue"));
        server.path("/radish/openapi/log/info/print", 0, r -> uploadLogs(st, r));
        server.raw("/apiv2/app/install", ex -> installPackage(st, ex));
        server.tw("BaseInfo_DY.LoginIng", OPEN, r -> loginTianWen(st, r));
        server.tw("DYAppDesktop.GetUserCode", 0, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("UserCode", s(r.user, "userCode"));
            o.addProperty("IsUserRole", r.user.has("userRole") && r.user.get("userRole").getAsBoolean());
            return o;
        });
    }

    /** The account and password are checked against the users table; the answer is the token and the user. */
    private static JsonObject login(Store st, StubServer.Req r) {
        JsonObject user = checkPassword(st.user(r.p("account")), r.p("account"), r.p("password"));
        user.addProperty("lastDevice", r.p("deviceType") + " " + r.p("osVersion") + " " + r.p("appVersion"));
        JsonObject data = new JsonObject();
        data.addProperty("access_token", st.login(user));
        data.add("user", Store.pick(user, "id", "account", "name", "tenant_id", "source", "identity_id", "mobile", "gender", "jobs", "departments"));
        return data;
    }

    private static JsonObject checkPassword(JsonObject user, String account, String password) {
        if (account.isEmpty() || password.isEmpty()) throw new StubServer.Fail(400, "请输入账号和密码");
        if (user == null || !password.equals(s(user, "password"))) throw new StubServer.Fail(500101, "账号或密码错误");
        if ("disabled".equals(s(user, "status"))) throw new StubServer.Fail(500102, "账号已停用，请联系管理员");
        return user;
    }

    private static JsonObject loginTianWen(Store st, StubServer.Req r) {
        JsonObject user = st.userByCode(r.p("LoginCode"));
        user = checkPassword(user != null ? user : st.user(r.p("LoginCode")), r.p("LoginCode"), r.p("Password"));
        JsonObject o = new JsonObject();
        String[] dep = user.has("jobs") && user.getAsJsonArray("jobs").size() > 0
                ? s(user.getAsJsonArray("jobs").get(0).getAsJsonObject(), "fullName").split("-") : new String[]{""};
        o.addProperty("DepName", dep[dep.length - 1]);
        o.addProperty("UserCode", s(user, "userCode"));
        o.addProperty("UserName", s(user, "name"));
        return o;
    }

    private static Object changePassword(StubServer.Req r) {
        if (!r.p("account").equalsIgnoreCase(s(r.user, "account"))) throw new StubServer.Fail(500, "账号与登录用户不符");
        if (!r.p("oldPwd").equals(s(r.user, "password"))) throw new StubServer.Fail(500, "原密码错误");
        if (r.p("newPwd").length() < 6) throw new StubServer.Fail(500, "新密码不能少于6位");
        r.user.addProperty("password", r.p("newPwd"));
        return null;
    }

    /** The newest public version for the OS (a user flagged "preview" also gets beta versions). */
    private static JsonObject lastVersion(Store st, StubServer.Req r) {
        JsonObject best = null;
        boolean preview = r.user != null && r.user.has("preview") && r.user.get("preview").getAsBoolean();
        for (JsonObject v : st.rows("versions")) {
            if (!s(v, "os_type").equalsIgnoreCase(r.p("osType")) || !(preview || v.get("is_public").getAsInt() == 1)) continue;
            if (best == null || v.get("version_code").getAsLong() > best.get("version_code").getAsLong()) best = v;
        }
        if (best == null) throw new StubServer.Fail(404, "暂无版本信息");
        return best;
    }

    /** The app distributor's download: the package of the newest public Android version (a zip naming it). */
    private static void installPackage(Store st, com.sun.net.httpserver.HttpExchange ex) throws java.io.IOException {
        JsonObject best = null;
        for (JsonObject v : st.rows("versions")) {
            if ("android".equals(s(v, "os_type")) && v.get("is_public").getAsInt() == 1
                    && (best == null || v.get("version_code").getAsLong() > best.get("version_code").getAsLong())) best = v;
        }
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
            zip.write((best == null ? "" : s(best, "version")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        System.err.println("stub-server: GET /apiv2/app/install -> " + (best == null ? 404 : 200));
        ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        ex.sendResponseHeaders(best == null ? 404 : 200, best == null ? -1 : bytes.size());
        try (java.io.OutputStream out = ex.getResponseBody()) {
            if (best != null) bytes.writeTo(out);
        }
    }

    private static JsonObject addRow(JsonArray table, StubServer.Req r, String... keys) {
        JsonObject row = new JsonObject();
        row.addProperty("id", table.size() + 1);
        for (String k : keys) row.addProperty(k, r.p(k));
        row.addProperty("createTime", System.currentTimeMillis());
        table.add(row);
        return row;
    }

    private static int uploadLogs(Store st, StubServer.Req r) {
        if (r.json == null || !r.json.isJsonArray()) throw new StubServer.Fail(400, "日志格式错误");
        int n = 0;
        for (JsonElement e : r.json.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject row = e.getAsJsonObject().deepCopy();
            row.addProperty("account", s(r.user, "account"));
            st.table("logs").add(row);
            n++;
        }
        return n;
    }
}
