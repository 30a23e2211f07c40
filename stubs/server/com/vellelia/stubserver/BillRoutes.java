// Stand-in for the company's backend (not available): the billing centre of the payment assistant (bill orders,
// their statistics, receipts, receipt SMS, manual book entry; bpa/billing/* on PAY_BASE_URL) and the invoicing of
// "tianwen" Invoice_DY (customers, fees, cost names, invoice QR codes, invoice records, cancelling).
package com.vellelia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.vellelia.stubserver.StubServer.Fail;
import static com.vellelia.stubserver.StubServer.NEW;
import static com.vellelia.stubserver.Store.s;

/**
 * Seed (seed-bill.json): "billOrders" (amounts in cents; "daysAgo"/"clock" give the payment time relative to the
 * server's start; "creator" is the account that made the order; bookEntryStatus 2 = booked, 3 = not booked;
 * "paid" false = the payment is not confirmed, so it can't be booked), "invoiceCustomers", "invoiceFees" (a fee
 * with an "InvoiceID" belongs to that invoice) and "invoices" (State 2 = QR code issued, 3 = invoiced, 9 = cancelled).
 */
final class BillRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] ORDER_FIELDS = {"orderNo", "billType", "receiptNo", "propertyOwnerID", "propertyOwnerName",
            "bookEntryStatus", "bookEntryTime", "roomID", "roomName", "contacts", "contactsMobile", "orderAmount",
            "orderPayAmount", "smsTimes", "orderCreatorName"};

    static void register(StubServer server) {
        Store st = server.store;
        for (JsonObject o : st.rows("billOrders")) {
            if (o.has("payTime")) continue;
            String t = LocalDate.now().minusDays(o.get("daysAgo").getAsInt()) + " " + s(o, "clock");
            o.addProperty("payTime", t);
            o.addProperty("bookEntryTime", o.get("bookEntryStatus").getAsInt() == 2 ? t : "");
        }
        server.path("/bpa/billing/order/list", NEW, r -> {
            List<JsonObject> rows = orders(st, r);
            int limit = Math.max(1, r.i("limit", 20));
            JsonArray records = new JsonArray();
            for (JsonElement e : Store.page(rows, r.i("page", 1), limit).rows) records.add(Store.pick(e.getAsJsonObject(), ORDER_FIELDS));
            JsonObject o = new JsonObject();
            o.add("records", records);
            o.addProperty("total", rows.size());
            o.addProperty("size", limit);
            o.addProperty("current", r.i("page", 1));
            return o;
        });
        server.path("/bpa/billing/order/statistic", NEW, r -> statistic(orders(st, r)));
        server.path("/bpa/billing/order/detail/*", NEW, r -> {
            JsonObject o = Store.pick(order(st, r), ORDER_FIELDS);
            o.add("items", order(st, r).get("items").deepCopy());
            return o;
        });
        server.path("/bpa/billing/receipt/detail/*", NEW, r -> {
            JsonObject order = booked(order(st, r), "订单未下账，暂无收据");
            JsonObject o = new JsonObject();
            o.addProperty("receiptUrl", "http://pay.property-services.example/files/receipt/" + s(order, "receiptKey") + ".pdf");
            return o;
        });
        server.raw("/files/receipt/", ex -> {
            String key = ex.getRequestURI().getPath().replaceAll(".*/|\\.pdf$", "");
            JsonObject order = key.isEmpty() ? null : st.find("billOrders", "receiptKey", key);
            byte[] body = order == null ? "not found".getBytes(StandardCharsets.UTF_8) : receiptPdf(order);
            ex.getResponseHeaders().set("Content-Type", order == null ? "text/plain" : "application/pdf");
            ex.sendResponseHeaders(order == null ? 404 : 200, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
            System.err.println("stub-server: GET /files/receipt/" + key + " -> " + (order == null ? 404 : 200));
        });
        server.path("/bpa/billing/receipt/sms/send", NEW, r -> {
            if (r.p("name").trim().isEmpty() || r.p("mobile").trim().isEmpty()) throw new Fail(400, "请输入收件人信息");
            if (!r.p("mobile").trim().matches("1\\d{10}")) throw new Fail(400, "手机号码格式不正确");
            JsonObject order = booked(orderOf(st, r, r.p("orderNo")), "订单未下账，不能发送收据");
            order.addProperty("smsTimes", order.get("smsTimes").getAsInt() + 1);
            JsonObject sms = new JsonObject();
            sms.addProperty("orderNo", s(order, "orderNo"));
            sms.addProperty("mobile", r.p("mobile").trim());
            sms.addProperty("name", r.p("name").trim());
            sms.addProperty("sender", s(r.user, "account"));
            sms.addProperty("time", LocalDateTime.now().format(TIME));
            st.table("billSms").add(sms);
            return null;
        });
        server.path("/bpa/billing/bookentry/mannual/order/*", NEW, r -> {
            JsonObject order = order(st, r);
            if (order.get("bookEntryStatus").getAsInt() == 2) throw new Fail(500, "订单已下账，请勿重复操作");
            if (!order.get("paid").getAsBoolean()) throw new Fail(500, "支付结果未确认，暂不能下账");
            order.addProperty("bookEntryStatus", 2);
            order.addProperty("bookEntryTime", LocalDateTime.now().format(TIME));
            if (s(order, "receiptNo").isEmpty()) order.addProperty("receiptNo", "SJ" + s(order, "orderNo").replaceAll("\\D", ""));
            return null;
        });

        server.tw("Invoice_DY.GetCustomerList", 0, r -> {
            String commId = project(st, r), key = r.p("Condition").trim();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : st.rows("invoiceCustomers")) {
                if (s(c, "CommID").equals(commId) && (s(c, "CustName").contains(key) || s(c, "RoomSign").contains(key))) {
                    list.add(Store.pick(c, "CustID", "RoomID", "RoomSign", "CustName"));
                }
            }
            return list;
        });
        server.tw("Invoice_DY.GetCostNameList", 0, r -> {
            Map<String, JsonObject> names = new LinkedHashMap<>();
            for (JsonObject f : fees(st, r)) names.putIfAbsent(s(f, "CostID"), Store.pick(f, "CostID", "CostName"));
            return new ArrayList<>(names.values());
        });
        server.tw("Invoice_DY.GetInvoiceFeesList", 0, r -> {
            boolean invoiced = r.i("State", 0) != 0;
            List<String> costIds = r.p("CostIDs").isEmpty() ? null : List.of(r.p("CostIDs").split(","));
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : fees(st, r)) {
                String month = s(f, "FeesDueDate").substring(0, 7);
                if (invoiced != !s(f, "InvoiceID").isEmpty() || (costIds != null && !costIds.contains(s(f, "CostID")))) continue;
                if (!r.p("FeesStartDate").isEmpty() && month.compareTo(r.p("FeesStartDate")) < 0) continue;
                if (!r.p("FeesEndDate").isEmpty() && month.compareTo(r.p("FeesEndDate")) > 0) continue;
                list.add(fee(f));
            }
            list.sort(Comparator.comparing(f -> s(f, "FeesDueDate")));
            return Store.page(list, r.i("PageIndex", 1), r.i("PageSize", 20));
        });
        server.tw("Invoice_DY.GenerateInvoiceQRCode", 0, r -> generate(st, r));
        server.tw("Invoice_DY.GetInvoiceList", 0, r -> {
            int state = r.i("State", 0);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject inv : st.rows("invoices")) {
                int s = inv.get("State").getAsInt();
                if (!s(inv, "CustID").equals(r.p("CustID")) || !s(inv, "RoomID").equals(r.p("RoomID")) || !s(inv, "CommID").equals(project(st, r))) continue;
                if ((state == 1 && s != 3) || (state == 2 && s != 1 && s != 2)) continue;
                JsonObject o = Store.pick(inv, "InvoiceID", "CommID", "CustID", "State", "QrCodeUrl", "BillingTime", "amount", "EffectiveDate", "CompleteTime");
                JsonArray feesList = new JsonArray();
                for (JsonObject f : st.rows("invoiceFees")) if (Store.has(inv, "RFIDs", s(f, "RFID"))) feesList.add(fee(f));
                o.add("FeesList", feesList);
                list.add(o);
            }
            list.sort(Comparator.comparing((JsonObject o) -> s(o, "BillingTime")).reversed());
            return Store.page(list, r.i("PageIndex", 1), r.i("PageSize", 20));
        });
        server.tw("Invoice_DY.Cancal", 0, r -> {
            JsonObject inv = st.find("invoices", "InvoiceID", r.p("InvoiceID"));
            if (inv == null || !s(inv, "CustID").equals(r.p("CustID")) || !s(inv, "CommID").equals(project(st, r))) throw new Fail(404, "发票记录不存在");
            int state = inv.get("State").getAsInt();
            if (state == 3) throw new Fail(500, "发票已开具，不能撤销");
            if (state != 1 && state != 2) throw new Fail(500, "该发票当前状态不能撤销");
            inv.addProperty("State", 9);
            for (JsonObject f : st.rows("invoiceFees")) if (s(f, "InvoiceID").equals(s(inv, "InvoiceID"))) f.remove("InvoiceID");
            return null;
        });
    }

    /** The project asked for (CommID), which the user must reach. */
    private static String project(Store st, StubServer.Req r) {
        String commId = r.p("CommID").isEmpty() ? r.p("projectCode") : r.p("CommID");
        if (st.project(r.user, commId) == null) throw new Fail(403, "无该项目权限");
        return commId;
    }

    /** The orders matching the filters of OrderListParam, newest first. */
    private static List<JsonObject> orders(Store st, StubServer.Req r) {
        String commId = project(st, r), key = r.p("keyword").trim();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : st.rows("billOrders")) {
            String day = s(o, "payTime").substring(0, 10);
            if (!s(o, "projectCode").equals(commId)) continue;
            if ("true".equals(r.p("authority")) && !s(o, "creator").equalsIgnoreCase(s(r.user, "account"))) continue;
            if (!r.p("billType").isEmpty() && !r.p("billType").equals(s(o, "billType"))) continue;
            if ("2".equals(r.p("bookEntryStatus")) != (o.get("bookEntryStatus").getAsInt() == 2) && !r.p("bookEntryStatus").isEmpty()) continue;
            if ((!r.p("startDate").isEmpty() && day.compareTo(r.p("startDate")) < 0) || (!r.p("endDate").isEmpty() && day.compareTo(r.p("endDate")) > 0)) continue;
            if (!key.isEmpty() && !(s(o, "propertyOwnerName") + s(o, "roomName") + s(o, "contacts") + s(o, "orderNo")).contains(key)) continue;
            list.add(o);
        }
        list.sort(Comparator.comparing((JsonObject o) -> s(o, "payTime")).reversed());
        return list;
    }

    private static JsonObject statistic(List<JsonObject> orders) {
        long total = 0, success = 0;
        int successNum = 0;
        for (JsonObject o : orders) {
            long amount = Long.parseLong(s(o, "orderPayAmount"));
            total += amount;
            if (o.get("bookEntryStatus").getAsInt() == 2) {
                success += amount;
                successNum++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalAmount", String.valueOf(total));
        o.addProperty("totalNum", String.valueOf(orders.size()));
        o.addProperty("successAmount", String.valueOf(success));
        o.addProperty("successNum", String.valueOf(successNum));
        o.addProperty("failAmount", String.valueOf(total - success));
        o.addProperty("failNum", String.valueOf(orders.size() - successNum));
        return o;
    }

    /** The order named by the last path segment. */
    private static JsonObject order(Store st, StubServer.Req r) {
        return orderOf(st, r, r.path.substring(r.path.lastIndexOf('/') + 1));
    }

    private static JsonObject orderOf(Store st, StubServer.Req r, String orderNo) {
        JsonObject o = orderNo.isEmpty() ? null : st.find("billOrders", "orderNo", orderNo);
        if (o == null || st.project(r.user, s(o, "projectCode")) == null) throw new Fail(404, "订单不存在");
        return o;
    }

    private static JsonObject booked(JsonObject order, String msg) {
        if (order.get("bookEntryStatus").getAsInt() != 2) throw new Fail(500, msg);
        if (!order.has("receiptKey")) order.addProperty("receiptKey", UUID.randomUUID().toString().replace("-", ""));
        return order;
    }

    /** A one-page PDF receipt of the order (Latin text). */
    private static byte[] receiptPdf(JsonObject o) {
        String text = "BT /F1 14 Tf 50 780 Td (Receipt " + s(o, "receiptNo") + ") Tj 0 -24 Td (Order " + s(o, "orderNo")
                + ") Tj 0 -24 Td (Amount " + new BigDecimal(s(o, "orderPayAmount")).movePointLeft(2) + ") Tj 0 -24 Td (Booked "
                + s(o, "bookEntryTime") + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        out.writeBytes("%PDF-1.4\n".getBytes(StandardCharsets.ISO_8859_1));
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.size()));
            out.writeBytes(((i + 1) + " 0 obj\n" + objs[i] + "\nendobj\n").getBytes(StandardCharsets.ISO_8859_1));
        }
        int start = out.size();
        out.writeBytes((xref + "trailer\n<< /Size " + (objs.length + 1) + " /Root 1 0 R >>\nstartxref\n" + start + "\n%%EOF\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        return out.toByteArray();
    }

    /** The customer's fees (CommID, RoomID, CustID of the request). */
    private static List<JsonObject> fees(Store st, StubServer.Req r) {
        String commId = project(st, r);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject f : st.rows("invoiceFees")) {
            if (s(f, "CommID").equals(commId) && s(f, "RoomID").equals(r.p("RoomID")) && s(f, "CustID").equals(r.p("CustID"))) list.add(f);
        }
        return list;
    }

    private static JsonObject fee(JsonObject f) {
        JsonObject o = f.deepCopy();
        o.remove("InvoiceID");
        o.remove("CommID");
        o.remove("RoomID");
        return o;
    }

    /**
     * Puts the chosen fees (FeesIDs: [{RFID, FTYPE}]) on a new invoice awaiting the customer's scan (State 2) and
     * answers the QR code's address. The fees must be the customer's, not yet invoiced, taxed, of one cost type.
     */
    private static String generate(Store st, StubServer.Req r) {
        List<JsonObject> own = fees(st, r), chosen = new ArrayList<>();
        JsonArray ids;
        try {
            ids = JsonParser.parseString(r.p("FeesIDs")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new Fail(400, "请选择费项");
        }
        if (ids.size() == 0) throw new Fail(400, "请选择费项");
        for (JsonElement e : ids) {
            JsonObject id = e.getAsJsonObject(), fee = null;
            for (JsonObject f : own) if (s(f, "RFID").equals(s(id, "RFID")) && s(f, "FType").equals(s(id, "FTYPE"))) fee = f;
            if (fee == null) throw new Fail(404, "费项不存在");
            if (!s(fee, "InvoiceID").isEmpty()) throw new Fail(500, "费项" + s(fee, "CostName") + "已开票");
            if (fee.get("TaxRate").getAsDouble() <= 0) throw new Fail(500, "请到ERP设置该费项费率");
            if (!chosen.isEmpty() && !s(chosen.get(0), "CostType").equals(s(fee, "CostType"))) throw new Fail(500, "不同费项不能同时开票");
            chosen.add(fee);
        }
        LocalDateTime now = LocalDateTime.now();
        String id = "FP" + now.format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + (st.table("invoices").size() + 1);
        BigDecimal amount = BigDecimal.ZERO;
        JsonArray rfids = new JsonArray();
        for (JsonObject f : chosen) {
            f.addProperty("InvoiceID", id);
            rfids.add(s(f, "RFID"));
            amount = amount.add(new BigDecimal(s(f, "Amount")));
        }
        JsonObject inv = new JsonObject();
        inv.addProperty("InvoiceID", id);
        inv.addProperty("CommID", project(st, r));
        inv.addProperty("RoomID", r.p("RoomID"));
        inv.addProperty("CustID", r.p("CustID"));
        inv.addProperty("UserCode", r.p("UserCode"));
        inv.addProperty("State", 2);
        inv.addProperty("QrCodeUrl", "https://invoice.property-services.example/scan?id=" + id);
        inv.addProperty("BillingTime", now.format(TIME));
        inv.addProperty("EffectiveDate", now.plusMonths(1).minusDays(1).format(TIME));
        inv.addProperty("amount", amount.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        inv.add("RFIDs", rfids);
        st.table("invoices").add(inv);
        return s(inv, "QrCodeUrl");
    }
}
