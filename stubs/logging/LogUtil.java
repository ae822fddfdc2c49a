// Stand-in for a small logger the code names logging.LogUtil: e(tag, msg) logs an error line.
package logging;

import android.util.Log;

public class LogUtil {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
