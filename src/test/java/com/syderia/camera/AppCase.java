package com.syderia.camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.syderia.camera.db.DBManager;
import com.syderia.camera.util.GuangGaoManagerHolder;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.util.camera.MyCamera;
import com.syderia.camera.wm.data.CameraData;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.x;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * Base of the app's tests: each test starts the real BaseApplication from the manifest.
 * Robolectric keeps static fields between tests, so what a process would lose is reset after
 * each test, and the next test starts like a fresh launch.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    @After
    public void endProcess() throws Exception {
        // Every static below outlives the test. Each is closed or reset so the next test starts
        // like a new process.
        if (DBManager.dbManager != null) {
            DBManager.dbManager.close();
        }
        // x.Ext keeps the Application in a static field. It is cleared so the next test does not
        // see this test's instance.
        setStatic(x.Ext.class, "app", null);
        setStatic(GuangGaoManagerHolder.class, "sInit", false);
        TimeUtil.setCustomTime(0);
        CameraData.bitmap = null;
        // The camera singleton survives between tests. It is closed, and its angle, ratio and id
        // are zeroed.
        MyCamera camera = MyCamera.instance();
        camera.closeCamera();
        camera.Angle = 0;
        camera.ratio = 0;
        camera.cameraId = 0;
    }

    /**
     * Answers the system's pending permission request of this page with one result for every
     * permission it asked for, granting them first when the answer is yes. The app hears the
     * answer when the main looper next runs.
     */
    public static void answerPermissions(Activity activity, int result) {
        // The permission request is recorded on the activity and on the application. Both copies
        // must be taken off.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        // the application's list holds the same request: take it off
        assertEquals(request, shadowOf(activity.getApplication()).getNextStartedActivity());
        String[] perms = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        if (result == PackageManager.PERMISSION_GRANTED) {
            // Permissions are granted before the result is delivered, so a permission check inside
            // the app's callback already sees them.
            shadowOf(activity.getApplication()).grantPermissions(perms);
        }
        // Every requested permission gets the same result.
        int[] results = new int[perms.length];
        Arrays.fill(results, result);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, perms)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
    }

    /**
     * This writes a private static through reflection. A wrong name throws NoSuchFieldException.
     */
    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
