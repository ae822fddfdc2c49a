/*
 * Exposes the shop server's HTTP endpoints as RxJava Observables that emit parsed result beans.
 * Each public method fills a fresh TreeMap of form fields, sets the shared apiPath, and passes
 * both to postSignedRequest, which copies the path at once. Nothing is sent until subscription. On
 * subscription it loads the signing config through loadAppConfig if either stored value is empty,
 * signs the map, posts it on the IO scheduler and emits the raw body on the Android main thread.
 * Each public method then maps that body with fastjson into its own bean type, and callers can
 * cancel by the tag they passed.
 */
package app.api;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.mylibrary.exceptions.NetworkUnknownException;
import com.android.mylibrary.exceptions.ServerErrorException;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.bean.CommonResult;
import com.torlelor.mymanor.bean.EmptyResult;
import com.torlelor.mymanor.bean.GoodReceiveResult;
import com.torlelor.mymanor.bean.MyShopLogisticsResult;
import com.torlelor.mymanor.bean.MyShopOrderBean;
import com.torlelor.mymanor.bean.MyShopOrderDetailResult;
import com.torlelor.mymanor.bean.OrderGeneratedResult;
import com.torlelor.mymanor.bean.OrderNumberResult;
import com.torlelor.mymanor.bean.ScenicShopGetAddressResult;
import com.torlelor.mymanor.bean.ScenicShopShareResult;
import com.torlelor.mymanor.bean.ScenicStoreConfirmOrderResult;
import com.torlelor.mymanor.bean.ScenicStoreResult;
import com.torlelor.mymanor.bean.ScenicStoreShopCartResult;
import com.torlelor.mymanor.bean.ScenicStoreSingleGoodsResult;
import com.torlelor.mymanor.bean.StoreDetailAppraiseResult;
import com.torlelor.mymanor.bean.StoreDetailGoodsResult;
import com.torlelor.mymanor.bean.StoreOrderDetailResult;
import com.torlelor.mymanor.bean.StoreOrderResult;
import com.torlelor.mymanor.bean.ZhifuBaoResult;
import com.torlelor.mymanor.http.OkHttpClientManager;
import com.torlelor.mymanor.signature.MapSignatureUtil;
import com.torlelor.mymanor.signature.secretCodeUtil;

import com.squareup.okhttp.Response;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

public class ShopApi {
    /**
     * Endpoint path of the request being built; starts empty from the constructor, and each public
     * method sets it just before calling postSignedRequest, which copies it.
     */
    private String apiPath;
    /**
     * Field map of the most recent request; each public method replaces it with a new TreeMap, so
     * a map already handed to postSignedRequest keeps its own entries when a later call builds the
     * next one. TreeMap iterates keys in sorted order.
     */
    public Map<String, String> params;
    /**
     * Single shared instance, created lazily by getInstance and null until then.
     */
    public static ShopApi instance;

    /**
     * Creates the instance on the first call only; the second null check inside the lock stops two
     * threads that both passed the first check from each building one.
     */
    public static ShopApi getInstance() {
        if (instance == null) {
            synchronized (ShopApi.class) {
                if (instance == null) {
                    instance = new ShopApi();
                }
            }
        }
        return instance;
    }

    private ShopApi() {
        apiPath = "";
    }

    /**
     * Cancels calls that were posted with this tag; every public method passes its requestTag
     * through to the HTTP post, while the config request in loadAppConfig carries no tag.
     */
    public void cancelRequests(String requestTag) {
        OkHttpClientManager.cancelTag(requestTag);
    }

