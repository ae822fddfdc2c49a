/*
 * Shows one store product's details and lets the user share it. initData asks the presenter for
 * the product, and getResult fills the injected text views, certification badges, image banner and
 * HTML description web view. The share button asks the presenter for share parameters.
 * getShareParameter stores them in fields and opens a popup of share targets. The two WeChat
 * targets download the share image on a worker thread, scale it to a thumbnail and post to a
 * main-thread Handler, which builds and sends the request; the QQ and Qzone targets hand the image
 * URL to the QQ SDK instead. Every share path reads title, image, jianjie and url, so these are
 * set only after a successful parameter result.
 */
package com.torlelor.mymanor.tourism.fragment;

import butterknife.InjectView;
import butterknife.ButterKnife;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.bumptech.glide.Glide;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mm.sdk.platformtools.Util;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.ImageClickWebViewClient;
import com.torlelor.mymanor.Utils.HtmlImageParser;
import com.torlelor.mymanor.Utils.ToastUtils;
import com.torlelor.mymanor.Utils.LogUtils;
import com.torlelor.mymanor.Utils.ImageBrowserBridge;
import com.torlelor.mymanor.base.BasePresentFragment;
import com.torlelor.mymanor.bean.ScenicShopShareResult;
import com.torlelor.mymanor.bean.StoreDetailGoodsResult;
import com.torlelor.mymanor.http.OkHttpClientManager;
import com.torlelor.mymanor.tourism.adapter.GoodsBannerAdapter;
import com.torlelor.mymanor.tourism.presenter.StoreDetailGoodsPresenter;
import com.torlelor.mymanor.tourism.view.StoreDetailGoodsView;
import com.torlelor.mymanor.widget.CommonPopupWindow;

import nucleus.factory.RequiresPresenter;

import logging.ErrorLogger;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotation lets the nucleus base fragment create a StoreDetailGoodsPresenter for this
 * fragment. The presenter answers both the detail request and the share request through the
 * StoreDetailGoodsView callbacks below.
 */
@RequiresPresenter(StoreDetailGoodsPresenter.class)
public class StoreDetailGoodsFragment extends BasePresentFragment<StoreDetailGoodsPresenter> implements StoreDetailGoodsView {

    /**
     * Used as the log tag and also passed as the last argument of each presenter request.
     */
    private static final String TAG = "StoreDetailGoodsFt";
    @InjectView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @InjectView(R.id.tv_production_place)
    TextView tvProductionPlace;
    //现价
    @InjectView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    //原价
    @InjectView(R.id.tv_original_price)
    TextView tvOriginalPrice;
    //店铺名称
    @InjectView(R.id.tv_in_scenic)
    TextView tvInScenic;
    @InjectView(R.id.image_goods_type)
    ImageView image_goods_type;
    @InjectView(R.id.image_goods_type2)
    ImageView image_goods_type2;
    @InjectView(R.id.image_goods_type3)
    ImageView image_goods_type3;
    @InjectView(R.id.tv_goods_discounts)
    TextView tvGoodsDiscounts;
    @InjectView(R.id.tv_send_out_date)
    TextView tvSendOutDate;
    @InjectView(R.id.express_fee)
    TextView expressFee;
    //销量
    @InjectView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @InjectView(R.id.textView13)
    TextView textView13;
    @InjectView(R.id.textView7)
    TextView textView7;
    @InjectView(R.id.tv_product_name)
    TextView tvProductName;
    @InjectView(R.id.textView12)
    TextView textView12;
    //商品编号
    @InjectView(R.id.tv_product_number)
    TextView tvProductNumber;
    //上架时间
    @InjectView(R.id.tv_putaway_time)
    TextView tvPutawayTime;
    //下架时间
    @InjectView(R.id.tv_sold_out_time)
    TextView tvSoldOutTime;
    //规格
    @InjectView(R.id.tv_specification)
    TextView tvSpecification;
    //重量
    @InjectView(R.id.tv_weight)
    TextView tvWeight;
    //库存
    @InjectView(R.id.tv_inventory)
    TextView tvInventory;
    //保质期
    @InjectView(R.id.tv_bao_zhi_qi)
    TextView tvBaoZhiQi;
    //商品详情
    @InjectView(R.id.webView_goods_detail)
    WebView webViewGoodsDetail;
    //商品轮播广告
    @InjectView(R.id.banner)

    ConvenientBanner banner;

