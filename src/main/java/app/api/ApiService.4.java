package app.api;

import com.alibaba.fastjson.a_2;
import com.alibaba.fastjson.d_2;
import com.torlelor.mymanor.bean.AddressResult;
import com.torlelor.mymanor.bean.BannerResult;
import com.torlelor.mymanor.bean.CanyuHuoDongResult;
import com.torlelor.mymanor.bean.CompanyInfo;
import com.torlelor.mymanor.bean.CompanyResult;
import com.torlelor.mymanor.bean.DingDanBean;
import com.torlelor.mymanor.bean.DingDanDetailsBean;
import com.torlelor.mymanor.bean.DingDanErWeiMaResulr;
import com.torlelor.mymanor.bean.DingDanGoodsBean;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.HaoYouListBean;
import com.torlelor.mymanor.bean.HomePageResult;
import com.torlelor.mymanor.bean.HuoDongBean;
import com.torlelor.mymanor.bean.HuoDongDetailResult;
import com.torlelor.mymanor.bean.MyFaXianResult;
import com.torlelor.mymanor.bean.NGHuoDongbean;
import com.torlelor.mymanor.bean.NewAddressResult;
import com.torlelor.mymanor.bean.NewHuoDongDetailResult;
import com.torlelor.mymanor.bean.NewPingJia;
import com.torlelor.mymanor.bean.RegisterResult;
import com.torlelor.mymanor.bean.SaoMaResult;
import com.torlelor.mymanor.bean.ScenceListBean;
import com.torlelor.mymanor.bean.UserDataResult;
import com.torlelor.mymanor.bean.XiangCunBean;
import com.torlelor.mymanor.bean.YuDingAllResult;
import com.torlelor.mymanor.bean.YuDingDetailResult;
import com.torlelor.mymanor.bean.commentResult;

import jk.b_2;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

public class ApiService {
    public static final String ALPHABET = "abcdefghijklmnopqrstuvwxyz1234567890";
    private String path = "";
    public Map<String, String> params;
    public static ApiService instance;


    public b_2<EmptyResult> checkPayPassword(String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/order/isPayPas";

        return postSigned(params,userId).n(e -> (EmptyResult) d_2.a(e, EmptyResult.class));
    }
    public b_2<HuoDongBean> listActivities(String area_id, String city_id, String location, String type, String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/activity/pageindex";
        params.put("page_size", area_id);
        params.put("page_index",city_id);
        params.put("strwhere", location);
        params.put("orderby", type);

        return postSigned(params,userId).n(e -> (HuoDongBean) a_2.a(e, HuoDongBean.class));
    }

    /**
     * 景区列表
     *
     * @return
     */
    public b_2<ScenceListBean> listScenic(String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/getSscenicList";


        return postSigned(params,userId).n(e -> (ScenceListBean) a_2.a(e, ScenceListBean.class));
    }

    public b_2<EmptyResult> updatePassword(String userId,
                                               String oldpassword,
                                               String newpassword,
                                               String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/updatePassword";
        params.put("userid", userId);
        params.put("oldpassword", oldpassword);
        params.put("newpassword", newpassword);


        return postSigned(params,sign).n(e -> (EmptyResult) a_2.a(e, EmptyResult.class));
    }
    public b_2<HomePageResult> listHomeActivities(String top,String strwhere,String orderby,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/activity/get_activity_list";
        params.put("top",top);
        params.put("strwhere", strwhere);
        params.put("orderby", orderby);

        return postSigned(params,sign).n(e -> (HomePageResult) a_2.a(e, HomePageResult.class));
    }

    public b_2<commentResult> getSpecialProduct(String special_id) {
        params = new TreeMap<>();

        path = "/impl/specialProductInfo.action";


        return postToShopHost(params,special_id).n(e -> (commentResult) a_2.a(e, commentResult.class));
    }

    public b_2<BannerResult> getChannelBanners(String type,String top,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/appbanner/getChannelShow";
        params.put("remarks",type);
        params.put("location", top);

        return postSigned(params,sign).n(e -> (BannerResult) a_2.a(e, BannerResult.class));
    }
    public b_2<XiangCunBean> listVillages(String code,String area_id,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/getVillage";
        params.put("page_index",code);
        params.put("page_size", area_id);

        return postSigned(params,userId).n(e -> (XiangCunBean) a_2.a(e, XiangCunBean.class));
    }

    public b_2<CompanyInfo> checkCompanyRegistered(String userId,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/company/isRegister";
        params.put("proposer_id",userId);


        return postSigned(params,sign).n(e -> (CompanyInfo) a_2.a(e, CompanyInfo.class));
    }