    /**
     * Fetches signing config synchronously on the calling thread and stores two values in
     * MyApplication: the decoded "sk" field through setUserNick and the "turl" field through
     * setUserEmail. A non-200 status or any exception is only logged, so the stored values stay as
     * they were and the caller carries on.
     */
    private static void loadAppConfig() {
        try {
            //发送请求
            Map<String, String> params = new HashMap<>();
            // The config request sends an empty field map and a null tag, so cancelRequests has no
            // tag to cancel it by.
            final Response response = OkHttpClientManager.getInstance().getPostDelegate()
                    .post("https://nl.shopapp.example/jf/appnew/login/getVersion", params, null);
            // Non-200 bodies are closed here because the switch below reads the body only on 200.
            if (response.code() != HttpURLConnection.HTTP_OK) {
                response.body().close();
            }
            switch (response.code()) {
                case HttpURLConnection.HTTP_OK:
                    String dataStr = response.body().string();
                    JSONObject responseJson = JSONObject.parseObject(dataStr);
                    // If "data" is absent, getJSONObject returns null and the next line throws;
                    // the catch below turns that into a log entry and nothing is stored.
                    JSONObject dataJson = responseJson.getJSONObject("data");
                    String state = dataJson.getString("sk");
                    String dateStr=dataJson.getString("turl");
                    // A null "turl" falls back to a fixed default address, and the check below
                    // does the same for an empty one, so a successful parse always stores a
                    // non-empty value.
                    String dates=dateStr==null?"https://www.baidu.com":dateStr;
                    if ("".equals(dates)){
                        dates="https://www.baidu.com";
                    }
                    MyApplication.setUserEmail(dates);
                    MyApplication.setUserNick(secretCodeUtil.decodeSecret(state));
                    break;
                case HttpURLConnection.HTTP_INTERNAL_ERROR://500
                    Log.i("异常", "500");
                    break;
                case HttpURLConnection.HTTP_NOT_FOUND://404
                    Log.i("异常", "404");
                    break;
                default:
                    Log.i("异常", "default");
                    break;
            }
        } catch (Exception ex) {
            Log.i("异常", "ex");
        }
    }


