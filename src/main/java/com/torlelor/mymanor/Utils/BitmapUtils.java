/*
 * Turns image files and URLs into Bitmaps and writes Bitmaps out as JPEG files in the root of
 * external storage. decodeSampledFile picks an inSampleSize from the image bounds, decodes, then
 * passes the result to compressBitmap. compressBitmap re-encodes it as JPEG at falling quality
 * until it is about 100 KB, then decodes it again. downloadBitmap reads the whole response into
 * memory through copyStream before decoding, and both save methods return the File they wrote.
 */
package com.torlelor.mymanor.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import com.torlelor.mymanor.http.OkHttpClientManager;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import logging.ErrorLogger;

public class BitmapUtils {
    /**
     * Returns null for a null path or a file that can't be decoded. Reads only the bounds first
     * to choose a sample size, then decodes and recompresses the result.
     */
    public static Bitmap decodeSampledFile(String imagePathName) {
        if(imagePathName == null){
            return null;
        }
        File file  = new File(imagePathName);boolean exis = file.exists();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // In bounds-only mode decodeFile fills outWidth and outHeight without allocating pixels;
        // the flag must be cleared on the next line or the real decode would return no bitmap.
        BitmapFactory.decodeFile(imagePathName, options);
        options.inJustDecodeBounds = false;
        int sampleSize = 1;
        // Landscape images are divided by width against 480 and portrait ones by height against
        // 800, truncated: 1920x1080 gives 1920/480 = 4, and 1080x1920 gives 1920/800 = 2.4, so 2.
        // Square images match neither branch and keep 1.
        if (options.outWidth > options.outHeight && options.outWidth > 480f) {
            sampleSize = (int) (options.outWidth / 480f);
        } else if (options.outWidth < options.outHeight && options.outHeight > 800f) {
            sampleSize = (int) (options.outHeight / 800f);
        }
        options.inSampleSize = sampleSize <= 0 ? 1 :sampleSize;
        Bitmap returnValue = BitmapFactory.decodeFile(imagePathName, options);
        if (returnValue == null) {
            return null;
        }
        //直接压缩
        returnValue = compressBitmap(returnValue);

        return returnValue;
    }
    /**
     * Returns a new Bitmap decoded from the last JPEG encoding and leaves bmp itself unchanged;
     * starting at quality 100, each pass lowers quality by 10 until the encoded size fits the
     * limit.
     */
    public static Bitmap compressBitmap(Bitmap bmp) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        int options = 100;
        // Integer division makes the limit 100 whole kilobytes: 103,423 bytes gives 100 and ends
        // the loop, while 103,424 gives 101 and continues.
        while (baos.toByteArray().length / 1024 > 100) {
            // Without the reset the next compress would append to the earlier bytes and the
            // measured size could only grow.
            baos.reset();
            options -= 10;
            bmp.compress(Bitmap.CompressFormat.JPEG, options, baos);
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());
        return BitmapFactory.decodeStream(isBm, null, null);
    }
    /**
     * Writes a JPEG at quality 80 to the root of external storage, replacing any existing file
     * with the same name. A null bitmap (e.g. from decodeSampledFile) throws IOException.
     */
    public static File saveBitmapToSdcard(Bitmap mBitmap, String name) throws IOException {
        if (mBitmap == null) {
            throw new IOException("no bitmap to save: " + name);
        }
        File path = new File(Environment.getExternalStorageDirectory() + "/");
        if (!path.exists()) {
            path.mkdir();
        }
        File myCaptureFile = new File(path  + "/" + name);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        mBitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
        bos.flush();
        bos.close();
        return myCaptureFile;
    }
    /**
     * Same location and overwrite behaviour as saveBitmapToSdcard, but quality goes straight to
     * Bitmap.compress, which takes 0 to 100.
     */
    public static File saveBitmapWithQuality(Bitmap mBitmap, int quality, String name) throws IOException {
        File path = new File(Environment.getExternalStorageDirectory() + "/");
        if (!path.exists()) {
            path.mkdir();
        }
        File myCaptureFile = new File(path  + "/" + name);
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
        mBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bos);
        bos.flush();
        bos.close();
        return myCaptureFile;
    }
    /**
     * The URL passes through OkHttpClientManager.rewrite before opening. Returns null after a
     * logged IOException, or when the bytes are not a decodable image; both streams are closed in
     * finally on every path.
     */
    public static Bitmap downloadBitmap(String url) {
        final int IO_BUFFER_SIZE = 1024;
        BufferedOutputStream out = null;
        BufferedInputStream in = null;
        try {
            in = new BufferedInputStream(new URL(OkHttpClientManager.rewrite(url)).openStream(), IO_BUFFER_SIZE);

            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            out = new BufferedOutputStream(dataStream, IO_BUFFER_SIZE);
            copyStream(in, out);
            // The BufferedOutputStream can hold up to 1024 bytes not yet passed to dataStream;
            // without this flush toByteArray would miss the tail of the image.
            out.flush();

            final byte[] data = dataStream.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

            return bitmap;
        } catch (IOException e) {
            ErrorLogger.log(e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    ErrorLogger.log(e);
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    ErrorLogger.log(e);
                }
            }
        }
        return null;
    }

    /**
     * 复制流
     */
    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int bytesRead;
        while ((bytesRead = in.read(buffer)) != -1) {
            out.write(buffer, 0, bytesRead);
        }
    }
}
