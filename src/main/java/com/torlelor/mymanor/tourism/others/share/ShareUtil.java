/*
 * Builds share requests for WeChat, Weibo, QQ and Qzone from one set of public fields: a title, a
 * summary (jianjie), a link, an image URL or path, and a bitmap. Each constructor fills only the
 * subset one target needs, together with that target's SDK handle, so the share method called must
 * match the constructor used: the WX methods need api and bitmap, SINAShare needs shareHandler,
 * and the QQ methods need mTencent and an Activity context. Every share method reads the fields
 * when it runs and passes one request to the SDK. QQ results come back through QQShareListener,
 * and the Weibo callbacks take no action.
 */
package com.torlelor.mymanor.tourism.others.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.share.WbShareCallback;
import com.sina.weibo.sdk.share.WbShareHandler;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.sdk.platformtools.Util;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.util.UUID;

import java.util.ArrayList;

public class ShareUtil implements WbShareCallback {
    public Context context;
    public String url;
    public String title;
    /**
     * Image reference used only by the QQ methods: QQShare and shareToQzone send it as a web image
     * URL, while QQShareImage sends it as a local file path.
     */
    public String image;
    /**
     * Summary text; it becomes the page description on WeChat and Weibo, the Weibo text body, and
     * the QQ summary.
     */
    public String jianjie;
    /**
     * Bitmap used by the WeChat and Weibo methods: the full image in WXImageShare and getImageObj,
     * and the thumbnail data in WXShare and getWebpageObj.
     */
    public Bitmap bitmap;
    private IWXAPI api;
    private WbShareHandler shareHandler;
    private Tencent mTencent;

    /**
     * Sets up QQShare and shareToQzone; context must be an Activity, because those methods cast
     * it.
     */
    public ShareUtil(Context context, String title, String jianjie, String url, String image, Tencent mTencent) {
        this.context = context;
        this.title = title;
        this.jianjie = jianjie;
        this.url = url;
        this.image = image;
        this.mTencent = mTencent;
    }

    /**
     * Sets up QQShareImage only; image is a local file path here, and title, summary and URL stay
     * null.
     */
    public ShareUtil(Context context, String image, Tencent mTencent) {
        this.context = context;
        this.image = image;
        this.mTencent = mTencent;
    }

    /**
     * Sets up WXShare, which sends this bitmap whole as thumbnail data without scaling it first.
     */
    public ShareUtil(Context context, String title, String jianjie, String url, Bitmap bitmap, IWXAPI api) {
        this.context = context;
        this.title = title;
        this.jianjie = jianjie;
        this.url = url;
        this.bitmap = bitmap;
        this.api = api;
    }

    public ShareUtil(Handler handler, String title, int image, String jianjie,Bitmap bitmap ,WbShareHandler shareHandler) {
    }


    /**
     * Sets up SINAShare; the same bitmap serves as the page thumbnail and as the attached image.
     */
    public ShareUtil(Context context, String title, String jianjie, String url, Bitmap bitmap, WbShareHandler shareHandler) {
        this.context = context;
        this.title = title;
        this.jianjie = jianjie;
        this.url = url;
        this.bitmap = bitmap;
        this.shareHandler = shareHandler;
    }
    /**
     * Sets up WXImageShare, which needs only the bitmap and the WeChat API handle.
     */
    public ShareUtil(Context context, Bitmap bitmap, IWXAPI api) {
        this.context = context;
        this.bitmap = bitmap;
        this.api = api;
    }

