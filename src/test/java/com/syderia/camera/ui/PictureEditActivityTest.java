/*
 * Tests the picture editor under native graphics, so bitmaps hold real pixels and saved JPEG files
 * decode. openWithPhoto puts a blue bitmap into CameraData.bitmap, the slot the editor reads and
 * then clears, and the tests check the shown photo, the saved album file's sizes and pixels, the
 * watermark layout rules and the screens started. Saving runs off the main thread, so the save
 * test polls and idles the main looper until the page finishes. RecordingMedia stands in for the
 * MediaStore provider so the media-row test can read back the inserted values.
 */
package com.syderia.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syderia.camera.AppCase;
import com.syderia.camera.R;
import com.syderia.camera.data.db.ALbumBean;
import com.syderia.camera.db.util.DBALbumUtil;
import com.syderia.camera.util.AlbumNotifyUtil;
import com.syderia.camera.util.camera.MyCamera;
import com.syderia.camera.wm.data.CameraData;
import com.syderia.camera.wm.data.WMData;
import com.syderia.camera.wm.data.WMTag;
import com.syderia.camera.wm.data.WMUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCloseGuard;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

/** Job 4: the picture editor shows the photo with the watermark, saves the composed JPEG. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureEditActivityTest extends AppCase {

    /**
     * Pure blue lets isBlue tell photo pixels from watermark pixels even after JPEG compression.
     */
    private static final int BLUE = Color.rgb(0, 0, 255);

    /** Opens the editor as the camera does, with a captured 400x300 blue photo. */
    private PictureEditActivity openWithPhoto(String tag) {
        WMUtil.initWMData(); // seeded by the home screen
        WMData.setSelectWMTG(tag);
        // 400x300 with no watermark of its own, so any non-blue pixel in the saved file came from
        // the editor.
        Bitmap photo = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        photo.eraseColor(BLUE);
        CameraData.bitmap = photo;
        return Robolectric.buildActivity(PictureEditActivity.class).setup().get();
    }

    @Test
    public void saveComposesWatermarkIntoJpegRecordsAlbumRowAndCloses() throws Exception {
        // Angle 90 makes the editor turn the photo, so the 400x300 capture is shown 300 wide and
        // 400 high.
        MyCamera.instance().Angle = 90;
        // Clears close-guard errors left by earlier code so only leaks from this save are checked.
        ShadowCloseGuard.reset();
        PictureEditActivity activity = openWithPhoto(WMTag.Project);
        // shown turned by the camera angle, and the hand-over slot is cleared
        Bitmap shown = shownPhoto(activity);
        assertEquals(300, shown.getWidth());
        assertEquals(400, shown.getHeight());
        assertNull(CameraData.bitmap);

        activity.findViewById(R.id.saveLinear).performClick();
        // The save asks for storage; granting it lets the save go on.
        answerPermissions(activity, PackageManager.PERMISSION_GRANTED);
        shadowOf(Looper.getMainLooper()).idle();
        // The progress overlay stays up while the save thread runs.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressRel).getVisibility());

        // createWorks runs on its own thread, then posts the toast and finish
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals("照片保存成功", ShadowToast.getTextOfLatestToast());

        List<ALbumBean> rows = DBALbumUtil.getAllData();
        // Exactly one row: the save records one album entry pointing at the written file.
        assertEquals(1, rows.size());
        Bitmap saved = BitmapFactory.decodeFile(rows.get(0).albumPath);
        assertNotNull(saved);
        // The saved file keeps the turned sizes, 300 by 400.
        assertEquals(300, saved.getWidth());
        assertEquals(400, saved.getHeight());
        // the top stays the plain photo; the watermark sits at the bottom left
        assertTrue(isBlue(saved.getPixel(150, 20)));
        assertFalse(isBlue(saved.getPixel(30, 370)));
        // the stream into the gallery was closed
        for (Throwable open : ShadowCloseGuard.getErrors()) {
            String where = Arrays.toString(open.getStackTrace());
            assertFalse(where, where.contains("ParcelFileDescriptor")
                    && where.contains("saveImageToGallery"));
        }
    }

    /** Below Android 11 the photo gets its own media row, dated added and modified in seconds. */
    @Test
    public void mediaRowTakesAddedAndModifiedDatesInSeconds() throws Exception {
        RecordingMedia media = new RecordingMedia();
        // Registered under the MediaStore authority so inserts to media uris reach the recorder.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, media);
        Application app = RuntimeEnvironment.getApplication();
        File photo = new File(app.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(1);
        }
        long before = System.currentTimeMillis();
        AlbumNotifyUtil.insertImageToMediaStore(app, photo.getPath(), 4, 3);
        long taken = media.values.getAsLong(MediaStore.Images.ImageColumns.DATE_TAKEN);
        assertTrue(taken >= before);
        // DATE_TAKEN is in milliseconds and the other two in seconds: a taken value of 12345 must
        // give 12 for both.
        assertEquals(taken / 1000, media.values.getAsLong(MediaStore.MediaColumns.DATE_ADDED).longValue());
        assertEquals(taken / 1000, media.values.getAsLong(MediaStore.MediaColumns.DATE_MODIFIED).longValue());
    }

    /** A media store that keeps the last row inserted. */
    public static class RecordingMedia extends ContentProvider {
        /**
         * Package-private so the test reads it directly; null until something is inserted.
         */
        ContentValues values;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            this.values = values;
            // Returns the given uri with id 1 appended, a non-null result like a real insert.
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static boolean isBlue(int px) {
        // The thresholds allow for JPEG colour drift around pure blue.
        return Color.blue(px) > 220 && Color.red(px) < 30 && Color.green(px) < 30;
    }

    @Test
    public void changingWatermarkCentresRedAndXcpzAndShowsStampOnlyForXcpz() {
        PictureEditActivity activity = openWithPhoto(WMTag.XCPZ);
        // getRules is indexed by rule verb, and a non-zero entry means the rule is set.
        assertTrue(rules(activity)[RelativeLayout.CENTER_HORIZONTAL] != 0);
        assertEquals(0, rules(activity)[RelativeLayout.ALIGN_PARENT_LEFT]);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.xianchangpaizhaoImg).getVisibility());

        pick(activity, 0); // Red
        assertEquals(WMTag.Red, WMData.getSelectWMTG());
        // Picking a template closes the picker panel.
        assertEquals(View.GONE, activity.findViewById(R.id.waterMarkFrame).getVisibility());
        assertTrue(rules(activity)[RelativeLayout.CENTER_HORIZONTAL] != 0);
        assertEquals(View.GONE, activity.findViewById(R.id.xianchangpaizhaoImg).getVisibility());

        pick(activity, 3); // Punch
        // Punch, at position 3, is left-aligned and no longer centred.
        assertEquals(0, rules(activity)[RelativeLayout.CENTER_HORIZONTAL]);
        assertTrue(rules(activity)[RelativeLayout.ALIGN_PARENT_LEFT] != 0);
    }

    /** Opens the watermark picker and taps the grid item at the position. */
    private static void pick(PictureEditActivity activity, int position) {
        activity.findViewById(R.id.watermarkLinear).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.waterMarkFrame).getVisibility());
        // Idled so the grid lays out its holders; otherwise findViewHolderForAdapterPosition
        // returns null.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static int[] rules(PictureEditActivity activity) {
        return ((RelativeLayout.LayoutParams) activity.findViewById(R.id.waterMarkFrameLayout).getLayoutParams()).getRules();
    }

    @Test
    public void tappingWatermarkOpensFieldEditor() {
        PictureEditActivity activity = openWithPhoto(WMTag.Project);
        // the template's root view (binding field wmRootView)
        activity.currentWMView.getChildAt(0).performClick();
        // Tapping the watermark starts the field list for the selected template.
        Intent next = shadowOf((Application) RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WMEditActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withoutPhotoOpensPickerShowingPickedImageAndCancelCloses() {
        // Nothing is in the hand-over slot, so the editor asks the system for an image instead.
        PictureEditActivity activity = Robolectric.buildActivity(PictureEditActivity.class).setup().get();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // a picked gallery image is shown (Robolectric's MediaStore.getBitmap decodes any uri)
        assertNull(((ImageView) activity.findViewById(R.id.image)).getDrawable());
        Uri uri = Uri.parse("content://media/external/images/media/1");
        // Delivers the picker's answer to the editor with RESULT_OK and the picked uri as data.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(uri));
        assertNotNull(shownPhoto(activity));
        assertFalse(activity.isFinishing());

        activity = Robolectric.buildActivity(PictureEditActivity.class).setup().get();
        pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // A cancelled pick with no data closes the editor.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }

    private static Bitmap shownPhoto(Activity activity) {
        // Assumes the image view holds a BitmapDrawable; with no drawable set this call throws.
        return ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.image)).getDrawable()).getBitmap();
    }
}
