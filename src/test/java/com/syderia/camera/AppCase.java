package com.syderia.camera;

import com.syderia.camera.db.DBManager;
import com.syderia.camera.util.GuangGaoManagerHolder;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.CameraData;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xutils.x;

import java.lang.reflect.Field;

/**
 * Base of the app's tests: each test starts the real BaseApplication from the manifest.
 * Robolectric keeps static fields between tests, so what a process would lose is reset after
 * each test, and the next test starts like a fresh launch.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppCase {

    @After
    public void endProcess() throws Exception {
        if (DBManager.dbManager != null) {
            DBManager.dbManager.close();
        }
        setStatic(x.Ext.class, "app", null);
        setStatic(GuangGaoManagerHolder.class, "sInit", false);
        TimeUtil.setCustomTime(0);
        CameraData.bitmap = null;
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
