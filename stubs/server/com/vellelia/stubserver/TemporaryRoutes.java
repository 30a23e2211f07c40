// Stand-in for the company's backend (not available): temporary (parking) charges - a car's unpaid stay, its pay
// order and QR code, the payment records and batch invoicing (PayApp/*) - and the pay QR codes of the cashier and of
// arrears collection (pay/qrcode/create), whose payment is pushed to the app over STOMP (StompEndpoint) and marks the
// arrears fees it names paid.
package com.vellelia.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import static com.vellelia.stubserver.Store.s;
import static com.vellelia.stubserver.StubServer.Fail;
import static com.vellelia.stubserver.StubServer.NEW;
import static com.vellelia.stubserver.StubServer.ONE;
import static com.vellelia.stubserver.StubServer.OPEN;

final class TemporaryRoutes {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final AtomicInteger SEQ = new AtomicInteger(1000);

    static void register(StubServer server) {
        Store st = server.store;
        StompEndpoint stomp = new StompEndpoint();
        // Seeded times of day ("HH:mm:ss") fall on the day "days_ago" before today.
        for (JsonObject o : st.rows("parkingOrders")) {
            for (String k : new String[]{"pay_time", "kp_time"}) {
                if (s(o, k).matches("\\d\\d:\\d\\d:\\d\\d")) {
                    o.addProperty(k, LocalDate.now().minusDays(o.has("days_ago") ? o.get("days_ago").getAsInt() : 0) + " " + s(o, k));
                }
            }
        }
        server.raw("/websocketlisten", ex -> {
            ex.getResponseHeaders().set("Location", "http://" + ex.getLocalAddress().getAddress().getHostAddress() + ":"
                    + stomp.port() + ex.getRequestURI());
            ex.sendResponseHeaders(307, -1);
            ex.close();
        });
        server.path("/PayApp/GetPayDetail", ONE, r -> stay(st, r));
        server.path("/PayApp/PayGetOrder", ONE, r -> payOrder(st, r));
        server.path("/PayApp/GetQRCode", ONE, r -> qrCode(st, r));
        server.path("/PayApp/QrPay", OPEN | ONE, r -> payByQr(st, r));
        server.path("/PayApp/GetOrderList", ONE, r -> records(st, r));
        server.path("/PayApp/GetOrderListByCarNum", ONE, r -> invoiceable(st, r));
        server.path("/PayApp/SendQrCodeMsg", ONE, r -> sendQr(st, r));
        server.path("/pay/qrcode/create", NEW, r -> createPayQr(st, r));
        server.path("/pay/qrcode/pay", OPEN | NEW, r -> payBill(st, stomp, r));
    }

    private static String need(StubServer.Req r, String key, String msg) {
        String v = r.p(key).trim();
        if (v.isEmpty()) throw new Fail(0, msg);
        return v;
    }

    private static String now() {
        return LocalDateTime.now().format(TIME);
    }

    private static String url(StubServer.Req r, String pathAndQuery) {
        return "http://" + r.headers.getFirst("Host") + pathAndQuery;
    }

    /** The car's unpaid stay in the project. */
    private static JsonObject stay(Store st, StubServer.Req r) {
        String car = need(r, "carNum", "请输入车牌号"), commId = need(r, "commId", "项目不能为空");
        for (JsonObject o : st.rows("parkingStays")) {
            if (s(o, "carNum").equalsIgnoreCase(car) && s(o, "CommID").equals(commId) && !s(o, "paid").equals("true")) {
                return Store.pick(o, "ParkId", "carNum", "PayNum", "StartTime", "EndTime", "ParkTime");
            }
        }
        throw new Fail(0, "未查询到该车辆的待缴费记录");
    }

    /** Places the unpaid order of a stay (the same one again while it is unpaid). */
    private static JsonObject payOrder(Store st, StubServer.Req r) {
        JsonObject stay = st.find("parkingStays", "ParkId", need(r, "ParkId", "停车记录不能为空"));
        if (stay == null || s(stay, "paid").equals("true")) throw new Fail(0, "停车记录不存在或已缴费");
        if (!s(stay, "carNum").equalsIgnoreCase(r.p("carNum").trim())) throw new Fail(0, "车牌号与停车记录不符");
        if (!amount(s(stay, "PayNum")).equals(amount(r.p("PayNum")))) throw new Fail(0, "缴费金额与应缴金额不符");
        JsonObject order = null;
        for (JsonObject o : st.rows("parkingOrders")) {
            if (s(o, "ParkId").equals(s(stay, "ParkId")) && s(o, "state").equals("unpaid")) order = o;
        }
        if (order == null) {
            order = new JsonObject();
            order.addProperty("order_id", "T" + LocalDate.now().toString().replace("-", "") + SEQ.incrementAndGet());
            order.addProperty("ParkId", s(stay, "ParkId"));
            order.addProperty("commid", s(stay, "CommID"));
            order.addProperty("carNum", s(stay, "carNum"));
            order.addProperty("pay_amount", amount(s(stay, "PayNum")).toPlainString());
            order.addProperty("userid", r.p("Userid"));
            order.addProperty("state", "unpaid");
            st.table("parkingOrders").add(order);
        }
        return Store.pick(order, "order_id");
    }

