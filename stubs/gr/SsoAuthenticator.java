// Stand-in for the Weibo SDK's SsoHandler. No Weibo here: sign-in answers "cancelled".
package gr;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.sina.weibo.sdk.auth.WbAuthListener;

public class SsoAuthenticator {

    public SsoAuthenticator(Activity activity) {
    }

    public void authorize(final WbAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::cancel);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
