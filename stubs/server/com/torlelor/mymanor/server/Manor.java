package com.torlelor.mymanor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static com.torlelor.mymanor.server.Handlers.fail;
import static com.torlelor.mymanor.server.Handlers.ok;

/**
 * The smart-farm ("manor") handlers that compute (jobs J66-J79). Records carry their id in "sid",
 * as the manor's beans read it. A trusteeship (table "trusteeship") has zhuangtai 0 unpaid,
 * 1 to accept, 2 to assign, 3 running, 4 to confirm, 5 to rate, 6 rated; the service side moves
 * it from 1 to 5 outside the app (a test sets it). A repair has status 0 submitted, 1 in hand, 2 done.
 */
class Manor {

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** An object of lists, one per "name=table", each holding the rows whose key field is the sent value. */
    static Routes.Handler groupBy(String key, String... parts) {
        return (request, store) -> {
            JSONObject data = new JSONObject(true);
            for (String part : parts) {
                String[] nameAndTable = part.split("=");
                List<JSONObject> rows = Handlers.select(request, store.table(nameAndTable[1]), key);
                data.put(nameAndTable[0], rows);
            }
            return ok(data);
        };
    }

    /** zuowu/saveZuowu: adds (no sid) or edits a crop; it grows in the sent greenhouse, images are a list. */
    static Object saveCrop(Request request, Store store) {
        String sid = request.get("sid");
        JSONObject crop = sid.isEmpty() ? new JSONObject(true) : store.find("crop", "sid", sid);
        if (crop == null) {
            return fail("作物不存在");
        }
        for (String field : new String[]{"yonghuid", "dapengid", "leixing", "mingcheng", "bozhongsj"}) {
            crop.put(field, request.get(field));
        }
        if (!request.get("image").isEmpty() || sid.isEmpty()) {
            crop.put("image", request.get("image").isEmpty() ? new JSONArray()
                    : Arrays.asList(request.get("image").split("-`-")));
        }
        JSONObject greenhouse = store.find("greenhouse", "sid", request.get("dapengid"));
        crop.put("weizhi", greenhouse == null ? "" : greenhouse.getString("mingcheng"));
        if (sid.isEmpty()) {
            crop.put("zhuangtai", "0");
            store.insert("crop", crop, "sid");
        }
        return ok(null);
    }

    /** zuowu/getZuowu: the crop with its first image as the picture. */
    static Object crop(Request request, Store store) {
        JSONObject crop = store.find("crop", "sid", request.get("zuowuid"));
        if (crop == null) {
            return fail("作物不存在");
        }
        JSONObject data = new JSONObject(true);
        data.putAll(crop);
        JSONArray images = crop.getJSONArray("image");
        data.put("image", images == null || images.isEmpty() ? "" : images.getString(0));
        return ok(data);
    }

    /**
     * tggl/createTuoguan: a trusteeship of the crop for the chosen operations (caozuoid, sids
     * separated by commas) by the chosen operator; it waits for payment at the operations' total.
     */
    static Object createTrusteeship(Request request, Store store) {
        JSONObject crop = store.find("crop", "sid", request.get("zuowuid"));
        JSONObject operator = store.find("staff", "sid", request.get("caozuorenid"));
        if (crop == null || operator == null) {
            return fail("作物或操作人不存在");
        }
        StringBuilder names = new StringBuilder();
        double total = 0;
        for (String id : request.get("caozuoid").split(",")) {
            JSONObject operation = store.find("operation", "sid", id);
            if (operation == null) {
                return fail("操作类型不存在");
            }
            names.append(names.length() == 0 ? "" : " ").append(operation.getString("caozuo"));
            total += operation.getDoubleValue("price");
        }
        JSONObject greenhouse = store.find("greenhouse", "sid", request.get("dapengid"));
        JSONObject row = new JSONObject(true);
        for (String field : new String[]{"yonghuid", "dapengid", "zuowuid", "caozuoid", "book_time", "beizhu"}) {
            row.put(field, request.get(field));
        }
        row.put("zuowumc", crop.getString("mingcheng"));
        row.put("biaoti", crop.getString("mingcheng") + " " + names);
        row.put("caozuo", names.toString());
        row.put("image", crop.getJSONArray("image") == null || crop.getJSONArray("image").isEmpty() ? "" : crop.getJSONArray("image").getString(0));
        row.put("dapengm", greenhouse == null ? "" : greenhouse.getString("mingcheng"));
        row.put("fuwurid_zhiding", operator.getString("sid"));
        row.put("fuwurzh_zhiding", operator.getString("xingming"));
        row.put("tgrimage", operator.getString("tupian"));
        row.put("feiyong", String.format("%.2f", total));
        row.put("shenqingsj", now());
        row.put("zhuangtai", 0);
        store.insert("trusteeship", row, "sid");
        row.put("bianhao", "TG" + row.getString("sid"));
        JSONObject data = new JSONObject(true);
        data.put("order_id", row.getString("bianhao"));
        data.put("submit_type", 1);
        return ok("托管已创建", data);
    }

    /** tggl/pingjia: rates a trusteeship that waits for its rating; it is then rated. */
    static Object evaluate(Request request, Store store) {
        JSONObject row = store.find("trusteeship", "sid", request.get("tuoguanid"));
        if (row == null || row.getIntValue("zhuangtai") != 5) {
            return fail("该托管不能评价");
        }
        row.put("zhuangtai", 6);
        row.put("pingjia", (int) Double.parseDouble(request.get("dengji")));
        JSONObject rating = new JSONObject(true);
        for (String field : new String[]{"yonghuid", "fuwurid", "tuoguanid", "neirong", "dengji", "biaoqian"}) {
            rating.put(field, request.get(field));
        }
        rating.put("shijian", now());
        store.insert("rating", rating, "sid");
        return ok("评价成功", null);
    }

    /** weixiu/saveWeixiu: a submitted repair with its order number and date. */
    static Object submitRepair(Request request, Store store) {
        JSONObject repair = new JSONObject(true);
        for (String field : new String[]{"yonghuid", "weixui_title", "neirong", "address", "phone", "weixui_name", "img"}) {
            repair.put(field, request.get(field));
        }
        repair.put("user_id", request.get("yonghuid"));
        repair.put("adddate", now());
        repair.put("status", 0);
        store.insert("repair", repair, "sid");
        repair.put("order_id", "WX" + repair.getString("sid"));
        return ok("提交成功", null);
    }
}
