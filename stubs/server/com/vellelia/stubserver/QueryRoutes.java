// Stand-in for the company's backend (not available): the order query with its filters (报事查询), today's to-do
// (当日待办: unread messages, applications awaiting approval, orders in hand, orders to dispatch) and the approval of
// applications (报事审批): the list, and the approval page's call that approves or rejects one.
package com.vellelia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static com.vellelia.stubserver.IncidentRoutes.*;
import static com.vellelia.stubserver.Store.s;
import static com.vellelia.stubserver.StubServer.Fail;

/**
 * An application is one of an order's "Applications" (as WorkOrderRoutes keeps them) while its State is 待审批; it is
 * named IncidentID + "-A" + its index. The approval page is served from /h5/approval.html with a ticket that lets
 * the user who opened it decide (POST /h5api/incident/audit).
 */
final class QueryRoutes {
    /** Request parameter → order member that must be equal. */
    private static final String[][] SAME = {{"IncidentNum", "IncidentNum"}, {"CoordinateNum", "CoordinateNum"}, {"DrClass", "DrClass"},
            {"IncidentSource", "IncidentSource"}, {"BuildSNum", "BuildSNum"}, {"RoomSign", "RoomID"}, {"CustID", "CustID"},
            {"Phone", "Phone"}, {"IncidentPlace", "IncidentPlace"}, {"LocalePosition", "RegionalID"}, {"IsTousu", "IsTouSu"},
            {"IncidentDealStateName", "IncidentDealStateName"}, {"TaskCategory", "TaskCategory"}, {"ComplaintTypeCode", "ComplaintType"},
            {"ComplaintlevelCode", "TouSuDegree"}, {"BelongProfessional", "Professional"}};
    /** Request parameter → order member that must contain it. */
    private static final String[][] LIKE = {{"AdmiMan", "AdmiMan"}, {"DispMan", "DispMan"}, {"DealMan", "DealMan"}, {"CloseUser", "CloseUser"}};
    /** Prefix of a date range's parameters (…StartTime, …EndTime) → order member holding the date. */
    private static final String[][] DAYS = {{"AdmiMan", "IncidentDate"}, {"Reserve", "ReserveDate"}, {"Disp", "DispDate"},
            {"Receiving", "ReceivingDate"}, {"Arrive", "ArriveData"}, {"MainEnd", "FinishDate"}, {"Close", "CloseTime"}};

    static void register(StubServer server) {
        Store st = server.store;
        String today = LocalDate.now().toString();
        if (st.seed.has("queryOrders")) {
            for (JsonElement e : st.seed.remove("queryOrders").getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                for (Map.Entry<String, JsonElement> m : o.entrySet()) {
                    if (m.getValue().isJsonPrimitive() && m.getValue().getAsString().startsWith("today")) {
                        m.setValue(new com.google.gson.JsonPrimitive(today + m.getValue().getAsString().substring(5)));
                    }
                }
                for (JsonElement a : WorkOrderRoutes.list(o, "Applications")) {
                    JsonObject ap = a.getAsJsonObject();
                    ap.addProperty("ApplyDate", s(ap, "ApplyDate").replace("today", today));
                }
                st.table("incidents").add(o);
            }
        }
        Map<String, String[]> tickets = new HashMap<>();
        SecureRandom random = new SecureRandom();
        server.tw("PMSIncidentAcceptV2.IncidentSearchV2", 0, r -> search(st, r));
        server.tw("PMSIncidentAcceptV2.GetIncidentAuditListV2", 0, r -> {
            if (!Store.can(r.user, "990314")) throw new Fail(403, "抱歉，您没有审批权限");
            Set<String> ids = r.p("SearchCommID").isEmpty() ? scope(st, r) : Set.of(project(st, withComm(r, r.p("SearchCommID"))));
            String kind = "关闭".equals(r.p("BelongProfessional")) ? "非正常关闭" : r.p("BelongProfessional");
            return Store.page(audits(st, r, ids, kind, tickets, random), r.i("PageIndex", 1), r.i("PageSize", 20));
        });
        server.tw("PMSIncidentAcceptV2.GetIncidentWorkbenchWaringListV2", 0, r -> messages(st, r));
        server.tw("PMSIncidentAcceptV2.GetIncidentWorkbenchAuditListV2", 0, r ->
                Store.can(r.user, "990314") ? audits(st, r, scope(st, r), "", tickets, random) : new ArrayList<>());
        server.tw("PMSIncidentAcceptV2.GetIncidentHandleListV2", 0, r -> orders(st, r, o -> DOING.equals(state(o))
                && (isMine(o, r) || ("1".equals(r.p("IsAll")) && Store.can(r.user, "990309")))));
        server.tw("PMSIncidentAcceptV2.GetIncidentWorkbenchAssignmentListV2", 0, r -> Store.can(r.user, "990305")
                ? orders(st, r, o -> POOL.equals(state(o)) && !"废弃".equals(s(o, "IncidentState"))) : new ArrayList<>());
        server.path("/h5api/incident/audit", StubServer.OPEN, r -> decide(st, r, tickets));
        server.path("/h5api/incident/audit/detail", StubServer.OPEN, r -> application(st, r, tickets)[0]);
    }

