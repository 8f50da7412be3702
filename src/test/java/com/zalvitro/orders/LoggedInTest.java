package com.zalvitro.orders;

import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zalvitro.R;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.model.Configs;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.preference.MyPreference;
import com.zalvitro.utility.preference.RequestPreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The seed customer as a returning logged-in user has it stored (user, place, token), the stub server, and the
 * steps a user takes on the main activity's screens.
 */
abstract class LoggedInTest {

    StubServer server;
    ActivityController<MainActivity> main;
    FragmentActivity activity;

    @Before
    public void logIn() throws Exception {
        server = StubServer.start(0);
        System.setProperty("zalvitro.server", server.url());
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "test");
        UserBL.getInstance().insertNewContactAndRemoveOldOnes(new Gson().fromJson(server.state().find("users", 1), User.class));
        Place place = new Place();
        place.setStoreId(102);
        place.setStoreTypeId(2);
        place.setSectorId(11);
        place.setSectorPartId(112L);
        place.setCustomerId(1L);
        PlaceBL.getInstance().insertNewPlaceAndRemoveOld(place);
        RequestPreferenceHelper.getInstance().removeAllFilter();
        // Stored before any request goes out: MyPreference keeps one shared record, which a request's thread
        // reading the token at the same time could write back over a newer one.
        MyPreference.getInstance().setLogin(true);
        MyPreference.getInstance().setToken(server.state().issueToken(1));
        new MasterFragmentModel().getConfigsFromServer();
        until(() -> Configs.getConfigs() != null);
    }

    @After
    public void stop() {
        if (main != null)
            main.pause().stop().destroy();
        server.stop();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the main looper run, its clock going on as real time does (network replies and delayed posts come on
     * it), until the condition holds.
     */
    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            Thread.sleep(20);
        }
    }

    static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown dialog that holds the view. */
    static Dialog dialogWith(int id) throws InterruptedException {
        Dialog[] found = new Dialog[1];
        until(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(id) != null) found[0] = dialog;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the row of the list that shows the text. */
    static void tapRow(RecyclerView list, String text) throws InterruptedException {
        View[] row = new View[1];
        until(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (withText(list.getChildAt(i), text) != null) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void open(Fragment fragment) {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        activity = main.get();
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fr_activity_main_container, fragment).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
    }

    View screen(String text) throws InterruptedException {
        View[] found = new View[1];
        until(() -> (found[0] = withText(activity.findViewById(R.id.fr_activity_main_container), text)) != null);
        return found[0];
    }
}
