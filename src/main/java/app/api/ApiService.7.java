package app.api;

import android.util.Log;

import preferences.PreferencesUtil;

import com.alibaba.fastjson.JSONObject;
import com.android.mylibrary.exceptions.NetworkUnknownException;
import com.android.mylibrary.exceptions.ServerErrorException;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.Utils.CryptoUtil;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.http.OkHttpClientManager;
import com.torlelor.mymanor.signature.MapSignatureUtil;
import com.torlelor.mymanor.signature.secretCodeUtil;

import network.HttpResponse;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import logging.ErrorLogger;

import reactive.Observable;
import reactive.Subscriber;

import mainthread.AndroidSchedulers;

import schedulers.Schedulers;

/**
 * Requests to the backend hosts: plain and signed posts, the version check and file uploads.
 */
public class ApiService {

    public static ApiService instance;
    public static final String ALPHABET = "abcdefghijklmnopqrstuvwxyz1234567890";
    /**
     * Appended after the host in every request. The default empty value posts to the bare host.
     */
    private String path = "";

    /**
     * Each method here has a parameter or local also named params that hides this field, so none
     * of them read or write it.
     */
    public Map<String, String> params;

    /**
     * Nothing is sent until subscription. The request then runs on an io thread and the result
     * arrives on the main thread. The caller's map is changed: __u and __v are written into it,
     * replacing any values already under those keys, so reusing the map carries them into the next
     * call.
     */
    private  Observable<String> postToShop(Map<String, String> params, String sign) {
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // A user who is not logged in is sent with the id 0000. Otherwise the stored
                    // user id is used.
                    String userId = "0000";
                    PreferencesUtil mPreferencesUtil = PreferencesUtil.getInstance(MyApplication.getAppContext());
                    boolean isUserLogined = mPreferencesUtil.isLogined();
                    if (isUserLogined) {
                        userId = mPreferencesUtil.getUserId();
                    }
                    Log.i("测试是否登录", userId);
                    params.put("__u", userId);
                    params.put("__v", buildVersionParam(MyApplication.getAppContext()));

                    // path is read here, when the request runs, not when postToShop is called.
                    // Whatever path holds at subscription time decides the URL, and every request
                    // on this instance reads the same field.
                    String url = "https://shop.farmapp.example" + path;
                    HttpResponse response = OkHttpClientManager.getInstance().getPostDelegate().post(url, params, sign);
                    int httpStatus = response.code();
                    switch (httpStatus) {
                        case 200: {
                            // The body is read once, and that same string is used for the log, the
                            // JSON test and decryption.
                            String string = response.body().string();
                            LogUtils.log("请求结果什么值加密: " + sign, string);
                            // A body that is not JSON is encrypted and gets decrypted
                            try {
                                Log.i("参数", "111");
                                // The parsed result is thrown away. The exception thrown for a
                                // non-JSON body is the only thing that sends the flow into
                                // decryption.
                                JSONObject.parseObject(string);

                                Log.i("参数", "222");
                                subscriber.onNext(string);
                                subscriber.onCompleted();
                            } catch (Exception e) {
                                Log.i("参数", "333");
                                Log.i("全局变量111", "" + MyApplication.getUserNick().equals(""));
                                Log.i("解密参数", CryptoUtil.decryptData(string, MyApplication.getUserNick()));

                                // The key is the value loadAppConfig stored through setUserNick.
                                // If decryption throws, the outer catch passes the exception to
                                // onError.
                                subscriber.onNext(CryptoUtil.decryptData(string, MyApplication.getUserNick()));
                                subscriber.onCompleted();
                            }
                        }
                        break;//通讯正常
                        // 404 and 500 both reach the subscriber as ServerErrorException. Any other
                        // status except 200 becomes NetworkUnknownException.
                        case 404:
                            subscriber.onError(new ServerErrorException());
                            break;//404异常
                        case 500:
                            subscriber.onError(new ServerErrorException());
                            break;//500异常
                        default:
                            subscriber.onError(new NetworkUnknownException());//未知异常
                    }
                } catch (Exception e) {
                    // Failures while building params, posting, reading the body or decrypting all
                    // end here. Callers only need onError to see them.
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Blocks the calling thread and returns nothing. It stores three values: the decoded sk
     * through setUserNick, turl through setUserEmail and image_style through setUserAvatar. Every
     * failure is only logged, including a non-200 status, a body that is not JSON or a missing
     * data object, and the stored values then stay as they were.
     */
    private void loadAppConfig() {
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
            // Posted with a null sign and outside any Observable, so it runs on whichever thread
            // called loadAppConfig.
            HttpResponse response = OkHttpClientManager.getInstance().getPostDelegate().post(url, params, null);
            int httpStatus = response.code();
            switch (httpStatus) {
                case 200: {


                    String string = response.body().string();
                    Log.i("请求的数据值K值", string);
                    JSONObject object = JSONObject.parseObject(string);
                    // A response without a data object leaves object null, and the next line
                    // throws. The outer catch logs that and nothing is stored.
                    object = object.getJSONObject("data");
                    String sk = object.getString("sk");
                    String image_style = object.getString("image_style");
                    String turl = object.getString("turl");
                    // An absent or empty turl is replaced by a fixed URL, so setUserEmail never
                    // receives an empty or null value from here.
                    if(turl == null ||"".equals(turl)) {
                        turl = "https://www.baidu.com";
                    }
                    MyApplication.setUserEmail(turl);
                    MyApplication.setUserAvatar(image_style);
                    // This decoded value is the key passed to CryptoUtil.decryptData for every
                    // encrypted body. postSigned also passes it to MapSignatureUtil.
                    String mSecret = secretCodeUtil.decodeSecret(sk);
                    MyApplication.setUserNick(mSecret);


                }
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
            Log.i("异常", "ex");
            ErrorLogger.log(e);

        }
    }
    /**
     * Same response handling as postToShop, but against the nl host. The body sent is the
     * signature map built from params. When either stored signing value is empty, loadAppConfig
     * runs first on this same thread, so that call makes two requests in a row.
     */
    private  Observable<String> postSigned(Map<String, String> params, String sign) {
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
                    params.put("__v", buildVersionParam(MyApplication.getAppContext()));

                    // getUserNick is read here as well as in the check below. It has to be filled
                    // before signing or decryption can use it.
                    Log.i("全局变量", "" + MyApplication.getUserNick().equals(""));
                    // Loads the signing keys when they are missing
                    if (MyApplication.getUserNick().equals("") || MyApplication.getUserEmail().equals("")) {
                        loadAppConfig();
                    }

                    // __u and __v are added to params before signing, so the signature covers
                    // them. If loadAppConfig failed, it only logged the failure, and signing goes
                    // ahead with whatever values are stored.
                    Map signData = MapSignatureUtil.createSignature(params, MyApplication.getUserNick(), MyApplication.getUserEmail());
                    String url = "https://nl.farmapp.example" + path;
                    // Only signData is posted here. The params map itself is never sent directly.
                    HttpResponse response = OkHttpClientManager.getInstance().getPostDelegate().post(url, signData, sign);
                    int httpStatus = response.code();
                    switch (httpStatus) {
                        case 200: {
                            String string = response.body().string();
                            LogUtils.log("请求结果什么值加密: " + sign, string);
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
                                Log.i("解密参数", CryptoUtil.decryptData(string, MyApplication.getUserNick()));

                                subscriber.onNext(CryptoUtil.decryptData(string, MyApplication.getUserNick()));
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
                            subscriber.onError(new NetworkUnknownException());//未知异常
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        })
                .subscribeOn(Schedulers.newThread())  //线程，中间过程在什么线程运行
                .observeOn(AndroidSchedulers.mainThread()); //中间过程运行在主线程
    }

    /**
     * Same flow as postToShop, against the nl host and without the MapSignatureUtil step that
     * postSigned adds. The 404, 500 and other error statuses are also written to the log.
     */
    private  Observable<String> postToNl(Map<String, String> params, String sign) {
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
                    params.put("__u", userId);
                    params.put("__v", buildVersionParam(MyApplication.getAppContext()));

                    String url = "https://nl.farmapp.example" + path;
                    HttpResponse response = OkHttpClientManager.getInstance().getPostDelegate().post(url, params, sign);
                    int httpStatus = response.code();
                    switch (httpStatus) {
                        case 200: {
                            String string = response.body().string();
                            LogUtils.log("请求结果什么值加密: " + sign, string);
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
                                Log.i("解密参数", CryptoUtil.decryptData(string, MyApplication.getUserNick()));

                                subscriber.onNext(CryptoUtil.decryptData(string, MyApplication.getUserNick()));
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
     * Same flow against the zc host. This is the only method here that maps 401 to
     * ServerErrorException; everywhere else a 401 becomes NetworkUnknownException.
     */
    private  Observable<String> postToZc(Map<String, String> params, String sign) {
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
                    params.put("__u", userId);
                    params.put("__v", buildVersionParam(MyApplication.getAppContext()));

                    String url = "https://zc.farmapp.example" + path;
                    HttpResponse response = OkHttpClientManager.getInstance().getPostDelegate().post(url, params, sign);
                    int httpStatus = response.code();
                    switch (httpStatus) {
                        case 200: {
                            String string = response.body().string();
                            LogUtils.log("请求结果什么值加密: " + sign, string);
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
                                Log.i("解密参数", CryptoUtil.decryptData(string, MyApplication.getUserNick()));

                                subscriber.onNext(CryptoUtil.decryptData(string, MyApplication.getUserNick()));
                                subscriber.onCompleted();
                            }
                        }
                        break;//通讯正常
                        // A 401 is treated like 404 and 500, so callers cannot tell these three
                        // apart by exception type.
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
     * Matches postToShop in host, scheduling, parameters and status mapping. Neither one logs the
     * error statuses.
     */
    private Observable<String> postToShopSilently(Map<String, String> params, String sign) {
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
                    params.put("__u", userId);
                    params.put("__v", buildVersionParam(MyApplication.getAppContext()));

                    String url = "https://shop.farmapp.example" + path;
                    HttpResponse response = OkHttpClientManager.getInstance().getPostDelegate().post(url, params, sign);
                    int httpStatus = response.code();
                    switch (httpStatus) {
                        case 200: {
                            String string = response.body().string();
                            LogUtils.log("请求结果什么值加密: " + sign, string);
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
                                Log.i("解密参数", CryptoUtil.decryptData(string, MyApplication.getUserNick()));

                                subscriber.onNext(CryptoUtil.decryptData(string, MyApplication.getUserNick()));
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
     * Uploads one file to the files host, with yonghuid as the name argument given to the upload
     * delegate. params travels with it, and the response is handled as in postToShop.
     */
    private  Observable<String> uploadFile(Map<String, String> params, final File file, String sign) {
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
                    params.put("__u", userId);
                    params.put("__v", buildVersionParam(MyApplication.getAppContext()));
                    String url = "https://files.farmapp.example" + path;
                    // The upload delegate is used here instead of the post delegate, so the file
                    // goes in the same request as params and sign.
                    HttpResponse response = OkHttpClientManager.getInstance()._getUploadDelegate().post(url, "yonghuid", file, params, sign);
                    int httpStatus = response.code();
                    switch (httpStatus) {
                        case 200: {
                            String string = response.body().string();
                            LogUtils.log("请求结果什么值加密: " + sign, string);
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
                                Log.i("解密参数", CryptoUtil.decryptData(string, MyApplication.getUserNick()));

                                subscriber.onNext(CryptoUtil.decryptData(string, MyApplication.getUserNick()));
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
     * Same as uploadFile, but against the nl host.
     */
    private Observable<String> uploadFileToNl(Map<String, String> params, final File file, String sign) {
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
                    params.put("__u", userId);
                    params.put("__v", buildVersionParam(MyApplication.getAppContext()));
                    String url = "https://nl.farmapp.example" + path;
                    HttpResponse response = OkHttpClientManager.getInstance()._getUploadDelegate().post(url, "yonghuid", file, params, sign);
                    int httpStatus = response.code();
                    switch (httpStatus) {
                        case 200: {
                            String string = response.body().string();
                            LogUtils.log("请求结果什么值加密: " + sign, string);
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
                                Log.i("解密参数", CryptoUtil.decryptData(string, MyApplication.getUserNick()));

                                subscriber.onNext(CryptoUtil.decryptData(string, MyApplication.getUserNick()));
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
     * Sends the whole array in one request, with file as the name argument. One response covers
     * all files, so a failure is reported once for the batch.
     */
    private  Observable<String> uploadFiles(Map<String, String> params, final File[] file, String sign) {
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
                    params.put("__u", userId);
                    params.put("__v", buildVersionParam(MyApplication.getAppContext()));
                    String url = "https://files.farmapp.example" + path;
                    HttpResponse response = OkHttpClientManager.getInstance()._getUploadDelegate().post(url, "file", file, params, sign);
                    int httpStatus = response.code();
                    switch (httpStatus) {
                        case 200: {
                            String string = response.body().string();
                            LogUtils.log("请求结果什么值加密: " + sign, string);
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
                                Log.i("解密参数", CryptoUtil.decryptData(string, MyApplication.getUserNick()));

                                subscriber.onNext(CryptoUtil.decryptData(string, MyApplication.getUserNick()));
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
                            subscriber.onError(new NetworkUnknownException());//未知异常
                    }
                } catch (Exception e) {
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
