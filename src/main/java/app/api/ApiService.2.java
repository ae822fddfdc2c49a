package app.api;


import com.alibaba.fastjson.JSON;
import com.torlelor.mymanor.bean.ActivityDetailResult;
import com.torlelor.mymanor.bean.ActivityResult;
import com.torlelor.mymanor.bean.CircleFriendsDetailResult;
import com.torlelor.mymanor.bean.CreateFriendCircleResult;
import com.torlelor.mymanor.bean.DianDanXiangQingResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.FriendCricleResult;
import com.torlelor.mymanor.bean.GoodsDetailResult;
import com.torlelor.mymanor.bean.GuanLiZuoWuBean;
import com.torlelor.mymanor.bean.HistoryPhotoResult;
import com.torlelor.mymanor.bean.HomePageCommodityResult;
import com.torlelor.mymanor.bean.HomePageMapResult;
import com.torlelor.mymanor.bean.JingQuResult;
import com.torlelor.mymanor.bean.MonitorHistoryResult;
import com.torlelor.mymanor.bean.MyDingDanResult;
import com.torlelor.mymanor.bean.MyJoinActivityResult;
import com.torlelor.mymanor.bean.MyJoinListResult;
import com.torlelor.mymanor.bean.MyToolRentRecordResult;
import com.torlelor.mymanor.bean.MyToolSalesRecordResult;
import com.torlelor.mymanor.bean.NongJiaoMoreResult;
import com.torlelor.mymanor.bean.NongJiaoResult;
import com.torlelor.mymanor.bean.PayWaterElectricHistoryResult;
import com.torlelor.mymanor.bean.PersonInfoResult;
import com.torlelor.mymanor.bean.QianBaoResult;
import com.torlelor.mymanor.bean.ServicePayWaterElectricResult;
import com.torlelor.mymanor.bean.ToolListResult;
import com.torlelor.mymanor.bean.UpLoadUserHeaderResult;
import com.torlelor.mymanor.bean.VideoPlayResult;
import com.torlelor.mymanor.bean.XiaoxiResult;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import reactive.Pipeline;

/**
 * 应用的网络请求服务
 */
public class ApiService {