    /**
     * Not injected, because it lives in the host activity's layout rather than this fragment's.
     * lazyLoad fetches it. getResult dereferences it, so it must be set before a successful detail
     * result is handled.
     */
    TextView tvCollect;
    //分享
    @InjectView(R.id.tv_share)
    TextView tvShare;

    /**
     * Holds the last fragment built by getStoreDetailGoodsFragment. It is reused only while its
     * productId argument matches the requested one.
     */
    public static StoreDetailGoodsFragment storeDetailGoodsFragment;

    private PreferencesUtil preferencesUtil;
    private String productId;

    /**
     * Share parameters are written by getShareParameter and read by all four share paths. They
     * stay null until a share-parameter result with status 1 arrives.
     */
    private String title;
    private String image;
    private String jianjie;
    private String url;
    private com.tencent.tauth.Tencent mTencent;

    /**
     * Reuses the cached fragment when its stored productId equals the requested one; otherwise it
     * builds a new fragment with the id in its arguments and caches that instead. TextUtils.equals
     * counts two nulls as equal. Example: asking for "7" twice returns the same instance, then
     * asking for "8" replaces the cache.
     */
    public static Fragment getStoreDetailGoodsFragment(String productId) {
        if (storeDetailGoodsFragment == null
                || !TextUtils.equals(productId, storeDetailGoodsFragment.getArguments().getString("productId"))) {
            storeDetailGoodsFragment = new StoreDetailGoodsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("productId", productId);
            storeDetailGoodsFragment.setArguments(bundle);
        }
        return storeDetailGoodsFragment;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the layout parameters declared on the layout's root are not resolved
        // against container.
        View view = inflater.inflate(R.layout.fragment_scenic_store_detail_goods, null);
        // Injection has to happen before initView, which attaches a click listener to tvShare.
        ButterKnife.inject(this, view);

        preferencesUtil = PreferencesUtil.getInstance(getActivity());
        // The id is read from the arguments that the factory method put in the bundle.
        productId = getArguments().getString("productId");
        initView();
        return view;
    }

    private void initView() {
        // The WeChat API object is created once here and used later by the Handler. The QQ
        // instance on the next line serves both QQ share methods.
        api = WXAPIFactory.createWXAPI(getActivity(), "");
        mTencent = com.tencent.tauth.Tencent.createInstance("", getActivity().getApplicationContext());
        // A tap only requests share parameters. The popup opens later, from getShareParameter, and
        // only if the presenter answers with status 1.
        tvShare.setOnClickListener(v -> {
            Log.i(TAG, "initView: productId=" + productId);
            getPresenter().getShareParameter(productId, TAG);
        });
    }

    @Override
    protected void lazyLoad() {
        tvCollect = (TextView) getActivity().findViewById(R.id.tv_collect);
    }


    @Override
    protected void initData() {
        Log.i(TAG, "initData: productId=" + productId);
        // The token goes with the request. The presenter reports back through getResult or
        // showError.
        getPresenter().getDetailGoods(productId, preferencesUtil.getToken(), TAG);
    }


