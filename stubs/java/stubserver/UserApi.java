// Part of the stand-in for the app's backend: the account api.
package stubserver;

import com.google.gson.JsonObject;
import stubserver.StubBackend.Fail;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import static stubserver.Store.str;

/** Account calls: re-login, logout, pay password, SMS codes with the puzzle check, WeChat binding, settings, configs. */
final class UserApi {
    private static final String SALT = "SIGN_SALT_PLACEHOLDER";

    static void register(StubBackend b) {
        Store s = b.store;
        b.route("front/ucenter/certLogin.php", false, r -> {
            Integer id = s.tokens.get(r.need("token"));
            JsonObject user = id == null ? null : s.user(id);
            if (user == null || !Store.is(user, "mobile", r.param("mobile"))) throw new Fail("登录已失效，请重新登录");
            Object[] login = s.login(user);
            r.setCookies.add("MDSESSION=" + login[1] + "; Path=/");
            return login[0];
        });
        b.route("front/ucenter/logout.php", true, r -> {
            s.tokens.remove(s.sessionTokens.remove(r.sessionId()));
            s.sessions.remove(r.sessionId());
            return "退出成功";
        });
        b.route("front/message/user/device/unbind.php", true, r -> {
            r.user().remove("deviceId");
            return "解绑成功";
        });
        b.route("front/ucenter/password/val_password.php", true, r -> {
            String pwd = str(r.user(), "payPassword");
            return Map.of("isSetPassword", pwd != null && !pwd.isEmpty());
        });
        b.route("front/resource/app/config/list.php", false, r -> s.list("appConfigs"));
        b.route("front/ucenter/setting/saveConfig.php", true, r -> {
            JsonObject rec = new JsonObject();
            rec.addProperty("userId", r.userId());
            rec.addProperty("type", r.need("type"));
            rec.addProperty("config", r.need("config"));
            s.records("settings").add(rec);
            return null;
        });
        b.route("front/crm/mode/visit/saveReturnVisitData.php", true, r -> {
            JsonObject rec = new JsonObject();
            rec.addProperty("userId", r.userId());
            rec.add("data", r.json());
            s.records("returnVisits").add(rec);
            return null;
        });
        b.route("front/resource/sms/getSms.php", false, r -> sms(s, r));
        b.route("front/resource/captcha/get.php", false, r -> {
            String token = Store.newId();
            int x = ThreadLocalRandom.current().nextInt(60, 240);
            s.puzzles.put(token, x);
            return Map.of("token", token, "y", ThreadLocalRandom.current().nextInt(0, 100), "bgWidth", 300, "blockWidth", 50);
        });
        b.route("front/resource/captcha/check.php", false, r -> {
            Integer x = s.puzzles.remove(r.need("token"));
            if (x == null || Math.abs(x - Integer.parseInt(r.need("x"))) > 5) throw new Fail("验证失败");
            String pass = Store.newId();
            s.captchaPasses.add(pass);
            return pass;
        });
        b.route("front/wechat/oauth/userInfo.php", false, r -> {
            String unionid = s.wxCodes.remove(r.need("code"));
            if (unionid == null) throw new Fail("微信授权失败");
            return Map.of("unionid", unionid, "openid", "o-" + unionid);
        });
        b.route("front/ucenter/thirdLogin.php", true, r -> {
            String id = r.need("thirdId");
            return s.find("users", u -> Store.is(u, "wxUnionid", id)) == null ? 0 : 1;
        });
    }

    /** status 2 sent; -1 the puzzle is needed (a repeat within 60 s); 0 refused with msg. */
    private static Object sms(Store s, Req r) throws Exception {
        String mobile = r.need("mobile");
        Map<String, Object> refused = Map.of("status", 0, "msg", "手机号格式不正确");
        if (!mobile.matches("1\\d{10}")) return refused;
        String reqId = r.param("reqId");
        if (reqId != null && !reqId.equalsIgnoreCase(md5(mobile + SALT))
                || !r.header("X-Request-ID").isEmpty() && !r.header("X-Request-ID").equalsIgnoreCase(
                md5(reqId + r.param("reqUid") + r.param("reqTime") + SALT)))
            return Map.of("status", 0, "msg", "请求签名错误");
        String pass = r.param("captchaVerification");
        Long last = s.smsSent.get(mobile);
        long now = System.currentTimeMillis();
        if (pass != null) {
            if (!s.captchaPasses.remove(pass)) return Map.of("status", 0, "msg", "安全验证失败，请重试");
        } else if (last != null && now - last < 60_000) {
            return Map.of("status", -1, "msg", "请完成安全验证");
        }
        s.smsSent.put(mobile, now);
        return Map.of("status", 2, "msg", "验证码已发送");
    }

    static String md5(String text) throws Exception { return md5(text.getBytes(StandardCharsets.UTF_8)); }

    static String md5(byte[] bytes) throws Exception {
        return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(bytes)));
    }
}