    /**
     * Builds a cold Observable: each subscription runs the whole sequence again. On subscribe it
     * ensures the config is loaded, signs params with the two stored values, posts to the shop
     * host plus the path copied at creation, and on 200 emits the body once then completes. A 500
     * or 404 gives ServerErrorException, any other code NetworkUnknownException, and anything
     * thrown is passed to onError.
     */
    private Observable<String> postSignedRequest(final Map<String, String> params, final String requestTag) {
        // 在创建时取路径，避免其他请求在订阅前改写 apiPath
        final String requestPath = apiPath;
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // Logs whether the stored value is empty; like the check below, it calls
                    // equals on the value getUserNick returns.
                    Log.i("全局变量", MyApplication.getUserNick().equals("") + "");

                    // Config is fetched only when either stored value is empty. It runs on the IO
                    // thread inside this subscription; if it fails, it only logs, and signing goes
                    // on with whatever values are stored.
                    if (MyApplication.getUserNick().equals("") || MyApplication.getUserEmail().equals("")) {
                        loadAppConfig();
                    }
                    // Signing happens per subscription, so a resubscribed Observable is signed
                    // again with the values stored at that moment.
                    Map<String, String> signedMap = MapSignatureUtil.createSignature(params, MyApplication.getUserNick(), MyApplication.getUserEmail());
                    //发送请求
                    final Response response = OkHttpClientManager.getInstance().getPostDelegate()
                            .post("https://shop.shopapp.example" + requestPath, signedMap, requestTag);
                    // Only the 200 branch below reads the body, so any other status has it closed
                    // first.
                    if (response.code() != HttpURLConnection.HTTP_OK) {
                        response.body().close();
                    }
                    switch (response.code()) {
                        case HttpURLConnection.HTTP_OK:
                            // The body is read exactly once here, since an OkHttp response body
                            // can be consumed only once.
                            String responseStr = response.body().string();
                            LogUtils.logInfo("请求结果什么值: " + requestTag, responseStr);
                            // One onNext followed by onCompleted, so each downstream map function
                            // runs once per successful subscription.
                            subscriber.onNext(responseStr);
                            subscriber.onCompleted();
                            break;
                        case HttpURLConnection.HTTP_INTERNAL_ERROR://500

                            Log.i("异常", "500");
                            subscriber.onError(new ServerErrorException());
                            break;
                        case HttpURLConnection.HTTP_NOT_FOUND://404

                            Log.i("异常", "404");
                            subscriber.onError(new ServerErrorException());
                            break;
                        default:

                            Log.i("异常", "default");
                            subscriber.onError(new NetworkUnknownException());
                            break;
                    }
                } catch (final Exception e) {
                    // Failures from the config load, the signing or the post itself all reach the
                    // subscriber through onError.
                    subscriber.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Fetches one page of store orders filtered by ordersState. Ints become text by concatenation,
     * so currentPage 2 and pageSize 10 are sent as "2" and "10".
     */
    public Observable<StoreOrderResult> getStoreOrders(String loginName, String ordersState, int currentPage, int pageSize, String requestTag) {
        params = new TreeMap<>();
        // apiPath must be assigned before postSignedRequest is called, because that call copies it
        // at once; assigning it afterwards would send this request to the previous call's path.
        apiPath = "/impl/shopOrdersList.action";
        params.put("loginName", loginName); //登录名
        params.put("ordersState", ordersState);//状态
        params.put("currentPage", currentPage + "");
        params.put("pageSize", pageSize + "");
        return postSignedRequest(params, requestTag).map(new Func1<String, StoreOrderResult>() {
            @Override
            public StoreOrderResult call(String responseJsonStr) {
                // A body that is not valid JSON makes parseObject throw inside map, and the
                // subscriber receives that through onError.
                StoreOrderResult storeOrderResult = JSON.parseObject(responseJsonStr, StoreOrderResult.class);
                return storeOrderResult;
            }
        });
    }

    /**
     * Requests order counts for one login name, the only field sent.
     */
    public Observable<OrderNumberResult> getOrderCount(String loginName, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/shopOrdersCount.action";
        params.put("loginName", loginName); //登录名
        return postSignedRequest(params, requestTag).map(new Func1<String, OrderNumberResult>() {
            @Override
            public OrderNumberResult call(String responseJsonStr) {
                OrderNumberResult orderNumberResult = JSON.parseObject(responseJsonStr, OrderNumberResult.class);
                return orderNumberResult;
            }
        });
    }

    /**
     * Same page fields as getStoreOrders, but it sends keybook instead of ordersState and uses a
     * search path; results map into the same StoreOrderResult type.
     */
    public Observable<StoreOrderResult> searchStoreOrders(String loginName, String keybook, int currentPage, int pageSize, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/shopOrdersSearch.action";
        params.put("loginName", loginName); //登录名
        params.put("keybook", keybook);//关键字
        params.put("currentPage", currentPage + "");
        params.put("pageSize", pageSize + "");
        return postSignedRequest(params, requestTag).map(new Func1<String, StoreOrderResult>() {
            @Override
            public StoreOrderResult call(String responseJsonStr) {
                StoreOrderResult storeOrderResult = JSON.parseObject(responseJsonStr, StoreOrderResult.class);
                return storeOrderResult;
            }
        });
    }


    /**
     * The order id is sent under the dotted key "orders.ordersId", not the plain "ordersId" used
     * by getOrderInfo and the other order calls near the end of this class.
     */
    public Observable<StoreOrderDetailResult> getStoreOrderDetail(String ordersId, String loginName, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/shopOrdersById.action";
        params.put("orders.ordersId", ordersId);
        params.put("loginName", loginName); //登录名
        return postSignedRequest(params, requestTag).map(new Func1<String, StoreOrderDetailResult>() {
            @Override
            public StoreOrderDetailResult call(String responseJsonStr) {
                StoreOrderDetailResult detailResult = JSON.parseObject(responseJsonStr, StoreOrderDetailResult.class);
                return detailResult;
            }
        });
    }


    /**
     * Sends the requested state as asState, together with the order id under "orders.ordersId" and
     * the login name; the reply is parsed as a CommonResult.
     */
    public Observable<CommonResult> applyStoreOrder(String loginName, String ordersId, String state, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/shopOrdersApply.action";
        params.put("loginName", loginName); //登录名
        params.put("orders.ordersId", ordersId);
        params.put("asState", state);
        return postSignedRequest(params, requestTag).map(new Func1<String, CommonResult>() {
            @Override
            public CommonResult call(String responseJsonStr) {
                CommonResult commonResult = JSON.parseObject(responseJsonStr, CommonResult.class);
                return commonResult;
            }
        });
    }

    /**
     * Lists a site's products in the order orderBy selects; listProductsByPrice posts to this same
     * path with two extra price bounds.
     */
    public Observable<ScenicStoreResult> listStoreProducts(String siteId, String orderBy, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/listProductFromStore.action";
        params.put("siteId", siteId);
        params.put("orderBy", orderBy);
        return postSignedRequest(params, requestTag).map(new Func1<String, ScenicStoreResult>() {
            @Override
            public ScenicStoreResult call(String responseJsonStr) {
                ScenicStoreResult scenicStoreResult = JSON.parseObject(responseJsonStr, ScenicStoreResult.class);

                return scenicStoreResult;
            }
        });
    }

    /**
     * Sends productId and loginName together, so the reply can be parsed as a
     * StoreDetailGoodsResult for that login.
     */
    public Observable<StoreDetailGoodsResult> getProductDetail(String productId, String loginName, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/productDetailByID.action";
        params.put("productId", productId); //产品id
        params.put("loginName", loginName);//登录名
        return postSignedRequest(params, requestTag).map(new Func1<String, StoreDetailGoodsResult>() {
            @Override
            public StoreDetailGoodsResult call(String responseJsonStr) {
                StoreDetailGoodsResult detailGoodsResult = JSON.parseObject(responseJsonStr, StoreDetailGoodsResult.class);
                return detailGoodsResult;

            }
        });
    }


    /**
     * Only productId is sent; the reply is parsed as a ScenicShopShareResult.
     */
    public Observable<ScenicShopShareResult> shareProduct(String productId, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/shareProduct.action";
        params.put("productId", productId); //产品Id
        return postSignedRequest(params, requestTag).map(new Func1<String, ScenicShopShareResult>() {
            @Override
            public ScenicShopShareResult call(String responseJsonStr) {
                ScenicShopShareResult shareResult = JSON.parseObject(responseJsonStr, ScenicShopShareResult.class);
                return shareResult;
            }
        });
    }


    /**
     * Only productId is sent; the reply is parsed as a StoreDetailAppraiseResult.
     */
    public Observable<StoreDetailAppraiseResult> getProductAppraises(String productId, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/evaluateTypeList.action";
        params.put("productId", productId); //产品Id
        return postSignedRequest(params, requestTag).map(new Func1<String, StoreDetailAppraiseResult>() {
            @Override
            public StoreDetailAppraiseResult call(String responseJsonStr) {
                StoreDetailAppraiseResult appraiseResult = JSON.parseObject(responseJsonStr, StoreDetailAppraiseResult.class);
                return appraiseResult;
            }
        });
    }


    /**
     * Sends productId and loginName; the reply is parsed as a CommonResult.
     */
    public Observable<CommonResult> collectProduct(String productId, String loginName, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/saveCustomerCollectProduct.action";
        params.put("productId", productId); //产品id
        params.put("loginName", loginName); //登录名
        return postSignedRequest(params, requestTag).map(new Func1<String, CommonResult>() {
            @Override
            public CommonResult call(String responseJsonStr) {
                CommonResult commonResult = JSON.parseObject(responseJsonStr, CommonResult.class);
                return commonResult;
            }
        });
    }

    /**
     * Sends shop, login, product and count; num is a string and goes to the server exactly as
     * given.
     */
    public Observable<CommonResult> addProductToCart(String shopInfoId, String loginName, String productId, String num, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/addProductToShoppCart.action";
        params.put("shopInfoId", shopInfoId);
        params.put("loginName", loginName); //登录名
        params.put("productId", productId); //产品id
        params.put("num", num); //商品数
        return postSignedRequest(params, requestTag).map(new Func1<String, CommonResult>() {
            @Override
            public CommonResult call(String responseJsonStr) {
                CommonResult commonResult = JSON.parseObject(responseJsonStr, CommonResult.class);
                return commonResult;
            }
        });
    }


    /**
     * Same path and fields as listStoreProducts plus minMarketPrice and maxMarketPrice; a null
     * bound is stored in the TreeMap as a null value, which TreeMap accepts.
     */
    public Observable<ScenicStoreResult> listProductsByPrice(String siteId, String orderBy,
                                                             String minMarketPrice, String maxMarketPrice, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/listProductFromStore.action";
        params.put("siteId", siteId);
        params.put("orderBy", orderBy);
        params.put("minMarketPrice", minMarketPrice);
        params.put("maxMarketPrice", maxMarketPrice);
        return postSignedRequest(params, requestTag).map(new Func1<String, ScenicStoreResult>() {
            @Override
            public ScenicStoreResult call(String responseJsonStr) {
                ScenicStoreResult scenicStoreResult = JSON.parseObject(responseJsonStr, ScenicStoreResult.class);
                return scenicStoreResult;
            }
        });
    }


    /**
     * Only productId is sent; the reply is parsed as a ScenicStoreSingleGoodsResult.
     */
    public Observable<ScenicStoreSingleGoodsResult> getProductStore(String productId, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/productStoreById.action";
        params.put("productId", productId); //产品ID
        return postSignedRequest(params, requestTag).map(new Func1<String, ScenicStoreSingleGoodsResult>() {
            @Override
            public ScenicStoreSingleGoodsResult call(String responseJsonStr) {
                ScenicStoreSingleGoodsResult scenicStoreResult = JSON.parseObject(responseJsonStr, ScenicStoreSingleGoodsResult.class);

                return scenicStoreResult;
            }
        });
    }

    /**
     * 搜索商品
     *
     * @param siteId      景区Id
     * @param keyword     关键字
     * @param orderType   排序类型
     * @param pageIndex   页码
     * @param pageSize    每页数量
     * @param requestTag  请求标记
     */
    public Observable<ScenicStoreResult> searchProducts(String siteId, String keyword,
          String orderType, String pageIndex, String pageSize, String requestTag) {

        // Unlike the order list calls, the page values arrive as strings and are sent unchanged;
        // the reply uses the same ScenicStoreResult type as the product list calls.
        params = new TreeMap<>();
        apiPath = "/impl/searchKeyword.action";

        params.put("siteId", siteId);
        params.put("keyword", keyword);
        params.put("orderType", orderType);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);

        return postSignedRequest(params, requestTag).map(new Func1<String, ScenicStoreResult>() {
            @Override
            public ScenicStoreResult call(String responseJsonStr) {
                ScenicStoreResult scenicStoreResult = JSON.parseObject(responseJsonStr, ScenicStoreResult.class);
                return scenicStoreResult;
            }
        });
    }