    public void WXImageShare(){
        WXImageObject wxImageObject=new WXImageObject(bitmap);
        WXMediaMessage wxMediaMessage=new WXMediaMessage();
        wxMediaMessage.mediaObject=wxImageObject;
        // The 80 by 100 thumbnail is made before recycle() below, because a recycled bitmap can no
        // longer be read. After this call the bitmap field holds a recycled bitmap and must not be
        // used for another share.
        Bitmap thumbBmp=Bitmap.createScaledBitmap(bitmap,80,100,true);
        bitmap.recycle();
        wxMediaMessage.thumbData=Util.bmpToByteArray(thumbBmp,true);
        SendMessageToWX.Req req=new SendMessageToWX.Req();
        req.transaction="image";
        req.message=wxMediaMessage;
        req.scene=SendMessageToWX.Req.WXSceneSession;
        // registerApp is called on every share, right before sendReq, so this method needs no
        // separate setup call on api.
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    /**
     * Shares url as a WeChat web page: WXCode 1 targets the timeline and 0 a single chat. Any
     * other value leaves req.scene at the request object's default.
     */
    public void WXShare(int WXCode) {
        WXWebpageObject wXWebpageObject = new WXWebpageObject();//设置消息
        wXWebpageObject.webpageUrl = url;
        WXMediaMessage wXMediaMessage = new WXMediaMessage(wXWebpageObject);
        wXMediaMessage.title = title;//设置标题
        wXMediaMessage.description =jianjie;//设置描述
        wXMediaMessage.thumbData = Util.bmpToByteArray(bitmap, true);//设置缩略图
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage";
        req.message = wXMediaMessage;
        if (WXCode == 1) {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;//发送给朋友圈
        }
        if (WXCode == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;//发送给朋友
        }
        api.registerApp("YOUR_WECHAT_APP_ID");
        api.sendReq(req);
    }

    @Override
    public void onWbShareSuccess() {

    }

    @Override
    public void onWbShareFail() {

    }

    @Override
    public void onWbShareCancel() {

    }

    /**
     * 分享
     */

    public void SINAShare(){
        // Sends one Weibo message that bundles a web page, the image and a text body, all built
        // from the same title, jianjie, url and bitmap fields.
        WeiboMultiMessage weiboMessage = new WeiboMultiMessage();
        weiboMessage.mediaObject= getWebpageObj();
        weiboMessage.imageObject=getImageObj();
        weiboMessage.textObject=getTextObj();
        shareHandler.shareMessage(weiboMessage, true);
    }

    /*
 * 分享到QQ空间
 */
    public void shareToQzone() {
        Bundle params = new Bundle();
        params.putInt("req_type", 1);
        params.putString("title", title);
        params.putString("summary", jianjie);
        params.putString("targetUrl", url);
        // Qzone takes the image as a one-element list, whereas QQShare passes it as a single
        // string.
        ArrayList<String> imgList = new ArrayList<>();
        imgList.add(image);
        params.putStringArrayList("imageUrl", imgList);
        // The cast throws ClassCastException if this instance was built with a context that is not
        // an Activity.
        mTencent.shareToQzone((Activity) context, params, QQShareListener);
    }

    /*
     * 分享到QQ
     */
    public void QQShare() {
        Bundle params = new Bundle();
        params.putString("title", title);
        params.putString("summary", jianjie);
        params.putString("targetUrl", url);
        params.putString("imageUrl", image);
        // appName is the same fixed string that getWebpageObj uses as the Weibo default text.
        params.putString("appName", "示例应用");
        mTencent.shareToQQ((Activity) context, params, QQShareListener);
    }

    /*
     * 分享到QQ
     */
    public void QQShareImage() {
        Bundle params = new Bundle();
        // Here image is used as a local file path rather than a URL, and no title, summary or link
        // is sent.
        params.putString("imageLocalUrl", image);
        params.putString("appName", "示例应用");
        params.putInt("req_type", 5);
        params.putInt("cflag", 0x02);
        mTencent.shareToQQ((Activity) context, params, QQShareListener);
    }

    /**
     * All three QQ methods use this listener. It is created before any constructor body runs, but
     * it reads context only when a callback fires, so the toasts use the context the constructor
     * assigned.
     */
    IUiListener QQShareListener = new IUiListener() {
        @Override
        public void onCancel() {
            Toast.makeText(context,"取消",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onComplete(Object response) {
            Toast.makeText(context,"分享完成",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError uiError) {
            // Errors are only logged, under the QZone tag even for plain QQ shares, and no toast
            // is shown.
            Log.i("QZone","出错："+uiError.errorMessage);

        }
    };

    /**
     * 分享数据对象
     */
    private WebpageObject getWebpageObj() {
        WebpageObject mediaObject = new WebpageObject();
        // A new random UUID is taken on every call.
        mediaObject.identify = UUID.randomUUID().toString();
        mediaObject.title = title;
        mediaObject.description= jianjie;
        // setThumbImage receives the full bitmap; no smaller thumbnail is made on the Weibo path.
        mediaObject.setThumbImage(bitmap);
        mediaObject.actionUrl = url;
        mediaObject.defaultText = "示例应用";
        return mediaObject;
    }

    /**
     * 创建文本消息对象。
     *
     * @return 文本消息对象。
     */
    private TextObject getTextObj() {
        TextObject textObject = new TextObject();
        // The Weibo text body is the summary, not the title.
        textObject.text = jianjie;
        textObject.title=title;
        textObject.actionUrl=url;
        return textObject;
    }

    /**
     * 创建图片消息对象。
     *
     * @return 图片消息对象。
     */
    private ImageObject getImageObj() {
        ImageObject mediaObject = new ImageObject();
        mediaObject.setImageObject(bitmap);
        return mediaObject;
    }

}
