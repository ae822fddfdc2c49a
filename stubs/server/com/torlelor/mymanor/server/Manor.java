// Part of the stand-in for the app's backend, which can't be had (see StubServer).
package com.torlelor.mymanor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Random;

import static com.torlelor.mymanor.server.Handlers.fail;
import static com.torlelor.mymanor.server.Handlers.ok;

/**
 * The smart-farm ("manor") handlers that compute. Records carry their id in "sid",
 * as the manor's beans read it. A trusteeship (table "trusteeship") has zhuangtai 0 unpaid,
 * 1 to accept, 2 to assign, 3 running, 4 to confirm, 5 to rate, 6 rated; the service side moves
 * it from 1 to 5 outside the app (a test sets it). A repair has status 0 submitted, 1 in hand, 2 done.
 * Fees, tools and goods are paid from the user's balance (field "amount" of the user record).
 */
class Manor {

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The user's avatar; none (null) for a user who never set one, whose record keeps "" as registration stores it. */
    static String avatar(JSONObject user) {
        String avatar = user == null ? null : user.getString("avatar");
        return avatar == null || avatar.isEmpty() ? null : avatar;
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

    /** zuowu/getZuowu: the crop with its first image as the picture, its greenhouse's current readings and its type's reference ones. */
    static Object crop(Request request, Store store) {
        JSONObject crop = store.find("crop", "sid", request.get("zuowuid"));
        if (crop == null) {
            return fail("作物不存在");
        }
        JSONObject data = new JSONObject(true);
        data.putAll(crop);
        String greenhouse = String.valueOf(crop.getString("dapengid"));
        String[][] readings = {{"空气温度", "wendu"}, {"空气湿度", "shidu"}, {"土壤湿度", "turangsd"}, {"光照强度", "guangzhao"}};
        for (JSONObject device : store.table("device")) {
            for (String[] reading : readings) {
                if (greenhouse.equals(device.getString("dapengid")) && reading[0].equals(device.getString("name"))) {
                    data.put(reading[1], device.getString("shuzhi"));
                }
            }
        }
        JSONObject type = store.find("crop_type", "name", String.valueOf(crop.getString("leixing")));
        for (String reference : new String[]{"wenducz", "shiducz", "turangsdz", "guangzhaoz"}) {
            data.put(reference, type == null ? null : type.get(reference));
        }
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

    /** weixiu/saveWeixiu: a submitted repair with its order number and date; its content is read back as remark. */
    static Object submitRepair(Request request, Store store) {
        JSONObject repair = new JSONObject(true);
        for (String field : new String[]{"yonghuid", "weixui_title", "neirong", "address", "phone", "weixui_name", "img"}) {
            repair.put(field, request.get(field));
        }
        repair.put("user_id", request.get("yonghuid"));
        repair.put("remark", request.get("neirong"));
        repair.put("adddate", now());
        repair.put("status", 0);
        store.insert("repair", repair, "sid");
        repair.put("order_id", "WX" + repair.getString("sid"));
        return ok("提交成功", null);
    }

    /** Pays from the user's balance (field "amount" of the user record); null when paid, else why not. */
    private static String payFromBalance(Store store, String userid, double amount) {
        JSONObject user = store.find("user", "userid", userid);
        if (user == null || user.getDoubleValue("amount") < amount) {
            return "余额不足";
        }
        user.put("amount", Double.valueOf(String.format("%.2f", user.getDoubleValue("amount") - amount)));
        return null;
    }

    /** fuwu/viewNewFeiyong: the latest bill of the greenhouse's meter (code 0 water, 1 electricity, 2 network). */
    static Object latestFee(Request request, Store store) {
        List<JSONObject> bills = Handlers.select(request, store.table("fee"), "dapengid", "code");
        return bills.isEmpty() ? fail("暂无费用") : ok(bills.get(bills.size() - 1));
    }

    /** fuwu/payFeiyong: pays an unpaid bill of the sent amount from the payer's balance. */
    static Object payFee(Request request, Store store) {
        JSONObject bill = store.find("fee", "sid", request.get("feiyongid"));
        if (bill == null || !"0".equals(bill.getString("jiaofei"))) {
            return fail("该费用无需缴纳");
        }
        if (request.get("feiyong").isEmpty() || Double.parseDouble(request.get("feiyong")) != bill.getDoubleValue("feiyong")) {
            return fail("缴费金额不符");
        }
        String error = payFromBalance(store, request.get("yonghuid"), bill.getDoubleValue("feiyong"));
        if (error != null) {
            return fail(error);
        }
        JSONObject user = store.find("user", "userid", request.get("yonghuid"));
        bill.put("jiaofei", "1");
        bill.put("jiaofeisj", now());
        bill.put("jiaofeirid", user.getString("userid"));
        bill.put("jiaofeirzh", user.getString("username"));
        return ok("缴费成功", null);
    }

    /**
     * fuwu/payTools: buys (code 0) or rents (code 1, per day) the tools of the order (sid -> line
     * with geshu, tianshu) at their stored prices, from the buyer's balance and the tools' stock.
     */
    static Object payTools(Request request, Store store) {
        boolean rent = "1".equals(request.get("code"));
        JSONObject order = JSONObject.parseObject(request.get("order"));
        double total = 0;
        for (String sid : order.keySet()) {
            JSONObject line = order.getJSONObject(sid);
            JSONObject tool = store.find("tool", "sid", sid);
            if (tool == null || tool.getIntValue("geshu") < line.getIntValue("geshu")) {
                return fail((tool == null ? "工具" : tool.getString("mingcheng")) + "库存不足");
            }
            total += tool.getDoubleValue("jiage") * line.getIntValue("geshu") * (rent ? line.getIntValue("tianshu") : 1);
        }
        if (order.isEmpty() || total != Double.parseDouble(request.get("feiyong"))) {
            return fail("订单金额不符");
        }
        String error = payFromBalance(store, request.get("yonghuid"), total);
        if (error != null) {
            return fail(error);
        }
        for (String sid : order.keySet()) {
            JSONObject line = order.getJSONObject(sid);
            JSONObject tool = store.find("tool", "sid", sid);
            tool.put("geshu", String.valueOf(tool.getIntValue("geshu") - line.getIntValue("geshu")));
            JSONObject record = new JSONObject(true);
            record.put("gongjuid", sid);
            record.put("gongjum", tool.getString("mingcheng"));
            record.put("gongjutp", tool.getString("gongjutp"));
            record.put("danjia", tool.getString("jiage"));
            record.put("geshu", line.getString("geshu"));
            record.put("shijian", now());
            record.put("zhuangtai", rent ? "0" : "1");
            if (rent) {
                record.put("zuyongrid", request.get("yonghuid"));
                record.put("zuyongrzh", request.get("yonghuid"));
                record.put("tianshu", line.getString("tianshu"));
                record.put("yuqi", "0");
                record.put("fanhuan", "0");
            } else {
                record.put("maijiaid", request.get("yonghuid"));
                record.put("maijiazh", request.get("yonghuid"));
                record.put("feiyong", String.valueOf(tool.getDoubleValue("jiage") * line.getIntValue("geshu")));
            }
            store.insert(rent ? "tool_rent" : "tool_sale", record, "sid");
        }
        return ok(rent ? "租用成功" : "购买成功", null);
    }

    /** fuwu/saveShangpin: goods put on sale now, not yet sold. */
    static Object saveGoods(Request request, Store store) {
        JSONObject goods = new JSONObject(true);
        for (String field : new String[]{"mingcheng", "huohao", "miaoshu", "jiage", "tupian", "yonghuid", "zhihuan"}) {
            goods.put(field, request.get(field));
        }
        goods.put("zhuangtai", "0");
        goods.put("shangjiasj", now());
        store.insert("goods", goods, "sid");
        return ok("发布成功", null);
    }

    /**
     * fuwu/saveDingdan: without dingdanid, an order of unsold goods at the goods' price; with it,
     * the order's delivery and payment from the buyer's balance, which sells the goods.
     */
    static Object goodsOrder(Request request, Store store) {
        JSONObject goods = store.find("goods", "sid", request.get("shangpinid"));
        if (goods == null || !"0".equals(goods.getString("zhuangtai"))) {
            return fail("商品已售出");
        }
        if (request.get("dingdanid").isEmpty()) {
            JSONObject item = new JSONObject(true);
            item.put("shangpinid", goods.getString("sid"));
            item.put("shangpinmc", goods.getString("mingcheng"));
            item.put("shangpintp", goods.getString("tupian"));
            item.put("shangpinno", goods.getString("huohao"));
            item.put("guige", goods.getString("miaoshu"));
            item.put("shangpinjg", goods.getString("jiage"));
            JSONObject order = new JSONObject(true);
            order.put("yonghuid", request.get("yonghuid"));
            order.put("shengchengsj", now());
            order.put("zhuangtai", "0");
            order.put("shangpin", item);
            store.insert("goods_order", order, "sid");
            order.put("dingdanh", "SP" + order.getString("sid"));
            item.put("dingdanid", order.getString("sid"));
            return ok(order);
        }
        JSONObject order = store.find("goods_order", "sid", request.get("dingdanid"));
        if (order == null || !"0".equals(order.getString("zhuangtai"))) {
            return fail("订单不是待付款状态");
        }
        if (request.get("feiyong").isEmpty() || Double.parseDouble(request.get("feiyong")) != goods.getDoubleValue("jiage")) {
            return fail("订单金额不符");
        }
        String error = payFromBalance(store, request.get("yonghuid"), goods.getDoubleValue("jiage"));
        if (error != null) {
            return fail(error);
        }
        for (String field : new String[]{"address", "quhuofs", "zitisj", "phone", "consignee", "feiyong"}) {
            order.put(field, request.get(field));
        }
        order.put("zhuangtai", "1");
        goods.put("zhuangtai", "1");
        return ok("购买成功", null);
    }

    /** fuwu/saveHuodong: an activity the user organises (type 1, personal), nobody signed up yet. */
    static Object saveActivity(Request request, Store store) {
        JSONObject activity = new JSONObject(true);
        for (String field : new String[]{"mingcheng", "fengmiantp", "jianjie", "canyufs", "zuzhirid", "jieshusj", "kaishisj", "renshu", "huodongdd"}) {
            activity.put(field, request.get(field));
        }
        JSONObject user = store.find("user", "userid", request.get("zuzhirid"));
        activity.put("zuzhirmc", user == null ? "" : user.getString("nick_name"));
        activity.put("leixingid", "1");
        activity.put("closesj", request.get("kaishisj"));
        activity.put("baomingrs", 0);
        activity.put("shijian", now());
        store.insert("huodong", activity, "sid");
        return ok("发布成功", null);
    }

    /** fuwu/saveCanyur: signs the user up, once, while places are left. */
    static Object join(Request request, Store store) {
        JSONObject activity = store.find("huodong", "sid", request.get("huodongid"));
        if (activity == null) {
            return fail("活动不存在");
        }
        if (joinOf(store, request.get("yonghuid"), activity.getString("sid")) != null) {
            return fail("您已报名");
        }
        if (activity.getIntValue("renshu") > 0 && activity.getIntValue("baomingrs") >= activity.getIntValue("renshu")) {
            return fail("报名人数已满");
        }
        activity.put("baomingrs", activity.getIntValue("baomingrs") + 1);
        JSONObject join = new JSONObject(true);
        join.put("huodongid", activity.getString("sid"));
        join.put("yonghuid", request.get("yonghuid"));
        join.put("baomingsj", now());
        store.insert("huodong_join", join, "sid");
        return ok("报名成功", null);
    }

    private static JSONObject joinOf(Store store, String userid, String activityId) {
        for (JSONObject join : store.table("huodong_join")) {
            if (join.getString("yonghuid").equals(userid) && join.getString("huodongid").equals(activityId)) {
                return join;
            }
        }
        return null;
    }

    /** fuwu/canaleName: gives the place back. */
    static Object cancelJoin(Request request, Store store) {
        JSONObject join = store.find("huodong_join", "sid", request.get("baomingid"));
        if (join == null) {
            return fail("报名不存在");
        }
        store.table("huodong_join").remove(join);
        JSONObject activity = store.find("huodong", "sid", join.getString("huodongid"));
        activity.put("baomingrs", activity.getIntValue("baomingrs") - 1);
        return ok("取消成功", null);
    }

    /** fuwu/viewCanyu: the activities the user signed up for, paged. */
    static Object joined(Request request, Store store) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject join : Handlers.select(request, store.table("huodong_join"), "yonghuid")) {
            JSONObject row = new JSONObject(true);
            row.putAll(store.find("huodong", "sid", join.getString("huodongid")));
            row.put("canyurid", join.getString("yonghuid"));
            rows.add(row);
        }
        // none at all is answered as a failure, on which the list shows empty; an empty later page is the list's end
        return rows.isEmpty() ? fail("暂无参与的活动") : ok(Handlers.page(request, rows));
    }

