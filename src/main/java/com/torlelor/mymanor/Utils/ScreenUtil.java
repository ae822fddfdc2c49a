/*
 * Reports the pixel width and height of the activity's default display, filling a fresh
 * DisplayMetrics on each call so that nothing is cached between calls.
 */
package com.torlelor.mymanor.Utils;

import android.app.Activity;
import android.util.DisplayMetrics;

public class ScreenUtil {

    public static int getWidth(Activity activity) {
        return metrics(activity).widthPixels;
    }

    public static int getHeight(Activity activity) {
        return metrics(activity).heightPixels;
    }

    private static DisplayMetrics metrics(Activity activity) {
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics;
    }
}