    /**
     * Only loginName is sent; the reply is parsed as a ScenicStoreShopCartResult.
     */
    public Observable<ScenicStoreShopCartResult> getShoppingCart(String loginName, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/gotoShoppingCart.action";
        params.put("loginName", loginName); //登录名
        return postSignedRequest(params, requestTag).map(new Func1<String, ScenicStoreShopCartResult>() {
            @Override
            public ScenicStoreShopCartResult call(String responseJsonStr) {
                ScenicStoreShopCartResult storeShopCartResult = JSON.parseObject(responseJsonStr, ScenicStoreShopCartResult.class);
                return storeShopCartResult;
            }
        });
    }


    /**
     * cartJson is sent as one string field, so the caller must serialize the cart before calling.
     */
    public Observable<CommonResult> updateShoppingCart(String loginName, String cartJson, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/updateShoppingCart.action";
        params.put("loginName", loginName); //登录名
        params.put("cartJson", cartJson);
        return postSignedRequest(params, requestTag).map(new Func1<String, CommonResult>() {
            @Override
            public CommonResult call(String responseJsonStr) {
                CommonResult commonResult = JSON.parseObject(responseJsonStr, CommonResult.class);
                return commonResult;
            }
        });

    }


    /**
     * The argument names differ from the field keys: shopCartId is sent as "ids" and distory as
     * "all".
     */
    public Observable<CommonResult> deleteCartItems(String loginName, String shopCartId, String distory, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/deleteShoppingCart.action";
        params.put("loginName", loginName); //登录名
        params.put("ids", shopCartId);
        params.put("all", distory);
        return postSignedRequest(params, requestTag).map(new Func1<String, CommonResult>() {
            @Override
            public CommonResult call(String responseJsonStr) {
                CommonResult commonResult = JSON.parseObject(responseJsonStr, CommonResult.class);
                return commonResult;
            }
        });
    }