    @Override
    public void getResult(StoreDetailGoodsResult result) {
        // Only status 1 updates the views. Any other status is logged together with its message,
        // and the views keep whatever they showed before.
        if (result.status == 1) {
            StoreDetailGoodsResult.DataEntity data = result.data;
            // An isCollect of 1 shows the collected icon on the activity's collect button; any
            // other value shows the other icon. setBounds is required because setCompoundDrawables
            // draws a drawable only within bounds that are already set.
            if (result.data.isCollect == 1) {
                Drawable drawable = getResources().getDrawable(R.drawable.icon_collect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvCollect.setCompoundDrawables(null, drawable, null, null);

            } else {
                Drawable drawable = getResources().getDrawable(R.drawable.shoucang_guanli);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvCollect.setCompoundDrawables(null, drawable, null, null);
            }
            // initBanner calls size() on this list, so productImg must not be null here.
            initBanner(data.productImg);

            // A null or empty name clears the view. The same pattern repeats for each optional
            // text field below, so a value is never left over from an earlier result.
            if (TextUtils.isEmpty(data.productName)) {
                tvGoodsName.setText("");
            } else {
                tvGoodsName.setText(data.productName);
            }

            if (TextUtils.isEmpty(data.proFrom)) {
                tvProductionPlace.setText("");
            } else {
                tvProductionPlace.setText(data.proFrom);
            }

            // Concatenating with an empty string turns the price into text whatever its declared
            // type is.
            tvGoodsPrice.setText(data.salesPrice + "");
            tvOriginalPrice.setText(data.marketPrice + "");
            // OR-ing the flag keeps the paint's existing flags and adds a line through the
            // original price.
            tvOriginalPrice.getPaint().setFlags(tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            if (TextUtils.isEmpty(data.shopName)) {
                tvInScenic.setText("");
            } else {
                tvInScenic.setText(data.shopName);
            }

            // The cases fall through. A size of 3 loads badges three, two and one; a size of 2
            // loads two and one; a size of 1 loads only the first. Only the second and third image
            // views are made visible here, so the first one keeps its layout visibility. A list
            // longer than three matches no case, so no badge is loaded.
            if (data.proAuth != null && data.proAuth.size() > 0) {
                switch (data.proAuth.size()) {
                    case 3:
                        image_goods_type3.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(data.proAuth.get(2))
                                .placeholder(R.drawable.load_ing)
                                .centerCrop()
                                .into(image_goods_type3);
                    case 2:
                        image_goods_type2.setVisibility(View.VISIBLE);
                        Glide.with(getActivity())
                                .load(data.proAuth.get(1))
                                .placeholder(R.drawable.load_ing)
                                .centerCrop()
                                .into(image_goods_type2);
                    case 1:
                        Glide.with(getActivity())
                                .load(data.proAuth.get(0))
                                .placeholder(R.drawable.load_ing)
                                .centerCrop()
                                .into(image_goods_type);
                        break;
                }
            }

            if (TextUtils.isEmpty(data.promotion)) {
                tvGoodsDiscounts.setText("");
            } else {
                tvGoodsDiscounts.setText(data.promotion);
            }

            if (TextUtils.isEmpty(data.deliveryWay)) {
                tvSendOutDate.setText("");
            } else {
                tvSendOutDate.setText(data.deliveryWay);
            }

            // Freight and monthly sales are turned into text by concatenation, like the prices.
            expressFee.setText(data.freightPrice + "");

            tvSalesVolume.setText(data.currentMonthSalesNum + "");

            if (TextUtils.isEmpty(data.productName)) {
                tvProductName.setText("");
            } else {
                tvProductName.setText(data.productName);
            }

            if (TextUtils.isEmpty(data.productCode)) {
                tvProductNumber.setText("");
            } else {
                tvProductNumber.setText(data.productCode);
            }

            if (TextUtils.isEmpty(data.putSaleDate)) {
                tvPutawayTime.setText("");
            } else {
                tvPutawayTime.setText(data.putSaleDate);
            }

            if (TextUtils.isEmpty(data.downTime)) {
                tvSoldOutTime.setText("");
            } else {
                tvSoldOutTime.setText(data.downTime);
            }

            if (TextUtils.isEmpty(data.Spec)) {
                tvSpecification.setText("");
            } else {
                tvSpecification.setText(data.Spec);
            }

            if (TextUtils.isEmpty(data.weight)) {
                tvWeight.setText("");
            } else {
                tvWeight.setText(data.weight);
            }

            if (TextUtils.isEmpty(data.storeNumber)) {
                tvInventory.setText("");
            } else {
                tvInventory.setText(data.storeNumber);
            }

            if (TextUtils.isEmpty(data.EXP)) {
                tvBaoZhiQi.setText("");
            } else {
                tvBaoZhiQi.setText(data.EXP);
            }

            // The description HTML is loaded with a null base URL. The same HTML is then parsed
            // for image URLs, and that array goes to the bridge.
            webViewGoodsDetail.loadDataWithBaseURL(null, data.functionDesc, "text/html", "utf-8", null);
            webViewGoodsDetail.getSettings().setJavaScriptEnabled(true);
            String[] images = HtmlImageParser.getImageUrls(data.functionDesc);

            webViewGoodsDetail.setWebViewClient(new ImageClickWebViewClient());
            // Scripts in the loaded pages reach the bridge under the name imagelistener. The
            // bridge holds the image URLs parsed from the same description.
            webViewGoodsDetail.addJavascriptInterface(new ImageBrowserBridge(getActivity(), images), "imagelistener");

            if (data.isCollect != 0){
                int isCollect = data.isCollect;
            }
        } else {
            LogUtils.logInfo(TAG, "getResult status= " + result.status + " msg=" + result.msg);
        }
    }

    @Override
    public void showError(String message) {
        ToastUtils.showToast(message);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }


    /**
     * Each banner page is built by a fresh GoodsBannerAdapter, with centered indicators and manual
     * swiping allowed. Automatic turning every 4000 ms starts here only when there are at least
     * two images; for example, a single product image stays still.
     */
    private void initBanner(List<String> networkImages) {
        banner.setPages(() -> new GoodsBannerAdapter(getActivity()), networkImages)
                .setPageIndicator(new int[]{R.drawable.ic_page_indicator, R.drawable.ic_page_indicator_focused})
                .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                .setPageTransformer(ConvenientBanner.Transformer.DefaultTransformer)
                .setManualPageable(true);

        if (networkImages.size() > 1) {
            banner.startTurning(4000);
        }
    }


    /**
     * Restarts automatic turning when the fragment becomes visible again. banner is null before
     * injection and after ButterKnife.reset, so the check avoids a null dereference.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (banner != null && !banner.isTurning())
            banner.startTurning(4000);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (banner != null && banner.isTurning())
            banner.stopTurning();
    }

    @Override
    public void getShareParameter(ScenicShopShareResult data) {
        // Status 1 stores the four share values before showPopupWindow runs, because every share
        // target reads them. Other statuses are only logged.
        if (data.status == 1) {
            title = data.data.title;
            image = data.data.imgUrl;
            jianjie = data.data.desc;
            url = data.data.link;
            showPopupWindow();
        } else {
            LogUtils.logInfo(TAG, "getShareParameter status= " + data.status + " msg=" + data.msg);
        }
    }

    // 分享的popu集合
    private void showPopupWindow() {
        // Builds the share popup from pop_fenxiang_01. The shortcut and link rows are hidden,
        // which leaves four targets.
        new CommonPopupWindow((AppCompatActivity) getActivity(), R.layout.pop_fenxiang_01, 80, true) {
            @Override
            protected void initView(View view) {
                RelativeLayout wexinQuan = (RelativeLayout) view.findViewById(R.id.wexin_quan);
                RelativeLayout weixinHaoYou = (RelativeLayout) view.findViewById(R.id.weixin_haoyou);
                RelativeLayout qqHaoyou = (RelativeLayout) view.findViewById(R.id.qq_haoyou);
                RelativeLayout qqZone = (RelativeLayout) view.findViewById(R.id.qq_zone);
                RelativeLayout shortcut = (RelativeLayout) view.findViewById(R.id.shortcut);
                RelativeLayout link = (RelativeLayout) view.findViewById(R.id.link);
                TextView tv_share_title = (TextView) view.findViewById(R.id.tv_share_title);
                shortcut.setVisibility(View.GONE);
                link.setVisibility(View.GONE);
                tv_share_title.setText("");

                // Both WeChat rows take one path. The clicked row is stored in weiXinView so the
                // Handler can later pick the scene from its id.
                wexinQuan.setOnClickListener(view1 -> {
                    weiXinView = view1;
                    WEiXiNShare(view1);
                });
                weixinHaoYou.setOnClickListener(view1 -> {
                    weiXinView = view1;
                    WEiXiNShare(view1);
                });
                // The QQ and Qzone rows call the SDK directly with the image URL, so no download
                // happens on these paths.
                qqHaoyou.setOnClickListener(view1 -> {
                    QQShare();
                });
                qqZone.setOnClickListener(view1 -> {
                    shareToQzone();
                });
            }

            @Override
            protected void popupDismiss() {

            }
        };
    }

    /**
     * Set by the popup's WeChat click handlers and read by the Handler, which compares its id to
     * decide the scene.
     */
    private View weiXinView;

    /**
     * Written on the worker thread before the message is sent. Read on the main thread in
     * handleMessage, which runs only after that send.
     */
    private Bitmap thumb = null;
    private IWXAPI api;

    /**
     * The image is read on a new thread because Android rejects network access on the main thread.
     * The result reaches the UI side only through the arg1 = 1 message.
     */
    private void WEiXiNShare(View view) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = GetLocalOrNetBitmap(image);
                // no thumbnail could be loaded, so nothing is shared
                if (bitmap == null) {
                    return;
                }
                // Scales to exactly 120 by 120 with filtering on, without keeping the aspect
                // ratio. For example, a 400 by 200 image is squeezed into a square.
                thumb = Bitmap.createScaledBitmap(bitmap, 120, 120, true);
                Message msg = handler.obtainMessage();
                msg.arg1 = 1;
                handler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * constructs the fragment, and handleMessage runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // WEiXiNShare sends the only message with arg1 = 1.
            if (msg.arg1 == 1) {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = url;
                WXMediaMessage msgs = new WXMediaMessage(webpage);
                msgs.title = title;
                msgs.description = jianjie;
                msgs.thumbData = Util.bmpToByteArray(thumb, true);
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = "webpage";
                req.message = msgs;
                // The scene follows the clicked row: timeline for wexin_quan, and chat session for
                // weixin_haoyou.
                if (weiXinView.getId() == R.id.wexin_quan) {
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                if (weiXinView.getId() == R.id.weixin_haoyou) {
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                }
                api.registerApp("");
                api.sendReq(req);
            }
        }
    };

    /**
     * Rewrites the URL through OkHttpClientManager.rewrite, reads the whole response into memory
     * and decodes it. Returns null when an IOException occurs, which is logged, or when
     * BitmapFactory cannot decode the bytes.
     */
    public static Bitmap GetLocalOrNetBitmap(String url) {
        Bitmap bitmap = null;
        try {
            BufferedInputStream in = new BufferedInputStream(new URL(OkHttpClientManager.rewrite(url)).openStream(), 1024);

            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            BufferedOutputStream out = new BufferedOutputStream(dataStream, 1024);
            copy(in, out);
            // flush pushes the buffered tail into dataStream. Without it, up to 1024 trailing
            // bytes would be missing from the decoded data.
            out.flush();

            byte[] data = dataStream.toByteArray();
            bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            ErrorLogger.log(e);
        }
        return bitmap;
    }

    /**
     * Copies in 1024-byte chunks until read returns -1 at the end of the stream. Only the count
     * each read returns is written, because a read can fill part of the buffer.
     */
    private static void copy(InputStream in, OutputStream out)
            throws IOException {
        byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }

    private void QQShare() {
        Bundle params = new Bundle();
        params.putString("title", title);
        params.putString("summary", jianjie);
        params.putString("targetUrl", url);
        params.putString("imageUrl", image);// 网络图片地址
        params.putString("appName", "");
        // The anonymous listener overrides doComplete, onError and onCancel. BaseUiListener routes
        // the SDK's completion callback into doComplete.
        mTencent.shareToQQ(getActivity(), params, new BaseUiListener() {
            @Override
            protected void doComplete(Object values) {
                JSONObject response = (JSONObject) values;
                try {
                    if (response.getString("").equals("0")) {
                        ToastUtils.showToast("");
                    }
                } catch (JSONException e) {
                    ErrorLogger.log(e);
                }
            }

            public void onError(com.tencent.tauth.UiError e) {
                ToastUtils.showToast("" + e.errorCode + ", msg:" + e.errorMessage + ", detail:" + e.errorDetail);
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast("");
            }
        });
    }

    private void shareToQzone() {
        //分享类型
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", jianjie);
        params.putString("targetUrl", url);
        // Qzone expects the image as a list of URLs, so the single share image is wrapped in a
        // one-element list.
        ArrayList<String> imgs = new ArrayList<>();
        imgs.add(image);
        params.putStringArrayList("imageUrl", imgs);
        mTencent.shareToQzone(getActivity(), params, new BaseUiListener() {
            @Override
            protected void doComplete(Object values) {
                JSONObject response = (JSONObject) values;
                try {
                    if (response.getString("").equals("0")) {
                        ToastUtils.showToast("");
                    }
                } catch (JSONException e) {
                    ErrorLogger.log(e);
                }
            }

            public void onError(com.tencent.tauth.UiError e) {
                ToastUtils.showToast("" + e.errorCode + ", msg:" + e.errorMessage + ", detail:" + e.errorDetail);
            }

            @Override
            public void onCancel() {
                ToastUtils.showToast("");
            }
        });
    }

    /**
     * Adapts the SDK listener so that subclasses override doComplete. onComplete forwards to it.
     * The error and cancel callbacks do nothing unless a subclass overrides them.
     */
    private class BaseUiListener implements com.tencent.tauth.IUiListener {

        @Override
        public void onComplete(Object o) {
            doComplete(o);
        }

        protected void doComplete(Object values) {

        }

        @Override
        public void onError(com.tencent.tauth.UiError d) {

        }

        @Override
        public void onCancel() {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the base class destroys the view and nulls every injected field, which is why
        // onStart and onStop check banner for null.
        ButterKnife.reset(this);
    }
}
