// Stand-in for a small logger the code names log.LogUtils: e(tag, msg) logs an error line.
package log;

import android.util.Log;

public class LogUtils {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
