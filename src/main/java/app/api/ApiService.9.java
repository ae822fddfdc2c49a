package app.api;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import preferences.PreferencesUtil;

import com.alibaba.fastjson.a_2;
import com.alibaba.fastjson.d_2;
import com.android.mylibrary.exceptions.NetworkUnknownException;
import com.android.mylibrary.exceptions.ServerErrorException;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.Utils.CryptoUtil;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.bean.BottomMenuResult;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.CompanyPropertyResult;
import com.torlelor.mymanor.bean.FeatureAddResult;
import com.torlelor.mymanor.bean.FeatureDetailResult;
import com.torlelor.mymanor.bean.FeatureResult;
import com.torlelor.mymanor.bean.GardenRecommendArticleResult;
import com.torlelor.mymanor.bean.GardenRecommendNodeResult;
import com.torlelor.mymanor.bean.MyFootPrintResult;
import com.torlelor.mymanor.bean.OrderDetailResult;
import com.torlelor.mymanor.bean.OrderManageResult;
import com.torlelor.mymanor.bean.OrderNumberResult;
import com.torlelor.mymanor.bean.RefundDetailResult;
import com.torlelor.mymanor.bean.ReservationListDetailsResult;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.bean.SettledMessageResult;
import com.torlelor.mymanor.bean.SettledTypeResult;
import com.torlelor.mymanor.bean.SubmitStatusResult;
import com.torlelor.mymanor.http.OkHttpClientManager;
import com.torlelor.mymanor.signature.MapSignatureUtil;

import gx.z_2;

import java.io.File;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

import jk.h_2;

import jz.f_2;

/**
 * 接口请求管理类。
 */

public class ApiService {

    public static ApiService instance;

    public static final String ALPHABET = "abcdefghijklmnopqrstuvwxyz1234567890";
    public Map<String, String> params; // 接口参数
    private String path = ""; // 接口地址

    //保存景区产品展示
    public jk.b_2<CommonResult> saveProductDisplay(String revisePersonId, String siteId, ReservationListDetailsResult.DataEntity detailsBean, File img,String userId) {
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
        return uploadFileToNl(params, img,userId).n(str -> a_2.a(str, CommonResult.class));
    }

    //景区特色列表
    public jk.b_2<FeatureResult> getFeatureList(String scenicId,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/characteristic/getCharacteristics";
        params.put("scenic_id", scenicId);
        return postSigned(params,userId).n(str -> a_2.a(str, FeatureResult.class));
    }

    //新增景区特色
    public jk.b_2<FeatureAddResult> saveFeature(String scenicId, String characteristic, String content, File images,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/characteristic/saveCharacteristic";
        params.put("scenic_id", scenicId);
        params.put("characteristic", characteristic);
        params.put("content", content);
        return uploadFileToNl(params, images,userId).n(str -> a_2.a(str, FeatureAddResult.class));
    }

    //修改景区特色
    public jk.b_2<FeatureAddResult> updateFeature(String ids, String characteristic, String content, File images,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/characteristic/updateCharacteristic";
        params.put("ids", ids);
        params.put("characteristic", characteristic);
        params.put("content", content);
        return uploadFileToNl(params, images,userId).n(str -> a_2.a(str, FeatureAddResult.class));
    }

    //删除景区特色
    public jk.b_2<FeatureAddResult> deleteFeature(String ids,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/characteristic/deleteCharacteristic";
        params.put("ids", ids);
        return postSigned(params,userId).n(str -> a_2.a(str, FeatureAddResult.class));
    }

    //景区特色添加/取消子菜单
    public jk.b_2<CommonResult> saveFeatureSubMenu(String characteristic_id, String status,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/characteristic/saveSubMenuForTese";
        params.put("characteristic_id", characteristic_id);
        params.put("status", status);
        return postSigned(params,userId).n(str -> a_2.a(str, CommonResult.class));
    }

    //景点子菜单开启关闭
    public jk.b_2<CommonResult> saveSpotSubMenu(String spot_id, String status,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/spot/saveSubMenuForSpot";
        params.put("spot_id", spot_id);
        params.put("status", status);
        return postSigned(params,userId).n(str -> a_2.a(str, CommonResult.class));
    }

    //点赞
    public jk.b_2<CommonResult> giveFeaturePraise(String ids,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/characteristic/givep";
        params.put("ids", ids);
        return postSigned(params,userId).n(str -> a_2.a(str, CommonResult.class));
    }

    //特色详情
    public jk.b_2<FeatureDetailResult> getFeatureDetail(String characteristicId,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/characteristic/oneCharacteristic";
        params.put("characteristicid", characteristicId);
        return postSigned(params,userId).n(str -> a_2.a(str, FeatureDetailResult.class));
    }

    //企业入驻-判断是否可提交
    public jk.b_2<SettledMessageResult> judgeCompanySubmit(SettledMessageResult resultBean, String proposeId,String userId) {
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
        return postSigned(params,userId).n(str -> a_2.a(str, SettledMessageResult.class));
    }

