// Stand-in for the company's backend (not available): customer management of the server stand-in: the
// classification options, customer lists and records, family members, name and category changes, arrears with
// their collection calls and letters, and the checks of the arrears fees that a pay order names.
package com.vellelia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Set;

import static com.vellelia.stubserver.IncidentRoutes.filter;
import static com.vellelia.stubserver.IncidentRoutes.split;
import static com.vellelia.stubserver.StubServer.Fail;
import static com.vellelia.stubserver.Store.s;

final class CustomerRoutes {

    static void register(StubServer server) {
        Store st = server.store;
        server.tw("DY_DYJ_Incident.GetCustTypeLevel", 0, r -> options(st, r));
        server.tw("RoomManage.GetBuildingList", 0, r -> buildings(st, r));
        server.tw("CustomerArrearageManage.GetRoomStateCommDY", 0, r -> {
            project(st, r);
            return filter(st.rows("roomStates"), o -> s(o, "RoomStateName").contains(r.p("RoomStateName")));
        });
        server.tw("SearchCustomerManage_v2.GetCustomerList", 0, r -> customerList(st, r));
        server.tw("SearchCustomerManage_v2.GetCustomerInfo", 0, r -> customerInfo(st, r));
        server.tw("SearchCustomerManage_v2.FuzzySearchRoomSign", 0, r -> rooms(st, r));
        server.tw("CustomerArrearageManage.FuzzySearchCustName", 0, r -> customerNames(st, r));
        server.tw("CustomerArrearageManage.FuzzySearchArrearageList_DyV2", 0, r -> arrearsList(st, r));
        server.tw("CustomerArrearageManage.ArrearageDetail_DyV2", 0, r -> arrearsDetail(st, r));
        server.tw("CustomerArrearageManage.GetArrearsType", 0, r -> {
            project(st, r);
            return st.rows("arrearsTypes");
        });
        server.tw("CustomerArrearageManage.AddUrgeInfo", 0, r -> addUrge(st, r));
        server.tw("CustomerArrearageManage.UrgeFeeHistoryDy", 0, r -> ofCustomer(st, r, "urgeRecords"));
        server.tw("CustomerArrearageManage.SendLetterHistoryDy", 0, r -> ofCustomer(st, r, "sentLetters"));
        server.tw("DY_DYJ_Incident.AddHouseHold", 0, r -> addMember(st, r));
        server.tw("DY_DYJ_Incident.ChangeCustName", 0, r -> rename(st, r));
        server.tw("DY_DYJ_Incident.UpdateCustType", 0, r -> changeCategory(st, r));
    }

    /** The current project (CommID), which must be one of the user's. */
    private static String project(Store st, StubServer.Req r) {
        String commId = r.p("CommID");
        if (commId.isEmpty() || "0".equals(commId)) throw new Fail(400, "请先选择项目");
        if (st.project(r.user, commId) == null) throw new Fail(403, "无该项目权限");
        return commId;
    }

    /** A customer of the current project, by CustID. */
    private static JsonObject customer(Store st, StubServer.Req r, String custId) {
        String commId = project(st, r);
        if (custId.isEmpty()) throw new Fail(400, "客户编号不能为空");
        JsonObject c = st.find("customers", "CustID", custId);
        if (c == null || !s(c, "CommID").equals(commId)) throw new Fail(404, "客户不存在");
        return c;
    }

    /** Customer level (Type CustLevel) or category (CustType) options whose name holds Name. */
    private static List<JsonObject> options(Store st, StubServer.Req r) {
        project(st, r);
        String table = "CustLevel".equals(r.p("Type")) ? "custLevels" : "CustType".equals(r.p("Type")) ? "custTypes" : null;
        if (table == null) throw new Fail(400, "类型参数错误");
        return filter(st.rows(table), o -> s(o, "name").contains(r.p("Name")));
    }

    private static String optionName(Store st, String table, String code) {
        JsonObject o = st.find(table, "code", code);
        return o == null ? "" : s(o, "name");
    }

