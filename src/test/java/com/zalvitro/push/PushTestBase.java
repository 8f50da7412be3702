package com.zalvitro.push;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.model.Configs;
import com.google.gson.JsonObject;
import com.zalvitro.model.Place;
import com.zalvitro.model.Pref;
import com.zalvitro.model.User;
import com.zalvitro.repository.PrefBL;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.LoginHelper;
import com.zalvitro.utility.preference.MyPreference;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The push tests' common part: the stub shop server in-process with the app pointed at it, a returning guest's
 * state (a chosen store, past the intro), and the host's part: the posted notification, its tap and the screens
 * that follow.
 */
abstract class PushTestBase {

    StubServer server;
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    @Before
    public void startServer() {
        // the app's local stores are static and outlive a test's application: each test starts as a fresh install
        PrefBL.getInstance().clearPref();
        PrefBL.getInstance().insertNewPref(new Pref());
        UserBL.getInstance().clearUserInfo();
        PlaceBL.getInstance().clearPlace();
        EventBus.getDefault().removeAllStickyEvents();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        server = StubServer.start(0);
        System.setProperty("zalvitro.server", server.url());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("zalvitro.server");
    }

    /** A guest who has used the app before: past the intro, with the shop's settings and a chosen place kept. */
    static void returningGuest() {
        new MasterFragmentModel().getConfigsFromServer();
        waitFor(() -> Configs.getConfigs() != null);
        MyPreference.getInstance().setFirstVisit(false);
        Place place = new Place();
        place.setStoreId(101);
        place.setStoreTypeId(1);
        place.setStoreName("فروشگاه تجریش");
        place.setCityId(1);
        place.setSectorId(11);
        place.setSectorPartId(111L);
        place.setLat(35.8044);
        place.setLng(51.4339);
        PlaceBL.getInstance().insertNewPlaceAndRemoveOld(place);
    }

    /** The shop's customer (seed users row 1), logged in as a login leaves the app: token, user, login flag. */
    User loggedInCustomer() {
        JsonObject row = server.state().find("users", 1).deepCopy();
        row.addProperty("token", server.state().issueToken(1));
        User user = StubServer.GSON.fromJson(row, User.class);
        MyPreference.getInstance().setToken(user.getToken());
        UserBL.getInstance().insertNewContactAndRemoveOldOnes(user);
        LoginHelper.getInstance().loginUser();
        return user;
    }

    /** The one notification the app has posted. */
    static Notification posted() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        return shadowOf(manager).getAllNotifications().get(0);
    }

    /** Taps the notification as the system does: sends its intent and runs the screens it starts, in turn. */
    Activity tap(Notification notification) throws Exception {
        notification.contentIntent.send();
        return follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Runs the screen the intent starts, and the screens that one starts in turn, as the system does (the one left
     * is paused, then stopped, and destroyed when it finished); returns the last.
     */
    Activity follow(Intent next) throws Exception {
        while (next != null) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            ActivityController<? extends Activity> left = screens.isEmpty() ? null : screens.get(screens.size() - 1);
            if (left != null)
                left.pause();
            ActivityController<? extends Activity> shown = Robolectric.buildActivity(type, next).setup();
            if (left != null)
                leave(left);
            screens.add(shown);
            Intent[] started = new Intent[1];
            waitFor(() -> (started[0] = shadowOf(shown.get()).getNextStartedActivity()) != null || quiet());
            next = started[0];
        }
        return screens.get(screens.size() - 1).get();
    }

    private void leave(ActivityController<? extends Activity> screen) {
        screen.stop();
        if (screen.get().isFinishing()) {
            screen.destroy();
            screens.remove(screen);
        }
    }

    /** The app is closed at the end: its screens are destroyed, so none of them goes on calling the server. */
    @After
    public void closeScreens() {
        for (ActivityController<? extends Activity> screen : screens) {
            screen.pause().stop().destroy();
        }
    }

    private static long quietSince;

    private static boolean quiet() {
        if (!shadowOf(Looper.getMainLooper()).isIdle())
            quietSince = System.currentTimeMillis();
        return System.currentTimeMillis() - quietSince > 1500;
    }

    /** Runs the main looper (where the app's replies land) as time passes, until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        quietSince = System.currentTimeMillis();
        long end = System.currentTimeMillis() + 20000;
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
}
