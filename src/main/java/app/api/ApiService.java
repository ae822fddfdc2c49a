package app.api;

import com.torlelor.mymanor.bean.ConfirmorderResult;
import com.torlelor.mymanor.bean.DingDanAddress;
import com.torlelor.mymanor.bean.DingDanResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.FenSiShuResult;
import com.torlelor.mymanor.bean.GetGoodsListResult;
import com.torlelor.mymanor.bean.HaoYouDongTaiResult;
import com.torlelor.mymanor.bean.HaoYouShuResult;
import com.torlelor.mymanor.bean.Lables;
import com.torlelor.mymanor.bean.LoginInfoResult;
import com.torlelor.mymanor.bean.LoginNongLvResult;
import com.torlelor.mymanor.bean.NLYanZhengResult;
import com.torlelor.mymanor.bean.NewShanPinXiangQingResult;
import com.torlelor.mymanor.bean.OrderListResult;
import com.torlelor.mymanor.bean.PersonalResult;
import com.torlelor.mymanor.bean.PingJiaCountResult;
import com.torlelor.mymanor.bean.ShangPinPingJiaResult;
import com.torlelor.mymanor.bean.ShangPinXiangQingResult;
import com.torlelor.mymanor.bean.ThirdPartyLoginResult;
import com.torlelor.mymanor.bean.UpdateResult;
import com.torlelor.mymanor.bean.WeXinResult;
import com.torlelor.mymanor.bean.ZhifuBaoResult;
import jk.b_2;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the request parameters for the server calls and parses the JSON
 * replies into the result beans.
 */
public class ApiService {

    public static ApiService instance;
    /**
     * This is the endpoint for the next request, and each method assigns it before calling its
     * post helper. The value stays as it is until another method assigns it.
     */
    private String path = "";
    /**
     * Every request method replaces this with a new TreeMap before its first put. A map already
     * handed to a post helper is therefore never changed by a later call. TreeMap keeps its keys
     * sorted, so the order of the put calls does not change the order the parameters are iterated
     * in. It also accepts null values, so a null argument is stored as a null value rather than
     * rejected.
     */
    public Map<String, String> params;
    /**
     * 36 characters in all: the 26 lowercase letters, then the digits 1 through 9, then 0.
     */
    public static final String ALPHABET = "abcdefghijklmnopqrstuvwxyz1234567890";

    /**
     * The constructor is private so getInstance is the only way to obtain an instance.
     */
    private ApiService() {
    }

