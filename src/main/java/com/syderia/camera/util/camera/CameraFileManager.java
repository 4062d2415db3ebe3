package com.syderia.camera.util.camera;

import android.graphics.Bitmap;
import android.os.Environment;

import com.syderia.camera.util.FileUtil;
import com.syderia.camera.util.PhoneUtil;

import java.io.File;

public class CameraFileManager {

    /**
     * 获取系统的相机路径
     *
     * @return String
     */
    public static String getSystemCameraPath() {
        return Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DCIM + File.separator + "Camera";
    }

    /**
     * 获取随机的 jpg 文件名
     *
     * @return String
     */
    public static String getRandomJPGName() {
        return getRandomName() + ".jpg";
    }

    /**
     * 获取随机名字
     *
     * @return
     */
    public static String getRandomName() {
        // The name is the fixed prefix plus current milliseconds, e.g. 123456 gives
        // "WMCamera_123456"; two calls within the same millisecond produce the same name.
        return getFilePrefix() + System.currentTimeMillis();
    }

    /**
     * 获取本地图片路径
     *
     * @param mBitmap
     * @return
     */
    public static String getWorkPicturePath(Bitmap mBitmap) {
        // A null bitmap saves nothing and returns null.
        if (mBitmap == null) {
            return null;
        }
        String path = null;
        // On Android 11 the image is saved to the gallery under a generated name; earlier versions
        // write the same name into the DCIM/Camera directory.
        if (PhoneUtil.isAndroid11()){
            //android 11
            path = FileUtil.saveImageToGallery(mBitmap, getRandomJPGName());
        }else {
            new File(getSystemCameraPath()).mkdirs();
            path = FileUtil.saveBitmap(mBitmap, getSystemCameraPath() + File.separator + getRandomJPGName());
        }

        return path;
    }

    /**
     * 获取文件名 prefix 簽名
     *
     * @return String
     */
    public static String getFilePrefix() {
        return "WMCamera_";
    }
}
