package com.syderia.camera.util.camera;

import android.graphics.Rect;
import android.hardware.Camera;

/**
 * 点击对焦的区域参数
 * The tap point on the preview view is turned into the camera's area coordinates: -1000..1000 on
 * both axes, in the sensor's own orientation (before any display rotation or mirroring), which is
 * what Camera.Area expects.
 */
public class MyCameraFocusParam {

    // 对焦区域边长（相机坐标）
    private static final int FOCUS_AREA_SIZE = 200;
    // 测光区域比对焦区域大
    private static final int METERING_AREA_SIZE = 300;

    private static final int AREA_MIN = -1000;
    private static final int AREA_MAX = 1000;

    private final Rect focusRect;
    private final Rect meteringRect;

    /**
     * @param x          点击位置 x（视图坐标）
     * @param y          点击位置 y（视图坐标）
     * @param viewWidth  预览视图宽
     * @param viewHeight 预览视图高
     */
    public MyCameraFocusParam(float x, float y, int viewWidth, int viewHeight) {
        MyCamera myCamera = MyCamera.instance();
        // The front camera's preview is shown mirrored, so the tap point must be mirrored back.
        boolean mirror = myCamera.cameraId == Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Angle is the clockwise turn that shows the sensor image upright (90 for a back camera
        // in portrait).
        int[] center = viewToCamera(x, y, viewWidth, viewHeight, myCamera.Angle, mirror);
        // Focus and metering share the same centre and differ only in size.
        focusRect = squareAround(center[0], center[1], FOCUS_AREA_SIZE);
        meteringRect = squareAround(center[0], center[1], METERING_AREA_SIZE);
    }

    public Rect getFocusRect() {
        return focusRect;
    }

    public Rect getMeteringRect() {
        return meteringRect;
    }

    /**
     * View point -> camera point. The view shows the sensor image mirrored (front camera) and then
     * turned clockwise by rotation, so this undoes the turn first and the mirror second.
     * Example: back camera at 90, tap at the view's top right gives (-1000, -1000), the sensor's
     * top left.
     */
    private static int[] viewToCamera(float x, float y, int viewWidth, int viewHeight,
                                      int rotation, boolean mirror) {
        // 视图坐标归一化到 -1000..1000，未布局时取中心
        float vx = viewWidth > 0 ? x / viewWidth * 2000f - 1000f : 0f;
        // Example: y = 0 on a 1920 px view gives -1000, and y = 1920 gives 1000.
        float vy = viewHeight > 0 ? y / viewHeight * 2000f - 1000f : 0f;

        // 逆时针转回 rotation 度（y 轴向下）
        double radians = Math.toRadians(rotation);
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        // At 90 degrees, (vx, vy) becomes (vy, -vx).
        double cx = vx * cos + vy * sin;
        double cy = -vx * sin + vy * cos;

        if (mirror) {
            // The mirror is applied after the turn is undone, on the sensor's x axis.
            cx = -cx;
        }
        // Rounding can give exactly ±1000. squareAround keeps the area inside the range anyway.
        return new int[]{(int) Math.round(cx), (int) Math.round(cy)};
    }

    /**
     * A square of the given side around the point, shifted back inside -1000..1000 when it
     * would cross an edge, so it keeps its size. Example: side 200 at (990, 0) gives
     * (800, -100, 1000, 100).
     */
    private static Rect squareAround(int centerX, int centerY, int size) {
        // Both sizes are even, so the square keeps its exact side.
        int half = size / 2;
        // For side 200 the centre is kept within -900..900, so the edges stay within -1000..1000.
        int cx = clamp(centerX, AREA_MIN + half, AREA_MAX - half);
        int cy = clamp(centerY, AREA_MIN + half, AREA_MAX - half);
        return new Rect(cx - half, cy - half, cx + half, cy + half);
    }

    private static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }
}