    private static StubServer.Req withComm(StubServer.Req r, String commId) {
        r.params.put("CommID", commId);
        return r;
    }

    private static boolean isMine(JsonObject o, StubServer.Req r) {
        return s(o, "DealManCode").equals(s(r.user, "userCode"));
    }

    private static String day(JsonObject o, String key) {
        String v = s(o, key);
        return v.length() >= 10 ? v.substring(0, 10) : v;
    }

    /** Whether a yes/no filter ("" any, "1" yes, "0" no) lets an order with the property pass. */
    private static boolean flag(StubServer.Req r, String key, boolean has) {
        return r.p(key).isEmpty() || r.p(key).equals(has ? "1" : "0");
    }

    /** The query drawer's filters (PostScreenV2Fragment). */
    private static boolean found(Store st, JsonObject o, StubServer.Req r) {
        for (String[] k : SAME) if (!r.p(k[0]).isEmpty() && !r.p(k[0]).equals(s(o, k[1]))) return false;
        for (String[] k : LIKE) if (!s(o, k[1]).contains(r.p(k[0]))) return false;
        for (String[] k : DAYS) {
            String from = r.p(k[0] + "StartTime"), to = r.p(k[0] + "EndTime"), d = day(o, k[1]);
            if ((!from.isEmpty() || !to.isEmpty()) && d.isEmpty()) return false;
            if (!from.isEmpty() && d.compareTo(from) < 0 || !to.isEmpty() && d.compareTo(to) > 0) return false;
        }
        String range = r.p("IncidentState");
        if (!range.isEmpty() && !s(o, "IncidentState").equals("1".equals(range) ? "废弃" : "有效")) return false;
        if (!r.p("CMRIsConsistent").isEmpty() && !s(o, "MTDutyType").equals("2".equals(r.p("CMRIsConsistent")) ? "地产责任" : "物业责任")) return false;
        if (!s(o, "Duty").startsWith(r.p("Duty"))) return false;
        if (!r.p("IncidentMode").isEmpty() && !s(o, "IncidentMode").equals(s(st.find("incidentModes", "DictionaryOrderId", r.p("IncidentMode")), "DictionaryName"))) return false;
        if (!r.p("CustTypeID").isEmpty() && !r.p("CustTypeID").equals(s(st.find("customers", "CustID", s(o, "CustID")), "CustType"))) return false;
        if (!r.p("BigCorpTypeID").isEmpty()) {
            JsonObject t = type(st, "incidentTypes", r.p("BigCorpTypeID"));
            if (t == null || !s(o, "BigCorpTypeCode").startsWith(s(t, "TypeCode"))) return false;
        }
        if (!r.p("HouseKeeper").isEmpty()) {
            JsonObject k = st.find("buildingKeepers", "BuildSNum", s(o, "BuildSNum"));
            if (k == null || !r.p("HouseKeeper").equals("K-" + s(k, "UserCode"))) return false;
        }
        JsonObject reply = o.has("Replies") && o.getAsJsonArray("Replies").size() > 0 ? o.getAsJsonArray("Replies").get(0).getAsJsonObject() : null;
        String result = s(reply, "ReplyResultName");
        if (!r.p("IsBeoverdue").isEmpty()) {
            String due = LocalDateTime.parse(s(o, "IncidentDate"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    .plusHours(o.has("DealLimit") ? o.get("DealLimit").getAsLong() : 24).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            if (!flag(r, "IsBeoverdue", (s(o, "FinishDate").isEmpty() ? now() : s(o, "FinishDate")).compareTo(due) > 0)) return false;
        }
        return flag(r, "IsDueAmount", o.has("Fees") && o.getAsJsonArray("Fees").size() > 0)
                && flag(r, "IsEqId", !s(o, "EqID").isEmpty())
                && flag(r, "IsFollowUp", o.has("Follows") && o.getAsJsonArray("Follows").size() > 0)
                && flag(r, "CloseType", "非正常关闭".equals(s(o, "CloseTypeName"))) && (r.p("CloseType").isEmpty() || "1".equals(s(o, "IsClose")))
                && flag(r, "IsReplyFist", reply != null)
                && flag(r, "ReplyResultFist", result.contains("成功") && !result.contains("不")) && (r.p("ReplyResultFist").isEmpty() || reply != null)
                && (r.p("ReplyDateStartTime").isEmpty() || reply != null && day(reply, "ReplyDate").compareTo(r.p("ReplyDateStartTime")) >= 0)
                && (r.p("ReplyDateEndTime").isEmpty() || reply != null && day(reply, "ReplyDate").compareTo(r.p("ReplyDateEndTime")) <= 0);
    }

    /** The orders of the projects in scope that pass the filters, newest first, paged. */
    private static StubServer.Paged search(Store st, StubServer.Req r) {
        if (!r.p("Phone").isEmpty() && !r.p("Phone").matches("1[1-9]\\d{9}")) throw new Fail(400, "报事电话格式错误");
        Set<String> ids = scope(st, r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : st.rows("incidents")) {
            if (!ids.contains(s(o, "CommID")) || !found(st, o, r)) continue;
            JsonObject c = listRow(o);
            c.addProperty("IncidentStateName", s(o, "IncidentState"));
            rows.add(c);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, "IncidentDate")).reversed());
        return Store.page(rows, r.i("PageIndex", 1), r.i("pageSize", 20));
    }

