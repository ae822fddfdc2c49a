// Part of the stand-in for the app's backend, which can't be had (see StubServer).
package com.torlelor.mymanor.server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static com.torlelor.mymanor.server.Handlers.fail;
import static com.torlelor.mymanor.server.Handlers.ok;

/**
 * A park's member cards (the /link paths): table "vip" (seller = the park,
 * phone, cardNo, vipName, money, status 0 in use / 1 reported lost), "vip_record" (money moved:
 * typeNo 0 top-up, 1 spent), "vip_bill" (bookkeeping entries) and "vip_goods" (the goods members
 * may buy; support 1 on offer). Lists answer one page (pageNow from 1) with its page numbers.
 */
class Members {

    private static final int PAGE_SIZE = 10;

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JSONObject paged(Request request, List<JSONObject> rows, String listName) {
        int now = Math.max(1, Integer.parseInt(request.first("pageNow") == null ? "1" : request.get("pageNow")));
        JSONObject page = new JSONObject(true);
        page.put("startPos", (now - 1) * PAGE_SIZE);
        page.put("pageSize", PAGE_SIZE);
        page.put("pageNow", now);
        page.put("totalCount", rows.size());
        page.put("totalPageCount", (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JSONObject data = new JSONObject(true);
        data.put("page", page);
        data.put(listName, rows.subList(Math.min(rows.size(), (now - 1) * PAGE_SIZE), Math.min(rows.size(), now * PAGE_SIZE)));
        return ok(data);
    }

    /** The seller's member whose phone or card number was sent as phone. */
    private static JSONObject member(Request request, Store store) {
        for (JSONObject vip : store.table("vip")) {
            if (vip.getString("seller").equals(request.get("seller"))
                    && (vip.getString("phone").equals(request.get("phone")) || vip.getString("cardNo").equals(request.get("phone")))) {
                return vip;
            }
        }
        return null;
    }

    private static List<JSONObject> ofSeller(Request request, List<JSONObject> rows) {
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject row : rows) {
            if (request.get("seller").equals(row.getString("seller"))) {
                found.add(row);
            }
        }
        return found;
    }

    /** addUser: a new card for a phone not yet a member of this park; the opening balance is a top-up. */
    static Object add(Request request, Store store) {
        if (member(request, store) != null) {
            return fail("该手机号已是会员");
        }
        JSONObject vip = new JSONObject(true);
        for (String field : new String[]{"seller", "phone", "vipName", "gender", "birthday", "loc", "description"}) {
            vip.put(field, request.get(field));
        }
        vip.put("money", 0.0);
        vip.put("status", "0");
        vip.put("modified_time", now());
        store.insert("vip", vip, "id");
        vip.put("vid", vip.getString("id"));
        vip.put("cardNo", String.format("%08d", vip.getIntValue("id")));
        double money = request.get("money").isEmpty() ? 0 : Double.parseDouble(request.get("money"));
        if (money > 0) {
            move(store, vip, money, 0, "开卡充值");
        }
        return ok("添加成功", null);
    }

    /** Adds (typeNo 0) or takes (typeNo 1) money on a card and records it. */
    private static void move(Store store, JSONObject vip, double sum, int typeNo, String record) {
        double money = vip.getDoubleValue("money") + (typeNo == 0 ? sum : -sum);
        vip.put("money", money);
        JSONObject row = new JSONObject(true);
        row.putAll(vip);
        row.put("sum", sum);
        row.put("nowMoney", money);
        row.put("typeNo", typeNo);
        row.put("record", record);
        row.put("time", now());
        store.insert("vip_record", row, "id");
    }

    /** getUserLVList: the seller's members, or the one with the sent phone. */
    static Object list(Request request, Store store) {
        List<JSONObject> rows = ofSeller(request, store.table("vip"));
        rows.removeIf(vip -> !request.get("phone").isEmpty() && !vip.getString("phone").equals(request.get("phone")));
        return paged(request, rows, "menberLevelList");
    }

    /** getUserMessage: one member by phone or card number. */
    static Object info(Request request, Store store) {
        JSONObject vip = member(request, store);
        return vip == null ? fail("会员不存在") : ok(vip);
    }

    /** updateUserMessage: changes the member's details (newPhone becomes the phone). */
    static Object update(Request request, Store store) {
        JSONObject vip = member(request, store);
        if (vip == null) {
            return fail("会员不存在");
        }
        for (String field : new String[]{"vipName", "gender", "birthday", "loc", "description"}) {
            vip.put(field, request.get(field));
        }
        vip.put("phone", request.first("newPhone", "phone"));
        vip.put("modified_time", now());
        return ok("修改成功", null);
    }

    /** updateUserStatus: reports a card lost (1) or back in use (0). */
    static Object setStatus(Request request, Store store) {
        JSONObject vip = member(request, store);
        if (vip == null) {
            return fail("会员不存在");
        }
        vip.put("status", request.get("status"));
        return ok(null);
    }

    /** addUserMoney: tops up a card in use. */
    static Object recharge(Request request, Store store) {
        JSONObject vip = member(request, store);
        double sum = request.get("money").isEmpty() ? 0 : Double.parseDouble(request.get("money"));
        if (vip == null || !"0".equals(vip.getString("status")) || sum <= 0) {
            return fail(vip == null ? "会员不存在" : sum <= 0 ? "充值金额不正确" : "该卡已挂失");
        }
        move(store, vip, sum, 0, "充值");
        return ok("充值成功", null);
    }

    /** insertBookkeeping: a member's purchase of member goods (goodsName: its goodsId); paid from the card (coin 1) it needs the balance. */
    static Object bill(Request request, Store store) {
        JSONObject vip = store.find("vip", "id", request.get("vid"));
        JSONObject goods = store.find("vip_goods", "goodsId", request.get("goodsName"));
        if (vip == null || goods == null) {
            return fail(vip == null ? "会员不存在" : "商品不存在");
        }
        request.params.put("goodsName", goods.getString("name"));
        double sum = Double.parseDouble(request.get("money"));
        if ("1".equals(request.get("coin"))) {
            if (!"0".equals(vip.getString("status")) || sum > vip.getDoubleValue("money")) {
                return fail("余额不足");
            }
            move(store, vip, sum, 1, request.get("goodsName"));
        }
        JSONObject bill = new JSONObject(true);
        bill.putAll(vip);
        for (String field : new String[]{"goodsName", "count_spec", "coin"}) {
            bill.put(field, request.get(field));
        }
        bill.put("money", sum);
        bill.put("insert_time", now());
        store.insert("vip_bill", bill, null);
        return ok("记账成功", null);
    }

    /** getBookkeepingPageList: the seller's bookkeeping entries, newest first. */
    static Object bills(Request request, Store store) {
        List<JSONObject> rows = ofSeller(request, store.table("vip_bill"));
        Collections.reverse(rows);
        return paged(request, rows, "list");
    }

    /** getSellerRecordList / getUserInfo: the money moved on the seller's cards (or one member's). */
    static Routes.Handler records(String listName) {
        return (request, store) -> {
            List<JSONObject> rows = ofSeller(request, store.table("vip_record"));
            rows.removeIf(row -> !request.get("phone").isEmpty() && !row.getString("phone").equals(request.get("phone")));
            Collections.reverse(rows);
            return paged(request, rows, listName);
        };
    }

    /** getGoodsList: the seller's member goods. */
    static Object goods(Request request, Store store) {
        return paged(request, ofSeller(request, store.table("vip_goods")), "goodsList");
    }

    /** getSellerGoodsList: the goods on offer to members. */
    static Object goodsOnOffer(Request request, Store store) {
        List<JSONObject> rows = ofSeller(request, store.table("vip_goods"));
        rows.removeIf(row -> row.getIntValue("support") != 1);
        return ok(rows);
    }
}
