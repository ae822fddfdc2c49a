// Part of the stand-in for the app's backend, which can't be had (see StubServer).
package com.torlelor.mymanor.server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;


import static com.torlelor.mymanor.server.Handlers.fail;
import static com.torlelor.mymanor.server.Handlers.ok;

/**
 * The handlers that compute: the app configuration, SMS codes and the users' sign-in (also through
 * QQ, WeChat or Weibo, kept in table "third_user" with the user they are bound to). A code
 * sent to a phone is a record of table "sms" (its ids is the ticket the app sends back as msg,
 * the typed code comes as mssg); no message leaves the machine, tests read it at /__stub/sms.
 */
class Accounts {

    private static final Random RANDOM = new Random();

    /** getVersion: the stored configuration plus the URL the app takes the server time from. */
    static Object config(Request request, Store store) {
        JSONObject config = new JSONObject(true);
        config.putAll(store.table("config").get(0));
        config.put("turl", request.base + "/");
        return ok(config);
    }

    static Object sendCode(Request request, Store store) {
        String phone = request.get("phone");
        if (!phone.matches("1\\d{10}")) {
            return fail("请输入正确的手机号");
        }
        JSONObject sms = new JSONObject(true);
        sms.put("phone", phone);
        sms.put("code", String.format("%06d", RANDOM.nextInt(1000000)));
        sms.put("state", "sent");
        store.insert("sms", sms, null);
        return ok("验证码已发送", sms.getString("ids"));
    }

    /** Test hook: the last code sent to the phone. */
    static Object lastCode(Request request, Store store) {
        List<JSONObject> sent = Handlers.select(request, store.table("sms"), "phone");
        return sent.isEmpty() ? fail("没有发送记录") : ok(sent.get(sent.size() - 1).getString("code"));
    }

    static Object register(Request request, Store store) {
        String phone = request.get("phone");
        JSONObject sms = checkCode(request, store);
        if (sms == null) {
            return fail("验证码错误");
        }
        if (request.get("password").isEmpty() || !request.get("password").equals(request.get("confirmpassword"))) {
            return fail("两次输入的密码不一致");
        }
        if (store.find("user", "username", phone) != null) {
            return fail("该手机号已注册");
        }
        sms.put("state", "used");
        JSONObject user = newUser(store, phone, request.get("password"));
        user.put("invite_code", request.get("invite_code"));
        return ok("注册成功", user.getString("userid"));
    }

