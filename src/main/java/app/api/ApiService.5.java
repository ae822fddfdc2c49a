package app.api;
import com.alibaba.fastjson.JSON;
import com.torlelor.mymanor.bean.BaoMingResult;
import com.torlelor.mymanor.bean.BottomResule;
import com.torlelor.mymanor.bean.CenterResult;
import com.torlelor.mymanor.bean.DianZanResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.FaXianBean;
import com.torlelor.mymanor.bean.FaXianDetailResult;
import com.torlelor.mymanor.bean.HaoYouDongTaiResult;
import com.torlelor.mymanor.bean.HuoDongBaoMingResult;
import com.torlelor.mymanor.bean.HuoDongDianZanResult;
import com.torlelor.mymanor.bean.HuoDongDianzan;
import com.torlelor.mymanor.bean.HuoDongTaoLunResult;
import com.torlelor.mymanor.bean.HuoDongTuiJianResult;
import com.torlelor.mymanor.bean.NewHuoDongBaoMingResult;
import com.torlelor.mymanor.bean.OrdernoUser;
import com.torlelor.mymanor.bean.PingJiaList;
import com.torlelor.mymanor.bean.SLJZiXunResult;
import com.torlelor.mymanor.bean.ScenicTeSeResult;
import com.torlelor.mymanor.bean.ShareResult;
import com.torlelor.mymanor.bean.SiteSpotsResult;
import com.torlelor.mymanor.bean.TaoLunNeiRongResult;
import com.torlelor.mymanor.bean.TeSeDetailsBean;
import com.torlelor.mymanor.bean.TicketRenBean;
import com.torlelor.mymanor.bean.TopResult;
import com.torlelor.mymanor.bean.ZhifuBaoResult;
import java.util.Map;
import java.util.TreeMap;

/**
 * Each method builds one request by assigning the path and params fields, then sends params with
 * the caller's token through postSigned (postToZc for the news list). The response body is parsed
 * by fastjson into the bean named in the return type.
 */
public class ApiService {

    /**
     * Holds the path of the latest request built on this instance. It starts empty, and every
     * request method replaces it. Because it is never passed as an argument, the assignment has to
     * stay ahead of the send call.
     */
    private String path = "";
    /**
     * Every request method assigns a fresh TreeMap here rather than clearing the old one. Both
     * fields belong to the instance, so two requests built at the same time on one instance share
     * them.
     */
    public Map<String, String> params;

    /**
     * 修改登录密码
     */
    public jk.b_2<EmptyResult> resetLoginPassword(String phone, String newPassword, String token) {
        path = "/jf/appnew/personal/updateLogin";
        // TreeMap iterates keys in String natural order, not in the order they were put, and
        // capitals sort before lower case because the ordering compares character codes. All keys
        // here are literals, so the null-key rejection never applies. Null values are accepted, so
        // a null argument becomes a null entry.
        params = new TreeMap<>();
        params.put("phone", phone);
        // Key spelling differs between endpoints (newpassword, user_id, userId, userid). Each key
        // is sent exactly as written, so copy it unchanged when adding a similar call.
        params.put("newpassword", newPassword);
        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }

    /**
     * 验证手机验证码
     */
    public jk.b_2<EmptyResult> verifyMessageCode(String phone, String authCode, String token) {
        path = "/jf/appnew/order/provingMsg";
        params = new TreeMap<>();
        params.put("phone", phone);
        params.put("mssg", authCode);
        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }

    /**
     * 修改支付密码
     */
    public jk.b_2<EmptyResult> changePassword(String newPassword, String phoneNumber, String token) {
        path = "/jf/appnew/order/updatePassword";
        params = new TreeMap<>();
        // This uses the same keys as resetLoginPassword; only the path tells the two password
        // changes apart.
        params.put("newpassword", newPassword);
        params.put("phone", phoneNumber);
        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }

    /**
     * 获取活动的报名人
     */

