/*
 * Builds one POST request for each screen action and returns the server's JSON answer parsed into
 * the matching result class. Each public method names a path under the host and passes a flat list
 * of key/value strings to post. post turns that list into a sorted parameter map, sends it through
 * ApiService.postToHost with the caller's tag, and maps the answer text with fastjson. The same
 * tag is what cancelRequest later passes to OkHttpClientManager.cancelTag. Apart from the single
 * instance, the class keeps no request state of its own.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.torlelor.mymanor.bean.AllDeviceDataResult;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.CropDetailResult;
import com.torlelor.mymanor.bean.CropListResult;
import com.torlelor.mymanor.bean.CropManageRecordResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.GetFuWuRenResult;
import com.torlelor.mymanor.bean.GreenHouseResult;
import com.torlelor.mymanor.bean.RepairedHistoryResult;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.bean.WuYeTrusteeshipResult;
import com.torlelor.mymanor.http.OkHttpClientManager;
import com.torlelor.mymanor.manor.bean.AppraiseTagResult;
import com.torlelor.mymanor.manor.bean.CreateCropTrusteeshipResult;
import com.torlelor.mymanor.manor.bean.CropTypeResult;
import com.torlelor.mymanor.manor.bean.ManorMarketResult;
import com.torlelor.mymanor.manor.bean.OperationTypeResult;
import com.torlelor.mymanor.manor.bean.TrusteeShipDetailResult;
import com.torlelor.mymanor.manor.bean.TuijianCropResult;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import rx.Observable;

/**
 * Requests of the smart-farm screens (greenhouses, crops, trusteeship, repairs) to the zy host.
 * Each method takes the presenter's tag last; the other arguments are sent under the keys given.
 */
public class ManorApiService {

    /**
     * post joins this prefix to every path, and the paths start with a slash, so the host must not
     * end with one.
     */
    private static final String HOST = "http://zy.example";
    /**
     * Created on the first getInstance call; the private constructor blocks any other way of
     * making one.
     */
    private static ManorApiService instance;

    private ManorApiService() {
    }

