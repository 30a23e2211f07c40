// Stand-in for the company's backend (not available): the push-message feedback of the server stand-in. Each push
// the server sent (table pushMessages: msgNo, toUser = the receiver's mobile, status 1 sent) is reported back by
// the app as arrived (2) or opened (3); a message's status never goes back.
package com.vellelia.stubserver;

import com.google.gson.JsonObject;

import static com.vellelia.stubserver.StubServer.Fail;
import static com.vellelia.stubserver.StubServer.OPEN;
import static com.vellelia.stubserver.Store.s;

final class PushRoutes {
    private static final String[] STATES = {"", "已发送", "已送达", "已读"};

    static void register(StubServer server) {
        Store st = server.store;
        // The push service answers by message number and receiver, without the platform token.
        server.path("/homepigeon/oauth2/feedback", OPEN, r -> feedback(st, r));
    }

    private static JsonObject feedback(Store st, StubServer.Req r) {
        JsonObject m = r.p("msgNo").isEmpty() ? null : st.find("pushMessages", "msgNo", r.p("msgNo"));
        if (m == null) throw new Fail(404, "消息不存在: " + r.p("msgNo"));
        if (!s(m, "toUser").equals(r.p("toUser"))) throw new Fail(403, "消息接收人不符");
        int status = r.i("status", 0);
        if (status != 2 && status != 3) throw new Fail(400, "消息状态无效: " + r.p("status"));
        if (status > m.get("status").getAsInt()) m.addProperty("status", status);
        m.addProperty(status == 2 ? "arriveTime" : "openTime", System.currentTimeMillis());
        JsonObject o = new JsonObject();
        o.addProperty("msg", s(m, "msgNo") + " " + STATES[m.get("status").getAsInt()]);
        return o;
    }
}
