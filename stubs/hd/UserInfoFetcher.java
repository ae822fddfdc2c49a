// Stand-in for the QQ SDK's user-info request (com.tencent.connect.UserInfo). No QQ here: answers "cancelled".
package hd;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.tauth.IUiListener;

public class UserInfoFetcher {

    public UserInfoFetcher(Context context, String accessToken) {
    }

    public void requestInfo(final IUiListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onCancel);
    }
}
