package com.torlelor.mymanor.server;

import java.util.HashMap;
import java.util.Map;

import static com.torlelor.mymanor.server.Handlers.get;
import static com.torlelor.mymanor.server.Handlers.group;
import static com.torlelor.mymanor.server.Handlers.inList;
import static com.torlelor.mymanor.server.Handlers.list;
import static com.torlelor.mymanor.server.Handlers.save;

/**
 * The stand-in's one routes table: request path (whatever host the app named) -> handler.
 * Paths and keys are the ones app.api sends (see ../shared/docs/api.md section 3).
 */
final class Routes {

    interface Handler {
        Object handle(Request request, Store store) throws Exception;
    }

    static final Map<String, Handler> TABLE = new HashMap<>();

    static {
        // configuration, needed before any signed call; signing reads the time from the Date
        // header of a request to "/"
        route(Accounts::config, "/jf/appnew/login/getVersion");
        route((request, store) -> Handlers.ok(null), "/");

        // user: SMS codes, registration, sign-in, passwords, profile
        route(Accounts::sendCode, "/jf/appnew/order/sendMsg", "/jf/appnew/login/phoneLogin");
        route(Accounts::register, "/jf/appnew/regist/regist");
        route(Accounts::login, "/jf/appnew/login/login");
        route(Accounts::loginByCode, "/jf/appnew/login/provingMsg");
        route(Accounts::verifyCode, "/jf/appnew/order/provingMsg");
        route(Accounts::resetPassword, "/jf/appnew/order/updatePassword", "/jf/appnew/personal/updateLogin");
        route(Accounts::changePassword, "/jf/appnew/personal/updatePassword");
        route(get("user", "userid"), "/jf/appnew/personal/getMember");
        route(save("user", "userid", "avatar"), "/jf/appnew/personal/updateUser");

        // home tab
        route(group("banner=banner", "ico=ico"), "/jf/appnew/index/top");
        route(group("article=article?recommend=1", "map=map", "channelsite=site?recommend=1", "activity=activity?recommend=1"),
                "/jf/appnew/index/center");
        route(list("site"), "/jf/appnew/index/bottom");
        route(list("banner", "remarks"), "/jf/appnew/appbanner/getBanner", "/jf/appnew/appbanner/getChannelShow");
        route(list("activity"), "/jf/appnew/activity/get_activity_list");
        route(inList(list("article", "channel_name", "category_id", "site_id")), "/jf/appnew/article/pageindex");
        route(inList(list("article", "keywords~title")), "/jf/appnew/article/findKeyWords");
        route(list("village"), "/jf/appnew/sscenic/getVillage");
        route(list("category"), "/jf/appnew/sscenic/getChannelSiteCategory");
        route(list("activity_category"), "/jf/appnew/activitynew/getActivityCategory");
        route(list("area", "parentId=parentid"), "/jf/appnew/basicarea/getBasicArea");
        route(list("area", "parent_id=parentid"), "/jf/appnew/place/findByParentId");

        // uploads
        route(Handlers::upload, "/zy/app/fuwu/saveImages");

        // test hooks (only tests call these)
        route(Accounts::lastCode, "/__stub/sms");
        route(Handlers::confirmPayment, "/__stub/pay/confirm");
    }

    private static void route(Handler handler, String... paths) {
        for (String path : paths) {
            TABLE.put(path, handler);
        }
    }

    private Routes() {
    }
}