    public b_2<BannerResult> getBanner(String type,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/appbanner/getBanner";
        params.put("remarks",type);

        return postSigned(params,sign).n(e -> (BannerResult) a_2.a(e, BannerResult.class));
    }

    public b_2<BannerResult> getIndexScenics(String top,String hot_type,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/sscenic/getIndexSscenid";
        params.put("top",top);
        params.put("ids",hot_type);


        return postSigned(params,userId).n(e -> (BannerResult) a_2.a(e, BannerResult.class));
    }

    public b_2<CanyuHuoDongResult> listMyActivities(String user_id,String status,String code,String area_id,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getActivity";
        params.put("userid",user_id);
        params.put("code", status);
        params.put("page_index", code);
        params.put("page_size", area_id);


        return postSigned(params,userId).n(e -> (CanyuHuoDongResult) a_2.a(e, CanyuHuoDongResult.class));
    }
    public b_2<MyFaXianResult> listMyArticles(String user_id,String status,String code,String area_id,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getArticle";
        params.put("userid",user_id);
        params.put("strwhere", status);
        params.put("page_index", code);
        params.put("page_size", area_id);


        return postSigned(params,userId).n(e -> (MyFaXianResult) a_2.a(e, MyFaXianResult.class));
    }

    public b_2<EmptyResult> deleteMyActivity(String user_id,String status,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/deleteActivity";
        params.put("userid",user_id);
        params.put("activityid", status);


        return postSigned(params,userId).n(e -> (EmptyResult) a_2.a(e, EmptyResult.class));
    }

    public b_2<HaoYouListBean> listFollowers(String user_id,String code,String area_id,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getFensi";
        params.put("user_id",user_id);
        params.put("page_index", code);
        params.put("page_size", area_id);


        return postSigned(params,userId).n(e -> (HaoYouListBean) a_2.a(e, HaoYouListBean.class));
    }

    public b_2<HaoYouListBean> listFriends(String user_id,String code,String area_id,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getFriends ";
        params.put("user_id",user_id);
        params.put("page_index", code);
        params.put("page_size", area_id);


        return postSigned(params,userId).n(e -> (HaoYouListBean) a_2.a(e, HaoYouListBean.class));
    }

    /*订单详情*/
    public b_2<YuDingDetailResult> getOrderDetail(String orderId,String userId,String sign) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/viewOrder";
        params.put("orderid",orderId);
        params.put("userid", userId);


