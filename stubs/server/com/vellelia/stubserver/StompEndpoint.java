// Stand-in for the company's cashier push service (not available): STOMP 1.2 over WebSocket (RFC 6455) on a port of
// its own on 127.0.0.1. The HTTP stand-in redirects the app's /websocketlisten/... handshake here; payment callbacks
// are published to the connections subscribed to a destination.
package com.vellelia.stubserver;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StompEndpoint {
    private static final Pattern KEY = Pattern.compile("(?im)^Sec-WebSocket-Key:\\s*(\\S+)");
    private final ServerSocket server;
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private final AtomicInteger messageIds = new AtomicInteger();

    StompEndpoint() {
        try {
            server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        daemon(this::accept);
    }

    int port() {
        return server.getLocalPort();
    }

    /** Sends body as a MESSAGE to every subscription of the destination; the number of subscriptions reached. */
    int publish(String destination, String body) {
        int n = 0;
        for (Conn c : conns) n += c.message(destination, body);
        System.err.println("stub-stomp: MESSAGE " + destination + " -> " + n + " subscriber(s)");
        return n;
    }

    private static void daemon(Runnable r) {
        Thread t = new Thread(r, "stub-stomp");
        t.setDaemon(true);
        t.start();
    }

    private void accept() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                daemon(() -> new Conn(s).run());
            } catch (IOException e) {
                return;
            }
        }
    }

    private final class Conn {
        private final Socket socket;
        private final Map<String, String> subscriptions = new ConcurrentHashMap<>();
        private OutputStream out;

        Conn(Socket socket) {
            this.socket = socket;
        }

        void run() {
            try (Socket s = socket) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                out = s.getOutputStream();
                if (!handshake(in)) return;
                conns.add(this);
                ByteArrayOutputStream text = new ByteArrayOutputStream();
                while (true) {
                    int b0 = in.readUnsignedByte(), b1 = in.readUnsignedByte(), op = b0 & 0x0F;
                    long len = b1 & 0x7F;
                    if (len == 126) len = in.readUnsignedShort();
                    else if (len == 127) len = in.readLong();
                    byte[] mask = new byte[4], payload = new byte[(int) len];
                    if ((b1 & 0x80) != 0) in.readFully(mask);
                    in.readFully(payload);
                    for (int i = 0; i < payload.length; i++) payload[i] ^= mask[i % 4];
                    if (op == 8) {
                        send(8, payload);
                        return;
                    } else if (op == 9) {
                        send(10, payload);
                    } else if (op <= 2) {
                        text.write(payload);
                        if ((b0 & 0x80) != 0) {
                            frames(text.toString(StandardCharsets.UTF_8));
                            text.reset();
                        }
                    }
                }
            } catch (IOException e) {
                // the client went away
            } finally {
                conns.remove(this);
            }
        }

        private boolean handshake(DataInputStream in) throws IOException {
            ByteArrayOutputStream head = new ByteArrayOutputStream();
            while (!head.toString(StandardCharsets.ISO_8859_1).endsWith("\r\n\r\n")) head.write(in.readUnsignedByte());
            Matcher m = KEY.matcher(head.toString(StandardCharsets.ISO_8859_1));
            if (!m.find()) {
                out.write("HTTP/1.1 400 Bad Request\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                return false;
            }
            String accept;
            try {
                accept = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-1")
                        .digest((m.group(1) + "258EAFA5-E914-47DA-95CA-C5AB0DC85B11").getBytes(StandardCharsets.ISO_8859_1)));
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
            out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\nSec-WebSocket-Accept: "
                    + accept + "\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
            out.flush();
            return true;
        }

        /** One WebSocket message may carry several STOMP frames (and heart-beat line ends) ended by NUL. */
        private void frames(String message) throws IOException {
            for (String frame : message.split("\u0000")) {
                frame = frame.replace("\r\n", "\n").replaceFirst("^\n+", "");
                if (frame.isEmpty()) continue;
                String[] lines = frame.split("\n\n", 2)[0].split("\n");
                Map<String, String> h = new HashMap<>();
                for (int i = lines.length - 1; i > 0; i--) {
                    int colon = lines[i].indexOf(':');
                    if (colon > 0) h.put(lines[i].substring(0, colon), unescape(lines[i].substring(colon + 1)));
                }
                String command = lines[0];
                System.err.println("stub-stomp: " + command + " " + h.getOrDefault("destination", ""));
                if (command.equals("CONNECT") || command.equals("STOMP")) {
                    text("CONNECTED\nversion:1.2\nheart-beat:0,0\n\n");
                } else if (command.equals("SUBSCRIBE") && h.containsKey("id")) {
                    subscriptions.put(h.get("id"), h.getOrDefault("destination", ""));
                } else if (command.equals("UNSUBSCRIBE")) {
                    subscriptions.remove(h.getOrDefault("id", ""));
                } else if (command.equals("DISCONNECT")) {
                    if (h.containsKey("receipt")) text("RECEIPT\nreceipt-id:" + escape(h.get("receipt")) + "\n\n");
                }
            }
        }

        int message(String destination, String body) {
            int n = 0;
            for (Map.Entry<String, String> e : subscriptions.entrySet()) {
                if (!e.getValue().equals(destination)) continue;
                try {
                    text("MESSAGE\nsubscription:" + escape(e.getKey()) + "\nmessage-id:" + messageIds.incrementAndGet()
                            + "\ndestination:" + escape(destination) + "\ncontent-type:application/json\n\n" + body);
                    n++;
                } catch (IOException ignored) {
                    // a closed connection is dropped by its reader
                }
            }
            return n;
        }

        private void text(String frame) throws IOException {
            send(1, (frame + "\u0000").getBytes(StandardCharsets.UTF_8));
        }

        /** A server frame: final, unmasked. */
        private synchronized void send(int op, byte[] payload) throws IOException {
            ByteArrayOutputStream f = new ByteArrayOutputStream();
            f.write(0x80 | op);
            if (payload.length < 126) {
                f.write(payload.length);
            } else if (payload.length < 65536) {
                f.write(126);
                f.write(payload.length >> 8);
                f.write(payload.length & 0xFF);
            } else {
                f.write(127);
                for (int i = 7; i >= 0; i--) f.write((int) ((long) payload.length >> (8 * i)) & 0xFF);
            }
            f.write(payload);
            out.write(f.toByteArray());
            out.flush();
        }
    }

    private static String escape(String s) {
        return s.replace("\\", "\\\\").replace("\n", "\\n").replace(":", "\\c");
    }

    private static String unescape(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i), n = c == '\\' && i + 1 < s.length() ? s.charAt(++i) : 0;
            sb.append(n == 0 ? c : n == 'n' ? '\n' : n == 'r' ? '\r' : n == 'c' ? ':' : n);
        }
        return sb.toString();
    }
}
