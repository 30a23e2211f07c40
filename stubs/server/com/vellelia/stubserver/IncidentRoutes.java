// Stand-in for the company's backend (not available): the incident and work-order module ("移动岗") of the server
// stand-in: the hub's badges and news, the pickers of a registration (houses, types, people, public areas, ways,
// housekeepers), registering an incident, the work-order pool (grab, dispatch, return), the user's order lists and
// an order's detail with its actions (accept, urge, convert between written and verbal), and file uploads.
package com.vellelia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.vellelia.stubserver.StubServer.Fail;
import static com.vellelia.stubserver.Store.s;

/**
 * Orders live in the table "incidents" (see seed-incidents.json for the states); every action checks the state it
 * starts from, changes the record and appends to its "Logs", so the lists and the detail show the change.
 */
final class IncidentRoutes {
    static final String POOL = "未分派", DOING = "处理中", DONE = "已完成", CLOSED = "已关闭";
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final String[] DETAIL_KEYS = {"IncidentID", "IncidentNum", "IncidentContent", "IncidentPlace", "IncidentSource",
            "IncidentMan", "IncidentDate", "Duty", "CommName", "CommID", "CustName", "RoomSign", "RoomName", "RegionalPlace",
            "LocalePosition", "LocaleFunction", "ReserveDate", "ReserveLimit", "DealLimit", "Phone", "BigTypeName", "DealMan",
            "IncidentDealStateName", "VoiceURL", "DrClass", "IsTouSu", "IncidentTypeName", "ReminderCount", "CustTypeName",
            "NoNormalCloseReasons", "DrClassName", "TaskType", "IsTouSuName"};

    static void register(StubServer server) {
        Store st = server.store;
        server.tw("PMSIncidentAcceptV2.GetAppDesktopBadge", 0, r -> badges(st, r));
        server.tw("DY_DYJ_Incident.IncidentPushMessage", 0, r -> news(st, r));
        server.tw("DY_DYJ_Incident.IncidentPushMessageDetail", 0, r -> newsDetail(st, r));
        server.tw("PMSIncidentAcceptV2.AddIncidentApprovalV2", 0, r -> reply(st, r));

        server.tw("PMSRoomManage.GetBuildingList", 0, r -> houseLevel(st, r, 0));
        server.tw("PMSRoomManage.GetUnitList", 0, r -> houseLevel(st, r, 1));
        server.tw("PMSRoomManage.GetFloorList", 0, r -> houseLevel(st, r, 2));
        server.tw("DY_DYJ_Incident.GetFloorRoomList", 0, r -> houseLevel(st, r, 3));
        server.tw("DY_DYJ_Incident.QueryIncidentRoom", 0, r -> houseLevel(st, r, 4));
        server.tw("PMSIncidentAcceptV2.GetIncidentBigTypeV2", 0, r -> bigTypes(st, r));
        server.tw("PMSIncidentAcceptV2.GetIncidentSmallTypeV2", 0, r -> smallTypes(st, r));
        server.tw("DY_DYJ_Incident.QueryAssignmentUser", 0, r -> people(st, r));
        server.tw("DY_DYJ_Incident.QueryHandle", 0, r -> people(st, r));
        server.tw("PMSIncidentAcceptV2.GetIncidentRegionalsV2", 0, r -> filter(st.rows("incidentRegionals"), o -> s(o, "CommID").equals(project(st, r))));
        server.tw("PMSIncidentAcceptV2.GetIncidentPublicPositionV2", 0, r -> st.rows("incidentPositions"));
        server.tw("PMSIncidentAcceptV2.GetIncidentPublicFunctionV2", 0, r -> st.rows("incidentFunctions"));
        server.tw("PMSIncidentAcceptV2.GetIncidentEquipmentsV2", 0, r -> filter(st.rows("incidentEquipments"),
                o -> s(o, "RegionalID").equals(r.p("RegionalID")) && s(o, "EquipmentName").contains(r.p("Keywords"))));
        server.tw("PMSIncidentAcceptV2.GetDictionaryIncidentMode", 0, r -> filter(st.rows("incidentModes"), o -> "1".equals(s(o, "IsShow"))));
        server.tw("PMSIncidentAcceptV2.Gethousekeeper", 0, r -> keepers(st, r));
        server.tw("PMSIncidentAcceptV2.IncidentAcceptV2", 0, r -> register(st, r));
        server.tw("Files.Bl_SaveFiles", 0, r -> upload(st, r));

        server.tw("PMSIncidentAcceptV2.GetIncidentPoolListV2", 0, r -> pool(st, r));
        server.tw("PMSIncidentAcceptV2.GetIncidentDetailV2", 0, r -> detail(incident(st, r)));
        server.tw("PMSIncidentAcceptV2.GetIncidentFeesV2", 0, r -> {
            JsonObject o = incident(st, r);
            return o.has("Fees") ? o.get("Fees") : new JsonArray();
        });
        server.tw("PMSIncidentAcceptV2.IncidentAssignV2", 0, r -> assign(st, r));
        server.tw("PMSIncidentAcceptV2.IncidentRetreatMTV2", 0, r -> giveBack(st, r));
        server.tw("PMSIncidentAcceptV2.IncidentProcessingVerbalTransmit", 0, r -> convert(st, r));
        server.tw("PMSIncidentAcceptV2.IncidentReceiveV2", 0, r -> receive(st, r));
        server.tw("PMSIncidentAcceptV2.IncidentUrgeV2", 0, r -> urge(st, r));
        server.tw("DY_DYJ_Incident.GetMyIncidentList", 0, r -> myList(st, r, o -> s(o, "DealManCode").equals(s(r.user, "userCode"))));
        server.tw("DY_DYJ_Incident.GetMySuperviseIncidentList", 0, r -> myList(st, r,
                o -> !s(o, "DealManCode").equals(s(r.user, "userCode")) && Store.can(r.user, "990309")));
        server.tw("DY_DYJ_Incident.GetMySamePostIncidentList", 0, r -> myList(st, r, o -> samePost(st, r, o)));
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static List<JsonObject> filter(List<JsonObject> rows, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) if (p.test(o)) out.add(o);
        return out;
    }

