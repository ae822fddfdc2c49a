package com.torlelor.mymanor.Utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

/**
 * True when storage and camera may be used. Otherwise the missing one is requested and false is
 * returned: storage under request code 1, then the camera under code 2, as the screens' own
 * onRequestPermissionsResult expect.
 */
public class PermissionUtils {

    private static final String STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;
    private static final String CAMERA = Manifest.permission.CAMERA;

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkMediaPermissions(Activity activity) {
        if (!granted(activity, STORAGE)) {
            ActivityCompat.requestPermissions(activity, new String[]{STORAGE}, 1);
            return false;
        }
        if (!granted(activity, CAMERA)) {
            ActivityCompat.requestPermissions(activity, new String[]{CAMERA}, 2);
            return false;
        }
        return true;
    }

    public static boolean checkMediaPermissionsFragment(Fragment fragment) {
        if (!granted(fragment.getActivity(), STORAGE)) {
            fragment.requestPermissions(new String[]{STORAGE}, 1);
            return false;
        }
        if (!granted(fragment.getActivity(), CAMERA)) {
            fragment.requestPermissions(new String[]{CAMERA}, 2);
            return false;
        }
        return true;
    }
}
