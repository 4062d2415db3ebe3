/*
 * Wraps one shared android.hardware.Camera. openCamera reads the stored camera id and aspect
 * choice, picks preview and picture sizes from the supported lists, applies focus, JPEG and
 * exposure settings, and caches the display-derived rotation in Angle. startPreview, startDetect,
 * takePicture, the flash and exposure setters and autoFocus all act on mCamera and do nothing
 * while it is null, so openCamera must run first; closeCamera releases the camera again.
 * Sensor-triggered focus goes through autoFocus, and a delayed task clears both its isFocusing
 * flag and the sensor's focus lock after each focus completes.
 */
package com.syderia.camera.util.camera;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;

import com.syderia.camera.util.CameraSetUtil;
import com.syderia.camera.util.ScreenUtil;
import com.syderia.camera.util.SharedPreUtil;
import com.syderia.camera.util.ThreadUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class MyCamera {

    /**
     * Preference keys; openCamera re-reads all three on every open, so a value written under them
     * takes effect at the next open.
     */
    public static final String KEY_CAMERA_EXPOSURE = "key_camera_exposure";
    public static final String KEY_CAMERA_ID = "key_camera_id";
    public static final String KEY_CAMERA_RATIO = "key_camera_ratio";

    public Camera mCamera;
    /**
     * 0 selects 4:3 sizes and 1 selects 16:9; the size filters accept no other value, so any other
     * value leaves no candidate sizes.
     */
    public int ratio;
    /**
     * Passed to Camera.open; switchCamera toggles it between the back and front facing ids and
     * stores it.
     */
    public int cameraId;
    public int exposure;
    /**
     * Clockwise rotation from getCameraAngle, recomputed on each openCamera; getPictureAngle
     * derives the picture rotation from it.
     */
    public int Angle;
    private CameraSensorUtil sensorUtil;

    private static final MyCamera sMyCamera = new MyCamera();
    private static final double RATIO_4_3 = 0.75;
    private static final double RATIO_16_9 = 9.0 / 16.0;
    /**
     * Targets for calculateBestSize; openCamera overwrites them for quality types 0 to 2, and any
     * other type keeps the previous values. Only their product is compared, so the width/height
     * order does not matter.
     */
    private static int TARGET_PICTURE_WIDTH_4_3 = 2592;
    private static int TARGET_PICTURE_HEIGHT_4_3 = 1944;
    private static int TARGET_PICTURE_WIDTH_16_9 = 2160;
    private static int TARGET_PICTURE_HEIGHT_16_9 = 3840;

    public static MyCamera instance() {
        return sMyCamera;
    }

    private MyCamera() {
        // Fields are still 0 here, so a missing preference yields the 4:3 ratio and camera id 0.
        ratio = SharedPreUtil.instance().getIntValue(KEY_CAMERA_RATIO, ratio);
        cameraId = SharedPreUtil.instance().getIntValue(KEY_CAMERA_ID, cameraId);
        sensorUtil = CameraSensorUtil.instance();
        // A focus is requested only while unlocked, and the lock is taken only if autoFocus
        // actually started. UnlockFocusTask releases it.
        sensorUtil.setCameraFocusListener(new CameraSensorUtil.CameraFocusListener() {
            @Override
            public void onCameraFocus() {
                if (sensorUtil.isFocusLocked()) {
                    return;
                }
                // Passing null sets no focus or metering areas.
                if (autoFocus(null)) {
                    sensorUtil.lockCameraFocus();
                }
            }
        });
    }

    public Camera openCamera(Activity activity) {
        try {
            if (sensorUtil != null) {
                // Started on each open and stopped in closeCamera.
                sensorUtil.startSensor();
            }
            ratio = SharedPreUtil.instance().getIntValue(KEY_CAMERA_RATIO, ratio);
            cameraId = SharedPreUtil.instance().getIntValue(KEY_CAMERA_ID, cameraId);

            if (Camera.getNumberOfCameras() <= 1) { // 只有1个摄像头时固定使用0号摄像头
                cameraId = 0;
            }

            // Type 0 scales the targets from screen width, e.g. a 1080 px wide screen gives
            // 1080x1440 for 4:3 and 1080x1920 for 16:9.
            if (CameraSetUtil.getDefinitionGQType() == 0) { // 普通
                TARGET_PICTURE_WIDTH_4_3 = ScreenUtil.getWidth();
                TARGET_PICTURE_HEIGHT_4_3 = ScreenUtil.getWidth() * 4 / 3;
                TARGET_PICTURE_WIDTH_16_9 = ScreenUtil.getWidth();
                TARGET_PICTURE_HEIGHT_16_9 = ScreenUtil.getWidth() * 16 / 9;
            } else if(CameraSetUtil.getDefinitionGQType() == 1) { // 高清
                TARGET_PICTURE_WIDTH_4_3 = 1944;
                TARGET_PICTURE_HEIGHT_4_3 = 2592;
                TARGET_PICTURE_WIDTH_16_9 = 2160;
                TARGET_PICTURE_HEIGHT_16_9 = 3840;
            } else if (CameraSetUtil.getDefinitionGQType() == 2) { // 超清
                TARGET_PICTURE_WIDTH_4_3 = 2976;
                TARGET_PICTURE_HEIGHT_4_3 = 3968;
                TARGET_PICTURE_WIDTH_16_9 = 3120;
                TARGET_PICTURE_HEIGHT_16_9 = 5546;
            }

            mCamera = Camera.open(cameraId);
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, cameraInfo);
            Camera.Parameters parameters = mCamera.getParameters();
            // Auto is set first as a fallback; a supported continuous mode then overrides it, so
            // continuous picture wins over continuous video, which wins over auto.
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
            }
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
            } else if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO)) {
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            }
            if (parameters.getSupportedPictureFormats().contains(ImageFormat.JPEG)) {
                parameters.setPictureFormat(ImageFormat.JPEG);
            }
            // Preview takes the widest size of the exact ratio, while the picture size below
            // normally takes the smallest size at or above the target pixel count.
            Camera.Size previewSize = calculateMaxSize(parameters.getSupportedPreviewSizes(), ratio);
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            Camera.Size pictureSize;
            // One device model takes the widest picture size instead of the target-based choice.
            if (Build.MODEL.equals("MI 5s Plus")) {
                pictureSize = calculateMaxSize(parameters.getSupportedPictureSizes(), ratio);
            } else {
                pictureSize = calculateBestSize(parameters.getSupportedPictureSizes(), ratio);
            }
            parameters.setPictureSize(pictureSize.width, pictureSize.height);
            // Taken from the current display rotation, so a rotation made after opening is not
            // reflected until the next open.
            Angle = getCameraAngle(activity, cameraId);
            exposure = SharedPreUtil.instance().getIntValue(KEY_CAMERA_EXPOSURE, exposure);
            parameters.setExposureCompensation(exposure);

            Log.e("ceshi", "openCamera: previewSize = " + previewSize.width + ", " + previewSize.height);
            Log.e("ceshi", "openCamera: pictureSize = " + pictureSize.width + ", " + pictureSize.height);
            mCamera.setParameters(parameters);
            return mCamera;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 计算最合适的，占用内存最小的照片拍摄尺寸
    private Camera.Size calculateBestSize(List<Camera.Size> sizes, int ratio) {
        int targetWidth;
        int targetHeight;
        // Any nonzero ratio takes the 16:9 targets.
        if (ratio == 0) {
            targetWidth = TARGET_PICTURE_WIDTH_4_3;
            targetHeight = TARGET_PICTURE_HEIGHT_4_3;
        } else {
            targetWidth = TARGET_PICTURE_WIDTH_16_9;
            targetHeight = TARGET_PICTURE_HEIGHT_16_9;
        }
        return calculateBestSize(sizes, targetWidth, targetHeight, ratio);
    }

    // 计算最小但最合适的尺寸
    private Camera.Size calculateBestSize(List<Camera.Size> sizes, int targetWidth, int targetHeight, int ratio){
        List<Camera.Size> prefectSize = new ArrayList<>();
        for (Camera.Size s : sizes) {
            double sizeRatio = s.height / (double)s.width;
            // Tolerances of 0.001 and 0.002 admit sizes whose height/width only rounds to 0.75 or
            // 0.5625.
            if (ratio == 0 && Math.abs(sizeRatio - RATIO_4_3) <= 0.001) { // 长宽是4:3的，作为一级过滤器，过滤掉不是4:3的尺寸
                prefectSize.add(s);
            } else if (ratio == 1 && Math.abs(sizeRatio - RATIO_16_9) <= 0.002) { // 长宽是16:9的
                prefectSize.add(s);
            }
        }

        // Sorted by width only, so equal widths compare as equal. The list must be non-empty,
        // since get(0) below throws on an empty list.
        Collections.sort(prefectSize, new CameraSizeComparator()); // 将所有符合的尺寸由小到大排列
        List<Camera.Size> prefectSize2 = new ArrayList<>();
        Camera.Size perfectSize = prefectSize.get(0);
        int differPixel = Integer.MAX_VALUE;
        // 找出满足大于目标总像素范围内的最小的尺寸
        for (int i = 0; i < prefectSize.size(); i++) {
            Camera.Size s = prefectSize.get(i);
            int pixel = s.width * s.height;
            int targetPixel = targetWidth * targetHeight;
            int differ = pixel - targetPixel;
            if (Math.abs(differ) < differPixel) {
                differPixel = Math.abs(differ);
                perfectSize = s;
            }
            if (pixel >= targetPixel) {
                prefectSize2.add(s);
            }
        }

        if (prefectSize2.size() > 0) { // 如果存在大于最合适值的分辨率，则获取其中最接近的
            // Sorting by width puts the narrowest qualifying size first; within one ratio that is
            // also the one with the fewest pixels.
            Collections.sort(prefectSize2, new CameraSizeComparator());
            perfectSize = prefectSize2.get(0);
        }

        return perfectSize;
    }

    // 查找指定比例下宽度最大的尺寸
    private Camera.Size calculateMaxSize(List<Camera.Size> sizes, int ratio) {
        List<Camera.Size> curSizes = new ArrayList<>();
        for (Camera.Size s : sizes) {
            // Exact double equality, unlike the tolerance in calculateBestSize: 1920x1080 gives
            // exactly 0.5625 and matches 16:9, while a size whose ratio only rounds to it is
            // skipped.
            double squire = s.height / (double)s.width;
            if (ratio == 0 && squire == RATIO_4_3) {
                curSizes.add(s);
            } else if (ratio == 1 && squire == RATIO_16_9) {
                curSizes.add(s);
            }
        }
        // Collections.max throws on an empty list, which openCamera catches.
        return Collections.max(curSizes, new CameraSizeComparator());
    }

    /**
     * Orders sizes by width alone; height is ignored.
     */
    public class CameraSizeComparator implements Comparator<Camera.Size> {
        public int compare(Camera.Size lhs, Camera.Size rhs) {
            if(lhs.width == rhs.width){
                return 0;
            }
            else if(lhs.width > rhs.width){
                return 1;
            }
            else{
                return -1;
            }
        }

    }

    /**
     * The callback receives each preview frame until closeCamera clears it.
     */
    public void startDetect(Camera.PreviewCallback previewCallback) {
        if(mCamera != null){
            try {
                mCamera.setPreviewCallback(previewCallback);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void startPreview(SurfaceTexture texture) {
        // A null texture leaves preview unstarted.
        if (mCamera != null && texture != null) {
            try {
                mCamera.setPreviewTexture(texture);
                mCamera.startPreview();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void closeCamera() {
        if (sensorUtil != null) {
            sensorUtil.stopSensor();
        }
        // mCamera is set to null so every other method becomes a no-op until the next openCamera.
        if (mCamera != null) {
            mCamera.setPreviewCallback(null);
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    /**
     * Opens its own camera instance to list preview sizes, keeping only landscape ones (width
     * greater than height) as maps with "width" and "height" keys; the camera is released in
     * finally, and on any failure the sizes collected so far are returned, often none.
     */
    public static ArrayList<HashMap<String, Integer>> getCameraPreviewSize(int cameraId){
        ArrayList<HashMap<String, Integer>> allSizs = new ArrayList<>();
        Camera mCamera = null;
        try{
            mCamera = Camera.open(cameraId);
            if (mCamera == null) {
                mCamera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
            }

            List<Camera.Size> sizes = mCamera
                    .getParameters().getSupportedPreviewSizes();
            for (Camera.Size s : sizes) {
                if (s.width > s.height) { // 长宽比大于1的
                    HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
                    hashMap.put("width", s.width);
                    hashMap.put("height", s.height);
                    allSizs.add(hashMap);
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        } finally {
            if(mCamera != null){
                mCamera.stopPreview();
                mCamera.setPreviewCallback(null);
                mCamera.release();
            }
        }
        return allSizs;
    }

    public int getPictureAngle() {
        // Back camera uses Angle directly; otherwise 360 - Angle, e.g. Angle 90 gives 270 and
        // Angle 0 gives 360.
        return cameraId == Camera.CameraInfo.CAMERA_FACING_BACK ? Angle : (360 - Angle);
    }

    public int getCameraAngle(Activity activity, int cameraId) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        int rotation = activity.getWindowManager().getDefaultDisplay()
                .getRotation();

        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                break;
        }

        // Back: orientation 90 with rotation 90 gives (90 - 90 + 360) % 360 = 0. Front mirrors the
        // sum: orientation 270 with rotation 0 gives 270, then (360 - 270) % 360 = 90.
        int result = 0;
        if (Camera.CameraInfo.CAMERA_FACING_FRONT == cameraInfo.facing) {// 前置
            result = (cameraInfo.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {// back-facing
            result = (cameraInfo.orientation - degrees + 360) % 360;
        }
        return result;
    }

    public void switchCamera(Activity activity) {
        // Any id other than the back id becomes the back id.
        if (cameraId == Camera.CameraInfo.CAMERA_FACING_BACK) {
            cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;
        } else {
            cameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
        }
        // Stored before reopening because openCamera reloads the id from preferences and would
        // otherwise restore the old one.
        SharedPreUtil.instance().setIntValue(MyCamera.KEY_CAMERA_ID, cameraId);
        closeCamera();
        openCamera(activity);
    }

    /**
     * Only flips and stores the ratio; sizes change at the next openCamera, which reads it back.
     */
    public void switchRadio() {
        if (ratio == 0) {
            ratio = 1;
        } else {
            ratio = 0;
        }
        SharedPreUtil.instance().setIntValue(KEY_CAMERA_RATIO, ratio);
    }

    public void takePicture(TakePictureListener pictureListener) {
        if (mCamera != null) {
            // Only the JPEG callback is registered. Decoding runs through ThreadUtil, and preview
            // is restarted right away because the camera stops preview after a capture.
            mCamera.takePicture(null, null, (bs, camera1) -> {
                ThreadUtil.instance().executeThread(() -> {
                    Bitmap bitmap = null;
                    if (bs != null) {
                        // decodeByteArray returns an immutable bitmap; the copy gives a mutable
                        // ARGB_8888 one. A failed decode passes null to the listener.
                        bitmap = BitmapFactory.decodeByteArray(bs, 0, bs.length);
                        if (bitmap != null) {
                            bitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
                        }
                    }
                    if (pictureListener != null) {
                        pictureListener.callBack(bitmap);
                    }
                });
                try {
                    camera1.startPreview();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            });
        }
    }

    public interface TakePictureListener {
        void callBack(Bitmap bitmap);
    }

    /**
     * Torch keeps the flash lit continuously, while turnLightOn sets the mode that fires at
     * capture; all three flash methods swallow every exception.
     */
    public void turnLightTouch() {
        try {
            if (mCamera == null) {
                return;
            }
            Camera.Parameters mParameters = mCamera.getParameters();
            if (mParameters == null) {
                return;
            }
            mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            mCamera.setParameters(mParameters);
        } catch (Exception ex) {}
    }

    public void turnLightOn() {
        try {
            if (mCamera == null) {
                return;
            }
            Camera.Parameters mParameters = mCamera.getParameters();
            if (mParameters == null) {
                return;
            }
            mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_ON);
            mCamera.setParameters(mParameters);
        }catch(Exception ex){
        }

    }

    public void turnLightOff() {
        try {
            if (mCamera == null) {
                return;
            }
            Camera.Parameters mParameters = mCamera.getParameters();
            if (mParameters == null) {
                return;
            }
            mParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            mCamera.setParameters(mParameters);
        }catch(Exception ex){}
    }

    /**
     * The field is set even without a camera; openCamera reloads exposure from preferences and
     * uses this field only as the default when none is stored.
     */
    public void setExposure(int exposure) {
        this.exposure = exposure;
        if (mCamera == null) {
            return;
        }
        try {
            Camera.Parameters parameters = mCamera.getParameters();
            parameters.setExposureCompensation(exposure);
            mCamera.setParameters(parameters);
        } catch (Exception ex) {}
    }

    /**
     * Returns the span of the compensation range, e.g. -12 to 12 gives 24; 0 with no camera.
     */
    public int getExposureLength() {
        if (mCamera == null) {
            return 0;
        }
        Camera.Parameters parameters = mCamera.getParameters();
        parameters.setExposureCompensation(exposure);
        int min = parameters.getMinExposureCompensation();
        int max = parameters.getMaxExposureCompensation();
        return max - min;
    }

    /**
     * True from the start of autoFocus until UnlockFocusTask runs, rejecting overlapping focus
     * requests.
     */
    private boolean isFocusing = false;
    /**
     * Created without an explicit looper, so it posts to the looper of the thread that first calls
     * instance().
     */
    private Handler mHandle = new Handler();
    // 对焦完成后延迟解除对焦锁定
    private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {

        @Override
        public void onAutoFocus(boolean success, Camera camera) {
            // The success flag is ignored; the unlock runs 500 ms after every completion.
            mHandle.postDelayed(new UnlockFocusTask(), 500L);
        }
    };
    /**
     * Reaches the singleton statically and clears isFocusing together with the sensor focus lock,
     * reopening both autoFocus and sensor-triggered focus.
     */
    private static class UnlockFocusTask implements Runnable {

        public void run() {
            MyCamera.instance().isFocusing = false;
            if (MyCamera.instance().sensorUtil != null) {
                MyCamera.instance().sensorUtil.unlockCameraFocus();
            }
        }
    }
    public boolean autoFocus(MyCameraFocusParam param) {
        if (isFocusing) {
            return false;
        }
        // The stored id, not the cameraId field, is checked, and focusing runs only when it is 0;
        // otherwise false is returned.
        int curCameraId = SharedPreUtil.instance().getIntValue(KEY_CAMERA_ID, 0);
        if (mCamera != null && curCameraId == 0) {
            isFocusing = true;
            try {
                // Any pending focus is cancelled before new areas are set.
                mCamera.cancelAutoFocus();
                Camera.Parameters parameters = mCamera.getParameters();
                if (param != null) {
                    Rect focusRect = param.getFocusRect();
                    Rect meteringRect = param.getMeteringRect();
                    if (parameters.getMaxNumMeteringAreas() > 0) {
                        List<Camera.Area> areas = new ArrayList<Camera.Area>();
                        int num = 0;
                        int max = parameters.getMaxNumMeteringAreas();
                        // The metering list gets max identical copies of meteringRect, each
                        // weighted 1000, while focus uses a single area.
                        while (num < max) {
                            areas.add(new Camera.Area(meteringRect, 1000));
                            num ++;
                        }
                        parameters.setMeteringAreas(areas);
                    }
                    if (parameters.getMaxNumFocusAreas() > 0) {
                        List<Camera.Area> areas = new ArrayList<Camera.Area>();
                        areas.add(new Camera.Area(focusRect, 1000));
                        parameters.setFocusAreas(areas);
                    }
                }
                // Auto mode, if supported, stays set afterwards, replacing the continuous mode
                // chosen in openCamera.
                if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
                }
                mCamera.setParameters(parameters);
                mCamera.autoFocus(autoFocusCallback);
            } catch (Exception e) {
                // No callback will arrive after a failure, so the flag is cleared here.
                isFocusing = false;
                return false;
            }
            // True means a callback is pending; the sensor listener takes the focus lock only in
            // that case.
            return true;
        }
        return false;
    }

    public boolean isCameraBack() {
        return cameraId == Camera.CameraInfo.CAMERA_FACING_BACK;
    }

}
