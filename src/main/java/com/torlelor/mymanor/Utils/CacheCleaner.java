/*
 * Empties the internal cache directory, and the external one when storage is mounted, by deleting
 * recursively.
 */
package com.torlelor.mymanor.Utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Deletes the contents of the app's cache directories (the directories themselves stay).
 */
public class CacheCleaner {

    public static void cleanInternalCache(Context context) {
        deleteContents(context.getCacheDir());
    }

    public static void cleanExternalCache(Context context) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static void deleteContents(File dir) {
        // listFiles gives null for a missing or unreadable directory, so the walk stops there.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // A directory's children go first because File.delete fails on a directory that is not
            // empty.
            if (file.isDirectory()) {
                deleteContents(file);
            }
            file.delete();
        }
    }
}
