// Stand-in for a small logger the code names logger.Logger: e(tag, msg) logs an error line.
package logger;

import android.util.Log;

public class Logger {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