    static Set<String> split(String csv) {
        Set<String> set = new LinkedHashSet<>();
        for (String v : csv.split(",")) if (!v.trim().isEmpty()) set.add(v.trim());
        return set;
    }

    /** The project named by CommID (or CommId), which must be one of the user's. */
    static String project(Store st, StubServer.Req r) {
        String commId = r.p("CommID").isEmpty() ? r.p("CommId") : r.p("CommID");
        if (commId.isEmpty() || "0".equals(commId)) throw new Fail(400, "请先选择项目");
        if (st.project(r.user, commId) == null) throw new Fail(403, "无该项目权限");
        return commId;
    }

    /** The projects a list covers: the one named, or all the user's when CommID is empty or "0". */
    static Set<String> scope(Store st, StubServer.Req r) {
        String commId = r.p("CommID").isEmpty() ? r.p("CommId") : r.p("CommID");
        Set<String> ids = new LinkedHashSet<>();
        if (!commId.isEmpty() && !"0".equals(commId)) ids.add(project(st, r));
        else for (JsonObject p : st.projects(r.user)) ids.add(s(p, "CommID"));
        return ids;
    }

    /** The order named by IncidentID (or IncidentId), within the user's projects. */
    static JsonObject incident(Store st, StubServer.Req r) {
        String id = r.p("IncidentID").isEmpty() ? r.p("IncidentId") : r.p("IncidentID");
        if (id.isEmpty()) throw new Fail(400, "工单编号不能为空");
        JsonObject o = st.find("incidents", "IncidentID", id);
        if (o == null || st.project(r.user, s(o, "CommID")) == null) throw new Fail(404, "工单不存在");
        return o;
    }

    static void log(JsonObject order, StubServer.Req r, String type, String memo) {
        if (!order.has("Logs")) order.add("Logs", new JsonArray());
        JsonObject l = new JsonObject();
        l.addProperty("DealType", type);
        l.addProperty("DealMan", s(r.user, "name"));
        l.addProperty("DealManUserCode", s(r.user, "userCode"));
        l.addProperty("DealDate", now());
        l.addProperty("DealMemo", memo);
        order.getAsJsonArray("Logs").add(l);
    }

    static String state(JsonObject o) {
        return s(o, "IncidentDealStateName");
    }

    private static boolean isMine(JsonObject o, JsonObject user) {
        return s(o, "DealManCode").equals(s(user, "userCode"));
    }