    /** A new user of the phone, named by it until they choose a name. */
    private static JSONObject newUser(Store store, String phone, String password) {
        JSONObject user = new JSONObject(true);
        user.put("username", phone);
        user.put("user_name", phone);
        user.put("mobile", phone);
        user.put("nick_name", phone);
        user.put("avatar", "");
        user.put("point", 0);
        user.put("amount", 0);
        user.put("is_conservator", "0");
        user.put("reg_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        user.put("_password", password);
        store.insert("user", user, "userid");
        user.put("my_invite", "M" + user.getString("userid"));
        return user;
    }

    static Object login(Request request, Store store) {
        JSONObject user = store.find("user", "username", request.get("username"));
        if (user == null || !user.getString("_password").equals(request.get("password"))) {
            return fail("账号或密码错误");
        }
        return ok("登录成功", signedIn(user));
    }

    /** Sign-in by the code sent to the phone. */
    static Object loginByCode(Request request, Store store) {
        JSONObject sms = checkCode(request, store);
        if (sms == null) {
            return fail("验证码错误");
        }
        JSONObject user = store.find("user", "username", request.get("phone"));
        if (user == null) {
            return fail("该手机号未注册");
        }
        sms.put("state", "used");
        return ok("登录成功", signedIn(user));
    }

    /**
     * login/thirdLogin: the QQ, WeChat or Weibo identity (third_id) is kept with what the sign-in
     * told of it; user_id names the user it is bound to, empty until a phone is bound.
     */
    static Object thirdLogin(Request request, Store store) {
        if (request.get("third_id").isEmpty()) {
            return fail("登录失败");
        }
        JSONObject third = store.find("third_user", "third_id", request.get("third_id"));
        if (third == null) {
            third = store.insert("third_user", new JSONObject(true), null);
            third.put("user_id", "");
        }
        for (String field : new String[]{"third_id", "openid", "type", "nick_name", "avatar", "remark"}) {
            third.put(field, request.get(field));
        }
        JSONObject data = new JSONObject(true);
        data.put("user_id", third.getString("user_id"));
        data.put("third_id", third.getString("third_id"));
        return ok("登录成功", data);
    }

    /**
     * login/bindingPhone: binds the identity (sent as openid) to the phone's user, made from it if new, and signs in;
     * the phone's code must have been checked (order/provingMsg) first, and is then used up.
     */
    static Object bindPhone(Request request, Store store) {
        JSONObject third = store.find("third_user", "third_id", request.get("openid"));
        String phone = request.get("phone");
        if (third == null || !phone.matches("1\\d{10}")) {
            return fail("绑定失败");
        }
        JSONObject verified = lastSms(store, phone, "verified");
        if (verified == null) {
            return fail("请先验证手机号");
        }
        verified.put("state", "used");
        JSONObject user = store.find("user", "username", phone);
        if (user == null) {
            user = newUser(store, phone, "");
            user.put("nick_name", third.getString("nick_name"));
            user.put("avatar", third.getString("avatar"));
        }
        third.put("user_id", user.getString("userid"));
        return ok("绑定成功", signedIn(user));
    }

    /** login/thirdFindByUserId: the user a known identity is bound to, signed in. */
    static Object thirdUser(Request request, Store store) {
        JSONObject user = store.find("user", "userid", request.get("user_id"));
        return user == null ? fail("用户不存在") : ok("登录成功", signedIn(user));
    }

    /** Checks the code; a checked code then allows one password reset or phone binding for the phone. */
    static Object verifyCode(Request request, Store store) {
        JSONObject sms = checkCode(request, store);
        if (sms == null) {
            return fail("验证码错误");
        }
        sms.put("state", "verified");
        return ok("验证成功", null);
    }

    /**
     * login/yanZheng, the manor's sign-in: the last code sent to the phone (shoujihao) must be the
     * typed one; the user comes with their greenhouses (dapeng), the first of which the app keeps.
     */
    static Object manorLogin(Request request, Store store) {
        String phone = request.get("shoujihao");
        JSONObject sent = lastSms(store, phone, "sent");
        if (sent == null || !sent.getString("code").equals(request.get("code"))) {
            return fail("验证码错误");
        }
        JSONObject user = store.find("user", "username", phone);
        if (user == null) {
            return fail("该手机号未注册");
        }
        JSONObject data = manorUser(user, store);
        if (data == null) {
            return fail("您还没有庄园大棚");
        }
        sent.put("state", "used");
        return ok("登录成功", data);
    }

    /**
     * login/vali, the manor's sign-in by account (zhanghao) and the user's own password; answered as
     * login/yanZheng, with the password the app keeps for next time.
     */
    static Object manorAccountLogin(Request request, Store store) {
        JSONObject user = store.find("user", "username", request.get("zhanghao"));
        if (user == null || !user.getString("_password").equals(request.get("password"))) {
            return fail("账号或密码错误");
        }
        JSONObject data = manorUser(user, store);
        if (data == null) {
            return fail("您还没有庄园大棚");
        }
        data.put("password", user.getString("_password"));
        return ok("登录成功", data);
    }

    /** The user with their greenhouses (dapeng), as the manor's sign-in answers; null if they have none. */
    private static JSONObject manorUser(JSONObject user, Store store) {
        List<JSONObject> greenhouses = new ArrayList<>();
        for (JSONObject greenhouse : store.table("greenhouse")) {
            if (user.getString("userid").equals(greenhouse.getString("yonghuid"))) {
                greenhouses.add(greenhouse);
            }
        }
        if (greenhouses.isEmpty()) {
            return null;
        }
        JSONObject data = new JSONObject(true);
        data.put("yonghuid", user.getString("userid"));
        data.put("yonghum", user.getString("username"));
        data.put("touxiang", Manor.avatar(user));
        data.put("dapeng", greenhouses);
        return data;
    }

    static Object resetPassword(Request request, Store store) {
        String phone = request.get("phone");
        JSONObject user = store.find("user", "username", phone);
        JSONObject verified = lastSms(store, phone, "verified");
        if (user == null || verified == null || request.get("newpassword").isEmpty()) {
            return fail("请先验证手机号");
        }
        verified.put("state", "used");
        user.put("_password", request.get("newpassword"));
        return ok("密码已重置", null);
    }

    static Object changePassword(Request request, Store store) {
        JSONObject user = store.find("user", "userid", request.get("userid"));
        if (user == null || !user.getString("_password").equals(request.get("oldpassword"))) {
            return fail("原密码错误");
        }
        user.put("_password", request.get("newpassword"));
        return ok("密码已修改", null);
    }

    /**
     * personal/getMember: the user, with signIn 1 when a sign-in was logged today. The user's QR
     * code (a link to their page, which the app's scanner opens) is drawn on first request.
     */
    static Object member(Request request, Store store) throws Exception {
        JSONObject user = store.find("user", "userid", request.get("userid"));
        if (user == null) {
            return fail("记录不存在");
        }
        if (user.getString("qrcode") == null) {
            user.put("qrcode", Merchant.qrCode(store, request.base + "/jf/appnew/personal/userView?userid=" + user.getString("userid")));
        }
        JSONObject data = new JSONObject(true);
        data.putAll(user);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        data.put("signIn", 0);
        for (JSONObject log : store.table("point_log")) {
            if (user.getString("userid").equals(log.getString("user_id")) && "签到".equals(log.getString("remark"))
                    && log.getString("add_time").startsWith(today)) {
                data.put("signIn", 1);
            }
        }
        return ok(data);
    }

    /** ordernew/checkOrderPayOrNo: the bill a merchant's code names; status 1 paid, 2 unpaid, 3 not found. */
    static Object bill(Request request, Store store) {
        for (JSONObject bill : store.table("bill")) {
            if (request.get("product_id").equals(bill.getString("product_id"))
                    && request.get("serial_number").equals(bill.getString("serial_number"))) {
                JSONObject reply = ok(bill);
                reply.put("status", "1".equals(bill.getString("state")) ? 1 : 2);
                return reply;
            }
        }
        JSONObject reply = fail("查询失败");
        reply.put("status", 3);
        return reply;
    }

    /** The ticket named by msg, when it was sent to phone with the code mssg and is not used up. */
    private static JSONObject checkCode(Request request, Store store) {
        JSONObject sms = store.find("sms", "ids", request.get("msg"));
        boolean valid = sms != null && !"used".equals(sms.getString("state"))
                && sms.getString("phone").equals(request.get("phone")) && sms.getString("code").equals(request.get("mssg"));
        return valid ? sms : null;
    }

    /** The last code sent to the phone that is in this state, or null. */
    private static JSONObject lastSms(Store store, String phone, String state) {
        JSONObject last = null;
        for (JSONObject sms : store.table("sms")) {
            if (phone.equals(sms.getString("phone")) && state.equals(sms.getString("state"))) {
                last = sms;
            }
        }
        return last;
    }

    /** The user as the sign-in beans read it; password is what the app keeps for next time. */
    private static JSONObject signedIn(JSONObject user) {
        JSONObject data = new JSONObject(true);
        data.putAll(user);
        data.put("password", user.getString("_password"));
        return data;
    }
}
