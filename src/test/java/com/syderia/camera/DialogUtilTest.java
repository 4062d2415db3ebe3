/*
 * Tests the two dialog helpers against a real MineActivity. The address dialog prefills the stored
 * custom address and stores an edit only on confirm. The privacy dialog reports true for its
 * positive button and false for its negative one. One shared listener records each report in
 * clicks, so the list's order shows which buttons fired.
 */
package com.syderia.camera;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.syderia.camera.ui.MineActivity;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.DialogUtil;

import org.junit.Assert;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Job 13: the address and privacy dialogs report their buttons. */
public class DialogUtilTest extends AppCase {

    /**
     * JUnit makes a new test instance for each test, so clicks never carries entries over from
     * another test.
     */
    private final List<Boolean> clicks = new ArrayList<>();
    private final DialogUtil.ClickListener listener = new DialogUtil.ClickListener() {
        @Override
        public void onClick(boolean isClick) {
            clicks.add(isClick);
        }
    };

    @Test
    public void addressDialogPrefillsAndStoresOnConfirmOnly() {
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        // The address is stored before the dialog opens, so the prefill must read this value.
        AddressUtil.setCustomAddress("旧地址");

        DialogUtil.showAddressDilaog(activity, listener);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText edit = dialog.findViewById(R.id.editText);
        Assert.assertEquals("旧地址", edit.getText().toString());
        edit.setText("新地址");
        // Cancel closes the dialog, keeps the old address and reports nothing, as the single entry
        // checked at the end shows.
        dialog.findViewById(R.id.cancelBtn).performClick();
        Assert.assertFalse(dialog.isShowing());
        Assert.assertEquals("旧地址", AddressUtil.getCustomAddress());

        DialogUtil.showAddressDilaog(activity, listener);
        dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editText)).setText("新地址");
        dialog.findViewById(R.id.sureBtn).performClick();
        // The looper is idled before the checks, so work posted by the confirm click has run.
        shadowOf(Looper.getMainLooper()).idle();
        Assert.assertFalse(dialog.isShowing());
        Assert.assertEquals("新地址", AddressUtil.getCustomAddress());
        // Exactly one entry: cancel never called the listener, and confirm called it with true.
        Assert.assertEquals("[true]", clicks.toString());
    }

    @Test
    public void privacyDialogReportsConfirmAndCancel() {
        MineActivity activity = Robolectric.buildActivity(MineActivity.class).setup().get();
        DialogUtil.showPrivacyDilaog(activity, listener);
        clickButton(DialogInterface.BUTTON_POSITIVE);
        DialogUtil.showPrivacyDilaog(activity, listener);
        clickButton(DialogInterface.BUTTON_NEGATIVE);
        Assert.assertEquals("[true, false]", clicks.toString());
    }

    /**
     * Acts on the latest dialog, so each call must come right after the show it is meant for.
     */
    private static void clickButton(int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Assert.assertFalse(dialog.isShowing());
    }
}
