package com.zalvitro.places;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zalvitro.R;
import com.zalvitro.activity.addresses.AddressesActivity;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.model.Configs;
import com.zalvitro.model.User;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.Singleton;
import com.zalvitro.utility.preference.MyPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.StubServer;

import static com.zalvitro.places.PlacesTest.holds;
import static com.zalvitro.places.PlacesTest.row;
import static com.zalvitro.places.PlacesTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddressesTest {

    private StubServer server;

    @Before
    public void logIn() throws Exception {
        server = StubServer.start(0);
        System.setProperty("zalvitro.server", server.url());
        new MasterFragmentModel().getConfigsFromServer();
        until(() -> Configs.getConfigs() != null);
        PlaceBL.getInstance().clearPlace();
        User user = new User();
        user.setId(1L);
        user.setFirstName("سارا");
        user.setLastName("محمدی");
        UserBL.getInstance().insertNewContactAndRemoveOldOnes(user);
        MyPreference.getInstance().setToken(server.state().issueToken(1));
        MyPreference.getInstance().setLogin(true);
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60708");
        Singleton.getInstance().setUserComesFromLogin(true);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private List<JsonObject> addresses() {
        return server.state().table("addresses");
    }

    @Test
    public void theListSetsTheDefaultAndDeletes() throws Exception {
        JsonObject second = addresses().get(0).deepCopy();
        second.addProperty("address", "تهران، انقلاب، خیابان فلسطین");
        second.addProperty("isDefault", false);
        server.state().insert("addresses", second);
        Activity activity = PlacesTest.start(server, AddressesActivity.class);
        RecyclerView list = activity.findViewById(R.id.main_address_fragment_recycler_view);
        until(() -> row(list, "فلسطین") != null);

        row(list, "فلسطین").performClick();
        until(() -> second.get("isDefault").getAsBoolean() && ShadowDialog.getLatestDialog() != null);
        assertTrue(!addresses().get(0).get("isDefault").getAsBoolean());
        Dialog stores = ShadowDialog.getLatestDialog();
        stores.findViewById(R.id.l_return).performClick();
        assertTrue(!stores.isShowing());

        row(list, "ملاصدرا").findViewById(R.id.row_add_address_list_remove).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) confirm).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> addresses().size() == 1 && row(list, "ملاصدرا") == null);
        assertEquals("تهران، انقلاب، خیابان فلسطین", addresses().get(0).get("address").getAsString());
    }

    @Test
    public void anAddressIsAddedAtTheMapPointAndAnEmptyFieldIsRefused() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_NETWORK_STATE);
        Activity activity = PlacesTest.start(server, AddressesActivity.class);
        RecyclerView list = activity.findViewById(R.id.main_address_fragment_recycler_view);
        until(() -> row(list, "ملاصدرا") != null);
        activity.findViewById(R.id.l_add).performClick();
        until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.location_chooser_ok) != null);
        Dialog map = ShadowDialog.getLatestDialog();
        map.findViewById(R.id.location_chooser_ok).performClick();
        until(() -> !map.isShowing());
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.fragment_add_address_text)).setText("");
        ((EditText) activity.findViewById(R.id.fragment_add_address_building_number)).setText("7");
        activity.findViewById(R.id.fragment_add_address_submit).performClick();
        assertEquals("لطفا آدرس خود را کامل وارد کنید", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.fragment_add_address_text)).setText("تهران، ونک، خیابان ونک، کوچه دوم");
        activity.findViewById(R.id.fragment_add_address_submit).performClick();
        until(() -> ShadowDialog.getLatestDialog().findViewById(R.id.submitStore) != null);
        Dialog stores = ShadowDialog.getLatestDialog();
        PlacesTest.pick(stores, R.id.recyclerView, "سوپرمارکت");
        stores.findViewById(R.id.submitStore).performClick();
        until(() -> addresses().size() == 2);
        JsonObject added = addresses().get(1);
        until(() -> added.get("isDefault").getAsBoolean());
        assertEquals("تهران، ونک، خیابان ونک، کوچه دوم", added.get("address").getAsString());
        assertEquals("7", added.get("plaque").getAsString());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
