package app.api;

import android.os.Environment;

/**
 * Where downloaded start-screen images are kept. A new ApiConfig sets imageCacheDir.
 */
public class ApiConfig {

    public static String imageCacheDir;

    public ApiConfig() {
        imageCacheDir = Environment.getExternalStorageDirectory().getPath() + "/mymanor/imageCache";
    }
}
