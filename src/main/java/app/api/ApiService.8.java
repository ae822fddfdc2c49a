package app.api;

import android.text.TextUtils;
import android.util.Log;

import preferences.PreferencesUtil;

import com.alibaba.fastjson.d_2;
import com.android.mylibrary.exceptions.NetworkUnknownException;
import com.android.mylibrary.exceptions.ServerErrorException;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.Utils.CryptoUtil;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.bean.BackstageManageResult;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.EatBean2;
import com.torlelor.mymanor.bean.EatDetailResult;
import com.torlelor.mymanor.bean.IntroductionDetailEditResult;
import com.torlelor.mymanor.bean.IntroductionEditResult;
import com.torlelor.mymanor.bean.IntroductionResult;
import com.torlelor.mymanor.bean.MerchandiseAddResult;
import com.torlelor.mymanor.bean.NewScenicResult;
import com.torlelor.mymanor.bean.ReservationListDetailsResult;
import com.torlelor.mymanor.bean.ReservationResult;
import com.torlelor.mymanor.bean.SaveImage;
import com.torlelor.mymanor.bean.ScenicAddResult;
import com.torlelor.mymanor.bean.ScenicDetailResult;
import com.torlelor.mymanor.bean.ScenicResult;
import com.torlelor.mymanor.bean.SubmitAuditResult;
import com.torlelor.mymanor.http.OkHttpClientManager;

import gx.z_2;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

import jk.b_2;
import jk.h_2;

import jz.f_2;

/**
 * Each public method below builds one request. It replaces the shared params field with a fresh
 * TreeMap, sets the path field, then hands params and its timestamp to a sender. Two calls on the
 * same instance therefore overwrite each other's params and path fields.
 */
public class ApiService {
    /**
     * The 26 lowercase letters followed by the digits 1 to 9 and 0, 36 characters in all.
     */
    public static final String ALPHABET = "abcdefghijklmnopqrstuvwxyz1234567890";
    public static ApiService instance;
    public Map<String, String> params;
    /**
     * path is read inside subscribe rather than when a public method returns, so whatever path
     * holds at that moment is the one appended to the host.
     */
    private String path = "";

    /**
     * Posts the given files under the form field name "file" to the nl host, together with params.
     * saveSiteImages passes its timestamp argument as key. Every failure reaches the subscriber
     * through a_; l_ is called only after a 200 body has been passed on.
     */
    private b_2<String> uploadFiles2(final Map<String, String> params, final File[] files, final String key) {
        return b_2.a(new b_2.f_2() {
            @Override
            public void call(Object o) {
                subscribe((h_2) o);
            }

            public void subscribe(h_2<? super String> subscriber) {
                try {
                    String str;
                    // A signed-out user is sent as "0000" rather than with an empty or missing
                    // __u.
                    PreferencesUtil instanse = PreferencesUtil.getInstance(MyApplication.getAppContext());
                    if (instanse.isLogin()) {
                        str = instanse.getUserId();
                    } else {
                        str = "0000";
                    }
                    Log.i("测试是否登录", str);
                    // These puts go into the caller's own map and replace any __u or __v already
                    // in it. When the map is a TreeMap, '_' (0x5F) sorts before 'a' (0x61), so
                    // keys __u, __v, site_id come out in that order.
                    params.put("__u", str);
                    params.put("__v", ApiService.this.buildVersionParam(MyApplication.getAppContext()));
                    // Same path field as postForm but a different host, so an upload and a plain
                    // post share path values yet reach different servers.
                    z_2 response = OkHttpClientManager.getInstance()._getUploadDelegate().post("https://nl.manor.example" + ApiService.this.path, "file", files, params, key);
                    // Only 200 reads the body; 404 and 500 are grouped, and any other code becomes
                    // NetworkUnknownException.
                    switch (response.c()) {
                        case 200:
                            String string = response.h().g();
                            LogUtils.log("请求结果什么值加密: " + key, string);
                            try {
                                Log.i("参数", "111");
                                // The return value is discarded. Only whether this call throws
                                // matters: if it does not, the body is passed on unchanged; if it
                                // does, the body goes to the decrypt branch.
                                d_2.b(string);
                                Log.i("参数", "222");
                                subscriber.a_(string);
                                subscriber.l_();
                                return;
                            } catch (Exception e2) {
                                // not plain JSON: the response is encrypted
                                Log.i("参数", "333");
                                // Anything thrown in this branch, including by getUserNick or
                                // decryptData, is not caught here and lands in the outer catch,
                                // which hands the exception to the subscriber.
                                Log.i("全局变量111", MyApplication.getUserNick().equals("") + "");
                                Log.i("解密参数", CryptoUtil.decryptData(string, MyApplication.getUserNick()));
                                // decryptData runs twice with the same arguments, once for the log
                                // line above and once for the value passed on, so both calls must
                                // give the same result.
                                subscriber.a_(CryptoUtil.decryptData(string, MyApplication.getUserNick()));
                                subscriber.l_();
                                return;
                            }
                        // 404 and 500 are handled alike, and l_ is not called after the exception.
                        case 404:
                        case 500:
                            subscriber.a_(new ServerErrorException());
                            return;
                        default:
                            subscriber.a_(new NetworkUnknownException());
                            return;
                    }
                } catch (Exception e) {
                    subscriber.a_(e);
                }
            }
        }).d(f_2.d()).a(jn.a_2.a());
    }

