/*
 * Tests ContentEditActivity, the page that edits one field of the selected watermark chosen by the
 * position extra. The rows come from WMEditActivityTest.seed, and its row and text helpers read
 * the field list, so these tests depend on that seed's Project rows. Each test selects the Project
 * tag before opening pages, and checks the title lock, the hints on empty content, and that the
 * complete button, the back image and the hardware back key all store the edited text.
 */
package com.syderia.camera.ui;

import static com.syderia.camera.ui.WMEditActivityTest.row;
import static com.syderia.camera.ui.WMEditActivityTest.seed;
import static com.syderia.camera.ui.WMEditActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.widget.EditText;

import com.syderia.camera.AppCase;
import com.syderia.camera.R;
import com.syderia.camera.data.db.WMEditInfoBean;
import com.syderia.camera.db.util.DBWMEditInfoUtil;
import com.syderia.camera.wm.data.WMData;
import com.syderia.camera.wm.data.WMTag;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 6: editing one field of the selected watermark.
 */
public class ContentEditActivityTest extends AppCase {

    /**
     * Builds the page with only a position extra and runs it to resumed with setup.
     */
    private static ContentEditActivity open(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentEditActivity.class)
                .putExtra("position", position);
        return Robolectric.buildActivity(ContentEditActivity.class, intent).setup().get();
    }

    /**
     * findViewById's generic return type lets the result be typed as EditText.
     */
    private static EditText edit(ContentEditActivity activity, int id) {
        return activity.findViewById(id);
    }

    @Test
    public void titleIsLockedForRows0And2AndEmptyContentShowsHints() throws Exception {
        // seed fills the rows that positions 0 to 5 read; position 6 has no row.
        seed();
        WMData.setSelectWMTG(WMTag.Project);

        ContentEditActivity title = open(0);
        assertFalse(edit(title, R.id.titleEdit).isEnabled());
        assertEquals("工程记录", edit(title, R.id.contentEdit).getText().toString());

        ContentEditActivity address = open(2);
        assertFalse(edit(address, R.id.titleEdit).isEnabled());
        // Empty stored content leaves the field blank and shows a hint in its place.
        assertEquals("", edit(address, R.id.contentEdit).getText().toString());
        assertEquals("我在这里", edit(address, R.id.contentEdit).getHint().toString());

        ContentEditActivity qy = open(3);
        assertTrue(edit(qy, R.id.titleEdit).isEnabled());
        assertEquals("施工区域", edit(qy, R.id.titleEdit).getText().toString());
        // Editable rows get a different, generic hint from the address row.
        assertEquals("点击编辑本条内容", edit(qy, R.id.contentEdit).getHint().toString());

        // no row at this position: the page closes at once
        assertTrue(open(6).isFinishing());
    }

    @Test
    public void completeBackButtonAndHardwareBackSave() throws Exception {
        seed();
        WMData.setSelectWMTG(WMTag.Project);

        // complete, opened from the field list, which shows the edit when it resumes
        ActivityController<WMEditActivity> list = Robolectric.buildActivity(WMEditActivity.class).setup();
        row(list.get(), 3).performClick();
        // Clicking row 3 records an intent for the edit page; building from that intent keeps
        // whatever extras the list put in it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ContentEditActivity complete = Robolectric.buildActivity(ContentEditActivity.class, next).setup().get();
        edit(complete, R.id.titleEdit).setText("区域");
        edit(complete, R.id.contentEdit).setText("一号楼");
        complete.findViewById(R.id.completeBtn).performClick();
        // Finishing is what returns the user to the list, so it is checked before the list is
        // refreshed.
        assertTrue(complete.isFinishing());
        list.pause().resume();
        assertEquals("区域", text(row(list.get(), 3), R.id.titleText));
        assertEquals("一号楼", text(row(list.get(), 3), R.id.contentText));

        ContentEditActivity back = open(4);
        edit(back, R.id.contentEdit).setText("浇筑");
        back.findViewById(R.id.backImg).performClick();
        assertTrue(back.isFinishing());
        // Stored rows are keyed by tag and position, so Project at position 4 is found as
        // Project_4.
        assertEquals("浇筑", DBWMEditInfoUtil.findItemData("Project_4").content);

        ContentEditActivity key = open(5);
        edit(key, R.id.contentEdit).setText("雨天");
        // Only the key-down of BACK is dispatched, and that alone must save and finish.
        key.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(key.isFinishing());
        WMEditInfoBean remark = DBWMEditInfoUtil.findItemData("Project_5");
        assertEquals("雨天", remark.content);
        // The title keeps its seeded text, spaces included: saving the content leaves the title as
        // it was.
        assertEquals("备       注", remark.title);
    }
}