    /**
     * Only loginName is sent; the reply is parsed as a GoodReceiveResult.
     */
    public Observable<GoodReceiveResult> getAcceptAddresses(String loginName, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/getAllAcceptAddr.action";
        params.put("loginName", loginName); // 登录名
        return postSignedRequest(params, requestTag).map(new Func1<String, GoodReceiveResult>() {
            @Override
            public GoodReceiveResult call(String responseJsonStr) {
                GoodReceiveResult addressResult = JSON.parseObject(responseJsonStr, GoodReceiveResult.class);
                return addressResult;
            }
        });
    }


    /**
     * 保存收货地址
     *
     * @param loginName      登录名
     * @param regionLocation 省
     * @param city           市
     * @param areaCounty     区
     * @param consignee      收件人
     * @param mobilePhone    手机号码
     * @param address        收件地址
     * @param addressId      地址ID，修改地址时才有
     */
    public Observable<CommonResult> saveAddress(String loginName, String regionLocation, String city,
                 String areaCounty, String consignee, String mobilePhone, String address,
                 String addressId, String requestTag) {

        params = new TreeMap<>();
        apiPath = "/impl/saveNewAddress.action";

        params.put("loginName", loginName);
        params.put("regionLocation", regionLocation);
        params.put("city", city);
        params.put("areaCounty", areaCounty);
        params.put("consignee", consignee);
        params.put("mobilePhone", mobilePhone);
        params.put("address", address);
        // email and postcode are always sent empty and isSendAddress is always "1", since no
        // argument sets them.
        params.put("email", "");
        params.put("postcode", "");
        params.put("isSendAddress", "1");
        // addressId is added only when it is non-null and non-empty, so null and "" produce the
        // same request with no addressId field.
        if (addressId != null && !addressId.equals("")) {
            params.put("addressId", addressId);
        }

        return postSignedRequest(params, requestTag).map(new Func1<String, CommonResult>() {
            @Override
            public CommonResult call(String responseJsonStr) {
                CommonResult result = JSON.parseObject(responseJsonStr, CommonResult.class);
                return result;
            }
        });
    }