    /**
     * Same flow as uploadFiles2 but without files and against the other host; 404 and 500 are
     * logged separately before the same ServerErrorException.
     */
    private b_2<String> postForm(final Map<String, String> params, final String key) {
        return b_2.a(new b_2.f_2() {
            @Override
            public void call(Object o) {
                subscribe((h_2) o);
            }

            public void subscribe(h_2<? super String> subscriber) {
                try {
                    String str;
                    PreferencesUtil instanse = PreferencesUtil.getInstance(MyApplication.getAppContext());
                    if (instanse.isLogin()) {
                        str = instanse.getUserId();
                    } else {
                        str = "0000";
                    }
                    Log.i("测试是否登录", str);
                    params.put("__u", str);
                    params.put("__v", ApiService.this.buildVersionParam(MyApplication.getAppContext()));
                    // key is forwarded to the post delegate exactly as received.
                    z_2 response = OkHttpClientManager.getInstance().getPostDelegate().post("https://manor.example" + ApiService.this.path, params, key);
                    switch (response.c()) {
                        case 200:
                            String string = response.h().g();
                            LogUtils.log("请求结果什么值加密: " + key, string);
                            try {
                                Log.i("参数", "111");
                                d_2.b(string);
                                Log.i("参数", "222");
                                subscriber.a_(string);
                                subscriber.l_();
                                return;
                            } catch (Exception e2) {
                                // not plain JSON: the response is encrypted
                                Log.i("参数", "333");
                                Log.i("全局变量111", MyApplication.getUserNick().equals("") + "");
                                Log.i("解密参数", CryptoUtil.decryptData(string, MyApplication.getUserNick()));
                                subscriber.a_(CryptoUtil.decryptData(string, MyApplication.getUserNick()));
                                subscriber.l_();
                                return;
                            }
                        // Split from 500 only so the log shows which code arrived; the subscriber
                        // sees the same exception type either way.
                        case 404:
                            Log.i("异常", "404");
                            subscriber.a_(new ServerErrorException());
                            return;
                        case 500:
                            Log.i("异常", "500");
                            subscriber.a_(new ServerErrorException());
                            return;
                        default:
                            subscriber.a_(new NetworkUnknownException());
                            return;
                    }
                } catch (Exception e) {
                    subscriber.a_(e);
                }
            }
        }).d(f_2.d()).a(jn.a_2.a());
    }

    public b_2<BackstageManageResult> listSitesByUser(String userId, String timestamp) {
        // A TreeMap keeps keys in ascending order, so any pass over params sees them sorted
        // regardless of put order. It rejects null keys but accepts null values, so a null
        // argument is still put under its key.
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsitesave/getChannelSiteByUserid";
        this.params.put("userid", userId);
        return postSigned(this.params, timestamp).n(s -> (BackstageManageResult) com.alibaba.fastjson.a_2.a(s, BackstageManageResult.class));
    }

    public b_2<SubmitAuditResult> submitSiteAudit(String siteId, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/submit";
        this.params.put("site_id", siteId);
        return postSigned(this.params, timestamp).n(s -> (SubmitAuditResult) com.alibaba.fastjson.a_2.a(s, SubmitAuditResult.class));
    }

    public b_2<CommonResult> removeSiteVerify(String siteId, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsitesave/removeVerify";
        this.params.put("site_id", siteId);
        return postSigned(this.params, timestamp).n(s -> (CommonResult) com.alibaba.fastjson.a_2.a(s, CommonResult.class));
    }

