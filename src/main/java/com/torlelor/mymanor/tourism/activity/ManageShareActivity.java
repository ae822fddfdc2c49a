/*
 * Shows an image loaded from the url extra and lets the user share it through the WX api or the
 * Tencent instance. Sharing can start from two buttons on the page or from a bottom popup opened
 * by share_textView. Every share tap downloads the image on a new thread and posts a message to
 * the main-thread handler. arg1 1 means the bitmap was left in thumb for a WX image share. arg1 2
 * means it was saved to the sdcard and msg.obj carries the saved path for a QQ share. QQ results
 * come back through onActivityResult to qZoneShareListener.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.tourism.others.share.ShareUtil;

import logging.ErrorLogger;

import java.io.IOException;

public class ManageShareActivity extends Activity {

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.erweima_img)
    ImageView erweima_img;
    @InjectView(R.id.qq_share)
    Button qq_share;
    @InjectView(R.id.wx_share)
    Button wx_share;
    @InjectView(R.id.share_textView)
    TextView share_textView;
    /**
     * Handed from the WX download thread to handler through this field rather than through the
     * message.
     */
    Bitmap thumb = null;
    private IWXAPI api;
    private Tencent mTencent;
    private String image = "http://images.example/images/logo.png";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_share);

        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "");
        mTencent = Tencent.createInstance("", this.getApplicationContext());
        // getExtras() must be non-null, so the launcher has to pass the url extra. The value
        // replaces the field's initial one.
        image = getIntent().getExtras().getString("url");
        // Binding has to come before initView, which uses the bound views.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        toolbar.setNavigationOnClickListener(v -> finish());
        toolbar_title.setText("邀请对方扫码加入");
        // The placeholder is shown while the load is in progress.
        Glide.with(this).load(image)
                      .placeholder(R.drawable.default_image).into(erweima_img);

        qq_share.setOnClickListener(v -> {
            // The download runs off the main thread, since Android forbids network access there.
            // Its result goes back through handler.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = BitmapUtils.downloadBitmap(image);
                    Message message = handler.obtainMessage();
                    // arg1 2 selects the QQ branch in handler.
                    message.arg1 = 2;
                    try {
                        // On an IOException the error is logged and the message is still sent,
                        // with obj left null.
                        message.obj = BitmapUtils.saveBitmapToSdcard(bitmap, "logo.png").getPath();
                    } catch (IOException e) {
                        ErrorLogger.log(e);
                    }
                    handler.sendMessage(message);
                }
            }).start();
        });

        wx_share.setOnClickListener(v -> {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    thumb = BitmapUtils.downloadBitmap(image);
                    Message message = handler.obtainMessage();
                    // arg1 1 selects the WX branch, which reads thumb instead of obj.
                    message.arg1 = 1;
                    handler.sendMessage(message);
                }
            }).start();
        });

        share_textView.setOnClickListener(v -> {
            // A new popup is built only when none exists yet or the last one is not showing, so
            // taps while it is open do nothing.
            if (popupWindow == null) {
                initPopuWindow();
            } else if (!popupWindow.isShowing()) {
                initPopuWindow();
            }
        });
    }

    ImageView qq, weixin;
    TextView quxiao;
    private PopupWindow popupWindow;

    private void initPopuWindow() {

        View popupWindow_view = getLayoutInflater().inflate(R.layout.manage_share_pop, null, false);
        qq = (ImageView) popupWindow_view.findViewById(R.id.qq);
        weixin = (ImageView) popupWindow_view.findViewById(R.id.weixin);
        quxiao = (TextView) popupWindow_view.findViewById(R.id.quxiao);
        // The popup takes the full width and its content's height. It is focusable, so it receives
        // touches and the back key.
        popupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //点击外部消失
        ColorDrawable dw = new ColorDrawable(Color.WHITE);
        popupWindow.setBackgroundDrawable(dw);
        View view = getLayoutInflater().inflate(R.layout.activity_manage_share, null);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);

        // Dims the activity to half opacity while the popup is up. popupDismissListener sets it
        // back to 1.
        backgroundAlpha(0.5f);
        // Restores the window alpha on every kind of dismiss, not only on the quxiao tap.
        popupWindow.setOnDismissListener(new popupDismissListener());

        popupWindow_view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves touches to the popup's normal handling.
                return false;
            }
        });

        // Same download-save-post path as qq_share.
        qq.setOnClickListener(v -> {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = BitmapUtils.downloadBitmap(image);
                    Message message = handler.obtainMessage();
                    message.arg1 = 2;
                    try {
                        message.obj = BitmapUtils.saveBitmapToSdcard(bitmap, "logo.png").getPath();
                    } catch (IOException e) {
                        ErrorLogger.log(e);
                    }
                    handler.sendMessage(message);
                }
            }).start();
        });

        // Same download-then-post path as wx_share.
        weixin.setOnClickListener(v -> {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    thumb = BitmapUtils.downloadBitmap(image);
                    Message message = handler.obtainMessage();
                    message.arg1 = 1;
                    handler.sendMessage(message);
                }
            }).start();
        });

        quxiao.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is handed to the Tencent SDK, with qZoneShareListener as the callback.
        Tencent.onActivityResultData(requestCode, resultCode, data, qZoneShareListener);

        if (requestCode == 10100) {
            if (resultCode == 10103 ||
                    resultCode == 10104 ||
                    resultCode == 11103) {
                Tencent.handleResultData(data, qZoneShareListener);
            }
        }
    }

    public class popupDismissListener implements PopupWindow.OnDismissListener {
        @Override
        public void onDismiss() {
            backgroundAlpha(1f);
        }
    }

    /**
     * Sets the alpha of the whole activity window, for example 0.5 while the popup shows and 1
     * after. FLAG_DIM_BEHIND is added on each call.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        this.getWindow().setAttributes(lp);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Created with no Looper argument while the activity is being constructed, so its messages and
     * both share calls run on the main thread. arg1 picks the target, and values other than 1 and
     * 2 do nothing.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.arg1 == 1) {
                new ShareUtil(ManageShareActivity.this, thumb, api).WXImageShare();
            }
            if (msg.arg1 == 2) {
                new ShareUtil(ManageShareActivity.this, (String) msg.obj, mTencent).QQShareImage();
            }
        }
    };

    /**
     * Receives QQ share outcomes through onActivityResult. Completion logs and shows a toast, an
     * error is only logged, and cancel is ignored.
     */
    IUiListener qZoneShareListener = new IUiListener() {
        @Override
        public void onComplete(Object response) {
            Log.i("QZone", "");
            Toast.makeText(ManageShareActivity.this, "", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(UiError uiError) {
            Log.i("QZone", "" + uiError.errorMessage);
        }

        @Override
        public void onCancel() {

        }
    };
}