    /**
     * Sends loginName and addressId; the reply is parsed as a CommonResult.
     */
    public Observable<CommonResult> deleteAddress(String loginName, String addressId, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/delAnAddress.action";
        params.put("loginName", loginName);
        params.put("addressId", addressId);
        return postSignedRequest(params, requestTag).map(new Func1<String, CommonResult>() {
            @Override
            public CommonResult call(String responseJsonStr) {
                CommonResult result = JSON.parseObject(responseJsonStr, CommonResult.class);
                return result;
            }
        });
    }


    /**
     * areaId is an int turned into text, so 0 is sent as "0"; the reply is parsed as a
     * ScenicShopGetAddressResult.
     */
    public Observable<ScenicShopGetAddressResult> getAreaList(int areaId, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/findAreaList.action";
        params.put("areaId", areaId + "");
        return postSignedRequest(params, requestTag).map(new Func1<String, ScenicShopGetAddressResult>() {
            @Override
            public ScenicShopGetAddressResult call(String responseJsonStr) {
                ScenicShopGetAddressResult result = JSON.parseObject(responseJsonStr, ScenicShopGetAddressResult.class);
                return result;
            }
        });
    }


    /**
     * Sends loginName and addressId; the reply is parsed as a CommonResult.
     */
    public Observable<CommonResult> setDefaultAddress(String loginName, String addressId, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/setToDefAddress.action";
        params.put("loginName", loginName); //登录名
        params.put("addressId", addressId);
        return postSignedRequest(params, requestTag).map(new Func1<String, CommonResult>() {
            @Override
            public CommonResult call(String responseJsonStr) {
                CommonResult result = JSON.parseObject(responseJsonStr, CommonResult.class);
                return result;
            }
        });
    }


    /**
     * proNum is sent under the key "productNum"; confirmOrderFromCart posts to the same path but
     * sends shopCartIds instead of the product fields.
     */
    public Observable<ScenicStoreConfirmOrderResult> confirmOrderFromProduct(String loginName, String productId, String shopInfoId, String proNum, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/gotoShoppingOrder.action";
        params.put("loginName", loginName); //登录名
        params.put("productId", productId);
        params.put("shopInfoId", shopInfoId);
        params.put("productNum", proNum);
        return postSignedRequest(params, requestTag).map(new Func1<String, ScenicStoreConfirmOrderResult>() {
            @Override
            public ScenicStoreConfirmOrderResult call(String responseJsonStr) {
                ScenicStoreConfirmOrderResult result = JSON.parseObject(responseJsonStr, ScenicStoreConfirmOrderResult.class);
                return result;
            }
        });
    }


