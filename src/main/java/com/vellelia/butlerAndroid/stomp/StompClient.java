package com.vellelia.butlerAndroid.stomp;

import com.vellelia.butlerAndroid.stomp.dto.LifecycleEvent;
import com.vellelia.butlerAndroid.stomp.dto.PaymentMessageEvent;
import com.vellelia.butlerAndroid.stomp.dto.StompHeader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/**
 * STOMP 1.2 client over an OkHttp WebSocket. Topics subscribed before the CONNECTED frame are
 * sent once it arrives, and again after a reconnect.
 */
public class StompClient {
    private final String url;
    private final OkHttpClient okHttpClient;
    private final FlowableProcessor<LifecycleEvent> lifecycle = PublishProcessor.<LifecycleEvent>create().toSerialized();
    private final FlowableProcessor<Frame> messages = PublishProcessor.<Frame>create().toSerialized();
    private final Map<String, String> topics = new ConcurrentHashMap<>();
    private List<StompHeader> connectHeaders = Collections.emptyList();
    private int clientHeartbeat;
    private int serverHeartbeat;
    private WebSocket webSocket;
    private volatile boolean connected;
    private Disposable heartbeat;

    public StompClient(String url, OkHttpClient okHttpClient) {
        this.url = url;
        this.okHttpClient = okHttpClient;
    }

    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public void connect() {
        connect(null);
    }

    public synchronized void connect(List<StompHeader> headers) {
        if (webSocket != null) return;
        connectHeaders = headers == null ? Collections.<StompHeader>emptyList() : headers;
        webSocket = okHttpClient.newWebSocket(new Request.Builder().url(url).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.OPENED));
                List<StompHeader> h = new ArrayList<>();
                h.add(new StompHeader("accept-version", "1.2"));
                h.add(new StompHeader("host", response.request().url().host()));
                h.add(new StompHeader("heart-beat", clientHeartbeat + "," + serverHeartbeat));
                h.addAll(connectHeaders);
                socket.send(frame("CONNECT", h, null));
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                onFrame(text);
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(code, reason);
            }

            @Override
            public void onClosed(WebSocket socket, int code, String reason) {
                closed(socket, null);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                closed(socket, t instanceof Exception ? (Exception) t : new Exception(t));
            }
        });
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycle;
    }

    public Flowable<PaymentMessageEvent> topic(final String destination) {
        return Flowable.defer(() -> {
            final String id = UUID.randomUUID().toString();
            synchronized (topics) {
                topics.put(id, destination);
                if (connected) subscribe(id, destination);
            }
            return messages.filter(f -> id.equals(f.headers.get("subscription")))
                    .map(f -> new PaymentMessageEvent(destination, f.body))
                    .doOnCancel(() -> {
                        if (topics.remove(id) != null && connected) {
                            send(frame("UNSUBSCRIBE", Collections.singletonList(new StompHeader("id", id)), null));
                        }
                    });
        });
    }

    public synchronized void disconnect() {
        if (webSocket == null) return;
        if (connected) send(frame("DISCONNECT", Collections.<StompHeader>emptyList(), null));
        webSocket.close(1000, null);
    }

    public void shutdown() {
        disconnect();
        topics.clear();
        okHttpClient.dispatcher().executorService().shutdown();
    }

    private synchronized void send(String frame) {
        if (webSocket != null) webSocket.send(frame);
    }

    private void subscribe(String id, String destination) {
        List<StompHeader> h = new ArrayList<>();
        h.add(new StompHeader("id", id));
        h.add(new StompHeader("destination", destination));
        h.add(new StompHeader("ack", "auto"));
        send(frame("SUBSCRIBE", h, null));
    }

    private void onFrame(String text) {
        Frame f = Frame.parse(text);
        if (f == null) return;
        if ("CONNECTED".equals(f.command)) {
            startHeartbeat(f.headers.get("heart-beat"));
            synchronized (topics) {
                connected = true;
                for (Map.Entry<String, String> topic : topics.entrySet()) {
                    subscribe(topic.getKey(), topic.getValue());
                }
            }
        } else if ("MESSAGE".equals(f.command)) {
            messages.onNext(f);
        } else if ("ERROR".equals(f.command)) {
            lifecycle.onNext(new LifecycleEvent(LifecycleEvent.Type.ERROR, new Exception(f.headers.get("message") + " " + f.body)));
        }
    }

    private void startHeartbeat(String serverValue) {
        int wanted = 0;
        if (serverValue != null && serverValue.contains(",")) {
            wanted = Integer.parseInt(serverValue.split(",")[1].trim());
        }
        if (clientHeartbeat <= 0 || wanted <= 0) return;
        long every = Math.max(clientHeartbeat, wanted);
        heartbeat = Flowable.interval(every, every, TimeUnit.MILLISECONDS).subscribe(t -> send("\n"));
    }

    private synchronized void closed(WebSocket socket, Exception e) {
        if (socket != webSocket) return;
        webSocket = null;
        connected = false;
        if (heartbeat != null) heartbeat.dispose();
        lifecycle.onNext(e == null ? new LifecycleEvent(LifecycleEvent.Type.CLOSED) : new LifecycleEvent(LifecycleEvent.Type.ERROR, e));
    }

    static String frame(String command, List<StompHeader> headers, String body) {
        boolean escape = !"CONNECT".equals(command) && !"CONNECTED".equals(command);
        StringBuilder sb = new StringBuilder(command).append('\n');
        for (StompHeader h : headers) {
            sb.append(escape ? escape(h.getKey()) : h.getKey()).append(':')
                    .append(escape ? escape(h.getValue()) : h.getValue()).append('\n');
        }
        sb.append('\n');
        if (body != null) sb.append(body);
        return sb.append('\u0000').toString();
    }

    static final class Frame {
        final String command;
        final Map<String, String> headers;
        final String body;

        Frame(String command, Map<String, String> headers, String body) {
            this.command = command;
            this.headers = headers;
            this.body = body;
        }

        /**
         * The first value of a repeated header wins, as STOMP 1.2 says. A heart-beat (only line
         * ends) gives null.
         */
        static Frame parse(String text) {
            String s = text.replace("\r\n", "\n");
            int start = 0;
            while (start < s.length() && s.charAt(start) == '\n') start++;
            if (start >= s.length() || s.charAt(start) == '\u0000') return null;
            int headerEnd = s.indexOf("\n\n", start);
            if (headerEnd < 0) headerEnd = s.length();
            String[] lines = s.substring(start, headerEnd).split("\n");
            boolean escaped = !"CONNECTED".equals(lines[0]);
            Map<String, String> headers = new LinkedHashMap<>();
            for (int i = 1; i < lines.length; i++) {
                int colon = lines[i].indexOf(':');
                if (colon < 0) continue;
                String key = lines[i].substring(0, colon);
                String value = lines[i].substring(colon + 1);
                if (escaped) {
                    key = unescape(key);
                    value = unescape(value);
                }
                if (!headers.containsKey(key)) headers.put(key, value);
            }
            String body = headerEnd + 2 <= s.length() ? s.substring(headerEnd + 2) : "";
            int nul = body.indexOf('\u0000');
            return new Frame(lines[0], headers, nul >= 0 ? body.substring(0, nul) : body);
        }
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\r", "\\r").replace("\n", "\\n").replace(":", "\\c");
    }

    private static String unescape(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' && i + 1 < s.length()) {
                char n = s.charAt(++i);
                sb.append(n == 'n' ? '\n' : n == 'r' ? '\r' : n == 'c' ? ':' : n);
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