    /**
     * Relative endpoint of the request being built. Each request method overwrites it before
     * posting, because the post calls below take only the map and the token, not the path.
     */
    private String path = "";
    public static ApiService instance;
    /**
     * 36 characters: the 26 lowercase letters, then the digits 1 to 9, then 0.
     */
    public static final String ALPHANUMERIC_CHARS = "abcdefghijklmnopqrstuvwxyz1234567890";
    /**
     * Each request method replaces this with a new TreeMap first, so entries from one request
     * never carry over into the next.
     */
    public Map<String, String> params;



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
    public Pipeline<EmptyResult> saveOrder(String address, String quhuofs, String zitisj,
                                      String phone, String consignee, String yonghuid,
                                      String dingdanid,String shangpinid,String feiyong,
                                      String token) {
        // A TreeMap iterates its keys in ascending String order, whatever order they are put in.
        // Here that is address, consignee, dingdanid, feiyong, phone, quhuofs, shangpinid,
        // yonghuid, zitisj. TreeMap accepts null values, so a null argument stays in the map as an
        // entry with a null value instead of being dropped.
        params = new TreeMap<>();
        // Paths under /zy are posted with postToWdzyHost. Keep that pairing when adding or moving
        // an endpoint.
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

    public Pipeline<GoodsDetailResult> getGoodsDetail(String shangpinid,String token){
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
    public Pipeline<EmptyResult> saveGoods(String mingcheng,String huohao,String miaoshu,
                                      String jiage,String tupian,String yonghuid,
                                      String zhihuan,String token){
        // Sorted, these keys come out as huohao, jiage, miaoshu, mingcheng, tupian, yonghuid,
        // zhihuan. miaoshu precedes mingcheng because 'a' sorts before 'n'.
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
    public Pipeline<ToolListResult> getToolDetail(String code, String token) {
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
    public Pipeline<EmptyResult> saveEvaluation(String pingjiarid,String fuwurid,String shenqingid,String pingjianr,String pingjiadj, String token){
        params = new TreeMap<>();
        path = "/zy/app/tggl/savePingjia";
        params.put("pingjiarid",pingjiarid);
        // Concatenating with "" turns a null fuwurid into the four-letter text "null". The other
        // fields here keep a null value as null.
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
    public Pipeline<EmptyResult> updateEntrust(String tuoguanid, String token){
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
    public Pipeline<EmptyResult> payTool(String yonghuid,String order,int fee,String code,String coin, String token) {
        params = new TreeMap<>();
        path = "/zy/app/fuwu/payTools";
        params.put("yonghuid", yonghuid);
        params.put("order", order);
        // The int fee is sent as its decimal text under the key "feiyong", not "fee". For example,
        // 250 becomes "250" and -5 becomes "-5".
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
    public Pipeline<MyToolSalesRecordResult> getSalesRecord(String maijiazh, String token) {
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
    public Pipeline<ActivityResult> getActivityList(String leixingid, String pageIndex, String zuzhirid, String token) {
        params = new TreeMap<>();
        path = "/zy/app/fuwu/viewAllHuodong";
        params.put("leixingid", leixingid);
        // The paging key for this endpoint is "page_index", with an underscore. Other endpoints
        // use pageNum or currentPage, so copy the spelling from the endpoint being called.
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
    public Pipeline<MyJoinListResult> getJoinList(String yonghuid, String pageIndex, String token) {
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
    public Pipeline<EmptyResult> saveActivity(String mingcheng, String fengmiantp, String jianjie, String canyufs,
                                         String zuzhirid,String jieshusj,String kaishisj,String renshu,String huodongdd,String token) {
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
    public Pipeline<ActivityDetailResult> getActivityDetail2(String huodongid, String token) {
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
    public Pipeline<MyJoinActivityResult> getMyJoinActivity(String yonghuid, String huodongid, String token) {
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
    public Pipeline<EmptyResult> cancelEnrollment(String baomingid, String token) {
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
    public Pipeline<EmptyResult> saveJoin(String huodongid, String yonghuid, String token) {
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
    public Pipeline<MyToolRentRecordResult> getRentRecord(String zuyongrzh, String token) {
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
    public Pipeline<ServicePayWaterElectricResult> getLatestUtilityFee(String dapengid, String code, String token) {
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
    public Pipeline<PayWaterElectricHistoryResult> getUtilityFeeHistory(String dapengid, String code, String token) {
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
    public Pipeline<ServicePayWaterElectricResult> getUtilityFee(String feiyongid, String code, String token) {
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
    public Pipeline<EmptyResult> payUtilityFee(String feiyong, String feiyongid, String code, String coin,String yonghuid, String token) {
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
    public Pipeline<EmptyResult> saveRepairReview(String weixiuid, String pingjia,String pingjiatp, String token) {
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
    public Pipeline<EmptyResult> saveEntrust(String shenqingrid, String dapengid, String zuowuid, String shenqingnr, String caozuo, String zuowumc, String zuowudd, String zuowutp,
                                        String shouhuosl, String baozhuangfs, String fahuofs, String zhifufs, String tixing, String token) {
        params = new TreeMap<>();
        path = "/zy/app/tggl/saveTuoguan";
        params.put("shenqingrid", shenqingrid);
        params.put("dapengid", dapengid);
        params.put("zuowuid", zuowuid);
        params.put("shenqingnr", shenqingnr);
        params.put("caozuo", caozuo);
        params.put("zuowumc", zuowumc);
        // zuowutp is put before zuowudd, the reverse of the argument order. This has no effect,
        // because the TreeMap orders the keys itself.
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
    public Pipeline<GuanLiZuoWuBean> getWorkTable(String dapengid, String weizhi, String token) {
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
    public Pipeline<VideoPlayResult> getVideo(String dapengid, String token) {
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
    public Pipeline<MonitorHistoryResult> getMonitorHistory(String dapengid, String code, String pageIndex, String token) {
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
    public Pipeline<HistoryPhotoResult> getCameraPhotos(String dapengid, String shijian, String token) {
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
    public Pipeline<HistoryPhotoResult> getPhotos(String yingjianid, String pageIndex, String token) {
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
    public Pipeline<PersonInfoResult> getPersonInfo(String yonghuid, String token) {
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
    public Pipeline<EmptyResult> saveFeedback2(String yonghuid, String feedBack, String token) {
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
    public Pipeline<EmptyResult> updatePassword(String yonghuid, String yuanmima, String xinmima, String querenmima, String token) {
        // The old password, the new one and its confirmation are all sent as given. This method
        // does not compare xinmima with querenmima.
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
    public Pipeline<CreateFriendCircleResult> saveMoment(String yonghuid, String xiaoxi, String qiyezh, String token) {
        params = new TreeMap<>();
        path = "/zy/app/hydt/saveDongtai";
        params.put("yonghuid", yonghuid);
        params.put("xiaoxi", xiaoxi);
        // The value of qiyezh is sent under the key "image", not under a key of its own name.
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
    public Pipeline<FriendCricleResult> getMomentList(String yonghuid, String pageIndex, String token) {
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
    public Pipeline<CircleFriendsDetailResult> getMomentDetail(String pengyqdtid, String token) {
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
    public Pipeline<EmptyResult> saveComment(String pengyqdtid, String haoyouid, String xiaoxi, String token) {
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
    public Pipeline<UpLoadUserHeaderResult> uploadAvatar(File file, String yonghuid, String token) {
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
    public Pipeline<JingQuResult> getFirstSiteSpots(String params, String token) {
        // The String parameter named params hides the field, so every use of the map here needs
        // this. Without it, the assignment and the put would refer to the String and would not
        // compile.
        this.params = new TreeMap<>();
        // Paths under /jf are posted with postSigned, not postToWdzyHost.
        path = "/jf/appnew/sscenic/getFirstSiteSpots";
        // The whole string argument becomes the single value of site_ids.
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
    public Pipeline<HomePageMapResult> getMapShare(String token) {
        // No entries are put, so the request goes out with an empty map.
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
    public Pipeline<HomePageCommodityResult> getProductList(String token) {
        params = new TreeMap<>();
        // The query string is part of the path itself, not of params. pageSize=7 and code are
        // therefore the same on every call and cannot be set through the map. Paths under /impl go
        // through postToShop or postToShopSilently.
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
    public Pipeline<NongJiaoMoreResult> getNongJiaoMore(String pageNum, String thisType, String token) {
        params = new TreeMap<>();
        // The paging key for this endpoint is pageNum, not page_index.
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
    public Pipeline<NongJiaoResult> getNongJiao(String token) {
        params = new TreeMap<>();
        // No entries are put, so the request goes out with an empty map.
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
    public Pipeline<DianDanXiangQingResult> getOrderDetail(String id, String token) {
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
    public Pipeline<MyDingDanResult> getMyOrders(String pageSize, String currentPage, String orderState, String settlementStatus, String loginName, String token) {
        params = new TreeMap<>();
        // Sorted, these keys come out as currentPage, loginName, orderState, pageSize,
        // settlementStatus. String order compares UTF-16 code units, so an uppercase letter sorts
        // before any lowercase one at the same position.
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
    public Pipeline<QianBaoResult> getWalletLog(String userId, String type, String pageIndex, String pageSize, String token) {
        params = new TreeMap<>();
        // These keys use snake_case. Sorted, they come out as page_index, page_size, type,
        // user_id. "page_index" precedes "page_size" because 'i' sorts before 's'.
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
    public Pipeline<XiaoxiResult> getMessages(String userId, String type, String pageIndex, String token) {
        params = new TreeMap<>();
        path = "/jf/app/public/sys_msg_list";
        // Same key spelling as getWalletLog: user_id and page_index, with underscores.
        params.put("user_id", userId);
        params.put("type", type);
        params.put("page_index", pageIndex);

        return postSigned(params,token)
                .map(json -> JSON.parseObject(json, XiaoxiResult.class));
    }

}
