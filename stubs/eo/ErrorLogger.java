// Stand-in for a small error logger the code names eo.ErrorLogger: writes the throwable to logcat.
package eo;

import android.util.Log;

public class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    public static void log(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void logError(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }

    public static void report(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
