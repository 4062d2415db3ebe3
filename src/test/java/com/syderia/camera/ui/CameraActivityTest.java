/*
 * Drives the camera screen under Robolectric: each test builds CameraActivity through open, clicks
 * its controls and checks labels, the watermark panel, the custom-time dialog, toasts and which
 * activity the application recorded as started. A back-facing camera is registered before every
 * test so the activity has a device to open. Tests that shoot poll for the next screen with
 * awaitStarted instead of idling once. The JpegCamera shadow, switched on per test with Config,
 * makes the shutter return a small real JPEG so the success path decodes it, while under native
 * graphics without it the failure path runs.
 */
package com.syderia.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.syderia.camera.AppCase;
import com.syderia.camera.R;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.util.camera.MyCamera;
import com.syderia.camera.wm.data.CameraData;
import com.syderia.camera.wm.data.WMData;
import com.syderia.camera.wm.view.WMEmptyView;
import com.syderia.camera.wm.view.WMXCPZView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;

import javax.imageio.ImageIO;

/**
 * Camera screen: labels, watermark picker, time picker, album, shutter and the permission banner.
 */
public class CameraActivityTest extends AppCase {

    /**
     * Passed to grantPermissions when a test wants the camera available from the start; tests that
     * open with false begin without it, which leaves the no-permission banner showing.
     */
    private static final String[] CAMERA = {Manifest.permission.CAMERA};

    /**
     * The Robolectric application: its shadow grants permissions and records started activities,
     * and it resolves the toast's string resource.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void backCamera() {
        // Registered before every test so CameraActivity finds a camera with id 0 when it opens
        // one.
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo()); // facing back
    }

    /**
     * Granted before setup, because setup runs the activity through create, start and resume, and
     * the banner and camera state are decided during those calls.
     */
    private ActivityController<CameraActivity> open(boolean cameraGranted) {
        if (cameraGranted) {
            shadowOf(app).grantPermissions(CAMERA);
        }
        // The controller is returned, not just the activity, so a test can pause and resume the
        // page later.
        return Robolectric.buildActivity(CameraActivity.class).setup();
    }

    @Test
    public void qualityAndFlashLabelsCycleOnClicks() {
        CameraActivity camera = open(true).get();
        // BaseApplication stores 高清 as the first quality.
        TextView quality = camera.findViewById(R.id.definition);
        assertEquals("高清", quality.getText().toString());
        // Each click moves to the next of three labels and wraps: 高清 -> 超清 -> 标清 -> 高清, so the
        // third click ends where the test began.
        for (String label : new String[]{"超清", "标清", "高清"}) {
            camera.findViewById(R.id.gqLinear).performClick();
            assertEquals(label, quality.getText().toString());
        }

        TextView flash = camera.findViewById(R.id.flashText);
        assertEquals("闪光灯关", flash.getText().toString());
        String[] labels = {"闪光灯开", "手电筒开", "闪光灯关"};
        String[] modes = {Camera.Parameters.FLASH_MODE_ON, Camera.Parameters.FLASH_MODE_TORCH,
                Camera.Parameters.FLASH_MODE_OFF};
        // The label and the camera's flash mode must move together; the third click returns both
        // to off.
        for (int i = 0; i < labels.length; i++) {
            camera.findViewById(R.id.flashLinear).performClick();
            assertEquals(labels[i], flash.getText().toString());
            // Read back from the camera held by the MyCamera singleton, so the mode must reach the
            // device parameters and not only the label.
            assertEquals(modes[i], MyCamera.instance().mCamera.getParameters().getFlashMode());
        }
    }