        return postSigned(params,sign).n(e -> (YuDingDetailResult) a_2.a(e, YuDingDetailResult.class));
    }
    /*发布评论*/

    public b_2<NewPingJia> publishComment(String userId,String imgString,String name,String intro,
                                                 String rating,String park_id,String comstatus, String signature) {
        params = new TreeMap<>();
        path = "/jf/appnew/channelsitecomments/publish";
        params.put("proposer_id",userId);
        params.put("image", imgString);
        params.put("proposer_name", name);
        params.put("content", intro);
        params.put("grade", rating);
        params.put("site_id", park_id);
        params.put("anonymous", comstatus);


        return postSigned(params,signature).n(e -> (NewPingJia) a_2.a(e, NewPingJia.class));
    }

    /*商品评论*/

    public b_2<EmptyResult> saveComment(String userId,String order_id,String content,
                                                 String ireimg_ids,String evaluate_rank,String whether_anonymous,String signature) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/saveComment";
        params.put("userid",userId);
        params.put("orderid", order_id);
        params.put("comment", content);
        params.put("image", ireimg_ids);
        params.put("grade", evaluate_rank);
        params.put("anonymous", whether_anonymous);


        return postSigned(params,signature).n(e -> (EmptyResult) a_2.a(e, EmptyResult.class));
    }

    /*确认收货*/

    public b_2<EmptyResult> confirmReceipt(String order_id,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/confirmReceipt";
        params.put("orderid",order_id);


        return postSigned(params,userId).n(e -> (EmptyResult) a_2.a(e, EmptyResult.class));
    }

    public b_2<SaoMaResult> getOrderStatus(String order_id,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getStatus";
        params.put("orderid",order_id);


        return postSigned(params,userId).n(e -> (SaoMaResult) a_2.a(e, SaoMaResult.class));
    }
    public b_2<DingDanBean> listOrders(String user_id,String code,String area_id,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/public/getOrders";
        params.put("userid",user_id);
        params.put("page_index", code);
        params.put("page_size", area_id);


        return postSigned(params,userId).n(e -> (DingDanBean) a_2.a(e, DingDanBean.class));
    }

    public b_2<YuDingAllResult> listOrdersByStatus(String user_id,String statu,String code,String area_id,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getOrder";
        params.put("userid",user_id);
        params.put("strwhere", statu);
        params.put("page_index", code);
        params.put("page_size", area_id);


        return postSigned(params,userId).n(e -> (YuDingAllResult) a_2.a(e, YuDingAllResult.class));
    }

    public b_2<DingDanGoodsBean> getOrderGoods(String order_id,String code) {
        params = new TreeMap<>();
        path = "/jf/appnew/public/getOrder";
        params.put("orderid",order_id);


        return postSigned(params,code).n(e -> (DingDanGoodsBean) a_2.a(e, DingDanGoodsBean.class));
    }
    public b_2<EmptyResult> getTemporaryOrderStatus(String orderid,String userid,String code) {
        params = new TreeMap<>();
        path = "/jf/appnew/public/getStatus";
        params.put("random",orderid);
        params.put("temporaryorderid", userid);


        return postSigned(params,code).n(e -> (EmptyResult) a_2.a(e, EmptyResult.class));
    }
    public b_2<DingDanErWeiMaResulr> getOrderQrKey(String orderid,String userid,String code) {
        params = new TreeMap<>();
        path = "/jf/appnew/public/getKey";
        params.put("random",orderid);
        params.put("temporaryorderid", userid);


        return postSigned(params,code).n(e -> (DingDanErWeiMaResulr) a_2.a(e, DingDanErWeiMaResulr.class));
    }
    public b_2<DingDanDetailsBean> createTemporaryOrder(String orderid,String userid,String orerimr,String code) {
        params = new TreeMap<>();
        path = "/jf/appnew/public/createTemporaryOrder";
        params.put("orderid",orderid);
        params.put("goods", userid);
        params.put("random", orerimr);


        return postSigned(params,code).n(e -> (DingDanDetailsBean) a_2.a(e, DingDanDetailsBean.class));
    }

    public b_2<NGHuoDongbean> checkDistribution(String rcode,String u,String notice,String code) {
        params = new TreeMap<>();
        path = "/jf/weixin/fx/checked";
        params.put("rcode",rcode);
        params.put("u", u);
        params.put("act", notice);


        return postForm(params,code).n(e -> (NGHuoDongbean) a_2.a(e, NGHuoDongbean.class));
    }

    public b_2<DingDanErWeiMaResulr> createTemporaryOrderQrCode(String orderid,String userid,String orerimr,String code) {
        params = new TreeMap<>();
        path = "/jf/appnew/public/createTemporaryOrder";
        params.put("orderid",orderid);
        params.put("goods", userid);
        params.put("random", orerimr);


        return postSigned(params,code).n(e -> (DingDanErWeiMaResulr) a_2.a(e, DingDanErWeiMaResulr.class));
    }

    public b_2<EmptyResult> deleteOrder(String orderid,String userid,String code) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/deleteOrder";
        params.put("orderid",orderid);
        params.put("userid", userid);


        return postSigned(params,code).n(e -> (EmptyResult) a_2.a(e, EmptyResult.class));
    }
    public b_2<EmptyResult> saveCommentWithImage(String userId,String order_id,String content,
                                                        File ireimg,String signature) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/saveComment";
        params.put("userid",userId);
        params.put("orderid", order_id);
        params.put("comment", content);


        return uploadFileToNl(params,ireimg,signature).n(e -> (EmptyResult) a_2.a(e, EmptyResult.class));
    }
    public b_2<NewHuoDongDetailResult> getNewActivity(String activity_id,String userid) {
        params = new TreeMap<>();
        path = "/jf/appnew/activitynew/getActivity";
        params.put("activity_id",activity_id);


        return postSigned(params,userid).n(e -> (NewHuoDongDetailResult) a_2.a(e, NewHuoDongDetailResult.class));
    }

    public b_2<HuoDongDetailResult> getActivityDetail(String activity_id,String userid) {
        params = new TreeMap<>();
        path = "/jf/appnew/activity/show";
        params.put("id",activity_id);


        return postSigned(params,userid).n(e -> (HuoDongDetailResult) a_2.a(e, HuoDongDetailResult.class));
    }

    public b_2<NewAddressResult> getNewAddress(String user_id,String signature) {
        params = new TreeMap<>();
        path = "/jf/appnew/order/getAddress";
        params.put("userid",user_id);


        return postSigned(params,signature).n(e -> (NewAddressResult) a_2.a(e, NewAddressResult.class));
    }

    public b_2<AddressResult> getAddress(String user_id,String signature) {
        params = new TreeMap<>();
        path = "/jf/appnew/order/getAddress";
        params.put("userid",user_id);


        return postSigned(params,signature).n(e -> (AddressResult) a_2.a(e, AddressResult.class));
    }
    public b_2<UserDataResult> getMemberInfo(String user_id,String signature) {
        params = new TreeMap<>();
        path = "/jf/appnew/personal/getMember";
        params.put("userid",user_id);


        return postSigned(params,signature).n(e -> (UserDataResult) a_2.a(e, UserDataResult.class));
    }

    /*************************************************   user   ***************************************************/
    /*添加地址*/
    public b_2<EmptyResult> saveAddress(String user_id,String contact_name,String phone,String address,String signature){

        params = new TreeMap<>();
        path = "/jf/appnew/order/saveAddress";
        params.put("user_id",user_id);
        params.put("accept_name",contact_name);
        params.put("mobile", phone);
        params.put("is_default",address);

        return  postSigned(params,signature).n(e -> (EmptyResult) a_2.a(e, EmptyResult.class));
    }

    /*编辑地址*/
    public b_2<EmptyResult> updateAddress(String addressId,
                                                 String accept_name,
                                                 String user_id,
                                                 String mobile,
                                                 String is_default,
                                                 String signature){

        params = new TreeMap<>();
        path = "/jf/appnew/order/updateAddress";
        params.put("addressid",addressId);
        params.put("accept_name",accept_name);
        params.put("user_id", user_id);
        params.put("mobile",mobile);
        params.put("is_default",is_default);

        return  postSigned(params,signature).n(e -> (EmptyResult) a_2.a(e, EmptyResult.class));
    }
    /*删除地址*/
    public b_2<EmptyResult> deleteAddress(String addressId,
                                                 String signature){

        params = new TreeMap<>();
        path = "/jf/appnew/order/deleteAddress";
        params.put("addressid",addressId);


        return  postSigned(params,signature).n(e -> (EmptyResult) a_2.a(e, EmptyResult.class));
    }

    public b_2<EmptyResult> sendSmsCode(String phone,String signature) {
        params = new TreeMap<>();
        path = "/jf/appnew/order/sendMsg";
        params.put("phone", phone);

        return  postSigned(params,signature).n(e -> (EmptyResult) a_2.a(e, EmptyResult.class));

    }

    /***
     * 获取渠道点信息
     * @param userId
     * @param company_id
     * @param signature
     * @return
     */
    public b_2<CompanyResult> getCompanyEntryInfo(String userId,String company_id,String signature) {
        params = new TreeMap<>();
        path = "/jf/appnew/companyentry/showCompanyEntryInfo";
        params.put("user_id", userId);
        params.put("type", company_id);

        return  postSigned(params,signature).n(e -> (CompanyResult) a_2.a(e, CompanyResult.class));

    }

    public b_2<EmptyResult> submitCompanyJudge(String user_id, String type, String signature) {
        params = new TreeMap<>();
        path = "/jf/appnew/companyentry/judgeSubmit";
        params.put("user_id", user_id);
        params.put("type", type);

        return  postSigned(params,signature).n(e -> (EmptyResult) a_2.a(e, EmptyResult.class));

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
    public b_2<EmptyResult> saveChannelSiteConservator(String company_id,
                                               String input_identifying_code,
                                               String send_identifying_code,
                                               String site_id,
                                               String user_id,
                                               String legal_idimage,
                                               String contact_name,
                                               String contact_phone, String signature) {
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

        return  postSigned(params,signature).n(e -> (EmptyResult) a_2.a(e, EmptyResult.class));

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
    public b_2<EmptyResult> submitCompanyEntry(String park_name,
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

        return  postSigned(params,signature).n(e -> (EmptyResult) a_2.a(e, EmptyResult.class));

    }
    /*手机登陆*/
    public b_2<EmptyResult> loginByPhone(String phone, String signature) {
        params = new TreeMap<>();
        path = "/jf/appnew/login/phoneLogin";

        params.put("phone", phone);

        return  postSigned(params,signature).n(e -> (EmptyResult) a_2.a(e, EmptyResult.class));

    }

    /*注册*/
    public b_2<RegisterResult> register(String phone, String mssg, String msg, String password,
                                               String password2, String invite_code, String signature) {
        params = new TreeMap<>();
        path = "/jf/appnew/regist/regist";

        params.put("phone", phone);
        params.put("mssg",mssg);
        params.put("msg",msg);
        params.put("password",password);
        params.put("confirmpassword",password2);
        params.put("invite_code",invite_code);

        return  postSigned(params,signature).n(e -> (RegisterResult) a_2.a(e, RegisterResult.class));

    }

    /*验证短信是否正确*/
    public b_2<EmptyResult> verifyMessage(String phone, String mssg, String msg, String signature) {
        params = new TreeMap<>();
        path = "/jf/appnew/order/provingMsg";

        params.put("phone", phone);
        params.put("msg",msg);
        params.put("mssg",mssg);

        return  postSigned(params,signature).n(e -> (EmptyResult) a_2.a(e, EmptyResult.class));

    }


}
