/*
 * Shows a QR code for an activity, built from a device code, the user id and the activity ids.
 * onCreate reads the ids extra and wires the toolbar. It then fills rcode in getOnly by trying
 * several device identifiers in turn, sets userId, and asks the presenter for the activity's
 * state. The presenter answers through getResult. A zero status encodes a fixed web address
 * carrying rcode, userId and ids into a 500x500 bitmap via generateBitmap. Any other status hides
 * the image and shows the message. rcode and userId must be set before the request, because
 * getResult reads them.
 */
package com.torlelor.mymanor.tourism.activity;

import butterknife.ButterKnife;
import butterknife.InjectView;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.Toolbar;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import preferences.PreferencesUtil;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.torlelor.mymanor.R;
import com.torlelor.mymanor.base.BasePresentActivity;
import com.torlelor.mymanor.bean.NGHuoDongbean;
import com.torlelor.mymanor.tourism.presenter.NGHuoDongPresent;
import com.torlelor.mymanor.tourism.view.NGHuoDOngView;

import logging.ErrorLogger;

import nucleus.factory.RequiresPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码活动
 */

@RequiresPresenter(NGHuoDongPresent.class)
public class HuoDongActivity extends BasePresentActivity<NGHuoDongPresent> implements NGHuoDOngView {


    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.toolbar_title)
    TextView toolbar_title;
    @InjectView(R.id.imageView)
    ImageView imageView;
    @InjectView(R.id.textView)
    TextView textView;
    private String tag = "HuoDongActivity";

    private PreferencesUtil preferencesUtil;
    private String ids;
    private String userId;
    private String rcode;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_huo_dong);
        ButterKnife.inject(this);
        preferencesUtil = PreferencesUtil.getInstance(this);
        // Precondition: the starting intent carries extras that hold an "ids" string, which goes
        // to the presenter and into the QR content.
        ids = getIntent().getExtras().getString("ids");
        inivView();

        // Must run before the request so that rcode is filled in; it becomes "-1" when no
        // identifier is usable.
        getOnly();

        // With no stored user id, "-1" is sent, the same placeholder that getOnly uses for rcode.
        if (preferencesUtil.hasUserId()) {
            userId = preferencesUtil.getUserId();
        } else {
            userId = "-1";
        }
        getPresenter().NGHuoDong(rcode, userId, ids, tag);

    }


    private void inivView() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Encodes content as a QR code with the UTF-8 character set and turns the module matrix into a
     * width-by-height RGB_565 bitmap. It returns null when zxing throws WriterException.
     */
    private Bitmap generateBitmap(String content, int width, int height) {
        com.google.zxing.MultiFormatWriter writer = new com.google.zxing.MultiFormatWriter();
        Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        try {
            //生成二维矩阵,编码时指定大小
            com.google.zxing.common.BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            // The pixel buffer is row-major: cell (x, y) goes to index y*width + x, so with width
            // 500 cell (3, 2) lands at 1003. Set modules become 0x00000000, which is black once
            // RGB_565 drops alpha, and unset modules become white.
            int[] pixels = new int[width * height];
            //二维矩阵转为一维像素数组,也就是一直横着排了
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * width + x] = 0x00000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            return Bitmap.createBitmap(pixels, 0, width, width, height,
                    Bitmap.Config.RGB_565);
        } catch (WriterException e) {
            ErrorLogger.log(e);
        }
        return null;
    }

    /**
     * Fills rcode with the first usable identifier in a fixed order: the device id from
     * getDeviceId_2, the SIM serial from getMACAddress, ANDROID_ID, then Build.SERIAL, and
     * otherwise "-1". Each getter runs up to twice, once to test and once to assign. Unlike the
     * other branches, the ANDROID_ID test compares against one fixed constant rather than the
     * empty string.
     */
    public void getOnly() {
//        获取imeil指数
        if (getDeviceId_2() != null && !getDeviceId_2().trim().equals("")) {
            rcode = getDeviceId_2();
        }

//        获取SIM卡序列号
        else if (getMACAddress() != null && !getMACAddress().trim().equals("")) {
            rcode = getMACAddress();
        }

//        获取ANDROID_ID
        else if (getANDROIDID() != null && !getANDROIDID().trim().equals("9774d56d682e549c")) {
            rcode = getANDROIDID();
        }

//        获取SERIAL
        else if (getSerialNumber() != null && !getSerialNumber().trim().equals("")) {
            rcode = getSerialNumber();
        }

//        都获取不到时使用默认值
        else {
            rcode = "-1";
        }


    }

    /**
     * IMEI指数（唯一设备ID,2）
     */
    public String getDeviceId_2() {

        // TelephonyManager.getDeviceId may return null, which getOnly treats as unusable and moves
        // to the next source.
        TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        String imei = tm.getDeviceId();

        return imei;

    }

    /**
     * 获取SIM卡序列号
     */

    public String getMACAddress() {
        // Whatever the method name says, this returns the SIM serial number from TelephonyManager.
        TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        String id = tm.getSimSerialNumber();
        return id;
    }

    public String getANDROIDID() {
        // Reads the Settings.Secure.ANDROID_ID key through Settings.System.getString with this
        // activity's content resolver.
        String id = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        return id;
    }

    public String getSerialNumber() {
        String serial = Build.SERIAL;
        return serial;
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void dismissProgress() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void getResult(NGHuoDongbean bean) {

        // Status 0 means the code can be shown; the encoded address carries the query parameters
        // rcode, u (userId) and act (ids).
        if (bean.status == 0) {
            Bitmap bitmap = generateBitmap("http://www.qrcode.example/jf/weixin/fx/ca?rcode=" + rcode + "&u=" + userId + "&act=" + ids, 500, 500);
            imageView.setImageBitmap(bitmap);
        } else {
            // Any non-zero status removes the image from the layout and puts the reply's msg text
            // in textView instead.
            imageView.setVisibility(View.GONE);
            textView.setText(bean.msg);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key the activity is finished, and the event is still passed on to the
        // default handler.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
