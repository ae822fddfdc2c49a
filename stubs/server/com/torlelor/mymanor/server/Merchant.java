package com.torlelor.mymanor.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;

import static com.torlelor.mymanor.server.Handlers.fail;
import static com.torlelor.mymanor.server.Handlers.ok;

/**
 * The merchant back office's handlers that compute (jobs J51-J65): settle-in applications and
 * their state, the site a user runs and its pending changes.
 * An application (table "companyentry") has state 1 waiting, 2 approved, 3 refused, 4 waiting as
 * a park administrator; approving happens outside the app (a test sets it).
 */
class Merchant {

    /** judgeSubmit: data is the state of the user's application of that type, 0 when there is none. */
    static Object entryState(Request request, Store store) {
        JSONObject entry = entry(request, store);
        return entry == null ? ok(0) : ok(entry.getString("reason"), entry.getIntValue("state"));
    }

    /** The user's application of the sent type (user_id or, when not sent, the caller). */
    static JSONObject entry(Request request, Store store) {
        String user = request.first("user_id", "proposer_id", "__u");
        for (JSONObject entry : store.table("companyentry")) {
            if (entry.getString("user_id").equals(user) && entry.getString("type").equals(request.get("type"))) {
                return entry;
            }
        }
        return null;
    }

    /**
     * companyentry: a settle-in application (type 1) from the caller, checked against the SMS code
     * sent to the contact phone; it waits (state 1) until it is approved.
     */
    static Object submitEntry(Request request, Store store) {
        JSONObject sms = store.find("sms", "ids", request.get("send_identifying_code"));
        if (sms == null || "used".equals(sms.getString("state")) || !sms.getString("phone").equals(request.get("contact_phone"))
                || !sms.getString("code").equals(request.get("input_identifying_code"))) {
            return fail("验证码错误");
        }
        sms.put("state", "used");
        JSONObject entry = entry(request, store);
        if (entry == null) {
            entry = store.insert("companyentry", new JSONObject(true), null);
            entry.put("user_id", request.get("__u"));
        }
        for (String field : request.params.keySet()) {
            if (!field.startsWith("_") && !field.endsWith("identifying_code") && !request.get(field).trim().isEmpty()) {
                entry.put(field, request.get(field));
            }
        }
        entry.put("state", 1);
        return ok("提交成功", null);
    }

    /** showCompanyEntryInfo: the user's application, its ID photos as a list. */
    static Object entryInfo(Request request, Store store) {
        JSONObject entry = entry(request, store);
        if (entry == null) {
            return fail("没有申请记录");
        }
        JSONObject data = (JSONObject) entry.clone();
        data.put("legal_idimage", Arrays.asList(entry.getString("legal_idimage").split("-`-")));
        return ok(data);
    }

    /** getChannelSiteByUserid: the site the user runs. */
    static Object siteOfUser(Request request, Store store) {
        JSONObject site = store.find("site", "userid", request.get("userid"));
        return site == null ? fail("您还没有园区") : ok(site);
    }
}
