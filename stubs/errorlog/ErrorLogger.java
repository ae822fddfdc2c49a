// Stand-in for a small error logger the code names errorlog.ErrorLogger: writes the throwable to logcat.
package errorlog;

import android.util.Log;

public class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    public static void log(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void logException(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void printStackTrace(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
