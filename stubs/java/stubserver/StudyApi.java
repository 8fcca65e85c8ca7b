// Part of the stand-in for the app's backend: the question-bank and video-page api.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.StubBackend.Fail;

import java.util.Map;

import static stubserver.Store.is;
import static stubserver.Store.str;

/** Question bank (store keys, the user's courses, data repair) and the video page (course detail, doc). */
final class StudyApi {

    static void register(StubBackend b) {
        Store s = b.store;
        b.route("front/edu/test/au/getau.php", true, r -> keys(b, r, "ali"));
        b.route("front/edu/test/au/getHuaweiAu.php", true, r -> keys(b, r, "huawei"));
        b.route("front/edu/test/au/getCourses.php", true, r -> {
            JsonArray courses = new JsonArray();
            for (JsonElement e : s.filter("questionCourses", c -> is(c, "userId", r.userId()))) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                for (JsonElement v : c.getAsJsonArray("versions")) {
                    v.getAsJsonObject().add("courseId", c.get("courseId"));
                    v.getAsJsonObject().add("courseName", c.get("courseName"));
                }
                courses.add(c);
            }
            return Map.of("courses", courses);
        });
        b.route("front/edu/test/au/repairUserRecordFile.php", true, r -> {
            JsonObject course = course(s, r);
            String version = r.need("version");
            boolean has = false;
            for (JsonElement v : course.getAsJsonArray("versions")) has |= is(v.getAsJsonObject(), "version", version);
            if (!has) throw new Fail("修复失败：课程版本不存在");
            JsonObject rec = new JsonObject();
            rec.addProperty("userId", r.userId());
            rec.add("courseId", course.get("courseId"));
            rec.addProperty("version", version);
            rec.addProperty("device", r.param("device"));
            s.records("repairs").add(rec);
            return "修复成功";
        });
        b.route("front/edu/study/course/getCoursePage.php", true, r -> {
            String id = r.need("courseId");
            JsonObject course = s.find("videoCourses", c -> is(c, "courseId", id));
            if (course == null) throw new Fail("课程不存在");
            JsonObject record = s.find("learnRecords", l -> is(l, "userId", r.userId()) && is(l, "courseId", id));
            String want = r.param("version") != null && !r.param("version").isBlank() ? r.param("version")
                    : record != null ? str(record, "version") : null;
            JsonObject page = null;
            for (JsonElement v : course.getAsJsonArray("versions"))
                if (want == null || is(v.getAsJsonObject(), "version", want)) page = v.getAsJsonObject().deepCopy();
            if (page == null) throw new Fail("课程版本不存在");
            for (JsonElement ch : page.getAsJsonArray("chapters"))
                for (JsonElement w : ch.getAsJsonObject().getAsJsonArray("coursewares")) {
                    JsonObject ware = w.getAsJsonObject();
                    JsonObject p = s.find("learnProgress", l -> is(l, "userId", r.userId()) && is(l, "coursewareId", str(ware, "coursewareId")));
                    ware.addProperty("progressPercent", p == null ? 0 : p.get("percent").getAsInt());
                }
            JsonObject out = new JsonObject();
            out.add("courseInfo", page.get("courseInfo"));
            out.add("chapters", page.get("chapters"));
            if (record != null) {
                JsonObject rec = record.deepCopy();
                rec.remove("userId");
                out.add("learnRecord", rec);
            }
            return out;
        });
        b.route("front/edu/study/course/getDoc.php", true, r -> {
            String id = r.need("coursewareId");
            JsonObject doc = s.find("docs", d -> is(d, "coursewareId", id));
            if (doc == null) throw new Fail("文档不存在");
            return doc;
        });
    }

    /** The logged-in user's question-bank course named by courseId. */
    private static JsonObject course(Store s, Req r) throws Fail {
        String id = r.need("courseId");
        JsonObject c = s.find("questionCourses", q -> is(q, "userId", r.userId()) && is(q, "courseId", id));
        if (c == null) throw new Fail("课程不存在或未开通");
        return c;
    }

    private static Object keys(StubBackend b, Req r, String store) throws Fail {
        course(b.store, r);
        return b.objects.issue(store);
    }
}
