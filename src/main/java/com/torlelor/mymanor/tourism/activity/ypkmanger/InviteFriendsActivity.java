/*
 * Shows an invite screen with a QR code image taken from the "qrcode" extra and two invite
 * buttons. The WeChat button asks the presenter for share content. getResult stores the title,
 * image, summary and link, and WEiXiNShare downloads the image on a background thread. It scales
 * the image to a 120x120 thumbnail and posts a message to mHandler, which builds a ShareUtil with
 * the thumbnail and sends the WeChat share. The address-book button first needs the SEND_SMS
 * permission. Once it is granted, jumpSendMessage asks the presenter for content and getSMS opens
 * the SMS composer with the returned title as the text.
 */
package com.torlelor.mymanor.tourism.activity.ypkmanger;

import butterknife.InjectView;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.torlelor.mymanor.MyApplication;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.Utils.BitmapUtils;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.ShareResult;
import com.torlelor.mymanor.tourism.others.share.ShareUtil;
import com.torlelor.mymanor.tourism.presenter.InviteFriendsPresent;
import com.torlelor.mymanor.tourism.view.InviteFriendsView;

import nucleus.factory.RequiresPresenter;

/**
 * 邀请好友界面
 */
@RequiresPresenter(InviteFriendsPresent.class)
public class InviteFriendsActivity extends BasePresentActivity<InviteFriendsPresent> implements InviteFriendsView {

    /**
     * Set by the injector when onCreate calls ButterKnife.inject, and null before that call.
     */
    @InjectView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @InjectView(R.id.toolbar)
    Toolbar mToolbar;
    @InjectView(R.id.image_QR_code)
    ImageView mImageQRCode;
    @InjectView(R.id.linear_wx_share_invite)
    LinearLayout mLinearWxShareInvite;
    @InjectView(R.id.linear_address_book_invite)
    LinearLayout mLinearAddressBookInvite;

