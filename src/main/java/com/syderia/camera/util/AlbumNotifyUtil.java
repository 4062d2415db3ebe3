/*
 * Registers a saved image with the system media library so gallery apps can find it. notifyAlbum
 * hands the work to ThreadUtil.executeThread. When PhoneUtil.isAndroid11 is true it broadcasts a
 * media-scan intent for the file; otherwise it inserts a MediaStore row built from the file and
 * the given size. In both cases it then asks MediaScannerConnection to scan the path. The insert
 * path uses a timestamp helper that substitutes the current time for a non-positive date.
 */
package com.syderia.camera.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.syderia.camera.app.BaseApplication;

import java.io.File;

/**
 * 多媒体库通知
 */
public class AlbumNotifyUtil {

    public static void notifyAlbum(final String path,final int width,final int height){
        // The try covers only handing the runnable to the executor; exceptions thrown later inside
        // run() are not caught here.
        try {
            ThreadUtil.instance().executeThread(new Runnable() {
                @Override
                public void run() {
                    if (PhoneUtil.isAndroid11()) {
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        Uri contentUri = Uri.parse("file://" + path);
                        mediaScanIntent.setData(contentUri);
                        BaseApplication.getContext().sendBroadcast(mediaScanIntent);
                    } else {
                        insertImageToMediaStore(BaseApplication.getContext(), path, width, height);
                    }
                    // Runs after either branch, so the file is scanned whichever way it was
                    // registered.
                    updateMediaStore(path);
                }
            });
        }catch (Exception e){}
    }

    /**
     * 刷新相册文件
     *
     * @param path 文件路径
     */
    public static void updateMediaStore(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // When the scan completes, the callback rebroadcasts a scan intent carrying the content
        // URI the scanner assigned.
        MediaScannerConnection.scanFile(BaseApplication.getContext(), new String[]{path}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(final String path, Uri uri) {
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(uri);
                BaseApplication.getContext().sendBroadcast(mediaScanIntent);
            }
        });
    }

    public static void insertImageToMediaStore(Context context, String cameraPath, int width, int height) {
        // Passing 0 as dateTaken makes getTimeWrap use the current time.
        insertImageToMediaStore(context, cameraPath, 0, width, height);
    }

    public static void insertImageToMediaStore(Context context, String cameraPath, long dateTaken, int width, int height) {
        // Returns without inserting or scanning when FileUtil.checkFile rejects the path.
        if (!FileUtil.checkFile(cameraPath)) {
            return;
        }
        // For example, dateTaken 0 becomes System.currentTimeMillis(); initCommonContentValues
        // calls getTimeWrap again on this positive value and gets it back unchanged.
        long timeWrap = getTimeWrap(dateTaken);
        // DATE_TAKEN keeps the milliseconds; DATE_MODIFIED and DATE_ADDED take them in seconds.
        ContentValues values = initCommonContentValues(cameraPath, timeWrap);
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, timeWrap);
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
        values.put(MediaStore.Images.ImageColumns.ORIENTATION, 0);
        // A non-positive width or height is left out of the row rather than stored as zero.
        if (width > 0)
            values.put(MediaStore.Images.ImageColumns.WIDTH, width);
        if (height > 0)
            values.put(MediaStore.Images.ImageColumns.HEIGHT, height);
        String mimeType = getPhotoMimeType(cameraPath);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, mimeType);
        // 插入图片记录到系统数据库
        if (context != null && context.getApplicationContext() != null) {
            context.getApplicationContext().getContentResolver()
                    .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }

        refrshAlbumByMediaScannerConnection(context, cameraPath);
    }

    private static ContentValues initCommonContentValues(String cameraPath, long dateTaken) {
        ContentValues values = new ContentValues();
        File file = new File(cameraPath);
        long timeWrap = getTimeWrap(dateTaken);
        values.put(MediaStore.MediaColumns.TITLE, file.getName());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
        // Integer division truncates, so a timestamp of 5,250 ms is stored as 5 s.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, timeWrap / 1000);
        values.put(MediaStore.MediaColumns.DATE_ADDED, timeWrap / 1000);
        values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        return values;
    }

    private static String getPhotoMimeType(String path) {
        String lowCase = path.toLowerCase();
        // Set default image type
        String type = "image/jpeg";
        // Matches on the suffix alone after lowercasing, so "IMG.PNG" gives image/png, and any
        // other ending, such as .webp, keeps the image/jpeg default.
        if (lowCase.endsWith("jpg") || lowCase.endsWith("jpeg")) {
            type = "image/jpeg";
        } else if (lowCase.endsWith("png")) {
            type = "image/png";
        } else if (lowCase.endsWith("gif")) {
            type = "image/gif";
        }
        return type;
    }

    /**
     * 通过MediaScannerConnection加入媒体库
     */
    public static void refrshAlbumByMediaScannerConnection(Context context, String filePath) {
        // The completion listener does nothing, so callers get no signal when this scan ends.
        MediaScannerConnection.scanFile(context, new String[]{filePath},
                new String[]{"image/jpeg", "image/png"}, new MediaScannerConnection.OnScanCompletedListener() {
                    public void onScanCompleted(String path, Uri uri) {

                    }
                });
    }

    private static long getTimeWrap(long time) {
        // Only positive times are kept; 0 or a negative value counts as not given.
        if (time > 0) {
            return time;
        }
        return System.currentTimeMillis();
    }
}
