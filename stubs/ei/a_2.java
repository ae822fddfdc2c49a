// Stand-in for XLog's AndroidPrinter (renamed ei.a_2): prints to logcat.
package ei;

import android.util.Log;

public class a_2 implements c_2 {
    @Override
    public void println(int logLevel, String tag, String msg) {
        Log.println(logLevel, tag, msg);
    }
}
