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
        route(Parks::nearby, "/jf/appnew/index/bottom");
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

        // merchant back office (J51-J65)
        route(Merchant::entryState, "/jf/appnew/companyentry/judgeSubmit");
        route(Merchant::siteOfUser, "/jf/appnew/channelsitesave/getChannelSiteByUserid");
        route(Merchant::submitEntry, "/jf/appnew/companyentry");
        route(Merchant::entryInfo, "/jf/appnew/companyentry/showCompanyEntryInfo");
        route(Handlers::upload, "/jf/appnew/activity/getImageUrl");

        // activities, friend circle and articles (J34-J44)
        route(inList(list("activity", "strwhere")), "/jf/appnew/activity/pageindex");

        // smart-farm manor (J66-J79): greenhouses, crops, trusteeship, repairs, fees, tools, goods
        route(list("greenhouse", "yonghuid"), "/zy/app/zhuye/getDapengList");
        route(Manor.groupBy("dapengid", "yingjian=device", "shipin=video"), "/zy/app/zhuye/getShebeiList");
        route(list("reading", "dapengid", "code"), "/zy/app/zhuye/getLishiList");
        route(list("photo", "dapengid", "shijian~shijian"), "/zy/app/zhuye/getCameraPhoto");

        // bookings, orders, payment, wallet, points, agricultural exchange (J27-J33, J45-J47)
        route(list("product", "strWhere=type", "site_id"), "/jf/appnew/products/getProductsList");
        route(Bookings::product, "/jf/appnew/products/getProducts");
        route(list("comment", "productsid=products_id", "grade"), "/jf/appnew/products/getPingjia");
        route(Bookings::isBuy, "/jf/appnew/order/isBuy");
        route(Bookings::saveOrder, "/jf/appnew/order/saveOrder");
        route(Bookings::defaultAddress, "/jf/appnew/order/getDefaultAddress");
        route(list("address", "userid=user_id"), "/jf/appnew/order/getAddress");
        route(save("address", "addressid=ids", null), "/jf/appnew/order/saveAddress", "/jf/appnew/order/updateAddress");
        route(Handlers.delete("address", "addressid=ids"), "/jf/appnew/order/deleteAddress");
        route(Bookings::pay, "/jf/appnew/order/payOrderNew");
        route(Bookings::paid, "/jf/appnew/products/isSuccess", "/jf/appnew/personal/isSuccess", "/jf/appnew/activity/isSuccess");
        route(Bookings::hasPayPassword, "/jf/appnew/order/isPayPas");
        route(Bookings::setPayPassword, "/jf/appnew/order/updatePassword");
        route(Bookings::myOrders, "/jf/appnew/personal/getOrder");
        route(Bookings::cancel, "/jf/appnew/order/cancelOrder");
        route(Handlers.delete("order", "orderid=ids"), "/jf/appnew/personal/deleteOrder");
        route(Bookings::timeLeft, "/jf/appnew/personal/getTime");
        route(Bookings::review, "/jf/appnew/personal/saveComment");
        route(Bookings::usableOrders, "/jf/appnew/public/getOrders");
        route(get("order", "orderid=ids"), "/jf/appnew/public/getOrder");
        route(Bookings::createCode, "/jf/appnew/public/createTemporaryOrder");
        route(Bookings::secondCode, "/jf/appnew/public/getKey");
        route(Bookings::codeUsed, "/jf/appnew/public/getStatus");
        route(Bookings::sweep, "/jf/appnew/public/sweepCard");
        route(Bookings::recharge, "/jf/appnew/personal/saveAlipayRecharge", "/jf/appnew/personal/saveWeixinRecharge");
        route(Bookings::walletLog, "/jf/app/usercenter/amount_log");
        route(list("point_log", "user_id"), "/jf/app/usercenter/userPointlog");
        route(Bookings::signIn, "/jf/appnew/personal/sign");
        route(Bookings::exchange, "/jf/appnew/tdlz");
        route(Bookings::exchangeMore, "/jf/appnew/tdlz/more");

        // parks: lists, map, search, detail, features, sights, reviews, footprints, favourites (J15-J26)
        route(Parks::scenics, "/jf/appnew/sscenic/getSscenids", "/jf/appnew/sscenic/findSscenids");
        route(Parks::recommended, "/jf/appnew/sscenic/isRecommend");
        route(Parks::site, "/jf/appnew/sscenic/getChannelSite");
        route(Parks::submenu, "/jf/appnew/sscenic/getChannelSubmenu");
        route(get("weather", "weatherid"), "/jf/appnew/sscenic/getWeather");
        route(Parks::share, "/jf/appnew/share/share");
        route(Parks::features, "/jf/appnew/sscenic/getCharacteristicList");
        route(get("characteristic", "characteristicid=ids"), "/jf/appnew/sscenic/getCharacteristic");
        route(list("spot", "site_ids"), "/jf/appnew/sscenic/getSiteSpotsList");
        route(get("spot", "sitespots_id=ids"), "/jf/appnew/sscenic/getSiteSpots");
        route(Parks::reviews, "/jf/appnew/channelsitecomments/getList");
        route(Parks::publish, "/jf/appnew/channelsitecomments/publish");
        route(Parks::reply, "/jf/appnew/channelsitecomments/reply");
        route(Parks::thumb, "/jf/appnew/channelsitethump/save");
        route(Parks::deleteReview, "/jf/appnew/channelsitecomments/delete");
        route(Parks::footmarks, "/jf/appnew/footmark/findUserFootMarkList");
        route(Parks::deleteFootmarks, "/jf/appnew/footmark/deleteUserFootMark");
        route(Parks::search, "/jf/appnew/globalsearch/findGlobalsearch", "/jf/appnew/globalsearch/findGlobalsearchByChar");
        route(Parks::searchSuggestions, "/jf/appnew/globalsearch/findChannelSite");
        route(Parks::saveSearch, "/jf/appnew/globalsearch/saveGlobalsearchLog");
        route(Parks::searches, "/jf/appnew/globalsearch/findGlobalsearchLog");
        route(Parks::clearSearches, "/jf/appnew/globalsearch/deleteGlobalsearchLog");
        route(Parks::positions, "/jf/appnew/mapshow/getPosition");
        route(Parks::sitesAt, "/jf/appnew/mapshow/findSitesByPosition");
        route(Parks::mapShare, "/jf/appnew/share/getMapJuheShare");
        route(Parks::collects, "/jf/appnew/collect/getCollectByUserId");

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
