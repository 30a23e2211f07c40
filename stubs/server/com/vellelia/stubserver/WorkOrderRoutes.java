// Stand-in for the company's backend (not available): the work on an order in hand (stubs/server/IncidentRoutes
// keeps the orders): on-site sign-in with its quick phrases, the processing history, applications (assist, delay,
// transfer, discard, abnormal close), finishing the processing, follow-ups, charges and materials drawn from a
// warehouse, closing or sending back a finished order, complaint restore records, and the list awaiting closure.
package com.vellelia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import static com.vellelia.stubserver.IncidentRoutes.*;
import static com.vellelia.stubserver.Store.s;
import static com.vellelia.stubserver.StubServer.Fail;

/**
 * An order keeps its own lists beside the fields of IncidentDetail: "Logs" (the processing history, as
 * IncidentRoutes writes it), "Applications" (awaiting approval: AuditState 待审批), "Follows", "Fees", "CheckOuts",
 * "Complaints" and "Replies" (return visits). The orders of seed-workorders.json ("workOrders", each over
 * "workOrderBase") join the table "incidents" at start.
 */
final class WorkOrderRoutes {

    static void register(StubServer server) {
        Store st = server.store;
        if (st.seed.has("workOrders")) {
            for (JsonElement e : st.seed.remove("workOrders").getAsJsonArray()) {
                JsonObject o = st.seed.getAsJsonObject("workOrderBase").deepCopy();
                e.getAsJsonObject().entrySet().forEach(m -> o.add(m.getKey(), m.getValue()));
                st.table("incidents").add(o);
            }
        }
        server.tw("DY_DYJ_Incident.GetIncidentInfo", 0, r -> {
            String commId = project(st, r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : st.rows("incidentRemarks")) {
                if (s(o, "CommID").isEmpty() || s(o, "CommID").equals(commId)) rows.add(Store.pick(o, "infocontent"));
            }
            return Store.page(rows, r.i("PageIndex", 1), r.i("pageSize", 10));
        });
        server.tw("PMSIncidentAcceptV2.IncidentArrivedV2", 0, r -> arrive(st, r));
        server.tw("PMSIncidentAcceptV2.GetIncidentProcessListV2", 0, r -> history(st, incident(st, r)));
        server.tw("PMSIncidentAcceptV2.IncidentAssistApplyV2", 0, r -> apply(st, r, "协助申请"));
        server.tw("PMSIncidentAcceptV2.IncidentDelayApplyV2", 0, r -> apply(st, r, "延期申请"));
        server.tw("PMSIncidentAcceptV2.IncidentTransmitV2", 0, r -> apply(st, r, "改派申请"));
        server.tw("PMSIncidentAcceptV2.IncidentDiscardApplyV2", 0, r -> apply(st, r, "废弃申请"));
        server.tw("PMSIncidentAcceptV2.IncidentUnnormalCloseApplyV2", 0, r -> apply(st, r, "非正常关闭申请"));
        server.tw("PMSIncidentAcceptV2.IncidentDealV2", 0, r -> deal(st, r));
        server.tw("DY_DYJ_Incident.IncidentFollow", 0, r -> follow(st, r));
        server.tw("PMSIncidentAcceptV2.GetIncidentFollowHistoryV2", 0, r ->
                Store.page(newestFirst(list(incident(st, r), "Follows")), r.i("PageIndex", 1), r.i("pageSize", 20)));

        server.tw("IncidentAcceptManage.GetIncidentServiceCostItemList", 0, r -> st.rows("incidentCostItems"));
        server.tw("IncidentAcceptManage.GetIncidentServiceCostItemStandardList", 0, r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : st.rows("incidentCostStandards")) if (s(o, "CostID").equals(r.p("Costid"))) rows.add(Store.pick(o, "StanID", "StanName"));
            return rows;
        });
        server.tw("DY_DYJ_Incident.AddIncidentFees", 0, r -> addFees(st, r));
        server.tw("DY_DYJ_Incident.QueryWareHouseName", 0, r -> filter(st.rows("wareHouses"), o -> s(o, "WareHouseName").contains(r.p("WareHouseName"))));
        server.tw("DY_DYJ_Incident.QueryPurpose", 0, r -> st.rows("materialPurposes"));
        server.tw("DY_DYJ_Incident.QueryMaterial", 0, r -> filter(st.rows("materials"), o -> s(o, "WareHouseId").equals(r.p("WareHouseId"))
                && s(o, "MaterialName").contains(r.p("MaterialName"))));
        server.tw("DY_DYJ_Incident.VerificationCheckOutNum", 0, r -> {
            checkOut(st, r, false);
            return "库存充足";
        });
        server.tw("DY_DYJ_Incident.SaveCheckOut", 0, r -> checkOut(st, r, true));
        server.tw("DY_DYJ_Incident.QueryCheckOut", 0, r -> list(incident(st, r), "CheckOuts"));

        server.tw("PMSIncidentAcceptV2.GetIncidentCloseListV2", 0, r -> closeList(st, r));
        server.tw("PMSIncidentAcceptV2.GetIncidentCloseDetailV2", 0, r -> closeDetail(incident(st, r)));
        server.tw("PMSIncidentAcceptV2.GetIncidentReplyBackListV2", 0, r -> list(incident(st, r), "Replies"));
        server.tw("PMSIncidentAcceptV2.IncidentCloseV2", 0, r -> close(st, r));
        server.tw("PMSIncidentAcceptV2.IncidentRetreatV2", 0, r -> sendBack(st, r));
        server.tw("PMSIncidentAcceptV2.GetComplaintDetailV2", 0, r -> newestFirst(list(incident(st, r), "Complaints")));
        server.tw("PMSIncidentAcceptV2.AddComplaintV2", 0, r -> complain(st, r));
    }

    private static String need(StubServer.Req r, String key, String msg) {
        if (r.p(key).trim().isEmpty()) throw new Fail(400, msg);
        return r.p(key).trim();
    }

    static JsonArray list(JsonObject o, String key) {
        if (!o.has(key)) o.add(key, new JsonArray());
        return o.getAsJsonArray(key);
    }

    private static List<JsonObject> newestFirst(JsonArray rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : rows) out.add(0, e.getAsJsonObject());
        return out;
    }

    /** Logs the step as IncidentRoutes does, with the given files (DealImgs, SignatoryImgs, VoiceURL ...) on it. */
    private static void entry(JsonObject o, StubServer.Req r, String type, String memo, String... extras) {
        log(o, r, type, memo);
        JsonArray logs = o.getAsJsonArray("Logs");
        JsonObject l = logs.get(logs.size() - 1).getAsJsonObject();
        for (int i = 0; i + 1 < extras.length; i += 2) if (!extras[i + 1].isEmpty()) l.addProperty(extras[i], extras[i + 1]);
    }

    /** The order in the user's hands: being processed, assigned to the user, and (unless arriving) signed in on site. */
    private static JsonObject handled(Store st, StubServer.Req r, boolean arrived) {
        JsonObject o = incident(st, r);
        if (!DOING.equals(state(o))) throw new Fail(400, "该工单当前不在处理中");
        if (!s(o, "DealManCode").equals(s(r.user, "userCode"))) throw new Fail(403, "您不是该工单的责任人");
        if (arrived && s(o, "ArriveData").isEmpty()) throw new Fail(400, "请先到场签到");
        return o;
    }

    /** A finished order that awaits closing. */
    private static JsonObject finished(Store st, StubServer.Req r) {
        JsonObject o = incident(st, r);
        if (!DONE.equals(state(o)) || "1".equals(s(o, "IsClose"))) throw new Fail(400, "该工单尚未处理完成，不能关闭");
        return o;
    }

    /** On-site sign-in (响应) of an accepted order. */
    private static String arrive(Store st, StubServer.Req r) {
        JsonObject o = handled(st, r, false);
        if (s(o, "ReceivingDate").isEmpty()) throw new Fail(400, "请先接单");
        if (!s(o, "ArriveData").isEmpty()) throw new Fail(400, "该工单已响应");
        String text = need(r, "ArriveSignInText", "请选择快捷用语");
        o.addProperty("ArriveData", now());
        o.addProperty("ArriveConfirmImgs", r.p("ArriveSignInUrl"));
        entry(o, r, "报事响应", text, "DealImgs", r.p("ArriveSignInUrl"), "SignatoryImgs", r.p("ArriveSignNameUrl"), "VoiceURL", r.p("ArriveSignInVoiceUrl"));
        return "响应成功";
    }

    /** The order's history as DisposeDetailResp rows, newest first, with the handler's phone. */
    private static List<JsonObject> history(Store st, JsonObject o) {
        List<JsonObject> out = newestFirst(list(o, "Logs"));
        for (int i = 0; i < out.size(); i++) {
            JsonObject c = out.get(i).deepCopy();
            c.addProperty("DealMobile", s(st.userByCode(s(c, "DealManUserCode")), "mobile"));
            out.set(i, c);
        }
        return out;
    }

    /** An application on the order (协助/延期/改派/废弃/非正常关闭): kept until approved; the order awaits approval. */
    private static String apply(Store st, StubServer.Req r, String kind) {
        JsonObject o = "非正常关闭申请".equals(kind) ? finished(st, r) : handled(st, r, true);
        JsonObject a = new JsonObject();
        String reason;
        switch (kind) {
            case "协助申请":
                reason = need(r, "AssistReason", "请输入申请内容");
                if (!r.p("AssistPeopleCount").matches("[1-9]\\d{0,2}")) throw new Fail(400, "协助人数格式错误");
                a.addProperty("AssistPeopleCount", r.p("AssistPeopleCount"));
                break;
            case "延期申请":
                reason = need(r, "DelayReason", "请输入申请内容");
                LocalDateTime until;
                try {
                    until = LocalDateTime.parse(r.p("DelayDate").trim(), DateTimeFormatter.ofPattern("yyyy-M-d H:m"));
                } catch (DateTimeParseException e) {
                    throw new Fail(400, "延期时间格式错误");
                }
                if (!until.isAfter(LocalDateTime.now())) throw new Fail(400, "延期时间不能小于当前时间");
                a.addProperty("DelayDate", until.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
                break;
            case "改派申请":
                reason = need(r, "TransmitReasons", "请输入申请内容");
                JsonObject big = type(st, "incidentTypes", r.p("LastBigCorpTypeID"));
                if (big == null) throw new Fail(400, "请选择报事类别");
                a.addProperty("BigTypeName", typePath(st, big));
                break;
            default:
                reason = need(r, "CloseReason", "请输入申请内容");
        }
        submit(o, r, kind, reason, a);
        entry(o, r, kind, reason, "AuditStatus", "待审批", "VoiceURL", r.p("VoiceURL").isEmpty() ? r.p("voiceUrl") : r.p("VoiceURL"));
        return "申请成功";
    }

    /** Keeps the application a on the order, awaiting approval. */
    private static void submit(JsonObject o, StubServer.Req r, String kind, String reason, JsonObject a) {
        a.addProperty("Type", kind);
        a.addProperty("Reason", reason);
        a.addProperty("ApplyMan", s(r.user, "name"));
        a.addProperty("ApplyDate", now());
        a.addProperty("State", "待审批");
        list(o, "Applications").add(a);
        o.addProperty("AuditState", "待审批");
        if (kind.startsWith("非正常关闭")) o.addProperty("NoNormalCloseReasons", reason);
    }

    /** Finishes the processing (报事完成): the order then awaits closing; a complaint needs its restore first. */
    private static String deal(Store st, StubServer.Req r) {
        JsonObject o = handled(st, r, true);
        JsonObject small = type(st, "incidentSmallTypes", r.p("SmallCorpTypeID"));
        if (small == null || !s(small, "TypeCode").startsWith(s(o, "BigCorpTypeCode"))) throw new Fail(400, "请选择报事细类");
        String situation = need(r, "DealSituation", "请输入处理内容");
        if ("1".equals(s(o, "IsTouSu")) && list(o, "Complaints").size() == 0) throw new Fail(400, "请先添加投诉还原再完成");
        if ("1".equals(r.p("CloseType"))) {
            submit(o, r, "非正常关闭申请", need(r, "CloseReason", "请输入非正常关闭原因"), new JsonObject());
        }
        o.addProperty("FineCorpTypeID", s(small, "CorpTypeID"));
        o.addProperty("FineCorpTypeCode", s(small, "TypeCode"));
        o.addProperty("FineTypeName", s(small, "TypeName"));
        for (String k : new String[]{"DealSituation", "OverdueReason", "TouSuDegree", "ComplaintType", "SignatoryImg"}) {
            if (!r.p(k).isEmpty()) o.addProperty(k, r.p(k));
        }
        o.addProperty("ProcessIncidentImgs", r.p("ProcessingImg"));
        o.addProperty("DealState", "1");
        o.addProperty("IsFinish", "1");
        o.addProperty("IsClose", "0");
        o.addProperty("FinishDate", now());
        o.addProperty("FinishUser", s(r.user, "userCode"));
        o.addProperty("FinishUserName", s(r.user, "name"));
        o.addProperty("FinishUserMobile", s(r.user, "mobile"));
        o.addProperty("IncidentDealStateName", DONE);
        entry(o, r, "报事处理", situation, "DealImgs", r.p("ProcessingImg"), "SignatoryImgs", r.p("SignatoryImg"), "VoiceURL", r.p("DealVoiceUrl"));
        return "处理成功";
    }

    /** A follow-up (责任人跟进, or 监管跟进 for holders of 990309) on an order not yet closed. */
    private static String follow(Store st, StubServer.Req r) {
        JsonObject o = incident(st, r);
        if (CLOSED.equals(state(o))) throw new Fail(400, "该工单已关闭，不能跟进");
        String reasons = need(r, "FollowReasons", "请输入跟进内容");
        String kind = "监管跟进".equals(r.p("FollowType")) ? "监管跟进" : "责任人跟进";
        if ("监管跟进".equals(kind) && !Store.can(r.user, "990309")) throw new Fail(403, "抱歉，您没有监管跟进权限");
        JsonArray follows = list(o, "Follows");
        JsonObject f = new JsonObject();
        f.addProperty("IID", s(o, "IncidentID") + "-F" + (follows.size() + 1));
        f.addProperty("ForwardType", kind);
        f.addProperty("ForwardUser", s(r.user, "name"));
        f.addProperty("ForwardDateTime", now());
        f.addProperty("ForwardPhone", s(r.user, "mobile"));
        f.addProperty("MobileTel", s(r.user, "mobile"));
        f.addProperty("ForwardReasons", reasons);
        f.addProperty("IsAbnormal", "1".equals(r.p("IsAbnormal")) ? "1" : "0");
        f.addProperty("VoiceURL", r.p("VoiceURL"));
        f.addProperty("FollowImgs", r.p("FollowPic"));
        follows.add(f);
        entry(o, r, kind, reasons, "DealImgs", r.p("FollowPic"), "VoiceURL", r.p("VoiceURL"));
        if ("1".equals(r.p("IsAbnormal"))) list(o, "Logs").get(list(o, "Logs").size() - 1).getAsJsonObject().addProperty("IsAbnormal", 1);
        return "跟进成功";
    }

    /** A charge on the order: a known cost item with one of its standards, and a positive amount. */
    private static String addFees(Store st, StubServer.Req r) {
        JsonObject o = incident(st, r);
        if (CLOSED.equals(state(o))) throw new Fail(400, "该工单已关闭，不能新增费用");
        JsonObject cost = st.find("incidentCostItems", "CostID", r.p("CostId"));
        if (cost == null) throw new Fail(400, "请选择费用项目");
        JsonObject stan = st.find("incidentCostStandards", "StanID", r.p("StanId"));
        if (stan == null || !s(stan, "CostID").equals(s(cost, "CostID"))) throw new Fail(400, "请选择费用标准");
        BigDecimal amount;
        try {
            amount = new BigDecimal(r.p("PayAmount").trim()).setScale(2, java.math.RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            amount = BigDecimal.ZERO;
        }
        if (amount.signum() <= 0) throw new Fail(400, "费用金额格式错误");
        JsonArray fees = list(o, "Fees");
        JsonObject f = new JsonObject();
        f.addProperty("IncidentID", s(o, "IncidentID"));
        f.addProperty("FeesID", s(o, "IncidentID") + "-FE" + (fees.size() + 1));
        f.addProperty("CostName", s(cost, "CostName"));
        f.addProperty("StanName", s(stan, "StanName"));
        f.addProperty("FeesDueDate", now().substring(0, 10));
        f.addProperty("DueAmount", amount.toPlainString());
        f.addProperty("PaidAmount", "0.00");
        f.addProperty("DebtsAmount", amount.toPlainString());
        f.addProperty("FeesMemo", r.p("FeesMemo"));
        fees.add(f);
        o.addProperty("HasFees", "1");
        entry(o, r, "费用新增", s(cost, "CostName") + " " + amount.toPlainString() + "元");
        return "新增成功";
    }

    /**
     * Checks a draw of materials (Detail: [{MaterialId, Number}]) against the warehouse's stock; when saving, takes
     * them out of stock and keeps the draw on the order (QueryCheckOut), answering its id.
     */
    private static String checkOut(Store st, StubServer.Req r, boolean save) {
        JsonObject house = st.find("wareHouses", "WareHouseId", r.p("WareHouseId"));
        if (house == null) throw new Fail(400, "请选择仓库");
        String purpose = need(r, "Purpose", "请选择领料用途");
        JsonObject o = incident(st, r);
        if (CLOSED.equals(state(o))) throw new Fail(400, "该工单已关闭，不能领料");
        JsonElement detail = r.json != null && r.json.isJsonObject() ? r.json.getAsJsonObject().get("Detail") : null;
        if (detail == null || !detail.isJsonArray() || detail.getAsJsonArray().size() == 0) throw new Fail(400, "请至少选择一个物料");
        List<Object[]> draws = new ArrayList<>();
        for (JsonElement e : detail.getAsJsonArray()) {
            JsonObject d = e.getAsJsonObject(), m = st.find("materials", "MaterialId", s(d, "MaterialId"));
            if (m == null || !s(m, "WareHouseId").equals(s(house, "WareHouseId"))) throw new Fail(400, "物料不存在");
            int n;
            try {
                n = Integer.parseInt(s(d, "Number"));
            } catch (NumberFormatException ex) {
                n = 0;
            }
            if (n <= 0) throw new Fail(400, "领取数量格式错误");
            if (n > m.get("Number").getAsInt()) throw new Fail(400, s(m, "MaterialName") + "库存不足");
            draws.add(new Object[]{m, n});
        }
        if (!save) return "";
        JsonArray outs = list(o, "CheckOuts"), items = new JsonArray();
        StringBuilder memo = new StringBuilder();
        for (Object[] d : draws) {
            JsonObject m = (JsonObject) d[0];
            int n = (Integer) d[1];
            m.addProperty("Number", m.get("Number").getAsInt() - n);
            m.addProperty("MaterialNum", String.valueOf(m.get("Number").getAsInt()));
            JsonObject item = new JsonObject();
            item.addProperty("Name", s(m, "MaterialName"));
            item.addProperty("Quantity", n);
            item.addProperty("Memo", s(m, "Specification"));
            item.addProperty("Purpose", purpose);
            items.add(item);
            memo.append(memo.length() > 0 ? "，" : "").append(s(m, "MaterialName")).append(n);
        }
        JsonObject c = new JsonObject();
        String id = s(o, "IncidentID") + "-CK" + (outs.size() + 1);
        c.addProperty("CheckOutId", id);
        c.addProperty("CheckOutNum", "CK" + now().replaceAll("\\D", "") + outs.size());
        c.addProperty("WareHouseName", s(house, "WareHouseName"));
        c.addProperty("CheckOutType", "工单领料");
        c.addProperty("OriginatorName", s(r.user, "name"));
        c.addProperty("ReceiptDate", now());
        c.addProperty("State", "已出库");
        c.addProperty("Memo", r.p("Remarks"));
        c.add("MaterialDetail", items);
        outs.add(c);
        entry(o, r, "物料领用", memo.toString());
        return id;
    }

    /** The finished orders of the projects in scope that await closing (报事完结), filtered as the drawer asks, paged. */
    private static StubServer.Paged closeList(Store st, StubServer.Req r) {
        Set<String> ids = scope(st, r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : st.rows("incidents")) {
            if (!ids.contains(s(o, "CommID")) || "1".equals(s(o, "IsClose")) || !matches(o, r, DONE)) continue;
            JsonObject c = listRow(o);
            c.addProperty("CommID", s(o, "CommID"));
            c.addProperty("IncidentDealStateName", "待关闭");
            rows.add(c);
        }
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, "IncidentDate")).reversed());
        return Store.page(rows, r.i("PageIndex", 1), r.i("pageSize", 20));
    }

    private static JsonObject closeDetail(JsonObject o) {
        if (!"1".equals(s(o, "IsClose"))) throw new Fail(404, "未找到对应关闭报事信息");
        JsonObject c = new JsonObject();
        c.addProperty("CloseTypeName", s(o, "CloseTypeName"));
        c.addProperty("CloseSituation", s(o, "CloseSituation"));
        c.addProperty("CloseTime", s(o, "CloseTime"));
        c.addProperty("VoiceUrl", s(o, "CloseVoiceUrl"));
        c.add("ReplyLists", list(o, "Replies").deepCopy());
        return c;
    }

    /** Closes a finished order normally. */
    private static String close(Store st, StubServer.Req r) {
        JsonObject o = finished(st, r);
        String situation = need(r, "CloseSituation", "请输入关闭内容");
        if ("待审批".equals(s(o, "AuditState"))) throw new Fail(400, "该工单有待审批的申请，不能关闭");
        o.addProperty("IsClose", "1");
        o.addProperty("CloseTypeName", "正常关闭");
        o.addProperty("CloseSituation", situation);
        o.addProperty("CloseTime", now());
        o.addProperty("CloseUser", s(r.user, "name"));
        o.addProperty("CloseUserCode", s(r.user, "userCode"));
        o.addProperty("CloseVoiceUrl", r.p("voiceUrl"));
        o.addProperty("IncidentDealStateName", CLOSED);
        entry(o, r, "报事关闭", situation, "VoiceURL", r.p("voiceUrl"));
        return "关闭成功";
    }

    /** Sends a finished order back to its handler (退单): it is processed again. */
    private static String sendBack(Store st, StubServer.Req r) {
        JsonObject o = finished(st, r);
        String reasons = need(r, "RetreatReasons", "请输入关闭内容");
        for (String k : new String[]{"IsClose", "IsFinish", "FinishDate", "FinishUser", "FinishUserName", "FinishUserMobile"}) o.remove(k);
        o.addProperty("DealState", "0");
        o.addProperty("IsReWork", "1");
        o.addProperty("ReWorkContent", reasons);
        o.addProperty("IncidentDealStateName", DOING);
        entry(o, r, "报事退单", reasons, "VoiceURL", r.p("voiceUrl"));
        return "退单成功";
    }

    /** A complaint restore record on a complaint order; the order takes its degree and validity. */
    private static String complain(Store st, StubServer.Req r) {
        JsonObject o = incident(st, r);
        if (!"1".equals(s(o, "IsTouSu"))) throw new Fail(400, "该工单不是投诉工单");
        if (CLOSED.equals(state(o))) throw new Fail(400, "该工单已关闭");
        String reasons = need(r, "ComplaintReasons", "请输入投诉内容");
        String degree = r.p("TouSuDegree").isEmpty() ? "一般投诉" : r.p("TouSuDegree");
        if (!degree.matches("一般投诉|升级投诉|重大投诉")) throw new Fail(400, "投诉等级错误");
        JsonObject c = new JsonObject();
        c.addProperty("UserName", s(r.user, "name"));
        c.addProperty("DateTime", now());
        c.addProperty("ComplaintType", "无效投诉".equals(r.p("ComplaintType")) ? "无效投诉" : "有效投诉");
        c.addProperty("TouSuReasons", reasons);
        c.addProperty("TouSuDegree", degree);
        c.addProperty("TouSuImg", r.p("TouSuImg"));
        c.addProperty("VoiceURL", r.p("VoiceURL"));
        list(o, "Complaints").add(c);
        o.addProperty("TouSuDegree", degree);
        o.addProperty("ComplaintType", s(c, "ComplaintType"));
        return "投诉还原成功";
    }
}
