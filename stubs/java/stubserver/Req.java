// Part of the stand-in for the app's backend: one api request.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One api request of the stub backend: its parameters (query, form, multipart), JSON body, files and session. */
final class Req {
    final StubBackend backend;
    final HttpExchange ex;
    final Map<String, String> params = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final List<String> setCookies = new ArrayList<>();
    final byte[] body;
    private final String session;

    Req(StubBackend backend, HttpExchange ex) throws IOException {
        this.backend = backend;
        this.ex = ex;
        body = ex.getRequestBody().readAllBytes();
        StubBackend.parseQuery(ex.getRequestURI().getRawQuery(), params);
        String type = header("Content-Type");
        if (type.startsWith("application/x-www-form-urlencoded"))
            StubBackend.parseQuery(new String(body, StandardCharsets.UTF_8), params);
        else if (type.startsWith("multipart/form-data")) multipart(type.substring(type.indexOf("boundary=") + 9));
        String s = null;
        for (String c : header("Cookie").split(";")) {
            String t = c.trim();
            if (t.startsWith("MDSESSION=")) s = t.substring(10);
        }
        session = s;
    }

    String header(String name) {
        String v = ex.getRequestHeaders().getFirst(name);
        return v == null ? "" : v;
    }

    String param(String name) { return params.get(name); }

    /** A parameter that must be present and not empty. */
    String need(String name) throws StubBackend.Fail {
        String v = params.get(name);
        if (v == null || v.isBlank()) throw new StubBackend.Fail("缺少参数 " + name);
        return v;
    }

    JsonElement json() { return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)); }

    String sessionId() { return session; }

    /** The logged-in user of this request's MDSESSION, or null. */
    JsonObject user() {
        Integer id = session == null ? null : backend.store.sessions.get(session);
        return id == null ? null : backend.store.user(id);
    }

    int userId() { return user().get("id").getAsInt(); }

    private void multipart(String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            String content = part.substring(sep + 4, Math.max(sep + 4, part.length() - 2));
            String name = attr(head, "name"), file = attr(head, "filename");
            if (name == null) continue;
            if (file != null) files.put(name, content.getBytes(StandardCharsets.ISO_8859_1));
            else params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static String attr(String head, String key) {
        int i = head.indexOf(" " + key + "=\"");
        if (i < 0) i = head.indexOf(";" + key + "=\"");
        if (i < 0) return null;
        int s = i + key.length() + 3;
        return head.substring(s, head.indexOf('"', s));
    }
}
