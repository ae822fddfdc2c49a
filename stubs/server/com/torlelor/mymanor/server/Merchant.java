// Part of the stand-in for the app's backend, which can't be had (see StubServer).
package com.torlelor.mymanor.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;

import javax.imageio.ImageIO;

import static com.torlelor.mymanor.server.Handlers.fail;
import static com.torlelor.mymanor.server.Handlers.ok;

/**
 * The merchant back office's handlers that compute: settle-in and administrator
 * applications, the site a user runs and its changes waiting for review, bookable products.
 * An application (table "companyentry", type 1 settle-in, 2 administrator) has state 1 waiting,
 * 2 approved, 3 refused; reviews happen outside the app (a test sets the outcome).
 */
class Merchant {

    /** judgeSubmit: data is the state of the user's application of that type, 0 when there is none. */
    static Object entryState(Request request, Store store) {
        JSONObject entry = entry(request, store, request.get("type"));
        return entry == null ? ok(0) : ok(entry.getString("reason"), entry.getIntValue("state"));
    }

    /** The user's application of a type (user_id or, when not sent, the caller). */
    private static JSONObject entry(Request request, Store store, String type) {
        String user = request.first("user_id", "__u");
        for (JSONObject entry : store.table("companyentry")) {
            if (entry.getString("user_id").equals(user) && entry.getString("type").equals(type)) {
                return entry;
            }
        }
        return null;
    }

    /** companyentry: a settle-in application from the caller. */
    static Object submitEntry(Request request, Store store) {
        return apply(request, store, request.get("type"));
    }

    /** saveorupdateChannelSiteConservator: an application to administer a site. */
    static Object submitConservator(Request request, Store store) {
        JSONObject site = store.find("site", "ids", request.get("site_id"));
        if (site == null) {
            return fail("园区不存在");
        }
        request.params.put("park_name", site.getString("title"));
        return apply(request, store, "2");
    }

    /** Stores the application, checked against the SMS code sent to the contact phone; it then waits. */
    private static Object apply(Request request, Store store, String type) {
        JSONObject sms = store.find("sms", "ids", request.get("send_identifying_code"));
        if (sms == null || "used".equals(sms.getString("state")) || !sms.getString("phone").equals(request.get("contact_phone"))
                || !sms.getString("code").equals(request.get("input_identifying_code"))) {
            return fail("验证码错误");
        }
        sms.put("state", "used");
        JSONObject entry = entry(request, store, type);
        if (entry == null) {
            entry = store.insert("companyentry", new JSONObject(true), null);
            entry.put("user_id", request.first("user_id", "__u"));
            entry.put("type", type);
        }
        for (String field : request.params.keySet()) {
            if (!field.startsWith("_") && !field.endsWith("identifying_code") && !field.equals("ids")
                    && !request.get(field).trim().isEmpty()) {
                entry.put(field, request.get(field));
            }
        }
        entry.put("state", 1);
        return ok("提交成功", null);
    }

    /** showCompanyEntryInfo: the user's application, its ID photos as a list. */
    static Object entryInfo(Request request, Store store) {
        JSONObject entry = entry(request, store, request.get("type"));
        if (entry == null) {
            return fail("没有申请记录");
        }
        JSONObject data = (JSONObject) entry.clone();
        data.put("legal_idimage", Arrays.asList(entry.getString("legal_idimage").split("-`-|,")));
        return ok(data);
    }

    /** findConservatorBySiteId: the site's administrators with their names, and the QR code of the invitation link. */
    static Object conservators(Request request, Store store) throws Exception {
        List<JSONObject> rows = Handlers.select(request, store.table("conservator"), "site_id");
        for (JSONObject row : rows) {
            JSONObject user = store.find("user", "userid", row.getString("user_id"));
            row.put("nick_name", user == null ? "" : user.getString("nick_name"));
            row.put("avatar", user == null ? "" : user.getString("avatar"));
        }
        JSONObject data = new JSONObject(true);
        data.put("conservator", rows);
        JSONObject site = store.find("site", "ids", request.get("site_id"));
        if (site != null && site.getString("invite_qrcode") == null) {
            site.put("invite_qrcode", qrCode(store, request.base + "/share/conservator?site_id=" + request.get("site_id")));
        }
        data.put("url", site == null ? "" : site.getString("invite_qrcode"));
        return ok(data);
    }

