// Stand-in for the Weibo SDK's install step (WbSdk.install). No Weibo here: nothing to set up.
package weibo;

import android.content.Context;

import com.sina.weibo.sdk.auth.AuthInfo;

public class WeiboSetup {

    public static void install(Context context, AuthInfo info) {
    }
}
