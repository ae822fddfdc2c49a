package preferences;

import android.os.Environment;

/**
 * Screens ask "is external storage there" under several names; all give the same answer.
 */
public class SdCardUtils {

    public static boolean isSdCardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isSdCardMounted() {
        return isSdCardAvailable();
    }

    public static boolean hasSdcard() {
        return isSdCardAvailable();
    }

    public static boolean hasSdCard() {
        return isSdCardAvailable();
    }

    public static boolean isAvailable() {
        return isSdCardAvailable();
    }

    public static boolean isSdcardAvailable() {
        return isSdCardAvailable();
    }
}
