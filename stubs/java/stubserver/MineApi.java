// Part of the stand-in for the app's backend: the invoice, logistics and network-check api.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubserver.StubBackend.Fail;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import static stubserver.Store.is;
import static stubserver.Store.str;

/** Invoices, logistics, and the network check (steps, screenshot upload, report). */
final class MineApi {

    static void register(StubBackend b) {
        Store s = b.store;
        b.route("front/mall/invoice/detail.php", true, r -> detail(s, invoice(s, r)));
        b.route("front/mall/invoice/updateAddress.php", true, r -> {
            JsonObject inv = invoice(s, r);
            if (!is(inv, "state", 1) && !is(inv, "state", 2)) throw new Fail("当前发票状态不可修改地址");
            String id = r.need("locationId");
            JsonObject addr = s.find("addresses", a -> is(a, "userId", r.userId()) && is(a, "locationId", id));
            if (addr == null) throw new Fail("收货地址不存在");
            JsonObject loc = addr.deepCopy();
            loc.remove("userId");
            inv.add("location", loc);
            return detail(s, inv);
        });
        b.route("front/mall/courseware/getExpressDetail.php", true, r -> {
            JsonObject e = express(s, r).deepCopy();
            e.remove("userId");
            return e;
        });
        b.route("front/mall/courseware/confirmReceipt.php", true, r -> {
            JsonObject e = express(s, r);
            if (is(e, "state", 1)) throw new Fail("该快递已确认收货");
            e.addProperty("state", 1);
            JsonObject entry = new JsonObject();
            entry.addProperty("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            entry.addProperty("status", "您已确认收货，感谢使用");
            entry.addProperty("tag", "已签收");
            JsonArray list = new JsonArray();
            list.add(entry);
            list.addAll(e.getAsJsonArray("list"));
            e.add("list", list);
            return "确认收货成功";
        });
        b.route("front/resource/app/monitor/steps.php", false, r -> s.list("netCheckSteps"));
        b.route("front/resource/file/upload.php", false, r -> {
            byte[] file = r.files.get("file");
            if (file == null || file.length == 0) throw new Fail("上传文件为空");
            JsonObject up = new JsonObject();
            up.addProperty("url", b.objects.upload(file.length > 3 && file[1] == 'P' && file[2] == 'N' ? ".png" : ".bin", file));
            return up;
        });
        b.route("front/resource/app/monitor/save.php", false, r -> {
            JsonElement steps = r.json();
            if (!steps.isJsonArray() || steps.getAsJsonArray().isEmpty()) throw new Fail("检测结果为空");
            JsonObject rec = new JsonObject();
            if (r.user() != null) rec.addProperty("userId", r.userId());
            rec.add("steps", steps);
            s.records("netCheckReports").add(rec);
            return null;
        });
    }

    private static JsonObject invoice(Store s, Req r) throws Fail {
        String no = r.need("invoiceNo");
        JsonObject inv = s.find("invoices", i -> is(i, "userId", r.userId()) && is(i, "invoiceNo", no));
        if (inv == null) throw new Fail("发票不存在");
        return inv;
    }

    /** The invoice as the app reads it, with the express data of its shipment. */
    private static JsonObject detail(Store s, JsonObject inv) {
        JsonObject out = inv.deepCopy();
        out.remove("userId");
        JsonObject e = s.find("expresses", x -> is(x, "id", str(inv, "expressId")));
        if (e != null) {
            out.add("expressName", e.get("expressName"));
            out.add("expressNo", e.get("expressNo"));
            out.add("expressData", e.get("list"));
        }
        return out;
    }

    private static JsonObject express(Store s, Req r) throws Fail {
        String id = r.need("id");
        JsonObject e = s.find("expresses", x -> is(x, "userId", r.userId()) && is(x, "id", id));
        if (e == null) throw new Fail("物流信息不存在");
        return e;
    }
}