    /** Enabled users who reach the project, as {UserCode, UserName, MobilePhone}. */
    static List<JsonObject> projectPeople(Store st, String commId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : st.rows("users")) {
            if (!"enabled".equals(s(u, "status")) || st.project(u, commId) == null) continue;
            JsonObject p = new JsonObject();
            p.addProperty("UserCode", s(u, "userCode"));
            p.addProperty("UserName", s(u, "name"));
            p.addProperty("MobilePhone", s(u, "mobile"));
            out.add(p);
        }
        return out;
    }

    /** Hub badges: 100001 the user's open orders, 100002 the pool, 100003 orders awaiting close, 100004 awaiting approval. */
    private static JsonObject badges(Store st, StubServer.Req r) {
        Set<String> ids = scope(st, r);
        int[] n = new int[4];
        for (JsonObject o : st.rows("incidents")) {
            if (!ids.contains(s(o, "CommID")) || "废弃".equals(s(o, "IncidentState"))) continue;
            if (DOING.equals(state(o)) && isMine(o, r.user)) n[0]++;
            if (POOL.equals(state(o))) n[1]++;
            if (DONE.equals(state(o))) n[2]++;
            if ("待审批".equals(s(o, "AuditState"))) n[3]++;
        }
        JsonObject out = new JsonObject();
        for (int i = 0; i < 4; i++) out.addProperty("10000" + (i + 1), n[i]);
        return out;
    }

    private static JsonObject newsRow(Store st, JsonObject m, JsonObject user) {
        JsonObject c = m.deepCopy();
        c.remove("ReadBy");
        c.remove("Replies");
        c.addProperty("IsRead", Store.has(m, "ReadBy", s(user, "userCode")) ? 1 : 0);
        c.addProperty("CommName", s(st.find("projects", "CommID", s(m, "CommID")), "CommName"));
        JsonObject o = st.find("incidents", "IncidentID", s(m, "IncidentID"));
        c.addProperty("IncidentDate", s(o, "IncidentDate"));
        c.addProperty("IID", s(m, "IncidentID"));
        c.addProperty("MobilePhone", s(user, "mobile"));
        return c;
    }

    /** The messages of the projects in scope, newest first, paged, with the user's unread count. */
    private static JsonObject news(Store st, StubServer.Req r) {
        Set<String> ids = scope(st, r);
        List<JsonObject> rows = filter(st.rows("incidentMessages"), m -> ids.contains(s(m, "CommID")));
        rows.sort(Comparator.comparing((JsonObject m) -> s(m, "MessageDate")).reversed());
        int unread = 0;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : rows) {
            JsonObject c = newsRow(st, m, r.user);
            if (c.get("IsRead").getAsInt() == 0) unread++;
            out.add(c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("NoReadNum", unread);
        o.add("Detial", Store.page(out, r.i("PageIndex", 1), r.i("PageSize", 20)).rows);
        return o;
    }

    /** One message; reading it marks it read for the user. */
    private static JsonObject newsDetail(Store st, StubServer.Req r) {
        JsonObject m = st.find("incidentMessages", "MessageID", r.p("MessageID"));
        if (m == null || st.project(r.user, s(m, "CommID")) == null) throw new Fail(404, "消息不存在");
        if (!Store.has(m, "ReadBy", s(r.user, "userCode"))) {
            if (!m.has("ReadBy")) m.add("ReadBy", new JsonArray());
            m.getAsJsonArray("ReadBy").add(s(r.user, "userCode"));
        }
        return newsRow(st, m, r.user);
    }

    /** A reply (批复) to a message about an order: kept on the message and in the order's history. */
    private static String reply(Store st, StubServer.Req r) {
        if (!Store.can(r.user, "990313")) throw new Fail(403, "抱歉，您没有批复权限");
        if (r.p("ApprovalContext").trim().isEmpty()) throw new Fail(400, "批复内容不能为空");
        JsonObject m = st.find("incidentMessages", "ApprovalIID", r.p("ApprovalIID"));
        if (m == null || st.project(r.user, s(m, "CommID")) == null) throw new Fail(404, "批复对象不存在");
        JsonObject order = st.find("incidents", "IncidentID", s(m, "IncidentID"));
        if (!r.p("IncidentID").isEmpty() && !r.p("IncidentID").equals(s(m, "IncidentID"))) throw new Fail(400, "批复对象与工单不符");
        JsonObject reply = new JsonObject();
        reply.addProperty("ApprovalContext", r.p("ApprovalContext"));
        reply.addProperty("ApprovalMan", s(r.user, "name"));
        reply.addProperty("ApprovalDate", now());
        if (!m.has("Replies")) m.add("Replies", new JsonArray());
        m.getAsJsonArray("Replies").add(reply);
        if (order != null) log(order, r, "批复", r.p("ApprovalContext"));
        return "批复成功";
    }

    /**
     * The house picker's levels from the customer module's rooms: 0 buildings, 1 units of a building, 2 floors of a
     * unit, 3 rooms of a floor, 4 rooms whose name contains RoomName. RoomSign reads building-unit-room (or
     * building-room, unit 1); the floor is the room number's first two digits.
     */
    private static List<JsonObject> houseLevel(Store st, StubServer.Req r, int level) {
        String commId = project(st, r);
        Map<String, JsonObject> out = new LinkedHashMap<>();
        JsonObject p = st.project(r.user, commId);
        if (level == 0) {
            for (JsonElement e : p.getAsJsonArray("BuildNum")) {
                JsonObject b = new JsonObject();
                b.addProperty("BuildSNum", s(e.getAsJsonObject(), "BuildID"));
                b.addProperty("BuildName", s(e.getAsJsonObject(), "BuildName"));
                out.put(s(b, "BuildSNum"), b);
            }
            return new ArrayList<>(out.values());
        }
        for (JsonObject room : st.rows("rooms")) {
            if (!s(room, "CommID").equals(commId)) continue;
            String[] sign = s(room, "RoomSign").split("-");
            String unit = sign.length > 2 ? sign[1] : "1", num = sign[sign.length - 1], floor = num.length() > 2 ? num.substring(0, 2) : "01";
            if (level < 4 && !s(room, "BuildSNum").equals(r.p("BuildSNum"))) continue;
            JsonObject o = new JsonObject();
            if (level == 1) {
                o.addProperty("UnitSNum", unit);
                o.addProperty("UnitName", unit + "单元");
            } else if (level == 2) {
                if (!unit.equals(r.p("UnitSNum"))) continue;
                o.addProperty("FloorSNum", floor);
                o.addProperty("FloorName", Integer.parseInt(floor) + "层");
            } else {
                if (level == 3 && (!unit.equals(r.p("UnitSNum")) || !floor.equals(r.p("FloorSNum")))) continue;
                if (level == 4 && !s(room, "RoomName").contains(r.p("RoomName")) && !s(room, "RoomSign").contains(r.p("RoomName"))) continue;
                o = room(st, room);
            }
            out.putIfAbsent(o.toString(), o);
        }
        return new ArrayList<>(out.values());
    }

    static JsonObject room(Store st, JsonObject room) {
        JsonObject c = st.find("customers", "CustID", s(room, "CustID"));
        JsonObject o = Store.pick(room, "RoomID", "RoomName", "RoomSign", "CustID");
        o.addProperty("CustName", s(c, "CustName"));
        o.addProperty("MobilePhone", s(c, "MobilePhone"));
        o.addProperty("CustMobilePhone", s(c, "MobilePhone"));
        o.addProperty("MemberName", s(c, "CustName"));
        o.addProperty("HoldMobilePhone", s(c, "MobilePhone"));
        o.addProperty("HoldID", "H-" + s(room, "RoomID"));
        o.addProperty("QualityAssuranceDate", "2026-12-31");
        o.addProperty("ProductAttribute", "住宅");
        return o;
    }

    /**
     * The type tree for a place: ClassID 1 (written) or 2 (verbal), 0 for any; DutyForApp "地产类" keeps the
     * developer's types, else the property's; FineTypeName searches the names (the tree above a match is kept).
     */
    private static List<JsonObject> bigTypes(Store st, StubServer.Req r) {
        project(st, r);
        String place = r.p("IncidentPlace"), duty = r.p("DutyForApp").isEmpty() ? "物业类" : r.p("DutyForApp"), key = r.p("FineTypeName");
        List<JsonObject> all = filter(st.rows("incidentTypes"), t -> duty.equals(s(t, "Duty"))
                && (place.isEmpty() || Store.has(t, "Places", place)));
        if (key.isEmpty()) return all;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : all) {
            for (JsonObject m : all) {
                if (s(m, "TypeName").contains(key) && s(m, "TypeCode").startsWith(s(t, "TypeCode"))) {
                    out.add(t);
                    break;
                }
            }
        }
        return out;
    }

    /** The small types under a big type's code. */
    private static List<JsonObject> smallTypes(Store st, StubServer.Req r) {
        project(st, r);
        if (r.p("TypeCode").isEmpty()) throw new Fail(400, "请先选择报事类别");
        return filter(st.rows("incidentSmallTypes"), t -> s(t, "TypeCode").startsWith(r.p("TypeCode"))
                && s(t, "TypeCode").length() > r.p("TypeCode").length());
    }

    private static List<JsonObject> people(Store st, StubServer.Req r) {
        return projectPeople(st, project(st, r));
    }

    private static List<JsonObject> keepers(Store st, StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : projectPeople(st, s(st.projects(r.user).get(0), "CommID"))) {
            JsonObject k = new JsonObject();
            k.addProperty("UserName", s(p, "UserName"));
            k.addProperty("UserCode", s(p, "UserCode"));
            k.addProperty("IID", "K-" + s(p, "UserCode"));
            out.add(k);
        }
        return out;
    }

    private static String required(StubServer.Req r, String key, String msg) {
        if (r.p(key).trim().isEmpty()) throw new Fail(400, msg);
        return r.p(key).trim();
    }

    static JsonObject type(Store st, String table, String corpTypeId) {
        return corpTypeId.isEmpty() ? null : st.find(table, "CorpTypeID", corpTypeId);
    }

    /** The path of a type's names from the top of its tree ("房屋维修-水电维修"). */
    static String typePath(Store st, JsonObject type) {
        StringBuilder sb = new StringBuilder();
        for (JsonObject t : st.rows("incidentTypes")) {
            if (s(type, "TypeCode").startsWith(s(t, "TypeCode"))) sb.append(sb.length() > 0 ? "-" : "").append(s(t, "TypeName"));
        }
        return sb.toString();
    }

    static JsonObject user(Store st, String userCode) {
        JsonObject u = st.userByCode(userCode);
        return u == null || !"enabled".equals(s(u, "status")) ? null : u;
    }

    /** Registers an incident (受理): with a responsible person it is assigned at once, else it goes to the pool. */
    private static String register(Store st, StubServer.Req r) {
        String commId = project(st, r);
        String place = required(r, "IncidentPlace", "报事位置不能为空");
        required(r, "IncidentContent", "报事内容不能为空");
        required(r, "IncidentMan", "报事人不能为空");
        if (!r.p("Phone").matches("1[1-9]\\d{9}")) throw new Fail(400, "报事人电话格式错误");
        JsonObject big = type(st, "incidentTypes", r.p("BigCorpTypeID"));
        if (big == null) throw new Fail(400, "报事类别不能为空");
        JsonObject small = type(st, "incidentSmallTypes", r.p("SmallCorpTypeID"));
        if (!r.p("SmallCorpTypeID").isEmpty() && (small == null || !s(small, "TypeCode").startsWith(s(big, "TypeCode"))))
            throw new Fail(400, "报事细类不属于该类别");
        JsonObject o = new JsonObject();
        int seq = st.table("incidents").size() + 1;
        String stamp = now();
        o.addProperty("IncidentID", "INC-" + (9000 + seq));
        o.addProperty("IncidentNum", "BS" + stamp.substring(0, 10).replace("-", "") + String.format("%03d", seq));
        o.addProperty("CommID", commId);
        o.addProperty("CommName", s(st.project(r.user, commId), "CommName"));
        o.addProperty("IncidentPlace", place);
        if ("户内".equals(place)) {
            JsonObject room = st.find("rooms", "RoomID", r.p("RoomID"));
            if (room == null || !s(room, "CommID").equals(commId)) throw new Fail(400, "房屋编号不能为空");
            JsonObject h = room(st, room);
            for (String k : new String[]{"RoomID", "RoomSign", "RoomName", "CustID", "CustName"}) o.addProperty(k, s(h, k));
            o.addProperty("BuildSNum", s(room, "BuildSNum"));
        } else {
            JsonObject reg = st.find("incidentRegionals", "RegionalID", r.p("RegionalID"));
            if (reg == null || !s(reg, "CommID").equals(commId)) throw new Fail(400, "公区编号不能为空");
            o.addProperty("RegionalID", s(reg, "RegionalID"));
            o.addProperty("RegionalPlace", s(reg, "RegionalPlace"));
            JsonObject pos = st.find("incidentPositions", "IID", r.p("LocalePosition")), fn = st.find("incidentFunctions", "IID", r.p("LocaleFunction"));
            JsonObject eq = st.find("incidentEquipments", "EquipmentId", r.p("EqId"));
            o.addProperty("LocalePosition", s(pos, "Name"));
            o.addProperty("LocaleFunction", s(fn, "Name"));
            o.addProperty("EqID", s(eq, "EquipmentId"));
            o.addProperty("EquipmentName", s(eq, "EquipmentName"));
        }
        o.addProperty("CustPhone", r.p("CustPhone"));
        o.addProperty("IncidentMan", r.p("IncidentMan"));
        o.addProperty("Phone", r.p("Phone"));
        o.addProperty("IncidentDate", stamp);
        o.addProperty("IncidentSource", r.p("IncidentSource"));
        o.addProperty("IncidentMode", "APP报事");
        o.addProperty("ReserveDate", r.p("ReserveDate"));
        o.addProperty("DrClass", "2".equals(r.p("DrClass")) ? "2" : "1");
        o.addProperty("IsTouSu", "1".equals(r.p("IsTouSu")) ? "1" : "0");
        o.addProperty("Duty", s(big, "Duty"));
        o.addProperty("MTDutyType", "地产类".equals(s(big, "Duty")) ? "地产责任" : "物业责任");
        o.addProperty("Professional", s(big, "Professional"));
        o.addProperty("BigCorpTypeID", s(big, "CorpTypeID"));
        o.addProperty("BigCorpTypeCode", s(big, "TypeCode"));
        o.addProperty("BigTypeName", typePath(st, big));
        o.addProperty("FineCorpTypeID", s(small, "CorpTypeID"));
        o.addProperty("FineCorpTypeCode", s(small, "TypeCode"));
        o.addProperty("FineTypeName", s(small, "TypeName"));
        o.addProperty("IncidentContent", r.p("IncidentContent"));
        o.addProperty("IncidentImgs", r.p("IncidentImgs"));
        o.addProperty("VoiceURL", r.p("VoiceURL"));
        o.addProperty("AdmiMan", s(r.user, "name"));
        o.addProperty("AdmiManUserCode", s(r.user, "userCode"));
        o.addProperty("AdmiPhone", s(r.user, "mobile"));
        o.addProperty("AcceptProfession", r.p("AcceptProfession").isEmpty() ? "客服" : r.p("AcceptProfession"));
        o.addProperty("IncidentState", "有效");
        o.addProperty("DealState", "0");
        o.addProperty("Snatch", "1".equals(r.p("IsTouSu")) ? "0" : "1");
        o.addProperty("ReserveLimit", 4);
        o.addProperty("DealLimit", Integer.parseInt(s(big, "DealLimit").isEmpty() ? "24" : s(big, "DealLimit")));
        if (!r.p("DealManCode").isEmpty()) {
            if (!Store.can(r.user, "990305")) throw new Fail(403, "抱歉，你没有派单权限");
            JsonObject man = user(st, r.p("DealManCode"));
            if (man == null || st.project(man, commId) == null) throw new Fail(400, "责任人不存在");
            assignTo(o, man, r);
        } else if ("2".equals(r.p("DrClass"))) {
            throw new Fail(400, "责任人不能为空");
        } else {
            o.addProperty("IncidentDealStateName", POOL);
        }
        log(o, r, "报事登记", r.p("IncidentContent"));
        st.table("incidents").add(o);
        return s(o, "IncidentID");
    }

    /** Hands the order to a person: it leaves the pool and awaits the person's accepting (接单). */
    static void assignTo(JsonObject o, JsonObject man, StubServer.Req r) {
        o.addProperty("DealMan", s(man, "name"));
        o.addProperty("DealManCode", s(man, "userCode"));
        o.addProperty("DealManMobile", s(man, "mobile"));
        o.addProperty("DispMan", s(r.user, "name"));
        o.addProperty("DispUserCode", s(r.user, "userCode"));
        o.addProperty("DispDate", now());
        o.addProperty("IncidentDealStateName", DOING);
        o.remove("ReceivingDate");
        o.remove("ArriveData");
    }

    /** A file upload: answers the stored file's address (the multipart part's file name is kept in it). */
    private static String upload(Store st, StubServer.Req r) {
        Matcher m = FILE_NAME.matcher(r.body);
        if (!m.find() || m.group(1).isEmpty()) throw new Fail(400, "上传文件不能为空");
        JsonArray files = st.table("uploads");
        String url = "http://files.property-services.example/" + r.p("DicName") + "/" + (files.size() + 1) + "-" + m.group(1);
        files.add(url);
        return url;
    }

    /** The pool of the projects in scope: OpType 1 the orders that may be grabbed, else all; BelongProfessional filters. */
    private static StubServer.Paged pool(Store st, StubServer.Req r) {
        Set<String> ids = scope(st, r), majors = split(r.p("BelongProfessional"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : st.rows("incidents")) {
            if (!ids.contains(s(o, "CommID")) || !POOL.equals(state(o)) || "废弃".equals(s(o, "IncidentState"))) continue;
            if ("1".equals(r.p("OpType")) && !"1".equals(s(o, "Snatch"))) continue;
            if (!majors.isEmpty() && !majors.contains(s(o, "Professional"))) continue;
            rows.add(listRow(o));
        }
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, "IncidentDate")).reversed());
        return Store.page(rows, r.i("PageIndex", 1), r.i("pageSize", 20));
    }

    static JsonObject listRow(JsonObject o) {
        JsonObject c = Store.pick(o, DETAIL_KEYS);
        c.addProperty("DrClassName", "2".equals(s(o, "DrClass")) ? "口派" : "书面");
        c.addProperty("IsTouSuName", "1".equals(s(o, "IsTouSu")) ? "投诉" : "非投诉");
        c.addProperty("IncidentTypeName", s(o, "BigTypeName") + (s(o, "FineTypeName").isEmpty() ? "" : "-" + s(o, "FineTypeName")));
        c.addProperty("ReminderCount", o.has("Reminders") ? String.valueOf(o.getAsJsonArray("Reminders").size()) : "0");
        c.addProperty("TaskType", s(o, "IncidentDealStateName"));
        return c;
    }

    /** The order as the detail screens read it (IncidentDetail), without the server's own lists. */
    static JsonObject detail(JsonObject o) {
        JsonObject c = o.deepCopy();
        for (String k : new String[]{"Logs", "Reminders", "Fees"}) c.remove(k);
        c.addProperty("IncidentTypeName", listRow(o).get("IncidentTypeName").getAsString());
        c.addProperty("IncidentMode", s(o, "IncidentMode"));
        return c;
    }

    /** Grab (IsSnatch 1, for oneself) or dispatch (IsSnatch 0, to a chosen person or "-1" the developer's system). */
    private static String assign(Store st, StubServer.Req r) {
        JsonObject o = incident(st, r);
        if (!POOL.equals(state(o))) throw new Fail(400, "该工单已被分派");
        boolean grab = "1".equals(r.p("IsSnatch"));
        if (!Store.can(r.user, grab ? "990306" : "990305")) throw new Fail(403, grab ? "抱歉，您没有抢单权限" : "抱歉，您没有派单权限");
        String fine = r.p("FineCorpTypeID");
        JsonObject small = type(st, "incidentSmallTypes", fine);
        if (small == null || !s(small, "TypeCode").startsWith(s(o, "BigCorpTypeCode"))) throw new Fail(400, "请先选择报事细类");
        if (grab) {
            if (!"1".equals(s(o, "Snatch"))) throw new Fail(400, "投诉工单不能抢单");
            if (!r.p("DealManUserCode").equals(s(r.user, "userCode"))) throw new Fail(400, "只能为自己抢单");
        }
        o.addProperty("FineCorpTypeID", s(small, "CorpTypeID"));
        o.addProperty("FineCorpTypeCode", s(small, "TypeCode"));
        o.addProperty("FineTypeName", s(small, "TypeName"));
        if ("-1".equals(r.p("DealManUserCode"))) {
            JsonObject big = type(st, "incidentTypes", r.p("BigCorpTypeID"));
            if (big == null || !"地产类".equals(s(big, "Duty"))) throw new Fail(400, "请选择地产大类");
            o.addProperty("BigCorpTypeID", s(big, "CorpTypeID"));
            o.addProperty("BigCorpTypeCode", s(big, "TypeCode"));
            o.addProperty("BigTypeName", typePath(st, big));
            o.addProperty("Duty", "地产类");
            o.addProperty("MTDutyType", "地产责任");
            o.addProperty("DealMan", "同心圆系统");
            o.addProperty("DealManCode", "-1");
            o.addProperty("DispMan", s(r.user, "name"));
            o.addProperty("DispUserCode", s(r.user, "userCode"));
            o.addProperty("DispDate", now());
            o.addProperty("IncidentDealStateName", DOING);
            log(o, r, "派单", "派单至同心圆系统");
            return "派单成功";
        }
        JsonObject man = user(st, r.p("DealManUserCode"));
        if (man == null || st.project(man, s(o, "CommID")) == null) throw new Fail(400, "派单对象不存在");
        assignTo(o, man, r);
        if (grab) o.addProperty("ReceivingDate", now());
        log(o, r, grab ? "抢单" : "派单", (grab ? "抢单人：" : "派单给：") + s(man, "name"));
        return grab ? "抢单成功" : "派单成功";
    }

    /** Returns a pool order of property duty to the developer's system (退回同心圆): it leaves the pool. */
    private static String giveBack(Store st, StubServer.Req r) {
        JsonObject o = incident(st, r);
        if (!POOL.equals(state(o))) throw new Fail(400, "该工单已被分派，不能退回");
        if (!"物业责任".equals(s(o, "MTDutyType"))) throw new Fail(400, "该工单不能退回同心圆");
        o.addProperty("IncidentDealStateName", "已退回");
        log(o, r, "退回同心圆", "退回人：" + r.p("UserName"));
        return "退回成功";
    }

    /** 书面转口派 (a pool order, to a named person) or 口派转书面 (a verbal order in hand; without a person back to the pool). */
    private static String convert(Store st, StubServer.Req r) {
        JsonObject o = incident(st, r);
        String reason = required(r, "TransmitReasons", "请输入转派原因"), kind = r.p("TransmitType");
        JsonObject big = type(st, "incidentTypes", r.p("TransmitBigCorpTypeID"));
        if (big == null) throw new Fail(400, "请选择报事类别");
        JsonObject man = r.p("TransmitDealManUserCode").isEmpty() ? null : user(st, r.p("TransmitDealManUserCode"));
        if (!r.p("TransmitDealManUserCode").isEmpty() && (man == null || st.project(man, s(o, "CommID")) == null)) throw new Fail(400, "责任人不存在");
        if ("书面转口派".equals(kind)) {
            if (!"1".equals(s(o, "DrClass")) || !POOL.equals(state(o))) throw new Fail(400, "只有待派的书面工单可以转口派");
            if (man == null) throw new Fail(400, "责任人不能为空");
        } else if ("口派转书面".equals(kind)) {
            if (!"2".equals(s(o, "DrClass")) || !DOING.equals(state(o))) throw new Fail(400, "只有处理中的口派工单可以转书面");
        } else {
            throw new Fail(400, "转换类型错误");
        }
        o.addProperty("DrClass", "书面转口派".equals(kind) ? "2" : "1");
        o.addProperty("BigCorpTypeID", s(big, "CorpTypeID"));
        o.addProperty("BigCorpTypeCode", s(big, "TypeCode"));
        o.addProperty("BigTypeName", typePath(st, big));
        o.addProperty("Professional", s(big, "Professional"));
        for (String k : new String[]{"FineCorpTypeID", "FineCorpTypeCode", "FineTypeName"}) o.addProperty(k, "");
        if (man != null) {
            assignTo(o, man, r);
        } else {
            for (String k : new String[]{"DealMan", "DealManCode", "DealManMobile", "ReceivingDate", "ArriveData"}) o.remove(k);
            o.addProperty("IncidentDealStateName", POOL);
        }
        log(o, r, kind, reason);
        return "转换成功";
    }

    /** The responsible person accepts the order (接单). */
    private static String receive(Store st, StubServer.Req r) {
        JsonObject o = incident(st, r);
        if (!DOING.equals(state(o))) throw new Fail(400, "该工单当前不能接单");
        if (!isMine(o, r.user)) throw new Fail(403, "您不是该工单的责任人");
        if (!s(o, "ReceivingDate").isEmpty()) throw new Fail(400, "该工单已接单");
        o.addProperty("ReceivingDate", now());
        log(o, r, "接单", "");
        return "接单成功";
    }

    /** Urges an open order (催办): kept in its reminders. */
    private static String urge(Store st, StubServer.Req r) {
        JsonObject o = incident(st, r);
        String content = required(r, "RemindersContent", "催办内容不能为空");
        if (!POOL.equals(state(o)) && !DOING.equals(state(o))) throw new Fail(400, "该工单已完成，无需催办");
        JsonObject u = new JsonObject();
        u.addProperty("RemindersContent", content);
        u.addProperty("UrgingType", r.p("UrgingType"));
        u.addProperty("RemindersMan", s(r.user, "name"));
        u.addProperty("RemindersDate", now());
        if (!o.has("Reminders")) o.add("Reminders", new JsonArray());
        o.getAsJsonArray("Reminders").add(u);
        log(o, r, "催办", content);
        return "催办成功";
    }

    /** Whether the order's handler holds the same post as the user (the user's own included when IsAll is 1). */
    private static boolean samePost(Store st, StubServer.Req r, JsonObject o) {
        JsonObject man = st.userByCode(s(o, "DealManCode"));
        if (man == null || (isMine(o, r.user) && !"1".equals(r.p("IsAll")))) return false;
        for (JsonElement a : r.user.getAsJsonArray("jobs")) {
            for (JsonElement b : man.getAsJsonArray("jobs")) {
                if (s(a.getAsJsonObject(), "postCode").equals(s(b.getAsJsonObject(), "postCode"))) return true;
            }
        }
        return false;
    }

    /** An order list of the projects in scope: orders in hand (or the state asked for), filtered as the drawer asks, paged. */
    private static StubServer.Paged myList(Store st, StubServer.Req r, Predicate<JsonObject> whose) {
        Set<String> ids = scope(st, r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : st.rows("incidents")) {
            if (!ids.contains(s(o, "CommID")) || !whose.test(o) || !matches(o, r, DOING)) continue;
            JsonObject c = listRow(o);
            c.addProperty("CustTypeName", s(o, "CustTypeName"));
            rows.add(c);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, "IncidentDate")).reversed());
        return Store.page(rows, r.i("PageIndex", 1), r.i("pageSize", 20));
    }

    /** The drawer's filters (PostScreenFragment); without IncidentDealStateName only orders in defaultState pass. */
    static boolean matches(JsonObject o, StubServer.Req r, String defaultState) {
        String want = r.p("IncidentDealStateName").isEmpty() ? defaultState : r.p("IncidentDealStateName");
        if (want != null && !want.equals(state(o))) return false;
        String range = r.p("IncidentState");
        if (!range.isEmpty() && !range.equals("0") && !range.equals(s(o, "IncidentState"))) return false;
        String[][] same = {{"RoomID", "RoomID"}, {"RegionalID", "RegionalID"}, {"AdmiManUserCode", "AdmiManUserCode"},
                {"DealManUserCode", "DealManCode"}, {"AcceptProfession", "AcceptProfession"}, {"DutyType", "MTDutyType"},
                {"IsTousu", "IsTouSu"}, {"BigCorpTypeID", "BigCorpTypeID"}, {"DrClass", "DrClass"}, {"CustID", "CustID"}};
        for (String[] k : same) if (!r.p(k[0]).isEmpty() && !r.p(k[0]).equals(s(o, k[1]))) return false;
        String day = s(o, "IncidentDate").length() >= 10 ? s(o, "IncidentDate").substring(0, 10) : "";
        if (!r.p("AdmiManStartTime").isEmpty() && day.compareTo(r.p("AdmiManStartTime")) < 0) return false;
        if (!r.p("AdmiManEndTime").isEmpty() && day.compareTo(r.p("AdmiManEndTime")) > 0) return false;
        String deal = s(o, "DispDate").length() >= 10 ? s(o, "DispDate").substring(0, 10) : "";
        if (!r.p("DealStartTime").isEmpty() && (deal.isEmpty() || deal.compareTo(r.p("DealStartTime")) < 0)) return false;
        return r.p("DealEndTime").isEmpty() || (!deal.isEmpty() && deal.compareTo(r.p("DealEndTime")) <= 0);
    }
}
