/*
 * Drives the addresses screen of a logged-in customer under Robolectric against the stub server's
 * state. Each test begins with the phone-code login, which must land on AddressesActivity. The
 * tests then cover setting a default address, deleting one, adding one at a map point, and the
 * address sheet shown on a later start of MainActivity. The tests read and change the server's
 * "addresses" table directly, and they wait by polling both the views and that table, because
 * replies arrive off the test's own steps. The seed's single address is the row showing "ملاصدرا".
 */
package com.zalvitro.places;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalvitro.R;
import com.zalvitro.activity.addresses.AddressesActivity;
import com.zalvitro.activity.login.LoginActivity;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.activity.placeactivity.PlaceChooserActivity;
import com.zalvitro.fragment.address.add.AddAddressFragment;
import com.zalvitro.utility.Singleton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h820dp")
public class AddressesTest extends PlacesTestBase {

    /** The seed's customer, who has an address, logs in by the code sent to the phone: the login opens the addresses. */
    @Before
    public void loggedInFromTheLogin() {
        // a fresh start: no screen has come from a login yet
        Singleton.getInstance().setUserComesFromLogin(false);
        // The login screen is launched directly, not through start, so its replies are not held
        // back.
        LoginActivity login = launch(LoginActivity.class);
        waitFor(() -> login.findViewById(R.id.et_phone) != null);
        ((EditText) login.findViewById(R.id.et_phone)).setText("09121234567");
        click(login, R.id.btn_continue);
        // Both conditions are needed: the server must have issued a code for this number, and the
        // screen must have switched to its code boxes before they can be filled.
        waitFor(() -> server.state().otp("09121234567") != null && login.findViewById(R.id.code_first) != null);
        int[] boxes = {R.id.code_first, R.id.code_sec, R.id.code_thi, R.id.code_for, R.id.code_fif};
        // Each of the five boxes gets one character of the server's code, so the code must be at
        // least five characters or substring throws. For a code "12345", box 2 (code_thi) gets
        // "3".
        for (int i = 0; i < boxes.length; i++)
            ((EditText) login.findViewById(boxes[i])).setText(server.state().otp("09121234567").substring(i, i + 1));
        click(login, R.id.btn_confirm);
        // peek leaves the started intent in place, and the next line's getNextStartedActivity
        // consumes it, so the later tests start from an empty queue.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(AddressesActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Returns the server's live table, so rows read from it reflect later changes the app makes
     * through the server.
     */
    private List<JsonObject> addresses() {
        return server.state().table("addresses");
    }

    @Test
    public void theListSetsTheDefaultAndDeletes() throws Exception {
        // A second, non-default address is built from the seed row, so the list holds two rows and
        // only one of them is default.
        JsonObject second = addresses().get(0).deepCopy();
        second.addProperty("address", "تهران، انقلاب، خیابان فلسطین");
        second.addProperty("isDefault", false);
        server.state().insert("addresses", second);
        Activity activity = start(AddressesActivity.class);
        RecyclerView list = activity.findViewById(R.id.main_address_fragment_recycler_view);
        waitFor(() -> row(list, "فلسطین") != null);

        row(list, "فلسطین").performClick();
        // The wait reads `second` itself, so it relies on the table holding the inserted object
        // and updating it in place. Tapping a row must both make it default and open a dialog.
        waitFor(() -> second.get("isDefault").getAsBoolean() && ShadowDialog.getLatestDialog() != null);
        // Making the new row default must clear the flag on the seed row.
        assertTrue(!addresses().get(0).get("isDefault").getAsBoolean());
        Dialog stores = ShadowDialog.getLatestDialog();
        stores.findViewById(R.id.l_return).performClick();
        assertTrue(!stores.isShowing());

        row(list, "ملاصدرا").findViewById(R.id.row_add_address_list_remove).performClick();
        // The confirm dialog is shown through the main looper, so idling is needed before
        // getLatestDialog can return it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting leaves exactly the inserted row, which must then sit at index 0.
        waitFor(() -> addresses().size() == 1 && row(list, "ملاصدرا") == null);
        assertEquals("تهران، انقلاب، خیابان فلسطین", addresses().get(0).get("address").getAsString());
    }

    @Test
    public void anAddressIsAddedAtTheMapPointAndAnEmptyFieldIsRefused() throws Exception {
        // Location permissions are granted so the add button can open the map dialog instead of a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE);
        Activity activity = start(AddressesActivity.class);
        RecyclerView list = activity.findViewById(R.id.main_address_fragment_recycler_view);
        waitFor(() -> row(list, "ملاصدرا") != null);
        activity.findViewById(R.id.l_add).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.location_chooser_ok) != null);
        Dialog map = ShadowDialog.getLatestDialog();
        map.findViewById(R.id.location_chooser_ok).performClick();
        waitFor(() -> !map.isShowing());
        // the point's stores come back and fill the form
        settle();

