/*
 * Registers the app's WeChat id each time this receiver gets a broadcast. It first creates a fresh
 * WeChat API handle from the receiving context.
 */
package com.torlelor.mymanor.tourism;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信注册代码
 * */
public class AppRegister extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		final IWXAPI wxApi =   WXAPIFactory.createWXAPI(context, null);
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
	}

}
