package app.api;
import android.util.Log;

import preferences.PreferencesUtil;

import com.alibaba.fastjson.a_2;
import com.alibaba.fastjson.d_2;
import com.android.mylibrary.exceptions.NetworkUnknownException;
import com.android.mylibrary.exceptions.ServerErrorException;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.Utils.CryptoUtil;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.bean.DingDanResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.HuoDongTAg;
import com.torlelor.mymanor.bean.IsBuyBean;
import com.torlelor.mymanor.bean.JingDianPingJiaResult;
import com.torlelor.mymanor.bean.JingDianResult;
import com.torlelor.mymanor.bean.JingQuYuDingChi;
import com.torlelor.mymanor.bean.NewOrderResult;
import com.torlelor.mymanor.bean.PersonalPingJiaResult;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.bean.ScenicDescribeResult;
import com.torlelor.mymanor.bean.SubmenuResult;
import com.torlelor.mymanor.bean.UpLoadImageResult;
import com.torlelor.mymanor.bean.ViewSubmenuArtical;
import com.torlelor.mymanor.bean.WeatherResult;
import com.torlelor.mymanor.http.OkHttpClientManager;

import gx.z_2;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import jk.b_2;
import jk.h_2;

import jz.f_2;

// Request builders for the scenic, shop, activity, user and article endpoints. Each one fills
// a parameter map, sets the request path and posts it through a shared helper.
public class ApiService {

    public Map<String, String> params;
    public static ApiService instance = null;
    private String path = "";
    public static final String ALPHABET = "abcdefghijklmnopqrstuvwxyz1234567890";


    ////场景相关接口////
    // 获取点评列表
    public b_2<JingDianPingJiaResult> getScenicEvaluateList(String scenic_id,String grade,String page_size,String page_index,String keykey){
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/getEvaluateList";
        params.put("scenic_id", scenic_id);
        params.put("grade", grade);
        params.put("page_size", page_size);
        params.put("page_index", page_index);
        return postSigned(params, keykey)
                .n(json -> (JingDianPingJiaResult) a_2.a(json, JingDianPingJiaResult.class));
    }
    // 获取景点信息
    public b_2<JingDianResult> getSiteSpotList(String site_ids, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/getSiteSpotsList";
        params.put("site_ids", site_ids);

        return postSigned(params, keykey)
                .n(json -> (JingDianResult) a_2.a(json, JingDianResult.class));
    }
    /*
* 获取景区信息
* 	getChannelSite
*/
    public b_2<ScenicDescribeResult> getChannelSite(String site_ids, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/getChannelSite";
        params.put("scenic_id", site_ids);

        return postSigned(params, keykey)
                .n(json -> (ScenicDescribeResult) a_2.a(json, ScenicDescribeResult.class));
    }
    public b_2<ViewSubmenuArtical> viewSubmenuArticle(String id, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/channelsubmenu/viewSubmenuArtical";
        params.put("id", id);
        params.put("share", "1");
        return postSigned(params, keykey)
                .n(json -> (ViewSubmenuArtical) a_2.a(json, ViewSubmenuArtical.class));
    }
    /*
* getWeather天气 weatherid
    */