    private static List<JsonObject> buildings(Store st, StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : st.project(r.user, project(st, r)).getAsJsonArray("BuildNum")) {
            JsonObject b = new JsonObject();
            b.addProperty("BuildSNum", s(e.getAsJsonObject(), "BuildID"));
            b.addProperty("BuildName", s(e.getAsJsonObject(), "BuildName"));
            out.add(b);
        }
        return out;
    }

    private static List<JsonObject> roomsOf(Store st, String custId) {
        return filter(st.rows("rooms"), o -> s(o, "CustID").equals(custId));
    }

    private static String roomSigns(Store st, String custId) {
        List<String> signs = new ArrayList<>();
        for (JsonObject room : roomsOf(st, custId)) signs.add(s(room, "RoomSign"));
        return String.join(",", signs);
    }

    private static List<JsonObject> unpaidFees(Store st, String custId) {
        return filter(st.rows("arrearsFees"), o -> s(o, "CustID").equals(custId) && !o.has("PaidOrder"));
    }

    private static boolean openIncident(Store st, String custId, String kind) {
        return !filter(st.rows("custIncidents"), o -> s(o, "CustID").equals(custId) && s(o, "Kind").equals(kind)
                && !"已完结".equals(s(o, "DealState"))).isEmpty();
    }

    /**
     * The project's customers under the classification filter: levels, categories, buildings and room states
     * (comma lists), the flags isOwe (unpaid fees), isIncident (an open report), isTousu (an open complaint),
     * custID, roomID, mobile; paged by PageIndex/PageSize.
     */
    private static StubServer.Paged customerList(Store st, StubServer.Req r) {
        String commId = project(st, r);
        Set<String> levels = split(r.p("CustLevel")), types = split(r.p("CustType")), builds = split(r.p("BuildSNum")),
                states = split(r.p("RoomState"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.rows("customers")) {
            String id = s(c, "CustID");
            if (!s(c, "CommID").equals(commId)) continue;
            if (!levels.isEmpty() && !levels.contains(s(c, "CustLevel")) || !types.isEmpty() && !types.contains(s(c, "CustType"))) continue;
            List<JsonObject> rooms = roomsOf(st, id);
            if (!builds.isEmpty() && filter(rooms, o -> builds.contains(s(o, "BuildSNum"))).isEmpty()) continue;
            if (!states.isEmpty() && filter(rooms, o -> states.contains(s(o, "RoomState"))).isEmpty()) continue;
            if (!r.p("roomID").isEmpty() && filter(rooms, o -> s(o, "RoomID").equals(r.p("roomID"))).isEmpty()) continue;
            if ("1".equals(r.p("isOwe")) && unpaidFees(st, id).isEmpty()) continue;
            if ("1".equals(r.p("isIncident")) && !openIncident(st, id, "报事")) continue;
            if ("1".equals(r.p("isTousu")) && !openIncident(st, id, "投诉")) continue;
            if (!r.p("custID").isEmpty() && !r.p("custID").equals(id)) continue;
            if (!r.p("mobile").isEmpty() && !s(c, "MobilePhone").contains(r.p("mobile"))) continue;
            JsonObject row = Store.pick(c, "CustID", "CustName", "MobilePhone");
            row.addProperty("RoomSign", roomSigns(st, id));
            out.add(row);
        }
        return Store.page(out, r.i("PageIndex", 1), r.i("PageSize", 0));
    }

    /** One part of a customer's record by Type: 0 the customer, 1 houses, 2 parking, 3 family, 5 reports, 6 complaints, 8 prestores. */
    private static Object customerInfo(Store st, StubServer.Req r) {
        JsonObject c = customer(st, r, r.p("CustID"));
        String id = s(c, "CustID");
        List<JsonObject> rows;
        switch (r.p("Type")) {
            case "0":
                JsonObject info = c.deepCopy();
                info.addProperty("NewCustLevelName", optionName(st, "custLevels", s(c, "CustLevel")));
                info.addProperty("NewCustTypeName", optionName(st, "custTypes", s(c, "CustType")));
                return info;
            case "1": rows = ofCustomer(st, id, "rooms"); break;
            case "2": rows = ofCustomer(st, id, "parkings"); break;
            case "3":
                rows = new ArrayList<>();
                for (JsonObject m : ofCustomer(st, id, "familyMembers")) {
                    JsonObject row = m.deepCopy();
                    row.addProperty("CustName", s(c, "CustName"));
                    rows.add(row);
                }
                break;
            case "5": rows = filter(ofCustomer(st, id, "custIncidents"), o -> "报事".equals(s(o, "Kind"))); break;
            case "6": rows = filter(ofCustomer(st, id, "custIncidents"), o -> "投诉".equals(s(o, "Kind"))); break;
            case "8": rows = ofCustomer(st, id, "prestores"); break;
            default: throw new Fail(400, "类型参数错误");
        }
        return Store.page(rows, r.i("Page", 1), r.i("Size", 0));
    }

    private static List<JsonObject> ofCustomer(Store st, String custId, String table) {
        return filter(st.rows(table), o -> s(o, "CustID").equals(custId));
    }

    private static List<JsonObject> ofCustomer(Store st, StubServer.Req r, String table) {
        if (r.p("CustID").isEmpty()) throw new Fail(400, "客户编号不能为空");
        JsonObject c = st.find("customers", "CustID", r.p("CustID"));
        if (c == null || st.project(r.user, s(c, "CommID")) == null) throw new Fail(404, "客户不存在");
        List<JsonObject> rows = ofCustomer(st, s(c, "CustID"), table);
        List<JsonObject> out = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) out.add(rows.get(i));
        return out;
    }

    private static StubServer.Paged rooms(Store st, StubServer.Req r) {
        String commId = project(st, r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject room : st.rows("rooms")) {
            if (!s(room, "CommID").equals(commId) || !s(room, "RoomSign").contains(r.p("RoomSign"))) continue;
            JsonObject o = Store.pick(room, "RoomID", "RoomSign", "RoomName");
            o.addProperty("CustName", s(st.find("customers", "CustID", s(room, "CustID")), "CustName"));
            out.add(o);
        }
        return Store.page(out, r.i("Page", 1), r.i("Size", 0));
    }

    private static StubServer.Paged customerNames(Store st, StubServer.Req r) {
        String commId = project(st, r);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.rows("customers")) {
            if (!s(c, "CommID").equals(commId) || !s(c, "CustName").contains(r.p("CustName"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("Id", s(c, "CustID"));
            o.addProperty("Name", s(c, "CustName"));
            o.addProperty("MobilePhone", s(c, "MobilePhone"));
            o.addProperty("RoomSign", roomSigns(st, s(c, "CustID")));
            out.add(o);
        }
        return Store.page(out, r.i("PageIndex", 1), r.i("PageSize", 0));
    }

    private static BigDecimal amount(JsonObject fee, String key) {
        return fee.has(key) ? fee.get(key).getAsBigDecimal() : BigDecimal.ZERO;
    }

    /** The customers with unpaid fees (optionally one customer or room), a page of them with the totals of all. */
    private static JsonObject arrearsList(Store st, StubServer.Req r) {
        String commId = project(st, r);
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject c : st.rows("customers")) {
            String id = s(c, "CustID");
            if (!s(c, "CommID").equals(commId) || !r.p("CustID").isEmpty() && !r.p("CustID").equals(id)) continue;
            List<JsonObject> fees = filter(unpaidFees(st, id), f -> r.p("RoomID").isEmpty() || r.p("RoomID").equals(s(f, "RoomID")));
            if (fees.isEmpty()) continue;
            BigDecimal debt = BigDecimal.ZERO;
            for (JsonObject f : fees) debt = debt.add(amount(f, "DebtsAmount")).add(amount(f, "DebtsLateAmount"));
            total = total.add(debt);
            JsonObject row = Store.pick(c, "CustID", "CustName", "MobilePhone");
            row.addProperty("RoomSign", roomSigns(st, id));
            row.addProperty("DebtsAmount", debt);
            rows.add(row);
        }
        StubServer.Paged page = Store.page(rows, r.i("PageIndex", 1), r.i("PageSize", 0));
        JsonObject o = new JsonObject();
        o.addProperty("Count", rows.size());
        o.addProperty("DebtsAmountCount", total);
        o.add("List", page.rows);
        return o;
    }

    /** The customer's unpaid fees by room, with the totals. */
    private static JsonObject arrearsDetail(Store st, StubServer.Req r) {
        JsonObject c = customer(st, r, r.p("CustID"));
        BigDecimal debts = BigDecimal.ZERO, late = BigDecimal.ZERO;
        JsonArray details = new JsonArray();
        for (JsonObject room : roomsOf(st, s(c, "CustID"))) {
            JsonArray fees = new JsonArray();
            for (JsonObject f : unpaidFees(st, s(c, "CustID"))) {
                if (!s(f, "RoomID").equals(s(room, "RoomID"))) continue;
                debts = debts.add(amount(f, "DebtsAmount"));
                late = late.add(amount(f, "DebtsLateAmount"));
                fees.add(f.deepCopy());
            }
            if (fees.size() == 0) continue;
            JsonObject o = Store.pick(room, "RoomID", "RoomSign", "RoomName", "IsRelief");
            o.addProperty("CustName", s(c, "CustName"));
            o.add("Fees", fees);
            details.add(o);
        }
        JsonObject o = Store.pick(c, "CustName", "MobilePhone");
        o.addProperty("DebtsAmountCount", debts);
        o.addProperty("DebtsLateAmountCount", late);
        o.add("Details", details);
        return o;
    }

    /** A collection call on the unpaid fees FeesID (comma list): reason type, planned month and what was said. */
    private static String addUrge(Store st, StubServer.Req r) {
        String commId = project(st, r);
        Set<String> ids = split(r.p("FeesID"));
        if (ids.isEmpty()) throw new Fail(400, "请选择催费项");
        JsonObject type = st.find("arrearsTypes", "TypeCode", r.p("ArrearsTypeCode"));
        if (type == null) throw new Fail(400, "请选择欠费原因");
        if (!r.p("PlanYear").matches("\\d{4}-\\d{2}")) throw new Fail(400, "请选择回收时间");
        if (r.p("FollowContent").trim().isEmpty()) throw new Fail(400, "请输入跟进内容");
        List<JsonObject> fees = new ArrayList<>();
        for (String id : ids) {
            JsonObject f = st.find("arrearsFees", "FeesID", id);
            JsonObject c = f == null ? null : st.find("customers", "CustID", s(f, "CustID"));
            if (c == null || !s(c, "CommID").equals(commId) || f.has("PaidOrder")) throw new Fail(404, "欠费项不存在或已缴清: " + id);
            fees.add(f);
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        for (JsonObject f : fees) {
            JsonObject rec = Store.pick(f, "CustID", "FeesID", "CostName");
            rec.addProperty("ArrearsTypeName", s(type, "TypeName"));
            for (String k : Arrays.asList("PlanYear", "FollowContent", "Measures", "Remark")) rec.addProperty(k, r.p(k));
            rec.addProperty("UserName", s(r.user, "name"));
            rec.addProperty("AddTime", now);
            st.table("urgeRecords").add(rec);
        }
        return "登记成功";
    }

    private static String addMember(Store st, StubServer.Req r) {
        JsonObject c = customer(st, r, r.p("CustID"));
        JsonObject room = st.find("rooms", "RoomID", r.p("RoomID"));
        if (room == null || !s(room, "CommID").equals(s(c, "CommID"))) throw new Fail(400, "请选择房屋");
        if (!s(room, "CustID").equals(s(c, "CustID"))) throw new Fail(400, "该房屋不属于此客户");
        if (r.p("MemberName").trim().isEmpty()) throw new Fail(400, "请输入姓名");
        JsonObject m = new JsonObject();
        for (String k : Arrays.asList("CustID", "RoomID", "MemberName", "Relationship", "Sex", "Nationality", "PaperName", "PaperCode",
                "Birthday", "WorkUnit", "Job", "MobilePhone", "LinkManTel", "Hobbies", "Memo")) m.addProperty(k, r.p(k));
        st.table("familyMembers").add(m);
        return "添加成功";
    }

    private static String rename(Store st, StubServer.Req r) {
        JsonObject c = customer(st, r, r.p("CustID"));
        if (r.p("NewCustName").trim().isEmpty()) throw new Fail(400, "请输入新的客户姓名");
        if (r.p("ChangeMemo").trim().isEmpty()) throw new Fail(400, "请输入更名说明");
        c.addProperty("CustName", r.p("NewCustName").trim());
        return "更名成功";
    }

    /** Changes the customer's category (CustType, required) and level (CustLevel, may be empty); CustTypeID must be the customer's. */
    private static String changeCategory(Store st, StubServer.Req r) {
        JsonObject c = customer(st, r, r.p("CustID"));
        if (!s(c, "CustTypeID").equals(r.p("CustTypeID"))) throw new Fail(409, "客户资料已变更，请刷新后重试");
        if (st.find("custTypes", "code", r.p("CustType")) == null) throw new Fail(400, "请选择客户分类");
        if (!r.p("CustLevel").isEmpty() && st.find("custLevels", "code", r.p("CustLevel")) == null) throw new Fail(400, "客户分级不存在");
        if (r.p("ChangeReason").trim().isEmpty()) throw new Fail(400, "请输入更改原因");
        c.addProperty("CustType", r.p("CustType"));
        c.addProperty("CustLevel", r.p("CustLevel"));
        return "修改成功";
    }

    /** The arrears fees that a pay order names (feeCode): each of the order's customer, in the user's project, unpaid. */
    static void checkArrears(Store st, StubServer.Req r, JsonObject order, JsonArray lines) {
        for (JsonElement e : lines) {
            String code = s(e.getAsJsonObject(), "feeCode");
            JsonObject f = st.find("arrearsFees", "FeesID", code);
            if (f == null) continue;
            JsonObject c = st.find("customers", "CustID", s(f, "CustID"));
            if (!s(f, "CustID").equals(s(order, "houseOwnerId")) || st.project(r.user, s(c, "CommID")) == null
                    || f.has("PaidOrder")) throw new Fail(400, "欠费项不存在或已缴清: " + code);
        }
    }
}
