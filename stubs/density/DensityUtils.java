// Stand-in for a small helper the code names density.DensityUtils: dp to pixels.
package density;

import android.content.res.Resources;

public class DensityUtils {
    public static int dp(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