    public b_2<WeatherResult> getWeather(String id, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/getWeather";
        params.put("weatherid", id);
        return postSigned(params, keykey)
                .n(json -> (WeatherResult) a_2.a(json, WeatherResult.class));
    }
    // 获取频道二级菜单
    public b_2<SubmenuResult> getChannelSubmenu(String site_id, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/getChannelSubmenu";
        params.put("site_id", site_id);
        params.put("newversion", "1");
        return postSigned(params, keykey)
                .n(json -> (SubmenuResult) a_2.a(json, SubmenuResult.class));
    }
    /*
     * 获取景区(美食，门票，停车场)
     */
    public b_2<JingQuYuDingChi> getProductEat(String strWhere, String site_id,
                                                              String userid, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/producteat/getProductEat";
        params.put("strWhere", strWhere);
        params.put("site_id", site_id);
        params.put("newversion", "2");
        params.put("userid", userid);
        return postSigned(params, keykey)
                .n(json -> (JingQuYuDingChi) a_2.a(json, JingQuYuDingChi.class));
    }
    public b_2<JingQuYuDingChi> getTickets(String strWhere, String site_id,
                                                         String userid, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/productticket/getTickets";
        params.put("strWhere", strWhere);
        params.put("site_id", site_id);
        params.put("newversion", "2");
        params.put("userid", userid);
        return postSigned(params, keykey)
                .n(json -> (JingQuYuDingChi) a_2.a(json, JingQuYuDingChi.class));
    }
    public b_2<JingQuYuDingChi> getParks(String strWhere, String site_id,
                                                       String userid, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/productpark/getParks";
        params.put("strWhere", strWhere);
        params.put("site_id", site_id);
        params.put("newversion", "2");
        params.put("userid", userid);
        return postSigned(params, keykey)
                .n(json -> (JingQuYuDingChi) a_2.a(json, JingQuYuDingChi.class));
    }
    public b_2<JingQuYuDingChi> getRooms(String strWhere, String site_id,
                                                       String userid, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/productroom/getRooms";
        params.put("strWhere", strWhere);
        params.put("site_id", site_id);
        params.put("newversion", "2");
        params.put("userid", userid);
        return postSigned(params, keykey)
                .n(json -> (JingQuYuDingChi) a_2.a(json, JingQuYuDingChi.class));
    }
    public b_2<JingQuYuDingChi> getDisport(String strWhere, String site_id,
                                                         String userid, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/productdisport/getDisport";
        params.put("strWhere", strWhere);
        params.put("site_id", site_id);
        params.put("newversion", "2");
        params.put("userid", userid);
        return postSigned(params, keykey)
                .n(json -> (JingQuYuDingChi) a_2.a(json, JingQuYuDingChi.class));
    }
    public b_2<JingQuYuDingChi> getProductsList(String strWhere, String site_id,
                                                       String userid, String date, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/products/getProductsList";
        params.put("strWhere", strWhere);
        params.put("site_id", site_id);
        params.put("newversion", "2");
        params.put("userid", userid);
        params.put("date", date);
        return postSigned(params, keykey)
                .n(json -> (JingQuYuDingChi) a_2.a(json, JingQuYuDingChi.class));
    }
    //下单接口
    public b_2<NewOrderResult> saveOrder2(String site_id, String amount,
                                                        String couponid, String accept_name,
                                                        String mobile, String p_time, String goods,
                                                        String keykey) {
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
                .n(json -> (NewOrderResult) a_2.a(json, NewOrderResult.class));
    }
    public b_2<IsBuyBean> isBuy(String goods, String p_time, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/order/isBuy";
        params.put("goods", goods);
        params.put("presettime_start", p_time);
        return postSigned(params, keykey)
                .n(json -> (IsBuyBean) a_2.a(json, IsBuyBean.class));
    }
    public b_2<DingDanResult> saveProductsOrder(String user_ids, String site_id, String order_amount,
                                                              String goods, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/products/saveOrder";
        params.put("user_ids", user_ids);

        params.put("site_id", site_id);
        params.put("order_amount", order_amount);
        params.put("goods", goods);

        return postSigned(params, keykey)
                .n(json -> (DingDanResult) a_2.a(json, DingDanResult.class));
    }

    public b_2<UpLoadImageResult> uploadFile(File image, String keykey) {
        params = new TreeMap<>();
        path = "/zy/app/hydt/saveFiles";
        return uploadFile(params, image, keykey)
                .n(json -> (UpLoadImageResult) a_2.a(json, UpLoadImageResult.class));
    }

    public b_2<UpLoadImageResult> uploadFiles(File[] files, String keykey) {
        params = new TreeMap<>();
        path = "/zy/app/hydt/saveFiles";
        return uploadFiles(params, files, keykey)
                .n(json -> (UpLoadImageResult) a_2.a(json, UpLoadImageResult.class));
    }
    public b_2<EmptyResult> saveArticle(String cateId, String channId, String articleSiteId,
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
                .n(json -> (EmptyResult) a_2.a(json, EmptyResult.class));
    }

    public b_2<EmptyResult> saveShaiShai(String user_id, String remark, String original_path,
                                                       String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/article/saveShaiShai";
        params.put("user_id", user_id);
        params.put("remark", remark);
        params.put("original_path", original_path);
        return postSigned(params, keykey)
                .n(json -> (EmptyResult) a_2.a(json, EmptyResult.class));
    }