        ((EditText) activity.findViewById(R.id.fragment_add_address_text)).setText("");
        ((EditText) activity.findViewById(R.id.fragment_add_address_building_number)).setText("7");
        activity.findViewById(R.id.fragment_add_address_submit).performClick();
        assertEquals("لطفا آدرس خود را کامل وارد کنید", ShadowToast.getTextOfLatestToast());
        // The toast is flushed so that the next submit runs against a settled looper.
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.fragment_add_address_text)).setText("تهران، ونک، خیابان ونک، کوچه دوم");
        activity.findViewById(R.id.fragment_add_address_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.submitStore) != null);
        Dialog stores = ShadowDialog.getLatestDialog();
        tapRow(stores.findViewById(R.id.recyclerView), "سوپرمارکت");
        stores.findViewById(R.id.submitStore).performClick();
        // The new address is appended after the seed, so it is read at index 1.
        waitFor(() -> addresses().size() == 2);
        JsonObject added = addresses().get(1);
        waitFor(() -> added.get("isDefault").getAsBoolean());
        assertEquals("تهران، ونک، خیابان ونک، کوچه دوم", added.get("address").getAsString());
        // The building number typed into the form is stored under "plaque".
        assertEquals("7", added.get("plaque").getAsString());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHomesAddressSheetsRowsAddAnAddressAndOpenTheMap() throws Exception {
        Activity addresses = start(AddressesActivity.class);
        // Tapping the seed row opens the store dialog, and submitting a store leads on to the home
        // screen.
        tapRow(addresses.findViewById(R.id.main_address_fragment_recycler_view), "ملاصدرا");
        waitFor(() -> dialog() != null && dialog().findViewById(R.id.submitStore) != null);
        tapRow(dialog().findViewById(R.id.recyclerView), "سوپرمارکت");
        click(dialog().findViewById(R.id.submitStore));
        MainActivity main = laterStartShowsTheSheet();
        touch("افزودن");
        waitFor(() -> shown(main, AddAddressFragment.class) != null);

        // Each call launches a fresh MainActivity, so the second row of the sheet is tried on a
        // new sheet.
        MainActivity again = laterStartShowsTheSheet();
        touch("انتخاب نقشه");
        assertEquals(PlaceChooserActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    /** The home of a later start, where the splash has asked for the address sheet. */
    private MainActivity laterStartShowsTheSheet() {
        // The "show_bottom_address" flag in the "me" preferences is written before the launch. The
        // wait then requires both rows of the sheet to be on screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("me", Context.MODE_PRIVATE).edit().putBoolean("show_bottom_address", true).apply();
        MainActivity main = launch(MainActivity.class);
        waitFor(() -> dialogShows("انتخاب نقشه") && dialogShows("ملاصدرا"));
        return main;
    }

    /** A finger's tap on the middle of the shown dialog's text. */
    private static void touch(String text) {
        // A real DOWN/UP pair is sent to the dialog's decor view instead of performClick, so the
        // touch handling of the sheet's rows runs. For a view at (100, 200) in its window, 80 by
        // 40 in size, both events land at (140, 220).
        View view = withText(dialog().getWindow().getDecorView(), text);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP})
            dialog().getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(),
                    action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        // Work the touch posted to the main looper runs before the caller checks its result.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
