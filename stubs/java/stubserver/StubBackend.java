// Part of the stand-in for the app's backend: the HTTP server, its api dispatch and the test hooks.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend: the JSON api under /api/ (envelope {state, code, msg, data}), the CDN under /oss/,
 * and the two object stores (Aliyun OSS, Huawei OBS; path-style /bucket/key) at the root. All answers come from an
 * in-memory store seeded by stubs/backend/seed.json (file path in system property stub.seed, else that file, else the
 * class path resource /seed.json).
 */
public final class StubBackend {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** A handler answers the data of a successful envelope, or throws Fail. */
    interface Handler { Object handle(Req r) throws Exception; }

    /** A business error: state 0 with its message. */
    static final class Fail extends Exception {
        Fail(String msg) { super(msg); }
    }

    private record Route(boolean auth, Handler handler) {}

    private final HttpServer server;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> failNext = new HashMap<>();
    final Store store;
    final ObjectStore objects;

    private StubBackend(int port, JsonObject seed) throws IOException {
        store = new Store(seed);
        objects = new ObjectStore(this);
        UserApi.register(this);
        StudyApi.register(this);
        MineApi.register(this);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::dispatch);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public static StubBackend start(int port) {
        try {
            return new StubBackend(port, loadSeed());
        } catch (IOException e) {
            throw new IllegalStateException("stub backend failed to start", e);
        }
    }

    public static void main(String[] args) throws Exception {
        StubBackend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765);
        System.out.println("stub backend api: " + b.baseUrl());
        System.out.println("stub backend oss: " + b.ossBaseUrl());
        Thread.currentThread().join();
    }

    public int port() { return server.getAddress().getPort(); }

    public String root() { return "http://127.0.0.1:" + port(); }

    public String baseUrl() { return root() + "/api/"; }

    public String ossBaseUrl() { return root() + "/oss/"; }

    /** Test hook: the next call of apiPath (e.g. "front/ucenter/logout.php") answers state 0 with msg. */
    public synchronized void failNext(String apiPath, String msg) { failNext.put(apiPath, msg); }

    /** Test hook: make one object store ("ali" or "huawei") answer 500 to everything (down) or work again. */
    public void setObjectStoreDown(String name, boolean down) { objects.setDown(name, down); }

    /** Test hook: the records a kind of call has stored (e.g. "netCheckReports", "returnVisits", "repairs"). */
    public JsonArray records(String kind) { synchronized (store) { return store.records(kind).deepCopy(); } }

    /** Test hook: a WeChat auth code for the account unionid, as the WeChat app would hand it to the app. */
    public String issueWxCode(String unionid) { synchronized (store) { return store.issueWxCode(unionid); } }

    /** Test hook: the answer (x offset) of the puzzle issued under token. */
    public Integer puzzleAnswer(String token) { synchronized (store) { return store.puzzles.get(token); } }

    /** The failure set by failNext for this path, used up by the first call that would be answered (not a -1). */
    private synchronized String takeFail(String path) { return failNext.remove(path); }

    void route(String path, boolean auth, Handler h) { routes.put(path, new Route(auth, h)); }

    private static JsonObject loadSeed() throws IOException {
        String p = System.getProperty("stub.seed");
        Path file = Path.of(p != null ? p : "stubs/backend/seed.json");
        if (Files.exists(file)) return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        try (InputStream in = StubBackend.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IOException("seed.json not found");
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private void dispatch(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) api(ex, path.substring(5));
            else if (path.startsWith("/oss/")) objects.cdn(ex, path.substring(5));
            else objects.handle(ex, path.substring(1));
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String path) throws IOException {
        Route route = routes.get(path);
        if (route == null) {
            send(ex, 404, "text/plain", ("no such api: " + path).getBytes(StandardCharsets.UTF_8));
            return;
        }
        Req r = new Req(this, ex);
        JsonObject env = new JsonObject();
        String injected;
        synchronized (store) {
            if (route.auth && r.user() == null) {
                envelope(env, -1, "登录已失效，请重新登录", null);
            } else if ((injected = takeFail(path)) != null) {
                envelope(env, 0, injected, null);
            } else {
                try {
                    envelope(env, 1, "success", GSON.toJsonTree(route.handler.handle(r)));
                } catch (Fail f) {
                    envelope(env, 0, f.getMessage(), null);
                } catch (Exception e) {
                    envelope(env, 0, "服务器错误：" + e.getMessage(), null);
                }
            }
        }
        r.setCookies.forEach(c -> ex.getResponseHeaders().add("Set-Cookie", c));
        send(ex, 200, "application/json;charset=UTF-8", here(GSON.toJson(env)).getBytes(StandardCharsets.UTF_8));
    }

    /** The seed names this server as {root} (http://127.0.0.1:port) and {host} (127.0.0.1:port). */
    String here(String text) { return text.replace("{root}", root()).replace("{host}", "127.0.0.1:" + port()); }

    private static void envelope(JsonObject env, int state, String msg, JsonElement data) {
        env.addProperty("state", state);
        env.addProperty("code", state);
        env.addProperty("msg", msg);
        if (data != null && !data.isJsonNull()) env.add("data", data);
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    static Map<String, String> parseQuery(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return into;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return into;
    }
}