    //单例模式
    public static ApiService getInstance() {
        // The second null check runs inside the lock. A thread that waited on the lock then sees
        // the instance the first thread created instead of building another one.
        if (instance == null) {
            synchronized (ApiService.class) {
                if (instance == null) {
                    instance = new ApiService();

                }
            }
        }
        return instance;
    }
    public b_2<OrderListResult> getOrderList(String order_type,String page,String size,String sign){
        params = new TreeMap<>();
        params.put("order_type", order_type);
        params.put("page", page);
        params.put("size", size);
        // fastjson parses the reply text into the result bean. The cast names the same class that
        // is passed to parseObject.
        return postToZyHost(params, sign).n(s -> (OrderListResult) com.alibaba.fastjson.JSON.parseObject(s, OrderListResult.class));
    }
    public b_2<Lables> getLabels(String label_type,String sign){
        params = new TreeMap<>();
        // A fixed method name and a fixed user agent are sent as ordinary parameters with every
        // label request.
        params.put("method", "com.official.content.label");
        params.put("useragent", "weicun_C65 v1.0.1.2015122911 lang:zh NET:3G");
        params.put("label_type", label_type);
        return postToZyHost(params, sign).n(s -> (Lables) com.alibaba.fastjson.JSON.parseObject(s, Lables.class));
    }
    public b_2<LoginInfoResult> loginByAccount(String zhanghao,String password,String sign){
        params = new TreeMap<>();
        path="/zy/app/login/vali";
        params.put("zhanghao", zhanghao);
        params.put("password", password);
        // Paths under /zy/ are posted with postToZyHost and paths under /jf/ with postSigned.
        // getVersion is the one exception.
        return postToZyHost(params, sign).n(s -> (LoginInfoResult) com.alibaba.fastjson.JSON.parseObject(s, LoginInfoResult.class));
    }
    public b_2<ThirdPartyLoginResult> thirdPartyLogin(String third_id,String openid,String type, String nick_name,String avatar, String remark,String sign){
        params = new TreeMap<>();
        path = "/jf/appnew/login/thirdLogin";
        params.put("third_id", third_id);
        params.put("openid", openid);
        params.put("type", type);
        params.put("nick_name", nick_name);
        params.put("avatar", avatar);
        params.put("remark", remark);
        return postSigned(params, sign).n(s -> (ThirdPartyLoginResult) com.alibaba.fastjson.JSON.parseObject(s, ThirdPartyLoginResult.class));
    }
    public b_2<LoginNongLvResult> bindPhone(String openid,String phone,String sign){
        params = new TreeMap<>();
        path = "/jf/appnew/login/bindingPhone";
        params.put("openid",openid);
        params.put("phone",phone);
        return postSigned(params, sign).n(s -> (LoginNongLvResult) com.alibaba.fastjson.JSON.parseObject(s, LoginNongLvResult.class));
    }
    public b_2<LoginNongLvResult> findThirdPartyUser(String userId, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/login/thirdFindByUserId";
        params.put("user_id", userId);
        return postSigned(params, sign).n(s -> (LoginNongLvResult) com.alibaba.fastjson.JSON.parseObject(s, LoginNongLvResult.class));
    }
    public b_2<DingDanAddress> getDefaultAddress2(String userid, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/order/getDefaultAddress";
        params.put("userid",userid);
        return postSigned(params, sign).n(s -> (DingDanAddress) com.alibaba.fastjson.JSON.parseObject(s, DingDanAddress.class));
    }
    public b_2<ZhifuBaoResult> payByAlipay(String orderno,String sign){
        params = new TreeMap<>();
        path="/jf/appnew/order/payOrderNew";
        params.put("orderno",orderno);
        // payOrderNew is shared by three methods, and coin is what sets them apart. It is 2 here,
        // 1 in payByBalance and 3 in payByWeixin. Apart from coin, only payByBalance sends
        // anything more (a password).
        params.put("coin","2");
        return postSigned(params, sign).n(s -> (ZhifuBaoResult) com.alibaba.fastjson.JSON.parseObject(s, ZhifuBaoResult.class));
    }
    public b_2<ZhifuBaoResult> saveAlipayOrder(String userid,String order_amount,String orderid,String couponid,String express_id
    , String accept_name,String mobile,String code
    ,String sinceplace,String express_fee,String address
    ,String area,String message,String presettime_start,String sign){
        params = new TreeMap<>();
        path="/jf/appnew/products/saveAlipayOrder";
        params.put("userid",userid);
        params.put("order_amount",order_amount);
        params.put("orderid",orderid);
        params.put("couponid",couponid);
        params.put("express_id",express_id);
        params.put("accept_name",accept_name);
        params.put("mobile",mobile);
        params.put("code",code);
        params.put("sinceplace",sinceplace);
        params.put("express_fee",express_fee);
        params.put("address",address);
        params.put("area",area);
        params.put("message",message);
        params.put("presettime_start",presettime_start);
        return postSigned(params, sign).n(s -> (ZhifuBaoResult) com.alibaba.fastjson.JSON.parseObject(s, ZhifuBaoResult.class));
    }
    public b_2<EmptyResult> saveWeixinOrder(String userid,String order_amount,String orderid,String couponid,String express_id
            , String accept_name,String mobile,String code
            ,String sinceplace,String express_fee,String address
            ,String area,String message,String presettime_start, String sign){
        params = new TreeMap<>();
        // This sends exactly the same parameters as saveAlipayOrder. Only the path and the result
        // bean differ.
        path="/jf/appnew/products/saveWeixinOrder";
        params.put("userid",userid);
        params.put("order_amount",order_amount);
        params.put("orderid",orderid);
        params.put("couponid",couponid);
        params.put("express_id",express_id);
        params.put("accept_name",accept_name);
        params.put("mobile",mobile);
        params.put("code",code);
        params.put("sinceplace",sinceplace);
        params.put("express_fee",express_fee);
        params.put("address",address);
        params.put("area",area);
        params.put("message",message);
        params.put("presettime_start",presettime_start);
        return postSigned(params, sign).n(s -> (EmptyResult) com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    /**
     * Sends an empty parameter map.
     */
    public b_2<EmptyResult> getPrepayId(String sign){
        params = new TreeMap<>();
        path="/jf/appnew/weixindemo/getPrepayId";
        return postSigned(params, sign).n(s -> (EmptyResult) com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    public b_2<DingDanResult> getOrder(String orderid, String sign){
        params = new TreeMap<>();
        path="/jf/appnew/order/getOrder";
        params.put("orderid",orderid);
        return postSigned(params, sign).n(s -> (DingDanResult) com.alibaba.fastjson.JSON.parseObject(s, DingDanResult.class));
    }
    public b_2<EmptyResult> getBalance(String userid,String sign){
        params = new TreeMap<>();
        path="/jf/appnew/order/getBalance";
        params.put("userid",userid);
        return postSigned(params, sign).n(s -> (EmptyResult) com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    public b_2<EmptyResult> payByBalance(String orderno,String password,String sign){
        params = new TreeMap<>();
        path="/jf/appnew/order/payOrderNew";
        params.put("orderno",orderno);
        // coin 1 is the only payOrderNew call that also sends the pay password.
        params.put("coin","1");
        params.put("password",password);
        return postSigned(params, sign).n(s -> (EmptyResult) com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    public b_2<EmptyResult> submitPayOrder(String code,String userid,String pay_password,String order_amount,String orderid,String express_id
    ,String accept_name,String mobile,String sinceplace,String express_fee,String address
    ,String area,String message,String presettime_start, String sign){
        params = new TreeMap<>();
        path="/jf/appnew/order/payOrder";
        params.put("code",code);
        params.put("userid",userid);
        params.put("pay_password",pay_password);
        params.put("order_amount",order_amount);
        params.put("orderid",orderid);
        params.put("express_id",express_id);
        params.put("accept_name",accept_name);
        params.put("mobile",mobile);
        params.put("sinceplace",sinceplace);
        params.put("express_fee",express_fee);
        params.put("address",address);
        params.put("area",area);
        params.put("message",message);
        params.put("presettime_start",presettime_start);
        return postSigned(params, sign).n(s -> (EmptyResult) com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    public b_2<WeXinResult> payByWeixin(String orderno,String sign){
        params = new TreeMap<>();
        path="/jf/appnew/order/payOrderNew";
        params.put("orderno",orderno);
        // coin 3. Otherwise this sends the same orderno request as payByAlipay, and the reply is
        // parsed as WeXinResult.
        params.put("coin","3");
        return postSigned(params, sign).n(s -> (WeXinResult) com.alibaba.fastjson.JSON.parseObject(s, WeXinResult.class));
    }
    public b_2<WeXinResult> submitPayOrderLite(String code,String userid,String pay_password,String order_amount,String orderid,String express_id
    ,String accept_name,String mobile,String sinceplace,String express_fee,String address
    ,String area,String message, String sign){
        params = new TreeMap<>();
        // This is the same payOrder endpoint and parameter set as submitPayOrder, without
        // presettime_start. The reply is read as WeXinResult rather than EmptyResult.
        path="/jf/appnew/order/payOrder";
        params.put("code",code);
        params.put("userid",userid);
        params.put("pay_password",pay_password);
        params.put("order_amount",order_amount);
        params.put("orderid",orderid);
        params.put("express_id",express_id);
        params.put("accept_name",accept_name);
        params.put("mobile",mobile);
        params.put("sinceplace",sinceplace);
        params.put("express_fee",express_fee);
        params.put("address",address);
        params.put("area",area);
        params.put("message",message);
        return postSigned(params, sign).n(s -> (WeXinResult) com.alibaba.fastjson.JSON.parseObject(s, WeXinResult.class));
    }
    public b_2<NewShanPinXiangQingResult> getEatProductDetail(String id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/producteat/getProductEatDetail";
        // The id argument is sent as parent_id. The five detail methods differ only in their path.
        params.put("parent_id", id);
        return postSigned(params, sign).n(s -> (NewShanPinXiangQingResult) com.alibaba.fastjson.JSON.parseObject(s, NewShanPinXiangQingResult.class));
    }
    public b_2<NewShanPinXiangQingResult> getTicketDetail(String id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/productticket/getTicketDetail";
        params.put("parent_id", id);
        return postSigned(params, sign).n(s -> (NewShanPinXiangQingResult) com.alibaba.fastjson.JSON.parseObject(s, NewShanPinXiangQingResult.class));
    }
    public b_2<NewShanPinXiangQingResult> getParkDetail(String id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/productpark/getParkDetail";
        params.put("parent_id", id);
        return postSigned(params, sign).n(s -> (NewShanPinXiangQingResult) com.alibaba.fastjson.JSON.parseObject(s, NewShanPinXiangQingResult.class));
    }
    public b_2<NewShanPinXiangQingResult> getRoomDetail(String id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/productroom/getRoomDetail";
        params.put("parent_id", id);
        return postSigned(params, sign).n(s -> (NewShanPinXiangQingResult) com.alibaba.fastjson.JSON.parseObject(s, NewShanPinXiangQingResult.class));
    }
    public b_2<NewShanPinXiangQingResult> getDisportDetail(String id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/productdisport/getDisportDetail";
        params.put("parent_id", id);
        return postSigned(params, sign).n(s -> (NewShanPinXiangQingResult) com.alibaba.fastjson.JSON.parseObject(s, NewShanPinXiangQingResult.class));
    }
    public b_2<ShangPinXiangQingResult> getProductDetail(String productsid,String userid,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/products/getProducts";
        params.put("productsid", productsid);
        // newversion is always 2 from this method.
        params.put("newversion", "2");
        params.put("userid",userid);
        return postSigned(params, sign).n(s -> (ShangPinXiangQingResult) com.alibaba.fastjson.JSON.parseObject(s, ShangPinXiangQingResult.class));
    }
    public b_2<ShangPinPingJiaResult> getProductReviews(String productid,String parameter,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/products/getPingjia";
        // productid is sent as productsid and parameter as grade.
        params.put("productsid", productid);
        params.put("grade",parameter);
        return postSigned(params, sign).n(s -> (ShangPinPingJiaResult) com.alibaba.fastjson.JSON.parseObject(s, ShangPinPingJiaResult.class));
    }
    public b_2<LoginNongLvResult> loginWithPassword(String mobile,String password,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/login/login";
        // The mobile argument is sent under the key username.
        params.put("username", mobile);
        params.put("password",password);
        return postSigned(params, sign).n(s -> (LoginNongLvResult) com.alibaba.fastjson.JSON.parseObject(s, LoginNongLvResult.class));
    }
    public b_2<NLYanZhengResult> verifyPhoneMessage(String telNo,String code,String imgCode,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/login/provingMsg";
        // The texted code goes under the key mssg and the image code under msg. The key names do
        // not follow the parameter names.
        params.put("mssg", code);
        params.put("msg", imgCode);
        params.put("phone", telNo);
        return postSigned(params, sign).n(s -> (NLYanZhengResult) com.alibaba.fastjson.JSON.parseObject(s, NLYanZhengResult.class));
    }
    public b_2<EmptyResult> cancelFollow(String user_id, String friend_id,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/cancelConcern";
        params.put("user_id", user_id);
        params.put("friend_id", friend_id);
        return postSigned(params, sign).n(s -> (EmptyResult) com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    public b_2<EmptyResult> followUser(String user_id, String friend_id,String sign) {
        params = new TreeMap<>();
        // Following posts to /jf/app/usercenter, while cancelFollow posts to /jf/appnew/personal.
        // The two paths have different prefixes.
        path = "/jf/app/usercenter/guanzhu";
        params.put("user_id", user_id);
        params.put("friend_id", friend_id);
        return postSigned(params, sign).n(s -> (EmptyResult) com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    public b_2<EmptyResult> checkFollow(String userid, String friendid,String sign) {
        params = new TreeMap<>();
        path = "/jf/app/usercenter/check_guanzhu";
        // The keys are user_id and friend_id, the same as in followUser, even though the arguments
        // here are named userid and friendid.
        params.put("user_id", userid);
        params.put("friend_id", friendid);
        return postSigned(params, sign).n(s -> (EmptyResult) com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    public b_2<EmptyResult> deleteAlbums(String userid, String albumsid,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/article/deleteAlbums";
        params.put("userid", userid);
        params.put("albumsid", albumsid);
        return postSigned(params, sign).n(s -> (EmptyResult) com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    public b_2<HaoYouDongTaiResult> getFriendNews(String friendid, String page_num, String page_size,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getFriendNews";
        // The friend's id goes out under userid, and page_num goes out under page_index.
        params.put("userid", friendid);
        params.put("page_index", page_num);
        params.put("page_size", page_size);
        return postSigned(params, sign).n(s -> (HaoYouDongTaiResult) com.alibaba.fastjson.JSON.parseObject(s, HaoYouDongTaiResult.class));
    }
    public b_2<HaoYouDongTaiResult> getTrends(String friendid,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getTrends";
        params.put("userid", friendid);
        return postSigned(params, sign).n(s -> (HaoYouDongTaiResult) com.alibaba.fastjson.JSON.parseObject(s, HaoYouDongTaiResult.class));

    }
    public b_2<FenSiShuResult> getFriendCount(String userid,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getFriendsNumner";
        params.put("userid", userid);
        return postSigned(params, sign).n(s -> (FenSiShuResult) com.alibaba.fastjson.JSON.parseObject(s, FenSiShuResult.class));

    }
    public b_2<PersonalResult> getMemberInfo2(String userid, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getMember";
        params.put("userid", userid);
        return postSigned(params, sign).n(s -> (PersonalResult) com.alibaba.fastjson.JSON.parseObject(s, PersonalResult.class));
    }
    public b_2<HaoYouShuResult> getFriendsCount(String user_id, String sign) {
        params = new TreeMap<>();
        // This is a different endpoint from getFriendCount. It sends the key user_id instead of
        // userid, and its reply is a HaoYouShuResult instead of a FenSiShuResult.
        path = "/jf/app/usercenter/friends_count";
        params.put("user_id", user_id);
        return postSigned(params, sign).n(s -> (HaoYouShuResult) com.alibaba.fastjson.JSON.parseObject(s, HaoYouShuResult.class));
    }
    public b_2<PingJiaCountResult> getReviewCount(String user_id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getCount";
        // The user_id argument is sent under the key userid.
        params.put("userid", user_id);
        return postSigned(params, sign).n(s -> (PingJiaCountResult) com.alibaba.fastjson.JSON.parseObject(s, PingJiaCountResult.class));
    }
    public b_2<EmptyResult> saveLoginLog(String user_id,String user_name,String remark,String login_time,String position,String islogin,String sign){
        params = new TreeMap<>();
        path="/jf/appnew/login/saveLoginLog";
        params.put("user_id",user_id);
        params.put("user_name",user_name);
        params.put("remark",remark);
        params.put("login_time",login_time);
        params.put("position",position);
        params.put("islogin",islogin);
        return postSigned(params, sign).n(s -> (EmptyResult) com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    public b_2<EmptyResult> signIn(String userid,String sign){
        params = new TreeMap<>();
        path = "/jf/appnew/personal/sign";
        params.put("userid",userid);
        return postSigned(params, sign).n(s -> (EmptyResult) com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    public b_2<LoginInfoResult> verifyCode(String shoujihao,String code,String sign){
        params = new TreeMap<>();
        path="/zy/app/login/yanZheng";
        params.put("shoujihao",shoujihao);
        params.put("code",code);
        return postToZyHost(params, sign).n(s -> (LoginInfoResult) com.alibaba.fastjson.JSON.parseObject(s, LoginInfoResult.class));
    }
    public b_2<LoginNongLvResult> verifyPhoneCode(String mssg,String phone,String sign){
        params=new TreeMap<>();
        // This uses the same provingMsg endpoint as verifyPhoneMessage but sends no msg key. Its
        // reply is parsed as LoginNongLvResult instead of NLYanZhengResult.
        path="/jf/appnew/login/provingMsg";
        params.put("mssg",mssg);
        params.put("phone",phone);
        return postSigned(params, sign).n(s -> (LoginNongLvResult) com.alibaba.fastjson.JSON.parseObject(s, LoginNongLvResult.class));
    }
    public b_2<UpdateResult> getVersion(String sign){
        params = new TreeMap<>();
        path="/jf/appnew/login/getVersion";
        // This is the only /jf/ path posted with postToNl instead of postSigned. Its parameter map
        // is empty.
        return postToNl(params, sign).n(s -> (UpdateResult) com.alibaba.fastjson.JSON.parseObject(s, UpdateResult.class));
    }
    public b_2<EmptyResult> getAccountByPhone(String shoujihao,String sign){
        params = new TreeMap<>();
        path = "/zy/app/login/getShouji";
        params.put("shoujihao", shoujihao);
        return postToZyHost(params, sign).n(s -> (EmptyResult) com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    public b_2<EmptyResult> loginByPhone2(String phone, String sign){
        params=new TreeMap<>();
        path="/jf/appnew/login/phoneLogin";
        params.put("phone",phone);
        return postSigned(params,sign).n(s -> (EmptyResult) com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    public b_2<EmptyResult> resetPassword(String shoujihao, String xinmm, String querenmm, String sign) {
        params = new TreeMap<>();
        path = "/zy/app/login/forgetMima";
        params.put("shoujihao", shoujihao);
        // Both passwords are sent as given. This method does not compare them.
        params.put("xinmm", xinmm);
        params.put("querenmm", querenmm);
        return postToZyHost(params, sign).n(s -> (EmptyResult) com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    public b_2<GetGoodsListResult> getGoodsList(String sign){
        params = new TreeMap<>();
        path="/zy/app/fuwu/viewShangpin";
        return postToZyHost(params, sign).n(s -> (GetGoodsListResult) com.alibaba.fastjson.JSON.parseObject(s, GetGoodsListResult.class));
    }
    public b_2<ConfirmorderResult> saveOrder(String yonghuid, String shangpinid, String shangpinmc, String shangpintp, String shangpinno, String guige,
                                                    String shangpinjg, String sign) {
        params = new TreeMap<>();
        path = "/zy/app/fuwu/saveDingdan";
        params.put("yonghuid", yonghuid);
        params.put("shangpinid", shangpinid);
        params.put("shangpinmc", shangpinmc);
        params.put("shangpintp", shangpintp);
        params.put("shangpinno", shangpinno);
        params.put("guige", guige);
        params.put("shangpinjg", shangpinjg);
        return postToZyHost(params, sign).n(s -> (ConfirmorderResult) com.alibaba.fastjson.JSON.parseObject(s, ConfirmorderResult.class));
    }

}