    public b_2<HuoDongTAg> getActivityCategory(String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/getActivityCategory";
        params.put("test", "11");
        return postSigned(params, keykey)
                .n(json -> (HuoDongTAg) a_2.a(json, HuoDongTAg.class));
    }

    public b_2<EmptyResult> saveActivity(String user_id, String category_id, String title,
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
                .n(json -> (EmptyResult) a_2.a(json, EmptyResult.class));
    }

    public b_2<EmptyResult> saveActivityWithImage(String userId, String title, String gatherTime,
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
                .n(json -> (EmptyResult) a_2.a(json, EmptyResult.class));
    }

    public b_2<EmptyResult> updateUserInfo(String userid, File file,
                                                  String nick_name, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/updateUser";
        params.put("userid", userid);
        params.put("nick_name", nick_name);
        return uploadFileToNl(params, file, keykey)
                .n(json -> (EmptyResult) a_2.a(json, EmptyResult.class));
    }

    public b_2<EmptyResult> updateUserAvatar(String userid, File file, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/updateUser";
        params.put("userid", userid);
        return uploadFileToNl(params, file, keykey)
                .n(json -> (EmptyResult) a_2.a(json, EmptyResult.class));
    }

    public b_2<EmptyResult> updateNickName(String userid, String nick_name,
                                                         String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/updateUser";
        params.put("userid", userid);
        params.put("nick_name", nick_name);
        return postSigned(params, keykey)
                .n(json -> (EmptyResult) a_2.a(json, EmptyResult.class));
    }

    public b_2<EmptyResult> updateCity(String userid, String city_id,
                                                     String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/updateUser";
        params.put("userid", userid);
        params.put("city_id", city_id);
        return postSigned(params, keykey)
                .n(json -> (EmptyResult) a_2.a(json, EmptyResult.class));
    }

    public b_2<EmptyResult> updateSex(String userid, String sex, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/updateUser";
        params.put("userid", userid);
        params.put("sex", sex);
        return postSigned(params, keykey)
                .n(json -> (EmptyResult) a_2.a(json, EmptyResult.class));
    }

    public b_2<EmptyResult> updateBirthday(String userid, String birthday,
                                                         String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/updateUser";
        params.put("userid", userid);
        params.put("birthday", birthday);
        return postSigned(params, keykey)
                .n(json -> (EmptyResult) a_2.a(json, EmptyResult.class));
    }

    public b_2<EmptyResult> updateArea(String userid, String s, String sheng,
                                                     String shi, String qu, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/updateUser";
        params.put("userid", userid);
        params.put("province_id", sheng);
        params.put("city_id", shi);
        params.put("qu_id", qu);
        return postSigned(params, keykey)
                .n(json -> (EmptyResult) a_2.a(json, EmptyResult.class));
    }

    public b_2<EmptyResult> saveFeedback(String userid, String feedback,
                                                       String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/saveFeedBack";
        params.put("userid", userid);
        params.put("feedback", feedback);

        return postSigned(params, keykey)
                .n(json -> (EmptyResult) a_2.a(json, EmptyResult.class));
    }

    public b_2<PersonalPingJiaResult> getComments(String userid, String code,
                                                                String page_size, String page_index,
                                                                String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getComment";
        params.put("userid", userid);
        params.put("code", code);
        params.put("page_size", page_size);
        params.put("page_index", page_index);

        return postSigned(params, keykey)
                .n(json -> (PersonalPingJiaResult) a_2.a(json, PersonalPingJiaResult.class));
    }

    public b_2<SaveImage> uploadImages(File[] files, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/article/saveImage";
        return uploadFiles2(params, files, keykey)
                .n(json -> (SaveImage) a_2.a(json, SaveImage.class));
    }

    public b_2<EmptyResult> saveEvaluate(String content, String userId, String c,
                                                       String s, String garde, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/saveEvaluate";
        params.put("content", content);
        params.put("user_id", userId);
        params.put("scenic_id", c);
        params.put("image", s);
        params.put("garde", garde);

        return postSigned(params, keykey)
                .n(json -> (EmptyResult) a_2.a(json, EmptyResult.class));
    }

