package com.zalvitro.accounts;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.model.Configs;
import com.zalvitro.model.User;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.LoginHelper;
import com.zalvitro.utility.preference.MyPreference;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The accounts tests' common part: the stub shop server in-process with the app pointed at it and the mobile config
 * read as the app reads it, and the waits and taps of a user.
 */
abstract class AccountsTestBase {

    StubServer server;

    @Before
    public void startServer() {
        // a device has an ANDROID_ID; the app sends it with every logged-in request
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        server = StubServer.start(0);
        System.setProperty("zalvitro.server", server.url());
        // the app's stores are singletons that outlive a test: each test starts as a fresh install
        MyPreference.getInstance().setLogin(false);
        MyPreference.getInstance().setToken("");
        UserBL.getInstance().clearUserInfo();
        PlaceBL.getInstance().clearPlace();
        loadConfigs();
    }

    /**
     * The mobile config, read from the server as the app reads it.
     */
    static void loadConfigs() {
        Configs.setConfigs(null);
        new MasterFragmentModel().getConfigsFromServer();
        waitFor(() -> Configs.getConfigs() != null);
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("zalvitro.server");
    }

    /**
     * Lets the main looper (where the app's replies land) run, its clock going on with the real one, until the
     * condition holds.
     */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean())
                return;
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    static <T extends View> T view(Activity activity, int id) {
        T view = activity.findViewById(id);
        if (view == null)
            throw new AssertionError("no view " + activity.getResources().getResourceEntryName(id));
        return view;
    }

    /**
     * Types into the box with that id (or the box inside a validating field).
     */
    static void type(Activity activity, int id, String text) {
        View field = view(activity, id);
        while (!(field instanceof EditText))
            field = ((ViewGroup) field).getChildAt(0);
        ((EditText) field).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the view, and lets a second go by as a user does before the next tap.
     */
    static void click(Activity activity, int id) {
        view(activity, id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    static Fragment shown(FragmentActivity activity, int container) {
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    /**
     * The error a field shows under its box (or under the box inside a validating field).
     */
    static CharSequence error(Activity activity, int id) {
        View field = view(activity, id);
        while (!(field instanceof EditText))
            field = ((ViewGroup) field).getChildAt(0);
        return ((EditText) field).getError();
    }

    /**
     * Logs the seed customer (users row 1) in as a confirmed OTP login leaves the app: token, user, login flag.
     */
    User logInSeedCustomer() {
        JsonObject row = server.state().find("users", 1).deepCopy();
        row.addProperty("token", server.state().issueToken(1));
        User user = StubServer.GSON.fromJson(row, User.class);
        MyPreference.getInstance().setToken(user.getToken());
        UserBL.getInstance().insertNewContactAndRemoveOldOnes(user);
        LoginHelper.getInstance().loginUser();
        return user;
    }
}