    public static ManorApiService getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, inside the
        // lock, stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (ManorApiService.class) {
                if (instance == null) {
                    instance = new ManorApiService();
                }
            }
        }
        return instance;
    }

    /**
     * Cancelling works by the same tag string the request methods were given, so a screen should
     * pass one tag to both.
     */
    public void cancelRequest(String tag) {
        OkHttpClientManager.cancelTag(tag);
    }

    public Observable<GreenHouseResult> getGreenHouseList(String userid, String tag) {
        // For example, getGreenHouseList("u1", t) posts yonghuid=u1 to the greenhouse-list path
        // and parses the answer into GreenHouseResult.
        return post("/zy/app/zhuye/getDapengList", GreenHouseResult.class, null, tag, "yonghuid", userid);
    }

    public Observable<AllDeviceDataResult> getAllDeviceData(String greenhouseid, String tag) {
        return post("/zy/app/zhuye/getShebeiList", AllDeviceDataResult.class, null, tag, "dapengid", greenhouseid);
    }

    public Observable<ManorMarketResult> getManorMenu(String tag) {
        // Methods that give no key/value pairs send an empty parameter map.
        return post("/zy/app/zhuye/getCaidan", ManorMarketResult.class, null, tag);
    }

    public Observable<CropTypeResult> getCropTypes(String tag) {
        return post("/zy/app/zuowu/getLeixing", CropTypeResult.class, null, tag);
    }

    public Observable<TuijianCropResult> getRecommendedCrops(String tag) {
        return post("/zy/app/zuowu/getTuijian", TuijianCropResult.class, null, tag);
    }

    /**
     * Argument names differ from the keys sent: cropId goes out as sid, cropType as leixing, time
     * as bozhongsj and imageUrl as image.
     */
    public Observable<EmptyResult> saveCrop(String cropId, String user_id, String dapengid, String cropType, String cropName, String time, String imageUrl, String tag) {
        return post("/zy/app/zuowu/saveZuowu", EmptyResult.class, null, tag, "sid", cropId, "yonghuid", user_id,
                "dapengid", dapengid, "leixing", cropType, "mingcheng", cropName, "bozhongsj", time, "image", imageUrl);
    }

    public Observable<CropListResult> getCropList(String dapengid, String user_id, String tag) {
        return post("/zy/app/zuowu/getZuowuList", CropListResult.class, null, tag, "dapengid", dapengid, "yonghuid", user_id);
    }

    public Observable<CropDetailResult> getCropDetail(String zuowuid, String tag) {
        return post("/zy/app/zuowu/getZuowu", CropDetailResult.class, null, tag, "zuowuid", zuowuid);
    }

    public Observable<EmptyResult> setCropStatus(String zuowuid, String status, String tag) {
        return post("/zy/app/zuowu/updateZhuangtai", EmptyResult.class, null, tag, "zuowuid", zuowuid, "zhuangtai", status);
    }

    public Observable<EmptyResult> deleteCrop(String zuowuid, String tag) {
        return post("/zy/app/zuowu/deleteZuowu", EmptyResult.class, null, tag, "zuowuid", zuowuid);
    }

    public Observable<OperationTypeResult> getOperationList(String tag) {
        return post("/zy/app/tggl/getCaozuo", OperationTypeResult.class, null, tag);
    }

    public Observable<GetFuWuRenResult> getTrustee(String tag) {
        return post("/zy/app/tggl/getFuwuren", GetFuWuRenResult.class, null, tag);
    }

    /**
     * operator_id and caozuorenid both go out, under caozuoid and caozuorenid; a null argument is
     * put into the map as null, since TreeMap accepts null values.
     */
    public Observable<CreateCropTrusteeshipResult> createTrusteeship(String user_id, String dapengid, String zuowuid, String operator_id, String caozuorenid, String book_time, String remark, String tag) {
        return post("/zy/app/tggl/createTuoguan", CreateCropTrusteeshipResult.class, null, tag, "yonghuid", user_id, "dapengid", dapengid,
                "zuowuid", zuowuid, "caozuoid", operator_id, "caozuorenid", caozuorenid, "book_time", book_time, "beizhu", remark);
    }

    /**
     * The paging values are strings and pass through unchanged; this class does no check on
     * page_index or page_size.
     */
    public Observable<CropManageRecordResult> getTrusteeShipList(String userId, String zuowuid, String dapengId, String page_index, String page_size, String tag) {
        return post("/zy/app/tggl/getTuoguanList", CropManageRecordResult.class, null, tag, "yonghuid", userId, "zuowuid", zuowuid,
                "dapengid", dapengId, "page_index", page_index, "page_size", page_size);
    }

    public Observable<WuYeTrusteeshipResult> getWuYeTrusteeshipList(String userId, String status, String dapengId, String page_index, String page_size, String tag) {
        return post("/zy/app/tggl/getWuyeTuoguanList", WuYeTrusteeshipResult.class, null, tag, "yonghuid", userId, "zhuangtai", status,
                "dapengid", dapengId, "page_index", page_index, "page_size", page_size);
    }

    public Observable<TrusteeShipDetailResult> getTrusteeShipDetail(String tuoguansid, String tag) {
        return post("/zy/app/tggl/getTuoguan", TrusteeShipDetailResult.class, null, tag, "tuoguanid", tuoguansid);
    }

    public Observable<AppraiseTagResult> getAppraiseTags(String tag) {
        return post("/zy/app/tggl/getBiaoqian", AppraiseTagResult.class, null, tag);
    }

    /**
     * The appraise tag ids travel as the single string strTagid under biaoqian; this class does no
     * joining or splitting.
     */
    public Observable<CommonResult> evaluate(String userId, String trusteeshipPersonId, String sidId, String content, String level, String strTagid, String tag) {
        return post("/zy/app/tggl/pingjia", CommonResult.class, null, tag, "yonghuid", userId, "fuwurid", trusteeshipPersonId,
                "tuoguanid", sidId, "neirong", content, "dengji", level, "biaoqian", strTagid);
    }

    public Observable<EmptyResult> submitRepair(String userId, String tilte, String content, String address, String phone, String name, String strImage, String tag) {
        // post sends keys verbatim, so the spellings weixui_title and weixui_name are exactly what
        // goes into the request.
        return post("/zy/app/weixiu/saveWeixiu", EmptyResult.class, null, tag, "yonghuid", userId, "weixui_title", tilte,
                "neirong", content, "address", address, "phone", phone, "weixui_name", name, "img", strImage);
    }

    public Observable<RepairedHistoryResult> getRepairedHistory(String userId, String tag) {
        return post("/zy/app/weixiu/getWeixiuList", RepairedHistoryResult.class, null, tag, "yonghuid", userId);
    }

    public Observable<EmptyResult> deleteRepair(String sid, String tag) {
        return post("/zy/app/weixiu/deleteWeixiu", EmptyResult.class, null, tag, "sid", sid);
    }

    /** The answer's data holds the URLs of the stored images joined by "-`-". */
    public Observable<SaveImage> uploadImages(File[] files, String tag) {
        // No key/value pairs go with the files, so the request carries only the file parts.
        return post("/zy/app/fuwu/saveImages", SaveImage.class, files, tag);
    }

    /**
     * keysAndValues alternates key, value. An odd count makes the last key read past the end of
     * the array, which throws ArrayIndexOutOfBoundsException before anything is sent.
     */
    private <T> Observable<T> post(String path, Class<T> type, File[] files, String tag, String... keysAndValues) {
        // TreeMap orders parameters by key, and a repeated key keeps only its later value. For
        // example, ("yonghuid","u1","dapengid","7") becomes {dapengid=7, yonghuid=u1}.
        Map<String, String> params = new TreeMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        // The answer text is parsed inside the map step. If fastjson cannot parse a body, that
        // step fails with fastjson's exception and the error reaches the subscriber.
        return ApiService.getInstance().postToHost(HOST + path, params, files, tag, false)
                .map(json -> JSON.parseObject(json, type));
    }
}
