package com.syderia.camera.util.camera;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.syderia.camera.app.BaseApplication;

/**
 * 加速度传感器：手机移动后静止下来时通知重新对焦
 * Readings come on the main thread (the listener is registered without a handler), so the
 * listener may touch the camera directly.
 */
public class CameraSensorUtil implements SensorEventListener {

    /**
     * One eager instance is shared by all screens, and the last listener that was set is the one
     * told.
     */
    private static final CameraSensorUtil sCameraSensorUtil = new CameraSensorUtil();

    // 两次读数之间的变化超过这个值（m/s²）算作移动
    private static final float MOVE_THRESHOLD = 1.4f;
    // 静止多久（毫秒）之后才对焦
    private static final long STATIC_DELAY = 500;

    private static final int STATUS_NONE = 0;
    private static final int STATUS_STATIC = 1;
    private static final int STATUS_MOVE = 2;

    private SensorManager mSensorManager;
    private Sensor mSensor;
    private boolean isRegistered = false;

    private int mStatus = STATUS_NONE;
    private float mLastX;
    private float mLastY;
    private float mLastZ;
    private long mStaticStamp = 0;

    // MyCamera 对焦期间加锁，对焦结束后解锁
    private boolean isFocusLocked = false;

    private CameraFocusListener mCameraFocusListener;

    public static CameraSensorUtil instance() {
        return sCameraSensorUtil;
    }

    private CameraSensorUtil() {
    }

    public void setCameraFocusListener(CameraFocusListener listener) {
        mCameraFocusListener = listener;
    }

    /**
     * Registers once; a second call while running does nothing. Without an accelerometer nothing
     * is registered and the listener is never called.
     */
    public void startSensor() {
        if (isRegistered) {
            return;
        }
        if (mSensorManager == null) {
            mSensorManager = (SensorManager) BaseApplication.getContext().getSystemService(Context.SENSOR_SERVICE);
            if (mSensorManager != null) {
                mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
            }
        }
        if (mSensorManager == null || mSensor == null) {
            return;
        }
        // 重新开始时先当作未知状态，第一次读数只作为基准
        mStatus = STATUS_NONE;
        // Clears a lock left over from before a stop, so focus requests can happen again.
        isFocusLocked = false;
        // registerListener returns false when the sensor cannot be used. isRegistered then stays
        // false, so a later start tries again.
        isRegistered = mSensorManager.registerListener(this, mSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stopSensor() {
        if (mSensorManager != null && isRegistered) {
            // Does nothing if the sensor was never started.
            mSensorManager.unregisterListener(this, mSensor);
        }
        isRegistered = false;
        // The next start takes its first reading as a fresh baseline.
        mStatus = STATUS_NONE;
    }

    public boolean isFocusLocked() {
        return isFocusLocked;
    }

    public void lockCameraFocus() {
        isFocusLocked = true;
    }

    /**
     * Also restarts the rest timer, so a focus that just finished is not followed at once by
     * another one.
     */
    public void unlockCameraFocus() {
        isFocusLocked = false;
        mStaticStamp = System.currentTimeMillis();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings from any other sensor are ignored.
        if (event.sensor == null || event.sensor.getType() != Sensor.TYPE_ACCELEROMETER) {
            return;
        }
        // The values are x, y and z acceleration in m/s² with gravity included. Only changes
        // between readings count, so steady gravity cancels out.
        onAcceleration(event.values[0], event.values[1], event.values[2], System.currentTimeMillis());
    }

    /**
     * One reading. NONE -> STATIC on the first one; a change larger than MOVE_THRESHOLD makes
     * it MOVE; after a move, a small change that comes STATIC_DELAY ms or more after the last
     * movement means the phone has come to rest: the listener is told once and the state goes
     * back to STATIC.
     */
    private void onAcceleration(float x, float y, float z, long now) {
        if (mStatus == STATUS_NONE) {
            mStatus = STATUS_STATIC;
            mStaticStamp = now;
        } else {
            float dx = Math.abs(mLastX - x);
            float dy = Math.abs(mLastY - y);
            float dz = Math.abs(mLastZ - z);
            // Example: a change of (1, 1, 0) gives about 1.41, just above 1.4, so it counts as
            // movement.
            double delta = Math.sqrt(dx * dx + dy * dy + dz * dz);
            if (delta > MOVE_THRESHOLD) {
                // 移动中
                mStatus = STATUS_MOVE;
                // Every movement pushes the rest timer forward, so STATIC_DELAY counts from the
                // last movement.
                mStaticStamp = now;
            } else if (mStatus == STATUS_MOVE) {
                // While focus is locked the state stays MOVE. Focus is then asked for once the
                // lock is lifted and STATIC_DELAY has passed since the unlock. In STATIC a small
                // change does nothing.
                if (now - mStaticStamp >= STATIC_DELAY && !isFocusLocked) {
                    // 移动后静止下来，通知对焦
                    mStatus = STATUS_STATIC;
                    mStaticStamp = now;
                    if (mCameraFocusListener != null) {
                        mCameraFocusListener.onCameraFocus();
                    }
                }
            }
        }
        // Stored after every reading, so each change is measured against the previous reading, not
        // against a resting position.
        mLastX = x;
        mLastY = y;
        mLastZ = z;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public interface CameraFocusListener {
        void onCameraFocus();
    }
}