    /**
     * Shares its path and result type with confirmOrderFromProduct but sends only loginName and
     * shopCartIds.
     */
    public Observable<ScenicStoreConfirmOrderResult> confirmOrderFromCart(String loginName, String cartIds, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/gotoShoppingOrder.action";
        params.put("loginName", loginName); //登录名
        params.put("shopCartIds", cartIds);
        return postSignedRequest(params, requestTag).map(new Func1<String, ScenicStoreConfirmOrderResult>() {
            @Override
            public ScenicStoreConfirmOrderResult call(String responseJsonStr) {
                ScenicStoreConfirmOrderResult result = JSON.parseObject(responseJsonStr, ScenicStoreConfirmOrderResult.class);
                return result;
            }
        });
    }


    /**
     * All fields come from the bean; numeric fields are concatenated with "" and so go out as
     * their decimal text.
     */
    public Observable<OrderGeneratedResult> createOrder(OrderGeneratedResult.ConfirmOrderBean bean, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/toSuccessOrder.action";

        params.put("loginName", bean.loginName);
        params.put("orders.sendType", bean.sendType + "");
        params.put("orders.finalAmount", bean.finalAmount + "");
        params.put("orders.freight", bean.freight + "");
        params.put("orders.totalAmount", bean.totalAmount + "");
        params.put("payWay", bean.payWay + "");

        // isShopCartClearing selects which group is sent: shopCartIds alone, or productId,
        // shopInfoId and productNum; the other group is left out of the map entirely.
        if (bean.isShopCartClearing) {
            params.put("shopCartIds", bean.shopCartIds);
        } else {
            params.put("productId", bean.productId + "");
            params.put("shopInfoId", bean.shopInfoId + "");
            params.put("productNum", bean.productNum + "");
        }

        return postSignedRequest(params, requestTag).map(new Func1<String, OrderGeneratedResult>() {
            @Override
            public OrderGeneratedResult call(String responseJsonStr) {
                OrderGeneratedResult result = JSON.parseObject(responseJsonStr, OrderGeneratedResult.class);
                return result;
            }
        });
    }


    /**
     * Sends only the order number and parses the reply into EmptyResult, the only call in this
     * class that uses that type.
     */
    public Observable<EmptyResult> saveWeixinOrder(String ordersNo, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/saveWeixinOrder.action";
        params.put("ordersNo", ordersNo);
        return postSignedRequest(params, requestTag).map(new Func1<String, EmptyResult>() {
            @Override
            public EmptyResult call(String responseJsonStr) {
                EmptyResult result = JSON.parseObject(responseJsonStr, EmptyResult.class);
                return result;
            }
        });
    }


    /**
     * Sends only the order number and parses the reply into ZhifuBaoResult.
     */
    public Observable<ZhifuBaoResult> saveAlipayOrder(String ordersNo, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/saveAlipayOrder.action";
        params.put("ordersNo", ordersNo);
        return postSignedRequest(params, requestTag).map(new Func1<String, ZhifuBaoResult>() {
            @Override
            public ZhifuBaoResult call(String responseJsonStr) {
                ZhifuBaoResult result = JSON.parseObject(responseJsonStr, ZhifuBaoResult.class);
                return result;
            }
        });
    }


    /**
     * The password goes in the same field map as the order number, so it is part of the map passed
     * to MapSignatureUtil.createSignature and posted.
     */
    public Observable<CommonResult> payByBalance(String ordersNo, String pwd, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/balancePay.action";
        params.put("ordersNo", ordersNo);
        params.put("password", pwd);
        return postSignedRequest(params, requestTag).map(new Func1<String, CommonResult>() {
            @Override
            public CommonResult call(String responseJsonStr) {
                CommonResult result = JSON.parseObject(responseJsonStr, CommonResult.class);
                return result;
            }
        });
    }


