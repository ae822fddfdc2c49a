package com.torlelor.mymanor.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import static com.torlelor.mymanor.server.Handlers.fail;
import static com.torlelor.mymanor.server.Handlers.ok;

/**
 * The scenic shop's handlers that compute (jobs J48-J50, J65; ShopApi's /impl paths, where the
 * user is the loginName sent). Goods are table "shop_product" (productId, shopInfoId, siteId,
 * productName, salesPrice, marketPrice, storeNumber, logoImg, sales), shops "shop" (shopInfoId,
 * shopName, loginName of the seller), cart lines "shop_cart", addresses "shop_address". Orders
 * are "shop_order" (ordersId, ordersNo, loginName, shopInfoId, ordersState: 0 unpaid, 3 paid and
 * to ship, 4 shipped, 5 received and to review, 6 closed, 9 done, 10 refund asked; listProduct;
 * returnsApply: the buyer's refund request, applyState 2 agreed / 3 refused).
 */
class Shop {

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static List<JSONObject> where(Store store, String table, String field, String value) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : store.table(table)) {
            if (value.equals(row.getString(field))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The orders of the shops the seller (loginName) runs, of the sent state if any. */
    private static List<JSONObject> sellerOrders(Request request, Store store) {
        List<String> shops = new ArrayList<>();
        where(store, "shop", "loginName", request.get("loginName")).forEach(shop -> shops.add(shop.getString("shopInfoId")));
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : store.table("shop_order")) {
            if (shops.contains(order.getString("shopInfoId"))
                    && (request.get("ordersState").isEmpty() || request.get("ordersState").equals(order.getString("ordersState")))) {
                rows.add(order);
            }
        }
        return rows;
    }

    /** shopOrdersCount / for the buyer: how many orders wait for payment, shipping, a review, a refund. */
    static Object sellerCount(Request request, Store store) {
        List<JSONObject> orders = sellerOrders(request, store);
        JSONObject counts = new JSONObject(true);
        String[][] states = {{"nopay", "0"}, {"nofukuan", "0"}, {"nofahuo", "3"}, {"nouse", "4"}, {"nopingjia", "5"}, {"shouhou", "10"}};
        for (String[] state : states) {
            counts.put(state[0], orders.stream().filter(order -> state[1].equals(order.getString("ordersState"))).count());
        }
        return ok(counts);
    }

    /** shopOrdersList / shopOrdersSearch (keybook in the number, consignee or a product name). */
    static Object sellerList(Request request, Store store) {
        List<JSONObject> rows = sellerOrders(request, store);
        String words = request.get("keybook");
        rows.removeIf(order -> !(order.getString("ordersNo") + order.getString("consignee") + order.getString("listProduct")).contains(words));
        return ok(Handlers.page(request, rows));
    }

    private static JSONObject order(Request request, Store store) {
        return store.find("shop_order", "ordersId", request.first("orders.ordersId", "ordersId"));
    }

    /** shopOrdersById: the order, its products and the buyer's refund request. */
    static Object sellerOrder(Request request, Store store) {
        JSONObject order = order(request, store);
        if (order == null) {
            return fail("订单不存在");
        }
        JSONObject data = new JSONObject(true);
        data.put("orders", order);
        data.put("listProduct", order.get("listProduct"));
        data.put("returnsApplyMap", order.get("returnsApply"));
        return ok(data);
    }

    /** shopOrdersApply: the seller agrees (2, the order closes and is paid back) or refuses (3) a refund. */
    static Object answerRefund(Request request, Store store) {
        JSONObject order = order(request, store);
        JSONObject apply = order == null ? null : order.getJSONObject("returnsApply");
        String answer = request.get("asState");
        if (apply == null || apply.getIntValue("applyState") >= 2 || !Arrays.asList("2", "3").contains(answer)) {
            return fail(apply == null ? "没有退款申请" : "请选择处理结果");
        }
        apply.put("applyState", Integer.parseInt(answer));
        if ("2".equals(answer)) {
            order.put("ordersState", 6);
            JSONObject buyer = store.find("user", "username", order.getString("loginName"));
            if (buyer != null) {
                Bookings.walletLog(store, buyer, apply.getDoubleValue("returnAmount"), "商城退款" + order.getString("ordersNo"));
            }
        }
        return ok("处理成功", null);
    }

    /** getOrdersList: the buyer's orders (all, or of one state), products as mapImg. */
    static Object myOrders(Request request, Store store) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : where(store, "shop_order", "loginName", request.get("loginName"))) {
            if (request.get("ordersState").isEmpty() || request.get("ordersState").equals(order.getString("ordersState"))) {
                JSONObject row = (JSONObject) order.clone();
                JSONArray images = new JSONArray();
                for (Object item : order.getJSONArray("listProduct")) {
                    JSONObject product = (JSONObject) JSON.toJSON(item);
                    images.add(new JSONObject(true).fluentPut("productId", product.get("productId"))
                            .fluentPut("productName", product.get("productFullName")).fluentPut("thumbnail", product.get("logoImg"))
                            .fluentPut("count", product.get("count")).fluentPut("memberPrice", product.get("salesPrice")));
                }
                row.put("mapImg", images);
                rows.add(row);
            }
        }
        return ok(Handlers.page(request, rows));
    }

    /** getOrdersListInfo: one order as the buyer's detail page reads it. */
    static Object myOrder(Request request, Store store) {
        JSONObject order = order(request, store);
        if (order == null) {
            return fail("订单不存在");
        }
        JSONObject data = (JSONObject) order.clone();
        data.put("totalSalesPrice", order.get("totalAmount"));
        data.put("freightPrice", order.get("freight"));
        return ok(data);
    }

    /** Moves an order from one of the given states to another: cancel, confirm receipt. */
    static Routes.Handler move(String to, String... from) {
        return (request, store) -> {
            JSONObject order = order(request, store);
            if (order == null || !Arrays.asList(from).contains(order.getString("ordersState"))) {
                return fail("订单状态已改变");
            }
            order.put("ordersState", Integer.parseInt(to));
            return ok("操作成功", null);
        };
    }

    /** deleteOrdersList: a closed or finished order leaves the buyer's list. */
    static Object deleteOrder(Request request, Store store) {
        JSONObject order = order(request, store);
        if (order == null || !Arrays.asList("6", "9").contains(order.getString("ordersState"))) {
            return fail("该订单不能删除");
        }
        store.table("shop_order").remove(order);
        return ok("删除成功", null);
    }

    /** getLogistics: the shipping record the seller stored with the order. */
    static Object logistics(Request request, Store store) {
        JSONObject order = order(request, store);
        return order == null || order.get("logistics") == null ? fail("暂无物流信息") : ok(order.get("logistics"));
    }

    /** balancePay: pays an unpaid order from the buyer's balance; status 2 is a wrong pay password. */
    static Object payByBalance(Request request, Store store) {
        JSONObject order = store.find("shop_order", "ordersNo", request.get("ordersNo"));
        if (order == null || order.getIntValue("ordersState") != 0) {
            return fail("订单不是待付款状态");
        }
        JSONObject user = store.find("user", "username", order.getString("loginName"));
        if (user == null || !request.get("password").equals(user.getString("_pay_password"))) {
            JSONObject reply = fail("支付密码错误");
            reply.put("status", 2);
            return reply;
        }
        if (user.getDoubleValue("amount") < order.getDoubleValue("finalAmount")) {
            return fail("余额不足");
        }
        Bookings.walletLog(store, user, -order.getDoubleValue("finalAmount"), "商城支付" + order.getString("ordersNo"));
        order.put("ordersState", 3);
        return ok("支付成功", null);
    }
}
