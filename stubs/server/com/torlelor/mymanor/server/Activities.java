// Part of the stand-in for the app's backend, which can't be had (see StubServer).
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
 * The activity handlers that compute. An activity is table "activity" as the app saves
 * it (user_id, title, times, venue, img URL, category_id, activity_type, express_id, address)
 * plus status (1 approved, 2 in review, 3 refused), click and love; its tickets "activity_ticket"
 * (activity_id, product, money, quantity, "" = no limit); its comments "activity_comment";
 * sign-ups "activity_signup" (sign_no, user_id, activity_id, ticket_id, ticket_number, amount,
 * participants, status 0 unpaid / 1 paid / 2 closed, is_balance 0 not used / 1 used). Only
 * approved activities are listed to everyone.
 */
class Activities {

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JSONObject user(Store store, String userid) {
        JSONObject user = userid == null ? null : store.find("user", "userid", userid);
        return user == null ? new JSONObject() : user;
    }

    /** The stage shown on cards, from the stored times ("yyyy-MM-dd HH:mm" compares as text). */
    private static String stage(JSONObject row) {
        String now = now();
        String closing = row.getString("closing_time") != null ? row.getString("closing_time") : row.getString("gather_time");
        if (closing == null || now.compareTo(closing) < 0) {
            return "活动报名中";
        }
        return row.getString("end_time") == null || now.compareTo(row.getString("end_time")) < 0 ? "活动进行中" : "活动结束";
    }

    /** The tickets of an activity with what is left of each (residue -1 = no limit). */
    private static List<JSONObject> tickets(Store store, String activityId) {
        List<JSONObject> tickets = new ArrayList<>();
        for (JSONObject ticket : store.table("activity_ticket")) {
            if (activityId.equals(ticket.getString("activity_id"))) {
                JSONObject view = new JSONObject(true);
                view.putAll(ticket);
                String quantity = ticket.getString("quantity");
                view.put("residue", quantity == null || quantity.isEmpty() ? -1 : Integer.parseInt(quantity) - sold(store, ticket.getString("ids")));
                tickets.add(view);
            }
        }
        return tickets;
    }

    /** Tickets of the sign-ups that hold places (unpaid or paid, not closed). */
    private static int sold(Store store, String ticketId) {
        int sold = 0;
        for (JSONObject signup : store.table("activity_signup")) {
            if (ticketId.equals(signup.getString("ticket_id")) && signup.getIntValue("status") != 2) {
                sold += signup.getIntValue("ticket_number");
            }
        }
        return sold;
    }

    /** An activity with its creator, stage, lowest price and places as the beans read it. */
    private static JSONObject view(Store store, JSONObject row) {
        JSONObject view = new JSONObject(true);
        view.putAll(row);
        JSONObject creator = user(store, row.getString("user_id"));
        view.put("nick_name", creator.getString("nick_name"));
        view.put("user_name", creator.getString("username"));
        view.put("avatar", creator.getString("avatar"));
        view.put("activity_action", stage(row));
        view.put("absctivity_action", stage(row));
        List<JSONObject> tickets = tickets(store, row.getString("ids"));
        double cost = 0;
        int limit = 0, left = 0, taken = 0;
        for (int i = 0; i < tickets.size(); i++) {
            JSONObject ticket = tickets.get(i);
            cost = i == 0 ? ticket.getDoubleValue("money") : Math.min(cost, ticket.getDoubleValue("money"));
            if (ticket.getIntValue("residue") >= 0) {
                limit += ticket.getIntValue("quantity");
                left += ticket.getIntValue("residue");
            }
            taken += sold(store, ticket.getString("ids"));
        }
        view.put("ticket", tickets);
        view.put("cost", cost);
        view.put("limit", limit == 0 ? "" : String.valueOf(limit));
        view.put("surplus_count", limit == 0 ? "" : String.valueOf(left));
        view.put("enter_count", taken);
        view.put("number", String.valueOf(taken));
        return view;
    }