    /** fuwu/myPartake: the user's sign-up for the activity, with the activity. */
    static Object myJoin(Request request, Store store) {
        JSONObject join = joinOf(store, request.get("yonghuid"), request.get("huodongid"));
        if (join == null) {
            return fail("您未报名该活动");
        }
        JSONObject data = new JSONObject(true);
        data.putAll(store.find("huodong", "sid", join.getString("huodongid")));
        data.put("baomingid", join.getString("sid"));
        data.put("baomingsj", join.getString("baomingsj"));
        data.put("yonghuid", join.getString("yonghuid"));
        return ok(data);
    }

    /** hydt/saveDongtai: a moment of the user with the uploaded images (joined by "-`-"). */
    static Object saveMoment(Request request, Store store) {
        JSONObject user = store.find("user", "userid", request.get("yonghuid"));
        JSONObject moment = new JSONObject(true);
        moment.put("yonghuid", request.get("yonghuid"));
        moment.put("yonghum", user == null ? "" : user.getString("nick_name"));
        moment.put("touxiang", avatar(user));
        moment.put("xiaoxi", request.get("xiaoxi"));
        moment.put("image", request.get("image").isEmpty() ? new JSONArray() : Arrays.asList(request.get("image").split("-`-")));
        moment.put("pingls", 0);
        moment.put("fangwl", 0);
        moment.put("shijian", now());
        store.insert("moment", moment, "sid");
        return ok("发布成功", null);
    }

