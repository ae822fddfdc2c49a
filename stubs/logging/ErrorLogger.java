// Stand-in for a small error logger the code names logging.ErrorLogger: writes the throwable to logcat.
package logging;

import android.util.Log;

public class ErrorLogger {
    private static final String TAG = "ErrorLogger";

    public static void log(Throwable e) {
        Log.e(TAG, String.valueOf(e), e);
    }
}
