package app.api;
import android.util.Log;
import com.alibaba.fastjson.JSON;
import com.torlelor.mymanor.bean.ActionBaoMingResult;
import com.torlelor.mymanor.bean.ActionOrderResult;
import com.torlelor.mymanor.bean.AddFriendResult;
import com.torlelor.mymanor.bean.AllGoodsResult;
import com.torlelor.mymanor.bean.BillListResult;
import com.torlelor.mymanor.bean.CategoryResult;
import com.torlelor.mymanor.bean.CollectResult;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.ConfirmResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.HuoDongDingDanResult;
import com.torlelor.mymanor.bean.HuoDongNewTuiJianResult;
import com.torlelor.mymanor.bean.JiFenResult;
import com.torlelor.mymanor.bean.JiZhangResult;
import com.torlelor.mymanor.bean.LikeSearchKeyWordsResult;
import com.torlelor.mymanor.bean.MemberGoodsReult;
import com.torlelor.mymanor.bean.MemberListResult;
import com.torlelor.mymanor.bean.MyActionReleaseResult;
import com.torlelor.mymanor.bean.NewTuiJianBean;
import com.torlelor.mymanor.bean.NlTuiJiaResult;
import com.torlelor.mymanor.bean.OrderResult;
import com.torlelor.mymanor.bean.PickResult;
import com.torlelor.mymanor.bean.RecordResult;
import com.torlelor.mymanor.bean.ScenicManagerResult;
import com.torlelor.mymanor.bean.SearchHistoryResult;
import com.torlelor.mymanor.bean.SitesByPositionResult;
import com.torlelor.mymanor.bean.XiuXianBean;
import java.util.Map;
import java.util.TreeMap;

/**
 * Every request method follows one pattern. It builds a fresh sorted parameter map and sets path.
 * Endpoints under "/jf/" go through postSigned, and endpoints under "/link/...html" go through
 * postLinkSigned. Last, fastjson parses the JSON string into the bean class named in the return
 * type. A new endpoint should keep the same pairing of path prefix and post method.
 */
public class ApiService {
    /**
     * This holds the twenty-six lowercase letters followed by the ten digits, 36 characters in
     * all.
     */
    public static final String ALPHABET = "abcdefghijklmnopqrstuvwxyz1234567890";
    public static ApiService instance;

    /**
     * Each request method assigns this before the post call, which receives only params and sign.
     * The value left here is the path of the most recent request.
     */
    private String path = "";
    /**
     * Every request method replaces this with a new TreeMap before adding keys. After a call it
     * holds only that call's keys, and nothing from an earlier request carries over.
     */
    public Map<String, String> params;

