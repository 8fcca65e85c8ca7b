// Part of the stand-in for the app's backend: the object stores (Aliyun OSS, Huawei OBS) and the CDN.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the two object stores (Aliyun OSS "ali", Huawei OBS "huawei"), path-style at /bucket/key: PUT, GET and
 * HEAD with the temporary keys that getau.php / getHuaweiAu.php issue; 404 for what a bucket doesn't hold (seed: oss.<store>.objects). Also the
 * CDN under /oss/: the seed's "ossFiles" and the files uploaded through upload.php.
 */
final class ObjectStore {
    private final StubBackend backend;
    /** bucket -> store name. */
    private final Map<String, String> buckets = new HashMap<>();
    /** store name -> (key -> bytes). */
    private final Map<String, Map<String, byte[]>> objects = new ConcurrentHashMap<>();
    /** issued access key -> {store name, expiration epoch s}. */
    private final Map<String, Object[]> keys = new ConcurrentHashMap<>();
    private final Set<String> down = ConcurrentHashMap.newKeySet();
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();

    ObjectStore(StubBackend backend) {
        this.backend = backend;
        JsonObject oss = backend.store.data.getAsJsonObject("oss");
        for (String name : oss.keySet()) {
            buckets.put(Store.str(oss.getAsJsonObject(name), "bucket"), name);
            Map<String, byte[]> held = new ConcurrentHashMap<>();
            JsonObject seeded = oss.getAsJsonObject(name).getAsJsonObject("objects");
            if (seeded != null) for (String k : seeded.keySet()) held.put(k, StubBackend.GSON.toJson(seeded.get(k)).getBytes(StandardCharsets.UTF_8));
            objects.put(name, held);
        }
    }

    void setDown(String name, boolean isDown) {
        if (isDown) down.add(name); else down.remove(name);
    }

    /** New temporary keys for store name (as the store's STS would give them). */
    JsonObject issue(String name) {
        JsonObject conf = backend.store.data.getAsJsonObject("oss").getAsJsonObject(name);
        long exp = System.currentTimeMillis() / 1000 + conf.get("ttl").getAsLong();
        String ak = "STS." + Store.newId().substring(0, 16);
        keys.put(ak, new Object[]{name, exp});
        JsonObject auth = new JsonObject();
        auth.addProperty("endpoint", backend.root());
        auth.addProperty("bucket", Store.str(conf, "bucket"));
        auth.addProperty("accessKey", ak);
        auth.addProperty("secretKey", Store.newId());
        auth.addProperty("securityToken", Store.newId() + Store.newId());
        auth.addProperty("expiration", exp);
        return auth;
    }

    /** Stores an uploaded file; answers its address on the CDN. */
    String upload(String ext, byte[] bytes) {
        String path = "upload/" + Store.newId() + ext;
        uploads.put(path, bytes);
        return backend.ossBaseUrl() + path;
    }

    void cdn(HttpExchange ex, String path) throws IOException {
        byte[] up = uploads.get(path);
        if (up != null) {
            StubBackend.send(ex, 200, path.endsWith(".png") ? "image/png" : "application/octet-stream", up);
            return;
        }
        JsonElement file;
        synchronized (backend.store) { file = backend.store.data.getAsJsonObject("ossFiles").get(path); }
        if (file == null) StubBackend.send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        else if (file.isJsonPrimitive()) StubBackend.send(ex, 200, path.endsWith(".pdf") ? "application/pdf" : "text/html;charset=UTF-8",
                backend.here(file.getAsString()).getBytes(StandardCharsets.UTF_8));
        else StubBackend.send(ex, 200, "application/json;charset=UTF-8", backend.here(StubBackend.GSON.toJson(file)).getBytes(StandardCharsets.UTF_8));
    }

    void handle(HttpExchange ex, String path) throws Exception {
        int slash = path.indexOf('/');
        String bucket = slash < 0 ? path : path.substring(0, slash), key = slash < 0 ? "" : path.substring(slash + 1);
        String name = buckets.get(bucket);
        String method = ex.getRequestMethod();
        byte[] body = ex.getRequestBody().readAllBytes();
        if (name == null) { error(ex, 404, "NoSuchBucket", "The specified bucket does not exist."); return; }
        if (down.contains(name)) { error(ex, 500, "InternalError", "The store is down."); return; }
        String denied = denied(ex, name);
        if (denied != null) { error(ex, 403, denied, "Access denied: " + denied); return; }
        Map<String, byte[]> store = objects.get(name);
        switch (method) {
            case "PUT" -> {
                String md5 = ex.getRequestHeaders().getFirst("Content-MD5");
                byte[] digest = MessageDigest.getInstance("MD5").digest(body);
                if (md5 != null && !md5.equals(Base64.getEncoder().encodeToString(digest))) {
                    error(ex, 400, "InvalidDigest", "The Content-MD5 you specified did not match what we received.");
                    return;
                }
                store.put(key, body);
                ex.getResponseHeaders().set("ETag", etag(body));
                StubBackend.send(ex, 200, null, new byte[0]);
            }
            case "GET", "HEAD" -> {
                byte[] data = store.get(key);
                if (data == null) { error(ex, 404, "NoSuchKey", "The specified key does not exist."); return; }
                ex.getResponseHeaders().set("ETag", etag(data));
                // Last-Modified is the time of this request here, while the real stores answer the
                // time the object was last written.
                ex.getResponseHeaders().set("Last-Modified", ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.RFC_1123_DATE_TIME));
                if ("HEAD".equals(method)) ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
                StubBackend.send(ex, 200, "application/octet-stream", data);
            }
            default -> error(ex, 405, "MethodNotAllowed", "The specified method is not allowed.");
        }
    }

    /** Why the request's access key (Authorization "OSS|AWS|OBS ak:signature") is refused, or null. */
    private String denied(HttpExchange ex, String name) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || auth.indexOf(' ') < 0 || auth.indexOf(':') < 0) return "AccessDenied";
        // The real OSS and OBS also check the signature after the colon against the secret key and
        // reject a mismatch; this stub only looks up the access key between the space and the
        // colon and checks its store and expiry, so any signature is accepted.
        Object[] k = keys.get(auth.substring(auth.indexOf(' ') + 1, auth.indexOf(':')));
        if (k == null || !name.equals(k[0])) return "InvalidAccessKeyId";
        return (Long) k[1] < System.currentTimeMillis() / 1000 ? "ExpiredToken" : null;
    }

    private static String etag(byte[] data) throws Exception {
        return "\"" + UserApi.md5(data).toUpperCase() + "\"";
    }

    private static void error(HttpExchange ex, int status, String code, String msg) throws IOException {
        String xml = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>" + msg
                + "</Message><RequestId>" + Store.newId() + "</RequestId><HostId>127.0.0.1</HostId></Error>";
        byte[] b = "HEAD".equals(ex.getRequestMethod()) ? new byte[0] : xml.getBytes(StandardCharsets.UTF_8);
        StubBackend.send(ex, status, "application/xml", b);
    }
}
