package com.zalvitro.basket;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalvitro.model.Configs;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.model.webapiresponse.ConfigResponse;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.preference.MyPreference;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The stub server, and the seed's customer 1 as a returning user has them: logged in (token), a place served by
 * store 101 (Vanak, sector 11) and 5,000,000 rial in the wallet; with the steps a user takes on the basket screens.
 */
abstract class BasketTestBase {
    static final Gson GSON = new Gson();

    StubServer server;

    @Before
    public void returningCustomer() {
        server = StubServer.start(0);
        System.setProperty("zalvitro.server", server.url());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "basket-test-device");
        Configs.setConfigs(GSON.fromJson(server.state().record("configs"), ConfigResponse.Configs.class));
        UserBL.getInstance().insertNewContactAndRemoveOldOnes(GSON.fromJson(server.state().find("users", 1), User.class));
        MyPreference.getInstance().setToken(server.state().issueToken(1));
        MyPreference.getInstance().setLogin(true);
        Place place = new Place();
        place.setStoreId(101);
        place.setStoreTypeId(1);
        place.setCityId(1);
        place.setSectorId(11);
        place.setSectorPartId(112L);
        place.setLat(35.7575);
        place.setLng(51.41);
        PlaceBL.getInstance().insertNewPlaceAndRemoveOld(place);
        server.state().table("wallets").removeIf(w -> w.get("customerId").getAsLong() == 1);
        JsonObject wallet = new JsonObject();
        wallet.addProperty("customerId", 1);
        wallet.addProperty("credit", 5000000);
        server.state().table("wallets").add(wallet);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * A line of customer 1's cart in store 101, as the cart holds it on the server.
     */
    void inCart(long productId, int quantity) {
        JsonObject line = new JsonObject();
        line.addProperty("customerId", 1);
        line.addProperty("storeId", 101);
        line.addProperty("productId", productId);
        line.addProperty("quantity", quantity);
        line.addProperty("replaceItemMethodCode", 1);
        server.state().insert("cartItems", line);
    }

    int quantityInCart(long productId) {
        for (JsonObject line : server.state().table("cartItems")) {
            if (line.get("customerId").getAsLong() == 1 && line.get("productId").getAsLong() == productId)
                return line.get("quantity").getAsInt();
        }
        return 0;
    }

    /**
     * Lets the app run (main looper, its clock and the network) until the condition holds.
     */
    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean())
                return;
        }
        fail("waited in vain for " + what);
    }

    static View view(View root, String idName) {
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View view = root.findViewById(id);
        assertNotNull("no view " + idName, view);
        return view;
    }

    static View view(Activity activity, String idName) {
        return view(activity.getWindow().getDecorView(), idName);
    }

    /**
     * The first shown view with the id under root, or null.
     */
    static View visible(View root, String idName) {
        if (root.getVisibility() != View.VISIBLE)
            return null;
        if (root.getId() == root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName()))
            return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = visible(((ViewGroup) root).getChildAt(i), idName);
                if (found != null)
                    return found;
            }
        }
        return null;
    }

    static void click(View view) {
        assertTrue(view.performClick());
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed())
                return (T) f;
        }
        return null;
    }

    /**
     * Whether the view or one under it shows the text.
     */
    static boolean shows(View view, String text) {
        if (view == null || view.getVisibility() != View.VISIBLE)
            return false;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text))
            return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text))
                    return true;
            }
        }
        return false;
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static boolean dialogShows(String text) {
        return dialog() != null && shows(dialog().getWindow().getDecorView(), text);
    }
}
