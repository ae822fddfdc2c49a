// Stand-in for the WeChat OpenSDK's WXAPIFactory. No WeChat here: every request is answered through
// the app's own wxapi entry activity with "user cancelled" (sign-in and share cancel, pay never succeeds).
// A test's setTestAnswer(ERR_OK) lets a sign-in go through with a code naming this device's WeChat
// account ("account.n"), which the backend stand-in's WeChat routes (/sns/...) take back for tokens.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

public class WXAPIFactory {
    private static final String EXTRA_TYPE = "_wxapi_command_type";
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String EXTRA_CODE = "_wxapi_sendauth_resp_token";
    private static final String ACCOUNT = "device";
    private static int codes;
    private static int answer = BaseResp.ErrCode.ERR_USER_CANCEL;

    /** For tests only: the errCode later requests are answered with. */
    public static void setTestAnswer(int errCode) {
        answer = errCode;
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                String entry = req.getType() == ConstantsAPI.COMMAND_PAY_BY_WX ? ".wxapi.WXPayEntryActivity" : ".wxapi.WXEntryActivity";
                context.startActivity(new Intent().setClassName(context, context.getPackageName() + entry)
                        .putExtra(EXTRA_TYPE, req.getType()).putExtra(EXTRA_ERR_CODE, answer).putExtra(EXTRA_CODE, ACCOUNT + "." + ++codes)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                int type = intent == null ? 0 : intent.getIntExtra(EXTRA_TYPE, 0);
                if (type == 0) {
                    return false;
                }
                int errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
                if (type == ConstantsAPI.COMMAND_SENDAUTH) {
                    SendAuth.Resp resp = new SendAuth.Resp(errCode);
                    resp.code = errCode == BaseResp.ErrCode.ERR_OK ? intent.getStringExtra(EXTRA_CODE) : null;
                    handler.onResp(resp);
                } else {
                    handler.onResp(new BaseResp(type, errCode));
                }
                return true;
            }
        };
    }
}