    /**
     * Written by the background thread in WEiXiNShare and read by mHandler. The message is sent
     * only after the assignment, so the handler sees the scaled bitmap.
     */
    private Bitmap thumb = null;
    /**
     * Holds TAG, "InviteFriendsActivity". It is passed on each presenter Share request.
     */
    private String tag = TAG;
    /**
     * Filled by getResult from a status-1 share result and read later by mHandler when it builds
     * the share. image is the URL that the thumbnail is downloaded from.
     */
    private String title;
    private String image;
    private String jianjie;
    private String url;
    private String app_ico;
    private IWXAPI api;
    /**
     * Holds the text of the last SMS invite, taken from the result's title.
     */
    private String string;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_friends);
        // Must come after setContentView so the required views exist, and before any field below
        // is used.
        butterknife.ButterKnife.inject(this);
        mToolbarTitle.setText("邀请好友");
        mToolbar.setNavigationOnClickListener(view -> finish());
        Intent intent = getIntent();
        String qrcodeUrl = intent.getStringExtra("qrcode");
        Log.i("好友二维码",qrcodeUrl);
        // Shows the default image until the QR code at qrcodeUrl has loaded.
        Glide.with(this).load(qrcodeUrl).placeholder(R.drawable.default_image)
                .into(mImageQRCode);
        initView();
    }

    private void initView() {
        // The WeChat API object comes from MyApplication's static field and is handed to ShareUtil
        // on each share.
        api = MyApplication.wxApi;
        mLinearWxShareInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both arguments go to the presenter unchanged. The WeChat flow continues only
                // when a ShareResult reaches getResult.
                getPresenter().Share("6", "f942aa5e92bc447e994a8016a7e4cb52", 1, tag);
            }
        });
        mLinearAddressBookInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i(TAG, "onClick: 通讯录邀请好友");
                // The SMS invite never starts directly. It goes through the permission check
                // first.
                applyPermission();
            }
        });
    }

    /**
     * Called only once SEND_SMS is granted, either right away or from onRequestPermissionsResult.
     * It asks for content with type 2, and the SMS flow continues in getSMS.
     */
    private void jumpSendMessage() {
        getPresenter().Share("6", "f942aa5e92bc447e994a8016a7e4cb64", 2, tag);
    }

    /**
     * The download runs off the main thread because it is a network fetch. The createScaledBitmap
     * call scales the bitmap to exactly 120x120 with filtering, whatever its original size.
     */
    private void WEiXiNShare() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                thumb = Bitmap.createScaledBitmap(BitmapUtils.downloadBitmap(image),
                        120, 120, true);
                // obtainMessage takes a pooled message already targeted at mHandler. arg1 = 1 is
                // the only value handleMessage acts on.
                Message message = mHandler.obtainMessage();
                message.arg1 = 1;
                mHandler.sendMessage(message);
            }
        }).start();
    }

    /**
     * Built in a field initializer while the activity is constructed, so it is tied to the main
     * thread's looper. The share is therefore started on the UI thread. Messages with any arg1
     * other than 1 are ignored.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.arg1 == 1) {
                new ShareUtil(InviteFriendsActivity.this, title, jianjie,
                        url, thumb, api).WXShare(0);
            }
        }
    };

    /**
     * Progress and error callbacks from the presenter have no visible effect on this screen.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void getResult(ShareResult shareResult) {
        // Only status 1 starts the share. Any other status is dropped without feedback.
        if (shareResult.status == 1) {
            title = shareResult.data.title;
            image = shareResult.data.image;
            jianjie = shareResult.data.jianjie;
            url = shareResult.data.url;
            WEiXiNShare();
        }
    }

    @Override
    public void getSMS(ShareResult shareResult) {
        if (shareResult.status == 1) {
            // "smsto:" with no number opens a composer with no recipient. The "sms_body" extra
            // pre-fills the message text.
            Uri smsToUri = Uri.parse("smsto:");
            Intent intent = new Intent(Intent.ACTION_SENDTO,smsToUri);
            string = shareResult.data.title;
            intent.putExtra("sms_body",string);
            startActivity(intent);
        }
    }

    @Override
    public void showError(String e) {

    }

    @Override
    public void dismissProgress() {

    }

    private static final String TAG = "InviteFriendsActivity";

    /**
     * Already granted means the SMS flow starts at once. Otherwise both branches request SEND_SMS
     * with request code 1 and differ only in their log line. The flow then resumes in
     * onRequestPermissionsResult.
     */
    private void applyPermission() {
        int permission = ContextCompat.checkSelfPermission(this,
                Manifest.permission.SEND_SMS);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 该权限还未授权
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    Manifest.permission.SEND_SMS)) {
                // 该权限请求已经被 Denied(拒绝)过。
                Log.i(TAG, "onViewClicked: 该权限请求已经被 Denied(拒绝)过。");
                ActivityCompat.requestPermissions(
                        this,
                        new String[]{Manifest.permission.SEND_SMS},
                        1);
            } else {
                // 该权限申请未被denied过
                Log.i(TAG, "onViewClicked: 该权限申请未被denied过");
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.SEND_SMS}, 1);
            }
        } else {
            jumpSendMessage();
        }
    }

    /**
     * Request code 1 matches applyPermission. The grantResults array can be empty when the request
     * is interrupted, so the length check comes before reading the first entry.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.i(TAG, "onRequestPermissionsResult: requestCode=" + requestCode);
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission was granted, yay! Do the "send SMS" action
                    jumpSendMessage();
                } else {
                    // permission denied, boo! Disable the functionality that
                    // depends on this permission.
                    Toast.makeText(this, "you denied the permission", Toast.LENGTH_SHORT).show();
                    // On denial the user only sees a toast, and the invite stops until the button
                    // is pressed again.
                    Log.i(TAG, "onRequestPermissionsResult: you denied the permission");
                }
                // Request codes other than 1 fall out of the switch with nothing done.
                return;
            }
        }
    }
}