    /** Draws a QR code of the link (a park's invite, a user's own page) and keeps it as a file; its path. */
    static String qrCode(Store store, String link) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xffffff);
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return store.saveFile("qrcode.png", png.toByteArray());
    }

    /** getBasicArea: the regions under the one whose ids was sent (0: the provinces); a region names its parent's area code. */
    static Object areas(Request request, Store store) throws Exception {
        JSONObject parent = store.find("area", "ids", request.get("parentId"));
        request.params.put("parentId", parent == null ? "0" : parent.getString("areacode"));
        return Handlers.list("area", "parentId=parentid").handle(request, store);
    }

    /** getChannelSiteByUserid: the site the user runs. */
    static Object siteOfUser(Request request, Store store) {
        JSONObject site = store.find("site", "userid", request.get("userid"));
        return site == null ? fail("您还没有园区") : ok(site);
    }

    /** submitVerify: the changed site waits for review; the owner is told the outcome once (affir 0). */
    static Object submitSite(Request request, Store store) {
        JSONObject site = store.find("site", "ids", request.get("site_id"));
        if (site == null) {
            return fail("园区不存在");
        }
        JSONObject change = new JSONObject(true);
        change.putAll(request.params);
        change.keySet().removeIf(field -> field.startsWith("_"));
        store.insert("site_verify", change, null);
        site.put("other_id", change.getString("ids"));
        site.put("otherstatus", 1);
        site.put("affir", "0");
        return ok("提交成功，等待审核", change.getString("ids"));
    }

    /** affir: the owner has seen the review outcome of a site change (type 0) or of its detail (type 1). */
    static Object affirm(Request request, Store store) {
        JSONObject row = "1".equals(request.get("type")) ? store.find("site_detail", "ids", request.get("ids"))
                : store.find("site", "other_id", request.get("ids"));
        if (row == null) {
            return fail("记录不存在");
        }
        row.put("affir", "1");
        return ok(null);
    }

    /** removeVerify: withdraws the site's changes waiting for review. */
    static Object withdraw(Request request, Store store) {
        String siteId = request.get("site_id");
        JSONObject site = store.find("site", "ids", siteId);
        if (site == null) {
            return fail("园区不存在");
        }
        store.table("site_verify").removeIf(change -> siteId.equals(change.getString("site_id")));
        site.put("otherstatus", 0);
        site.put("affir", "1");
        JSONObject detail = store.find("site_detail", "site_id", siteId);
        if (detail != null && detail.getIntValue("condition") != 0) {
            detail.put("condition", 0);
            detail.put("affir", "1");
            detail.put("jieshao", detail.getString("approved"));
        }
        return ok(null);
    }

    /** getChannelSite: the site's detail page: its changes under review, or the page parks show. */
    static Object detail(Request request, Store store) {
        JSONObject detail = store.find("site_detail", "site_id", request.get("scenic_id"));
        JSONObject site = store.find("site", "ids", request.get("scenic_id"));
        if (detail == null && site != null && site.getString("jieshao") != null) {
            detail = new JSONObject(true).fluentPut("jieshao", site.getString("jieshao")).fluentPut("condition", 0).fluentPut("affir", "1");
        }
        if (site != null && site.getString("zhaiyao") != null) { // the introduction, as channelsiteintro/update saved it
            detail = (detail == null ? new JSONObject(true) : (JSONObject) detail.clone()).fluentPut("zhaiyao", site.getString("zhaiyao"));
        }
        return ok(detail);
    }

    /** channelsitedetails/update: the new detail waits for review (condition 1). */
    static Object saveDetail(Request request, Store store) {
        JSONObject detail = store.find("site_detail", "site_id", request.get("site_id"));
        if (detail == null) {
            JSONObject site = store.find("site", "ids", request.get("site_id"));
            detail = store.insert("site_detail", new JSONObject(true), "detail_id");
            detail.put("site_id", request.get("site_id"));
            detail.put("approved", site == null ? "" : site.getString("jieshao"));
        } else if (detail.getIntValue("condition") == 0) {
            detail.put("approved", detail.getString("jieshao"));
        }
        detail.put("jieshao", request.get("jieshao"));
        detail.put("condition", 1);
        detail.put("affir", "0");
        return ok(detail);
    }

    /** getCharacteristics: the site's features, each with its text as content and its HTML as description (what the editor takes). */
    static Object features(Request request, Store store) {
        JSONArray rows = new JSONArray();
        for (JSONObject row : Handlers.select(request, store.table("characteristic"), "scenic_id")) {
            JSONObject feature = (JSONObject) row.clone();
            feature.put("description", row.getString("content"));
            feature.put("content", String.valueOf(row.get("content")).replaceAll("<[^>]*>", "").trim());
            rows.add(feature);
        }
        return ok(rows);
    }

    /** getRecommend: the article of a recommendation node, its content as the HTML page the backend serves. */
    static Object recommend(Request request, Store store) {
        JSONObject article = store.find("article", "category_id", request.get("node_id"));
        if (article == null) {
            return fail("记录不存在");
        }
        return ok(((JSONObject) article.clone()).fluentPut("content", "<html><body>" + article.getString("content") + "</body></html>"));
    }

    /** Saves a record that then waits for review (status 2); a new one is not recommended yet. */
    static Routes.Handler forReview(Routes.Handler save, String statusField) {
        return (request, store) -> {
            JSONObject reply = (JSONObject) save.handle(request, store);
            JSONObject row = reply.getJSONObject("data");
            if (row != null) {
                row.put(statusField, 2);
                row.putIfAbsent("isadd", "0");
            }
            return reply;
        };
    }

    /** Sets a record's field to the value of a param, e.g. a recommendation toggle; key "param=field". */
    static Routes.Handler set(String table, String key, String field, String valueParam) {
        String[] spec = key.split("=");
        return (request, store) -> {
            JSONObject row = store.find(table, spec.length > 1 ? spec[1] : "ids", request.get(spec[0]));
            if (row == null) {
                return fail("记录不存在");
            }
            row.put(field, request.get(valueParam));
            return ok(null);
        };
    }

    /** A like: adds one to the record's count. */
    static Routes.Handler praise(String table, String field) {
        return (request, store) -> {
            JSONObject row = store.find(table, "ids", request.get("ids"));
            if (row == null) {
                return fail("记录不存在");
            }
            row.put(field, row.getIntValue(field) + 1);
            return ok(row.get(field));
        };
    }

    /**
     * The site's bookable products of one category (table "product", type 1 ticket, 2 parking,
     * 3 dining, 4 room, 6 recreation: the codes the booking screens send).
     */
    static Routes.Handler products(String type) {
        return (request, store) -> {
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject row : Handlers.select(request, store.table("product"), "site_id")) {
                if (type.equals(row.getString("type"))) {
                    // the list labels a row by its own type (a dining item's kind), not by the category
                    rows.add(((JSONObject) row.clone()).fluentPut("type", row.get("subtype")));
                }
            }
            return ok(Handlers.page(request, rows));
        };
    }

    /** A product as its form reads it: a dining or room product's own type is kept as subtype. */
    static Routes.Handler product(String key) {
        return (request, store) -> {
            JSONObject row = store.find("product", "ids", request.get(key));
            if (row == null) {
                return fail("记录不存在");
            }
            JSONObject data = (JSONObject) row.clone();
            data.put("type", row.getOrDefault("subtype", row.get("type")));
            return ok(data);
        };
    }

    /** Adds or updates (ids sent) a bookable product; the uploaded cover becomes its image. */
    static Routes.Handler saveProduct(String type) {
        Routes.Handler save = Handlers.save("product", "ids", "image");
        return (request, store) -> {
            if (request.params.containsKey("type")) {
                request.params.put("subtype", request.params.remove("type"));
            }
            JSONObject reply = (JSONObject) save.handle(request, store);
            JSONObject row = reply.getJSONObject("data");
            if (row != null) {
                row.put("type", type);
                row.putIfAbsent("add_time", now());
                if (row.get("products") instanceof String) {
                    // a dining item: the prices of each meal time it is served at ({provides_time: prices});
                    // the list shows the first
                    List<JSONObject> meals = new ArrayList<>();
                    JSON.parseObject(row.getString("products")).forEach((time, prices) ->
                            meals.add(((JSONObject) prices).fluentPut("provides_time", Integer.parseInt(String.valueOf(time)))));
                    meals.sort(Comparator.comparingInt(meal -> meal.getIntValue("provides_time")));
                    row.put("products", meals);
                    for (String field : new String[]{"shopprice", "unit", "stock_quantity", "supply_time"}) {
                        row.put(field, meals.get(0).get(field));
                    }
                }
                row.put("surplus", row.get("stock_quantity"));
            }
            return reply;
        };
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** The order states behind a tab of the back office (2 done, 6 refunds) or one state. */
    private static List<String> states(String tab) {
        return "2".equals(tab) ? Arrays.asList("13", "14") : "6".equals(tab) ? Arrays.asList("5") : Arrays.asList(tab);
    }

    /** An order as the back office lists it: the first booked item gives title, picture and count. */
    private static JSONObject orderRow(JSONObject order) {
        JSONObject row = (JSONObject) order.clone();
        JSONArray good = order.getJSONArray("good");
        JSONObject first = good == null || good.isEmpty() ? new JSONObject() : good.getJSONObject(0);
        row.put("goods_title", first.getString("goods_title"));
        row.put("image", first.getString("img_url"));
        row.put("quantity", first.getString("quantity"));
        row.put("content", first.getString("spec_text"));
        row.put("goods", good);
        row.put("callmobile", order.getString("mobile"));
        return row;
    }

    private static List<JSONObject> siteOrders(Request request, Store store) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject order : store.table("order")) {
            if (request.get("site_id").equals(order.getString("site_id"))) {
                rows.add(orderRow(order));
            }
        }
        return rows;
    }

    /** getOrderLists: the site's orders in one tab. */
    static Object orders(Request request, Store store) {
        List<JSONObject> rows = siteOrders(request, store);
        List<String> states = states(request.get("status"));
        rows.removeIf(row -> !states.contains(row.getString("status")));
        return ok(Handlers.page(request, rows));
    }

    /** findByQueryParam: the site's orders whose number, booker or item contains the keywords. */
    static Object searchOrders(Request request, Store store) {
        List<JSONObject> rows = siteOrders(request, store);
        String words = request.get("keywords");
        rows.removeIf(row -> !(row.getString("order_no") + row.getString("accept_name") + row.getString("goods_title")).contains(words));
        return ok(Handlers.page(request, rows));
    }

    /** getOrdersCount: how many of the site's orders wait for payment, use, a review, a refund. */
    static Object orderCount(Request request, Store store) {
        JSONObject counts = new JSONObject(true);
        String[][] tabs = {{"nopay", "0"}, {"nouse", "1"}, {"nopingjia", "13"}, {"shouhou", "6"}};
        for (String[] tab : tabs) {
            counts.put(tab[0], siteOrders(request, store).stream().filter(row -> states(tab[1]).contains(row.getString("status"))).count());
        }
        return ok(counts);
    }

    /** getOrderDetail / getOrdersRefund: one order with its items. */
    static Object order(Request request, Store store) {
        JSONObject order = store.find("order", "ids", request.get("order_id"));
        return order == null ? fail("订单不存在") : ok(orderRow(order));
    }

    /** saveRefundMsg: the seller refunds the order (the amount as typed, e.g. "¥ 40.00"), which closes it. */
    static Object refund(Request request, Store store) {
        JSONObject order = store.find("order", "ids", request.get("order_id"));
        if (order == null) {
            return fail("订单不存在");
        }
        double amount = Double.parseDouble(request.get("refund_amount").replaceAll("[^0-9.]", ""));
        if (amount <= 0 || amount > order.getDoubleValue("order_amount")) {
            return fail("退款金额不正确");
        }
        for (String field : Arrays.asList("refund_type", "buy_refund_reason", "sell_refund_reason", "remark")) {
            order.put(field, request.get(field));
        }
        order.put("refund_amount", String.format("%.2f", amount));
        order.put("status", 4);
        return ok("退款成功", null);
    }

    /** company/judgeSubmit: the user's enterprise information (one record per proposer), then waiting (status 1). */
    static Object saveCompany(Request request, Store store) {
        JSONObject company = store.find("company", "proposer_id", request.get("proposer_id"));
        if (company == null) {
            company = store.insert("company", new JSONObject(true), null);
        } else if (company.getIntValue("status") != 3) {
            return fail("您已提交过入驻信息");
        }
        for (String field : request.params.keySet()) {
            if (!field.startsWith("_")) {
                company.put(field, request.get(field));
            }
        }
        company.put("status", 1);
        return ok("提交成功", null);
    }

    /** A photo field as a list of its paths (stored joined by "-`-" or ","). */
    private static List<String> photos(JSONObject row, String field) {
        String value = row.getString(field);
        return value == null || value.isEmpty() ? new ArrayList<String>() : Arrays.asList(value.split("-`-|,"));
    }

    /** company/getCompanyInfo: the user's enterprise information as the form shows it (photos as lists, names of codes). */
    static Object company(Request request, Store store) {
        JSONObject company = store.find("company", "proposer_id", request.get("proposer_id"));
        if (company == null) {
            return fail("还没有提交入驻信息");
        }
        JSONObject data = (JSONObject) company.clone();
        for (String field : new String[]{"legal_idimage", "businesslicence", "businesscertificate", "accountspermits"}) {
            data.put(field, photos(company, field));
        }
        // the brands as sent ({position: {name, logo, trademarkpaper, litteraecredentiales}}), each photo field as a list
        JSONArray brands = new JSONArray();
        JSONObject sent = company.getString("companyBrand") == null ? new JSONObject() : JSON.parseObject(company.getString("companyBrand"));
        for (String position : new TreeSet<>(sent.keySet())) {
            JSONObject brand = (JSONObject) sent.getJSONObject(position).clone();
            for (String field : new String[]{"logo", "trademarkpaper", "litteraecredentiales"}) {
                brand.put(field, photos(brand, field));
            }
            brands.add(brand);
        }
        data.remove("companyBrand");
        data.put("companybrand", brands);
        JSONObject property = store.find("company_property", "ids", String.valueOf(company.get("property_id")));
        JSONObject type = store.find("settle_type", "ids", String.valueOf(company.get("enter_cate_id")));
        data.put("property_name", property == null ? "" : property.getString("company_property"));
        data.put("type_name", type == null ? "" : type.getString("enter_type"));
        String fullname = "";
        // the form keeps the city in area_id and the district in city_id
        for (String field : new String[]{"province_id", "area_id", "city_id"}) {
            JSONObject area = store.find("area", "ids", String.valueOf(company.get(field)));
            fullname += area == null ? "" : area.getString("name");
        }
        data.put("fullname", fullname);
        return ok(data);
    }
}