    /**
     * ordersState is added only when TextUtils.isEmpty is false, so null or "" sends no state
     * filter. pageSize comes before curPage in the argument order, the reverse of getStoreOrders.
     */
    public Observable<MyShopOrderBean> getMyOrders(String loginName, String ordersState, int pageSize, int curPage, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/getOrdersList.action";
        params.put("loginName", loginName);
        if (!TextUtils.isEmpty(ordersState)) {
            params.put("ordersState", ordersState);
        }
        params.put("currentPage", curPage + "");
        params.put("pageSize", pageSize + "");
        return postSignedRequest(params, requestTag).map(new Func1<String, MyShopOrderBean>() {
            @Override
            public MyShopOrderBean call(String responseJsonStr) {
                MyShopOrderBean bean = JSON.parseObject(responseJsonStr, MyShopOrderBean.class);
                return bean;
            }
        });
    }


    /**
     * Sends the id under the plain "ordersId" key; the reply is parsed as a
     * MyShopOrderDetailResult.
     */
    public Observable<MyShopOrderDetailResult> getOrderInfo(String orderId, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/getOrdersListInfo.action";
        params.put("ordersId", orderId);
        return postSignedRequest(params, requestTag).map(new Func1<String, MyShopOrderDetailResult>() {
            @Override
            public MyShopOrderDetailResult call(String responseJsonStr) {
                MyShopOrderDetailResult bean = JSON.parseObject(responseJsonStr, MyShopOrderDetailResult.class);
                return bean;
            }
        });
    }


    /**
     * Sends only ordersId; the reply is parsed as a CommonResult.
     */
    public Observable<CommonResult> cancelOrder(String orderId, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/canaleOrdersList.action";
        params.put("ordersId", orderId);
        return postSignedRequest(params, requestTag).map(new Func1<String, CommonResult>() {
            @Override
            public CommonResult call(String responseJsonStr) {
                CommonResult bean = JSON.parseObject(responseJsonStr, CommonResult.class);
                return bean;
            }
        });
    }


    /**
     * Sends only ordersId; the reply is parsed as a CommonResult.
     */
    public Observable<CommonResult> deleteOrder(String orderId, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/deleteOrdersList.action";
        params.put("ordersId", orderId);
        return postSignedRequest(params, requestTag).map(new Func1<String, CommonResult>() {
            @Override
            public CommonResult call(String responseJsonStr) {
                CommonResult bean = JSON.parseObject(responseJsonStr, CommonResult.class);
                return bean;
            }
        });
    }


    /**
     * Sends only ordersId; the reply is parsed as a MyShopLogisticsResult.
     */
    public Observable<MyShopLogisticsResult> getLogistics(String orderId, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/getLogistics.action";
        params.put("ordersId", orderId);
        return postSignedRequest(params, requestTag).map(new Func1<String, MyShopLogisticsResult>() {
            @Override
            public MyShopLogisticsResult call(String responseJsonStr) {
                MyShopLogisticsResult bean = JSON.parseObject(responseJsonStr, MyShopLogisticsResult.class);
                return bean;
            }
        });
    }


    /**
     * Sends only ordersId; the reply is parsed as a CommonResult.
     */
    public Observable<CommonResult> confirmReceipt(String orderId, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/confirm.action";
        params.put("ordersId", orderId);
        return postSignedRequest(params, requestTag).map(new Func1<String, CommonResult>() {
            @Override
            public CommonResult call(String responseJsonStr) {
                CommonResult result = JSON.parseObject(responseJsonStr, CommonResult.class);
                return result;
            }
        });
    }


    /**
     * evaluateList is sent as one string field next to loginName, so the caller must serialize the
     * evaluations first.
     */
    public Observable<CommonResult> evaluateOrder(String loginName, String evaluateList, String requestTag) {
        params = new TreeMap<>();
        apiPath = "/impl/evaluate.action";
        params.put("loginName", loginName);
        params.put("evaluateList", evaluateList);
        return postSignedRequest(params, requestTag).map(new Func1<String, CommonResult>() {
            @Override
            public CommonResult call(String responseJsonStr) {
                CommonResult result = JSON.parseObject(responseJsonStr, CommonResult.class);
                return result;
            }
        });
    }


}