    public jk.b_2<NewHuoDongBaoMingResult> listParticipants(String pageIndex, String pageSize, String strwhere, String activityId, String token) {
        path = "/jf/appnew/activitynew/getParticipant";
        params = new TreeMap<>();
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);
        params.put("strwhere", strwhere);
        params.put("activity_id", activityId);

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, NewHuoDongBaoMingResult.class));
    }


    /**
     * 获取活动的报名人
     */

    public jk.b_2<HuoDongBaoMingResult> listActivityParticipants(String pageIndex, String pageSize, String strwhere, String activit_id, String token) {
        path = "/jf/appnew/activity/get_activity_participant";
        params = new TreeMap<>();
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);
        params.put("strwhere", strwhere);
        // This endpoint takes the activity id under the key "id", while getParticipant above takes
        // it as "activity_id". Each key must match its own endpoint.
        params.put("id", activit_id);

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, HuoDongBaoMingResult.class));
    }


    /**
     * 获取活动的讨论
     */

    public jk.b_2<HuoDongTaoLunResult> listActivityComments(String activity_id, String pageIndex, String pageSize, String token) {
        path = "/jf/appnew/activity/getActivityComment";
        params = new TreeMap<>();
        params.put("activity_id", activity_id);
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, HuoDongTaoLunResult.class));
    }


    /**
     * 获取热门活动
     */

    public jk.b_2<HuoDongTuiJianResult> listTopActivities(String top, String strwhere, String token) {
        path = "/jf/appnew/activity/get_activity_list";
        params = new TreeMap<>();
        params.put("top", top);
        params.put("strwhere", strwhere);

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, HuoDongTuiJianResult.class));
    }
    /**
     * 查询活动赞的状态
     */
    public jk.b_2<HuoDongDianZanResult> getActivityUpLog(String actId, String userId, String token) {
        // These are the same keys likeActivity sends: actId and user_id.
        path = "/jf/appnew/activity/getUpLog";
        params = new TreeMap<>();
        params.put("actId", actId);
        params.put("user_id", userId);

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, HuoDongDianZanResult.class));
    }
    /**
     * 收藏活动、取消收藏活动
     */
    public jk.b_2<HuoDongDianzan> collectActivity(String activity_id, String token) {
        path = "/jf/appnew/activitynew/collect";
        params = new TreeMap<>();
        params.put("activity_id", activity_id);

        return  postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, HuoDongDianzan.class));
    }

    /**
     * 查询活动收藏的状态
     */
    public jk.b_2<HuoDongDianzan> isActivityCollected(String activity_id, String token) {
        path = "/jf/appnew/activitynew/isCollect";
        params = new TreeMap<>();
        params.put("activity_id", activity_id);

        return  postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, HuoDongDianzan.class));
    }

    /**
    * 点赞活动、取消点赞活动
    */
    public jk.b_2<HuoDongDianzan> likeActivity(String actId, String userId, String token) {
        path = "/jf/appnew/activity/activity_up";
        params = new TreeMap<>();
        params.put("actId", actId);
        params.put("user_id", userId);
        return  postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, HuoDongDianzan.class));
    }
    /**
     * 查询活动报名状态
     */
    public jk.b_2<EmptyResult> isActivitySignedUp(String activity_id, String token) {
        // This sends only activity_id. checkActivitySignUp sends userid and activitid to a
        // different path.
        path = "/jf/appnew/activitynew/isSign_up";
        params = new TreeMap<>();
        params.put("activity_id", activity_id);

        return  postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }

    /**
     * 查询用户的活动报名状态
     */
    public jk.b_2<EmptyResult> checkActivitySignUp(String userId, String activitId, String token) {
        path = "/jf/appnew/activity/is_SignUp";
        params = new TreeMap<>();
        // The keys here are userid and activitid, spelled unlike the activity_id used by the
        // activitynew endpoints.
        params.put("userid", userId);
        params.put("activitid", activitId);

        return  postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }
    /**
     * 保存微信充值记录
     */
    public jk.b_2<EmptyResult> saveWeixinRecharge(String userId, String username, String amount, String token) {
        path = "/jf/appnew/personal/saveWeixinRecharge";
        params = new TreeMap<>();
        params.put("userid", userId);
        params.put("username", username);
        params.put("amount", amount);

        return  postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }

    /**
     * 保存微信报名支付记录
     */
    public jk.b_2<EmptyResult> saveWeixinOrder(String userId, String tel, String username, String remarks, String cost, String activitId, String coin, String token) {
        path = "/jf/appnew/activity/saveWeixinOrder";
        // These keys iterate as activitId, coin, cost, remarks, tel, userId, username. userId
        // comes before username because 'I' sorts before 'n'.
        params = new TreeMap<>();
        params.put("userId", userId);
        params.put("tel", tel);
        params.put("username", username);
        params.put("remarks", remarks);
        params.put("cost", cost);
        params.put("activitId", activitId);
        params.put("coin", coin);

        return  postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }
    /**
     * 保存支付宝充值记录
     */
    public jk.b_2<ZhifuBaoResult> saveAlipayRecharge(String userId, String username, String amount, String token) {
        // This sends the same keys as saveWeixinRecharge; the path and the result bean are what
        // differ.
        path = "/jf/appnew/personal/saveAlipayRecharge";
        params = new TreeMap<>();
        params.put("userid", userId);
        params.put("username", username);
        params.put("amount", amount);

        return  postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, ZhifuBaoResult.class));
    }

    /**
     * 查询订单支付状态
     */
    public jk.b_2<EmptyResult> isOrderPaid(String orderno, String token) {
        path = "/jf/appnew/activitynew/isMoney";
        params = new TreeMap<>();
        params.put("orderno", orderno);

        return  postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }
    /**
     * 余额支付报名
     */
    public jk.b_2<EmptyResult> payActivity(String user_id, String sign_no, String password, String cost, String token) {
        path = "/jf/appnew/activitynew/payment";
        params = new TreeMap<>();
        params.put("user_id", user_id);
        params.put("sign_no", sign_no);
        params.put("password", password);
        params.put("cost", cost);

        return  postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }
    /**
     * 微信支付
     */
    public jk.b_2<EmptyResult> thirdPartyPay(String orderno, String coin, String token) {
        path = "/jf/appnew/activitynew/thirdPay";
        params = new TreeMap<>();
        params.put("orderno", orderno);
        params.put("coin", coin);

        return  postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }

    /**
     * 支付宝支付
     */
    public jk.b_2<ZhifuBaoResult> thirdPartyAlipayPay(String orderno, String coin, String token) {
        // This uses the same path and the same two keys as thirdPartyPay; only the bean the
        // response is parsed into differs. A change to this request has to be matched there.
        path = "/jf/appnew/activitynew/thirdPay";
        params = new TreeMap<>();
        params.put("orderno", orderno);
        params.put("coin", coin);

        return  postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, ZhifuBaoResult.class));
    }

    /**
     * 保存支付宝报名支付记录
     */
    public jk.b_2<ZhifuBaoResult> saveSignUpOrder(String userId, String tel, String username, String remarks, String cost, String activitId, String coin, String token) {
        // This sends the same seven keys as saveWeixinOrder but to a different path, and parses
        // into ZhifuBaoResult instead of EmptyResult.
        path = "/jf/appnew/activity/saveSign_upOrder";
        params = new TreeMap<>();
        params.put("userId", userId);
        params.put("tel", tel);
        params.put("username", username);
        params.put("remarks", remarks);
        params.put("cost", cost);
        params.put("activitId", activitId);
        params.put("coin", coin);

        return  postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, ZhifuBaoResult.class));
    }


    /**
     * 获取默认地址
     */
    public jk.b_2<OrdernoUser> getDefaultAddress(String userid, String token) {
        path = "/jf/appnew/order/getDefaultAddress";
        params = new TreeMap<>();
        params.put("userid", userid);

        return  postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, OrdernoUser.class));
    }
    /**
     * 查询商品订单状态
     */
    public jk.b_2<EmptyResult> isProductOrderSuccess(String orderno, String token) {
        // The three isSuccess lookups differ only in their module path (products, personal,
        // activity), so pick the one that matches the kind of order.
        path = "/jf/appnew/products/isSuccess";
        params = new TreeMap<>();
        params.put("orderno", orderno);

        return  postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }
    /**
     * 查询充值订单状态
     */
    public jk.b_2<EmptyResult> isPersonalOrderSuccess(String orderno, String token) {
        path = "/jf/appnew/personal/isSuccess";
        params = new TreeMap<>();
        params.put("orderno", orderno);

        return  postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }
    /**
     * 查询活动订单状态
     */
    public jk.b_2<EmptyResult> isActivityOrderSuccess(String orderno, String token) {
        path = "/jf/appnew/activity/isSuccess";
        params = new TreeMap<>();
        params.put("orderno", orderno);

        return  postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }
    /**
     * 活动报名（按票）
     */
    public jk.b_2<TicketRenBean> signUpActivity(String user_id, String activity_id, String ticket_id, String participants, String cost, String ticketNumber, String token) {
        path = "/jf/appnew/activitynew/sign_up";
        params = new TreeMap<>();
        params.put("user_id", user_id);
        params.put("activity_id", activity_id);
        params.put("ticket_id", ticket_id);
        params.put("participants", participants);
        params.put("cost", cost);
        // The camelCase argument ticketNumber is sent as ticket_number.
        params.put("ticket_number", ticketNumber);

        return  postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, TicketRenBean.class));
    }

    /**
     * 活动报名
     */
    public jk.b_2<BaoMingResult> signUpActivityWithRemarks(String userId, String tel, String activitId, String coin, String password, String username, String cost, String remarks, String token) {
        path = "/jf/appnew/activity/sign_up";
        params = new TreeMap<>();
        // Compared with saveWeixinOrder's keys, this adds password and sends the same userId, tel,
        // activitId, coin, username, cost and remarks.
        params.put("userId", userId);
        params.put("tel", tel);
        params.put("activitId", activitId);
        params.put("password", password);
        params.put("coin", coin);
        params.put("username", username);
        params.put("cost", cost);
        params.put("remarks", remarks);

        return  postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, BaoMingResult.class));
    }

    /**
     * 发表评论
     */
    public jk.b_2<TaoLunNeiRongResult> saveActivityComment(String activity_id, String user_id, String content, String token) {
        // The trailing slash is part of the path as sent. saveReplayContent below also ends in
        // one; the other paths do not.
        path = "/jf/appnew/activity/saveActivityComment/";
        params = new TreeMap<>();
        params.put("activity_id", activity_id);
        params.put("user_id", user_id);
        params.put("content", content);

        return  postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, TaoLunNeiRongResult.class));
    }

    /**
     * 回复评论
     */
    public jk.b_2<EmptyResult> saveCommentReply(String commendId, String commendReplay, String token) {
        // This path also ends with a slash, as in saveActivityComment.
        path = "/jf/appnew/activity/saveReplayContent/";
        params = new TreeMap<>();
        params.put("ids", commendId);
        params.put("reply_content", commendReplay);

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }

    /**
     * 发现
     * **/

    public jk.b_2<HaoYouDongTaiResult> searchGlobal(String type, String keywords, String pageIndex, String pageSize, String token) {
        path = "/jf/appnew/globalsearch/findGlobalsearch";
        params = new TreeMap<>();
        params.put("keywords", keywords);
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);
        params.put("type", type);

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, HaoYouDongTaiResult.class));
    }

    public jk.b_2<FaXianBean> searchArticles(String fatherCheckCode, String channelName, String pageIndex, String pageSize, String token) {
        path = "/jf/appnew/article/findKeyWords";
        params = new TreeMap<>();
        // The first two arguments go out under type and keywords, not under their parameter names.
        // These are the same keys searchGlobal sends.
        params.put("type", fatherCheckCode);
        params.put("keywords", channelName);
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, FaXianBean.class));
    }

    /**
     * 首页
     */
    public jk.b_2<SLJZiXunResult> getNewsList(String pageIndex, String pageSize, String token) {
        // This is the only path outside /jf/appnew, and the only request sent through postToZc
        // instead of postSigned.
        path = "/nlzc/release/getNewsList";
        params = new TreeMap<>();
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);

        return postToZc(params, token).n(responseBody -> JSON.parseObject(responseBody, SLJZiXunResult.class));

    }


    public jk.b_2<TopResult> getTopIndex(String token) {
        path = "/jf/appnew/index/top";
        // This request has no parameters, but an empty map is still assigned, so nothing from the
        // previous request is sent.
        params = new TreeMap<>();

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, TopResult.class));
    }
    public jk.b_2<CenterResult> getCenterIndex(String token) {
        path = "/jf/appnew/index/center";
        // As in getTopIndex, the empty map replaces whatever the last request left in params.
        params = new TreeMap<>();

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, CenterResult.class));
    }
    public jk.b_2<BottomResule> getBottomIndex(String pageIndex, String pageSize, String location, String token) {
        path = "/jf/appnew/index/bottom";
        params = new TreeMap<>();
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);
        params.put("location", location);

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, BottomResule.class));
    }

    public jk.b_2<FaXianBean> getArticlePage(String channelName, String categoryId,
                                                 String pageIndex, String pageSize,
                                                 String userId, String strWhere, String orderBy,
                                                 String siteId,
                                                 String token) {
        path = "/jf/appnew/article/pageindex";
        params = new TreeMap<>();
        params.put("channel_name", channelName);
        params.put("category_id", categoryId);
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);
        params.put("user_id", userId);
        params.put("strwhere", strWhere);
        params.put("orderby", orderBy);
        params.put("site_id", siteId);

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, FaXianBean.class));
    }


    public jk.b_2<FaXianDetailResult> getArticleDetail(String articleId, String token) {
        path = "/jf/appnew/article/show";
        params = new TreeMap<>();
        params.put("id", articleId);

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, FaXianDetailResult.class));
    }

    public jk.b_2<EmptyResult> getArticleUpLog(String userId, String articleId, String token) {
        path = "/jf/appnew/article/getUpLog";
        params = new TreeMap<>();
        params.put("userid", userId);
        params.put("articleid", articleId);

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }

    public jk.b_2<EmptyResult> saveArticleUpLog(String userId, String articleId, String token) {
        path = "/jf/appnew/article/saveUpLog";
        params = new TreeMap<>();
        params.put("userid", userId);
        params.put("articleid", articleId);

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }

    public jk.b_2<ShareResult> shareItem(String shareType, String shareId, String token) {
        path = "/jf/appnew/share/share";
        params = new TreeMap<>();
        params.put("type", shareType);
        params.put("id", shareId);

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, ShareResult.class));
    }

    public jk.b_2<ScenicTeSeResult> listScenicCharacteristics(String siteId, String token) {
        path = "/jf/appnew/sscenic/getCharacteristicList";
        params = new TreeMap<>();
        // The argument siteId is sent as scenic_id.
        params.put("scenic_id", siteId);

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, ScenicTeSeResult.class));
    }

    public jk.b_2<TeSeDetailsBean> getScenicCharacteristic(String characteristicId, String token) {
        path = "/jf/appnew/sscenic/getCharacteristic";
        params = new TreeMap<>();
        // The key is all lower case, characteristicid, with no separator.
        params.put("characteristicid", characteristicId);

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, TeSeDetailsBean.class));
    }


    public jk.b_2<SiteSpotsResult> getSiteSpots(String siteid, String token) {
        path = "/jf/appnew/sscenic/getSiteSpots";
        params = new TreeMap<>();
        // The argument siteid is sent as sitespots_id.
        params.put("sitespots_id", siteid);

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, SiteSpotsResult.class));
    }

    public jk.b_2<ScenicTeSeResult> listProducts(String strWhere, String token) {
        path = "/jf/appnew/products/getProductsList";
        params = new TreeMap<>();
        // This key is camelCase strWhere, while getArticlePage and the activity lists send
        // strwhere.
        params.put("strWhere", strWhere);
        // This is a fixed value added to every call alongside the caller's filter. The response
        // goes into ScenicTeSeResult, the same bean listScenicCharacteristics uses.
        params.put("newversion", "1");

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, ScenicTeSeResult.class));
    }
    /**
     * 获取用户评论列表
     */
    public jk.b_2<PingJiaList> listSiteComments(String siteId, String userId, String token) {
        path = "/jf/appnew/channelsitecomments/getList";
        params = new TreeMap<>();
        params.put("site_id", siteId);
        params.put("user_id", userId);

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, PingJiaList.class));
    }
    /**
     * 回复评论
     */
    public jk.b_2<EmptyResult> replySiteComment(String proposerId, String proposerName, String content,
                                                  String replyId, String replyNickname, String siteId, String replyerId, String token) {
        path = "/jf/appnew/channelsitecomments/reply";
        // This sends seven keys. The id of the comment replied to goes as reply_id, and the id of
        // the person replying goes as replyer_id.
        params = new TreeMap<>();
        params.put("proposer_id", proposerId);
        params.put("proposer_name", proposerName);
        params.put("content", content);
        params.put("reply_id", replyId);
        params.put("reply_nickname", replyNickname);
        params.put("site_id", siteId);
        params.put("replyer_id", replyerId);

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }
    /**
     * 对评论点赞
     */
    public jk.b_2<DianZanResult> saveSiteThumb(String userId, String commentId, String token) {
        path = "/jf/appnew/channelsitethump/save";
        params = new TreeMap<>();
        params.put("user_id", userId);
        // The key is comments_id, plural, while the argument is commentId.
        params.put("comments_id", commentId);

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, DianZanResult.class));
    }
    /**
     * 删除评论
     */
    public jk.b_2<EmptyResult> deleteSiteComment(String ids, String token) {
        path = "/jf/appnew/channelsitecomments/delete";
        // The argument is sent unchanged under ids as a single value.
        params = new TreeMap<>();
        params.put("ids", ids);

        return postSigned(params, token).n(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }

}