    @Test
    public void watermarkPickerSelectsHidesAndCloses() {
        CameraActivity camera = open(true).get();
        View panel = camera.findViewById(R.id.waterMarkFrame);
        ViewGroup shown = camera.findViewById(R.id.waterMarkFrameLayout);

        // Picking 现场拍照 stores its tag, closes the panel and puts it centred with its stamp.
        camera.findViewById(R.id.watermarkLinear).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Position 2 of the watermark grid is the XCPZ template; gridItem first lets the grid lay
        // out its holders.
        gridItem(camera, 2).performClick();
        assertEquals("XCPZ", WMData.getSelectWMTG());
        assertEquals(View.GONE, panel.getVisibility());
        assertTrue(shown.getChildAt(0) instanceof WMXCPZView);
        assertEquals(View.VISIBLE, camera.findViewById(R.id.xianchangpaizhaoImg).getVisibility());
        // getRule returns 0 for an unset rule, so any non-zero value means the frame is centred.
        assertNotEquals(0, rule(shown, RelativeLayout.CENTER_HORIZONTAL));

        // Reopened, the chosen item is marked; "no watermark" stores Empty, close applies it.
        camera.findViewById(R.id.watermarkLinear).performClick();
        // The selection mark is checked on the reopened panel, after the grid has been rebound.
        assertEquals(View.VISIBLE, gridItem(camera, 2).findViewById(R.id.watermarkSelect).getVisibility());
        camera.findViewById(R.id.wmhideImg).performClick();
        assertEquals("Empty", WMData.getSelectWMTG());
        camera.findViewById(R.id.arrowDownImg).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        // One child only: applying Empty replaces the earlier XCPZ view instead of adding beside
        // it.
        assertEquals(1, shown.getChildCount());
        assertTrue(shown.getChildAt(0) instanceof WMEmptyView);
        assertEquals(View.GONE, camera.findViewById(R.id.xianchangpaizhaoImg).getVisibility());
        // Unlike XCPZ, the empty watermark is aligned to the parent's left.
        assertNotEquals(0, rule(shown, RelativeLayout.ALIGN_PARENT_LEFT));
    }

    @Test
    public void timePickerSavesACustomTimeTheWatermarkShows() {
        // Selected before open so the screen builds with the Project template from the start.
        WMData.setSelectWMTG("Project");
        CameraActivity camera = open(true).get();

        camera.findViewById(R.id.timeLinear).performClick();
        // The time button shows a dialog; getLatestDialog takes the one just shown.
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((DatePicker) sheet.findViewById(R.id.datePicker)).updateDate(2020, 0, 2);
        TimePicker time = sheet.findViewById(R.id.timePicker);
        time.setHour(8);
        time.setMinute(7);
        sheet.findViewById(R.id.saveText).performClick();

        assertFalse(sheet.isShowing());
        // TimeUtil now reports the picked time in year-month-day hour:minute form, not the running
        // clock.
        assertEquals("2020-01-02 08:07", TimeUtil.getFormateTime());
        TextView date = camera.findViewById(R.id.dateText);
        // The label uses slashes and a weekday; 2 January 2020 fell on a Thursday, hence 星期四.
        assertEquals("2020/01/02 08:07 星期四", date.getText().toString());
    }

    @Test
    @Config(shadows = JpegCamera.class)
    public void shutterCapturesAndOpensTheEditorWithThePhoto() throws Exception {
        CameraActivity camera = open(true).get();
        camera.findViewById(R.id.takePictureLinear).performClick();
        assertEquals(PictureEditActivity.class.getName(), awaitStarted());
        // 8x6 are the sizes of the JPEG that JpegCamera delivers, so the decoded bitmap left in
        // CameraData proves the captured bytes reached the editor's hand-over slot.
        assertEquals(8, CameraData.bitmap.getWidth());
        assertEquals(6, CameraData.bitmap.getHeight());
    }

