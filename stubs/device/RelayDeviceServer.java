/*
 * STAND-IN for the Wi-Fi relay controller ("device") the app drives. It is NOT the real device or
 * its firmware: a small plain-HTTP server, written from the app's own HttpHandler, that answers
 * every path the app calls, on a loopback port only.
 *
 * It keeps 10 channel states and modes, its credentials (checked against the Cookie header the app
 * builds with HttpUtil.encryptCookie: "user=<userName>; password=<password>"; anything else gets
 * 401), its MAC (also the name of its own Wi-Fi network), the Wi-Fi networks it "sees", and what
 * the app last sent (Wi-Fi settings, time, names, per-channel settings). It prints each request it
 * gets, one line each, and keeps them in memory for tests.
 *
 * Run:  java stubs/device/RelayDeviceServer.java --port 8081 --user AA:BB:CC:DD:EE:01 \
 *           --password admin --mac AA:BB:CC:DD:EE:01 --networks "Home:72,Office:40"
 * In tests: new RelayDeviceServer(0, user, password, mac, networks) ... port() ... stop().
 *
 * Replies (all 200, text/plain UTF-8, unless 401 / 400 / 404):
 *   POST /                       "ok"
 *   POST /setOneChannelManualIo  body "Start:<NN><mode>End;" (NN 01..10, mode 2 on, 3 off, 1 auto,
 *                                0 disable; auto/disable keep the state) -> "ok"
 *   POST /getOutputState         "S:" + per channel its state char and " | " ('1' on, '0' off):
 *                                channel n's state is at 2+4n, e.g.
 *                                "S:0 | 0 | 1 | 0 | 0 | 0 | 0 | 0 | 0 | 0 | " (channel index 2 on)
 *   POST /getAvailableNetwork    "[{ID:<ssid>,SIG:<2 digits>,CH:<2 digits>},...]"
 *   POST /writeConsoleWs         JSON settings -> exactly "ok" (kept), or "error: ..." if unreadable
 *   POST /reset, /factoryReset, /setTime, /setIoName, /mobileSetting -> "ok"
 */
