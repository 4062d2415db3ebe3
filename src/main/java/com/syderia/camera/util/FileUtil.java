/*
 * Saves bitmaps as JPEG, either to a given file path or into the shared image collection through
 * MediaStore, and maps a content URI back to a file path. saveImageToGallery relies on getPath to
 * turn the inserted row's URI into the path it returns.
 */
package com.syderia.camera.util;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import com.syderia.camera.app.BaseApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class FileUtil {
    public static final String TAG = "FileUtil";

    /**
     * 获取程序外部的文件目录
     *
     * @return
     */
    public static String getSDCardRootPath() {
        // Points into the app-specific external files area under a "camera" subfolder, found
        // through the application context.
        return BaseApplication.getContext().getExternalFilesDir("camera").getPath();
    }

    /**
     * 保存bitmap
     *
     * @param bitmap
     * @param path
     * @return
     */
    public static String saveBitmap(Bitmap bitmap, String path) {
        if (bitmap == null || path == null) {
            return null;
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(path);
            // Always encodes as JPEG at quality 100, whatever extension the path has; the finally
            // block closes the stream on every path.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                return path;

            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 插入相册
     *
     * @param img
     * @return
     */
    public static String saveImageToGallery(Bitmap img,String name) {

        ContentValues values = new ContentValues();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RELATIVE_PATH exists only from Android Q, so older versions skip it.
            values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
        }

        values.put(MediaStore.Images.Media.TITLE, name);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        ContentResolver resolver = BaseApplication.getContext().getContentResolver();
        // Inserts the row first, so that there is a URI to write the pixels into.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        try (OutputStream os = resolver.openOutputStream(uri)) {
            if (img.compress(Bitmap.CompressFormat.JPEG, 100, os)) {
                // Returns a file path, not the content URI, and returns null when getPath cannot
                // resolve one.
                return getPath(uri);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    //根据图片的uri获取图片的绝对路径
    @SuppressLint("Range")
    public static String getPath(final Uri uri) {
        ContentResolver resolver = BaseApplication.getContext().getContentResolver();
        // Returns null when no cursor comes back, when the cursor has no row, or when reading the
        // DATA column throws; a non-null cursor is closed first.
        Cursor cursor = resolver.query(uri, null, null, null, null);
        if (cursor == null) {
            return null;
        } else {
            String path = null;
            if (cursor.moveToFirst()) {
                try {
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            cursor.close();
            return path;
        }
    }

    public static boolean checkFile(String path){
        // Null or empty paths count as missing without touching the file system; both outcomes are
        // logged at error level.
        if (TextUtils.isEmpty(path))
            return false;
        File file = new File(path);
        if (file.exists()) {
            Log.e(TAG, "文件存在 path = " + path);
            return true;
        } else {
            Log.e(TAG, "文件不存在 path = " + path);
            return false;
        }
    }
}
