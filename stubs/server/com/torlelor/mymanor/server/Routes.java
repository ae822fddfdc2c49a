// Part of the stand-in for the app's backend, which can't be had (see StubServer).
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
 * Paths and keys are the ones app.api sends.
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
        route(Accounts::resetPassword, "/jf/appnew/personal/updateLogin");
        route(Accounts::changePassword, "/jf/appnew/personal/updatePassword");
        route(Accounts::member, "/jf/appnew/personal/getMember");
        route(save("user", "userid", "avatar"), "/jf/appnew/personal/updateUser");
        route(Accounts::thirdLogin, "/jf/appnew/login/thirdLogin");
        route(Accounts::bindPhone, "/jf/appnew/login/bindingPhone");
        route(Accounts::thirdUser, "/jf/appnew/login/thirdFindByUserId");
        // WeChat's sign-in web API, for the WeChat stand-in's codes
        route(WeChat::token, "/sns/oauth2/access_token", "/sns/oauth2/refresh_token");
        route(WeChat::auth, "/sns/auth");
        route(WeChat::userInfo, "/sns/userinfo");

        // home tab
        route(group("banner=banner", "ico=ico"), "/jf/appnew/index/top");
        route(Parks.center(group("article=article?recommend=1", "map=map", "channelsite=site?recommend=1", "activity=activity?recommend=1")),
                "/jf/appnew/index/center");
        route(Parks::nearby, "/jf/appnew/index/bottom");
        route(list("banner", "remarks"), "/jf/appnew/appbanner/getBanner", "/jf/appnew/appbanner/getChannelShow");
        route(list("activity"), "/jf/appnew/activity/get_activity_list");
        route(inList(list("article", "channel_name", "category_id", "site_id", "strwhere")), "/jf/appnew/article/pageindex");
        route(inList(list("article", "keywords~title")), "/jf/appnew/article/findKeyWords");
        route(list("village"), "/jf/appnew/sscenic/getVillage");
        route(list("category"), "/jf/appnew/sscenic/getChannelSiteCategory");
        route(list("activity_category"), "/jf/appnew/activitynew/getActivityCategory");
        route(list("area", "parent_id=parentid"), "/jf/appnew/place/findByParentId");

        // uploads
        route(Handlers::upload, "/zy/app/fuwu/saveImages");

        // merchant back office: applications, site, detail, features, sights, products, menus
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
        route(Merchant::features, "/jf/appnew/characteristic/getCharacteristics");
        route(get("characteristic", "characteristicid=ids"), "/jf/appnew/characteristic/oneCharacteristic");
        route(Merchant.forReview(save("characteristic", "ids", "image"), "state"), "/jf/appnew/characteristic/saveCharacteristic",
                "/jf/appnew/characteristic/updateCharacteristic");
        route(delete("characteristic", "ids"), "/jf/appnew/characteristic/deleteCharacteristic");
        route(Merchant.set("characteristic", "characteristic_id=ids", "isadd", "status"), "/jf/appnew/characteristic/saveSubMenuForTese");
        route(Merchant.praise("characteristic", "love"), "/jf/appnew/characteristic/givep");
        route(list("spot", "siteid=site_ids"), "/jf/appnew/spot/viewSpots");
        route(get("spot", "spotid=ids"), "/jf/appnew/spot/viewSpot");
        route(Merchant.forReview(save("spot", "ids", "img_url"), "status"), "/jf/appnew/spot/saveSpot", "/jf/appnew/spot/updateSpot");
        route(delete("spot", "spotid=ids"), "/jf/appnew/spot/deleteSport");
        route(Merchant.set("spot", "spot_id=ids", "isadd", "status"), "/jf/appnew/spot/saveSubMenuForSpot");
        route(Merchant.praise("spot", "love"), "/jf/appnew/spot/givep");
        String[][] kinds = {{"1", "ticket", "Ticket"}, {"2", "park", "Park"}, {"3", "eat", "Eat"}, {"4", "room", "Room"},
                {"6", "disport", "Disport"}};
        for (String[] kind : kinds) {
            String back = "/jf/appnew/product" + kind[1] + "back/";
            route(Merchant.products(kind[0]), back + "get" + kind[2] + "List");
            route(Merchant.product(kind[1] + "_id"), back + "get" + kind[2]);
            route(Merchant.saveProduct(kind[0]), back + "save" + kind[2]);
            route(delete("product", kind[1] + "_id=ids"), back + "delete" + kind[2], back + "deleteParent" + kind[2]);
        }
        route(Merchant::orders, "/jf/appnew/orderdetail/getOrderLists");
        route(Merchant::searchOrders, "/jf/appnew/orderdetail/findByQueryParam");
        route(Merchant::orderCount, "/jf/appnew/orderdetail/getOrdersCount");
        route(Merchant::order, "/jf/appnew/orderdetail/getOrderDetail", "/jf/appnew/orderdetail/getOrdersRefund");
        route(Merchant::refund, "/jf/appnew/orderdetail/saveRefundMsg");
        route(Merchant::saveCompany, "/jf/appnew/company/judgeSubmit");
        route(Merchant::company, "/jf/appnew/company/getCompanyInfo", "/jf/appnew/company/isRegister");
        route(list("company_property"), "/jf/appnew/companyproperty/getPropertyList");
        route(list("settle_type"), "/jf/appnew/companyenter/getPropertyList");
        route(Merchant::areas, "/jf/appnew/basicarea/getBasicArea");
        route(Members::add, "/link/addUser.html");
        route(Members::list, "/link/getUserLVList.html");
        route(Members::info, "/link/getUserMessage.html");
        route(Members::update, "/link/updateUserMessage.html");
        route(Members::setStatus, "/link/updateUserStatus.html");
        route(delete("vip", "vid=id"), "/link/removeUser.html");
        route(Members::recharge, "/link/addUserMoney.html");
        route(Members::bill, "/link/insertBookkeeping.html");
        route(Members::bills, "/link/getBookkeepingPageList.html");
        route(Members.records("list"), "/link/getSellerRecordList.html");
        route(Members.records("recordList"), "/link/getUserInfo.html");
        route(Members::goods, "/link/getGoodsList.html");
        route(Members::goodsOnOffer, "/link/getSellerGoodsList.html");
        route(Merchant.set("vip_goods", "goodsId=goodsId", "support", "support"), "/link/updateGoodsMessage.html");
        route(list("menu_node", "site_id", "node_id=super_id"), "/jf/appnew/submenuback/getSubmenu");
        route(get("menu_node", "node_id=ids"), "/jf/appnew/submenuback/getNode");
        route(save("menu_node", "ids", null), "/jf/appnew/submenuback/saveNode");
        route(delete("menu_node", "node_id=ids"), "/jf/appnew/submenuback/deleteNode");
        route(Merchant::recommend, "/jf/appnew/submenuback/getRecommend");
        route(save("article", "ids", "img_url"), "/jf/appnew/submenuback/saveRecommend");
        route(delete("article", "artical_id=ids"), "/jf/appnew/submenuback/deleteRecommend");

        // bookings, orders, payment, wallet, points, agricultural exchange
        route(list("product", "strWhere=type", "site_id"), "/jf/appnew/products/getProductsList");
        route(Bookings::product, "/jf/appnew/products/getProducts");
        route(Bookings::reviews, "/jf/appnew/products/getPingjia");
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
        route(Bookings::shopOrders, "/impl/ordersList.action");
        route(Bookings::shopOrder, "/impl/getOrdersObject.action");

        // smart-farm manor: greenhouses, crops, trusteeship, repairs, fees, tools, goods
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
        route(save("entrust", "sid", null), "/zy/app/tggl/saveTuoguan");
        route(list("trusteeship", "yonghuid", "zuowuid", "dapengid"), "/zy/app/tggl/getTuoguanList");
        route(list("trusteeship", "yonghuid", "zhuangtai", "dapengid"), "/zy/app/tggl/getWuyeTuoguanList");
        route(get("trusteeship", "tuoguanid=sid"), "/zy/app/tggl/getTuoguan");
        route(list("appraise_tag"), "/zy/app/tggl/getBiaoqian");
        route(Manor::evaluate, "/zy/app/tggl/pingjia");
        route(Manor::submitRepair, "/zy/app/weixiu/saveWeixiu");
        route(list("repair", "yonghuid"), "/zy/app/weixiu/getWeixiuList");
        route(delete("repair", "sid"), "/zy/app/weixiu/deleteWeixiu");
        route(Manor::latestFee, "/zy/app/fuwu/viewNewFeiyong");
        route(Manor::payFee, "/zy/app/fuwu/payFeiyong");
        route(list("fee", "dapengid", "code"), "/zy/app/fuwu/viewAllFeiyong");
        route(get("fee", "feiyongid=sid"), "/zy/app/fuwu/viewFeiyong");
        route(list("market_menu"), "/zy/app/zhuye/getCaidan");
        route(list("tool", "code"), "/zy/app/fuwu/viewTool");
        route(Manor::payTools, "/zy/app/fuwu/payTools");
        route(list("tool_sale", "maijiazh"), "/zy/app/fuwu/viewSellJilu");
        route(list("tool_rent", "zuyongrzh"), "/zy/app/fuwu/viewRentJilu");
        route(Handlers::upload, "/zy/app/hydt/saveFiles");
        route(Manor::saveAvatar, "/zy/app/grzx/saveTxToFolder");
        route(Manor::saveGoods, "/zy/app/fuwu/saveShangpin");
        route(list("goods", "zhuangtai"), "/zy/app/fuwu/viewShangpin");
        route(get("goods", "shangpinid=sid"), "/zy/app/fuwu/viewDetail");
        route(Manor::goodsOrder, "/zy/app/fuwu/saveDingdan");
        route(list("huodong", "leixingid", "zuzhirid"), "/zy/app/fuwu/viewAllHuodong");
        route(get("huodong", "huodongid=sid"), "/zy/app/fuwu/viewHuodong");
        route(Manor::saveActivity, "/zy/app/fuwu/saveHuodong");
        route(Manor::join, "/zy/app/fuwu/saveCanyur");
        route(Manor::cancelJoin, "/zy/app/fuwu/canaleName");
        route(Manor::joined, "/zy/app/fuwu/viewCanyu");
        route(Manor::myJoin, "/zy/app/fuwu/myPartake");
        route(list("moment"), "/zy/app/hydt/getPengyqdtList");
        route(Manor::saveMoment, "/zy/app/hydt/saveDongtai");
        route(Manor::moment, "/zy/app/hydt/getPengyqdt");
        route(Manor::comment, "/zy/app/hydt/savePinglun");
        route(Manor::changePassword, "/zy/app/grzx/updateMima");
        route(save("feedback", "sid", null), "/zy/app/grzx/saveFeedback");
        route(Manor::person, "/zy/app/grzx/findYonghu");
        route(Manor::resetCode, "/zy/app/login/getShouji");
        route(Manor::resetPassword, "/zy/app/login/forgetMima");
        route(Accounts::manorLogin, "/zy/app/login/yanZheng");
        route(Accounts::manorAccountLogin, "/zy/app/login/vali");

        // activities, friend circle and articles
        route(Activities::list, "/jf/appnew/activity/pageindex");
        route(Activities::detail, "/jf/appnew/activitynew/getActivity");
        route(Activities::recommend, "/jf/appnew/activitynew/getRecommend");
        route(Activities::save, "/jf/appnew/activitynew/activity_save");
        route(Activities::participants, "/jf/appnew/activitynew/getParticipant");
        route(Activities::comments, "/jf/appnew/activity/getActivityComment");
        route(Activities::comment, "/jf/appnew/activity/saveActivityComment/");
        route(save("activity_comment", "ids", null), "/jf/appnew/activity/saveReplayContent/");
        route(Activities::isCollected, "/jf/appnew/activitynew/isCollect");
        route(Activities::collect, "/jf/appnew/activitynew/collect");
        route(Activities::canSignUp, "/jf/appnew/activitynew/isSign_up");
        route(Activities::signUp, "/jf/appnew/activitynew/sign_up");
        route(Activities::canPayByBalance, "/jf/appnew/activitynew/isMoney");
        route(Activities::payByBalance, "/jf/appnew/activitynew/payment");
        route(Activities::thirdPay, "/jf/appnew/activitynew/thirdPay");
        route(Handlers::upload, "/jf/appnew/article/saveImage");
        route(Activities::mine, "/jf/appnew/activitynew/getActivityList");
        route(Activities::signUps, "/jf/appnew/activitynew/findParticipant");
        route(Activities::orders, "/jf/appnew/activitynew/getActivityOrderByUserId");
        route(Activities::order, "/jf/appnew/activitynew/getActivityOrder");
        route(Activities::cancel, "/jf/appnew/activitynew/cancelOrder");
        route(Activities::delete, "/jf/appnew/activitynew/deleteorder");
        route(Activities::promotion, "/jf/weixin/fx/checked");
        route(list("selfaddress", "user_id"), "/jf/appnew/activitynew/findActivitySelfaddress");
        route(Activities::pickupsOf, "/jf/appnew/activitynew/findActivitySelfaddressByActivityId");
        route(Activities::savePickup, "/jf/appnew/activitynew/saveorupdateActivitySelfaddress");
        route(delete("selfaddress", "selfaddress_id=ids"), "/jf/appnew/activitynew/deleteActivitySelfaddress");
        route(Articles::save, "/jf/appnew/article/saveArticle");
        route(Articles::show, "/jf/appnew/article/show");
        route(Articles::liked, "/jf/appnew/article/getUpLog");
        route(Articles::saveLike, "/jf/appnew/article/saveUpLog");
        route(Articles::saveAlbum, "/jf/appnew/article/saveShaiShai");
        route(Articles::deleteAlbum, "/jf/appnew/article/deleteAlbums");
        route(list("news"), "/nlzc/release/getNewsList");
        route(Articles::friendNews, "/jf/appnew/personal/getFriendNews");
        route(Articles::trends, "/jf/appnew/personal/getTrends");
        route(Articles::isFollowing, "/jf/app/usercenter/check_guanzhu");
        route(Articles::follow, "/jf/app/usercenter/guanzhu");
        route(Articles::unfollow, "/jf/appnew/personal/cancelConcern");
        route(Articles::people, "/jf/appnew/personal/getFriends", "/jf/appnew/personal/getFensi");
        route(Articles::counts, "/jf/appnew/personal/getFriendsNumner");

        // parks: lists, map, search, detail, features, sights, reviews, footprints, favourites
        route(Parks::scenics, "/jf/appnew/sscenic/getSscenids", "/jf/appnew/sscenic/findSscenids");
        route(Parks::recommended, "/jf/appnew/sscenic/isRecommend");
        route(Parks::site, "/jf/appnew/sscenic/getChannelSite");
        route(Parks::submenu, "/jf/appnew/sscenic/getChannelSubmenu");
        route(get("weather", "weatherid"), "/jf/appnew/sscenic/getWeather");
        route(Parks::share, "/jf/appnew/share/share");
        route(Parks::features, "/jf/appnew/sscenic/getCharacteristicList");
        route(Parks::feature, "/jf/appnew/sscenic/getCharacteristic");
        route(list("spot", "site_ids"), "/jf/appnew/sscenic/getSiteSpotsList");
        route(get("spot", "sitespots_id=ids"), "/jf/appnew/sscenic/getSiteSpots");
        route(Parks::reviews, "/jf/appnew/channelsitecomments/getList");
        route(Parks::publish, "/jf/appnew/channelsitecomments/publish");
        route(Parks::evaluate, "/jf/appnew/sscenic/saveEvaluate");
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

        // account: dashboard, settings, messages
        route(save("feedback", "ids", null), "/jf/appnew/personal/saveFeedBack");
        route(Accounts::bill, "/jf/appnew/ordernew/checkOrderPayOrNo");
        route(list("message", "user_id"), "/jf/app/public/sys_msg_list");
        route(save("login_log", "ids", null), "/jf/appnew/login/saveLoginLog");

        // scenic shop and its orders as a seller
        route(Shop::sellerCount, "/impl/shopOrdersCount.action");
        route(Shop::sellerList, "/impl/shopOrdersList.action", "/impl/shopOrdersSearch.action");
        route(Shop::sellerOrder, "/impl/shopOrdersById.action");
        route(Shop::answerRefund, "/impl/shopOrdersApply.action");
        route(Shop::myOrders, "/impl/getOrdersList.action");
        route(Shop::myOrder, "/impl/getOrdersListInfo.action");
        route(Shop.move("6", "0"), "/impl/canaleOrdersList.action");
        route(Shop.move("5", "4"), "/impl/confirm.action");
        route(Shop::deleteOrder, "/impl/deleteOrdersList.action");
        route(Shop::evaluate, "/impl/evaluate.action");
        route(Shop::logistics, "/impl/getLogistics.action");
        route(Shop::payByBalance, "/impl/balancePay.action");
        route(Shop::payByApp, "/impl/saveAlipayOrder.action", "/impl/saveWeixinOrder.action");
        route(Shop::products, "/impl/listProductFromStore.action", "/impl/searchKeyword.action");
        route(Shop::productDetail, "/impl/productStoreById.action", "/impl/productDetailByID.action");
        route(Shop::collect, "/impl/saveCustomerCollectProduct.action");
        route(Shop::share, "/impl/shareProduct.action");
        route(list("shop_evaluate", "productId"), "/impl/evaluateTypeList.action");
        route(Shop::addToCart, "/impl/addProductToShoppCart.action");
        route(Shop::cart, "/impl/gotoShoppingCart.action");
        route(Shop::updateCart, "/impl/updateShoppingCart.action");
        route(Shop::deleteCart, "/impl/deleteShoppingCart.action");
        route(Shop::checkout, "/impl/gotoShoppingOrder.action");
        route(Shop::createOrder, "/impl/toSuccessOrder.action");
        route(Shop::addresses, "/impl/getAllAcceptAddr.action");
        route(Shop::saveAddress, "/impl/saveNewAddress.action");
        route(Shop::setDefaultAddress, "/impl/setToDefAddress.action");
        route(Shop::deleteAddress, "/impl/delAnAddress.action");
        route(Shop::areas, "/impl/findAreaList.action");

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
