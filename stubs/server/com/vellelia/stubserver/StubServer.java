// Stand-in for the company's backend (not available): a small HTTP server on 127.0.0.1 that answers the app's
// "tianwen" calls (/TWInterface/Service/Service.ashx/?Class=X&Command=Y, routed by "Class.Command") and its
// "pingtai"/gateway calls (routed by path) from the seed data in stubs/server/seed.json, held in memory.
package com.vellelia.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Routes: {@link #tw} keyed by "Class.Command", {@link #path} keyed by the request path (one ending "/*" takes any
 * last segment). A handler returns the payload; the server wraps it as BaseResp {code:200, msg, result:true,
 * totalCount, data} or, for routes flagged
 * {@link #NEW}, as BaseRespNew {code:200, msg, result}; routes flagged {@link #ONE} answer code 1 for success.
 * A {@link Fail} becomes {code, msg, result:false}.
 * Routes need a valid login token (header jwtHeader or Authorization, or param Token/token) unless flagged
 * {@link #OPEN}; without one the answer is code 500110 (HTTP 403 when an unknown jwtHeader was sent), which the app
 * shows as "login expired".
 */
public class StubServer {
    public static final int OPEN = 1, NEW = 2, ONE = 4;
    static final String TW_PATH = "/TWInterface/Service/Service.ashx";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    public interface Handler {
        Object handle(Req r);
    }

    /** A business failure: the app shows msg. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A page of a longer list: totalCount carries the full size. */
    public static class Paged {
        final JsonArray rows;
        final int total;

        Paged(JsonArray rows, int total) {
            this.rows = rows;
            this.total = total;
        }
    }

    private static class Route {
        final Handler h;
        final int flags;

        Route(Handler h, int flags) {
            this.h = h;
            this.flags = flags;
        }
    }

    private final Map<String, Route> tw = new HashMap<>(), paths = new HashMap<>();
    private final Map<String, com.sun.net.httpserver.HttpHandler> raw = new HashMap<>();
    private final int port;
    private HttpServer http;
    final Store store;

    public StubServer(int port) {
        this(port, Store.defaultSeed());
    }

    public StubServer(int port, Path seed) {
        this.port = port;
        store = new Store(seed);
        AccountRoutes.register(this);
        HomeRoutes.register(this);
        QueryRoutes.register(this);
        IncidentRoutes.register(this);
        WorkOrderRoutes.register(this);
        PushRoutes.register(this);
        MeterRoutes.register(this);
        WebRoutes.register(this);
        BillRoutes.register(this);
        CustomerRoutes.register(this);
        TemporaryRoutes.register(this);
    }

    public void tw(String classCommand, int flags, Handler h) {
        tw.put(classCommand, new Route(h, flags));
    }

    public void path(String path, int flags, Handler h) {
        paths.put(path, new Route(h, flags));
    }

    /** A plain HTTP handler for the paths under prefix (e.g. a redirect), outside the JSON envelope. */
    public void raw(String prefix, com.sun.net.httpserver.HttpHandler h) {
        raw.put(prefix, h);
    }

    public StubServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        raw.forEach(http::createContext);
        http.start();
        return this;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private volatile boolean down;

    /** While down, each request's connection is closed unanswered, as when the server can't be reached. */
    public void setDown(boolean down) {
        this.down = down;
    }

    /** Ends every login session: the next request with an old token meets code 500110 (403 for a jwtHeader). */
    public void expireSessions() {
        store.expireSessions();
    }

    /** The named table of the data (created empty when absent): what later calls read; a test may arrange it. */
    public JsonArray table(String name) {
        return store.table(name);
    }

    private void serve(HttpExchange ex) throws IOException {
        if (down) {
            ex.close();
            return;
        }
        JsonObject out;
        int status = 200;
        String key = ex.getRequestURI().getPath();
        try {
            Req r = new Req(ex);
            boolean isTw = r.path.startsWith(TW_PATH);
            key = isTw ? r.query.get("Class") + "." + r.query.get("Command") : r.path.replaceAll("/+$", "");
            Route route = (isTw ? tw : paths).get(key);
            if (route == null && !isTw) route = paths.get(key.replaceFirst("/[^/]+$", "/*"));
            if (route == null) {
                out = envelope(404, "接口不存在: " + key, false, null);
            } else {
                boolean isNew = (route.flags & NEW) != 0;
                try {
                    r.user = store.userByToken(r.token());
                    if (isTw && r.p("Mac").isEmpty()) throw new Fail(500, "签名验证失败");
                    if (r.user == null && (route.flags & OPEN) == 0) {
                        // The gateway refuses a JWT it doesn't know (an ended session) with HTTP 403.
                        if (!String.valueOf(r.headers.getFirst("jwtHeader")).matches("null|")) status = 403;
                        throw new Fail(500110, "您的登录身份已失效，请重新登录");
                    }
                    out = wrap(route.h.handle(r), isNew, (route.flags & ONE) != 0 ? 1 : 200);
                } catch (Fail f) {
                    out = envelope(f.code, f.getMessage(), isNew, null);
                }
            }
        } catch (Fail f) {
            out = envelope(f.code, f.getMessage(), false, null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            out = envelope(500, "服务器内部错误: " + e, false, null);
        }
        System.err.println("stub-server: " + ex.getRequestMethod() + " " + key + " -> " + out.get("code"));
        byte[] bytes = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject wrap(Object data, boolean isNew, int code) {
        JsonElement rows = data instanceof Paged ? ((Paged) data).rows : GSON.toJsonTree(data);
        JsonObject o = envelope(code, "成功", isNew, rows);
        if (!isNew) {
            o.addProperty("totalCount", data instanceof Paged ? ((Paged) data).total : rows.isJsonArray() ? rows.getAsJsonArray().size() : 0);
            o.add("data", rows);
        }
        return o;
    }

    private static JsonObject envelope(int code, String msg, boolean isNew, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        if (isNew) o.add("result", result);
        else o.addProperty("result", code == 200);
        return o;
    }

    /**
     * One request: params merges the query, the TW "Attribute" XML (&lt;attributes&gt;&lt;K&gt;V&lt;/K&gt;...), a form
     * body and the top-level members of a JSON object body, later ones winning.
     */
    public static class Req {
        private static final Pattern XML_ITEM = Pattern.compile("<([A-Za-z_][\\w.-]*)>(.*?)</\\1>", Pattern.DOTALL);
        public final String method, path, body;
        public final Map<String, String> query, params = new LinkedHashMap<>();
        public final com.sun.net.httpserver.Headers headers;
        public JsonElement json;
        public JsonObject user;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            path = ex.getRequestURI().getPath();
            headers = ex.getRequestHeaders();
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            query = parseForm(ex.getRequestURI().getRawQuery());
            params.putAll(query);
            Matcher m = XML_ITEM.matcher(query.getOrDefault("Attribute", "").replaceAll("</?attributes>", ""));
            while (m.find()) params.put(m.group(1), m.group(2));
            String text = body.trim();
            if (String.valueOf(headers.getFirst("Content-Type")).contains("x-www-form-urlencoded") || !text.matches("(?s)[\\[{].*")) {
                params.putAll(parseForm(text));
            } else {
                try {
                    json = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw new Fail(400, "请求格式错误");
                }
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        JsonElement v = e.getValue();
                        params.put(e.getKey(), v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString());
                    }
                }
            }
        }

        private static Map<String, String> parseForm(String raw) {
            Map<String, String> map = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) return map;
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
                map.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
            return map;
        }

        /** The parameter's text, "" when absent. */
        public String p(String key) {
            String v = params.get(key);
            return v == null ? "" : v;
        }

        public int i(String key, int def) {
            try {
                return Integer.parseInt(p(key).trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }

        public String token() {
            for (String h : new String[]{"jwtHeader", "Authorization"}) {
                String v = headers.getFirst(h);
                if (v != null && !v.isEmpty()) return v.replaceFirst("^Bearer ", "");
            }
            return p("Token").isEmpty() ? p("token") : p("Token");
        }
    }

    /** Starts on the port given as the first argument (default 0 = any free one) and blocks. */
    public static void main(String[] args) throws Exception {
        StubServer s = args.length > 1 ? new StubServer(Integer.parseInt(args[0]), Path.of(args[1]))
                : new StubServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        s.start();
        System.out.println("stub-server listening on http://127.0.0.1:" + s.getPort());
        Thread.currentThread().join();
    }
}