package stubs.device;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RelayDeviceServer {
    public static final int CHANNELS = 10;
    public static final String DEFAULT_MAC = "AA:BB:CC:DD:EE:01";
    public static final String DEFAULT_PASSWORD = "admin";

    /** One request as the stand-in received it. */
    public static final class Request {
        private final String method, path, body, cookie;
        private final int status;

        Request(String method, String path, String body, String cookie, int status) {
            this.method = method; this.path = path; this.body = body; this.cookie = cookie; this.status = status;
        }
        public String getMethod() { return method; }
        public String getPath() { return path; }
        public String getBody() { return body; }
        /** The Cookie header as sent (null when there was none). */
        public String getCookie() { return cookie; }
        /** The status the stand-in answered with (200, 400, 401, 404). */
        public int getStatus() { return status; }
        @Override public String toString() {
            return method + " " + path + " body=" + oneLine(body) + " -> " + status;
        }
    }

    private final String user, password, mac;
    private final Map<String, Integer> networks;
    private final HttpServer server;
    private final ExecutorService executor;

    private final boolean[] states = new boolean[CHANNELS];
    private final String[] modes = new String[CHANNELS];
    private final String[] mobileSettings = new String[CHANNELS];
    private final List<Request> requests = new ArrayList<>();
    private Map<String, String> wifiSettings = Collections.emptyMap();
    private String lastTime, ioNames;
    private int resets, factoryResets;

    /** Starts the stand-in with the defaults: user name = MAC = DEFAULT_MAC, password "admin". */
    public RelayDeviceServer(int port) throws IOException {
        this(port, DEFAULT_MAC, DEFAULT_PASSWORD, DEFAULT_MAC, defaultNetworks());
    }

    /**
     * Binds 127.0.0.1:port (0 = a free port) and starts serving at once.
     * networks: SSID -> signal 0..99, in the order they are listed (use a LinkedHashMap); an SSID
     * must not contain ',', '{' or '}' (the app's parser would cut or split it).
     */
    public RelayDeviceServer(int port, String user, String password, String mac,
                             Map<String, Integer> networks) throws IOException {
        this.user = user; this.password = password; this.mac = mac;
        this.networks = new LinkedHashMap<>();
        for (Map.Entry<String, Integer> e : networks.entrySet()) {
            String ssid = e.getKey();
            if (ssid.contains(",") || ssid.contains("{") || ssid.contains("}"))
                throw new IllegalArgumentException("SSID must not contain ',', '{' or '}': " + ssid);
            this.networks.put(ssid, Math.max(0, Math.min(99, e.getValue())));
        }
        Arrays.fill(modes, "0");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "relay-device-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public static Map<String, Integer> defaultNetworks() {
        return parseNetworks("Home:72,Office:40,Guest:15");
    }

    /** "Home:72,Office:40" -> ordered map; the signal follows the last ':' of each item. */
    public static Map<String, Integer> parseNetworks(String spec) {
        Map<String, Integer> map = new LinkedHashMap<>();
        if (spec == null || spec.isBlank()) return map;
        for (String item : spec.split(",")) {
            int colon = item.lastIndexOf(':');
            if (colon < 0) throw new IllegalArgumentException("network must be NAME:SIGNAL: " + item);
            map.put(item.substring(0, colon).trim(), Integer.parseInt(item.substring(colon + 1).trim()));
        }
        return map;
    }

    public int port() { return server.getAddress().getPort(); }
    /** "http://127.0.0.1:<port>" */
    public String baseUrl() { return "http://127.0.0.1:" + port(); }
    public String user() { return user; }
    public String password() { return password; }
    public String mac() { return mac; }
    public Map<String, Integer> networks() { return Collections.unmodifiableMap(networks); }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** A copy of every request received so far, oldest first (rejected ones included). */
    public synchronized List<Request> requests() { return new ArrayList<>(requests); }
    public synchronized void clearRequests() { requests.clear(); }

    /** State of channel index (0-based, as Channel.number: wire channel "01" is index 0): true = on. */
    public synchronized boolean channelState(int index) { return states[index]; }
    public synchronized void setChannelState(int index, boolean on) { states[index] = on; }
    /** Last mode sent for channel index (0-based): "2" on, "3" off, "1" auto, "0" disable (initial). */
    public synchronized String channelMode(int index) { return modes[index]; }
    /** The /getOutputState reply for the current states. */
    public synchronized String outputState() {
        StringBuilder sb = new StringBuilder("S:");
        for (int i = 0; i < CHANNELS; i++) {
            sb.append(states[i] ? '1' : '0').append(" | ");
        }
        return sb.toString();
    }
    /** The /getAvailableNetwork reply. */
    public String networksReply() {
        StringBuilder sb = new StringBuilder("[");
        int i = 0;
        for (Map.Entry<String, Integer> e : networks.entrySet()) {
            if (i > 0) sb.append(',');
            sb.append(String.format("{ID:%s,SIG:%02d,CH:%02d}", e.getKey(), e.getValue(), 1 + (i * 5) % 13));
            i++;
        }
        return sb.append(']').toString();
    }
    /** Fields of the last /writeConsoleWs JSON (local_ip, port, ssid, ssid_passwoed, wifi_mode), as text. */
    public synchronized Map<String, String> wifiSettings() { return wifiSettings; }
    /** Last /mobileSetting body for channel index (0-based), or null; cleared by /factoryReset. */
    public synchronized String mobileSetting(int index) { return mobileSettings[index]; }
    /** Last /setTime body ("Settime:<seconds>End;"), or null. */
    public synchronized String lastTime() { return lastTime; }
    /** Last /setIoName body, or null; cleared by /factoryReset. */
    public synchronized String ioNames() { return ioNames; }
    public synchronized int resetCount() { return resets; }
    public synchronized int factoryResetCount() { return factoryResets; }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        List<String> cookies = ex.getRequestHeaders().get("Cookie");
        String cookie = cookies == null ? null : String.join("; ", cookies);
        int status;
        String reply;
        synchronized (this) {
            if (!authorized(cookie)) {
                status = 401; reply = "unauthorized";
            } else {
                String[] r = route(path, body);
                status = Integer.parseInt(r[0]); reply = r[1];
            }
            Request req = new Request(method, path, body, cookie, status);
            requests.add(req);
            System.out.println("[device " + port() + "] " + req);
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    /** Cookie "user=<u>; password=<p>" (whitespace around parts and '=' tolerated). */
    private boolean authorized(String cookie) {
        if (cookie == null) return false;
        String u = null, p = null;
        for (String part : cookie.split(";")) {
            int eq = part.indexOf('=');
            if (eq < 0) continue;
            String k = part.substring(0, eq).trim(), v = part.substring(eq + 1).trim();
            if (k.equals("user")) u = v;
            else if (k.equals("password")) p = v;
        }
        return user.equals(u) && password.equals(p);
    }

    private String[] route(String path, String body) {
        switch (path) {
            case "/":
                return ok();
            case "/setOneChannelManualIo": {
                String in = payload(body);
                int ch = channelOf(in);
                String mode = in == null || in.length() < 3 ? "" : in.substring(2);
                if (ch < 0 || !mode.matches("[0-3]")) return new String[]{"400", "bad command"};
                modes[ch] = mode;
                if (mode.equals("2")) states[ch] = true;
                else if (mode.equals("3")) states[ch] = false;
                return ok();
            }
            case "/getOutputState":
                return new String[]{"200", outputState()};
            case "/getAvailableNetwork":
                return new String[]{"200", networksReply()};
            case "/writeConsoleWs":
                try {
                    wifiSettings = Collections.unmodifiableMap(parseFlatJson(body));
                    return ok();
                } catch (RuntimeException e) {
                    return new String[]{"200", "error: " + e.getMessage()};
                }
            case "/reset":
                resets++;
                return ok();
            case "/factoryReset":
                factoryResets++;
                Arrays.fill(states, false);
                Arrays.fill(modes, "0");
                Arrays.fill(mobileSettings, null);
                ioNames = null;
                return ok();
            case "/setTime":
                lastTime = body;
                return ok();
            case "/setIoName":
                ioNames = body;
                return ok();
            case "/mobileSetting": {
                int ch = channelOf(payload(body));
                if (ch < 0) return new String[]{"400", "bad channel"};
                mobileSettings[ch] = body;
                return ok();
            }
            default:
                return new String[]{"404", "not found"};
        }
    }

    private static String[] ok() { return new String[]{"200", "ok"}; }

    /** The text between "Start:" and "End;", or null. */
    private static String payload(String body) {
        int s = body.indexOf("Start:"), e = body.lastIndexOf("End;");
        return s < 0 || e < s + 6 ? null : body.substring(s + 6, e);
    }

    /** 0-based channel index from the 2-digit wire number (01..10) at the payload's start, or -1. */
    private static int channelOf(String payload) {
        if (payload == null || payload.length() < 2 || !payload.substring(0, 2).matches("\\d\\d")) return -1;
        int n = Integer.parseInt(payload.substring(0, 2));
        return n >= 1 && n <= CHANNELS ? n - 1 : -1;
    }

    /** Reads a flat JSON object ({"k":"v","n":1,...}); values are kept as text. */
    static Map<String, String> parseFlatJson(String s) {
        Map<String, String> map = new LinkedHashMap<>();
        int[] i = {skip(s, 0)};
        expect(s, i, '{');
        if (peek(s, i) == '}') return map;
        while (true) {
            String key = readString(s, i);
            expect(s, i, ':');
            String value;
            if (peek(s, i) == '"') value = readString(s, i);
            else {
                int start = i[0];
                while (i[0] < s.length() && ",} \t\r\n".indexOf(s.charAt(i[0])) < 0) i[0]++;
                value = s.substring(start, i[0]);
                if (value.isEmpty()) throw new IllegalArgumentException("bad JSON value");
            }
            map.put(key, value);
            if (peek(s, i) == ',') { i[0]++; continue; }
            expect(s, i, '}');
            return map;
        }
    }

    private static char peek(String s, int[] i) {
        i[0] = skip(s, i[0]);
        if (i[0] >= s.length()) throw new IllegalArgumentException("JSON ends early");
        return s.charAt(i[0]);
    }

    private static void expect(String s, int[] i, char c) {
        if (peek(s, i) != c) throw new IllegalArgumentException("JSON: expected '" + c + "'");
        i[0]++;
    }

    private static int skip(String s, int i) {
        while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        return i;
    }

    private static String readString(String s, int[] i) {
        expect(s, i, '"');
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (i[0] >= s.length()) throw new IllegalArgumentException("JSON string ends early");
            char c = s.charAt(i[0]++);
            if (c == '"') return sb.toString();
            if (c != '\\') { sb.append(c); continue; }
            char e = s.charAt(i[0]++);
            switch (e) {
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'n': sb.append('\n'); break;
                case 'r': sb.append('\r'); break;
                case 't': sb.append('\t'); break;
                case 'u': sb.append((char) Integer.parseInt(s.substring(i[0], i[0] + 4), 16)); i[0] += 4; break;
                default: sb.append(e); // \" \\ \/
            }
        }
    }

    private static String oneLine(String s) {
        return s.replace("\r", "\\r").replace("\n", "\\n");
    }

    public static void main(String[] args) throws Exception {
        int port = 8081;
        String user = null, password = DEFAULT_PASSWORD, mac = DEFAULT_MAC;
        Map<String, Integer> networks = defaultNetworks();
        try {
            for (int i = 0; i < args.length; i++) {
                String a = args[i];
                if (a.equals("-h") || a.equals("--help")) { usage(); return; }
                if (i + 1 >= args.length) throw new IllegalArgumentException("missing value for " + a);
                String v = args[++i];
                switch (a) {
                    case "--port": port = Integer.parseInt(v); break;
                    case "--user": user = v; break;
                    case "--password": password = v; break;
                    case "--mac": mac = v; break;
                    case "--networks": networks = parseNetworks(v); break;
                    default: throw new IllegalArgumentException("unknown option " + a);
                }
            }
        } catch (IllegalArgumentException e) {
            System.err.println(e.getMessage());
            usage();
            System.exit(2);
        }
        if (user == null) user = mac; // the app stores a device's MAC as its user name
        RelayDeviceServer s = new RelayDeviceServer(port, user, password, mac, networks);
        System.out.println("RelayDeviceServer (stand-in) listening on " + s.baseUrl()
                + " user=" + user + " password=" + password + " mac=" + mac + " networks=" + s.networksReply());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        new CountDownLatch(1).await();
    }

    private static void usage() {
        System.err.println("usage: java stubs/device/RelayDeviceServer.java [--port 8081] [--user <MAC>]"
                + " [--password admin] [--mac " + DEFAULT_MAC + "] [--networks \"Home:72,Office:40,Guest:15\"]");
    }
}