    /** hydt/getPengyqdt: the moment, counted as viewed once more, with its comments. */
    static Object moment(Request request, Store store) {
        JSONObject moment = store.find("moment", "sid", request.get("pengyqdtid"));
        if (moment == null) {
            return fail("动态不存在");
        }
        moment.put("fangwl", moment.getIntValue("fangwl") + 1);
        JSONObject data = new JSONObject(true);
        data.putAll(moment);
        data.put("pinglun", Handlers.select(request, store.table("moment_comment"), "pengyqdtid"));
        return ok(data);
    }

    /** hydt/savePinglun: a comment by haoyouid on the moment. */
    static Object comment(Request request, Store store) {
        JSONObject moment = store.find("moment", "sid", request.get("pengyqdtid"));
        if (moment == null) {
            return fail("动态不存在");
        }
        JSONObject user = store.find("user", "userid", request.get("haoyouid"));
        JSONObject comment = new JSONObject(true);
        comment.put("pengyqdtid", request.get("pengyqdtid"));
        comment.put("haoyouid", request.get("haoyouid"));
        comment.put("haoyoum", user == null ? "" : user.getString("nick_name"));
        comment.put("touxiang", avatar(user));
        comment.put("xiaoxi", request.get("xiaoxi"));
        comment.put("shijian", now());
        store.insert("moment_comment", comment, "sid");
        moment.put("pingls", moment.getIntValue("pingls") + 1);
        return ok("评论成功", null);
    }

