// Stand-in for the company's backend (not available): what the web modules reach besides the app's API: the pages
// under /h5/ (stubs/server/h5, a page that calls the app's JS bridge) and an object store after Aliyun OSS for the
// pictures the pages upload: PUT /BUCKET/KEY signed (OSS V1) with the bucket's access key stores the bytes, GET
// serves them back; an unknown access key, a wrong signature or a bad Content-MD5 is refused with OSS's XML error.
package com.vellelia.stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static com.vellelia.stubserver.Store.s;

final class WebRoutes {

    static void register(StubServer server) {
        Path pages = Store.defaultSeed().toAbsolutePath().getParent().resolve("h5");
        server.raw("/h5/", ex -> page(pages, ex));
        Map<String, byte[]> objects = new ConcurrentHashMap<>();
        for (JsonObject b : server.store.rows("ossBuckets")) server.raw("/" + s(b, "bucketName") + "/", ex -> oss(b, objects, ex));
    }

    private static void page(Path pages, HttpExchange ex) throws IOException {
        Path f = pages.resolve(ex.getRequestURI().getPath().substring(4)).normalize();
        boolean found = f.startsWith(pages) && Files.isRegularFile(f);
        System.err.println("stub-server: " + ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " -> " + (found ? 200 : 404));
        send(ex, found ? 200 : 404, "text/html;charset=utf-8", found ? Files.readAllBytes(f) : "not found".getBytes());
    }

    private static void oss(JsonObject bucket, Map<String, byte[]> objects, HttpExchange ex) throws IOException {
        String resource = ex.getRequestURI().getPath(), method = ex.getRequestMethod();
        byte[] body = ex.getRequestBody().readAllBytes();
        int status = 200;
        String code = null, msg = null;
        // An unsigned GET is served here whatever the Authorization header says, whereas OSS
        // refuses an unsigned GET on an object in a private bucket.
        if ("GET".equals(method)) {
            if (!objects.containsKey(resource)) {
                status = 404;
                code = "NoSuchKey";
                msg = "The specified key does not exist.";
            }
        } else if (!"PUT".equals(method)) {
            status = 405;
            code = "MethodNotAllowed";
            msg = "The specified method is not allowed against this resource.";
        } else {
            String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
            int colon = auth.lastIndexOf(':');
            if (!auth.startsWith("OSS ") || colon < 0 || !auth.substring(4, colon).equals(s(bucket, "accessKeyId"))) {
                status = 403;
                code = "InvalidAccessKeyId";
                msg = "The OSS Access Key Id you provided does not exist in our records.";
            } else if (!auth.substring(colon + 1).equals(sign(s(bucket, "accessKeySecret"), stringToSign(ex, resource)))) {
                status = 403;
                code = "SignatureDoesNotMatch";
                msg = "The request signature we calculated does not match the signature you provided.";
            } else if (ex.getRequestHeaders().containsKey("Content-MD5")
                    && !ex.getRequestHeaders().getFirst("Content-MD5").equals(Base64.getEncoder().encodeToString(md5(body)))) {
                status = 400;
                code = "InvalidDigest";
                msg = "The Content-MD5 you specified was invalid.";
            } else {
                objects.put(resource, body);
                StringBuilder etag = new StringBuilder("\"");
                for (byte b : md5(body)) etag.append(String.format("%02X", b));
                ex.getResponseHeaders().set("ETag", etag.append('"').toString());
            }
        }
        System.err.println("stub-server: " + method + " oss:" + resource + " -> " + status + (code == null ? "" : " " + code));
        ex.getResponseHeaders().set("x-oss-request-id", Long.toHexString(System.nanoTime()));
        if (code != null) {
            send(ex, status, "application/xml", ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>"
                    + msg + "</Message><RequestId>" + ex.getResponseHeaders().getFirst("x-oss-request-id") + "</RequestId><HostId>"
                    + ex.getRequestHeaders().getFirst("Host") + "</HostId></Error>").getBytes(StandardCharsets.UTF_8));
        } else {
            // Every success is typed image/jpeg here, while OSS answers a GET with the
            // Content-Type stored at upload.
            send(ex, status, "image/jpeg", "GET".equals(method) ? objects.get(resource) : new byte[0]);
        }
    }

    /** VERB, Content-MD5, Content-Type, Date, the x-oss- headers (lower-case, sorted) and the resource, as OSS signs them. */
    private static String stringToSign(HttpExchange ex, String resource) {
        StringBuilder sb = new StringBuilder(ex.getRequestMethod()).append('\n');
        for (String h : new String[]{"Content-MD5", "Content-Type", "Date"}) {
            String v = ex.getRequestHeaders().getFirst(h);
            sb.append(v == null ? "" : v).append('\n');
        }
        Map<String, String> oss = new TreeMap<>();
        ex.getRequestHeaders().forEach((k, v) -> {
            if (k.toLowerCase().startsWith("x-oss-")) oss.put(k.toLowerCase(), v.get(0).trim());
        });
        oss.forEach((k, v) -> sb.append(k).append(':').append(v).append('\n'));
        // The resource is the bare path here, while OSS also signs any sub-resource in the query
        // string, such as acl.
        return sb.append(resource).toString();
    }

    private static String sign(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }
}
