/*
 * Turns app actions into HTTP form posts and returns RxJava Observables of fastjson-parsed result
 * beans. Each request method puts a fresh TreeMap in the shared params field and usually sets the
 * shared path field, then passes both to one private helper that picks the host. On subscription
 * the helper adds the __u user id and __v version token, and for some routes signs the map with
 * keys fetched by loadAppConfig. On a background thread it decrypts any 200 body that fastjson
 * cannot parse as a JSON object and turns 404 and 500 into ServerErrorException. The caller's map
 * then builds the bean on the Android main thread. Path is read as soon as the helper is called,
 * so each request must be built fully before the next method call reassigns path.
 */
package app.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.mylibrary.exceptions.NetworkUnknownException;
import com.android.mylibrary.exceptions.ServerErrorException;
import com.squareup.okhttp.Response;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.tourism.view.DESUtils;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.bean.ActionBaoMingResult;
import com.torlelor.mymanor.bean.ActionOrderResult;
import com.torlelor.mymanor.bean.ActivityDetailResult;
import com.torlelor.mymanor.bean.ActivityResult;
import com.torlelor.mymanor.bean.AddFriendResult;
import com.torlelor.mymanor.bean.AddressResult;
import com.torlelor.mymanor.bean.AllGoodsResult;
import com.torlelor.mymanor.bean.BackstageManageResult;
import com.torlelor.mymanor.bean.BannerResult;
import com.torlelor.mymanor.bean.BaoMingResult;
import com.torlelor.mymanor.bean.BillListResult;
import com.torlelor.mymanor.bean.BottomMenuResult;
import com.torlelor.mymanor.bean.BottomResule;
import com.torlelor.mymanor.bean.CanyuHuoDongResult;
import com.torlelor.mymanor.bean.CategoryResult;
import com.torlelor.mymanor.bean.CenterResult;
import com.torlelor.mymanor.bean.CircleFriendsDetailResult;
import com.torlelor.mymanor.bean.CollectResult;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.CompanyInfo;
import com.torlelor.mymanor.bean.CompanyPropertyResult;
import com.torlelor.mymanor.bean.CompanyResult;
import com.torlelor.mymanor.bean.ConfirmResult;
import com.torlelor.mymanor.bean.ConfirmorderResult;
import com.torlelor.mymanor.bean.CreateFriendCircleResult;
import com.torlelor.mymanor.bean.DianDanXiangQingResult;
import com.torlelor.mymanor.bean.DianZanResult;
import com.torlelor.mymanor.bean.DingDanAddress;
import com.torlelor.mymanor.bean.DingDanBean;
import com.torlelor.mymanor.bean.DingDanDetailsBean;
import com.torlelor.mymanor.bean.DingDanErWeiMaResulr;
import com.torlelor.mymanor.bean.DingDanGoodsBean;
import com.torlelor.mymanor.bean.DingDanResult;
import com.torlelor.mymanor.bean.EatBean2;
import com.torlelor.mymanor.bean.EatDetailResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.FaXianBean;
import com.torlelor.mymanor.bean.FaXianDetailResult;
import com.torlelor.mymanor.bean.FeatureAddResult;
import com.torlelor.mymanor.bean.FeatureDetailResult;
import com.torlelor.mymanor.bean.FeatureResult;
import com.torlelor.mymanor.bean.FenSiShuResult;
import com.torlelor.mymanor.bean.FriendCricleResult;
import com.torlelor.mymanor.bean.GardenRecommendArticleResult;
import com.torlelor.mymanor.bean.GardenRecommendNodeResult;
import com.torlelor.mymanor.bean.GetGoodsListResult;
import com.torlelor.mymanor.bean.GoodsDetailResult;
import com.torlelor.mymanor.bean.GuanLiZuoWuBean;
import com.torlelor.mymanor.bean.HaoYouDongTaiResult;
import com.torlelor.mymanor.bean.HaoYouListBean;
import com.torlelor.mymanor.bean.HaoYouShuResult;
import com.torlelor.mymanor.bean.HistoryPhotoResult;
import com.torlelor.mymanor.bean.HomePageCommodityResult;
import com.torlelor.mymanor.bean.HomePageMapResult;
import com.torlelor.mymanor.bean.HomePageResult;
import com.torlelor.mymanor.bean.HuoDongBaoMingResult;
import com.torlelor.mymanor.bean.HuoDongBean;
import com.torlelor.mymanor.bean.HuoDongDetailResult;
import com.torlelor.mymanor.bean.HuoDongDianZanResult;
import com.torlelor.mymanor.bean.HuoDongDianzan;
import com.torlelor.mymanor.bean.HuoDongDingDanResult;
import com.torlelor.mymanor.bean.HuoDongNewTuiJianResult;
import com.torlelor.mymanor.bean.HuoDongTAg;
import com.torlelor.mymanor.bean.HuoDongTaoLunResult;
import com.torlelor.mymanor.bean.HuoDongTuiJianResult;
import com.torlelor.mymanor.bean.IntroductionDetailEditResult;
import com.torlelor.mymanor.bean.IntroductionEditResult;
import com.torlelor.mymanor.bean.IntroductionResult;
import com.torlelor.mymanor.bean.IsBuyBean;
import com.torlelor.mymanor.bean.JiFenResult;
import com.torlelor.mymanor.bean.JiZhangResult;
import com.torlelor.mymanor.bean.JingDianPingJiaResult;
import com.torlelor.mymanor.bean.JingDianResult;
import com.torlelor.mymanor.bean.JingQuResult;
import com.torlelor.mymanor.bean.JingQuYuDingChi;
import com.torlelor.mymanor.bean.Lables;
import com.torlelor.mymanor.bean.LikeSearchKeyWordsResult;
import com.torlelor.mymanor.bean.LoginInfoResult;
import com.torlelor.mymanor.bean.LoginNongLvResult;
import com.torlelor.mymanor.bean.MemberGoodsReult;
import com.torlelor.mymanor.bean.MemberListResult;
import com.torlelor.mymanor.bean.MerchandiseAddResult;
import com.torlelor.mymanor.bean.MonitorHistoryResult;
import com.torlelor.mymanor.bean.MyActionReleaseResult;
import com.torlelor.mymanor.bean.MyDingDanResult;
import com.torlelor.mymanor.bean.MyFaXianResult;
import com.torlelor.mymanor.bean.MyFootPrintResult;
import com.torlelor.mymanor.bean.MyJoinActivityResult;
import com.torlelor.mymanor.bean.MyJoinListResult;
import com.torlelor.mymanor.bean.MyToolRentRecordResult;
import com.torlelor.mymanor.bean.MyToolSalesRecordResult;
import com.torlelor.mymanor.bean.NGHuoDongbean;
import com.torlelor.mymanor.bean.NLYanZhengResult;
import com.torlelor.mymanor.bean.NewAddressResult;
import com.torlelor.mymanor.bean.NewHuoDongBaoMingResult;
import com.torlelor.mymanor.bean.NewHuoDongDetailResult;
import com.torlelor.mymanor.bean.NewOrderResult;
import com.torlelor.mymanor.bean.NewPingJia;
import com.torlelor.mymanor.bean.NewScenicResult;
import com.torlelor.mymanor.bean.NewShanPinXiangQingResult;
import com.torlelor.mymanor.bean.NewTuiJianBean;
import com.torlelor.mymanor.bean.NlTuiJiaResult;
import com.torlelor.mymanor.bean.NongJiaoMoreResult;
import com.torlelor.mymanor.bean.NongJiaoResult;
import com.torlelor.mymanor.bean.OrderDetailResult;
import com.torlelor.mymanor.bean.OrderListResult;
import com.torlelor.mymanor.bean.OrderManageResult;
import com.torlelor.mymanor.bean.OrderNumberResult;
import com.torlelor.mymanor.bean.OrderResult;
import com.torlelor.mymanor.bean.OrdernoUser;
import com.torlelor.mymanor.bean.PayWaterElectricHistoryResult;
import com.torlelor.mymanor.bean.PersonInfoResult;
import com.torlelor.mymanor.bean.PersonalPingJiaResult;
import com.torlelor.mymanor.bean.PersonalResult;
import com.torlelor.mymanor.bean.PickResult;
import com.torlelor.mymanor.bean.PingJiaCountResult;
import com.torlelor.mymanor.bean.PingJiaList;
import com.torlelor.mymanor.bean.QianBaoResult;
import com.torlelor.mymanor.bean.RecordResult;
import com.torlelor.mymanor.bean.RefundDetailResult;
import com.torlelor.mymanor.bean.RegisterResult;
import com.torlelor.mymanor.bean.ReservationListDetailsResult;
import com.torlelor.mymanor.bean.ReservationResult;
import com.torlelor.mymanor.bean.SLJZiXunResult;
import com.torlelor.mymanor.bean.SaoMaResult;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.bean.ScenceListBean;
import com.torlelor.mymanor.bean.ScenicAddResult;
import com.torlelor.mymanor.bean.ScenicDescribeResult;
import com.torlelor.mymanor.bean.ScenicDetailResult;
import com.torlelor.mymanor.bean.ScenicManagerResult;
import com.torlelor.mymanor.bean.ScenicResult;
import com.torlelor.mymanor.bean.ScenicTeSeResult;
import com.torlelor.mymanor.bean.SearchHistoryResult;
import com.torlelor.mymanor.bean.ServicePayWaterElectricResult;
import com.torlelor.mymanor.bean.SettledMessageResult;
import com.torlelor.mymanor.bean.SettledTypeResult;
import com.torlelor.mymanor.bean.ShangPinPingJiaResult;
import com.torlelor.mymanor.bean.ShangPinXiangQingResult;
import com.torlelor.mymanor.bean.ShareResult;
import com.torlelor.mymanor.bean.SiteSpotsResult;
import com.torlelor.mymanor.bean.SitesByPositionResult;
import com.torlelor.mymanor.bean.SubmenuResult;
import com.torlelor.mymanor.bean.SubmitAuditResult;
import com.torlelor.mymanor.bean.SubmitStatusResult;
import com.torlelor.mymanor.bean.TaoLunNeiRongResult;
import com.torlelor.mymanor.bean.TeSeDetailsBean;
import com.torlelor.mymanor.bean.ThirdPartyLoginResult;
import com.torlelor.mymanor.bean.TicketRenBean;
import com.torlelor.mymanor.bean.ToolListResult;
import com.torlelor.mymanor.bean.TopResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;
import com.torlelor.mymanor.bean.UpLoadUserHeaderResult;
import com.torlelor.mymanor.bean.UpdateResult;
import com.torlelor.mymanor.bean.UserDataResult;
import com.torlelor.mymanor.bean.VideoPlayResult;
import com.torlelor.mymanor.bean.ViewSubmenuArtical;
import com.torlelor.mymanor.bean.WeXinResult;
import com.torlelor.mymanor.bean.WeatherResult;
import com.torlelor.mymanor.bean.XiangCunBean;
import com.torlelor.mymanor.bean.XiaoxiResult;
import com.torlelor.mymanor.bean.XiuXianBean;
import com.torlelor.mymanor.bean.YuDingAllResult;
import com.torlelor.mymanor.bean.YuDingDetailResult;
import com.torlelor.mymanor.bean.ZhifuBaoResult;
import com.torlelor.mymanor.bean.commentResult;
import com.torlelor.mymanor.http.OkHttpClientManager;
import com.torlelor.mymanor.signature.MapSignatureUtil;
import com.torlelor.mymanor.signature.secretCodeUtil;
import logging.ErrorLogger;
import preferences.PreferencesUtil;
import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;
import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Builds the request parameters for the server calls and parses the JSON
 * replies into the result beans.
 */
public class ApiService {

    /**
     * Holds the only instance. It is created lazily by getInstance, since the constructor is
     * private; it stays null until the first getInstance call.
     */
    public static ApiService instance;
    /**
     * Request path for the request being built. Request methods overwrite it, and each helper
     * reads it once when called, so its value matters only between those two steps. It starts
     * empty.
     */
    private String path = "";
    /**
     * Form fields of the request being built. Each request method assigns a new TreeMap, so a
     * helper keeps the map it was handed even after the next call replaces this field. TreeMap
     * keeps keys in ascending order, so the map iterates the same way whatever order the puts ran
     * in. It allows null values, so a null argument is stored as such.
     */
    public Map<String, String> params;
    /**
     * Source characters for randomString: 26 lowercase letters followed by the digits 1 to 9 and
     * then 0, 36 characters in all, indexed 0 to 35.
     */
    public static final String ALPHABET = "abcdefghijklmnopqrstuvwxyz1234567890";

    /**
     * Private so that getInstance is the only way to obtain the service; all request state lives
     * in the shared fields above.
     */
    private ApiService() {
    }

