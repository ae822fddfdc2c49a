// Part of the stand-in for the app's backend, which can't be had (see StubServer).
package com.torlelor.mymanor.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.torlelor.mymanor.server.Handlers.fail;
import static com.torlelor.mymanor.server.Handlers.ok;

/**
 * The handlers of park bookings that compute: stock checks, order totals, order
 * states, payment (balance, or a pending third-party payment that the /__stub/pay/confirm hook
 * marks paid), the wallet and points, the QR codes an order is used with on site, the scenic shop
 * orders and the agricultural exchange's listings. Bookable items are table "product" (type = the
 * category code the app sends as strWhere, optional "spec" list); orders are table "order" (status
 * 0 unpaid, 1 to use, 4 closed, 13 used and not reviewed, 14 reviewed); a user's balance is its
 * "amount", its pay password "_pay_password". A signed request names its user in "__u".
 */
class Bookings {

    /** Minutes an unpaid order waits for payment. */
    private static final long PAY_MINUTES = 30;

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }

    /** The stored price and stock of a cart line: its spec (ids = the spec's shopid) or the product. */
    private static JSONObject item(Store store, JSONObject line) {
        JSONObject product = store.find("product", "ids", line.getString("goods_id"));
        JSONArray specs = product == null ? null : product.getJSONArray("spec");
        for (int i = 0; specs != null && i < specs.size(); i++) {
            if (line.getString("ids").equals(specs.getJSONObject(i).getString("shopid"))) {
                return specs.getJSONObject(i);
            }
        }
        return product;
    }

    /** The cart (a map of lines) with every line checked against the stored stock. */
    static Object isBuy(Request request, Store store) {
        JSONObject goods = JSON.parseObject(request.get("goods"));
        for (String key : goods.keySet()) {
            JSONObject line = goods.getJSONObject(key);
            JSONObject item = item(store, line);
            if (item == null) {
                return fail(line.getString("goods_title") + "已下架");
            }
            if (line.getIntValue("quantity") > item.getIntValue("stock_quantity")) {
                return fail(line.getString("goods_title") + "库存不足");
            }
        }
        return ok("可以预订", request.get("goods"));
    }

    /** order/saveOrder: the order of the cart, its total from the stored prices. */
    static Object saveOrder(Request request, Store store) {
        JSONObject goods = JSON.parseObject(request.get("goods"));
        JSONArray good = new JSONArray();
        double total = 0;
        for (String key : goods.keySet()) {
            JSONObject line = goods.getJSONObject(key);
            JSONObject item = item(store, line);
            if (item == null || line.getIntValue("quantity") > item.getIntValue("stock_quantity")) {
                return fail(line.getString("goods_title") + "库存不足");
            }
            JSONObject row = new JSONObject(true);
            row.put("goods_id", line.getString("goods_id"));
            row.put("ids", line.getString("ids"));
            row.put("goods_title", line.getString("goods_title"));
            row.put("spec_text", line.getString("spec_text"));
            row.put("img_url", line.getString("img"));
            row.put("goods_price", item.getString("marketprice"));
            row.put("real_price", item.getString("shopprice"));
            row.put("supply_time", item.getString("supply_time"));
            row.put("quantity", line.getIntValue("quantity"));
            row.put("status", "0");
            good.add(row);
            total += line.getIntValue("quantity") * item.getDoubleValue("shopprice");
        }
        if (good.isEmpty()) {
            return fail("预订商品不能为空");
        }
        JSONObject site = store.find("site", "ids", request.get("site_id"));
        JSONObject order = new JSONObject(true);
        order.put("userid", request.get("__u"));
        order.put("site_id", request.get("site_id"));
        order.put("title", site == null ? "" : site.getString("title"));
        order.put("status", 0);
        order.put("accept_name", request.get("accept_name"));
        order.put("mobile", request.get("mobile"));
        order.put("presettime_start", request.get("presettime_start"));
        order.put("order_amount", money(total));
        order.put("add_time", now());
        order.put("good", good);
        store.insert("order", order, null);
        order.put("order_no", "B" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + order.getString("ids"));
        return ok("下单成功", order);
    }

    /** order/getDefaultAddress: the user's latest default booker. */
    static Object defaultAddress(Request request, Store store) {
        JSONObject found = null;
        for (JSONObject address : store.table("address")) {
            if (request.get("userid").equals(address.getString("user_id")) && "1".equals(address.getString("is_default"))) {
                found = address;
            }
        }
        return found == null ? fail("请添加预订人") : ok(found);
    }

    /** personal/getOrder: the user's orders, newest first, of the status in strwhere ('0', '1', ...). */
    static Object myOrders(Request request, Store store) {
        String status = request.get("strwhere").replace("'", "");
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : store.table("order")) {
            if (request.get("userid").equals(order.getString("userid")) && (status.isEmpty() || status.equals(order.getString("status")))) {
                rows.add(0, order);
            }
        }
        JSONArray page = Handlers.page(request, rows);
        return page.isEmpty() ? fail("没有订单") : ok(page);
    }

    /** order/cancelOrder (order_id carries the order number): only an unpaid order closes. */
    static Object cancel(Request request, Store store) {
        JSONObject order = store.find("order", "order_no", request.get("order_id"));
        if (order == null || order.getIntValue("status") != 0) {
            return fail("只能取消未付款的订单");
        }
        order.put("status", 4);
        return ok("订单已取消", null);
    }

    /** personal/getTime: the milliseconds left to pay; an order past its time closes. */
    static Object timeLeft(Request request, Store store) throws ParseException {
        JSONObject order = store.find("order", "ids", request.get("order_id"));
        if (order == null || order.getIntValue("status") != 0) {
            return fail("订单不是待付款状态");
        }
        Date added = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(order.getString("add_time"));
        long left = added.getTime() + PAY_MINUTES * 60000 - System.currentTimeMillis();
        if (left <= 0) {
            order.put("status", 4);
            return fail("订单已超时关闭");
        }
        return ok(String.valueOf(left));
    }

    /** personal/saveComment: the review of a used order, one per product line. */
    static Object review(Request request, Store store) {
        JSONObject order = store.find("order", "ids", request.get("orderid"));
        if (order == null || order.getIntValue("status") != 13) {
            return fail("订单不能评价");
        }
        JSONObject user = store.find("user", "userid", request.get("userid"));
        JSONArray good = order.getJSONArray("good");
        for (int i = 0; i < good.size(); i++) {
            JSONObject comment = new JSONObject(true);
            comment.put("products_id", good.getJSONObject(i).getString("goods_id"));
            comment.put("user_id", request.get("userid"));
            comment.put("nick_name", user == null ? "" : user.getString("nick_name"));
            comment.put("content", request.get("comment"));
            comment.put("grade", request.get("grade"));
            comment.put("image", request.get("image"));
            comment.put("add_time", now());
            store.insert("comment", comment, null);
        }
        order.put("status", 14);
        return ok("评价成功", null);
    }

    /** products/getProducts: the product with its review counts by grade (3 good, 2 fair, 1 poor). */
    static Object product(Request request, Store store) {
        JSONObject product = store.find("product", "ids", request.get("productsid"));
        if (product == null) {
            return fail("商品不存在");
        }
        int[] counts = new int[4];
        for (JSONObject comment : store.table("comment")) {
            if (product.getString("ids").equals(comment.getString("products_id"))) {
                counts[comment.getIntValue("grade")]++;
            }
        }
        JSONObject data = new JSONObject(true);
        data.putAll(product);
        data.put("all", counts[1] + counts[2] + counts[3]);
        data.put("good", counts[3]);
        data.put("centre", counts[2]);
        data.put("not", counts[1]);
        return ok(data);
    }

    /** products/getPingjia: the product's reviews of one grade, or all for grade 0. */
    static Object reviews(Request request, Store store) throws Exception {
        if ("0".equals(request.get("grade"))) {
            request.params.remove("grade");
        }
        return Handlers.list("comment", "productsid=products_id", "grade").handle(request, store);
    }

    /** public/getOrders: the user's paid orders, which can be shown on site. */
    static Object usableOrders(Request request, Store store) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : store.table("order")) {
            if (request.get("userid").equals(order.getString("userid")) && order.getIntValue("status") == 1) {
                rows.add(0, order);
            }
        }
        JSONArray page = Handlers.page(request, rows);
        return page.isEmpty() ? fail("没有订单") : ok(page);
    }

    /**
     * public/createTemporaryOrder: a one-off code for the chosen goods of an order. The merchant
     * scans it (public/sweepCard), the app then gets a second code (public/getKey) and the
     * merchant's scan of that one confirms the use (public/getStatus).
     */
    static Object createCode(Request request, Store store) {
        JSONObject code = new JSONObject(true);
        code.put("orderid", request.get("orderid"));
        code.put("goods", request.get("goods"));
        code.put("random", request.get("random"));
        code.put("state", "new");
        code.put("add_time", now());
        store.insert("temporary_order", code, "temporaryorder_id");
        code.put("key", Integer.toHexString((code.getString("random") + code.getString("ids")).hashCode()));
        return ok(code);
    }

    private static JSONObject codeById(Request request, Store store) {
        String id = request.first("temporaryorderid", "temporaryorder_id");
        return id == null ? null : store.find("temporary_order", "temporaryorder_id", id);
    }

    private static JSONObject code(Request request, Store store) {
        JSONObject code = codeById(request, store);
        return code != null && code.getString("random").equals(request.get("random")) ? code : null;
    }

    /**
     * public/getKey: once the first code is scanned, the second one. A poll that still sends the
     * first code's random gets the same second one again, as the app drops an answer when it polls
     * before the answer is in.
     */
    static Object secondCode(Request request, Store store) {
        JSONObject shown = codeById(request, store);
        if (shown != null && shown.containsKey("first_random") && shown.getString("first_random").equals(request.get("random"))) {
            return ok(shown);
        }
        JSONObject code = code(request, store);
        if (code == null || !"scanned".equals(code.getString("state"))) {
            return fail("等待商家扫码");
        }
        code.put("first_random", code.getString("random"));
        code.put("random", Long.toHexString(Double.doubleToLongBits(Math.random())));
        code.put("key", Integer.toHexString((code.getString("random") + code.getString("ids")).hashCode()));
        code.put("state", "shown");
        return ok(code);
    }

    /** public/getStatus: whether the merchant confirmed the use. */
    static Object codeUsed(Request request, Store store) {
        JSONObject code = code(request, store);
        return code != null && "used".equals(code.getString("state")) ? ok("核销成功", null) : fail("等待商家确认");
    }

    /** public/sweepCard: the merchant's scan of a code; the second scan uses the chosen goods. */
    static Object sweep(Request request, Store store) {
        JSONObject code = code(request, store);
        if (code == null || !code.getString("key").equals(request.get("key"))) {
            return fail("二维码无效");
        }
        if ("new".equals(code.getString("state"))) {
            code.put("state", "scanned");
        } else if ("shown".equals(code.getString("state"))) {
            code.put("state", "used");
            JSONObject order = store.find("order", "ids", code.getString("orderid"));
            if (order != null) {
                // the chosen lines are used; an order with all lines used awaits its review
                JSONObject chosen = JSON.parseObject(code.getString("goods"));
                boolean allUsed = true;
                JSONArray good = order.getJSONArray("good");
                for (int i = 0; i < good.size(); i++) {
                    if (chosen.containsKey(good.getJSONObject(i).getString("goods_id"))) {
                        good.getJSONObject(i).put("status", "1");
                    }
                    allUsed &= "1".equals(good.getJSONObject(i).getString("status"));
                }
                if (allUsed) {
                    order.put("status", 13);
                }
            }
        }
        return ok(code.getString("state"), null);
    }

    /** A pending third-party payment of the order number; the test hook marks it paid. */
    static JSONObject pending(Store store, String orderno, String kind, String userid, String amount) {
        JSONObject payment = store.find("payment", "orderno", orderno);
        if (payment == null) {
            payment = new JSONObject(true);
            payment.put("orderno", orderno);
            payment.put("kind", kind);
            payment.put("userid", userid);
            payment.put("amount", amount);
            payment.put("status", "0");
            store.insert("payment", payment, null);
        }
        return payment;
    }

    /** What the Alipay SDK is handed: out_trade_no in biz_content is the number polled. */
    static JSONObject alipay(String orderno, String amount, String subject) {
        JSONObject biz = new JSONObject(true);
        biz.put("out_trade_no", orderno);
        biz.put("total_amount", amount);
        biz.put("subject", subject);
        JSONObject data = new JSONObject(true);
        data.put("app_id", "stub");
        data.put("biz_content", biz.toJSONString());
        data.put("charset", "utf-8");
        data.put("method", "alipay.trade.app.pay");
        data.put("notify_url", "");
        data.put("sign", "");
        data.put("sign_type", "RSA2");
        data.put("timestamp", now());
        data.put("version", "1.0");
        return data;
    }

    /** What WeChat's PayReq is filled from, plus the order number polled. */
    static JSONObject weixin(String orderno) {
        JSONObject data = new JSONObject(true);
        data.put("appid", "stub");
        data.put("partnerid", "stub");
        data.put("prepayid", "prepay" + orderno);
        data.put("noncestr", Integer.toHexString(orderno.hashCode()));
        data.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        data.put("package", "Sign=WXPay");
        data.put("sign", "");
        data.put("orderno", orderno);
        return data;
    }

    /** order/payOrderNew: coin 1 balance (with the pay password), 2 Alipay, 3 WeChat. */
    static Object pay(Request request, Store store) {
        JSONObject order = store.find("order", "order_no", request.get("orderno"));
        if (order == null || order.getIntValue("status") != 0) {
            return fail("订单不是待付款状态");
        }
        String amount = order.getString("order_amount");
        if ("2".equals(request.get("coin"))) {
            pending(store, order.getString("order_no"), "order", order.getString("userid"), amount).put("method", "alipay");
            return ok(alipay(order.getString("order_no"), amount, order.getString("title")));
        }
        if ("3".equals(request.get("coin"))) {
            pending(store, order.getString("order_no"), "order", order.getString("userid"), amount).put("method", "weixin");
            return ok(weixin(order.getString("order_no")));
        }
        JSONObject user = store.find("user", "userid", request.get("__u"));
        if (user == null || !request.get("password").equals(user.getString("_pay_password"))) {
            return fail("支付密码错误");
        }
        if (user.getDoubleValue("amount") < order.getDoubleValue("order_amount")) {
            return fail("余额不足");
        }
        walletLog(store, user, -order.getDoubleValue("order_amount"), "预订支付" + order.getString("order_no"));
        order.put("status", 1);
        order.put("payment_time", now());
        order.put("payment_ids", "yue");
        return ok("支付成功", null);
    }

    static void walletLog(Store store, JSONObject user, double value, String remark) {
        user.put("amount", Double.valueOf(money(user.getDoubleValue("amount") + value)));
        JSONObject log = new JSONObject(true);
        log.put("user_id", user.getString("userid"));
        log.put("user_name", user.getString("username"));
        log.put("type", value > 0 ? 1 : 2);
        log.put("value", money(value));
        log.put("remark", remark);
        log.put("add_time", now());
        store.insert("wallet_log", log, null);
    }

    /** personal/saveAlipayRecharge and saveWeixinRecharge: a pending top-up. */
    static Object recharge(Request request, Store store) {
        if (request.get("amount").isEmpty() || Double.parseDouble(request.get("amount")) < 1) {
            return fail("充值金额不能少于1元");
        }
        String orderno = "R" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
        pending(store, orderno, "recharge", request.get("userid"), money(Double.parseDouble(request.get("amount"))));
        return ok(request.path.endsWith("saveAlipayRecharge") ? alipay(orderno, request.get("amount"), "余额充值") : weixin(orderno));
    }

    /**
     * products/isSuccess, personal/isSuccess, activity/isSuccess: whether the payment of orderno
     * went through; the first answer after the payment books it (order paid, balance topped up).
     */
    static Object paid(Request request, Store store) {
        JSONObject payment = store.find("payment", "orderno", request.get("orderno"));
        if (payment == null || "0".equals(payment.getString("status"))) {
            return fail("支付未完成");
        }
        if ("1".equals(payment.getString("status"))) {
            payment.put("status", "2");
            if ("recharge".equals(payment.getString("kind"))) {
                JSONObject user = store.find("user", "userid", payment.getString("userid"));
                walletLog(store, user, payment.getDoubleValue("amount"), "余额充值");
            } else if ("order".equals(payment.getString("kind"))) {
                JSONObject order = store.find("order", "order_no", payment.getString("orderno"));
                order.put("status", 1);
                order.put("payment_time", now());
                order.put("payment_ids", payment.getString("method"));
            } else if ("activity".equals(payment.getString("kind"))) {
                Activities.paid(store, payment.getString("orderno"), payment.getString("method"));
            }
        }
        return ok("支付成功", null);
    }

    /** order/isPayPas: whether the user has set a pay password. */
    static Object hasPayPassword(Request request, Store store) {
        JSONObject user = store.find("user", "userid", request.get("__u"));
        return user != null && user.getString("_pay_password") != null ? ok(null) : fail("请先设置支付密码");
    }

    /** order/updatePassword: the pay password, after the phone's code was checked (order/provingMsg). */
    static Object setPayPassword(Request request, Store store) {
        String phone = request.get("phone");
        JSONObject verified = null;
        for (JSONObject sms : store.table("sms")) {
            if (phone.equals(sms.getString("phone")) && "verified".equals(sms.getString("state"))) {
                verified = sms;
            }
        }
        JSONObject user = store.find("user", "username", phone);
        if (user == null || verified == null || !request.get("newpassword").matches("\\d{6}")) {
            return fail("请先验证手机号");
        }
        verified.put("state", "used");
        user.put("_pay_password", request.get("newpassword"));
        return ok("支付密码设置成功", null);
    }

    /** usercenter/amount_log: the wallet log; this list answers status 2 when it has rows. */
    static Object walletLog(Request request, Store store) throws Exception {
        JSONObject reply = (JSONObject) Handlers.list("wallet_log", "user_id", "type").handle(request, store);
        reply.put("status", reply.getJSONArray("data").isEmpty() ? 0 : 2);
        return reply;
    }

    /** personal/sign: ten points, once a day. */
    static Object signIn(Request request, Store store) {
        JSONObject user = store.find("user", "userid", request.get("userid"));
        if (user == null) {
            return fail("请先登录");
        }
        String today = now().substring(0, 10);
        for (JSONObject log : store.table("point_log")) {
            if (user.getString("userid").equals(log.getString("user_id")) && "签到".equals(log.getString("remark"))
                    && log.getString("add_time").startsWith(today)) {
                return fail("今天已签到");
            }
        }
        user.put("point", user.getIntValue("point") + 10);
        JSONObject log = new JSONObject(true);
        log.put("user_id", user.getString("userid"));
        log.put("user_name", user.getString("username"));
        log.put("type", "1");
        log.put("value", "10");
        log.put("remark", "签到");
        log.put("add_time", now());
        log.put("is_delete", "0");
        store.insert("point_log", log, null);
        return ok("签到成功", null);
    }

    /** tdlz: the exchange's listings, one list per section ("tab": tabviewd11.. supply, tabviewe11.. demand). */
    static Object exchange(Request request, Store store) {
        JSONObject data = new JSONObject(true);
        for (JSONObject row : store.table("nongjiao")) {
            ((JSONArray) data.computeIfAbsent(row.getString("tab"), tab -> new JSONArray())).add(row);
        }
        return ok(data);
    }

    /** tdlz/more: one page of a listing type; this bean reads the rows under "dataList". */
    static Object exchangeMore(Request request, Store store) throws Exception {
        JSONObject reply = (JSONObject) Handlers.list("nongjiao", "thisType=type").handle(request, store);
        reply.put("dataList", reply.remove("data"));
        return reply;
    }

    /**
     * impl/ordersList.action: the user's scenic shop orders (table "shop_order": ordersId, ordersNo,
     * loginName, ordersState, settlementStatus, finalAmount, shipping, listProduct), each with its
     * products' names and pictures as mapImg; this bean reads the rows under "rows".
     */
    static Object shopOrders(Request request, Store store) throws Exception {
        JSONObject reply = (JSONObject) Handlers.list("shop_order", "loginName", "orderState=ordersState", "settlementStatus").handle(request, store);
        JSONArray rows = new JSONArray();
        for (int i = 0; i < reply.getJSONArray("data").size(); i++) {
            JSONObject row = new JSONObject(true);
            row.putAll(reply.getJSONArray("data").getJSONObject(i));
            JSONArray products = row.getJSONArray("listProduct");
            JSONArray images = new JSONArray();
            for (int j = 0; products != null && j < products.size(); j++) {
                JSONObject image = new JSONObject(true);
                image.put("productName", products.getJSONObject(j).getString("productFullName"));
                image.put("thumbnail", products.getJSONObject(j).getString("logoImg"));
                images.add(image);
            }
            row.put("mapImg", images);
            rows.add(row);
        }
        JSONObject result = new JSONObject(true);
        result.put("rows", rows);
        return result;
    }

    /** impl/getOrdersObject.action: a shop order's shipping and products. */
    static Object shopOrder(Request request, Store store) {
        JSONObject order = store.find("shop_order", "ordersId", request.get("ordersId"));
        JSONObject result = new JSONObject(true);
        result.put("shipping", order == null ? null : order.get("shipping"));
        result.put("listProduct", order == null ? new JSONArray() : order.getJSONArray("listProduct"));
        return result;
    }
}
