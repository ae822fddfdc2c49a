// Stand-in for a small error logger the code names eo.a_2: b(e) writes the throwable to logcat.
package eo;

import android.util.Log;

public class a_2 {
    public static void b(Throwable e) {
        Log.e("ErrorLogger", String.valueOf(e), e);
    }
}
