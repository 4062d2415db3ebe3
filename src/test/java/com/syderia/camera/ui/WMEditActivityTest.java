/*
 * Tests the field list of the selected watermark template in WMEditActivity. It also offers seed,
 * row and text as static helpers, which SelectAddressActivityTest and WMDataRulesTest reuse. seed
 * starts the row seeding through WMUtil.initWMData and polls the database until 60 rows exist.
 * Each test then picks a template with WMData.setSelectWMTG before building the activity. The
 * tests cover which rows show, the select tick and its stored value, and which editor or dialog
 * each row opens.
 */
package com.syderia.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syderia.camera.AppCase;
import com.syderia.camera.R;
import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.util.TimeUtil;
import com.syderia.camera.wm.data.WMData;
import com.syderia.camera.wm.data.WMTag;
import com.syderia.camera.wm.data.WMUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Job 5: the field list of the selected watermark, its tick and the editor each row opens.
 */
public class WMEditActivityTest extends AppCase {

    /** Seeds the rows as the home screen does and waits for the seeding thread. */
    public static void seed() throws InterruptedException {
        // Seeding runs on another thread, so this polls up to 100 times at 50 ms, about 5 s, and
        // then asserts exactly 60 so that both a short count and an extra count fail.
        WMUtil.initWMData();
        for (int i = 0; i < 100 && rowCount() < 60; i++) {
            Thread.sleep(50);
        }
        assertEquals(60, rowCount());
    }

    private static int rowCount() {
        List<WMEditInfoBean> rows = DBWMEditInfoUtil.getAllData();
        // A null result counts as zero rows, so the polling loop keeps waiting instead of
        // throwing.
        return rows == null ? 0 : rows.size();
    }

    /** The list row at this adapter position, after the pending layout ran. */
    static View row(WMEditActivity activity, int index) {
        // Idling first runs the pending layout; a position that is not bound yet gives a null
        // holder, and reading itemView would throw.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    static String text(View view, int id) {
        // The cast assumes the id names a TextView and throws ClassCastException otherwise.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsOnlyTheShownRowsOfTheSelectedTemplate() throws Exception {
        seed();
        WMData.setSelectWMTG(WMTag.Punch);
        // A fixed custom time makes the time row's text predictable, so row 1 shows 2021-03-04
        // 05:06.
        TimeUtil.setCustomTime(TimeUtil.getSelectertime("2021-03-04 05:06"));
        WMEditActivity activity = Robolectric.buildActivity(WMEditActivity.class).setup().get();

        // Punch shows title, time and address; its other rows have show == 0
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("主标题", text(row(activity, 0), R.id.titleText));
        assertEquals("考勤打卡", text(row(activity, 0), R.id.contentText));
        assertEquals("2021-03-04 05:06", text(row(activity, 1), R.id.contentText));
        assertEquals("我在这里", text(row(activity, 2), R.id.contentText));
    }

    @Test
    public void tickTogglesSelectAndSaves() throws Exception {
        seed();
        WMData.setSelectWMTG(WMTag.Project);
        WMEditActivity activity = Robolectric.buildActivity(WMEditActivity.class).setup().get();

        // Row 5 starts unselected: one tap stores select 1 under id Project_5 and a second tap
        // stores 0 again.
        assertEquals("点击编辑本条内容", text(row(activity, 5), R.id.contentText));
        row(activity, 5).findViewById(R.id.selectImg).performClick();
        assertEquals(1, DBWMEditInfoUtil.findItemData("Project_5").select);
        // The row is looked up again after the tap because the adapter may have rebound it; the
        // tick is checked by the resource its drawable was created from.
        ImageView tick = row(activity, 5).findViewById(R.id.selectImg);
        assertEquals(R.drawable.icon_select_p, shadowOf(tick.getDrawable()).getCreatedFromResId());
        row(activity, 5).findViewById(R.id.selectImg).performClick();
        assertEquals(0, DBWMEditInfoUtil.findItemData("Project_5").select);

        // select 2 (title, time, address) cannot be toggled
        row(activity, 0).findViewById(R.id.selectImg).performClick();
        assertEquals(2, DBWMEditInfoUtil.findItemData("Project_0").select);
    }

    @Test
    public void rowsOpenTheirEditors() throws Exception {
        seed();
        WMData.setSelectWMTG(WMTag.Project);
        Application app = RuntimeEnvironment.getApplication();
        // With fine location granted, the address row opens the picker directly instead of the
        // permission hint.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        WMEditActivity activity = Robolectric.buildActivity(WMEditActivity.class).setup().get();

        row(activity, 3).performClick();
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(ContentEditActivity.class.getName(), edit.getComponent().getClassName());
        // The position extra carries the adapter position 3; the -1 default would show that it is
        // missing.
        assertEquals(3, edit.getIntExtra("position", -1));

        row(activity, 2).performClick();
        assertEquals(SelectAddressActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // time row: the date dialog, whose save redraws the row with the picked date
        row(activity, 1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((DatePicker) dialog.findViewById(R.id.datePicker)).updateDate(2020, 0, 2);
        dialog.findViewById(R.id.saveText).performClick();
        // Only the date prefix is checked, because this test does not set the time-of-day part.
        assertTrue(text(row(activity, 1), R.id.contentText).startsWith("2020-01-02 "));
    }
}
