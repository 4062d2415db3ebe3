/*
 * Tests the home screen's buttons under Robolectric: each click is checked by the tag WMData now
 * holds and by the next activity the application recorded. nextStarted takes and removes that
 * intent, so each click is matched to the screen it started and a stale one can't satisfy a later
 * assertion. The album test runs the storage request twice, denied and then granted, and clicks
 * once more with the permission already held.
 */
package com.syderia.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.syderia.camera.AppCase;
import com.syderia.camera.R;
import com.syderia.camera.wm.data.WMData;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Home screen: the template tiles, the camera, "mine" and album buttons.
 */
public class MainActivityTest extends AppCase {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tilesStoreTheirTagAndOpenTheCamera() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // tiles and tags are paired by index, so both arrays must stay in the same order.
        int[] tiles = {R.id.iv_sy_1, R.id.iv_sy_2, R.id.iv_sy_3, R.id.iv_sy_4, R.id.iv_sy_5, R.id.iv_sy_6};
        String[] tags = {"Project", "SeeAlso", "Build", "Punch", "OnDuty", "DutyRecord"};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            assertEquals(tags[i], WMData.getSelectWMTG());
            // Every tile opens the camera as well as storing its tag.
            assertEquals(CameraActivity.class.getName(), nextStarted());
        }

        // The camera button keeps the last tag; "mine" opens its page.
        home.findViewById(R.id.takepicatueBtn).performClick();
        assertEquals(CameraActivity.class.getName(), nextStarted());
        // DutyRecord, the tag of the last tile clicked, is still selected.
        assertEquals("DutyRecord", WMData.getSelectWMTG());
        home.findViewById(R.id.mineBtn).performClick();
        assertEquals(MineActivity.class.getName(), nextStarted());
    }

    @Test
    public void albumAsksStoragePermissionAndOpensTheEditorWhenGranted() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tip = home.findViewById(R.id.permissionView);

        // Denied: the storage tip shows and a toast explains, nothing opens.
        home.findViewById(R.id.albumBtn).performClick();
        assertEquals(View.VISIBLE, tip.getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.view_permission_tip_writeStorageLinear).getVisibility());
        answerPermissions(home, PackageManager.PERMISSION_DENIED);
        // Idling lets the toast posted after the denied answer appear.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.Enable_storage_permission), ShadowToast.getTextOfLatestToast());
        // Null: the denied answer started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        // Granted: the tip hides and the picture editor opens.
        home.findViewById(R.id.albumBtn).performClick();
        answerPermissions(home, PackageManager.PERMISSION_GRANTED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tip.getVisibility());
        assertEquals(PictureEditActivity.class.getName(), nextStarted());

        // Already granted: opens at once.
        home.findViewById(R.id.albumBtn).performClick();
        // No answer is given here; the grant from before is still held, so the click starts the
        // editor straight away.
        assertEquals(PictureEditActivity.class.getName(), nextStarted());
    }

    private String nextStarted() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Null when nothing started, so a missing start shows as a failed comparison.
        return intent == null ? null : intent.getComponent().getClassName();
    }

}