    public b_2<CommonResult> affirmSite(String ids, String type, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsitesave/affir";
        this.params.put("ids", ids);
        this.params.put("type", type);
        return postSigned(this.params, timestamp).n(s -> (CommonResult) com.alibaba.fastjson.a_2.a(s, CommonResult.class));
    }

    public b_2<NewScenicResult> saveSite(String userId, String title, File file, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsitesave/save";
        this.params.put("userid", userId);
        this.params.put("title", title);
        // A single file goes through uploadFileToNl; the multi-file upload to the nl host is
        // uploadFiles2.
        return uploadFileToNl(this.params, file, timestamp).n(s -> (NewScenicResult) com.alibaba.fastjson.a_2.a(s, NewScenicResult.class));
    }

    public b_2<CommonResult> submitSiteVerify(String siteId, String title, String showImg, String address, String contactName, String contactPhone, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsitesave/submitVerify";
        this.params.put("site_id", siteId);
        this.params.put("title", title);
        this.params.put("show_img", showImg);
        this.params.put("address", address);
        this.params.put("contact_name", contactName);
        this.params.put("contact_phone", contactPhone);
        return postSigned(this.params, timestamp).n(s -> (CommonResult) com.alibaba.fastjson.a_2.a(s, CommonResult.class));
    }

    public b_2<IntroductionResult> getSite(String scenicId, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsitedetails/getChannelSite";
        this.params.put("scenic_id", scenicId);
        return postSigned(this.params, timestamp).n(s -> (IntroductionResult) com.alibaba.fastjson.a_2.a(s, IntroductionResult.class));
    }

    public b_2<CommonResult> givePraiseSite(String ids, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsitedetails/givep";
        this.params.put("ids", ids);
        return postSigned(this.params, timestamp).n(s -> (CommonResult) com.alibaba.fastjson.a_2.a(s, CommonResult.class));
    }

    public b_2<SaveImage> saveSiteImages(File[] files, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsitesaveimage/saveImage";
        // Nothing is put here, so the request carries only the files plus the __u and __v added in
        // uploadFiles2.
        return uploadFiles2(this.params, files, timestamp).n(s -> (SaveImage) com.alibaba.fastjson.a_2.a(s, SaveImage.class));
    }

    public b_2<IntroductionEditResult> updateSiteIntro(String siteId, String zhaiyao, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsiteintro/update";
        this.params.put("site_id", siteId);
        this.params.put("zhaiyao", zhaiyao);
        return postSigned(this.params, timestamp).n(s -> (IntroductionEditResult) com.alibaba.fastjson.a_2.a(s, IntroductionEditResult.class));
    }

    public b_2<IntroductionDetailEditResult> updateSiteDetails(String siteId, String jieshao, String timestamp) {
        System.out.println("ApiService.saveIntroductionEdit scenicId=" + siteId + " jieshao=" + jieshao);
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsitedetails/update";
        this.params.put("site_id", siteId);
        this.params.put("jieshao", jieshao);
        return postSigned(this.params, timestamp).n(s -> (IntroductionDetailEditResult) com.alibaba.fastjson.a_2.a(s, IntroductionDetailEditResult.class));
    }
    public b_2<ScenicResult> listSpots(final String siteId, String timestamp) {
        params = new TreeMap<>();
        path = "/jf/appnew/spot/viewSpots";
        params.put("siteid", siteId);
        return postSigned(params, timestamp).n(s -> (ScenicResult) com.alibaba.fastjson.a_2.a(s, ScenicResult.class));
    }

    public b_2<ScenicAddResult> saveSpot(String siteId, String title, String zhaiyao, String description, File file, String timestamp) {
        this.params = new TreeMap<>();
        this.path = "/jf/appnew/spot/saveSpot";
        // This endpoint takes site_ids, plural, where most others take site_id; keep each key
        // spelled as its endpoint expects.
        this.params.put("site_ids", siteId);
        this.params.put("title", title);
        this.params.put("zhaiyao", zhaiyao);
        this.params.put("description", description);
        return uploadFileToNl(this.params, file, timestamp).n(s -> (ScenicAddResult) com.alibaba.fastjson.a_2.a(s, ScenicAddResult.class));
    }

