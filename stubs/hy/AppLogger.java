// Stand-in for a small logger the code names hy.AppLogger: error(tag, msg) logs an error line.
package hy;

import android.util.Log;

public class AppLogger {
    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }
}
