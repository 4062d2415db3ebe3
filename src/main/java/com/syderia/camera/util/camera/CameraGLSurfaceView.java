/*
 * Turns touch gestures on a GL surface into controls for the shared MyCamera instance: a
 * one-finger lift focuses at the touched point and then notifies an optional listener, and a
 * two-finger move steps the zoom by one level. Touches pass to the superclass unchanged when no
 * camera is open or the open camera is not the back-facing one. Focus requests are throttled by a
 * flag that stays cleared until the delayed focus task has run, so taps in that window do nothing.
 */
package com.syderia.camera.util.camera;

import android.content.Context;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

public class CameraGLSurfaceView extends GLSurfaceView {

    private static final String TAG = "CameraGLSurfaceView";

    /**
     * Spacing between the two fingers at the previous pinch event; it is set when a second finger
     * goes down and updated after every move, so each move is compared with the one before it.
     */
    private float oldDist = 1f;
    private boolean isTouchnableFocus = true;
    /**
     * Cleared when a focus is scheduled and set again only inside the delayed task, so at most one
     * focus request is pending at a time.
     */
    private boolean isEnableFocus = true;

    public ViewClickListener viewClickListener;

    public CameraGLSurfaceView(Context context) {
        super(context);
    }

    public CameraGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        MyCamera myCamera = MyCamera.instance();
        if (myCamera.mCamera == null) return super.onTouchEvent(event);

        if (MyCamera.instance().cameraId != Camera.CameraInfo.CAMERA_FACING_BACK) {
            return super.onTouchEvent(event);
        }

        try {
            int action = event.getAction();
            if (event.getPointerCount() == 1) {
                switch (action) {
                    case MotionEvent.ACTION_UP:
                        if (!isTouchnableFocus) {
                            return super.onTouchEvent(event);
                        }
                        isTouchnableFocus = false;

                        float x = event.getX();
                        float y = event.getY();
                        if (MyCamera.instance().mCamera != null) {
                            autoFocus(x, y);
                        }

                        isTouchnableFocus = true;
                        if (viewClickListener != null) {
                            viewClickListener.clickSurfaceView(event);
                        }
                        break;
                }
            } else {
                // Masking removes the pointer-index bits, which would otherwise keep
                // ACTION_POINTER_DOWN from matching for a second or later finger.
                int action_type = event.getAction() & MotionEvent.ACTION_MASK;
                switch (action_type) {
                    case MotionEvent.ACTION_POINTER_DOWN:
                        oldDist = getFingerSpacing(event);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float newDist = getFingerSpacing(event);
                        // For example, spacing growing from 200 to 210 zooms in one step; equal
                        // spacing leaves the zoom unchanged.
                        if (newDist > oldDist) {
                            handleZoom(true);
                        } else if (newDist < oldDist) {
                            handleZoom(false);
                        }
                        oldDist = newDist;
                        break;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "touch failed", e);
        }
        // Any event that reaches this point is consumed, including one whose handling threw and
        // was logged.
        return true;
    }

    /**
     * Reads the current zoom, moves it one step while keeping it within 0 to getMaxZoom(), and
     * writes the parameters back; at a zoom of 30 with a maximum of 30, zooming in leaves it at
     * 30.
     */
    private void handleZoom(boolean zoomIn) {
        MyCamera myCamera = MyCamera.instance();
        if (myCamera.mCamera == null) return;
        Camera.Parameters params = myCamera.mCamera.getParameters();
        if (params.isZoomSupported()) {
            int maxZoom = params.getMaxZoom();
            int zoom = params.getZoom();
            if (zoomIn) {
                if (zoom < maxZoom) {
                    zoom++;
                }
            } else if (zoom > 0) {
                zoom--;
            }
            params.setZoom(zoom);
            MyCamera.instance().mCamera.setParameters(params);
        } else {
            Log.i(TAG, "zoom not supported");
        }
    }

    private static float getFingerSpacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        // Straight-line distance between the first two pointers; points (0,0) and (3,4) give 5.
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * 对焦
     *
     * @param x
     * @param y
     */
    public void autoFocus(final float x, final float y) {
        if (!isEnableFocus){
            return;
        }
        
        isEnableFocus = false;
        // Runs after 1000 ms, so getWidth() and getHeight() are read when the task runs.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                // The pair (-1, -1) requests focus with a null parameter instead of a point-based
                // MyCameraFocusParam.
                if (x == -1 && y == -1) {
                    MyCamera.instance().autoFocus(null);
                } else {
                    MyCameraFocusParam focusParam = new MyCameraFocusParam(x, y, getWidth(), getHeight());
                    MyCamera.instance().autoFocus(focusParam);
                }
                isEnableFocus = true;
            }
        }, 1000);
    }

    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    public interface ViewClickListener {
        void clickSurfaceView(MotionEvent event);
    }
}
