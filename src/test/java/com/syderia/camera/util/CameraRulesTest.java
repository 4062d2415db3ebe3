package com.syderia.camera.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;

import com.syderia.camera.AppCase;
import com.syderia.camera.ui.CameraActivity;
import com.syderia.camera.ui.PictureEditActivity;
import com.syderia.camera.ui.fragment.CameraFragment;
import com.syderia.camera.util.camera.MyCamera;
import com.syderia.camera.util.camera.MyCameraFocusParam;
import com.syderia.camera.wm.data.CameraData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

/**
 * The rules the camera rests on: stored quality and flash, size choice, tap focus areas, a failed
 * focus, the photo hand-over to the editor and its rotation.
 */
public class CameraRulesTest extends AppCase {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void qualityKeepsAChoiceAndTreatsUnknownValuesAsStandard() {
        SharedPreUtil store = SharedPreUtil.instance();
        // A choice made before survives the start-up default.
        store.setStringValue(CameraSetUtil.KEY_DEFINITION_GQ, CameraSetUtil.VALUE_DEFINITION_TYPE3);
        // initData must keep a stored choice, not overwrite it with the default.
        CameraSetUtil.initData();
        // The three qualities read as 0, 1 and 2; TYPE3 is 2.
        assertEquals(2, CameraSetUtil.getDefinitionGQType());

        // Unknown or missing: reads as 标清, the next step goes to 高清.
        for (String value : new String[]{"value_definition_type9", null}) {
            store.setStringValue(CameraSetUtil.KEY_DEFINITION_GQ, value);
            assertEquals(0, CameraSetUtil.getDefinitionGQType());
            CameraSetUtil.setDefinitionGQType();
            assertEquals(1, CameraSetUtil.getDefinitionGQType());
        }
    }

    @Test
    public void flashWrapsToOffAndIsResetWhenTheCameraCloses() {
        // 7 is out of range. Initialising the flash wraps it to 0, which is off.
        CameraData.setFlashType(7);
        new CameraFragment().initCameraFlash();
        assertEquals(0, CameraData.getFlashType());

        // The back camera is registered before CameraActivity starts, so the screen has one to
        // open.
        openBackCamera();
        ActivityController<CameraActivity> camera = Robolectric.buildActivity(CameraActivity.class).setup();
        CameraData.setFlashType(2);
        // Taking the screen down through destroy resets the flash to off.
        camera.pause().stop().destroy();
        assertEquals(0, CameraData.getFlashType());
    }

    @Test
    public void cameraPicksTheWidest43PreviewAndThePictureNearestTheQualityTarget() {
        Activity activity = openBackCamera();
        MyCamera camera = MyCamera.instance();
        // 高清 (the start-up default) targets 1944x2592, above every size: the nearest is 800x600.
        Camera.Parameters parameters = camera.openCamera(activity).getParameters();
        assertEquals(640, parameters.getPreviewSize().width);
        assertEquals(480, parameters.getPreviewSize().height);
        assertEquals(800, parameters.getPictureSize().width);
        // The picture angle follows the back camera's 90 degree mount.
        assertEquals(90, camera.getPictureAngle());
        camera.closeCamera();

        // 标清 targets the screen width at 4:3 (320x426): the smallest size above it.
        SharedPreUtil.instance().setStringValue(CameraSetUtil.KEY_DEFINITION_GQ, CameraSetUtil.VALUE_DEFINITION_TYPE1);
        assertEquals(640, camera.openCamera(activity).getParameters().getPictureSize().width);
        camera.closeCamera();

        // 16:9 with no 16:9 size: no camera.
        camera.switchRadio();
        Camera none = camera.openCamera(activity);
        camera.switchRadio();
        camera.closeCamera();
        assertNull(none);
    }

    @Test
    public void tapFocusMapsToSensorAreasClampedInside() {
        // Opening and closing once sets the focus mapping up with this 90 degree back camera.
        MyCamera.instance().openCamera(openBackCamera());
        MyCamera.instance().closeCamera();

        // Centre of the view: the centre of the sensor; metering is larger than focus.
        MyCameraFocusParam centre = new MyCameraFocusParam(50, 50, 100, 100);
        assertEquals(new Rect(-100, -100, 100, 100), centre.getFocusRect());
        assertEquals(new Rect(-150, -150, 150, 150), centre.getMeteringRect());

        // Back camera at 90: the view's top right is the sensor's top left, kept inside the area.
        MyCameraFocusParam corner = new MyCameraFocusParam(100, 0, 100, 100);
        assertEquals(new Rect(-1000, -1000, -800, -800), corner.getFocusRect());
        assertEquals(new Rect(-1000, -1000, -700, -700), corner.getMeteringRect());

        // A view not laid out yet focuses on the centre.
        assertEquals(centre.getFocusRect(), new MyCameraFocusParam(30, 70, 0, 0).getFocusRect());
    }

    /** As on a device, focus fails while no preview runs. */
    @Implements(Camera.class)
    public static class NoPreviewFocusCamera extends ShadowCamera {
        @Implementation
        protected void autoFocus(Camera.AutoFocusCallback callback) {
            // Mirrors a device: autoFocus throws when no preview runs.
            if (!isPreviewing()) {
                throw new RuntimeException("autoFocus failed");
            }
            super.autoFocus(callback);
        }
    }

    @Test
    @Config(shadows = NoPreviewFocusCamera.class)
    public void aFailedFocusRequestLeavesFocusUsable() {
        Camera camera = MyCamera.instance().openCamera(openBackCamera());
        // The failure comes back as false rather than an exception. The second call proves it left
        // no state that blocks later focus.
        assertFalse(MyCamera.instance().autoFocus(null));
        camera.startPreview();
        assertTrue(MyCamera.instance().autoFocus(null));
    }

    @Test
    public void capturedPhotoIsHandedOverOnceThenTheEditorPicksFromTheGallery() {
        // The photo is handed over through this static field.
        CameraData.bitmap = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        Robolectric.buildActivity(PictureEditActivity.class).setup();
        // The editor takes the photo and clears the field, so a second open cannot reuse it.
        assertNull(CameraData.bitmap);
        // A handed-over photo opens no gallery picker.
        assertNull(shadowOf(app).getNextStartedActivity());

        Robolectric.buildActivity(PictureEditActivity.class).setup();
        // With no photo waiting, the editor asks the system document picker for one.
        Intent picker = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
    }

    @Test
    public void rotateTurnsQuarterTurnsAndKeepsWholeTurns() {
        Bitmap photo = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        // A quarter turn swaps the sides: 8x6 becomes 6x8.
        Bitmap turned = BitmapUtil.rotateBitmap(photo, 90);
        assertEquals(6, turned.getWidth());
        assertEquals(8, turned.getHeight());
        // 0 and 360 give back the same instance, with no copy.
        assertSame(photo, BitmapUtil.rotateBitmap(photo, 0));
        assertSame(photo, BitmapUtil.rotateBitmap(photo, 360));
        // null in, null out, with no exception.
        assertNull(BitmapUtil.rotateBitmap(null, 90));
    }

    /** Registers a back camera mounted at 90 and returns a screen to open it from. */
    private static Activity openBackCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        info.orientation = 90;
        // Camera id 0 is the only camera registered.
        ShadowCamera.addCameraInfo(0, info);
        // A plain Activity is enough as the screen to open the camera from.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }
}