    //获取地区信息
    public jk.b_2<SettledMessageResult> getBasicAreas(String parentId,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/basicarea/getBasicArea";
        params.put("parentId", parentId);
        return postSigned(params,userId).n(str -> a_2.a(str, SettledMessageResult.class));
    }

    //根据父级id获取下级地区
    public jk.b_2<SettledMessageResult> findPlacesByParentId(String parentId,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/place/findByParentId";
        params.put("parent_id", parentId);
        return postSigned(params,userId).n(str -> a_2.a(str, SettledMessageResult.class));
    }

    //公司性质列表
    public jk.b_2<CompanyPropertyResult> getCompanyPropertyList(String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/companyproperty/getPropertyList";
        return postSigned(params,userId).n(str -> a_2.a(str, CompanyPropertyResult.class));
    }

    //入驻类型列表
    public jk.b_2<SettledTypeResult> getSettledTypeList(String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/companyenter/getPropertyList";
        return postSigned(params,userId).n(str -> a_2.a(str, SettledTypeResult.class));
    }

    //企业信息
    public jk.b_2<SubmitStatusResult> getCompanyInfo(String proposerId,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/company/getCompanyInfo";
        params.put("proposer_id", proposerId);
        return postSigned(params,userId).n(str -> a_2.a(str, SubmitStatusResult.class));
    }

    //根据订单状态 获取订单列表
    public jk.b_2<OrderManageResult> getOrderList(String siteId, String status, int pageIndex, int pageSize,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/orderdetail/getOrderLists";
        params.put("site_id", siteId);
        params.put("status", status);
        params.put("page_index", pageIndex + "");
        params.put("page_size", pageSize + "");
        return postSigned(params,userId).n(str -> a_2.a(str, OrderManageResult.class));
    }

    //根据订单id 获取订单详情
    public jk.b_2<OrderDetailResult> getOrderDetail2(String orderId,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/orderdetail/getOrderDetail";
        params.put("order_id", orderId);
        return postSigned(params,userId).n(str -> a_2.a(str, OrderDetailResult.class));
    }

    //获取各个状态的订单数
    public jk.b_2<OrderNumberResult> getOrderCount(String siteId,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/orderdetail/getOrdersCount";
        params.put("site_id", siteId);
        return postSigned(params,userId).n(str -> a_2.a(str, OrderNumberResult.class));
    }

    //根据关键词查询订单
    public jk.b_2<OrderManageResult> findOrdersByQuery(String siteId, String query, int pageIndex, int pageSize,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/orderdetail/findByQueryParam";
        params.put("site_id", siteId);
        params.put("keywords", query);
        params.put("page_index", pageIndex + "");
        params.put("page_size", pageSize + "");
        return postSigned(params,userId).n(str -> a_2.a(str, OrderManageResult.class));
    }

    //根据订单id 查询退款详情
    public jk.b_2<RefundDetailResult> getOrderRefund(String orderId,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/orderdetail/getOrdersRefund";
        params.put("order_id", orderId);
        return postSigned(params,userId).n(str -> a_2.a(str, RefundDetailResult.class));
    }

    //保存退款信息
    public jk.b_2<CommonResult> saveRefund(String orderId, int refundType, String buyReason, String sellReason, String sellMoney, String sellInfo,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/orderdetail/saveRefundMsg";
        params.put("order_id", orderId);
        params.put("refund_type", refundType + "");
        params.put("buy_refund_reason", buyReason);
        params.put("sell_refund_reason", sellReason);
        params.put("refund_amount", sellMoney);
        params.put("remark", sellInfo);
        return postSigned(params,userId).n(str -> a_2.a(str, CommonResult.class));
    }

    //图片上传
    public jk.b_2<SaveImage> uploadImages2(File[] imgs,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/channelsitesaveimage/getImageUrl";
        return uploadFiles2(params, imgs,userId).n(str -> a_2.a(str, SaveImage.class));
    }

    //底部菜单管理-获取所有子菜单
    public jk.b_2<BottomMenuResult> getSubmenu(String siteId, String nodeId,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/submenuback/getSubmenu";
        params.put("site_id", siteId);
        params.put("node_id", nodeId);
        return postSigned(params,userId).n(str -> a_2.a(str, BottomMenuResult.class));
    }

    //底部菜单管理-添加/编辑节点
    public jk.b_2<CommonResult> saveNode(GardenRecommendNodeResult.DataEntity data,String userId) {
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
        return postSigned(params,userId).n(str -> a_2.a(str, CommonResult.class));
    }

    //删除节点
    public jk.b_2<CommonResult> deleteNode(String nodeId,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/submenuback/deleteNode";
        params.put("node_id", nodeId);
        return postSigned(params,userId).n(str -> a_2.a(str, CommonResult.class));
    }

