/*
 * REPLACEMENT for the maker's channel-count server (the host MacHandler asks for a device's channel
 * count by its MAC). It is NOT the maker's server and holds none of its data: a small plain-HTTP
 * server on a loopback port that answers from its own table (channel-counts.txt beside this file,
 * lines "MAC COUNT") and prints each request it gets.
 *
 *   GET /channels?mac=<MAC, url-encoded>  -> 200 "<count>" (e.g. "8") for a MAC in the table,
 *                                            200 "null" (the 4 letters) for a MAC it doesn't know
 *   no mac parameter -> 400 "missing mac"; other paths -> 404; other methods -> 405
 *   MACs are matched ignoring case and surrounding blanks. Replies are text/plain UTF-8.
 *
 * Run:  java stubs/channelcount/ChannelCountServer.java --port 8082 --table stubs/channelcount/channel-counts.txt
 * In tests: new ChannelCountServer(0, Map.of("AA:BB:CC:DD:EE:01", 8)) ... port() ... stop().
 */
package stubs.channelcount;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChannelCountServer {
    /** The table beside this file, relative to the project directory. */
    public static final String DEFAULT_TABLE = "stubs/channelcount/channel-counts.txt";

    private final Map<String, Integer> table = new LinkedHashMap<>();
    private final List<String> requests = new ArrayList<>();
    private final HttpServer server;
    private final ExecutorService executor;

    /** Binds 127.0.0.1:port (0 = a free port) and serves the given table (MAC -> channel count). */
    public ChannelCountServer(int port, Map<String, Integer> table) throws IOException {
        for (Map.Entry<String, Integer> e : table.entrySet()) this.table.put(key(e.getKey()), e.getValue());
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "channel-count-replacement");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Binds 127.0.0.1:port and serves the table read from a "MAC COUNT" file. */
    public ChannelCountServer(int port, Path tableFile) throws IOException {
        this(port, readTable(tableFile));
    }

    /** Reads "MAC COUNT" lines; blank lines and '#' comments are skipped. */
    public static Map<String, Integer> readTable(Path file) throws IOException {
        Map<String, Integer> map = new LinkedHashMap<>();
        int n = 0;
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            n++;
            int hash = line.indexOf('#');
            String s = (hash >= 0 ? line.substring(0, hash) : line).trim();
            if (s.isEmpty()) continue;
            String[] parts = s.split("\\s+");
            if (parts.length != 2 || !parts[1].matches("\\d+"))
                throw new IOException(file + ":" + n + ": expected \"MAC COUNT\", got: " + line);
            map.put(parts[0], Integer.parseInt(parts[1]));
        }
        return map;
    }

    public int port() { return server.getAddress().getPort(); }
    /** "http://127.0.0.1:<port>" */
    public String baseUrl() { return "http://127.0.0.1:" + port(); }
    /** The table as served (keys upper-cased). */
    public Map<String, Integer> table() { return Collections.unmodifiableMap(table); }
    /** The reply body for a MAC: its count, or "null". */
    public String answer(String mac) {
        Integer count = mac == null ? null : table.get(key(mac));
        return count == null ? "null" : count.toString();
    }
    /** A copy of the request lines received so far ("GET /channels?mac=... -> 200 8"). */
    public synchronized List<String> requests() { return new ArrayList<>(requests); }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private static String key(String mac) { return mac.trim().toUpperCase(Locale.ROOT); }

    private void handle(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        String rawQuery = ex.getRequestURI().getRawQuery();
        ex.getRequestBody().readAllBytes();
        int status;
        String reply;
        if (!path.equals("/channels")) {
            status = 404; reply = "not found";
        } else if (!method.equals("GET") && !method.equals("HEAD")) {
            status = 405; reply = "method not allowed";
        } else {
            String mac = queryParam(rawQuery, "mac");
            if (mac == null) { status = 400; reply = "missing mac"; }
            else { status = 200; reply = answer(mac); }
        }
        String line = method + " " + path + (rawQuery == null ? "" : "?" + rawQuery) + " -> " + status + " " + reply;
        synchronized (this) { requests.add(line); }
        System.out.println("[channel-count " + port() + "] " + line);
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        if (method.equals("HEAD")) {
            ex.sendResponseHeaders(status, -1);
            ex.close();
            return;
        }
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static String queryParam(String rawQuery, String name) {
        if (rawQuery == null) return null;
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            if (k.equals(name)) return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return null;
    }

    public static void main(String[] args) throws Exception {
        int port = 8082;
        String tablePath = DEFAULT_TABLE;
        try {
            for (int i = 0; i < args.length; i++) {
                String a = args[i];
                if (a.equals("-h") || a.equals("--help")) { usage(); return; }
                if (i + 1 >= args.length) throw new IllegalArgumentException("missing value for " + a);
                String v = args[++i];
                switch (a) {
                    case "--port": port = Integer.parseInt(v); break;
                    case "--table": tablePath = v; break;
                    default: throw new IllegalArgumentException("unknown option " + a);
                }
            }
        } catch (IllegalArgumentException e) {
            System.err.println(e.getMessage());
            usage();
            System.exit(2);
        }
        Path table = Paths.get(tablePath);
        ChannelCountServer s = new ChannelCountServer(port, table);
        System.out.println("ChannelCountServer (replacement) listening on " + s.baseUrl()
                + " table=" + table.toAbsolutePath().normalize() + " entries=" + s.table());
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        new CountDownLatch(1).await();
    }

    private static void usage() {
        System.err.println("usage: java stubs/channelcount/ChannelCountServer.java [--port 8082] [--table " + DEFAULT_TABLE + "]");
    }
}
