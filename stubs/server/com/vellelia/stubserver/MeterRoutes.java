// Stand-in for the company's backend (not available): mobile meter reading (MeterManageV2): a project's public and
// room meters from seed-meter.json, their totals, and the readings submitted for them.
package com.vellelia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.vellelia.stubserver.StubServer.Fail;
import static com.vellelia.stubserver.Store.s;

final class MeterRoutes {
    private static final String PUBLIC = "publicMeters", ROOM = "roomMeters";

    static void register(StubServer server) {
        Store st = server.store;
        server.tw("MeterManageV2.GetRoomOrPublicMeterTotal", 0, r -> totals(st, r));
        server.tw("MeterManageV2.PublicMeterList", 0, r -> meters(st, r, PUBLIC));
        server.tw("MeterManageV2.RoomMeterList", 0, r -> meters(st, r, ROOM));
        server.tw("MeterManageV2.PublicMeterInsUpdate", 0, r -> submit(st, r, PUBLIC));
        server.tw("MeterManageV2.CustMeterInsUpdate", 0, r -> submit(st, r, ROOM));
    }

    /**
     * The project's meters of one table in MeterID order, narrowed by the BuildSNum, UnitSNum and RoomID given. A meter
     * last read before this month starts this month's reading from its last one: its StartDegree is its EndDegree (the
     * app sends the row's StartDegree as the start of the reading it takes).
     */
    private static List<JsonObject> meters(Store st, StubServer.Req r, String table) {
        if (!Store.can(r.user, "990329")) throw new Fail(403, "无移动抄表权限");
        String commId = r.p("CommID");
        if (st.project(r.user, commId) == null) throw new Fail(403, "无该项目权限");
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : st.rows(table)) {
            if (s(m, "CommID").equals(commId) && matches(m, r, "BuildSNum") && matches(m, r, "UnitSNum") && matches(m, r, "RoomID")) {
                if (!s(m, "ListDate").replace('/', '-').startsWith(month)) m.add("StartDegree", m.get("EndDegree"));
                list.add(m);
            }
        }
        list.sort((a, b) -> compareIds(s(a, "MeterID"), s(b, "MeterID")));
        return list;
    }

    private static boolean matches(JsonObject m, StubServer.Req r, String key) {
        return r.p(key).isEmpty() || s(m, key).equals(r.p(key));
    }

    private static int compareIds(String a, String b) {
        try {
            return Long.compare(Long.parseLong(a), Long.parseLong(b));
        } catch (NumberFormatException e) {
            return a.compareTo(b);
        }
    }

    /**
     * Counts of both kinds, how many were read this month, and the meters added after the last MeterID the app
     * holds of each kind ("0": all).
     */
    private static JsonObject totals(Store st, StubServer.Req r) {
        List<JsonObject> pub = meters(st, r, PUBLIC), room = meters(st, r, ROOM);
        JsonObject o = new JsonObject();
        o.addProperty("PublicMeterCount", pub.size());
        o.addProperty("RoomMeterCount", room.size());
        o.addProperty("PublicMeterReading", readThisMonth(pub));
        o.addProperty("RoomMeterReading", readThisMonth(room));
        o.add("PublicMeterList", after(pub, r.p("PublicMeterID")));
        o.add("RoomMeterList", after(room, r.p("RoomMeterID")));
        return o;
    }

    private static int readThisMonth(List<JsonObject> meters) {
        String month = new SimpleDateFormat("yyyy-MM").format(new Date());
        int n = 0;
        for (JsonObject m : meters) if (s(m, "ListDate").replace('/', '-').startsWith(month)) n++;
        return n;
    }

    private static JsonArray after(List<JsonObject> meters, String lastId) {
        JsonArray out = new JsonArray();
        for (JsonObject m : meters) if (lastId.isEmpty() || compareIds(s(m, "MeterID"), lastId) > 0) out.add(m);
        return out;
    }

    /**
     * Stores a reading of a project meter: a room meter only with its owner's CustID; the end reading may not fall
     * below the start (not rise above it on a reverse meter).
     */
    private static String submit(Store st, StubServer.Req r, String table) {
        if (r.p("MeterID").isEmpty() || r.p("EndDegree").isEmpty() || r.p("ListDate").isEmpty()) throw new Fail(400, "仪表、止数和抄表日期不能为空");
        JsonObject meter = null;
        for (JsonObject m : meters(st, r, table)) if (s(m, "MeterID").equals(r.p("MeterID"))) meter = m;
        if (meter == null) throw new Fail(404, "仪表不存在");
        if (ROOM.equals(table) && !s(meter, "OwnerCustID").equals(r.p("CustID"))) throw new Fail(400, "客户与仪表不符");
        String[] keys = {"StartDegree", "EndDegree", "NewStartDegree", "NewEndDegree", "ExtraDosage"};
        float[] values = new float[keys.length];
        for (int i = 0; i < keys.length; i++) {
            try {
                values[i] = r.p(keys[i]).isEmpty() ? 0 : Float.parseFloat(r.p(keys[i]));
            } catch (NumberFormatException e) {
                throw new Fail(400, "读数格式错误: " + keys[i]);
            }
        }
        boolean reverse = "1".equals(s(meter, "IsReverse"));
        if (reverse ? values[1] > values[0] : values[1] < values[0]) throw new Fail(400, reverse ? "止数不能大于起数" : "止数不能小于起数");
        for (int i = 0; i < keys.length; i++) meter.addProperty(keys[i], values[i]);
        meter.addProperty("ListDate", r.p("ListDate"));
        meter.addProperty("InputDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return "抄表成功";
    }
}
