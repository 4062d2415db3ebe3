/*
 * Drives the address picker under Robolectric with a shadowed Geocoder whose two fixed places
 * stand in for real geocoding. giveFix grants location permissions and plants a GPS last-known fix
 * at 30, 120 before the activity is built. awaitList then polls the main looper until a list gets
 * its adapter, because results are filled from a search thread. The tests cover the nearby list
 * and choosing a row, keyword search and cancel, the custom-address dialog and its persistence
 * across visits, and the permission hint shown from WMEditActivity. The row, seed and text helpers
 * come from WMEditActivityTest.
 */
package com.syderia.camera.ui;

import static com.syderia.camera.ui.WMEditActivityTest.row;
import static com.syderia.camera.ui.WMEditActivityTest.seed;
import static com.syderia.camera.ui.WMEditActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.syderia.camera.AppCase;
import com.syderia.camera.R;
import com.syderia.camera.util.AddressUtil;
import com.syderia.camera.util.PermissionHintDialog;
import com.syderia.camera.wm.data.WMData;
import com.syderia.camera.wm.data.WMTag;
import com.syderia.camera.wm.data.WMViewUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Job 7: the address picker: nearby places of a location fix, keyword search, custom address and
 * the permission hint.
 */
@Config(shadows = SelectAddressActivityTest.ShadowPlaces.class)
public class SelectAddressActivityTest extends AppCase {

    /** A geocoder that knows two places next to the fix at 30, 120. */
    @Implements(Geocoder.class)
    public static class ShadowPlaces {
        /**
         * Both geocode calls answer from this one list, and its order is the adapter order, so
         * position 0 is always 西湖公园 in the nearby list.
         */
        static final List<Address> PLACES = Arrays.asList(
                place("西湖公园", 30.0005), place("湖滨银泰", 30.001));

        /**
         * Locality and sub-locality are set so the chosen address has all its parts; the first
         * test expects 杭州市, 西湖区 and the feature name joined as 杭州市西湖区·西湖公园.
         */
        private static Address place(String name, double latitude) {
            Address address = new Address(Locale.CHINA);
            address.setFeatureName(name);
            address.setLocality("杭州市");
            address.setSubLocality("西湖区");
            address.setLatitude(latitude);
            address.setLongitude(120.0);
            return address;
        }

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected void getFromLocation(double lat, double lon, int max, Geocoder.GeocodeListener listener) {
            listener.onGeocode(PLACES);
        }

        @Implementation
        protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
            // Keeps places whose feature name contains the keyword, so 银泰 matches only 湖滨银泰; an
            // empty keyword matches both, and no match gives an empty list rather than null.
            List<Address> found = new ArrayList<>();
            for (Address address : PLACES) {
                if (address.getFeatureName().contains(name)) {
                    found.add(address);
                }
            }
            listener.onGeocode(found);
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Location granted and a last known GPS fix at 30, 120. */
    private static void giveFix() {
        // Both fine and coarse location are granted, so the picker does not stop at a permission
        // check before searching.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.0);
        fix.setLongitude(120.0);
        // The fix carries the current time instead of 0.
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    /** Waits (5 s at most) for the search thread to fill this list. */
    private static RecyclerView awaitList(Activity activity, int id) throws InterruptedException {
        RecyclerView list = activity.findViewById(id);
        // Up to 100 rounds of idling the main looper and sleeping 50 ms, about 5 s; the loop stops
        // as soon as the adapter is set. If time runs out, the list comes back with a null
        // adapter.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // This final idle runs the pending layout, so getChildAt and
        // findViewHolderForAdapterPosition find bound rows.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static void clickItem(RecyclerView list, int index) {
        // The click goes to the layout_item view inside the row, not to itemView; a position not
        // laid out yet gives a null holder and a NullPointerException.
        list.findViewHolderForAdapterPosition(index).itemView.findViewById(R.id.layout_item).performClick();
    }

    @Test
    public void locationFixListsNearbyPlacesAndChoosingOneSetsTheWatermarkAddress() throws Exception {
        // The fix must exist before setup(), because the nearby search begins while the activity
        // starts.
        giveFix();
        Activity activity = Robolectric.buildActivity(SelectAddressActivity.class).setup().get();

        RecyclerView list = awaitList(activity, R.id.listViewPoi);
        // Two rows: both PLACES, in list order.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("西湖公园", text(list.getChildAt(0), R.id.tv_address));
        clickItem(list, 0);

        // Choosing a row finishes the picker and stores the address globally; a Red watermark view
        // built afterwards shows the same text.
        assertTrue(activity.isFinishing());
        assertEquals("杭州市西湖区·西湖公园", AddressUtil.getShowAddress());
        View watermark = WMViewUtil.getWMCurrentView(app(), WMTag.Red);
        assertEquals("杭州市西湖区·西湖公园", text(watermark, R.id.addressText));
    }

    @Test
    public void keywordSearchListsMatchesAndCancelGoesBackToNearby() throws Exception {
        giveFix();
        Activity activity = Robolectric.buildActivity(SelectAddressActivity.class).setup().get();
        awaitList(activity, R.id.listViewPoi);

        // Tapping the search bar switches to the search layout.
        activity.findViewById(R.id.layoutSearchAddress).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_search).getVisibility());
        EditText keyword = activity.findViewById(R.id.etAddress);
        // Setting the text alone starts the search; no button is pressed.
        keyword.setText("银泰");
        RecyclerView found = awaitList(activity, R.id.listViewSearch);
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("湖滨银泰", text(found.getChildAt(0), R.id.tv_address));

