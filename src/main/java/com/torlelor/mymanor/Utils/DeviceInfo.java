/*
 * Static lookups of the device's locale, OS release, model, brand and telephony device id, each
 * read straight from the platform on every call.
 */
package com.torlelor.mymanor.Utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.util.Locale;

public class DeviceInfo {


    /**
     * 手机语系
     */
    public static String getLanguage2() {

        // Returns the language code only, without the region, so a Chinese locale gives "zh".
        return Locale.getDefault().getLanguage();
    }


    //获取可用语言列表
    public static Locale[] getAvailableLocales() {
        return Locale.getAvailableLocales();
    }


    //获取当前设备的系统版本
    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    //设备型号
    public static String getModel() {
        return Build.MODEL;
    }

    //设备厂商
    public static String getBrand() {
        return Build.BRAND;
    }

    //获取手机识别码
    public static String getDeviceId(Context mContext) {
        // 获取telephonyManager
        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // A null service gives null; getDeviceId also needs the phone-state permission at run
        // time.
        if (telephonyManager != null) {
            // 获取deviceID(手机识别码)即IMEI
            return telephonyManager.getDeviceId();
        }
        return null;
    }
}
