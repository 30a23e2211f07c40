// Stand-in for the company's backend (not available): what the app's main screen loads from the server
// stand-in: menus and permissions, projects and communities, kanban figures, banners and task tables.
package com.vellelia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.vellelia.stubserver.StubServer.Fail;
import static com.vellelia.stubserver.StubServer.NEW;
import static com.vellelia.stubserver.Store.s;

final class HomeRoutes {
    /** Kanban command -> the permission code that opens it. */
    private static final Map<String, String> KANBANS = Map.of("GCKB", "990328", "ZXKB", "990326", "HJKB", "990325",
            "KFKB", "990327", "KFKB2", "990327", "YGKB", "990330", "YGKB2", "990330", "GJKB", "990324");

    static void register(StubServer server) {
        Store st = server.store;
        server.path("/sys/modules", 0, r -> menus(st, r));
        server.path("/sys/app/desktop/perms", 0, r -> permissions(st, r));
        server.path("/sys/app/desktop/kanban", 0, r -> kanban(st, r));
        server.path("/banner/getBanner", 0, r -> banner(st, r));
        server.path("/app/task/config/list", NEW, r -> taskTables(st, r));
        server.tw("SwitchSystem.OrganList", 0, r -> organs(st, r));
        server.tw("BaseInfo_DYV2.GetCommV2", 0, r -> communities(st, r));
    }

