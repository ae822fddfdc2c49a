// Stand-in for a small storage helper the code names ce.d_2: e() tells whether external storage is mounted.
package ce;

import android.os.Environment;

public class d_2 {
    public static boolean e() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }
}
