// Stand-in for a small helper the code names util.DensityUtil: dp to pixels under three names.
package util;

import android.content.res.Resources;

public class DensityUtil {
    public static int dp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(float dp) {
        return dp(dp);
    }

    public static int dp2px(float dp) {
        return dp(dp);
    }
}