    private static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim()).setScale(2, java.math.RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            throw new Fail(0, "金额格式错误");
        }
    }

    private static List<JsonObject> orders(Store st, StubServer.Req r) {
        List<JsonObject> list = new ArrayList<>();
        for (String id : need(r, "orders", "订单不能为空").split(",")) {
            JsonObject o = st.find("parkingOrders", "order_id", id.trim());
            if (o == null) throw new Fail(0, "订单不存在: " + id);
            list.add(o);
        }
        return list;
    }

    /**
     * Unpaid orders get the pay code; paid ones are invoiced together and get the invoice code (asked again, the
     * same code).
     */
    private static JsonObject qrCode(Store st, StubServer.Req r) {
        List<JsonObject> orders = orders(st, r);
        JsonObject out = new JsonObject();
        if (orders.stream().allMatch(o -> s(o, "state").equals("unpaid"))) {
            out.addProperty("qrcode_url", url(r, "/PayApp/QrPay?orders=" + r.p("orders")));
            return out;
        }
        String batch = s(orders.get(0), "kp_qr");
        if (!batch.isEmpty() && orders.stream().allMatch(o -> s(o, "kp_qr").equals(batch))) {
            out.addProperty("qrcode_url", batch);
            return out;
        }
        String code = url(r, "/PayApp/Invoice?orders=" + r.p("orders"));
        for (JsonObject o : orders) {
            if (!s(o, "state").equals("paid")) throw new Fail(0, "订单未支付: " + s(o, "order_id"));
            if (!s(o, "kp_time").isEmpty()) throw new Fail(0, "订单已开票: " + s(o, "order_id"));
        }
        for (JsonObject o : orders) {
            o.addProperty("kp_time", now());
            o.addProperty("kp_qr", code);
        }
        out.addProperty("qrcode_url", code);
        return out;
    }

    /** The car owner pays by the code: the orders are paid and their stays leave the unpaid list. */
    private static String payByQr(Store st, StubServer.Req r) {
        List<JsonObject> orders = orders(st, r);
        for (JsonObject o : orders) if (!s(o, "state").equals("unpaid")) throw new Fail(0, "订单已支付: " + s(o, "order_id"));
        for (JsonObject o : orders) {
            o.addProperty("state", "paid");
            o.addProperty("pay_time", now());
            JsonObject stay = st.find("parkingStays", "ParkId", s(o, "ParkId"));
            if (stay != null) stay.addProperty("paid", "true");
        }
        return "支付成功";
    }

    /** The collector's paid orders in the project, by pay date (searchType 1) or invoice date (2), with totals. */
    private static JsonObject records(Store st, StubServer.Req r) {
        String commId = need(r, "commid", "项目不能为空"), car = r.p("carNum").trim();
        if (st.project(r.user, commId) == null) throw new Fail(0, "无该项目权限");
        String field = r.p("searchType").equals("2") ? "kp_time" : "pay_time", from = r.p("payTimeStart"), to = r.p("payTimeEnd");
        if (!from.isEmpty() && !to.isEmpty() && from.compareTo(to) > 0) throw new Fail(0, "开始时间不能晚于结束时间");
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal paid = BigDecimal.ZERO, invoiced = BigDecimal.ZERO;
        int kp = 0;
        for (JsonObject o : st.rows("parkingOrders")) {
            String day = s(o, field).length() >= 10 ? s(o, field).substring(0, 10) : "";
            if (!s(o, "state").equals("paid") || !s(o, "commid").equals(commId) || !s(o, "userid").equals(r.p("userid"))
                    || day.isEmpty() || (!from.isEmpty() && day.compareTo(from) < 0) || (!to.isEmpty() && day.compareTo(to) > 0)
                    || !s(o, "carNum").toUpperCase().contains(car.toUpperCase())) continue;
            rows.add(o);
            paid = paid.add(amount(s(o, "pay_amount")));
            if (!s(o, "kp_time").isEmpty()) {
                kp++;
                invoiced = invoiced.add(amount(s(o, "pay_amount")));
            }
        }
        rows.sort(Comparator.comparing((JsonObject o) -> s(o, field)).reversed());
        JsonArray list = new JsonArray();
        for (JsonElement e : Store.page(rows, r.i("pageIndex", 1), r.i("pageSize", 20)).rows) {
            list.add(Store.pick(e.getAsJsonObject(), "order_id", "pay_amount"));
        }
        JsonObject out = new JsonObject();
        out.addProperty("order_num", String.valueOf(rows.size()));
        out.addProperty("pay_amount", paid.toPlainString());
        out.addProperty("kp_num", String.valueOf(kp));
        out.addProperty("kp_amount", invoiced.toPlainString());
        out.add("list", list);
        return out;
    }

    /** The car's paid orders in the project not yet invoiced. */
    private static JsonArray invoiceable(Store st, StubServer.Req r) {
        String commId = need(r, "commid", "项目不能为空"), car = need(r, "carNum", "请输入车牌号");
        JsonArray list = new JsonArray();
        for (JsonObject o : st.rows("parkingOrders")) {
            if (s(o, "state").equals("paid") && s(o, "kp_time").isEmpty() && s(o, "commid").equals(commId)
                    && s(o, "carNum").equalsIgnoreCase(car)) list.add(Store.pick(o, "order_id", "pay_amount"));
        }
        return list;
    }

    private static String sendQr(Store st, StubServer.Req r) {
        String car = need(r, "car_num", "车牌号不能为空"), tel = need(r, "tel", "请输入手机号"), code = need(r, "qrcoderul", "二维码不能为空");
        if (!tel.matches("1[3-9]\\d{9}")) throw new Fail(0, "手机号格式不正确");
        JsonObject sms = new JsonObject();
        sms.addProperty("car_num", car);
        sms.addProperty("tel", tel);
        sms.addProperty("qrcode_url", code);
        sms.addProperty("time", now());
        st.table("parkingSms").add(sms);
        return "发送成功";
    }

    /** A pay code for the cashier's order (PayOrderParams or CreateOrderParams as the JSON body). */
    private static JsonObject createPayQr(Store st, StubServer.Req r) {
        if (r.json == null || !r.json.isJsonObject()) throw new Fail(400, "请求参数不能为空");
        JsonObject body = r.json.getAsJsonObject();
        if (s(body, "commId").isEmpty() && s(body, "projectCode").isEmpty()) throw new Fail(400, "项目不能为空");
        BigDecimal total = s(body, "totalAmountY").isEmpty() ? amount(s(body, "payAmount").isEmpty() ? "0" : s(body, "payAmount"))
                : amount(s(body, "totalAmountY"));
        if (total.signum() <= 0) throw new Fail(400, "缴费金额必须大于0");
        JsonElement items = body.has("fees") ? body.get("fees") : body.get("bills");
        if (items == null || !items.isJsonArray() || items.getAsJsonArray().size() == 0) throw new Fail(400, "缴费明细不能为空");
        CustomerRoutes.checkArrears(st, r, body, items.getAsJsonArray());
        String orderNo = "P" + LocalDate.now().toString().replace("-", "") + SEQ.incrementAndGet();
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("code", "Q" + orderNo);
        order.addProperty("qrcodeUrl", url(r, "/pay/qrcode/pay?orderNo=" + orderNo));
        order.addProperty("orderBusinessType", r.p("orderBusinessType"));
        order.addProperty("orderUserId", s(body, "orderUserId").isEmpty() ? s(body, "twUserCode") : s(body, "orderUserId"));
        order.addProperty("totalAmountY", total.toPlainString());
        order.addProperty("state", "unpaid");
        order.add("fees", items);
        st.table("payOrders").add(order);
        return Store.pick(order, "orderNo", "qrcodeUrl", "code");
    }

    /** The payer pays the code: the order is paid and the payment is pushed to the order's and the user's topics. */
    private static JsonObject payBill(Store st, StompEndpoint stomp, StubServer.Req r) {
        JsonObject order = st.find("payOrders", "orderNo", need(r, "orderNo", "订单号不能为空"));
        if (order == null) throw new Fail(404, "订单不存在");
        if (!s(order, "state").equals("unpaid")) throw new Fail(400, "订单已支付");
        order.addProperty("state", "paid");
        order.addProperty("payTime", now());
        for (JsonElement e : order.getAsJsonArray("fees")) {
            JsonObject fee = st.find("arrearsFees", "FeesID", s(e.getAsJsonObject(), "feeCode"));
            if (fee != null) fee.addProperty("PaidOrder", s(order, "orderNo"));
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("orderCode", s(order, "orderNo"));
        msg.addProperty("payStatus", "SUCCESS");
        msg.addProperty("totalAmountY", s(order, "totalAmountY"));
        stomp.publish("/topic/qrcode-paycallback-" + s(order, "orderNo"), msg.toString());
        stomp.publish("/user/" + s(order, "orderUserId") + "/answer", msg.toString());
        return msg;
    }
}
