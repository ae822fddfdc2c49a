/*
 * Starts the system crop screen for an image and returns the target file before any cropping
 * happens. Each public entry point first turns its input into a Uri that another app may read.
 * crop then builds the crop intent, chooses a fresh output file, and starts the intent from the
 * activity or the fragment, so the matching onActivityResult receives request code 2. The caller
 * must wait for that result before reading the returned file.
 */
package com.torlelor.mymanor.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;

import java.io.File;

/**
 * Despite the names, each call starts the system crop screen for a picked or shot image, under
 * request code 2, and returns at once the file the cropped JPEG will be written to.
 */
public class ImageCompressor {

    /**
     * Every crop's result arrives under this one code, whichever overload started it.
     */
    private static final int CROP_REQUEST_CODE = 2;

    public static File compress(Activity activity, File file) {
        // Aspect values of zero leave the crop frame free in shape.
        return crop(activity, null, toUri(activity, file), 0, 0);
    }

    public static File compress(Activity activity, Uri uri) {
        return crop(activity, null, toUri(activity, uri), 0, 0);
    }

    public static File compressImage(Activity activity, File file) {
        return compress(activity, file);
    }

    public static File compressImage(Activity activity, Uri uri) {
        return compress(activity, uri);
    }

    public static File compressFile(Activity activity, File file) {
        return compress(activity, file);
    }

    public static File cropImage(Activity activity, Uri uri) {
        return compress(activity, uri);
    }

    // aspectX:aspectY is the shape of the crop frame
    public static File compress(Activity activity, File file, int aspectX, int aspectY) {
        return crop(activity, null, toUri(activity, file), aspectX, aspectY);
    }

    public static File compress(Fragment fragment, File file, int aspectX, int aspectY) {
        // Starting from the fragment sends the result to the fragment's onActivityResult rather
        // than the activity's.
        return crop(null, fragment, toUri(fragment.getActivity(), file), aspectX, aspectY);
    }

    private static Uri toUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return toUri(context, new File(uri.getPath()));
        }
        return uri;
    }

    private static Uri toUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, "com.torlelor.mymanor.provider", file);
        }
        return Uri.fromFile(file);
    }

    private static File crop(Activity activity, Fragment fragment, Uri input, int aspectX, int aspectY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        // These grants let the crop app open the input Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(input, "image/*");
        intent.putExtra("crop", "true");
        // Both sides must be positive; if either is zero, no fixed ratio is sent.
        if (aspectX > 0 && aspectY > 0) {
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);
        }
        // Each call makes a new file in the external storage root, named from the current time in
        // milliseconds.
        File output = new File(Environment.getExternalStorageDirectory(), "crop_" + System.currentTimeMillis() + ".jpeg");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(output));
        intent.putExtra("noFaceDetection", true);
        // With return-data false, the bitmap stays out of the result intent and the image is read
        // from the output file.
        intent.putExtra("return-data", false);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        if (fragment != null) {
            fragment.startActivityForResult(intent, CROP_REQUEST_CODE);
        } else {
            activity.startActivityForResult(intent, CROP_REQUEST_CODE);
        }
        return output;
    }
}
