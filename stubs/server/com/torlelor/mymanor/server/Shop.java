// Part of the stand-in for the app's backend, which can't be had (see StubServer).
package com.torlelor.mymanor.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import static com.torlelor.mymanor.server.Handlers.fail;
import static com.torlelor.mymanor.server.Handlers.ok;

/**
 * The scenic shop's handlers that compute (ShopApi's /impl paths, where the
 * user is the loginName sent). Goods are table "shop_product" (productId, shopInfoId, siteId,
 * productName, salesPrice, marketPrice, storeNumber, logoImg, putSaleDate), shops "shop" (shopInfoId,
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

    /** Books the third-party payments of shop orders that went through (the pay hook marks them 1). */
    private static void settle(Store store) {
        for (JSONObject payment : where(store, "payment", "kind", "shop")) {
            JSONObject order = store.find("shop_order", "ordersNo", payment.getString("orderno"));
            if ("1".equals(payment.getString("status")) && order != null && order.getIntValue("ordersState") == 0) {
                order.put("ordersState", 3);
                payment.put("status", "2");
            }
        }
    }

    /** The orders of the shops the seller (loginName) runs, of the sent state if any. */
    private static List<JSONObject> sellerOrders(Request request, Store store) {
        settle(store);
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
        settle(store);
        return store.find("shop_order", "ordersId", request.first("orders.ordersId", "ordersId"));
    }

    /** shopOrdersById: the order of one of the seller's (loginName) shops, its products and the buyer's refund request. */
    static Object sellerOrder(Request request, Store store) {
        JSONObject order = order(request, store);
        if (order == null || where(store, "shop", "loginName", request.get("loginName")).stream()
                .noneMatch(shop -> shop.getString("shopInfoId").equals(order.getString("shopInfoId")))) {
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
        settle(store);
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : where(store, "shop_order", "loginName", buyer(request, store))) {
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

    /** The buyer a request names: screens send either the user id or the account as loginName. */
    private static String buyer(Request request, Store store) {
        JSONObject user = store.find("user", "userid", request.get("loginName"));
        return user == null ? request.get("loginName") : user.getString("username");
    }

    /** A product as the shop lists it, with its shop's name. */
    private static JSONObject product(Store store, String productId) {
        JSONObject product = store.find("shop_product", "productId", productId);
        if (product == null) {
            return null;
        }
        JSONObject row = (JSONObject) product.clone();
        JSONObject shop = store.find("shop", "shopInfoId", product.getString("shopInfoId"));
        row.put("shopName", shop == null ? "" : shop.getString("shopName"));
        row.putIfAbsent("productFullName", product.getString("productName"));
        return row;
    }

    /** How many of the product the paid orders (not closed) hold, of those created since the start given ("" for all). */
    private static int sold(Store store, String productId, String since) {
        int count = 0;
        for (JSONObject order : store.table("shop_order")) {
            if (!Arrays.asList("0", "6").contains(order.getString("ordersState")) && Objects.toString(order.getString("createTime"), "").startsWith(since)
                    && order.getJSONArray("listProduct") != null) {
                for (Object item : order.getJSONArray("listProduct")) {
                    JSONObject product = (JSONObject) JSON.toJSON(item);
                    count += productId.equals(product.getString("productId")) ? product.getIntValue("count") : 0;
                }
            }
        }
        return count;
    }

    /**
     * listProductFromStore / searchKeyword: the park's goods, within a price range or matching a keyword;
     * orderBy "sales" lists the most sold first, "time" the newest on sale, "price" the cheapest.
     */
    static Object products(Request request, Store store) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject product : where(store, "shop_product", "siteId", request.get("siteId"))) {
            double price = product.getDoubleValue("salesPrice");
            if (product.getString("productName").contains(request.get("keyword"))
                    && (request.get("minMarketPrice").isEmpty() || price >= Double.parseDouble(request.get("minMarketPrice")))
                    && (request.get("maxMarketPrice").isEmpty() || price <= Double.parseDouble(request.get("maxMarketPrice")))) {
                rows.add(product(store, product.getString("productId")));
            }
        }
        if ("sales".equals(request.get("orderBy"))) {
            rows.sort(Comparator.comparingInt((JSONObject row) -> sold(store, row.getString("productId"), "")).reversed());
        } else if ("time".equals(request.get("orderBy"))) {
            rows.sort(Comparator.comparing((JSONObject row) -> Objects.toString(row.getString("putSaleDate"), "")).reversed());
        } else if ("price".equals(request.get("orderBy"))) {
            rows.sort(Comparator.comparingDouble(row -> row.getDoubleValue("salesPrice")));
        }
        return ok(Handlers.page(request, rows));
    }

    /** productStoreById / productDetailByID: one product; isCollect tells whether the user keeps it, currentMonthSalesNum how many sold this month. */
    static Object productDetail(Request request, Store store) {
        JSONObject row = product(store, request.get("productId"));
        if (row == null) {
            return fail("商品已下架");
        }
        boolean kept = store.table("shop_collect").stream().anyMatch(collect -> collect.getString("productId").equals(request.get("productId"))
                && collect.getString("loginName").equals(buyer(request, store)));
        row.put("isCollect", kept ? 1 : 0);
        row.put("currentMonthSalesNum", sold(store, request.get("productId"), new SimpleDateFormat("yyyy-MM").format(new Date())));
        return ok(row);
    }

    /** saveCustomerCollectProduct: keeps the product among the user's favourites, or drops it again. */
    static Object collect(Request request, Store store) {
        String user = buyer(request, store);
        boolean dropped = store.table("shop_collect").removeIf(row -> row.getString("productId").equals(request.get("productId"))
                && row.getString("loginName").equals(user));
        if (!dropped) {
            store.insert("shop_collect", new JSONObject(true).fluentPut("productId", request.get("productId")).fluentPut("loginName", user), null);
        }
        return ok(dropped ? "已取消收藏" : "收藏成功", dropped ? "0" : "1");
    }

    /** shareProduct: what a share of the product shows. */
    static Object share(Request request, Store store) {
        JSONObject row = product(store, request.get("productId"));
        return row == null ? fail("商品已下架") : ok(new JSONObject(true).fluentPut("title", row.get("productName"))
                .fluentPut("desc", row.get("shopName")).fluentPut("imgUrl", row.get("logoImg"))
                .fluentPut("link", request.base + "/share/product?productId=" + request.get("productId")));
    }

    /** addProductToShoppCart: num more of the product in the user's cart, within the stock. */
    static Object addToCart(Request request, Store store) {
        JSONObject product = store.find("shop_product", "productId", request.get("productId"));
        String user = buyer(request, store);
        JSONObject line = where(store, "shop_cart", "loginName", user).stream()
                .filter(row -> row.getString("productId").equals(request.get("productId"))).findFirst().orElse(null);
        int quantity = (line == null ? 0 : line.getIntValue("quantity")) + Integer.parseInt(request.get("num"));
        if (product == null || quantity > product.getIntValue("storeNumber")) {
            return fail(product == null ? "商品已下架" : "超出库存数量");
        }
        if (line == null) {
            line = store.insert("shop_cart", new JSONObject(true).fluentPut("loginName", user).fluentPut("productId", request.get("productId"))
                    .fluentPut("shopInfoId", product.getString("shopInfoId")), "shopCartID");
        }
        line.put("quantity", quantity);
        return ok("加入购物车成功", null);
    }

    /** A cart line with its product's price, stock and picture. */
    private static JSONObject cartLine(Store store, JSONObject line) {
        JSONObject row = product(store, line.getString("productId"));
        row.putAll(line);
        return row;
    }

    /** gotoShoppingCart: the user's cart. */
    static Object cart(Request request, Store store) {
        List<JSONObject> rows = new ArrayList<>();
        where(store, "shop_cart", "loginName", buyer(request, store)).forEach(line -> rows.add(cartLine(store, line)));
        return rows.isEmpty() ? fail("购物车是空的") : ok(rows);
    }

    /** updateShoppingCart: the quantities of the cart as the screen holds it (cartJson: num, productId, shopInfoId). */
    static Object updateCart(Request request, Store store) {
        String user = buyer(request, store);
        for (Object item : JSON.parseArray(request.get("cartJson"))) {
            JSONObject sent = (JSONObject) item;
            JSONObject data = sent.containsKey("data") ? sent.getJSONObject("data") : sent;
            for (JSONObject line : where(store, "shop_cart", "loginName", user)) {
                if (line.getString("productId").equals(data.getString("productId"))) {
                    line.put("quantity", data.getIntValue("num"));
                }
            }
        }
        return ok(null);
    }

    /** deleteShoppingCart: the lines of the given products, or all ("all" true). */
    static Object deleteCart(Request request, Store store) {
        String user = buyer(request, store);
        List<String> products = Arrays.asList(request.get("ids").split(","));
        store.table("shop_cart").removeIf(line -> line.getString("loginName").equals(user)
                && ("true".equals(request.get("all")) || products.contains(line.getString("productId"))));
        return ok(null);
    }

    /** The lines a checkout is for: the chosen cart lines, or one product bought at once. */
    private static List<JSONObject> checkoutLines(Request request, Store store, String user) {
        List<JSONObject> lines = new ArrayList<>();
        if (!request.get("shopCartIds").isEmpty()) {
            List<String> ids = Arrays.asList(request.get("shopCartIds").split(","));
            where(store, "shop_cart", "loginName", user).stream().filter(line -> ids.contains(line.getString("shopCartID")))
                    .forEach(line -> lines.add(cartLine(store, line)));
        } else if (product(store, request.get("productId")) != null) {
            JSONObject line = product(store, request.get("productId"));
            line.put("quantity", Integer.parseInt(request.get("productNum")));
            lines.add(line);
        }
        for (JSONObject line : lines) {
            line.put("shopCartId", line.get("shopCartID"));
            line.put("smallImgUrl", line.get("logoImg"));
            line.put("subTotal", line.getIntValue("quantity") * line.getDoubleValue("salesPrice"));
        }
        return lines;
    }

    /** The user's default address (or latest one), as a checkout shows it. */
    private static JSONObject defaultAddress(Store store, String user) {
        List<JSONObject> addresses = where(store, "shop_address", "loginName", user);
        return addresses.stream().filter(address -> address.getIntValue("isSendAddress") == 1).findFirst()
                .orElse(addresses.isEmpty() ? null : addresses.get(addresses.size() - 1));
    }

    /** gotoShoppingOrder: what the order will cost (freight: the highest of the products') and where it goes. */
    static Object checkout(Request request, Store store) {
        String user = buyer(request, store);
        List<JSONObject> lines = checkoutLines(request, store, user);
        if (lines.isEmpty()) {
            return fail("请选择商品");
        }
        double total = lines.stream().mapToDouble(line -> line.getDoubleValue("subTotal")).sum();
        double freight = lines.stream().mapToDouble(line -> line.getDoubleValue("freightPrice")).max().orElse(0);
        JSONObject address = defaultAddress(store, user);
        JSONObject custAddress = new JSONObject(true).fluentPut("consignee", "未设置").fluentPut("mobilePhone", "手机号：未设置")
                .fluentPut("areaName", "").fluentPut("addressDetail", "");
        if (address != null) {
            custAddress = (JSONObject) address.clone();
            custAddress.put("areaName", address.getString("proName") + address.getString("cityName") + address.getString("areaName"));
            custAddress.put("addressDetail", address.getString("address"));
        }
        JSONObject data = new JSONObject(true);
        data.put("orders", new JSONObject(true).fluentPut("isCartPay", false).fluentPut("totalAmount", total)
                .fluentPut("freight", freight).fluentPut("finalAmount", total + freight));
        data.put("deliveryWay", lines.get(0).getString("deliveryWay"));
        data.put("custAddress", custAddress);
        data.put("cartMap", lines);
        data.put("ordersListMap", new JSONArray());
        return ok(data);
    }

    /** toSuccessOrder: the order (unpaid) of the checked-out lines to the default address; cart lines leave the cart. */
    static Object createOrder(Request request, Store store) {
        String user = buyer(request, store);
        List<JSONObject> lines = checkoutLines(request, store, user);
        JSONObject address = defaultAddress(store, user);
        if (lines.isEmpty() || address == null) {
            return fail(lines.isEmpty() ? "请选择商品" : "请选择收货地址");
        }
        for (JSONObject line : lines) {
            JSONObject product = store.find("shop_product", "productId", line.getString("productId"));
            if (line.getIntValue("quantity") > product.getIntValue("storeNumber")) {
                return fail(line.getString("productName") + "库存不足");
            }
        }
        double total = lines.stream().mapToDouble(line -> line.getDoubleValue("subTotal")).sum();
        double freight = "2".equals(request.get("orders.sendType")) ? 0 : lines.stream().mapToDouble(line -> line.getDoubleValue("freightPrice")).max().orElse(0);
        JSONObject order = new JSONObject(true);
        order.put("loginName", user);
        order.put("shopInfoId", lines.get(0).getString("shopInfoId"));
        order.put("shopName", lines.get(0).getString("shopName"));
        order.put("ordersState", 0);
        order.put("sendType", request.get("orders.sendType"));
        order.put("payWay", request.get("payWay"));
        order.put("totalAmount", total);
        order.put("freight", freight);
        order.put("finalAmount", total + freight);
        order.put("consignee", address.getString("consignee"));
        order.put("mobilePhone", address.getString("mobilePhone"));
        order.put("address", address.getString("proName") + address.getString("cityName") + address.getString("areaName") + address.getString("address"));
        order.put("createTime", now());
        JSONArray products = new JSONArray();
        for (JSONObject line : lines) {
            JSONObject product = store.find("shop_product", "productId", line.getString("productId"));
            product.put("storeNumber", product.getIntValue("storeNumber") - line.getIntValue("quantity"));
            products.add(new JSONObject(true).fluentPut("productId", line.get("productId")).fluentPut("productFullName", line.get("productFullName"))
                    .fluentPut("logoImg", line.get("logoImg")).fluentPut("salesPrice", line.get("salesPrice"))
                    .fluentPut("marketPrice", line.get("marketPrice")).fluentPut("count", line.get("quantity")).fluentPut("shopInfoId", line.get("shopInfoId")));
        }
        order.put("listProduct", products);
        store.insert("shop_order", order, "ordersId");
        order.put("ordersNo", "S" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + order.getString("ordersId"));
        if (!request.get("shopCartIds").isEmpty()) {
            List<String> ids = Arrays.asList(request.get("shopCartIds").split(","));
            store.table("shop_cart").removeIf(line -> ids.contains(line.getString("shopCartID")));
        }
        JSONObject data = new JSONObject(true);
        data.put("ordersNo", order.get("ordersNo"));
        data.put("payAmount", order.get("finalAmount"));
        data.put("payWay", request.get("payWay"));
        data.put("consignee", order.get("consignee"));
        data.put("mobilePhone", order.get("mobilePhone"));
        data.put("address", order.get("address"));
        return ok("下单成功", data);
    }

    /** saveAlipayOrder / saveWeixinOrder: a pending third-party payment of the unpaid order. */
    static Object payByApp(Request request, Store store) {
        JSONObject order = store.find("shop_order", "ordersNo", request.get("ordersNo"));
        if (order == null || order.getIntValue("ordersState") != 0) {
            return fail("订单不是待付款状态");
        }
        Bookings.pending(store, order.getString("ordersNo"), "shop", order.getString("loginName"), order.getString("finalAmount"));
        return ok(request.path.contains("Alipay") ? Bookings.alipay(order.getString("ordersNo"), order.getString("finalAmount"), order.getString("shopName"))
                : Bookings.weixin(order.getString("ordersNo")));
    }

    /** getAllAcceptAddr: the user's addresses. */
    static Object addresses(Request request, Store store) {
        List<JSONObject> rows = where(store, "shop_address", "loginName", buyer(request, store));
        return rows.isEmpty() ? fail("暂无收货地址") : ok(rows);
    }

    /** saveNewAddress: adds an address (or changes the one of addressId); names come from the area codes. */
    static Object saveAddress(Request request, Store store) {
        String user = buyer(request, store);
        JSONObject address = request.get("addressId").isEmpty() ? null : store.find("shop_address", "customerAcceptAddressId", request.get("addressId"));
        if (address == null) {
            address = store.insert("shop_address", new JSONObject(true), "customerAcceptAddressId");
        }
        address.put("loginName", user);
        String[][] parts = {{"regionLocation", "province", "proName"}, {"city", "city", "cityName"}, {"areaCounty", "area", "areaName"}};
        for (String[] part : parts) {
            JSONObject area = store.find("area", "areacode", request.get(part[0]));
            address.put(part[1], request.get(part[0]));
            address.put(part[2], area == null ? "" : area.getString("name"));
        }
        for (String field : new String[]{"consignee", "mobilePhone", "address", "email", "postcode"}) {
            address.put(field, request.get(field));
        }
        boolean first = where(store, "shop_address", "loginName", user).size() == 1;
        address.put("isSendAddress", first ? 1 : address.getIntValue("isSendAddress"));
        return ok("保存成功", null);
    }

    /** setToDefAddress: the one address goods go to by default. */
    static Object setDefaultAddress(Request request, Store store) {
        List<JSONObject> rows = where(store, "shop_address", "loginName", buyer(request, store));
        if (rows.stream().noneMatch(row -> row.getString("customerAcceptAddressId").equals(request.get("addressId")))) {
            return fail("地址不存在");
        }
        rows.forEach(row -> row.put("isSendAddress", row.getString("customerAcceptAddressId").equals(request.get("addressId")) ? 1 : 0));
        return ok(null);
    }

    /** delAnAddress: removes one of the user's addresses. */
    static Object deleteAddress(Request request, Store store) {
        String user = buyer(request, store);
        boolean removed = store.table("shop_address").removeIf(row -> row.getString("loginName").equals(user)
                && row.getString("customerAcceptAddressId").equals(request.get("addressId")));
        return removed ? ok(null) : fail("地址不存在");
    }

    /** findAreaList: the regions under an area code (0: provinces). */
    static Object areas(Request request, Store store) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject area : where(store, "area", "parentid", request.get("areaId"))) {
            rows.add(new JSONObject(true).fluentPut("aid", area.get("areacode")).fluentPut("name", area.get("name")).fluentPut("parentId", area.get("parentid")));
        }
        return ok(rows);
    }

    /** evaluate: the buyer's review of each product of a received order, which is then done. */
    static Object evaluate(Request request, Store store) {
        JSONArray reviews = JSON.parseArray(request.get("evaluateList"));
        JSONObject order = reviews.isEmpty() ? null : store.find("shop_order", "ordersId", reviews.getJSONObject(0).getString("ordersId"));
        if (order == null || order.getIntValue("ordersState") != 5) {
            return fail("该订单不能评价");
        }
        JSONObject user = store.find("user", "username", order.getString("loginName"));
        for (Object item : reviews) {
            JSONObject review = (JSONObject) item;
            review.put("nickName", review.getIntValue("anonymitys") == 1 || user == null ? "匿名用户" : user.getString("nick_name"));
            review.put("createTime", now());
            store.insert("shop_evaluate", review, null);
        }
        order.put("ordersState", 9);
        return ok("评价成功", null);
    }
}