    //单例模式
    public static ApiService getInstance() {
        // Checks null once without locking for the common case, then again inside the class lock,
        // so two threads that both pass the first check still create only one instance.
        if (instance == null) {
            synchronized (ApiService.class) {
                if (instance == null) {
                    instance = new ApiService();

                }
            }
        }
        return instance;
    }
    /**
     * Sends order_type, page and size as strings through postToZyHost and parses the reply as
     * OrderListResult. Nothing is sent until the returned Observable is subscribed.
     */
    public Observable<OrderListResult> getOrderList(String order_type,String page,String size,String sign){
        params = new TreeMap<>();
        params.put("order_type", order_type);
        params.put("page", page);
        params.put("size", size);
        return postToZyHost(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, OrderListResult.class));
    }
    /**
     * Sends fixed method and useragent literals with the caller's label_type, so every label
     * request carries the same pair. The unsigned post goes through postToZyHost and the reply
     * becomes Lables.
     */
    public Observable<Lables> getLabels(String label_type,String sign){
        params = new TreeMap<>();
        params.put("method", "com.official.content.label");
        params.put("useragent", "weicun_C65 v1.0.1.2015122911 lang:zh NET:3G");
        params.put("label_type", label_type);
        return postToZyHost(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, Lables.class));
    }
    /**
     * Posts the account name and password unsigned under the zy login path and parses
     * LoginInfoResult, the same bean verifyCode returns.
     */
    public Observable<LoginInfoResult> loginByAccount(String zhanghao,String password,String sign){
        params = new TreeMap<>();
        // Must be assigned before postToZyHost is called, because that helper joins the host and
        // path at call time rather than at subscription.
        path="/zy/app/login/vali";
        params.put("zhanghao", zhanghao);
        params.put("password", password);
        return postToZyHost(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, LoginInfoResult.class));
    }
    /**
     * Sends six third-party identity fields through the signed nl helper. Values are put as given,
     * so a null avatar or remark is stored as a null map value.
     */
    public Observable<ThirdPartyLoginResult> thirdPartyLogin(String third_id,String openid,String type, String nick_name,String avatar, String remark,String sign){
        params = new TreeMap<>();
        path = "/jf/appnew/login/thirdLogin";
        params.put("third_id", third_id);
        params.put("openid", openid);
        params.put("type", type);
        params.put("nick_name", nick_name);
        params.put("avatar", avatar);
        params.put("remark", remark);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, ThirdPartyLoginResult.class));
    }
    /**
     * Sends openid with the phone number to the signed binding endpoint and parses
     * LoginNongLvResult, the same bean loginWithPassword uses.
     */
    public Observable<LoginNongLvResult> bindPhone(String openid,String phone,String sign){
        params = new TreeMap<>();
        path = "/jf/appnew/login/bindingPhone";
        params.put("openid",openid);
        params.put("phone",phone);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, LoginNongLvResult.class));
    }
    /**
     * The caller's userId is sent under the key user_id; the reply uses the same LoginNongLvResult
     * bean as the other login calls.
     */
    public Observable<LoginNongLvResult> findThirdPartyUser(String userId, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/login/thirdFindByUserId";
        params.put("user_id", userId);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, LoginNongLvResult.class));
    }
    /**
     * Hits the same getDefaultAddress path as getDefaultAddress, but parses into DingDanAddress
     * instead of OrdernoUser, so the two differ only in the bean that is built.
     */
    public Observable<DingDanAddress> getDefaultAddress2(String userid, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/order/getDefaultAddress";
        params.put("userid",userid);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, DingDanAddress.class));
    }
    /**
     * Starts an Alipay payment for an existing order number through the shared payOrderNew
     * endpoint; the reply becomes ZhifuBaoResult.
     */
    public Observable<ZhifuBaoResult> payByAlipay(String orderno,String sign){
        params = new TreeMap<>();
        path="/jf/appnew/order/payOrderNew";
        params.put("orderno",orderno);
        // payByBalance sends 1 and payByWeixin sends 3 to this same path. coin is therefore the
        // only field that tells the three apart, and only the balance call adds a password.
        params.put("coin","2");
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, ZhifuBaoResult.class));
    }
    /**
     * Sends the fourteen checkout fields to saveAlipayOrder. Every value is sent as a String, so
     * amounts and fees keep whatever formatting the caller gave them, for example 12.50 rather
     * than a number.
     */
    public Observable<ZhifuBaoResult> saveAlipayOrder(String userid,String order_amount,String orderid,String couponid,String express_id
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
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, ZhifuBaoResult.class));
    }
    /**
     * Sends the same fourteen fields as saveAlipayOrder to the Weixin save path, but parses
     * EmptyResult rather than ZhifuBaoResult. A second saveWeixinOrder overload with eight
     * parameters targets the activity path instead.
     */
    public Observable<EmptyResult> saveWeixinOrder(String userid,String order_amount,String orderid,String couponid,String express_id
            , String accept_name,String mobile,String code
            ,String sinceplace,String express_fee,String address
            ,String area,String message,String presettime_start, String sign){
        params = new TreeMap<>();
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
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    /**
     * Sends no fields of its own; after the helper adds them, only __u and __v reach the server,
     * so the user comes from the stored login.
     */
    public Observable<EmptyResult> getPrepayId(String sign){
        params = new TreeMap<>();
        path="/jf/appnew/weixindemo/getPrepayId";
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    /**
     * Looks up one order by orderid through the signed helper and returns DingDanResult, the same
     * bean saveProductsOrder produces.
     */
    public Observable<DingDanResult> getOrder(String orderid, String sign){
        params = new TreeMap<>();
        path="/jf/appnew/order/getOrder";
        params.put("orderid",orderid);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, DingDanResult.class));
    }
    /**
     * Posts only userid to the balance endpoint; the reply is parsed as EmptyResult, so any
     * balance must be read from that bean's fields.
     */
    public Observable<EmptyResult> getBalance(String userid,String sign){
        params = new TreeMap<>();
        path="/jf/appnew/order/getBalance";
        params.put("userid",userid);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    /**
     * Balance payment on payOrderNew: coin 1 plus the password. Because the password goes in the
     * map, it is also passed through MapSignatureUtil when the helper signs.
     */
    public Observable<EmptyResult> payByBalance(String orderno,String password,String sign){
        params = new TreeMap<>();
        path="/jf/appnew/order/payOrderNew";
        params.put("orderno",orderno);
        params.put("coin","1");
        params.put("password",password);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    /**
     * Unlike the payOrderNew calls, this posts the full checkout form to payOrder, including
     * pay_password and presettime_start. submitPayOrderLite posts the same form without
     * presettime_start.
     */
    public Observable<EmptyResult> submitPayOrder(String code,String userid,String pay_password,String order_amount,String orderid,String express_id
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
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    /**
     * Weixin payment on the shared payOrderNew path with coin 3; the reply becomes WeXinResult,
     * which carries whatever the Weixin client needs.
     */
    public Observable<WeXinResult> payByWeixin(String orderno,String sign){
        params = new TreeMap<>();
        path="/jf/appnew/order/payOrderNew";
        params.put("orderno",orderno);
        params.put("coin","3");
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, WeXinResult.class));
    }
    /**
     * Same payOrder form as submitPayOrder minus presettime_start, parsed as WeXinResult instead
     * of EmptyResult.
     */
    public Observable<WeXinResult> submitPayOrderLite(String code,String userid,String pay_password,String order_amount,String orderid,String express_id
    ,String accept_name,String mobile,String sinceplace,String express_fee,String address
    ,String area,String message, String sign){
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
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, WeXinResult.class));
    }
    /**
     * The caller's id is sent as parent_id. The four detail calls after this one post the same
     * single field and parse the same bean, differing only in path.
     */
    public Observable<NewShanPinXiangQingResult> getEatProductDetail(String id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/producteat/getProductEatDetail";
        params.put("parent_id", id);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, NewShanPinXiangQingResult.class));
    }
    /**
     * Ticket variant of the product-detail family: parent_id goes to the ticket path and the reply
     * is parsed as NewShanPinXiangQingResult.
     */
    public Observable<NewShanPinXiangQingResult> getTicketDetail(String id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/productticket/getTicketDetail";
        params.put("parent_id", id);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, NewShanPinXiangQingResult.class));
    }
    /**
     * Parking variant of the detail family; only the path differs from getEatProductDetail.
     */
    public Observable<NewShanPinXiangQingResult> getParkDetail(String id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/productpark/getParkDetail";
        params.put("parent_id", id);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, NewShanPinXiangQingResult.class));
    }
    /**
     * Room variant of the detail family; it sends the id as parent_id like its siblings.
     */
    public Observable<NewShanPinXiangQingResult> getRoomDetail(String id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/productroom/getRoomDetail";
        params.put("parent_id", id);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, NewShanPinXiangQingResult.class));
    }
    /**
     * Disport variant of the detail family, posted signed through postSigned.
     */
    public Observable<NewShanPinXiangQingResult> getDisportDetail(String id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/productdisport/getDisportDetail";
        params.put("parent_id", id);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, NewShanPinXiangQingResult.class));
    }
    /**
     * Sends newversion 2 with the product and user ids, so the server receives the version marker
     * on every product-detail request.
     */
    public Observable<ShangPinXiangQingResult> getProductDetail(String productsid,String userid,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/products/getProducts";
        params.put("productsid", productsid);
        params.put("newversion", "2");
        params.put("userid",userid);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, ShangPinXiangQingResult.class));
    }
    /**
     * The caller's parameter is sent as grade, which filters the reviews for productsid; the reply
     * becomes ShangPinPingJiaResult.
     */
    public Observable<ShangPinPingJiaResult> getProductReviews(String productid,String parameter,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/products/getPingjia";
        params.put("productsid", productid);
        params.put("grade",parameter);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, ShangPinPingJiaResult.class));
    }
    /**
     * The mobile number is posted under the key username, next to the password, to the signed
     * login path.
     */
    public Observable<LoginNongLvResult> loginWithPassword(String mobile,String password,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/login/login";
        params.put("username", mobile);
        params.put("password",password);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, LoginNongLvResult.class));
    }
    /**
     * code travels as mssg and imgCode as msg, alongside phone; verifyPhoneCode hits the same path
     * without msg.
     */
    public Observable<NLYanZhengResult> verifyPhoneMessage(String telNo,String code,String imgCode,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/login/provingMsg";
        params.put("mssg", code);
        params.put("msg", imgCode);
        params.put("phone", telNo);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, NLYanZhengResult.class));
    }
    /**
     * Posts user_id and friend_id to cancelConcern under the appnew personal path, while
     * followUser uses the older usercenter path.
     */
    public Observable<EmptyResult> cancelFollow(String user_id, String friend_id,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/cancelConcern";
        params.put("user_id", user_id);
        params.put("friend_id", friend_id);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    /**
     * Follows a user through the usercenter guanzhu path; the pair of ids is posted as given and
     * the reply is an EmptyResult.
     */
    public Observable<EmptyResult> followUser(String user_id, String friend_id,String sign) {
        params = new TreeMap<>();
        path = "/jf/app/usercenter/guanzhu";
        params.put("user_id", user_id);
        params.put("friend_id", friend_id);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    /**
     * userid and friendid are renamed to user_id and friend_id on the wire, matching followUser
     * and cancelFollow.
     */
    public Observable<EmptyResult> checkFollow(String userid, String friendid,String sign) {
        params = new TreeMap<>();
        path = "/jf/app/usercenter/check_guanzhu";
        params.put("user_id", userid);
        params.put("friend_id", friendid);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    /**
     * Deletes one album; both the owner's userid and albumsid are sent, so the server receives the
     * owner as well as the album.
     */
    public Observable<EmptyResult> deleteAlbums(String userid, String albumsid,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/article/deleteAlbums";
        params.put("userid", userid);
        params.put("albumsid", albumsid);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    /**
     * friendid is sent as userid and page_num as page_index, so paging starts from whatever index
     * the caller counts from.
     */
    public Observable<HaoYouDongTaiResult> getFriendNews(String friendid, String page_num, String page_size,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getFriendNews";
        params.put("userid", friendid);
        params.put("page_index", page_num);
        params.put("page_size", page_size);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, HaoYouDongTaiResult.class));
    }
    /**
     * Same bean as getFriendNews but with no paging fields; only userid is sent.
     */
    public Observable<HaoYouDongTaiResult> getTrends(String friendid,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getTrends";
        params.put("userid", friendid);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, HaoYouDongTaiResult.class));

    }
    /**
     * Posts userid to the path spelled getFriendsNumner and parses FenSiShuResult.
     */
    public Observable<FenSiShuResult> getFriendCount(String userid,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getFriendsNumner";
        params.put("userid", userid);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, FenSiShuResult.class));

    }
    /**
     * Same getMember path as getMemberInfo(user_id, signature), but parsed into PersonalResult;
     * which overload is called decides the bean type.
     */
    public Observable<PersonalResult> getMemberInfo2(String userid, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getMember";
        params.put("userid", userid);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, PersonalResult.class));
    }
    /**
     * Uses the usercenter friends_count path with user_id, whereas getFriendCount uses the appnew
     * personal path with userid.
     */
    public Observable<HaoYouShuResult> getFriendsCount(String user_id, String sign) {
        params = new TreeMap<>();
        path = "/jf/app/usercenter/friends_count";
        params.put("user_id", user_id);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, HaoYouShuResult.class));
    }
    /**
     * user_id is sent as userid; the counts come back in PingJiaCountResult.
     */
    public Observable<PingJiaCountResult> getReviewCount(String user_id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getCount";
        params.put("userid", user_id);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, PingJiaCountResult.class));
    }
    /**
     * Six log fields are posted as strings, so login_time and position reach the server in
     * whatever format the caller built them.
     */
    public Observable<EmptyResult> saveLoginLog(String user_id,String user_name,String remark,String login_time,String position,String islogin,String sign){
        params = new TreeMap<>();
        path="/jf/appnew/login/saveLoginLog";
        params.put("user_id",user_id);
        params.put("user_name",user_name);
        params.put("remark",remark);
        params.put("login_time",login_time);
        params.put("position",position);
        params.put("islogin",islogin);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    /**
     * Daily sign-in sends only userid; the user id is also present as __u when the helper adds it.
     */
    public Observable<EmptyResult> signIn(String userid,String sign){
        params = new TreeMap<>();
        path = "/jf/appnew/personal/sign";
        params.put("userid",userid);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    /**
     * Unsigned zy check of an SMS code against a phone number, returning LoginInfoResult.
     */
    public Observable<LoginInfoResult> verifyCode(String shoujihao,String code,String sign){
        params = new TreeMap<>();
        path="/zy/app/login/yanZheng";
        params.put("shoujihao",shoujihao);
        params.put("code",code);
        return postToZyHost(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, LoginInfoResult.class));
    }
    /**
     * Shares the provingMsg path with verifyPhoneMessage but sends only mssg and phone, and parses
     * LoginNongLvResult.
     */
    public Observable<LoginNongLvResult> verifyPhoneCode(String mssg,String phone,String sign){
        params=new TreeMap<>();
        path="/jf/appnew/login/provingMsg";
        params.put("mssg",mssg);
        params.put("phone",phone);
        return postSigned(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, LoginNongLvResult.class));
    }
    /**
     * Same endpoint that loadAppConfig calls, but sent unsigned through postToNl and parsed as
     * UpdateResult; nothing is stored in MyApplication here.
     */
    public Observable<UpdateResult> getVersion(String sign){
        params = new TreeMap<>();
        path="/jf/appnew/login/getVersion";
        return postToNl(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, UpdateResult.class));
    }
    /**
     * Unsigned zy lookup of an account by phone number; the reply is parsed as EmptyResult.
     */
    public Observable<EmptyResult> getAccountByPhone(String shoujihao,String sign){
        params = new TreeMap<>();
        path = "/zy/app/login/getShouji";
        params.put("shoujihao", shoujihao);
        return postToZyHost(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    /**
     * Same path and field as loginByPhone; both post only the phone number to phoneLogin.
     */
    public Observable<EmptyResult> loginByPhone2(String phone, String sign){
        params=new TreeMap<>();
        path="/jf/appnew/login/phoneLogin";
        params.put("phone",phone);
        return postSigned(params,sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    /**
     * Sends the new password and its confirmation as separate fields; no comparison happens here,
     * so a mismatch is left to the server.
     */
    public Observable<EmptyResult> resetPassword(String shoujihao, String code, String xinmm, String querenmm, String sign) {
        params = new TreeMap<>();
        path = "/zy/app/login/forgetMima";
        params.put("shoujihao", shoujihao);
        params.put("code", code);
        params.put("xinmm", xinmm);
        params.put("querenmm", querenmm);
        return postToZyHost(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, EmptyResult.class));
    }
    /**
     * Sends no fields of its own to viewShangpin; the list comes back as GetGoodsListResult.
     */
    public Observable<GetGoodsListResult> getGoodsList(String sign){
        params = new TreeMap<>();
        path="/zy/app/fuwu/viewShangpin";
        return postToZyHost(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, GetGoodsListResult.class));
    }
    /**
     * Seven-field order save on the zy host; the wdzy overload below shares the saveDingdan path
     * but posts to another host.
     */
    public Observable<ConfirmorderResult> saveOrder(String yonghuid, String shangpinid, String shangpinmc, String shangpintp, String shangpinno, String guige,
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
        return postToZyHost(params, sign).map(s -> com.alibaba.fastjson.JSON.parseObject(s, ConfirmorderResult.class));
    }


    /**
     * 应用的网络请求服务
     */




    /**
     * 保存订单
     *
     * @param address
     * @param quhuofs
     * @param zitisj
     * @param phone
     * @param consignee
     * @param token
     * @return
     */
    public Observable<EmptyResult> saveOrder(String address, String quhuofs, String zitisj,
                                      String phone, String consignee, String yonghuid,
                                      String dingdanid,String shangpinid,String feiyong,
                                      String token) {
        // This overload sends delivery fields to the saveDingdan path through postToWdzyHost,
        // while the seven-field overload sends product fields through postToZyHost, so the two
        // reach different hosts.
        params = new TreeMap<>();
        path = "/zy/app/fuwu/saveDingdan";
        params.put("yonghuid", yonghuid);
        params.put("shangpinid", shangpinid);
        params.put("address", address);
        params.put("quhuofs", quhuofs);
        params.put("zitisj", zitisj);
        params.put("phone", phone);
        params.put("consignee", consignee);
        params.put("dingdanid", dingdanid);
        params.put("feiyong", feiyong);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Fetches one item's detail by shangpinid on the wdzy host and parses it into
     * GoodsDetailResult.
     */
    public Observable<GoodsDetailResult> getGoodsDetail(String shangpinid,String token){
        params = new TreeMap<>();
        path = "/zy/app/fuwu/viewDetail";
        params.put("shangpinid", shangpinid);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, GoodsDetailResult.class));
    }

    /**
     * 保存商品
     * @param mingcheng
     * @param huohao
     * @param miaoshu
     * @param jiage
     * @param tupian
     * @param yonghuid
     * @param zhihuan
     * @param token
     * @return
     */
    public Observable<EmptyResult> saveGoods(String mingcheng,String huohao,String miaoshu,
                                      String jiage,String tupian,String yonghuid,
                                      String zhihuan,String token){
        // Seven listing fields go to saveShangpin. tupian is sent as text, so any image must
        // already be uploaded and referenced by the value the caller passes.
        params = new TreeMap<>();
        path = "/zy/app/fuwu/saveShangpin";
        params.put("mingcheng",mingcheng);
        params.put("huohao",huohao);
        params.put("miaoshu",miaoshu);
        params.put("jiage",jiage);
        params.put("tupian",tupian);
        params.put("yonghuid",yonghuid);
        params.put("zhihuan",zhihuan);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }


    /**
     * 获取工具详情
     *
     * @param token
     * @return
     */
    public Observable<ToolListResult> getToolDetail(String code, String token) {
        // Looks a tool up by code on the wdzy host; the reply is parsed as ToolListResult.
        params = new TreeMap<>();
        path = "/zy/app/fuwu/viewTool";
        params.put("code", code);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, ToolListResult.class));
    }

    /**
     * 保存评价
     * @param pingjiarid
     * @param fuwurid
     * @param shenqingid
     * @param pingjianr
     * @param pingjiadj
     * @return
     */
    public Observable<EmptyResult> saveEvaluation(String pingjiarid,String fuwurid,String shenqingid,String pingjianr,String pingjiadj, String token){
        // fuwurid + "" turns a null argument into the text null rather than a null value, while
        // the other four fields keep null as null.
        params = new TreeMap<>();
        path = "/zy/app/tggl/savePingjia";
        params.put("pingjiarid",pingjiarid);
        params.put("fuwurid",fuwurid+"");
        params.put("shenqingid",shenqingid);
        params.put("pingjianr",pingjianr);
        params.put("pingjiadj",pingjiadj);
        return postToWdzyHost(params, token).map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * 更新托管
     * @param tuoguanid
     * @return
     */
    public Observable<EmptyResult> updateEntrust(String tuoguanid, String token){
        // Posts only tuoguanid to updateTuoguan and parses EmptyResult.
        params = new TreeMap<>();
        path = "/zy/app/tggl/updateTuoguan";
        params.put("tuoguanid",tuoguanid);
        return postToWdzyHost(params, token).map(json -> JSON.parseObject(json, EmptyResult.class));
    }
    /**
     * 工具费用支付，数据返回后台
     *
     * @param token
     * @return
     */
    public Observable<EmptyResult> payTool(String yonghuid,String order,int fee,String code,String coin, String token) {
        // fee is an int converted with + "", so 150 becomes "150" and -5 becomes "-5"; the other
        // fields are passed through as given.
        params = new TreeMap<>();
        path = "/zy/app/fuwu/payTools";
        params.put("yonghuid", yonghuid);
        params.put("order", order);
        params.put("feiyong", fee+"");
        params.put("code", code);
        params.put("coin", coin);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }
    /**
     * 出售物品的购买记录
     *
     * @param token
     * @return
     */
    public Observable<MyToolSalesRecordResult> getSalesRecord(String maijiazh, String token) {
        // The seller account maijiazh selects whose sales to list; the reply becomes
        // MyToolSalesRecordResult.
        params = new TreeMap<>();
        path = "/zy/app/fuwu/viewSellJilu";
        params.put("maijiazh", maijiazh);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, MyToolSalesRecordResult.class));
    }


    /**
     * 活动列表
     *
     * @param pageIndex
     * @param token
     * @return
     */
    public Observable<ActivityResult> getActivityList(String leixingid, String pageIndex, String zuzhirid, String token) {
        // pageIndex is renamed page_index on the wire; leixingid and zuzhirid filter by type and
        // organiser.
        params = new TreeMap<>();
        path = "/zy/app/fuwu/viewAllHuodong";
        params.put("leixingid", leixingid);
        params.put("page_index", pageIndex);
        params.put("zuzhirid", zuzhirid);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, ActivityResult.class));
    }

    /**
     * 我的参与记录
     *
     * @param pageIndex
     * @param token
     * @return
     */
    public Observable<MyJoinListResult> getJoinList(String yonghuid, String pageIndex, String token) {
        // Lists a user's participation one page at a time, with pageIndex sent as page_index.
        params = new TreeMap<>();
        path = "/zy/app/fuwu/viewCanyu";
        params.put("yonghuid", yonghuid);
        params.put("page_index", pageIndex);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, MyJoinListResult.class));
    }

    /**
     * 保存发布活动
     *
     * @param token
     * @return
     */
    public Observable<EmptyResult> saveActivity(String mingcheng, String fengmiantp, String jianjie, String canyufs,
                                         String zuzhirid,String jieshusj,String kaishisj,String renshu,String huodongdd,String token) {
        // Nine activity fields go to saveHuodong; the start and end times are strings, so their
        // format is whatever the caller built.
        params = new TreeMap<>();
        path = "/zy/app/fuwu/saveHuodong";
        params.put("mingcheng", mingcheng);
        params.put("fengmiantp", fengmiantp);
        params.put("jianjie", jianjie);
        params.put("canyufs", canyufs);
        params.put("zuzhirid", zuzhirid);
        params.put("jieshusj", jieshusj);
        params.put("kaishisj", kaishisj);
        params.put("renshu", renshu);
        params.put("huodongdd", huodongdd);

        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }


    /**
     * 活动详细信息
     *
     * @param token
     * @return
     */
    public Observable<ActivityDetailResult> getActivityDetail2(String huodongid, String token) {
        // Detail of one wdzy activity by huodongid; getActivityDetail serves the nl activity show
        // path instead.
        params = new TreeMap<>();
        path = "/zy/app/fuwu/viewHuodong";
        params.put("huodongid", huodongid);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, ActivityDetailResult.class));
    }

    /**
     * 我的参与活动
     *
     * @param yonghuid
     * @param huodongid
     * @param token
     * @return
     */
    public Observable<MyJoinActivityResult> getMyJoinActivity(String yonghuid, String huodongid, String token) {
        // Sends both the user and the activity id, so the reply describes this user's part in that
        // one activity.
        params = new TreeMap<>();
        path = "/zy/app/fuwu/myPartake";
        params.put("yonghuid", yonghuid);
        params.put("huodongid", huodongid);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, MyJoinActivityResult.class));
    }

    /**
     * 取消报名
     *
     * @param baomingid
     * @param token
     * @return
     */
    public Observable<EmptyResult> cancelEnrollment(String baomingid, String token) {
        // Cancels one enrollment by baomingid through the canaleName path.
        params = new TreeMap<>();
        path = "/zy/app/fuwu/canaleName";
        params.put("baomingid", baomingid);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * 保存点击报名
     *
     * @param huodongid
     * @param yonghuid
     * @param token
     * @return
     */
    public Observable<EmptyResult> saveJoin(String huodongid, String yonghuid, String token) {
        // Records a join for the user and activity pair; the reply is only an EmptyResult.
        params = new TreeMap<>();
        path = "/zy/app/fuwu/saveCanyur";
        params.put("huodongid", huodongid);
        params.put("yonghuid", yonghuid);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }


    /**
     * 借租记录
     *
     * @param token
     * @return
     */
    public Observable<MyToolRentRecordResult> getRentRecord(String zuyongrzh, String token) {
        // Lists rentals for the renter account zuyongrzh as MyToolRentRecordResult.
        params = new TreeMap<>();
        path = "/zy/app/fuwu/viewRentJilu";
        params.put("zuyongrzh", zuyongrzh);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, MyToolRentRecordResult.class));
    }

    /**
     * 查看计量器产生的最新费用
     *
     * @param dapengid
     * @param code
     * @param token
     * @return
     */
    public Observable<ServicePayWaterElectricResult> getLatestUtilityFee(String dapengid, String code, String token) {
        // Newest fee for one dapengid and meter code, parsed into the same bean that getUtilityFee
        // returns.
        params = new TreeMap<>();
        path = "/zy/app/fuwu/viewNewFeiyong";
        params.put("dapengid", dapengid);
        params.put("code", code);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, ServicePayWaterElectricResult.class));
    }


    /**
     * 所有计量表的费用
     *
     * @param dapengid
     * @param code
     * @param token
     * @return
     */
    public Observable<PayWaterElectricHistoryResult> getUtilityFeeHistory(String dapengid, String code, String token) {
        // All fees for the dapengid and code pair on viewAllFeiyong, parsed as
        // PayWaterElectricHistoryResult.
        params = new TreeMap<>();
        path = "/zy/app/fuwu/viewAllFeiyong";
        params.put("dapengid", dapengid);
        params.put("code", code);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, PayWaterElectricHistoryResult.class));
    }

    /**
     * 查看水电费用
     *
     * @param feiyongid
     * @param code
     * @param token
     * @return
     */
    public Observable<ServicePayWaterElectricResult> getUtilityFee(String feiyongid, String code, String token) {
        // Looks up one fee by feiyongid, also sending code, and returns
        // ServicePayWaterElectricResult.
        params = new TreeMap<>();
        path = "/zy/app/fuwu/viewFeiyong";
        params.put("feiyongid", feiyongid);
        params.put("code", code);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, ServicePayWaterElectricResult.class));
    }


    /**
     * 保存水电费缴费记录
     * @param feiyong
     * @param feiyongid
     * @param code
     * @param coin
     * @param yonghuid
     * @param token
     * @return
     */
    public Observable<EmptyResult> payUtilityFee(String feiyong, String feiyongid, String code, String coin,String yonghuid, String token) {
        // The amount feiyong is a caller-formatted string; coin and code are passed through
        // unchanged with the fee id and user.
        params = new TreeMap<>();
        path = "/zy/app/fuwu/payFeiyong";
        params.put("feiyong", feiyong);
        params.put("feiyongid", feiyongid);
        params.put("code", code);
        params.put("coin", coin);
        params.put("yonghuid",yonghuid);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * 保存报修评价
     *
     * @param weixiuid
     * @param pingjia
     * @return
     */
    public Observable<EmptyResult> saveRepairReview(String weixiuid, String pingjia,String pingjiatp, String token) {
        // Sends the review text and its image value pingjiatp for one weixiuid.
        params = new TreeMap<>();
        path = "/zy/app/fuwu/saveWeixiuPj";
        params.put("weixiuid", weixiuid);
        params.put("pingjia", pingjia);
        params.put("pingjiatp", pingjiatp);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }


    /**
     * 管家服务的提交内容
     *
     * @param shenqingrid
     * @param dapengid
     * @param zuowuid
     * @param shenqingnr
     * @param caozuo
     * @param zuowumc
     * @param zuowudd
     * @param zuowutp
     * @param shouhuosl
     * @param baozhuangfs
     * @param fahuofs
     * @param zhifufs
     * @param tixing
     * @param token
     * @return
     */
    public Observable<EmptyResult> saveEntrust(String shenqingrid, String dapengid, String zuowuid, String shenqingnr, String caozuo, String zuowumc, String zuowudd, String zuowutp,
                                        String shouhuosl, String baozhuangfs, String fahuofs, String zhifufs, String tixing, String token) {
        // Thirteen fields go to saveTuoguan. zuowutp is put before zuowudd here, but the TreeMap
        // orders keys anyway, so put order never changes what the helper sees.
        params = new TreeMap<>();
        path = "/zy/app/tggl/saveTuoguan";
        params.put("shenqingrid", shenqingrid);
        params.put("dapengid", dapengid);
        params.put("zuowuid", zuowuid);
        params.put("shenqingnr", shenqingnr);
        params.put("caozuo", caozuo);
        params.put("zuowumc", zuowumc);
        params.put("zuowutp", zuowutp);
        params.put("zuowudd", zuowudd);
        params.put("shouhuosl", shouhuosl);
        params.put("baozhuangfs", baozhuangfs);
        params.put("fahuofs", fahuofs);
        params.put("zhifufs", zhifufs);
        params.put("tixing", tixing);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * 管家服务的内容
     *
     * @param dapengid
     * @param weizhi
     * @param token
     * @return
     */
    public Observable<GuanLiZuoWuBean> getWorkTable(String dapengid, String weizhi, String token) {
        // Fetches the work table for a dapengid at position weizhi, parsed as GuanLiZuoWuBean.
        params = new TreeMap<>();
        path = "/zy/app/tggl/findTable";
        params.put("dapengid", dapengid);
        params.put("weizhi", weizhi);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, GuanLiZuoWuBean.class));
    }

    /**
     * 监控详情，看视频
     *
     * @param dapengid
     * @param token
     * @return
     */
    public Observable<VideoPlayResult> getVideo(String dapengid, String token) {
        // Only dapengid is sent; the video source comes back in VideoPlayResult.
        params = new TreeMap<>();
        path = "/zy/app/zhuye/getShiPin";
        params.put("dapengid", dapengid);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, VideoPlayResult.class));
    }

    /**
     * 实时监控、监控记录
     *
     * @param dapengid
     * @param code
     * @param pageIndex
     * @param token
     * @return
     */
    public Observable<MonitorHistoryResult> getMonitorHistory(String dapengid, String code, String pageIndex, String token) {
        // History for one dapengid and code, paged by page_index, parsed as MonitorHistoryResult.
        params = new TreeMap<>();
        path = "/zy/app/zhuye/getLishiList";
        params.put("dapengid", dapengid);
        params.put("code", code);
        params.put("page_index", pageIndex);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, MonitorHistoryResult.class));
    }

    /**
     * 摄像头图片
     *
     * @param dapengid
     * @param shijian
     * @param token
     * @return
     */
    public Observable<HistoryPhotoResult> getCameraPhotos(String dapengid, String shijian, String token) {
        // Camera photos for a dapengid at a time value shijian; the format of that value is set by
        // the caller.
        params = new TreeMap<>();
        path = "/zy/app/zhuye/getCameraPhoto";
        params.put("dapengid", dapengid);
        params.put("shijian", shijian);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, HistoryPhotoResult.class));
    }

    /**
     * 监控图片详情
     *
     * @param yingjianid
     * @param pageIndex
     * @param token
     * @return
     */
    public Observable<HistoryPhotoResult> getPhotos(String yingjianid, String pageIndex, String token) {
        // Photos of one device yingjianid, one page at a time, sharing HistoryPhotoResult with
        // getCameraPhotos.
        params = new TreeMap<>();
        path = "/zy/app/zhuye/getPhoto";
        params.put("yingjianid", yingjianid);
        params.put("page_index", pageIndex);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, HistoryPhotoResult.class));
    }


    /**
     * 个人中心
     *
     * @param yonghuid
     * @param token
     * @return
     */
    public Observable<PersonInfoResult> getPersonInfo(String yonghuid, String token) {
        // Profile for one yonghuid on the wdzy host, parsed as PersonInfoResult.
        params = new TreeMap<>();
        path = "/zy/app/grzx/findYonghu";
        params.put("yonghuid", yonghuid);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, PersonInfoResult.class));
    }

    /**
     * 保存反馈意见
     *
     * @param yonghuid
     * @param feedBack
     * @param token
     * @return
     */
    public Observable<EmptyResult> saveFeedback2(String yonghuid, String feedBack, String token) {
        // The text is sent under feedBack with a capital B, whereas saveFeedback on the nl host
        // uses feedback.
        params = new TreeMap<>();
        path = "/zy/app/grzx/saveFeedback";
        params.put("yonghuid", yonghuid);
        params.put("feedBack", feedBack);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * 更改密码
     *
     * @param yonghuid
     * @param yuanmima
     * @param xinmima
     * @param querenmima
     * @param token
     * @return
     */
    public Observable<EmptyResult> updatePassword(String yonghuid, String yuanmima, String xinmima, String querenmima, String token) {
        // Sends the old password and the new one twice; the wdzy host receives all three fields,
        // so any comparison happens there.
        params = new TreeMap<>();
        path = "/zy/app/grzx/updateMima";
        params.put("yonghuid", yonghuid);
        params.put("yuanmima", yuanmima);
        params.put("xinmima", xinmima);
        params.put("querenmima", querenmima);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    //邻里关系


    /**
     * 保存发布的朋友圈信息
     *
     * @param yonghuid
     * @param xiaoxi
     * @param qiyezh
     * @param token
     * @return
     */
    public Observable<CreateFriendCircleResult> saveMoment(String yonghuid, String xiaoxi, String qiyezh, String token) {
        // The qiyezh argument is posted under the key image, not qiyezh.
        params = new TreeMap<>();
        path = "/zy/app/hydt/saveDongtai";
        params.put("yonghuid", yonghuid);
        params.put("xiaoxi", xiaoxi);
        params.put("image", qiyezh);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, CreateFriendCircleResult.class));
    }

    /**
     * 获取所有的朋友圈
     *
     * @param yonghuid
     * @param pageIndex
     * @param token
     * @return
     */
    public Observable<FriendCricleResult> getMomentList(String yonghuid, String pageIndex, String token) {
        // Paged moment list for a user, with pageIndex sent as page_index.
        params = new TreeMap<>();
        path = "/zy/app/hydt/getPengyqdtList";
        params.put("yonghuid", yonghuid);
        params.put("page_index", pageIndex);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, FriendCricleResult.class));
    }


    /**
     * 朋友圈详细信息
     *
     * @param pengyqdtid
     * @param token
     * @return
     */
    public Observable<CircleFriendsDetailResult> getMomentDetail(String pengyqdtid, String token) {
        // Detail of one moment by pengyqdtid, parsed as CircleFriendsDetailResult.
        params = new TreeMap<>();
        path = "/zy/app/hydt/getPengyqdt";
        params.put("pengyqdtid", pengyqdtid);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, CircleFriendsDetailResult.class));
    }


    /**
     * 保存评论
     *
     * @param pengyqdtid
     * @param haoyouid
     * @param xiaoxi
     * @return
     */
    public Observable<EmptyResult> saveComment(String pengyqdtid, String haoyouid, String xiaoxi, String token) {
        // Comment text xiaoxi goes with the moment and friend ids to savePinglun on the wdzy host.
        params = new TreeMap<>();
        path = "/zy/app/hydt/savePinglun";
        params.put("pengyqdtid", pengyqdtid);
        params.put("haoyouid", haoyouid);
        params.put("xiaoxi", xiaoxi);
        return postToWdzyHost(params, token)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * 上传用户头像
     *
     * @param file
     * @param yonghuid
     * @param token
     * @return
     */
    public Observable<UpLoadUserHeaderResult> uploadAvatar(File file, String yonghuid, String token) {
        // Goes through the multipart uploadFile helper, so the image part is named yonghuid while
        // the user id travels as a normal field.
        params = new TreeMap<>();
        path = "/zy/app/grzx/saveTxToFolder";
        params.put("yonghuid", yonghuid);
        return uploadFile(params, file,token)
                .map(json -> JSON.parseObject(json, UpLoadUserHeaderResult.class));
    }

    /**
     * 获取景区
     *
     * @param params
     * @return
     */
    public Observable<JingQuResult> getFirstSiteSpots(String params, String token) {
        // The parameter named params shadows the field, so this. is needed to reach the shared
        // map; the string is sent as site_ids.
        this.params = new TreeMap<>();
        path = "/jf/appnew/sscenic/getFirstSiteSpots";
        this.params.put("site_ids", params);
        return postSigned(this.params,token)
                .map(json -> JSON.parseObject(json, JingQuResult.class));

    }

    /**
     * 地图资源
     *
     * @param token
     * @return
     */
    public Observable<HomePageMapResult> getMapShare(String token) {
        // Sends no fields of its own; the map-share data comes back as HomePageMapResult.
        params = new TreeMap<>();
        path = "/jf/appnew/share/getMapJuheShare";
        return postSigned(params,token)
                .map(json -> JSON.parseObject(json, HomePageMapResult.class));
    }

    /**
     * 获取主页资源
     *
     * @param token
     * @return
     */
    public Observable<HomePageCommodityResult> getProductList(String token) {
        // The path carries its own query string with pageSize 7 and a fixed code value, so those
        // travel in the URL while __u and __v are posted through postToShopSilently.
        params = new TreeMap<>();
        path = "/impl/listProductInfo.action?pageSize=7&code=RUEyNURFNEE4NkVEM0UxQkEwMzIzRjhBRDE4ODkzRTU=";
        return postToShopSilently(params,token)
                .map(json -> JSON.parseObject(json, HomePageCommodityResult.class));
    }

    /**
     * 种植资源更多
     *
     * @param token
     * @return
     */
    public Observable<NongJiaoMoreResult> getNongJiaoMore(String pageNum, String thisType, String token) {
        // pageNum and thisType are sent under the same names, paging one resource type at a time.
        params = new TreeMap<>();
        path = "/jf/appnew/tdlz/more";
        params.put("pageNum", pageNum);
        params.put("thisType", thisType);
        return postSigned(params, token)
                .map(json -> JSON.parseObject(json, NongJiaoMoreResult.class));
    }

    /**
     * 种植、养殖资源
     *
     * @param token
     * @return
     */
    public Observable<NongJiaoResult> getNongJiao(String token) {
        // Fetches the planting and breeding resources with no fields of its own, through the
        // signed helper.
        params = new TreeMap<>();
        path = "/jf/appnew/tdlz";
        return postSigned(params,token)
                .map(json -> JSON.parseObject(json, NongJiaoResult.class));
    }


    /**
     * 获取订单详情
     *
     * @param id
     * @param token
     * @return
     */
    public Observable<DianDanXiangQingResult> getOrderDetail(String id, String token) {
        // The order id is sent as ordersId to the shop host, unsigned, through postToShop.
        params = new TreeMap<>();
        path = "/impl/getOrdersObject.action";
        params.put("ordersId", id);
        return postToShop(params,token)
                .map(json -> JSON.parseObject(json, DianDanXiangQingResult.class));
    }

    /**
     * 订单列表接口
     *
     * @param pageSize
     * @param currentPage
     * @param orderState
     * @param settlementStatus
     * @param loginName
     * @param token
     * @return
     */
    public Observable<MyDingDanResult> getMyOrders(String pageSize, String currentPage, String orderState, String settlementStatus, String loginName, String token) {
        // Five shop fields for paging and filtering; currentPage and pageSize use the shop's
        // camel-case names rather than page_index.
        params = new TreeMap<>();
        path = "/impl/ordersList.action";
        params.put("pageSize", pageSize);
        params.put("currentPage", currentPage);
        params.put("orderState", orderState);
        params.put("settlementStatus", settlementStatus);
        params.put("loginName", loginName);
        return postToShop(params,token)
                .map(json -> JSON.parseObject(json, MyDingDanResult.class));
    }

    /**
     * 钱包历史
     *
     * @param userId
     * @param type
     * @param pageIndex
     * @param pageSize
     * @param token
     * @return
     */
    public Observable<QianBaoResult> getWalletLog(String userId, String type, String pageIndex, String pageSize, String token) {
        // Wallet history for userId, filtered by type and paged with page_index and page_size on
        // the usercenter path.
        params = new TreeMap<>();
        path = "/jf/app/usercenter/amount_log";
        params.put("user_id", userId);
        params.put("type", type);
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);
        return postSigned(params,token)
                .map(json -> JSON.parseObject(json, QianBaoResult.class));
    }

    /**
     * 获取系统消息
     *
     * @param pageIndex
     * @param token
     * @return
     */
    public Observable<XiaoxiResult> getMessages(String userId, String type, String pageIndex, String token) {
        // System messages by type and page, with userId sent as user_id.
        params = new TreeMap<>();
        path = "/jf/app/public/sys_msg_list";
        params.put("user_id", userId);
        params.put("type", type);
        params.put("page_index", pageIndex);

        return postSigned(params,token)
                .map(json -> JSON.parseObject(json, XiaoxiResult.class));
    }




    /**
     * Point log with the same paging keys as getWalletLog but the userPointlog path and a
     * JiFenResult bean.
     */
    public Observable<JiFenResult> getPointLog(String userId,String pageIndex,String pageSize,String type,String sign) {
        params = new TreeMap<>();
        path = "/jf/app/usercenter/userPointlog";
        params.put("user_id", userId);
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);
        params.put("type", type);
        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, JiFenResult.class));
    }

    /**
     * Searches one user by mobile number, also sending the searcher's userid.
     */
    public Observable<AddFriendResult> seekFriend(String mobile,String userid,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/seekFriend";
        params.put("mobile", mobile);
        params.put("userid", userid);
        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, AddFriendResult.class));
    }

    /**
     * Free-text friend search with word, page and page_size; note the key is page, not page_index.
     */
    public Observable<AddFriendResult> searchFriend(String word,String page,String pageSize,String sign) {
        params = new TreeMap<>();
        path = "/jf/app/usercenter/search_friend";
        params.put("word", word);
        params.put("page", page);
        params.put("page_size", pageSize);
        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, AddFriendResult.class));
    }

    /**
     * Status check for an activity order number on the older activity path; isActivityOrderSuccess
     * posts to the same path.
     */
    public Observable<EmptyResult> isActivitySuccess(String orderno,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/activity/isSuccess";
        params.put("orderno", orderno);
        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Sends no fields of its own; the categories come back as CategoryResult.
     */
    public Observable<CategoryResult> getChannelSiteCategories(String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/getChannelSiteCategory";
        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, CategoryResult.class));
    }

    /**
     * Reads the search history for the logged-in user, since only __u identifies the user.
     */
    public Observable<SearchHistoryResult> getSearchLog(String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/globalsearch/findGlobalsearchLog";
        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, SearchHistoryResult.class));
    }

    /**
     * Logs the page size before posting, then returns recommended scenic spots as
     * SearchHistoryResult.
     */
    public Observable<SearchHistoryResult> getRecommendScenic(String pageIndex,String pageSize,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/globalsearch/findChannelSite";
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);
        Log.i("获取推荐景区", "getRecommendScenic: page_size_1="+pageSize);
        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, SearchHistoryResult.class));
    }

    /**
     * Clears the search log; no ids are sent, so the server scope is whatever __u names.
     */
    public Observable<CommonResult> deleteSearchLog(String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/globalsearch/deleteGlobalsearchLog";
        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, CommonResult.class));
    }

    /**
     * Prefix search by keywords, returning LikeSearchKeyWordsResult.
     */
    public Observable<LikeSearchKeyWordsResult> searchKeywords(String keywords,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/globalsearch/findGlobalsearchByChar";
        params.put("keywords", keywords);
        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, LikeSearchKeyWordsResult.class));
    }

    /**
     * Records one search, sending search_id and type with the typed keywords.
     */
    public Observable<CommonResult> saveSearchLog(String search_id,String type,String keywords,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/globalsearch/saveGlobalsearchLog";
        params.put("search_id", search_id);
        params.put("type", type);
        params.put("keywords", keywords);
        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, CommonResult.class));
    }

    /**
     * Full scenic list query with state filters and site_id; getScenicPage posts to the same path
     * without state1, state2 and site_id.
     */
    public Observable<XiuXianBean> getScenicList(String state1,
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
                .map(json -> JSON.parseObject(json, XiuXianBean.class));
    }

    // 获取景区列表
    public Observable<XiuXianBean> getScenicPage(String pageIndex,
                                                 String pageSize,
                                                 String location,
                                                 String category,
                                                 String areaCode,
                                                 String sign) {
        // Trimmed variant of getScenicList: paging, location, category and areaCode only.
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/getSscenids";
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);
        params.put("location", location);
        params.put("category", category);
        params.put("areaCode", areaCode);
        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, XiuXianBean.class));
    }

    /**
     * Sends no fields of its own; the recommendation reply becomes NlTuiJiaResult.
     */
    public Observable<NlTuiJiaResult> isRecommendScenic( String sign) {
        params=new TreeMap<>();
        path="/jf/appnew/sscenic/isRecommend";
        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, NlTuiJiaResult.class));
    }

    /**
     * Keyword search over scenic spots with paging and location, returning the same XiuXianBean as
     * the list calls.
     */
    public Observable<XiuXianBean> findScenics(String keywords, String pageIndex, String pageSize, String location, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/findSscenids";
        params.put("keywords", keywords);
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);
        params.put("location", location);
        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, XiuXianBean.class));
    }

    /**
     * Home recommendations by page_index and location, parsed as NewTuiJianBean.
     */
    public Observable<NewTuiJianBean> getHomeRecommend( String page_index, String location, String sign) {
        params=new TreeMap<>();
        path= "/jf/appnew/index";
        params.put("page_index",page_index);
        params.put("location",location);
        return postSigned(params,sign)
                .map(json -> JSON.parseObject(json, NewTuiJianBean.class));
    }

    /**
     * Looks up one activity order by orderno through the activitynew path.
     */
    public Observable<HuoDongDingDanResult> getActivityOrder( String orderno,String sign) {
        params=new TreeMap<>();
        path="/jf/appnew/activitynew/getActivityOrder";
        params.put("orderno",orderno);
        return postSigned(params,sign)
                .map(json -> JSON.parseObject(json, HuoDongDingDanResult.class));
    }

    /**
     * Recommendations related to one activity_id, paged with page_size and page_index.
     */
    public Observable<HuoDongNewTuiJianResult> getActivityRecommend(String activity_id, String pageIndex, String pageSize, String sign) {
        params=new TreeMap<>();
        path="/jf/appnew/activitynew/getRecommend";
        params.put("activity_id",activity_id);
        params.put("page_size",pageSize);
        params.put("page_index",pageIndex);

        return postSigned(params,sign)
                .map(json -> JSON.parseObject(json, HuoDongNewTuiJianResult.class));
    }

    /**
     * Paged favourites of the logged-in user; no user field is sent apart from __u.
     */
    public Observable<CollectResult> getCollects(String pageIndex, String pageSize, String sign) {
        params=new TreeMap<>();
        path="/jf/appnew/collect/getCollectByUserId";
        params.put("page_index",pageIndex);
        params.put("page_size",pageSize);

        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, CollectResult.class));
    }


    /**
     * Paged list of activities released by user_id, parsed as MyActionReleaseResult.
     */
    public Observable<MyActionReleaseResult> getReleasedActivityList(String user_id, String pageIndex, String pageSize, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/getActivityList";
        params.put("user_id", user_id);
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);

        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, MyActionReleaseResult.class));
    }

    /**
     * Cancels a product order by order_id; cancelActivityOrder uses orderno on the activitynew
     * path instead.
     */
    public Observable<EmptyResult> cancelOrder(String order_id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/order/cancelOrder";
        params.put("order_id", order_id);

        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Sends order_id to getTime and returns EmptyResult, so the time must be read from that bean's
     * fields.
     */
    public Observable<EmptyResult> getServerTime(String order_id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getTime";
        params.put("order_id", order_id);

        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Deletes an activity order by its number.
     */
    public Observable<EmptyResult> deleteActivityOrder(String orderno, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/deleteorder";
        params.put("orderno", orderno);

        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Cancels an activity order by orderno on the activitynew path.
     */
    public Observable<EmptyResult> cancelActivityOrder(String orderno, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/cancelOrder";
        params.put("orderno", orderno);

        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * serial_number and product_id together identify the payment checked on the ordernew path.
     */
    public Observable<OrderResult> checkOrderPaid(String serial_number, String product_id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/ordernew/checkOrderPayOrNo";
        params.put("serial_number", serial_number);
        params.put("product_id", product_id);

        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, OrderResult.class));
    }

    /**
     * Saves or updates a pickup address; ids identifies the record, address is the text and
     * map_address with location is the map data.
     */
    public Observable<EmptyResult> saveActivityAddress(String address, String map_address, String location, String ids, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/saveorupdateActivitySelfaddress";
        params.put("address", address);
        params.put("map_address", map_address);
        params.put("location", location);
        params.put("ids", ids);

        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }



    /**
     * Posts through postLinkSigned, so unlike most link calls' neighbours on the zy host this map
     * is signed and may trigger loadAppConfig first.
     */
    public Observable<MemberListResult> getMemberListByPhone(String pageNow, String seller, String phone, String sign) {
        params = new TreeMap<>();
        path = "/link/getUserLVList.html";
        params.put("pageNow", pageNow);
        params.put("seller", seller);
        params.put("phone", phone);

        return postLinkSigned(params, sign)
                .map(json -> JSON.parseObject(json, MemberListResult.class));
    }

    /**
     * Same getUserLVList path as getMemberListByPhone without the phone filter.
     */
    public Observable<MemberListResult> getMemberList(String pageNow, String seller, String sign) {
        params = new TreeMap<>();
        path = "/link/getUserLVList.html";
        params.put("pageNow", pageNow);
        params.put("seller", seller);

        return postLinkSigned(params, sign)
                .map(json -> JSON.parseObject(json, MemberListResult.class));
    }

    /**
     * Removes one member by vid on the link host, signed.
     */
    public Observable<EmptyResult> removeMember(String vid, String sign) {
        params = new TreeMap<>();
        path = "/link/removeUser.html";
        params.put("vid", vid);

        return postLinkSigned(params, sign)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Paged goods list of one seller, parsed as MemberGoodsReult.
     */
    public Observable<MemberGoodsReult> getMemberGoods(String pageNow, String seller, String sign) {
        params = new TreeMap<>();
        path = "/link/getGoodsList.html";
        params.put("pageNow", pageNow);
        params.put("seller", seller);

        return postLinkSigned(params, sign)
                .map(json -> JSON.parseObject(json, MemberGoodsReult.class));
    }

    /**
     * Updates one goods entry; support is passed as given, so its allowed values are decided by
     * the caller.
     */
    public Observable<EmptyResult> updateGoods(String goodsId, String support, String sign) {
        params = new TreeMap<>();
        path = "/link/updateGoodsMessage.html";
        params.put("goodsId", goodsId);
        params.put("support", support);

        return postLinkSigned(params, sign)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Paged seller records by pageNow and seller, returned as RecordResult.
     */
    public Observable<RecordResult> getSellerRecords(String pageNow, String seller, String sign) {
        params = new TreeMap<>();
        path = "/link/getSellerRecordList.html";
        params.put("pageNow", pageNow);
        params.put("seller", seller);

        return postLinkSigned(params, sign)
                .map(json -> JSON.parseObject(json, RecordResult.class));
    }

    /**
     * All goods of one seller with no paging field, returned as AllGoodsResult.
     */
    public Observable<AllGoodsResult> getSellerGoods(String seller, String sign) {
        params = new TreeMap<>();
        path = "/link/getSellerGoodsList.html";
        params.put("seller", seller);

        return postLinkSigned(params, sign)
                .map(json -> JSON.parseObject(json, AllGoodsResult.class));
    }

    /**
     * Records one bookkeeping entry; money, count_spec and coin are strings formatted by the
     * caller.
     */
    public Observable<EmptyResult> insertBill(String vid, String goodsName, String count_spec, String money, String coin, String sign) {
        params = new TreeMap<>();
        path = "/link/insertBookkeeping.html";
        params.put("vid", vid);
        params.put("goodsName", goodsName);
        params.put("count_spec", count_spec);
        params.put("money", money);
        params.put("coin", coin);

        return postLinkSigned(params, sign)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Paged bookkeeping list for one seller, parsed as JiZhangResult.
     */
    public Observable<JiZhangResult> getBillPage(String pageNow, String seller, String sign) {
        params = new TreeMap<>();
        path = "/link/getBookkeepingPageList.html";
        params.put("pageNow", pageNow);
        params.put("seller", seller);

        return postLinkSigned(params, sign)
                .map(json -> JSON.parseObject(json, JiZhangResult.class));
    }

    /**
     * Member info by phone and seller on the link host, parsed as ConfirmResult; a getMemberInfo
     * overload with two arguments serves the nl host.
     */
    public Observable<ConfirmResult> getMemberInfo(String phone, String seller, String sign) {
        params = new TreeMap<>();
        path = "/link/getUserMessage.html";
        params.put("phone", phone);
        params.put("seller", seller);

        return postLinkSigned(params, sign)
                .map(json -> JSON.parseObject(json, ConfirmResult.class));
    }

    /**
     * Sets a member's status; the phone and seller pair identifies the member.
     */
    public Observable<EmptyResult> updateMemberStatus(String phone, String seller, String status, String sign) {
        params = new TreeMap<>();
        path = "/link/updateUserStatus.html";
        params.put("status", status);
        params.put("phone", phone);
        params.put("seller", seller);

        return postLinkSigned(params, sign)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Adds money to the member named by phone and seller; the amount is a caller-formatted string.
     */
    public Observable<EmptyResult> addMemberMoney(String phone, String seller, String money, String sign) {
        params = new TreeMap<>();
        path = "/link/addUserMoney.html";
        params.put("phone", phone);
        params.put("seller", seller);
        params.put("money", money);

        return postLinkSigned(params, sign)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Paged bill history for one member, parsed as BillListResult.
     */
    public Observable<BillListResult> getMemberBillList(String pageNow, String phone, String seller, String sign) {
        params = new TreeMap<>();
        path = "/link/getUserInfo.html";
        params.put("pageNow", pageNow);
        params.put("phone", phone);
        params.put("seller", seller);

        return postLinkSigned(params, sign)
                .map(json -> JSON.parseObject(json, BillListResult.class));
    }

    /**
     * Eight member fields go to addUser; birthday and gender are strings in whatever format the
     * caller chose.
     */
    public Observable<EmptyResult> addMember(String phone, String vipName, String money, String gender, String birthday, String loc, String description, String seller, String sign) {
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
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * phone identifies the member and newPhone carries the replacement number; the birthday is
     * written to the log before posting.
     */
    public Observable<EmptyResult> updateMember(String phone, String newPhone, String seller, String vipName, String gender, String birthday, String loc, String description, String sign) {
        params = new TreeMap<>();
        path = "/link/updateUserMessage.html";
        Log.i("生日值", birthday);
        params.put("phone", phone);
        params.put("newPhone", newPhone);
        params.put("vipName", vipName);
        params.put("gender", gender);
        params.put("birthday", birthday);
        params.put("loc", loc);
        params.put("description", description);
        params.put("seller", seller);
        return postLinkSigned(params, sign)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Participants of one activity filtered by status, parsed as ActionBaoMingResult.
     */
    public Observable<ActionBaoMingResult> getParticipants(String activity_id, String status, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/findParticipant";
        params.put("activity_id", activity_id);
        params.put("status", status);
        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, ActionBaoMingResult.class));
    }

    /**
     * Sites near a location, narrowed by ids, returned as SitesByPositionResult.
     */
    public Observable<SitesByPositionResult> getSitesByPosition(String location, String ids, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/mapshow/findSitesByPosition";
        params.put("location", location);
        params.put("ids", ids);
        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, SitesByPositionResult.class));
    }

    /**
     * Managers of one site by site_id on the conservator path.
     */
    public Observable<ScenicManagerResult> getScenicManager(String site_id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/conservator/findConservatorBySiteId";
        params.put("site_id", site_id);
        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, ScenicManagerResult.class));
    }

    /**
     * Deletes one manager by conservator_id.
     */
    public Observable<EmptyResult> deleteScenicManager(String conservator_id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/conservator/deleteConservator";
        params.put("conservator_id", conservator_id);
        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Sends no fields of its own and returns EmptyResult; any position data must be read from that
     * bean.
     */
    public Observable<EmptyResult> getPosition(String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/mapshow/getPosition";
        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Pickup addresses of one activity, parsed as PickResult, the bean getActivityAddresses also
     * uses.
     */
    public Observable<PickResult> getSelfAddressByActivityId(String activity_id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/findActivitySelfaddressByActivityId";
        params.put("activity_id", activity_id);
        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, PickResult.class));
    }

    /**
     * Deletes one pickup address by selfaddress_id.
     */
    public Observable<EmptyResult> deleteActivityAddress(String selfaddress_id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/deleteActivitySelfaddress";
        params.put("selfaddress_id", selfaddress_id);
        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * All pickup addresses of a user, by user_id.
     */
    public Observable<PickResult> getActivityAddresses(String user_id, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/findActivitySelfaddress";
        params.put("user_id", user_id);
        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, PickResult.class));
    }

    /**
     * Paged activity orders of the logged-in user filtered by status; the user is identified only
     * by __u.
     */
    public Observable<ActionOrderResult> getUserActivityOrders(String page_index, String page_size, String status, String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/getActivityOrderByUserId";
        params.put("page_index", page_index);
        params.put("page_size", page_size);
        params.put("status", status);
        return postSigned(params, sign)
                .map(json -> JSON.parseObject(json, ActionOrderResult.class));
    }




    /**
     * The userId argument is passed as the helper's third post argument, not as a form field, so
     * the map holds only __u and __v.
     */
    public Observable<EmptyResult> checkPayPassword(String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/order/isPayPas";

        return postSigned(params,userId).map(e -> JSON.parseObject(e, EmptyResult.class));
    }
    /**
     * Parameter names do not match the keys: area_id is sent as page_size, city_id as page_index,
     * location as strwhere and type as orderby.
     */
    public Observable<HuoDongBean> listActivities(String area_id, String city_id, String location, String type, String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/activity/pageindex";
        params.put("page_size", area_id);
        params.put("page_index",city_id);
        params.put("strwhere", location);
        params.put("orderby", type);

        return postSigned(params,userId).map(e -> JSON.parseObject(e, HuoDongBean.class));
    }

    /**
     * 景区列表
     *
     * @return
     */
    public Observable<ScenceListBean> listScenic(String userId) {
        // Sends no fields of its own; userId is only the helper's third post argument.
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/getSscenicList";


        return postSigned(params,userId).map(e -> JSON.parseObject(e, ScenceListBean.class));
    }

    /**
     * Sends userid, oldpassword and newpassword to the nl personal path; the wdzy updatePassword
     * overload takes five arguments.
     */
    public Observable<EmptyResult> updatePassword(String userId,
                                               String oldpassword,
                                               String newpassword,
                                               String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/updatePassword";
        params.put("userid", userId);
        params.put("oldpassword", oldpassword);
        params.put("newpassword", newpassword);


        return postSigned(params,sign).map(e -> JSON.parseObject(e, EmptyResult.class));
    }
    /**
     * Sends top, strwhere and orderby to the same path as listTopActivities, which omits orderby
     * and parses a different bean.
     */
    public Observable<HomePageResult> listHomeActivities(String top,String strwhere,String orderby,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/activity/get_activity_list";
        params.put("top",top);
        params.put("strwhere", strwhere);
        params.put("orderby", orderby);

        return postSigned(params,sign).map(e -> JSON.parseObject(e, HomePageResult.class));
    }

    /**
     * The empty map is posted through postToShopHost with special_id as the third post argument,
     * so no special id appears in the form itself.
     */
    public Observable<commentResult> getSpecialProduct(String special_id) {
        params = new TreeMap<>();

        path = "/impl/specialProductInfo.action";


        return postToShopHost(params,special_id).map(e -> JSON.parseObject(e, commentResult.class));
    }

    /**
     * type is sent as remarks and top as location.
     */
    public Observable<BannerResult> getChannelBanners(String type,String top,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/appbanner/getChannelShow";
        params.put("remarks",type);
        params.put("location", top);

        return postSigned(params,sign).map(e -> JSON.parseObject(e, BannerResult.class));
    }
    /**
     * code is sent as page_index and area_id as page_size.
     */
    public Observable<XiangCunBean> listVillages(String code,String area_id,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/getVillage";
        params.put("page_index",code);
        params.put("page_size", area_id);

        return postSigned(params,userId).map(e -> JSON.parseObject(e, XiangCunBean.class));
    }

    /**
     * The user id is sent as proposer_id; the reply becomes CompanyInfo.
     */
    public Observable<CompanyInfo> checkCompanyRegistered(String userId,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/company/isRegister";
        params.put("proposer_id",userId);


        return postSigned(params,sign).map(e -> JSON.parseObject(e, CompanyInfo.class));
    }

    /**
     * Banner list by type, sent as remarks; getChannelBanners adds a location field.
     */
    public Observable<BannerResult> getBanner(String type,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/appbanner/getBanner";
        params.put("remarks",type);

        return postSigned(params,sign).map(e -> JSON.parseObject(e, BannerResult.class));
    }

    /**
     * hot_type is sent as ids and userId is only the helper's third argument.
     */
    public Observable<BannerResult> getIndexScenics(String top,String hot_type,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/getIndexSscenid";
        params.put("top",top);
        params.put("ids",hot_type);


        return postSigned(params,userId).map(e -> JSON.parseObject(e, BannerResult.class));
    }

    /**
     * status is sent as code, code as page_index and area_id as page_size.
     */
    public Observable<CanyuHuoDongResult> listMyActivities(String user_id,String status,String code,String area_id,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getActivity";
        params.put("userid",user_id);
        params.put("code", status);
        params.put("page_index", code);
        params.put("page_size", area_id);


        return postSigned(params,userId).map(e -> JSON.parseObject(e, CanyuHuoDongResult.class));
    }
    /**
     * Same mapping shape as listMyActivities, except status goes out as strwhere.
     */
    public Observable<MyFaXianResult> listMyArticles(String user_id,String status,String code,String area_id,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getArticle";
        params.put("userid",user_id);
        params.put("strwhere", status);
        params.put("page_index", code);
        params.put("page_size", area_id);


        return postSigned(params,userId).map(e -> JSON.parseObject(e, MyFaXianResult.class));
    }

    /**
     * status is sent as activityid, so it must hold the activity's id.
     */
    public Observable<EmptyResult> deleteMyActivity(String user_id,String status,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/deleteActivity";
        params.put("userid",user_id);
        params.put("activityid", status);


        return postSigned(params,userId).map(e -> JSON.parseObject(e, EmptyResult.class));
    }

    /**
     * Paged follower list; code is page_index and area_id is page_size.
     */
    public Observable<HaoYouListBean> listFollowers(String user_id,String code,String area_id,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getFensi";
        params.put("user_id",user_id);
        params.put("page_index", code);
        params.put("page_size", area_id);


        return postSigned(params,userId).map(e -> JSON.parseObject(e, HaoYouListBean.class));
    }

    /**
     * Same fields as listFollowers against the getFriends path, parsed into the same
     * HaoYouListBean.
     */
    public Observable<HaoYouListBean> listFriends(String user_id,String code,String area_id,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getFriends ";
        params.put("user_id",user_id);
        params.put("page_index", code);
        params.put("page_size", area_id);


        return postSigned(params,userId).map(e -> JSON.parseObject(e, HaoYouListBean.class));
    }

    /*订单详情*/
    public Observable<YuDingDetailResult> getOrderDetail(String orderId,String userId,String sign) {
        // Personal order view by orderid and userid, parsed as YuDingDetailResult;
        // getOrderDetail(id, token) reads shop orders instead.
        params = new TreeMap<>();
        path = "/jf/appnew/personal/viewOrder";
        params.put("orderid",orderId);
        params.put("userid", userId);


        return postSigned(params,sign).map(e -> JSON.parseObject(e, YuDingDetailResult.class));
    }
    /*发布评论*/

    public Observable<NewPingJia> publishComment(String userId,String imgString,String name,String intro,
                                                 String rating,String park_id,String comstatus, String signature) {
        // Site comment: userId is proposer_id, name is proposer_name, intro is content, rating is
        // grade, park_id is site_id and comstatus is anonymous.
        params = new TreeMap<>();
        path = "/jf/appnew/channelsitecomments/publish";
        params.put("proposer_id",userId);
        params.put("image", imgString);
        params.put("proposer_name", name);
        params.put("content", intro);
        params.put("grade", rating);
        params.put("site_id", park_id);
        params.put("anonymous", comstatus);


        return postSigned(params,signature).map(e -> JSON.parseObject(e, NewPingJia.class));
    }

    /*商品评论*/

    public Observable<EmptyResult> saveComment(String userId,String order_id,String content,
                                                 String ireimg_ids,String evaluate_rank,String whether_anonymous,String signature) {
        // The overload with seven arguments: content goes as comment, ireimg_ids as image,
        // evaluate_rank as grade and whether_anonymous as anonymous.
        params = new TreeMap<>();
        path = "/jf/appnew/personal/saveComment";
        params.put("userid",userId);
        params.put("orderid", order_id);
        params.put("comment", content);
        params.put("image", ireimg_ids);
        params.put("grade", evaluate_rank);
        params.put("anonymous", whether_anonymous);


        return postSigned(params,signature).map(e -> JSON.parseObject(e, EmptyResult.class));
    }

    /*确认收货*/

    public Observable<EmptyResult> confirmReceipt(String order_id,String userId) {
        // Confirms receipt by orderid alone; userId is only the helper's third argument.
        params = new TreeMap<>();
        path = "/jf/appnew/personal/confirmReceipt";
        params.put("orderid",order_id);


        return postSigned(params,userId).map(e -> JSON.parseObject(e, EmptyResult.class));
    }

    /**
     * Order status by orderid, parsed as SaoMaResult.
     */
    public Observable<SaoMaResult> getOrderStatus(String order_id,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getStatus";
        params.put("orderid",order_id);


        return postSigned(params,userId).map(e -> JSON.parseObject(e, SaoMaResult.class));
    }
    /**
     * Public order list; code is page_index and area_id is page_size.
     */
    public Observable<DingDanBean> listOrders(String user_id,String code,String area_id,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/public/getOrders";
        params.put("userid",user_id);
        params.put("page_index", code);
        params.put("page_size", area_id);


        return postSigned(params,userId).map(e -> JSON.parseObject(e, DingDanBean.class));
    }

    /**
     * Status-filtered order list: statu goes out as strwhere.
     */
    public Observable<YuDingAllResult> listOrdersByStatus(String user_id,String statu,String code,String area_id,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getOrder";
        params.put("userid",user_id);
        params.put("strwhere", statu);
        params.put("page_index", code);
        params.put("page_size", area_id);


        return postSigned(params,userId).map(e -> JSON.parseObject(e, YuDingAllResult.class));
    }

    /**
     * Goods of one order by orderid on the public path.
     */
    public Observable<DingDanGoodsBean> getOrderGoods(String order_id,String code) {
        params = new TreeMap<>();
        path = "/jf/appnew/public/getOrder";
        params.put("orderid",order_id);


        return postSigned(params,code).map(e -> JSON.parseObject(e, DingDanGoodsBean.class));
    }
    /**
     * orderid is sent as random and userid as temporaryorderid.
     */
    public Observable<EmptyResult> getTemporaryOrderStatus(String orderid,String userid,String code) {
        params = new TreeMap<>();
        path = "/jf/appnew/public/getStatus";
        params.put("random",orderid);
        params.put("temporaryorderid", userid);


        return postSigned(params,code).map(e -> JSON.parseObject(e, EmptyResult.class));
    }
    /**
     * Same field mapping as getTemporaryOrderStatus, sent to the getKey path and parsed as
     * DingDanErWeiMaResulr.
     */
    public Observable<DingDanErWeiMaResulr> getOrderQrKey(String orderid,String userid,String code) {
        params = new TreeMap<>();
        path = "/jf/appnew/public/getKey";
        params.put("random",orderid);
        params.put("temporaryorderid", userid);


        return postSigned(params,code).map(e -> JSON.parseObject(e, DingDanErWeiMaResulr.class));
    }
    /**
     * userid is sent as goods and orerimr as random; createTemporaryOrderQrCode posts the same
     * three fields but parses DingDanErWeiMaResulr.
     */
    public Observable<DingDanDetailsBean> createTemporaryOrder(String orderid,String userid,String orerimr,String code) {
        params = new TreeMap<>();
        path = "/jf/appnew/public/createTemporaryOrder";
        params.put("orderid",orderid);
        params.put("goods", userid);
        params.put("random", orerimr);


        return postSigned(params,code).map(e -> JSON.parseObject(e, DingDanDetailsBean.class));
    }

    /**
     * Goes through postForm to its own host; notice is sent under the key act with rcode and u.
     */
    public Observable<NGHuoDongbean> checkDistribution(String rcode,String u,String notice,String code) {
        params = new TreeMap<>();
        path = "/jf/weixin/fx/checked";
        params.put("rcode",rcode);
        params.put("u", u);
        params.put("act", notice);


        return postForm(params,code).map(e -> JSON.parseObject(e, NGHuoDongbean.class));
    }

    /**
     * Same request as createTemporaryOrder; only the bean built from the reply differs.
     */
    public Observable<DingDanErWeiMaResulr> createTemporaryOrderQrCode(String orderid,String userid,String orerimr,String code) {
        params = new TreeMap<>();
        path = "/jf/appnew/public/createTemporaryOrder";
        params.put("orderid",orderid);
        params.put("goods", userid);
        params.put("random", orerimr);


        return postSigned(params,code).map(e -> JSON.parseObject(e, DingDanErWeiMaResulr.class));
    }

    /**
     * Deletes an order on the personal path, sending orderid and userid.
     */
    public Observable<EmptyResult> deleteOrder(String orderid,String userid,String code) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/deleteOrder";
        params.put("orderid",orderid);
        params.put("userid", userid);


        return postSigned(params,code).map(e -> JSON.parseObject(e, EmptyResult.class));
    }
    /**
     * Multipart upload through uploadFileToNl, so the image part is named yonghuid and the three
     * text fields ride along.
     */
    public Observable<EmptyResult> saveCommentWithImage(String userId,String order_id,String content,
                                                        File ireimg,String signature) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/saveComment";
        params.put("userid",userId);
        params.put("orderid", order_id);
        params.put("comment", content);


        return uploadFileToNl(params,ireimg,signature).map(e -> JSON.parseObject(e, EmptyResult.class));
    }
    /**
     * One activity on the activitynew path by activity_id.
     */
    public Observable<NewHuoDongDetailResult> getNewActivity(String activity_id,String userid) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/getActivity";
        params.put("activity_id",activity_id);


        return postSigned(params,userid).map(e -> JSON.parseObject(e, NewHuoDongDetailResult.class));
    }

    /**
     * One activity on the older show path, where the id is sent as id.
     */
    public Observable<HuoDongDetailResult> getActivityDetail(String activity_id,String userid) {
        params = new TreeMap<>();
        path = "/jf/appnew/activity/show";
        params.put("id",activity_id);


        return postSigned(params,userid).map(e -> JSON.parseObject(e, HuoDongDetailResult.class));
    }

    /**
     * Same getAddress path as getAddress; only the result bean, NewAddressResult, differs.
     */
    public Observable<NewAddressResult> getNewAddress(String user_id,String signature) {
        params = new TreeMap<>();
        path = "/jf/appnew/order/getAddress";
        params.put("userid",user_id);


        return postSigned(params,signature).map(e -> JSON.parseObject(e, NewAddressResult.class));
    }

    /**
     * Same request as getNewAddress, parsed as AddressResult.
     */
    public Observable<AddressResult> getAddress(String user_id,String signature) {
        params = new TreeMap<>();
        path = "/jf/appnew/order/getAddress";
        params.put("userid",user_id);


        return postSigned(params,signature).map(e -> JSON.parseObject(e, AddressResult.class));
    }
    /**
     * Same getMember path as getMemberInfo2, but parsed into UserDataResult.
     */
    public Observable<UserDataResult> getMemberInfo(String user_id,String signature) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getMember";
        params.put("userid",user_id);


        return postSigned(params,signature).map(e -> JSON.parseObject(e, UserDataResult.class));
    }

    /*************************************************   user   ***************************************************/
    /*添加地址*/
    public Observable<EmptyResult> saveAddress(String user_id,String contact_name,String phone,String area,String address,String is_default,String signature){

        // contact_name goes out as accept_name and phone as mobile; is_default is passed as the
        // caller's string.
        params = new TreeMap<>();
        path = "/jf/appnew/order/saveAddress";
        params.put("user_id",user_id);
        params.put("accept_name",contact_name);
        params.put("mobile", phone);
        params.put("area",area);
        params.put("address",address);
        params.put("is_default",is_default);

        return  postSigned(params,signature).map(e -> JSON.parseObject(e, EmptyResult.class));
    }

    /*编辑地址*/
    public Observable<EmptyResult> updateAddress(String addressId,
                                                 String accept_name,
                                                 String user_id,
                                                 String mobile,
                                                 String area,
                                                 String address,
                                                 String is_default,
                                                 String signature){

        // addressId identifies the record as addressid; the other fields mirror saveAddress.
        params = new TreeMap<>();
        path = "/jf/appnew/order/updateAddress";
        params.put("addressid",addressId);
        params.put("accept_name",accept_name);
        params.put("user_id", user_id);
        params.put("mobile",mobile);
        params.put("area",area);
        params.put("address",address);
        params.put("is_default",is_default);

        return  postSigned(params,signature).map(e -> JSON.parseObject(e, EmptyResult.class));
    }
    /*删除地址*/
    public Observable<EmptyResult> deleteAddress(String addressId,
                                                 String signature){

        // Deletes one address by addressid.
        params = new TreeMap<>();
        path = "/jf/appnew/order/deleteAddress";
        params.put("addressid",addressId);


        return  postSigned(params,signature).map(e -> JSON.parseObject(e, EmptyResult.class));
    }

    /**
     * Asks the order path to send an SMS to the given phone.
     */
    public Observable<EmptyResult> sendSmsCode(String phone,String signature) {
        params = new TreeMap<>();
        path = "/jf/appnew/order/sendMsg";
        params.put("phone", phone);

        return  postSigned(params,signature).map(e -> JSON.parseObject(e, EmptyResult.class));

    }

    /***
     * 获取渠道点信息
     * @param userId
     * @param company_id
     * @param signature
     * @return
     */
    public Observable<CompanyResult> getCompanyEntryInfo(String userId,String company_id,String signature) {
        // company_id is sent as type together with user_id.
        params = new TreeMap<>();
        path = "/jf/appnew/companyentry/showCompanyEntryInfo";
        params.put("user_id", userId);
        params.put("type", company_id);

        return  postSigned(params,signature).map(e -> JSON.parseObject(e, CompanyResult.class));

    }

    /**
     * Sends user_id and type to judgeSubmit on the companyentry path.
     */
    public Observable<EmptyResult> submitCompanyJudge(String user_id, String type, String signature) {
        params = new TreeMap<>();
        path = "/jf/appnew/companyentry/judgeSubmit";
        params.put("user_id", user_id);
        params.put("type", type);

        return  postSigned(params,signature).map(e -> JSON.parseObject(e, EmptyResult.class));

    }
    /***
     * 提交渠道点信息
     * @param company_id
     * @param input_identifying_code
     * @param send_identifying_code
     * @param site_id
     * @param user_id
     * @param legal_idimage
     * @param contact_name
     * @param contact_phone
     * @param signature
     * @return
     */
    public Observable<EmptyResult> saveChannelSiteConservator(String company_id,
                                               String input_identifying_code,
                                               String send_identifying_code,
                                               String site_id,
                                               String user_id,
                                               String legal_idimage,
                                               String contact_name,
                                               String contact_phone, String signature) {
        // company_id is sent as ids; both the user-entered and the sent verification codes are
        // posted for the server to compare.
        params = new TreeMap<>();
        path = "/jf/appnew/companyentry/saveorupdateChannelSiteConservator";
        params.put("ids", company_id);
        params.put("input_identifying_code", input_identifying_code);
        params.put("send_identifying_code", send_identifying_code);
        params.put("site_id", site_id);
        params.put("user_id", user_id);

        params.put("legal_idimage", legal_idimage);
        params.put("contact_name", contact_name);

        params.put("contact_phone", contact_phone);

        return  postSigned(params,signature).map(e -> JSON.parseObject(e, EmptyResult.class));

    }

    /***
     * 提交渠道点注册信息
     * @param park_name
     * @param address
     * @param contact_name
     * @param contact_phone
     * @param legal_idimage
     * @param agreement not sent; the request always carries "1"
     * @param input_identifying_code
     * @param send_identifying_code
     * @param image_status
     * @param show_img
     * @param location
     * @param area_id
     * @param area_name
     * @param city_id
     * @param province_id
     * @param type
     * @param signature
     * @return
     */
    public Observable<EmptyResult> submitCompanyEntry(String park_name,
                                                      String address,
                                                      String contact_name,
                                                      String contact_phone,
                                                      String legal_idimage,
                                                      String agreement,
                                                      String input_identifying_code,
                                                      String send_identifying_code,
                                                      String image_status,
                                                      String show_img,
                                                      String location,
                                                      String area_id,
                                                      String area_name,
                                                      String city_id,
                                                      String province_id,
                                                      String type,
                                                      String signature) {
        // Sixteen registration fields go to the companyentry root path through the signed helper.
        params = new TreeMap<>();
        path = "/jf/appnew/companyentry";
        params.put("park_name", park_name);
        params.put("address", address);
        params.put("contact_name", contact_name);
        params.put("contact_phone", contact_phone);
        params.put("legal_idimage", legal_idimage);
        params.put("agreement", "1");
        params.put("input_identifying_code", input_identifying_code);
        params.put("send_identifying_code", send_identifying_code);
        params.put("image_status", image_status);
        params.put("show_img", show_img);
        params.put("location", location);
        params.put("area_id", area_id);
        params.put("area_name", area_name);
        params.put("city_id", city_id);
        params.put("province_id", province_id);
        params.put("type", type);

        return  postSigned(params,signature).map(e -> JSON.parseObject(e, EmptyResult.class));

    }
    /*手机登陆*/
    public Observable<EmptyResult> loginByPhone(String phone, String signature) {
        // Posts the phone number to phoneLogin.
        params = new TreeMap<>();
        path = "/jf/appnew/login/phoneLogin";

        params.put("phone", phone);

        return  postSigned(params,signature).map(e -> JSON.parseObject(e, EmptyResult.class));

    }

    /*注册*/
    public Observable<RegisterResult> register(String phone, String mssg, String msg, String password,
                                               String password2, String invite_code, String signature) {
        // password2 goes out as confirmpassword; mssg and msg are sent as separate codes.
        params = new TreeMap<>();
        path = "/jf/appnew/regist/regist";

        params.put("phone", phone);
        params.put("mssg",mssg);
        params.put("msg",msg);
        params.put("password",password);
        params.put("confirmpassword",password2);
        params.put("invite_code",invite_code);

        return  postSigned(params,signature).map(e -> JSON.parseObject(e, RegisterResult.class));

    }

    /*验证短信是否正确*/
    public Observable<EmptyResult> verifyMessage(String phone, String mssg, String msg, String signature) {
        // Uses the order provingMsg path, not the login one, and sends both msg and mssg.
        params = new TreeMap<>();
        path = "/jf/appnew/order/provingMsg";

        params.put("phone", phone);
        params.put("msg",msg);
        params.put("mssg",mssg);

        return  postSigned(params,signature).map(e -> JSON.parseObject(e, EmptyResult.class));

    }





    /**
     * 修改登录密码
     */
    public Observable<EmptyResult> resetLoginPassword(String phone, String newPassword, String token) {
        // path is assigned before params here; neither is read until postSigned is called, so the
        // order of these two lines does not matter.
        path = "/jf/appnew/personal/updateLogin";
        params = new TreeMap<>();
        params.put("phone", phone);
        params.put("newpassword", newPassword);
        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }

    /**
     * 验证手机验证码
     */
    public Observable<EmptyResult> verifyMessageCode(String phone, String authCode, String token) {
        // The code is sent as mssg only; verifyMessage adds msg for the same path.
        path = "/jf/appnew/order/provingMsg";
        params = new TreeMap<>();
        params.put("phone", phone);
        params.put("mssg", authCode);
        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }

    /**
     * 修改支付密码
     */
    public Observable<EmptyResult> changePassword(String newPassword, String phoneNumber, String token) {
        // Pay password change: the new password and phone go to the order path.
        path = "/jf/appnew/order/updatePassword";
        params = new TreeMap<>();
        params.put("newpassword", newPassword);
        params.put("phone", phoneNumber);
        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }

    /**
     * 获取活动的报名人
     */

    public Observable<NewHuoDongBaoMingResult> listParticipants(String pageIndex, String pageSize, String strwhere, String activityId, String token) {
        // Paged participants of one activity, filtered by strwhere, on the activitynew path.
        path = "/jf/appnew/activitynew/getParticipant";
        params = new TreeMap<>();
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);
        params.put("strwhere", strwhere);
        params.put("activity_id", activityId);

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, NewHuoDongBaoMingResult.class));
    }


    /**
     * 获取活动的报名人
     */

    public Observable<HuoDongBaoMingResult> listActivityParticipants(String pageIndex, String pageSize, String strwhere, String activit_id, String token) {
        // Older activity path, where the activity id is sent as id rather than activity_id.
        path = "/jf/appnew/activity/get_activity_participant";
        params = new TreeMap<>();
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);
        params.put("strwhere", strwhere);
        params.put("id", activit_id);

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, HuoDongBaoMingResult.class));
    }


    /**
     * 获取活动的讨论
     */

    public Observable<HuoDongTaoLunResult> listActivityComments(String activity_id, String pageIndex, String pageSize, String token) {
        // Paged discussion list of one activity, parsed as HuoDongTaoLunResult.
        path = "/jf/appnew/activity/getActivityComment";
        params = new TreeMap<>();
        params.put("activity_id", activity_id);
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, HuoDongTaoLunResult.class));
    }


    /**
     * 获取热门活动
     */

    public Observable<HuoDongTuiJianResult> listTopActivities(String top, String strwhere, String token) {
        // Same path as listHomeActivities without orderby, parsed as HuoDongTuiJianResult.
        path = "/jf/appnew/activity/get_activity_list";
        params = new TreeMap<>();
        params.put("top", top);
        params.put("strwhere", strwhere);

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, HuoDongTuiJianResult.class));
    }
    /**
     * 查询活动赞的状态
     */
    public Observable<HuoDongDianZanResult> getActivityUpLog(String actId, String userId, String token) {
        // Like status for one activity and user, with actId and user_id.
        path = "/jf/appnew/activity/getUpLog";
        params = new TreeMap<>();
        params.put("actId", actId);
        params.put("user_id", userId);

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, HuoDongDianZanResult.class));
    }
    /**
     * 收藏活动、取消收藏活动
     */
    public Observable<HuoDongDianzan> collectActivity(String activity_id, String token) {
        // Sends only activity_id; the user reaches the server through the __u field that
        // postSigned adds.
        path = "/jf/appnew/activitynew/collect";
        params = new TreeMap<>();
        params.put("activity_id", activity_id);

        return  postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, HuoDongDianzan.class));
    }

    /**
     * 查询活动收藏的状态
     */
    public Observable<HuoDongDianzan> isActivityCollected(String activity_id, String token) {
        // Same field and bean as collectActivity, posted to the isCollect path.
        path = "/jf/appnew/activitynew/isCollect";
        params = new TreeMap<>();
        params.put("activity_id", activity_id);

        return  postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, HuoDongDianzan.class));
    }

    /**
    * 点赞活动、取消点赞活动
     */
    public Observable<HuoDongDianzan> likeActivity(String actId, String userId, String token) {
        // Posts actId and user_id to activity_up and parses the same bean as the collect calls.
        path = "/jf/appnew/activity/activity_up";
        params = new TreeMap<>();
        params.put("actId", actId);
        params.put("user_id", userId);
        return  postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, HuoDongDianzan.class));
    }
    /**
     * 查询活动报名状态
     */
    public Observable<EmptyResult> isActivitySignedUp(String activity_id, String token) {
        // Sign-up status for the logged-in user, identified only by __u.
        path = "/jf/appnew/activitynew/isSign_up";
        params = new TreeMap<>();
        params.put("activity_id", activity_id);

        return  postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }

    /**
     * 查询用户的活动报名状态
     */
    public Observable<EmptyResult> checkActivitySignUp(String userId, String activitId, String token) {
        // Sign-up status for an explicit user, sending userid and activitid.
        path = "/jf/appnew/activity/is_SignUp";
        params = new TreeMap<>();
        params.put("userid", userId);
        params.put("activitid", activitId);

        return  postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }
    /**
     * 保存微信充值记录
     */
    public Observable<EmptyResult> saveWeixinRecharge(String userId, String username, String amount, String token) {
        // Records a Weixin top-up of amount for the user; the amount is a caller-formatted string.
        path = "/jf/appnew/personal/saveWeixinRecharge";
        params = new TreeMap<>();
        params.put("userid", userId);
        params.put("username", username);
        params.put("amount", amount);

        return  postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }

    /**
     * 保存微信报名支付记录
     */
    public Observable<EmptyResult> saveWeixinOrder(String userId, String tel, String username, String remarks, String cost, String activitId, String coin, String token) {
        // Eight-argument overload for activity sign-up payments; it targets the activity path,
        // unlike the fourteen-field product overload.
        path = "/jf/appnew/activity/saveWeixinOrder";
        params = new TreeMap<>();
        params.put("userId", userId);
        params.put("tel", tel);
        params.put("username", username);
        params.put("remarks", remarks);
        params.put("cost", cost);
        params.put("activitId", activitId);
        params.put("coin", coin);

        return  postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }
    /**
     * 保存支付宝充值记录
     */
    public Observable<ZhifuBaoResult> saveAlipayRecharge(String userId, String username, String amount, String token) {
        // Same three fields as saveWeixinRecharge, posted to the Alipay path and parsed as
        // ZhifuBaoResult.
        path = "/jf/appnew/personal/saveAlipayRecharge";
        params = new TreeMap<>();
        params.put("userid", userId);
        params.put("username", username);
        params.put("amount", amount);

        return  postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, ZhifuBaoResult.class));
    }

    /**
     * 查询订单支付状态
     */
    public Observable<EmptyResult> isOrderPaid(String orderno, String token) {
        // Payment check for one activity order number on the isMoney path.
        path = "/jf/appnew/activitynew/isMoney";
        params = new TreeMap<>();
        params.put("orderno", orderno);

        return  postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }
    /**
     * 余额支付报名
     */
    public Observable<EmptyResult> payActivity(String user_id, String sign_no, String password, String cost, String token) {
        // Balance payment for a sign-up: sign_no names the sign-up and cost its amount.
        path = "/jf/appnew/activitynew/payment";
        params = new TreeMap<>();
        params.put("user_id", user_id);
        params.put("sign_no", sign_no);
        params.put("password", password);
        params.put("cost", cost);

        return  postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }
    /**
     * 微信支付
     */
    public Observable<EmptyResult> thirdPartyPay(String orderno, String coin, String token) {
        // thirdPay with the caller's coin; thirdPartyAlipayPay posts the same fields and parses
        // ZhifuBaoResult instead.
        path = "/jf/appnew/activitynew/thirdPay";
        params = new TreeMap<>();
        params.put("orderno", orderno);
        params.put("coin", coin);

        return  postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }

    /**
     * 支付宝支付
     */
    public Observable<ZhifuBaoResult> thirdPartyAlipayPay(String orderno, String coin, String token) {
        // Same request as thirdPartyPay; only the bean differs.
        path = "/jf/appnew/activitynew/thirdPay";
        params = new TreeMap<>();
        params.put("orderno", orderno);
        params.put("coin", coin);

        return  postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, ZhifuBaoResult.class));
    }

    /**
     * 保存支付宝报名支付记录
     */
    public Observable<ZhifuBaoResult> saveSignUpOrder(String userId, String tel, String username, String remarks, String cost, String activitId, String coin, String token) {
        // Same seven fields as the activity saveWeixinOrder, posted to saveSign_upOrder and parsed
        // as ZhifuBaoResult.
        path = "/jf/appnew/activity/saveSign_upOrder";
        params = new TreeMap<>();
        params.put("userId", userId);
        params.put("tel", tel);
        params.put("username", username);
        params.put("remarks", remarks);
        params.put("cost", cost);
        params.put("activitId", activitId);
        params.put("coin", coin);

        return  postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, ZhifuBaoResult.class));
    }


    /**
     * 获取默认地址
     */
    public Observable<OrdernoUser> getDefaultAddress(String userid, String token) {
        // Same path as getDefaultAddress2, parsed into OrdernoUser.
        path = "/jf/appnew/order/getDefaultAddress";
        params = new TreeMap<>();
        params.put("userid", userid);

        return  postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, OrdernoUser.class));
    }
    /**
     * 查询商品订单状态
     */
    public Observable<EmptyResult> isProductOrderSuccess(String orderno, String token) {
        // Product-order check on the products isSuccess path.
        path = "/jf/appnew/products/isSuccess";
        params = new TreeMap<>();
        params.put("orderno", orderno);

        return  postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }
    /**
     * 查询充值订单状态
     */
    public Observable<EmptyResult> isPersonalOrderSuccess(String orderno, String token) {
        // Top-up order check on the personal isSuccess path.
        path = "/jf/appnew/personal/isSuccess";
        params = new TreeMap<>();
        params.put("orderno", orderno);

        return  postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }
    /**
     * 查询活动订单状态
     */
    public Observable<EmptyResult> isActivityOrderSuccess(String orderno, String token) {
        // Activity-order check; this path is also used by isActivitySuccess.
        path = "/jf/appnew/activity/isSuccess";
        params = new TreeMap<>();
        params.put("orderno", orderno);

        return  postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }
    /**
     * 活动报名（按票）
     */
    public Observable<TicketRenBean> signUpActivity(String user_id, String activity_id, String ticket_id, String participants, String cost, String ticketNumber, String token) {
        // ticketNumber goes out as ticket_number; participants is passed as one string.
        path = "/jf/appnew/activitynew/sign_up";
        params = new TreeMap<>();
        params.put("user_id", user_id);
        params.put("activity_id", activity_id);
        params.put("ticket_id", ticket_id);
        params.put("participants", participants);
        params.put("cost", cost);
        params.put("ticket_number", ticketNumber);

        return  postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, TicketRenBean.class));
    }

    /**
     * 活动报名
     */
    public Observable<BaoMingResult> signUpActivityWithRemarks(String userId, String tel, String activitId, String coin, String password, String username, String cost, String remarks, String token) {
        // Older sign-up path with camel-case userId and activitId plus password and coin.
        path = "/jf/appnew/activity/sign_up";
        params = new TreeMap<>();
        params.put("userId", userId);
        params.put("tel", tel);
        params.put("activitId", activitId);
        params.put("password", password);
        params.put("coin", coin);
        params.put("username", username);
        params.put("cost", cost);
        params.put("remarks", remarks);

        return  postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, BaoMingResult.class));
    }

    /**
     * 发表评论
     */
    public Observable<TaoLunNeiRongResult> saveActivityComment(String activity_id, String user_id, String content, String token) {
        // Path ends in a slash; the comment content, activity and user are posted signed.
        path = "/jf/appnew/activity/saveActivityComment/";
        params = new TreeMap<>();
        params.put("activity_id", activity_id);
        params.put("user_id", user_id);
        params.put("content", content);

        return  postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, TaoLunNeiRongResult.class));
    }

    /**
     * 回复评论
     */
    public Observable<EmptyResult> saveCommentReply(String commendId, String commendReplay, String token) {
        // commendId goes out as ids and commendReplay as reply_content.
        path = "/jf/appnew/activity/saveReplayContent/";
        params = new TreeMap<>();
        params.put("ids", commendId);
        params.put("reply_content", commendReplay);

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }

    /**
     * 发现
     * **/

    public Observable<HaoYouDongTaiResult> searchGlobal(String type, String keywords, String pageIndex, String pageSize, String token) {
        // Global search of one type, paged, parsed as HaoYouDongTaiResult.
        path = "/jf/appnew/globalsearch/findGlobalsearch";
        params = new TreeMap<>();
        params.put("keywords", keywords);
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);
        params.put("type", type);

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, HaoYouDongTaiResult.class));
    }

    /**
     * fatherCheckCode goes out as type and channelName as keywords.
     */
    public Observable<FaXianBean> searchArticles(String fatherCheckCode, String channelName, String pageIndex, String pageSize, String token) {
        path = "/jf/appnew/article/findKeyWords";
        params = new TreeMap<>();
        params.put("type", fatherCheckCode);
        params.put("keywords", channelName);
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, FaXianBean.class));
    }

    /**
     * 首页
     */
    public Observable<SLJZiXunResult> getNewsList(String pageIndex, String pageSize, String token) {
        // Posts through postToZc, the only helper that maps status 401 to ServerErrorException.
        path = "/nlzc/release/getNewsList";
        params = new TreeMap<>();
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);

        return postToZc(params, token).map(responseBody -> JSON.parseObject(responseBody, SLJZiXunResult.class));

    }


    /**
     * Top section of the index with no fields of its own.
     */
    public Observable<TopResult> getTopIndex(String token) {
        path = "/jf/appnew/index/top";
        params = new TreeMap<>();

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, TopResult.class));
    }
    /**
     * Centre section of the index with no fields of its own.
     */
    public Observable<CenterResult> getCenterIndex(String token) {
        path = "/jf/appnew/index/center";
        params = new TreeMap<>();

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, CenterResult.class));
    }
    /**
     * Bottom section, paged and located by the caller's page_index, page_size and location.
     */
    public Observable<BottomResule> getBottomIndex(String pageIndex, String pageSize, String location, String token) {
        path = "/jf/appnew/index/bottom";
        params = new TreeMap<>();
        params.put("page_index", pageIndex);
        params.put("page_size", pageSize);
        params.put("location", location);

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, BottomResule.class));
    }

    /**
     * Eight filter fields in snake-case keys, such as channel_name and category_id, parsed as
     * FaXianBean.
     */
    public Observable<FaXianBean> getArticlePage(String channelName, String categoryId,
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

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, FaXianBean.class));
    }


    /**
     * One article by id on the show path.
     */
    public Observable<FaXianDetailResult> getArticleDetail(String articleId, String token) {
        path = "/jf/appnew/article/show";
        params = new TreeMap<>();
        params.put("id", articleId);

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, FaXianDetailResult.class));
    }

    /**
     * Like status of one article for one user.
     */
    public Observable<EmptyResult> getArticleUpLog(String userId, String articleId, String token) {
        path = "/jf/appnew/article/getUpLog";
        params = new TreeMap<>();
        params.put("userid", userId);
        params.put("articleid", articleId);

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }

    /**
     * Records a like by the user on the article; getArticleUpLog reads that state.
     */
    public Observable<EmptyResult> saveArticleUpLog(String userId, String articleId, String token) {
        path = "/jf/appnew/article/saveUpLog";
        params = new TreeMap<>();
        params.put("userid", userId);
        params.put("articleid", articleId);

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }

    /**
     * shareType goes out as type and shareId as id.
     */
    public Observable<ShareResult> shareItem(String shareType, String shareId, String token) {
        path = "/jf/appnew/share/share";
        params = new TreeMap<>();
        params.put("type", shareType);
        params.put("id", shareId);

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, ShareResult.class));
    }

    /**
     * siteId goes out as scenic_id.
     */
    public Observable<ScenicTeSeResult> listScenicCharacteristics(String siteId, String token) {
        path = "/jf/appnew/sscenic/getCharacteristicList";
        params = new TreeMap<>();
        params.put("scenic_id", siteId);

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, ScenicTeSeResult.class));
    }

    /**
     * One characteristic by characteristicid, parsed as TeSeDetailsBean.
     */
    public Observable<TeSeDetailsBean> getScenicCharacteristic(String characteristicId, String token) {
        path = "/jf/appnew/sscenic/getCharacteristic";
        params = new TreeMap<>();
        params.put("characteristicid", characteristicId);

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, TeSeDetailsBean.class));
    }


    /**
     * siteid goes out as sitespots_id.
     */
    public Observable<SiteSpotsResult> getSiteSpots(String siteid, String token) {
        path = "/jf/appnew/sscenic/getSiteSpots";
        params = new TreeMap<>();
        params.put("sitespots_id", siteid);

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, SiteSpotsResult.class));
    }

    /**
     * Sends newversion 1, whereas getProductsList sends 2 to the same path.
     */
    public Observable<ScenicTeSeResult> listProducts(String strWhere, String token) {
        path = "/jf/appnew/products/getProductsList";
        params = new TreeMap<>();
        params.put("strWhere", strWhere);
        params.put("newversion", "1");

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, ScenicTeSeResult.class));
    }
    /**
     * 获取用户评论列表
     */
    public Observable<PingJiaList> listSiteComments(String siteId, String userId, String token) {
        // Site comments by site_id with the viewer's user_id.
        path = "/jf/appnew/channelsitecomments/getList";
        params = new TreeMap<>();
        params.put("site_id", siteId);
        params.put("user_id", userId);

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, PingJiaList.class));
    }
    /**
     * 回复评论
     */
    public Observable<EmptyResult> replySiteComment(String proposerId, String proposerName, String content,
                                                  String replyId, String replyNickname, String siteId, String replyerId, String token) {
        // Seven reply fields, covering both the replier and the comment's target, go to the reply
        // path.
        path = "/jf/appnew/channelsitecomments/reply";
        params = new TreeMap<>();
        params.put("proposer_id", proposerId);
        params.put("proposer_name", proposerName);
        params.put("content", content);
        params.put("reply_id", replyId);
        params.put("reply_nickname", replyNickname);
        params.put("site_id", siteId);
        params.put("replyer_id", replyerId);

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }
    /**
     * 对评论点赞
     */
    public Observable<DianZanResult> saveSiteThumb(String userId, String commentId, String token) {
        // commentId goes out as comments_id.
        path = "/jf/appnew/channelsitethump/save";
        params = new TreeMap<>();
        params.put("user_id", userId);
        params.put("comments_id", commentId);

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, DianZanResult.class));
    }
    /**
     * 删除评论
     */
    public Observable<EmptyResult> deleteSiteComment(String ids, String token) {
        // Deletes site comments by ids.
        path = "/jf/appnew/channelsitecomments/delete";
        params = new TreeMap<>();
        params.put("ids", ids);

        return postSigned(params, token).map(responseBody -> JSON.parseObject(responseBody, EmptyResult.class));
    }


    // Request builders for the scenic, shop, activity, user and article endpoints. Each one fills
    // a parameter map, sets the request path and posts it through a shared helper.



    ////场景相关接口////
    // 获取点评列表
    public Observable<JingDianPingJiaResult> getScenicEvaluateList(String scenic_id,String grade,String page_size,String page_index,String keykey){
        // Paged evaluations of one scenic spot filtered by grade; keykey is the helper's third
        // argument.
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/getEvaluateList";
        params.put("scenic_id", scenic_id);
        params.put("grade", grade);
        params.put("page_size", page_size);
        params.put("page_index", page_index);
        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, JingDianPingJiaResult.class));
    }
    // 获取景点信息
    public Observable<JingDianResult> getSiteSpotList(String site_ids, String keykey) {
        // Spots of the given site_ids, parsed as JingDianResult.
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/getSiteSpotsList";
        params.put("site_ids", site_ids);

        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, JingDianResult.class));
    }
    /*
* 获取景区信息
* 	getChannelSite
*/
    public Observable<ScenicDescribeResult> getChannelSite(String site_ids, String keykey) {
        // site_ids goes out as scenic_id.
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/getChannelSite";
        params.put("scenic_id", site_ids);

        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, ScenicDescribeResult.class));
    }
    /**
     * share is fixed to 1 on every article view.
     */
    public Observable<ViewSubmenuArtical> viewSubmenuArticle(String id, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/channelsubmenu/viewSubmenuArtical";
        params.put("id", id);
        params.put("share", "1");
        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, ViewSubmenuArtical.class));
    }
    /*
* getWeather天气 weatherid
     */

    public Observable<WeatherResult> getWeather(String id, String keykey) {
        // id goes out as weatherid.
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/getWeather";
        params.put("weatherid", id);
        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, WeatherResult.class));
    }
    // 获取频道二级菜单
    public Observable<SubmenuResult> getChannelSubmenu(String site_id, String keykey) {
        // Sends newversion 1 with site_id.
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/getChannelSubmenu";
        params.put("site_id", site_id);
        params.put("newversion", "1");
        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, SubmenuResult.class));
    }
    /*
     * 获取景区(美食，门票，停车场)
     */
    public Observable<JingQuYuDingChi> getProductEat(String strWhere, String site_id,
                                                              String userid, String keykey) {
        // strWhere filters, newversion is fixed to 2 and userid is included; the four sibling
        // calls below differ only in path.
        params = new TreeMap<>();
        path = "/jf/appnew/producteat/getProductEat";
        params.put("strWhere", strWhere);
        params.put("site_id", site_id);
        params.put("newversion", "2");
        params.put("userid", userid);
        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, JingQuYuDingChi.class));
    }
    /**
     * Ticket variant of the reservation list family.
     */
    public Observable<JingQuYuDingChi> getTickets(String strWhere, String site_id,
                                                         String userid, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/productticket/getTickets";
        params.put("strWhere", strWhere);
        params.put("site_id", site_id);
        params.put("newversion", "2");
        params.put("userid", userid);
        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, JingQuYuDingChi.class));
    }
    /**
     * Parking variant of the reservation list family.
     */
    public Observable<JingQuYuDingChi> getParks(String strWhere, String site_id,
                                                       String userid, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/productpark/getParks";
        params.put("strWhere", strWhere);
        params.put("site_id", site_id);
        params.put("newversion", "2");
        params.put("userid", userid);
        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, JingQuYuDingChi.class));
    }
    /**
     * Room variant of the reservation list family.
     */
    public Observable<JingQuYuDingChi> getRooms(String strWhere, String site_id,
                                                       String userid, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/productroom/getRooms";
        params.put("strWhere", strWhere);
        params.put("site_id", site_id);
        params.put("newversion", "2");
        params.put("userid", userid);
        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, JingQuYuDingChi.class));
    }
    /**
     * Disport variant of the reservation list family.
     */
    public Observable<JingQuYuDingChi> getDisport(String strWhere, String site_id,
                                                         String userid, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/productdisport/getDisport";
        params.put("strWhere", strWhere);
        params.put("site_id", site_id);
        params.put("newversion", "2");
        params.put("userid", userid);
        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, JingQuYuDingChi.class));
    }
    /**
     * Adds date to the family's fields and targets the products path with newversion 2.
     */
    public Observable<JingQuYuDingChi> getProductsList(String strWhere, String site_id,
                                                       String userid, String date, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/products/getProductsList";
        params.put("strWhere", strWhere);
        params.put("site_id", site_id);
        params.put("newversion", "2");
        params.put("userid", userid);
        params.put("date", date);
        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, JingQuYuDingChi.class));
    }
    //下单接口
    public Observable<NewOrderResult> saveOrder2(String site_id, String amount,
                                                        String couponid, String accept_name,
                                                        String mobile, String p_time, String goods,
                                                        String keykey) {
        // amount goes out as order_amount and p_time as presettime_start; goods is one encoded
        // string built by the caller.
        params = new TreeMap<>();
        path = "/jf/appnew/order/saveOrder";
        params.put("site_id", site_id);
        params.put("order_amount", amount);
        params.put("couponid", couponid);
        params.put("accept_name", accept_name);
        params.put("mobile", mobile);
        params.put("presettime_start", p_time);
        params.put("goods", goods);
        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, NewOrderResult.class));
    }
    /**
     * Checks whether goods can be bought for the preset start time.
     */
    public Observable<IsBuyBean> isBuy(String goods, String p_time, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/order/isBuy";
        params.put("goods", goods);
        params.put("presettime_start", p_time);
        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, IsBuyBean.class));
    }
    /**
     * Multi-user products order: user_ids, site_id, amount and goods.
     */
    public Observable<DingDanResult> saveProductsOrder(String user_ids, String site_id, String order_amount,
                                                              String goods, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/products/saveOrder";
        params.put("user_ids", user_ids);

        params.put("site_id", site_id);
        params.put("order_amount", order_amount);
        params.put("goods", goods);

        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, DingDanResult.class));
    }

    /**
     * Calls the private three-argument uploadFile helper, chosen by overload resolution from the
     * File parameter type.
     */
    public Observable<UpLoadImageResult> uploadFile(File image, String keykey) {
        params = new TreeMap<>();
        path = "/zy/app/hydt/saveFiles";
        return uploadFile(params, image, keykey)
                .map(json -> JSON.parseObject(json, UpLoadImageResult.class));
    }

    /**
     * Array upload through uploadFiles, which names each part file.
     */
    public Observable<UpLoadImageResult> uploadFiles(File[] files, String keykey) {
        params = new TreeMap<>();
        path = "/zy/app/hydt/saveFiles";
        return uploadFiles(params, files, keykey)
                .map(json -> JSON.parseObject(json, UpLoadImageResult.class));
    }
    /**
     * Six article fields ride along with the image, whose part is named yonghuid by
     * uploadFileToNl.
     */
    public Observable<EmptyResult> saveArticle(String cateId, String channId, String articleSiteId,
                                               String title, String content, String userId, File file,
                                               String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/article/saveArticle";
        params.put("category_id", cateId);
        params.put("channel_id", channId);
        params.put("article_site_id", articleSiteId);
        params.put("title", title);
        params.put("content", content);
        params.put("user_id", userId);
        return uploadFileToNl(params, file, keykey)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * original_path is sent as text, so the image must already be stored where that path points.
     */
    public Observable<EmptyResult> saveShaiShai(String user_id, String remark, String original_path,
                                                       String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/article/saveShaiShai";
        params.put("user_id", user_id);
        params.put("remark", remark);
        params.put("original_path", original_path);
        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Sends the fixed field test with the value 11 as the only non-helper field.
     */
    public Observable<HuoDongTAg> getActivityCategory(String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/getActivityCategory";
        params.put("test", "11");
        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, HuoDongTAg.class));
    }

    /**
     * Fifteen activity fields go to the activitynew save path through the signed helper.
     */
    public Observable<EmptyResult> saveActivity(String user_id, String category_id, String title,
                                                String tel, String venue, String gather_time,
                                                String closing_time, String end_time,
                                                String description, String ticket, String ids,
                                                String img, String activity_type, String express_id,String address,
                                                String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/activity_save";
        params.put("user_id", user_id);
        params.put("category_id", category_id);
        params.put("title", title);
        params.put("tel", tel);
        params.put("venue", venue);
        params.put("gather_time", gather_time);
        params.put("closing_time", closing_time);
        params.put("end_time", end_time);
        params.put("description", description);
        params.put("ticket", ticket);
        params.put("ids", ids);
        params.put("img", img);
        params.put("activity_type", activity_type);
        params.put("express_id", express_id);
        params.put("address",address);
        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Posts both an uploaded file and a separate image text field; the file part is named
     * yonghuid.
     */
    public Observable<EmptyResult> saveActivityWithImage(String userId, String title, String gatherTime,
                                                               String endTime, String closingTime,
                                                               String venue, String limit,
                                                               String description, File file, String image,
                                                               String type, String express_id,String address,
                                                               String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/activity/activity_save";

        params.put("userId", userId);
        params.put("title", title);
        params.put("gather_time", gatherTime);
        params.put("end_time", endTime);
        params.put("closing_time", closingTime);
        params.put("venue", venue);
        params.put("limit", limit);
        params.put("description", description);
        params.put("image", image);
        params.put("type", type);
        params.put("express_id", express_id);
        params.put("address",address);
        return uploadFileToNl(params, file, keykey)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Multipart updateUser with a new image and nick_name.
     */
    public Observable<EmptyResult> updateUserInfo(String userid, File file,
                                                  String nick_name, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/updateUser";
        params.put("userid", userid);
        params.put("nick_name", nick_name);
        return uploadFileToNl(params, file, keykey)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Same path as updateUserInfo with the image but no nick_name.
     */
    public Observable<EmptyResult> updateUserAvatar(String userid, File file, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/updateUser";
        params.put("userid", userid);
        return uploadFileToNl(params, file, keykey)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Text-only updateUser: the nick name goes without a file through postSigned.
     */
    public Observable<EmptyResult> updateNickName(String userid, String nick_name,
                                                         String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/updateUser";
        params.put("userid", userid);
        params.put("nick_name", nick_name);
        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Text-only updateUser of city_id.
     */
    public Observable<EmptyResult> updateCity(String userid, String city_id,
                                                     String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/updateUser";
        params.put("userid", userid);
        params.put("city_id", city_id);
        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Text-only updateUser of sex.
     */
    public Observable<EmptyResult> updateSex(String userid, String sex, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/updateUser";
        params.put("userid", userid);
        params.put("sex", sex);
        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Text-only updateUser of birthday, formatted by the caller.
     */
    public Observable<EmptyResult> updateBirthday(String userid, String birthday,
                                                         String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/updateUser";
        params.put("userid", userid);
        params.put("birthday", birthday);
        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * sheng goes out as province_id, shi as city_id and qu as qu_id.
     */
    public Observable<EmptyResult> updateArea(String userid, String s, String sheng,
                                                     String shi, String qu, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/updateUser";
        params.put("userid", userid);
        params.put("province_id", sheng);
        params.put("city_id", shi);
        params.put("qu_id", qu);
        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Lowercase feedback key, unlike saveFeedback2's feedBack.
     */
    public Observable<EmptyResult> saveFeedback(String userid, String feedback,
                                                       String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/saveFeedBack";
        params.put("userid", userid);
        params.put("feedback", feedback);

        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Paged comments for userid filtered by code.
     */
    public Observable<PersonalPingJiaResult> getComments(String userid, String code,
                                                                String page_size, String page_index,
                                                                String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getComment";
        params.put("userid", userid);
        params.put("code", code);
        params.put("page_size", page_size);
        params.put("page_index", page_index);

        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, PersonalPingJiaResult.class));
    }

    /**
     * Multipart upload through uploadFiles2, whose host prefix differs from the other nl helpers.
     */
    public Observable<SaveImage> uploadImages(File[] files, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/article/saveImage";
        return uploadFiles2(params, files, keykey)
                .map(json -> JSON.parseObject(json, SaveImage.class));
    }

    /**
     * c is sent as scenic_id and s as image, and the grade goes under the key garde.
     */
    public Observable<EmptyResult> saveEvaluate(String content, String userId, String c,
                                                       String s, String garde, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/saveEvaluate";
        params.put("content", content);
        params.put("user_id", userId);
        params.put("scenic_id", c);
        params.put("image", s);
        params.put("garde", garde);

        return postSigned(params, keykey)
                .map(json -> JSON.parseObject(json, EmptyResult.class));
    }

    /**
     * Uploads files through uploadFiles2 to the orderdetail getOrderLists path.
     */
    public Observable<UpLoadImageResult> getOrderListsUpload(File[] files, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/orderdetail/getOrderLists";
        return uploadFiles2(params, files, keykey)
                .map(json -> JSON.parseObject(json, UpLoadImageResult.class));
    }

    /**
     * Uploads activity images through uploadFiles2 and expects image addresses back in
     * UpLoadImageResult.
     */
    public Observable<UpLoadImageResult> uploadActivityImages(File[] files, String keykey) {
        params = new TreeMap<>();
        path ="/jf/appnew/activity/getImageUrl";
        return uploadFiles2(params, files, keykey)
                .map(json -> JSON.parseObject(json, UpLoadImageResult.class));
    }

    /**
     * Delegates to OkHttpClientManager.cancelTag with the caller's tag; requests already answered
     * are unaffected.
     */
    public void cancelRequest(String tag) {
        OkHttpClientManager.cancelTag(tag);
    }

    /**
     * Unsigned post to a fixed host, followed by the shared reply handling: a 200 body is emitted
     * as is when fastjson parses it as a JSON object, otherwise after DESUtils.jieMi decrypts it.
     */
    private Observable<String> postToMainHost(final Map<String, String> params, final String secret) {
        final String path = this.path; // this request's own path: the next call reassigns the field
        // Observable.create defers everything below until a subscriber arrives, so building the
        // Observable sends nothing and each subscription sends its own request.
        return Observable.create(new Observable.OnSubscribe() {

            @Override
            public void call(Object o) {
                // The raw interface hands over an Object; the cast restores the Subscriber so the
                // typed subscribe method can emit Strings.
                subscribe((Subscriber) o);
            }

            public void subscribe(Subscriber<? super String> subscriber) {
                try {
                    // Preferences are read on every subscription, so a login or logout between
                    // building and subscribing changes the __u value sent.
                    PreferencesUtil mPreferences = PreferencesUtil.getInstance(MyApplication.getAppContext());

                    String cc;
                    if (mPreferences.isLoggedIn()) {
                        cc = mPreferences.getUserId();
                    } else {
                        // Logged-out requests carry 0000 as __u.
                        cc = "0000";
                    }
                    Log.i("测试是否登录", cc);
                    // __u and __v are put into the caller's own map, so a second subscription
                    // overwrites them instead of adding duplicates, and __v gets a new random
                    // prefix each time.
                    params.put("__u", cc);
                    params.put("__v", buildVersionParam(MyApplication.getAppContext())); //客户端版本
                    // This call blocks until the reply arrives, which is why the Observable is
                    // subscribed on the io scheduler.
                    Response response = OkHttpClientManager.getInstance().getPostDelegate().post("http://portal.example" + path, params, secret);
                    // A body that will not be read is closed here, before the switch; only the 200
                    // branch reads one.
                    if (response.code() != 200) response.body().close();
                    switch (response.code()) {
                        case 200:  // 服务器端返回的结果
                            // string() reads the whole body into memory on the background thread
                            // before anything is emitted.
                            String result = response.body().string();
                            LogUtils.logInfo("请求结果什么值加密: " + secret, result);
                            try {
                                Log.i("参数", "111");
                                // Works only as a test: if parsing throws, control jumps to the
                                // catch and the body is decrypted; the parsed object itself is
                                // thrown away.
                                JSONObject.parseObject(result);
                                Log.i("参数", "222");
                                subscriber.onNext(result);
                                subscriber.onCompleted();
                            } catch (Exception e) {
                                // not plain JSON: the body is encrypted
                                Log.i("参数", "333");
                                Log.i("全局变量111", "" + MyApplication.getUserNick().equals(""));
                                Log.i("解密参数", DESUtils.jieMi(result, MyApplication.getUserNick()));
                                // The key is MyApplication.getUserNick(); this helper never calls
                                // loadAppConfig, so it relies on a key stored earlier by a signed
                                // request.
                                subscriber.onNext(DESUtils.jieMi(result, MyApplication.getUserNick()));
                                subscriber.onCompleted();
                            }
                            break;
                        // 404 and 500 both become ServerErrorException, so subscribers cannot tell
                        // them apart by exception type.
                        case 404:
                            LogUtils.logError("异常：","404");
                            subscriber.onError(new ServerErrorException());
                            break;
                        case 500: // 系统异常
                          LogUtils.logError("异常：","500");
                            subscriber.onError(new ServerErrorException());
                            break;

                        // Any other status, such as 301 or 503, becomes NetworkUnknownException.
                        default: // 网络传输异常
                            subscriber.onError(new NetworkUnknownException());
                    }
                } catch (Exception e) {
                    // Errors from the preferences, the network call, reading or decrypting all end
                    // here and reach onError instead of escaping the worker thread.
                    subscriber.onError(e);
                }

            }

        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same flow as postToMainHost against another fixed host, without the 404 and 500 logging.
     * getSpecialProduct calls it, passing its id as the post's third argument.
     */
    private Observable<String> postToShopHost(final Map<String, String> params, final String secret) {
        final String path = this.path; // this request's own path: the next call reassigns the field

        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                subscribe((Subscriber) o);
            }

            public void subscribe(Subscriber<? super String> subscriber) {
                try {
                    // Like postToMainHost, this reads login state with isLoggedIn on each
                    // subscription.
                    PreferencesUtil mPreferences = PreferencesUtil.getInstance(MyApplication.getAppContext());
                    String cc;
                    if (mPreferences.isLoggedIn()) {
                        cc = mPreferences.getUserId();
                    } else {
                        cc = "0000";
                    }
                    Log.i("测试是否登录", cc);
                    params.put("__u", cc);
                    params.put("__v", buildVersionParam(MyApplication.getAppContext())); //客户端版本
                    // Blocking post to this helper's fixed host; the third argument is handed to
                    // the post delegate unchanged.
                    Response response = OkHttpClientManager.getInstance().getPostDelegate().post("http://store.example" + path, params, secret);
                    if (response.code() != 200) response.body().close();
                    switch (response.code()) {
                        case 200:  // 服务器端返回的结果
                            String result = response.body().string();
                            LogUtils.logInfo("请求结果什么值加密: " + secret, result);
                            try {
                                Log.i("参数", "111");
                                // A body that fastjson cannot parse as a JSON object is treated as
                                // encrypted and handled in the catch below.
                                JSONObject.parseObject(result);
                                Log.i("参数", "222");
                                subscriber.onNext(result);
                                subscriber.onCompleted();
                            } catch (Exception e) {
                                // not plain JSON: the body is encrypted
                                Log.i("参数", "333");
                                Log.i("全局变量111", "" + MyApplication.getUserNick().equals(""));
                                Log.i("解密参数", DESUtils.jieMi(result, MyApplication.getUserNick()));
                                // Decrypts with the stored key; an exception thrown here escapes
                                // the catch and reaches the outer onError.
                                subscriber.onNext(DESUtils.jieMi(result, MyApplication.getUserNick()));
                                subscriber.onCompleted();
                            }
                            break;
                        case 404:

                            subscriber.onError(new ServerErrorException());
                            break;
                        case 500: // 系统异常
                            subscriber.onError(new ServerErrorException());
                            break;

                        default: // 网络传输异常
                            subscriber.onError(new NetworkUnknownException());
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread());
    }



    /**
     * Requests to the backend hosts: plain and signed posts, the version check and file uploads.
     */



    private  Observable<String> postToShop(Map<String, String> params, String sign) {
        // Unsigned post to the shop host, used by getOrderDetail and getMyOrders. It reads the
        // status into httpStatus before closing an unread body and then switches on that copy.
        final String path = this.path; // this request's own path: the next call reassigns the field
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String userId = "0000";
                    PreferencesUtil mPreferencesUtil = PreferencesUtil.getInstance(MyApplication.getAppContext());
                    // Login state comes from isLogined here, while postToMainHost asks isLoggedIn
                    // and uploadFiles2 asks isLogin.
                    boolean isUserLogined = mPreferencesUtil.isLogined();
                    if (isUserLogined) {
                        userId = mPreferencesUtil.getUserId();
                    }
                    Log.i("测试是否登录", userId);
                    params.put("__u", userId);
                    // The version token is rebuilt per subscription, so two subscriptions to one
                    // Observable send different __v values.
                    params.put("__v", buildVersionParam(MyApplication.getAppContext()));

                    // path is the copy taken when this helper was called, so a later request
                    // cannot redirect this one.
                    String url = "https://shop.farmapp.example" + path;
                    Response response = OkHttpClientManager.getInstance().getPostDelegate().post(url, params, sign);
                    int httpStatus = response.code();
                    // Closes the body on any non-200 status; those branches emit an error without
                    // reading it.
                    if (httpStatus != 200) response.body().close();
                    switch (httpStatus) {
                        case 200: {
                            String string = response.body().string();
                            LogUtils.logInfo("请求结果什么值加密: " + sign, string);
                            // A body that is not JSON is encrypted and gets decrypted
                            try {
                                Log.i("参数", "111");
                                // A successful parse means plain JSON and the text is emitted
                                // unchanged.
                                JSONObject.parseObject(string);

                                Log.i("参数", "222");
                                subscriber.onNext(string);
                                subscriber.onCompleted();
                            } catch (Exception e) {
                                Log.i("参数", "333");
                                Log.i("全局变量111", "" + MyApplication.getUserNick().equals(""));
                                Log.i("解密参数", DESUtils.jieMi(string, MyApplication.getUserNick()));

                                // Fallback for encrypted bodies, decrypted with the key that
                                // loadAppConfig stored as the user nick.
                                subscriber.onNext(DESUtils.jieMi(string, MyApplication.getUserNick()));
                                subscriber.onCompleted();
                            }
                        }
                        // The braces give case 200 its own scope for the string variable; break
                        // then leaves the switch.
                        break;//通讯正常
                        case 404:
                            subscriber.onError(new ServerErrorException());
                            break;//404异常
                        case 500:
                            subscriber.onError(new ServerErrorException());
                            break;//500异常
                        default:
                            // Any status other than 200, 404 or 500 ends up here.
                            subscriber.onError(new NetworkUnknownException());//未知异常
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Synchronously fetches config from the version endpoint and stores three values in
     * MyApplication: turl as user email, image_style as user avatar and the decoded sk as user
     * nick. postSigned, postSigned2 and signed postToHost call it on their worker thread when the
     * nick or email is empty. Errors are only logged, so the empty check fails again and the next
     * signed request retries.
     */
    private void loadAppConfig() {
        // A local HashMap, so fetching config never touches the shared params field of a request
        // being built.
        Map<String, String> params = new HashMap<String, String>();
        try {
            String userId = "0000";
            PreferencesUtil mPreferencesUtil = PreferencesUtil.getInstance(MyApplication.getAppContext());
            boolean isUserLogined = mPreferencesUtil.isLogined();
            if (isUserLogined) {
                userId = mPreferencesUtil.getUserId();
            }
            Log.i("测试是否登录", userId);
            params.put("__u", userId);
            params.put("__v", buildVersionParam(MyApplication.getAppContext()));
            String url = "https://nl.farmapp.example/jf/appnew/login/getVersion";
            // Posted unsigned with null as the third argument, because signing needs the very keys
            // this call fetches.
            Response response = OkHttpClientManager.getInstance().getPostDelegate().post(url, params, null);
            // Closes the body of a non-200 reply, since those branches only log.
            if (response.code() != 200) response.body().close();
            int httpStatus = response.code();
            switch (httpStatus) {
                case 200: {


                    String string = response.body().string();
                    Log.i("请求的数据值K值", string);
                    // Unlike the helpers, this body is parsed directly with no decryption
                    // fallback, so an encrypted or malformed reply throws into the catch below.
                    JSONObject object = JSONObject.parseObject(string);
                    // A reply without data leaves object null, and the next getString throws into
                    // the catch, so nothing is stored.
                    object = object.getJSONObject("data");
                    String sk = object.getString("sk");
                    String image_style = object.getString("image_style");
                    String turl = object.getString("turl");
                    // A null or empty turl is replaced by a fixed fallback, so getUserEmail is
                    // never left empty after a 200 reply that reaches this point.
                    if(turl == null ||"".equals(turl)) {
                        turl = "https://www.baidu.com";
                    }
                    // The email slot holds turl and the avatar slot holds image_style; postSigned
                    // later reads them back as signing inputs under those names.
                    MyApplication.setUserEmail(turl);
                    MyApplication.setUserAvatar(image_style);
                    // This decoded value is the key passed to DESUtils.jieMi for every
                    // encrypted body. postSigned also passes it to MapSignatureUtil.
                    String mSecret = secretCodeUtil.decodeSecret(sk);
                    MyApplication.setUserNick(mSecret);


                }
                // Non-200 statuses only log, leaving the stored values unchanged.
                break;//通讯正常
                case 404:
                    Log.i("异常", "404");
                    break;//404异常
                case 500:
                    Log.i("异常", "500");
                    break;//500异常
                default:
                    Log.i("异常", "default");
            }
        } catch (Exception e) {
            // Any failure, including a missing field, is logged and swallowed; the caller's
            // request still goes ahead with whatever values are stored.
            Log.i("异常", "ex");
            ErrorLogger.log(e);

        }
    }
    /**
     * The main signed helper behind most nl endpoints. It adds __u and __v, loads keys when
     * missing, replaces the map with MapSignatureUtil's signed map, posts it to the nl host and
     * emits the plain or decrypted body.
     */
    private  Observable<String> postSigned(Map<String, String> params, String sign) {
        final String path = this.path; // this request's own path: the next call reassigns the field
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String userId = "0000";
                    PreferencesUtil mPreferencesUtil = PreferencesUtil.getInstance(MyApplication.getAppContext());
                    boolean isUserLogined = mPreferencesUtil.isLogined();
                    if (isUserLogined) {
                        userId = mPreferencesUtil.getUserId();
                    }
                    Log.i("测试是否登录", userId);
                    params.put("__u", userId);//用户id
                    // __v must be in the map before signing, so it is part of what
                    // MapSignatureUtil receives.
                    params.put("__v", buildVersionParam(MyApplication.getAppContext()));

                    Log.i("全局变量", "" + MyApplication.getUserNick().equals(""));
                    // Loads the signing keys when they are missing
                    if (MyApplication.getUserNick().equals("") || MyApplication.getUserEmail().equals("")) {
                        // Runs on this worker thread and blocks, so the first signed request after
                        // start-up makes two round trips: the config fetch, then the request.
                        loadAppConfig();
                    }

                    // The signed map, not params, is what gets posted; params only supplies the
                    // input, including __u and __v.
                    Map signData = MapSignatureUtil.createSignature(params, MyApplication.getUserNick(), MyApplication.getUserEmail());
                    String url = "https://nl.farmapp.example" + path;
                    // sign is passed through as the post's third argument and does not enter the
                    // signed map.
                    Response response = OkHttpClientManager.getInstance().getPostDelegate().post(url, signData, sign);
                    if (response.code() != 200) response.body().close();
                    // The status is read after the close; closing only the body leaves code()
                    // usable.
                    int httpStatus = response.code();
                    switch (httpStatus) {
                        case 200: {
                            String string = response.body().string();
                            LogUtils.logInfo("请求结果什么值加密: " + sign, string);
                            // A body that is not JSON is encrypted and gets decrypted
                            try {
                                Log.i("参数", "111");
                                JSONObject.parseObject(string);

                                Log.i("参数", "222");
                                subscriber.onNext(string);
                                subscriber.onCompleted();
                            } catch (Exception e) {
                                Log.i("参数", "333");
                                Log.i("全局变量111", "" + MyApplication.getUserNick().equals(""));
                                Log.i("解密参数", DESUtils.jieMi(string, MyApplication.getUserNick()));

                                // Decrypts with the nick value that loadAppConfig may just have
                                // stored above.
                                subscriber.onNext(DESUtils.jieMi(string, MyApplication.getUserNick()));
                                subscriber.onCompleted();
                            }
                        }
                        break;//通讯正常
                        case 404:
                            Log.i("异常", "404");
                            // 404 and 500 are logged and then reported as ServerErrorException.
                            subscriber.onError(new ServerErrorException());
                            break;//404异常
                        case 500:
                            Log.i("异常", "500");
                            subscriber.onError(new ServerErrorException());
                            break;//500异常
                        default:
                            Log.i("异常", "default");
                            // Every other status reaches onError as NetworkUnknownException after
                            // a log line.
                            subscriber.onError(new NetworkUnknownException());//未知异常
                    }
                } catch (Exception e) {
                    // If MapSignatureUtil or loadAppConfig throws out of the try, the error lands
                    // here too.
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())  //线程，中间过程在什么线程运行
                .observeOn(AndroidSchedulers.mainThread()); //中间过程运行在主线程
    }

    /**
     * Unsigned post to the same host as postSigned, with no key loading. getVersion uses it, since
     * that endpoint is also reached before the keys exist.
     */
    private  Observable<String> postToNl(Map<String, String> params, String sign) {
        final String path = this.path; // this request's own path: the next call reassigns the field
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String userId = "0000";
                    PreferencesUtil mPreferencesUtil = PreferencesUtil.getInstance(MyApplication.getAppContext());
                    boolean isUserLogined = mPreferencesUtil.isLogined();
                    if (isUserLogined) {
                        userId = mPreferencesUtil.getUserId();
                    }
                    Log.i("测试是否登录", userId);
                    // Adds __u, with 0000 when logged out, the same way the signed helper does.
                    params.put("__u", userId);
                    params.put("__v", buildVersionParam(MyApplication.getAppContext()));

                    String url = "https://nl.farmapp.example" + path;
                    // The raw params, not a signed map, are posted here.
                    Response response = OkHttpClientManager.getInstance().getPostDelegate().post(url, params, sign);
                    if (response.code() != 200) response.body().close();
                    int httpStatus = response.code();
                    switch (httpStatus) {
                        case 200: {
                            String string = response.body().string();
                            LogUtils.logInfo("请求结果什么值加密: " + sign, string);
                            // A body that is not JSON is encrypted and gets decrypted
                            try {
                                Log.i("参数", "111");
                                // Plain-JSON test; a parse failure means the body is decrypted
                                // instead.
                                JSONObject.parseObject(string);

                                Log.i("参数", "222");
                                subscriber.onNext(string);
                                subscriber.onCompleted();
                            } catch (Exception e) {
                                Log.i("参数", "333");
                                Log.i("全局变量111", "" + MyApplication.getUserNick().equals(""));
                                Log.i("解密参数", DESUtils.jieMi(string, MyApplication.getUserNick()));

                                // Still decrypts with the stored nick, so an encrypted reply
                                // before any key was loaded goes to decryption with whatever value
                                // is stored.
                                subscriber.onNext(DESUtils.jieMi(string, MyApplication.getUserNick()));
                                subscriber.onCompleted();
                            }
                        }
                        break;//通讯正常
                        case 404:
                            Log.i("异常", "404");
                            subscriber.onError(new ServerErrorException());
                            break;//404异常
                        case 500:
                            Log.i("异常", "500");
                            subscriber.onError(new ServerErrorException());
                            break;//500异常
                        default:
                            Log.i("异常", "default");
                            // Any status other than 200, 404 or 500 is reported as
                            // NetworkUnknownException.
                            subscriber.onError(new NetworkUnknownException());//未知异常
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())  //线程，中间过程在什么线程运行
                .observeOn(AndroidSchedulers.mainThread()); //中间过程运行在主线程
    }

    /**
     * Unsigned post to the zc host for getNewsList. It is the only helper with a 401 case.
     */
    private  Observable<String> postToZc(Map<String, String> params, String sign) {
        final String path = this.path; // this request's own path: the next call reassigns the field
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String userId = "0000";
                    PreferencesUtil mPreferencesUtil = PreferencesUtil.getInstance(MyApplication.getAppContext());
                    boolean isUserLogined = mPreferencesUtil.isLogined();
                    if (isUserLogined) {
                        userId = mPreferencesUtil.getUserId();
                    }
                    Log.i("测试是否登录", userId);
                    // User id and version token are added here as in the other helpers.
                    params.put("__u", userId);
                    params.put("__v", buildVersionParam(MyApplication.getAppContext()));

                    String url = "https://zc.farmapp.example" + path;
                    // Blocking post of the unsigned map to this helper's host.
                    Response response = OkHttpClientManager.getInstance().getPostDelegate().post(url, params, sign);
                    if (response.code() != 200) response.body().close();
                    int httpStatus = response.code();
                    switch (httpStatus) {
                        case 200: {
                            String string = response.body().string();
                            LogUtils.logInfo("请求结果什么值加密: " + sign, string);
                            // A body that is not JSON is encrypted and gets decrypted
                            try {
                                Log.i("参数", "111");
                                JSONObject.parseObject(string);

                                Log.i("参数", "222");
                                subscriber.onNext(string);
                                subscriber.onCompleted();
                            } catch (Exception e) {
                                Log.i("参数", "333");
                                Log.i("全局变量111", "" + MyApplication.getUserNick().equals(""));
                                Log.i("解密参数", DESUtils.jieMi(string, MyApplication.getUserNick()));

                                subscriber.onNext(DESUtils.jieMi(string, MyApplication.getUserNick()));
                                subscriber.onCompleted();
                            }
                        }
                        break;//通讯正常
                        // 401 is logged and reported as ServerErrorException, the same type as 404
                        // and 500.
                        case 401:
                            Log.i("异常", "401");
                            subscriber.onError(new ServerErrorException());
                            break;//401异常
                        case 404:
                            Log.i("异常", "404");
                            subscriber.onError(new ServerErrorException());
                            break;//404异常
                        case 500:
                            Log.i("异常", "500");
                            subscriber.onError(new ServerErrorException());
                            break;//500异常
                        default:
                            Log.i("异常", "default");
                            // Other statuses, such as 403, become NetworkUnknownException.
                            subscriber.onError(new NetworkUnknownException());//未知异常
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())  //线程，中间过程在什么线程运行
                .observeOn(AndroidSchedulers.mainThread()); //中间过程运行在主线程
    }

    /**
     * Same host and flow as postToShop, differing only in line layout; getProductList is its
     * caller.
     */
    private Observable<String> postToShopSilently(Map<String, String> params, String sign) {
        final String path = this.path; // this request's own path: the next call reassigns the field
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String userId = "0000";
                    PreferencesUtil mPreferencesUtil = PreferencesUtil.getInstance(MyApplication.getAppContext());
                    boolean isUserLogined = mPreferencesUtil.isLogined();
                    if (isUserLogined) {
                        userId = mPreferencesUtil.getUserId();
                    }
                    Log.i("测试是否登录", userId);
                    // __u and __v join the map even though the path already carries its own query
                    // string.
                    params.put("__u", userId);
                    params.put("__v", buildVersionParam(MyApplication.getAppContext()));

                    String url = "https://shop.farmapp.example" + path;
                    // The path may already hold a query string, which stays in the URL while the
                    // map is posted.
                    Response response = OkHttpClientManager.getInstance().getPostDelegate().post(url, params, sign);
                    int httpStatus = response.code();
                    // Closes the body of non-200 replies after copying the status.
                    if (httpStatus != 200) response.body().close();
                    switch (httpStatus) {
                        case 200: {
                            String string = response.body().string();
                            LogUtils.logInfo("请求结果什么值加密: " + sign, string);
                            // A body that is not JSON is encrypted and gets decrypted
                            try {
                                Log.i("参数", "111");
                                // A body that fails the JSON object test goes to decryption.
                                JSONObject.parseObject(string);

                                Log.i("参数", "222");
                                subscriber.onNext(string);
                                subscriber.onCompleted();
                            } catch (Exception e) {
                                Log.i("参数", "333");
                                Log.i("全局变量111", "" + MyApplication.getUserNick().equals(""));
                                Log.i("解密参数", DESUtils.jieMi(string, MyApplication.getUserNick()));

                                subscriber.onNext(DESUtils.jieMi(string, MyApplication.getUserNick()));
                                subscriber.onCompleted();
                            }
                        }
                        break;//通讯正常
                        case 404:
                            subscriber.onError(new ServerErrorException());
                            break;//404异常
                        case 500:
                            subscriber.onError(new ServerErrorException());
                            break;//500异常
                        default:
                            // Any other status becomes NetworkUnknownException.
                            subscriber.onError(new NetworkUnknownException());//未知异常
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.io())  //线程，中间过程在什么线程运行
                .observeOn(AndroidSchedulers.mainThread()); //中间过程运行在主线程
    }

    /**
     * Multipart upload of one file to the files host. The file part is named yonghuid, and the
     * map's text fields, __u and __v included, ride along unsigned.
     */
    private  Observable<String> uploadFile(Map<String, String> params, final File file, String sign) {
        final String path = this.path; // this request's own path: the next call reassigns the field
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String userId = "0000";
                    PreferencesUtil mPreferencesUtil = PreferencesUtil.getInstance(MyApplication.getAppContext());
                    boolean isUserLogined = mPreferencesUtil.isLogined();
                    if (isUserLogined) {
                        userId = mPreferencesUtil.getUserId();
                    }
                    Log.i("测试是否登录", userId);
                    // Text fields, including __u and __v, are added before the upload delegate
                    // builds the multipart body.
                    params.put("__u", userId);
                    params.put("__v", buildVersionParam(MyApplication.getAppContext()));
                    String url = "https://files.farmapp.example" + path;
                    // yonghuid names the file part, which is why uploadAvatar works without
                    // renaming anything.
                    Response response = OkHttpClientManager.getInstance()._getUploadDelegate().post(url, "yonghuid", file, params, sign);
                    if (response.code() != 200) response.body().close();
                    int httpStatus = response.code();
                    switch (httpStatus) {
                        case 200: {
                            String string = response.body().string();
                            LogUtils.logInfo("请求结果什么值加密: " + sign, string);
                            // A body that is not JSON is encrypted and gets decrypted
                            try {
                                Log.i("参数", "111");
                                // Plain-JSON test on the upload reply; a failure sends it to
                                // decryption.
                                JSONObject.parseObject(string);

                                Log.i("参数", "222");
                                subscriber.onNext(string);
                                subscriber.onCompleted();
                            } catch (Exception e) {
                                Log.i("参数", "333");
                                Log.i("全局变量111", "" + MyApplication.getUserNick().equals(""));
                                Log.i("解密参数", DESUtils.jieMi(string, MyApplication.getUserNick()));

                                // Decrypts the upload reply with the stored nick key.
                                subscriber.onNext(DESUtils.jieMi(string, MyApplication.getUserNick()));
                                subscriber.onCompleted();
                            }
                        }
                        break;//通讯正常
                        case 404:
                            subscriber.onError(new ServerErrorException());
                            break;//404异常
                        case 500:
                            subscriber.onError(new ServerErrorException());
                            break;//500异常
                        default:
                            // Statuses other than 200, 404 and 500 end here.
                            subscriber.onError(new NetworkUnknownException());//未知异常
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Multipart upload of one file to the nl host, unsigned. It serves article, activity, spot,
     * merchandise and reservation saves, and every file part is named yonghuid.
     */
    private Observable<String> uploadFileToNl(Map<String, String> params, final File file, String sign) {
        final String path = this.path; // this request's own path: the next call reassigns the field
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String userId = "0000";
                    PreferencesUtil mPreferencesUtil = PreferencesUtil.getInstance(MyApplication.getAppContext());
                    boolean isUserLogined = mPreferencesUtil.isLogined();
                    if (isUserLogined) {
                        userId = mPreferencesUtil.getUserId();
                    }
                    Log.i("测试是否登录", userId);
                    // Adds __u and __v as text parts, since the map is not signed here.
                    params.put("__u", userId);
                    params.put("__v", buildVersionParam(MyApplication.getAppContext()));
                    String url = "https://nl.farmapp.example" + path;
                    // One file under yonghuid; a null file is handed to the delegate as is.
                    Response response = OkHttpClientManager.getInstance()._getUploadDelegate().post(url, "yonghuid", file, params, sign);
                    if (response.code() != 200) response.body().close();
                    int httpStatus = response.code();
                    switch (httpStatus) {
                        case 200: {
                            String string = response.body().string();
                            LogUtils.logInfo("请求结果什么值加密: " + sign, string);
                            // A body that is not JSON is encrypted and gets decrypted
                            try {
                                Log.i("参数", "111");
                                // Plain-JSON test; a failure means the body is decrypted instead.
                                JSONObject.parseObject(string);

                                Log.i("参数", "222");
                                subscriber.onNext(string);
                                subscriber.onCompleted();
                            } catch (Exception e) {
                                Log.i("参数", "333");
                                Log.i("全局变量111", "" + MyApplication.getUserNick().equals(""));
                                Log.i("解密参数", DESUtils.jieMi(string, MyApplication.getUserNick()));

                                // Decrypts an encrypted reply with the stored nick.
                                subscriber.onNext(DESUtils.jieMi(string, MyApplication.getUserNick()));
                                subscriber.onCompleted();
                            }
                        }
                        break;//通讯正常
                        case 404:
                            subscriber.onError(new ServerErrorException());
                            break;//404异常
                        case 500:
                            subscriber.onError(new ServerErrorException());
                            break;//500异常
                        default:
                            // Any other status becomes NetworkUnknownException.
                            subscriber.onError(new NetworkUnknownException());//未知异常
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Multipart upload of several files to the files host, every part named file.
     */
    private  Observable<String> uploadFiles(Map<String, String> params, final File[] file, String sign) {
        final String path = this.path; // this request's own path: the next call reassigns the field
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    String userId = "0000";
                    PreferencesUtil mPreferencesUtil = PreferencesUtil.getInstance(MyApplication.getAppContext());
                    boolean isUserLogined = mPreferencesUtil.isLogined();
                    if (isUserLogined) {
                        userId = mPreferencesUtil.getUserId();
                    }
                    Log.i("测试是否登录", userId);
                    // The same text fields as the single-file helper are added.
                    params.put("__u", userId);
                    params.put("__v", buildVersionParam(MyApplication.getAppContext()));
                    String url = "https://files.farmapp.example" + path;
                    // Passes the whole array with the part name file, so every image shares that
                    // name.
                    Response response = OkHttpClientManager.getInstance()._getUploadDelegate().post(url, "file", file, params, sign);
                    if (response.code() != 200) response.body().close();
                    int httpStatus = response.code();
                    switch (httpStatus) {
                        case 200: {
                            String string = response.body().string();
                            LogUtils.logInfo("请求结果什么值加密: " + sign, string);
                            // A body that is not JSON is encrypted and gets decrypted
                            try {
                                Log.i("参数", "111");
                                // Plain-JSON test on the reply.
                                JSONObject.parseObject(string);

                                Log.i("参数", "222");
                                subscriber.onNext(string);
                                subscriber.onCompleted();
                            } catch (Exception e) {
                                Log.i("参数", "333");
                                Log.i("全局变量111", "" + MyApplication.getUserNick().equals(""));
                                Log.i("解密参数", DESUtils.jieMi(string, MyApplication.getUserNick()));

                                // Decrypted fallback with the stored nick key.
                                subscriber.onNext(DESUtils.jieMi(string, MyApplication.getUserNick()));
                                subscriber.onCompleted();
                            }
                        }
                        break;//通讯正常
                        case 404:
                            subscriber.onError(new ServerErrorException());
                            break;//404异常
                        case 500:
                            subscriber.onError(new ServerErrorException());
                            break;//500异常
                        default:
                            // Other statuses end as NetworkUnknownException.
                            subscriber.onError(new NetworkUnknownException());//未知异常
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }




    /**
     * Multi-file upload like uploadFiles but to a different nl host prefix, with return after each
     * case instead of break; saveSiteImages, uploadImages2 and other image pickers use it.
     */
    private Observable<String> uploadFiles2(final Map<String, String> params, final File[] files, final String key) {
        final String path = this.path; // this request's own path: the next call reassigns the field
        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                // Forwards the raw Object to the typed subscribe method below after a cast.
                subscribe((Subscriber) o);
            }

            public void subscribe(Subscriber<? super String> subscriber) {
                try {
                    String str;
                    PreferencesUtil instanse = PreferencesUtil.getInstance(MyApplication.getAppContext());
                    // Login state comes from isLogin here.
                    if (instanse.isLogin()) {
                        str = instanse.getUserId();
                    } else {
                        str = "0000";
                    }
                    Log.i("测试是否登录", str);
                    params.put("__u", str);
                    // The ApiService.this qualifier reaches the outer buildVersionParam from
                    // inside the anonymous class.
                    params.put("__v", ApiService.this.buildVersionParam(MyApplication.getAppContext()));
                    // Each file in the array is sent under the part name file.
                    Response response = OkHttpClientManager.getInstance()._getUploadDelegate().post("https://nl.manor.example" + path, "file", files, params, key);
                    if (response.code() != 200) response.body().close();
                    switch (response.code()) {
                        case 200:
                            String string = response.body().string();
                            LogUtils.logInfo("请求结果什么值加密: " + key, string);
                            try {
                                Log.i("参数", "111");
                                JSONObject.parseObject(string);
                                Log.i("参数", "222");
                                subscriber.onNext(string);
                                subscriber.onCompleted();
                                // The return ends the whole method, so the 200 case never falls
                                // into the 404 case even though it has no break.
                                return;
                            } catch (Exception e2) {
                                // not plain JSON: the response is encrypted
                                Log.i("参数", "333");
                                Log.i("全局变量111", MyApplication.getUserNick().equals("") + "");
                                Log.i("解密参数", DESUtils.jieMi(string, MyApplication.getUserNick()));
                                subscriber.onNext(DESUtils.jieMi(string, MyApplication.getUserNick()));
                                subscriber.onCompleted();
                                // The catch returns as well, so the decrypted path cannot fall
                                // through either.
                                return;
                            }
                        case 404:
                        // 404 and 500 share one case and both become ServerErrorException.
                        case 500:
                            subscriber.onError(new ServerErrorException());
                            return;
                        default:
                            // Any other status returns after NetworkUnknownException.
                            subscriber.onError(new NetworkUnknownException());
                            return;
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Unsigned form post to its own host, used by checkDistribution, with return-terminated cases
     * like uploadFiles2.
     */
    private Observable<String> postForm(final Map<String, String> params, final String key) {
        final String path = this.path; // this request's own path: the next call reassigns the field
        return Observable.create(new Observable.OnSubscribe() {
            @Override
            public void call(Object o) {
                subscribe((Subscriber) o);
            }

            public void subscribe(Subscriber<? super String> subscriber) {
                try {
                    String str;
                    PreferencesUtil instanse = PreferencesUtil.getInstance(MyApplication.getAppContext());
                    if (instanse.isLogin()) {
                        str = instanse.getUserId();
                    } else {
                        str = "0000";
                    }
                    Log.i("测试是否登录", str);
                    // Adds __u, using isLogin to decide between the stored id and 0000.
                    params.put("__u", str);
                    params.put("__v", ApiService.this.buildVersionParam(MyApplication.getAppContext()));
                    // Blocking post to this helper's fixed host with the key as the third
                    // argument.
                    Response response = OkHttpClientManager.getInstance().getPostDelegate().post("https://manor.example" + path, params, key);
                    if (response.code() != 200) response.body().close();
                    switch (response.code()) {
                        case 200:
                            String string = response.body().string();
                            LogUtils.logInfo("请求结果什么值加密: " + key, string);
                            try {
                                Log.i("参数", "111");
                                JSONObject.parseObject(string);
                                Log.i("参数", "222");
                                subscriber.onNext(string);
                                subscriber.onCompleted();
                                // The return stops fallthrough into the 404 case.
                                return;
                            } catch (Exception e2) {
                                // not plain JSON: the response is encrypted
                                Log.i("参数", "333");
                                Log.i("全局变量111", MyApplication.getUserNick().equals("") + "");
                                Log.i("解密参数", DESUtils.jieMi(string, MyApplication.getUserNick()));
                                subscriber.onNext(DESUtils.jieMi(string, MyApplication.getUserNick()));
                                subscriber.onCompleted();
                                // Decrypted fallback, also ending with return.
                                return;
                            }
                        case 404:
                            Log.i("异常", "404");
                            // 404 is logged before the ServerErrorException is emitted.
                            subscriber.onError(new ServerErrorException());
                            return;
                        case 500:
                            Log.i("异常", "500");
                            subscriber.onError(new ServerErrorException());
                            return;
                        default:
                            // Other statuses return after NetworkUnknownException.
                            subscriber.onError(new NetworkUnknownException());
                            return;
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * From here the shared fields are written with an explicit this. and raw TreeMaps; the raw
     * type changes nothing at runtime. The timestamp argument is the helper's third post argument.
     */
    public Observable<BackstageManageResult> listSitesByUser(String userId, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsitesave/getChannelSiteByUserid";
        this.params.put("userid", userId);
        return postSigned(this.params, timestamp).map(s -> JSON.parseObject(s, BackstageManageResult.class));
    }

    /**
     * Submits one site for audit by site_id on the appnew submit path.
     */
    public Observable<SubmitAuditResult> submitSiteAudit(String siteId, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/submit";
        this.params.put("site_id", siteId);
        return postSigned(this.params, timestamp).map(s -> JSON.parseObject(s, SubmitAuditResult.class));
    }

    /**
     * Removes verification from one site by site_id.
     */
    public Observable<CommonResult> removeSiteVerify(String siteId, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsitesave/removeVerify";
        this.params.put("site_id", siteId);
        return postSigned(this.params, timestamp).map(s -> JSON.parseObject(s, CommonResult.class));
    }

    /**
     * ids and type go to the affir path.
     */
    public Observable<CommonResult> affirmSite(String ids, String type, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsitesave/affir";
        this.params.put("ids", ids);
        this.params.put("type", type);
        return postSigned(this.params, timestamp).map(s -> JSON.parseObject(s, CommonResult.class));
    }

    /**
     * Creates a site with a title and an image whose part is named yonghuid.
     */
    public Observable<NewScenicResult> saveSite(String userId, String title, File file, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsitesave/save";
        this.params.put("userid", userId);
        this.params.put("title", title);
        return uploadFileToNl(this.params, file, timestamp).map(s -> JSON.parseObject(s, NewScenicResult.class));
    }

    /**
     * Six text fields describing the site go to submitVerify, signed.
     */
    public Observable<CommonResult> submitSiteVerify(String siteId, String title, String showImg, String address, String contactName, String contactPhone, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsitesave/submitVerify";
        this.params.put("site_id", siteId);
        this.params.put("title", title);
        this.params.put("show_img", showImg);
        this.params.put("address", address);
        // The contact name and phone go as separate fields for the site under review.
        this.params.put("contact_name", contactName);
        this.params.put("contact_phone", contactPhone);
        return postSigned(this.params, timestamp).map(s -> JSON.parseObject(s, CommonResult.class));
    }

    /**
     * scenicId goes out as scenic_id on the channelsitedetails path.
     */
    public Observable<IntroductionResult> getSite(String scenicId, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsitedetails/getChannelSite";
        this.params.put("scenic_id", scenicId);
        return postSigned(this.params, timestamp).map(s -> JSON.parseObject(s, IntroductionResult.class));
    }

    /**
     * Praise one site by ids.
     */
    public Observable<CommonResult> givePraiseSite(String ids, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsitedetails/givep";
        this.params.put("ids", ids);
        return postSigned(this.params, timestamp).map(s -> JSON.parseObject(s, CommonResult.class));
    }

    /**
     * Multiple site images through uploadFiles2, parsed as SaveImage.
     */
    public Observable<SaveImage> saveSiteImages(File[] files, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsitesaveimage/saveImage";
        return uploadFiles2(this.params, files, timestamp).map(s -> JSON.parseObject(s, SaveImage.class));
    }

    /**
     * The summary zhaiyao is sent with site_id.
     */
    public Observable<IntroductionEditResult> updateSiteIntro(String siteId, String zhaiyao, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsiteintro/update";
        this.params.put("site_id", siteId);
        this.params.put("zhaiyao", zhaiyao);
        return postSigned(this.params, timestamp).map(s -> JSON.parseObject(s, IntroductionEditResult.class));
    }

    /**
     * Prints the site id and text to standard output before sending jieshao with site_id.
     */
    public Observable<IntroductionDetailEditResult> updateSiteDetails(String siteId, String jieshao, String timestamp) {
        System.out.println("ApiService.saveIntroductionEdit scenicId=" + siteId + " jieshao=" + jieshao);
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsitedetails/update";
        this.params.put("site_id", siteId);
        this.params.put("jieshao", jieshao);
        return postSigned(this.params, timestamp).map(s -> JSON.parseObject(s, IntroductionDetailEditResult.class));
    }
    /**
     * Spots of one site; siteId goes out as siteid.
     */
    public Observable<ScenicResult> listSpots(final String siteId, String timestamp) {
        params = new TreeMap<>();
        path = "/jf/appnew/spot/viewSpots";
        params.put("siteid", siteId);
        return postSigned(params, timestamp).map(s -> JSON.parseObject(s, ScenicResult.class));
    }

    /**
     * siteId goes out as site_ids; the image part is named yonghuid by uploadFileToNl.
     */
    public Observable<ScenicAddResult> saveSpot(String siteId, String title, String zhaiyao, String description, File file, String timestamp) {
        this.params = new TreeMap<>();
        this.path = "/jf/appnew/spot/saveSpot";
        this.params.put("site_ids", siteId);
        this.params.put("title", title);
        this.params.put("zhaiyao", zhaiyao);
        this.params.put("description", description);
        return uploadFileToNl(this.params, file, timestamp).map(s -> JSON.parseObject(s, ScenicAddResult.class));
    }

    /**
     * Same fields as saveSpot plus ids, which names the spot being changed.
     */
    public Observable<ScenicAddResult> updateSpot(String siteId, String title, String zhaiyao, String description, File file, String ids, String timestamp) {
        this.params = new TreeMap<>();
        this.path = "/jf/appnew/spot/updateSpot";
        this.params.put("site_ids", siteId);
        this.params.put("title", title);
        this.params.put("zhaiyao", zhaiyao);
        this.params.put("description", description);
        this.params.put("ids", ids);
        return uploadFileToNl(this.params, file, timestamp).map(s -> JSON.parseObject(s, ScenicAddResult.class));
    }

    /**
     * spotId goes out as spotid on the deleteSport path.
     */
    public Observable<ScenicResult> deleteSpot(String spotId, String timestamp) {
        this.params = new TreeMap<>();
        this.path = "/jf/appnew/spot/deleteSport";
        this.params.put("spotid", spotId);
        return postSigned(this.params, timestamp).map(s -> JSON.parseObject(s, ScenicResult.class));
    }

    /**
     * Praise one spot by ids.
     */
    public Observable<CommonResult> givePraiseSpot(String ids, String timestamp) {
        this.params = new TreeMap<>();
        this.path = "/jf/appnew/spot/givep";
        this.params.put("ids", ids);
        return postSigned(this.params, timestamp).map(s -> JSON.parseObject(s, CommonResult.class));
    }

    /**
     * One spot by spotid, parsed as ScenicDetailResult.
     */
    public Observable<ScenicDetailResult> getSpot(String spotId, String timestamp) {
        this.params = new TreeMap<>();
        this.path = "/jf/appnew/spot/viewSpot";
        this.params.put("spotid", spotId);
        return postSigned(this.params, timestamp).map(s -> JSON.parseObject(s, ScenicDetailResult.class));
    }

    /**
     * type_name picks the back-office list path: 1 tickets, 2 parking, 3 eating, 4 rooms, 6
     * disport. A null type_name throws a NullPointerException from the string switch before any
     * Observable exists.
     */
    public Observable<ReservationResult> listReservations(String siteId, String type_name, String pageIndex, String pageSize, String timestamp) {
        this.params = new TreeMap<>();
        switch (type_name) {
            case "1":
                this.path = "/jf/appnew/productticketback/getTicketList";
                break;
            case "2":
                this.path = "/jf/appnew/productparkback/getParkList";
                break;
            case "3":
                this.path = "/jf/appnew/producteatback/getEatList";
                break;
            case "4":
                this.path = "/jf/appnew/productroomback/getRoomList";
                break;
            case "5":
                this.path = "";
                break;
            case "6":
                this.path = "/jf/appnew/productdisportback/getDisportList";
                break;
        }
        // These three fields are added whichever branch ran, so every type sends site_id and
        // paging.
        this.params.put("site_id", siteId);
        this.params.put("page_index", pageIndex);
        this.params.put("page_size", pageSize);
        return postSigned(this.params, timestamp).map(s -> JSON.parseObject(s, ReservationResult.class));
    }

    /**
     * type_name picks both the delete path and the key name, for example ticket_id for 1 and
     * room_id for 4, so ids lands under the key that path expects.
     */
    public Observable<CommonResult> deleteReservation(String ids, String type_name, String timestamp) {
        System.out.println("ApiService.deleteReservationData ids=" + ids);
        this.params = new TreeMap<>();
        switch (type_name) {
            case "1":
                this.path = "/jf/appnew/productticketback/deleteTicket";
                this.params.put("ticket_id", ids);
                break;
            case "2":
                this.path = "/jf/appnew/productparkback/deletePark";
                this.params.put("park_id", ids);
                break;
            case "3":
                this.path = "/jf/appnew/producteatback/deleteParentEat";
                this.params.put("eat_id", ids);
                break;
            case "4":
                this.path = "/jf/appnew/productroomback/deleteRoom";
                this.params.put("room_id", ids);
                break;
            case "5":
                this.path = "";
                break;
            case "6":
                this.path = "/jf/appnew/productdisportback/deleteDisport";
                this.params.put("disport_id", ids);
                break;
        }
        // A type with no id key, such as 5, sends only __u and __v.
        return postSigned(this.params, timestamp).map(s -> JSON.parseObject(s, CommonResult.class));
    }

    /**
     * Seven product fields plus the image; the prices and stock are strings formatted by the
     * caller.
     */
    public Observable<MerchandiseAddResult> addMerchandise(String siteId, String cateId, String name, String marketPrice, String shopPrice, String stockQuantity, String description, File file, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsitereserve/addProducts";
        this.params.put("site_id", siteId);
        this.params.put("cateid", cateId);
        this.params.put("name", name);
        this.params.put("marketprice", marketPrice);
        this.params.put("shopprice", shopPrice);
        this.params.put("stock_quantity", stockQuantity);
        this.params.put("description", description);
        return uploadFileToNl(this.params, file, timestamp).map(s -> JSON.parseObject(s, MerchandiseAddResult.class));
    }

    /**
     * Same fields as addMerchandise with ids in place of site_id, naming the product to change.
     */
    public Observable<MerchandiseAddResult> updateMerchandise(String ids, String cateId, String name, String marketPrice, String shopPrice, String stockQuantity, String description, File file, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsitereserve/updateProducts";
        this.params.put("ids", ids);
        this.params.put("cateid", cateId);
        this.params.put("name", name);
        this.params.put("marketprice", marketPrice);
        this.params.put("shopprice", shopPrice);
        this.params.put("stock_quantity", stockQuantity);
        this.params.put("description", description);
        return uploadFileToNl(this.params, file, timestamp).map(s -> JSON.parseObject(s, MerchandiseAddResult.class));
    }

    /**
     * Mirrors deleteReservation: the branch sets the detail path and the id key, for example
     * park_id for 2.
     */
    public Observable<ReservationListDetailsResult> getReservationDetail(String id, String type_name, String timestamp) {
        this.params = new TreeMap<>();
        switch (type_name) {
            case "1":
                this.path = "/jf/appnew/productticketback/getTicket";
                this.params.put("ticket_id", id);
                break;
            case "2":
                this.path = "/jf/appnew/productparkback/getPark";
                this.params.put("park_id", id);
                break;
            case "3":
                this.path = "";
                break;
            case "4":
                this.path = "/jf/appnew/productroomback/getRoom";
                this.params.put("room_id", id);
                break;
            case "5":
                this.path = "";
                break;
            case "6":
                this.path = "/jf/appnew/productdisportback/getDisport";
                this.params.put("disport_id", id);
                break;
        }
        return postSigned(this.params, timestamp).map(s -> JSON.parseObject(s, ReservationListDetailsResult.class));
    }

    /**
     * ids is put only when non-empty, so a blank id is left out rather than sent as an empty
     * string; remark gets the same treatment.
     */
    public Observable<CommonResult> saveTicket(String revise_person_id, String site_id, ReservationListDetailsResult.DataEntity dataEntity, File file, String timestamp) {
        this.params = new TreeMap<>();
        this.path = "/jf/appnew/productticketback/saveTicket";
        this.params.put("revise_person_id", revise_person_id);
        this.params.put("site_id", site_id);
        if (!TextUtils.isEmpty(dataEntity.ids)) {
            this.params.put("ids", dataEntity.ids);
        }
        this.params.put("name", dataEntity.name);
        this.params.put("marketprice", dataEntity.marketprice);
        this.params.put("shopprice", dataEntity.shopprice);
        this.params.put("unit", dataEntity.unit);
        // Numbers are turned into strings with + "", so a count of 0 is sent as "0".
        this.params.put("stock_quantity", dataEntity.stock_quantity + "");
        if (!TextUtils.isEmpty(dataEntity.remark)) {
            this.params.put("remark", dataEntity.remark);
        }

        this.params.put("supply_time", dataEntity.supply_time);
        this.params.put("state", dataEntity.state + "");
        this.params.put("displayorder", dataEntity.displayorder + "");
        this.params.put("preset_time", dataEntity.preset_time);
        this.params.put("holiday_preset_time", dataEntity.holiday_preset_time);
        this.params.put("description", dataEntity.description);
        return uploadFileToNl(this.params, file, timestamp).map(s -> JSON.parseObject(s, CommonResult.class));
    }

    /**
     * Same field set as saveTicket without remark, posted to savePark with the image.
     */
    public Observable<CommonResult> savePark(String revise_person_id, String site_id, ReservationListDetailsResult.DataEntity dataEntity, File file, String timestamp) {
        this.params = new TreeMap<>();
        this.path = "/jf/appnew/productparkback/savePark";
        this.params.put("revise_person_id", revise_person_id);
        this.params.put("site_id", site_id);
        if (!TextUtils.isEmpty(dataEntity.ids)) {
            this.params.put("ids", dataEntity.ids);
        }
        this.params.put("name", dataEntity.name);
        this.params.put("marketprice", dataEntity.marketprice);
        this.params.put("shopprice", dataEntity.shopprice);
        this.params.put("unit", dataEntity.unit);
        this.params.put("stock_quantity", dataEntity.stock_quantity + "");

        this.params.put("supply_time", dataEntity.supply_time);
        this.params.put("state", dataEntity.state + "");
        this.params.put("displayorder", dataEntity.displayorder + "");
        this.params.put("preset_time", dataEntity.preset_time);
        this.params.put("holiday_preset_time", dataEntity.holiday_preset_time);
        this.params.put("description", dataEntity.description);
        return uploadFileToNl(this.params, file, timestamp).map(s -> JSON.parseObject(s, CommonResult.class));
    }

    /**
     * The eating save reads its fields from EatBean2, not from a DataEntity.
     */
    public Observable<CommonResult> saveEat(String siteId, EatBean2 bean, File file, String timestamp) {
        this.params = new TreeMap<>();
        this.path = "/jf/appnew/producteatback/saveEat";
        this.params.put("revise_person_id", bean.revise_person_id);//修改人id
        this.params.put("site_id", siteId);
        if (!TextUtils.isEmpty(bean.ids)) {
            this.params.put("ids", bean.ids);
        }
        this.params.put("name", bean.name);
        // suitable_number is sent only when type is 1; any other type omits the key.
        if (bean.type == 1) {
            this.params.put("suitable_number", bean.suitable_number);//适合人数
        }
        this.params.put("displayorder", bean.displayorder + "");//排序
        this.params.put("type", bean.type + "");
        this.params.put("description", bean.description);//简介

        this.params.put("products", bean.products);//需要绑定的商品
        return uploadFileToNl(this.params, file, timestamp).map(s -> JSON.parseObject(s, CommonResult.class));
    }

    /**
     * One eating entry by eat_id, parsed as EatDetailResult.
     */
    public Observable<EatDetailResult> getEat(String eatId, String timestamp) {
        this.params = new TreeMap<>();
        this.path = "/jf/appnew/producteatback/getEat";
        this.params.put("eat_id", eatId);
        return postSigned(this.params, timestamp).map(s -> JSON.parseObject(s, EatDetailResult.class));
    }

    /**
     * Like savePark but also sends type, posted to saveRoom.
     */
    public Observable<CommonResult> saveRoom(String revise_person_id, String site_id, ReservationListDetailsResult.DataEntity dataEntity, File file, String timestamp) {
        this.params = new TreeMap<>();
        this.path = "/jf/appnew/productroomback/saveRoom";
        this.params.put("revise_person_id", revise_person_id);
        this.params.put("site_id", site_id);
        if (!TextUtils.isEmpty(dataEntity.ids)) {
            this.params.put("ids", dataEntity.ids);
        }
        this.params.put("name", dataEntity.name);
        this.params.put("type", dataEntity.type);
        this.params.put("marketprice", dataEntity.marketprice);
        this.params.put("shopprice", dataEntity.shopprice);
        this.params.put("unit", dataEntity.unit);
        this.params.put("stock_quantity", dataEntity.stock_quantity + "");

        this.params.put("supply_time", dataEntity.supply_time);
        this.params.put("state", dataEntity.state + "");
        this.params.put("displayorder", dataEntity.displayorder + "");
        this.params.put("preset_time", dataEntity.preset_time);
        this.params.put("holiday_preset_time", dataEntity.holiday_preset_time);
        this.params.put("description", dataEntity.description);
        return uploadFileToNl(this.params, file, timestamp).map(s -> JSON.parseObject(s, CommonResult.class));
    }

    /**
     * 接口请求管理类。
     */



    //保存景区产品展示
    public Observable<CommonResult> saveProductDisplay(String revisePersonId, String siteId, ReservationListDetailsResult.DataEntity detailsBean, File img,String userId) {
        // Disport save: the same conditional ids as the other saves, plus start_time and end_time.
        params = new TreeMap<>();
        path = "/jf/appnew/productdisportback/saveDisport";
        params.put("revise_person_id", revisePersonId);
        params.put("site_id", siteId);
        if (!TextUtils.isEmpty(detailsBean.ids)) {
            params.put("ids", detailsBean.ids);
        }
        params.put("name", detailsBean.name);
        params.put("marketprice", detailsBean.marketprice);
        params.put("shopprice", detailsBean.shopprice);
        params.put("unit", detailsBean.unit);
        params.put("stock_quantity", detailsBean.stock_quantity + "");
        params.put("supply_time", detailsBean.supply_time);
        params.put("state", detailsBean.state + "");
        params.put("displayorder", detailsBean.displayorder + "");
        params.put("preset_time", detailsBean.preset_time);
        params.put("holiday_preset_time", detailsBean.holiday_preset_time);
        params.put("start_time", detailsBean.start_time);
        params.put("end_time", detailsBean.end_time);
        params.put("description", detailsBean.description);
        return uploadFileToNl(params, img,userId).map(str -> JSON.parseObject(str, CommonResult.class));
    }

    //景区特色列表
    public Observable<FeatureResult> getFeatureList(String scenicId,String userId) {
        // Characteristics of one scenic spot, by scenic_id.
        params = new TreeMap<>();
        path = "/jf/appnew/characteristic/getCharacteristics";
        params.put("scenic_id", scenicId);
        return postSigned(params,userId).map(str -> JSON.parseObject(str, FeatureResult.class));
    }

    //新增景区特色
    public Observable<FeatureAddResult> saveFeature(String scenicId, String characteristic, String content, File images,String userId) {
        // Creates a characteristic with text fields and one image part named yonghuid.
        params = new TreeMap<>();
        path = "/jf/appnew/characteristic/saveCharacteristic";
        params.put("scenic_id", scenicId);
        params.put("characteristic", characteristic);
        params.put("content", content);
        return uploadFileToNl(params, images,userId).map(str -> JSON.parseObject(str, FeatureAddResult.class));
    }

    //修改景区特色
    public Observable<FeatureAddResult> updateFeature(String ids, String characteristic, String content, File images,String userId) {
        // Same as saveFeature, except ids replaces scenic_id to name the entry being changed.
        params = new TreeMap<>();
        path = "/jf/appnew/characteristic/updateCharacteristic";
        params.put("ids", ids);
        params.put("characteristic", characteristic);
        params.put("content", content);
        return uploadFileToNl(params, images,userId).map(str -> JSON.parseObject(str, FeatureAddResult.class));
    }

    //删除景区特色
    public Observable<FeatureAddResult> deleteFeature(String ids,String userId) {
        // Deletes characteristics by ids, parsed as FeatureAddResult.
        params = new TreeMap<>();
        path = "/jf/appnew/characteristic/deleteCharacteristic";
        params.put("ids", ids);
        return postSigned(params,userId).map(str -> JSON.parseObject(str, FeatureAddResult.class));
    }

    //景区特色添加/取消子菜单
    public Observable<CommonResult> saveFeatureSubMenu(String characteristic_id, String status,String userId) {
        // Toggles a characteristic's submenu with status as given.
        params = new TreeMap<>();
        path = "/jf/appnew/characteristic/saveSubMenuForTese";
        params.put("characteristic_id", characteristic_id);
        params.put("status", status);
        return postSigned(params,userId).map(str -> JSON.parseObject(str, CommonResult.class));
    }

    //景点子菜单开启关闭
    public Observable<CommonResult> saveSpotSubMenu(String spot_id, String status,String userId) {
        // Toggles a spot's submenu with spot_id and status.
        params = new TreeMap<>();
        path = "/jf/appnew/spot/saveSubMenuForSpot";
        params.put("spot_id", spot_id);
        params.put("status", status);
        return postSigned(params,userId).map(str -> JSON.parseObject(str, CommonResult.class));
    }

    //点赞
    public Observable<CommonResult> giveFeaturePraise(String ids,String userId) {
        // Praise one characteristic by ids.
        params = new TreeMap<>();
        path = "/jf/appnew/characteristic/givep";
        params.put("ids", ids);
        return postSigned(params,userId).map(str -> JSON.parseObject(str, CommonResult.class));
    }

    //特色详情
    public Observable<FeatureDetailResult> getFeatureDetail(String characteristicId,String userId) {
        // One characteristic by characteristicid.
        params = new TreeMap<>();
        path = "/jf/appnew/characteristic/oneCharacteristic";
        params.put("characteristicid", characteristicId);
        return postSigned(params,userId).map(str -> JSON.parseObject(str, FeatureDetailResult.class));
    }

    //企业入驻-判断是否可提交
    public Observable<SettledMessageResult> judgeCompanySubmit(SettledMessageResult resultBean, String proposeId,String userId) {
        // Copies 38 fields from the bean under snake-case keys, plus proposer_id. Null bean fields
        // stay null in the map, and the same bean type is built from the reply.
        params = new TreeMap<>();
        path = "/jf/appnew/company/judgeSubmit";
        params.put("company_name", resultBean.companyName);
        params.put("province_id", resultBean.province_id);
        params.put("city_id", resultBean.city_id);
        params.put("area_id", resultBean.area_id);
        params.put("road_id", resultBean.road_id);
        params.put("village_id", resultBean.village_id);
        params.put("address", resultBean.companyDetailAddress);
        params.put("legal_name", resultBean.legalName);
        params.put("legal_idnumber", resultBean.legalIdNumber);
        params.put("legal_idimage", resultBean.legalIdImage);
        params.put("businesslicence", resultBean.businessLicence);
        params.put("businesslicence_nb", resultBean.businessLicence_nb);
        params.put("businesslicence_start", resultBean.businessLicenceStart);
        params.put("businesslicence_end", resultBean.businessLicenceEnd);
        params.put("businesscertificate", resultBean.businesscertificate);
        params.put("receive", resultBean.receptionNumber);
        params.put("incumbency", resultBean.onJobNumber);
        params.put("property_id", resultBean.companyNature);
        params.put("company_profile", resultBean.introduction);
        params.put("company_phone", resultBean.companyPhone);
        params.put("enter_cate_id", resultBean.settledType);
        params.put("contact_name", resultBean.contactPerson);
        params.put("contact_job", resultBean.position);
        params.put("contact_phone", resultBean.phone);
        params.put("contact_email", resultBean.contact_email);
        params.put("contact_qq", resultBean.contact_qq);
        params.put("accountspermits_nb", resultBean.accountspermits_nb);
        params.put("accountspermits", resultBean.accountsPermits);
        params.put("open_bank", resultBean.openBank);
        params.put("open_address", resultBean.openAddress);
        params.put("open_bank_number", resultBean.openBankNumber);
        params.put("open_name", resultBean.openName);
        params.put("open_number", resultBean.openNumber);
        params.put("currency", resultBean.currency);
        params.put("taxpay_type", resultBean.taxpayType);
        params.put("taxpay_number", resultBean.taxpayNumber);
        params.put("taxpay_name", resultBean.taxpayName);
        params.put("taxpay_address", resultBean.taxpayAddress);
        params.put("taxpay_phone", resultBean.taxpayPhone);
        params.put("proposer_id", proposeId);
        params.put("companyBrand", resultBean.companyBrand);
        return postSigned(params,userId).map(str -> JSON.parseObject(str, SettledMessageResult.class));
    }

    //获取地区信息
    public Observable<SettledMessageResult> getBasicAreas(String parentId,String userId) {
        // Areas under parentId on the basicarea path, sent with the camel-case key parentId.
        params = new TreeMap<>();
        path = "/jf/appnew/basicarea/getBasicArea";
        params.put("parentId", parentId);
        return postSigned(params,userId).map(str -> JSON.parseObject(str, SettledMessageResult.class));
    }

    //根据父级id获取下级地区
    public Observable<SettledMessageResult> findPlacesByParentId(String parentId,String userId) {
        // Same idea as getBasicAreas on the place path, but with the snake-case key parent_id.
        params = new TreeMap<>();
        path = "/jf/appnew/place/findByParentId";
        params.put("parent_id", parentId);
        return postSigned(params,userId).map(str -> JSON.parseObject(str, SettledMessageResult.class));
    }

    //公司性质列表
    public Observable<CompanyPropertyResult> getCompanyPropertyList(String userId) {
        // Company property list with no fields of its own.
        params = new TreeMap<>();
        path = "/jf/appnew/companyproperty/getPropertyList";
        return postSigned(params,userId).map(str -> JSON.parseObject(str, CompanyPropertyResult.class));
    }

    //入驻类型列表
    public Observable<SettledTypeResult> getSettledTypeList(String userId) {
        // Settled-type list; note it targets the companyenter path.
        params = new TreeMap<>();
        path = "/jf/appnew/companyenter/getPropertyList";
        return postSigned(params,userId).map(str -> JSON.parseObject(str, SettledTypeResult.class));
    }

    //企业信息
    public Observable<SubmitStatusResult> getCompanyInfo(String proposerId,String userId) {
        // Company info by proposer_id, parsed as SubmitStatusResult.
        params = new TreeMap<>();
        path = "/jf/appnew/company/getCompanyInfo";
        params.put("proposer_id", proposerId);
        return postSigned(params,userId).map(str -> JSON.parseObject(str, SubmitStatusResult.class));
    }

    //根据订单状态 获取订单列表
    public Observable<OrderManageResult> getOrderList(String siteId, String status, int pageIndex, int pageSize,String userId) {
        // int paging converted with + "", so pageIndex 2 and pageSize 10 go out as "2" and "10".
        params = new TreeMap<>();
        path = "/jf/appnew/orderdetail/getOrderLists";
        params.put("site_id", siteId);
        params.put("status", status);
        params.put("page_index", pageIndex + "");
        params.put("page_size", pageSize + "");
        return postSigned(params,userId).map(str -> JSON.parseObject(str, OrderManageResult.class));
    }

    //根据订单id 获取订单详情
    public Observable<OrderDetailResult> getOrderDetail2(String orderId,String userId) {
        // orderId goes out as order_id.
        params = new TreeMap<>();
        path = "/jf/appnew/orderdetail/getOrderDetail";
        params.put("order_id", orderId);
        return postSigned(params,userId).map(str -> JSON.parseObject(str, OrderDetailResult.class));
    }

    //获取各个状态的订单数
    public Observable<OrderNumberResult> getOrderCount(String siteId,String userId) {
        // Order counts per status for one site.
        params = new TreeMap<>();
        path = "/jf/appnew/orderdetail/getOrdersCount";
        params.put("site_id", siteId);
        return postSigned(params,userId).map(str -> JSON.parseObject(str, OrderNumberResult.class));
    }

    //根据关键词查询订单
    public Observable<OrderManageResult> findOrdersByQuery(String siteId, String query, int pageIndex, int pageSize,String userId) {
        // query goes out as keywords; the paging ints are converted as in getOrderList.
        params = new TreeMap<>();
        path = "/jf/appnew/orderdetail/findByQueryParam";
        params.put("site_id", siteId);
        params.put("keywords", query);
        params.put("page_index", pageIndex + "");
        params.put("page_size", pageSize + "");
        return postSigned(params,userId).map(str -> JSON.parseObject(str, OrderManageResult.class));
    }

    //根据订单id 查询退款详情
    public Observable<RefundDetailResult> getOrderRefund(String orderId,String userId) {
        // Refund detail of one order by order_id.
        params = new TreeMap<>();
        path = "/jf/appnew/orderdetail/getOrdersRefund";
        params.put("order_id", orderId);
        return postSigned(params,userId).map(str -> JSON.parseObject(str, RefundDetailResult.class));
    }

    //保存退款信息
    public Observable<CommonResult> saveRefund(String orderId, int refundType, String buyReason, String sellReason, String sellMoney, String sellInfo,String userId) {
        // refundType is an int sent as text; sellMoney goes out as refund_amount and sellInfo as
        // remark.
        params = new TreeMap<>();
        path = "/jf/appnew/orderdetail/saveRefundMsg";
        params.put("order_id", orderId);
        params.put("refund_type", refundType + "");
        params.put("buy_refund_reason", buyReason);
        params.put("sell_refund_reason", sellReason);
        params.put("refund_amount", sellMoney);
        params.put("remark", sellInfo);
        return postSigned(params,userId).map(str -> JSON.parseObject(str, CommonResult.class));
    }

    //图片上传
    public Observable<SaveImage> uploadImages2(File[] imgs,String userId) {
        // Multiple images through uploadFiles2 to the getImageUrl path.
        params = new TreeMap<>();
        path = "/jf/appnew/channelsitesaveimage/getImageUrl";
        return uploadFiles2(params, imgs,userId).map(str -> JSON.parseObject(str, SaveImage.class));
    }

    //底部菜单管理-获取所有子菜单
    public Observable<BottomMenuResult> getSubmenu(String siteId, String nodeId,String userId) {
        // Submenu of one site and node, by site_id and node_id.
        params = new TreeMap<>();
        path = "/jf/appnew/submenuback/getSubmenu";
        params.put("site_id", siteId);
        params.put("node_id", nodeId);
        return postSigned(params,userId).map(str -> JSON.parseObject(str, BottomMenuResult.class));
    }

    //底部菜单管理-添加/编辑节点
    public Observable<CommonResult> saveNode(GardenRecommendNodeResult.DataEntity data,String userId) {
        // super_id, sort, name, site_id, type and remark come from the bean; ids is added only
        // when non-empty.
        params = new TreeMap<>();
        path = "/jf/appnew/submenuback/saveNode";
        params.put("super_id", data.super_id);
        if (!TextUtils.isEmpty(data.ids)) {
            params.put("ids", data.ids);
        }
        params.put("sort", data.sort);
        params.put("name", data.name);
        params.put("site_id", data.site_id);
        params.put("type", data.type);
        params.put("remark", data.remark);
        return postSigned(params,userId).map(str -> JSON.parseObject(str, CommonResult.class));
    }

    //删除节点
    public Observable<CommonResult> deleteNode(String nodeId,String userId) {
        // Deletes one node by node_id.
        params = new TreeMap<>();
        path = "/jf/appnew/submenuback/deleteNode";
        params.put("node_id", nodeId);
        return postSigned(params,userId).map(str -> JSON.parseObject(str, CommonResult.class));
    }

    //查询节点
    public Observable<GardenRecommendNodeResult> getNode(String nodeId,String userId) {
        // Reads one node by node_id into GardenRecommendNodeResult.
        params = new TreeMap<>();
        path = "/jf/appnew/submenuback/getNode";
        params.put("node_id", nodeId);
        return postSigned(params,userId).map(str -> JSON.parseObject(str, GardenRecommendNodeResult.class));
    }

    //获取推荐文章
    public Observable<GardenRecommendArticleResult> getRecommend(String nodeId,String userId) {
        // Recommended articles of one node.
        params = new TreeMap<>();
        path = "/jf/appnew/submenuback/getRecommend";
        params.put("node_id", nodeId);
        return postSigned(params,userId).map(str -> JSON.parseObject(str, GardenRecommendArticleResult.class));
    }

    //删除推荐文章
    public Observable<CommonResult> deleteRecommend(String articalId, String userId) {
        // articalId goes out as artical_id.
        params = new TreeMap<>();
        path = "/jf/appnew/submenuback/deleteRecommend";
        params.put("artical_id", articalId);
        return postSigned(params, userId).map(str -> JSON.parseObject(str, CommonResult.class));
    }

    //添加/编辑节点推荐文章
    public Observable<CommonResult> saveRecommend(String userId, GardenRecommendArticleResult.DataEntity articleBean, File file,String userId2) {
        // userId becomes user_id in the form, while userId2 is only the helper's third argument;
        // ids is included only when non-empty.
        params = new TreeMap<>();
        path = "/jf/appnew/submenuback/saveRecommend";
        params.put("user_id", userId);
        params.put("article_site_id", articleBean.article_site_id);
        params.put("category_id", articleBean.category_id);
        if (!TextUtils.isEmpty(articleBean.ids)) {
            params.put("ids", articleBean.ids);
        }
        params.put("title", articleBean.title);
        params.put("zhaiyao", articleBean.zhaiyao);
        params.put("content", articleBean.content);
        return uploadFileToNl(params, file, userId2).map(str -> JSON.parseObject(str, CommonResult.class));
    }

    //足迹
    public Observable<MyFootPrintResult> getFootMarkList(String userId) {
        // The logged-in user's footprint list, with no fields beyond __u and __v.
        params = new TreeMap<>();
        path = "/jf/appnew/footmark/findUserFootMarkList";
        return postSigned(params,userId).map(str -> JSON.parseObject(str, MyFootPrintResult.class));
    }

    /**
     * footMarkIds goes out as footmark_ids.
     */
    public Observable<CommonResult> deleteFootMark(String footMarkIds, String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/footmark/deleteUserFootMark";
        params.put("footmark_ids", footMarkIds);
        return postSigned(params,userId).map(str -> JSON.parseObject(str, CommonResult.class));
    }

    //根据版本号生成v参数
    public String buildVersionParam(Context context) {
        // Reads the installed versionCode; if the package lookup fails, code stays 0 and the token
        // ends in "0".
        PackageManager manager = context.getPackageManager();
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Hands the decimal code as text to buildVersionToken, for example 26 becomes "26".
        return buildVersionToken(code + "");
    }

    // 生成v参数的原理：RandomString(6) + [version].toString(16)
    public static String buildVersionToken(String versionCode) {
        // Joins six random characters with the hex version code: versionCode 26 gives a value like
        // k3x9qa1a and 255 gives one ending in ff.
        String random = randomString(6);
        String hex = toHex(versionCode);

        return random + hex;
    }

    public static String randomString(int len) {
        // A new Random is created for each character, and each index falls between 0 and 35 of
        // ALPHABET. len 0 yields an empty string and a negative len throws
        // NegativeArraySizeException.
        char[] buffer = new char[len];
        for (int i = 0; i < len; ++i) {
            buffer[i] = ALPHABET.charAt(new Random().nextInt(ALPHABET.length()));
        }

        return new String(buffer);
    }

    public static String toHex(String version) {
        // Integer.valueOf throws NumberFormatException for non-numeric text; a negative value such
        // as -1 becomes ffffffff.
        int code = Integer.valueOf(version);
        String hex = Integer.toHexString(code);
        return hex;
    }

    /**
     * 为参数签名后提交请求，返回明文数据
     */
    private Observable<String> postSigned2(Map<String, String> params, String userId) {
        // Signed flow like postSigned, aimed at a VIP path on another host and subscribed on a new
        // thread. Login state is read with isLoggedIn.
        final String path = this.path; // this request's own path: the next call reassigns the field
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    PreferencesUtil util = PreferencesUtil.getInstance(MyApplication.getAppContext());
                    String loginUserId = "0000";

                    if (util.isLoggedIn()) {
                        loginUserId = util.getUserId();
                    }
                    Log.i("测试是否登录", loginUserId);
                    params.put("__u", loginUserId);
                    // The variable named sign holds the version token, not the caller's userId,
                    // which is passed on as the post's third argument.
                    String sign = buildVersionParam(MyApplication.getAppContext());
                    params.put("__v", sign);
                    Log.i("全局变量", MyApplication.getUserNick().equals("") + "");
                    // Loads keys synchronously when either stored value is empty, as postSigned
                    // does.
                    if (MyApplication.getUserNick().equals("") || MyApplication.getUserEmail().equals("")) {
                        loadAppConfig();
                    }
                    // The signed map replaces params in the post.
                    Map formParams = MapSignatureUtil.createSignature(params, MyApplication.getUserNick(), MyApplication.getUserEmail());
                    Response response = OkHttpClientManager.getInstance().getPostDelegate().post("http://server.example/VIP" + path, formParams, userId);
                    if (response.code() != 200) response.body().close();
                    int code = response.code();
                    switch (code) {
                        case 200:
                            String json = response.body().string();

                            LogUtils.logInfo("请求结果什么值加密: " + userId, json);

                            // 能按JSON解析则直接返回，否则先解密
                            try {
                                Log.i("参数", "111");
                                // Plain-JSON test; a failure sends the body to decryption.
                                JSONObject.parseObject(json);
                                Log.i("参数", "222");
                                subscriber.onNext(json);
                                subscriber.onCompleted();
                            } catch (Exception e) {
                                Log.i("参数", "333");
                                Log.i("全局变量111", MyApplication.getUserNick().equals("") + "");
                                Log.i("解密参数", DESUtils.jieMi(json, MyApplication.getUserNick()));
                                // Decrypts with the stored nick key.
                                subscriber.onNext(DESUtils.jieMi(json, MyApplication.getUserNick()));
                                subscriber.onCompleted();
                            }
                            break;
                        case 404:
                            Log.i("异常", "404");
                            subscriber.onError(new ServerErrorException());
                            break;
                        case 500:
                            Log.i("异常", "500");
                            subscriber.onError(new ServerErrorException());
                            break;
                        default:
                            Log.i("异常", "default");
                            subscriber.onError(new NetworkUnknownException());
                            // Other statuses become NetworkUnknownException.
                            break;
                    }

                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The URL is joined from the path field now, at call time, so a later reassignment of path
     * cannot change this request; the post is unsigned and has no files.
     */
    private Observable<String> postToZyHost(Map<String, String> params, String sign) {
        return postToHost("http://zy.example" + path, params, null, sign, false);
    }

    /**
     * Same as postToZyHost for the wdzy host; every wdzy method passes its token through
     * unchanged.
     */
    private Observable<String> postToWdzyHost(Map<String, String> params, String sign) {
        return postToHost("http://wdzy.example" + path, params, null, sign, false);
    }

    /**
     * signed is true here, so link member requests are signed and may trigger loadAppConfig on
     * their worker thread.
     */
    private Observable<String> postLinkSigned(Map<String, String> params, String sign) {
        return postToHost("http://link.example" + path, params, null, sign, true);
    }

    /**
     * The flow of postToNl (signed: of postSigned) for a URL fixed when the Observable is made.
     * With files the post is multipart, each file under "file". ManorApiService posts here too.
     */
    Observable<String> postToHost(String url, Map<String, String> params, File[] files, String sign, boolean signed) {
        // Unlike the older helpers, the URL arrives complete, so nothing here reads the path
        // field.
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    PreferencesUtil mPreferencesUtil = PreferencesUtil.getInstance(MyApplication.getAppContext());
                    // isLogin decides between the stored id and 0000 as __u.
                    params.put("__u", mPreferencesUtil.isLogin() ? mPreferencesUtil.getUserId() : "0000");
                    params.put("__v", buildVersionParam(MyApplication.getAppContext()));
                    // body starts as the caller's map and is swapped for the signed copy only when
                    // signed is true.
                    Map<String, String> body = params;
                    if (signed) {
                        if (MyApplication.getUserNick().equals("") || MyApplication.getUserEmail().equals("")) {
                            // Blocks while fetching keys if either stored value is empty, as
                            // postSigned does.
                            loadAppConfig();
                        }
                        body = MapSignatureUtil.createSignature(params, MyApplication.getUserNick(), MyApplication.getUserEmail());
                    }
                    Response response = files == null
                            ? OkHttpClientManager.getInstance().getPostDelegate().post(url, body, sign)
                            : OkHttpClientManager.getInstance()._getUploadDelegate().post(url, "file", files, body, sign);
                    // Closes unread bodies before the switch, as the other helpers do.
                    if (response.code() != 200) response.body().close();
                    switch (response.code()) {
                        case 200:
                            String string = response.body().string();
                            try {
                                // Plain JSON keeps string as read; a parse failure replaces it
                                // with the decrypted text before the single onNext below.
                                JSONObject.parseObject(string);
                            } catch (Exception e) {
                                string = DESUtils.jieMi(string, MyApplication.getUserNick());
                            }
                            // One emission path for plain and decrypted bodies, so the caller's
                            // map always receives the final text.
                            subscriber.onNext(string);
                            subscriber.onCompleted();
                            break;
                        case 404:
                        // 404 and 500 share one case and both become ServerErrorException.
                        case 500:
                            subscriber.onError(new ServerErrorException());
                            break;
                        default:
                            // Any other status becomes NetworkUnknownException.
                            subscriber.onError(new NetworkUnknownException());
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