    //查询节点
    public jk.b_2<GardenRecommendNodeResult> getNode(String nodeId,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/submenuback/getNode";
        params.put("node_id", nodeId);
        return postSigned(params,userId).n(str -> a_2.a(str, GardenRecommendNodeResult.class));
    }

    //获取推荐文章
    public jk.b_2<GardenRecommendArticleResult> getRecommend(String nodeId,String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/submenuback/getRecommend";
        params.put("node_id", nodeId);
        return postSigned(params,userId).n(str -> a_2.a(str, GardenRecommendArticleResult.class));
    }

    //删除推荐文章
    public jk.b_2<CommonResult> deleteRecommend(String articalId, String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/submenuback/deleteRecommend";
        params.put("artical_id", articalId);
        return postSigned(params, userId).n(str -> a_2.a(str, CommonResult.class));
    }

    //添加/编辑节点推荐文章
    public jk.b_2<CommonResult> saveRecommend(String userId, GardenRecommendArticleResult.DataEntity articleBean, File file,String userId2) {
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
        return uploadFileToNl(params, file, userId2).n(str -> a_2.a(str, CommonResult.class));
    }

    //足迹
    public jk.b_2<MyFootPrintResult> getFootMarkList(String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/footmark/findUserFootMarkList";
        return postSigned(params,userId).n(str -> a_2.a(str, MyFootPrintResult.class));
    }

    public jk.b_2<CommonResult> deleteFootMark(String footMarkIds, String userId) {
        params = new TreeMap<>();
        path = "/jf/appnew/footmark/deleteUserFootMark";
        params.put("footmark_ids", footMarkIds);
        return postSigned(params,userId).n(str -> a_2.a(str, CommonResult.class));
    }

    //根据版本号生成v参数
    public String buildVersionParam(Context context) {
        PackageManager manager = context.getPackageManager();
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return buildVersionToken(code + "");
    }

    // 生成v参数的原理：RandomString(6) + [version].toString(16)
    public static String buildVersionToken(String versionCode) {
        String random = randomString(6);
        String hex = toHex(versionCode);

        return random + hex;
    }

    public static String randomString(int len) {
        char[] buffer = new char[len];
        for (int i = 0; i < len; ++i) {
            buffer[i] = ALPHABET.charAt(new Random().nextInt(ALPHABET.length()));
        }

        return new String(buffer);
    }

    public static String toHex(String version) {
        int code = Integer.valueOf(version);
        String hex = Integer.toHexString(code);
        return hex;
    }

    /**
     * 为参数签名后提交请求，返回明文数据
     */
    private jk.b_2<String> postSigned2(Map<String, String> params, String userId) {
        return jk.b_2.a(new jk.b_2.f_2<String>() {
            @Override
            public void call(h_2<? super String> subscriber) {
                try {
                    PreferencesUtil util = PreferencesUtil.getInstance(MyApplication.getAppContext());
                    String loginUserId = "0000";

                    if (util.isLoggedIn()) {
                        loginUserId = util.getUserId();
                    }
                    Log.i("测试是否登录", loginUserId);
                    params.put("__u", loginUserId);
                    String sign = buildVersionParam(MyApplication.getAppContext());
                    params.put("__v", sign);
                    Log.i("全局变量", MyApplication.getUserNick().equals("") + "");
                    if (MyApplication.getUserNick().equals("") || MyApplication.getUserEmail().equals("")) {
                        loadAppConfig();
                    }
                    Map formParams = MapSignatureUtil.createSignature(params, MyApplication.getUserNick(), MyApplication.getUserEmail());
                    z_2 response = OkHttpClientManager.getInstance().getPostDelegate().post("http://server.example/VIP" + path, formParams, userId);
                    int code = response.c();
                    switch (code) {
                        case 200:
                            String json = response.h().g();

                            LogUtils.logInfo("请求结果什么值加密: " + userId, json);

                            // 能按JSON解析则直接返回，否则先解密
                            try {
                                Log.i("参数", "111");
                                d_2.b(json);
                                Log.i("参数", "222");
                                subscriber.a_(json);
                                subscriber.l_();
                            } catch (Exception e) {
                                Log.i("参数", "333");
                                Log.i("全局变量111", MyApplication.getUserNick().equals("") + "");
                                Log.i("解密参数", CryptoUtil.decryptData(json, MyApplication.getUserNick()));
                                subscriber.a_(CryptoUtil.decryptData(json, MyApplication.getUserNick()));
                                subscriber.l_();
                            }
                            break;
                        case 404:
                            Log.i("异常", "404");
                            subscriber.a_(new ServerErrorException());
                            break;
                        case 500:
                            Log.i("异常", "500");
                            subscriber.a_(new ServerErrorException());
                            break;
                        default:
                            Log.i("异常", "default");
                            subscriber.a_(new NetworkUnknownException());
                            break;
                    }

                } catch (Exception e) {
                    subscriber.a_(e);
                }
            }
        }).d(f_2.e()).a(jn.a_2.a());
    }
}