    /**
     * All arguments are Strings, including page numbers and sizes, so callers must format them. No
     * value is checked or trimmed here. A null argument is stored as a null value, which a TreeMap
     * with natural ordering accepts because only keys are compared.
     */
    public jk.b_2<JiFenResult> getPointLog(String userId,String pageIndex,String pageSize,String type,String sign) {
        // A TreeMap iterates its keys in ascending String order, so the order of the put calls
        // never changes the order the parameters come out in. Here they come out as page_index,
        // page_size, type, user_id.
        params = new TreeMap<>();
        path = "/jf/app/usercenter/userPointlog";
        params.put("user_id", userId);
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);
        params.put("type", type);
        // fastjson's JSON.parseObject fills matching bean fields from the JSON and skips fields
        // the bean does not declare. It throws JSONException when the string is not valid JSON.
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, JiFenResult.class));
    }

    public jk.b_2<AddFriendResult> seekFriend(String mobile,String userid,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/seekFriend";
        params.put("mobile", mobile);
        params.put("userid", userid);
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, AddFriendResult.class));
    }

    public jk.b_2<AddFriendResult> searchFriend(String word,String page,String pageSize,String sign) {
        params = new TreeMap<>();
        path = "/jf/app/usercenter/search_friend";
        params.put("word", word);
        params.put("page", page);
        params.put("page_size", pageSize);
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, AddFriendResult.class));
    }

    public jk.b_2<EmptyResult> isActivitySuccess(String orderno,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/activity/isSuccess";
        params.put("orderno", orderno);
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, EmptyResult.class));
    }

    public jk.b_2<CategoryResult> getChannelSiteCategories(String sign) {
        // No parameters are added, so the request carries an empty map and only the sign.
        // getSearchLog, deleteSearchLog, isRecommendScenic and getPosition do the same.
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/getChannelSiteCategory";
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, CategoryResult.class));
    }

    public jk.b_2<SearchHistoryResult> getSearchLog(String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/globalsearch/findGlobalsearchLog";
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, SearchHistoryResult.class));
    }

    public jk.b_2<SearchHistoryResult> getRecommendScenic(String pageIndex,String pageSize,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/globalsearch/findChannelSite";
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);
        // String concatenation turns a null pageSize into the text "null" in this log line, while
        // the map still receives the null itself.
        Log.i("获取推荐景区", "getRecommendScenic: page_size_1="+pageSize);
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, SearchHistoryResult.class));
    }

    public jk.b_2<CommonResult> deleteSearchLog(String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/globalsearch/deleteGlobalsearchLog";
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, CommonResult.class));
    }

    public jk.b_2<LikeSearchKeyWordsResult> searchKeywords(String keywords,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/globalsearch/findGlobalsearchByChar";
        params.put("keywords", keywords);
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, LikeSearchKeyWordsResult.class));
    }

    public jk.b_2<CommonResult> saveSearchLog(String search_id,String type,String keywords,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/globalsearch/saveGlobalsearchLog";
        params.put("search_id", search_id);
        params.put("type", type);
        params.put("keywords", keywords);
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, CommonResult.class));
    }

    public jk.b_2<XiuXianBean> getScenicList(String state1,
                                                 String state2,
                                                 String pageIndex,
                                                 String pageSize,
                                                 String location,
                                                 String category,
                                                 String areaCode,
                                                 String siteId,
                                                 String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/getSscenids";
        params.put("state1", state1);
        params.put("state2", state2);
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);
        params.put("location", location);
        params.put("category", category);
        params.put("areaCode", areaCode);
        params.put("site_id", siteId);
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, XiuXianBean.class));
    }

    // 获取景区列表
    public jk.b_2<XiuXianBean> getScenicPage(String pageIndex,
                                                 String pageSize,
                                                 String location,
                                                 String category,
                                                 String areaCode,
                                                 String sign) {
        // This uses the same endpoint as getScenicList. Here state1, state2 and site_id are left
        // out of the map entirely, not sent as null or empty.
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/getSscenids";
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);
        params.put("location", location);
        params.put("category", category);
        params.put("areaCode", areaCode);
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, XiuXianBean.class));
    }

    public jk.b_2<NlTuiJiaResult> isRecommendScenic( String sign) {
        params=new TreeMap<>();
        path="/jf/appnew/sscenic/isRecommend";
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, NlTuiJiaResult.class));
    }

    /**
     * The keywords value goes into the map as given, with no trimming or encoding done here.
     */
    public jk.b_2<XiuXianBean> findScenics(String keywords, String pageIndex, String pageSize, String location, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/findSscenids";
        params.put("keywords", keywords);
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);
        params.put("location", location);
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, XiuXianBean.class));
    }

    /**
     * Only page_index and location are sent. No page_size key is added, unlike the other paged
     * calls.
     */
    public jk.b_2<NewTuiJianBean> getHomeRecommend( String page_index, String location, String sign) {
        params=new TreeMap<>();
        path= "/jf/appnew/index";
        params.put("page_index",page_index);
        params.put("location",location);
        return postSigned(params,sign)
                .n(json -> JSON.parseObject(json, NewTuiJianBean.class));
    }

    public jk.b_2<HuoDongDingDanResult> getActivityOrder( String orderno,String sign) {
        params=new TreeMap<>();
        path="/jf/appnew/activitynew/getActivityOrder";
        params.put("orderno",orderno);
        return postSigned(params,sign)
                .n(json -> JSON.parseObject(json, HuoDongDingDanResult.class));
    }

    public jk.b_2<HuoDongNewTuiJianResult> getActivityRecommend(String activity_id, String pageIndex, String pageSize, String sign) {
        params=new TreeMap<>();
        path="/jf/appnew/activitynew/getRecommend";
        params.put("activity_id",activity_id);
        // page_size is put before page_index, but the TreeMap still yields activity_id,
        // page_index, page_size in that order.
        params.put("page_size",pageSize);
        params.put("page_index",pageIndex);

        return postSigned(params,sign)
                .n(json -> JSON.parseObject(json, HuoDongNewTuiJianResult.class));
    }

    public jk.b_2<CollectResult> getCollects(String pageIndex, String pageSize, String sign) {
        params=new TreeMap<>();
        path="/jf/appnew/collect/getCollectByUserId";
        params.put("page_index",pageIndex);
        params.put("page_size",pageSize);

        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, CollectResult.class));
    }


    public jk.b_2<MyActionReleaseResult> getReleasedActivityList(String user_id, String pageIndex, String pageSize, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/getActivityList";
        params.put("user_id", user_id);
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);

        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, MyActionReleaseResult.class));
    }

    /**
     * This order endpoint takes the key "order_id". cancelActivityOrder uses "orderno" on the
     * activitynew endpoint, so the two calls are not interchangeable.
     */
    public jk.b_2<EmptyResult> cancelOrder(String order_id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/order/cancelOrder";
        params.put("order_id", order_id);

        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, EmptyResult.class));
    }

    public jk.b_2<EmptyResult> getServerTime(String order_id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getTime";
        params.put("order_id", order_id);

        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, EmptyResult.class));
    }

    public jk.b_2<EmptyResult> deleteActivityOrder(String orderno, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/deleteorder";
        params.put("orderno", orderno);

        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * This takes an orderno on the activitynew endpoint, not the order_id that cancelOrder sends.
     */
    public jk.b_2<EmptyResult> cancelActivityOrder(String orderno, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/cancelOrder";
        params.put("orderno", orderno);

        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * serial_number and product_id are both always sent, and neither is checked here.
     */
    public jk.b_2<OrderResult> checkOrderPaid(String serial_number, String product_id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/ordernew/checkOrderPayOrNo";
        params.put("serial_number", serial_number);
        params.put("product_id", product_id);

        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, OrderResult.class));
    }

    public jk.b_2<EmptyResult> saveActivityAddress(String address, String map_address, String location, String ids, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/saveorupdateActivitySelfaddress";
        params.put("address", address);
        params.put("map_address", map_address);
        params.put("location", location);
        params.put("ids", ids);

        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, EmptyResult.class));
    }



    /**
     * The "/link/" endpoints identify the store with the seller key and page with pageNow. The
     * "/jf/" endpoints use page_index and page_size instead.
     */
    public jk.b_2<MemberListResult> getMemberListByPhone(String pageNow, String seller, String phone, String sign) {
        params = new TreeMap<>();
        path = "/link/getUserLVList.html";
        params.put("pageNow", pageNow);
        params.put("seller", seller);
        params.put("phone", phone);

        return postLinkSigned(params, sign)
                .n(json -> JSON.parseObject(json, MemberListResult.class));
    }

    public jk.b_2<MemberListResult> getMemberList(String pageNow, String seller, String sign) {
        // This uses the same endpoint as getMemberListByPhone, but the phone key is absent here
        // rather than empty.
        params = new TreeMap<>();
        path = "/link/getUserLVList.html";
        params.put("pageNow", pageNow);
        params.put("seller", seller);

        return postLinkSigned(params, sign)
                .n(json -> JSON.parseObject(json, MemberListResult.class));
    }

    public jk.b_2<EmptyResult> removeMember(String vid, String sign) {
        params = new TreeMap<>();
        path = "/link/removeUser.html";
        params.put("vid", vid);

        return postLinkSigned(params, sign)
                .n(json -> JSON.parseObject(json, EmptyResult.class));
    }

    public jk.b_2<MemberGoodsReult> getMemberGoods(String pageNow, String seller, String sign) {
        params = new TreeMap<>();
        path = "/link/getGoodsList.html";
        params.put("pageNow", pageNow);
        params.put("seller", seller);

        return postLinkSigned(params, sign)
                .n(json -> JSON.parseObject(json, MemberGoodsReult.class));
    }

    public jk.b_2<EmptyResult> updateGoods(String goodsId, String support, String sign) {
        params = new TreeMap<>();
        path = "/link/updateGoodsMessage.html";
        params.put("goodsId", goodsId);
        params.put("support", support);

        return postLinkSigned(params, sign)
                .n(json -> JSON.parseObject(json, EmptyResult.class));
    }

    public jk.b_2<RecordResult> getSellerRecords(String pageNow, String seller, String sign) {
        params = new TreeMap<>();
        path = "/link/getSellerRecordList.html";
        params.put("pageNow", pageNow);
        params.put("seller", seller);

        return postLinkSigned(params, sign)
                .n(json -> JSON.parseObject(json, RecordResult.class));
    }

    public jk.b_2<AllGoodsResult> getSellerGoods(String seller, String sign) {
        params = new TreeMap<>();
        path = "/link/getSellerGoodsList.html";
        params.put("seller", seller);

        return postLinkSigned(params, sign)
                .n(json -> JSON.parseObject(json, AllGoodsResult.class));
    }

    /**
     * money and coin are separate keys, and each is passed through exactly as the caller formatted
     * it.
     */
    public jk.b_2<EmptyResult> insertBill(String vid, String goodsName, String count_spec, String money, String coin, String sign) {
        params = new TreeMap<>();
        path = "/link/insertBookkeeping.html";
        params.put("vid", vid);
        params.put("goodsName", goodsName);
        params.put("count_spec", count_spec);
        params.put("money", money);
        params.put("coin", coin);

        return postLinkSigned(params, sign)
                .n(json -> JSON.parseObject(json, EmptyResult.class));
    }

    public jk.b_2<JiZhangResult> getBillPage(String pageNow, String seller, String sign) {
        params = new TreeMap<>();
        path = "/link/getBookkeepingPageList.html";
        params.put("pageNow", pageNow);
        params.put("seller", seller);

        return postLinkSigned(params, sign)
                .n(json -> JSON.parseObject(json, JiZhangResult.class));
    }

    public jk.b_2<ConfirmResult> getMemberInfo(String phone, String seller, String sign) {
        params = new TreeMap<>();
        path = "/link/getUserMessage.html";
        params.put("phone", phone);
        params.put("seller", seller);

        return postLinkSigned(params, sign)
                .n(json -> JSON.parseObject(json, ConfirmResult.class));
    }

    public jk.b_2<EmptyResult> updateMemberStatus(String phone, String seller, String status, String sign) {
        params = new TreeMap<>();
        path = "/link/updateUserStatus.html";
        // status is put first but sorts last, so the map iterates phone, seller, status.
        params.put("status", status);
        params.put("phone", phone);
        params.put("seller", seller);

        return postLinkSigned(params, sign)
                .n(json -> JSON.parseObject(json, EmptyResult.class));
    }

    public jk.b_2<EmptyResult> addMemberMoney(String phone, String seller, String money, String sign) {
        params = new TreeMap<>();
        path = "/link/addUserMoney.html";
        params.put("phone", phone);
        params.put("seller", seller);
        params.put("money", money);

        return postLinkSigned(params, sign)
                .n(json -> JSON.parseObject(json, EmptyResult.class));
    }

    public jk.b_2<BillListResult> getMemberBillList(String pageNow, String phone, String seller, String sign) {
        params = new TreeMap<>();
        path = "/link/getUserInfo.html";
        params.put("pageNow", pageNow);
        params.put("phone", phone);
        params.put("seller", seller);

        return postLinkSigned(params, sign)
                .n(json -> JSON.parseObject(json, BillListResult.class));
    }

    /**
     * Each of the eight keys is always present in the map, even when its value is null or empty.
     */
    public jk.b_2<EmptyResult> addMember(String phone, String vipName, String money, String gender, String birthday, String loc, String description, String seller, String sign) {
        params = new TreeMap<>();
        path = "/link/addUser.html";
        params.put("phone", phone);
        params.put("vipName", vipName);
        params.put("money", money);
        params.put("gender", gender);
        params.put("birthday", birthday);
        params.put("loc", loc);
        params.put("description", description);
        params.put("seller", seller);

        return postLinkSigned(params, sign)
                .n(json -> JSON.parseObject(json, EmptyResult.class));
    }

    public jk.b_2<EmptyResult> updateMember(String phone, String newPhone, String seller, String vipName, String gender, String birthday, String loc, String description, String sign) {
        params = new TreeMap<>();
        path = "/link/updateUserMessage.html";
        Log.i("生日值", birthday);
        params.put("phone", phone);
        // Both the current phone and newPhone are always sent as separate keys, even when they are
        // equal.
        params.put("newPhone", newPhone);
        params.put("vipName", vipName);
        params.put("gender", gender);
        params.put("birthday", birthday);
        params.put("loc", loc);
        params.put("description", description);
        params.put("seller", seller);
        return postLinkSigned(params, sign)
                .n(json -> JSON.parseObject(json, EmptyResult.class));
    }

    public jk.b_2<ActionBaoMingResult> getParticipants(String activity_id, String status, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/findParticipant";
        params.put("activity_id", activity_id);
        params.put("status", status);
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, ActionBaoMingResult.class));
    }

    /**
     * location and ids are both always put, so a null for either becomes a null value under its
     * key.
     */
    public jk.b_2<SitesByPositionResult> getSitesByPosition(String location, String ids, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/mapshow/findSitesByPosition";
        params.put("location", location);
        params.put("ids", ids);
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, SitesByPositionResult.class));
    }

    public jk.b_2<ScenicManagerResult> getScenicManager(String site_id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/conservator/findConservatorBySiteId";
        params.put("site_id", site_id);
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, ScenicManagerResult.class));
    }

    public jk.b_2<EmptyResult> deleteScenicManager(String conservator_id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/conservator/deleteConservator";
        params.put("conservator_id", conservator_id);
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, EmptyResult.class));
    }

    public jk.b_2<EmptyResult> getPosition(String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/mapshow/getPosition";
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, EmptyResult.class));
    }

    public jk.b_2<PickResult> getSelfAddressByActivityId(String activity_id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/findActivitySelfaddressByActivityId";
        params.put("activity_id", activity_id);
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, PickResult.class));
    }

    public jk.b_2<EmptyResult> deleteActivityAddress(String selfaddress_id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/deleteActivitySelfaddress";
        params.put("selfaddress_id", selfaddress_id);
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, EmptyResult.class));
    }

    public jk.b_2<PickResult> getActivityAddresses(String user_id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/findActivitySelfaddress";
        params.put("user_id", user_id);
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, PickResult.class));
    }

    public jk.b_2<ActionOrderResult> getUserActivityOrders(String page_index, String page_size, String status, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/getActivityOrderByUserId";
        params.put("page_index", page_index);
        params.put("page_size", page_size);
        params.put("status", status);
        return postSigned(params, sign)
                .n(json -> JSON.parseObject(json, ActionOrderResult.class));
    }

}