    public b_2<ScenicAddResult> updateSpot(String siteId, String title, String zhaiyao, String description, File file, String ids, String timestamp) {
        this.params = new TreeMap<>();
        this.path = "/jf/appnew/spot/updateSpot";
        this.params.put("site_ids", siteId);
        this.params.put("title", title);
        this.params.put("zhaiyao", zhaiyao);
        this.params.put("description", description);
        this.params.put("ids", ids);
        return uploadFileToNl(this.params, file, timestamp).n(s -> (ScenicAddResult) com.alibaba.fastjson.a_2.a(s, ScenicAddResult.class));
    }

    public b_2<ScenicResult> deleteSpot(String spotId, String timestamp) {
        this.params = new TreeMap<>();
        this.path = "/jf/appnew/spot/deleteSport";
        this.params.put("spotid", spotId);
        return postSigned(this.params, timestamp).n(s -> (ScenicResult) com.alibaba.fastjson.a_2.a(s, ScenicResult.class));
    }

    public b_2<CommonResult> givePraiseSpot(String ids, String timestamp) {
        this.params = new TreeMap<>();
        this.path = "/jf/appnew/spot/givep";
        this.params.put("ids", ids);
        return postSigned(this.params, timestamp).n(s -> (CommonResult) com.alibaba.fastjson.a_2.a(s, CommonResult.class));
    }

    public b_2<ScenicDetailResult> getSpot(String spotId, String timestamp) {
        this.params = new TreeMap<>();
        this.path = "/jf/appnew/spot/viewSpot";
        this.params.put("spotid", spotId);
        return postSigned(this.params, timestamp).n(s -> (ScenicDetailResult) com.alibaba.fastjson.a_2.a(s, ScenicDetailResult.class));
    }

    public b_2<ReservationResult> listReservations(String siteId, String type_name, String pageIndex, String pageSize, String timestamp) {
        this.params = new TreeMap<>();
        // A switch on a String throws NullPointerException when type_name is null, before any
        // request is built. Values outside "1" to "6" match no case and leave path as it was.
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
        this.params.put("site_id", siteId);
        this.params.put("page_index", pageIndex);
        this.params.put("page_size", pageSize);
        return postSigned(this.params, timestamp).n(s -> (ReservationResult) com.alibaba.fastjson.a_2.a(s, ReservationResult.class));
    }

    public b_2<CommonResult> deleteReservation(String ids, String type_name, String timestamp) {
        System.out.println("ApiService.deleteReservationData ids=" + ids);
        this.params = new TreeMap<>();
        // The id goes under a key named after the product type (ticket_id, park_id, eat_id,
        // room_id, disport_id). Type "5" sets no id at all.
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
        return postSigned(this.params, timestamp).n(s -> (CommonResult) com.alibaba.fastjson.a_2.a(s, CommonResult.class));
    }

    public b_2<MerchandiseAddResult> addMerchandise(String siteId, String cateId, String name, String marketPrice, String shopPrice, String stockQuantity, String description, File file, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsitereserve/addProducts";
        this.params.put("site_id", siteId);
        this.params.put("cateid", cateId);
        this.params.put("name", name);
        this.params.put("marketprice", marketPrice);
        this.params.put("shopprice", shopPrice);
        this.params.put("stock_quantity", stockQuantity);
        this.params.put("description", description);
        return uploadFileToNl(this.params, file, timestamp).n(s -> (MerchandiseAddResult) com.alibaba.fastjson.a_2.a(s, MerchandiseAddResult.class));
    }

    public b_2<MerchandiseAddResult> updateMerchandise(String ids, String cateId, String name, String marketPrice, String shopPrice, String stockQuantity, String description, File file, String timestamp) {
        this.params = new TreeMap();
        this.path = "/jf/appnew/channelsitereserve/updateProducts";
        this.params.put("ids", ids);
        this.params.put("cateid", cateId);
        this.params.put("name", name);
        this.params.put("marketprice", marketPrice);
        this.params.put("shopprice", shopPrice);
        this.params.put("stock_quantity", stockQuantity);
        this.params.put("description", description);
        return uploadFileToNl(this.params, file, timestamp).n(s -> (MerchandiseAddResult) com.alibaba.fastjson.a_2.a(s, MerchandiseAddResult.class));
    }

    public b_2<ReservationListDetailsResult> getReservationDetail(String id, String type_name, String timestamp) {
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
        return postSigned(this.params, timestamp).n(s -> (ReservationListDetailsResult) com.alibaba.fastjson.a_2.a(s, ReservationListDetailsResult.class));
    }