    /** The user's unread messages of all the user's projects, newest first, a page of them with the count. */
    private static JsonObject messages(Store st, StubServer.Req r) {
        Set<String> ids = new LinkedHashSet<>();
        for (JsonObject p : st.projects(r.user)) ids.add(s(p, "CommID"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : st.rows("incidentMessages")) {
            if (!ids.contains(s(m, "CommID")) || Store.has(m, "ReadBy", s(r.user, "userCode"))) continue;
            JsonObject c = Store.pick(m, "IncidentID", "MessType", "CommID", "Message", "MessageDate", "MessageID", "Title");
            c.addProperty("IID", s(m, "MessageID"));
            c.addProperty("CommName", s(st.find("projects", "CommID", s(m, "CommID")), "CommName"));
            c.addProperty("IncidentDate", s(st.find("incidents", "IncidentID", s(m, "IncidentID")), "IncidentDate"));
            c.addProperty("IsRead", 0);
            rows.add(c);
        }
        rows.sort(Comparator.comparing((JsonObject m) -> s(m, "MessageDate")).reversed());
        JsonObject out = new JsonObject();
        out.add("data", Store.page(rows, r.i("PageIndex", 1), r.i("PageSize", 20)).rows);
        out.addProperty("total", rows.size());
        return out;
    }

    /** Orders of the projects in scope for a to-do group, as WorkBenchResp rows. */
    private static List<JsonObject> orders(Store st, StubServer.Req r, Predicate<JsonObject> which) {
        Set<String> ids = scope(st, r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : st.rows("incidents")) {
            if (!ids.contains(s(o, "CommID")) || !which.test(o)) continue;
            JsonObject c = listRow(o);
            c.addProperty("CommID", s(o, "CommID"));
            c.addProperty("IncidentRoleSource", isMine(o, r) ? "我的工单" : "督办工单");
            rows.add(c);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, "IncidentDate")).reversed());
        return rows;
    }

    /** The applications awaiting approval in the projects given (of one kind, or all), newest first, with their page's address. */
    private static List<JsonObject> audits(Store st, StubServer.Req r, Set<String> ids, String kind, Map<String, String[]> tickets, SecureRandom random) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : st.rows("incidents")) {
            if (!ids.contains(s(o, "CommID"))) continue;
            JsonArray apps = WorkOrderRoutes.list(o, "Applications");
            for (int i = 0; i < apps.size(); i++) {
                JsonObject a = apps.get(i).getAsJsonObject();
                String type = s(a, "Type").replace("申请", "");
                if (!"待审批".equals(s(a, "State")) || !kind.isEmpty() && !kind.equals(type)) continue;
                JsonObject c = Store.pick(o, "IncidentID", "IncidentNum", "IncidentContent", "IncidentDate", "RoomSign", "RegionalPlace",
                        "CommID", "CommName", "DrClass", "IsTouSu", "VoiceURL");
                String iid = s(o, "IncidentID") + "-A" + i, ticket = null;
                for (Map.Entry<String, String[]> t : tickets.entrySet()) {
                    if (t.getValue()[0].equals(iid) && t.getValue()[1].equals(s(r.user, "account"))) ticket = t.getKey();
                }
                if (ticket == null) tickets.put(ticket = String.format("%032x", new java.math.BigInteger(128, random)), new String[]{iid, s(r.user, "account")});
                c.addProperty("ApprovalIID", iid);
                c.addProperty("ApprovalType", "非正常关闭".equals(type) ? "非关" : type);
                c.addProperty("UserName", s(a, "ApplyMan"));
                c.addProperty("DrClassName", "2".equals(s(o, "DrClass")) ? "口派" : "书面");
                c.addProperty("DetailUrl", "http://" + r.headers.getFirst("Host") + "/h5/approval.html?ApprovalIID=" + iid + "&Ticket=" + ticket);
                c.addProperty("ApplyDate", s(a, "ApplyDate"));
                rows.add(c);
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, "ApplyDate")).reversed());
        return rows;
    }

    /** The application and its order named by the page's ticket, and the user who holds the ticket. */
    private static JsonObject[] application(Store st, StubServer.Req r, Map<String, String[]> tickets) {
        String[] t = tickets.get(r.p("Ticket"));
        if (t == null || !t[0].equals(r.p("ApprovalIID"))) throw new Fail(403, "审批链接已失效");
        JsonObject user = st.user(t[1]), o = st.find("incidents", "IncidentID", t[0].substring(0, t[0].lastIndexOf("-A")));
        JsonArray apps = o == null ? new JsonArray() : WorkOrderRoutes.list(o, "Applications");
        int i = Integer.parseInt(t[0].substring(t[0].lastIndexOf("-A") + 2));
        if (i >= apps.size()) throw new Fail(404, "申请不存在");
        JsonObject a = apps.get(i).getAsJsonObject().deepCopy();
        for (String k : new String[]{"IncidentNum", "IncidentContent", "CommName", "DealMan"}) a.addProperty(k, s(o, k));
        return new JsonObject[]{a, o, user, apps.get(i).getAsJsonObject()};
    }

    /** Approves (Result 1) or rejects (Result 0, with an opinion) an application; an approved one takes effect on the order. */
    private static String decide(Store st, StubServer.Req r, Map<String, String[]> tickets) {
        JsonObject[] found = application(st, r, tickets);
        JsonObject o = found[1], a = found[3];
        r.user = found[2];
        if (!Store.can(r.user, "990314")) throw new Fail(403, "抱歉，您没有审批权限");
        if (!"待审批".equals(s(a, "State"))) throw new Fail(400, "该申请已审批");
        if (!r.p("Result").matches("[01]")) throw new Fail(400, "请选择审批结果");
        boolean yes = "1".equals(r.p("Result"));
        if (!yes && r.p("Opinion").trim().isEmpty()) throw new Fail(400, "请输入驳回原因");
        String type = s(a, "Type");
        if (yes) {
            if (type.startsWith("延期")) o.addProperty("DelayDate", s(a, "DelayDate"));
            if (type.startsWith("协助")) o.addProperty("AssistPeopleCount", s(a, "AssistPeopleCount"));
            if (type.startsWith("废弃")) o.addProperty("IncidentState", "废弃");
            if (type.startsWith("改派")) {
                for (String k : new String[]{"DealMan", "DealManCode", "DealManMobile", "ReceivingDate", "ArriveData"}) o.remove(k);
                o.addProperty("IncidentDealStateName", POOL);
            }
            if (type.startsWith("非正常关闭")) {
                o.addProperty("IsClose", "1");
                o.addProperty("CloseTypeName", "非正常关闭");
                o.addProperty("CloseTime", now());
                o.addProperty("CloseUser", s(r.user, "name"));
                o.addProperty("IncidentDealStateName", CLOSED);
            }
        }
        a.addProperty("State", yes ? "已同意" : "已驳回");
        a.addProperty("AuditMan", s(r.user, "name"));
        a.addProperty("AuditDate", now());
        a.addProperty("AuditOpinion", r.p("Opinion").trim());
        boolean pending = false;
        for (JsonElement e : WorkOrderRoutes.list(o, "Applications")) pending |= "待审批".equals(s(e.getAsJsonObject(), "State"));
        o.addProperty("AuditState", pending ? "待审批" : "已审批");
        log(o, r, type.replace("申请", "审批"), (yes ? "同意" : "驳回") + (r.p("Opinion").trim().isEmpty() ? "" : "：" + r.p("Opinion").trim()));
        tickets.values().removeIf(t -> t[0].equals(r.p("ApprovalIID")));
        return yes ? "审批通过" : "已驳回";
    }
}