    /** The menu grid in sort order; auth_flag 1 where the user holds the menu's code. */
    private static List<JsonObject> menus(Store st, StubServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : st.rows("menus")) {
            JsonObject c = m.deepCopy();
            c.addProperty("auth_flag", Store.can(r.user, s(m, "code")) ? 1 : 0);
            list.add(c);
        }
        list.sort(Comparator.comparingInt(o -> o.get("sort").getAsInt()));
        return list;
    }

    /** The modules and submodules the user holds (a module shows when its code or one submodule is held). */
    private static JsonObject permissions(Store st, StubServer.Req r) {
        JsonArray modules = new JsonArray();
        if (inScope(st, r.user, r.p("CommID"))) {
            for (JsonObject m : st.rows("appModules")) {
                JsonArray subs = new JsonArray();
                for (JsonElement e : m.getAsJsonArray("Submodules")) {
                    if (Store.can(r.user, s(e.getAsJsonObject(), "Code"))) subs.add(e.deepCopy());
                }
                if (!Store.can(r.user, s(m, "Code")) && subs.size() == 0) continue;
                JsonObject c = Store.pick(m, "Code", "Name", "Memo");
                c.add("Submodules", subs);
                modules.add(c);
            }
        }
        JsonObject o = new JsonObject();
        o.add("AppModule", modules);
        return o;
    }

    private static boolean inScope(Store st, JsonObject user, String commId) {
        return commId.isEmpty() || "0".equals(commId) || st.project(user, commId) != null;
    }

    /**
     * One object of figures for the project (CommID), or for all the user's projects under OrganCode when
     * CommID is "0": counts are summed, rates (keys ending 率 or 度) averaged. 待处理任务数 is counted from the tasks.
     */
    private static JsonArray kanban(Store st, StubServer.Req r) {
        String command = r.p("Command"), perm = KANBANS.get(command), commId = r.p("CommID");
        if (perm == null) throw new Fail(400, "未知看板: " + command);
        if (!Store.can(r.user, perm)) throw new Fail(403, "无看板权限");
        if (!inScope(st, r.user, commId)) throw new Fail(403, "无该项目权限");
        Map<String, List<String>> values = new LinkedHashMap<>();
        for (JsonObject p : st.projects(r.user)) {
            boolean all = commId.isEmpty() || "0".equals(commId);
            if (all ? !s(p, "OrganCode").startsWith(r.p("OrganCode")) : !s(p, "CommID").equals(commId)) continue;
            JsonObject byProject = st.seed.getAsJsonObject("kanban").getAsJsonObject(s(p, "CommID"));
            JsonObject figures = byProject == null || !byProject.has(command) ? new JsonObject() : byProject.getAsJsonObject(command).deepCopy();
            if ("KFKB2".equals(command)) figures.addProperty("待处理任务数", openTasks(st, r.user, s(p, "CommID")));
            for (String k : figures.keySet()) values.computeIfAbsent(k, x -> new ArrayList<>()).add(s(figures, k));
        }
        JsonArray out = new JsonArray();
        if (values.isEmpty()) return out;
        JsonObject o = new JsonObject();
        values.forEach((k, v) -> o.addProperty(k, combine(k, v)));
        out.add(o);
        return out;
    }

    private static String combine(String key, List<String> values) {
        double sum = 0;
        for (String v : values) {
            try {
                sum += Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return values.get(0);
            }
        }
        double d = key.endsWith("率") || key.endsWith("度") ? sum / values.size() : sum;
        return d == Math.rint(d) ? String.valueOf((long) d) : String.format("%.1f", d);
    }

    private static int openTasks(Store st, JsonObject user, String commId) {
        int n = 0;
        for (JsonObject t : st.rows("tasks")) {
            if (s(t, "commId").equals(commId) && visible(t, user, List.of(commId)) && !"done".equals(s(t, "status"))) n++;
        }
        return n;
    }

    /** A task is the user's own, or unclaimed in one of the given projects. */
    private static boolean visible(JsonObject task, JsonObject user, List<String> commIds) {
        String owner = s(task, "user");
        return owner.isEmpty() ? commIds.contains(s(task, "commId")) : owner.equalsIgnoreCase(s(user, "account"));
    }

    /** The enabled banner of the asked type and OS with the lowest sort; {} when none. */
    private static JsonObject banner(Store st, StubServer.Req r) {
        JsonObject best = null;
        for (JsonObject b : st.rows("banners")) {
            if (!b.get("enabled").getAsBoolean() || !s(b, "type").equals(r.p("type")) || !s(b, "osType").equals(r.p("osType"))) continue;
            if (best == null || b.get("sort").getAsInt() < best.get("sort").getAsInt()) best = b;
        }
        return best == null ? new JsonObject() : Store.pick(best, "type", "path", "directType", "redirectUri");
    }

    /**
     * The task tables with the user's counts: waitDisCount = unclaimed ("wait"), noFinishCount = in hand
     * ("doing"; for check_result: unread), allCount = all the user can see.
     */
    private static List<JsonObject> taskTables(Store st, StubServer.Req r) {
        List<String> commIds = new ArrayList<>();
        for (JsonObject p : st.projects(r.user)) commIds.add(s(p, "CommID"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject table : st.rows("taskTables")) {
            int wait = 0, open = 0, all = 0;
            boolean results = "check_result".equals(s(table, "code"));
            for (JsonObject t : st.rows("tasks")) {
                if (!s(t, "table").equals(s(table, "code")) || !visible(t, r.user, commIds)) continue;
                all++;
                if ("wait".equals(s(t, "status"))) wait++;
                if (results ? !t.get("read").getAsBoolean() : "doing".equals(s(t, "status"))) open++;
            }
            JsonObject c = table.deepCopy();
            c.addProperty("waitDisCount", wait);
            c.addProperty("noFinishCount", open);
            c.addProperty("allCount", all);
            out.add(c);
        }
        return out;
    }

    /** The organs (company nodes and projects) within the user's reach, in seed order. */
    private static List<JsonObject> organs(Store st, StubServer.Req r) {
        JsonObject user = r.p("UserCode").isEmpty() ? r.user : st.userByCode(r.p("UserCode"));
        if (user != r.user) throw new Fail(403, "用户编码与登录用户不符");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : st.rows("organs")) if (Store.reaches(user, s(o, "OrganCode"))) list.add(o);
        return list;
    }

    /** The user's communities (one when CommID names a project) with their buildings. */
    private static List<JsonObject> communities(Store st, StubServer.Req r) {
        String commId = r.p("CommID");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : st.projects(r.user)) {
            if (!commId.isEmpty() && !"0".equals(commId) && !s(p, "CommID").equals(commId)) continue;
            JsonObject c = Store.pick(p, "CommID", "CommName");
            JsonArray builds = new JsonArray();
            for (JsonElement e : p.getAsJsonArray("BuildNum")) {
                JsonObject b = Store.pick(e.getAsJsonObject(), "BuildID", "BuildName");
                b.addProperty("CommID", s(p, "CommID"));
                builds.add(b);
            }
            c.add("BuildNum", builds);
            list.add(c);
        }
        return list;
    }
}
