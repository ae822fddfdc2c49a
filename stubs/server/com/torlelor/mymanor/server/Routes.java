package com.torlelor.mymanor.server;

import java.util.HashMap;
import java.util.Map;

import static com.torlelor.mymanor.server.Handlers.delete;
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

        // merchant back office (J51-J65): applications, site, detail, features, sights, products, menus
        route(Merchant::entryState, "/jf/appnew/companyentry/judgeSubmit");
        route(Merchant::submitEntry, "/jf/appnew/companyentry");
        route(Merchant::entryInfo, "/jf/appnew/companyentry/showCompanyEntryInfo");
        route(Merchant::submitConservator, "/jf/appnew/companyentry/saveorupdateChannelSiteConservator");
        route(Merchant::conservators, "/jf/appnew/conservator/findConservatorBySiteId");
        route(delete("conservator", "conservator_id=ids"), "/jf/appnew/conservator/deleteConservator");
        route(Handlers::upload, "/jf/appnew/activity/getImageUrl", "/jf/appnew/channelsitesaveimage/saveImage",
                "/jf/appnew/channelsitesaveimage/getImageUrl");
        route(Merchant::siteOfUser, "/jf/appnew/channelsitesave/getChannelSiteByUserid");
        route(save("site", "ids", "show_img"), "/jf/appnew/channelsitesave/save");
        route(Merchant::submitSite, "/jf/appnew/channelsitesave/submitVerify");
        route(Merchant::affirm, "/jf/appnew/channelsitesave/affir");
        route(Merchant::withdraw, "/jf/appnew/channelsitesave/removeVerify");
        route(Merchant::detail, "/jf/appnew/channelsitedetails/getChannelSite");
        route(Merchant::saveDetail, "/jf/appnew/channelsitedetails/update");
        route(save("site", "site_id=ids", null), "/jf/appnew/channelsiteintro/update");
        route(list("characteristic", "scenic_id"), "/jf/appnew/characteristic/getCharacteristics");
        route(get("characteristic", "characteristicid=ids"), "/jf/appnew/characteristic/oneCharacteristic");
        route(save("characteristic", "ids", "image"), "/jf/appnew/characteristic/saveCharacteristic",
                "/jf/appnew/characteristic/updateCharacteristic");
        route(delete("characteristic", "ids"), "/jf/appnew/characteristic/deleteCharacteristic");
        route(Merchant.set("characteristic", "characteristic_id", "isadd", "status"), "/jf/appnew/characteristic/saveSubMenuForTese");
        route(Merchant.praise("characteristic", "love"), "/jf/appnew/characteristic/givep");
        route(list("spot", "siteid=site_ids"), "/jf/appnew/spot/viewSpots");
        route(get("spot", "spotid=ids"), "/jf/appnew/spot/viewSpot");
        route(save("spot", "ids", "img_url"), "/jf/appnew/spot/saveSpot", "/jf/appnew/spot/updateSpot");
        route(delete("spot", "spotid=ids"), "/jf/appnew/spot/deleteSport");
        route(Merchant.set("spot", "spot_id", "isadd", "status"), "/jf/appnew/spot/saveSubMenuForSpot");
        route(Merchant.praise("spot", "love"), "/jf/appnew/spot/givep");
        String[][] kinds = {{"ticket", "Ticket"}, {"park", "Park"}, {"eat", "Eat"}, {"room", "Room"}, {"disport", "Disport"}};
        for (String[] kind : kinds) {
            String back = "/jf/appnew/product" + kind[0] + "back/";
            route(Merchant.products(kind[0]), back + "get" + kind[1] + "List");
            route(get("product", kind[0] + "_id=ids"), back + "get" + kind[1]);
            route(Merchant.saveProduct(kind[0]), back + "save" + kind[1]);
            route(delete("product", kind[0] + "_id=ids"), back + "delete" + kind[1], back + "deleteParent" + kind[1]);
        }
        route(list("menu_node", "site_id", "node_id=super_id"), "/jf/appnew/submenuback/getSubmenu");
        route(get("menu_node", "node_id=ids"), "/jf/appnew/submenuback/getNode");
        route(save("menu_node", "ids", null), "/jf/appnew/submenuback/saveNode");
        route(delete("menu_node", "node_id=ids"), "/jf/appnew/submenuback/deleteNode");
        route(get("article", "node_id=category_id"), "/jf/appnew/submenuback/getRecommend");
        route(save("article", "ids", "img_url"), "/jf/appnew/submenuback/saveRecommend");
        route(delete("article", "artical_id=ids"), "/jf/appnew/submenuback/deleteRecommend");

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

        // smart-farm manor (J66-J79): greenhouses, crops, trusteeship, repairs, fees, tools, goods
        route(list("greenhouse", "yonghuid"), "/zy/app/zhuye/getDapengList");
        route(Manor.groupBy("dapengid", "yingjian=device", "shipin=video"), "/zy/app/zhuye/getShebeiList");
        route(list("reading", "dapengid", "code"), "/zy/app/zhuye/getLishiList");
        route(list("photo", "dapengid", "shijian~shijian"), "/zy/app/zhuye/getCameraPhoto");
        route(list("crop_type"), "/zy/app/zuowu/getLeixing");
        route(list("crop_recommend"), "/zy/app/zuowu/getTuijian");
        route(list("crop", "dapengid", "yonghuid"), "/zy/app/zuowu/getZuowuList");
        route(Manor::saveCrop, "/zy/app/zuowu/saveZuowu");
        route(Manor::crop, "/zy/app/zuowu/getZuowu");
        route(delete("crop", "zuowuid=sid"), "/zy/app/zuowu/deleteZuowu");
        route(list("operation"), "/zy/app/tggl/getCaozuo");
        route(list("staff"), "/zy/app/tggl/getFuwuren");
        route(Manor::createTrusteeship, "/zy/app/tggl/createTuoguan");
        route(list("trusteeship", "yonghuid", "zuowuid", "dapengid"), "/zy/app/tggl/getTuoguanList");
        route(list("trusteeship", "yonghuid", "zhuangtai", "dapengid"), "/zy/app/tggl/getWuyeTuoguanList");
        route(get("trusteeship", "tuoguanid=sid"), "/zy/app/tggl/getTuoguan");
        route(list("appraise_tag"), "/zy/app/tggl/getBiaoqian");
        route(Manor::evaluate, "/zy/app/tggl/pingjia");
        route(Manor::submitRepair, "/zy/app/weixiu/saveWeixiu");
        route(list("repair", "yonghuid"), "/zy/app/weixiu/getWeixiuList");
        route(delete("repair", "sid"), "/zy/app/weixiu/deleteWeixiu");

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