    /** grzx/updateMima: a new password (typed twice) in place of the right old one. */
    static Object changePassword(Request request, Store store) {
        JSONObject user = store.find("user", "userid", request.get("yonghuid"));
        if (user == null || !request.get("yuanmima").equals(user.getString("_password"))) {
            return fail("原密码错误");
        }
        if (request.get("xinmima").isEmpty() || !request.get("xinmima").equals(request.get("querenmima"))) {
            return fail("两次输入的密码不一致");
        }
        user.put("_password", request.get("xinmima"));
        return ok("修改成功", null);
    }

    /** grzx/findYonghu: the user's profile as the manor reads it. */
    static Object person(Request request, Store store) {
        JSONObject user = store.find("user", "userid", request.get("yonghuid"));
        if (user == null) {
            return fail("用户不存在");
        }
        JSONObject data = new JSONObject(true);
        data.put("sid", user.getString("userid"));
        data.put("zhanghao", user.getString("username"));
        data.put("yonghum", user.getString("nick_name"));
        data.put("shouji", user.getString("username"));
        data.put("touxiang", avatar(user));
        return ok(data);
    }

    /** grzx/saveTxToFolder: the uploaded picture becomes the user's avatar. */
    static Object saveAvatar(Request request, Store store) {
        JSONObject user = store.find("user", "userid", request.get("yonghuid"));
        if (user == null || request.files.isEmpty()) {
            return fail("上传失败");
        }
        user.put("avatar", request.files.get(0));
        return Handlers.upload(request, store);
    }

    /** login/getShouji: a code for the phone of an account; this app checks the typed code against msg, and login/forgetMima checks it again. */
    static Object resetCode(Request request, Store store) {
        String phone = request.get("shoujihao");
        if (store.find("user", "username", phone) == null) {
            return fail("该手机号未注册");
        }
        JSONObject sms = new JSONObject(true);
        sms.put("phone", phone);
        sms.put("code", String.format("%06d", new Random().nextInt(1000000)));
        sms.put("state", "sent");
        store.insert("sms", sms, null);
        return ok(sms.getString("code"), null);
    }

    /** login/forgetMima: a new password (typed twice) for the phone, with the last code sent to it; the code is then used up. */
    static Object resetPassword(Request request, Store store) {
        String phone = request.get("shoujihao");
        JSONObject user = store.find("user", "username", phone);
        JSONObject sent = null;
        for (JSONObject sms : store.table("sms")) {
            sent = phone.equals(sms.getString("phone")) && "sent".equals(sms.getString("state")) ? sms : sent;
        }
        if (user == null || sent == null) {
            return fail("请先获取验证码");
        }
        if (!sent.getString("code").equals(request.get("code"))) {
            return fail("验证码错误");
        }
        if (request.get("xinmm").isEmpty() || !request.get("xinmm").equals(request.get("querenmm"))) {
            return fail("两次输入的密码不一致");
        }
        sent.put("state", "used");
        user.put("_password", request.get("xinmm"));
        return ok("修改成功", null);
    }
}
