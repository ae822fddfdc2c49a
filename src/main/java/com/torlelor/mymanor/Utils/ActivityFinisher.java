/*
 * Finishes the given activity; a null activity throws NullPointerException.
 */
package com.torlelor.mymanor.Utils;

import android.app.Activity;

public class ActivityFinisher {

    public static void finish(Activity activity) {
        activity.finish();
    }
}