    /** A card of the public lists: images and avatar as lists. */
    private static JSONObject card(Store store, JSONObject row) {
        JSONObject card = view(store, row);
        card.put("img", Arrays.asList(row.getString("img")));
        card.put("avatar", Arrays.asList(card.getString("avatar")));
        card.put("cost", String.valueOf(card.get("cost")));
        return card;
    }

    /** activity/pageindex: approved activities matching strwhere, paged, under "list". */
    static Object list(Request request, Store store) {
        List<JSONObject> rows = approved(request, store);
        JSONArray cards = new JSONArray();
        for (Object row : Handlers.page(request, rows)) {
            cards.add(card(store, (JSONObject) row));
        }
        JSONObject reply = ok(null);
        reply.remove("data");
        reply.put("total_count", rows.size());
        reply.put("list", cards);
        return reply;
    }

    private static List<JSONObject> approved(Request request, Store store) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : Handlers.select(request, store.table("activity"), "strwhere")) {
            if ("1".equals(row.getString("status"))) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** activitynew/getActivity: one activity with its tickets; each view counts a click. */
    static Object detail(Request request, Store store) {
        JSONObject row = store.find("activity", "ids", request.get("activity_id"));
        if (row == null) {
            return fail("活动不存在");
        }
        row.put("click", row.getIntValue("click") + 1);
        return ok(view(store, row));
    }

    /** activitynew/getRecommend: other approved activities, as the success screen lists them. */
    static Object recommend(Request request, Store store) {
        JSONArray data = new JSONArray();
        for (JSONObject row : approved(request, store)) {
            if (!row.getString("ids").equals(request.get("activity_id"))) {
                data.add(view(store, row));
            }
        }
        return data.isEmpty() ? fail("暂无推荐活动") : ok(data);
    }

    /**
     * activitynew/activity_save: a new activity (or the creator's own, named by ids) goes to
     * review; the tickets come as a JSON map of {product, money, quantity}.
     */
    static Object save(Request request, Store store) {
        String id = request.get("ids");
        JSONObject row = id.isEmpty() ? new JSONObject(true) : store.find("activity", "ids", id);
        if (row == null || !id.isEmpty() && !request.get("user_id").equals(row.getString("user_id"))) {
            return fail("活动不存在");
        }
        for (String field : Arrays.asList("user_id", "category_id", "title", "tel", "venue", "gather_time", "closing_time",
                "end_time", "description", "img", "activity_type", "express_id", "address")) {
            row.put(field, request.get(field));
        }
        row.put("status", "2");
        if (id.isEmpty()) {
            row.put("create_time", now());
            row.put("click", 0);
            row.put("love", 0);
            store.insert("activity", row, null);
        }
        String activityId = row.getString("ids");
        if (!request.get("ticket").isEmpty()) {
            store.table("activity_ticket").removeIf(ticket -> activityId.equals(ticket.getString("activity_id")));
            JSONObject sent = JSON.parseObject(request.get("ticket"));
            for (int i = 0; sent.containsKey(String.valueOf(i)); i++) {
                JSONObject ticket = sent.getJSONObject(String.valueOf(i));
                JSONObject stored = new JSONObject(true);
                stored.put("activity_id", activityId);
                stored.put("product", ticket.getString("product"));
                stored.put("money", ticket.getDoubleValue("money"));
                stored.put("quantity", ticket.getString("quantity"));
                stored.put("add_time", now());
                store.insert("activity_ticket", stored, null);
            }
        }
        return ok("提交成功，等待审核", null);
    }

    /** activitynew/getParticipant: who holds paid places, and how many places they hold. */
    static Object participants(Request request, Store store) {
        int count = 0;
        List<JSONObject> people = new ArrayList<>();
        for (JSONObject signup : Handlers.select(request, store.table("activity_signup"), "activity_id")) {
            if (signup.getIntValue("status") == 1) {
                count += signup.getIntValue("ticket_number");
                JSONObject user = user(store, signup.getString("user_id"));
                JSONObject person = new JSONObject(true);
                person.put("ids", signup.getString("user_id"));
                person.put("nick_name", user.getString("nick_name"));
                person.put("user_name", user.getString("username"));
                person.put("mobile", user.getString("mobile"));
                person.put("avatar", user.getString("avatar"));
                people.add(person);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("count", count);
        data.put("activityPar", Handlers.page(request, people));
        return ok(data);
    }

    /** activity/getActivityComment: the comments with their writers; number counts them all. */
    static Object comments(Request request, Store store) {
        List<JSONObject> rows = Handlers.select(request, store.table("activity_comment"), "activity_id");
        JSONArray data = new JSONArray();
        for (Object row : Handlers.page(request, rows)) {
            JSONObject comment = new JSONObject(true);
            comment.putAll((JSONObject) row);
            JSONObject user = user(store, comment.getString("user_id"));
            comment.put("nick_name", user.getString("nick_name"));
            comment.put("avatar", user.getString("avatar"));
            comment.put("number", rows.size());
            data.add(comment);
        }
        return ok(data);
    }

    /** activity/saveActivityComment/ */
    static Object comment(Request request, Store store) {
        if (store.find("activity", "ids", request.get("activity_id")) == null || request.get("content").trim().isEmpty()) {
            return fail("讨论失败");
        }
        JSONObject comment = new JSONObject(true);
        comment.put("activity_id", request.get("activity_id"));
        comment.put("user_id", request.get("user_id"));
        comment.put("content", request.get("content"));
        comment.put("status", 1);
        comment.put("add_time", now());
        store.insert("activity_comment", comment, null);
        return ok("讨论成功", null);
    }

    private static JSONObject collected(Request request, Store store) {
        for (JSONObject collect : store.table("collect")) {
            if ("H".equals(collect.getString("categoryid")) && request.get("activity_id").equals(collect.getString("collect_id"))
                    && request.get("__u").equals(collect.getString("user_id"))) {
                return collect;
            }
        }
        return null;
    }

    /** activitynew/isCollect: data "1" when the user keeps the activity among the favourites. */
    static Object isCollected(Request request, Store store) {
        return ok(collected(request, store) == null ? "0" : "1");
    }

    /** activitynew/collect: adds the activity to the favourites, or takes it out (data = the new state). */
    static Object collect(Request request, Store store) {
        JSONObject collect = collected(request, store);
        if (store.find("activity", "ids", request.get("activity_id")) == null) {
            return fail("活动不存在");
        }
        if (collect != null) {
            store.table("collect").remove(collect);
            return ok("已取消收藏", "0");
        }
        collect = new JSONObject(true);
        collect.put("user_id", request.get("__u"));
        collect.put("categoryid", "H");
        collect.put("collect_id", request.get("activity_id"));
        collect.put("add_time", now());
        store.insert("collect", collect, null);
        return ok("收藏成功", "1");
    }

    /** activitynew/isSign_up: whether the activity still takes sign-ups. */
    static Object canSignUp(Request request, Store store) {
        JSONObject row = store.find("activity", "ids", request.get("activity_id"));
        if (row == null || !"1".equals(row.getString("status"))) {
            return fail("活动不存在");
        }
        return "活动报名中".equals(stage(row)) ? ok(null) : fail("报名已截止");
    }

    /**
     * activitynew/sign_up: places of one ticket kind for the named participants, priced from the
     * stored ticket. Answers status 1 (to pay) with the sign_no, or 2 when the places are free.
     */
    static Object signUp(Request request, Store store) {
        JSONObject activity = store.find("activity", "ids", request.get("activity_id"));
        JSONObject ticket = null;
        for (JSONObject held : activity == null ? new ArrayList<JSONObject>() : tickets(store, activity.getString("ids"))) {
            ticket = held.getString("ids").equals(request.get("ticket_id")) ? held : ticket;
        }
        int number = request.get("ticket_number").isEmpty() ? 0 : Integer.parseInt(request.get("ticket_number"));
        if (ticket == null || number < 1) {
            return fail("请选择票种");
        }
        if (!"活动报名中".equals(stage(activity))) {
            return fail("报名已截止");
        }
        if (ticket.getIntValue("residue") >= 0 && number > ticket.getIntValue("residue")) {
            return fail("余票不足");
        }
        JSONObject sent = JSON.parseObject(request.get("participants"));
        JSONArray people = new JSONArray();
        // keyed by position: from "0" (tickets screen) or "1" (goods screen)
        for (int i = 0; sent != null && i <= sent.size(); i++) {
            if (sent.containsKey(String.valueOf(i))) {
                people.add(sent.getJSONObject(String.valueOf(i)));
            }
        }
        double amount = ticket.getDoubleValue("money") * number;
        JSONObject signup = new JSONObject(true);
        signup.put("user_id", request.get("user_id"));
        signup.put("activity_id", activity.getString("ids"));
        signup.put("ticket_id", ticket.getString("ids"));
        signup.put("ticket_name", ticket.getString("product"));
        signup.put("ticket_money", ticket.getString("money"));
        signup.put("ticket_number", number);
        signup.put("amount", amount);
        signup.put("participants", people);
        signup.put("status", amount > 0 ? 0 : 1);
        signup.put("type", ""); // the pay method, none until paid (a free place is paid with none)
        signup.put("is_balance", 0);
        signup.put("add_time", now());
        store.insert("activity_signup", signup, null);
        signup.put("sign_no", "HD" + signup.getString("ids"));
        JSONObject data = new JSONObject(true);
        data.put("sign_no", signup.getString("sign_no"));
        JSONObject reply = ok("报名成功", data);
        reply.put("status", amount > 0 ? 1 : 2);
        return reply;
    }

    private static JSONObject unpaid(Store store, String signNo) {
        JSONObject signup = store.find("activity_signup", "sign_no", signNo);
        return signup != null && signup.getIntValue("status") == 0 ? signup : null;
    }

    /** activitynew/isMoney: whether the user may pay the sign-up from the balance. */
    static Object canPayByBalance(Request request, Store store) {
        JSONObject signup = unpaid(store, request.get("orderno"));
        JSONObject user = user(store, request.get("__u"));
        if (signup == null) {
            return fail("订单不是待付款状态");
        }
        if (user.getString("_pay_password") == null) {
            return fail("请先设置支付密码");
        }
        return user.getDoubleValue("amount") < signup.getDoubleValue("amount") ? fail("余额不足") : ok(null);
    }

    /** activitynew/payment: pays the sign-up's stored amount from the balance. */
    static Object payByBalance(Request request, Store store) {
        JSONObject signup = unpaid(store, request.get("sign_no"));
        JSONObject user = store.find("user", "userid", request.get("user_id"));
        if (signup == null) {
            return fail("订单不是待付款状态");
        }
        if (user == null || !request.get("password").equals(user.getString("_pay_password"))) {
            return fail("支付密码错误");
        }
        if (user.getDoubleValue("amount") < signup.getDoubleValue("amount")) {
            return fail("余额不足");
        }
        Bookings.walletLog(store, user, -signup.getDoubleValue("amount"), "活动报名" + signup.getString("sign_no"));
        paid(store, signup.getString("sign_no"), "yue");
        return ok("支付成功", null);
    }

    /** activitynew/thirdPay: a pending Alipay (coin 2) or WeChat (coin 3) payment of the sign-up. */
    static Object thirdPay(Request request, Store store) {
        JSONObject signup = unpaid(store, request.get("orderno"));
        if (signup == null) {
            return fail("订单不是待付款状态");
        }
        String signNo = signup.getString("sign_no");
        String amount = String.format("%.2f", signup.getDoubleValue("amount"));
        Bookings.pending(store, signNo, "activity", signup.getString("user_id"), amount).put("method", "2".equals(request.get("coin")) ? "alipay" : "weixin");
        return ok("2".equals(request.get("coin")) ? Bookings.alipay(signNo, amount, signup.getString("ticket_name")) : Bookings.weixin(signNo));
    }

    /** Books a sign-up paid (balance, or a confirmed third-party payment) and how: yue, alipay or weixin. */
    static void paid(Store store, String signNo, String method) {
        JSONObject signup = store.find("activity_signup", "sign_no", signNo);
        signup.put("status", 1);
        signup.put("payment_time", now());
        signup.put("type", method);
    }

    /** activitynew/getActivityList: the user's own activities, newest first, with review state and counts. */
    static Object mine(Request request, Store store) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject row : Handlers.select(request, store.table("activity"), "user_id")) {
            JSONObject view = view(store, row);
            view.put("comment", String.valueOf(store.table("activity_comment").stream()
                    .filter(comment -> row.getString("ids").equals(comment.getString("activity_id"))).count()));
            rows.add(0, view);
        }
        JSONArray page = Handlers.page(request, rows);
        return page.isEmpty() ? fail("暂无活动") : ok(page);
    }

    /**
     * activitynew/findParticipant: one row per participant of the paid sign-ups; status "0" those
     * not yet checked in, "1" those checked in, anything else all of them.
     */
    static Object signUps(Request request, Store store) {
        JSONArray data = new JSONArray();
        for (JSONObject signup : Handlers.select(request, store.table("activity_signup"), "activity_id")) {
            String wanted = request.get("status");
            if (signup.getIntValue("status") != 1 || ("0".equals(wanted) || "1".equals(wanted)) && !wanted.equals(signup.getString("is_balance"))) {
                continue;
            }
            for (Object person : signup.getJSONArray("participants")) {
                JSONObject row = new JSONObject(true);
                row.putAll(signup);
                row.remove("participants");
                row.put("users_id", signup.getString("user_id"));
                row.put("user_name", ((JSONObject) person).getString("name"));
                row.put("tel", ((JSONObject) person).getString("tel"));
                row.put("product", signup.getString("ticket_name"));
                row.put("register_time", signup.getString("payment_time"));
                data.add(row);
            }
        }
        return data.isEmpty() ? fail("暂无报名人") : ok(data);
    }

    /** A sign-up as the order beans read it: the activity's fields under activity_*, the participants under activityPar. */
    private static JSONObject order(Store store, JSONObject signup) {
        JSONObject order = new JSONObject(true);
        order.putAll(signup);
        order.remove("participants");
        JSONObject activity = store.find("activity", "ids", signup.getString("activity_id"));
        JSONObject view = activity == null ? new JSONObject() : view(store, activity);
        for (String field : Arrays.asList("title", "img", "venue", "gather_time", "end_time", "nick_name", "avatar")) {
            order.put("activity_" + field, view.get(field));
        }
        order.put("activity_type", view.getString("activity_type"));
        order.put("pcount", signup.getString("ticket_number"));
        JSONArray people = new JSONArray();
        for (Object person : signup.getJSONArray("participants")) {
            JSONObject par = new JSONObject(true);
            par.putAll((JSONObject) person);
            par.put("user_name", par.getString("name"));
            par.put("sign_no", signup.getString("sign_no"));
            par.put("activity_id", signup.getString("activity_id"));
            par.put("activity_title", view.getString("title"));
            par.put("register_time", signup.getString("add_time"));
            people.add(par);
        }
        order.put("activityPar", people);
        order.put("activity", view);
        return order;
    }

    /**
     * activitynew/getActivityOrderByUserId: the user's sign-ups, newest first; status "0" unpaid,
     * "1" paid and not used, "2" used, anything else all.
     */
    static Object orders(Request request, Store store) {
        List<JSONObject> rows = new ArrayList<>();
        String wanted = request.get("status");
        for (JSONObject signup : store.table("activity_signup")) {
            boolean shown = "0".equals(wanted) ? signup.getIntValue("status") == 0
                    : "1".equals(wanted) || "2".equals(wanted) ? signup.getIntValue("status") == 1 && signup.getIntValue("is_balance") == Integer.parseInt(wanted) - 1
                    : true;
            if (shown && request.get("__u").equals(signup.getString("user_id")) && signup.getIntValue("is_delete") == 0) {
                JSONObject order = order(store, signup);
                order.remove("activity");
                rows.add(0, order);
            }
        }
        JSONArray page = Handlers.page(request, rows);
        return page.isEmpty() ? fail("暂无订单") : ok(page);
    }

    /** activitynew/getActivityOrder: one sign-up with its activity, ticket, participants and check-in code. */
    static Object order(Request request, Store store) {
        JSONObject signup = store.find("activity_signup", "sign_no", request.get("orderno"));
        if (signup == null) {
            return fail("订单不存在");
        }
        JSONObject order = order(store, signup);
        JSONObject data = new JSONObject(true);
        data.put("activity", order.remove("activity"));
        data.put("activityPar", order.remove("activityPar"));
        data.put("order", order);
        data.put("ticket", store.find("activity_ticket", "ids", signup.getString("ticket_id")));
        data.put("code", request.base + "/files/seed/code-" + signup.getString("sign_no") + ".png");
        return ok(data);
    }

    /** activitynew/cancelOrder: closes an unpaid sign-up and frees its places. */
    static Object cancel(Request request, Store store) {
        JSONObject signup = unpaid(store, request.get("orderno"));
        if (signup == null) {
            return fail("只能取消待付款的订单");
        }
        signup.put("status", 2);
        return ok("订单已取消", null);
    }

    /** activitynew/deleteorder: hides a closed or used sign-up from the user's orders. */
    static Object delete(Request request, Store store) {
        JSONObject signup = store.find("activity_signup", "sign_no", request.get("orderno"));
        if (signup == null || signup.getIntValue("status") == 0 || signup.getIntValue("status") == 1 && signup.getIntValue("is_balance") == 0) {
            return fail("该订单不能删除");
        }
        signup.put("is_delete", 1);
        return ok("订单已删除", null);
    }

    /** weixin/fx/checked: whether the activity (act) may be promoted by QR code; this screen reads status 0 as yes. */
    static Object promotion(Request request, Store store) {
        JSONObject row = store.find("activity", "ids", request.get("act"));
        JSONObject reply = row != null && "1".equals(row.getString("status")) ? ok(row.getString("ids")) : fail("活动不存在或未通过审核");
        reply.put("status", reply.getIntValue("status") == 1 ? 0 : 1);
        return reply;
    }

    /** activitynew/saveorupdateActivitySelfaddress: a pickup point of the signed-in user (__u), new or edited (ids). */
    static Object savePickup(Request request, Store store) {
        String id = request.get("ids");
        JSONObject row = id.isEmpty() ? new JSONObject(true) : store.find("selfaddress", "ids", id);
        if (store.find("user", "userid", request.get("__u")) == null || row == null
                || !id.isEmpty() && !request.get("__u").equals(row.getString("user_id"))) {
            return fail("自提点不存在");
        }
        for (String field : Arrays.asList("address", "map_address", "location")) {
            row.put(field, request.get(field));
        }
        if (id.isEmpty()) {
            row.put("user_id", request.get("__u"));
            row.put("add_time", now());
            store.insert("selfaddress", row, null);
        }
        return ok("保存成功", null);
    }

    /** activitynew/findActivitySelfaddressByActivityId: the pickup points the activity offers (their ids in its address). */
    static Object pickupsOf(Request request, Store store) {
        JSONObject activity = store.find("activity", "ids", request.get("activity_id"));
        String ids = activity == null ? null : activity.getString("address");
        List<JSONObject> rows = new ArrayList<>();
        for (String id : ids == null ? new String[0] : ids.split(",")) {
            JSONObject row = store.find("selfaddress", "ids", id);
            if (row != null) {
                rows.add(row);
            }
        }
        return rows.isEmpty() ? fail("暂无自提点") : ok(rows);
    }
}
