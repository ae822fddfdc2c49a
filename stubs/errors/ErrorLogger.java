// Stand-in for a small error logger the code names errors.ErrorLogger: writes the throwable to logcat.
package errors;

import android.util.Log;

public class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    public static void log(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