        // Cancel shows the nearby list again, clears the keyword and empties the search results,
        // but keeps the picker open.
        activity.findViewById(R.id.cancelSearch).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutPoi).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.layout_search).getVisibility());
        assertEquals("", keyword.getText().toString());
        assertEquals(0, found.getAdapter().getItemCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void customAddressNeedsInputIsKeptAndCanBeChosen() throws Exception {
        // No giveFix here: the custom-address path works without a location fix.
        Activity activity = Robolectric.buildActivity(SelectAddressActivity.class).setup().get();
        activity.findViewById(R.id.addAddress).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's confirm button uses the btn_agree_permission id; with empty input it only
        // toasts and keeps the dialog open.
        dialog.findViewById(R.id.btn_agree_permission).performClick();
        assertEquals("请先输入地点", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_address)).setText("三号工地");
        dialog.findViewById(R.id.btn_agree_permission).performClick();
        assertFalse(dialog.isShowing());
        // After saving, the add button hides and the addressShow row shows the saved text.
        assertEquals(View.GONE, activity.findViewById(R.id.addAddress).getVisibility());
        assertEquals("三号工地", text(activity.findViewById(R.id.addressShow), R.id.tvAddress));

        // the next visit shows the saved row; choosing it sets the address
        Activity again = Robolectric.buildActivity(SelectAddressActivity.class).setup().get();
        // A new activity instance still shows the row, so the custom address outlives the first
        // instance.
        assertEquals(View.VISIBLE, again.findViewById(R.id.addressShow).getVisibility());
        again.findViewById(R.id.addressShow).performClick();
        assertTrue(again.isFinishing());
        assertEquals("三号工地", AddressUtil.getShowAddress());
    }

    @Test
    public void withoutLocationPermissionTheHintExplainsBeforeTheSystemAsks() throws Exception {
        // Seeds the 60 rows and selects Project, whose row 2 is the address row, with no location
        // permission granted.
        seed();
        WMData.setSelectWMTG(WMTag.Project);
        WMEditActivity activity = Robolectric.buildActivity(WMEditActivity.class).setup().get();

        // denied: the hint closes with a toast
        row(activity, 2).performClick();
        // The hint dialog comes first; nothing has been started for a result before the user
        // agrees.
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint instanceof PermissionHintDialog);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        hint.findViewById(R.id.btn_agree_permission).performClick();
        answerPermissions(activity, PackageManager.PERMISSION_DENIED);
        // Idling runs the posted work that closes the hint and shows the toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(hint.isShowing());
        assertEquals(app().getString(R.string.Enable_location_permission), ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returning null means the picker was not opened after the denial.
        assertNull(shadowOf(app()).getNextStartedActivity());

        // granted: the picker opens
        row(activity, 2).performClick();
        // The latest dialog is the new hint from the second tap, not the closed one.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_agree_permission).performClick();
        answerPermissions(activity, PackageManager.PERMISSION_GRANTED);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SelectAddressActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

}
