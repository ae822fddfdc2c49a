/*
 * Converts dp to whole pixels, rounding half up; 3dp at density 1.5 is 4.5, plus 0.5 gives 5.
 */
package preferences;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