    public b_2<UpLoadImageResult> getOrderListsUpload(File[] files, String keykey) {
        params = new TreeMap<>();
        path = "/jf/appnew/orderdetail/getOrderLists";
        return uploadFiles2(params, files, keykey)
                .n(json -> (UpLoadImageResult) a_2.a(json, UpLoadImageResult.class));
    }

    public b_2<UpLoadImageResult> uploadActivityImages(File[] files, String keykey) {
        params = new TreeMap<>();
        path ="/jf/appnew/activity/getImageUrl";
        return uploadFiles2(params, files, keykey)
                .n(json -> (UpLoadImageResult) a_2.a(json, UpLoadImageResult.class));
    }

    public void cancelRequest(String tag) {
        OkHttpClientManager.cancelTag(tag);
    }

    private b_2<String> postToMainHost(final Map<String, String> params, final String secret) {
        return b_2.a(new b_2.f_2() {

            @Override
            public void call(Object o) {
                subscribe((h_2) o);
            }

            public void subscribe(h_2<? super String> subscriber) {
                try {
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
                    z_2 response = OkHttpClientManager.getInstance().getPostDelegate().post("http://portal.example" + path, params, secret);
                    switch (response.c()) {
                        case 200:  // 服务器端返回的结果
                            String result = response.h().g();
                            LogUtils.i("请求结果什么值加密: " + secret, result);
                            try {
                                Log.i("参数", "111");
                                d_2.b(result);
                                Log.i("参数", "222");
                                subscriber.a_(result);
                                subscriber.l_();
                            } catch (Exception e) {
                                // not plain JSON: the body is encrypted
                                Log.i("参数", "333");
                                Log.i("全局变量111", "" + MyApplication.getUserNick().equals(""));
                                Log.i("解密参数", CryptoUtil.decryptData(result, MyApplication.getUserNick()));
                                subscriber.a_(CryptoUtil.decryptData(result, MyApplication.getUserNick()));
                                subscriber.l_();
                            }
                            break;
                        case 404:
                            LogUtils.e("异常：","404");
                            subscriber.a_(new ServerErrorException());
                            break;
                        case 500: // 系统异常
                          LogUtils.e("异常：","500");
                            subscriber.a_(new ServerErrorException());
                            break;

                        default: // 网络传输异常
                            subscriber.a_(new NetworkUnknownException());
                    }
                } catch (Exception e) {
                    subscriber.a_(e);
                }

            }

        }).d(f_2.d())
          .a(jn.a_2.a());
    }

    private b_2<String> postToShopHost(final Map<String, String> params, final String secret) {

        return b_2.a(new b_2.f_2() {
            @Override
            public void call(Object o) {
                subscribe((h_2) o);
            }

            public void subscribe(h_2<? super String> subscriber) {
                try {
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
                    z_2 response = OkHttpClientManager.getInstance().getPostDelegate().post("http://store.example" + path, params, secret);
                    switch (response.c()) {
                        case 200:  // 服务器端返回的结果
                            String result = response.h().g();
                            LogUtils.i("请求结果什么值加密: " + secret, result);
                            try {
                                Log.i("参数", "111");
                                d_2.b(result);
                                Log.i("参数", "222");
                                subscriber.a_(result);
                                subscriber.l_();
                            } catch (Exception e) {
                                // not plain JSON: the body is encrypted
                                Log.i("参数", "333");
                                Log.i("全局变量111", "" + MyApplication.getUserNick().equals(""));
                                Log.i("解密参数", CryptoUtil.decryptData(result, MyApplication.getUserNick()));
                                subscriber.a_(CryptoUtil.decryptData(result, MyApplication.getUserNick()));
                                subscriber.l_();
                            }
                            break;
                        case 404:

                            subscriber.a_(new ServerErrorException());
                            break;
                        case 500: // 系统异常
                            subscriber.a_(new ServerErrorException());
                            break;

                        default: // 网络传输异常
                            subscriber.a_(new NetworkUnknownException());
                    }
                } catch (Exception e) {
                    subscriber.a_(e);
                }
            }
        }).d(f_2.d())
          .a(jn.a_2.a());
    }


}
