/*
 * DEFAULT decoding accepts line breaks; NO_WRAP encoding gives one line with no trailing newline.
 */
package com.torlelor.mymanor.Utils;

import android.util.Base64;

public class Base64Util {

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
