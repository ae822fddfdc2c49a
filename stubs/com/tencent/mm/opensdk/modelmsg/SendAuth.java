// Stand-in for the WeChat OpenSDK's SendAuth (sign-in request and answer).
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public class SendAuth {

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return ConstantsAPI.COMMAND_SENDAUTH;
        }
    }

    public static class Resp extends BaseResp {
        /**
         * The SDK's Resp also carries state back; this stub has no state field.
         */
        public String code;

        public Resp(int errCode) {
            super(ConstantsAPI.COMMAND_SENDAUTH, errCode);
        }
    }
}
