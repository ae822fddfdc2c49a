/*
 * Shows toasts through one shared Toast reference, so each new toast cancels the one still showing
 * and messages replace each other rather than queue. showToastOnUiThread posts to the main looper
 * when it is called from another thread. showShortToast and displayToast skip that check, so they
 * have to be called on the main thread.
 */
package com.torlelor.mymanor.Utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.torlelor.mymanor.MyApplication;

public class ToastUtils {

    private static Toast toast;

    public static Handler handler = new Handler(Looper.getMainLooper());

    public static void showToast(final String str) {
        showToastOnUiThread(str, Toast.LENGTH_LONG);
    }

    public static void showToastOnUiThread(final String message, final int duration) {
        // Already on the main thread, so the toast is shown at once, in order with the caller.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            displayToast(message, duration);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    displayToast(message, duration);
                }
            });
        }
    }


    public static void showShortToast(String str) {
        displayToast(str, Toast.LENGTH_LONG);
    }

    public static void displayToast(String str, int duration) {
        if (toast != null) {
            toast.cancel();
        }

        // Uses the application context so the toast does not hold on to any activity.
        toast = Toast.makeText(MyApplication.appContext, str, duration);
        toast.show();
    }

}