    public b_2<CommonResult> saveTicket(String revise_person_id, String site_id, ReservationListDetailsResult.DataEntity dataEntity, File file, String timestamp) {
        this.params = new TreeMap<>();
        this.path = "/jf/appnew/productticketback/saveTicket";
        this.params.put("revise_person_id", revise_person_id);
        this.params.put("site_id", site_id);
        // ids is sent only when it is neither null nor empty, so no blank ids key appears in the
        // request.
        if (!TextUtils.isEmpty(dataEntity.ids)) {
            this.params.put("ids", dataEntity.ids);
        }
        this.params.put("name", dataEntity.name);
        this.params.put("marketprice", dataEntity.marketprice);
        this.params.put("shopprice", dataEntity.shopprice);
        this.params.put("unit", dataEntity.unit);
        // Concatenating with "" turns the field into its string form; the same is done for state
        // and displayorder below.
        this.params.put("stock_quantity", dataEntity.stock_quantity + "");
        // remark follows the same rule as ids. Of the three save methods that take a DataEntity,
        // only the ticket one sends remark.
        if (!TextUtils.isEmpty(dataEntity.remark)) {
            this.params.put("remark", dataEntity.remark);
        }

        this.params.put("supply_time", dataEntity.supply_time);
        this.params.put("state", dataEntity.state + "");
        this.params.put("displayorder", dataEntity.displayorder + "");
        this.params.put("preset_time", dataEntity.preset_time);
        this.params.put("holiday_preset_time", dataEntity.holiday_preset_time);
        this.params.put("description", dataEntity.description);
        return uploadFileToNl(this.params, file, timestamp).n(s -> (CommonResult) com.alibaba.fastjson.a_2.a(s, CommonResult.class));
    }

    public b_2<CommonResult> savePark(String revise_person_id, String site_id, ReservationListDetailsResult.DataEntity dataEntity, File file, String timestamp) {
        this.params = new TreeMap<>();
        this.path = "/jf/appnew/productparkback/savePark";
        this.params.put("revise_person_id", revise_person_id);
        this.params.put("site_id", site_id);
        // Same optional ids rule as saveTicket. This field set differs from the ticket one only in
        // having no remark.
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
        return uploadFileToNl(this.params, file, timestamp).n(s -> (CommonResult) com.alibaba.fastjson.a_2.a(s, CommonResult.class));
    }

    public b_2<CommonResult> saveEat(String siteId, EatBean2 bean, File file, String timestamp) {
        this.params = new TreeMap<>();
        this.path = "/jf/appnew/producteatback/saveEat";
        this.params.put("revise_person_id", bean.revise_person_id);//修改人id
        this.params.put("site_id", siteId);
        if (!TextUtils.isEmpty(bean.ids)) {
            this.params.put("ids", bean.ids);
        }
        this.params.put("name", bean.name);
        // suitable_number is sent only when type is 1; for any other type the key is absent, not
        // empty.
        if (bean.type == 1) {
            this.params.put("suitable_number", bean.suitable_number);//适合人数
        }
        this.params.put("displayorder", bean.displayorder + "");//排序
        this.params.put("type", bean.type + "");
        this.params.put("description", bean.description);//简介

        this.params.put("products", bean.products);//需要绑定的商品
        return uploadFileToNl(this.params, file, timestamp).n(s -> (CommonResult) com.alibaba.fastjson.a_2.a(s, CommonResult.class));
    }

    public b_2<EatDetailResult> getEat(String eatId, String timestamp) {
        this.params = new TreeMap<>();
        this.path = "/jf/appnew/producteatback/getEat";
        this.params.put("eat_id", eatId);
        return postSigned(this.params, timestamp).n(s -> (EatDetailResult) com.alibaba.fastjson.a_2.a(s, EatDetailResult.class));
    }

    public b_2<CommonResult> saveRoom(String revise_person_id, String site_id, ReservationListDetailsResult.DataEntity dataEntity, File file, String timestamp) {
        this.params = new TreeMap<>();
        this.path = "/jf/appnew/productroomback/saveRoom";
        this.params.put("revise_person_id", revise_person_id);
        this.params.put("site_id", site_id);
        if (!TextUtils.isEmpty(dataEntity.ids)) {
            this.params.put("ids", dataEntity.ids);
        }
        this.params.put("name", dataEntity.name);
        // Unlike saveTicket and savePark, rooms also send type, put as it stands without
        // conversion.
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
        return uploadFileToNl(this.params, file, timestamp).n(s -> (CommonResult) com.alibaba.fastjson.a_2.a(s, CommonResult.class));
    }
}
