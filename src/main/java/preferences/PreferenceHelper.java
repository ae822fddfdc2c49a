/*
 * Reads and writes strings in the private "preference_helper" file, which is separate from
 * PreferencesUtil's "369user" file, so the same key in each holds a different value.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Plain key/value text store in its own preferences file.
 */
public class PreferenceHelper {

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("preference_helper", Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, CharSequence value) {
        // String.valueOf turns a null value into the text "null", which is then stored; apply
        // writes to disk in the background.
        preferences(context).edit().putString(key, String.valueOf(value)).apply();
    }

    /**
     * The declared type is Object, but the result is always the stored string or defValue.
     */
    public static Object get(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }
}
