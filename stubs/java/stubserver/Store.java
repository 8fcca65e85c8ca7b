// Part of the stand-in for the app's backend: its in-memory data.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;

/** In-memory data of the stub backend: the seed's lists plus sessions, tokens and codes issued while it runs. */
final class Store {
    final JsonObject data;
    /** MDSESSION -> user id. */
    final Map<String, Integer> sessions = new HashMap<>();
    /** login token -> user id (seed users' "token" is one issued before the app started). */
    final Map<String, Integer> tokens = new HashMap<>();
    /** MDSESSION -> the token issued with it. */
    final Map<String, String> sessionTokens = new HashMap<>();
    /** mobile -> when a code was last sent (ms). */
    final Map<String, Long> smsSent = new HashMap<>();
    /** puzzle token -> x offset that solves it. */
    final Map<String, Integer> puzzles = new HashMap<>();
    /** captchaVerification strings issued by a solved puzzle, not yet used. */
    final Set<String> captchaPasses = new HashSet<>();
    /** WeChat auth code -> unionid. */
    final Map<String, String> wxCodes = new HashMap<>();

    Store(JsonObject seed) {
        data = seed;
        for (JsonElement u : list("users"))
            if (str(u.getAsJsonObject(), "token") != null) tokens.put(str(u.getAsJsonObject(), "token"), u.getAsJsonObject().get("id").getAsInt());
    }

    JsonArray list(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** Records of a kind that calls store (created empty). */
    JsonArray records(String kind) { return list(kind); }

    JsonObject find(String list, Predicate<JsonObject> p) {
        for (JsonElement e : list(list)) if (p.test(e.getAsJsonObject())) return e.getAsJsonObject();
        return null;
    }

    JsonArray filter(String list, Predicate<JsonObject> p) {
        JsonArray out = new JsonArray();
        for (JsonElement e : list(list)) if (p.test(e.getAsJsonObject())) out.add(e);
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean is(JsonObject o, String key, Object value) { return String.valueOf(value).equals(str(o, key)); }

    JsonObject user(int id) { return find("users", u -> u.get("id").getAsInt() == id); }

    static String newId() { return UUID.randomUUID().toString().replace("-", ""); }

    /** Logs the user in: a new token and session; answers the LoginBean and the session id. */
    Object[] login(JsonObject user) {
        String token = newId(), session = newId();
        int id = user.get("id").getAsInt();
        tokens.put(token, id);
        sessions.put(session, id);
        sessionTokens.put(session, token);
        long now = System.currentTimeMillis() / 1000;
        JsonObject bean = new JsonObject();
        bean.addProperty("token", token);
        bean.addProperty("mobile", str(user, "mobile"));
        bean.addProperty("time", now);
        bean.addProperty("expiration", now + 30L * 24 * 3600);
        bean.addProperty("userId", id);
        return new Object[]{bean, session};
    }

    String issueWxCode(String unionid) {
        String code = "wx" + newId().substring(0, 12);
        wxCodes.put(code, unionid);
        return code;
    }
}