    /**
     * Waits on the fix in CameraActivity.checkCameraPermission (see report): the permission
     * dialog pauses the page, which closes the camera before the answer arrives.
     */
    @Test
    @Config(shadows = JpegCamera.class)
    public void shutterWithoutPermissionAsksFirstThenCaptures() throws Exception {
        // Opened without the camera permission, so setup leaves the banner visible.
        ActivityController<CameraActivity> controller = open(false);
        CameraActivity camera = controller.get();
        assertEquals(View.VISIBLE, camera.findViewById(R.id.noCameraPermissionLinear).getVisibility());

        // Denied: a toast, no capture.
        camera.findViewById(R.id.takePictureLinear).performClick();
        // The first shutter click shows the in-app camera permission tip while the request is
        // pending.
        assertEquals(View.VISIBLE, camera.findViewById(R.id.view_permission_tip_cameraLinear).getVisibility());
        answerPermissions(camera, PackageManager.PERMISSION_DENIED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.Enable_camera_permission), ShadowToast.getTextOfLatestToast());
        // No intent was recorded: a denied answer stops before any capture.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Granted: the system dialog pauses the page while it asks, then the capture runs.
        camera.findViewById(R.id.takePictureLinear).performClick();
        // Pause and resume wrap the answer as the system permission dialog would; the capture must
        // still run once the page comes back.
        controller.pause();
        answerPermissions(camera, PackageManager.PERMISSION_GRANTED);
        controller.resume();
        // With the permission now held, resuming hides the banner.
        assertEquals(View.GONE, camera.findViewById(R.id.noCameraPermissionLinear).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PictureEditActivity.class.getName(), awaitStarted());
    }

    @Test
    public void albumButtonAsksStoragePermissionThenOpensTheAlbum() throws Exception {
        // Only the camera is granted, so the album click must raise a request, which the test then
        // grants.
        CameraActivity camera = open(true).get();
        camera.findViewById(R.id.albumLinear).performClick();
        answerPermissions(camera, PackageManager.PERMISSION_GRANTED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AlbumActivity.class.getName(), awaitStarted());
    }

    /** Under native graphics Robolectric's empty capture decodes to nothing: the failure path. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void failedCaptureToastsAndLeavesTheShutterUsable() throws Exception {
        CameraActivity camera = open(true).get();
        // Two shots: the second failure toast can only appear if the first failure left the
        // shutter clickable again.
        for (int shot = 1; shot <= 2; shot++) {
            camera.findViewById(R.id.takePictureLinear).performClick();
            // Waits until the toast count reaches the shot number, at most 500 polls of 10 ms,
            // idling the main looper each round so a toast posted from the worker thread is shown.
            for (int i = 0; i < 500 && ShadowToast.shownToastCount() < shot; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("拍摄失败，请重新拍摄", ShadowToast.getTextOfLatestToast());
        }
        // A failed capture opens no editor and leaves nothing in the hand-over slot.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(CameraData.bitmap);
    }

    private static View gridItem(CameraActivity camera, int position) {
        // Idles 100 ms of looper time so the RecyclerView binds and lays out;
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView grid = camera.findViewById(R.id.recyclerView);
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int rule(View view, int verb) {
        // For RelativeLayout rules that take no anchor, a set rule reads as a non-zero value and
        // an unset one as 0.
        return ((RelativeLayout.LayoutParams) view.getLayoutParams()).getRule(verb);
    }

    /** The capture runs on a worker thread; waits up to 5 s for the screen it opens. */
    private String awaitStarted() throws InterruptedException {
        // peek leaves the intent queued for the get below, and the loop ends as soon as one
        // appears.
        for (int i = 0; i < 500 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Null when nothing started in time, so the caller's assertEquals fails with a readable
        // message rather than a NullPointerException.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Robolectric's camera, but the capture delivers a real 8x6 JPEG instead of no bytes. */
    @Implements(Camera.class)
    public static class JpegCamera extends ShadowCamera {
        /**
         * The Camera this shadow stands for, handed to the callback as a real device would hand
         * itself.
         */
        @RealObject
        private Camera realCamera;

        /**
         * The shutter and raw callbacks are ignored; jpeg is called at once on the calling thread.
         */
        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                                   Camera.PictureCallback jpeg) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                // A blank 8x6 RGB image encoded as JPEG gives bytes that BitmapFactory can decode.
                ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", out);
            } catch (IOException e) {
                // Writing to an in-memory stream is not expected to fail; if it does, the
                // unchecked rethrow fails the test.
                throw new IllegalStateException(e);
            }
            jpeg.onPictureTaken(out.toByteArray(), realCamera);
        }
    }
}
